package com.fenlera.vtms.mobile.zeros.feature

/** Ask the bound rail processor to run its rail process. */
object RailRequestEvent : ResultBase()
