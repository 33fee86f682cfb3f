/*
 * Same shape as MpaIssuePassCardResult, but carries TransactionResponseData instead of pass-card
 * data.
 */
package com.fenlera.v3.omf.vcms

import com.fenlera.v3.omf.vcms.entity.TransactionResponseData
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so callers must check each before use.
 */
@Serializable
data class MpaOnlinePaymentResult(
    val onlineTransactionState: OnlineTransactionState? = null,
    val transactionResponseData: TransactionResponseData? = null,
) : MpaResult()
