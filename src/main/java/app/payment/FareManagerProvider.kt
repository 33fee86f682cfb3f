/*
 * Returns the shared TaglessPaymentManager, creating it on the first request under a lock so
 * concurrent callers share one instance.
 */
package app.payment

import android.content.Context

class FareManagerProvider {
    fun getFareManager(_context: Context): TaglessPaymentManager {
        return TaglessPaymentManager.instance
            ?: synchronized(this){
                TaglessPaymentManager.instance ?: TaglessPaymentManager(_context).also {
                    TaglessPaymentManager.instance = it
                }
            }
    }
}
