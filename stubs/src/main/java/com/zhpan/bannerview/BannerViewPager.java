// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, JitPack only): a ViewPager2
// of pages from a BaseBannerAdapter, with only the members the app calls (no auto-scroll or
// indicator).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

  public interface OnPageClickListener {
    void onPageClick(View clickedView, int position);
  }

  private final ViewPager2 viewPager;
  private BaseBannerAdapter<T> adapter;
  private OnPageClickListener onPageClickListener;

  public BannerViewPager(Context context) {
    this(context, null);
  }

  public BannerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager2(context);
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
    this.adapter = adapter;
    return this;
  }

  /**
   * Ignores the lifecycle, which the real BannerViewPager observes to pause and resume looping.
   */
  public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
    return this;
  }

  public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
    this.onPageClickListener = listener;
    return this;
  }

  public void create() {
    create(null);
  }

  public void create(List<T> data) {
    if (adapter == null) {
      throw new NullPointerException("You must set adapter for BannerViewPager");
    }
    adapter.pageClickListener = v -> {
      if (onPageClickListener != null) {
        onPageClickListener.onPageClick(v, (Integer) v.getTag());
      }
    };
    viewPager.setAdapter(adapter);
    if (data != null) {
      adapter.setData(data);
    }
  }

  public void refreshData(List<T> list) {
    if (adapter != null) {
      adapter.setData(list);
    }
  }

  public List<T> getData() {
    return adapter == null ? new java.util.ArrayList<>() : adapter.getData();
  }

  public int getCurrentItem() {
    return viewPager.getCurrentItem();
  }
}
