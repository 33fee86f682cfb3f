/*
 * Hosts a web page in a caller-supplied WebView and turns two JavaScript messages from that page
 * into a result for the subclass. A subclass calls init with a URL and a WebView. init validates
 * both, configures the view, registers ClimateCardBridge under the name appInterface, hooks back
 * navigation and loads the URL. The page posts JSON strings to postMessage, which reads actionCode
 * and routes ACT8001 or ACT8002 to onSuccess on the UI thread; any other action goes to the base
 * bridge. Bad input goes to onFailed with one of the codes in the companion object.
 */
package com.fenlera.v3.suf.uiactivity

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.web.Act8001
import com.fenlera.v3.internal.manage.web.Act8002
import com.fenlera.v3.internal.manage.web.BaseWebViewClient
import com.fenlera.v3.internal.manage.web.BridgeDto
import com.fenlera.v3.internal.manage.web.DialogWebChromeClient
import com.fenlera.v3.internal.manage.web.TmoneyBaseBridge
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.ClimateCardWebViewDto
import org.json.JSONObject

/**
 * @brief 기후동행카드 selectClimateCardWebView Activity
 */
abstract class ClimateCardWebViewActivity : AppCompatActivity() {

    /**
     * Set only by init. The back callback is registered only after init has rejected a null view,
     * so its !! runs with this field set.
     */
    private var mWebView: WebView? = null
    private var mUrl = ""

    /**
     * Walks back through the WebView's own history first and closes the activity only when there
     * is no earlier page.
     */
    val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()
            } else {
                this@ClimateCardWebViewActivity.finish()
            }
        }
    }

    /**
     * Order matters here. Both checks return before anything touches the view. The bridge and back
     * callback are attached before loadUrl because a JavaScript interface added with
     * addJavascriptInterface becomes visible to the page only on the next load.
     */
    fun init(url: String, webView: WebView?) {
        mUrl = url
        mWebView = webView
        TmoneyLogger.log("ClimateCardWebViewActivity init > $mUrl", "CARD_SDKV3")

        if (TextUtils.isEmpty(mUrl)) {
            onFailed(ERROR_URL, "주소가 잘못되었습니다.")
            return
        }
        if (mWebView == null) {
            onFailed(ERROR_WEBVIEW, "Webview를 찾을 수 없습니다.")
            return
        }

        settings()
        mWebView?.let { wv ->
            wv.addJavascriptInterface(ClimateCardBridge(wv), "appInterface")
        }

        onBackPressedDispatcher.addCallback(this, onBackPressed)
        mWebView?.loadUrl(url)
    }

    /**
     * Enables JavaScript and DOM storage and turns caching off so each load goes to the network.
     * It also installs the chrome and page clients and accepts cookies for this view.
     */
    private fun settings() {
        mWebView?.run {
            settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
                allowFileAccess = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                setHorizontalScrollBarEnabled(false)
                setVerticalScrollBarEnabled(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            setThirdPartyCookies(true)
            webChromeClient = DialogWebChromeClient()
            webViewClient = PayWebClient(this@ClimateCardWebViewActivity)
            CookieManager.getInstance().flush()
            CookieManager.getInstance().setAcceptCookie(true)
        }
    }

    /**
     * Accepting third-party cookies is a per-WebView setting, so it needs mWebView to be assigned;
     * settings runs only after init has stored it.
     */
    private fun setThirdPartyCookies(enabled: Boolean) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.apply {
            setAcceptCookie(enabled)
            setAcceptThirdPartyCookies(mWebView, enabled)
        }
    }

    /**
     * The custom URL hook returns false for every request, leaving all navigation to the base
     * client; the only added behaviour is the page-finished step.
     */
    class PayWebClient(activity: Activity) : BaseWebViewClient(activity) {
        override fun customHandleOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
            uri: Uri?,
            scheme: String,
            host: String,
            path: String
        ): Boolean {
            return false
        }

        override fun customOnPageFinished(
            view: WebView?,
            uri: Uri?,
            scheme: String,
            host: String,
            path: String
        ) {
            // Only pages whose path starts with /resources/html/custom/ get onload.run()
            // evaluated. For example, /resources/html/custom/a.html triggers it and /other/a.html
            // does not.
            if (path != null && path.startsWith("/resources/html/custom/"))
                view?.evaluateJavascript("onload.run()", null)
        }
    }

    abstract fun onSuccess(selectClimateCardWebViewDto: ClimateCardWebViewDto)

    abstract fun onFailed(code: String, message: String)

    /**
     * This class is inner so its handlers can reach runOnUiThread and the activity's onSuccess.
     * JavaScript interface calls arrive on a background thread, which is why each result is posted
     * to the UI thread.
     */
    inner class ClimateCardBridge(webView: WebView) : TmoneyBaseBridge(webView) {
        fun actionACT8001(bridgeDto: BridgeDto<Act8001>) {
            val param = bridgeDto.param
            TmoneyLogger.log("ClimateCardBridge toString > $param", "CARD_SDKV3")
            // A message whose param is null produces no callback at all, so the subclass hears
            // neither success nor failure.
            if (param != null)
                runOnUiThread {
                    // ACT8001 copies every selection field from the page and fixes isIssueRequired
                    // to false.
                    onSuccess(
                        ClimateCardWebViewDto(
                            isIssueRequired = false,
                            chgAmt = param.chgAmt,
                            dcvCardType = param.dcvCardType,
                            svcDvsType = param.svcDvsType,
                            discountType = param.discountType,
                            startDate = param.startDate,
                            useTermDvsCd = param.useTermDvsCd
                        )
                    )
                }
        }

        fun actionACT8002(bridgeDto: BridgeDto<Act8002>) {
            val param = bridgeDto.param
            TmoneyLogger.log("ClimateCardBridge toString > $param", "CARD_SDKV3")
            if (param != null)
                runOnUiThread {
                    // ACT8002 carries only the isIssueRequired flag; no other result field is set
                    // here.
                    onSuccess(
                        ClimateCardWebViewDto(
                            isIssueRequired = param.isIssueRequired,
                        )
                    )
                }
        }

        @JavascriptInterface
        override fun postMessage(receiveMsg: String) {
            // actionCode stays null when the message is not JSON or has no actionCode key, because
            // getString throws in that case. A null actionCode falls to the else branch and the
            // base bridge.
            var actionCode: String? = null
            try {
                val jsonObject = JSONObject(receiveMsg)
                actionCode = jsonObject.getString("actionCode")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            TmoneyLogger.log("ClimateCardBridge actionCode > $actionCode", "CARD_SDKV3")
            when (actionCode) {
                "ACT8001" -> {
                    // The whole message is decoded again into a typed BridgeDto; JSONObject served
                    // only to pick the action.
                    actionACT8001(JsonHelper.json.decodeFromString<BridgeDto<Act8001>>(receiveMsg))
                }
                "ACT8002" -> {
                    actionACT8002(JsonHelper.json.decodeFromString<BridgeDto<Act8002>>(receiveMsg))
                }
                else -> {
                    super.postMessage(receiveMsg)
                }
            }
        }
    }

    /**
     * String codes passed as the first argument of onFailed.
     */
    companion object {
        const val ERROR_URL = "-1"

        const val ERROR_WEBVIEW = "-2"

        /** 알수없는 에러 */
        const val ERROR_UNKNOWN = "-99"
    }
}
