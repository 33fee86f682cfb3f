/*
 * Provides one shared pretty-printing Json instance and a recursive pass that strips the
 * SerializationType discriminator from any JSON tree. The instance uses the same discriminator
 * name that the pass removes, so output encoded with it can be cleaned with removeDiscriminator or
 * normalize, which both call the same extension.
 */
package com.fenlera.v3.common

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

object JsonHelper {
val json = Json {
    configureJson(this)
}

private fun configureJson(builder: JsonBuilder) {
    builder.apply {
        prettyPrint = true
        ignoreUnknownKeys = true
        encodeDefaults = true
        classDiscriminator = "SerializationType"
    }
}

fun removeDiscriminator(element: JsonElement): JsonElement = element.removeDiscriminator()

fun normalize(element: JsonElement): JsonElement = element.removeDiscriminator()
}

// Recursively drops the class discriminator key from objects, also inside arrays
fun JsonElement.removeDiscriminator(): JsonElement {
    // Example: {"SerializationType":"A","x":[{"SerializationType":"B","y":1}]} becomes
    // {"x":[{"y":1}]}, while primitives and JSON null come back unchanged.
    return when (this) {
        is JsonObject -> {
            val filteredContent = this.filterNot { (key, _) ->
                (key) == "SerializationType"
            }.mapValues { (_, value) -> value.removeDiscriminator() }
            buildJsonObject {
                filteredContent.forEach { (key, value) ->
                    put(key, value)
                }
            }
        }

        is JsonArray -> JsonArray(this.map { it.removeDiscriminator() })

        else -> this
    }
}
