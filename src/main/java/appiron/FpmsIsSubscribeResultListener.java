package appiron;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.FpmsIsSubscribeInstance;
import com.fenlera.service.FpmsIsSubscribeService;

/**
 * The push subscription check of the FPMS subscription service: when the push and TPO subscriptions are checked,
 * the service's work is done (an intent service stops by itself), so the end is only logged.
 */
public class FpmsIsSubscribeResultListener implements FpmsIsSubscribeInstance.OnFpmsIsSubscribeListener {

    private final FpmsIsSubscribeService service;

    public FpmsIsSubscribeResultListener(FpmsIsSubscribeService service) {
        this.service = service;
    }

    @Override
    public void onFpmsIsSubscribeFinished() {
        LogHelper.d(FpmsIsSubscribeService.getTag(service), "FPMS subscription checked");
    }
}
