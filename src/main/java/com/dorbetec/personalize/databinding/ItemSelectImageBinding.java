/*
 * View binding for item_select_image, a FrameLayout root holding the ivImage and ivDelete
 * ImageViews. inflate() inflates without attaching, adds the root to the parent only when
 * attachToParent is true, and then calls bind(). bind() looks up iv_image and then iv_delete, and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.dorbetec.personalize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbetec.personalize.R;

public final class ItemSelectImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Only bind() constructs this, after both lookups have returned views.
     */
    private ItemSelectImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_image, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectImageBinding bind(@NonNull View rootView) {
        int id;
        // If iv_image is missing, id still holds R.id.iv_image, iv_delete is never looked up, and
        // the message names iv_image.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other view fails this cast.
            return new ItemSelectImageBinding((FrameLayout) rootView, ivImage, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
