// Stand-in for the payment SDK's entry point (s4.PayRouterApi): the payment SDK is a billing service that is not
// served here. No payment is made: start() answers onCancel() (unpaid) unless a test's own call to
// PayRouterApi.payNext() has set the next payment to succeed, which then answers onSuccess() once.
package s4

import android.app.Activity
import v4.PayCallback

class PayRouterApi private constructor() {
    private var callback: PayCallback? = null

    fun pay(activity: Activity, orderStr: String): PayRouterApi = this

    fun setCallback(callback: PayCallback): PayRouterApi {
        this.callback = callback
        return this
    }

    fun start() {
        val paid = nextPaid
        nextPaid = false
        if (paid) callback?.onSuccess() else callback?.onCancel()
    }

    companion object {
        @Volatile
        private var nextPaid = false

        fun get(): PayRouterApi = PayRouterApi()

        /** For tests only: the next start() answers paid. */
        @JvmStatic
        fun payNext() {
            nextPaid = true
        }
    }
}
