// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: a tracking-link placement; clicks and impressions open nothing and report no success.
package co.ab180.airbridge

class AirbridgePlacement(vararg val dependencies: Any) {
    fun click(trackingLink: String, deferred: Boolean, callback: AirbridgeCallback<Boolean>?) {
        callback?.onSuccess(false)
    }

    fun impression(trackingLink: String, deferred: Boolean) {
    }
}
