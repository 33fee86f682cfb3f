/*
 * Wraps a card payment result as a ResultBase built with 0.
 */
package com.fenlera.vtms.mobile.zeros.feature

import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl

class CardResultWrapper(val cardResult: SimplePaymentResultImpl) :
    ResultBase(0)
