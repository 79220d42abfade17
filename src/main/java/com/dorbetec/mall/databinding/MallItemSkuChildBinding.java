/*
 * Holds the views of a SKU child item: a FrameLayout root wrapping a ShapeTextView for the SKU
 * name. inflate creates the layout and hands its root to bind. bind looks up the name view by ID
 * and either returns the holder or throws an exception naming the missing ID.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MallItemSkuChildBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeTextView skuName;

    public MallItemSkuChildBinding(@NonNull FrameLayout rootView,
                                   @NonNull ShapeTextView skuName) {
        this.rootView = rootView;
        this.skuName = skuName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallItemSkuChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallItemSkuChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only provides layout params; the view is added below only when
        // attachToParent is set, so the returned root is always the item itself.
        View root = inflater.inflate(R.layout.mall_item_sku_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallItemSkuChildBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, a failed lookup breaks out with id still holding the ID that was
        // not found, so the code after the block can report exactly which view is missing.
        missingId:
        {
            id = R.id.tv_sku_name;
            ShapeTextView skuName = ViewBindings.findChildViewById(rootView, id);
            if (skuName == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after the child lookup succeeds.
            return new MallItemSkuChildBinding((FrameLayout) rootView, skuName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
