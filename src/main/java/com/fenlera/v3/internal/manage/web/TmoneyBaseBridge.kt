/*
 * Bridges a WebView page and its hosting activity. The page calls postMessage with a JSON string,
 * and its actionCode picks a handler. Handlers answer by calling a page function through jsCall.
 * The activity comes from the WebView's context at construction and is used to finish the screen
 * and to start outside intents. ACT4004 reads the credentials saved in SdkPrefs and sends the
 * member number to the page's callback.
 */
package com.fenlera.v3.internal.manage.web

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.internal.manage.agent.JsonFactory
import com.fenlera.v3.internal.manage.provider.SdkPrefs
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.suf.AuthCredentials
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject

/**
 * 티머니 App <-> WEB 간 JavaScript Bridge 구현 클래스
 */
abstract class TmoneyBaseBridge(val webView: WebView) {
    /**
     * The WebView's context must be an AppCompatActivity, or construction throws
     * ClassCastException.
     */
    var activity: AppCompatActivity? = webView.context as AppCompatActivity

    // ======================== JavaScript 통신 ========================

    private fun evaluateScript(jsContent: String) { webView.evaluateJavascript(jsContent, null) }

    /**
     * 자바스크립트의 함수를 실행시킨다.
     * @param funName 실행시킬 함수 이름
     * @param jsonStr jsonString
     */
    fun jsCall(funName: String, jsonStr: String) {
        TmoneyLogger.log("sendJavascript: $jsonStr", "TMONEY_SDKV3")
        // The JSON is escaped for a single-quoted JavaScript string, so {"a":"b"} becomes
        // '{\"a\":\"b\"}' and no quote inside it can end the literal early.
        val data = "'${StringEscapeUtils.escapeEcmaScript(jsonStr)}'"
        val str = "$funName($data)"
        // evaluateJavascript must run on the WebView's thread, but JavascriptInterface calls
        // arrive on another thread, so the script is posted.
        webView.post { evaluateScript(str) }
    }

    // ======================== JavaScript 이벤트 처리 ========================

    /**
     * webView에서 postMessage로 받는 Action Handler
     * @param receiveMsg "actionCode" 속성을 가지는 JSON 문자열
     */
    @JavascriptInterface
    open fun postMessage(receiveMsg: String) {
        TmoneyLogger.log("TmoneyBaseBridge postMessage >$receiveMsg", "TMONEY_SDKV3")
        // If the JSON cannot be parsed or has no actionCode, the stack trace is printed and the
        // message is dropped.
        val actionCode: String = try { JSONObject(receiveMsg).getString("actionCode") } catch (e: Exception) { e.printStackTrace(); null } ?: return

        // Action codes not listed here have no effect and get no reply.
        when (actionCode) {
            // [1003] 공통: 네비게이션 종료(close)
            "ACT1003" -> finish()
            // [1005] 공통: WEBVIEW 외부 연결 처리(Url Intent만 처리)
            "ACT1005" -> actionACT1005(JsonHelper.json.decodeFromString(BridgeDto.serializer(ACT1005.serializer()), receiveMsg))
            // [4004] SDK: 회원관리번호 정보 가져오기
            "ACT4004" -> actionACT4004(JsonHelper.json.decodeFromString(BridgeDto.serializer(Unit.serializer()), receiveMsg))
        }
    }

    // ======================== 자바스크립트 발동 후 동작 시키는 함수 정의 ========================

    /**
     * SDK: 회원관리번호 정보 가져오기
     */
    fun actionACT4004(bridgeDto: BridgeDto<Unit>) {
        // 저장된 인증 정보에서 회원관리번호를 읽는다
        val authInfo = SdkPrefs.getSharedPref().getString("memAuthCredentials", null)?.let {
            // With no saved credentials, authInfo stays null and the reply still goes out with a
            // null member number.
            JsonHelper.json.decodeFromString(AuthCredentials.AuthInfo.serializer(), it)
        }
        val mbrMngNo = authInfo?.mbrMngNo
        TmoneyLogger.log("TmoneyBaseBridge actionACT4004 $mbrMngNo)", "TMONEY_SDKV3")
        val garsaToUserInfo = GarsaToUserInfo(mbrsMgrNo = mbrMngNo)

        val json = JsonFactory.createJson()
        // The encoded object is parsed back into a tree only so removeDiscriminator can work on it
        // before it is encoded again.
        val jsonObj = JsonHelper.removeDiscriminator(
            json.parseToJsonElement(json.encodeToString(GarsaToUserInfo.serializer(), garsaToUserInfo))
        )
        val jsonStr = json.encodeToString(JsonElement.serializer(), jsonObj)

        val returnCallback = bridgeDto.returnCallback
        // If there is no callback name, the page gets no reply.
        if (!returnCallback.isNullOrEmpty())
            jsCall(returnCallback, jsonStr)
    }

    /**
     * WEBVIEW 외부 연결 처리(Url Intent만 처리)
     */
    fun actionACT1005(bridgeDto: BridgeDto<ACT1005>) {
        TmoneyLogger.log("TmoneyBaseBridge actionACT1005  $bridgeDto", "TMONEY_SDKV3")
        // A missing param or url leaves uri null, so nothing is launched.
        val uri = bridgeDto.param?.url?.let { Uri.parse(it) }

        activity?.let {
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        }
    }

    /**
     * [1003] 공통: 네비게이션 종료(close)
     */
    fun finish() {
        // Does nothing once activity is null.
        activity?.finish()
    }
}
