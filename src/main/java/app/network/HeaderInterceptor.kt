/*
 * Adds a client-info header to every outgoing request and a token header when one is stored, then
 * returns the response with its body read fully into memory.
 */
package app.network

import com.dorbetec.personalize.datastore.DataCache
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
            //对所有请求添加请求头
            .addHeader("client-info",DataCache.getClientInfo())
            .apply {
                val token = DataCache.getToken()
                if (token.isNotEmpty()) {
                    // header replaces any existing token value, unlike addHeader above, which
                    // appends.
                    header("token", token)
                }
            }
            .build()
        val response = chain.proceed(request)

        val body = response.body
        return response.newBuilder()
            .body(ResponseBody.create(body!!.contentType(), response.body!!.bytes()))
            .build()
    }

}
