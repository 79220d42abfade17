/*
 * Injects ARouter fields, sets the status bar and builds views in onViewCreated, then loads data
 * through lazyLoad. dataLoaded guards the call: a non-lazy fragment loads right after its views
 * are built, a lazy one on its first onResume.
 */
package com.dorbetec.core.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fragment基类，支持懒加载
 */
abstract class BaseFragment : Fragment() {

    var dataLoaded = false

    open fun isLazyLoad(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        initStatusBar()
        initView()
        // Non-lazy fragments load on every onViewCreated, whatever dataLoaded holds; setting it
        // true keeps onResume from loading again.
        if (!isLazyLoad()) {
            dataLoaded = true
            lazyLoad()
        }
    }

    abstract fun lazyLoad()

    abstract fun initView()

    open fun initStatusBar() {}

    /**
     * 设置状态栏颜色和状态栏字体图标颜色
     *
     * @param colorRes    颜色
     * @param isDarkFont  是否暗色字体图标
     */
    open fun setStatusBarColor(@ColorRes colorRes: Int, isDarkFont: Boolean = false) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)      //设置状态栏字体深色图标
            .statusBarColor(colorRes)
            .init()
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", this.javaClass.simpleName + ".onResume")
        // This class never resets dataLoaded, so later resumes skip loading.
        if (!dataLoaded) {
            dataLoaded = true
            lazyLoad()
        }
    }
}
