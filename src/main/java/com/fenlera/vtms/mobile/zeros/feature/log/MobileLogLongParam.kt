/*
 * Carries eight optional strings and makes them Parcelable, so they can be passed through a Parcel
 * between Android components. An instance can be built from a LogLongParamBuilder or rebuilt from
 * a Parcel. The Parcel constructor reads the strings in exactly the order that writeToParcel
 * writes them.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.os.Parcel
import android.os.Parcelable

data class MobileLogLongParam (
    private val deviceInfo: String? = null,
    private val cardNumberLast4digit: String? = null,
    private val stationId: String? = null,
    private val railEquipNo: String? = null,
    private val inOut: String? = null,
    private val magInfo: String? = null,
    private val paymentTransactionId: String? = null,
    private val railLongLogParamList: String? = null
): Parcelable {

    /**
     * Reads must stay in the same order as writeToParcel; swapping two lines would put values into
     * the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    constructor(builder: LogLongParamBuilder): this(
        builder.getDeviceInfo(),
        builder.getCardNumberLast4digit(),
        builder.getStationId(),
        builder.getRailEquipNo(),
        builder.getInOut(),
        builder.getMagInfo(),
        builder.getExtraInfo(),
        builder.getRailLongLogParamList()
        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this?.deviceInfo)
        dest.writeString(this?.cardNumberLast4digit)
        dest.writeString(this?.stationId)
        dest.writeString(this?.railEquipNo)
        dest.writeString(this?.inOut)
        dest.writeString(this?.magInfo)
        dest.writeString(this?.paymentTransactionId)
        dest.writeString(this?.railLongLogParamList)
    }

    /**
     * Zero means the parcel contents hold no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField val CREATOR = MobileLogLongParamCreator()
    }
}
