/*
 * Shows a dimmed, styled dialog with a message, a description, one text button and an image banner
 * button, all filled from values given to the six-argument constructor. The constructors only
 * store those values. onCreate then inflates the layout, looks up the four views, copies the
 * stored texts onto them and finally attaches the stored listeners. Any change to the stored
 * values after the dialog is first created is therefore not reflected.
 */
package com.fenlera.svc.load.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class LoadCompleteDialog extends Dialog {
	
	private String message;
	private String description;
	private String buttonText;
	private View.OnClickListener buttonListener;
	private View.OnClickListener bannerListener;
	private TextView messageView;
	private TextView descriptionView;
	private Button button;
	private ImageButton bannerButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // A fresh params object carries only the dim flag and a 0.80 dim amount, so the screen
	    // behind the dialog is darkened by 80%.
	    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
	    wmlp.flags = wmlp.flags|WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    wmlp.dimAmount = 0.80f;
		getWindow().setAttributes(wmlp);
		setContentView(R.layout.load_complete_dialog);
		(new FontChangeCrawler(this.getContext().getAssets(), Config.getInstance(this.getContext()).getAssetsFontFileName())).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

		messageView = (TextView) findViewById(R.id.tv_message);
		descriptionView = (TextView) findViewById(R.id.tv_description);
		button = (Button) findViewById(R.id.btn);
		bannerButton = (ImageButton) findViewById(R.id.iv_banner);
		
		messageView.setText(message);
		descriptionView.setText(description);
		button.setText(buttonText);
		
		// Runs last because it needs the button and banner views looked up just above.
		setClickListeners(buttonListener, bannerListener);
	}

	/**
	 * Leaves every text and listener null, so onCreate sets null texts and attaches no click
	 * handlers.
	 */
	public LoadCompleteDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}
	
	public LoadCompleteDialog(Context context, String message, String description, View.OnClickListener buttonListener, String buttonText, View.OnClickListener bannerListener) {
		super(context, R.style.TmoneyDialog);
		this.message = message;
		this.description = description;
		this.buttonText = buttonText;
		this.buttonListener = buttonListener;
		this.bannerListener = bannerListener;
	}
	
	/**
	 * A null listener is skipped rather than set, leaving that view without a click handler.
	 */
	private void setClickListeners(View.OnClickListener buttonListener, View.OnClickListener bannerListener) {
		if(buttonListener != null)
			button.setOnClickListener(buttonListener);
		if(bannerListener != null)
			bannerButton.setOnClickListener(bannerListener);
	}

}
