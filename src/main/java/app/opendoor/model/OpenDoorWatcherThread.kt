/*
 * Runs a background loop that takes open-door commands from the shared BusAdvertiseManager queue
 * and starts OpenDoorAdvertiserService for an EXECUTE command. advertisingEnabled works as a busy
 * flag: the thread sets it when it takes a command, then sleeps in 100 ms steps until
 * OpenDoorCheckTask clears it on the main looper and polls the finished command. retryCount goes
 * up on every pass, so a log line and a possible message to serviceMessenger come after about 5 s.
 * When watcherRunning becomes false, the loop exits, the queue is replaced by one stop command
 * built from ServiceUuidModel(2), and stopOpenDoorWatcher is called.
 */
package app.opendoor.model

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.fenlera.vtms.mobile.zeros.ble.adv.OpenDoorAdvertiserService
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.TaglessTaskOpenScores
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

class OpenDoorWatcherThread(val watcher: BusAdvertiseManager) : Thread() {
    override fun run() {
        // The flag is set before the loop because OpenDoorCheckTask's completion check requires
        // it; the loop runs until watcherRunning is false.
        watcher.watcherRunning = true
        while (watcher.watcherRunning) {
            watcher.retryCount++
            while (watcher.advertisingEnabled) {
                watcher.retryCount++
                if (watcher.retryCount > 50) { //5000ms..
                    Logger2.d("###### Watcher wait block working.. ######")
                    watcher.retryCount = 0
                }
                try {
                    sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            try {
                sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            // 5000ms check Ble Downgrade
            if (watcher.retryCount > 50) { //5000ms..
                Logger2.d("###### Watcher working.. check Ble Downgrade ######")
                try {
                    watcher.serviceMessenger?.let {
                        if (watcher.connecting) {
                            val downgradeMessage = Message()
                            downgradeMessage.what = 0x4
                            it.send(downgradeMessage)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                watcher.retryCount = 0
            }
            // peek leaves the command at the head of the queue. It is removed later by poll,
            // either on the skip paths in this loop or by OpenDoorCheckTask when the flow finishes
            // or times out.
            if (watcher.commandQueue.isNotEmpty()) {
                // Mark a command as in progress.
                watcher.advertisingEnabled = true

                // Get Command Job queue.
                val openDoorModel = watcher.commandQueue.peek()
                // A null head is removed and the busy flag cleared at once, so the next pass can
                // go on to the following command.
                if (openDoorModel == null) {
                    watcher.commandQueue.poll()
                    watcher.advertisingEnabled = false
                    Logger2.d("###### Open door command Null Ignored.. ######")
                } else {
                    // Get Open Door Command type.
                    val openDoorCommand: Int = openDoorModel.command

                    // Check EXECUTE/STOP OpenDoor Service command.
                    if (openDoorCommand == 1) {
                        Logger2.d("###### Open door command EXECUTE ######")
                        watcher.currentCommand = 1

                        // Verify Already Open Door Service Start.
                        run {
                            // If OpenDoorAdvertiserService is already in the running-service list,
                            // the command is dropped and neither a service nor a check task is
                            // started. return@run leaves only this block, not the thread.
                            val manager =
                                watcher.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                                if (OpenDoorAdvertiserService::class.java.name == service.service.className) {
                                    watcher.currentCommand = 0
                                    watcher.commandQueue.poll()
                                    watcher.advertisingEnabled = false
                                    Logger2.e("Already started open door")
                                    return@run
                                }
                            }

                            // Get Again Command Job queue.
                            val openDoorModel2 = watcher.commandQueue.peek()
                            // The head is read again after the service scan, and a null here is
                            // handled the same way as the null case above.
                            if (openDoorModel2 == null) {
                                watcher.currentCommand = 0
                                watcher.commandQueue.poll()
                                watcher.advertisingEnabled = false
                            } else {
                                val taglessController = TaglessFlowController.getInstance(watcher.appContext)
                                if (taglessController.processType == "RAIL") {
                                    taglessController.routeEvent(
                                        TaglessTaskOpenScores(
                                            openDoorModel2.openPeekMag,
                                            openDoorModel2.taglessInOut,
                                            openDoorModel2.inScoreForOpen,
                                            openDoorModel2.outScoreForOpen
                                        ),
                                        ""
                                    )
                                }
                                // The whole model travels as the "openDoorModel" extra, so the
                                // putExtra overload requires OpenDoorModel to be Parcelable or
                                // Serializable.
                                val openDoorService = Intent(watcher.appContext, OpenDoorAdvertiserService::class.java)
                                openDoorService.putExtra("openDoorModel", openDoorModel2)
                                watcher.appContext.startService(openDoorService)

                                // Run checker that resets the command when the flow is done or after 2000ms.
                                watcher.lastWatchMillis = System.currentTimeMillis()
                                // lastWatchMillis must be set before this post, because the posted
                                // task measures its 2000 ms timeout from it.
                                Handler(Looper.getMainLooper()).postDelayed(OpenDoorCheckTask(watcher), 500)
                            }
                        }

                    } else if (openDoorCommand == 2) {
                        Logger2.d("###### Open door command STOP ######")
                        watcher.stopOpenDoorWatcher()
                    }
                }
            }
        }
        // Pending commands are thrown away, so the queue holds only the stop model when
        // stopOpenDoorWatcher is called.
        watcher.commandQueue.clear()
        val stopUuidModel = ServiceUuidModel(2)
        // For version 1, the 128-bit UUID is cleared and the three 16-bit parts are rebuilt. The
        // service UUID follows the counter's parity: counterText "8" picks uuidSvc3489 and "7"
        // picks uuidSvc3389. toInt throws if counterText is not numeric.
        if (stopUuidModel.version == 1) {
            stopUuidModel.first128bitUuid = null
            stopUuidModel.first16bitUuid = stopUuidModel.buildFirst16bitUuid()
            stopUuidModel.second16bitUuid = stopUuidModel.buildSecond16bitUuid()
            stopUuidModel.third16bitUuid = stopUuidModel.buildThird16bitUuid()
            stopUuidModel.serviceUuid = if (stopUuidModel.counterText.toInt() % 2 == 0) BleUuids.uuidSvc3489 else BleUuids.uuidSvc3389
        }
        watcher.commandQueue.add(OpenDoorModel(stopUuidModel))
        watcher.stopOpenDoorWatcher()
        Logger2.d("###### Stop Open Door Watcher Done ######")
    }
}
