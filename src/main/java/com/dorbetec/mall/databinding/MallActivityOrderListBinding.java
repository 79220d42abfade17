/*
 * Maps the mall_activity_order_list layout onto a LinearLayout root with an XkTabLayout and a
 * ViewPager2 under it. inflate delegates to bind, and bind looks up both children by id before
 * constructing the binding, throwing a NullPointerException that names the first missing one.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetec.mall.R;
import com.dorbetec.widget.tablayout.XkTabLayout;

public final class MallActivityOrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final XkTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public MallActivityOrderListBinding(@NonNull LinearLayout rootView,
        @NonNull XkTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MallActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller receives an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is attached in the next step, and a
        // true attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.mall_activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityOrderListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tab_layout;
            XkTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            // The tab layout is checked first, so if both views are absent the message names
            // tab_layout.
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Requires the root view itself to be a LinearLayout, or this cast throws
            // ClassCastException.
            return new MallActivityOrderListBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // Example message: "Missing required view with ID: com.dorbetec.mall:id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
