/*
 * Keeps timed samples for one processor class and turns those from the last three seconds into a
 * score, which BeaconDispatcher compares across classes.
 */
package com.fenlera.vtms.mobile.zeros.feature

import kotlin.math.abs
import kotlin.reflect.KClass

class ProcessorStats(val processorClass: KClass<*>){
    var score = 0.0
    val samples: ArrayList<ScoreSample> = ArrayList()

    fun updateScore() {
        score  =0.0

        val currentTime = System.currentTimeMillis()
        var sampleTime = 0L

        val iterator = samples.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (currentTime - item.time > 3000) {
                iterator.remove()
            } else {
                if (sampleTime == 0L) {
                    score += abs(item.value).toDouble()
                } else {
                    if (item.time - sampleTime == 0L){
                        score += abs(item.value).toDouble()
                    }else{
                        // Each later sample adds its absolute value divided by the gap in ms since
                        // the previous sample, and a zero gap adds the full value. For example, 5
                        // at 1000 ms and -40 at 1010 ms give 5 + 40 / 10 = 9.
                        score += (abs(item.value) / (item.time-sampleTime)).toDouble()
                    }
                }
                sampleTime = item.time
            }
        }
   }
}
