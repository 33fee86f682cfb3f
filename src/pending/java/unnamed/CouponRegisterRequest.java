package unnamed;

/** Body of the partner (affiliate) coupon registration request: its fields go to the server as JSON. */
public class CouponRegisterRequest {
}
