/*
 * Rebuilds BusLogLongParam from a Parcel through its Parcel constructor and supplies null-filled
 * arrays, as the Parcelable.Creator contract requires.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.os.Parcel
import android.os.Parcelable

internal object BusLogLongParamCreator : Parcelable.Creator<BusLogLongParam> {
    override fun createFromParcel(parcel: Parcel): BusLogLongParam {
        return BusLogLongParam(parcel)
    }

    override fun newArray(size: Int): Array<BusLogLongParam?> {
        return arrayOfNulls(size)
    }
}
