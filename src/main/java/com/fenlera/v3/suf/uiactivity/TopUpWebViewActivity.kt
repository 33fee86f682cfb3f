/*
 * Runs a top-up payment through a WebView, using one server call before a web payment page and one
 * after it. init stores the amount, fee, payment code and return scheme, sets up the WebView and
 * calls ready. The topupReady reply supplies the charge ID, payment URL, token and extra info, and
 * these are POSTed to the page. ACntWebViewClient watches every navigation and hands app links to
 * other apps. Once a URL under EASY_PAYMENT_RETURN_URL arrives, setResponseData sets the finish
 * and success flags, and on success load calls topup; every outcome reaches the subclass through
 * the four abstract callbacks.
 */
package com.fenlera.v3.suf.uiactivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.fenlera.v3.common.OsApi
import com.fenlera.v3.suf.BalanceDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.ReqTopupEasyDto
import com.fenlera.v3.suf.ReqTopupReadyDto
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyCardType
import com.fenlera.v3.suf.TopupReadyDto

import java.net.URISyntaxException
import java.util.Locale

/**
 * Subclasses provide the loading UI and result handlers and must call init to start; the fields
 * below are shared by ready, the WebView client and load.
 */
abstract class TopUpWebViewActivity : AppCompatActivity() {

    /**
     * Compared with the code query parameter, and only for payment code B5.
     */
    private val SUCCESS_PAYCO = "0"
    //카드지도 이지결제 리턴링크
    private val EASY_PAYMENT_RETURN_URL = "https://topup.example"

    //이지결제 코드
    private var mPymMnsTypCd: String = "C5"

    // 카드지도 결제창에서 사용할 결제아이템명
    private val mItemName: String = "모바일교통카드"


    // 충전 요청금액
    private var mReqAmt: Int = 0

    // 충전 수수료
    private var mSvcUtam: Int = 0

    //충전 ID
    private var mChgTrdNo: String? = ""

    //웹뷰
    private var mWebView: WebView? = null

    //토스 스키마
    private val TOSS_SCHEME = "supertoss://"
    private val TOSS_PACKAGE = "viva.republica.toss"

    // 결제 토큰값
    private var mPymTkn: String? = ""
    //추가 결제 정보
    private var mPymInf: String? = ""
    //종료여부
    private var mIsFinish: Boolean = false
    //성공여부
    private var mIsSuccess: Boolean = false
    //리턴 앱 스키마
    private var mRetAppScheme: String = ""
    /**
     * These are public so subclasses can read them. They are set only for B5 (code) and C5 (code
     * and message), so a B4 or BB failure reports whatever was stored earlier, which starts as
     * empty strings.
     */
    var mResultCode: String? = ""
    var mResultMessage: String? = ""


    abstract fun showLoading()

    abstract fun hideLoading()

    /**
     * Receives both API errors and failures reported by the page; code may be null when the return
     * URL lacks the query parameter.
     */
    abstract fun onFailed(code: String?, message: String?)

    /**
     * Called only when topup returns non-null data, with both balances taken from BalanceDto.
     */
    abstract fun onSuccess(beforeBalance: Int, afterBalance: Int)



    /**
     * 충전
     */
    private fun load(payTxnNo: String?) {
        showLoading()

        // The order info joins the token and charge ID with a pipe, so TX1 and CH9 give "TX1|CH9";
        // B5 also appends the extra payment info, giving "TX1|CH9|INF".
        var chgOrdInf = "%s|%s".format(payTxnNo, mChgTrdNo)
        if (mPymMnsTypCd == "B5")
            chgOrdInf = "%s|%s|%s".format(payTxnNo, mChgTrdNo, mPymInf)

        // The card type is fixed to USIM, and the total is the amount plus the fee, e.g. 10000 +
        // 500 = 10500.
        Tmoney.Api.topup(
            ReqTopupEasyDto(
                TmoneyCardType.USIM,
                null,
                mPymMnsTypCd,
                chgOrdInf,
                mReqAmt,
                mSvcUtam,
                mReqAmt + mSvcUtam
            ), object : TmoneyCallback<BalanceDto> {
                override fun onFailed(err: ErrorList) {
                    hideLoading()
                    this@TopUpWebViewActivity.onFailed(err.code, err.msg)
                }

                // A null reply only hides the loader, so neither result callback runs.
                override fun onSuccess(data: BalanceDto?) {
                    hideLoading()
                    data?.let {
                        this@TopUpWebViewActivity.onSuccess(it.beforeBalance, it.afterBalance)
                    }

                }
            })
    }

    /**
     * 웹뷰 로드
     */
    private fun loadWebView(url: String, params: String?) {
        // The page is always loaded with a POST, and with no params the body is empty. init must
        // have set mWebView first, or the !! throws.
        if (params != null)
            mWebView!!.postUrl(url, params.toByteArray())
        else
            mWebView!!.postUrl(url,  "".toByteArray())

    }

