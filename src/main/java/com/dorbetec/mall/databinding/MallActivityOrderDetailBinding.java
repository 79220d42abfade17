/*
 * Maps the mall_activity_order_detail layout onto seventeen typed child views under a LinearLayout
 * root, among them a ShapeConstraintLayout, a ConstraintLayout Group, two RecyclerViews and ten
 * TextViews. Callers get a binding through inflate, which delegates to bind, or through bind
 * directly on an already inflated root. bind checks the children one by one in a fixed order and
 * constructs the binding only once all seventeen are found; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final, so the view references
 * never change after construction.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout;

public final class MallActivityOrderDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShapeConstraintLayout clOrderStatus;

    /**
     * Group is a View subclass, so it is found by id like any other child, and its absence fails
     * bind as well.
     */
    @NonNull
    public final Group groupTotalPrice;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvOrderInfo;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvLogisticsName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceTitle;

    @NonNull
    public final TextView tvTrace;

    /**
     * Parameters are positional and ten of them share the TextView type, so the argument order in
     * bind must match this list exactly; swapping two TextViews would still compile but bind each
     * field to the wrong view.
     */
    public MallActivityOrderDetailBinding(@NonNull LinearLayout rootView,
        @NonNull ShapeConstraintLayout clOrderStatus, @NonNull Group groupTotalPrice,
        @NonNull ImageView ivLocation, @NonNull ImageView ivTime, @NonNull LinearLayout llButton,
        @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvOrderInfo,
        @NonNull TextView tvAddress, @NonNull TextView tvLogisticsName, @NonNull TextView tvName,
        @NonNull TextView tvPhone, @NonNull TextView tvShopName, @NonNull TextView tvStatus,
        @NonNull TextView tvTime, @NonNull TextView tvTotalPrice,
        @NonNull TextView tvTotalPriceTitle, @NonNull TextView tvTrace) {
        this.root = rootView;
        this.clOrderStatus = clOrderStatus;
        this.groupTotalPrice = groupTotalPrice;
        this.ivLocation = ivLocation;
        this.ivTime = ivTime;
        this.llButton = llButton;
        this.rvGoods = rvGoods;
        this.rvOrderInfo = rvOrderInfo;
        this.tvAddress = tvAddress;
        this.tvLogisticsName = tvLogisticsName;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvShopName = tvShopName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
        this.tvTrace = tvTrace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MallActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater sets no layout params from a container, and the root is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so that the view is added by the next step
        // instead; parent may be null only when attachToParent is false, because addView is called
        // on it.
        View root = inflater.inflate(R.layout.mall_activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cl_order_status;
            // findChildViewById returns the found view cast to the declared type, so a view with
            // this id but of another class would fail here with ClassCastException.
            ShapeConstraintLayout clOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (clOrderStatus == null) {
                break missingId;
            }

            id = R.id.group_total_price;
            Group groupTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (groupTotalPrice == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            // If iv_time is absent, bind breaks here and the thirteen lookups from ll_button
            // onward never run.
            id = R.id.iv_time;
            ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.rv_goods;
            // Two RecyclerViews are bound; the binding only holds them and sets no adapter or
            // layout manager on either.
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.rv_order_info;
            RecyclerView rvOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderInfo == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_logistics_name;
            TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_title;
            TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_trace;
            TextView tvTrace = ViewBindings.findChildViewById(rootView, id);
            if (tvTrace == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type fails here with
            // ClassCastException even after every child was found.
            return new MallActivityOrderDetailBinding((LinearLayout) rootView, clOrderStatus,
                groupTotalPrice, ivLocation, ivTime, llButton, rvGoods, rvOrderInfo, tvAddress,
                tvLogisticsName, tvName, tvPhone, tvShopName, tvStatus, tvTime, tvTotalPrice,
                tvTotalPriceTitle, tvTrace);
        }
        // The id from the failed lookup is turned into its full resource name, so a missing
        // tv_trace is reported by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
