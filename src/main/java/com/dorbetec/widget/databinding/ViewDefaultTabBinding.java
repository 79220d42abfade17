/*
 * Binds the default tab layout: a FrameLayout root over a ConstraintLayout, the tab's TextView and
 * a ShapeView line. Instances come only from inflate or bind, because the constructor is private.
 * bind looks the three views up in order and throws on the first one missing, naming it.
 */
package com.dorbetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.widget.R;
import com.dorbetec.widget.shape.view.ShapeView;

public final class ViewDefaultTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout tabLayout;

    @NonNull
    public final TextView tvTabText;

    @NonNull
    public final ShapeView vTabLine;

    private ViewDefaultTabBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout tabLayout, @NonNull TextView tvTabText, @NonNull ShapeView vTabLine) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvTabText = tvTabText;
        this.vTabLine = vTabLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDefaultTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDefaultTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; the parent only provides layout params.
        // attachToParent true then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_default_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDefaultTabBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out leaves the first missing id. If
        // tab_layout is absent, that is the name reported, whatever happens to the later views.
        missingId: {
            id = R.id.tab_layout;
            ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_tab_text;
            TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
            if (tvTabText == null) {
                break missingId;
            }

            id = R.id.v_tab_line;
            ShapeView vTabLine = ViewBindings.findChildViewById(rootView, id);
            if (vTabLine == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout, or it throws
            // ClassCastException.
            return new ViewDefaultTabBinding((FrameLayout) rootView, tabLayout, tvTabText, vTabLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
