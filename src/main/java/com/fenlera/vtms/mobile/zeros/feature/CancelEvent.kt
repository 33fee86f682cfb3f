package com.fenlera.vtms.mobile.zeros.feature

/** Cancel the current step and go back to waiting. */
object CancelEvent : ResultBase()
