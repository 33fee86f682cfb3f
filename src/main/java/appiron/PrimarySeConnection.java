package appiron;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.std.Transportation;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;
import com.soldarix.log.LogHelper;
import com.fenlera.service.AidlService;

/**
 * The AIDL service's first SE manager connection, for its enable request: the answer to "is the transit applet
 * issued". Issued -> the enable (second connection); otherwise -> the applet's issue (third connection).
 */
public class PrimarySeConnection implements SEManagerConnection {

    private static final int STEP_SAMSUNG_DEVICE_CHECK = 3;
    private static final int STEP_SAMSUNG_ENABLE_CHECK = 6;

    private final AidlService service;

    public PrimarySeConnection(AidlService service) {
        this.service = service;
    }

    @Override
    public void onDispatchAPI(SEMDispatchData dispatchData) {
        LogHelper.d(AidlService.getLogTag(service), dispatchData.getMessage());
    }

    @Override
    public void onResultAPI(SEMResultData resultData) {
        Transportation transportation = AidlService.getTransportation(service);
        if (transportation == null) {
            return;
        }
        if (resultData.getResultCode() == APIResultCode.SUCCESS) {
            AidlService.setCurrentStep(service, STEP_SAMSUNG_ENABLE_CHECK);
            transportation.initialize("", AidlService.getSeConnectionSecondary(service));
            transportation.requestTransportationEnable(1);
        } else {
            AidlService.setCurrentStep(service, STEP_SAMSUNG_DEVICE_CHECK);
            transportation.initialize("", AidlService.getSeConnectionTertiary(service));
            transportation.requestIssueTransportation("");
        }
    }

    @Override
    public void onServiceConnected(String seName) {
        LogHelper.d(AidlService.getLogTag(service), seName);
    }

    @Override
    public void onServiceDisconnected(String seName, int reason) {
        LogHelper.d(AidlService.getLogTag(service), seName + " " + reason);
    }
}
