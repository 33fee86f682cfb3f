/*
 * A dialog in the TmoneyDialog style. When created, it sets the window's flags and dim amount,
 * inflates a layout, wires a close button to the given listener and hides a contents container
 * after its first layout pass. Many view calls go through UiMethodInvoker, LayoutMethodInvoker or
 * ObserverMethodInvoker, each given an argument array. Each layout and view id is chosen between
 * two resource constants by comparing a parsed decoded number with a threshold. Last, a
 * LayoutHelper for the dialog's context is applied to the root content group. bindActionButton
 * uses findViewById, so it must stay after setContentView in onCreate.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvito.tmoney.R;

public class PopupDialog extends Dialog implements View.OnClickListener {

	/**
	 * Set only by the two-argument constructor and registered on the close button as is; with the
	 * one-argument constructor it is null when bindActionButton runs.
	 */
	public View.OnClickListener    clickListener;

	/** 닫기 버튼 */
	public Button                  button;

	/** 메세지 */
	public final String            message = "";


	/**
	 * @param context
	 */
	public PopupDialog(Context context) {

		super(context, R.style.TmoneyDialog);
	}


	/**
	 * @param context
	 */
	public PopupDialog(Context context, View.OnClickListener clickListener) {

		this(context);
		this.clickListener = clickListener;
		// Back presses and outside touches no longer dismiss the dialog; only this constructor
		// sets these, so the one-argument form keeps Dialog's default cancelable behaviour.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}


	/**
	 * 닫기 버튼 초기화
	 */
	private void bindActionButton() {

		try {
			// findViewById only finds views once setContentView has run, which is why onCreate
			// calls this method after setting the layout; a failure here is rethrown out of
			// onCreate.
			button = (Button) findViewById(Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1031476153, 2006637149,
					new byte[]{}, false)) <= 2131296981
					? R.id.dialog_close : R.id.dialog_content);
			// Both the array length and the slot that receives the listener come from decoded
			// number comparisons; the array is then passed to the reflective set-click-listener
			// call.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1612102557, 1131826500, new byte[]{116}, 16420462,
					-597895726, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-46}, 251087029, -2076467383, 987748098, false)) > 1 ? 1 : 0] = clickListener;
			UiMethodInvoker.invoke(button, UiMethodInvoker.SET_ON_CLICK_LISTENER, args);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}


	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {

    }


	/*
	 * (non-Javadoc)
	 * @see android.app.Dialog#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		try {
			// The superclass must set up the dialog before its window and content are changed
			// below.
			super.onCreate(savedInstanceState);

			// A new LayoutParams object carries the chosen flags and dim amount to the window
			// through the reflective setAttributes call.
			final WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
			// flags becomes 2 or 1, depending on whether a parsed decoded number is greater than
			// 1.
			lpWindow.flags = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 1864877175, 1172055761, 816577943,
					-2009294475, false)) > 1 ? 2 : 1;
			// Dim amount runs from 0, no dimming, to 1, fully dark; 0.8 darkens most of what lies
			// behind the dialog.
			lpWindow.dimAmount = 0.8f;
			Window window = getWindow();
			Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1612102557, 1131826500, new byte[]{116}, 16420462,
					-597895726, false)) > 0 ? 1 : 0];
			attributeArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-46}, 251087029, -2076467383, 987748098, false)) > 1 ? 1 : 0] = lpWindow;
			UiMethodInvoker.invoke(window, UiMethodInvoker.SET_ATTRIBUTES, attributeArgs);

			setContentView(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 1844894340,
					-1950357305, 1264583921, 1912969298, false)) <= 2131493193 ? R.layout.load_cvc_help_dialog
					: R.layout.load_edit_amount_fragment);

			final Context context = getContext();
			bindActionButton();

			// Looked up after setContentView so the view exists. It is declared final because the
			// anonymous layout listener below captures it.
			final LinearLayout contents = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeOneKeyBytesThreeKeys(-1778511740,
					new byte[]{}, -395932406, 328385847, -1125484524,
					false)) <= 2131298001 ? R.id.ll_contents : R.id.ll_creditcard);

			// This observer is used only to register the listener; inside the listener a fresh
			// observer is fetched from the view again instead of reusing this one.
			ViewTreeObserver to = (ViewTreeObserver) UiMethodInvoker.invoke(contents, UiMethodInvoker.GET_VIEW_TREE_OBSERVER,
					new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-46}, 251087029, -2076467383, 987748098, false))
					> 1 ? 1 : 0]);
			// Runs after a layout pass of the view tree: it first unregisters itself and then sets
			// the contents view to GONE.
			ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {

					try {
						ViewTreeObserver observer = (ViewTreeObserver) UiMethodInvoker.invoke(contents, UiMethodInvoker.GET_VIEW_TREE_OBSERVER,
								new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesOneKey(370348487, 1338664958, 2094203917,
								new byte[]{93}, 988732612, false)) > 1 ? 1 : 0]);
						Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyBytesOneKey(693632079, new byte[]{-108},
								-572441499, false)) > 0 ? 1 : 0];
						removeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesOneKey(370348487, 1338664958, 2094203917, new byte[]{93}, 988732612,
								false)) > 1 ? 1 : 0] = this;
						// The listener removes itself before hiding the view, so it does its work
						// only once even though the visibility change leads to another layout
						// pass.
						UiMethodInvoker.invoke(observer, UiMethodInvoker.REMOVE_ON_GLOBAL_LAYOUT_LISTENER, removeArgs);
						Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeOneKeyBytesOneKey(693632079, new byte[]{-108},
								-572441499, false)) > 0 ? 1 : 0];
						visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesOneKey(370348487, 1338664958, 2094203917, new byte[]{93}, 988732612,
								false)) <= 1 ? 0 : 1] = View.GONE;
						LayoutMethodInvoker.invoke(contents, LayoutMethodInvoker.SET_VISIBILITY, visibilityArgs);
					} catch (Throwable e) {
						throw rethrow(e);
					}
				}
			};
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1612102557, 1131826500, new byte[]{116}, 16420462,
					-597895726, false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-46}, 251087029, -2076467383, 987748098, false)) <= 1 ? 0 : 1] = layoutListener;
			ObserverMethodInvoker.invoke(to, ObserverMethodInvoker.ADD_ON_GLOBAL_LAYOUT_LISTENER, listenerArgs);

			// view 설정
			final ViewGroup group = (ViewGroup) PopupDialog.this.findViewById(Integer.parseInt(StringDecoder.decodeTwoKeysBytesOneKey(-387094402, 237545649,
					new byte[]{}, -1396277464, false)) > 16908289
					? android.R.id.content : android.R.id.checkbox);
			final LayoutHelper helper = LayoutHelper.forContext(context);
			// The helper is applied to the whole content group after the listeners and button are
			// set up.
			helper.apply(group);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// 검사 예외를 선언 없이 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The erased cast lets the caught throwable leave onCreate and onGlobalLayout, neither of
		// which declares checked exceptions.
		throw (T) thrown;
	}

}
