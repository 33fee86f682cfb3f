package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.service.AidlService;

/**
 * The one-day limit restoration count of the AIDL service's postpaid load: while restorations are left, the load
 * goes on through the live check's step 9; none left -> the load (7) fails with the counts.
 */
public class OneDayLimitCountListener implements OneDayLimitRestorationCountInstance.OnOneDayLimitRestorationCountListener {

    private final AidlService service;
    private final int amount;

    public OneDayLimitCountListener(AidlService service, int amount) {
        this.service = service;
        this.amount = amount;
    }

    @Override
    public void onOneDayLimitRestorationCountResult(int psbFcntRestLmt, int maxPsbFcntRestLmt) {
        if (psbFcntRestLmt > 0) {
            AidlService.callCheckLiveStep9(service, 0, amount);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("CNT", psbFcntRestLmt);
            service.callback(7, 1, String.valueOf(maxPsbFcntRestLmt), bundle);
        }
    }
}
