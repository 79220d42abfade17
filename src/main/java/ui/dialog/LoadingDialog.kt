/*
 * Shows a 100dp square dialog, centred and themed by R.style.LoadingDialog, with content inflated
 * through DefaultDialogLoadingBinding. Its setters return this, so callers can configure it and
 * call show in one chain.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.dorbetec.widget.R
import com.dorbetec.widget.databinding.DefaultDialogLoadingBinding
import app.util.ScreenUtils

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {
    lateinit var binding: DefaultDialogLoadingBinding

    init {
        binding = DefaultDialogLoadingBinding.inflate(layoutInflater)
        // Only outside-touch cancelling is set here; back-key cancelling keeps the Dialog default
        // until setCancelableAndOutside changes both.
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        // window can be null, so the attributes are edited through safe calls; assigning them back
        // to window.attributes is what applies the new size and gravity.
        val lp = window?.attributes
        lp?.width = ScreenUtils.dp2pxInt(100)
        lp?.height = ScreenUtils.dp2pxInt(100)
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
    }


    /**
     * Both back-key and outside-touch cancelling get the same value; with false, only code can
     * dismiss the dialog.
     */
    fun setCancelableAndOutside(cancelable: Boolean): LoadingDialog {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        return this
    }


    /**
     * 设置提示信息
     */
    fun setMessage(message: String): LoadingDialog {
        binding.messageText.text = message
        return this
    }
}