    /**
     * 요청
     */
    private fun ready() {
        showLoading()

        // The charge ID, token and extra info must be stored here before the page loads, because
        // the WebView client and load read them later.
        Tmoney.Api.topupReady(
            ReqTopupReadyDto(
                mPymMnsTypCd,
                mReqAmt,
                mSvcUtam,
                mReqAmt + mSvcUtam,
                mRetAppScheme
            ), object : TmoneyCallback<TopupReadyDto> {

                override fun onFailed(err: ErrorList) {
                    hideLoading()
                    this@TopUpWebViewActivity.onFailed(err.code, err.msg)
                }

                override fun onSuccess(data: TopupReadyDto?) {
                    hideLoading()
                    data?.let {
                        this@TopUpWebViewActivity.mChgTrdNo = it.chgTrdNo
                        // A missing URL becomes an empty string, which is still posted.
                        val url = it.pymUrl ?: ""
                        this@TopUpWebViewActivity.mPymTkn = it.pymTkn
                        this@TopUpWebViewActivity.mPymInf = it.addPymInf
                        // Without extra info the page gets an empty body; otherwise getParams
                        // builds the form from that info and the token.
                        if (mPymInf == null)
                            loadWebView(url, null)
                        else
                            loadWebView(url, getParams(mPymInf!!, mPymTkn))
                    }
                }
            })

    }

    /**
     * 리턴 URL 데이터 파싱
     */
    private fun setResponseData(url: String) {

        val uri = Uri.parse(url)
        // Both flags are reset on every navigation, so only a return URL can mark the flow
        // finished.
        mIsFinish = false
        mIsSuccess = false

        // Pages outside EASY_PAYMENT_RETURN_URL leave both flags false and are handled as ordinary
        // navigation.
        if (!url.startsWith(EASY_PAYMENT_RETURN_URL))
            return

        // Payment codes other than these never finish here.
        when (mPymMnsTypCd) {
            "B4", "BB" -> {
                //국내카드 빌링, 휴대폰소액 빌링일 경우 취소 URL이 아니면 성공
                mIsFinish = true
                // Only an exact match with the cancel path counts as failure. Any other return URL
                // is success, and mPymTkn keeps the token from ready.
                mIsSuccess = !TextUtils.equals(url, "${EASY_PAYMENT_RETURN_URL}/cancel")
            }
            "B5" -> {
                mIsFinish = true
                //PAYCO 빌링일 경우 code 값으로 성공여부 판단
                mResultCode = uri.getQueryParameter("code")
                // This token from the query replaces the one from ready, and it is what load sends
                // on success.
                mPymTkn = uri.getQueryParameter("paymentCertifyToken")
                mIsSuccess =
                    if (TextUtils.equals(url, "${EASY_PAYMENT_RETURN_URL}/cancel"))
                        false
                    else
                        TextUtils.equals(mResultCode, SUCCESS_PAYCO)

            }

            "C5" -> {
                mResultCode = uri.getQueryParameter("resultCode")
                mResultMessage = uri.getQueryParameter("resultMessage")
                // payTxnNo from the query becomes the token that load sends.
                mPymTkn = uri.getQueryParameter("payTxnNo")
                mIsFinish = true
                mIsSuccess = TextUtils.equals(mResultCode, "000000")
            }
        }

    }

    /**
     * 설정
     */
    fun init(
        reqAmt: Int,
        svcUtam: Int,
        pymMnsTypCd: String,
        retAppScheme: String,
        webView: WebView?
    ) {
        // The fields are stored before validation, so a failed init still leaves them set.
        mReqAmt = reqAmt
        mSvcUtam = svcUtam
        mWebView = webView
        mPymMnsTypCd = pymMnsTypCd
        mRetAppScheme = retAppScheme
        // A zero or negative amount stops here, before any WebView setup or server call.
        if (mReqAmt <= 0) {
            onFailed(ERROR_AMOUNT, "충전금액이 잘못되었습니다.")
            return
        }

        if (webView == null) {
            onFailed(ERROR_WEBVIEW, "Webview를 찾을 수 없습니다.")
        } else {

            mWebView?.let {
                // JavaScript, DOM storage and window opening are enabled before ready, so the
                // payment page can run once it is posted.
                it.settings.domStorageEnabled = true
                it.settings.javaScriptCanOpenWindowsAutomatically = true
                it.settings.setSupportMultipleWindows(true)
                it.settings.javaScriptEnabled = true

                it.webViewClient = ACntWebViewClient()
            }
            ready()

        }
    }

