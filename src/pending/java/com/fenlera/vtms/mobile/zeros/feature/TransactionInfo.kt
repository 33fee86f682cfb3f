package com.fenlera.vtms.mobile.zeros.feature

import com.obsavan.vcms.mobile.card.WriteRecordInfo

/**
 * writeRecordInfo may be null, so readers must handle its absence.
 */
data class TransactionInfo(
    val type: TransactionType2,
    val cardReferenceId: String,
    val writeRecordInfo: WriteRecordInfo?
)
