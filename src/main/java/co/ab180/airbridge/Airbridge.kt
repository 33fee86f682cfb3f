/*
 * Static entry point for the SDK. Almost every public call first requires the atomic flag set by
 * init and throws AirbridgeSDKNotInitializedException otherwise. Most calls then return early, or
 * return a null-object result, when the AirbridgeInstance reports the SDK disabled. The remaining
 * work goes either to that instance or to components resolved from its Koin container through a().
 * Event tracking adds a third gate on whether tracking has started. The device-alias calls inherit
 * their checks from getDeviceInfo.
 */
package co.ab180.airbridge

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.internal.b0.g.f_2
import co.ab180.airbridge.internal.e_2
import co.ab180.airbridge.internal.hybrid.AirbridgeJavascriptInterface
import co.ab180.airbridge.internal.v_2
import co.ab180.airbridge.throwable.AirbridgeSDKNotInitializedException
import co.ab180.dependencies.org.koin.core.Koin
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

/**
 * [Airbridge] is the main entrypoint of the Airbridge Android SDK.
 * To use the SDK, call [Airbridge.init] before any other method.
 * */
object Airbridge {
    /**
     * Created when the object loads, before init configures it, and holds the enabled and tracking
     * state plus the Koin container.
     */
    private val b = AirbridgeInstance()
    /**
     * Set to true by the first init and never reset in this object, so later init calls are
     * ignored.
     */
    private val a = AtomicBoolean(false)

    @JvmStatic
    @JvmOverloads
    fun click(trackingLink: String, callback: AirbridgeCallback<Boolean>? = null) {
        // The init check runs before the enabled check, so a call made before init fails loudly
        // instead of returning silently.
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            return
        }

        // Each get() is resolved by Koin from the type of the matching AirbridgePlacement
        // constructor parameter, and a new placement is built on every click.
        with(a()) {
            // The second argument is !b.isTrackingStarted, so the placement receives true when
            // tracking is stopped.
            AirbridgePlacement(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            ).click(trackingLink, !b.isTrackingStarted, callback)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun disableSDK() {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        // There is no enabled check here, so disabling again while already disabled still reaches
        // the instance, and an IOException from it propagates to the caller.
        b.disableSDK()
    }

    @JvmStatic
    fun enableSDK() {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        b.enableSDK()
    }

    /**
     * 노출 이벤트를 생성합니다.
     * @param trackingLink impression 이벤트를 추적하고자 하는 [trackingLink]를 입력합니다.
     */
    @JvmStatic
    fun impression(trackingLink: String) {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            return
        }

        with(a()) {
            AirbridgePlacement(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            ).impression(trackingLink, !b.isTrackingStarted)
        }
    }

    @JvmStatic
    fun init(app: Application, config: AirbridgeConfig) {
        // getAndSet checks and sets the flag in one atomic step, so two threads racing through
        // init cannot both reach b.init, and only the first config is used.
        if (a.getAndSet(true)) {
            // Airbridge가 이미 초기화 되어있으면 아무 일도 하지 않음
            return
        }
        b.init(app, config)
    }

    /**
     * 인앱 결제 트래킹의 시작 여부를 반환합니다.
     *
     * @return 인앱 결제 트래킹의 시작 여부
     */
    @ExperimentalAirbridgeApi
    @JvmStatic
    fun isInAppPurchaseTrackingEnabled(): Boolean {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        return b.isInAppPurchaseTrackingStarted
    }

    /**
     * 본 SDK의 동작 상태 여부를 반환합니다.
     *
     * @return 본 SDK의 동작 상태 여부
     */
    @JvmStatic
    fun isSDKEnabled(): Boolean {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        return b.isSdkEnabled
    }

    /**
     * 본 SDK의 트래킹 활성화 여부를 반환합니다.
     *
     * @return 본 SDK의 트래킹 활성화 여부
     */
    @JvmStatic
    fun isTrackingEnabled(): Boolean {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        return b.isTrackingStarted
    }

    /**
     * 푸시 토큰을 등록합니다.
     * @param token 등록할 푸시 토큰입니다.
     */
    @JvmStatic
    fun registerPushToken(token: String) {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            return
        }

