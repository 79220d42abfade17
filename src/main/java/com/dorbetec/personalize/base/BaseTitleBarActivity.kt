/*
 * Provides an abstract activity that places each subclass screen under a shared title bar. The
 * outer layout comes from createBinding; onBeforeInitView then pads the bar for the status bar,
 * sets its right padding, makes the left view finish the activity, and inserts the subclass view
 * from createContentBinding into the container. The setters only forward values to the bar or
 * container views.
 */
package com.dorbetec.personalize.base

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import app.util.ScreenUtils
import com.dorbetec.core.ktx.addStatusBarPadding
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.personalize.databinding.ActivityBaseTitleBarBinding
import com.dorbetec.personalize.mvi.MviActivity

/**
 * 公共标题栏界面
 */
abstract class BaseTitleBarActivity<B : ViewBinding> : MviActivity<ActivityBaseTitleBarBinding>() {
	/**
	 * Assigned only in onBeforeInitView; reading it before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var contentBinding: B

	fun setTitleText(title: String) {
		viewBinding.baseTitleBar.setTitleText(title)
	}

	fun setLeftText(title: String) {
		viewBinding.baseTitleBar.setLeftText(title)
	}

	fun setLeftBold(bold: Boolean) {
		viewBinding.baseTitleBar.setLeftBold(bold)
	}

	fun setRightTextColor(@ColorInt color: Int) {
		viewBinding.baseTitleBar.setRightTextColor(color)
	}

	fun setRightPadding(right: Int) {
		viewBinding.baseTitleBar.setRightPaddingRight(right)
	}

	fun setRightTextSize(textSize: Float) {
		viewBinding.baseTitleBar.setRightTextSize(textSize)
	}

	fun setRightText(title: String) {
		viewBinding.baseTitleBar.setRightText(title)
	}

	fun setTitleBarColor(@ColorInt color: Int) {
		viewBinding.baseTitleBar.setBackgroundColor(color)
	}

	fun setContentBackgroundColor(@ColorInt color: Int) {
		viewBinding.baseContainer.setBackgroundColor(color)
	}

	override fun createBinding(): ActivityBaseTitleBarBinding {
		return ActivityBaseTitleBarBinding.inflate(layoutInflater)
	}

	override fun onBeforeInitView(bundle: Bundle?) {
		super.onBeforeInitView(bundle)
		viewBinding.baseTitleBar.addStatusBarPadding()
		// Replaces any right padding set earlier through setRightPadding with 20 dp.
		viewBinding.baseTitleBar.setRightPaddingRight(ScreenUtils.dp2pxInt(20))
		viewBinding.baseTitleBar.leftView?.setThrottledClickAction {
			finish()
		}
		// The root is added to the container here, so a subclass only returns the binding and must
		// not attach its root elsewhere, or addView throws because the view already has a parent.
		contentBinding = createContentBinding()
		viewBinding.baseContainer.addView(contentBinding.root)
	}

	abstract fun createContentBinding(): B
}
