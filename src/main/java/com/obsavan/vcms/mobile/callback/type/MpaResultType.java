/*
 * Plain result codes with only two outcomes and no string lookup.
 */
package com.obsavan.vcms.mobile.callback.type;

public enum MpaResultType {
    SUCCESS,
    SDK_BUSY;
}
