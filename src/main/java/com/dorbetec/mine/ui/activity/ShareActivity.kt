/*
 * Shows a swipeable set of share pages built from view-model data, with a row of dot indicators
 * marking the selected page. The user can save the visible page as a JPEG or share it to a
 * platform. initData dispatches the load request, and the observer in initObserver builds the
 * fragments and dots from the data part of the UI state. The page-change callback set up in
 * initView keeps the dots in step with the pager. The save and share actions both capture a bitmap
 * from the fragment at the pager's current index.
 */
package com.dorbetec.mine.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.base.ViewPager2PagerAdapter
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.core.utils.BitmapUtils
import com.dorbetec.mine.databinding.MineActivityShareBinding
import com.dorbetec.mine.databinding.MineViewQrcodeIndicatorBinding
import com.dorbetec.mine.ui.fragment.ShareFragment
import com.dorbetec.mine.ui.viewmodel.ShareIntent
import com.dorbetec.mine.ui.viewmodel.ShareUiState
import com.dorbetec.mine.ui.viewmodel.ShareViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.umeng.consts.SharePlatform
import dagger.hilt.android.AndroidEntryPoint
import permission.PermissionRequest
import share.ShareHelper
import app.util.ScreenUtils

/**
 * 分享好友
 */
@AndroidEntryPoint
@Route(path = "/mine/share")
class ShareActivity :
    Hilt_ShareActivity<MineActivityShareBinding>() {

    /**
     * Indexed by the pager's currentItem to find the page to capture. The same list is handed to
     * the pager adapter, and it is cleared and refilled on each data emission.
     */
    private val fragments: MutableList<ShareFragment> = mutableListOf()
    private val pagerAdapter: ViewPager2PagerAdapter by lazy {
        ViewPager2PagerAdapter(this)
    }
    private val viewModel: ShareViewModel by viewModels()

    /**
     * Appends one 8dp-square dot, called once per fragment so that child i of llIndicator lines up
     * with page i.
     */
    private fun addIndicatorView() {
        val itemIndexView =
            MineViewQrcodeIndicatorBinding.inflate(layoutInflater)
        contentBinding.llIndicator.addView(
            itemIndexView.root,
            LinearLayoutCompat.LayoutParams(
                ScreenUtils.dp2pxInt(8),
                ScreenUtils.dp2pxInt(8)
            )
        )
    }

    /**
     * If there is no fragment at the current index or the capture yields null, it shows a failure
     * toast instead of sharing.
     */
    private fun shareToPlatform(sharePlatform: SharePlatform) {
        //分享逻辑
        val targetBitmap: Bitmap? =
            fragments.getOrNull(contentBinding.viewPager.currentItem)?.captureShareBitmap()
        if (targetBitmap != null) {
            ShareHelper.share2(this, targetBitmap, sharePlatform)
        } else {
            showToast("图片生成失败")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("邀请好友")
        contentBinding.viewPager.adapter = pagerAdapter
        // Keeps up to five pages on each side of the current one retained off screen.
        contentBinding.viewPager.offscreenPageLimit = 5
        contentBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selects only the dot whose index equals the new position. For example, position
                // 2 selects child 2 and clears the others.
                for (i in 0 until contentBinding.llIndicator.childCount) {
                    contentBinding.llIndicator.getChildAt(i).isSelected = i == position
                }
            }
        })
        contentBinding.tvDownload.setThrottledClickAction {
            // Saving needs the write-storage permission. If it is denied, a toast asks for file
            // access; if it is granted, the current page is captured and saved.
            PermissionRequest.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { _, result ->
                    if (result) {
                        // Captures the page currently shown. The index comes from the pager; if
                        // fragments has no entry at currentItem when the click arrives, the
                        // bitmap is null.
                        val targetBitmap: Bitmap? =
                            fragments.getOrNull(contentBinding.viewPager.currentItem)?.captureShareBitmap()
                        if (targetBitmap != null) {
                            // A failed save shows the same message as a failed capture.
                            if (BitmapUtils.saveBitmapAsJpeg(this, targetBitmap)) {
                                showToast("图片保存成功")
                            } else {
                                showToast("图片生成失败")
                            }
                        } else {
                            showToast("图片生成失败")
                        }
                    } else {
                        showToast("需要打开文件读写权限")
                    }
                }
        }
        // The WeChat and circle buttons run the same capture-and-share path and differ only in the
        // platform passed.
        contentBinding.tvWechat.setThrottledClickAction {
            shareToPlatform(SharePlatform.FRIEND)
        }
        contentBinding.tvCircle.setThrottledClickAction {
            shareToPlatform(SharePlatform.CIRCLE)
        }
    }

    override fun createContentBinding(): MineActivityShareBinding {
        return MineActivityShareBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Starts the load whose result reaches the page through the observer in initObserver.
        viewModel.dispatch(ShareIntent.ShareRequest)
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(ShareUiState::data) {
                // Emptied first so a new emission replaces the previous pages rather than adding
                // to them.
                fragments.clear()
                it?.forEach {
                    fragments.add(ShareFragment.newInstance(it))
                    pagerAdapter.fragments = fragments
                    addIndicatorView()
                }
                // Highlights the first dot once any pages exist. After that, the page-change
                // callback updates the selection.
                if (contentBinding.llIndicator.childCount > 0) {
                    contentBinding.llIndicator.getChildAt(0).isSelected = true
                }
            }
        }
    }

}
