/*
 * Shows a terms-revision agreement screen with three required topic checkboxes, an e-financial
 * agreement row whose visibility follows a flag in the terms result, and a GIS row tied to a TPO
 * push subscription. Every click, including those on labels, the all-checkbox and the agree
 * button, goes through onClick. That method checks the boxes and then reports completion to the
 * hosting activity, shows an error dialog, or first asks FpmsController to subscribe or
 * unsubscribe TPO. FpmsController answers through the OnFpmsCallback methods on this same object,
 * and the subscribe and unsubscribe callbacks then report completion. The host activity must
 * implement OnServiceTermsRevisionAgreeListener, and termsResult must be supplied before the view
 * is created.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.TermsRevisionCancelListener;
import appiron.TermsRevisionConfirmListener;
import appiron.TermsRevisionErrorListener;

import com.galterio.push.FpmsController;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.R;
import com.fenlera.activity.ServiceJoinTermsDetailActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GisResult;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;

import org.json.JSONObject;

/**
 * The fragment registers itself as click, checked-change and push callback listener, so UI events
 * and FpmsController results all arrive at this one object.
 */
public class ServiceJoinTermsRevisionAgreeFragment extends TmoneyFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnFpmsCallback {

	/** The log tag. */
	private final String logTag = ServiceJoinTermsRevisionAgreeFragment.class.getSimpleName();
	
	/** The listener. */
	private OnServiceTermsRevisionAgreeListener listener;
	
	/** The tmoney data. */
	private TmoneyData tmoneyData;
	
	/** The progress dialog. */
	private TmoneyProgressDialog progressDialog;
	
	/** The dialog. */
	private TmoneyDialog dialog;
	
	/** The need tpo subscription. */
	public boolean needsTpoSubscription = false;
	
	/** The is ec agreed. */
	public boolean isEcAgreed = true;
	
	/** The is subscribed tpo. */
	public boolean isSubscribedTpo = false;
	
	/**
	 * Checking or unchecking this box cascades to all five individual boxes in onClick. Toggling
	 * an individual box leaves it unchanged.
	 */
	private CheckBox allCheckBox;
	private TextView allTextView;
	
	private CheckBox topic1CheckBox;
	private TextView topic1TextView;
	private Button topic1Button;
	private CheckBox topic2CheckBox;
	private TextView topic2TextView;
	private Button topic2Button;
	private CheckBox topic3CheckBox;
	private TextView topic3TextView;
	private Button topic3Button;
	
	private CheckBox ecAgreeCheckBox;
	private TextView ecAgreeTextView;
	private Button ecAgreeButton;
	private Button ecGisButton;
	/**
	 * Both layouts start hidden in onCreateView. ecAgreeLayout is revealed when the agreement is
	 * still needed, and gisLayout is shown or hidden by isSubscribeTpoCallback.
	 */
	private LinearLayout ecAgreeLayout;
	private LinearLayout gisLayout;

	private CheckBox gisCheckBox;
	private TextView gisTextView;
	private Button cancelButton;
	private Button agreeButton;
	
	/**
	 * Holds the revision data read in onCreateView. It is set only by the one-argument
	 * constructor, and onCreateView dereferences it without a null check.
	 */
	private Result0BDTO termsResult;
	
	/**
	 * Builds the fragment around the given result so that termsResult is present when the view is
	 * created.
	 */
	public static ServiceJoinTermsRevisionAgreeFragment newInstance(Result0BDTO data) {
		ServiceJoinTermsRevisionAgreeFragment fragment = new ServiceJoinTermsRevisionAgreeFragment(data);
		return fragment;
	}
	
	/**
	 * Leaves termsResult null, so onCreateView would fail on getEcAgreeYn if this instance reached
	 * it.
	 */
	public ServiceJoinTermsRevisionAgreeFragment(){}
	
	public ServiceJoinTermsRevisionAgreeFragment(Result0BDTO data) {
		this.termsResult = data;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// The preferences come from the application context and supply the card number and
		// platform sent with every TPO request below.
		this.tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		/**
		 * Checks if the Activity is the instance
		 */
		if(!(activity instanceof OnServiceTermsRevisionAgreeListener)) {
			// The host must implement OnServiceTermsRevisionAgreeListener, or attaching fails here
			// and nothing is registered to receive completion.
			throw new ClassCastException(activity.toString() + GisResult.xorDecode(""));
		} else {
			this.listener = (OnServiceTermsRevisionAgreeListener) activity;
		}
		
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.service_join_terms_agree_revision_fragment, null);
		