    /**
     * 페이지 이동시 발생하는 리스너
     */
    inner class ACntWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // view must be non-null; if request is null, url is the string "null".
            val context = view!!.context
            val url = request?.url.toString()
            //리다이렉션
            if (url.startsWith("intent")) {
                val intent =
                    try {
                        // A malformed intent URI returns false, which lets the WebView load it
                        // itself.
                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    } catch (ex: URISyntaxException) {
                        return false
                    }

                // When no activity handles the intent and it names a package, the store search for
                // that package opens instead.
                if (context.packageManager.resolveActivity(intent, 0) == null) {
                    val packagename = intent.getPackage()
                    if (packagename != null) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pname:$packagename")
                            )
                        )
                        return true
                    }
                }

                // Otherwise only the intent's data is opened with ACTION_VIEW, not the parsed
                // intent itself; if the launch fails, false is returned.
                return try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            intent.dataString?.let { Uri.parse(it) }
                        )
                    )
                    true
                } catch (e: Exception) {
                    false
                }
            } else if (url.startsWith("market://")) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
                return true
            }

            //토스 페이지 예외처리
            if (url.startsWith(TOSS_SCHEME)) {

                // If the launch fails, the user goes to the store when TOSS_PACKAGE is not
                // installed; otherwise failure is reported with code 200000. In both cases the
                // activity then backs out.
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    if (!OsApi.isExistApp(context, TOSS_PACKAGE)) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=${TOSS_PACKAGE}")
                            )
                        )
                    } else {
                        this@TopUpWebViewActivity.onFailed(
                            "200000",
                            "결제 실패했습니다. 지속적으로 오류 발생 시 고객센터(0000-0000)로 문의해주세요."
                        )
                    }
                    this@TopUpWebViewActivity.onBackPressed()

                }
                return true
            } else {
                //이밴트 발생 처리 데이터 및 플래그 처리
                setResponseData(url)
                //완료
                if (mIsFinish) {
                    // Success goes on to the final topup with the stored token; failure passes on
                    // the stored result code and message.
                    if (mIsSuccess) {
                        load(mPymTkn)
                    } else {
                        this@TopUpWebViewActivity.onFailed(mResultCode, mResultMessage)
                    }
                    return true
                } else if (url.startsWith("http")) return super.shouldOverrideUrlLoading(
                    view,
                    request
                )
            }
            // URLs that are not http and do not finish the flow are consumed here instead of being
            // loaded.
            return true
        }
    }

    /**
     * 결제 이벤트 중 종료시 로컬웹뷰 초기화
     */
    override fun onDestroy() {
        super.onDestroy()
        // Blanking the page stops any payment page that is still running after the activity ends.
        mWebView?.loadUrl("about:blank")
    }

    /**
     * 종결시 리턴 파라메터.
     */
    private fun getParams(addPymInf: String, getPymTkn: String?): String {
        // The fields of addPymInf are positional: 0 cpId, 1 serviceId, 2 cpReqDh, 3 itemCode, 4
        // reqAmount, 5 cpTxnNo, and 6 userPhoneNo for B4 and BB.
        val pymInfs: List<String> = addPymInf.split("\\|".toRegex())
        var rtn = ""

         // Too few fields throw an index error, which is caught and leaves an empty string. B5 and
         // any other code also get an empty string.
         try {
             if (mPymMnsTypCd == "C5") {
                 // For example, "a|b|c|d|e|f" gives cpId=a&cpTxnNo=f&serviceId=b&cpReqDh=c&…, with
                 // the token as cpUserId and the fee taken from mSvcUtam.
                 rtn = String.format(
                     Locale.KOREA,
                     "cpId=%s&cpTxnNo=%s&serviceId=%s&cpReqDh=%s&cpUserId=%s&itemCode=%s&itemName=%s&reqAmount=%s&fee=%s&returnUrl=%s",
                     pymInfs[0],
                     pymInfs[5],
                     pymInfs[1],
                     pymInfs[2],
                     getPymTkn,
                     pymInfs[3],
                     mItemName,
                     pymInfs[4],
                     mSvcUtam,
                     EASY_PAYMENT_RETURN_URL
                 )
             }

             // 국내카드빌링, 휴대폰소액빌링
             else if (mPymMnsTypCd == "B4" || mPymMnsTypCd == "BB") {
                 rtn = String.format(
                     Locale.KOREA,
                     "cpId=%s&cpTxnNo=%s&serviceId=%s&cpReqDh=%s&cpUserId=%s&itemCode=%s&itemName=%s&reqAmount=%s&userPhoneNo=%s&phoneNoFixYN=N&fee=%s&returnUrl=%s",
                     pymInfs[0],
                     pymInfs[5],
                     pymInfs[1],
                     pymInfs[2],
                     getPymTkn,
                     pymInfs[3],
                     mItemName,
                     pymInfs[4],
                     pymInfs[6],
                     mSvcUtam,
                     EASY_PAYMENT_RETURN_URL
                 )
             }
         } catch (e: Exception) {
             e.printStackTrace()
         }
        return rtn
    }

    /**
     * These are the codes passed to onFailed for local validation errors.
     */
    companion object {
        // 충전금액 오류
        const val ERROR_AMOUNT: String = "-1"

        // WebView 오류
        const val ERROR_WEBVIEW: String = "-2"

        //알수없는 오류
        const val ERROR_UNKNOWN: String = "-99"
    }

}
