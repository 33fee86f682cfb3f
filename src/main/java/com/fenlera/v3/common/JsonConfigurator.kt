/*
 * Holds a reusable JSON builder setup that tolerates unknown keys, tags polymorphic types with a
 * SerializationType field, and lets the caller choose whether default values are encoded.
 */
package com.fenlera.v3.common

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurator(private val encodeDefaults: Boolean) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            this.ignoreUnknownKeys = true
            this.encodeDefaults = this@JsonConfigurator.encodeDefaults
            classDiscriminator = "SerializationType"
        }

    }
}