		/**
		 * UI initialize
		 */
		this.progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		// The progress dialog cannot be dismissed by the user. Only isSubscribeTpoCallback and
		// onDetach close it, and the subscribe and unsubscribe callbacks leave it showing.
		this.progressDialog.setCancelable(false);
		ecAgreeLayout = (LinearLayout)view.findViewById(R.id.llServiceJoinRevisionEcAgree);
		gisLayout = (LinearLayout)view.findViewById(R.id.llServiceJoinRevisionGis);
		ecAgreeLayout.setVisibility(View.GONE);
		gisLayout.setVisibility(View.GONE);
		
		this.topic1CheckBox = (CheckBox)view.findViewById(R.id.cbServiceJoinRevisionTopic1);
		this.topic1CheckBox.setOnClickListener(this);
		this.topic2CheckBox = (CheckBox)view.findViewById(R.id.cbServiceJoinRevisionTopic2);
		this.topic2CheckBox.setOnCheckedChangeListener(this);
		this.topic3CheckBox = (CheckBox)view.findViewById(R.id.cbServiceJoinRevisionTopic3);
		this.topic3CheckBox.setOnCheckedChangeListener(this);
		
		this.ecAgreeCheckBox = (CheckBox)view.findViewById(R.id.cbServiceJoinRevisionEcAgree);
		this.ecAgreeCheckBox.setOnCheckedChangeListener(this);
		this.gisCheckBox = (CheckBox)view.findViewById(R.id.cbServiceJoinRevisionGis);
		this.gisCheckBox.setOnCheckedChangeListener(this);
		this.allCheckBox = (CheckBox)view.findViewById(R.id.cbServiceJoinRevisionAll);
		this.allCheckBox.setOnClickListener(this);
		
		this.topic1TextView = (TextView)view.findViewById(R.id.tvServiceJoinRevisionTopic1);
		this.topic1TextView.setOnClickListener(this);
		this.topic2TextView = (TextView)view.findViewById(R.id.tvServiceJoinRevisionTopic2);
		this.topic2TextView.setOnClickListener(this);
		this.topic3TextView = (TextView)view.findViewById(R.id.tvServiceJoinRevisionTopic3);
		this.topic3TextView.setOnClickListener(this);
		this.ecAgreeTextView = (TextView)view.findViewById(R.id.tvServiceJoinRevisionEcAgree);
		this.ecAgreeTextView.setOnClickListener(this);
		this.gisTextView = (TextView)view.findViewById(R.id.tvServiceJoinRevisionGis);
		this.gisTextView.setOnClickListener(this);
		this.allTextView = (TextView)view.findViewById(R.id.tvServiceJoinRevisionAll);
		this.allTextView.setOnClickListener(this);

		this.topic1Button = (Button)view.findViewById(R.id.btnServiceJoinRevisionTopic1);
		this.topic1Button.setOnClickListener(this);
		this.topic2Button = (Button)view.findViewById(R.id.btnServiceJoinRevisionTopic2);
		this.topic2Button.setOnClickListener(this);
		this.topic3Button = (Button)view.findViewById(R.id.btnServiceJoinRevisionTopic3);
		this.topic3Button.setOnClickListener(this);
		this.ecAgreeButton = (Button)view.findViewById(R.id.btnServiceJoinRevisionEcAgree);
		this.ecAgreeButton.setOnClickListener(this);
		this.ecGisButton = (Button)view.findViewById(R.id.btnServiceJoinRevisionEcGis);
		this.ecGisButton.setOnClickListener(this);
		this.cancelButton = (Button)view.findViewById(R.id.btnServiceJoinRevisionCancel);
		this.cancelButton.setOnClickListener(this);
		this.agreeButton = (Button)view.findViewById(R.id.btnServiceJoinRevisionAgree);
		this.agreeButton.setOnClickListener(this);
		
		
		/**
		 * e-financial agreement
		 */
		if(termsResult.getEcAgreeYn().equals("")) {
			// Marks the agreement as still required and reveals its row. The agree button then
			// demands that ecAgreeCheckBox be checked, instead of passing on isEcAgreed alone.
			isEcAgreed = false;
			this.ecAgreeLayout.setVisibility(View.VISIBLE);
		}
		
