/*
 * Binds the second-level category item layout, whose inflated root is itself a ShapeTextView, so
 * one view serves as both the root and the category name. Callers either use one of the two
 * inflate methods or pass an already inflated view to bind, which casts it and builds the holder.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.view.ShapeTextView;

/**
 * 子级分类的item布局
 */
public final class MallItemSecondCategoryBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView categoryName;

    public MallItemSecondCategoryBinding(@NonNull ShapeTextView rootView,
                                         @NonNull ShapeTextView categoryName) {
        this.rootView = rootView;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MallItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout params without adding
        // the view, so bind always receives the item's own root view.
        View root = inflater.inflate(R.layout.mall_item_second_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallItemSecondCategoryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly because the category name is the root itself; a root of any
        // other type raises ClassCastException here.
        ShapeTextView shapeTextView = (ShapeTextView) rootView;
        return new MallItemSecondCategoryBinding((ShapeTextView) rootView, shapeTextView);
    }
}
