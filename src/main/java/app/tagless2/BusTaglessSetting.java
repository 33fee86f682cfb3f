/*
 * Immutable bundle of twenty-three tuning values (scores, thresholds, times, weights and one flag)
 * that are compared and hashed by value. The no-argument constructor delegates to the int
 * constructor, which fills every field from one fixed default set. The full constructor takes each
 * value explicitly, in field declaration order. No validation is done anywhere, so zero, negative
 * or inconsistent values are kept exactly as given.
 */
package app.tagless2;

/**
 * 버스 태깔리스 설정 데이터 클래스
 */
public final class BusTaglessSetting {
    /**
     * Default 500, the same as inOutMinimumScore.
     */
    public final int frontBackMinimumScore;

    /**
     * Default 500.
     */
    public final int inOutMinimumScore;

    /**
     * Default 1000, twice each of the two minimum scores.
     */
    public final int readyScore;

    /**
     * Default 1000.
     */
    public final int ticketingOutScoreThreshold;

    /**
     * Default 200.
     */
    public final int ticketingDiffPercent;

    /**
     * Held as a double, unlike the other ticketing values; the default is 0.5.
     */
    public final double ticketingQuickTime;

    /**
     * Default 700.
     */
    public final int ticketingThreshold;

    /**
     * Default 1.
     */
    public final int ticketingKeepTime;

    /**
     * Default 5.
     */
    public final int paymentKeepTime;

    /**
     * Default 30.
     */
    public final int diffThresholdPercent;

    /**
     * Default 1.
     */
    public final int diffThresholdKeepTime;

    /**
     * Default 3.0, as are backWeight, inWeight, outWeight and drivingOutWeight.
     */
    public final double frontWeight;

    public final double backWeight;

    public final double inWeight;

    public final double outWeight;

    /**
     * Default 4.5, the only weight whose default is not 3.0.
     */
    public final double drivingInWeight;

    public final double drivingOutWeight;

    /**
     * Default 1000.0; held as a double although the other scores are ints.
     */
    public final double stabilityScore;

    /**
     * Default 1000.
     */
    public final int avgThreshold;

    /**
     * Default 5, the same as timeOut.
     */
    public final int avgTime;

    public final int timeOut;

    /**
     * Default 10, twice the timeOut default.
     */
    public final int extendedTimeOut;

    /**
     * Default false.
     */
    public final boolean ignoreArrivalCondition;

    public BusTaglessSetting() {
        // Passing 0 selects the default set, and any other int would give the same result.
        this(0);
    }

    public final String toString() {
        return "BusTaglessSetting(frontBackMinimumScore=" + this.frontBackMinimumScore + ", inOutMinimumScore=" + this.inOutMinimumScore + ", readyScore=" + this.readyScore + ", ticketingOutScoreThreshold=" + this.ticketingOutScoreThreshold + ", ticketingDiffPercent=" + this.ticketingDiffPercent + ", ticketingQuickTime=" + this.ticketingQuickTime + ", ticketingThreshold=" + this.ticketingThreshold + ", ticketingKeepTime=" + this.ticketingKeepTime + ", paymentKeepTime=" + this.paymentKeepTime + ", diffThresholdPercent=" + this.diffThresholdPercent + ", diffThresholdKeepTime=" + this.diffThresholdKeepTime + ", frontWeight=" + this.frontWeight + ", backWeight=" + this.backWeight + ", inWeight=" + this.inWeight + ", outWeight=" + this.outWeight + ", drivingInWeight=" + this.drivingInWeight + ", drivingOutWeight=" + this.drivingOutWeight + ", stabilityScore=" + this.stabilityScore + ", avgThreshold=" + this.avgThreshold + ", avgTime=" + this.avgTime + ", timeOut=" + this.timeOut + ", extendedTimeOut=" + this.extendedTimeOut + ", ignoreArrivalCondition=" + this.ignoreArrivalCondition + ")";
    }

