/*
 * Device power states returned by DeviceInfoUtil.getDevicePowerStatus.
 */
package com.fenlera.vtms.mobile.zeros.util;

public enum PowerStatus {
    NO_INFO, NORMAL, BATTERY_SAVER, DOZE_MODE
}
