package com.fenlera.vtms.mobile.zeros.feature;

/**
 * Bus position scoring, read from the tagless parameter JSON. The defaults are the position
 * checker's own starting values; holdTime is in seconds.
 */
public class InOutMinimumScore {
    public double inScore = 3.0;
    public double outScore = 4.0;
    public double frontScore = 3.0;
    public double rearScore = 3.0;
    public double specialInScore = 4.0;
    public double specialOutScore = 3.0;
    public double minSignal = 1000.0;
    public double scoreThreshold = 1000.0;
    public int strongSignal = 1000;
    public int minRatio = 30;
    public long holdTime = 1;
}
