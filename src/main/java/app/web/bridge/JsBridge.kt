/*
 * Exposes methods to the JavaScript in the AgentWeb page through JavascriptInterface.
 * getClientInfo and getToken read a value from DataCache on the calling thread, then switch to the
 * UI thread and push it into the page by calling toWebClientInfo or toWebToken through
 * evaluateJavascript. goBack moves back on the UI thread and finishes the activity when
 * agentWeb.back() returns false.
 */
package app.web.bridge

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.dorbetec.personalize.datastore.DataCache
import org.json.JSONObject

/**
 * 对Js提供的桥接口
 * js环境是独立的，需要通过代码将数据同步给js
 */
class JsBridge(val activity: Activity, val agentWeb: AgentWeb) {

    private val TAG = "web_method"

    @JavascriptInterface
    fun getClientInfo() {
        val info = DataCache.getClientInfo()
        Log.e(TAG, "getClientInfo===========$info")
        // JavascriptInterface methods run on a WebView background thread, so the WebView is only
        // touched inside runOnUiThread.
        activity.runOnUiThread {
            sendClientInfoToWeb(info)
        }
    }
    /**
     * JSONObject.quote produces a quoted literal, e.g. a"b becomes "a\"b", so the value reaches
     * toWebClientInfo as one string argument.
     */
    private fun sendClientInfoToWeb(clientInfo: String) {
        // 以转义后的字符串字面量传入，避免内容被当作脚本执行
        agentWeb.webCreator.webView.evaluateJavascript("toWebClientInfo(${JSONObject.quote(clientInfo)})") {
            // js方法的返回值
            onClientInfoResult(it)
        }
    }
    private fun onClientInfoResult(str :String?){

    }


    @JavascriptInterface
    fun getToken() {
        // The token is read before the thread switch, so the UI thread only sends it.
        val token = DataCache.getToken()
        activity.runOnUiThread {
            sendTokenToWeb(token)
        }
    }
    private fun sendTokenToWeb(token: String) {
        // 以转义后的字符串字面量传入，避免内容被当作脚本执行
        agentWeb.webCreator.webView.evaluateJavascript("toWebToken(${JSONObject.quote(token)})") {
            // js方法的返回值
            onTokenResult(it)
        }
    }
    private fun onTokenResult(str :String?){

    }

    @JavascriptInterface
    fun goBack(){
        Log.e(TAG, "goBack===========")
        activity.runOnUiThread{
            goBackOrFinish()
        }
    }
    /**
     * The activity is finished only when agentWeb.back() returns false; otherwise it stays open.
     */
    private fun goBackOrFinish(){
            if(!agentWeb.back()){
            activity.finish()
        }
    }

}
