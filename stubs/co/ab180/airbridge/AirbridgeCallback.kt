// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the result callback its calls take.
package co.ab180.airbridge

interface AirbridgeCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(throwable: Throwable)
}
