package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.soldarix.log.LogHelper;
import com.fenlera.service.TpoService;

/**
 * Answer of the transport card data sent to the server: when the server took it (HTTP 200) the data is kept as sent;
 * otherwise the service sends it again with the next retry count (the service stops at its maximum).
 */
public class TpoRtdataCallback extends AjaxCallback<String> {

    private final TpoService service;
    private final int retryCount;

    public TpoRtdataCallback(TpoService service, int retryCount) {
        this.service = service;
        this.retryCount = retryCount;
    }

    @Override
    public void callback(String url, String result, AjaxStatus status) {
        if (status != null && status.getCode() == 200 && result != null) {
            TpoService.saveTpoDataOf(service);
        } else {
            LogHelper.i(TpoService.getTagOf(service), "rtdata failed: " + (status == null ? "" : status.getCode()));
            TpoService.requestRtdataOf(service, retryCount + 1);
        }
    }
}
