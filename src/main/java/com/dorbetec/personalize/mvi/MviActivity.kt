/*
 * Base activity that gives subclasses a LoadingManager and a fixed order of setup hooks.
 * onBeforeInitView runs from initContent, while initView, initObserver and initData run in that
 * order after super.onCreate returns.
 */
package com.dorbetec.personalize.mvi

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dorbetec.core.base.ViewBindingActivity

abstract class MviActivity<B : ViewBinding> : ViewBindingActivity<B>() {
    /**
     * lifecycleScope cancels pending show and dismiss coroutines when the activity is destroyed.
     */
    val loadingManager: LoadingManager by lazy { LoadingManager(lifecycleScope) }

    open fun onBeforeInitView(bundle: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initObserver() {}

    open fun initData() {}

    /**
     * This empty override replaces the inherited step, so data loading goes through the
     * no-argument initData.
     */
    override fun initData(savedInstanceState: Bundle?) {}

    override fun initContent(savedInstanceState: Bundle?) {
        super.initContent(savedInstanceState)
        // Right after the content view is set, before BaseActivity's initData(savedInstanceState).
        onBeforeInitView(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        initObserver()
        initData()
    }

}
