/*
 * Holds a transaction type, a card reference ID and a WriteRecordInfo that may be null.
 */
package com.fenlera.vtms.mobile.zeros.feature

import com.obsavan.vcms.mobile.card.WriteRecordInfo
import com.obsavan.vcms.mobile.entity.TransactionType as TransactionType2

data class TransactionInfo(
    val type: TransactionType2,
    val cardReferenceId: String,
    val writeRecordInfo: WriteRecordInfo?
)
