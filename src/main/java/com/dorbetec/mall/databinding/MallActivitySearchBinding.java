/*
 * Maps the mall_activity_search layout onto a LinearLayout root holding a ShapeEditText, a
 * FragmentContainerView, an ImageView and a nested LinearLayout. inflate delegates to bind, which
 * finds all four children by id and only then constructs the binding; a missing child ends in a
 * NullPointerException naming its id.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.view.ShapeEditText;

public final class MallActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShapeEditText etSearch;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Takes the views without checks; bind is the path that finds and verifies them first.
     */
    public MallActivitySearchBinding(@NonNull LinearLayout rootView,
        @NonNull ShapeEditText etSearch, @NonNull FragmentContainerView fragmentContainer,
        @NonNull ImageView ivBack, @NonNull LinearLayout llTop) {
        this.root = rootView;
        this.etSearch = etSearch;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.llTop = llTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent;
        // attachToParent true requires a non-null parent because addView follows.
        View root = inflater.inflate(R.layout.mall_activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivitySearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.et_search;
            ShapeEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            // FragmentContainerView is bound like any other view; the binding only holds it and
            // adds no fragment.
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // ll_top is looked up last, so its absence is reported only when et_search,
            // fragment_container and iv_back were all found.
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; llTop also being a
            // LinearLayout does not matter here, only the class of rootView itself.
            return new MallActivitySearchBinding((LinearLayout) rootView, etSearch,
                fragmentContainer, ivBack, llTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
