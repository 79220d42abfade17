/*
 * Binds the order goods row: a cover image plus text views for goods name, quantity, price and
 * SKU. inflate adds the layout's views directly into parent and binds parent itself, so the
 * holder's root is the caller's container. bind resolves the five children in the order cover,
 * name, num, price, sku and throws with the resource name of the first one not found. No holder is
 * created unless all five exist.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;

public final class MallViewOrderGoodsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView sku;

    public MallViewOrderGoodsBinding(@NonNull View rootView,
                                     @NonNull ImageView cover,
                                     @NonNull TextView goodsName,
                                     @NonNull TextView num,
                                     @NonNull TextView price,
                                     @NonNull TextView sku) {
        this.rootView = rootView;
        this.cover = cover;
        this.goodsName = goodsName;
        this.num = num;
        this.price = price;
        this.sku = sku;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MallViewOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // This check is needed because the layout is added straight into parent; with no parent,
        // the views would have nowhere to go and bind would have no root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.mall_view_order_goods, parent);
        return bind(parent);
    }

    @NonNull
    public static MallViewOrderGoodsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so the code after the block knows which one
        // failed; for example, a missing tv_price leaves id as R.id.tv_price, and tv_sku is never
        // searched.
        missingId:
        {
            id = R.id.iv_cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            TextView sku = ViewBindings.findChildViewById(rootView, id);
            if (sku == null) {
                break missingId;
            }

            return new MallViewOrderGoodsBinding(rootView, cover, goodsName, num, price, sku);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
