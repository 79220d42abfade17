/*
 * Adds spacing between the cells of a RecyclerView that uses a GridLayoutManager by setting item
 * offsets. The column is the adapter position modulo the span count, so every item is treated as
 * taking one span. Outer columns get the full spacing on their outer edge and half of it on the
 * inner edge. Every row after the first also gets topOffset above it.
 */
package com.dorbetec.widget.recyclerview.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration @JvmOverloads constructor(
    private val spacing: Int = 1,
    private val topOffset: Int = 0,
    private val color: Int = 0
) : RecyclerView.ItemDecoration() {

    private var paint: Paint? = null

    init {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this@GridItemDecoration.color
            style = Paint.Style.FILL
            strokeWidth = spacing.toFloat()
        }
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This cast throws if the RecyclerView uses any other layout manager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val childCount = parent.childCount
        val columnNum = layoutManager.spanCount
        // Half the spacing, truncated by integer division: a spacing of 1 gives 0, so inner edges
        // then get no gap.
        val right = spacing / 2
        val position = parent.getChildAdapterPosition(view)
        // Positions below the span count form the first row, which gets no top offset. With
        // spacing 10 and 3 spans, position 0 gets (10,0,5,0) and position 2 gets (5,0,10,0).
        // Position 4 lands in the middle column and gets (5,topOffset,5,0).
        if (position < columnNum) {
            // 第一行
            when (position % columnNum) {
                0 -> {
                    outRect.set(spacing, 0, right, 0)
                }

                // With one span, position % 1 is always 0, so the branch above wins and this one
                // is never reached.
                columnNum - 1 -> {
                    outRect.set(right, 0, spacing, 0)
                }

                else -> {
                    outRect.set(right, 0, right, 0)
                }
            }
        } else {
            // 后续行
            when (position % columnNum) {
                0 -> outRect.set(spacing, topOffset, right, 0)
                columnNum - 1 -> outRect.set(right, topOffset, spacing, 0)
                else -> outRect.set(right, topOffset, right, 0)
            }
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

    }
}
