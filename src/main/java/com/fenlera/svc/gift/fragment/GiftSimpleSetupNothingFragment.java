/*
 * Shown when there is no simple setup yet, and offers two buttons that open
 * GiftSimpleSetupRegistActivity. The get button passes "GiftSimpleSetupFrom" as 2 with request
 * code 1. The send button passes 1 with request code 0, unless TmoneyData reports a post-paid
 * platform, in which case a notice dialog opens instead. That dialog is stored in a private field
 * and exposed through a static getter for NothingPostPaidDialogListener.
 */
package com.fenlera.svc.gift.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import appiron.NothingPostPaidDialogListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.view.BackPressCloseHandler;
import com.fenlera.view.FontChangeCrawler;

public class GiftSimpleSetupNothingFragment extends TmoneyFragment implements View.OnClickListener {
	public View rootView;
	public TextView descriptionText;
	public Button getSetupButton = null;
	public Button sendSetupButton = null;
	private TmoneyDialog dialog = null;
	
	// Accessor used by the dialog listener class
	public static TmoneyDialog getDialog(GiftSimpleSetupNothingFragment fragment) {
		return fragment.dialog;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cast to LayoutInflater requires the decoded name to designate the layout inflater
		// service.
		LayoutInflater inflate = (LayoutInflater)this.getActivity().getSystemService(
				BackPressCloseHandler.decodeString(""));
		
		rootView = inflate.inflate(R.layout.gift_simple_setup_nothing_fragment, null);
		
		descriptionText = (TextView)rootView.findViewById(R.id.tvGiftSimpleSetupMainDescrition);
		getSetupButton = (Button)rootView.findViewById(R.id.btnGetSimpleSetup);
		sendSetupButton = (Button)rootView.findViewById(R.id.btnSendSimpleSetup);
		getSetupButton.setOnClickListener(this);
		sendSetupButton.setOnClickListener(this);
		// The description string is parsed as HTML, so its markup is shown as styled text.
		descriptionText.setText(Html.fromHtml(getString(R.string.gift_simple_setup_descrition)));
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), 
				Config.getInstance(getActivity()).getAssetsFontFileName());
			fontChanger.replaceFonts((ViewGroup) getActivity().findViewById(android.R.id.content));
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		
		// Buttons are matched by reference, which requires the fields assigned in onCreateView.
		if (v == getSetupButton) {
			intent = new Intent();
			intent.setClass(getActivity(), GiftSimpleSetupRegistActivity.class);
			intent.putExtra("GiftSimpleSetupFrom", 2);			
			startActivityForResult(intent, 1);
			getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} else if (v == sendSetupButton) {
			// On a post-paid platform the send flow stops at the notice dialog and registration is
			// not opened here.
			if (TmoneyData.getInstance(getActivity()).isPostPaidPlatform()) {
				showPostPaidNoticeDialog();
			} else {
				intent = new Intent();
				intent.setClass(getActivity(), GiftSimpleSetupRegistActivity.class);
				intent.putExtra("GiftSimpleSetupFrom", 1);			
				startActivityForResult(intent, 0);
				getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			}
		}
	}
	
	/**
	 * Each call replaces the stored dialog, and outside-touch cancel is off so it closes only
	 * through its button.
	 */
	private void showPostPaidNoticeDialog() {
		NothingPostPaidDialogListener checkListener = new NothingPostPaidDialogListener(this);
		
		dialog = new TmoneyDialog(getActivity(), 
			getString(R.string.msg_info_50_11), 
			checkListener,
			getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
}
