/*
 * Payment-preparation data pairing a LineInfo with a Direction, typed as BasePaymentInfo.
 */
package app.payment

import com.fenlera.vtms.mobile.entity.LineInfo
import com.fenlera.vtms.mobile.zeros.feature.Direction

data class BusPreparePaymentInfo(
    val lineInfo: LineInfo,
    val inout: Direction,
) : BasePaymentInfo()
