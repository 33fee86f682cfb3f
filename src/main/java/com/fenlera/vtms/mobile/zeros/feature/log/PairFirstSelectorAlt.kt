/*
 * Returns a pair's first element as a CharSequence; any other type throws ClassCastException.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

object PairFirstSelectorAlt : (Pair<*, *>) -> CharSequence {
    override fun invoke(pair: Pair<*, *>): CharSequence {
        return pair.first as CharSequence
    }
}
