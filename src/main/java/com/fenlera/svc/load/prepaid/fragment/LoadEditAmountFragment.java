/*
 * Lets the user type or pick a prepaid load amount, keeps it within limits and reports the integer
 * to the hosting activity. onAttach requires the host to implement AmountSelectListener.
 * onCreateView inflates the layout and caches the edit text, choice button, background layout and
 * Resources, and onActivityCreated then uses them to set the hint, load the choice list and attach
 * the editor-action and text-change listeners. Text edits, list picks and checkAmount all report
 * through onLoadAmountSelected, which parses the field and forwards the number. Most view and
 * resource calls go through ReflectiveInvoker or RemoteViewsUpdater with an operation id, and many
 * array sizes, slots and resource ids come from comparing a parsed StringDecoder.decode result.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;

import unnamed.AmountFormatter;
import unnamed.AmountParser;
import unnamed.NetworkChecker;
import unnamed.PendingIntentFactory;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.StringDecoder;

/**
 * Registered as the choice button's click listener in onCreateView, so onClick receives taps on
 * that button.
 */
public class LoadEditAmountFragment extends Fragment implements View.OnClickListener {
	/**
	 * Set in onAttach and cleared in onDetach; onLoadAmountSelected checks it for null, so a
	 * detached fragment reports nothing.
	 */
	public AmountSelectListener amountListener;

	public EditText amountEditText;			// 충전금액 직접 입력
	public Button amountButton;				// 금액 선택(버튼)
	public LinearLayout amountBgLayout;		// 금액선택 버튼을 감싸는 레이아웃
	/**
	 * Loaded in onActivityCreated; the dialog opened by onClick shows it, and onItemClick indexes
	 * it with the picked position.
	 */
	public String[] amountChoices;			// 충전금액 선택 리스트
	public TmoneyDialogSinglechoice choiceDialog;	// 금액 선택 리스트

	public final String TAG = "LoadEditAmountFragment";

	/**
	 * checkAmount declares a local of the same name, which shadows this field inside that method.
	 */
	public final int maxAmount = 90000;
	/**
	 * minAmount and amountUnit both start at 1000 and onActivityCreated switches both to 10
	 * together, so checkAmount's divisibility test and its rounding use the same step in either
	 * setting.
	 */
	public int minAmount = 1000;
	public int amountUnit = 1000;

	/**
	 * Stays -1 until the first pick in the dialog, and typing in the field does not reset it.
	 */
	public int selectedIndex = -1;			// 선택한 금액 index

	/**
	 * Assigned in onCreateView from the host activity; onActivityCreated, onItemClick and
	 * checkAmount read it, so they rely on onCreateView having run first.
	 */
	public Resources resources = null;

