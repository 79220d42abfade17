/*
 * Puts a white RecyclerView with a vertical linear layout into a PopupWindow. setAdapter fills the
 * list, show() sizes the window to the anchor's width and drops it below the anchor, and hide()
 * dismisses it.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A popup holding one list, shown under an anchor view.
 */
class ListPopup(context: Context, focusable: Boolean) {

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        setBackgroundColor(Color.WHITE)
    }

    private val popupWindow = PopupWindow(
        recyclerView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        focusable
    ).apply {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    fun show(anchorView: View, xOffset: Int, yOffset: Int, gravity: Int) {
        // The width is read at each show, so the anchor must already be laid out; an anchor that
        // has not been measured gives width 0.
        popupWindow.width = anchorView.width
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset, gravity)
    }

    fun hide() {
        popupWindow.dismiss()
    }
}
