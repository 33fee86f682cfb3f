package unnamed;

/** Answer of the partner coupon history: its result code and, when it failed, the message. */
public class CouponHistoryResponse {
    public String code;
    public String errorMsg;
}
