/*
 * Feeds banner pages to the bannerview library: each page inflates mall_item_banner and loads the
 * bean's image URL into iv_banner, logging the URL first.
 */
package com.dorbetec.mall.ui.adapter

import android.util.Log
import android.widget.ImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.BannerBean
import javax.inject.Inject

class BannerAdapter @Inject constructor() : BaseBannerAdapter<BannerBean>() {
    override fun bindData(
        holder: BaseViewHolder<BannerBean?>?,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder skips the page, and a null bean loads an empty URL.
        holder?.let {
            Log.d("TAG", "imageurl=${data?.imageUrl}")
            ImageLoader.instance.load(
                holder.findViewById<ImageView>(R.id.iv_banner),
                data?.imageUrl ?: ""

            )
        }

    }

    override fun getLayoutId(viewType: Int) = R.layout.mall_item_banner
}
