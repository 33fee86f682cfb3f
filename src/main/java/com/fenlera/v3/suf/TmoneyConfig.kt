/*
 * Affiliate key and code plus server and debug types, defaulting to Alpha and None.
 */
package com.fenlera.v3.suf

data class TmoneyConfig(
    val affiliateKey: String,
    val affiliateCd: String,
    val serverType: TmoneyServerType = TmoneyServerType.Alpha,
    val debugType: TmoneySdkDebugType = TmoneySdkDebugType.None,
)
