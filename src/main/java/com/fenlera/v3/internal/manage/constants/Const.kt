/*
 * Holds the package, class, action and extra-key names used to reach a separate agent app, and
 * builds the intents that drive it. agentIntent targets the agent's service action. touchPayIntent
 * and fidoIntent build explicit activity intents whose extras carry card, callback and FIDO action
 * data. getPayUrl picks a payment base URL from the server type stored in preferences. The go and
 * call helpers all route through safeStartActivity, which starts an activity on the main thread
 * after a short delay and logs, rather than throws, when nothing can handle it.
 */
package com.fenlera.v3.internal.manage.constants

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.fenlera.v3.common.CommonPreferences
import com.fenlera.v3.internal.preference.TmoneyData
import com.fenlera.v3.log.TmoneyLogger
import com.fenlera.v3.omf.FidoAction
import com.fenlera.v3.omf.ReqFidoDto
import com.fenlera.v3.suf.ReqActivateTouchPayDto
import com.fenlera.v3.suf.TmoneyCardType
import com.fenlera.v3.suf.TmoneyServerType

internal class Const {
    companion object {
        const val AGENT_FIDO_ACTIVITY = "com.fenlera.manager.activity.PayFidoActivity"
        const val AGENT_SERVICE_ACTION = "com.fenlera.manager.SERVICE"
        const val AGENT_PACKAGE_NAME = "com.fenlera.manager"
        const val AGENT_SERVICE_PERMISSION_CLASS = "com.fenlera.manager.activity.PermissionActivity"
        const val AGENT_SERVICE_PERMISSION_TAGLESS_CLASS =
            "com.fenlera.manager.activity.TaglessPermissionActivity"
        const val AGENT_MSG_HEADER = "header"
        const val AGENT_MSG_BODY = "body"
        const val AGENT_HANDLER_MSG_CODE = 1
        const val AGENT_MSG_CODE_STOP_FOREGROUND: Int = 999

        /**
         * Integer codes that fidoIntent stores under PAY_EXTRA_FIDO_TYPE for CHECK, REGI and
         * DELETE, in that order.
         */
        const val FIDO_CHECK = 0
        const val FIDO_REG = 1
        const val FIDO_DEREG = 2

        /**
         * Extra keys that fidoIntent writes into the FIDO activity intent.
         */
        const val PAY_EXTRA_FIDO_TYPE = "fidoActionType"
        const val PAY_EXTRA_FIDO_CALLBACK_SCHEME = "fidoCallbackScheme"
        const val PAY_EXTRA_FIDO_CHECK_LOGIN = "fidoCheckLogin"

        // FIDO 인증 호출시 호스트 앱으로 콜백할 결과값
        const val AGENT_EXTRA_CALLBACK_HOST_FIDO_RESULT = "fidoResult"
        const val AGENT_EXTRA_CALLBACK_HOST_FIDO_AUTH = "uafAuthKey"

        const val AGENT_CONN_TIMEOUT_SECOND = 20

        // 성별 구분 남성
        const val GNDR_M = "M"

        // 성별 구분 여성
        const val GNDR_F = "F"

        // 인증, 수기 구분 인증
        const val AUT_MNL_DVS_AUT = "A"

        // 인증, 수기 구분 수기
        const val AUT_MNL_DVS_MNL = "M"

        // 카드구분 신용
        const val CARD_TYPE_CREDIT = "1"

        // 카드구분 체크/수불
        const val CARD_TYPE_CHECK = "2"

        // 카드구분 포인트
        const val CARD_TYPE_POINT = "3"

        /**
         * Base URLs chosen by getPayUrl: the first only for the Alpha server type, the second for
         * every other type.
         */
        private const val PAY_MAIN_URL = "http://203.0.113.13:8488"
        private const val PAY_MAIN_URL_REAL = "https://payment.example:1443"

        internal const val AGENT_TOUCHPAY_HCE_ACTIVITY = "com.fenlera.manager.activity.TouchPayHceActivity"
        internal const val AGENT_TOUCHPAY_USIM_ACTIVITY = "com.fenlera.manager.activity.TouchPayUsimActivity"
        /**
         * Extra keys that touchPayIntent writes; the card type is sent as its code, not as the
         * enum value.
         */
        internal const val AGENT_EXTRA_CARD_TYPE = "cardType"
        internal const val AGENT_EXTRA_CARD_NO = "tmcrNo"
        internal const val AGENT_EXTRA_CALLBACK_SCHEME = "callbackScheme"
        internal const val AGENT_EXTRA_CALLBACK_HOST_TOUCHPAY = "touchpayFinish"

        internal const val AGENT_EXTRA_CALLBACK_QUERY_BALANCE = "balance"
        internal const val AGENT_EXTRA_CALLBACK_QUERY_AMOUNT = "amount"

        /**
         * Limiting the service action to the agent package keeps the intent from resolving against
         * other apps. Android rejects implicit intents for service binding from Lollipop on.
         */
        internal fun agentIntent(): Intent {
            val intent = Intent()
            intent.setPackage(Const.AGENT_PACKAGE_NAME)
            intent.setAction(Const.AGENT_SERVICE_ACTION)
            return intent
        }

        fun touchPayIntent(dto: ReqActivateTouchPayDto): Intent {
            val intent = Intent()

            // Only USIM selects the USIM activity; every other card type goes to the HCE activity.
            if (dto.cardType == TmoneyCardType.USIM) {
                intent.setClassName(Const.AGENT_PACKAGE_NAME, Const.AGENT_TOUCHPAY_USIM_ACTIVITY)
            } else {
                intent.setClassName(Const.AGENT_PACKAGE_NAME, Const.AGENT_TOUCHPAY_HCE_ACTIVITY)
            }
            intent.putExtra(AGENT_EXTRA_CARD_TYPE, dto.cardType.code)
            intent.putExtra(AGENT_EXTRA_CARD_NO, dto.tmcrNo)
            intent.putExtra(AGENT_EXTRA_CALLBACK_SCHEME, dto.resultScheme)
            // setFlags replaces any earlier flags. NEW_TASK lets the intent be started from a
            // non-activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        internal fun getPayUrl(): String {
            // The stored int is used as an ordinal into TmoneyServerType.entries, so a value
            // outside 0 until entries.size throws IndexOutOfBoundsException.
            val type =
                TmoneyServerType.entries[CommonPreferences.getInt(TmoneyData.getInstance(), "TmoneyServerType")]
            return when (type) {
                TmoneyServerType.Alpha -> PAY_MAIN_URL
                else -> PAY_MAIN_URL_REAL
            }
        }

        internal fun agentFlag(): Int {
            return 75
        }

        internal fun fidoIntent(fidoDto: ReqFidoDto): Intent {
            val intent = Intent()
            intent.setClassName(Const.AGENT_PACKAGE_NAME, Const.AGENT_FIDO_ACTIVITY)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Const.PAY_EXTRA_FIDO_CALLBACK_SCHEME, fidoDto.callbackScheme)

            // Only CHECK also sends the login-check flag. Any action other than these three leaves
            // the type extra unset, so the intent carries only the callback scheme.
            if (fidoDto.actionType == FidoAction.CHECK) {
                intent.putExtra(Const.PAY_EXTRA_FIDO_TYPE, Const.FIDO_CHECK)
                intent.putExtra(Const.PAY_EXTRA_FIDO_CHECK_LOGIN, fidoDto.isCheckLogin)

            } else if (fidoDto.actionType == FidoAction.REGI) {
                intent.putExtra(Const.PAY_EXTRA_FIDO_TYPE, Const.FIDO_REG)

            } else if (fidoDto.actionType == FidoAction.DELETE) {
                intent.putExtra(Const.PAY_EXTRA_FIDO_TYPE, Const.FIDO_DEREG)
            }

            return intent
        }

