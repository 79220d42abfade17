/*
 * Binds address records to list rows and turns taps on a row into actions. The edit button opens
 * the add-address screen in edit mode and passes that row's bean. The delete and set-default
 * buttons report the row's position back to the host through two callbacks. The host registers
 * these callbacks with setDeleteListener and setSelectListener. Both fields start null and are
 * called with ?., so until the host sets them those taps do nothing.
 */
package com.dorbetec.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.consts.AddAddressType
import com.dorbetec.mine.consts.DefaultAddress
import com.dorbetec.mine.databinding.MineItemAddressBinding
import com.dorbetec.mine.export.bean.AddressBean
import com.dorbetec.mine.router.ARApi
import javax.inject.Inject

class AddressListAdapter @Inject constructor() :
    BaseAdapter<AddressBean, MineItemAddressBinding>() {

    private var deleteListener: ((Int) -> Unit)? = null

    private var selectListener: ((Int) -> Unit)? = null

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MineItemAddressBinding {
        return MineItemAddressBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(
        holder: ViewBindingHolder<MineItemAddressBinding>,
        item: AddressBean
    ) {
        holder.viewBinding.apply {
            tvName.text = item.name
            // A null part becomes empty text, so with detailArea null and address "No. 5" the row
            // shows just "No. 5" and never the word "null".
            tvAddress.text = "${item.detailArea ?: ""}${item.address ?: ""}"
            tvPhone.text = item.phone
            tvDefault.isSelected = item.status == DefaultAddress.YES.status
            tvEdit.setThrottledClickAction {
                ARApi.get().gotoAddAddress(AddAddressType.EDIT, item).navigate()
            }
            tvDelete.setThrottledClickAction {
                // The position is read from the holder when the click happens, not captured at
                // bind time, so the index stays correct after rows above it are inserted or
                // removed.
                deleteListener?.invoke(holder.bindingAdapterPosition)
            }
            tvDefault.setOnClickListener {
                // Only an address that is not yet the default can be selected
                if (item.status != DefaultAddress.YES.status) {
                    selectListener?.invoke(holder.bindingAdapterPosition)
                }
            }
        }
    }

    fun setSelectListener(listener: (Int) -> Unit) {
        this.selectListener = listener
    }

    fun setDeleteListener(listener: (Int) -> Unit) {
        this.deleteListener = listener
    }
}
