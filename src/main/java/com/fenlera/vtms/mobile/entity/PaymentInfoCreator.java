/*
 * Rebuilds a PaymentInfo through its Parcel constructor and allocates PaymentInfo arrays of the
 * requested size.
 */
package com.fenlera.vtms.mobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentInfoCreator implements Parcelable.Creator<PaymentInfo> {
    @Override
    public final PaymentInfo createFromParcel(Parcel parcel) {
        return new PaymentInfo(parcel);
    }

    @Override
    public final PaymentInfo[] newArray(int i) {
        return new PaymentInfo[i];
    }
}
