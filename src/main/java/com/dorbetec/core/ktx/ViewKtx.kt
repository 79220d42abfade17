/*
 * Kotlin View helpers for common UI chores: one callback on text changes across several EditTexts,
 * click handlers on every view a ConstraintLayout Group references, single-side margin changes
 * that keep the other sides, and adding the ScreenUtils status bar height to height, top margin or
 * padding. Group clicks and setThrottledClickAction both go through setThrottledClickListener,
 * which keeps its own last-accepted click time for each listener it installs.
 */
package com.dorbetec.core.ktx

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.Group
import app.util.ScreenUtils

fun addTextChangedListeners(vararg editTexts: EditText, listener: () -> Unit) {
  editTexts.forEach {
    it.addTextChangedListener(object:TextWatcher{
      override fun afterTextChanged(s: Editable?) {

      }
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }
      // The callback fires on every change in any of the fields and gets no argument, so it must
      // read the fields itself to learn their contents.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener.invoke()
      }
    })
  }
}

/**
 * 给Group引用的所有view设置点击事件，回调参数为Group本身
 */
fun Group.setAllOnClickListener(listener: (View) -> Unit) {
  val ids = referencedIds
  for (id in ids) {
    // The callback receives the Group (this), not the clicked view, and each view is looked up
    // from rootView by its referenced id.
    rootView.findViewById<View>(id)
      .setThrottledClickAction { listener(this) }
  }
}

/**
 * 设置View设置margin
 */
fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
  val params = layoutParams as ViewGroup.MarginLayoutParams
  params.setMargins(l, t, r, b)
}

/**
 * 设置View子设置左边margin
 */
fun View.setLeftMargin(margin: Int) {
  // The current top, right and bottom margins are read back so only the left changes, e.g. margins
  // (4,8,4,8) become (margin,8,4,8).
  setMargins(
    margin,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
  )
}

/**
 * 设置View设置顶部margin
 */
fun View.setTopMargin(margin: Int) {
  setMargins(
    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    margin,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
  )
}

/**
 * 设置View设置右边margin
 */
fun View.setRightMargin(margin: Int) {
  setMargins(
    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    margin,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
  )
}

/**
 * 设置View设置下边margin
 */
fun View.setBottomMargin(margin: Int) {
  setMargins(
    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    margin
  )
}

/**
 * 设置view的高度为状态栏的高度
 */
fun View.setStatusBarHeight() {
  val statusBarHeight = ScreenUtils.getStatusBarHeight()
  layoutParams = layoutParams.apply {
    height = statusBarHeight
  }
}

/**
 * 给view高度加上状态栏的高度
 */
fun View.addStatusBarHeight() {
  val statusBarHeight = ScreenUtils.getStatusBarHeight()
  layoutParams = layoutParams.apply {
    // The bar height is added to the current height, so each call adds it again, e.g. 48 px plus a
    // 24 px bar gives 72, and a second call gives 96.
    height += statusBarHeight
  }
}

/**
 * 给view的topMargin加上状态栏的高度
 */
fun View.addStatusBarTopMargin() {
  val statusBarHeight = ScreenUtils.getStatusBarHeight()
  val lp = this.layoutParams as ViewGroup.MarginLayoutParams
  lp.topMargin += statusBarHeight
  layoutParams = lp
}

/**
 * 给view加padding top 状态栏的高度
 */
fun View.addStatusBarPadding() {
  val statusBarHeight = ScreenUtils.getStatusBarHeight()
  this.setPadding(
    paddingLeft,
    this.paddingTop + statusBarHeight,
    paddingRight,
    paddingBottom
  )
}

fun View.setThrottledClickAction(throttleTime: Long = 600L, listener: (View) -> Unit) {
  setThrottledClickListener(throttleTime, View.OnClickListener { listener(it) })
}

/**
 * 防止重复点击：throttleTime毫秒内只响应一次点击
 */
fun View.setThrottledClickListener(
  throttleTime: Long = 600L,
  onClick: View.OnClickListener?
) {
  // A zero or negative throttleTime, or a null listener, is passed straight to setOnClickListener
  // with no throttling; a null listener removes the click handler.
  if (throttleTime > 0 && onClick != null) {
    setOnClickListener(object : View.OnClickListener {
      var mLastClickTime = 0L
      override fun onClick(v: View) {
        val l = System.currentTimeMillis()
        // A click is accepted only if more than throttleTime ms have passed since the last
        // accepted one. With 600, clicks at 1000 and 1500 ms run once and a click at 1700 runs
        // again, because the time updates only on accepted clicks.
        if (l - mLastClickTime > throttleTime) {
          onClick.onClick(v)
          mLastClickTime = l
        }
      }
    })
  } else setOnClickListener(onClick)
}
