/*
 * Shows the page at a routed URL inside the activity's flWeb container using AgentWeb. The route
 * extras url, title and hasTitleBar arrive as fields, and initData(savedInstanceState) uses them
 * to hide the title bar or set its text. It then builds AgentWeb, starts loading url and passes
 * the WebView to initWebSettings for its settings and the JsBridge.
 */
package com.dorbetec.main.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.lib_http.RetrofitClient
import com.dorbetec.main.R
import com.dorbetec.main.databinding.MainActivitySelfWebBinding
import com.dorbetec.personalize.base.BaseTitleBarActivity
import app.web.bridge.JsBridge
import kotlin.jvm.JvmField
import webclient.HomeUiIntent

@Route(path = "/main/web")
class SelfWebActivity: BaseTitleBarActivity<MainActivitySelfWebBinding>() {

    /**
     * Assigned only in initData(savedInstanceState); reading it before then, including through
     * initWebSettings, throws.
     */
    lateinit var agentWeb: AgentWeb

    @Autowired(name = "url")
    @JvmField
    var url = ""

    /**
     * 标题
     */
    @JvmField
    @Autowired(name = "title")
    var pageTitle: String? = null

    /**
     * Defaults to true, so the title bar stays unless the route passes false.
     */
    @JvmField
    @Autowired(name = "hasTitleBar")
    var hasTitleBar= true

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun createContentBinding() = MainActivitySelfWebBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        Log.d("TAG","url=$url")

        if (!hasTitleBar) {
            viewBinding.baseTitleBar.visibility = View.GONE
            // With the bar gone, the margin keeps the web content below the status bar.
            contentBinding.flWeb.addStatusBarTopMargin()
        }

        // The routed title shows first; onReceivedTitle can replace it later.
        if (!pageTitle.isNullOrEmpty()) {
            setTitleText(pageTitle ?: "")
        }

        // LayoutParams(-1, -1) is MATCH_PARENT both ways, so the web view fills flWeb; the
        // progress indicator uses color_primary.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                contentBinding.flWeb,
                ViewGroup.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(
                ContextCompat.getColor(
                    this,
                    R.color.color_primary
                )
            )
            .setWebChromeClient(object : HomeUiIntent() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Page titles are ignored when the title bar is hidden.
                    if (hasTitleBar&&!title.isNullOrEmpty()) {
                        setTitleText(title ?: "")
                    }
                }
            })
            .createAgentWeb()
            .go(url)
        initWebSettings()
    }

    fun initWebSettings() {
        val webSettings = agentWeb.webCreator.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Exposes the native bridge to page scripts as "android", for pages of the shop's own
        // server only, since it hands out the login token.
        val webView = agentWeb.webCreator.webView
        // Only the host is compared, so the scheme, port and path of url make no difference.
        if (Uri.parse(url).host == RetrofitClient.instance.baseHost()) {
            webView.addJavascriptInterface(JsBridge(this,agentWeb), "android")
        }
    }


}
