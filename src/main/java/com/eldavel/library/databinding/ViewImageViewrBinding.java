/*
 * Holds typed references to the download image, progress bar, indicator text and HackyViewPager of
 * the view_image_viewr layout. inflate adds the layout's views to the given parent and binds
 * against that parent, so rootView is the parent rather than a newly inflated root. bind finds the
 * four views in a fixed order and throws on the first one absent.
 */
package com.eldavel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draggable.library.extension.view.HackyViewPager;
import com.eldavel.library.R;

import java.util.Objects;

/**
 * A view binding class for the view {@code view_image_viewr.xml}.
 */
@SuppressWarnings("unused")
public final class ViewImageViewrBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final HackyViewPager viewPager;

  public ViewImageViewrBinding(@NonNull View rootView, @NonNull ImageView downloadImage,
      @NonNull ProgressBar progressBar, @NonNull TextView indicatorText,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.progressBar = progressBar;
    this.indicatorText = indicatorText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewImageViewrBinding#rootView rootView} and bind to the {@code view}.
   *
   * @param parentView parent {@link ViewGroup} to add this view.
   */
  @NonNull
  public static ViewImageViewrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parentView) {
    // A null parent fails here with the message "parent", because inflating without a parent would
    // leave bind nothing to search.
    Objects.requireNonNull(parentView, "parent");
    // The views are attached to parentView, and the returned view is ignored.
    inflater.inflate(R.layout.view_image_viewr, parentView);
    return bind(parentView);
  }

  @NonNull
  public static ViewImageViewrBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the error after this block reports exactly the view
    // that broke out. For example, if only the indicator text is missing, id holds
    // mImageViewerTvIndicator.
    missingId: {
      id = R.id.mImageGalleryViewOriginDownloadImg;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.mImageViewerProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mImageViewerTvIndicator;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // The view pager is looked up last, so a layout missing both it and an earlier view reports
      // the earlier one.
      id = R.id.mImageViewerViewPage;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewImageViewrBinding(rootView, downloadImage, progressBar, indicatorText,
          viewPager);
    }
    // The resource name is resolved only on failure, and the thrown message carries the full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
