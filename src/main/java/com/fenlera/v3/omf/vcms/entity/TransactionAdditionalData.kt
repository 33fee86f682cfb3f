/*
 * Holds the two SAM strings that a transaction request can carry as its optional extra data.
 */
package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

@Serializable
data class TransactionAdditionalData(
    val samId: String,
    val samNt: String
)
