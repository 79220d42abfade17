/*
 * Collects an after-sale request for the orders passed in by routing and dispatches it to
 * AfterSaleViewModel. The request holds a description, a contact name and phone, a refund type, a
 * refund reason and images. Tapping the type or reason field dispatches an intent. The option list
 * comes back on singleUiStateFlow, fills the shared RefundAdapter and opens one reused ListPopup
 * under that field. showingRefundType tells the item listener which field to fill. Image changes
 * and a successful apply arrive on uiStateFlow; success posts a bus event and closes the screen.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.databinding.MallActivityAfterSaleBinding
import com.dorbetec.mall.ui.adapter.RefundAdapter
import com.dorbetec.mall.ui.viewmodel.AfterSaleIntent
import com.dorbetec.mall.ui.viewmodel.RefundUiState
import com.dorbetec.mall.ui.viewmodel.AfterSaleUiState
import com.dorbetec.mall.ui.viewmodel.AfterSaleViewModel
import com.dorbetec.personalize.adapter.SelectImageAdapter
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.ktx.selectImages
import com.dorbetec.personalize.ktx.showErrorToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import popup.ListPopup
import app.util.ValidatorUtils
import app.util.ScreenUtils
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 描述   : 申请售后
 */
@Route(path = "/mall/afterSale")
@AndroidEntryPoint
class AfterSaleActivity : Hilt_AfterSaleActivity<MallActivityAfterSaleBinding>() {
    private val viewModel: AfterSaleViewModel by viewModels()
    /**
     * Set from the "orderIds" serializable extra by the injector in the second file. It may stay
     * null, in which case Apply sends an empty list.
     */
    @Autowired(name = "orderIds")
    @JvmField
    var orderIds: ArrayList<String>? = null

    @Inject
    lateinit var mSelectImageAdapter: SelectImageAdapter

    @Inject
    lateinit var mRefundAdapter: RefundAdapter

    override fun createContentBinding(): MallActivityAfterSaleBinding {
        return MallActivityAfterSaleBinding.inflate(layoutInflater)
    }

    /**
     * Enables submit only when none of the three inputs and neither picked value is empty. The two
     * picked TextViews have no watcher, so each popup pick must call this too.
     */
    private fun onInputChanged() {
        contentBinding.btnSubmit.isEnabled = !ValidatorUtils.isAnyEmpty(
            contentBinding.etContent.text.toString(),
            contentBinding.etContactName.text.toString(),
            contentBinding.etContactMobile.text.toString(),
            contentBinding.tvRefundType.text.toString(),
            contentBinding.tvRefundReason.text.toString()
        )
    }

    /**
     * Built on the first showPopup and reused for both the type list and the reason list.
     */
    private var popupWindow: ListPopup? = null
    /**
     * Set just before each popup shows, so the item listener knows whether a pick fills the type
     * field or the reason field.
     */
    private var showingRefundType = false

    /**
     * The adapter's data is replaced before each call, so one popup shows whichever list arrived
     * last, anchored to the tapped field.
     */
    private fun showPopup(anchor: View) {
        if (popupWindow == null) {
            popupWindow = ListPopup(
                context = this,
                focusable = false
            ).apply { setAdapter(mRefundAdapter) }
        }
        popupWindow?.show(
            anchorView = anchor,
            xOffset = ScreenUtils.dp2pxInt(20),
            yOffset = 0,
            gravity = Gravity.CENTER
        )
    }

    override fun finish() {
        super.finish()
    }

