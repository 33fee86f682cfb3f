/*
 * Serializable Response subclass of six String fields, used as the element type of
 * ResRetrieveRecentList.rspDta.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
class ResRetrieveRecentListData(
    val dvsCd: String,
    val trdMns: String,
    val trdArea: String,
    val stn: String,
    val amt: String,
    val useDt: String
) : Response()
{
    companion object
}
