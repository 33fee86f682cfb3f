/*
 * Collects the user's agreement to two postpaid terms before joining the service. Tapping a term's
 * text toggles its checkbox. The agree button needs both boxes checked, then either starts the
 * join at once when an app card is set or offers card registration through a two-button dialog. A
 * successful join changes the progress text and starts a tag update, then clears the main banner.
 * Failures and exceptions close the progress indicator and show a message. Leaving the screen sets
 * result 2 and routes back by platform, and static accessors let the outside listener classes
 * reach private methods and state.
 */
package com.fenlera.svc.apply.postpaid.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.PostPaidServiceUseCancelListener;
import appiron.PostPaidServiceUseMessageListener;
import appiron.PostPaidServiceUseRegisterCardListener;
import appiron.PostPaidServiceUseTagUpdateListener;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.content.instance.ServiceJoinInstance.OnServiceJoinListener;
import com.fenlera.content.instance.TagManagerInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.dto.PostpaidBillDetailListDTO;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;
import com.fenlera.view.FontChangeCrawler;

/**
 *  고객에게서 후불카드 이용에 대한 동의를 선언 받는 화면을 제공하는 Activity이다.
 * 
 */
public class PostPaidServiceUseActivity extends TmoneyActivity implements OnClickListener, OnServiceJoinListener
{
	private final String logTag = getClass().getSimpleName();
	private TmoneyDialog dialog;
	
	public Intent intent;
	
	private TmoneyProgressDialog progressDialog;
	
	/**
	 * Replaced on each startServiceJoin call. This activity is its join listener.
	 */
	private ServiceJoinInstance serviceJoinInstance;

	private Config config;
	private TmoneyData tmoneyData;
	private MainData mainData;
	
	/**
	 * Comes from the intent, or is built in onCreate when absent, so it is never null after
	 * onCreate.
	 */
	private ServiceJoinData serviceJoinItem;
	
	public Button noAgreeButton, agreeButton;

	public ImageButton leftButton;
	
	public CheckBox agreeCheckBox1, agreeCheckBox2;
	
	public TextView titleView, agreeText1, agreeText2;
	public SharedPreferences preferences;
	
	// 외부 리스너에서 사용하는 접근 메서드
	public static void accessStartServiceJoin(PostPaidServiceUseActivity activity)
	{
		activity.startServiceJoin();
	}
	
	public static TmoneyDialog getDialog(PostPaidServiceUseActivity activity)
	{
		return activity.dialog;
	}
	
	/**
	 * Exposes the progress indicator to outside code. Nothing in this class dismisses it on the
	 * success path after startServiceJoin shows it.
	 */
	public static TmoneyProgressDialog getProgressDialog(PostPaidServiceUseActivity activity)
	{
		return activity.progressDialog;
	}
	
	public static String getLogTag(PostPaidServiceUseActivity activity)
	{
		return activity.logTag;
	}
	
	public static void accessNavigateToLoadCard(PostPaidServiceUseActivity activity)
	{
		activity.navigateToLoadCard();
	}
	
	public static void accessShowMessageDialog(PostPaidServiceUseActivity activity, String message)
	{
		activity.showMessageDialog(message);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.postpaid_service_use_activity);
		
		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		mainData = MainData.getInstance(getApplicationContext());
		
		serviceJoinItem = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");
		
