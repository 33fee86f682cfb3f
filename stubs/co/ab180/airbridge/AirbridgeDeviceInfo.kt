// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the device info: a generated UUID and the device aliases, kept in the SDK's user store.
package co.ab180.airbridge

import co.ab180.airbridge.internal.b_2
import co.ab180.airbridge.internal.c0.e_2
import co.ab180.airbridge.internal.c0.g_2
import co.ab180.airbridge.internal.d0.b.a_2

interface AirbridgeDeviceInfo {
    val airbridgeGeneratedUUID: String

    fun setDeviceAlias(key: String, value: String)

    fun removeDeviceAlias(key: String)

    fun clearDeviceAlias()
}

class AirbridgeDeviceInfoImpl(
    private val device: g_2,
    private val app: e_2,
    private val settings: b_2,
    private val store: a_2
) : AirbridgeDeviceInfo {
    override val airbridgeGeneratedUUID: String get() = store.generatedUuid

    override fun setDeviceAlias(key: String, value: String) {
        store.deviceAliases[key] = value
    }

    override fun removeDeviceAlias(key: String) {
        store.deviceAliases.remove(key)
    }

    override fun clearDeviceAlias() {
        store.deviceAliases.clear()
    }
}

class AirbridgeDeviceInfoNullImpl : AirbridgeDeviceInfo {
    override val airbridgeGeneratedUUID: String get() = ""

    override fun setDeviceAlias(key: String, value: String) {
    }

    override fun removeDeviceAlias(key: String) {
    }

    override fun clearDeviceAlias() {
    }
}
