/*
 * Binds the loading dialog layout: a LinearLayout root and one message TextView. The constructor
 * is private, so instances come only from inflate or bind. bind throws a NullPointerException
 * naming message_text when that view is absent.
 */
package com.dorbetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.widget.R;

public final class DefaultDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    private DefaultDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false, so the parent lends only layout params. When attachToParent is true the
        // root is added here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.default_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultDialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks past the return to the shared error path, with id still naming
        // the view not found.
        missingId: {
            id = R.id.message_text;
            // Searches the children of rootView, so the root itself is never matched.
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new DefaultDialogLoadingBinding((LinearLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
