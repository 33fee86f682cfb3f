package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.MyAroundProductInterface;
import com.fenlera.dto.MyAroundProductResult;
import com.google.gson.Gson;

/**
 * Answer of the products-around-me search: the JSON becomes a MyAroundProductResult, whose count and result go to
 * the listener; no answer (or one that is not JSON) tells the listener the HTTP code and message.
 */
public class MyAroundProductAjaxCallback extends AjaxCallback<String> {

    private final MyAroundProductInterface host;
    private final String command;

    public MyAroundProductAjaxCallback(MyAroundProductInterface host, String command) {
        this.host = host;
        this.command = command;
    }

    @Override
    public void callback(String url, String json, AjaxStatus status) {
        MyAroundProductInterface.onMyProductInterfaceListener listener = MyAroundProductInterface.getListener(host);
        if (listener == null) {
            return;
        }
        MyAroundProductResult result = null;
        if (json != null) {
            try {
                result = new Gson().fromJson(json, MyAroundProductResult.class);
            } catch (RuntimeException notJson) {
                result = null;
            }
        }
        if (result == null) {
            listener.onReceivedMyProductError(status.getCode(), status.getMessage());
            return;
        }
        listener.onReceivedMyProductCount(result.getCount());
        listener.onReceivedMyProductResult(result);
    }
}
