/*
 * Binds the form edit field: title, EditText, clear icon, password toggle and word count. Unlike
 * the other bindings, it inflates into the caller's ViewGroup and uses that ViewGroup as its root,
 * so there is no detached inflate. bind checks the five views in order and throws on the first one
 * missing.
 */
package com.dorbetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.widget.R;

public final class ViewFormEdittextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView formTvTitle;

    @NonNull
    public final EditText formEtContent;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView passwordToggle;

    @NonNull
    public final TextView wordCount;

    private ViewFormEdittextBinding(@NonNull View rootView, @NonNull TextView formTvTitle, @NonNull EditText formEtContent, @NonNull ImageView clearIcon, @NonNull ImageView passwordToggle, @NonNull TextView wordCount) {
        this.rootView = rootView;
        this.formTvTitle = formTvTitle;
        this.formEtContent = formEtContent;
        this.clearIcon = clearIcon;
        this.passwordToggle = passwordToggle;
        this.wordCount = wordCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload requires a parent, because the parent becomes the root of the
     * binding.
     */
    @NonNull
    public static ViewFormEdittextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" instead of failing later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent. The next call binds parent
        // itself, so getRoot returns the caller's ViewGroup.
        inflater.inflate(R.layout.view_form_edittext, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormEdittextBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order follows the fields. If clear_icon is missing but the earlier two are found,
        // id is left on clear_icon and that name is reported.
        missingId: {
            id = R.id.form_tv_title;
            TextView formTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (formTvTitle == null) {
                break missingId;
            }

            id = R.id.form_et_content;
            EditText formEtContent = ViewBindings.findChildViewById(rootView, id);
            if (formEtContent == null) {
                break missingId;
            }

            id = R.id.clear_icon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.password_toggle;
            ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
            if (passwordToggle == null) {
                break missingId;
            }

            id = R.id.word_count;
            TextView wordCount = ViewBindings.findChildViewById(rootView, id);
            if (wordCount == null) {
                break missingId;
            }

            // No cast is needed, since the root is kept as a plain View.
            return new ViewFormEdittextBinding(rootView, formTvTitle, formEtContent, clearIcon, passwordToggle, wordCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