		// Fallback when the screen starts without the extra. The profile fields are set to empty
		// strings, while the card number comes from TmoneyData and the telecom comes from Config.
		if (serviceJoinItem == null)
		{
			serviceJoinItem = new ServiceJoinData();
			
			serviceJoinItem.setBirth("");
			serviceJoinItem.setPushAgree("");
			serviceJoinItem.setRegionCode("");
			serviceJoinItem.setSex("");
			serviceJoinItem.setEcAgree("");
			serviceJoinItem.setGubun("");
			serviceJoinItem.setPlatform("");
			serviceJoinItem.setCardNumber(tmoneyData.getCardNumber());
			serviceJoinItem.setTelecom(config.getTelecom());
		}
		
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.category_conversion_service_use);
		
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		// '비동의'버튼
		noAgreeButton = (Button) findViewById(R.id.btn_no_agree);
		
		// '동의'버튼
		agreeButton = (Button) findViewById(R.id.btn_agree);
		
		// 첫 번째 약관의 동의여부를 선택하는 CheckBox
		agreeCheckBox1 = (CheckBox) findViewById(R.id.cb_agree1);
		
		// 두 번째 약관의 동의여부를 선택하는 CheckBox
		agreeCheckBox2 = (CheckBox) findViewById(R.id.cb_agree2);
		
		// 첫 번째 약관을 선택하는 TextView
		agreeText1 = (TextView) findViewById(R.id.tv_agree1);
		
		// 두 번째 약관을 선택하는 TextView
		agreeText2 = (TextView) findViewById(R.id.tv_agree2);
		
		noAgreeButton.setOnClickListener(this);
		agreeButton.setOnClickListener(this);
		
		agreeText1.setOnClickListener(this);
		agreeText2.setOnClickListener(this);
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
	}
	
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		
		if (id == R.id.btn_left)
		{
			navigateBack();
		}
		
		else if (id == R.id.btn_no_agree)
		{
			navigateBack();
		}
		
		else if (id == R.id.tv_agree1)
		{
			// Tapping the text flips the box, the same as setChecked(!isChecked()).
			if (agreeCheckBox1.isChecked())
			{
				agreeCheckBox1.setChecked(false);
			}
			
			else
			{
				agreeCheckBox1.setChecked(true);
			}
		}
		
		else if (id == R.id.tv_agree2)
		{
			if (agreeCheckBox2.isChecked())
			{
				agreeCheckBox2.setChecked(false);
			}

			else
			{
				agreeCheckBox2.setChecked(true);
			}
		}
		
		else if (id == R.id.btn_agree)
		{
			// Both terms are required. For example, with only the first box checked,
			// postpaid_service_use_common_msg_2 is shown and no join starts.
			if ((agreeCheckBox1.isChecked()) && (agreeCheckBox2.isChecked()))
			{
				showCardRegistrationDialog();
			}
			
			else
			{
				showMessageDialog(getString(R.string.postpaid_service_use_common_msg_2));
			}
		}
	}
	
	/**
	 * Back Key 클릭 시 처리
	 */
	@Override
	public void onBackPressed()
	{
		navigateBack();
	}
	
	private void navigateBack()
	{
		// The result is set before either way out, so a caller waiting on request 1 sees 2.
		setResult(2);
		
		// An empty platform or a postpaid platform goes back to the intro screen with the item.
		// Any other platform opens PostPaidActivity.
		if (("".equals(tmoneyData.getPlatform())) || (tmoneyData.isPostPaidPlatform()))
		{
			Intent intent = new Intent(getApplicationContext(), PostPaidServiceActivity.class);
			intent.putExtra("ServiceJoinItem", serviceJoinItem);
			
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			
			finish();
		}
		
		else
		{
			// No extras are passed on this path.
			startActivity(new Intent(getApplicationContext(), PostPaidActivity.class));
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			
			finish();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		LogHelper.d(logTag, logTag + GisInterface.decodeString("") + requestCode);
		LogHelper.d(logTag, logTag + PostpaidBillDetailListDTO.decodeString("") + resultCode);
		
		// Same rule as in PostPaidServiceActivity: only request 1 with result 2 closes this screen
		// and passes 2 upward.
		if ((requestCode == 1) && (resultCode == 2))
		{
			setResult(2);
			finish();
		}
	}
	
	/**
	 * 후불 서비스 가입 작업
	 * 
	 */
	private void startServiceJoin()
	{
		if (progressDialog != null)
		{
			// The indicator is shown before the request. Failure paths close it through
			// showMessageDialog, and on success updateTagAndBanner only changes its text.
			progressDialog.show();
		}
		
		serviceJoinInstance = new ServiceJoinInstance(getApplicationContext());
		
		// The listener is registered before serviceJoin, so every callback comes back to this
		// activity.
		serviceJoinInstance.setOnServiceJoinListener(this);
		serviceJoinInstance.serviceJoin(serviceJoinItem);
	}

	/**
	 * 서비스 가입 성공에 대한 결과를 처리한다.
	 */
	@Override
	public void onServiceJoinSuccess(String resultCode, String resultMessage)
	{
		// On success the result code and message are ignored.
		updateTagAndBanner();
	}
	
	/**
	 * 서비스 가입 실패에 대한 결과를 처리한다.
	 */
	@Override
	public void onServiceJoinFail(String resultCode, String resultMessage, String errorMessage)
	{
		// The errorMessage argument is shown as it is, and the result code and result message are
		// not used.
		showMessageDialog(errorMessage);
	}
	
	/**
	 * 서비스 가입과정 Exception에 대한 결과를 처리한다.
	 */
	@Override
	public void onServiceJoinException(String errorMessage)
	{
		// The exception text is replaced by a fixed message asking the user to retry.
		showMessageDialog(getString(R.string.msg_err_nerwork_server_failure_retry));
	}
	
	/**
	 * 서비스 가입 후 Tag를 Update 하고 메인 배너를 초기화한다.
	 */
	private void updateTagAndBanner()
	{
		if (progressDialog != null)
		{
			// Only the text changes. The indicator stays up while the tag update runs.
			progressDialog.setText(getString(R.string.indicator_tagdown));
		}
		
		TagManagerInstance tagManagerService = new TagManagerInstance(getApplicationContext());
		
		// The end of the tag update is handled by PostPaidServiceUseTagUpdateListener, which is
		// given this activity.
		tagManagerService.updateTag(new PostPaidServiceUseTagUpdateListener(this));
		
		// Cleared once updateTag returns; this line does not wait for or depend on the tag
		// update's outcome.
		mainData.setMainBanner("");
	}
	
	/**
	 * 앱카드가 설정되어 있으면 서비스 가입을 시작하고, 아니면 카드 등록을 안내하는 Dialog를 보여준다.
	 * 
	 */
	private void showCardRegistrationDialog()
	{
		LogHelper.d(logTag, PostpaidBillDetailListDTO.decodeString(""));
		
		// With an app card set, the join starts at once without a dialog.
		if (tmoneyData.isAppcardSet())
		{
			startServiceJoin();
		}
		
		else
		{
			OnClickListener cancelListener = new PostPaidServiceUseCancelListener(this);
			OnClickListener registerCardListener = new PostPaidServiceUseRegisterCardListener(this);
			
			// Uses the same argument order as showTwoButtonDialog in PostPaidServiceActivity, so
			// the cancel listener and label take the slot named right there and card registration
			// takes the other.
			dialog = new TmoneyDialog(this, getString(R.string.postpaid_service_use_common_msg_1), cancelListener, registerCardListener, getString(R.string.btn_cancel), getString(R.string.btn_regi_card));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	/**
	 * 메시지를 보여주는 Dialog를 보여준다.
	 * 
	 * @param message
	 * 			Dialog에 보여줄 메시지 문자열
	 */
	private void showMessageDialog(String message)
	{
		if (progressDialog != null)
		{
			// Dismissed first so a failure message never sits under a spinner that cannot be
			// cancelled.
			progressDialog.dismiss();
		}
		
		OnClickListener confirmListener = new PostPaidServiceUseMessageListener(this);

		dialog = new TmoneyDialog(this, message, confirmListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void navigateToLoadCard()
	{
		LogHelper.d(logTag, GisInterface.decodeString(""));
		
		Intent intent;
		
		// The app card is checked again when navigating: set goes to card input, not set goes to
		// card choice. Both get the item.
		if (tmoneyData.isAppcardSet())
		{
			intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
		}
		
		else
		{
			intent = new Intent(getApplicationContext(), LoadPostpaidCardChoiceActivity.class);
		}
		
		intent.putExtra("ServiceJoinItem", serviceJoinItem);
		
		startActivity(intent);
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		
		// Result 2 is set as this screen closes, so a caller waiting on request 1 closes as well.
		setResult(2);
		finish();
	}
	
}
