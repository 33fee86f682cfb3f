/*
 * ResultBase event type constructed from a FareResult.
 */
package com.fenlera.vtms.mobile.zeros.feature

import fare.FareResult

class PaymentFinishBeacon(paymentFinish: FareResult) : ResultBase()
