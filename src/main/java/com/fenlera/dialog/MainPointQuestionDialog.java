/*
 * Shows a dimmed dialog with a fixed question layout whose only wired control is the close button.
 * onCreate sets the window dim, inflates the layout, swaps fonts, finds the button and attaches
 * closeListener, a QuestionCloseClickListener built with this dialog.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import appiron.QuestionCloseClickListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class MainPointQuestionDialog extends Dialog {
	private View.OnClickListener clickListener;
	private ImageButton closeButton;

	public MainPointQuestionDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}

	public MainPointQuestionDialog(Context context, View.OnClickListener clickListener) {
		super(context, R.style.TmoneyDialog);
		this.clickListener = clickListener;
	}

	public MainPointQuestionDialog(Context context, String title, View.OnClickListener clickListener, String message, String rightButton) {
		super(context, R.style.TmoneyDialog);
		this.clickListener = clickListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.dimAmount = 0.8f;
		this.getWindow().setAttributes(lp);
		this.setContentView(R.layout.main_point_question_dialog);

		FontChangeCrawler fontChanger = new FontChangeCrawler(this.getContext().getAssets(),
				Config.getInstance(this.getContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		findViews();
		setCloseListener(this.closeListener);
	}

	/**
	 * Built by a field initializer, which runs before each constructor body, so it is ready by the
	 * time onCreate attaches it.
	 */
	private View.OnClickListener closeListener = new QuestionCloseClickListener(
			this);

	private void setCloseListener(View.OnClickListener clickListener) {
		// closeButton must already be set by findViews, or this line throws a
		// NullPointerException.
		closeButton.setOnClickListener(this.closeListener);
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
	}

	private void findViews() {
		// Must run after setContentView, since the button lives in that layout.
		closeButton = (ImageButton) findViewById(R.id.dialog_close);
	}
}
