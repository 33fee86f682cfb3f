/*
 * Holds a snapshot of thirteen device and OS attributes, all passed into the constructor and
 * afterwards only read through getters, since no method changes a field. Every value is a string
 * except nfcSupport, which is a boxed Boolean.
 */
package com.obsavan.vcms.mobile.state;

public class DeviceInfo {
    private String osName;
    private String osVersion;
    private String osFirmwarebuild;
    private String manufacturer;
    private String model;
    private String product;
    private String osUniqueIdentifier;
    private String imei;
    private String deviceId;
    private String macAddress;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null, as in a plain
     * if test, throws NullPointerException.
     */
    private Boolean nfcSupport;
    private String screenSize;
    private String securityState;

    /**
     * Stores each argument as given, with no validation; twelve of the thirteen parameters are
     * Strings in a row, so swapping two compiles silently and puts values in the wrong fields.
     */
    public DeviceInfo(String osName, String osVersion, String osFirmwarebuild, String manufacturer, String model, String product, String osUniqueIdentifier, String imei, String deviceId, String macAddress, Boolean nfcSupport, String screenSize, String securityState) {
        this.osName = osName;
        this.osVersion = osVersion;
        this.osFirmwarebuild = osFirmwarebuild;
        this.manufacturer = manufacturer;
        this.model = model;
        this.product = product;
        this.osUniqueIdentifier = osUniqueIdentifier;
        this.imei = imei;
        this.deviceId = deviceId;
        this.macAddress = macAddress;
        this.nfcSupport = nfcSupport;
        this.screenSize = screenSize;
        this.securityState = securityState;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getOsFirmwarebuild() {
        return osFirmwarebuild;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getProduct() {
        return product;
    }

    public String getOsUniqueIdentifier() {
        return osUniqueIdentifier;
    }

    public String getImei() {
        return imei;
    }

    public String getMacAddress() {
        return macAddress;
    }
    public Boolean getNfcSupport() {
        return nfcSupport;
    }
    public String getScreenSize() {
        return screenSize;
    }
    public String getSecurityState() {
        return securityState;
    }
    public String getDeviceId() {
        return deviceId;
    }
}
