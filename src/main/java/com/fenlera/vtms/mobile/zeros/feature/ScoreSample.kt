package com.fenlera.vtms.mobile.zeros.feature

/** One beacon vote for a processor class: when it was received and its signal strength. */
data class ScoreSample(val time: Long, val value: Int)
