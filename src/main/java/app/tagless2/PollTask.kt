/*
 * Step handler whose completion callback drives periodic bus-state checks: each call refreshes
 * state and sends a status log, and every fifth call also runs a batch that may check position for
 * payment or send waiting logs.
 */
package app.tagless2

import android.os.SystemClock
import com.fenlera.vtms.mobile.zeros.feature.ProcessState
import com.fenlera.vtms.mobile.zeros.feature.log.BusLogType

class PollTask(private val processor: BusPaymentProcessor) : StepHandler {
    override fun handleStep(step: Int) {
    }

    override fun handleDone() {
        processor.updateBusState()
        processor.sendBusStatusLog()
        // The counter lives on the processor; calls one to four return here, and the fifth resets
        // it.
        processor.pollCount++
        if (processor.pollCount < 5) {
            return
        }

        processor.pollCount = 0
        processor.batchCount++
        val busState: ProcessState = processor.busProcessState
        // Milliseconds spent in the current state, measured on the monotonic boot clock.
        val stateTime = SystemClock.elapsedRealtime() - processor.stateTime.get()
        if (stateTime > 1000) {
            processor.waitingTimeout = true
        }

        val processStateCode: Int = busState.code
        if (processStateCode < 5) {
            if (processStateCode >= 3 && processStateCode <= 4) {
                processor.checkPositionForPayment()
            }

            // Requires at least minBatchCount batches and under 20 seconds in the state.
            if (processor.batchCount != 0 && processor.batchCount >= processor
                    .minBatchCount && stateTime < 20000
            ) {
                val fareCode = processor.fareResult.code
                // A fare result code of 1000 is logged as 9999
                processor.sendPreTaglessParamLog(
                    BusLogType.WATING,
                    resultCode = if (fareCode == 1000) 9999 else fareCode
                )
            }
        } else if (busState == TaglessModeFive.instance) {
            processor.checkDriving2()
            val timeout = processor.timeoutSeconds * 1000
            if (stateTime > timeout) {
                processor.sendPreTaglessParamLog(BusLogType.WATING)
            }
        }
    }
}
