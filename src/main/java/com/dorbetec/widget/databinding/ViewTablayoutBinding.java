/*
 * Binds the tab layout in the view_tablayout layout. inflate() adds the layout's contents straight
 * into the given parent and then binds from that parent; bind() finds the tab view by its id under
 * any root it is given. The parent passed to inflate becomes the binding's root, so getRoot()
 * returns the caller's own container rather than a newly inflated view.
 */
package com.dorbetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.widget.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewTablayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TabLayout tabLayout;

    private ViewTablayoutBinding(@NonNull View rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTablayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_tablayout, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTablayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left by break only when the lookup fails, so falling out of it
        // always means the id was not found and control reaches the exception.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ViewTablayoutBinding(rootView, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
