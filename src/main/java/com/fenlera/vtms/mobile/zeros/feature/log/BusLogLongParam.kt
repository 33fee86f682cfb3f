/*
 * Carries eight optional bus log strings as a Parcelable so they can pass between Android
 * components. writeToParcel writes the fields in declaration order, and the parcel constructor
 * reads them back in that same order. The two must therefore change together.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.os.Parcel
import android.os.Parcelable

data class BusLogLongParam(
    private var deviceInfo: String? = null,
    private var inOut: String? = null,
    private var magInfo: String? = null,
    private var paymentTransactionId: String? = null,
    private var vehicleId: String? = null,
    private var lineId: String? = null,
    private var stationIdx: String? = null,
    private var busLongLogParamList: String? = null,
) : Parcelable {
    /**
     * Reads strings in the order writeToParcel writes them, and a null that was written comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )
    /**
     * Starts from all nulls, then copies each of the builder's eight values.
     */
    private constructor(builder: BusLogLongParamBuilder): this() {
        this.deviceInfo = builder.deviceInfo
        this.inOut = builder.inOut
        this.magInfo = builder.magInfo
        this.paymentTransactionId = builder.paymentTransactionId
        this.vehicleId = builder.vehicleId
        this.lineId = builder.lineId
        this.stationIdx = builder.stationIdx
        this.busLongLogParamList = builder.busLongLogParamList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceInfo)
        parcel.writeString(inOut)
        parcel.writeString(magInfo)
        parcel.writeString(paymentTransactionId)
        parcel.writeString(vehicleId)
        parcel.writeString(lineId)
        parcel.writeString(stationIdx)
        parcel.writeString(busLongLogParamList)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusLogLongParam> {
        override fun createFromParcel(parcel: Parcel): BusLogLongParam {
            return BusLogLongParam(parcel)
        }

        /**
         * The slots start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<BusLogLongParam?> {
            return arrayOfNulls(size)
        }
    }

}
