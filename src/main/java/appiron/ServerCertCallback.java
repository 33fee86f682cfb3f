package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.ServerCertInstance;

/**
 * Answer of the member server's certificate request: the certificate is kept and handed to the listener; no answer
 * tells the listener the HTTP code and message.
 */
public class ServerCertCallback extends AjaxCallback<String> {

    private final ServerCertInstance host;

    public ServerCertCallback(ServerCertInstance host) {
        this.host = host;
    }

    @Override
    public void callback(String url, String response, AjaxStatus status) {
        if (response == null || response.isEmpty()) {
            ServerCertInstance.callNotifyError(host, status.getCode(), status.getMessage());
            return;
        }
        ServerCertInstance.callNotifySuccess(host, response);
    }
}
