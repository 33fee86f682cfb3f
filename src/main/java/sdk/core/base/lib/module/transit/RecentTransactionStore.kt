package sdk.core.base.lib.module.transit

import android.content.Context
import android.content.SharedPreferences

import androidx.core.util.Pair

/** The last transaction's device id and time, kept in preferences; -1 and "" when there is none. */
class RecentTransactionStore private constructor(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences("RecentTransactionStore", Context.MODE_PRIVATE)

    fun getRecentTransaction(): Pair<Long, String> =
        Pair(preferences.getLong("recentDeviceId", -1L), preferences.getString("recentTransactionTime", "") ?: "")

    companion object {
        @Volatile
        private var instance: RecentTransactionStore? = null

        @JvmStatic
        fun getInstance(context: Context): RecentTransactionStore? =
            instance ?: synchronized(this) { instance ?: RecentTransactionStore(context.applicationContext).also { instance = it } }
    }
}
