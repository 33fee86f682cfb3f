/*
 * Runs a prepaid card top-up payment inside a WebView. init validates the amount and the view,
 * ready asks Tmoney.Api.Nfc.topupReady for a payment URL, and the page is opened with a POST.
 * ACntWebViewClient watches every navigation and hands intent, market and TOSS_SCHEME links to
 * other apps. When the page reaches the return URL, setResponseData decodes the outcome according
 * to the payment type in mPymMnsTypCd. finish then reports to the subclass through onSuccess or
 * onFailed and closes the activity. The fields carry state between these steps: amounts and type
 * from init, trade number, token and extra info from topupReady, and result flags from the latest
 * return URL.
 */
package com.fenlera.v3.suf.uiactivity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fenlera.v3.common.OsApi
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.ReqNfcTopupReadyDto
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TopupReadyDto
import java.net.URISyntaxException

/**
 * @brief 선불카드 충전 NfcTopUpWebView Activity
 */
abstract class NfcTopUpWebViewActivity : AppCompatActivity() {

    private var mWebView: WebView? = null
    /**
     * Requested charge and service fee. ready sends their sum as pymAmt, so 10000 and 500 give
     * 10500.
     */
    private var mReqAmt = 0
    private var mSvcUtam = 0
    private var mPlateCardNo: String? = null

    /**
     * Payment type code that chooses the branches in getParams, setResponseData and finish. Only
     * B4, BB, B5 and C5 have branches there.
     */
    private var mPymMnsTypCd = ""

    private val mItemName: String = "교통카드충전"

    /**
     * Trade number from topupReady. It is always the second part of the success value built in
     * finish.
     */
    private var mChgTrdNo = ""
    private var mResultCode: String? = ""
    private var mResultMessage: String? = ""
    private var mPymTkn: String? = ""
    private var mRetAppScheme = ""

    /**
     * Both are reset at the start of every setResponseData call, so they describe only the latest
     * navigation.
     */
    private var mIsFinish = false
    private var mIsSuccess = false
    private val SUCCESS_PAYCO: String = "0"

    /**
     * Extra payment info from topupReady. When present, it is split into POST parameters, and for
     * B5 it is also appended to the success value.
     */
    private var mPymInf: String? = null

    abstract fun onSuccess(amount: Int, fee: Int, type: String, `val`: String)

    abstract fun onFailed(code: String?, message: String?)

    abstract fun showLoading()