        // The token goes to the v_2 component; while the SDK is disabled it is dropped without any
        // notice.
        a().get<v_2>().a(token)
    }

    @JvmStatic
    fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String>): Boolean {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        // Returning false tells the caller that onSuccess was not invoked.
        if (!b.isSdkEnabled) {
            return false
        }

        // getDeviceInfo repeats both checks; because the SDK was just found enabled, this normally
        // yields AirbridgeDeviceInfoImpl rather than the null object.
        val infoProvider = getDeviceInfo()
        // The callback runs synchronously on the caller's thread before true is returned.
        onSuccess.invoke(infoProvider.airbridgeGeneratedUUID)

        return true
    }

    @JvmStatic
    fun setDeviceAlias(key: String, value: String) {
        // There is no check of its own: getDeviceInfo throws before init and returns
        // AirbridgeDeviceInfoNullImpl while disabled, so alias changes go to that object then.
        getDeviceInfo().setDeviceAlias(key, value)
    }

    @JvmStatic
    fun removeDeviceAlias(key: String) {
        getDeviceInfo().removeDeviceAlias(key)
    }

    @JvmStatic
    fun clearDeviceAlias() {
        getDeviceInfo().clearDeviceAlias()
    }

    @JvmStatic
    fun setJavascriptInterface(webView: WebView, webToken: String) {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            return
        }

        val jsInterface = AirbridgeJavascriptInterface(
            webToken,
            a().get<co.ab180.airbridge.internal.d0.b.a_2>(),
            a().get<v_2>()
        )
        // Scripts in pages loaded into the WebView reach the interface under the name
        // "AirbridgeNative".
        webView.addJavascriptInterface(jsInterface, "AirbridgeNative")
        co.ab180.airbridge.internal.a_2.g.a("Javascript interface has been injected ($webToken)")
    }

    @JvmStatic
    @Throws(IOException::class)
    fun setSDKEnabled(enable: Boolean) {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        // Both branches repeat the init check inside enableSDK and disableSDK, and disableSDK can
        // throw IOException.
        if (enable) {
            enableSDK()
        } else {
            disableSDK()
        }
    }

    @JvmStatic
    fun getCurrentUser(): AirbridgeUser {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            // Returning a null-object user instead of null spares callers a null check while the
            // SDK is disabled.
            return AirbridgeUserNullImpl()
        }

        return AirbridgeUserImpl(a().get<co.ab180.airbridge.internal.d0.b.a_2>())
    }

    @JvmStatic
    fun getDeviceInfo(): AirbridgeDeviceInfo {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            return AirbridgeDeviceInfoNullImpl()
        }

        // A new wrapper is built on every call from four components resolved through Koin.
        return AirbridgeDeviceInfoImpl(
            a().get<co.ab180.airbridge.internal.c0.g_2>(),
            a().get<co.ab180.airbridge.internal.c0.e_2>(),
            a().get<co.ab180.airbridge.internal.b_2>(),
            a().get<co.ab180.airbridge.internal.d0.b.a_2>()
        )
    }

    @JvmStatic
    fun getDeeplink(intent: Intent, callback: AirbridgeCallback<Uri>) {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            return
        }

        // While the SDK is disabled the callback is never invoked, so callers waiting on it get no
        // result.
        a().get<e_2>().a(intent, callback)
    }

    @JvmStatic
    fun expireUser() {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            return
        }

        a().get<v_2>().e()
    }

    /**
     * Event를 전송합니다.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        category: String,
        action: String? = null,
        label: String? = null,
        value: Number? = null,
        customAttributes: Map<String, Any>? = null,
        semanticAttributes: Map<String, Any>? = null,
    ) {
        // Both convenience overloads build an Event and defer to trackEvent(Event), so all the
        // gating lives in one place.
        trackEvent(Event(category, action, label, value, customAttributes, semanticAttributes))
    }

    /**
     * Event를 전송합니다.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        category: StandardEventCategory,
        action: String? = null,
        label: String? = null,
        value: Number? = null,
        customAttributes: Map<String, Any>? = null,
        semanticAttributes: Map<String, Any>? = null,
    ) {
        trackEvent(Event(category, action, label, value, customAttributes, semanticAttributes))
    }

    /**
     * Event를 전송합니다. 트래킹이 시작되지 않았다면 이벤트는 무시됩니다.
     */
    @JvmStatic
    fun trackEvent(event: Event) {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }
        if (!b.isSdkEnabled) {
            return
        }
        // Events sent before startTracking are not queued; they are discarded with only a log
        // line.
        if (!b.isTrackingStarted) {
            co.ab180.airbridge.internal.a_2.g.a("The Event will be ignored because tracking is not started")
            return
        }

        a().get<v_2>()
            .a(f_2.UNDEFINED, co.ab180.airbridge.internal.b0.g.e_2.USER, event)
    }

    @ExperimentalAirbridgeApi
    @JvmStatic
    fun startInAppPurchaseTracking() {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }

        // The tracking start and stop calls skip the enabled check and reach the instance even
        // while the SDK is disabled.
        b.startInAppPurchaseTracking()
    }

    @JvmStatic
    fun startTracking() {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }

        b.startTracking()
    }

    @ExperimentalAirbridgeApi
    @JvmStatic
    fun stopInAppPurchaseTracking() {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }

        b.stopInAppPurchaseTracking()
    }

    @JvmStatic
    fun stopTracking() {
        if (!a.get()) {
            throw AirbridgeSDKNotInitializedException()
        }

        b.stopTracking()
    }

    /**
     * Every component lookup in this object goes through the container owned by b.
     */
    private fun a(): Koin = b.koin

    /**
     * Before init this returns null instead of throwing, so internal callers can query it early.
     */
    internal fun getLifecycleIntegration(): AirbridgeLifecycleIntegration? {
        return when {
            a.get() -> b.lifecycleIntegration
            else -> null
        }
    }

    /**
     * Like getLifecycleIntegration, it reports false before init instead of throwing.
     */
    internal fun isInAppPurchaseIntegrationEnabled(): Boolean {
        return when {
            a.get() -> b.isInAppPurchaseTrackingStarted
            else -> false
        }
    }
}
