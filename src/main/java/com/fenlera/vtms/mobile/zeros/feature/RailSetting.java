package com.fenlera.vtms.mobile.zeros.feature;

/**
 * Rail (gate) tagless tuning, read from the tagless parameter JSON. The defaults are the rail
 * processor's own starting values.
 */
public class RailSetting {
    public float successRatioThreshold = 0f;
    public float peekMagThreshold = 0f;
    public int openDoorTimeThreshold = 0;
    public int passTimeThreshold = 0;
    public boolean useFixedUserCode = false;
    public String fixedUserCode = "00";
    public int maxRetry = 2;
    public int openTimeout = 20;
    public int passTimeout = 5;
    public int beaconInterval = 15;
    public boolean bypassMag = false;
    public boolean forceAllowOut = false;
    public boolean forceAllowIn = false;
    public int entCheckMargin = 3000;
    public int extCheckMargin = 5000;
    public int openDelay = 3000;
    public int confirmDelay = 2;
    public int passWindow = 5;
    public boolean ignore04 = false;
    public int magPosition = 0;
    public int retryInterval = 2;
    public int retryDelay = 3;
    public int freeTime = 60;
    public int windowMs = 5000;
    public boolean longLogEnabled = false;
    public int longLogSec = 120;
    public boolean externalBeaconRecovery = false;
    public int externalBeaconScoreThreshold = 500;
    public int longLogSizeFactor = 20;
    public int confirmFailSec = 60;
}
