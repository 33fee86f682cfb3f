package appiron;

import com.fenlera.svc.mypage.activity.MypageCouponDetailActivity;
import com.galterio.push.vo.PushMsg;

import org.json.JSONObject;

/**
 * Push service callback of a coupon's detail screen: the coupon that comes back is shown (title, event, place,
 * period, conditions, number, barcode and the issuer's picture).
 */
public class CouponFpmsInitListener extends FpmsCallbackAdapter {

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
}
