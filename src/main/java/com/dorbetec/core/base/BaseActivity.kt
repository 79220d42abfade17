/*
 * Fixes the setup order in onCreate: a pre-create hook before super.onCreate, then ARouter
 * injection, content, status bar and data initialization. Subclasses must implement initData and
 * may override the other hooks. onNewIntent stores the new intent before injecting again, so
 * injected fields follow the newest intent.
 */
package com.dorbetec.core.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Activity基类
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun isImmersionEnabled(): Boolean = true

    open fun onPreCreate(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initContent(savedInstanceState)
        initStatusBar()
        initData(savedInstanceState)
    }

    open fun initContent(savedInstanceState: Bundle?) {}

    open fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            // Dark status bar font follows isImmersionEnabled, which is true unless overridden.
            statusBarDarkFont(isImmersionEnabled())
            navigationBarColorInt(Color.WHITE)
            navigationBarDarkIcon(true)
            init()
        }
    }

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
    }

}
