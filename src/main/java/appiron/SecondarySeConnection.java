package appiron;

import android.os.Bundle;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;
import com.soldarix.log.LogHelper;
import com.fenlera.service.AidlService;

/**
 * The AIDL service's secondary SE manager connection, for the enable request: the transit applet enabled or not: the answer goes to the partner apps as the
 * enable result (request type 9).
 */
public class SecondarySeConnection implements SEManagerConnection {

    private static final int STEP_NONE = 0;

    private final AidlService service;

    public SecondarySeConnection(AidlService service) {
        this.service = service;
    }

    @Override
    public void onDispatchAPI(SEMDispatchData dispatchData) {
        LogHelper.d(AidlService.getLogTag(service), dispatchData.getMessage());
    }

    @Override
    public void onResultAPI(SEMResultData resultData) {
        AidlService.setCurrentStep(service, STEP_NONE);
        APIResultCode resultCode = resultData.getResultCode();
        service.callback(9, resultCode == APIResultCode.SUCCESS ? 0 : 1,
                resultCode == null ? "" : resultCode.getMessage(), new Bundle());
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