        /**
         * Posts the start to the main looper with a 300 ms delay, so it runs later on the main
         * thread and the caller returns at once. resolveActivity first checks that some activity
         * can handle the intent. If none can, or startActivity throws, the failure is only logged
         * with className. Starting from applicationContext needs FLAG_ACTIVITY_NEW_TASK, which
         * each caller in this class sets.
         */
        private fun safeStartActivity(
            context: Context,
            intent: Intent,
            className: String,
        ) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (intent.resolveActivity(context.packageManager) != null) {
                    try {
                        context.applicationContext.startActivity(intent)
                    } catch (e: Exception) {
                        TmoneyLogger.log("대상 ActivityNotFound ($className)", "TMONEY_SDKV3")
                    }
                } else {
                    TmoneyLogger.log("대상 ActivityNotFound ($className)", "TMONEY_SDKV3")
                }
            }, 300L)
        }

        /**
         * marketScheme must parse to a URI that some installed app can view; otherwise
         * safeStartActivity only logs it.
         */
        internal fun goMarket(context: Context, marketScheme: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketScheme))
            intent.action = Intent.ACTION_VIEW
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safeStartActivity(context, intent, marketScheme)
        }

        internal fun goAgentPermission(context: Context) {
            val intent = Intent()
            intent.setClassName(AGENT_PACKAGE_NAME, AGENT_SERVICE_PERMISSION_CLASS)
            // If the permission activity is already in the task, CLEAR_TOP closes the activities
            // above it instead of adding a second instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            safeStartActivity(context, intent, AGENT_SERVICE_PERMISSION_CLASS)
        }

        /**
         * Uses the same flags and delayed start as goAgentPermission, but targets the tagless
         * permission activity.
         */
        internal fun callTaglessPermission(context: Context) {
            val intent = Intent()
            intent.setClassName(AGENT_PACKAGE_NAME, AGENT_SERVICE_PERMISSION_TAGLESS_CLASS)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            safeStartActivity(context, intent, AGENT_SERVICE_PERMISSION_TAGLESS_CLASS)
        }

        /**
         * Opens the market details page for AGENT_PACKAGE_NAME, and passes the same URI string as
         * the log label if no app can show it.
         */
        internal fun goTmoneyManager(context: Context) {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=$AGENT_PACKAGE_NAME")
            )
            intent.action = Intent.ACTION_VIEW
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safeStartActivity(context, intent, "market://details?id=$AGENT_PACKAGE_NAME")
        }
    }
}
