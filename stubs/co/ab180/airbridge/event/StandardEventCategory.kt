// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the standard event categories the app tracks; each one's category text is its own name.
package co.ab180.airbridge.event

enum class StandardEventCategory {
    HOME_VIEW,
    SIGN_IN,
    SIGN_UP;

    val category: String get() = name
}
