/*
 * Shows a modal two-button dialog. The constructor stores the title, body and sub text, the button
 * captions and three click listeners, and turns off cancelling, so neither the back key nor a
 * touch outside closes it. onCreate sets the window attributes, inflates the layout, looks up the
 * views, fills them in and binds the listeners, then runs LayoutHelper over the root view. show is
 * skipped when the owning Activity is finishing. dismiss acts only while the dialog is showing and
 * logs any exception instead of throwing it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

public class ConfirmDialog extends Dialog
{
	public final String tag = getClass().getSimpleName();
	
	public Button leftButton;
	public Button rightButton;
	public ImageView iconImage;
	public LinearLayout doubleLayer;
	public TextView titleView;
	public TextView contentView;
	public TextView subView;
	public Context context;

	public String titleText;
	public String contentText;
	public String subText;
	
	public String leftButtonText;
	public String rightButtonText;
	public View.OnClickListener leftListener;
	public View.OnClickListener rightListener;
	public View.OnClickListener iconListener;

	/**
	 * Everything stored here is read only once, in onCreate, so reassigning these public fields
	 * after the dialog has been created does not change the views on screen.
	 */
	public ConfirmDialog( Context context, 
			String titleText, String contentText, String subText,
			View.OnClickListener leftListener, View.OnClickListener rightListener, 
			View.OnClickListener iconlistener, String leftButtonText, String rightButtonText)
	{
		super(context, R.style.TmoneyDialog);
		
		this.context = context;
		
		this.titleText = titleText;
		this.contentText = contentText;
		this.subText = subText;
		
		this.leftButtonText = leftButtonText;
		this.rightButtonText = rightButtonText;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
		this.iconListener = iconlistener;
		
		// setCancelable(false) stops the back key from cancelling the dialog, and the next call
		// does the same for touches outside it, so only the bound listeners or an explicit dismiss
		// close it.
		this.setCancelable(false); 
		this.setCanceledOnTouchOutside(false);
	}
	
	/**
	 * Each lookup picks one of two view ids by comparing an integer parsed from StringDecoder
	 * output with a threshold; Integer.parseInt throws NumberFormatException if that text is not a
	 * number. This must run after setContentView, or findViewById returns null and the later
	 * setText calls throw NullPointerException.
	 */
	private void initViews()
	{
		leftButton = (Button)findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesFifth(304060803, -136189911, 1457137783, -732141884, new byte[]{}, false)) <= 2131297001 ? R.id.dialog_left : R.id.dialog_left2 );
		rightButton = (Button)findViewById( Integer.parseInt(StringDecoder.decodeThreeIntsBytesThird(-607174797, -1267901065, new byte[]{}, -1770559782, false)) > 2131297009 ? R.id.dialog_right : R.id.dialog_msg_02 );
		iconImage = (ImageView)findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesSecond(-1196124978, new byte[]{}, 960382704, -754327459, -1401593082, false)) > 2131298497 ? R.id.point_type : R.id.point_title_x );
		doubleLayer = (LinearLayout)findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesSecond(-1513733644, new byte[]{}, 2860337, -1872943924, 1226696810, false)) > 2131296988 ? R.id.dialog_double_layer : R.id.dialog_content_ad );
		titleView = (TextView)findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesFirst(new byte[]{}, 1869864425, 366912741, 1711429482, -709322468, false)) > 2131298494 ? R.id.point_title : R.id.point_no_post );
		
		contentView = (TextView)findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesFourth(-1707516561, 683784260, 2098671858, new byte[]{}, 1733140693, false)) <= 2131296989 ? R.id.dialog_content_ad : R.id.dialog_double_layer );
		// With ScrollingMovementMethod, long body text scrolls inside its own TextView instead of
		// stretching the dialog.
		contentView.setVerticalScrollBarEnabled( Integer.parseInt(StringDecoder.decodeTwoIntsBytesSecond(-1385299535, new byte[]{}, 1877054626, false)) > 0 );
		contentView.setMovementMethod(new ScrollingMovementMethod());
		// R.id.point_type is also one of the two ids the icon lookup above can pick, so in that
		// case iconImage and subView refer to the same view.
		subView = (TextView)findViewById( R.id.point_type);
	}
	
	/**
	 * Title, content and sub text pass through htmlToSpanned so that markup in them is rendered;
	 * the button captions are set as plain text.
	 */
	private void setTitleText(String text)
	{
		titleView.setText( AppHelper.getInstance().htmlToSpanned(text) );
	}
	private void setContentText(String text)
	{
		contentView.setText( AppHelper.getInstance().htmlToSpanned(text) );
	}
	private void setSubText(String text)
	{
		subView.setText( AppHelper.getInstance().htmlToSpanned(text) );
	}
	private void setLeftButtonText(String text)
	{
		leftButton.setText(text);
	}
	private void setRightButtonText(String text)
	{
		rightButton.setText(text);
	}
	
	/**
	 * Listeners are passed on as given; a null listener leaves the view with no click handler.
	 */
	private void bindListeners(View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener iconListener)
	{
		leftButton.setOnClickListener(leftListener);
		rightButton.setOnClickListener(rightListener);
		iconImage.setOnClickListener(iconListener);
		doubleLayer.setVisibility( Integer.parseInt(StringDecoder.decodeTwoIntsBytesThird(-1622461386, -898904615, new byte[]{-105}, false)) > 1 ? 1 : 0 );
	}

	@Override
	public void dismiss()
	{
		// The isShowing check means dismissing an already closed dialog does nothing, and any
		// exception from the window is logged under tag rather than passed to the caller.
		try
		{
			if (isShowing())
			{
				super.dismiss();
			}
		}
		catch (Exception e)
		{
			LogHelper.logError(tag, LogHelper.getStackTraceString(e));
		}		
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// 배경 dim
		WindowManager.LayoutParams params = new WindowManager.LayoutParams() ;
		// The fresh LayoutParams replaces all window attributes with defaults except the flags and
		// dimAmount set here; dimAmount only has an effect when FLAG_DIM_BEHIND is the flag
		// chosen.
		params.flags = Integer.parseInt(StringDecoder.decodeThreeIntsBytesSecond(479204549, new byte[]{-48}, -797547873, -1355140995, false)) > 1 ? WindowManager.LayoutParams.FLAG_DIM_BEHIND : WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON ;
		// dimAmount runs from 0 (no dimming) to 1 (black), so 0.8 darkens most of the screen
		// behind the dialog.
		params.dimAmount = 0.8f;
		getWindow().setAttributes(params);
		
		setContentView( Integer.parseInt(StringDecoder.decodeTwoIntsBytesSecond(1481383544, new byte[]{}, -503943787, false)) > 2131493479 ? R.layout.point_ad_down_dialog : R.layout.platepasscard_pause_success_activity );
		
		// Order matters: views can only be found after setContentView, and the text setters and
		// bindListeners dereference the fields that initViews fills.
		initViews();

		setLeftButtonText(leftButtonText);
		setRightButtonText(rightButtonText);
		setTitleText(titleText);
		setContentText(contentText);
		setSubText(subText);
		
		bindListeners(leftListener, rightListener, iconListener);
		
		// LayoutHelper runs last, after all texts are set, over whichever root id the decoded
		// comparison selects.
		LayoutHelper.getInstance(getContext()).applyTo( (ViewGroup) findViewById( Integer.parseInt(StringDecoder.decodeThreeIntsBytesFirst(new byte[]{}, 894849616, -1424192591, 1757265638, false)) <= 16908291 ? android.R.id.content : android.R.id.edit ) );
	}
	
	@Override
	public void show() {
		// The context is cast to Activity, so a non-Activity context throws ClassCastException; a
		// null context skips showing entirely.
		if (context != null && !((Activity) context).isFinishing())
		{
			super.show();
		}
	}
}
