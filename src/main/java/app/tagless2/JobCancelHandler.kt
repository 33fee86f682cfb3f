/*
 * Serves as a Job completion handler that removes a finished timer's registration from
 * TimerManager. Cleanup runs as a coroutine on the manager's scope under its mutex. It acts only
 * when the job map still holds this exact job for the group, so a newer job that has replaced it
 * for the same group is left alone.
 */
package app.tagless2

import app.tagless2.TimerManager.Companion.getScope
import app.tagless2.TimerManager.Companion.getMutex
import app.tagless2.TimerManager.Companion.getJobMap
import app.tagless2.TimerManager.Companion.getFlagMap
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Job 종료 시 타이머 등록 정보를 정리하는 핸들러 클래스
 * @property registry 타이머 매니저 인스턴스
 * @property group 타이머 그룹 ID
 * @property job 대상 Job 인스턴스
 * @property type 타이머 타입
 */
class JobCancelHandler(
    private val registry: TimerManager,
    private val group: Int,
    private val job: Job,
    private val type: Int,
) : (Throwable?) -> Unit {
    /**
     * Job 종료 시 호출되는 콜백 메소드
     * @param e 취소 원인 예외 (null 가능)
     */
    fun onJobCancelled(e: Throwable?) {
        e?.let {
            Logger2.logError("Job cancel : ${e.message}")
        }
        // NonCancellable detaches the cleanup from the scope's job, so the cleanup still runs when
        // the handler fires during scope cancellation.
        registry.getScope().launch(NonCancellable) {
            with (registry.getMutex()) {
                withLock {
                    if (registry.getJobMap()[group] == job) {
                        // Removes the entry and sets the group's running flag to false. A flag
                        // stored under any type other than AtomicBoolean is skipped by the safe
                        // cast.
                        registry.getJobMap().remove(group)
                        (registry.getFlagMap()[group] as? AtomicBoolean)?.set(false)
                        // 그룹 100: 운영 타이머
                        if (group == 100) {
                            Logger2.logFine("Operations Timer died, Release WakeLock for safety")
                            // Releasing here means that when the operations timer stops for any
                            // reason, including an error, the wake lock is not left held.
                            registry.releaseWakeLock()
                        }
                        Logger2.logVerbose("Timer Cleaned(Group:${group} / Type:${type})")
                    }
                }
            }
        }
    }

    override fun invoke(e: Throwable?) {
        onJobCancelled(e)
    }
}
