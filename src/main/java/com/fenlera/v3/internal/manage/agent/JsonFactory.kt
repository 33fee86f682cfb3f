/*
 * Builds Json instances that start from a parent's settings, then apply JsonConfigurator created
 * with the encodeDefaults flag.
 */
package com.fenlera.v3.internal.manage.agent

import com.fenlera.v3.common.JsonConfigurator
import kotlinx.serialization.json.Json

object JsonFactory {
    fun createJson(encodeDefaults: Boolean = true, parent: Json = Json): Json {
        return Json(from = parent, builderAction = JsonConfigurator(encodeDefaults))
    }
}
