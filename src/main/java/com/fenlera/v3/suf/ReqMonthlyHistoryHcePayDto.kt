/*
 * Serializable TmoneyReqBody carrying reqDate, size and lastTrdDtm; all three are required.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqMonthlyHistoryHcePayDto(
  val reqDate: String,
  val size: Int,
  val lastTrdDtm: String
) : TmoneyReqBody
