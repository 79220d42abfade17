/*
 * Binds the mine_view_mine_more layout's title and RecyclerView by adding the layout into a given
 * parent and then looking up both views inside it. bind throws a NullPointerException naming the
 * first view it cannot find, so a returned binding always has both fields set.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

import java.util.Objects;

public final class MineViewMineMoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from the view with ID rv_more; the field, the constructor parameter and the ID use
   * different names for the same view.
   */
  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final TextView moreTitle;

  public MineViewMineMoreBinding(@NonNull View rootView, @NonNull RecyclerView rvMore,
      @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.moreList = rvMore;
    this.moreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewMineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent and returns it, so the binding's root is parent itself.
    inflater.inflate(R.layout.mine_view_mine_more, parent);
    return bind(parent);
  }

  @NonNull
  public static MineViewMineMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      return new MineViewMineMoreBinding(rootView, rvMore, tvMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
