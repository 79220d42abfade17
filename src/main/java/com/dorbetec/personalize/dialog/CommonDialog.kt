/*
 * Builds a confirm dialog through chained setters that only store values and return the same
 * instance. Nothing reaches the views until initView runs, which applies the title, message,
 * button texts, one- or two-button layout and confirm button colour. Each button passes the dialog
 * to its listener and then dismisses it unless auto-dismiss was turned off. Setter calls made
 * after initView don't change what is already shown.
 */
package com.dorbetec.personalize.dialog

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.util.ScreenUtils
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.personalize.R
import com.dorbetec.personalize.databinding.DialogCommonBinding
import com.dorbetec.widget.dialog.ViewBindingDialog

/**
 * 公共弹窗
 */
class CommonDialog : ViewBindingDialog<DialogCommonBinding>() {
	private var confirmListener: ((CommonDialog) -> Unit)? = null
	private var cancelListener: ((CommonDialog) -> Unit)? = null

	private var autoDismiss = true
	/**
	 * The defaults are two buttons and normal colouring, so useDoubleButtons and useNormalStyle
	 * matter only to undo an earlier switch.
	 */
	private var dialogStyle = DialogStyle.DOUBLE
	private var buttonStyle = ButtonStyle.NORMAL

	/**
	 * An empty title hides the title view in initView; an empty message hides the content view the
	 * same way.
	 */
	private var title = ""
	private var message: CharSequence = ""
	/**
	 * Applied only to the message text, not to the title.
	 */
	private var gravity = Gravity.CENTER
	private var confirmText = "确定"
	private var cancelText = "取消"

	fun setTitle(title: String): CommonDialog {
		this.title = title
		return this
	}

	fun setMessage(message: CharSequence): CommonDialog {
		this.message = message
		return this
	}

	fun setGravity2(gravity: Int): CommonDialog {
		this.gravity = gravity
		return this
	}

	fun setConfirmListener(listener: (CommonDialog) -> Unit): CommonDialog {
		this.confirmListener = listener
		return this
	}

	fun setCancelListener(listener: (CommonDialog) -> Unit): CommonDialog {
		this.cancelListener = listener
		return this
	}

	/**
	 * With false, a listener must call dismiss on the dialog it receives, or the button leaves the
	 * dialog open.
	 */
	fun setAutoDismiss(autoDismiss: Boolean): CommonDialog {
		this.autoDismiss = autoDismiss
		return this
	}

	fun setConfirmText(text: String): CommonDialog {
		this.confirmText = text
		return this
	}

	fun setCancelText(text: String): CommonDialog {
		this.cancelText = text
		return this
	}

	override fun initView() {
		viewBinding.tvDialogContent.gravity = gravity
		// 设置文字可滚动
		viewBinding.tvDialogContent.movementMethod = LinkMovementMethod.getInstance()
		// Zero is a fully transparent colour, so tapping a link in the message shows no highlight.
		viewBinding.tvDialogContent.highlightColor = 0
		// Width is 80 percent of the screen, truncated; a 1080 px screen gives 864 px.
		withWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())

		// 设置标题是否显示
		if (title.isNotEmpty()) {
			viewBinding.tvDialogTitle.text = title
			viewBinding.tvDialogTitle.visibility = View.VISIBLE
		} else {
			viewBinding.tvDialogTitle.visibility = View.GONE
		}

		// 设置内容是否显示
		if (message.isNotEmpty()) {
			viewBinding.tvDialogContent.text = message
			viewBinding.tvDialogContent.visibility = View.VISIBLE
		} else {
			viewBinding.tvDialogContent.visibility = View.GONE
		}

		viewBinding.btnDialogConfirm.text = confirmText
		viewBinding.btnDialogCancel.text = cancelText


		// 设置是独立按钮还是双按钮
		when (dialogStyle) {
			// In single mode only the confirm button shows, so the cancel listener can't be
			// reached.
			DialogStyle.SINGLE -> viewBinding.btnDialogCancel.visibility = View.GONE
			DialogStyle.DOUBLE -> viewBinding.btnDialogCancel.visibility = View.VISIBLE
		}

		// 设置按钮样式
		when (buttonStyle) {
			// Only the confirm button is recoloured; the cancel button keeps the look its layout
			// gives it.
			ButtonStyle.ERROR -> {
				viewBinding.btnDialogConfirm.shapeDrawableBuilder.setSolidColor(
					ContextCompat.getColor(
						requireContext(),
						R.color.color_red
					)
				).intoBackground()
			}

			ButtonStyle.NORMAL -> {
				viewBinding.btnDialogConfirm.shapeDrawableBuilder.setSolidColor(
					ContextCompat.getColor(
						requireContext(),
						R.color.color_primary
					)
				).intoBackground()
			}
		}

		viewBinding.btnDialogConfirm.setThrottledClickAction {
			// The listener runs before dismissal, so it acts while the dialog is still shown.
			confirmListener?.invoke(this)
			if (autoDismiss) {
				dismiss()
			}
		}

		viewBinding.btnDialogCancel.setThrottledClickAction {
			cancelListener?.invoke(this)
			if (autoDismiss) {
				dismiss()
			}
		}
	}

	override fun createViewBinding(): DialogCommonBinding {
		return DialogCommonBinding.inflate(layoutInflater)
	}

	fun useSingleButton(): CommonDialog {
		dialogStyle = DialogStyle.SINGLE
		return this
	}

	fun useDoubleButtons(): CommonDialog {
		dialogStyle = DialogStyle.DOUBLE
		return this
	}

	fun useNormalStyle(): CommonDialog {
		buttonStyle = ButtonStyle.NORMAL
		return this
	}

	fun useErrorStyle(): CommonDialog {
		buttonStyle = ButtonStyle.ERROR
		return this
	}

	enum class ButtonStyle {
		NORMAL,
		ERROR
	}

	enum class DialogStyle {
		SINGLE,
		DOUBLE
	}
}
