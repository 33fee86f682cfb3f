/*
 * Mutable holder for a vehicle's route, station, driver and trip strings. It is built with one of
 * two partial constructors or the empty one, then adjusted through setters. No constructor sets
 * stationId or sameLineTransfer, so both stay null until their setters run. driverId has no setter
 * and is filled only by the eight-argument constructor. toString prints all ten fields, which
 * makes it the quickest way to see which ones a caller actually filled.
 */
package com.fenlera.vtms.mobile.entity;

public class LineInfo {
    private String vehicleId;// 단말 식별자 or 버스 식별자

    private String consoleTerminalId;// 버스/지하철 정보 콘솔단말기 식별자

    private String routeId;// 노선 식별자

    private String stationId;// 정류장 식별자

    private String driverId;// 운전자 식별자

    private String stationIdx;// 정류장 순번

    private String tripStartTime;// 운행시작일시

    private String inout; // 승차 정보

    private String multiInfo;// 다자녀(복지포인트) 정보

    private String sameLineTransfer; //PL차량 환승가능 여부
    
    public LineInfo(){
    }

    /**
     * Eight-argument form. The fourth argument goes to stationIdx, not stationId. Every field
     * except stationId and sameLineTransfer is assigned here.
     */
    public LineInfo(String vehicleId, String consoleTerminalId, String routeId, String stationIdx, String driverId, String tripStartTime, String inout, String multiInfo) {
        this.vehicleId = vehicleId;
        this.consoleTerminalId = consoleTerminalId;
        this.routeId = routeId;
        this.stationIdx = stationIdx;
        this.tripStartTime = tripStartTime;
        this.driverId = driverId;
        this.inout = inout;
        this.multiInfo = multiInfo;
    }

    /**
     * Five-argument form. It leaves driverId, tripStartTime, multiInfo, stationId and
     * sameLineTransfer null, and driverId cannot be set afterwards because it has no setter.
     */
    public LineInfo(String vehicleId, String consoleTerminalId, String routeId, String stationIdx, String inout) {
        this.vehicleId = vehicleId;
        this.consoleTerminalId = consoleTerminalId;
        this.routeId = routeId;
        this.stationIdx = stationIdx;
        this.inout = inout;
    }

    public String getConsoleTerminalId() {
        return consoleTerminalId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getInout() {
        return inout;
    }

    public String getMultiInfo() {
        return multiInfo;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getSameLineTransfer() {
        return sameLineTransfer;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationIdx() {
        return stationIdx;
    }

    public String getTripStartTime() {
        return tripStartTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setConsoleTerminalId(String consoleTerminalId) {
        this.consoleTerminalId = consoleTerminalId;
    }

    public void setInout(String inout) {
        this.inout = inout;
    }

    public void setMultiInfo(String multiInfo) {
        this.multiInfo = multiInfo;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setSameLineTransfer(String sameLineTransfer) {
        this.sameLineTransfer = sameLineTransfer;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationIdx(String stationIdx) {
        this.stationIdx = stationIdx;
    }

    public void setTripStartTime(String tripStartTime) {
        this.tripStartTime = tripStartTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }


    /**
     * Unset fields appear as the text null inside quotes, because string concatenation turns a
     * null reference into "null".
     */
    @Override
    public String toString() {
        return "LineInfo{" +
                "vehicleId='" + vehicleId + '\'' +
                ", consoleTerminalId='" + consoleTerminalId + '\'' +
                ", routeId='" + routeId + '\'' +
                ", stationId='" + stationId + '\'' +
                ", driverId='" + driverId + '\'' +
                ", stationIdx='" + stationIdx + '\'' +
                ", tripStartTime='" + tripStartTime + '\'' +
                ", inout='" + inout + '\'' +
                ", multiInfo='" + multiInfo + '\'' +
                ", sameLineTransfer='" + sameLineTransfer + '\'' +
                '}';
    }
}
