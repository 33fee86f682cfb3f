/*
 * Lazily creates one shared RailTaglessProcessor from the application context, checking instance
 * again under a lock before creating it.
 */
package app.timer

import android.content.Context

class StoreProvider {
    fun getStore(context: Context) : RailTaglessProcessor {
        return RailTaglessProcessor.instance ?: synchronized(this) {
            RailTaglessProcessor.instance ?: let {
                val appContext = context.applicationContext
                RailTaglessProcessor(appContext).also { RailTaglessProcessor.instance = it }
            }
        }
    }
}
