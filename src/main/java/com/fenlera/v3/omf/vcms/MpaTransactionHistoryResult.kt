/*
 * Serializable result that adds a nullable list of transaction history entries to MpaResult.
 */
package com.fenlera.v3.omf.vcms

import com.fenlera.v3.omf.vcms.entity.TransactionHistory
import kotlinx.serialization.Serializable

@Serializable
data class MpaTransactionHistoryResult(
    var transactionHistory: List<TransactionHistory>? = null
) : MpaResult()
