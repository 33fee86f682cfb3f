package com.fenlera.vtms.mobile.zeros.feature

/** Mark the current flow as aborted. */
object AbortFlagEvent : ResultBase()
