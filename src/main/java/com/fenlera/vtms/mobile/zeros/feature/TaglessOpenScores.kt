/*
 * Result type extending ResultBase that carries openPeekMag, a Direction, and in and out scores
 * kept as strings.
 */
package com.fenlera.vtms.mobile.zeros.feature

class TaglessOpenScores(val openPeekMag: String,
                        val taglessInOut: Direction, val inScoreForOpen: String, val outScoreForOpen: String):ResultBase() {
}
