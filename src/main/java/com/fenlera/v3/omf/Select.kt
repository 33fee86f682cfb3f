/*
 * Serializable record of card number, user code and diss, all required.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
data class Select(
  val cardNo: String,
  val userCode: String,
  val diss: String
)
