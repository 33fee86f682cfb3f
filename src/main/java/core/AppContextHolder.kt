package core

import android.content.Context

/**
 * Process-wide holder of the application context.
 */
class AppContextHolder private constructor(context: Context) {
    val context: Context = context.applicationContext

    companion object {
        @Volatile
        private var instance: AppContextHolder? = null

        /**
         * The first call keeps its context's application context; later calls return the same
         * holder.
         */
        fun getInstance(context: Context): AppContextHolder =
            instance ?: synchronized(this) {
                instance ?: AppContextHolder(context).also { instance = it }
            }
    }
}
