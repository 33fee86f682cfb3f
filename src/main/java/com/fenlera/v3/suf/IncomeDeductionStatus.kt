/*
 * Maps one-letter income-deduction codes to enum constants, with UNSUPPORTED as the fallback.
 */
package com.fenlera.v3.suf

import kotlin.jvm.JvmStatic

enum class IncomeDeductionStatus(val code: String, val info: String) {
  REGISTERED("Y", "등록"), // 등록
  UNREGISTERED("N", "미등록"), // 미등록
  UNSUPPORTED("X", "등록불가"); // 등록불가

  companion object {
    @JvmStatic
    fun getIncomeDeductionStatus(code: String?): IncomeDeductionStatus {
      // A null code becomes "X" and matches UNSUPPORTED. An unmatched code such as "Z" also ends
      // at UNSUPPORTED.
      val trimmedCode = code ?: UNSUPPORTED.code
      return entries.firstOrNull { it.code == trimmedCode } ?: UNSUPPORTED
    }
  }
}
