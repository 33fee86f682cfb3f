/*
 * Shows a dimmed dialog with the device model and the NFC antenna form, quality and location, plus
 * an image that matches the location. onCreate registers the dialog as listener on a new
 * AdminInterface and sends one request. The reply arrives through one of two callbacks.
 * onReceivedAdminResult fills the views from values stored in the "pref.admin" preferences, not
 * from the result object. onReceivedAdminError puts fallback texts in place instead. Both
 * callbacks use views and preferences assigned in onCreate, so they need onCreate to have run
 * first.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.utils.Cashbee;
import com.fenlera.utils.MagicSEUtil;
import com.fenlera.view.FontChangeCrawler;

/**
 * @Class Name : NfcLocationDialog.java
 * @Description : NfcLocationDialog 화면
 */

public class NfcLocationDialog extends Dialog implements AdminInterface.OnAdminInterfaceListener{


	/**
	 * Log Tag
	 */
	private final String tag = NfcLocationDialog.class.getSimpleName();


	/**
	 * Click handler for the close button; it stays null with the one-argument constructor, which
	 * leaves the button without a handler.
	 */
	private View.OnClickListener closeListener = null;
	private AdminInterface i;
	private AdminRequestData r_data;
	private ImageButton closeBtn;
	private TextView text_quality;
	private TextView text_form;
	private TextView text_antenna_location;
	private ImageView img_antenna_location;
	private Resources resources;
	private TextView text_model;
	/**
	 * Private "pref.admin" preferences; the result callback reads every displayed antenna value
	 * from here.
	 */
	private SharedPreferences adminPref;
	/**
	 * Constructor
	 * @param context Context
	 */
	public NfcLocationDialog(Context context) {

		super(context, R.style.TmoneyDialog);

	}

	/**
	 * Constructor
	 * @param context Context
	 * @param listener OnClickListener
	 */
	public NfcLocationDialog(Context context, View.OnClickListener listener) {

		super(context, R.style.TmoneyDialog);

		this.closeListener = listener;

	}

	/**
	 * Constructor
	 * @param context Context
	 * @param message String
	 * @param listener OnClickListener
	 * @param strOK String
	 * @param strCancel String
	 */
	public NfcLocationDialog(Context context, final String message, final View.OnClickListener listener, final String strOK, final String strCancel) {

		super(context, R.style.TmoneyDialog);

		this.closeListener = listener;

	}

	/**
	 * Initialize the dialog
	 * @param savedInstanceState Bundle
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Call super :
		super.onCreate(savedInstanceState);

		// Set the view :
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		// FLAG_DIM_BEHIND is what makes dimAmount take effect; 0.80f is on a scale where 0 leaves
		// the content behind the dialog unchanged and 1 blacks it out.
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.80f;
		getWindow().setAttributes(lpWindow);

		// Must come before the findViewById calls below, which look up views in this layout.
		setContentView(R.layout.nfc_location_dialog);

		//WAS 연동 object 생성
		i = new AdminInterface(getContext().getApplicationContext());
		// The listener is registered before the request is sent so that its reply reaches this
		// dialog's callbacks.
		i.setOnAdminInterfaceListener(this);

		//Request Data
		r_data = new AdminRequestData();
		// 연동 실행
		i.requestAdminAntennaInfo(r_data);

		adminPref = getContext().getSharedPreferences("pref.admin", Context.MODE_PRIVATE);
		resources = getContext().getResources();

        // bindCloseButton must run before setCloseListener, which dereferences closeBtn.
        bindCloseButton();
        setCloseListener(closeListener);

      //객체 생성
		text_model = (TextView) findViewById(R.id.tv_model);
		// Build.MODEL comes from the platform, so the model text is shown at once without waiting
		// for the request.
		text_model.setText(Build.MODEL);

		text_form = (TextView) findViewById(R.id.tv_form);

		text_quality = (TextView) findViewById(R.id.tv_quality);

		text_antenna_location = (TextView) findViewById(R.id.tv_antenna_location);

		img_antenna_location = (ImageView) findViewById(R.id.antenna_location_img);

		// Change the font :
		new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) this.findViewById(android.R.id.content));



	}

	/**
	 * Set the close listener
	 * @param listener OnClickListener
	 */
	private void setCloseListener(View.OnClickListener listener) {

		// With a null listener, as passed on by the one-argument constructor, the button gets no
		// click handler.
		this.closeBtn.setOnClickListener(listener);

	}
	/**
	 * Bind the views
	 */
	private void bindCloseButton() {

		this.closeBtn = (ImageButton) findViewById(R.id.dialog_close);

	}


	@Override
	public void onReceivedAdminResult(AdminResult result) {
		// Each of the three texts uses the stored preference value when it is non-empty and a
		// decoded fallback text otherwise; the AdminResult argument is never read.
		if(adminPref.getString("AdminLtntTypeCd", "").equals(""))
		{
			text_form.setText(MagicSEUtil.decodeString(""));
		}
		else{
			text_form.setText(adminPref.getString("AdminLtntTypeCd", ""));
		}

		if(adminPref.getString("AdminAuthRst", "").equals(""))
		{
			text_quality.setText(Cashbee.decodeString(""));
		}
		else{
			text_quality.setText(adminPref.getString("AdminAuthRst", ""));
		}

		String adminAntationLocation = adminPref.getString("", "");

		if(adminAntationLocation.equals(""))
		{
			text_antenna_location.setText(MagicSEUtil.decodeString(""));
		}
		else{
			text_antenna_location.setText(adminAntationLocation);
		}

		// The stored location is compared exactly against three resource strings to choose the
		// image; any other value, including an empty one, falls to event_img_02, e.g. a stored
		// value equal to antenna_locaion_3 shows event_img_03.
		String antenna_location1 = resources.getString(R.string.antenna_locaion_1);
		String antenna_location2 = resources.getString(R.string.antenna_locaion_2);
		String antenna_location3 = resources.getString(R.string.antenna_locaion_3);

		if(antenna_location1.equals(adminAntationLocation))
		{
			img_antenna_location.setImageResource(R.drawable.event_img_01);

		}
		else if(antenna_location2.equals(adminAntationLocation))
		{
			img_antenna_location.setImageResource(R.drawable.event_img_02);
		}
		else if(antenna_location3.equals(adminAntationLocation))
		{
			img_antenna_location.setImageResource(R.drawable.event_img_03);
		}
		else
		{
			img_antenna_location.setImageResource(R.drawable.event_img_02);
		}
	}
	@Override
	public void onReceivedAdminError(int command, String result) {
			// On error all three texts get fixed fallback texts without reading the preferences;
			// the model text set in onCreate stays.
			text_form.setText(Cashbee.decodeString(""));
			text_quality.setText(MagicSEUtil.decodeString(""));
			text_antenna_location.setText(Cashbee.decodeString(""));

		// The cast relies on the decoded service name returning a ConnectivityManager.
		ConnectivityManager connectivityManager = (ConnectivityManager)getContext().getSystemService(MagicSEUtil.decodeString(""));
        // getNetworkInfo returns null when the device has no network of that type, hence the null
        // checks in the condition below.
        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // The image changes only when mobile or Wi-Fi is connected; with neither connected it
        // keeps whatever the layout set.
        if ((mobileNetwork != null && mobileNetwork.isConnected()) || (wifiNetwork != null && wifiNetwork.isConnected())){
        	LogHelper.d(tag, Cashbee.decodeString(""));
        	img_antenna_location.setImageResource(R.drawable.event_img_02);

		}
	}




}
