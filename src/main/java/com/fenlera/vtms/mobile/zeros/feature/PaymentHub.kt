package com.fenlera.vtms.mobile.zeros.feature

import android.content.Context
import android.content.Intent
import android.os.Build
import app.payment.TaglessPaymentManager
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

/**
 * Starts and binds the tagless foreground service, keeps the binding, and passes the SDK's
 * broadcasts on to the bound service.
 */
class PaymentHub(val context: Context) {
    val serviceConnection = ManagerServiceConnection(this)
    var taglessService: TaglessService? = null
    var isBound = false
    var started = false

    val paymentManager: TaglessPaymentManager
        get() = TaglessPaymentManager.getInstance(context)

    fun hasService(): Boolean = started || isBound

    /** Starts TaglessService in the foreground and binds to it. */
    fun startService() {
        val intent = Intent(context, TaglessService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
        started = true
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /** An SDK API call ran: the service re-initializes the SDK for payment. */
    fun onApiExecuted() {
        Logger2.logVerbose("onApiExecuted bound=$isBound")
        if (isBound) taglessService?.reinitializeMpaSdk()
    }

    /** The card paid over NFC: the tagless flow in progress is dropped. */
    fun onNfcPayment() {
        if (isBound) taglessService?.requestRefresh()
    }

    /** The default payment card was set or unset. */
    fun onDefaultCardChanged(isSet: Boolean) {
        Logger2.logVerbose("onDefaultCardChanged $isSet")
        if (isBound) taglessService?.notifyStateChanged()
    }

    companion object {
        var instance: PaymentHub? = null
        private val provider = ServiceManagerProvider()

        @JvmStatic
        fun getInstance(context: Context): PaymentHub = provider.getInstance(context)
    }
}
