package com.fenlera.vtms.mobile.zeros.feature

/** The user stopped tagless. */
object UserAbortEvent : ResultBase()
