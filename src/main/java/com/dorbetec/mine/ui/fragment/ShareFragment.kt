/*
 * Shows a share card for a ShareBean passed through the fragment arguments: nickname, invite code,
 * avatar, a QR code of the invite URL and a background image. newInstance stores the bean under
 * the "data" key and initView reads it back from there, so both must use the same key.
 * captureShareBitmap renders the rlRoot view to a Bitmap, so the image holds whatever initView has
 * bound.
 */
package com.dorbetec.mine.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import app.util.ScreenUtils
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.core.utils.BitmapUtils
import com.dorbetec.core.utils.QrCodeUtils
import com.dorbetec.mine.bean.ShareBean
import com.dorbetec.mine.databinding.MineFragmentShareBinding
import com.dorbetec.personalize.ktx.loadAvatar
import com.dorbetec.personalize.mvi.MviFragment

class ShareFragment : MviFragment<MineFragmentShareBinding>() {
    var shareBean: ShareBean? = null

    override fun inflateBinding(): MineFragmentShareBinding {
        return MineFragmentShareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        arguments?.let {
            shareBean = it.getParcelable("data")
        }
        // With no bean in the arguments, none of the card views is filled.
        shareBean?.let {
            viewBinding.tvNickname.text = it.nickname
            viewBinding.tvCode.text = "邀请码：${it.inviteCode}"
            viewBinding.ivAvatar.loadAvatar(it.avatar.orEmpty())
            // The QR image is 75dp square, converted to pixels for the current screen.
            val bitmap: Bitmap = QrCodeUtils.createQrCode( // 创建二维码
                it.inviteUrl,
                ScreenUtils.dp2pxInt(75),
                ScreenUtils.dp2pxInt(75),
                "1"
            )
            viewBinding.imgCode.setImageBitmap(bitmap)
            ImageLoader.getInstanceLazy().load(
                viewBinding.ivQrCodeBg,
                it.background.orEmpty()
            )
        }
    }

    fun initListener() {
    }

    override fun initObserver() {
    }

    companion object {
        fun newInstance(data: ShareBean): ShareFragment {
            val fragment = ShareFragment()
            val args = Bundle().apply {
                putParcelable("data", data)
            }
            fragment.arguments = args
            return fragment
        }
    }

    fun captureShareBitmap() : Bitmap? {
       return BitmapUtils.captureView(viewBinding.rlRoot)
    }
}
