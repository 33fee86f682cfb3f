package com.fenlera.vtms.mobile.zeros.feature;

/**
 * The tagless setting that VTDataManager keeps as JSON ("taglessSetting"). Parts missing from the
 * JSON keep the defaults below.
 */
public class TaglessConfig {
    public String version;
    /** Key passed with the post-payment status checks. */
    public String taglessKey;
    public TaglessGlobalParams globalParams = new TaglessGlobalParams();
    public ScanSetting scanSetting = new ScanSetting();
    public Retry retry = new Retry();
    public RailSetting rail = new RailSetting();
    public InOutMinimumScore inOutMinimumScore = new InOutMinimumScore();
    public RotationSetting config = new RotationSetting();

    /** resumeDelay: seconds after NFC is turned off before tagless scanning starts again. */
    public static class ScanSetting {
        public int resumeDelay;
    }

    /** USIM card read and write retries of the flow controller (delays in ms). */
    public static class Retry {
        public int maxReadRetry = 3;
        public int readRetryDelay = 2000;
        public int maxWriteRetry = 3;
        public int writeRetryDelay = 2000;
    }

    /** Entry/exit detection of the rail beacon tracker; rotateCount 0 turns the rotation check off. */
    public static class RotationSetting {
        public int inScoreRatioWeight = 1;
        public int outScoreRatioWeight = 1;
        public int historyWindowMs = 1000;
        public int inThreshold = 100;
        public int outThreshold = 100;
        public int minSampleCount = 50;
        public int switchWindowMs = 2000;
        public int rotateCount = 0;
        public int maxRotationReceiveCount = 0;
    }
}
