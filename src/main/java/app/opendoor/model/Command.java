package app.opendoor.model;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

/**
 * The ticketing advertisement CommandBuilder makes: its 128-bit UUID, its three 16-bit UUIDs and
 * the service UUID, in that order.
 */
public final class Command implements Parcelable {

    public static final Parcelable.Creator CREATOR = new CommandCreator();

    public final ParcelUuid firstServiceUuid;
    public final ParcelUuid secondServiceUuid;
    public final ParcelUuid thirdServiceUuid;
    public final ParcelUuid fourthServiceUuid;
    public final ParcelUuid fifthServiceUuid;

    public Command(final CommandBuilder builder) {
        this.firstServiceUuid = builder.uuid;
        this.secondServiceUuid = builder.uuid16a;
        this.thirdServiceUuid = builder.uuid16b;
        this.fourthServiceUuid = builder.uuid16c;
        this.fifthServiceUuid = builder.serviceUuid;
    }

    public Command(final Parcel in) {
        this.firstServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.secondServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.thirdServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.fourthServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.fifthServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.firstServiceUuid, flags);
        dest.writeParcelable(this.secondServiceUuid, flags);
        dest.writeParcelable(this.thirdServiceUuid, flags);
        dest.writeParcelable(this.fourthServiceUuid, flags);
        dest.writeParcelable(this.fifthServiceUuid, flags);
    }
}
