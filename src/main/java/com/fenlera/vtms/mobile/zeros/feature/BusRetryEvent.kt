package com.fenlera.vtms.mobile.zeros.feature

/** Retry the bus card read once after the read retries ran out. */
object BusRetryEvent : ResultBase()
