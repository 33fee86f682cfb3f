// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the user store: user id, a UUID generated once, device aliases.
package co.ab180.airbridge.internal.d0.b

import java.util.UUID

class a_2 {
    var userId: String? = null
    val generatedUuid: String = UUID.randomUUID().toString()
    val deviceAliases = HashMap<String, String>()
}
