/*
 * Supplies the fragment's root view from createBinding and keeps the binding for initView and
 * lazyLoad.
 */
package com.dorbetec.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding的Fragment基类
 */
abstract class ViewBindingFragment<B : ViewBinding> : BaseFragment() {

    lateinit var viewBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new binding replaces the previous one each time the view is created.
        viewBinding = createBinding()
        return viewBinding.root
    }

    /**
     * 创建ViewBinding
     * @return B
     */
    abstract fun createBinding(): B
}
