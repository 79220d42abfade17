/*
 * Extends SmartRefreshLayout so that each refresh or load-more gesture runs a stored callback. It
 * then asks the layout to finish after a 5000 ms delay, even when no callback was set.
 */
package com.dorbetec.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 刷新布局
 */
class XKRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /**
     * Only one callback per gesture is held, and each setter replaces the previous one.
     */
    private var onRefreshListener: ((layout: XKRefreshLayout) -> Unit)? = null
    private var onLoadMoreListener: ((layout: XKRefreshLayout) -> Unit)? = null

    init {
        // The library listeners are installed once here. The public setters only swap the stored
        // lambdas, so the delayed close always follows the callback.
        setOnRefreshListener {
            onRefreshListener?.invoke(this)
            // 刷新完毕后自动关闭
            finishRefresh(5000)
        }
        setOnLoadMoreListener {
            onLoadMoreListener?.invoke(this)
            // 加载完毕后自动关闭
            finishLoadMore(5000)
        }
    }


    /**
     * 触发上拉之后加载完毕后将会自动关闭
     */
    fun setOnLoadMoreWithCloseListener(listener: (layout: XKRefreshLayout) -> Unit) {
        this.onLoadMoreListener = listener
    }

    /**
     * 触发下拉之后刷新完毕后将会自动关闭
     */
    fun setOnRefreshWithCloseListener(listener: (layout: XKRefreshLayout) -> Unit) {
        this.onRefreshListener = listener

    }


}
