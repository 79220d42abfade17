/*
 * View binding for dialog_city, a LinearLayout root with a HorizontalScrollView and three
 * RecyclerViews for province, city and area. inflate() builds the layout detached, adds it to the
 * parent only on request, and passes the root to bind(). bind() resolves the four children in a
 * fixed order, stops at the first one missing, and throws with its resource name.
 */
package com.dorbetec.personalize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.personalize.R;

public final class DialogCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView scrollview;

    @NonNull
    public final RecyclerView rvProvince;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final RecyclerView rvArea;

    /**
     * Reached only from bind(), once all four views have been found.
     */
    private DialogCityBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView scrollview, @NonNull RecyclerView rvProvince, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvArea) {
        this.rootView = rootView;
        this.scrollview = scrollview;
        this.rvProvince = rvProvince;
        this.rvCity = rvCity;
        this.rvArea = rvArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false means bind() always gets the layout's own root. The separate
        // addView attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run scrollview, rv_province, rv_city, rv_area. If rv_city is absent, id stays at
        // R.id.rv_city, rv_area is never looked up, and the error names rv_city.
        missingId: {
            id = R.id.scrollview;
            HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.rv_province;
            RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
            if (rvProvince == null) {
                break missingId;
            }

            id = R.id.rv_city;
            RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
            if (rvCity == null) {
                break missingId;
            }

            id = R.id.rv_area;
            RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
            if (rvArea == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogCityBinding((LinearLayout) rootView, scrollview, rvProvince, rvCity, rvArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
