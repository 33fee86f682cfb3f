/*
 * Shows a modal dialog that collects one line of text. It has a title, a hint, an optional
 * character-limit counter, a clear button and two action buttons. Both constructors store their
 * settings in fields and then call initView, which inflates the layout, styles the window, binds
 * the views and wires the listeners; the public setters later change those already-bound views.
 * Most view and string operations go through dispatcher classes, each given an operation constant
 * and an Object[] of arguments. Array sizes, slot indexes and some resource ids are picked at
 * runtime by comparing decoded values. Entered text reaches the caller through
 * OnEditDialogConfirmListener.
 */
package com.galvovex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.LayoutHelper;
import unnamed.AppBridge;
import unnamed.MethodDispatcher2;
import unnamed.CallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;

public class BizCustomEditDialog extends Dialog {
	/**
	 * Read by initView for the color lookup and LayoutHelper, so both constructors assign it
	 * before calling initView.
	 */
	public Context mContext;
	public TextView tv_title;
	public Button btn_ok;
 	public Button btn_cancel;
 	/**
 	 * Tapping this clears the text field; afterTextChanged sets its visibility depending on
 	 * whether the field holds any text.
 	 */
 	public ImageView btn_txt_delete;
 
 	public EditText ed_contents;
 	/**
 	 * Shows the length counter, and only when mMaxLength is greater than 0.
 	 */
 	public TextView tv_length;
 	
 	public String mTitle;
 	public String mHint;
    /**
     * Installed as the LengthFilter limit whatever its value; only values above 0 produce counter
     * text.
     */
    public int mMaxLength;
    public String mLeftBtn;
    /**
     * Label for btn_ok, while mLeftBtn labels btn_cancel.
     */
    public String mRinghtBtn;
 	/**
 	 * May be null; every path that calls it checks for null first.
 	 */
 	public OnEditDialogConfirmListener mListener;
    
	/**
	 * onOk receives the field's current text when the OK button or the keyboard's done action
	 * fires; onCancel runs when the cancel button is tapped.
	 */
	public interface OnEditDialogConfirmListener
	{
		void onOk(String text);
		void onCancel();
	}
	
