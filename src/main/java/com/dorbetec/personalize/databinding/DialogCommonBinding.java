/*
 * View binding for dialog_common, a LinearLayout root with title and content TextViews and cancel
 * and confirm ShapeButtons. inflate() creates the layout unattached, adds it to the given parent
 * only when asked, and always finishes in bind(). bind() fetches the four views in order, and the
 * first missing id ends the lookup with a NullPointerException that names it.
 */
package com.dorbetec.personalize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.personalize.R;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final ShapeButton btnDialogCancel;

    @NonNull
    public final ShapeButton btnDialogConfirm;

    /**
     * Private; bind() is its only caller, after every lookup has succeeded.
     */
    private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogContent, @NonNull ShapeButton btnDialogCancel, @NonNull ShapeButton btnDialogConfirm) {
        this.rootView = rootView;
        this.tvDialogTitle = tvDialogTitle;
        this.tvDialogContent = tvDialogContent;
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogConfirm = btnDialogConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the root from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_dialog_title;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when the root is not a ViewGroup.
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.btn_dialog_cancel;
            ShapeButton btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCancel == null) {
                break missingId;
            }

            // Checked last, so if both buttons are missing the message names btn_dialog_cancel,
            // not this one.
            id = R.id.btn_dialog_confirm;
            ShapeButton btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            return new DialogCommonBinding((LinearLayout) rootView, tvDialogTitle, tvDialogContent, btnDialogCancel, btnDialogConfirm);
        }
        // getResourceName returns a name shaped like <package>:id/tv_dialog_title, which ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
