/*
 * Parcelable.Creator behind OpenDoorModelV2.CREATOR: it rebuilds a model through the Parcel
 * constructor and allocates typed arrays for Android.
 */
package app.opendoor.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenDoorModelV2Creator implements Parcelable.Creator<OpenDoorModelV2> {

    @Override
    public OpenDoorModelV2 createFromParcel(final Parcel in) {
        return new OpenDoorModelV2(in);
    }

    @Override
    public OpenDoorModelV2[] newArray(final int size) {
        return new OpenDoorModelV2[size];
    }
}
