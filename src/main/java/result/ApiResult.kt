package result

/** The backend's envelope: {"code":"200","msg":"success","data":...}; success is code "200". */
class ApiResult<T>(val code: String? = null, val msg: String? = null, val data: T? = null) {
    val message: String? get() = msg

    fun isSuccess(): Boolean = code == "200"
}
