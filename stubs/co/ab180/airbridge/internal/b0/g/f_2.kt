// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the type of a tracked event.
package co.ab180.airbridge.internal.b0.g

enum class f_2 {
    UNDEFINED
}
