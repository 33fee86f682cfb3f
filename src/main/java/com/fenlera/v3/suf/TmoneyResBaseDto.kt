/*
 * Empty sealed marker; any subtype must live in this same module and package.
 */
package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

@Serializable
sealed interface TmoneyResBaseDto
