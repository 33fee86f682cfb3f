// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the event sink; events and the push token are kept in memory and never sent.
package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.b0.g.f_2
import co.ab180.airbridge.internal.b0.g.e_2 as EventOrigin

class v_2 {
    val events = ArrayList<Event>()
    var pushToken: String? = null
        private set

    fun a(token: String) {
        pushToken = token
    }

    fun e() {
        events.clear()
    }

    fun a(type: f_2, origin: EventOrigin, event: Event) {
        events.add(event)
    }
}
