package app.payment

import android.content.Context

/** Gives the one DummyCardStore, built with the first caller's application context. */
class AppContextHolder {
    fun getInstance(context: Context): DummyCardStore {
        return DummyCardStore.instance ?: synchronized(this) {
            DummyCardStore.instance ?: DummyCardStore(context.applicationContext).also {
                DummyCardStore.instance = it
            }
        }
    }
}
