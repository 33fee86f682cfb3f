/*
 * Serializable snapshot of detection and logging values for one report, built with chained
 * setters. Each setter stores its argument and returns this same instance, so a single expression
 * can fill any subset of fields. The class has no getters. Every field is a String or boxed type,
 * so anything never set stays null instead of taking a primitive default such as 0 or false.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import java.io.Serializable;

public class RemoteTCPLogModel implements Serializable {

    private String cardTrans;

    private String logcat;

    private String totalRoundScore;

    private String recentlyAction;

    private String busAction;

    /**
     * Boxed, so null means no value was given, which differs from a count of 0.
     */
    private Integer remainResetCount;

    private String inBBangTImeDiff;

    private String outBBangTimeDiff;

    /**
     * Filled by setDetectedOutMag, whose name drops the "is" prefix.
     */
    private Boolean isDetectedOutMag;

    private String detectedBeacon;

    private String score;

    private String magnetic;

    private String magThreshold;

    private String magRef;

    private String localLogInfo;

    private String localBusLogInfo;

    private Integer sessionTime;

    /**
     * Filled by setPassingGate, whose name drops the "is" prefix.
     */
    private Boolean isPassingGate;

    private String targetTerminal;

    private String currentInOutPosition;

    private String receivedTerminals;

    /**
     * Boxed, so an unset position stays null instead of reading as 0.
     */
    private Integer currentBusPosition;

    /**
     * Chaining example: new RemoteTCPLogModel().setScore("3").setSessionTime(10) returns the same
     * instance with score "3", sessionTime 10 and every other field null.
     */
    public RemoteTCPLogModel setCardTrans(String cardTrans) {
        this.cardTrans = cardTrans;
        return this;
    }

    public RemoteTCPLogModel setLogcat(String logcat) {
        this.logcat = logcat;
        return this;
    }

    public RemoteTCPLogModel setTotalRoundScore(String totalRoundScore) {
        this.totalRoundScore = totalRoundScore;
        return this;
    }
    public RemoteTCPLogModel setRecentlyAction(String recentlyAction) {
        this.recentlyAction = recentlyAction;
        return this;
    }
    public RemoteTCPLogModel setBusAction(String busAction) {
        this.busAction = busAction;
        return this;
    }
    public RemoteTCPLogModel setRemainResetCount(Integer remainResetCount) {
        this.remainResetCount = remainResetCount;
        return this;
    }
    public RemoteTCPLogModel setInBBangTImeDiff(String inBBangTImeDiff) {
        this.inBBangTImeDiff = inBBangTImeDiff;
        return this;
    }
    public RemoteTCPLogModel setOutBBangTimeDiff(String outBBangTimeDiff) {
        this.outBBangTimeDiff = outBBangTimeDiff;
        return this;
    }
    /**
     * Writes isDetectedOutMag directly, because the parameter name differs from the field name.
     */
    public RemoteTCPLogModel setDetectedOutMag(Boolean detectedOutMag) {
        isDetectedOutMag = detectedOutMag;
        return this;
    }
    public RemoteTCPLogModel setDetectedBeacon(String detectedBeacon) {
        this.detectedBeacon = detectedBeacon;
        return this;
    }
    public RemoteTCPLogModel setScore(String score) {
        this.score = score;
        return this;
    }
    public RemoteTCPLogModel setMagnetic(String magnetic) {
        this.magnetic = magnetic;
        return this;
    }
    public RemoteTCPLogModel setMagThreshold(String magThreshold) {
        this.magThreshold = magThreshold;
        return this;
    }
    public RemoteTCPLogModel setMagRef(String magRef) {
        this.magRef = magRef;
        return this;
    }
    public RemoteTCPLogModel setLocalLogInfo(String localLogInfo) {
        this.localLogInfo = localLogInfo;
        return this;
    }
    public RemoteTCPLogModel setLocalBusLogInfo(String localBusLogInfo) {
        this.localBusLogInfo = localBusLogInfo;
        return this;
    }
    public RemoteTCPLogModel setSessionTime(Integer sessionTime) {
        this.sessionTime = sessionTime;
        return this;
    }
    /**
     * Writes isPassingGate; passing null leaves the flag unknown rather than false.
     */
    public RemoteTCPLogModel setPassingGate(Boolean passingGate) {
        isPassingGate = passingGate;
        return this;
    }

    public RemoteTCPLogModel setTargetTerminal(String targetTerminal) {
        this.targetTerminal = targetTerminal;
        return this;
    }

    public RemoteTCPLogModel setCurrentInOutPosition(String currentInOutPosition) {
        this.currentInOutPosition = currentInOutPosition;
        return this;
    }

    public RemoteTCPLogModel setReceivedTerminals(String receivedTerminals) {
        this.receivedTerminals = receivedTerminals;
        return this;
    }

    /**
     * Last setter; like the others it returns this, so it can sit anywhere in a chain.
     */
    public RemoteTCPLogModel setCurrentBusPosition(Integer currentBusPosition) {
        this.currentBusPosition = currentBusPosition;
        return this;
    }
}
