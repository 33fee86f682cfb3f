/*
 * Keeps one shared AppContextHolder for the process; initialize creates it once under a lock, and
 * later calls keep the existing instance.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.content.Context

class AppContextHolder(context: Context) {
    
    companion object {
        @JvmField
        @Volatile
        var instance: AppContextHolder? = null

        @JvmField
        val lock = Any()
        
        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(lock) {
                    // Checked again inside the lock so that two threads passing the outer check
                    // cannot both create an instance.
                    if (instance == null) {
                        instance = AppContextHolder(context)
                    }
                }
            }
        }
    }
    
    init {
        context.applicationContext
    }
}
