package unnamed;

/** Body of the partner (affiliate) coupon history request: its fields go to the server as JSON. */
public class CouponHistoryRequest {
}
