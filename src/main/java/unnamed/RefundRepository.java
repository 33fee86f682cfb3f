package unnamed;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/** The refund status of a service, read from the member's stored T-money state (see {@link InfoLoader}). */
public class RefundRepository {

    private static final RefundRepository instance = new RefundRepository();

    public static RefundRepository getInstance() {
        return instance;
    }

    /** The status code of the service's refund. */
    public Observable<String> getRefundStatus(Context context, int serviceType) {
        return Observable.fromCallable(() -> {
            final String[] status = new String[1];
            new InfoLoader(context).load(new RefundCallback() {
                @Override
                public void onRefundStatusReceived(String rtnMsgCd, String rtnCd, int idx) {
                    status[0] = serviceType + ":" + rtnCd;
                }
            });
            return status[0];
        }).subscribeOn(Schedulers.io());
    }
}
