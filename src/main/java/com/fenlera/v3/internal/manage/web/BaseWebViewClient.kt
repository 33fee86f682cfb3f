/*
 * Routes WebView navigation and page events to subclass hooks after logging each URL's parts under
 * the TMONEY_SDKV3 tag. Both the page-finished and the URL-override paths break the URL into
 * scheme, host and path, with empty strings for missing parts, and pass them to the abstract
 * custom methods so subclasses need not reparse. Dial and mail links are caught first and sent to
 * system apps, and every other link is decided by customHandleOverrideUrlLoading. SSL errors raise
 * a modal dialog on the held activity whose only button cancels the load and goes back.
 */
package com.fenlera.v3.internal.manage.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenlera.v3.log.TmoneyLogger

abstract class BaseWebViewClient(
        val activity: Activity
) : WebViewClient() {



   /**
    * Called at the end of every onPageFinished, after logging; uri is null when the URL was null
    * or failed to parse, and the three strings are then empty.
    */
   abstract fun customOnPageFinished(
       view: WebView?,
       uri:Uri?,
       urlScheme:String,
          urlHost:String,
          urlPath:String
   )
    override fun onPageFinished(view: WebView?, url: String?) {

        super.onPageFinished(view, url)

        // A parse failure is printed and turned into null, so the hook still runs with empty parts
        // instead of the callback throwing.
        var url = try {
            url?.let { Uri.parse(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


        val urlString = "${url}"
        val urlPath = url?.path ?: ""
        val urlHost = url?.host ?: ""
        val urlQuery = url?.query ?: ""
        val urlScheme = url?.scheme ?: ""

        TmoneyLogger.log("============================\n" ,"TMONEY_SDKV3")
        TmoneyLogger.log("onPageFinished url:${urlString}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("onPageFinished path:${urlPath}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("onPageFinished Host:${urlHost}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("onPageFinished query:${urlQuery}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("onPageFinished scheme:${urlScheme}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("============================\n" ,"TMONEY_SDKV3")


        customOnPageFinished(view, url, urlScheme, urlHost, urlPath)
    }

    override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?) {

        val msg = "이 웹 사이트에서 제시한 보안 인증서는 신뢰할 만한 인증 기관에서 발급한 것이 아닙니다."
        val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
        // Not cancelable, so the dialog closes only through the close button, which cancels the
        // SSL handler and then triggers the activity's back navigation.
        alertBuilder.setCancelable(false)
        alertBuilder.setIcon(android.R.drawable.ic_dialog_alert)
        alertBuilder.setTitle("보안 경고")
        alertBuilder.setMessage(msg)
        alertBuilder.setNegativeButton("닫기") { dialog, which ->
            handler?.cancel()

            activity.onBackPressed()

        }
        val alert: AlertDialog = alertBuilder.create()
        alert.show()

    }





    /**
     * Its return value goes straight back to the WebView: true stops the WebView from loading the
     * URL itself.
     */
    abstract fun customHandleOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
        urlObject: Uri?,
        urlScheme: String,
        urlHost: String,
        urlPath: String
    ): Boolean
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        var urlObject = request?.url
        val urlString = "${urlObject}"
        val urlPath = urlObject?.path ?: ""
        val urlHost = urlObject?.host ?: ""
        val urlQuery = urlObject?.query ?: ""
        val urlScheme = urlObject?.scheme ?: ""



        TmoneyLogger.log("============================\n" ,"TMONEY_SDKV3")
        TmoneyLogger.log("shouldOverrideUrlLoading url:${urlString}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("shouldOverrideUrlLoading path:${urlPath}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("shouldOverrideUrlLoading Host:${urlHost}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("shouldOverrideUrlLoading query:${urlQuery}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("shouldOverrideUrlLoading scheme:${urlScheme}" ,"TMONEY_SDKV3")
        TmoneyLogger.log("============================\n" ,"TMONEY_SDKV3")




        val ctx: Context? = view?.context



        // When the request or its URL is null, urlString is the text "null", so neither prefix
        // matches and the custom hook gets empty scheme, host and path. Both system-app branches
        // return true even when the view has no context and no intent is started.
        if (urlString.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(urlString))
            // NEW_TASK lets the start succeed from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx?.startActivity(intent)
            return true
        } else if (urlString.startsWith("mailto:")) {
            val emailAddress = urlString.substring("mailto:".length) // Remove the "mailto:" section
            val uri = Uri.parse("mailto:$emailAddress") // Use parse so it doesn't encode it
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx?.startActivity(intent)
            return true
        } else {


            return customHandleOverrideUrlLoading(
                view = view,
                request = request,
                urlObject = urlObject,
                urlScheme = urlScheme,
                urlHost = urlHost,
                urlPath = urlPath

            )

        }


    }


    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        TmoneyLogger.log("============================\n" ,"TMONEY_SDKV3")
        TmoneyLogger.log("onPageStarted url:${url}" ,"TMONEY_SDKV3")

        TmoneyLogger.log("============================\n" ,"TMONEY_SDKV3")

        super.onPageStarted(view, url, favicon)
    }
}
