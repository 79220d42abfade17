// Stand-in for the draggable image viewer's HackyViewPager (com.draggable.library, JitPack only): a plain ViewPager.
package com.draggable.library.extension.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
