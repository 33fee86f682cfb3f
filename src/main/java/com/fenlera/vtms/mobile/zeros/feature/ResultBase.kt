package com.fenlera.vtms.mobile.zeros.feature

/**
 * An event that TaglessFlowController routes to the bound processor's onTaglessEvent. Events
 * without data are singletons compared by identity; the others carry their values.
 */
open class ResultBase(val code: Int = 0)
