/*
 * Drives USIM issuing by sending an empty-body USIM_ISSUE request through TmoneyApi.sendAgent and
 * turning the result into one callback outcome. Errors are checked before the follow-up step, so
 * an ErrorList always takes precedence. With no error and no step the flow reports success, while
 * a step hands the same callback to the first or second issue call.
 */
package com.fenlera.v3.internal

import com.fenlera.v3.internal.manage.constants.ApiConstants
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.SdkErrorCodeName
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyReqBody
import com.fenlera.v3.suf.TodoUsableTmoney
import com.fenlera.v3.suf.setCodeMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun usimIssueBody(callback: TmoneyCallback<Unit>) {
    val apiResult = TmoneyApi.sendAgent<Unit, TodoUsableTmoney>(TmoneyReqBody.Empty, ApiConstants.USIM_ISSUE)
    val successData = apiResult.successData as Unit?
    val errorData = apiResult.error
    val todoData = apiResult.todo as TodoUsableTmoney?
    if (errorData != null) {
        // The new scope is not tied to the caller's, so this call returns at once, cancelling the
        // caller does not stop the relaunch, and it repeats each time this code comes back.
        if (errorData.code == "10818") {
            // Restart the whole issue flow on the main dispatcher
            CoroutineScope(Dispatchers.Main).launch {
                usimIssueBody(callback)
            }
        } else {
            callback.onFailed(errorData)
        }
    } else {
        if(todoData == null){
            callback.onSuccess(Unit)
        }else {
            when (todoData) {
                TodoUsableTmoney.NEED_1TH_ISSUE -> {
                    TmoneyApi.tmoney1thIssue(callback)
                }

                TodoUsableTmoney.NEED_2TH_ISSUE -> {
                    TmoneyApi.tmoney2thIssue(callback)
                }

                else -> {
                    callback.onFailed(setCodeMsg(ErrorList.SDK_ERROR, SdkErrorCodeName.UNKNOWN))
                }
            }
        }
    }
}
