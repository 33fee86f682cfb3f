// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the SDK's state (enabled, tracking, in-app purchase tracking), kept in memory; tracking starts at
// init when the config asks for it.
package co.ab180.airbridge

import android.app.Application
import co.ab180.dependencies.org.koin.core.Koin

class AirbridgeInstance {
    val koin = Koin()
    var isSdkEnabled = false
        private set
    var isTrackingStarted = false
        private set
    var isInAppPurchaseTrackingStarted = false
        private set
    var lifecycleIntegration: AirbridgeLifecycleIntegration? = null
        private set

    fun init(app: Application, config: AirbridgeConfig) {
        isSdkEnabled = true
        isTrackingStarted = config.autoStartTrackingEnabled
        lifecycleIntegration = AirbridgeLifecycleIntegration(app)
    }

    fun enableSDK() {
        isSdkEnabled = true
    }

    fun disableSDK() {
        isSdkEnabled = false
        isTrackingStarted = false
    }

    fun startTracking() {
        isTrackingStarted = true
    }

    fun stopTracking() {
        isTrackingStarted = false
    }

    fun startInAppPurchaseTracking() {
        isInAppPurchaseTrackingStarted = true
    }

    fun stopInAppPurchaseTracking() {
        isInAppPurchaseTrackingStarted = false
    }
}
