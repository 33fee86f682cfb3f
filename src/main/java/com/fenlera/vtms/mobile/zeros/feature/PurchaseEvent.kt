package com.fenlera.vtms.mobile.zeros.feature

/** Request the card purchase. */
object PurchaseEvent : ResultBase()
