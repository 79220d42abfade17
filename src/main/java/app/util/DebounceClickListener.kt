/*
 * Wraps a click callback so that repeat clicks inside the interval are dropped, while a zero or
 * negative interval lets every click through.
 */
package app.util

import android.view.View

class DebounceClickListener(val intervalMillis: Long = 600, val listener: (View?) -> Unit) :
    View.OnClickListener {
    var lastClickTime = 0L
    override fun onClick(v: View?) {
        if (intervalMillis <= 0) {
            listener(v)
            return
        }
        val nowClickTime = System.currentTimeMillis()
        // The time is stored only when a click fires, so with 600 ms, clicks at t, t+400 and t+700
        // fire, are dropped and fire.
        if (nowClickTime - lastClickTime > intervalMillis) {
            listener(v)
            lastClickTime = nowClickTime
        }
    }
}
