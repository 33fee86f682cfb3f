/*
 * Data class pairing a timestamp with an integer code, with generated equals, hashCode and copy.
 */
package com.fenlera.vtms.mobile.zeros.feature

data class TaglessExitInfo(val timeStamp: Long, val code: Int)
