/*
 * Parcelable creator that rebuilds OpenDoorModel objects from a Parcel and allocates OpenDoorModel
 * arrays of the requested size.
 */
package app.opendoor.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new OpenDoorModel(parcel);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new OpenDoorModel[i];
    }
}
