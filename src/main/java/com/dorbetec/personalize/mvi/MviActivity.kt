package com.dorbetec.personalize.mvi

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dorbetec.core.base.ViewBindingActivity

abstract class MviActivity<B : ViewBinding> : ViewBindingActivity<B>() {
    /**
     * Lazy so the scope is read only on first use; dialog jobs stop when the lifecycle is
     * destroyed.
     */
    val loadingManager: LoadingManager by lazy { LoadingManager(lifecycleScope) }

    open fun onBeforeInitView(bundle: Bundle?) {}

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    abstract fun initData()

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are set up before data loads, so data handlers can touch them.
        onBeforeInitView(savedInstanceState)
        initView(savedInstanceState)
        initObserver()
        initData()
    }

}
