/*
 * Rebuilds a VehicleInfo through its Parcel constructor and allocates VehicleInfo arrays of the
 * requested size.
 */
package com.fenlera.vtms.mobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleInfoCreator implements Parcelable.Creator<VehicleInfo> {
    @Override
    public final VehicleInfo createFromParcel(Parcel parcel) {
        return new VehicleInfo(parcel);
    }

    @Override
    public final VehicleInfo[] newArray(int i) {
        return new VehicleInfo[i];
    }
}
