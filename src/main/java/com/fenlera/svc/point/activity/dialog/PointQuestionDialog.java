/*
 * Shows a dimmed question dialog with two content lines and either a pair of buttons or one single
 * button. Three constructors set it up: a bare one that stores nothing, one taking left and right
 * listeners and labels, and one taking a single listener and label. onCreate inflates the layout,
 * applies the configured font, finds the views and copies the stored texts into them.
 * setButtonListeners then chooses the button row according to which listeners are non-null.
 * Content lines are set as plain text, without HTML parsing.
 */
package com.fenlera.svc.point.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

public class PointQuestionDialog extends Dialog {
	
	
	
	private TextView contentView;
	private TextView content2View;

	private Button leftButton;
	private Button rightButton;
	private Button singleButton;
	private LinearLayout doubleLayer;
	private LinearLayout singleLayer;
	
	private String contentText;
	private String content2Text;
	private String leftText;
	private String rightText;
	private String singleText;
	
	/**
	 * Which of these is null decides the button layout; the single-button constructor stores its
	 * listener in leftListener and leaves rightListener null.
	 */
	private View.OnClickListener leftListener;
	private View.OnClickListener rightListener;
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window gets fresh parameters holding only the dim-behind flag and a dim amount of
        // 0.8, set before the layout is inflated.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);
        
        setContentView(R.layout.point_main_question_dialog);
        
        String fontName = Config.getInstance(getContext()).getAssetsFontFileName();
		FontChangeCrawler fontCrawer = new FontChangeCrawler(getContext().getAssets(), fontName);
		fontCrawer.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
        
        // Views are looked up before any setter runs, since each setter writes straight into its
        // view field.
        initViews();
        
        setLeftText(leftText);
        setRightText(rightText);
        setSingleText(singleText);
        setContentText(contentText);
        setContent2Text(content2Text);
        setButtonListeners(leftListener, rightListener);
    }
    
    /**
     * Leaves every text and listener null, so setButtonListeners matches neither branch and both
     * button rows keep the visibility the layout gives them.
     */
    public PointQuestionDialog(Context context){
    	super(context, R.style.TmoneyDialog);
    }
    

	/**
	 * Two-button setup; singleText stays null and is still passed to the single button in
	 * onCreate, although that row ends up hidden.
	 */
	public PointQuestionDialog(Context context, final String content, final String content2,  
        View.OnClickListener leftListener, View.OnClickListener rightListener,final String leftText, final String rightText) {
		super(context,R.style.TmoneyDialog);
		
		contentText = content;
		content2Text = content2;
		this.leftText = leftText;
		this.rightText = rightText;
		
		this.leftListener = leftListener;
		this.rightListener = rightListener;
	}
	
	public PointQuestionDialog(Context context, final String content, final String content2,  
			View.OnClickListener singleListener,final String singleText) {
		super(context,R.style.TmoneyDialog);
		
		contentText = content;
		content2Text = content2;
	
		this.singleText = singleText;

		// Kept in leftListener: with rightListener null, setButtonListeners attaches it to
		// singleButton.
		this.leftListener = singleListener;
	}
	
	
	private void setContentText(String text) {
		contentView.setText(text);
	}
	
	
	private void setContent2Text(String text) {
		content2View.setText(text);
		
	}
	
	private void setLeftText(String text) {
		leftButton.setText(text);
	}
	
	private void setRightText(String text) {
		rightButton.setText(text);
	}
	
	private void setSingleText(String text) {
		singleButton.setText(text);
	}
	
	private void setButtonListeners(View.OnClickListener leftListener, View.OnClickListener rightListener) {
		// If both listeners are non-null, the left/right row is shown and the single row hidden;
		// if only the left one is non-null, the single row is shown; any other combination,
		// including right without left, changes nothing.
		if(leftListener != null && rightListener != null) {
			leftButton.setOnClickListener(leftListener);
			rightButton.setOnClickListener(rightListener);
			
			doubleLayer.setVisibility(View.VISIBLE);
			singleLayer.setVisibility(View.GONE);
			
		} else if(leftListener != null && rightListener == null){
			singleButton.setOnClickListener(leftListener);
			
			doubleLayer.setVisibility(View.GONE);
			singleLayer.setVisibility(View.VISIBLE);
		}
	}
	
	private void initViews() {
		contentView = (TextView) findViewById(R.id.dialog_content);
		content2View = (TextView) findViewById(R.id.dialog_content2);
		leftButton = (Button) findViewById(R.id.dialog_left);
		rightButton = (Button)findViewById(R.id.dialog_right);
		singleButton = (Button)findViewById(R.id.dialog_single);
		
		doubleLayer = (LinearLayout)findViewById(R.id.dialog_double_layer);
		singleLayer = (LinearLayout)findViewById(R.id.dialog_single_layer);
		
	}

}
