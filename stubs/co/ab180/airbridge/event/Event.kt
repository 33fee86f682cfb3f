// Stand-in for the Airbridge attribution SDK (not served on any public registry), used by the in-tree
// co.ab180.airbridge.Airbridge facade: one tracked event.
package co.ab180.airbridge.event

class Event(
    val category: String,
    val action: String?,
    val label: String?,
    val value: Number?,
    val customAttributes: Map<String, Any>?,
    val semanticAttributes: Map<String, Any>?
) {
    constructor(
        category: StandardEventCategory,
        action: String?,
        label: String?,
        value: Number?,
        customAttributes: Map<String, Any>?,
        semanticAttributes: Map<String, Any>?
    ) : this(category.category, action, label, value, customAttributes, semanticAttributes)
}
