package unnamed;

/** Answer of the partner coupon registration: its result code and, when it failed, the message. */
public class CouponRegisterResponse {
    public String responseCode;
    public String errorMessage;
}
