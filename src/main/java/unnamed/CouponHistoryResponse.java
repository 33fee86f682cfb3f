package unnamed;

import java.util.List;

/** Answer of the partner coupon list: its result code, the coupons, and the message when it failed. */
public class CouponHistoryResponse {
    public String code;
    public String errorMsg;
    public List<CouponItem> list;
}
