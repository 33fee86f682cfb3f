/*
 * Turns numbered timer ticks and progress callbacks into changes on the shared
 * RailTaglessProcessor. Ticks reset per-pass fields, write out-side scores into three rail log
 * records, and then change state or call confirmResult with a failure, depending on the current
 * state code. Each tick reads and writes owner fields directly, so its effect depends on which
 * state the owner is in when the tick arrives. Progress callbacks only write ONTO or TO score
 * pairs into the same three records. Every record write follows one pattern: fetch the record
 * through TaglessLogManager.getInstance, chain setters, then finish with update().
 */
package app.timer

import app.opendoor.model.BusAdvertiseManager
import com.obsavan.vcms.mobile.zeros.MpaSdkManager
import com.fenlera.vtms.mobile.entity.PaymentMethod
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import com.fenlera.vtms.mobile.zeros.feature.log.TaglessLogManager
import kotlin.math.abs

class RailEventListener(private val owner: RailTaglessProcessor) : TickListener {

    override fun onTick(event: Int) {
        when (event) {
            0 -> {
                // 개문 설정 해제
                val state = owner.getState()
                // Only these three states are reset; a tick 0 in any other state does nothing, and
                // the advert clear is skipped too.
                if (state == ScanState.instance || state == StartState.instance || state == ConfirmState.instance) {
                    Logger2.logError("Start Reset OpenDoor")
                    BusAdvertiseManager.getInstance(owner.context).clear()

                    // Returns every per-pass field to its starting value, so the next pass does
                    // not see the previous pass's peak, timing, exit or payment data.
                    owner.acceptedCompleteMag = false
                    owner.firstPeekMag = 0.0
                    owner.peekMagPair = Pair(0L, 0.0)
                    // Long.MAX_VALUE marks that no difference has been measured; if ticks 1 or 2
                    // log before it is reassigned, abs() leaves it unchanged and setOutDiff
                    // receives "9223372036854775807".
                    owner.passTimeDiffMs = Long.MAX_VALUE
                    owner.exitReceived = false
                    owner.inOutChanged = false
                    owner.openDoorRequested = false
                    owner.paymentResult = null
                    // Both atomic flags are cleared with set(false), unlike the compareAndSet used
                    // at start, so the reset applies whatever their earlier value was.
                    owner.confirmingFlag.set(false)
                    owner.passingFlag.set(false)
                    owner.outConfirmStartMs = Long.MAX_VALUE

                    // Only VC payments restart timer 4 with passWindow, and this happens before
                    // the switch to IdleState.
                    if (owner.paymentMethod === PaymentMethod.VC) {
                        owner.startTimer(4, owner.passWindow)
                    }
                    owner.changeState(IdleState.instance)
                }
            }

            2 -> {
                // Acts on code 11 only: the position is judged unchanged, so the out scores are
                // logged and the pass fails; every other state ignores this tick.
                if (owner.getState().code == 11) {
                    // Reads the detector's current secondaryState without calling refreshStates(),
                    // unlike onProgress, so the scores are whatever was last computed.
                    val inPositionInfo = owner.inOutDetector.secondaryState
                    // peekMagPair.second.toInt() drops the fraction toward zero, so 57.9 is logged
                    // as "57"; right after a tick-0 reset the value is 0.0 and is logged as "0".
                    TaglessLogManager.getInstance(owner.context).getRailParma1()
                        .setOutPeekMag(
                            owner.peekMagPair.second.toInt().toString()
                        )
                        .setOutDiff(
                            abs(owner.passTimeDiffMs).toString()
                        )
                        .setInScoreForOut(inPositionInfo.getScore().toString())
                        .setOutScoreForOut(inPositionInfo.getOppositeScore().toString())
                        .update()

                    TaglessLogManager.getInstance(owner.context).getRailParma2()
                        .setOutPeekMag(
                            "${owner.peekMagPair.second.toInt()}"
                        )
                        .setScoreForOut(
                            "${inPositionInfo.getScore()}",
                            "${inPositionInfo.getOppositeScore()}"
                        )
                        .update()

                    TaglessLogManager.getInstance(owner.context).getRailParam3()
                        .setOutPeekMag(
                            "${owner.peekMagPair.second.toInt()}"
                        )
                        .setScoreForOut(
                            "${inPositionInfo.getScore()}",
                            "${inPositionInfo.getOppositeScore()}"
                        )
                        .update()
                    // Runs after all three updates, so the records already hold these out scores
                    // when confirmResult is called.
                    owner.confirmResult(ConfirmResult.CONFIRM_FAIL_POSITION_NOT_CHANGED)
                }
            }

            1 -> {
                // Writes the same three records as tick 2, but does so in every state before the
                // state code decides the outcome.
                val inPositionInfo = owner.inOutDetector.secondaryState
                TaglessLogManager.getInstance(owner.context).getRailParma1()
                    .setOutPeekMag(
                        owner.peekMagPair.second.toInt().toString()
                    )
                    .setOutDiff(
                        abs(owner.passTimeDiffMs).toString()
                    )
                    .setInScoreForOut(inPositionInfo.getScore().toString())
                    .setOutScoreForOut(inPositionInfo.getOppositeScore().toString())
                    .update()

                TaglessLogManager.getInstance(owner.context).getRailParma2()
                    .setOutPeekMag(
                        "${owner.peekMagPair.second.toInt()}"
                    )
                    .setScoreForOut(
                        "${inPositionInfo.getScore()}",
                        "${inPositionInfo.getOppositeScore()}"
                    )
                    .update()

                TaglessLogManager.getInstance(owner.context).getRailParam3()
                    .setOutPeekMag(
                        "${owner.peekMagPair.second.toInt()}"
                    )
                    .setScoreForOut(
                        "${inPositionInfo.getScore()}",
                        "${inPositionInfo.getOppositeScore()}"
                    )
                    .update()
                // Examples: code 10 or 11 fails with NOT_RECEIVE_OPEN_NOTIFY_00; codes 6 to 9 or
                // 12 move to WaitingState; codes 5 or 13 fail with CONFIRM_FAIL_UNKNOWN only when
                // confirmReceived is set, and otherwise nothing changes.
                when (owner.getState().code) {
                    in 6..12 -> {
                        when (owner.getState().code) {
                            in 10..11 -> owner.confirmResult(ConfirmResult.CONFIRM_FAIL_NOT_RECEIVE_OPEN_NOTIFY_00)
                            else -> owner.changeState(WaitingState.instance)
                        }
                    }

                    else -> {
                        if (owner.confirmReceived) {
                            owner.confirmResult(ConfirmResult.CONFIRM_FAIL_UNKNOWN)
                        }
                    }
                }
            }

            3 -> {
                // Only Open07ReceivedState falls back to Waiting; in other states the tick is
                // ignored.
                if (owner.getState() == Open07ReceivedState) {
                    Logger2.logError("To INIT from resetOpenNotify07ToInit timer")
                    owner.changeState(WaitingState.instance)
                }
            }

            // Runs in every state: turns tagless activation off and tags the call "checkOpenDoor".
            4 -> {
                MpaSdkManager.getInstance(owner.context).setActivateTagless(false, "checkOpenDoor")
            }

            else -> {
                // Any event number other than 0 to 4 stops the hold timer.
                owner.stopHoldTimer()
            }
        }
    }

