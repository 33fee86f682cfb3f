package unnamed;

/** Body of the partner (affiliate) coupon registration: the device, the coupon number and the key it is sealed with. */
public class CouponRegisterRequest {
    public String deviceId;
    public String couponNumber;
    public String encryptedPbk;
    public String serialNo;
}
