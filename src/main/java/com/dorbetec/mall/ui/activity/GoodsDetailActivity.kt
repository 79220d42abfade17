/*
 * Shows a goods detail page opened by route with a goodsId that is injected into a field and
 * copied into the view model. The activity builds the banner, the web container and the button
 * handlers in initView, then listens to two view-model streams. Partial collectors push individual
 * state fields such as banners, name, prices and detail images into the views. A second stream
 * delivers one-off effects that show a toast, open order confirmation or show the SKU dialog,
 * whose listeners dispatch intents back to the view model. initData sends the first intent.
 */
package com.dorbetec.mall.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.draggable.library.extension.ImageViewerHelper
import com.just.agentweb.AgentWeb
import com.zhpan.bannerview.BannerViewPager
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.main.export.consts.MainNavigation
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.main.export.services.IGlobalService
import com.dorbetec.mall.bean.BannerBean
import com.dorbetec.mall.data.router.ARApi
import com.dorbetec.mall.databinding.MallActivityGoodsDetailBinding
import com.dorbetec.mall.ui.adapter.BannerAdapter
import com.dorbetec.mall.ui.dialog.sku.SkuDialog
import com.dorbetec.mall.ui.viewmodel.GoodsDetailUiState
import com.dorbetec.mall.ui.viewmodel.GoodsDetailViewModel
import com.dorbetec.mall.ui.viewmodel.GoodsDetailUiEffect
import com.dorbetec.mall.ui.viewmodel.SkuIntent
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.ktx.showErrorToast
import dagger.hilt.android.AndroidEntryPoint
import app.util.PriceUtils
import app.util.ScreenUtils
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/mall/goodsDetail")
class GoodsDetailActivity : Hilt_GoodsDetailActivity<MallActivityGoodsDetailBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the instance and its state flows survive
     * configuration changes.
     */
    private val viewModel: GoodsDetailViewModel by viewModels()

    @Inject
    lateinit var mBannerAdapter: BannerAdapter
    private lateinit var mBannerViewPager: BannerViewPager<BannerBean>
    private lateinit var agentWeb: AgentWeb

    @Autowired(name = "goodsId")
    @JvmField
    var goodsId: String = ""

    override fun initView(bundle: Bundle?) {
        // The web view is attached inside llGoodsDetail, the same container that addDetailImages
        // later appends image views to.
        agentWeb = AgentWeb.with(this).setAgentWebParent(viewBinding.llGoodsDetail,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        ).useDefaultIndicator().createAgentWeb().get()

        // The id is copied into the view model here, in initView, so intents dispatched afterwards
        // can read it.
        viewModel.goodsId = goodsId

        viewBinding.ivBack.addStatusBarTopMargin()
        viewBinding.ivBack.setThrottledClickAction { finish() }
        // OR-ing in the flag adds strikethrough while keeping any paint flags already set.
        viewBinding.tvOriginalPrice.paintFlags =
            viewBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Unchecked cast that gives the pager its BannerBean type, so data below is typed.
        mBannerViewPager = viewBinding.bannerGoods as BannerViewPager<BannerBean>
        mBannerViewPager.apply {
            setLifecycleRegistry(lifecycle)
            setAdapter(mBannerAdapter)
            // Null image URLs become empty strings rather than being dropped, so the viewer's
            // positions still match the banner's page positions.
            setOnPageClickListener { _, position ->
                ImageViewerHelper.showImages(
                    this@GoodsDetailActivity,
                    data.map { it.imageUrl ?: "" },
                    position
                )
            }
            // Runs after the lifecycle, adapter and click listener are set, so the pager is
            // created with all of them.
            create()
        }
        viewBinding.ivCustomService.setThrottledClickAction {
            MainARApi.ready.openGlobalService().navigate().value.bindActivity(this)
        }
        viewBinding.ivHome.setThrottledClickAction {
            MainARApi.ready.gotoMain(MainNavigation.HOME.index).navigate()
        }
        viewBinding.ivShopCar.setThrottledClickAction {
            MainARApi.ready.gotoMain(MainNavigation.CART.index).navigate()
        }
        viewBinding.tvSelectSku.setThrottledClickAction {
            viewModel.dispatch(SkuIntent.Dismiss)
        }
        viewBinding.btnBuy.setThrottledClickAction {
            viewModel.dispatch(SkuIntent.Dismiss)
        }
        viewBinding.btnAddCart.setThrottledClickAction {
            viewModel.dispatch(SkuIntent.Dismiss)
        }
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(GoodsDetailUiState::banners) {
                mBannerViewPager.refreshData(it)
            }
            collectPartial(GoodsDetailUiState::name) {
                viewBinding.tvGoodsName.text = it
            }
            collectPartial(GoodsDetailUiState::price) {
                // A null price clears the text instead of leaving the previous value.
                viewBinding.tvPrice.text = it?.let { price -> PriceUtils.buildPriceSpan(price, 20) }
            }
            collectPartial(GoodsDetailUiState::originalPrice) {
                // Null, zero and negative values hide the original price; for example 0 hides it,
                // while 59.9 shows the price formatted by formatTwoDecimals after the currency
                // sign.
                if (it == null || it <= 0) {
                    viewBinding.tvOriginalPrice.visibility = View.GONE
                } else {
                    viewBinding.tvOriginalPrice.visibility = View.VISIBLE
                    viewBinding.tvOriginalPrice.text = "￥${PriceUtils.formatTwoDecimals(it)}"
                }
            }
            collectPartial(GoodsDetailUiState::images) {
                addDetailImages(it)
            }
        }
        // Carries one-off effects rather than persistent state; effect types with no branch fall
        // into else and are ignored.
        viewModel.singleUiStateFlow.collectAsState(this) {
            when (it) {
                is GoodsDetailUiEffect.AddToCartSuccessEffect -> {
                    showErrorToast("加入购物车成功")
                }

                is GoodsDetailUiEffect.Buy -> {
                    ARApi.ready.gotoConfirmOrder(it.confirmOrderInfo).navigate()
                }

                is GoodsDetailUiEffect.ShowSku -> {
                    // A null cover becomes an empty string and null SKUs an empty list.
                    // Add-to-cart sends an empty id when no SKU is chosen, while buy does nothing
                    // without a SKU.
                    SkuDialog()
                        .setGoodsCover(it.goodsCover ?: "")
                        .setSkuList(it.skus ?: ArrayList())
                        .setOnAddCartListener { _, skuInfo, count ->
                            viewModel.dispatch(SkuIntent.AddCart(skuInfo?.id ?: "", count))
                        }
                        .setOnBuyListener { _, skuInfo, count ->
                            if (skuInfo != null) {
                                viewModel.dispatch(SkuIntent.Buy(skuInfo, count))
                            }
                        }
                        .show(supportFragmentManager, "skuDialog")
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        viewModel.dispatch(SkuIntent.Confirm)
    }

    override fun createBinding(): MallActivityGoodsDetailBinding {
        return MallActivityGoodsDetailBinding.inflate(layoutInflater)
    }

    /**
     * Each URL gets its own ImageView, appended below the web container in list order.
     */
    private fun addDetailImages(list: List<String>) {
        list.forEach { url ->
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setThrottledClickAction {
                ImageViewerHelper.showSimpleImage(this, url, view = imageView)
            }
            // Loading is asynchronous, so the view is sized and filled only when the drawable
            // arrives.
            ImageLoader.instance.loadDrawable(this, url) { drawable ->
                val imageWidth = drawable.intrinsicWidth
                val imageHeight = drawable.intrinsicHeight
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // scale the image height so it fills the screen width minus the side margins
                val height =
                    ScreenUtils.scaleValue(
                        imageHeight,
                        (ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxInt(20) * 2) / (imageWidth * 1.0f)
                    )
                // For example, a 1080 px screen at density 3 minus two 60 px margins leaves 960
                // px. A 480×1200 image then passes ratio 2.0 with height 1200 to scaleValue.
                params.height = height
                imageView.layoutParams = params
                imageView.setImageDrawable(drawable)
            }
            // The view is added right away, before its image loads, so the display order follows
            // the list even if loads finish out of order.
            viewBinding.llGoodsDetail.addView(imageView)
        }
    }

}
