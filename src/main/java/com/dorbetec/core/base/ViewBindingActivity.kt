/*
 * Builds content from createBinding inside initContent, so viewBinding is set before initStatusBar
 * and initData run.
 */
package com.dorbetec.core.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding的Activity基类
 */
abstract class ViewBindingActivity<B : ViewBinding> : BaseActivity() {
    /**
     * Reading it before initContent runs throws.
     */
    lateinit var viewBinding: B

    override fun initContent(savedInstanceState: Bundle?) {
        super.initContent(savedInstanceState)
        viewBinding = createBinding()
        setContentView(viewBinding.root)
    }

    /**
     * 创建ViewBinding
     * @return B
     */
    abstract fun createBinding(): B
}
