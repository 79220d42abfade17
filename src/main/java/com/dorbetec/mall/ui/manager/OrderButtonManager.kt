/*
 * Builds the row of action buttons for one order inside a LinearLayout, choosing the buttons from
 * the order's status code and wiring each one to its action. Callers configure the manager with
 * chained setters, each of which returns the same instance, then call refresh to clear the
 * container and add the buttons with Space gaps between them. Click handlers read orderId, order,
 * fragmentManager and listener when the click happens, not when the button is built, so later
 * setter calls also change buttons that already exist. Cancel, delete and receipt confirm in a
 * dialog, call the repository, and notify the listener only on success.
 */
package com.dorbetec.mall.ui.manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.util.PriceUtils
import app.util.ScreenUtils
import com.dorbetec.cashier.export.router.CashierARApi
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.mall.bean.OrderBean
import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.mall.data.OrderRepository
import com.dorbetec.mall.data.router.ARApi
import com.dorbetec.mall.databinding.MallItemOrderButtonBinding
import com.dorbetec.mall.export.consts.ConfirmOrderFrom
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.ui.dialog.SelectGoodsDialog
import com.dorbetec.personalize.dialog.CommonDialog
import com.dorbetec.personalize.flow.RequestScopeHelper
import com.dorbetec.personalize.ktx.showErrorToast

/* 订单按钮管理 */
class OrderButtonManager(private val context: Context) {

    /**
     * Each manager owns its own repository; every order request in bindClick goes through this
     * instance.
     */
    private val repository: OrderRepository = OrderRepository()

    /* 参数区域 */
    private var fragmentManager: FragmentManager? = null
    /**
     * Container that refresh clears and fills; while it is null, refresh adds nothing.
     */
    private var parent: LinearLayout? = null
    private var order: OrderBean? = null
    /**
     * Read by the pay, cancel, delete, rebuy and receipt actions at click time; it stays empty
     * unless setOrderId is called.
     */
    private var orderId: String = ""
    /**
     * The default -1 is not checked against any branch in addButtons, so unless a real status is
     * set, refresh leaves the container empty.
     */
    private var status: Int = -1
    /**
     * Defaults are converted from dp once at construction, while the three setters store their
     * argument as given, so callers pass pixels.
     */
    private var spaceWidth: Int = ScreenUtils.dp2pxInt(10)
    private var buttonWidth: Int = ScreenUtils.dp2pxInt(77)
    private var buttonHeight: Int = ScreenUtils.dp2pxInt(25)
    /**
     * Optional; it is told only about a successful cancel, delete or receipt.
     */
    private var listener: OrderActionListener? = null

    /**
     * Required by every action that shows a dialog (cancel, delete, receipt, after-sale); while it
     * is null, those clicks do nothing.
     */
    fun setFragmentManager(fragmentManager: FragmentManager): OrderButtonManager {
        this.fragmentManager = fragmentManager
        return this
    }

    fun setContainer(parent: LinearLayout): OrderButtonManager {
        this.parent = parent
        return this
    }

    fun setOrder(order: OrderBean?): OrderButtonManager {
        this.order = order
        return this
    }

    fun setOrderId(orderId: String): OrderButtonManager {
        this.orderId = orderId
        return this
    }

    fun setStatus(status: Int): OrderButtonManager {
        this.status = status
        return this
    }

    fun setSpaceWidth(value: Int): OrderButtonManager {
        spaceWidth = value
        return this
    }

    fun setButtonWidth(value: Int): OrderButtonManager {
        buttonWidth = value
        return this
    }

    fun setButtonHeight(value: Int): OrderButtonManager {
        buttonHeight = value
        return this
    }

    fun setListener(listener: OrderActionListener): OrderButtonManager {
        this.listener = listener
        return this
    }

    /**
     * Rebuilds the row from scratch, so calling it again replaces the earlier buttons instead of
     * adding more.
     */
    fun refresh() {
        addButtons()
    }

    /**
     * Callbacks fire only after the matching repository request succeeds, so the host can reload
     * or drop the order.
     */
    interface OrderActionListener {
        fun onCancelled()
        fun onDeleted()
        fun onReceived()
    }

    /* 按钮 */
    fun createButtonBinding(text: String): MallItemOrderButtonBinding {
        // Inflated without a parent, so the button's size comes from width and height set on
        // btnOrder, and the container applies its default layout params when addView runs.
        return MallItemOrderButtonBinding.inflate(LayoutInflater.from(parent?.context)).apply {
            btnOrder.width = buttonWidth
            btnOrder.height = buttonHeight
            btnOrder.text = text
        }
    }