		// age is computed from the birth year; any parse failure is ignored
		try {
			DateTimeHelper.getAge(termsResult.getBirthYear() + MessageManager.decodeString(""));
		} catch(Exception e) {
		}

		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fonts are swapped across the whole activity content view, not only this fragment's
		// views, which is why this waits until the activity exists.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.getActivity().findViewById(android.R.id.content));
	}

	@Override
	public void onClick(View v) {
		// One setChecked call per box copies the all-checkbox state to every individual box.
		// setChecked does not fire click listeners, so this fires no further onClick.
		if(v.getId() == R.id.cbServiceJoinRevisionAll) {
			if(allCheckBox.isChecked()) {
				topic1CheckBox.setChecked(true);
				topic2CheckBox.setChecked(true);
				topic3CheckBox.setChecked(true);
				ecAgreeCheckBox.setChecked(true);
				gisCheckBox.setChecked(true);
			} else {
				topic1CheckBox.setChecked(false);
				topic2CheckBox.setChecked(false);
				topic3CheckBox.setChecked(false);
				ecAgreeCheckBox.setChecked(false);
				gisCheckBox.setChecked(false);
			}
		} else if(v.getId() == R.id.btnServiceJoinRevisionTopic1) {
			// Each detail button opens the same activity with a different TermsDetailIndex: the
			// three topics use 1 to 3, the e-financial button uses 4 and the GIS button uses 5.
			Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
			intent.putExtra("TermsDetailIndex", 1);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if(v.getId() == R.id.btnServiceJoinRevisionTopic2) {
			Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
			intent.putExtra("TermsDetailIndex", 2);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if(v.getId() == R.id.btnServiceJoinRevisionTopic3) {
			Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
			intent.putExtra("TermsDetailIndex", 3);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if(v.getId() == R.id.btnServiceJoinRevisionEcAgree) {
			Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
			intent.putExtra("TermsDetailIndex", 4);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if(v.getId() == R.id.btnServiceJoinRevisionEcGis) {
			Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
			intent.putExtra("TermsDetailIndex", 5);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if(v.getId() == R.id.btnServiceJoinRevisionCancel) {
			showConfirmDialog();
		} else if(v.getId() == R.id.btnServiceJoinRevisionAgree) {
			// All three topics must be checked, and the e-financial agreement must be either
			// already given or checked now. Otherwise the error dialog appears. For example, with
			// every box checked, isEcAgreed true, needsTpoSubscription true and isSubscribedTpo
			// false, requestSubscribeTpo runs and completion comes later from
			// subscribeTpoCallback.
			if(topic1CheckBox.isChecked() && topic2CheckBox.isChecked() && topic3CheckBox.isChecked()) {;
				if(isEcAgreed || ecAgreeCheckBox.isChecked()) {
					if(needsTpoSubscription) {
						if(gisCheckBox.isChecked()) {
							if(isSubscribedTpo) {
								if(listener != null) {
									listener.OnServiceTermsRevisionAgreeDone();
								}
							} else {
								requestSubscribeTpo();
							}
						} else {
							// With GIS unchecked but a subscription present, the subscription is
							// removed first. If there is no subscription, there is nothing to undo
							// and completion is reported at once.
							if(isSubscribedTpo) {
								requestUnsubscribeTpo();
							} else {
								if(listener != null) {
									listener.OnServiceTermsRevisionAgreeDone();
								}
							}
						}
					} else {
						// When needsTpoSubscription is false, the GIS checkbox is ignored entirely
						// and agreement completes as soon as the required boxes pass.
						if(listener != null) {
							listener.OnServiceTermsRevisionAgreeDone();
						}
					}
				} else {
					showErrorDialog();
				}
			} else {
				showErrorDialog();
			}
		} else if(v.getId() == R.id.tvServiceJoinRevisionTopic1) {
			// Tapping a label flips its checkbox. The all-checkbox is not updated from individual
			// toggles.
			topic1CheckBox.setChecked(topic1CheckBox.isChecked() ? false : true);
		} else if(v.getId() == R.id.tvServiceJoinRevisionTopic2) {
			topic2CheckBox.setChecked(topic2CheckBox.isChecked() ? false : true);
		} else if(v.getId() == R.id.tvServiceJoinRevisionTopic3) {
			topic3CheckBox.setChecked(topic3CheckBox.isChecked() ? false : true);
		} else if(v.getId() == R.id.tvServiceJoinRevisionEcAgree) {
			ecAgreeCheckBox.setChecked(ecAgreeCheckBox.isChecked() ? false : true);
		} else if(v.getId() == R.id.tvServiceJoinRevisionGis) {
			gisCheckBox.setChecked(gisCheckBox.isChecked() ? false : true);
		} else if(v.getId() == R.id.tvServiceJoinRevisionAll) {
			allCheckBox.setChecked(allCheckBox.isChecked() ? false : true);
			// The toggle above uses setChecked, which does not fire the click listener, so onClick
			// is called directly to run the cascade to every box.
			onClick(allCheckBox);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(buttonView.getId() == R.id.cbServiceJoinRevisionTopic1) {
			if(!isChecked) {
				topic1CheckBox.setChecked(false);
			}
		} else if(buttonView.getId() == R.id.cbServiceJoinRevisionTopic2) {
			if(!isChecked) {
				topic2CheckBox.setChecked(false);
			}
		} else if(buttonView.getId() == R.id.cbServiceJoinRevisionTopic3) {
			if(!isChecked) {
				topic3CheckBox.setChecked(false);
			}
		} else if(buttonView.getId() == R.id.cbServiceJoinRevisionEcAgree) {
			if(!isChecked) {
				ecAgreeCheckBox.setChecked(false);
			}
		} else if(buttonView.getId() == R.id.cbServiceJoinRevisionGis) {
			if(!isChecked) {
				gisCheckBox.setChecked(false);
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Once the listener is cleared, TPO callbacks that arrive after detach only log and report
		// no completion.
		if(this.listener != null) {
			this.listener = null;
		}
		if(this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
	}
	
	
	// Accessor used by the dialogs' button listeners.
	public static TmoneyDialog getDialog(ServiceJoinTermsRevisionAgreeFragment fragment) {
		// Returns null until showErrorDialog or showConfirmDialog has run. After that it returns
		// the most recently created dialog.
		return fragment.dialog;
	}

	/**
	 * Show error dialog.
	 */
	private void showErrorDialog() {
		TermsRevisionErrorListener buttonAction = new TermsRevisionErrorListener(this);
		// A single-button dialog is used for a failed agreement check. Because touches outside and
		// back presses are ignored, the user must press its button.
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_err_01_04), buttonAction, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Show confirm dialog.
	 */
	private void showConfirmDialog() {
		TermsRevisionCancelListener cancelAction = new TermsRevisionCancelListener(this);
		TermsRevisionConfirmListener confrimAction = new TermsRevisionConfirmListener(this);
		// Opened from the cancel button. Its two listeners receive this fragment so they can reach
		// the dialog through the static accessors.
		dialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_01_01), cancelAction, confrimAction, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Check subscribe tpo.
	 */
	private void checkSubscribeTpo() {
		if(this.progressDialog != null) {
			this.progressDialog.show();
		}
		LogHelper.d(logTag, logTag + GisResult.xorDecode(""));
		// The controller is initialised with this fragment as callback target before the card data
		// is set. The answer arrives in isSubscribeTpoCallback, which closes the progress dialog.
		FpmsController.init(getActivity(), R.drawable.icon_noti, this);
		FpmsController.setCno(tmoneyData.getCardNumber());
		FpmsController.setCardType(tmoneyData.getPlatform());
		FpmsController.isSubscribeTpo();
	}
	
	/**
	 * Request subscribe tpo.
	 */
	private void requestSubscribeTpo() {
		if(this.progressDialog != null) {
			this.progressDialog.show();
		}
		LogHelper.d(logTag, logTag + MessageManager.decodeString(""));
		// This uses the same init, card number and platform sequence as the other TPO requests.
		// The result is delivered to subscribeTpoCallback.
		FpmsController.init(getActivity(), R.drawable.icon_noti, this);
		FpmsController.setCno(tmoneyData.getCardNumber());
		FpmsController.setCardType(tmoneyData.getPlatform());
		FpmsController.subscribeTPO();
	}
	
	/**
	 * Request unsubscribe tpo.
	 */
	private void requestUnsubscribeTpo() {
		if(this.progressDialog != null) {
			this.progressDialog.show();
		}
		LogHelper.d(logTag, logTag + GisResult.xorDecode(""));
		// The result of this request is delivered to unsubscribeTpoCallback.
		FpmsController.init(getActivity(), R.drawable.icon_noti, this);
		FpmsController.setCno(tmoneyData.getCardNumber());
		FpmsController.setCardType(tmoneyData.getPlatform());
		FpmsController.unsubscribeTPO();
	}

	@Override
	public void isSubscribeTpoCallback(boolean isSubscribed, String message) {
		if(this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
		LogHelper.d(logTag, logTag + MessageManager.decodeString("") + isSubscribed);
		// Records the server-side state that the agree button consults to choose between
		// subscribing, unsubscribing or finishing directly.
		this.isSubscribedTpo = isSubscribed;
		
		// Syncing the checkbox fires onCheckedChanged for the GIS box. The row stays visible only
		// when no subscription exists, so a subscribed user cannot uncheck it from here.
		gisCheckBox.setChecked(this.isSubscribedTpo);
		if(isSubscribedTpo) {
			gisLayout.setVisibility(View.GONE);
		} else {
			gisLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void subscribeTpoCallback(FpmsMsg msg, String message) {
		LogHelper.d(logTag, logTag + MessageManager.decodeString("") + msg + GisResult.xorDecode("") + message);
		// Completion is reported whatever msg contains, provided the fragment is still attached.
		if(listener != null) {
			listener.OnServiceTermsRevisionAgreeDone();
		}
	}

	@Override
	public void unsubscribeTpoCallback(FpmsMsg msg, String message) {
		LogHelper.d(logTag, logTag + GisResult.xorDecode("")+ msg + MessageManager.decodeString("") + message);
		// Like subscribeTpoCallback, this reports completion without inspecting msg and only while
		// a listener is set.
		if(listener != null) {
			listener.OnServiceTermsRevisionAgreeDone();
		}
	}

	/**
	 * The remaining OnFpmsCallback methods are required by the interface. This fragment issues
	 * only TPO calls, so they are left empty.
	 */
	@Override
	public void getListCallback(final PushMsgResult group) {
	}
	
	@Override
	public void checkMessageCallback(boolean isSuccess, String message) {
	}

	@Override
	public void uncheckMessageCallback(boolean isSuccess, String message) {
	}

	@Override
	public void deleteMessageCallback(boolean isSuccess, String message) {
	}
	
	@Override
	public void getDetailCallback(JSONObject detail) {
	}
	
	@Override
	public void isSubscribePushCallback(boolean isSubscribed, String message) {
	}

	@Override
	public void subscribePushCallback(FpmsMsg msg, String message) {
	}

	@Override
	public void unsubscribePushCallback(FpmsMsg msg, String message) {
	}
	
	@Override
	public void changeListOrderCallback(boolean isSuccess, String message) {
	}
	
	@Override
	public void getBadgeCallback(String badge, String message) {
	}

	@Override
	public void firstAgreementCallback(boolean isSuccess, String message) {
	}

	@Override
	public void agreementCallback(boolean isSuccess, String message) {
	}
	
	@Override
	public void birthCallback(String isSuccess, String message) {
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
	}
	
	/**
	 * Returns the same dialog field as getDialog.
	 */
	public static TmoneyDialog getFragmentDialog(ServiceJoinTermsRevisionAgreeFragment fragment) {
		return fragment.dialog;
	}

	/**
	 * Listener notified when the terms revision agreement is done.
	 */
	public interface OnServiceTermsRevisionAgreeListener {
		
		/**
		 * On service terms agree done.
		 */
		public void OnServiceTermsRevisionAgreeDone();
		
	}

}
