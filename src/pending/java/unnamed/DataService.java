package unnamed;

import android.content.Context;

import com.fenlera.content.instance.MKTPInterface;

import io.reactivex.Observable;

/** The coupon screen's server calls, through the marketing platform's partner coupon requests. */
public class DataService {

    private final MKTPInterface mktp;

    public DataService(Context context) {
        this.mktp = new MKTPInterface(context);
    }

    public Observable<CouponHistoryResponse> readCoupons(String encryptedPbk, String serialNo) {
        CouponHistoryRequest request = new CouponHistoryRequest();
        request.encryptedPbk = encryptedPbk;
        request.serialNo = serialNo;
        return mktp.readCouponHistoryForAflt(request).take(1);
    }

    public Observable<CouponRegisterResponse> registerCoupon(String deviceId, String couponNumber, String encryptedPbk,
                                                             String serialNo) {
        CouponRegisterRequest request = new CouponRegisterRequest();
        request.deviceId = deviceId;
        request.couponNumber = couponNumber;
        request.encryptedPbk = encryptedPbk;
        request.serialNo = serialNo;
        return mktp.registerCouponForAflt(request).take(1);
    }
}
