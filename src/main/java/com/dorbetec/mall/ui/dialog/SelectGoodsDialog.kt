/*
 * Bottom dialog that lets the user tick goods from a set of order items and continue to
 * after-sale. Orders come in through setOrders and are turned once, in initView, into selectable
 * OrderGoodsBean rows. Tapping a row toggles that row's select flag in place, and the next button
 * gathers the order ids of the ticked rows and navigates with them.
 */
package com.dorbetec.mall.ui.dialog

import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.mall.bean.OrderChildBean
import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.mall.databinding.MallDialogSelectGoodsBinding
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.mall.ui.adapter.GoodsSelectAdapter
import com.dorbetec.personalize.ktx.showErrorToast
import com.dorbetec.widget.dialog.ViewBindingDialog
import widget.util.disableItemAnimations
import app.util.ScreenUtils

class SelectGoodsDialog : ViewBindingDialog<MallDialogSelectGoodsBinding>() {
    private val mGoodsSelectAdapter by lazy {
        GoodsSelectAdapter()
    }
    /**
     * Read only by buildGoodsList during initView, so setOrders must be called before the dialog
     * is shown for any rows to appear.
     */
    private var orders : List<OrderChildBean>? = null

    override fun initView() {
        setHeight(ScreenUtils.dp2pxInt(600))
        withGravity(Gravity.BOTTOM)
        with(viewBinding.rvGoods){
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = mGoodsSelectAdapter
        }
        mGoodsSelectAdapter.setOnItemClickListener { _, _, position ->
            val bean = mGoodsSelectAdapter.data[position] as OrderGoodsBean
            // The flag is flipped on the bean held by the adapter and only that row is redrawn, so
            // the selection lives in the adapter's data.
            bean.select = !bean.select
            mGoodsSelectAdapter.notifyItemChanged(position)
        }
        val goods = buildGoodsList()
        mGoodsSelectAdapter.setNewInstance(goods.toMutableList())
        Log.d("TAG", "goods=$goods")
        viewBinding.btnNext.setThrottledClickListener {
            // With three rows where the first and third are ticked, this yields two order ids; a
            // ticked row with no orderId adds an empty string.
            val goods = mGoodsSelectAdapter.data
                .filter { (it as OrderGoodsBean).select }
                .map {
                    it.orderId ?: ""
                }
            if(goods.isEmpty()){
                showErrorToast("请选择商品")
                return@setThrottledClickListener
            }
            MallARApi.ready.gotoAfterSale(goods.toMutableList()).navigate()
        }
    }

    private fun buildGoodsList(): List<OrderGoodsBean> {
        // A null orders list gives an empty list; missing goods fields fall back to empty strings,
        // a missing price to 0.0 and a missing buy count to 0.
        val goodsList = orders?.map {
            val id = it.id
            val goods = it.goods
            val goodsId = goods?.id ?: ""
            val goodsName = goods?.name ?: ""
            val goodsCover = goods?.cover ?: ""
            val goodsPrice = it.price ?: 0.0
            val goodsNum = it.buyNum ?: 0
            val goodsSpec = goods?.currentSkuName ?: ""
            OrderGoodsBean(
                goodsId = goodsId,
                goodsName = goodsName,
                goodsCover = goodsCover,
                price = goodsPrice,
                num = goodsNum,
                sku = goodsSpec,
                "",
                orderId = id
            )
        }?.toMutableList() ?: mutableListOf()
        return goodsList
    }

    override fun createViewBinding(): MallDialogSelectGoodsBinding {
        return MallDialogSelectGoodsBinding.inflate(layoutInflater)
    }

    fun setOrders(orders:List<OrderChildBean>):SelectGoodsDialog{
        this.orders = orders
        return this
    }
}
