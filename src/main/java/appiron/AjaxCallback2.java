package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.soldarix.log.LogHelper;
import com.fenlera.service.AdInstalledService;

/**
 * Answer of the ad server to an installed app's CPI report: once the server took it (an answer came), the app's CPI
 * record is dropped, so it is reported once; without an answer it stays for the next install event.
 */
public class AjaxCallback2 extends AjaxCallback<String> {

    private final AdInstalledService service;
    private final String adIndex;
    private final String adKey;
    private final String packageName;

    public AjaxCallback2(AdInstalledService service, String adIndex, String adKey, String packageName) {
        this.service = service;
        this.adIndex = adIndex;
        this.adKey = adKey;
        this.packageName = packageName;
    }

    @Override
    public void callback(String url, String answer, AjaxStatus status) {
        LogHelper.d(AdInstalledService.getLogTag(service), adIndex + " " + status.getCode() + " " + answer);
        if (answer != null) {
            AdInstalledService.getCpiPreferences(service).removeCpi(adKey, packageName);
        }
    }
}
