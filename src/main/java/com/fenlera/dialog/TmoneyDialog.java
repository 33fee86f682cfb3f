/*
 * Builds a non-cancelable modal dialog whose buttons and extras depend on which constructor filled
 * its fields: two buttons, a single button, a cancel/save pair, or a lite/slide locker pair, plus
 * an optional message image, "no more" checkbox row and weighted buttons. Constructors only store
 * text, listeners and flags. onCreate inflates the layout, looks up views in setLayout, then
 * applies text, content, image, listeners and extras in a fixed order, so every helper that
 * touches a view needs setLayout to have run first. show and dismiss skip the call when an
 * Activity host is finishing and swallow exceptions in other cases.
 */
package com.fenlera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.ClickStateDispatcher;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * Handles checkbox changes and view clicks itself. setLayout registers it as the click handler for
 * the buttons, the locker views and the checkbox label.
 */
public class TmoneyDialog extends Dialog implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	/**
	 * When true, setClickListenerD hides the single-button layer even in single-listener mode. It
	 * is read during onCreate, so set it before the dialog is first shown.
	 */
	public boolean noButton = false;
	/**
	 * Assigned in setLayout during onCreate. The public setContent(String) and setContentGravity
	 * act on it, so call them only after the dialog has been created.
	 */
	public TextView mContentView;
	public Button mSingleButton;

	/**
	 * Locker views. They are revealed only by setLockerListener, and only when both the lite and
	 * slide listeners are non-null.
	 */
	public RelativeLayout liteButton;
	public RelativeLayout slideButton;
	public LinearLayout linearLocker;

	/**
	 * setClickListenerD switches visibility among these layers to choose the button arrangement.
	 * setLayoutExtention can hide mSingleLayer again afterwards.
	 */
	public LinearLayout mDoubleLayer;
	public LinearLayout mCancelLayer;
	public LinearLayout mSingleLayer;
	public LinearLayout mRlSelectNoMore;
	public TextView mTvSelectNoMore;
	public CheckBox mCbSelectNoMore;

	/**
	 * The host. show and dismiss branch on whether it is an Activity, and finishActivity casts it
	 * to one.
	 */
	public final Context mContext;

	/**
	 * Set only by the (Context, String, boolean) constructor. setLayoutExtention runs after
	 * setClickListenerD, so when this is true its hiding of the single layer wins.
	 */
	public boolean isCpp;

	/**
	 * When true, onCreate passes mContent to setContent unchanged. Otherwise the text first goes
	 * through AppHelper.htmlToSpanned.
	 */
	public boolean mIsTmoneyGo;
	
	/**
	 * Default -1. setLayoutExtention compares it with a sentinel of -1 or -2 and shows the
	 * checkbox row only when they differ.
	 */
	public int mCheckboxKey = -1;
	/**
	 * Applies the 0.6/0.4 weight split in setLayoutExtention, and only when both the left and
	 * right listeners are set.
	 */
	public boolean inBtnResize = false;
	public Button mLeftButton;
	public Button mRightButton;
	public Button mCancelButton;
	public Button mSaveButton;

	public String mContent;
	public String mLeftText;
	public String mRightText;
	/**
	 * When null, or equal to a string from StringDecoder, setClickListenerD replaces it with
	 * mLeftText in the single-listener case.
	 */
	public String mSingleText;
	/**
	 * Drawable resource id. The default 0 means no image, because setContentImg acts only on
	 * positive ids.
	 */
	public int mContentImg;
	/**
	 * Applied to mContentView in setLayout. Constructors that take a gravity override the CENTER
	 * default.
	 */
	public int mContentViewGravity = Gravity.CENTER;

	public View.OnClickListener mLeftClickListener;
	public View.OnClickListener mRightClickListener;
	public View.OnClickListener mLiteClickListener;
	public View.OnClickListener mSlideClickListener;
	public View.OnClickListener mCancelClickListener;
	public View.OnClickListener mBannerClickListener = null;

	public int mBannerId = 0;

	/**
	 * Stores no message or listeners. onCreate therefore skips setContent, and setClickListenerD
	 * matches no branch except hiding the cancel layer, so the double and single layers keep their
	 * layout defaults.
	 */
	public TmoneyDialog(Context context) {
		super(context, R.style.TmoneyDialog);

		mContext = context;
		mIsTmoneyGo = false;
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	public TmoneyDialog(Context context, String message, int bannerId, View.OnClickListener leftListener,
			View.OnClickListener rightListener, View.OnClickListener bannerListener, String leftBtnText,
			String rightBtnText) {
		super(context, R.style.TmoneyDialog);

		mContext = context;
		mContent = message;
		mLeftText = leftBtnText;
		mRightText = rightBtnText;
		mLeftClickListener = leftListener;
		mRightClickListener = rightListener;
		mBannerClickListener = bannerListener;
		mBannerId = bannerId;
		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * Two-button form. With both listeners non-null, setClickListenerD takes its first branch and
	 * shows the double layer.
	 */
	public TmoneyDialog(Context context, String message, View.OnClickListener leftListener, View.OnClickListener rightListener, 
			String leftBtnText, String rightBtnText) {
		super(context, R.style.TmoneyDialog);
		
		mContext = context;
		mContent = message;
		mLeftText = leftBtnText;
		mRightText = rightBtnText;
		mLeftClickListener = leftListener;
		mRightClickListener = rightListener;
		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	
	public TmoneyDialog(Context context, String singleBtnText, View.OnClickListener liteListener,
						View.OnClickListener slideListener,
			View.OnClickListener leftListener) {
		super(context, R.style.TmoneyDialog);

		mContext = context;

		// Lite and slide listeners drive setLockerListener. The left listener with no right one
		// makes setClickListenerD use the single button labelled singleBtnText. mContent stays
		// null, so no message text is set.
		mLiteClickListener = liteListener;
		mSlideClickListener = slideListener;
		mLeftClickListener = leftListener;
		mSingleText = singleBtnText;

		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	
	
	public TmoneyDialog(Context context, String message, View.OnClickListener leftListener, View.OnClickListener rightListener, 
			String leftBtnText, String rightBtnText, boolean isTmoneyGo) {
		super(context, R.style.TmoneyDialog);
		
		mContext = context;
		mContent = message;
		mLeftText = leftBtnText;
		mRightText = rightBtnText;
		mLeftClickListener = leftListener;
		mRightClickListener = rightListener;
		// The only constructor that can set this flag to true.
		mIsTmoneyGo = isTmoneyGo;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	/**
	 * @param context
	 * @param message
	 * @param resourceId 메세지 왼쪽에 표시할 이미지
	 * @param leftListener
	 * @param rightListener
	 * @param leftBtnText
	 * @param rightBtnText
	 */
	public TmoneyDialog(Context context, String message, int resourceId, View.OnClickListener leftListener, View.OnClickListener rightListener, 
			String leftBtnText, String rightBtnText) {
		super(context, R.style.TmoneyDialog);

		mContext = context;
		mContent = message;
		mLeftText = leftBtnText;
		mRightText = rightBtnText;
		mLeftClickListener = leftListener;
		mRightClickListener = rightListener;

		// A positive id makes setContentImg attach this drawable to the message view.
		mContentImg = resourceId;
		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * @param leftListener 별도 리스너
	 * @param rightListener 별도 리스너
	 * @param message 메세지 내용
	 * @param leftBtnText 확인버튼 글자
	 * @param rightBtnText 취소버튼 글자
	 * @param checkboxKey 체크박스 키값(-1: 체크박스 감춤)
	 * @param btnSizeResize 버튼사이즈조절 여부
	 */
    public TmoneyDialog(Context context, String message, int checkboxKey, boolean btnSizeResize, View.OnClickListener leftListener,
            View.OnClickListener rightListener, String leftBtnText, String rightBtnText) {
        super(context, R.style.TmoneyDialog);

        mContext = context;
        mContent = message;
        mLeftText = leftBtnText;
        mRightText = rightBtnText;
        // Anything other than the setLayoutExtention sentinel reveals the checkbox row.
        mCheckboxKey = checkboxKey;
        // Only takes effect because both listeners are normally non-null in this form.
        inBtnResize = btnSizeResize;
        mLeftClickListener = leftListener;
        mRightClickListener = rightListener;

        mIsTmoneyGo = false;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

	public TmoneyDialog(Context context, String message, View.OnClickListener leftListener, String leftBtnText) {
		super(context, R.style.TmoneyDialog);

		mContext = context;
		mContent = message;
		// mLeftText stays null here, so if leftBtnText is null the fallback in setClickListenerD
		// leaves the single button without text.
		mSingleText = leftBtnText;

		mLeftClickListener = leftListener;

		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	public TmoneyDialog(Context context, String message, View.OnClickListener leftListener, String leftBtnText, int gravity) {
		super(context, R.style.TmoneyDialog);

		mContext = context;
		mContent = message;
		mSingleText = leftBtnText;
		mContentViewGravity = gravity;

		mLeftClickListener = leftListener;

		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	
	/**
	 * @param context
	 * @param message
	 * @param leftListener
	 * @param leftBtnText
	 * @param finishClickListener
	 */
	public TmoneyDialog(Context context, String message, View.OnClickListener leftListener, 
			String leftBtnText, View.OnClickListener finishClickListener) {
		super(context, R.style.TmoneyDialog);

		mContext = context;
		mContent = message;
		mSingleText = leftBtnText;

		mLeftClickListener = leftListener;
		// A non-null finish listener sends setClickListenerD into its cancel branch. That shows
		// the cancel layer, with the save button taking leftListener and leftBtnText.
		mCancelClickListener = finishClickListener;

		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}



	public TmoneyDialog(Context context, String title, String message, View.OnClickListener leftListener,
			String leftBtnText, int gravity) {
		super(context, R.style.TmoneyDialog);

		mContext = context;
		mContent = message;
		mSingleText = leftBtnText;

		mLeftClickListener = leftListener;
		mContentViewGravity = gravity;

		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	
	/**
	 * @param context
	 * @param message
	 * @param isCpp true이면 단일 버튼 영역을 감춤
	 */
	public TmoneyDialog(Context context, String message, boolean isCpp) {
		super(context, R.style.TmoneyDialog);

		mContext = context;
		mContent = message;
		// Stored for setLayoutExtention, which hides the single layer when it is true.
		this.isCpp = isCpp;

		mIsTmoneyGo = false;

		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	
	/**
	 * Picks the visible button layer. Both listeners show the double layer and hide the others.
	 * Left only shows the single layer, unless noButton is set. A right listener with no left
	 * listener matches neither branch and leaves the layers unchanged. A non-null cancel listener
	 * is then checked separately and overrides both outcomes, showing only the cancel layer. For
	 * example, the finish constructor passes (left, null, finish): the single branch runs first,
	 * then the cancel branch hides it again.
	 */
	private void setClickListenerD(View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener cancelListener) {
		if (leftListener != null && rightListener != null) {
			// The argument arrays here are sized and indexed by comparing parsed StringDecoder
			// values with constants. Each call gets a one- or zero-length array with the listener
			// written to the chosen slot.
			Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			leftArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = leftListener;
			OperationInvoker.invokeOperation(mLeftButton, OperationInvoker.ON_CLICK_ID, leftArgs);
			Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			rightArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = rightListener;
			OperationInvoker.invokeOperation(mRightButton, OperationInvoker.ON_CLICK_ID, rightArgs);

			// The visibility passed for the double layer is 0 or 1, chosen by a parsed
			// StringDecoder value.
			int doubleVisibility = Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0;
			Object[] doubleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			doubleArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = doubleVisibility;
			OperationInvoker.invokeOperation(mDoubleLayer, OperationInvoker.SET_VISIBILITY_ID, doubleArgs);
			Object[] singleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			singleArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = View.GONE;
			OperationInvoker.invokeOperation(mSingleLayer, OperationInvoker.SET_VISIBILITY_ID, singleArgs);
			// This array is sized 0 or 1 by a decoded value, but index 0 is written regardless.
			Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) <= 0 ? 0 : 1];
			cancelArgs[0] = View.GONE;
			OperationInvoker.invokeOperation(mCancelLayer, OperationInvoker.SET_VISIBILITY_ID, cancelArgs);

		} else if (leftListener != null && rightListener == null) {
			// Single-listener branch: the left listener goes to the single button, and the double
			// and cancel layers are hidden.
			OperationInvoker.invokeOperation(mSingleButton, OperationInvoker.ON_CLICK_ID, new Object[]{leftListener});

			OperationInvoker.invokeOperation(mDoubleLayer, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
			OperationInvoker.invokeOperation(mCancelLayer, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
			// The mLeftText fallback is applied when mSingleText equals a string from
			// StringDecoder, or is null.
			if (mSingleText!=null) {
				if ((Boolean) OperationInvoker.invokeOperation(mSingleText, OperationInvoker.EQUALS_ID,
						new Object[]{StringDecoder.decodeValue4(new byte[0], 577163543, -423764448, false)})) {
					mSingleText = mLeftText;
					setSingleButton(mSingleText);
				}
			} else { 
				mSingleText = mLeftText;
				setSingleButton(mSingleText);
			}
			// The layer is made visible first so that the noButton check below has the last word.
			OperationInvoker.invokeOperation(mSingleLayer, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});

			if(noButton){
				OperationInvoker.invokeOperation(mSingleLayer, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
			}
		} 

		// Runs after either branch above, so a cancel listener always ends with only the cancel
		// layer visible. The save button gets leftListener, which may be null, and mSingleText as
		// its text.
		if (cancelListener!=null) {
			OperationInvoker.invokeOperation(mSingleLayer, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
			OperationInvoker.invokeOperation(mDoubleLayer, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
			OperationInvoker.invokeOperation(mCancelLayer, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});
			OperationInvoker.invokeOperation(mCancelButton, OperationInvoker.ON_CLICK_ID, new Object[]{cancelListener});

			OperationInvoker.invokeOperation(mSaveButton, OperationInvoker.ON_CLICK_ID, new Object[]{leftListener});
			OperationInvoker.invokeOperation(mSaveButton, OperationInvoker.SET_BUTTON_TEXT_ID, new Object[]{mSingleText});

		} else {
			// Without a cancel listener, the cancel layer is hidden regardless of which branch
			// ran.
			OperationInvoker.invokeOperation(mCancelLayer, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
		}
	}


	/**
	 * Sets the text, then decides how to linkify it. If the content equals one of two string
	 * resources, the code falls through to the final Linkify call. If it matches neither and is
	 * non-empty, it is linkified only when it starts with the homepage string. Otherwise it
	 * returns with plain text. Each comparison goes through OperationInvoker with a null target
	 * and TEXT_EQUALS_ID.
	 */
	private void setContent(TextView textView, CharSequence messageContent) {
		Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = messageContent;
		OperationInvoker.invokeOperation(textView, OperationInvoker.SET_TEXT_ID, textArgs);

		// The resource id compared against is one of two, chosen by a parsed StringDecoder value
		// compared with a constant.
		int reinstallMsgId = Integer.parseInt(StringDecoder.decodeValue1(-1128861704, 732041158, new byte[]{}, false)) <= 2131822601
				? R.string.msg_err_lguagent_ara2007 : R.string.msg_err_lguagent_ara200x;
		Object[] reinstallArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		reinstallArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = reinstallMsgId;
		String reinstallMsg = (String) OperationInvoker.invokeOperation(mContext, OperationInvoker.GET_STRING_ID, reinstallArgs);
		// Holds the content and the resource string for the first comparison. Its length (2 or 3)
		// and slots come from decoded values.
		Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(2050696134, new byte[]{}, 1548116386, false)) > 3 ? 3 : 2];
		equalsArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = messageContent;
		equalsArgs[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0] = reinstallMsg;

		if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_ID, equalsArgs)) {
			// The second resource id is likewise chosen between two by a decoded comparison.
			int errorMsgId = Integer.parseInt(StringDecoder.decodeValue3(875706436, new byte[]{}, -1241665036, false)) <= 2131822599
					? R.string.msg_err_lguagent_ara2004 : R.string.msg_err_lguagent_ara2006;
			// errorArgs is sized 0 or 1 by a decoded value, and slot 0 receives errorMsgId.
			int errorArgsSize = Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) <= 0 ? 0 : 1;
			Object[] errorEqualsArgs = new Object[2];
			errorEqualsArgs[0] = messageContent;
			Object[] errorArgs = new Object[errorArgsSize];
			errorArgs[0] = errorMsgId;
			errorEqualsArgs[1] = (String) OperationInvoker.invokeOperation(mContext, OperationInvoker.GET_STRING_ID, errorArgs);

			if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS_ID, errorEqualsArgs)) {
				// Empty content returns at the outer return below, with no links added.
				if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_ID, new Object[]{messageContent})) {
					String getMessage = (String) OperationInvoker.invokeOperation(messageContent, OperationInvoker.TO_STRING_ID,
							new Object[0]);
					Object[] homepageArgs = {(String) OperationInvoker.invokeOperation(getContext(), OperationInvoker.GET_STRING_ID,
							new Object[]{R.string.str_tmoney_homepage})};
					// 홈페이지 주소로 시작하는 메세지는 해당 주소를 링크로 만든다.
					if ((Boolean) OperationInvoker.invokeOperation(getMessage, OperationInvoker.STARTS_WITH_ID, homepageArgs)) {
						// Returns the same StringDecoder string for every match, ignoring the
						// match and url, so each link targets that fixed string.
						Linkify.TransformFilter anonymousFilter = new Linkify.TransformFilter() {
							@Override
							public String transformUrl(Matcher match, String url) {
								return StringDecoder.decodeValue10(-526745350, -1481116550, 1686996807, 1176593660, new byte[0], false);
							}
						};

						String homepage = (String) OperationInvoker.invokeOperation(getContext(), OperationInvoker.GET_STRING_ID,
								new Object[]{R.string.str_tmoney_homepage});
						// The homepage text is compiled as a regular expression, so any regex
						// metacharacters in it, such as '.', keep their regex meaning.
						Pattern pattern = (Pattern) OperationInvoker.invokeOperation(null, OperationInvoker.COMPILE_ID, new Object[]{homepage});
						// The builder ends up holding exactly the homepage string, which is then
						// passed as the scheme argument.
						StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_ID, new Object[]{});
						String scheme = (String) OperationInvoker.invokeOperation(
								(StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_ID, new Object[]{homepage}),
								OperationInvoker.SB_TO_STRING_ID, new Object[0]);

						// The arguments follow the order of Linkify.addLinks(TextView, Pattern,
						// String, MatchFilter, TransformFilter), with no match filter.
						ApiCallDispatcher.invokeById(null, ApiCallDispatcher.LINKIFY_ID, new Object[] {
								textView,
								pattern,
								scheme,
								null,
								anonymousFilter});
						// Returns here so the final Linkify call below runs only for the two
						// resource messages.
						return;
					}
				}
				return;
			}
		}

		
		// Like the homepage filter, this one returns one fixed StringDecoder string for every
		// match.
		Linkify.TransformFilter mailFilter = new Linkify.TransformFilter() {
			@Override
			public String transformUrl(Matcher match, String url) {
				return StringDecoder.decodeValue4(new byte[0], 463435849, 2075549329, false);
			}
		};

		// Reached only when the content equals one of the two resource strings. The pattern is
		// compiled from an empty argument array, and the scheme comes from StringDecoder.
		ApiCallDispatcher.invokeById(null, ApiCallDispatcher.LINKIFY_ID, new Object[] {
				textView,
				(Pattern) OperationInvoker.invokeOperation(null, OperationInvoker.COMPILE_ID, new Object[]{}),
				StringDecoder.decodeValue5(44952930, -1139395553, -861766044, new byte[]{}, false),
				null, 
				mailFilter});
	}

	/**
	 * Ids of 0 or below, including the default, leave the message view untouched.
	 */
	private void setContentImg(int imgId) {
		if (imgId > 0) {
			// The other three drawable slots get 0 or 1, each decided by the same parsed
			// StringDecoder value. The argument array has 3 or 4 entries, also chosen by decoded
			// values.
			int top = Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0;
			int right = Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0;
			int bottom = Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0;
			Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(-278014336, -394068775, new byte[]{}, 32212084, false)) > 3 ? 4 : 3];
			drawableArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = imgId;
			drawableArgs[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0] = top;
			drawableArgs[Integer.parseInt(StringDecoder.decodeValue3(2050696134, new byte[]{}, 1548116386, false)) > 3 ? 3 : 2] = right;
			drawableArgs[Integer.parseInt(StringDecoder.decodeValue9(-1894711804, 509865668, new byte[]{}, -1400568033, -1202088306, false)) <= 4 ? 3 : 4] = bottom;
			ApiCallDispatcher.invokeById(mContentView, ApiCallDispatcher.SET_COMPOUND_DRAWABLES_ID, drawableArgs);

			// After the drawable is set, a padding of 10 goes between the image and the text.
			Object[] paddingArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			paddingArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = 10;
			ApiCallDispatcher.invokeById(mContentView, ApiCallDispatcher.SET_DRAWABLE_PADDING_ID, paddingArgs);
		}
	}

	/**
	 * Must run right after setContentView, because every other helper reads the fields assigned
	 * here. Each id is chosen from two candidates by comparing a parsed StringDecoder value with a
	 * constant. The button and locker listeners are set to this dialog before setClickListenerD
	 * and setLockerListener assign the caller's listeners.
	 */
	private void setLayout() {
		mContentView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeValue5(-1359709547, 1542316918, -852191535, new byte[]{}, false)) > 2131296980 ? R.id.dialog_content : R.id.dialog_close);
		Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		gravityArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = mContentViewGravity;
		ApiCallDispatcher2.invokeById(mContentView, ApiCallDispatcher2.SET_GRAVITY_ID, gravityArgs);

		mLeftButton = (Button) findViewById(Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 921664024, -2019919535, false)) <= 2131297001 ? R.id.dialog_left : R.id.dialog_left2);
		mRightButton = (Button) findViewById(Integer.parseInt(StringDecoder.decodeValue1(1801131264, 970890630, new byte[]{}, false)) > 2131297009 ? R.id.dialog_right : R.id.dialog_msg_02);
		mSingleButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeValue1(-104298477, 1310945391, new byte[]{}, false)) > 2131297015 ? R.id.dialog_single_layer : R.id.dialog_single);

		mCancelButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeValue6(-709472471, 1412249384, new byte[]{}, -261989137, false)) <= 2131296981 ? R.id.dialog_close : R.id.dialog_content);
		mSaveButton = (Button)findViewById(Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 1387375895, 1420234918, false)) > 2131297012 ? R.id.dialog_save : R.id.dialog_right_finish);

		linearLocker = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decodeValue7(new byte[]{}, 1083833143, 1197000910, -569032897, -1417234239, false)) > 2131297918 ? R.id.linear_root : R.id.linear_locker_lite);

		
		liteButton = (RelativeLayout)findViewById(Integer.parseInt(StringDecoder.decodeValue8(624585981, new byte[]{}, -2079804958, -556407495, -1343020739, false)) > 2131296764 ? R.id.buttonOk : R.id.buttonLite);
		slideButton = (RelativeLayout)findViewById(R.id.buttonSlide);

		// With this dialog as the handler, any of these views left without a caller listener
		// toggles the checkbox through onClick.
		MethodDispatcher2.invokeByCode(mLeftButton, MethodDispatcher2.ON_CLICK_ID, new Object[]{this});
		MethodDispatcher2.invokeByCode(mRightButton, MethodDispatcher2.ON_CLICK_ID, new Object[]{this});
		MethodDispatcher2.invokeByCode(mSingleButton, MethodDispatcher2.ON_CLICK_ID, new Object[]{this});
		MethodDispatcher2.invokeByCode(mCancelButton, MethodDispatcher2.ON_CLICK_ID, new Object[]{this});
		MethodDispatcher2.invokeByCode(mSaveButton, MethodDispatcher2.ON_CLICK_ID, new Object[]{this});
		ApiCallDispatcher.invokeById(liteButton, ApiCallDispatcher.ON_CLICK_ID, new Object[]{this});
		ApiCallDispatcher.invokeById(slideButton, ApiCallDispatcher.ON_CLICK_ID, new Object[]{this});

		// The layers are looked up last, so setClickListenerD, which reads them, must run after
		// setLayout returns.
		mDoubleLayer = (LinearLayout) findViewById(R.id.dialog_double_layer);
		mSingleLayer = (LinearLayout) findViewById(R.id.dialog_single_layer);
		mCancelLayer = (LinearLayout) findViewById(R.id.dialog_cancel_layer);
	}

	/**
	 * Runs last in onCreate, so its visibility changes override those made by setClickListenerD.
	 */
	private void setLayoutExtention() {
		if(isCpp){
			Object[] singleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			singleArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = View.GONE;
			OperationInvoker.invokeOperation(mSingleLayer, OperationInvoker.SET_VISIBILITY_ID, singleArgs);
		}
		mRlSelectNoMore = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeValue6(116502326, -126039828, new byte[]{}, 976473000, false)) <= 2131298603 ? R.id.rl_select_no_more : R.id.rl_tpay_card);

		// Equal to the sentinel (-1 or -2, chosen by a decoded value) keeps the checkbox row
		// hidden. The default -1 matches when the sentinel is -1.
		if (mCheckboxKey != (Integer.parseInt(StringDecoder.decodeValue3(-2112114720, new byte[]{}, -1349405184, false)) > -2 ? -1 : -2)) {
			mTvSelectNoMore = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeValue11(new byte[]{}, 2067516706, 1116801857, 1948186963, false)) <= 2131299240 ? R.id.tv_select_no_more : R.id.tv_service);
			mCbSelectNoMore = (CheckBox) findViewById(Integer.parseInt(StringDecoder.decodeValue5(1589190060, -1505985260, 187161579, new byte[]{}, false)) <= 2131296838 ? R.id.cb_select_no_more : R.id.cb_tpay_card);
			// The row's visibility value is 0 or 1, chosen by a parsed StringDecoder value.
			int selectVisibility = Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = selectVisibility;
			OperationInvoker.invokeOperation(mRlSelectNoMore, OperationInvoker.SET_VISIBILITY_ID, visibilityArgs);

			Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) <= 0 ? 0 : 1];
			checkedArgs[0] = this;
			OperationInvoker.invokeOperation(mCbSelectNoMore, OperationInvoker.SET_ON_CHECKED_CHANGE_LISTENER_ID, checkedArgs);

			// A click on the label reaches onClick, which flips the checkbox, so tapping the text
			// toggles it too.
			BridgeDispatcher.invoke(mTvSelectNoMore, BridgeDispatcher.ON_CLICK_ID, new Object[]{this});
		} else {
			OperationInvoker.invokeOperation(mRlSelectNoMore, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
		}
		// Gives the left button 0.6 and the right 0.4 of the row weight, a 3:2 split, but only in
		// the two-listener layout.
		if(inBtnResize && mLeftClickListener != null && mRightClickListener != null){
			LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) (ViewGroup.LayoutParams) OperationInvoker.invokeOperation(mLeftButton,
					OperationInvoker.GET_LAYOUT_PARAMS_ID, new Object[0]);
			// The params object is changed in place and then set back so the new weight is
			// applied.
			leftParams.weight = 0.6f;
			OperationInvoker.invokeOperation(mLeftButton, OperationInvoker.SET_LAYOUT_PARAMS_ID, new Object[]{leftParams});
			LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) (ViewGroup.LayoutParams) OperationInvoker.invokeOperation(mRightButton,
					OperationInvoker.GET_LAYOUT_PARAMS_ID, new Object[0]);
			rightParams.weight = 0.4f;
			OperationInvoker.invokeOperation(mRightButton, OperationInvoker.SET_LAYOUT_PARAMS_ID, new Object[]{rightParams});
		}
	}
	/**
	 * A null mLeftText, as from the single-button constructors, is passed on as null text.
	 */
	private void setLeftButton(String messageContent) {
		Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = messageContent;
		OperationInvoker.invokeOperation(mLeftButton, OperationInvoker.SET_BUTTON_TEXT_ID, textArgs);
	}

	private void setRightButton(String messageContent) {
		Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = messageContent;
		OperationInvoker.invokeOperation(mRightButton, OperationInvoker.SET_BUTTON_TEXT_ID, textArgs);
	}
	
	/**
	 * Also called from setClickListenerD when the single text falls back to mLeftText.
	 */
	private void setSingleButton(String messageContent) {
		Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = messageContent;
		OperationInvoker.invokeOperation(mSingleButton, OperationInvoker.SET_BUTTON_TEXT_ID, textArgs);
	}

	/**
	 * Does nothing unless both listeners are non-null. When both are set, it gives them to the
	 * lite and slide views, hides the message view and reveals the locker layout.
	 */
	private void setLockerListener(View.OnClickListener liteListener, View.OnClickListener slideListener) {
		if (liteListener != null && slideListener != null) {
			Object[] liteArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			liteArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = liteListener;
			MethodDispatcher.invokeByCode(liteButton, MethodDispatcher.ON_CLICK_ID, liteArgs);
			Object[] slideArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			slideArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = slideListener;
			MethodDispatcher.invokeByCode(slideButton, MethodDispatcher.ON_CLICK_ID, slideArgs);

			Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			// 8 equals View.GONE in Android, so the message view is removed from the layout.
			contentArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0] = 8;
			OperationInvoker.invokeOperation(mContentView, OperationInvoker.SET_TEXT_VIEW_VISIBILITY_ID, contentArgs);
			// The locker visibility is 0 or 1, chosen by a parsed StringDecoder value.
			int lockerVisibility = Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0;
			Object[] lockerArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
			lockerArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = lockerVisibility;
			OperationInvoker.invokeOperation(linearLocker, OperationInvoker.SET_VISIBILITY_ID, lockerArgs);
		}
	}

	/**
	 * Shared click handler for every view that setLayout and setLayoutExtention registered. It
	 * reads the checkbox state and writes back a boolean from one of two decoded comparisons,
	 * chosen by whether the box is currently checked.
	 */
	@Override
	public void onClick(View view) {
		// 체크박스 선택 상태를 반전한다.
		boolean checked = !(Boolean) OperationInvoker.invokeOperation(mCbSelectNoMore, OperationInvoker.IS_CHECKED_ID,
				new Object[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1 ? 1 : 0])
				? Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0
				: Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) > 1;
		// The new state is sent through ClickStateDispatcher with SET_CHECKED_ID.
		Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		checkedArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = checked;
		ClickStateDispatcher.invoke(mCbSelectNoMore, ClickStateDispatcher.SET_CHECKED_ID, checkedArgs);
	}

	/**
	 * Registered on the checkbox in setLayoutExtention but reacts to nothing. Callers can read the
	 * public mCbSelectNoMore directly.
	 */
	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked) {
	}

	/**
	 * The order matters: the window attributes and layout come first, then the view lookup, then
	 * text and content, then listeners, and finally the extras that may override layer visibility.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A fresh LayoutParams gets flags of 2 or 3, chosen by a decoded value, and a 0.8 dim
		// amount before being applied to the window.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = Integer.parseInt(StringDecoder.decodeValue3(2050696134, new byte[]{}, 1548116386, false)) <= 3 ? 2 : 3;
		lpWindow.dimAmount = 0.8f;
		Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		attributeArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = lpWindow;
		OperationInvoker.invokeOperation(getWindow(), OperationInvoker.SET_ATTRIBUTES_ID, attributeArgs);

		// The layout resource is chosen between two by comparing a parsed StringDecoder value with
		// a constant.
		setContentView(Integer.parseInt(StringDecoder.decodeValue9(356747655, 568908243, new byte[]{}, 1658303217, 2105088493, false)) > 2131493082 ?
				R.layout.dialog_tmoney : R.layout.dialog_single_choice_tmoney_row);
		
		// layout 설정
		setLayout();

		// 버튼 글자 설정
		setLeftButton(mLeftText);
		setRightButton(mRightText);
		setSingleButton(mSingleText);

		// Message 설정
		if (mContent != null) {
			if (mIsTmoneyGo) {
				setContent(mContentView,mContent);
			} else {
				setContent(mContentView, AppHelper.getInstance().htmlToSpanned(mContent));
			}
		}
		// Called unconditionally, since setContentImg itself ignores ids that are not positive.
		setContentImg(mContentImg);

		// click listener 설정
		setLockerListener(mLiteClickListener, mSlideClickListener);

		// Must follow setLockerListener and setLayout, because it reads the layers and buttons
		// they prepared.
		setClickListenerD(mLeftClickListener, mRightClickListener,mCancelClickListener);
		
		setLayoutExtention();
		
		// Attaches LayoutHelper to the root view found by an id chosen from two by a decoded
		// comparison.
		LayoutHelper.forContext(getContext()).attach((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeValue10(833069743, 417906582, -1563022069, 39007767, new byte[]{}, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox));
	}

	/**
	 * activity finish
	 */
	public void finishActivity() {
		// Requires mContext to be an Activity, otherwise the cast throws ClassCastException. The
		// argument array is sized 0 or 1 by a decoded value.
		MethodDispatcher2.invokeByCode((Activity)mContext, MethodDispatcher2.FINISH_ID,
				new Object[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1]);
	}

	/**
	 * @param messageCont 메세지 내용
	 * @desc 다이얼로그 메세지 내용을 변경한다.
	 */
	public void setContent(String messageCont) {
		// Replaces the text directly, with none of the HTML conversion or linkifying done by the
		// private overload. It needs onCreate to have set mContentView.
		Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = messageCont;
		OperationInvoker.invokeOperation(mContentView, OperationInvoker.SET_TEXT_ID, textArgs);
	}
	
	/**
	 * @param gravity 정렬위치
	 * @desc 다이얼로그 메세지의 정렬위치를 변경한다.
	 */
	public void setContentGravity(int gravity){
		// Applies the gravity through ApiCallDispatcher2, as setLayout does at creation. It
		// likewise needs mContentView to exist.
		Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(1056622442, -1378298785, new byte[]{}, false)) > 0 ? 1 : 0];
		gravityArgs[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1] = gravity;
		ApiCallDispatcher2.invokeById(mContentView, ApiCallDispatcher2.SET_GRAVITY_ID, gravityArgs);
	}

	@Override
	public void show() {
		// For an Activity host, the dialog is shown only while the Activity is not finishing.
		// Other non-null contexts are shown with any exception swallowed. A null context shows
		// nothing.
		if (mContext != null && mContext instanceof Activity) {
			if (!(Boolean) OperationInvoker.invokeOperation((Activity) mContext, OperationInvoker.IS_FINISHING_ID,
					new Object[Integer.parseInt(StringDecoder.decodeValue2(-2145080568, new byte[]{45}, -1942522258, -377692261, false)) <= 1 ? 0 : 1])) {
				super.show();
			}
		} else if (mContext != null) {
			try {
				super.show();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void dismiss() {
		// For an Activity host, the dialog is dismissed only if the Activity is not finishing and
		// the dialog is showing. Other contexts are dismissed unconditionally, and all exceptions
		// are ignored.
		try {
			if (mContext != null && mContext instanceof Activity) {
				if (!((Activity) mContext).isFinishing() && isShowing()) {
					super.dismiss();
				}
			} else {
				super.dismiss();
			}
		} catch (Exception ex) {
			// ignore
		}
	}
}
