/*
 * Kotlin runs property initializers in order, so the pad exists before the init block sets it as
 * content and shows the dialog from the constructor.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import com.dorbetec.widget.dialog.PayPassView

/**
 * Shows a PayPassView as soon as it is created; the caller sets the pad's listener and dismisses
 * the dialog.
 */
class PayPassDialog(activity: Activity) : Dialog(activity) {

    private val payView = PayPassView(activity)

    init {
        setContentView(payView)
        show()
    }

    fun getPayView(): PayPassView = payView
}
