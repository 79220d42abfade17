package com.dorbetec.mine.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbetec.mine.router.ARApi
import com.dorbetec.mine.ui.fragment.FansFragment.Type
import com.chad.library.adapter.base.listener.OnItemClickListener

class DebouncedItemClickListener(val interval: Long, private val fragment: FansFragment) : OnItemClickListener {
    var lastClickTime: Long = 0L
    var lastView: View? = null

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // With a zero interval every click navigates, with no time check.
        if (interval == 0L) {
            lastView = view
            if (fragment.type == Type.GROUP || fragment.type == Type.SELECT_GROUP) {
                //正常执行查看团队
                val data = fragment.mFansAdapter.data[position]
                ARApi.get()
                    .gotoSelectFans(data.uid ?: "", data.name ?: "").navigate()
            }
            return
        }

        // A click on a different view navigates at once and records lastClickTime.
        if (lastView != view) {
            lastView = view
            lastClickTime = System.currentTimeMillis()
            if (fragment.type == Type.GROUP || fragment.type == Type.SELECT_GROUP) {
                //正常执行查看团队
                val data = fragment.mFansAdapter.data[position]
                ARApi.get()
                    .gotoSelectFans(data.uid ?: "", data.name ?: "").navigate()
            }
            return
        }
        lastView = view
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime

        // Repeat clicks on the same view navigate only after more than interval ms since the last
        // accepted click. For example, with 600 ms, clicks at 1000 and 1400 ms pass only the
        // first, and 1700 passes again. The first click on a view sets lastClickTime, so
        // repeats are timed from it.
        if (timeDiff > interval) {
            // Only the team types navigate; FANS and STORE_MANAGER clicks do nothing.
            if (fragment.type == Type.GROUP || fragment.type == Type.SELECT_GROUP) {
                //正常执行查看团队
                val data = fragment.mFansAdapter.data[position]
                ARApi.get()
                    .gotoSelectFans(data.uid ?: "", data.name ?: "").navigate()
            }
            lastClickTime = currentTime
        }
    }
}
