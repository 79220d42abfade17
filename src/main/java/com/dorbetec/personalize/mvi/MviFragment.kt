/*
 * Adapts ViewBindingFragment for subclasses that only override inflateBinding, initObserver and
 * loadData. The last two default to empty bodies, so a screen may skip either one.
 */
package com.dorbetec.personalize.mvi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dorbetec.core.base.ViewBindingFragment

/**
 * Fragment base of the MVI screens: the binding comes from inflateBinding, observers are set up once the view
 * exists, and loadData runs on the first resume (BaseFragment's lazy load).
 */
abstract class MviFragment<B : ViewBinding> : ViewBindingFragment<B>() {
    /**
     * Built on first access and given the fragment's lifecycleScope, not the view's.
     */
    val loadingManager: LoadingManager by lazy { LoadingManager(lifecycleScope) }

    abstract fun inflateBinding(): B

    override fun createBinding(): B = inflateBinding()

    open fun initObserver() {}

    open fun loadData() {}

    override fun lazyLoad() {
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the binding's views already exist when observers are attached.
        initObserver()
    }
}
