/*
 * Rebuilds a MobileLogLongParam from a Parcel, and makes arrays of nulls of a requested size, as
 * Parcelable.Creator requires.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.os.Parcel
import android.os.Parcelable

class MobileLogLongParamCreator() : Parcelable.Creator<MobileLogLongParam> {

    override fun createFromParcel(source: Parcel): MobileLogLongParam {
        return MobileLogLongParam(source)
    }

    override fun newArray(size: Int): Array<MobileLogLongParam?> {
        return arrayOfNulls(size)
    }
}
