/*
 * Feeds a ViewPager2 from a replaceable list of fragment instances; assigning the list notifies
 * the pager of a full change.
 */
package com.dorbetec.core.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2PagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    var fragments = listOf<Fragment>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance at position, so the same Fragment object is handed out each
        // time.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