    /**
     * Negative progress is ignored; event 1 records the ONTO scores and event 2 the TO scores,
     * each from a fresh refreshStates().
     */
    override fun onProgress(event: Int, progress: Int) {
        // Events other than 1 and 2 are ignored.
        when (event) {
            1 -> {
                if (progress >= 0) {
                    // refreshStates() runs on each non-negative progress, so every callback
                    // recomputes detector state before its scores are taken from the second
                    // element.
                    val inPositionInfo = owner.inOutDetector.refreshStates().second
                    TaglessLogManager.getInstance(owner.context).getRailParma1()
                        .appendInScoreOnto(inPositionInfo.getScore().toString())
                        .appendOutScoreOnto(inPositionInfo.getOppositeScore().toString())
                        .update()

                    TaglessLogManager.getInstance(owner.context).getRailParma2()
                        .setScoreONTO(
                            "${inPositionInfo.getScore()}",
                            "${inPositionInfo.getOppositeScore()}"
                        )
                        .update()

                    TaglessLogManager.getInstance(owner.context).getRailParam3()
                        .setScoreONTO(
                            "${inPositionInfo.getScore()}",
                            "${inPositionInfo.getOppositeScore()}"
                        )
                        .update()
                }
            }

            // Mirrors event 1 but fills the TO score fields instead of the ONTO ones.
            2 -> {
                if (progress >= 0) {
                    val inPositionInfo = owner.inOutDetector.refreshStates().second
                    TaglessLogManager.getInstance(owner.context).getRailParma1()
                        .appendInScoreTo(
                            inPositionInfo.getScore().toString()
                        )
                        .appendOutScoreTo(inPositionInfo.getOppositeScore().toString())
                        .update()

                    TaglessLogManager.getInstance(owner.context).getRailParma2()
                        .setScoreTO(
                            "${inPositionInfo.getScore()}",
                            "${inPositionInfo.getOppositeScore()}"
                        )
                        .update()

                    TaglessLogManager.getInstance(owner.context).getRailParam3()
                        .setScoreTO(
                            "${inPositionInfo.getScore()}",
                            "${inPositionInfo.getOppositeScore()}"
                        )
                        .update()
                }
            }
        }
    }
}
