package com.fenlera.vtms.mobile.zeros.feature

import kotlin.reflect.KClass

/**
 * The processor selector's state: the class the last beacon voted for, how many votes in a row it
 * had, and the scores of every voted class.
 */
class CardInfoProvider {
    var lastProcessorClass: KClass<*>? = null
    var hitCount = 0
    val processorStats: ArrayList<ProcessorStats> = ArrayList()

    companion object {
        var instance: CardInfoProvider? = null

        val factory = ProcessorGroupProvider()
    }
}
