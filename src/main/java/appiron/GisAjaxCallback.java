package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.dto.GisResult;
import com.google.gson.Gson;

/**
 * Answer of the map (GIS) server's chain list: the JSON becomes a GisResult for the listener, with the request's
 * command set; no answer (or one that is not JSON) tells the listener the HTTP code and message.
 */
public class GisAjaxCallback extends AjaxCallback<String> {

    private final GisInterface host;
    private final String command;

    public GisAjaxCallback(GisInterface host, String command) {
        this.host = host;
        this.command = command;
    }

    @Override
    public void callback(String url, String json, AjaxStatus status) {
        GisInterface.onGisInterfaceListener listener = GisInterface.getListener(host);
        if (listener == null) {
            return;
        }
        GisResult result = null;
        if (json != null) {
            try {
                result = new Gson().fromJson(json, GisResult.class);
            } catch (RuntimeException notJson) {
                result = null;
            }
        }
        if (result == null) {
            listener.onReceivedGisError(status.getCode(), status.getMessage());
            return;
        }
        result.setCommand(command);
        listener.onReceivedGisResult(result);
    }
}
