package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;
import com.google.gson.Gson;

/**
 * Answer of a postpaid bill request: the JSON that comes back is read as the bill result and handed, with the
 * request's query, to the interface's listener (null when nothing readable came back).
 */
public class PostpaidBillCallback extends AjaxCallback<String> {

	private final PostpaidBillInterface billInterface;
	private final String query;

	public PostpaidBillCallback(PostpaidBillInterface billInterface, String query) {
		this.billInterface = billInterface;
		this.query = query;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		PostpaidBillResultDTO result = null;
		if (json != null) {
			try {
				result = new Gson().fromJson(json, PostpaidBillResultDTO.class);
			} catch (RuntimeException e) {
				result = null;
			}
		}
		if (billInterface.listener != null) {
			billInterface.listener.OnReceivedPostpaidBillResult(query, result);
		}
	}
}
