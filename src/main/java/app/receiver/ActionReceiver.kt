/*
 * Routes broadcast intents by matching only the end of their action string. The NFC-state action
 * passes its "isNfcRunning" extra to the application. The API, payment and default-card actions
 * each notify the PaymentHub singleton, which is looked up with the application on every call.
 * Intents without an action are dropped silently, and any other action is only logged as an error.
 * The application is a constructor argument, so instances are created in code rather than by the
 * system.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.zeros.feature.PaymentHub
import com.fenlera.vtms.mobile.zeros.feature.log.Logger

/**
 * NFC 활성화, API 실행, NFC 결제, 기본 카드 변경 브로드캐스트를 수신하여
 * [TaglessApplication] 과 [PaymentHub] 에 전달하는 클래스입니다.
 *
 * 액션 이름은 접미사로 비교하며, 액션이 없는 인텐트는 무시합니다.
 *
 * @param application `TaglessApplication` 클래스입니다.
 */
class ActionReceiver(val application: TaglessApplication) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A null action returns before any logging, unlike an unmatched action, which reaches the
        // error branch below.
        val action = intent.action ?: return
        when {
            // endsWith accepts any prefix before the suffix, and none of the four suffixes ends
            // another, so branch order does not change which one matches.
            action.endsWith("com.obsavan.vcms.action.nfc") -> {
                Logger.verbose("Receive ACTION_NFC_ACTIVATED")
                // A missing extra reads as false, so the application is told NFC is not running.
                application.checkNfcEvent(intent.getBooleanExtra("isNfcRunning", false))
            }
            action.endsWith("com.obsavan.vcms.action.executed") -> {
                Logger.verbose("Receive ACTION_API_EXECUTED")
                PaymentHub.getInstance(application).onApiExecuted()
            }
            action.endsWith("com.fenlera.vcms.action.payment") -> {
                Logger.verbose("Receive ACTION_NFC_PAYMENT")
                PaymentHub.getInstance(application).onNfcPayment()
            }
            action.endsWith("com.obsavan.vcms.action.defalutcard") -> {
                // A missing "set" extra defaults to false and is passed to PaymentHub unchanged.
                val isSet = intent.getBooleanExtra("set", false)
                Logger.verbose("Receive ACTION_DEFAULT_CARD_CHANGE isSet : $isSet")
                PaymentHub.getInstance(application).onDefaultCardChanged(isSet)
            }
            else -> {
                Logger.error("Unknown ACTION")
            }
        }
    }
}
