/*
 * Returns the shared PaymentHub, creating and storing it once if it is absent.
 */
package com.fenlera.vtms.mobile.zeros.feature

import android.content.Context

class ServiceManagerProvider() {
    fun getInstance(_context: Context): PaymentHub {
        return PaymentHub.instance ?: synchronized(this) {
            // The check is repeated under the lock, and only the first caller's context is used.
            PaymentHub.instance ?: PaymentHub(_context).also {
                PaymentHub.instance = it
            }
        }
    }
}
