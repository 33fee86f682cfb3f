/*
 * Creates the shared BusPaymentProcessor once, using double-checked locking on its static
 * instance. It passes the application context so that no Activity is retained.
 */
package app.tagless2

import android.content.Context

class DataStoreProvider {
    fun getInstance(context: Context): BusPaymentProcessor =
        BusPaymentProcessor.instance ?: synchronized(this) {
            BusPaymentProcessor.instance ?: BusPaymentProcessor(context.applicationContext).also {
                BusPaymentProcessor.instance = it
            }
        }
}
