/*
 * Serializable response holding a card service status, defaulting to NONE when absent.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ChangeDeviceDto(
    var cardSvcStaCd: TmoneyCardStatus? = TmoneyCardStatus.NONE,
) : TmoneyResBaseDto {

}