    public final int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 step. Doubles go
        // through Double.hashCode and the flag counts as 1 or 0.
        return (((((((((((((((((((((((((((((((((((((((((((Integer.hashCode(this.frontBackMinimumScore) * 31) + Integer.hashCode(this.inOutMinimumScore)) * 31) + Integer.hashCode(this.readyScore)) * 31) + Integer.hashCode(this.ticketingOutScoreThreshold)) * 31) + Integer.hashCode(this.ticketingDiffPercent)) * 31) + Double.hashCode(this.ticketingQuickTime)) * 31) + Integer.hashCode(this.ticketingThreshold)) * 31) + Integer.hashCode(this.ticketingKeepTime)) * 31) + Integer.hashCode(this.paymentKeepTime)) * 31) + Integer.hashCode(this.diffThresholdPercent)) * 31) + Integer.hashCode(this.diffThresholdKeepTime)) * 31) + Double.hashCode(this.frontWeight)) * 31) + Double.hashCode(this.backWeight)) * 31) + Double.hashCode(this.inWeight)) * 31) + Double.hashCode(this.outWeight)) * 31) + Double.hashCode(this.drivingInWeight)) * 31) + Double.hashCode(this.drivingOutWeight)) * 31) + Double.hashCode(this.stabilityScore)) * 31) + Integer.hashCode(this.avgThreshold)) * 31) + Integer.hashCode(this.avgTime)) * 31) + Integer.hashCode(this.timeOut)) * 31) + Integer.hashCode(this.extendedTimeOut)) * 31) + (this.ignoreArrivalCondition ? 1 : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusTaglessSetting)) {
            return false;
        }
        BusTaglessSetting busTaglessSetting = (BusTaglessSetting) obj;
        // Doubles are compared with Double.compare rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0. This keeps equals consistent with Double.hashCode.
        return this.frontBackMinimumScore == busTaglessSetting.frontBackMinimumScore && this.inOutMinimumScore == busTaglessSetting.inOutMinimumScore && this.readyScore == busTaglessSetting.readyScore && this.ticketingOutScoreThreshold == busTaglessSetting.ticketingOutScoreThreshold && this.ticketingDiffPercent == busTaglessSetting.ticketingDiffPercent && Double.compare(this.ticketingQuickTime, busTaglessSetting.ticketingQuickTime) == 0 && this.ticketingThreshold == busTaglessSetting.ticketingThreshold && this.ticketingKeepTime == busTaglessSetting.ticketingKeepTime && this.paymentKeepTime == busTaglessSetting.paymentKeepTime && this.diffThresholdPercent == busTaglessSetting.diffThresholdPercent && this.diffThresholdKeepTime == busTaglessSetting.diffThresholdKeepTime && Double.compare(this.frontWeight, busTaglessSetting.frontWeight) == 0 && Double.compare(this.backWeight, busTaglessSetting.backWeight) == 0 && Double.compare(this.inWeight, busTaglessSetting.inWeight) == 0 && Double.compare(this.outWeight, busTaglessSetting.outWeight) == 0 && Double.compare(this.drivingInWeight, busTaglessSetting.drivingInWeight) == 0 && Double.compare(this.drivingOutWeight, busTaglessSetting.drivingOutWeight) == 0 && Double.compare(this.stabilityScore, busTaglessSetting.stabilityScore) == 0 && this.avgThreshold == busTaglessSetting.avgThreshold && this.avgTime == busTaglessSetting.avgTime && this.timeOut == busTaglessSetting.timeOut && this.extendedTimeOut == busTaglessSetting.extendedTimeOut && this.ignoreArrivalCondition == busTaglessSetting.ignoreArrivalCondition;
    }

    /**
     * Assigns each argument straight to its field, with no range or ordering checks.
     */
    public BusTaglessSetting(int frontBackMinimumScore, int inOutMinimumScore, int readyScore, int ticketingOutScoreThreshold, int ticketingDiffPercent, double ticketingQuickTime, int ticketingThreshold, int ticketingKeepTime, int paymentKeepTime, int diffThresholdPercent, int diffThresholdKeepTime, double frontWeight, double backWeight, double inWeight, double outWeight, double drivingInWeight, double drivingOutWeight, double stabilityScore, int avgThreshold, int avgTime, int timeOut, int extendedTimeOut, boolean ignoreArrivalCondition) {
        this.frontBackMinimumScore = frontBackMinimumScore;
        this.inOutMinimumScore = inOutMinimumScore;
        this.readyScore = readyScore;
        this.ticketingOutScoreThreshold = ticketingOutScoreThreshold;
        this.ticketingDiffPercent = ticketingDiffPercent;
        this.ticketingQuickTime = ticketingQuickTime;
        this.ticketingThreshold = ticketingThreshold;
        this.ticketingKeepTime = ticketingKeepTime;
        this.paymentKeepTime = paymentKeepTime;
        this.diffThresholdPercent = diffThresholdPercent;
        this.diffThresholdKeepTime = diffThresholdKeepTime;
        this.frontWeight = frontWeight;
        this.backWeight = backWeight;
        this.inWeight = inWeight;
        this.outWeight = outWeight;
        this.drivingInWeight = drivingInWeight;
        this.drivingOutWeight = drivingOutWeight;
        this.stabilityScore = stabilityScore;
        this.avgThreshold = avgThreshold;
        this.avgTime = avgTime;
        this.timeOut = timeOut;
        this.extendedTimeOut = extendedTimeOut;
        this.ignoreArrivalCondition = ignoreArrivalCondition;
    }

    // The argument is not used; every field takes its default value.
    public BusTaglessSetting(int mask) {
        // The arguments follow the field declaration order; for example, 0.5 goes to
        // ticketingQuickTime, 4.5 to drivingInWeight and the final false to
        // ignoreArrivalCondition.
        this(500, 500, 1000, 1000, 200, 0.5d, 700, 1, 5, 30, 1, 3.0d, 3.0d, 3.0d, 3.0d, 4.5d, 3.0d, 1000.0d, 1000, 5, 5, 10, false);
    }
}