    override fun initView(bundle: Bundle?) {
        setLeftText("申请售后")
        Log.d("TAG", "orderIds11=${orderIds}")

        // Stays disabled until onInputChanged finds all five values non-empty.
        contentBinding.btnSubmit.isEnabled = false

        contentBinding.tvRefundType.setThrottledClickAction {
            viewModel.dispatch(AfterSaleIntent.LoadAllImagesIntent)
        }
        contentBinding.tvRefundReason.setThrottledClickAction {
            // Sends the type text currently shown, which is empty if no type has been picked yet.
            viewModel.dispatch(AfterSaleIntent.GetRefundReason(contentBinding.tvRefundType.text.toString()))
        }


        val editTexts = listOf(
            contentBinding.etContent,
            contentBinding.etContactName,
            contentBinding.etContactMobile
        )

        // Any edit to these three inputs re-checks whether submit may be enabled.
        editTexts.forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onInputChanged()
                }
            })
        }

        contentBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 300, e.g. 12 characters shows "12/300".
                contentBinding.tvCount.setText("${contentBinding.etContent.length()}/300")
            }
        })
        contentBinding.rvImage.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mSelectImageAdapter
        }
        mSelectImageAdapter.setAddImageListener {
            // The limit is six minus (itemCount − 1), e.g. four adapter items give 6 − 3 = 3.
            // Picked media goes to the view model, and the grid changes only when the images state
            // comes back.
            selectImages(
                maxSelectNum = 6 - (mSelectImageAdapter.itemCount - 1)
            ) { localMedia ->
                viewModel.dispatch(AfterSaleIntent.AddImage(localMedia))
            }
        }
        // Deletion also goes through the view model, and the adapter is refreshed from the images
        // state.
        mSelectImageAdapter.setDeleteImageListener {
            viewModel.dispatch(AfterSaleIntent.DeleteImage(it))
        }
        // The listener holds this activity so it can reach the adapter, the binding, the popup and
        // showingRefundType.
        mRefundAdapter.setOnItemClickListener(
            DebounceItemClickListener(
                duration = CLICK_DURATION,
                activity = this@AfterSaleActivity
            )
        )
        contentBinding.btnSubmit.setThrottledClickAction {
            // Every field is read at click time, so the request reflects what is on screen when
            // submit is tapped.
            viewModel.dispatch(
                AfterSaleIntent.Apply(
                    orderIds = orderIds ?: ArrayList(),
                    type = contentBinding.tvRefundType.text.toString(),
                    reason = contentBinding.tvRefundReason.text.toString(),
                    name = contentBinding.etContactName.text.toString(),
                    phone = contentBinding.etContactMobile.text.toString(),
                    desc = contentBinding.etContent.text.toString()
                )
            )
        }

    }

    override fun initData() {
        viewModel.dispatch(AfterSaleIntent.Cancel)
    }


    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(AfterSaleUiState::images) {
                // A null images value passes null to setDiffNewData.
                mSelectImageAdapter.setDiffNewData(it?.toMutableList())
            }
            collectPartial(AfterSaleUiState::success) {
                // Only a true value acts; false is ignored.
                if (it) {
                    showErrorToast("申请成功")
                    lifecycleScope.launch {
                        // Posts -2 as an Int on the "mall..orderList" bus event for whoever
                        // listens on that key, before the screen closes.
                        FlowBus.getOrCreateEvent("mall..orderList", Int::class.java).postValue(-2)
                    }
                    finish()
                }
            }
        }
        viewModel.singleUiStateFlow.collectAsState(this) {
            // The flag must be set before setList and showPopup, so a pick from this list fills
            // the matching field.
            if (it is RefundUiState.RefundTypeUiState) {
                showingRefundType = true
                mRefundAdapter.setList(it.refundType.toMutableList())
                showPopup(contentBinding.tvRefundType)
            } else if (it is RefundUiState.RefundReasonUiState) {
                showingRefundType = false
                mRefundAdapter.setList(it.refundReason.toMutableList())
                showPopup(contentBinding.tvRefundReason)
            }
        }

    }

    private companion object {
        /**
         * The window, in milliseconds, within which a repeated click on the same item view is
         * dropped.
         */
        const val CLICK_DURATION = 600L
    }

    /**
     * Fills the picked refund type or reason; repeated clicks on the same item within [duration] are ignored.
     */
    private class DebounceItemClickListener(
        private val duration: Long,
        private val activity: AfterSaleActivity
    ) : OnItemClickListener {
        var lastClickTime = 0L
        var lastClickView: View? = null

        /**
         * A click on a different view than lastClickView, or any click when duration is 0, fills
         * the field at once and leaves lastClickTime unchanged. A repeat on the same view is
         * applied only if more than duration ms have passed since lastClickTime. For example, with
         * 600 ms, a repeat 400 ms after the last accepted repeat is dropped.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (duration != 0L && lastClickView === view) {
                lastClickView = view
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > duration) {
                    // The clicked row's text goes into the type field or the reason field, chosen
                    // by showingRefundType.
                    val refundType = activity.mRefundAdapter.data[position]
                    if (activity.showingRefundType) {
                        activity.contentBinding.tvRefundType.setText(refundType)
                    } else {
                        activity.contentBinding.tvRefundReason.setText(refundType)
                    }
                    // Needed because the picked TextViews have no text watcher of their own.
                    activity.onInputChanged()
                    activity.popupWindow?.hide()

                    lastClickTime = currentTimeMillis
                }
            } else {
                lastClickView = view
                val refundType = activity.mRefundAdapter.data[position]
                if (activity.showingRefundType) {
                    activity.contentBinding.tvRefundType.setText(refundType)
                } else {
                    activity.contentBinding.tvRefundReason.setText(refundType)
                }
                activity.onInputChanged()
                activity.popupWindow?.hide()
            }

        }
    }
}
