/*
 * Parcelable model that extends OpenDoorModel with five hex strings copied from
 * OpenDoorModelV2Builder. The parent's state is parcelled first and these strings after it, and
 * OpenDoorModelV2Creator reads them back in the same order.
 */
package app.opendoor.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenDoorModelV2 extends OpenDoorModel {

    /**
     * Creates OpenDoorModelV2 instances when Android unparcels this class.
     */
    public static final Parcelable.Creator<OpenDoorModelV2> CREATOR =
            new OpenDoorModelV2Creator();

    public final String opCodeHex;
    public final String stateHex;
    public final String extraHex1;
    public final String extraHex2;
    public final String suffixHex;

    public OpenDoorModelV2(final OpenDoorModelV2Builder builder) {
        super(builder);
        this.opCodeHex = builder.opCodeHex;
        this.stateHex = builder.stateHex;
        this.extraHex1 = builder.extraHex1;
        this.extraHex2 = builder.extraHex2;
        this.suffixHex = builder.suffixHex;
    }

    public OpenDoorModelV2(final Parcel in) {
        // The parent must consume exactly what its writeToParcel wrote, so the reads below start
        // at the strings this class appended.
        super(in);
        this.opCodeHex = in.readString();
        this.stateHex = in.readString();
        this.extraHex1 = in.readString();
        this.extraHex2 = in.readString();
        this.suffixHex = in.readString();
    }

    @Override
    public String toString() {
        // Prints only the five inherited UUID fields, labelled with the builder's UUID names; the
        // hex strings are not shown.
        return "OpenDoorModelForV2{" +
                "first128bitUUID=" + firstServiceUuid +
                ", first16bitUUID=" + secondServiceUuid +
                ", second16bitUUID=" + thirdServiceUuid +
                ", third16bitUUID=" + fourthServiceUuid +
                ", serviceUUID=" + fifthServiceUuid +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parent writes first, matching the read order of the Parcel constructor above.
        super.writeToParcel(dest, flags);
        dest.writeString(this.opCodeHex);
        dest.writeString(this.stateHex);
        dest.writeString(this.extraHex1);
        dest.writeString(this.extraHex2);
        dest.writeString(this.suffixHex);
    }
}
