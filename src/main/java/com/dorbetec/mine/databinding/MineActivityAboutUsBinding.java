/*
 * Binding for the about page. inflate inflates mine_activity_about_us without attaching it, adds
 * it to parent only when attachToParent is true, and passes the root to bind. bind finds the
 * version, tv_register and tv_privacy TextViews under the root. It returns a binding whose final
 * fields hold them and the LinearLayout root, or throws NullPointerException naming the first id
 * it could not find. Callers read the views through these fields and the layout through getRoot.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

/**
 * Holds the version text and the agreement and privacy links of R.layout.mine_activity_about_us.
 */
public final class MineActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same view is returned for every access, since the field is final and set once in the
   * constructor.
   */
  @NonNull
  public final TextView version;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView version, @NonNull TextView tvRegister, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.version = version;
    this.tvRegister = tvRegister;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_about_us, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order version, tv_register, tv_privacy, naming only that id.
   */
  @NonNull
  public static MineActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after version was found. From here a failure names tv_register, and
      // tv_privacy is still unchecked.
      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineActivityAboutUsBinding((LinearLayout) rootView, version, tvRegister, tvPrivacy);
    }
    // id holds the view that was missing when the block was left, so this message names exactly
    // one id, never all the missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
