/*
 * ResultBase event that carries a FareResult, which the payment coroutines route back to the
 * controller.
 */
package com.fenlera.vtms.mobile.zeros.feature

import fare.FareResult

class PaymentResultBeacon(val paymentResult: FareResult) : ResultBase()
