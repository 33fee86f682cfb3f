/*
 * Foreground Android service hosting the tagless flow; clients bind through ServiceBinder and call
 * its public methods. attachListener has to run before reinitializeMpaSdk, requestRefresh or
 * notifyStateChanged, because it sets taglessController and those methods dereference it with !!.
 * It takes the controller from TaglessLogRepo, loads its settings, adds it to the shared
 * ObjectRegistry collection under that collection's lock, and starts the open-door watcher.
 * onStartCommand stops the service when permissions are missing and otherwise enters the
 * foreground. onDestroy resets the controller's state, clears the registry and stops the door
 * watcher.
 */
package com.fenlera.vtms.mobile.zeros.feature

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import com.obsavan.vcms.mobile.zeros.MpaSdkManager
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

import app.core.ObjectRegistry
import app.feature.base.ConnectionTracker
import app.opendoor.model.BusAdvertiseManager
import app.tagless2.TaglessModeNoneB
import app.tagless2.TaglessModeNoneD
import app.tagless2.TaglessModeTwo
import app.timer.ClosedState
import app.timer.IdleState
import app.timer.WaitingState
import codec.NotificationHelper

class TaglessService: Service() {
    /**
     * Null until attachListener runs; after onDestroy it keeps the same object with its state
     * reset.
     */
    var taglessController: TaglessFlowController? = null

    /**
     * Binder object.
     * Client will be able to access this service through Binder object.
     */
    val binder = ServiceBinder(this)

    fun reinitializeMpaSdk() {
        taglessController!!.also {
            // The release path runs only when the current state is one of the four listed and
            // isActivateTagless returns false. Every other case reinitializes with false and
            // leaves the running tagless flow alone.
            val currentState: ProcessState = it.currentProcessor.getState()
            if ((currentState == WaitingState.instance
                            || currentState == IdleState.instance
                            || currentState == TaglessModeNoneD.instance
                            || currentState == TaglessModeTwo.instance)
                    && !MpaSdkManager.getInstance(it.context).isActivateTagless("checkVcOnlineState")) {
                // If reinitialize request invoked,
                // current tagless(boarding, dropping) resource should be released.
                MpaSdkManager.getInstance(it.context).reInitializeForPayment(true)
                // The abort with code 3010 comes after the SDK has reinitialized with true.
                it.abortTagless(3010)
            } else {
                MpaSdkManager.getInstance(it.context).reInitializeForPayment(false)
            }
        }
    }

    /**
     * Abort the current tagless process.
     */
    fun requestRefresh() {
        // Throws NullPointerException if attachListener has not run yet.
        taglessController!!.abortTagless(1032)
    }
    /**
     * TaglessFlowController객체와 트리거 클래스들간 연결.
     */
    fun attachListener() {
        // Settings are loaded before the controller is registered and before the open-door watcher
        // starts.
        TaglessLogRepo.getInstance(applicationContext).also { controller ->
            taglessController = controller
            controller.loadTaglessSetting()
            ObjectRegistry.registered.also {
                // Locks on the collection itself, the same monitor onDestroy holds while clearing
                // it.
                synchronized(it) {
                    it.add(controller)
                }
            }
            // Start process to watch open door
            BusAdvertiseManager.getInstance(this).startOpenDoorWatcher()
        }
    }

    fun notifyStateChanged() {
        // Sends the stateChanged event with an empty payload through the controller;
        // attachListener must have run first.
        taglessController!!.routeEvent(ProcessState.stateChanged, "")
    }

    override fun onBind(intent: Intent?): IBinder {
        // Every bind receives the same ServiceBinder instance.
        return binder
    }
    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Sets ClosedState, then TaglessModeNoneB, replaces the processor with the instance from
        // the ConnectionTracker provider, and clears processStarting, in that order.
        taglessController?.also { c ->
            /**
             * Reset tagless related resources before terminate.
             */
            c.setState(ClosedState.instance)
            c.setState(TaglessModeNoneB.instance)
            c.currentProcessor = ConnectionTracker.provider.getInstance(c.context)
            c.processStarting = false
        }
        // Removes every registered object, not only this service's controller.
        ObjectRegistry.registered.also {
            synchronized(it) {
                it.clear()
            }
        }

        // Stop process to watch open door
        BusAdvertiseManager.getInstance(this).stopOpenDoorWatcher()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Logger2.logVerbose("onStartCommand()")
        // The notification text comes from VTDataManager.
        val notification = NotificationHelper.buildMainNotification(this,VTDataManager.getInstance(this).notificationMessage)
        // Check permissions
        if (!(this.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && this.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))
            || !(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || this.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
            || !(Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                    || (this.hasPermission(Manifest.permission.BLUETOOTH_SCAN) && this.hasPermission(Manifest.permission.BLUETOOTH_CONNECT) && this.hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE)))) {
            // Reached when fine or coarse location is missing, when background location is missing
            // on Q or later, or when Bluetooth scan, connect or advertise is missing on S or
            // later. The service then stops without entering the foreground.
            if (intent != null) {
                stopService(intent)
            } else {
                stopSelf()
            }
            return START_REDELIVER_INTENT.or(START_STICKY)
        }

        when {
            // API 34 and later declare both location and connected-device types. For example, API
            // 31 takes the next branch and declares only location.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                this.startForeground(
                    221, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                            or ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                this.startForeground(
                    221, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            }
            else -> {
                // The typed startForeground overload exists only from Q, so older versions use the
                // two-argument form.
                this.startForeground(221, notification)
            }
        }

        return START_REDELIVER_INTENT.or(START_STICKY)
    }

    fun hasPermission(permission: String): Boolean {
        // True only for PERMISSION_GRANTED; any other result counts as not granted.
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