    /**
     * The gray, primary and danger variants differ only in background and text colour, all
     * resolved from the context given to the constructor.
     */
    fun createGrayButton(text: String): View {
        return createButtonBinding(text).apply {
            btnOrder.shapeDrawableBuilder
                .setSolidColor(ContextCompat.getColor(context, R.color.bg_gray_light))
                .intoBackground()

            btnOrder.textColorBuilder
                .setTextColor(ContextCompat.getColor(context, R.color.txt_primary))
                .intoTextColor()
        }.root
    }

    fun createPrimaryButton(text: String): View {
        return createButtonBinding(text).apply {
            btnOrder.shapeDrawableBuilder
                .setSolidColor(ContextCompat.getColor(context, R.color.color_primary))
                .intoBackground()

            btnOrder.textColorBuilder
                .setTextColor(ContextCompat.getColor(context, R.color.white))
                .intoTextColor()
        }.root
    }

    fun createDangerButton(text: String): View {
        return createButtonBinding(text).apply {
            btnOrder.shapeDrawableBuilder
                .setSolidColor(ContextCompat.getColor(context, R.color.color_red))
                .intoBackground()

            btnOrder.textColorBuilder
                .setTextColor(ContextCompat.getColor(context, R.color.white))
                .intoTextColor()
        }.root
    }

    /* 按钮条目 */
    private fun addButtons() {
        // Clears old buttons and spacers first, so repeated refreshes never stack rows.
        parent?.removeAllViews()
        val buttonList = mutableListOf<View>()
        // Branches are compared with OrderStatus values; statuses not listed here give an empty
        // list and an empty container.
        when (status) {
            OrderStatus.UN_PAY.status -> {
                /* 待支付：取消订单 + 立即支付 */
                createGrayButton("取消订单").also {
                    bindClick(it, ButtonType.CANCEL)
                    buttonList.add(it)
                }
                createPrimaryButton("立即支付").also {
                    bindClick(it, ButtonType.PAY)
                    buttonList.add(it)
                }
            }

            OrderStatus.UN_RECEIVE.status -> {
                /* 待收货：查看物流 + 立即收货 */
                createGrayButton("查看物流").also {
                    bindClick(it, ButtonType.LOGISTICS)
                    buttonList.add(it)
                }
                createPrimaryButton("立即收货").also {
                    bindClick(it, ButtonType.RECEIPT)
                    buttonList.add(it)
                }
            }

            OrderStatus.COMPLETE.status -> {
                /* 已完成：删除订单 + 申请售后 + 再次购买 */
                createGrayButton("删除订单").also {
                    bindClick(it, ButtonType.DELETE)
                    buttonList.add(it)
                }
                createGrayButton("申请售后").also {
                    bindClick(it, ButtonType.AFTER)
                    buttonList.add(it)
                }
                createPrimaryButton("再次购买").also {
                    bindClick(it, ButtonType.AGAIN)
                    buttonList.add(it)
                }
            }

            OrderStatus.CANCEL.status -> {
                /* 已取消：删除订单 */
                createDangerButton("删除订单").also {
                    bindClick(it, ButtonType.DELETE)
                    buttonList.add(it)
                }
            }
        }

        // n buttons get n-1 spacers, placed only between buttons; the completed state's 3 buttons
        // add 5 children in total.
        buttonList.forEachIndexed { index, button ->
            parent?.addView(button)
            if (index < buttonList.size - 1) {
                /* 添加间距 */
                Space(context).apply {
                    // The gap is spaceWidth wide and zero high, so it adds no height to the row.
                    layoutParams = ViewGroup.LayoutParams(spaceWidth, 0)
                }.also { parent?.addView(it) }
            }
        }
    }

    /* 按钮点击 */
    enum class ButtonType {
        PAY, CANCEL, DELETE, AGAIN, RECEIPT, LOGISTICS, AFTER
    }

