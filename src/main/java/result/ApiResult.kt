/*
 * isSuccess compares code as text, so only "200" succeeds and a null code fails.
 */
package result

/** The backend's envelope: {"code":"200","msg":"success","data":...}; success is code "200". */
class ApiResult<T>(val code: String?, val msg: String?, val data: T) {
    val message: String? get() = msg

    fun isSuccess(): Boolean = code == "200"
}
