/*
 * Binds after-sale records into list rows. convert fills in the goods name, a rounded cover, the
 * SKU, the type and a status-driven refund line, and wires the delete and detail buttons to
 * callbacks that the host sets through setDeleteListener and setDetailListener. Rows are matched
 * by id for diffing. The callbacks receive the row position as read at click time, and the host
 * maps it back to its own list.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.bean.AfterSaleBean
import com.dorbetec.mall.databinding.MallItemAfterSaleBinding
import com.dorbetec.mall.export.consts.AfterSaleStatus
import app.util.ScreenUtils
import javax.inject.Inject

class AfterSaleAdapter @Inject constructor() :
    BaseAdapter<AfterSaleBean, MallItemAfterSaleBinding>() {


    /**
     * Null until setDeleteListener is called, so a click before then does nothing.
     */
    private var deleteListener: ((Int) -> Unit)? = null

    private var detailListener: ((Int) -> Unit)? = null

    override fun areItemsTheSame(
        oldItem: AfterSaleBean,
        newItem: AfterSaleBean
    ): Boolean {
        // Two beans with the same id count as one row, so a record whose fields change diffs as an
        // update of the same row.
        return oldItem.id == newItem.id
    }

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemAfterSaleBinding {
        val binding = MallItemAfterSaleBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding
    }

    override fun convert(holder: ViewBindingHolder<MallItemAfterSaleBinding>, item: AfterSaleBean) {
        val binding = holder.viewBinding
        binding.tvGoodsName.text = item.mirror?.name ?: ""
        ImageLoader.instance.loadRounded(
            binding.ivGoodsCover,
            item.mirror?.cover ?: "",
            ScreenUtils.dp2pxInt(8)
        )
        binding.tvSku.text = item.mirror?.currentSkuName
        binding.tvType.text = item.type
        // REVIEW shows a pending label and hides delete. AGREE shows the refund with item.price.
        // REJECT shows a rejected label. Only AGREE and REJECT offer delete.
        when (item.status) {
            AfterSaleStatus.REVIEW.status -> {
                binding.tvRefundPrice.text = "审核中"
                binding.btnDelete.visibility = View.GONE
            }
            AfterSaleStatus.AGREE.status -> {
                binding.tvRefundPrice.text = "退款：${item.price}"
                binding.btnDelete.visibility = View.VISIBLE
            }
            AfterSaleStatus.REJECT.status -> {
                binding.tvRefundPrice.text = "已拒绝"
                binding.btnDelete.visibility = View.VISIBLE
            }
        }

        binding.btnDelete.setThrottledClickAction {
            // The position is read when the button is tapped, not when the row is bound, so it
            // stays correct after items above it are inserted or removed.
            deleteListener?.invoke(holder.absoluteAdapterPosition)
        }

        binding.btnDetail.setThrottledClickAction {
            detailListener?.invoke(holder.absoluteAdapterPosition)
        }
    }

    fun setDeleteListener(listener: (Int) -> Unit) {
        deleteListener = listener
    }

    fun setDetailListener(listener: (Int) -> Unit) {
        detailListener = listener
    }

}
