/*
 * Lazily creates the tracker kept in ConnectionTracker.instance, reading it once without a lock
 * and again inside synchronized(this) before constructing and storing a new one.
 */
package app.feature.base

import android.content.Context

/**
 * ConnectionTracker 싱글턴을 제공한다.
 */
class SingletonProvider {

    fun getInstance(_context: Context): ConnectionTracker {
        return ConnectionTracker.instance
            ?: synchronized(this) {
                return ConnectionTracker.instance
                    ?: ConnectionTracker().also {
                        ConnectionTracker.instance = it
                    }
            }
    }
}
