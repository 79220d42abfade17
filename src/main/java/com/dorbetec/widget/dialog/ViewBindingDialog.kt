/*
 * Adds view binding to BaseDialog: onCreateView builds the binding through the subclass's
 * createViewBinding and returns its root, so initView can use viewBinding.
 */
package com.dorbetec.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingDialog<B : ViewBinding> : BaseDialog() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var viewBinding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = createViewBinding()
        return viewBinding.root
    }

    abstract fun createViewBinding(): B



}
