package com.fenlera.v3.suf

/**
 * Implementers expose all three as mutable properties; only mappingName is non-null.
 */
interface CallbackEnum {
    var code: String?
    var msg: String?
    var mappingName: String
}