	/**
	 * 금액선택 이벤트 처리 리스너
	 */
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int selectedPosition, long id) {
			try {
				// The position is stored before the array lookup, so selectedIndex changes even if
				// the lookup then throws.
				selectedIndex = selectedPosition;
				EditText editText = amountEditText;
				String choice = amountChoices[selectedIndex];

				// 선택한 항목의 문자열을 가공하여 금액 입력란에 설정
				String searchText = StringDecoder.decode(new byte[]{-57}, 738966432, -946662636, -1572005034, false);
				String replaceText = StringDecoder.decode(1123257673, 1354516643, 383361566, -962160365, new byte[0], false);
				int argCount = Integer.parseInt(StringDecoder.decode(212883973, -923256847, new byte[]{}, -193616551, false));
				Object[] replaceArgs = new Object[argCount > 1 ? 2 : 1];
				replaceArgs[Integer.parseInt(StringDecoder.decode(2059419416, new byte[]{-117}, -612545851, -45626277, 2097907197, false)) > 1 ? 1 : 0] = searchText;
				replaceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{121}, 1565768147, 834692253, -964451558, 229986063, false)) > 0 ? 1 : 0] = replaceText;
				String choiceText = (String) ReflectiveInvoker.invoke(choice, ReflectiveInvoker.formatId, replaceArgs);

				// A comparison picks one of two string resources, its text is fetched via
				// getStringId, and a second formatId pass applies that text and another decoder
				// result to the first result.
				int currencyResId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1344991778, -2139959348, false)) > 2131825379 ? R.string.won : R.string.widget_white;
				Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{121}, 1565768147, 834692253, -964451558, 229986063, false)) > 0 ? 1 : 0];
				stringArgs[Integer.parseInt(StringDecoder.decode(2059419416, new byte[]{-117}, -612545851, -45626277, 2097907197, false)) > 1 ? 1 : 0] = currencyResId;
				String currencyText = (String) ReflectiveInvoker.invoke(resources, ReflectiveInvoker.getStringId, stringArgs);

				String currencyReplaceText = StringDecoder.decode(1123257673, 1354516643, 383361566, -962160365, new byte[0], false);
				Object[] currencyArgs = new Object[Integer.parseInt(StringDecoder.decode(212883973, -923256847, new byte[]{}, -193616551, false)) <= 1 ? 1 : 2];
				currencyArgs[Integer.parseInt(StringDecoder.decode(2059419416, new byte[]{-117}, -612545851, -45626277, 2097907197, false)) > 1 ? 1 : 0] = currencyText;
				currencyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{121}, 1565768147, 834692253, -964451558, 229986063, false)) > 0 ? 1 : 0] = currencyReplaceText;
				String amountText = (String) ReflectiveInvoker.invoke(choiceText, ReflectiveInvoker.formatId, currencyArgs);

				// The final text goes into the edit text; then the dialog, if one exists, is
				// dismissed and the parsed amount is reported to the host.
				Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{121}, 1565768147, 834692253, -964451558, 229986063, false)) <= 0 ? 0 : 1];
				textArgs[0] = amountText;
				ReflectiveInvoker.invoke(editText, ReflectiveInvoker.setTextId, textArgs);

				if (choiceDialog != null) choiceDialog.dismiss();
				onLoadAmountSelected();
			} catch (Throwable e) {
				// Any failure, checked or not, leaves the click callback unchanged.
				throw rethrow(e);
			}
		}

		// 검사 예외를 선언 없이 그대로 다시 던진다.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast to T is erased at run time, so the original throwable is thrown as is; the
			// RuntimeException return type only lets callers write throw rethrow(e).
			throw (T) thrown;
		}
	};

	// 충전금액 선택 완료시 호출해주는 리스너
	public interface AmountSelectListener {
		/**
		 * Receives the parsed field value, or the 0-or-1 fallback from onLoadAmountSelected when
		 * parsing fails.
		 */
		void onAmountSelected(int amount);
	}

	/**
	 * 충전금액 선택시 결과처리를 위한 AmountSelectListener 수신 준비
	 * 
	 * @param context
	 *            부모 액티비티 - AmountSelectListener 상속한 Activity 객체
	 */
	@Override
	public void onAttach(Context context) {
		try {
			super.onAttach(context);
			// A Context that is not an Activity makes this cast throw ClassCastException before
			// the listener test.
			Activity activity = (Activity) context;

			// activity가 AmountSelectListener 을 구현해야만 작동되는 기능이므로
			// Activity가 AmountSelectListener를 상속받은 객체가 아니면 Exception 을 발생시킨다.
			if (activity instanceof AmountSelectListener) {
				amountListener = (AmountSelectListener) activity;
				return;
			}
			// For a host without the listener, a message is built from the activity's text and a
			// decoder suffix through StringBuilder operations chosen by id, and thrown as
			// ClassCastException, so attaching to the wrong host fails at once.
			StringBuilder builder = new StringBuilder();
			String activityText = (String) ReflectiveInvoker.invoke(activity, ReflectiveInvoker.toStringId,
					new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0]);
			Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			activityArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = activityText;
			StringBuilder appended = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.appendId, activityArgs);
			String suffix = StringDecoder.decode(-535113213, 1758698624, -2091786370, 1755941628, new byte[]{}, false);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = suffix;
			String message = (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(appended, ReflectiveInvoker.appendId, suffixArgs),
					ReflectiveInvoker.stringBuilderToStringId,
					new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) <= 1 ? 0 : 1]);
			throw new ClassCastException(message);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * 금액입력 힌트, 금액 기준, 금액 선택 리스트 및 입력 리스너를 설정한다.
	 * LoadTMileageInputActivity 에서 호출된 경우 힌트와 금액 기준이 달라진다.
	 * 
	 * @param savedInstanceState - Fragment가 이전에 파괴된 상태로부터 재생성 될 때, 저장된
	 *        번들
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);

			// Only under LoadTMileageInputActivity do the hint resource change and the minimum and
			// step drop from 1000 to 10.
			if( getActivity() instanceof LoadTMileageInputActivity ) {
				// 금액입력 EditText 힌트 설정
				int hintResId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 122454647, -1367862406, false)) > 2131821995 ? R.string.load_hint_amount_tmileage : R.string.load_hint_amount;
				Object[] hintArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
				hintArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = hintResId;
				RemoteViewsUpdater.invoke(amountEditText, RemoteViewsUpdater.setHintId, hintArgs);
				// With 10, an entry of 1234 leaves remainder 4 in checkAmount and is rounded down
				// to 1230.
				minAmount = 10;
				amountUnit = 10;
			}
			// The array resource id is chosen by a comparison and read via getStringArrayId; this
			// one array backs both the dialog and onItemClick's lookup.
			int choicesResId = Integer.parseInt(StringDecoder.decode(1899554576, 1858824779, new byte[]{}, -2041054971, false)) > 2130903049 ? R.array.load_amount_select : R.array.hide_fingerprint_instantly_prefixes;
			Object[] choicesArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			choicesArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = choicesResId;
			amountChoices = (String[]) RemoteViewsUpdater.invoke(resources, RemoteViewsUpdater.getStringArrayId, choicesArgs);

			TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
				// 키보드 완료/다음을 눌렀을 때 금액 체크
				@Override
				public boolean onEditorAction( TextView textView, int actionId, KeyEvent event ) {
					boolean handled = false;
					// 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE; a comparison
					// selects which of them is tested besides DONE.
					if (actionId == EditorInfo.IME_ACTION_DONE
							|| actionId == (Integer.parseInt(StringDecoder.decode(-1026623656, 2120299476, new byte[]{}, 1494753847, false)) <= 6 ? 5 : 6)) {
						// 충전금액 유효성 체크
						LoadEditAmountFragment.this.checkAmount();
					}
					// Returns true or the unchanged false, depending on a comparison, which
					// decides whether the keyboard action counts as consumed.
					return Integer.parseInt(StringDecoder.decode(-1842553910, -1934132144, new byte[]{}, -1815753514, -1338901289, false)) > 1 ? true : handled;
				}
			};
			Object[] editorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			editorArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = editorActionListener;
			RemoteViewsUpdater.invoke(amountEditText, RemoteViewsUpdater.setOnEditorActionListenerId, editorArgs);

			// Reports after every change to the field, so the host sees partial input while
			// typing; empty or non-numeric text yields the fallback value.
			TextWatcher textWatcher = new TextWatcher() {
				@Override
				public void afterTextChanged(final Editable editable) {
					LoadEditAmountFragment.this.onLoadAmountSelected();
				}

				@Override
				public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
				}

				@Override
				public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
				}
			};
			Object[] watcherArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			watcherArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) <= 1 ? 0 : 1] = textWatcher;
			ReflectiveInvoker.invoke(amountEditText, ReflectiveInvoker.addTextChangedListenerId, watcherArgs);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Integer.parseInt takes the whole field text, so an empty field, text with separators such as
	 * "10,000" or a value beyond Integer.MAX_VALUE throws, and the host then gets 0 or 1, chosen
	 * by a comparison.
	 */
	private void onLoadAmountSelected() {
		if ( amountListener != null ) {
			try {
				amountListener.onAmountSelected(Integer.parseInt( (String) ( (EditText) amountEditText ).getText().toString() ) );
			} catch ( Exception e ) {
				final int resetAmount = (Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) <= 1) ? 0 : 1;
				amountListener.onAmountSelected( resetAmount );
			}
		}
	}

	/**
	 * 충전 금액 체크
	 */
	public boolean checkAmount() {
		try {
			// tmpAmount starts at 0 or 1, both below either minimum, so an empty field lands in
			// the below-minimum branch.
			int tmpAmount;
			if (Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1) {
				tmpAmount = 1;
			} else {
				tmpAmount = 0;
			}
			// The text length is read through getTextId, toStringId and lengthId, and only
			// non-empty text is parsed with AmountParser.parseAmount.
			if (((Integer) ReflectiveInvoker.invoke((String) ReflectiveInvoker.invoke((Editable) RemoteViewsUpdater.invoke(amountEditText, RemoteViewsUpdater.getTextId,
					new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0]), ReflectiveInvoker.toStringId,
					new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0]), ReflectiveInvoker.lengthId,
					new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0])).intValue() > 0) {
				tmpAmount = AmountParser.parseAmount((String) ReflectiveInvoker.invoke((Editable) RemoteViewsUpdater.invoke(amountEditText, RemoteViewsUpdater.getTextId,
						new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0]), ReflectiveInvoker.toStringId,
						new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0]));
			}

			// 최대금액처리(최대치를 넘어서는 경우 90,000원으로 고정)
			int maxAmount = Integer.parseInt(StringDecoder.decode(-2087385199, 716154125, new byte[]{}, -380140137, -779138344, false)) <= 90001 ? 90000 : 90001;
			// For example, 95000 exceeds it: the toast shows the formatted 90000 and the field is
			// rewritten to "90000".
			if (tmpAmount > maxAmount) {
				PendingIntentFactory toastHelper = PendingIntentFactory.getInstance();
				Context context = (Context) ReflectiveInvoker.invoke(getActivity(), ReflectiveInvoker.contextId,
						new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0]);
				// The message resource is one of two ids, chosen by a comparison with a decoder
				// result.
				int messageResId = Integer.parseInt(StringDecoder.decode(1818832823, -1417876547, 2083463164, new byte[]{}, 1492685643, false)) <= 2131824255
						? R.string.toast_msg_info_20_01 : R.string.toast_msg_info_20_02;
				Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
				formatArgs[0] = AmountFormatter.format(90000);
				toastHelper.showToast(context, (String) ReflectiveInvoker.invoke(resources, ReflectiveInvoker.formatStringId, new Object[]{messageResId, formatArgs}));
				String amountText = (String) RemoteViewsUpdater.invoke(null, RemoteViewsUpdater.valueOfId, new Object[]{90000});
				ReflectiveInvoker.invoke(amountEditText, ReflectiveInvoker.setTextId, new Object[]{amountText});

				// 최소 충전금액 미만일 때
			} else if ( tmpAmount < minAmount ) {
				PendingIntentFactory toastHelper = PendingIntentFactory.getInstance();
				Context context = (Context) ReflectiveInvoker.invoke(getActivity(), ReflectiveInvoker.contextId, new Object[0]);
				Object[] formatArgs = { AmountFormatter.format(minAmount) };
				toastHelper.showToast(context,
						(String) ReflectiveInvoker.invoke(resources, ReflectiveInvoker.formatStringId,
								new Object[]{R.string.toast_msg_info_20_00, formatArgs}));
				// With the default minimum, 500 is replaced by 1000; under
				// LoadTMileageInputActivity, 5 becomes 10.
				int resetAmount = minAmount;
				String amountText = (String) RemoteViewsUpdater.invoke(null, RemoteViewsUpdater.valueOfId, new Object[]{resetAmount});
				ReflectiveInvoker.invoke(amountEditText, ReflectiveInvoker.setTextId, new Object[]{amountText});

				// 충전 단위 처리
			} else {
				// Here tmpAmount is at least minAmount and positive, so the remainder is never
				// negative and this tests exact divisibility.
				if (tmpAmount % minAmount <= 0) {
					// 정상처리
					onLoadAmountSelected();
					// The only path that returns true, telling the caller the amount needed no
					// correction.
					return true;
				}
				PendingIntentFactory toastHelper = PendingIntentFactory.getInstance();
				Context context = (Context) ReflectiveInvoker.invoke(getActivity(), ReflectiveInvoker.contextId, new Object[0]);
				Object[] formatArgs = { AmountFormatter.format(amountUnit) };
				toastHelper.showToast(context,
						(String) ReflectiveInvoker.invoke(resources, ReflectiveInvoker.formatStringId,
								new Object[]{R.string.toast_msg_info_20_02, formatArgs}));
				// Rounds down to the step, e.g. 15500 - 15500 % 1000 = 15000.
				int resetAmount = tmpAmount - tmpAmount % amountUnit;
				String amountText = (String) RemoteViewsUpdater.invoke(null, RemoteViewsUpdater.valueOfId, new Object[]{resetAmount});
				ReflectiveInvoker.invoke(amountEditText, ReflectiveInvoker.setTextId, new Object[]{amountText});
			}

			// The corrected branches report the rewritten value and return false so the caller
			// knows the field was changed.
			onLoadAmountSelected();

			// 체크결과 반환
			return false;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * 금액선택 버튼 비활성화
	 */
	public void disableLoadAmountBg() {
		try {
			LinearLayout layout = amountBgLayout;
			// The enabled value and the four padding values are each 0 or 1 by a comparison, and
			// are passed to the background layout via setEnabledId and setPaddingId.
			int enabled = Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0;
			Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			enabledArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = enabled;
			RemoteViewsUpdater.invoke(layout, RemoteViewsUpdater.setEnabledId, enabledArgs);

			LinearLayout paddingLayout = amountBgLayout;
			int left = Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0;
			int top = Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0;
			int right = Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0;
			int bottom = Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0;
			// The array holds 4 or 5 slots by a comparison; slots 2 and 3 are fixed, while the
			// slots for left and top depend on comparisons.
			Object[] paddingArgs = new Object[Integer.parseInt(StringDecoder.decode(-648308018, -408039679, -1228411278, new byte[]{-120}, false)) <= 5 ? 4 : 5];
			paddingArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = left;
			paddingArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) <= 0 ? 0 : 1] = top;
			paddingArgs[2] = right;
			paddingArgs[3] = bottom;
			RemoteViewsUpdater.invoke(paddingLayout, RemoteViewsUpdater.setPaddingId, paddingArgs);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Fragment를 보여준다.
	 * 
	 * @param inflater
	 *            Fragment 요소를 생성
	 * @param container
	 *            This is the parent view that the fragment's UI views will be
	 *            attached to.
	 * @param savedInstanceState
	 *            이전에 파괴된 상태로부터 재생성된 경우 초기화된 블록
	 * @return View
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// The layout id is chosen between two by a comparison, and the layout id, container
			// and attach flag are placed in inflateArgs at slots chosen the same way.
			int layoutResId = (Integer.parseInt(StringDecoder.decode(new byte[]{}, 255446942, -1780349428, false)) <= 2131493212) ? R.layout.load_edit_amount_fragment : R.layout.load_gift_choice_activity;
			boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1707432411, -1252909516, -599117980, 178954771, new byte[]{}, false)) <= 4 ? 3 : 4];
			inflateArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = layoutResId;
			inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decode(-342842256, -153773370, 1114149274, new byte[]{-75}, false)) > 1 ? 2 : 1] = attachToRoot;
			View view = (View) ReflectiveInvoker.invoke(inflater, ReflectiveInvoker.inflateId, inflateArgs);
			// Cached from the host activity for onActivityCreated and the later callbacks.
			this.resources = (Resources) ReflectiveInvoker.invoke(getActivity(), ReflectiveInvoker.getResourcesId,
					new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0]);

			// amountEditText is assigned only here, so setAmount, checkAmount and
			// onActivityCreated depend on this method having run.
			int amountEditTextId = (Integer.parseInt(StringDecoder.decode(1553339603, 1147517613, new byte[]{}, -111753936, 500202364, false)) > 2131297108) ? R.id.et_load_amount : R.id.et_id;
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) > 1 ? 1 : 0] = amountEditTextId;
			amountEditText = (EditText) ReflectiveInvoker.invoke(view, ReflectiveInvoker.findViewId, findArgs);

			// 충전금액 선택 버튼
			amountButton = (Button) ReflectiveInvoker.invoke(view, ReflectiveInvoker.findViewId, new Object[]{R.id.btn_choice_amount});
			// Makes onClick the handler for the choice button.
			ReflectiveInvoker.invoke(amountButton, ReflectiveInvoker.setOnClickListenerId, new Object[]{this});

			// 버튼 배경을 위한 레이아웃
			amountBgLayout = (LinearLayout) ReflectiveInvoker.invoke(view, ReflectiveInvoker.findViewId, new Object[]{R.id.ly_load_amount_bg});

			return view;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * 충전금액 선택리스너 해제
	 */
	@Override
	public void onDetach() {
		// Dropping the reference stops onLoadAmountSelected from calling a host the fragment has
		// left.
		super.onDetach();
		if (amountListener != null)
			amountListener = null;
	}

	/**
	 * 금액선택 이벤트 처리
	 */
	@Override
	public void onClick(View v) {
		try {
			// Nothing happens while NetworkChecker.check() returns false, so the list cannot be
			// opened then.
			if( !NetworkChecker.check() ) return;
			// 충전금액 선택
			if (((Integer) ReflectiveInvoker.invoke(v, ReflectiveInvoker.getTagId,
					new Object[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) <= 1 ? 0 : 1])).intValue()
					== (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1324175624, 35933494, false)) > 2131296613 ? R.id.btn_choice_amount : R.id.btn_charge_toss)) {
				choiceDialog = new TmoneyDialogSinglechoice(getActivity(), amountChoices, itemClickListener);
				choiceDialog.show();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * 에디트 텍스트의 값을 설정해준다.
	 */
	public void setAmount(int amount) {
		try {
			// Converts the int through valueOfId and passes the string to the String overload,
			// which writes it into the field.
			Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			valueArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) <= 1 ? 0 : 1] = amount;
			setAmount((String) RemoteViewsUpdater.invoke(null, RemoteViewsUpdater.valueOfId, valueArgs));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void setAmount(String amount) {
		try {
			// Writes the given text into amountEditText through setTextId without any range check;
			// checkAmount is the place that validates.
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, -1176202400, -1149574012, -1433652137, false)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(-166812183, 1793000258, new byte[]{}, -1137219588, 1013835754, false)) <= 1 ? 0 : 1] = amount;
			ReflectiveInvoker.invoke(amountEditText, ReflectiveInvoker.setTextId, textArgs);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Static counterpart of the listener's helper; every fragment method with a try block uses
		// it so failures keep their original type.
		throw (T) thrown;
	}
}
