/*
 * Parcelable holder for route id, vehicle id and time strings, so they can pass between Android
 * components.
 */
package com.fenlera.vtms.mobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleInfo implements Parcelable{

    private String routeId;

    private String vehicleId;

    private String time;

    /**
     * Static CREATOR that Android uses to rebuild instances. It delegates to VehicleInfoCreator.
     */
    public static final Creator<VehicleInfo> CREATOR = new VehicleInfoCreator();

    public VehicleInfo(){

    }

    /**
     * Reads vehicleId, routeId, time, matching writeToParcel's write order rather than the field
     * declaration order. Keep the two methods aligned.
     */
    public VehicleInfo(Parcel in){
        this.vehicleId=in.readString();
        this.routeId=in.readString();
        this.time=in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getTime() {
        return time;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.vehicleId);
        parcel.writeString(this.routeId);
        parcel.writeString(this.time);
    }
}
