/*
 * Binds the goods sort bar, which has four TextViews: sortNew, sortPrice, sortSales and
 * sortSynthetical. inflate places the layout's views directly into parent, which becomes the root,
 * so parent must be non-null and is what getRoot later returns. bind looks up the four views in
 * that order, and the first missing one ends the search and is named in the thrown exception.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;

public final class MallViewGoodsSortBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView sortNew;

    @NonNull
    public final TextView sortPrice;

    @NonNull
    public final TextView sortSales;

    @NonNull
    public final TextView sortSynthetical;

    public MallViewGoodsSortBinding(@NonNull View rootView, @NonNull TextView sortNew,
                                    @NonNull TextView sortPrice, @NonNull TextView sortSales,
                                    @NonNull TextView sortSynthetical) {
        this.rootView = rootView;
        this.sortNew = sortNew;
        this.sortPrice = sortPrice;
        this.sortSales = sortSales;
        this.sortSynthetical = sortSynthetical;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MallViewGoodsSortBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches to parent, so the children are added to parent and the call's
        // return value is not needed; parent is then bound as the root.
        inflater.inflate(R.layout.mall_view_goods_sort, parent);
        return bind(parent);
    }

    @NonNull
    public static MallViewGoodsSortBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so after a break the ID names the
        // failing view; if sortPrice is missing, sortSales and sortSynthetical are never searched.
        missingId:
        {
            id = R.id.tv_sort_new;
            TextView sortNew = ViewBindings.findChildViewById(rootView, id);
            if (sortNew == null) {
                break missingId;
            }

            id = R.id.tv_sort_price;
            TextView sortPrice = ViewBindings.findChildViewById(rootView, id);
            if (sortPrice == null) {
                break missingId;
            }

            id = R.id.tv_sort_sales;
            TextView sortSales = ViewBindings.findChildViewById(rootView, id);
            if (sortSales == null) {
                break missingId;
            }

            id = R.id.tv_sort_synthetical;
            TextView sortSynthetical = ViewBindings.findChildViewById(rootView, id);
            if (sortSynthetical == null) {
                break missingId;
            }

            return new MallViewGoodsSortBinding(rootView, sortNew, sortPrice, sortSales,
                    sortSynthetical);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
