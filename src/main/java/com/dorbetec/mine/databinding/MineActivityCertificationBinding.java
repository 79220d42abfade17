/*
 * Gives typed, final references to the views of mine_activity_certification: a LinearLayout root
 * with a ShapeButton, two FormEditText fields and a TextView. inflate builds the tree unattached,
 * adds it to parent only on request, then hands the root to bind. bind looks up btn_commit,
 * form_id_card, form_real_name and tv_agreement in that order. It either returns a binding with
 * all four set or throws, naming the first one absent.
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
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MineActivityCertificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton commitButton;

  @NonNull
  public final FormEditText idCardForm;

  @NonNull
  public final FormEditText realNameForm;

  @NonNull
  public final TextView agreementText;

  /**
   * Assigns without checks; the non-null guarantee holds only for instances made by bind.
   */
  public MineActivityCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton commitButton, @NonNull FormEditText idCardForm,
      @NonNull FormEditText realNameForm, @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.idCardForm = idCardForm;
    this.realNameForm = realNameForm;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. With parent null
   * and the flag false, it behaves like the one-argument overload.
   */
  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the children may be nested at any depth below it.
   */
  @NonNull
  public static MineActivityCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      ShapeButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.form_id_card;
      FormEditText idCardForm = ViewBindings.findChildViewById(rootView, id);
      if (idCardForm == null) {
        break missingId;
      }

      id = R.id.form_real_name;
      FormEditText realNameForm = ViewBindings.findChildViewById(rootView, id);
      if (realNameForm == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      // A view with this id that is not a TextView fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      return new MineActivityCertificationBinding((LinearLayout) rootView, commitButton,
          idCardForm, realNameForm, agreementText);
    }
    // If only tv_agreement is missing, id holds R.id.tv_agreement here, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
