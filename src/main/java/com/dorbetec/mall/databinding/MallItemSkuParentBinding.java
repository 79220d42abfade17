/*
 * Binds the SKU parent item: a title text plus a nested RecyclerView for the SKU children. inflate
 * adds the layout's views straight into parent and then binds parent itself, so getRoot returns
 * the caller's container rather than a newly created view. bind checks for the list first and the
 * title second, stopping at the first view that is missing.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;

public final class MallItemSkuParentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView skuChild;

    @NonNull
    public final TextView skuTitle;

    public MallItemSkuParentBinding(@NonNull View rootView,
                                    @NonNull RecyclerView skuChild,
                                    @NonNull TextView skuTitle) {
        this.rootView = rootView;
        this.skuChild = skuChild;
        this.skuTitle = skuTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MallItemSkuParentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches to parent, so the child views live directly inside
        // parent, which is why a null parent is rejected above.
        inflater.inflate(R.layout.mall_item_sku_parent, parent);
        return bind(parent);
    }

    @NonNull
    public static MallItemSkuParentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rv_sku_child;
            RecyclerView skuChild = ViewBindings.findChildViewById(rootView, id);
            if (skuChild == null) {
                break missingId;
            }

            id = R.id.tv_sku_title;
            TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
            if (skuTitle == null) {
                break missingId;
            }

            return new MallItemSkuParentBinding(rootView, skuChild, skuTitle);
        }
        // id holds whichever lookup failed; for example, if the list was found but the title was
        // not, the message carries the resource name of tv_sku_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
