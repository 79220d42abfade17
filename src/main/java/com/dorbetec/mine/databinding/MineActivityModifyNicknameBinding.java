/*
 * Binds the mine_activity_modify_nickname layout: a ShapeButton, a FormEditText and a TextView
 * under a ConstraintLayout root. Callers either inflate through this class or call bind on an
 * existing tree. bind checks the three ids in order, throws naming the first that is absent, and
 * otherwise returns an immutable holder whose getRoot gives the root view.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MineActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final FormEditText formNickname;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor assigns the fields as passed; bind is what ensures each reference came from
   * the tree and is non-null.
   */
  public MineActivityModifyNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSave, @NonNull FormEditText formNickname, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.formNickname = formNickname;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, which keeps bind's root cast
    // valid whether or not a parent is supplied.
    View root = inflater.inflate(R.layout.mine_activity_modify_nickname, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_save;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.form_nickname;
      // The view under form_nickname must be a FormEditText or subclass; any other type makes this
      // assignment throw ClassCastException.
      FormEditText formNickname = ViewBindings.findChildViewById(rootView, id);
      if (formNickname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all three lookups, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new MineActivityModifyNicknameBinding((ConstraintLayout) rootView, btnSave,
          formNickname, tvTips);
    }
    // id names the lookup that broke out of the block. If tv_tips alone is absent, the message
    // ends with package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
