package com.obsavan.vcms.mobile.zeros.util.internal;

/**
 * The device's identity, display and OS build values, as a platform reads them (see AndroidMobileDeviceInfo).
 */
public abstract class MobileDeviceInfo {
    private String osName;
    private String osVersion;
    private String osFirmwareBuild;
    private String manufacturer;
    private String model;
    private String product;
    private String osUniqueIdentifier;
    private String imei;
    private String deviceId;
    private String macAddress;
    private Boolean nfcSupport;
    private String screenSize;
    private String securityState;

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsFirmwareBuild() {
        return osFirmwareBuild;
    }

    public void setOsFirmwareBuild(String osFirmwareBuild) {
        this.osFirmwareBuild = osFirmwareBuild;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getOsUniqueIdentifier() {
        return osUniqueIdentifier;
    }

    public void setOsUniqueIdentifier(String osUniqueIdentifier) {
        this.osUniqueIdentifier = osUniqueIdentifier;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Boolean getNfcSupport() {
        return nfcSupport;
    }

    public void setNfcSupport(Boolean nfcSupport) {
        this.nfcSupport = nfcSupport;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public String getSecurityState() {
        return securityState;
    }

    public void setSecurityState(String securityState) {
        this.securityState = securityState;
    }
}
