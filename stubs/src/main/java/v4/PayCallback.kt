// Stand-in for the payment SDK's result callback (v4.PayCallback): the payment SDK is a billing service that is not
// served here. Only the members the cashier uses.
package v4

interface PayCallback {
    fun onSuccess()

    fun onCancel()

    fun onError(throwable: Throwable?)
}
