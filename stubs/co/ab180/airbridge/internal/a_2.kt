// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: the SDK's log, kept in memory.
package co.ab180.airbridge.internal

object a_2 {
    val g = LogChannel()

    class LogChannel {
        val lines = ArrayList<String>()

        fun a(message: String) {
            lines.add(message)
        }
    }
}
