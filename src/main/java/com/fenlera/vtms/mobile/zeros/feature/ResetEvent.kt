package com.fenlera.vtms.mobile.zeros.feature

/** Reset the processor; the rail processor reloads its settings. */
object ResetEvent : ResultBase()
