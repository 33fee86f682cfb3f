/*
 * Exception type for beacon parse failures, built from a message and optionally a causing
 * exception.
 */
package com.fenlera.vtms.mobile.zeros.ble.beacon

class BeaconParseException: Exception {
    constructor(message: String): super(message)
    constructor(message: String, cause: Exception): super(message, cause)
}
