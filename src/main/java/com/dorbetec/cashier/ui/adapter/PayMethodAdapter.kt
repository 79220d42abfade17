/*
 * Binds pay-method rows for a list. Each PayMethodBean supplies icon, name and tips through its
 * payMethod, and its isSelected flag drives the check mark. Diffing treats rows with the same
 * payMethod as the same item.
 */
package com.dorbetec.cashier.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.cashier.bean.PayMethodBean
import com.dorbetec.cashier.databinding.CashierItemPayMethodBinding
import javax.inject.Inject

class PayMethodAdapter @Inject constructor() :
    BaseAdapter<PayMethodBean, CashierItemPayMethodBinding>() {

    override fun convert(
        holder: ViewBindingHolder<CashierItemPayMethodBinding>,
        item: PayMethodBean
    ) {
        holder.viewBinding.apply {
            ivIcon.setImageResource(item.payMethod.icon)
            tvPayName.setText(item.payMethod.typeName)
            tvPayTips.setText(item.payMethod.tips)
            // Set on every bind so a recycled holder never keeps another row's selection.
            ivSelect.isSelected = item.isSelected
        }
    }

    override fun areItemsTheSame(oldItem: PayMethodBean, newItem: PayMethodBean): Boolean {
        // Identity uses payMethod only, so toggling isSelected updates a row rather than replacing
        // it.
        return oldItem.payMethod == newItem.payMethod
    }

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CashierItemPayMethodBinding {
        // Passing parent with false gives layout params without attaching; the list attaches the
        // view.
        return CashierItemPayMethodBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

}
