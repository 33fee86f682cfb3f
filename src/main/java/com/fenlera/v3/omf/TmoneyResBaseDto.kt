/*
 * Sealed marker for responses; its subtypes must live in this package and module.
 */
package com.fenlera.v3.omf

import kotlinx.serialization.Serializable

@Serializable
internal sealed interface TmoneyResBaseDto
