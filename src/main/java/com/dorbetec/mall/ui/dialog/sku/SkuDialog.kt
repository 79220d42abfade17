/*
 * The caller fills the dialog through the chained setters before it is shown. initView reads the
 * cover and SKU list once, has the injected SkuSelector build the spec rows, and wires the
 * quantity stepper and the two buttons. Every value click goes through onChildClick, which marks
 * the value selected within its spec, rebuilds the selection string, stores it in the selector and
 * calls showSkus. showSkus redraws all rows and the selected SKU's price and stock. num is the
 * only quantity state, kept in step by the stepper's listener.
 */
package com.dorbetec.mall.ui.dialog.sku

import android.view.Gravity
import android.view.ViewGroup
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.mall.databinding.MallDialogSkuBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * SKU picker: one row of values per spec, the chosen SKU's price and stock, a quantity, and the
 * add-to-cart and buy buttons, which hand the chosen SKU and quantity to their listeners.
 */
@AndroidEntryPoint
class SkuDialog : Hilt_SkuDialog<MallDialogSkuBinding>() {

    /**
     * Holds skuParents, selectedProperties and selectedSku, which this dialog reads again after
     * every change.
     */
    @Inject
    lateinit var mProvider: SkuSelector

    private var goodsCover: String = ""
    private var skuList: List<SkuInfo> = emptyList()
    private var num = 1
    private var onAddCartListener: ((SkuDialog, SkuInfo?, Int) -> Unit)? = null
    private var onBuyListener: ((SkuDialog, SkuInfo?, Int) -> Unit)? = null

    override fun createViewBinding(): MallDialogSkuBinding {
        return MallDialogSkuBinding.inflate(layoutInflater)
    }

    override fun initView() {
        withGravity(Gravity.BOTTOM)
        withWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        val binding = viewBinding
        ImageLoader.instance.load(binding.ivGoodsImage, goodsCover)
        // Must run before showSkus, which draws only what the selector holds in skuParents.
        mProvider.buildSkus(skuList)
        binding.changeNumLayout.setFragmentManager(childFragmentManager)
        binding.changeNumLayout.setOnNumChangeListener { num = it }
        binding.changeNumLayout.setNum(num)
        // The listener may receive a null SKU when none is selected. The dialog closes whether or
        // not a listener is set.
        binding.btnShopCar.setOnClickListener {
            onAddCartListener?.invoke(this, mProvider.selectedSku, num)
            dismiss()
        }
        binding.btnBuy.setOnClickListener {
            onBuyListener?.invoke(this, mProvider.selectedSku, num)
            dismiss()
        }
        showSkus()
    }

    private fun showSkus() {
        val binding = viewBinding
        // Rows are rebuilt from scratch on every call. Without this clear, each click would append
        // another full set of rows.
        binding.llSkus.removeAllViews()
        mProvider.skuParents.forEach { parent ->
            val layout = SkuParentLayout(requireActivity())
            layout.setSkuParent(parent) { child -> onChildClick(parent, child) }
            binding.llSkus.addView(layout)
        }
        val sku = mProvider.selectedSku
        // With no selected SKU the prices are blank, the stock reads 0, and 0 is passed to the
        // stepper as its stock.
        binding.tvPrice.text = sku?.price?.toString() ?: ""
        binding.tvOriginalPrice.text = sku?.originalPrice?.toString() ?: ""
        binding.tvStock.text = "库存：${sku?.num ?: 0}"
        binding.changeNumLayout.setStocks(sku?.num ?: 0)
    }

    private fun onChildClick(parent: SkuParent, child: SkuChild) {
        // Clears the old choice in this spec only, so each spec keeps at most one selected value.
        // Clicking the value that is already selected leaves it selected.
        parent.child.forEach { if (it.status == ChildStatus.SELECTED) it.status = ChildStatus.NORMAL }
        child.status = ChildStatus.SELECTED
        // Example: 颜色 with 红 selected and 尺寸 with L selected join to "颜色:红;尺寸:L;". A spec with
        // nothing selected adds nothing, giving "颜色:红;". The result passes through
        // normalizeProperties before it is stored.
        mProvider.selectedProperties = mProvider.normalizeProperties(
            mProvider.skuParents.joinToString("") { p ->
                p.child.firstOrNull { it.status == ChildStatus.SELECTED }
                    ?.let { "${p.name}:${it.name};" } ?: ""
            })
        showSkus()
    }

    /**
     * Read only in initView, so this and setSkuList must be called before the dialog is shown.
     * Both return this for chaining.
     */
    fun setGoodsCover(goodsCover: String): SkuDialog {
        this.goodsCover = goodsCover
        return this
    }

    fun setSkuList(skuList: List<SkuInfo>): SkuDialog {
        this.skuList = skuList
        return this
    }

    fun setOnAddCartListener(listener: (SkuDialog, SkuInfo?, Int) -> Unit): SkuDialog {
        onAddCartListener = listener
        return this
    }

    fun setOnBuyListener(listener: (SkuDialog, SkuInfo?, Int) -> Unit): SkuDialog {
        onBuyListener = listener
        return this
    }
}
