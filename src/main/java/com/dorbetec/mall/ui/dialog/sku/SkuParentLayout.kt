/*
 * Draws one SkuParent as a title over a four-column grid of its values, using its own injected
 * SkuAdapter. Clicks on values that are not DISABLED are forwarded to the callback supplied by
 * SkuDialog.
 */
package com.dorbetec.mall.ui.dialog.sku

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbetec.mall.databinding.MallItemSkuParentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One spec of the picker: its title and its values.
 */
@AndroidEntryPoint
class SkuParentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_SkuParentLayout(context, attrs) {

    @Inject
    lateinit var skuAdapter: SkuAdapter

    private val binding = MallItemSkuParentBinding.inflate(LayoutInflater.from(context), this)

    fun setSkuParent(skuParent: SkuParent, onChildClick: (SkuChild) -> Unit) {
        binding.skuTitle.text = skuParent.name
        binding.skuChild.layoutManager = GridLayoutManager(context, 4)
        binding.skuChild.adapter = skuAdapter
        skuAdapter.setList(skuParent.child)
        skuAdapter.setOnItemClickListener { _, _, position ->
            val child = skuParent.child[position]
            if (child.status != ChildStatus.DISABLED) onChildClick(child)
        }
    }
}
