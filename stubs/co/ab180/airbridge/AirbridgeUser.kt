// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the current user, whose id is kept in the SDK's user store.
package co.ab180.airbridge

import co.ab180.airbridge.internal.d0.b.a_2

interface AirbridgeUser {
    fun setId(id: String)
}

class AirbridgeUserImpl(private val store: a_2) : AirbridgeUser {
    override fun setId(id: String) {
        store.userId = id
    }
}

class AirbridgeUserNullImpl : AirbridgeUser {
    override fun setId(id: String) {
    }
}
