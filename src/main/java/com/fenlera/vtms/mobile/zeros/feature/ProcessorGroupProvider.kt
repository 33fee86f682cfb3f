package com.fenlera.vtms.mobile.zeros.feature

import android.content.Context

class ProcessorGroupProvider() {
    fun getCardInfoProvider(_context: Context): CardInfoProvider {
        // The second null check inside the lock stops concurrent first calls from each creating a
        // CardInfoProvider.
        return CardInfoProvider.instance ?: synchronized(this) {
            CardInfoProvider.instance ?: CardInfoProvider().also { CardInfoProvider.instance = it }
        }
    }
}
