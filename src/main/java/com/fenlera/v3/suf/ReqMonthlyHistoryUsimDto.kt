/*
 * Serializable TmoneyReqBody carrying yearMonth plus integer count and page values.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
data class ReqMonthlyHistoryUsimDto(
  val yearMonth: String,
  val count: Int,
  val page: Int
) : TmoneyReqBody
