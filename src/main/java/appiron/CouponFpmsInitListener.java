package appiron;

import android.content.Context;
import android.content.Intent;

import com.fenlera.svc.mypage.activity.MypageCouponDetailActivity;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;

import org.json.JSONObject;

/**
 * Push service callback of a coupon's detail screen: the coupon that comes back is shown (title, event, place,
 * period, conditions, number, barcode and the issuer's picture).
 */
public class CouponFpmsInitListener implements OnFpmsCallback {

	private final MypageCouponDetailActivity activity;

	public CouponFpmsInitListener(MypageCouponDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getDetailCallback(JSONObject data) {
		final PushMsg msg = new PushMsg();
		msg.fromJsonObject(data);
		activity.runOnUiThread(() -> {
			activity.titleText.setText(msg.getTitleCn());
			activity.subtitleText.setText(msg.getEventName());
			activity.placeText.setText(msg.getEventPlace());
			activity.dateText.setText(msg.getPeriod());
			activity.conditionText.setText(msg.getCondition());
			activity.numberText.setText(msg.getCouponNo());
			activity.barcodeNumberText.setText(msg.getCouponNo());
			MypageCouponDetailActivity.getImageLoader(activity).displayImage(msg.getBarcodeUrl(), activity.barcodeImage,
					MypageCouponDetailActivity.getImageOptions(activity));
			MypageCouponDetailActivity.getImageLoader(activity).displayImage(msg.getIconImg(), activity.frcImage,
					MypageCouponDetailActivity.getImageOptions(activity));
		});
	}

	@Override
	public void getBadgeCallback(String badge, String msg) {
	}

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
}