	/**
	 * Reads mTitle, mHint, mMaxLength and the button labels once, so they must be set beforehand;
	 * through the one-argument constructor they are still null and 0 here.
	 */
	private void initView()
	{
		try
		{
			// Values decoded at runtime choose the layout, the argument counts and the argument slots below
			setContentView(Integer.parseInt(StringDecoder.decode(473976316, 868539660, new byte[]{}, false)) <= 2131492938
					? R.layout.biz_edittext_dialog : R.layout.biz_employee_regi_activity);

			Window window = getWindow();
			// Width and height each resolve to -1 (MATCH_PARENT) or -2 (WRAP_CONTENT) depending on
			// a decoded value, and both are passed to the window's setLayout through
			// MethodDispatcher2.
			int width = Integer.parseInt(StringDecoder.decode(1483355294, 1322835182, new byte[]{-122, -10}, -1603372517,
					-1871903990, false)) > -2 ? -1 : -2;
			int height = Integer.parseInt(StringDecoder.decode(1483355294, 1322835182, new byte[]{-122, -10}, -1603372517,
					-1871903990, false)) <= -2 ? -2 : -1;
			int setLayout = MethodDispatcher2.SET_LAYOUT;
			// The array size and both slot indexes come from decoded values; the width and height
			// slots must resolve to different indexes, or the second write replaces the first.
			Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(-1287852097, 1364491166, 1600557443,
					1199361692, new byte[]{}, false)) > 3 ? 3 : 2];
			layoutArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) > 1 ? 1 : 0] = width;
			layoutArgs[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64}, -652026754, false)) > 0 ? 1 : 0] = height;
			MethodDispatcher2.invoke(window, setLayout, layoutArgs);

			Window backgroundWindow = getWindow();
			Context context = mContext;
			// One of two color resources is picked here, resolved to a color int through
			// ApiCallDispatcher2 and wrapped in a ColorDrawable for the window background.
			int colorRes = Integer.parseInt(StringDecoder.decode(699621966, 1368050009, -748479233, -557939213,
					new byte[]{}, false)) > 2131100880 ? R.color.transparent
					: com.mmc.man.R.color.tooltip_background_light;
			int getColor = ApiCallDispatcher2.GET_COLOR;
			Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1287852097, 1364491166, 1600557443,
					1199361692, new byte[]{}, false)) <= 3 ? 2 : 3];
			colorArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) > 1 ? 1 : 0] = context;
			colorArgs[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64}, -652026754, false)) > 0 ? 1 : 0] = colorRes;
			Object[] backgroundArgs = new Object[1];
			// The dispatcher is called with no target object; the context and resource id travel
			// in colorArgs.
			int color = (Integer) ApiCallDispatcher2.invoke(null, getColor, colorArgs);
			backgroundArgs[0] = new ColorDrawable(color);
			MethodDispatcher2.invoke(backgroundWindow, MethodDispatcher2.SET_BACKGROUND_DRAWABLE, backgroundArgs);
			((WindowManager.LayoutParams) MethodDispatcher2.invoke(getWindow(), MethodDispatcher2.GET_ATTRIBUTES, new Object[0])).dimAmount = 0.6F;
			
			tv_title 		= (TextView) findViewById(R.id.tv_title);
			ed_contents 	= (EditText) findViewById(R.id.ed_contents);
			tv_length 		= (TextView) findViewById(R.id.tv_length);
			btn_cancel 		= (Button) findViewById(R.id.btn_cancel);
			btn_ok 			= (Button) findViewById(R.id.btn_ok);
			// The chained assignment fills the field and a local, and the local is used when
			// registering the listener below.
			ImageView deleteView = btn_txt_delete = (ImageView) findViewById(R.id.btn_txt_delete);
			// Clears the field by setting its text to a decoded string. The debounced listener is
			// what keeps rapid repeat taps in check.
			Object[] clickArgs = { new DebouncedClickListener()
			{
				@Override
				public void onDebouncedClick(View v)
				{
					try
					{
						EditText contents = ed_contents;
						String text = StringDecoder.decode(438190605, 72948556, -1219582567, new byte[0], false);
						int setText = CallDispatcher.EDIT_TEXT_SET_TEXT;
						// Size and slot are both picked by decoded values, as in the layout call
						// above.
						Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-206077698, 365262370, new byte[]{22},
								922955355, -1361513148, false)) > 0 ? 1 : 0];
						textArgs[Integer.parseInt(StringDecoder.decode(-1837131855, -1584895785, new byte[]{99}, -1794591749, false))
								> 1 ? 1 : 0] = text;
						CallDispatcher.invokeOperation(contents, setText, textArgs);
					}
					catch (Throwable e)
					{
						throw sneakyThrow(e);
					}
				}
			} };
			CallDispatcher.invokeOperation(deleteView, CallDispatcher.SET_ON_CLICK_LISTENER, clickArgs);
					
			LayoutHelper helper = LayoutHelper.getInstance(mContext);
			helper.apply(tv_title);
			helper.apply(ed_contents);
			helper.apply(tv_length);
			helper.apply(btn_cancel);
			helper.apply(btn_ok);
			
		   	// The title is set only when IS_EMPTY reports false; otherwise the layout's own text
		   	// stays.
		   	if(!(Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[] { mTitle }))
		   		CallDispatcher.invokeOperation(tv_title, CallDispatcher.TEXT_VIEW_SET_TEXT, new Object[] { mTitle });
		   	// The hint goes through AppBridge using the same constant that setHint uses.
		   	if(!(Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.IS_EMPTY, new Object[] { mHint }))
		   		AppBridge.dispatchBridgeCall(ed_contents, AppBridge.decodedConstant092, new Object[] { mHint });
		   	// The length filter is installed unconditionally with mMaxLength, while the counter
		   	// below depends on it being positive.
		   	AppBridge.dispatchBridgeCall(ed_contents, AppBridge.decodedConstant015, new Object[] { new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)} });
		   	
		   	if(mMaxLength > 0)
		   	{
		   		StringBuilder builder = new StringBuilder();
		   		// Builds the starting counter before any typing, from the builder plus mMaxLength;
		   		// with mMaxLength 20 the result ends in "20".
		   		StringBuilder prefixed = (StringBuilder) CallDispatcher.invokeOperation(builder, CallDispatcher.APPEND_STRING, new Object[] {});
		   		StringBuilder withMax = (StringBuilder) CallDispatcher.invokeOperation(prefixed, CallDispatcher.APPEND_INT, new Object[] { mMaxLength });
		   		String lengthText = (String) CallDispatcher.invokeOperation(withMax, CallDispatcher.BUILDER_TO_STRING, new Object[0]);
		   		CallDispatcher.invokeOperation(tv_length, CallDispatcher.TEXT_VIEW_SET_TEXT, new Object[] { lengthText });
		   	}
		   	
		   	// Labels come straight from the fields and may be null through the one-argument
		   	// constructor.
		   	CallDispatcher.invokeOperation(btn_cancel, CallDispatcher.BUTTON_SET_TEXT, new Object[] { mLeftBtn });
		   	CallDispatcher.invokeOperation(btn_ok, CallDispatcher.BUTTON_SET_TEXT, new Object[] { mRinghtBtn });
		    
		    // setButton gives each button its visibility and its click handling for confirm and
		    // cancel.
		    setButton(btn_ok);
		    setButton(btn_cancel);
				    						   
		    // When the keyboard's done action fires, the field text is reported to the listener
		    // and the dialog closes; other actions only reach the return statement.
		    ed_contents.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					try
					{
						boolean handled = false;
						if(actionId == EditorInfo.IME_ACTION_DONE)
						{
							if(mListener != null)
								mListener.onOk((String) CallDispatcher.invokeOperation((Editable) ApiCallDispatcher2.invoke(ed_contents, ApiCallDispatcher2.GET_TEXT,
										new Object[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49},
										-46175816, false)) > 1 ? 1 : 0]), CallDispatcher.EDITABLE_TO_STRING,
										new Object[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49},
										-46175816, false)) > 1 ? 1 : 0]));
						    // The dialog closes on done even when no listener is set.
						    dismiss();
						}
						// The result is either true or handled (false), chosen by a decoded value.
						return Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false))
								> 1 ? true : handled;
					}
					catch (Throwable e)
					{
						throw sneakyThrow(e);
					}
				}
			});
		    
		    // Shows or hides the delete button and refreshes the length counter while typing
		    ed_contents.addTextChangedListener(new TextWatcher()
			{	
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
				
				@Override
				public void afterTextChanged(Editable s)
				{
					try
					{
						// A non-empty field gives the delete button a visibility chosen by a
						// decoded value; an empty field hides it with 8 (View.GONE).
						if(((Integer) ApiCallDispatcher2.invoke(s, ApiCallDispatcher2.LENGTH,
								new Object[Integer.parseInt(StringDecoder.decode(-2055008727, new byte[]{}, -940067774,
								-2007880584, -1109974110, false)) > 1 ? 1 : 0])).intValue() > 0)
						{
							int visibility = Integer.parseInt(StringDecoder.decode(-2055008727, new byte[]{}, -940067774,
									-2007880584, -1109974110, false)) > 1 ? 1 : 0;
							Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1046182332, -52074570, 790822420,
									new byte[]{-7}, false)) > 0 ? 1 : 0];
							visibilityArgs[Integer.parseInt(StringDecoder.decode(-2055008727, new byte[]{}, -940067774, -2007880584,
									-1109974110, false)) > 1 ? 1 : 0] = visibility;
							CallDispatcher.invokeOperation(btn_txt_delete, CallDispatcher.IMAGE_VIEW_SET_VISIBILITY, visibilityArgs);
						}
						else
						{
							Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1046182332, -52074570, 790822420,
									new byte[]{-7}, false)) > 0 ? 1 : 0];
							visibilityArgs[Integer.parseInt(StringDecoder.decode(-2055008727, new byte[]{}, -940067774, -2007880584,
									-1109974110, false)) > 1 ? 1 : 0] = 8;
							CallDispatcher.invokeOperation(btn_txt_delete, CallDispatcher.IMAGE_VIEW_SET_VISIBILITY, visibilityArgs);
						}
				    	
						// Refreshes the counter on every edit; for example, 5 characters with
						// mMaxLength 20 gives "5" + separator + "20".
						if(mMaxLength > 0)
						{
							StringBuilder builder = new StringBuilder();
							int length = (Integer) ApiCallDispatcher2.invoke(s, ApiCallDispatcher2.LENGTH,
									new Object[Integer.parseInt(StringDecoder.decode(-2055008727, new byte[]{}, -940067774,
									-2007880584, -1109974110, false)) > 1 ? 1 : 0]);
							Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decode(1046182332, -52074570, 790822420,
									new byte[]{-7}, false)) > 0 ? 1 : 0];
							lengthArgs[Integer.parseInt(StringDecoder.decode(-2055008727, new byte[]{}, -940067774, -2007880584,
									-1109974110, false)) > 1 ? 1 : 0] = length;
							StringBuilder withLength = (StringBuilder) CallDispatcher.invokeOperation(builder, CallDispatcher.APPEND_INT, lengthArgs);
							String separator = StringDecoder.decode(-108748961, new byte[]{}, 375009860, -1448524370, -1577263522,
									false);
							Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(1046182332, -52074570, 790822420, new byte[]{-7},
									false)) <= 0 ? 0 : 1];
							separatorArgs[0] = separator;
							StringBuilder withSeparator = (StringBuilder) CallDispatcher.invokeOperation(withLength, CallDispatcher.APPEND_STRING, separatorArgs);
							String lengthText = (String) CallDispatcher.invokeOperation((StringBuilder) CallDispatcher.invokeOperation(withSeparator,
									CallDispatcher.APPEND_INT, new Object[] { mMaxLength }), CallDispatcher.BUILDER_TO_STRING, new Object[0]);
							CallDispatcher.invokeOperation(tv_length, CallDispatcher.TEXT_VIEW_SET_TEXT, new Object[] { lengthText });
						}
					}
					catch (Throwable e)
					{
						throw sneakyThrow(e);
					}
		      }
			});
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}

	/**
	 * Builds the dialog with null texts, a null listener and mMaxLength 0; callers then fill it
	 * through setTitle, setHint, setMaxLength and setButtons.
	 */
	public BizCustomEditDialog(Context context) {
		super(context, R.style.biz_custom_base_dialog);
     	mContext = context;
     	initView();
    }
	
	   /**
     * @param context
     * @param title						Dialog title
     * @param hint						Text hint
     * @param maxLength             	Maximum number of characters; the counter is shown only when greater than 0
     * @param okText            	    Name of right button
     * @param cancelText        	    Name of left button
     * @param listener    	            Event listener
     */
    public BizCustomEditDialog(Context context,
    		String title,
    		String hint, 
    		int maxLength,
    		String cancelText,
    		String okText,
    		OnEditDialogConfirmListener listener ) 
    {
        // Every field is assigned before initView because initView reads them only once.
        super( context, R.style.biz_custom_base_dialog);
        mContext = context;        
        mTitle 		= title;
        mHint 		= hint;
        mMaxLength 	= maxLength;
        mLeftBtn 	= cancelText;
        mRinghtBtn 	= okText;
        mListener 	= listener;
        initView();
    }
    
    /**
     * Skips a null view. Otherwise it sets the view's visibility and replaces any earlier click
     * listener, which lets setButtons call it again safely.
     */
    private void setButton(View btn)
	{
		try
		{
			if(btn==null)
				return;

			int visibility = Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) > 1 ? 1
					: 0;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
					-652026754, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) <= 1 ? 0 : 1] = visibility;
			CallDispatcher.invokeOperation(btn, CallDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
			btn.setOnClickListener(view ->
			{
				try
				{
					// The dialog closes first; the field keeps its text, so onOk still reads what
					// was typed.
					dismiss();
					
					if(mListener !=null)
					{
						// The clicked view's id is compared with an id picked by a decoded value.
						// The OK match calls onOk with the text and the cancel match calls onOk's
						// counterpart onCancel; any other id returns without a callback or the
						// second dismiss.
						if(((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49},
								-46175816, false)) > 1 ? 1 : 0])).intValue()
								== (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1187020072, -120457641, 591088459, false)) > 2131296693 ? R.id.btn_ok
								: R.id.btn_notice))
							mListener.onOk((String) CallDispatcher.invokeOperation((Editable) ApiCallDispatcher2.invoke(ed_contents, ApiCallDispatcher2.GET_TEXT,
									new Object[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49},
									-46175816, false)) > 1 ? 1 : 0]), CallDispatcher.EDITABLE_TO_STRING,
									new Object[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49},
									-46175816, false)) <= 1 ? 0 : 1]));
						else if(((Integer) CallDispatcher.invokeOperation(view, CallDispatcher.GET_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49},
								-46175816, false)) <= 1 ? 0 : 1])).intValue()
								== (Integer.parseInt(StringDecoder.decode(1925019864, new byte[]{}, -1918970676, -1314485804,
								743971005, false)) > 2131296631 ? R.id.btn_cancel : R.id.btn_buzz_benefit_top))
							mListener.onCancel();
						else
							return;
						
						dismiss();
					}
				}
				catch (Throwable e)
				{
					throw sneakyThrow(e);
				}
			});
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
    
    
    /**
     * If you press Back or tap outside the dialog,
     * @param cancelable If tap on 'true'
     * @param cancelListener Call
     */
    public void setCancelable(boolean cancelable, DialogInterface.OnClickListener cancelListener) {

        // Only a cancellable dialog gets a new cancel listener; passing false leaves any listener
        // set earlier in place.
        super.setCancelable( cancelable );
        if(cancelable)
        {
	        setOnCancelListener(new DialogInterface.OnCancelListener () {

	            @Override
	            public void onCancel(DialogInterface dialog) {
	            	try {
		                if(cancelListener != null) {
		                	// The dialog and BUTTON_NEUTRAL are handed to the caller's
		                	// OnClickListener through AppBridge, in a size and slot order picked
		                	// by decoded values.
		                	Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(-1287852097, 1364491166, 1600557443,
		                			1199361692, new byte[]{}, false)) > 1 ? 2 : 1];
		                	clickArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false))
		                			> 1 ? 1 : 0] = BizCustomEditDialog.this;
		                	clickArgs[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64}, -652026754, false))
		                			<= 0 ? 0 : 1] = DialogInterface.BUTTON_NEUTRAL;
		                	AppBridge.dispatchBridgeCall(cancelListener, AppBridge.decodedConstant136, clickArgs);
		                }
	            	} catch (Throwable e) {
	            		throw sneakyThrow(e);
	            	}
	            }
	        });
        }

    }
      
	/**
	 * Only defers to the superclass, because all view setup already happened in the constructor.
	 */
	@Override	
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
		
	
    /**
     * Replaces the hint through the same bridge constant that initView uses.
     */
    public void setHint(String hint)
   	{
    	try
    	{
    		Object[] hintArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
    				-652026754, false)) > 0 ? 1 : 0];
    		hintArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) <= 1 ? 0 : 1] = hint;
    		AppBridge.dispatchBridgeCall(ed_contents, AppBridge.decodedConstant092, hintArgs);
    	}
    	catch (Throwable e)
    	{
    		throw sneakyThrow(e);
    	}
   	}
    
    /**
     * Stores the new limit, installs a fresh single LengthFilter, and redraws the counter as
     * prefix plus maximum. The current length is not included, so with 30 the counter shows prefix
     * + "30" until the next edit redraws it.
     */
    public void setMaxLength(int maxLength)
   	{
    	try
    	{
	    	mMaxLength = maxLength;
	    	InputFilter[] filters = new InputFilter[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104,
	    			new byte[]{-64}, -652026754, false)) > 0 ? 1 : 0];
	    	filters[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) > 1 ? 1
	    			: 0] = new InputFilter.LengthFilter(maxLength);
	    	Object[] filterArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
	    			-652026754, false)) > 0 ? 1 : 0];
	    	filterArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) > 1 ? 1 : 0] = filters;
	    	AppBridge.dispatchBridgeCall(ed_contents, AppBridge.decodedConstant015, filterArgs);
	    	
	    	if(mMaxLength > 0)
	    	{
	    		StringBuilder builder = new StringBuilder();
	    		// This decoded prefix is placed before the maximum in the counter.
	    		String prefix = StringDecoder.decode(new byte[]{}, -2111298791, -1027489911, 1627496292, -1787493310, false);
	    		Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
	    				-652026754, false)) > 0 ? 1 : 0];
	    		prefixArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) > 1 ? 1
	    				: 0] = prefix;
	    		StringBuilder prefixed = (StringBuilder) CallDispatcher.invokeOperation(builder, CallDispatcher.APPEND_STRING, prefixArgs);
	    		int maxValue = mMaxLength;
	    		Object[] maxArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
	    				-652026754, false)) > 0 ? 1 : 0];
	    		maxArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) > 1 ? 1
	    				: 0] = maxValue;
	    		String lengthText = (String) CallDispatcher.invokeOperation((StringBuilder) CallDispatcher.invokeOperation(prefixed,
	    				CallDispatcher.APPEND_INT, maxArgs), CallDispatcher.BUILDER_TO_STRING,
	    				new Object[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816,
	    				false)) > 1 ? 1 : 0]);
	    		Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
	    				-652026754, false)) <= 0 ? 0 : 1];
	    		textArgs[0] = lengthText;
	    		CallDispatcher.invokeOperation(tv_length, CallDispatcher.TEXT_VIEW_SET_TEXT, textArgs);
	    	}
    	}
    	catch (Throwable e)
    	{
    		throw sneakyThrow(e);
    	}
   	}
    
   	/**
   	 * Unlike initView, this sets the title even when it is empty or null.
   	 */
   	public void setTitle(String title)
   	{
   		try
   		{
   			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
   					-652026754, false)) > 0 ? 1 : 0];
   			titleArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) <= 1 ? 0 : 1] = title;
   			CallDispatcher.invokeOperation(tv_title, CallDispatcher.TEXT_VIEW_SET_TEXT, titleArgs);
   		}
   		catch (Throwable e)
   		{
   			throw sneakyThrow(e);
   		}
   	}
   			
   	/**
   	 * Replaces the listener and both labels, then re-wires both buttons so their clicks reach the
   	 * new listener.
   	 */
   	public void setButtons(String cancelText, String okText, OnEditDialogConfirmListener listener) 
	{
   		try
   		{
	        mListener   = listener;
	        Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
	        		-652026754, false)) > 0 ? 1 : 0];
	        cancelArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) > 1 ? 1 : 0] = cancelText;
	        CallDispatcher.invokeOperation(btn_cancel, CallDispatcher.BUTTON_SET_TEXT, cancelArgs);
	        Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(-1776249685, -636645104, new byte[]{-64},
	        		-652026754, false)) > 0 ? 1 : 0];
	        okArgs[Integer.parseInt(StringDecoder.decode(-2069719986, -1576918846, new byte[]{-49}, -46175816, false)) <= 1 ? 0
	        		: 1] = okText;
	        CallDispatcher.invokeOperation(btn_ok, CallDispatcher.BUTTON_SET_TEXT, okArgs);
	       
	        setButton(btn_ok);
	        setButton(btn_cancel);
   		}
   		catch (Throwable e)
   		{
   			throw sneakyThrow(e);
   		}
 	}

   	// Rethrows any throwable without declaring it
   	@SuppressWarnings("unchecked")
   	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   	{
   		// The cast to T is unchecked and erased, so the original throwable propagates unchanged.
   		// The method never returns normally; its RuntimeException return type only lets callers
   		// write throw sneakyThrow(e).
   		throw (T) thrown;
   	}
}
