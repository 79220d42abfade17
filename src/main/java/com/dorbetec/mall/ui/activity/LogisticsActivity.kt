/*
 * Shows the shipment tracking for one order. The router fills logistics and goodsCover from the
 * launching intent, and initData(bundle) passes them to the view model as an Init intent, while
 * initData() dispatches Load. initObserver subscribes to separate properties of LogisticsUiState,
 * and each one drives a single view: the cover image, the status line, the company, the tracking
 * number, or the track list in the injected adapter. When logistics is null, no Init is sent, so
 * the view model receives only Load.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.core.utils.SpanUtils
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.LogisticsBean
import com.dorbetec.mall.databinding.MallActivityLogisticsBinding
import com.dorbetec.mall.ui.adapter.LogisticsAdapter
import com.dorbetec.mall.ui.viewmodel.LogisticsIntent
import com.dorbetec.mall.ui.viewmodel.LogisticsUiState
import com.dorbetec.mall.ui.viewmodel.LogisticsViewModel
import com.dorbetec.personalize.flow.collectState
import dagger.hilt.android.AndroidEntryPoint
import app.util.ScreenUtils
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/mall/logistics")
class LogisticsActivity : Hilt_LogisticsActivity<MallActivityLogisticsBinding>() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    val viewModel: LogisticsViewModel by viewModels()

    @Inject
    lateinit var mLogisticsAdapter: LogisticsAdapter

    /**
     * The injector sets this from the "logistics" parcelable extra, and it stays null when that
     * extra is missing.
     */
    @Autowired(name = "logistics")
    @JvmField
    var logistics: LogisticsBean? = null
    /**
     * When this is null, it is sent to the view model as an empty string.
     */
    @Autowired(name = "goodsCover")
    @JvmField
    var goodsCover: String? = null

    override fun createContentBinding(): MallActivityLogisticsBinding =
        MallActivityLogisticsBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel.dispatch(LogisticsIntent.Load)
    }

    override fun initObserver() {
        // Each collectPartial block maps one state property to one view.
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(LogisticsUiState::goodsCover) {
                // The corner radius is 8 dp converted to pixels, for example 24 px on a 3x density
                // screen.
                ImageLoader.instance
                    .loadRounded(contentBinding.ivGoodsCover, it, ScreenUtils.dp2pxInt(8))
            }
            // The status line is a fixed label followed by the status text, and the status is
            // tinted with the primary color.
            collectPartial(LogisticsUiState::currentStatus) {
                SpanUtils.with(contentBinding.tvStatus).append("物流状态：")
                    .append(it)
                    .setForegroundColor(ContextCompat.getColor(this@LogisticsActivity, R.color.color_primary))
                    .create()
            }

            collectPartial(LogisticsUiState::company) {
                contentBinding.tvCompany.text = "物流公司：" + it
            }
            collectPartial(LogisticsUiState::no) {
                contentBinding.tvLogisticsNo.text = "物流订单：" + it
            }
            collectPartial(LogisticsUiState::logistics) {
                // toMutableList gives the adapter its own mutable copy, or null when the state has
                // no list.
                mLogisticsAdapter.setList(it?.toMutableList())
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        setLeftText("物流信息")
        Log.d("TAG", "goodsCover=$goodsCover")
        setContentBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_light))
        // Init is sent only when a logistics bean arrived, and a missing cover becomes "".
        logistics?.let {
            viewModel.dispatch(LogisticsIntent.Init(goodsCover ?: "", it))
        }
        contentBinding.rvLogistics.run {
            // A vertical linear layout shows the tracking entries as a single list.
            layoutManager = LinearLayoutManager(context)
            adapter = this@LogisticsActivity.mLogisticsAdapter
        }
    }
}
