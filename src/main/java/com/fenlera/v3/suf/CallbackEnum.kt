package com.fenlera.v3.suf

/**
 * Implementers expose all three as mutable, non-null properties.
 */
interface CallbackEnum {
    var code: String
    var msg: String
    var mappingName: String
}
