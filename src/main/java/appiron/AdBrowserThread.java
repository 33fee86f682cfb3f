package appiron;

import com.fenlera.content.instance.AdManagerInstance;

/**
 * Opens the ad's page off the caller's path: on the ad manager's handler it posts the ad call (its URL built from the
 * ad's fields); an ad reached from another app's link (intent code 0) first keeps its CPI record.
 */
public class AdBrowserThread extends Thread {

    private final AdManagerInstance host;
    private final int intentCode;

    public AdBrowserThread(AdManagerInstance host, int intentCode) {
        this.host = host;
        this.intentCode = intentCode;
    }

    @Override
    public void run() {
        AdManagerInstance.getHandler(host).post(() -> {
            if (intentCode == 0) {
                AdManagerInstance.callSaveCpi(host);
            }
            host.convertAdPost(null);
        });
    }
}
