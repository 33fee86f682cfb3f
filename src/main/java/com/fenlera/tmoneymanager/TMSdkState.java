package com.fenlera.tmoneymanager;

/** State of the card SDK on the device: installed, or active (registered and usable). */
public enum TMSdkState {
    INSTALLED, ACTIVE
}