    /**
     * Uses the throttled click helper from core.ktx; the type is captured in the closure, while
     * the order fields are read when the click runs.
     */
    fun bindClick(button: View, type: ButtonType) {
        button.setThrottledClickAction {
            when (type) {
                ButtonType.PAY -> {
                    /* 立即支付 */
                    CashierARApi.getApi().gotoCashier(orderId).navigate()
                }

                // The request runs only after the user confirms; the dialog tag is an empty
                // string.
                ButtonType.CANCEL -> {
                    /* 取消订单 */
                    fragmentManager?.also { manager ->
                        CommonDialog()
                            .setMessage("是否取消该订单？")
                            .useErrorStyle()
                            .setConfirmListener {
                                // Only onSuccess is handled, so on failure the listener is not
                                // called and the buttons stay as they were.
                                RequestScopeHelper.request({
                                    repository.cancelOrder(orderId)
                                }) {
                                    onSuccess {
                                        listener?.onCancelled()
                                    }
                                }
                            }.show(manager, "")
                    }
                }

                ButtonType.DELETE -> {
                    /* 删除订单 */
                    fragmentManager?.also { manager ->
                        CommonDialog()
                            .setMessage("是否删除该订单？")
                            .useErrorStyle()
                            .setConfirmListener {
                                RequestScopeHelper.request({
                                    repository.deleteOrder(orderId)
                                }) {
                                    onSuccess {
                                        listener?.onDeleted()
                                    }
                                }
                            }.show(manager, "")
                    }
                }

                ButtonType.AFTER -> {
                    /* 申请售后 */
                    fragmentManager?.also { manager ->
                        val bean = order?.child?.toMutableList() ?: mutableListOf()
                        // Gives the dialog a mutable copy of the order's child items, or an empty
                        // list when the order or its children are null.
                        SelectGoodsDialog()
                            .setOrders(bean)
                            .show(manager, "")
                    }
                }

                ButtonType.LOGISTICS -> {
                    /* 查看物流 */
                    val tracke = order?.trace
                    // A null trace, whether the order or its trace is missing, shows a toast
                    // instead of navigating.
                    if (tracke == null) {
                        showErrorToast("暂无物流信息")
                    } else {
                        // The first child's goods cover is passed along with the trace; it falls
                        // back to an empty string when there is no child, goods or cover.
                        val cover = order?.child?.firstOrNull()?.goods?.cover ?: ""
                        ARApi.ready.gotoLogistics(cover, tracke).navigate()
                    }
                }

                // No dialog here: it fetches the goods to buy again, builds a confirm-order
                // payload, and navigates.
                ButtonType.AGAIN -> {
                    /* 再次购买 */
                    RequestScopeHelper.request({
                        repository.listRebuyGoods(orderId)
                    }) {
                        // A null list ends the action with no navigation and no message.
                        onSuccess { list: List<GoodsBean>? ->
                            if (list != null) {
                                var totalPrice = 0.0

                                /* 订单商品 */
                                var orderGoodsList = list.map {
                                    // The line cost is price times count through
                                    // PriceUtils.multiply2; a missing count counts as 0 and a
                                    // missing price gives 0.0. For example, price 12.5 with num 2
                                    // gives 25.0.
                                    val singleGoodsPrice =
                                        it.price?.let { price -> PriceUtils.multiply2(price, (it.num ?: 0).toDouble()) } ?: 0.0
                                    // The total is built as a side effect inside map. List.map
                                    // runs eagerly, so the sum is complete before
                                    // ConfirmOrderInfoBean reads it: lines of 25.0 and 8.0 give
                                    // 33.0 via PriceUtils.add2.
                                    totalPrice = PriceUtils.add2(totalPrice, singleGoodsPrice)

                                    // The chosen spec values are joined with ";", so ["Red", "XL"]
                                    // becomes "Red;XL"; skuId is always sent empty.
                                    OrderGoodsBean(
                                        goodsId = it.id ?: "",
                                        goodsName = it.name ?: "",
                                        goodsCover = it.cover ?: "",
                                        price = it.price?.toDouble() ?: 0.0,
                                        num = it.num ?: 0,
                                        sku = it.choose?.joinToString(";") ?: "",
                                        skuId = ""
                                    )
                                }

                                /* 订单数据 */
                                val orderInfoBean = ConfirmOrderInfoBean(
                                    totalPrice = totalPrice,
                                    goods = orderGoodsList
                                )

                                // The RE_BUY source and the original orderId go to the
                                // confirm-order screen together with the rebuilt goods and total.
                                ARApi.ready
                                    .gotoConfirmOrder(orderInfoBean, ConfirmOrderFrom.RE_BUY, orderId)
                                    .navigate()
                            }
                        }
                    }
                }

                // The same confirm-then-request flow as cancel and delete, but without
                // useErrorStyle, so this dialog uses the default style.
                ButtonType.RECEIPT -> {
                    /* 立即收货 */
                    fragmentManager?.also { manager ->
                        CommonDialog()
                            .setMessage("是否确认收货？")
                            .setConfirmListener {
                                RequestScopeHelper.request({
                                    repository.completeOrder(orderId)
                                }) {
                                    onSuccess {
                                        listener?.onReceived()
                                    }
                                }
                            }.show(manager, "")
                    }
                }
            }
        }
    }

}
