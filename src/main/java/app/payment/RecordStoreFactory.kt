package app.payment

import android.content.Context
import com.google.gson.Gson
import com.obsavan.vcms.mobile.zeros.card.impl.WriteRecordInfoImpl

/**
 * Keeps the records written to a VC card by a tagless purchase, per card, in the app's private
 * preferences, so the card's next load can be checked against them.
 */
class RecordStoreFactory private constructor(context: Context) {
    private val preferences = context.getSharedPreferences("tagless_records", Context.MODE_PRIVATE)

    /** Stores the record under the card; synced marks one the SDK has already confirmed. */
    fun save(cardReferenceId: String, record: WriteRecordInfoImpl, synced: Boolean) {
        preferences.edit()
            .putString(cardReferenceId, Gson().toJson(record))
            .putBoolean("$cardReferenceId.synced", synced)
            .apply()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): RecordStoreFactory = RecordStoreFactory(context)
    }
}
