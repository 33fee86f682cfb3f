/*
 * Serializable Response subclass that adds two String fields, chgTrdNo and loadApdu.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
class ResTopupPlate(
    val chgTrdNo: String,
    val loadApdu: String

) : Response() {

    companion object
}
