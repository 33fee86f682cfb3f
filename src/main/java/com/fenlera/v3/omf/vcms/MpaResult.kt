/*
 * Serializable base result with a mutable, nullable code and message that subclasses inherit.
 */
package com.fenlera.v3.omf.vcms

import kotlinx.serialization.Serializable

@Serializable
open class MpaResult(
    var resultCode: Int? = null,
    var resultMessage: String? = null
)
