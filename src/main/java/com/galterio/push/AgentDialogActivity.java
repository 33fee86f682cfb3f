package com.galterio.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galterio.push.vo.PushMsg;

import org.json.JSONObject;

/**
 * Base of the push popup (started by the ".PUSH_POPUP" action with the push bundle): reads the push
 * message's fields from the bundle, for the subclass to lay them out.
 */
public class AgentDialogActivity extends Activity {

	protected String logTag = getClass().getSimpleName();
	protected Context mContext;

	protected Bundle mBundle;
	protected boolean mIsLoadSuccess;
	protected Bitmap mBmpCoupon;

	protected String mUniqueId = "";
	protected String mReceiveType = "";
	protected String mDetailCode = "";
	protected String mDetailData = "";
	protected String mAlertType = "";
	protected String mCoupon = "";
	protected String mAlertStr = "";
	protected String mImgUrl = "";
	protected String mContentType = "";
	protected String mLayerType = "";
	/** The layer's extra fields, in order: the paid amount, the fortune image and its link. */
	protected String mPayAmount = "";
	protected String mFortuneImg = "";
	protected String mFortuneUrl = "";

	protected RelativeLayout mRlBackground;
	protected LinearLayout mLlContainer;
	protected LinearLayout mLlBubbleContainer;
	protected Button mBtnRead;
	protected Button mBtnTxtClose;
	protected Button mBtnBubbleClose;
	protected TextView mTvMsg;
	protected TextView mTvBubbleMsg;
	protected ImageView mIvCoupon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		readPushBundle(getIntent());
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		readPushBundle(intent);
	}

	/** The push module sets no font of its own; a host that has one sets it here. */
	protected void applyFonts() {
	}

	/** Tells the push server that the popup's message was read (through the landing controller); a failure is logged. */
	protected void updateMsgIsRead(Context context, PushMsg msg) {
		try {
			new FpmsLandingController().updateMsgIsRead(context, msg);
		} catch (Exception e) {
			Logger.e(logTag, String.valueOf(e));
		}
	}

	private void readPushBundle(Intent intent) {
		mBundle = intent.getBundleExtra(FpmsConstants.KEY_BUNDLE);
		mIsLoadSuccess = intent.getBooleanExtra("load_success", false);
		if (mBundle == null) {
			mBundle = new Bundle();
			return;
		}
		try {
			JSONObject json = new JSONObject(mBundle.getString(FpmsConstants.KEY_EXTRA));
			mUniqueId = json.optString(FpmsConstants.KEY_UNIQUE_ID);
			mReceiveType = mUniqueId.length() >= 4 ? mUniqueId.substring(2, 4) : "";
			mDetailCode = json.optString(FpmsConstants.KEY_DETAILCODE);
			mDetailData = json.optString(FpmsConstants.KEY_DETAILDATA);
			mAlertType = json.optString(FpmsConstants.KEY_ALERT_TYPE);
			mCoupon = json.optString(FpmsConstants.KEY_EX_7);
			mContentType = json.optString(FpmsConstants.KEY_CONTENT_TYPE);
			mLayerType = json.optString(FpmsConstants.KEY_LAYER_TYPE);
			mPayAmount = json.optString(FpmsConstants.KEY_EX_1_L);
			mFortuneImg = json.optString(FpmsConstants.KEY_EX_2_L);
			mFortuneUrl = json.optString(FpmsConstants.KEY_EX_3_L);
		} catch (Exception e) {
			Logger.e(logTag, e.toString());
		}
		String alert = mBundle.getString(FpmsConstants.KEY_ALERT);
		if (alert != null && alert.length() > 0) {
			String[] alerts = alert.split("[|][|]");
			mAlertStr = FasPushMessageController.replaceMessagePhoneNumberToName(alerts[0]);
			if (alerts.length > 1) {
				mImgUrl = alerts[1];
			}
		}
	}
}
