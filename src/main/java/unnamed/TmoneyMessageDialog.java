/*
 * Builds a modal dialog with a message, a description, one or two buttons and a clickable banner
 * image. The constructors only store the texts and listeners. onCreate then dims the window,
 * chooses a one-button or two-button layout by whether secondButtonText is null, looks up the
 * views, and routes text, listeners and layout weights through OperationInvoker. Public fields
 * such as splitWeighted must be set before onCreate runs, because only onCreate reads them. show()
 * checks the host before showing, and dismiss() skips a dialog that is not showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

public class TmoneyMessageDialog extends Dialog {
	/**
	 * The view fields are null until onCreate fills them. secondButton is looked up only when
	 * secondButtonText is non-null, so in the one-button layout it stays null.
	 */
	public TextView messageView;
	public TextView descriptionView;
	public Button firstButton;
	public Button secondButton;
	public ImageButton bannerImage;
	/**
	 * The text fields are read only in onCreate, so changing them after the views are built does
	 * not update what is displayed.
	 */
	public String firstButtonText;
	public String secondButtonText;
	public String messageText;
	public String descriptionText;
	//两个按钮都有监听器时，按0.55/0.45的权重分配两个按钮的布局
	public boolean splitWeighted = false;

	/**
	 * show() casts this to Activity, so a context that is not an Activity throws
	 * ClassCastException there.
	 */
	public Context dialogContext;

	public View.OnClickListener firstListener;
	public View.OnClickListener secondListener;
	/**
	 * thirdListener is never bound to a button; it is attached to bannerImage through
	 * IMAGE_LISTENER_OP.
	 */
	public View.OnClickListener thirdListener;


	/**
	 * Two-button form: a non-null secondButtonText later selects the two-button layout and the
	 * lookup of secondButton. setCancelable(false) keeps the back key from cancelling the dialog.
	 */
	public TmoneyMessageDialog(Context context,
							   String messageText,
							   String descriptionText,
							   View.OnClickListener firstListener,
							   View.OnClickListener secondListener, String firstButtonText, String secondButtonText, View.OnClickListener thirdListener) {

		super(context, R.style.TmoneyDialog);
	    this.messageText = messageText;
	    this.descriptionText = descriptionText;
	    this.firstButtonText = firstButtonText;
	    this.secondButtonText = secondButtonText;
	    this.firstListener = firstListener;
	    this.secondListener = secondListener;
	    this.thirdListener = thirdListener;
	    this.dialogContext = context;
	    setCancelable(false);
	}
	
	/**
	 * One-button form: secondButtonText is forced to null and secondListener is never assigned, so
	 * the splitWeighted reweighting cannot run for dialogs built this way.
	 */
	public TmoneyMessageDialog(Context context, 
								String messageText, 
								String descriptionText, 
								View.OnClickListener firstListener,
								String firstButtonText,
								View.OnClickListener thirdListener) {

		super(context, R.style.TmoneyDialog);
		this.messageText = messageText;
	    this.descriptionText = descriptionText;
	    this.firstButtonText = firstButtonText;
	    this.secondButtonText = null;
	    this.firstListener = firstListener;
	    this.thirdListener = thirdListener;
	    this.dialogContext = context;
	    setCancelable(false);
	    setCanceledOnTouchOutside(false);
	}
	
	/**
	 * Used for the one-button layout, so it never touches secondButton. A null listener is
	 * skipped, leaving that view without a binding.
	 */
	private void bindShortListeners(View.OnClickListener firstListener,
									View.OnClickListener imageListener){
		if(firstListener != null) {
			// The argument array's size and the slot that receives the listener both come from
			// decoded values compared with small numbers. The array is then passed with
			// firstButton under LISTENER_OP.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-459701337,836626069,-66100479,new byte[]{},766731787,false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeString(175383759,1233525780,2117027298,new byte[]{},398984765,false)) > 1 ? 1 : 0] = firstListener;
			OperationInvoker.invokeOperation(firstButton,OperationInvoker.LISTENER_OP, args);
		}
		if(imageListener != null) {
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-459701337,836626069,-66100479,new byte[]{},766731787,false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeString(175383759,1233525780,2117027298,new byte[]{},398984765,false)) > 1 ? 1 : 0] = imageListener;
			OperationInvoker.invokeOperation(bannerImage,OperationInvoker.IMAGE_LISTENER_OP, args);
		}
	}
	
	/**
	 * Two-button variant. onCreate looks up secondButton before calling this, because the second
	 * branch passes that view to OperationInvoker.
	 */
	private void bindListeners(View.OnClickListener firstListener,
								View.OnClickListener secondListener,
								View.OnClickListener imageListener){
		if(firstListener != null) {
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-459701337,836626069,-66100479,new byte[]{},766731787,false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeString(175383759,1233525780,2117027298,new byte[]{},398984765,false)) > 1 ? 1 : 0] = firstListener;
			OperationInvoker.invokeOperation(firstButton,OperationInvoker.LISTENER_OP, args);
		}
		if(secondListener != null) {
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-459701337,836626069,-66100479,new byte[]{},766731787,false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeString(175383759,1233525780,2117027298,new byte[]{},398984765,false)) > 1 ? 1 : 0] = secondListener;
			OperationInvoker.invokeOperation(secondButton,OperationInvoker.LISTENER_OP, args);
		}
		if(imageListener != null) {
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-459701337,836626069,-66100479,new byte[]{},766731787,false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeString(175383759,1233525780,2117027298,new byte[]{},398984765,false)) > 1 ? 1 : 0] = imageListener;
			OperationInvoker.invokeOperation(bannerImage,OperationInvoker.IMAGE_LISTENER_OP, args);
		}
	}

	@Override
	public void dismiss() {
		// The isShowing() check makes a call on a dialog that was never shown, or is already
		// closed, do nothing.
		if(isShowing()){
			super.dismiss();
		}
	}
	



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A fresh LayoutParams is filled and applied through WINDOW_ATTRIBUTES_OP. Its flag is
		// picked by a decoded comparison. In Android, dimAmount 0.8 has an effect only if
		// FLAG_DIM_BEHIND is the flag chosen.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags =
			Integer.parseInt(StringDecoder.decodeString(1633236470,new byte[]{-128},1900543298,1144949001,false)) > 1 ?
					WindowManager.LayoutParams.FLAG_DIM_BEHIND :  WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON;
		lpWindow.dimAmount = 0.8f;
		Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-459701337,836626069,-66100479,new byte[]{},766731787,false)) > 0 ? 1 : 0];
		windowArgs[Integer.parseInt(StringDecoder.decodeString(175383759,1233525780,2117027298,new byte[]{},398984765,false)) > 1 ? 1 : 0] = lpWindow;
		OperationInvoker.invokeOperation(getWindow(),OperationInvoker.WINDOW_ATTRIBUTES_OP, windowArgs);


		int layoutId;
		// A null secondButtonText gives one of two one-button layouts, and any other value gives
		// one of two others. Within each pair, a decoded value compared against a fixed constant
		// makes the pick.
		if (secondButtonText == null) {
			layoutId = Integer.parseInt(StringDecoder.decodeString(-933311472,-1708500796,new byte[]{},1642246524,false)) > 2131493189 ?
					R.layout.load_complete_dialog :
					R.layout.load_choice_amount_fragment;
		} else {
			layoutId = Integer.parseInt(StringDecoder.decodeString(-1549509281,2096560700,new byte[]{},814212274,false)) <= 2131493192 ?
					R.layout.load_complete_dialog2 :
					R.layout.load_cvc_help_dialog;
		}
		setContentView(layoutId);
		
		// Each view id is chosen between two resource ids by the same kind of decoded comparison,
		// so which id is used is fixed by the decoded value, not by the layout.
		messageView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeString(1896346731,346793107,new byte[]{},1648435864,5497770,false)) <= 2131299139 ? R.id.tv_message : R.id.tv_modify);
        descriptionView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeString(331715497, -363105804, 2104865526, new byte[]{ }, 837302119, false)) <= 2131299033 ? R.id.tv_description : R.id.tv_destination);
        firstButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{ }, - 822400485, - 1643849031, false)) > 2131296587 ? R.id.btn2 : R.id.btn);
        
        bannerImage = (ImageButton)findViewById(Integer.parseInt(StringDecoder.decodeString(791416117, - 469662793, 977776978, new byte[]{ }, - 1320535363, false)) > 2131297705 ? R.id.iv_barcode : R.id.iv_banner);
        
        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-459701337,836626069,-66100479,new byte[]{},766731787,false)) <= 0 ? 0 : 1];
        messageArgs[0] = messageText;
        // The message and description texts are applied through TEXT_OP and the first label
        // through BUTTON_TEXT_OP. A null text is passed along as it is.
        OperationInvoker.invokeOperation(messageView,OperationInvoker.TEXT_OP, messageArgs);
        OperationInvoker.invokeOperation(descriptionView,OperationInvoker.TEXT_OP, new Object[]{descriptionText});
        
        OperationInvoker.invokeOperation(firstButton,OperationInvoker.BUTTON_TEXT_OP, new Object[]{firstButtonText});

        // This test repeats the one at layout selection, so secondButton is looked up only when
        // the two-button layout was inflated.
        if (secondButtonText == null) {
			bindShortListeners(firstListener, thirdListener);
		}
		else {
			secondButton = (Button) findViewById(R.id.btn2);
			OperationInvoker.invokeOperation(secondButton,OperationInvoker.BUTTON_TEXT_OP, new Object[]{secondButtonText});
	        
			bindListeners(firstListener, secondListener, thirdListener);
		}
        
        

        // This runs only if splitWeighted was set before onCreate and both listeners are non-null.
        // With both weights set, the first button gets 0.55 of the combined weight of 1.0 and the
        // second gets 0.45. The casts require each button's parent to give
        // LinearLayout.LayoutParams.
        if (splitWeighted &&  firstListener != null && secondListener != null) {
	        LinearLayout.LayoutParams params;
	        
	        params = (LinearLayout.LayoutParams) OperationInvoker.invokeOperation(firstButton,OperationInvoker.GET_LAYOUT_PARAMS_OP, new Object[0]);
	        params.weight = 0.55f;
	        
			OperationInvoker.invokeOperation(firstButton,OperationInvoker.SET_LAYOUT_PARAMS_OP, new Object[]{params});
			
			params = (LinearLayout.LayoutParams) OperationInvoker.invokeOperation(secondButton,OperationInvoker.GET_LAYOUT_PARAMS_OP, new Object[0]);
			params.weight = 0.45f;
			
			OperationInvoker.invokeOperation(secondButton,OperationInvoker.SET_LAYOUT_PARAMS_OP, new Object[]{params});
        }
        
		// Runs last, after every text, listener and weight is set, so it is applied to the
		// finished content tree.
		LayoutHelper.getInstance(getContext()).applyTo((ViewGroup)this.findViewById(android.R.id.content));
	}


	@Override
	public void show() {
		// 只有在宿主Activity存在且未结束时才显示
		if(null != dialogContext && !(Boolean)OperationInvoker.invokeOperation((Activity) dialogContext,OperationInvoker.IS_FINISHING_OP, 
				new Object[Integer.parseInt(StringDecoder.decodeString(175383759,1233525780,2117027298,new byte[]{},398984765,false)) > 1 ? 1 : 0])){
			super.show();
		}
	}


}
