package com.fenlera.vtms.mobile.zeros.feature

/** Replay a queued card step after a delayed retry. */
object ReworkEvent : ResultBase()
