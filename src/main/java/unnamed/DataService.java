package unnamed;

import android.content.Context;

import com.fenlera.content.instance.MKTPInterface;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** The coupon screen's server calls, through the marketing platform's partner coupon requests. */
public class DataService {

    private final MKTPInterface mktp;
    private final CompositeDisposable disposables = new CompositeDisposable();
    // The key of the last coupon read, which a registration sends again
    private String encryptedPbk;
    private String serialNo;

    /** The answer of a request: its data, or what failed. */
    public interface DataCallback<T> {
        void onSuccess(T data);

        void onFailure(Throwable t);
    }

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

    /** The member's coupons under the key (encrypted public key, serial number). */
    public void fetchItems(String encryptedPbk, String serialNo, DataCallback<List<CouponItem>> callback) {
        this.encryptedPbk = encryptedPbk;
        this.serialNo = serialNo;
        disposables.add(readCoupons(encryptedPbk, serialNo).subscribe(response -> callback.onSuccess(response.list),
                callback::onFailure));
    }

    /** Registers the coupon number for the device under the last key read; answers the server's message. */
    public void submitRequest(String deviceId, String couponNumber, DataCallback<String> callback) {
        disposables.add(registerCoupon(deviceId, couponNumber, encryptedPbk, serialNo)
                .subscribe(response -> callback.onSuccess(response.errorMessage), callback::onFailure));
    }

    public void release() {
        disposables.clear();
    }
}
