/*
 * Collects one rail trip's zone, magnetic and score readings as strings, and Gson emits them under
 * the keys in the SerializedName annotations. Some setters also stamp a companion time field with
 * the current moment, so the JSON records when each stage was reached. The append methods grow
 * comma-separated lists across repeated readings. update() places this object into the
 * TaglessLogManager singleton's store, where generateRailParam1 serializes it with a plain Gson;
 * fields still null are omitted, and mContext is skipped because it is transient.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class RailParamList1 extends BaseLogEntry implements Serializable {
    @SerializedName("initZoneTime")
    private String initZoneTime;
    @SerializedName("initZone")
    private String initZone;
    @SerializedName("openZone")
    private String openZone;
    @SerializedName("openDoorTryCount")
    private String openDoorTryCount;
    @SerializedName("openPeekMag")
    private String openPeekMag;
    @SerializedName("openDiff")
    private String openDiff;
    @SerializedName("openDoorTime")
    private String openDoorTime;
    @SerializedName("inScoreForOpen")
    private String inScoreForOpen;
    @SerializedName("outScoreForOpen")
    private String outScoreForOpen;
    @SerializedName("receive04Time")
    private String receive04Time;
    @SerializedName("inScoreFor04")
    private String inScoreFor04;
    @SerializedName("outScoreFor04")
    private String outScoreFor04;
    @SerializedName("receive00Time")
    private String receive00Time;
    @SerializedName("inScoreFor00")
    private String inScoreFor00;
    @SerializedName("outScoreFor00")
    private String outScoreFor00;
    @SerializedName("inOutChangedTime")
    private String inOutChangedTime;
    @SerializedName("outPeekMag")
    private String outPeekMag;
    @SerializedName("outDiff")
    private String outDiff;
    @SerializedName("inScoreForOut")
    private String inScoreForOut;
    @SerializedName("outScoreForOut")
    private String outScoreForOut;
    @SerializedName("completeTime")
    private String completeTime;
    /**
     * The JSON key is spelled "inScoreONTO" even though the field is inScoreOnto; the annotation,
     * not the field name, decides the output key, and the same holds for the three fields below.
     */
    @SerializedName("inScoreONTO")
    private String inScoreOnto;
    @SerializedName("outScoreONTO")
    private String outScoreOnto;
    @SerializedName("inScoreTO")
    private String inScoreTo;
    @SerializedName("outScoreTO")
    private String outScoreTo;

    /**
     * Every field starts null, so a fresh instance serializes with plain Gson to "{}".
     */
    public RailParamList1(Context context) {
        super(context);
    }

    //  ============================================================================
    //    Paramter Setter
    //  ============================================================================

    public final RailParamList1 setInitZone(String value) {
        // Setting the zone also stamps initZoneTime, so calling this again overwrites both the
        // zone and its time.
        this.initZone = value;
        this.initZoneTime = currentTimestamp();
        return this;
    }

    public final RailParamList1 setOpenZone(String value) {
        this.openZone = value;
        // The open time is stamped here with the zone, not in setOpenDoorTryCount or the score
        // setters.
        this.openDoorTime = currentTimestamp();
        return this;
    }

    public final RailParamList1 setOpenPeekMag(String value) {
        this.openPeekMag = value;
        return this;
    }

    public final RailParamList1 setOpenDiff(String value) {
        this.openDiff = value;
        return this;
    }

    public final RailParamList1 setOpenDoorTryCount(String value) {
        this.openDoorTryCount = value;
        return this;
    }

    public final RailParamList1 setInScoreForOpen(String value) {
        this.inScoreForOpen = value;
        return this;
    }

    public final RailParamList1 setOutScoreForOpen(String value) {
        this.outScoreForOpen = value;
        return this;
    }

    public final RailParamList1 setInScoreFor04(String value) {
        this.inScoreFor04 = value;
        // Only the in-score setter stamps receive04Time; setOutScoreFor04 records no time.
        this.receive04Time = currentTimestamp();
        return this;
    }

    public final RailParamList1 setOutScoreFor04(String value) {
        this.outScoreFor04 = value;
        return this;
    }

    public final RailParamList1 setInScoreFor00(String value) {
        this.inScoreFor00 = value;
        // As with the 04 pair, only the in-score stamps receive00Time.
        this.receive00Time = currentTimestamp();
        return this;
    }

    public final RailParamList1 setOutScoreFor00(String value) {
        this.outScoreFor00 = value;
        return this;
    }

    /**
     * Records only a time and takes no value; each call overwrites the previous stamp.
     */
    public final RailParamList1 stampInOutChanged() {
        this.inOutChangedTime = currentTimestamp();
        return this;
    }

    public final RailParamList1 setOutPeekMag(String value) {
        this.outPeekMag = value;
        return this;
    }

    public final RailParamList1 setOutDiff(String value) {
        this.outDiff = value;
        return this;
    }

    public final RailParamList1 setInScoreForOut(String value) {
        this.inScoreForOut = value;
        // completeTime is stamped by this in-score setter, not by setOutScoreForOut.
        this.completeTime = currentTimestamp();
        return this;
    }

    public final RailParamList1 setOutScoreForOut(String value) {
        this.outScoreForOut = value;
        return this;
    }

    public final RailParamList1 appendInScoreOnto(String value) {
        // TextUtils.isEmpty treats null and "" alike, so the first value is stored without a
        // leading comma. Example: appending "3" to null gives "3", then appending "7" gives "3,7".
        // A null value appended after data becomes "3,null" through string concatenation.
        if (TextUtils.isEmpty(this.inScoreOnto)) {
            this.inScoreOnto = value;
        } else {
            this.inScoreOnto = this.inScoreOnto + "," + value;
        }
        return this;
    }

    public final RailParamList1 appendOutScoreOnto(String value) {
        if (TextUtils.isEmpty(this.outScoreOnto)) {
            this.outScoreOnto = value;
        } else {
            this.outScoreOnto = this.outScoreOnto + "," + value;
        }
        return this;
    }

    public final RailParamList1 appendInScoreTo(String value) {
        if (TextUtils.isEmpty(this.inScoreTo)) {
            this.inScoreTo = value;
        } else {
            this.inScoreTo = this.inScoreTo + "," + value;
        }
        return this;
    }

    public final RailParamList1 appendOutScoreTo(String value) {
        if (TextUtils.isEmpty(this.outScoreTo)) {
            this.outScoreTo = value;
        } else {
            this.outScoreTo = this.outScoreTo + "," + value;
        }
        return this;
    }

    /**
     * Makes this object the manager's stored railParam1, replacing any previous one. An instance
     * obtained from getRailParma1 is already the stored one, so for it this call changes nothing.
     */
    public final void update() {
        TaglessLogManager.getInstance(mContext).updateRailParam1(this);
    }

    /**
     * Same 17-character yyyyMMddHHmmssSSS local-time format used for every timestamp field above.
     */
    public static String currentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(Calendar.getInstance().getTime());
    }

}
