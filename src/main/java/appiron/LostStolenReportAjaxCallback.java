package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.dto.LostStolenReportResult;
import com.google.gson.Gson;

/**
 * Answer of a lost/stolen report request: the JSON becomes a LostStolenReportResult with the request's command; a
 * success code goes to the listener's result, any other code (or no answer) to its error with the message.
 */
public class LostStolenReportAjaxCallback extends AjaxCallback<String> {

    private final LostStolenReportInterface host;
    private final String command;

    public LostStolenReportAjaxCallback(LostStolenReportInterface host, String command) {
        this.host = host;
        this.command = command;
    }

    @Override
    public void callback(String url, String json, AjaxStatus status) {
        LostStolenReportInterface.OnLostStolenReportInterfaceListener listener = LostStolenReportInterface.getListener(host);
        if (listener == null) {
            return;
        }
        LostStolenReportResult result = null;
        if (json != null) {
            try {
                result = new Gson().fromJson(json, LostStolenReportResult.class);
            } catch (RuntimeException notJson) {
                result = null;
            }
        }
        if (result == null) {
            listener.onReceivedLostStolenReportError(status.getCode(), status.getMessage());
            return;
        }
        result.setCommand(command);
        if (LostStolenReportInterface.RESULT_CODE_SUCCESS.equals(result.getResultCode())) {
            listener.onReceivedLostStolenReportResult(result);
        } else {
            listener.onReceivedLostStolenReportError(status.getCode(), result.getResultMessage());
        }
    }
}
