// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: deep links: an intent's own data URI is handed back, nothing is resolved remotely.
package co.ab180.airbridge.internal

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeCallback

class e_2 {
    fun a(intent: Intent, callback: AirbridgeCallback<Uri>) {
        intent.data?.let { callback.onSuccess(it) }
    }
}
