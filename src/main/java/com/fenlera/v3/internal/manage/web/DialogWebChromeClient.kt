/*
 * Shows JavaScript alert and confirm calls as native non-cancelable dialogs and settles each
 * JsResult from the pressed button.
 */
package com.fenlera.v3.internal.manage.web

import android.app.AlertDialog
import android.content.DialogInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class DialogWebChromeClient : WebChromeClient() {

    override fun onJsAlert(
        view: WebView, url: String?, message: String?, result: JsResult
    ): Boolean {
        val confirmListener = DialogInterface.OnClickListener { _, _ ->
            result.confirm()
        }

        AlertDialog.Builder(view.context).apply {
            setMessage(message ?: "")
            setCancelable(false)
            setPositiveButton("확인", confirmListener)
            show()
        }

        // Returning true tells the WebView the dialog is handled here, so the page waits until
        // confirm is called.
        return true
    }


    override fun onJsConfirm(view: WebView,
                             url: String?,
                             message: String?,
                             result: JsResult): Boolean {

        val confirmListener = DialogInterface.OnClickListener { _, _ ->
            result.confirm()
        }

        // Cancel reports false to the page's confirm call; with setCancelable(false) the dialog
        // closes only through a button, which settles result.
        val cancelListener = DialogInterface.OnClickListener { _, _ ->
            result.cancel()
        }

        AlertDialog.Builder(view.context).apply {
            setMessage(message ?: "")
            setCancelable(false)
            setPositiveButton("확인", confirmListener)
            setNegativeButton("취소", cancelListener)
            show()
        }

        return true
    }
}
