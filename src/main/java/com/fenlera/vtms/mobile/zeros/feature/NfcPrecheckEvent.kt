package com.fenlera.vtms.mobile.zeros.feature

/** Check whether the NFC card is a white-file card before payment. */
object NfcPrecheckEvent : ResultBase()
