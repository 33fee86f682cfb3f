// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the configuration its builder collects; nothing is sent anywhere.
package co.ab180.airbridge

class AirbridgeConfig private constructor(
    val appName: String,
    val appToken: String,
    val logLevel: Int,
    val autoStartTrackingEnabled: Boolean,
    val metaInstallReferrer: String?,
    val sdkSignatureSecret: Pair<String, String>?
) {
    class Builder(private val appName: String, private val appToken: String) {
        private var logLevel = 0
        private var autoStartTrackingEnabled = true
        private var metaInstallReferrer: String? = null
        private var sdkSignatureSecret: Pair<String, String>? = null

        fun setLogLevel(level: Int) = apply { logLevel = level }

        fun setAutoStartTrackingEnabled(enabled: Boolean) = apply { autoStartTrackingEnabled = enabled }

        fun setMetaInstallReferrer(appId: String) = apply { metaInstallReferrer = appId }

        fun setSDKSignatureSecret(id: String, secret: String) = apply { sdkSignatureSecret = Pair(id, secret) }

        fun build() = AirbridgeConfig(appName, appToken, logLevel, autoStartTrackingEnabled, metaInstallReferrer, sdkSignatureSecret)
    }
}
