package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The member's coupons as the coupon screen last loaded them; the home shows a badge while there are any. */
public class CouponManager {

    private static final List<CouponItem> coupons = new ArrayList<>();
    private static final CouponManager instance = new CouponManager();

    private CouponManager() {
    }

    public static CouponManager getInstance(Context context) {
        return instance;
    }

    public synchronized List<CouponItem> getCoupons() {
        return new ArrayList<>(coupons);
    }

    public synchronized void setCoupons(List<CouponItem> list) {
        coupons.clear();
        if (list != null) {
            coupons.addAll(list);
        }
    }
}
