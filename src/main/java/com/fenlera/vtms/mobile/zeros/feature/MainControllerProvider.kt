/*
 * Lazily creates one shared TaglessFeature using double-checked locking on this provider, and
 * returns the stored instance on later calls.
 */
package com.fenlera.vtms.mobile.zeros.feature

import android.content.Context

class MainControllerProvider() {
    fun getTaglessFeature(_context: Context): TaglessFeature {
        return TaglessFeature.instance ?: synchronized(this) {
            TaglessFeature.instance ?: TaglessFeature(_context).also { TaglessFeature.instance = it }
        }
    }
}
