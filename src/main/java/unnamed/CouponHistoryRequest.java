package unnamed;

/** Body of the partner coupon list request: the key the answer is sealed with. */
public class CouponHistoryRequest {
    public String encryptedPbk;
    public String serialNo;
}
