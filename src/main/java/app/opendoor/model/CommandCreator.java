/*
 * Parcelable creator that rebuilds Command objects from a Parcel and allocates Command arrays of
 * the requested size.
 */
package app.opendoor.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommandCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Command(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new Command[size];
    }
}
