package com.fenlera.vtms.mobile.zeros.feature

/** Retry the rail payment from the current state. */
object RetryEvent : ResultBase()
