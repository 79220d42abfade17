/*
 * Binds the form text row: a title, a content TextView and a right-side icon. inflate places the
 * layout inside the caller's ViewGroup and binds that ViewGroup as the root. bind fails on the
 * first missing view, naming it.
 */
package com.dorbetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.widget.R;

public final class ViewFormTextviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView formTvTitle;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView rightIcon;

    private ViewFormTextviewBinding(@NonNull View rootView, @NonNull TextView formTvTitle, @NonNull TextView contentText, @NonNull ImageView rightIcon) {
        this.rootView = rootView;
        this.formTvTitle = formTvTitle;
        this.contentText = contentText;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parent-free overload, because the binding's root is the parent itself.
     */
    @NonNull
    public static ViewFormTextviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Throws at once with the message "parent" when no container is given.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout to parent, then binds parent, so its children are searched for the
        // three views.
        inflater.inflate(R.layout.view_form_textview, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormTextviewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a break leaves id on the first view not found,
        // which is then reported by name.
        missingId: {
            id = R.id.form_tv_title;
            TextView formTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (formTvTitle == null) {
                break missingId;
            }

            // The field contentText is filled from the view with id form_tv_content.
            id = R.id.form_tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The root is passed through unchanged, with no cast.
            return new ViewFormTextviewBinding(rootView, formTvTitle, contentText, rightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
