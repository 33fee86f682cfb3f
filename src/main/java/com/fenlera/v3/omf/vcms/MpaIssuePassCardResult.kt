/*
 * MpaResult subtype pairing an optional OnlineTransactionState with IssuePassCardResponseData.
 */
package com.fenlera.v3.omf.vcms

import com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when either field is absent from the input.
 */
@Serializable
data class MpaIssuePassCardResult(
    val onlineTransactionState: OnlineTransactionState? = null,
    val issuePassCardResponseData: IssuePassCardResponseData? = null,
) : MpaResult()
