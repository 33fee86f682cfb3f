package com.fenlera.vtms.mobile.state;

/**
 * 단말 정보
 */
public class DeviceInfo {
    /**
     * All fields are set only by the constructor and there are no setters, so an instance never
     * changes after it is built.
     */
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
     * Boxed, so it can hold null as well as true or false; unboxing a null from getNfcSupport()
     * into a boolean throws NullPointerException.
     */
    private Boolean nfcSupport;
    private String screenSize;
    private String securityState;

    /**
     * Arguments are positional and mostly Strings, so swapping two of them still compiles. Values
     * are stored as given, with no null or format checks.
     */
    public DeviceInfo(String osName,
                      String osVersion,
                      String osFirmwarebuild,
                      String manufacturer,
                      String model,
                      String product,
                      String osUniqueIdentifier,
                      String imei,
                      String deviceId,
                      String macAddress,
                      Boolean nfcSupport,
                      String screenSize,
                      String securityState) {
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

    /**
     * 기기 아이디
     *
     * @return 기기 아이디
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 단말 imei
     *
     * @return 단말 imei
     */
    public String getImei() {
        return imei;
    }

    /**
     * 단말 Mac 주소
     *
     * @return 단말 Mac 주소
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * 제조사 명
     *
     * @return 제조사 명
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * 단말 모델
     *
     * @return 단말 모델
     */
    public String getModel() {
        return model;
    }

    /**
     * NFC 지원 유무
     *
     * @return NFC 지원 유무
     */
    public Boolean getNfcSupport() {
        return nfcSupport;
    }

    /**
     * OS 펌웨어 정보
     *
     * @return OS 펌웨어 정보
     */
    public String getOsFirmwarebuild() {
        return osFirmwarebuild;
    }

    /**
     * OS 이름
     *
     * @return OS 이름
     */
    public String getOsName() {
        return osName;
    }

    /**
     * OS 유일 식별자
     *
     * @return OS 유일 식별자
     */
    public String getOsUniqueIdentifier() {
        return osUniqueIdentifier;
    }

    /**
     * OS 버전
     *
     * @return OS 버전
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * 상품 명
     *
     * @return 상품 명
     */
    public String getProduct() {
        return product;
    }

    /**
     * 스크린 크기
     *
     * @return 스크린 크기
     */
    public String getScreenSize() {
        return screenSize;
    }

    /**
     * 보안상태
     *
     * @return 보안상태
     */
    public String getSecurityState() {
        return securityState;
    }
}
