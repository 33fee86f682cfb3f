package com.fenlera.svc.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

/**
 * Tells the two ways a simple gift setup is approved (automatically, or by the receiver each time); its button
 * closes it, or does what the caller's listener says.
 */
public class GiftSimpleSetupApproveMethodHelpDialog extends Dialog {

	private final View.OnClickListener closeListener;

	public GiftSimpleSetupApproveMethodHelpDialog(Context context) {
		this(context, null);
	}

	public GiftSimpleSetupApproveMethodHelpDialog(Context context, View.OnClickListener closeListener) {
		super(context, R.style.TmoneyDialog);
		this.closeListener = closeListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView autoText = new TextView(getContext());
		autoText.setText(R.string.gift_simple_setup_approve_auto);
		layout.addView(autoText);
		TextView manualText = new TextView(getContext());
		manualText.setText(R.string.gift_simple_setup_approve_manual);
		layout.addView(manualText);
		Button closeButton = new Button(getContext());
		closeButton.setText(R.string.btn_close);
		closeButton.setOnClickListener(closeListener != null ? closeListener : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		layout.addView(closeButton);
		setContentView(layout);
	}
}
