/*
 * Binds the quantity stepper view: a LinearLayout holding add and minus ImageViews around a
 * ShapeTextView that shows the count. inflate creates the layout without attaching it, adds it to
 * parent only on request, and passes the new root to bind. bind finds the three children in the
 * order add, minus, number and throws with the resource name of the first one that is absent.
 * Otherwise it casts the root to LinearLayout and returns the holder.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MallViewChangeNumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView addNumView;

    @NonNull
    public final ImageView minusNumView;

    @NonNull
    public final ShapeTextView numView;

    public MallViewChangeNumBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView addNumView,
                                    @NonNull ImageView minusNumView,
                                    @NonNull ShapeTextView numView) {
        this.rootView = rootView;
        this.addNumView = addNumView;
        this.minusNumView = minusNumView;
        this.numView = numView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallViewChangeNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallViewChangeNumBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root correct layout params while
        // leaving the decision to add it to the attachToParent flag.
        View root = inflater.inflate(R.layout.mall_view_change_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallViewChangeNumBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the failing view; for example,
        // if the minus view is missing, the number view is never searched.
        missingId:
        {
            id = R.id.cnl_iv_add_num;
            ImageView addNumView = ViewBindings.findChildViewById(rootView, id);
            if (addNumView == null) {
                break missingId;
            }

            id = R.id.cnl_iv_minus_num;
            ImageView minusNumView = ViewBindings.findChildViewById(rootView, id);
            if (minusNumView == null) {
                break missingId;
            }

            id = R.id.cnl_tv_num;
            ShapeTextView numView = ViewBindings.findChildViewById(rootView, id);
            if (numView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another type raises
            // ClassCastException here, even after all three children were found.
            return new MallViewChangeNumBinding((LinearLayout) rootView, addNumView, minusNumView,
                    numView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
