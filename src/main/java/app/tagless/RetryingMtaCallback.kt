package app.tagless

import android.os.Handler
import android.os.Looper

import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.zeros.feature.log.AppendLogLineJob
import com.fenlera.vtms.mobile.zeros.feature.log.LogStore

import kotlinx.coroutines.launch

/**
 * Wrapper around an [MtaCallback] that retries the request on result code 1021
 * (at most 3 times, 500 ms apart) and switches tagless mode on or off
 * depending on the outcome.
 *
 * @param taglessManager the [TaglessManager] that issues the request.
 * @param delegate       the actual [MtaCallback] to deliver results to.
 * @param apiTag         the value passed again when the request is retried.
 */
class RetryingMtaCallback(
    val taglessManager: TaglessManager,
    val delegate: MtaCallback<MtaResult>,
    val apiTag: String,
) : MtaCallback<MtaResult> {

    override fun success(result: MtaResult) {
        val context = taglessManager.context
        LogStore.setAppContext(context)
        if (context != null) {
            LogStore.rotateLogFiles(context)
            val tag = LogStore.loggerName
            if (LogStore.getAppContext() != null && LogStore.initialized) {
                LogStore.ioScope.launch { AppendLogLineJob(tag, "Start Logging", false).execute() }
            }
        }
        LogStore.initialized = true
        LogStore.rotateLogFiles(taglessManager.context)
        VTDataManager.getInstance(taglessManager.context).setUseTagless(true)

        delegate.success(result)
    }

    override fun failure(result: MtaResult) {
        // Retry on result code 1021 while fewer than 3 retries were made.
        if (result.resultCode == 1021 && taglessManager.retryCount < 3) {
            Handler(Looper.getMainLooper()).postDelayed({
                taglessManager.retryCount++
                taglessManager.checkAliasValidateAsync(apiTag, this)
            }, 500)
        } else {
            VTDataManager.getInstance(taglessManager.context).setUseTagless(false)
            delegate.failure(result)
        }
    }
}
