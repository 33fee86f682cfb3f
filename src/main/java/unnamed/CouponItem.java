package unnamed;

/** One mobile coupon of the member: its product name, label, amount, expiry date, and whether it is picked. */
public class CouponItem {
    public String name;
    public String label;
    public Long amount;
    public String expireDate;
    public boolean selected;
}
