/*
 * Maps the mall_activity_logistics layout onto typed view fields: a NestedScrollView root holding
 * one ImageView, one RecyclerView and three TextViews. Both inflate overloads end in bind, which
 * can also take a root inflated elsewhere. bind looks up each child by id and either returns a
 * binding or throws, naming the first absent view. The fields are final and set only in the
 * constructor, so a binding refers to the same views for its whole life.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;

public final class MallActivityLogisticsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageView ivGoodsCover;

    @NonNull
    public final RecyclerView rvLogistics;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvLogisticsNo;

    @NonNull
    public final TextView tvStatus;

    /**
     * Stores the views as given without checking them; bind is the path that confirms each one was
     * found before calling this.
     */
    public MallActivityLogisticsBinding(@NonNull NestedScrollView rootView,
        @NonNull ImageView ivGoodsCover, @NonNull RecyclerView rvLogistics,
        @NonNull TextView tvCompany, @NonNull TextView tvLogisticsNo, @NonNull TextView tvStatus) {
        this.root = rootView;
        this.ivGoodsCover = ivGoodsCover;
        this.rvLogistics = rvLogistics;
        this.tvCompany = tvCompany;
        this.tvLogisticsNo = tvLogisticsNo;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static MallActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the view layout params
        // from parent without adding it. The view is added on the next line only on request, and
        // attachToParent true with a null parent fails there with NullPointerException.
        View root = inflater.inflate(R.layout.mall_activity_logistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityLogisticsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_goods_cover;
            ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsCover == null) {
                break missingId;
            }

            id = R.id.rv_logistics;
            RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
            if (rvLogistics == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_logistics_no;
            TextView tvLogisticsNo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsNo == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Requires the layout root to be a NestedScrollView; any other root type fails here
            // with ClassCastException.
            return new MallActivityLogisticsBinding((NestedScrollView) rootView, ivGoodsCover,
                rvLogistics, tvCompany, tvLogisticsNo, tvStatus);
        }
        // Only the first gap is reported: with both tv_company and tv_status absent, bind stops at
        // tv_company and the message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
