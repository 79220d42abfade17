package webclient

import android.webkit.WebChromeClient

/**
 * The web page's chrome client; SelfWebActivity overrides onReceivedTitle on it.
 */
open class HomeUiIntent : WebChromeClient()
