/*
 * Parcelable.Creator behind OpenDoorModel2.CREATOR: it rebuilds a model through the Parcel
 * constructor and allocates typed arrays for Android.
 */
package app.opendoor.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenDoorModelCreator implements Parcelable.Creator<OpenDoorModel2> {

    @Override
    public OpenDoorModel2 createFromParcel(final Parcel in) {
        return new OpenDoorModel2(in);
    }

    @Override
    public OpenDoorModel2[] newArray(final int size) {
        return new OpenDoorModel2[size];
    }
}
