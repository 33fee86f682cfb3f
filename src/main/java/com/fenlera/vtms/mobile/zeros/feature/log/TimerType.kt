package com.fenlera.vtms.mobile.zeros.feature.log

/** Hold-timer codes; 5 is the pre-tagless parameter log timer (ResetTimer's names). */
object TimerType {
    const val WATING = 5
}
