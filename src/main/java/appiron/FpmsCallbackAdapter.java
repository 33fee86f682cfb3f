package appiron;

import android.content.Context;
import android.content.Intent;

import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;

import org.json.JSONObject;

/** A push service callback that ignores every answer; the screens' listeners take only the answers they wait for. */
public abstract class FpmsCallbackAdapter implements OnFpmsCallback {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	@Override
	public void changeListOrderCallback(boolean status, String msg) {
	}

	@Override
	public void deleteMessageCallback(boolean status, String msg) {
	}

	@Override
	public void getListCallback(PushMsgResult result) {
	}

	@Override
	public void getDetailCallback(JSONObject data) {
	}

	@Override
	public void checkMessageCallback(boolean status, String msg) {
	}

	@Override
	public void uncheckMessageCallback(boolean status, String msg) {
	}

	@Override
	public void firstAgreementCallback(boolean status, String msg) {
	}

	@Override
	public void agreementCallback(boolean status, String msg) {
	}

	@Override
	public void isSubscribePushCallback(boolean status, String msg) {
	}

	@Override
	public void subscribePushCallback(FpmsMsg fpmsMsg, String appId) {
	}

	@Override
	public void unsubscribePushCallback(FpmsMsg fpmsMsg, String appId) {
	}

	@Override
	public void isSubscribeTpoCallback(boolean status, String msg) {
	}

	@Override
	public void subscribeTpoCallback(FpmsMsg fpmsMsg, String appId) {
	}

	@Override
	public void unsubscribeTpoCallback(FpmsMsg fpmsMsg, String appId) {
	}

	@Override
	public void birthCallback(String status, String msg) {
	}

	@Override
	public void getBadgeCallback(String status, String msg) {
	}
}
