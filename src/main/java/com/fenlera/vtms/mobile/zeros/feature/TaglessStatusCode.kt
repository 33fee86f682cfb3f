package com.fenlera.vtms.mobile.zeros.feature

/** Status events sent to every processor by the SDK. */
object TaglessStatusCode {
    /** Tagless was turned off. */
    @JvmField
    val DISABLED = ResultBase()
}
