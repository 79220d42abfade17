/*
 * Shows DisplayCity entries as inflated item rows, and the row's name view shows each entry's
 * selected flag. selectCity moves the selection from one entry to another.
 */
package com.dorbetec.personalize.dialog.city

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.personalize.databinding.ItemCityBinding
import javax.inject.Inject

class CityAdapter @Inject constructor() : BaseAdapter<DisplayCity, ItemCityBinding>() {

    fun selectCity(position: Int) {
        // Clears the first selected entry before marking the new one, so repeated calls keep a
        // single selection; if getItem gives null, nothing ends up selected.
        data.firstOrNull { it.selected }?.selected = false
        getItem(position)?.selected = true
        notifyDataSetChanged()
    }

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int): ItemCityBinding {
        return ItemCityBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: ViewBindingHolder<ItemCityBinding>, item: DisplayCity) {
        holder.viewBinding.apply {
            tvCityName.text = item.name
            tvCityName.isSelected = item.selected
        }
    }
}
