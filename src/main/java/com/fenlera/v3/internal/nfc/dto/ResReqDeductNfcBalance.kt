/*
 * Serializable Response subclass that adds two String fields, unLoadApdu and bltrTrdNo.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
class ResReqDeductNfcBalance(

    val unLoadApdu: String,
    val bltrTrdNo: String

) : Response() {

    companion object
}
