package com.fenlera.vtms.mobile.zeros.feature

/** Start the payment with the configured payment method. */
object PaymentStartEvent : ResultBase()
