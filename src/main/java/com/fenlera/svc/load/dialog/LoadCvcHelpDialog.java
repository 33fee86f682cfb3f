/*
 * Shows a dimmed help dialog whose only wired control is a close image button. onCreate sets the
 * dim, inflates the layout, hands the listener from the two-argument constructor to that button,
 * and then swaps fonts across the inflated views. The button itself does not dismiss anything;
 * what a tap does depends entirely on the caller's listener.
 */
package com.fenlera.svc.load.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class LoadCvcHelpDialog extends Dialog implements View.OnClickListener {
	private final String tag = LoadCvcHelpDialog.class.getSimpleName();
	private ImageButton closeButton;
	private View.OnClickListener closeListener;
	
	/**
	 * With this constructor closeListener stays null, so the close button gets a null click
	 * listener.
	 */
	public LoadCvcHelpDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}
	
	public LoadCvcHelpDialog(Context context, View.OnClickListener closeListener) {
		super(context, R.style.TmoneyDialog);
		this.closeListener = closeListener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
	    wmlp.flags = wmlp.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    wmlp.dimAmount = 0.80f;
		getWindow().setAttributes(wmlp);
		
		setContentView(R.layout.load_cvc_help_dialog);

		getContext().getResources();

		// Must follow setContentView, because the button is looked up in the inflated layout.
		initCloseButton();
		
		(new FontChangeCrawler(this.getContext().getAssets(), Config.getInstance(this.getContext()).getAssetsFontFileName())).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		
	}
	
	/**
	 * Passes the stored listener through as is, including null.
	 */
	private void initCloseButton() {
		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(closeListener);
	}

	@Override
	public void onClick(View v) {
	}

}
