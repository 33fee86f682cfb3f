/*
 * Immutable Parcelable holder for the identifiers, key material and five Bluetooth UUIDs that
 * OpenDoorModelBuilder.build() works out before it passes itself to the builder constructor. The
 * Parcel constructor and writeToParcel move the same eleven fields in one fixed order. CREATOR
 * lets Android rebuild an instance from a Parcel through that constructor.
 */
package app.opendoor.model;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

public final class OpenDoorModel2 implements Parcelable {
    /**
     * Android reads this static field by name when unparcelling; it hands off to
     * OpenDoorModelCreator, which calls the Parcel constructor.
     */
    public static final Parcelable.Creator<OpenDoorModel2> CREATOR =
            new OpenDoorModelCreator();

    public final String deviceId;
    public final String seedHex;
    public final String keyHex;
    public final String typeFlag;
    public final String enableFlag;
    public final String tokenHex;
    public final ParcelUuid first128bitUuid;
    public final ParcelUuid first16bitUuid;
    public final ParcelUuid second16bitUuid;
    public final ParcelUuid third16bitUuid;
    public final ParcelUuid serviceUuid;

    /**
     * Creates an object.
     *
     * @param builder the builder.
     */
    public OpenDoorModel2(final OpenDoorModelBuilder builder) {
        this.deviceId = builder.deviceId;
        this.keyHex = builder.keyHex;
        // The builder's hexSource is stored as seedHex. The values are copied as they stand, so
        // the UUID fields are null unless build() or the caller filled them first.
        this.seedHex = builder.hexSource;
        this.typeFlag = builder.typeFlag;
        this.enableFlag = builder.enableFlag;
        this.tokenHex = builder.tokenHex;
        this.first128bitUuid = builder.first128bitUUID;
        this.first16bitUuid = builder.first16bitUUID;
        this.second16bitUuid = builder.second16bitUUID;
        this.third16bitUuid = builder.third16bitUUID;
        this.serviceUuid = builder.serviceUUID;
    }

    public OpenDoorModel2(final Parcel in) {
        // Reads must follow writeToParcel exactly: six strings, then five ParcelUuids. Changing
        // the order on one side alone shifts every later field.
        this.deviceId = in.readString();
        this.seedHex = in.readString();
        this.keyHex = in.readString();
        this.typeFlag = in.readString();
        this.enableFlag = in.readString();
        this.tokenHex = in.readString();
        this.first128bitUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.first16bitUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.second16bitUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.third16bitUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.serviceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Only the five UUIDs are printed; the device id, seed, key, flags and token are left out
        // of the text.
        return "OpenDoorModel{" +
                "first128bitUUID=" + this.first128bitUuid +
                ", first16bitUUID=" + this.first16bitUuid +
                ", second16bitUUID=" + this.second16bitUuid +
                ", third16bitUUID=" + this.third16bitUuid +
                ", serviceUUID=" + this.serviceUuid +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.deviceId);
        dest.writeString(this.seedHex);
        dest.writeString(this.keyHex);
        dest.writeString(this.typeFlag);
        dest.writeString(this.enableFlag);
        dest.writeString(this.tokenHex);
        // flags is passed on, so each nested ParcelUuid is written with the same flags as this
        // object.
        dest.writeParcelable(this.first128bitUuid, flags);
        dest.writeParcelable(this.first16bitUuid, flags);
        dest.writeParcelable(this.second16bitUuid, flags);
        dest.writeParcelable(this.third16bitUuid, flags);
        dest.writeParcelable(this.serviceUuid, flags);
    }
}
