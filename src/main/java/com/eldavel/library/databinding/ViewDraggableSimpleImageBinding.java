/*
 * Holds typed references to the photo view, progress bar and text view of the
 * view_draggable_simple_image layout. inflate places the layout's views under the given parent,
 * and bind then finds the three children there, so the parent itself becomes rootView. bind throws
 * a NullPointerException that names the first required id it cannot find.
 */
package com.eldavel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draggable.library.core.photoview.PhotoView;
import com.eldavel.library.R;

import java.util.Objects;

/**
 * A view binding class for the view {@code view_draggable_simple_image.xml}.
 */
@SuppressWarnings("unused")
public final class ViewDraggableSimpleImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView originImage;

  public ViewDraggableSimpleImageBinding(@NonNull View rootView, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar, @NonNull TextView originImage) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.originImage = originImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewDraggableSimpleImageBinding#rootView rootView} and bind to the {@code view}.
   *
   * @param parentView parent {@link ViewGroup} to add this view.
   */
  @NonNull
  public static ViewDraggableSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parentView) {
    // The parent is required because the layout is inflated into it and it is the root that bind
    // searches.
    Objects.requireNonNull(parentView, "parent");
    // The two-argument inflate attaches the new views to parentView; its return value is unused
    // because bind starts from parentView.
    inflater.inflate(R.layout.view_draggable_simple_image, parentView);
    return bind(parentView);
  }

  @NonNull
  public static ViewDraggableSimpleImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before trying it, so a break leaves id set to the first missing
    // view. Only when all three views are found does the block return a binding.
    missingId: {
      id = R.id.mDraggableImageViewPhotoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.mDraggableImageViewViewOProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mDraggableImageViewViewOriginImage;
      TextView originImage = ViewBindings.findChildViewById(rootView, id);
      if (originImage == null) {
        break missingId;
      }

      return new ViewDraggableSimpleImageBinding(rootView, photoView, progressBar, originImage);
    }
    // getResourceName gives the full resource name, such as
    // package:id/mDraggableImageViewPhotoView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
