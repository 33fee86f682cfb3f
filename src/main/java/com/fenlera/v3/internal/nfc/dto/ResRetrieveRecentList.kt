/*
 * Serializable Response subclass whose rspDta holds a list of ResRetrieveRecentListData entries.
 */
package com.fenlera.v3.internal.nfc.dto

import kotlinx.serialization.Serializable

@Serializable
class ResRetrieveRecentList(
    val rspDta: List<ResRetrieveRecentListData>

) : Response() {

    companion object
}