    abstract fun hideLoading()

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.loadUrl("about:blank")
    }

    /**
     * Looks the view up by ID in the activity's layout, so setContentView must already have run.
     * An unknown ID gives null, which the other init reports as ERROR_WEBVIEW.
     */
    fun init(
        reqAmt: Int,
        svcUtam: Int,
        pymMnsTypCd: String,
        plateCardNo: String,
        retAppScheme: String,
        webViewId: Int
    ) {
        init(
            reqAmt,
            svcUtam,
            pymMnsTypCd,
            plateCardNo,
            retAppScheme,
            findViewById<WebView>(webViewId)
        )
    }

    /**
     * Stores every argument before validating. It then rejects a non-positive amount before a
     * missing view, and only when both checks pass does it configure the view and call ready,
     * which starts the network request.
     */
    fun init(
        reqAmt: Int,
        svcUtam: Int,
        pymMnsTypCd: String,
        plateCardNo: String,
        retAppScheme: String,
        webView: WebView?
    ) {
        mReqAmt = reqAmt
        mSvcUtam = svcUtam
        mWebView = webView
        mPymMnsTypCd = pymMnsTypCd
        mPlateCardNo = plateCardNo
        mRetAppScheme = retAppScheme

        // An amount of 0 or less fails with ERROR_AMOUNT; the fee is not checked.
        if (reqAmt <= 0) {
            onFailed(ERROR_AMOUNT, "충전금액이 잘못되었습니다.")
            return
        }
        if (webView == null) {
            onFailed(ERROR_WEBVIEW, "Webview를 찾을 수 없습니다.")
            return
        }

        if (mWebView != null) {
            mWebView!!.settings.setDomStorageEnabled(true)
            mWebView!!.settings.setJavaScriptCanOpenWindowsAutomatically(true)
            mWebView!!.settings.setSupportMultipleWindows(true)
            mWebView!!.settings.setJavaScriptEnabled(true)

            // The client must be installed before ready loads the page, so every navigation,
            // including the final return URL, passes through it.
            mWebView!!.webViewClient = ACntWebViewClient()
        }

        ready()
    }

    private fun ready() {
        // Every showLoading here is matched by hideLoading in both callback branches.
        showLoading()

        val dto = ReqNfcTopupReadyDto(
            pymMnsTypCd = mPymMnsTypCd,
            chgAmt = mReqAmt,
            svcUtam = mSvcUtam,
            pymAmt = mReqAmt + mSvcUtam,
            plateCardNo = mPlateCardNo ?: "",
            retAppScheme = mRetAppScheme
        )

        Tmoney.Api.Nfc.topupReady(dto, object : TmoneyCallback<TopupReadyDto> {
            override fun onSuccess(data: TopupReadyDto?) {
                hideLoading()

                // A null payload only hides the loader: neither callback of the subclass is called
                // and no page is loaded.
                if (data == null) {
                    return
                }

                mChgTrdNo = data.chgTrdNo
                val pymUrl = data.pymUrl ?: ""

                mPymTkn = data.pymTkn
                mPymInf = data.addPymInf
                // Without extra info the page gets an empty POST body. With it, getParams builds a
                // form body from the pipe-separated fields.
                if(mPymInf == null){
                    loadWebView(pymUrl, null)
                } else {
                    val params = getParams(mPymInf!!, mPymTkn)
                    loadWebView(pymUrl, params)
                }
            }

            override fun onFailed(err: ErrorList) {
                hideLoading()

                this@NfcTopUpWebViewActivity.onFailed(err.code, err.msg)
            }
        })
    }

    /**
     * postUrl sends a POST request; toByteArray encodes the body as UTF-8, Kotlin's default
     * charset.
     */
    private fun loadWebView(pymUrl: String, params: String?) {
        if (params == null) {
            mWebView!!.postUrl(pymUrl, ByteArray(0))
        } else {
            mWebView!!.postUrl(pymUrl, params.toByteArray())
        }
    }

    /**
     * Maps addPymInf fields by position into a form body, with values joined in as they are. For
     * C5, the input a|b|c|d|e|f starts the body with cpId=a&cpTxnNo=f&serviceId=b&cpReqDh=c. B4
     * and BB need seven fields and C5 needs six. Any other type returns an empty string.
     */
    private fun getParams(addPymInf: String, getPymTkn: String?): String {
        var params = ""

        // Splits on a literal pipe; the escape is needed because a bare | in a regex matches the
        // empty string.
        val pymInfs = addPymInf.split("\\|".toRegex())

        // If there are too few fields, indexing throws IndexOutOfBoundsException before params is
        // assigned. The exception is caught, so the page is posted an empty body.
        try {
            if (mPymMnsTypCd == "C5") {
                /**
                 * pymInfs[0] : cpId
                 * pymInfs[1] : serviceId
                 * pymInfs[2] : cpReqDh
                 * pymInfs[3] : itemCode
                 * pymInfs[4] : reqAmount
                 * pymInfs[5] : cpTxnNo
                 */
                params = "cpId=" + pymInfs[0] +
                        "&cpTxnNo=" + pymInfs[5] +
                        "&serviceId=" + pymInfs[1] +
                        "&cpReqDh=" + pymInfs[2] +
                        "&cpUserId=" + getPymTkn +
                        "&itemCode=" + pymInfs[3] +
                        "&itemName=" + mItemName +
                        "&reqAmount=" + pymInfs[4] +
                        "&fee=" + mSvcUtam +
                        "&returnUrl=" + EASY_PAYMENT_RETURN_URL
            } else if (mPymMnsTypCd == "B4" || mPymMnsTypCd == "BB") {
                /**
                 * pymInfs[0] : cpId
                 * pymInfs[1] : serviceId
                 * pymInfs[2] : cpReqDh
                 * pymInfs[3] : itemCode
                 * pymInfs[4] : reqAmount
                 * pymInfs[5] : cpTxnNo
                 * pymInfs[6] : userPhoneNo
                 */
                params = "cpId=" + pymInfs[0] +
                        "&cpTxnNo=" + pymInfs[5] +
                        "&serviceId=" + pymInfs[1] +
                        "&cpReqDh=" + pymInfs[2] +
                        "&cpUserId=" + getPymTkn +
                        "&itemCode=" + pymInfs[3] +
                        "&itemName=" + mItemName +
                        "&reqAmount=" + pymInfs[4] +
                        "&userPhoneNo=" + pymInfs[6] +
                        "&phoneNoFixYN=" + "N" +
                        "&fee=" + mSvcUtam +
                        "&returnUrl=" + EASY_PAYMENT_RETURN_URL
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return params
    }

    /**
     * Only URLs that start with EASY_PAYMENT_RETURN_URL and pass isReturnUrl count as a result. B4
     * and BB succeed unless the URL is exactly the /cancel address. B5 also stores
     * paymentCertifyToken as the token and succeeds only when code equals SUCCESS_PAYCO, so
     * ?code=0 succeeds and ?code=1 fails. C5 needs resultCode 000000. Any other type never sets
     * mIsFinish.
     */
    private fun setResponseData(url: String) {
        val uri = Uri.parse(url)

        mIsFinish = false
        mIsSuccess = false
        if (url.startsWith(EASY_PAYMENT_RETURN_URL) && isReturnUrl(uri)) {
            if (mPymMnsTypCd == "B4" || mPymMnsTypCd == "BB") {
                mIsFinish = true
                mIsSuccess = !TextUtils.equals(url, EASY_PAYMENT_RETURN_URL + "/cancel")
            } else if (mPymMnsTypCd == "B5") {
                mIsFinish = true
                mResultCode = uri.getQueryParameter("code")
                mPymTkn = uri.getQueryParameter("paymentCertifyToken")
                mIsSuccess =
                    if (!TextUtils.equals(url, EASY_PAYMENT_RETURN_URL + "/cancel")) TextUtils.equals(
                        mResultCode,
                        SUCCESS_PAYCO
                    ) else false
            } else if (mPymMnsTypCd == "C5") {
                mIsFinish = true
                mResultCode = uri.getQueryParameter("resultCode")
                mResultMessage = uri.getQueryParameter("resultMessage")
                mIsSuccess = TextUtils.equals(mResultCode, "000000")
            }
        }
    }

    /**
     * startsWith alone would also accept a longer host that begins with the same text. Comparing
     * the parsed scheme, the host (ignoring case) and the port confirms that the URL is really the
     * return address.
     */
    private fun isReturnUrl(uri: Uri): Boolean {
        val base = Uri.parse(EASY_PAYMENT_RETURN_URL)
        return TextUtils.equals(uri.scheme, base.scheme) &&
                uri.host.equals(base.host, ignoreCase = true) &&
                uri.port == base.port
    }

    /**
     * The success value is the token and mChgTrdNo joined by |, plus mPymInf for B5. For example,
     * token t and trade number 7 give t|7, and a null token is written as the text null. Only C5
     * reports a failure through onFailed; for the other types a failed result just closes the
     * activity. finish() runs in every case.
     */
    fun finish(isSuccess: Boolean, token: String?, url: String?) {
        if (mPymMnsTypCd == "B4" || mPymMnsTypCd == "BB") {
            if (isSuccess) {
                val extVal = String.format("%s|%s", token, mChgTrdNo)
                onSuccess(mReqAmt, mSvcUtam, mPymMnsTypCd, extVal)
            }
        } else if (mPymMnsTypCd == "B5") {
            if (isSuccess) {
                val extVal = String.format("%s|%s|%s", token, mChgTrdNo, mPymInf)
                onSuccess(mReqAmt, mSvcUtam, mPymMnsTypCd, extVal)
            }
        } else if (mPymMnsTypCd == "C5") {
            if (isSuccess) {
                val extVal = String.format("%s|%s", token, mChgTrdNo)
                onSuccess(mReqAmt, mSvcUtam, mPymMnsTypCd, extVal)
            } else {
                onFailed(mResultCode, mResultMessage)
            }
        }
        finish()
    }

    /**
     * Returning true keeps the WebView on its current page. Only http(s) URLs that do not finish
     * the payment are passed to the default handling.
     */
    inner class ACntWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val context = view!!.context
            val url = request?.url.toString()

            // An intent: URL is parsed into an Intent. If no activity resolves it and it names a
            // package, the store search for that package opens instead; otherwise its data URL is
            // opened with ACTION_VIEW.
            if (url.startsWith("intent")) {
                val intent: Intent?
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    return false
                }

                // 설치되어 있지 않고 intent에 패키지가 있으면 마켓 검색 화면 실행
                if (context.packageManager.resolveActivity(intent, 0) == null) {
                    val packageName = intent.getPackage()
                    if (packageName != null) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pname:$packageName")
                            )
                        )
                        return true
                    }
                }

                // intent의 데이터 URL로 실행
                try {
                    // Only the data string is reused, so the parsed intent's component, package
                    // and extras do not take part in the launch.
                    val data = intent.getDataString()
                    context.startActivity(Intent(Intent.ACTION_VIEW, if (data != null) Uri.parse(data) else null))
                } catch (e: java.lang.Exception) {
                    // If the launch fails, returning false lets the WebView try the URL itself.
                    return false
                }
            } else if (url.startsWith("market://")) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }

            // An intent: URL that launched also reaches this point. It matches neither
            // TOSS_SCHEME, the return URL nor http, so it ends at return true.
            if (url.startsWith(TOSS_SCHEME)) {
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    context.startActivity(intent)
                } catch (ex: Exception) {
                    // When the launch fails, a missing app opens its store page and an installed
                    // one reports error code 200000. In both cases onBackPressed runs next.
                    if (!OsApi.isExistApp(context, TOSS_PACKAGE)) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$TOSS_PACKAGE")
                            )
                        )
                    } else {
                        onFailed("200000", "결제 실패했습니다. 지속적으로 오류 발생 시 고객센터(1500-0000)로 문의해주세요.")
                    }
                    onBackPressed()
                    return true
                }
            } else {
                // Any other URL is checked for the return address. A finished payment closes the
                // activity through finish; otherwise http and https pages load normally and every
                // other scheme is blocked.
                setResponseData(url)
                if (mIsFinish) {
                    finish(mIsSuccess, mPymTkn, url)
                } else {
                    if (url.startsWith("http")) {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            return true
        }
    }

    /**
     * EASY_PAYMENT_RETURN_URL is also sent to the page as returnUrl in getParams, and
     * setResponseData matches the page's redirect against the same value.
     */
    companion object {
        const val EASY_PAYMENT_RETURN_URL = "https://mobile.payment.example"
        const val TOSS_SCHEME = "supertoss://"
        const val TOSS_PACKAGE = "viva.republica.toss"
        const val ERROR_AMOUNT = "-1"

        const val ERROR_WEBVIEW = "-2"

        /** 알수없는 에러 */
        const val ERROR_UNKNOWN = "-99"
    }
}
