/*
 * View binding for activity_base_title_bar, a LinearLayout root that holds a TitleBar and a
 * FrameLayout container. inflate() always inflates without attaching, adds the root to the parent
 * only when asked, and then hands it to bind(). bind() looks up both children by id and throws,
 * naming the first one it cannot find.
 */
package com.dorbetec.personalize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.personalize.R;
import com.dorbetec.widget.titlebar.TitleBar;

public final class ActivityBaseTitleBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar baseTitleBar;

    @NonNull
    public final FrameLayout baseContainer;

    private ActivityBaseTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TitleBar baseTitleBar, @NonNull FrameLayout baseContainer) {
        this.rootView = rootView;
        this.baseTitleBar = baseTitleBar;
        this.baseContainer = baseContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base_title_bar, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id still holding that view's id. The title bar is checked
        // first, so if both views are missing the message names base_title_bar.
        missingId: {
            id = R.id.base_title_bar;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when the root is not a ViewGroup.
            TitleBar baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }

            id = R.id.base_container;
            FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseContainer == null) {
                break missingId;
            }

            return new ActivityBaseTitleBarBinding((LinearLayout) rootView, baseTitleBar, baseContainer);
        }
        // getResourceName gives a full name shaped like <package>:id/base_container, which ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
