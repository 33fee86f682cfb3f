// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the success callback fetchAirbridgeGeneratedUUID takes.
package co.ab180.airbridge

fun interface OnSuccess<T> {
    fun invoke(result: T)
}
