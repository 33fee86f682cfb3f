package device;

/**
 * The phone's identity as the tagless SDK reports it with its results.
 */
public abstract class DeviceInfoBase {
    public String platform;
    public String osVersion;
    public String buildIncremental;
    public String manufacturer;
    public String model;
    public String product;
    public String fingerprint;
    public boolean nfcAvailable;
    public String resolution;
    public String androidId;
    public String moduleVersion;
}
