package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The coupon screen's state: the member's coupons, loading, and the message of a registration that succeeded or
 * failed. The coupons load once the screen has its key (registerKey) and again after a coupon is added.
 */
public class CouponViewModel extends ViewModel {

    public final MutableLiveData<List<CouponItem>> coupons = new MutableLiveData<>();
    public final MutableLiveData<String> couponError = new MutableLiveData<>();
    public final MutableLiveData<String> couponSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    private final DataService service;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CouponViewModel(DataService service) {
        this.service = service;
    }

    public void registerKey(String encryptedPbk, String serialNo) {
        loading.postValue(true);
        disposables.add(service.readCoupons(encryptedPbk, serialNo).subscribe(response -> {
            loading.postValue(false);
            CouponManager.getInstance(null).setCoupons(response.list);
            coupons.postValue(response.list);
        }, error -> {
            loading.postValue(false);
            couponError.postValue(error.getMessage());
        }));
    }

    public void addCoupon(String deviceId, String couponNumber, String successMessage, String errorMessage,
                          String encryptedPbk, String serialNo) {
        loading.postValue(true);
        disposables.add(service.registerCoupon(deviceId, couponNumber, encryptedPbk, serialNo).subscribe(response -> {
            loading.postValue(false);
            couponSuccess.postValue(successMessage);
            registerKey(encryptedPbk, serialNo);
        }, error -> {
            loading.postValue(false);
            couponError.postValue(errorMessage);
        }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
