package app.opendoor.model;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.fenlera.vtms.mobile.zeros.feature.Direction;

/**
 * One open-door command for the watcher's queue, taken from a ServiceUuidModel: the command (1
 * execute, 2 stop, the model's version), the advertise timeout (its flagsA), the open scores that
 * go to the rail processor (its text, type, remark and note) and the five UUIDs to advertise.
 */
public class OpenDoorModel implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ResponseCreator();

    public final int command;
    public final int advertiseTimeout;
    public final String openPeekMag;
    public final Direction taglessInOut;
    public final String inScoreForOpen;
    public final String outScoreForOpen;
    public final ParcelUuid firstServiceUuid;
    public final ParcelUuid secondServiceUuid;
    public final ParcelUuid thirdServiceUuid;
    public final ParcelUuid fourthServiceUuid;
    public final ParcelUuid fifthServiceUuid;

    public OpenDoorModel(final ServiceUuidModel builder) {
        this.command = builder.version;
        this.advertiseTimeout = builder.flagsA;
        this.openPeekMag = builder.text;
        this.taglessInOut = builder.type;
        this.inScoreForOpen = builder.remark;
        this.outScoreForOpen = builder.note;
        this.firstServiceUuid = builder.first128bitUuid;
        this.secondServiceUuid = builder.first16bitUuid;
        this.thirdServiceUuid = builder.second16bitUuid;
        this.fourthServiceUuid = builder.third16bitUuid;
        this.fifthServiceUuid = builder.serviceUuid;
    }

    /**
     * Reads in writeToParcel's order.
     */
    public OpenDoorModel(final Parcel in) {
        this.command = in.readInt();
        this.advertiseTimeout = in.readInt();
        this.openPeekMag = in.readString();
        this.taglessInOut = Direction.valueOf(in.readString());
        this.inScoreForOpen = in.readString();
        this.outScoreForOpen = in.readString();
        this.firstServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.secondServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.thirdServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.fourthServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
        this.fifthServiceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
    }

    public final int getCommandCode() {
        return this.command;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.command);
        dest.writeInt(this.advertiseTimeout);
        dest.writeString(this.openPeekMag);
        dest.writeString(this.taglessInOut.name());
        dest.writeString(this.inScoreForOpen);
        dest.writeString(this.outScoreForOpen);
        dest.writeParcelable(this.firstServiceUuid, flags);
        dest.writeParcelable(this.secondServiceUuid, flags);
        dest.writeParcelable(this.thirdServiceUuid, flags);
        dest.writeParcelable(this.fourthServiceUuid, flags);
        dest.writeParcelable(this.fifthServiceUuid, flags);
    }
}
