/*
 * Lets the user pick a search period and a search type for a history list, then returns the chosen
 * date range and period to the caller as an activity result. onCreate builds the date format and
 * placeholder dates, and initView passes one shared debounced click listener to the period and
 * type buttons, their dividers, the two date labels and two other views, before selecting period 1
 * and type 0. Period choices flow through setSearchPeroid, which marks the button and dividers and
 * hands the month count to setDateText. That method either recomputes startDate and endDate and
 * redraws them through setDate, or leaves the dates for the calendar dialog. The confirm tag packs
 * both dates and periodSelection into an Intent with RESULT_OK; the dim tag finishes with
 * RESULT_CANCELED.
 */
package com.galvovex.svc.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.dialog.BizSlyCalendarDialog;
import com.lorvito.tmoney.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ApiCallDispatcher2;
import unnamed.DebouncedClickListener;
import unnamed.OperationInvoker;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;
import unnamed.ViewBridge;

/**
 * The selected period, type and date range are kept in fields that the click listener, the
 * calendar callback and the confirm handler all read and write, so changes should go through
 * setSearchPeroid, setSearchType and setDate to keep the buttons, labels and values in step.
 */
public class BizHistorySettingActiviy extends BizBaseActivity {
	/**
	 * Four period choices; setSearchPeroid receives 1 to 4 for them, and the same number becomes
	 * the month count in setDateText.
	 */
	public Button periodButton1;
	public Button periodButton2;
	public Button periodButton3;
	public Button periodButton4;
	public Button typeButton1;
	public Button typeButton2;
	public Button typeButton3;
	/**
	 * Dividers between the period buttons; a selection marks the dividers beside its button, so
	 * button 1 marks divider 1, button 2 marks dividers 1 and 2, button 3 marks dividers 2 and 3,
	 * and button 4 marks divider 3.
	 */
	public View periodDivider1;
	public View periodDivider2;
	public View periodDivider3;
	/**
	 * Dividers between the three type buttons, marked by setSearchType the same way the period
	 * dividers are.
	 */
	public View typeDivider1;
	public View typeDivider2;

	// 기간
	public TextView startDateText;
	public TextView endDateText;
	/**
	 * Range sent back on confirm; replaced from a month offset in setDateText or from the calendar
	 * dialog, and both of those paths redraw the labels through setDate.
	 */
	public Date startDate;
	public Date endDate;
	public View dateDivider;
	/**
	 * Pattern for the on-screen labels only; the confirm handler builds its own SimpleDateFormat
	 * from a separate string for the result extras, so the two formats can differ.
	 */
	public SimpleDateFormat dateFormat;

	// 검색타입
	public String searchTypeCode = StringDecoder.reveal(1105002429, 563030978, new byte[]{-81}, 1402520152, 1457574630, false);
	/**
	 * Starts at 1 to mirror the setSearchPeroid(1) call at the end of initView; it is the int
	 * extra sent back on confirm.
	 */
	public int periodSelection = 1;
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Integer.parseInt(StringDecoder.decodeString(-1681450546, new byte[]{}, -384515411, false)) > 2131492945 ? R.layout.biz_history_setting_activity : R.layout.biz_history_row);
		// dateFormat must exist before initView runs, because initView ends in setSearchPeroid(1),
		// which reaches setDate and formats with this object.
		dateFormat = new SimpleDateFormat(StringDecoder.decodeString(-1311623313, new byte[]{}, -896475988, false));
		// Placeholder dates so the fields are never null before setDateText or the calendar dialog
		// replaces them.
		startDate = new Date();
		endDate = new Date();

		// Called after the fields above are set, since the default selections at its end read
		// dateFormat and both dates.
		initView();
	}
	/**
	 * Looks up the views, passes clickListener to each one that should react to taps and applies
	 * the default selections; the default selection calls come last because they touch every view
	 * field looked up here.
	 */
	private void initView() {
		try {
			final Intent intent = getIntent();
			String titleKey = StringDecoder.decode(new byte[]{}, 1443005780, 1093867773, false);
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = titleKey;
			// The title is read from the launching Intent as a string extra under titleKey.
			setTitleView((String) OperationInvoker.invokeOperation(intent,
					OperationInvoker.GET_STRING_EXTRA_ID, titleArgs),
					Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0,
					Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1);

			// This view and the next one get clickListener as well; the listener tells them apart
			// only by their tags, with btn_confirm returning the result and v_dim cancelling.
			View button = findViewById(Integer
					.parseInt(StringDecoder.unpackText(-1085553419, 946894711, 1229217130, new byte[]{}, false)) > 2131296649 ? R.id.btn_confirm
					: R.id.btn_close_menu);
			Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			confirmArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = clickListener;
			OperationInvoker.invokeOperation(button,
					OperationInvoker.SET_VIEW_CLICK_LISTENER_ID, confirmArgs);
			button = findViewById(Integer
					.parseInt(StringDecoder.unpackText(-1941069524, 375117882, 1873530267, new byte[]{}, false)) <= 2131299364 ? R.id.v_dim
					: R.id.v_div);
			Object[] dimArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			dimArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = clickListener;
			OperationInvoker.invokeOperation(button,
					OperationInvoker.SET_VIEW_CLICK_LISTENER_ID, dimArgs);

			// Period buttons go through SET_CLICK_LISTENER_ID while plain views such as the
			// dividers go through SET_VIEW_CLICK_LISTENER_ID; both pass the same clickListener
			// instance.
			periodButton1 = (Button) findViewById(R.id.tv_period1);
			periodButton2 = (Button) findViewById(R.id.tv_period2);
			periodButton3 = (Button) findViewById(R.id.tv_period3);
			periodButton4 = (Button) findViewById(R.id.tv_period4);
			periodDivider1 = findViewById(R.id.v_div1);
			periodDivider2 = findViewById(R.id.v_div2);
			periodDivider3 = findViewById(R.id.v_div3);
			// button2 is reused for each of the four period buttons in turn, and each call passes
			// the same listener.
			Button button2 = periodButton1;
			OperationInvoker.invokeOperation(button2,
					OperationInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			button2 = periodButton2;
			OperationInvoker.invokeOperation(button2,
					OperationInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			button2 = periodButton3;
			OperationInvoker.invokeOperation(button2,
					OperationInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			button2 = periodButton4;
			OperationInvoker.invokeOperation(button2,
					OperationInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			View button3 = periodDivider1;
			OperationInvoker.invokeOperation(button3,
					OperationInvoker.SET_VIEW_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			button3 = periodDivider2;
			OperationInvoker.invokeOperation(button3,
					OperationInvoker.SET_VIEW_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			button3 = periodDivider3;
			OperationInvoker.invokeOperation(button3,
					OperationInvoker.SET_VIEW_CLICK_LISTENER_ID,
					new Object[]{clickListener});

			// The date labels are wired through ApiCallDispatcher2 rather than OperationInvoker; a
			// tap on either label leads the listener to open the calendar dialog.
			startDateText = (TextView) findViewById(R.id.tv_startdate);
			endDateText = (TextView) findViewById(R.id.tv_enddate);
			ApiCallDispatcher2.dispatchCall(startDateText,
					ApiCallDispatcher2.SET_LISTENER_ID,
					new Object[]{clickListener});
			ApiCallDispatcher2.dispatchCall(endDateText,
					ApiCallDispatcher2.SET_LISTENER_ID, new Object[]{clickListener});
			// dateDivider gets no listener; setDateText only changes its enabled state.
			dateDivider = findViewById(R.id.h_div1);

			typeButton1 = (Button) findViewById(R.id.tv_type1);
			typeButton2 = (Button) findViewById(R.id.tv_type2);
			typeButton3 = (Button) findViewById(R.id.tv_type3);
			OperationInvoker.invokeOperation(typeButton1,
					OperationInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			OperationInvoker.invokeOperation(typeButton2,
					OperationInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			OperationInvoker.invokeOperation(typeButton3,
					OperationInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			typeDivider1 = findViewById(R.id.v_div2_1);
			typeDivider2 = findViewById(R.id.v_div2_2);
			OperationInvoker.invokeOperation(typeDivider1,
					OperationInvoker.SET_VIEW_CLICK_LISTENER_ID,
					new Object[]{clickListener});
			OperationInvoker.invokeOperation(typeDivider2,
					OperationInvoker.SET_VIEW_CLICK_LISTENER_ID,
					new Object[]{clickListener});

			// Period 1 runs before type 0 so that startDate, endDate and both labels are filled
			// before the screen is shown; period 1 gives a range of one month back from now.
			setSearchPeroid(1);
			setSearchType(0);
		} catch (Throwable e) {
			// rethrow lets the checked exceptions of the dispatched calls escape without a throws
			// clause, and the throw keyword tells the compiler this path ends.
			throw rethrow(e);
		}
	}
	/**
	 * Writes the formatted startDate and endDate into the two labels, then builds label-plus-date
	 * strings with StringBuilder and dispatches them to the same labels. Both date fields must be
	 * non-null when this runs.
	 */
	private void setDate() {
		try {
			Object[] startFormatArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			startFormatArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = startDate;
			String startDateStr = (String) OperationInvoker.invokeOperation(dateFormat,
					OperationInvoker.FORMAT_DATE_ID, startFormatArgs);
			Object[] startTextArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			startTextArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = startDateStr;
			OperationInvoker.invokeOperation(startDateText,
					OperationInvoker.SET_TEXT_ID, startTextArgs);

			Object[] endFormatArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			endFormatArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = endDate;
			String endDateStr = (String) OperationInvoker.invokeOperation(dateFormat,
					OperationInvoker.FORMAT_DATE_ID, endFormatArgs);
			Object[] endTextArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			endTextArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = endDateStr;
			OperationInvoker.invokeOperation(endDateText,
					OperationInvoker.SET_TEXT_ID, endTextArgs);

			// Each description is the localized label text followed directly by the formatted
			// date, with nothing between them, built by two APPEND_ID calls and a TO_STRING_ID
			// call.
			StringBuilder startBuilder = new StringBuilder();
			String startLabel = getString(Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1576275801, 1843695646, -143669246, false)) > 2131821411
					? R.string.biz_text_search_period_start_desc : R.string.biz_text_search_period_end_desc);
			Object[] startLabelArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) <= 0 ? 0 : 1];
			startLabelArgs[0] = startLabel;
			StringBuilder startLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation(startBuilder,
					OperationInvoker.APPEND_ID, startLabelArgs);
			String startDesc = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(startLabelBuilder,
					OperationInvoker.APPEND_ID,
					new Object[]{(String) OperationInvoker.invokeOperation(dateFormat, OperationInvoker.FORMAT_DATE_ID, new Object[]{startDate})}),
					OperationInvoker.TO_STRING_ID, new Object[0]);
			ApiCallDispatcher2.dispatchCall(startDateText, ApiCallDispatcher2.SET_TEXT_ID, new Object[]{startDesc});

			// The end description always uses biz_text_search_period_end_desc, unlike the start
			// label, whose resource is chosen by the parsed comparison above.
			StringBuilder endBuilder = new StringBuilder();
			StringBuilder endLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation(endBuilder,
					OperationInvoker.APPEND_ID, new Object[]{getString(R.string.biz_text_search_period_end_desc)});
			String endDesc = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(endLabelBuilder,
					OperationInvoker.APPEND_ID,
					new Object[]{(String) OperationInvoker.invokeOperation(dateFormat, OperationInvoker.FORMAT_DATE_ID, new Object[]{endDate})}),
					OperationInvoker.TO_STRING_ID, new Object[0]);
			ApiCallDispatcher2.dispatchCall(endDateText, ApiCallDispatcher2.SET_TEXT_ID, new Object[]{endDesc});
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Takes the period number as a month count. Counts 1 and 2 are always below the threshold of 3
	 * or 4 and count 4 never is, so only count 3 depends on which threshold the parsed value
	 * selects.
	 */
	private void setDateText(int months) {
		try {
			// For months = 2: the calendar is read as now, endDate becomes now, the calendar moves
			// back two months, startDate becomes that earlier instant, and setDate redraws both
			// labels. For months = 0 both dates end up as the same instant.
			if (months < (Integer.parseInt(StringDecoder.unmaskString(-53921160, new byte[]{-37}, -700768784, -1457623298, 1360850927, false)) > 3 ? 4 : 3)) {
				boolean startState = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
				Object[] startArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
				startArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = startState;
				SdkCallDispatcher.invokeSdkCall(startDateText, SdkCallDispatcher.SET_VISIBILITY_ID, startArgs);
				boolean endState = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
				Object[] endArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
				endArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = endState;
				SdkCallDispatcher.invokeSdkCall(endDateText, SdkCallDispatcher.SET_VISIBILITY_ID, endArgs);
				boolean dividerState = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
				Object[] dividerArgs = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
				dividerArgs[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) <= 1 ? 0 : 1] = dividerState;
				ViewBridge.dispatchBridgeCall(dateDivider,
						ViewBridge.SET_ENABLED_ID, dividerArgs);

				// endDate is taken before ADD_ID moves the calendar; that order gives end = now
				// and start = now minus months, whereas reading both after the shift would make
				// them equal.
				Calendar calendar = (Calendar) OperationInvoker.invokeOperation(null,
						OperationInvoker.GET_CALENDAR_INSTANCE_ID,
						new Object[0]);
				endDate = (Date) OperationInvoker.invokeOperation(calendar,
						OperationInvoker.GET_TIME_ID,
						new Object[0]);
				// Passing -months subtracts months; Calendar adjusts the day when the target month
				// is shorter, so the start can land on that month's last day.
				OperationInvoker.invokeOperation(calendar,
						OperationInvoker.ADD_ID,
						new Object[]{Calendar.MONTH, -months});
				startDate = (Date) OperationInvoker.invokeOperation(calendar,
						OperationInvoker.GET_TIME_ID,
						new Object[0]);
				// Redraws the labels only in this branch; the other branch leaves the dates and
				// labels as they were.
				setDate();
			} else {
				// Periods at or above the threshold keep startDate and endDate unchanged and pass
				// true to the labels' visibility calls and the divider's enabled call, leaving the
				// range to be set through the calendar dialog.
				SdkCallDispatcher.invokeSdkCall(startDateText, SdkCallDispatcher.SET_VISIBILITY_ID, new Object[]{true});
				SdkCallDispatcher.invokeSdkCall(endDateText, SdkCallDispatcher.SET_VISIBILITY_ID, new Object[]{true});
				ViewBridge.dispatchBridgeCall(dateDivider, ViewBridge.SET_ENABLED_ID, new Object[]{true});
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	/**
	 * Records the period, resets all four buttons and the three dividers, marks the chosen button
	 * and its neighbouring dividers, then recomputes the dates. A value outside 1 to 4 matches no
	 * case, so no button is marked, but periodSelection still stores it and setDateText still
	 * runs.
	 */
	private void setSearchPeroid(int selection) {
		try {
			periodSelection = selection;
			boolean state1 = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
			Object[] args1 = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = state1;
			OperationInvoker.invokeOperation(periodButton1,
					OperationInvoker.SET_ENABLED_ID, args1);
			boolean state2 = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = state2;
			OperationInvoker.invokeOperation(periodButton2,
					OperationInvoker.SET_ENABLED_ID, args2);
			boolean state3 = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
			Object[] args3 = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			args3[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = state3;
			OperationInvoker.invokeOperation(periodButton3,
					OperationInvoker.SET_ENABLED_ID, args3);
			boolean state4 = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
			OperationInvoker.invokeOperation(periodButton4,
					OperationInvoker.SET_ENABLED_ID, new Object[]{state4});

			// Clearing all three dividers first ensures that dividers marked for a previous
			// selection do not stay marked.
			ViewBridge.dispatchBridgeCall(periodDivider1,
					ViewBridge.SET_SELECTED_ID, new Object[]{false});
			ViewBridge.dispatchBridgeCall(periodDivider2,
					ViewBridge.SET_SELECTED_ID, new Object[]{false});
			ViewBridge.dispatchBridgeCall(periodDivider3,
					ViewBridge.SET_SELECTED_ID, new Object[]{false});
			switch (selection) {
				case 1:
					OperationInvoker.invokeOperation(periodButton1,
							OperationInvoker.SET_ENABLED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(periodDivider1,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					break;
				// Button 2 lies between dividers 1 and 2, so both are marked; buttons 1 and 4 sit
				// at the ends and mark only one divider each.
				case 2:
					OperationInvoker.invokeOperation(periodButton2,
							OperationInvoker.SET_ENABLED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(periodDivider1,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(periodDivider2,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					break;
				case 3:
					OperationInvoker.invokeOperation(periodButton3,
							OperationInvoker.SET_ENABLED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(periodDivider2,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(periodDivider3,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					break;
				case 4:
					OperationInvoker.invokeOperation(periodButton4,
							OperationInvoker.SET_ENABLED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(periodDivider3,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					break;
			}
			// Runs last so the dates match the period just stored.
			setDateText(selection);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	/**
	 * Resets the three type buttons and both dividers, marks the chosen type and stores its code.
	 * Any value other than 0, 1 or 2 returns before searchTypeCode is assigned, so the previous
	 * code is kept while the buttons stay in their reset state.
	 */
	private void setSearchType(int selection) {
		try {
			boolean state1 = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
			Object[] args1 = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = state1;
			OperationInvoker.invokeOperation(typeButton1,
					OperationInvoker.SET_ENABLED_ID, args1);
			boolean state2 = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = state2;
			OperationInvoker.invokeOperation(typeButton2,
					OperationInvoker.SET_ENABLED_ID, args2);
			boolean state3 = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
			Object[] args3 = new Object[Integer.parseInt(StringDecoder.unpackText(-584994483, -1704419992, -25158860, new byte[]{}, false)) > 0 ? 1 : 0];
			args3[Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0] = state3;
			OperationInvoker.invokeOperation(typeButton3,
					OperationInvoker.SET_ENABLED_ID, args3);
			boolean dividerState = Integer.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1;
			ViewBridge.dispatchBridgeCall(typeDivider1,
					ViewBridge.SET_SELECTED_ID, new Object[]{dividerState});
			ViewBridge.dispatchBridgeCall(typeDivider2,
					ViewBridge.SET_SELECTED_ID, new Object[]{false});
			// Every case that reaches the assignment below sets searchType, and the default
			// returns, which is why the compiler accepts it as definitely assigned there.
			String searchType;
			switch (selection) {
				case 0:
					OperationInvoker.invokeOperation(typeButton1,
							OperationInvoker.SET_ENABLED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(typeDivider1,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					searchType = StringDecoder.reveal(1105002429, 563030978, new byte[]{-81}, 1402520152, 1457574630, false);
					break;
				case 1:
					OperationInvoker.invokeOperation(typeButton2,
							OperationInvoker.SET_ENABLED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(typeDivider1,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(typeDivider2,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					searchType = StringDecoder.unpackText(1366707058, 1576929676, -797858647, new byte[]{}, false);
					break;
				case 2:
					OperationInvoker.invokeOperation(typeButton3,
							OperationInvoker.SET_ENABLED_ID, new Object[]{true});
					ViewBridge.dispatchBridgeCall(typeDivider2,
							ViewBridge.SET_SELECTED_ID, new Object[]{true});
					searchType = StringDecoder.unmask(new byte[]{-98}, -613207931, -703541821, -239189211, -1512734125, false);
					break;
				default:
					return;
			}
			// Stored only after the matching case has updated the buttons, so the code and the
			// marked button stay in step.
			searchTypeCode = searchType;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	/**
	 * One listener instance serves every wired view and dispatches on the view's tag. Branches
	 * that pick a period or type, open the dialog or finish return at once, while the two branches
	 * that set period fall through to the call at the end.
	 */
	public DebouncedClickListener clickListener = new DebouncedClickListener() {
		@Override
		public void onDebouncedClick(final View view) {
			try {
				// The tag is cast to Integer and unboxed into int, so a view whose tag is null or
				// not an Integer throws here, and rethrow passes the exception on.
				final int tag = (Integer) OperationInvoker.invokeOperation(view,
						OperationInvoker.GET_TAG_ID,
						new Object[Integer.parseInt(StringDecoder.revealText(2014226572, -1912737719, 1619202450, -1415959761, new byte[]{85}, false)) > 1 ? 1 : 0]);
				int firstPeriodCheck = Integer.parseInt(StringDecoder.unpackString(933024860, 556516639, new byte[]{}, 1147903573, false));
				if (tag == (firstPeriodCheck > 2131299188 ? R.id.tv_period1 : R.id.tv_paymentdate)) {
					BizHistorySettingActiviy.this.setSearchPeroid(Integer
							.parseInt(StringDecoder.unpack(1311029500, new byte[]{122}, 110855380, 978240236, false)) <= 0 ? 0 : 1);
					return;
				}
				int secondPeriodId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 821857064, 990958916, false)) > 2131299189 ? R.id.tv_period2 : R.id.tv_period1;
				if (tag == secondPeriodId) {
					BizHistorySettingActiviy.this.setSearchPeroid(Integer
							.parseInt(StringDecoder.decodeString(-1877490080, new byte[]{}, 303046716, false)) > 3 ? 3 : 2);
					return;
				}
				// period is assigned only in the two branches that do not return, so the call
				// after the chain always sees it defined.
				int period;
				int thirdPeriodCheck = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -73678646, -590464597, 2032162437, false));
				if (tag == (thirdPeriodCheck > 2131299192 ? R.id.tv_period4 : R.id.tv_period3)) {
					period = Integer.parseInt(StringDecoder.revealString(-2068386351, 173382765, 496773912, new byte[]{}, 199625504, false)) > 4 ? 4 : 3;
				} else if (tag == (Integer.parseInt(StringDecoder.unpackString(1831440198, 966056159, new byte[]{}, -38157552, false))
						> 2131299193 ? R.id.tv_phone_bill_primary_name : R.id.tv_period4)) {
					period = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1131265424, 1189893364, false)) > 3 ? 4 : 3;
				} else if (tag == (Integer.parseInt(StringDecoder.revealString(-1902084607, 1257942306, 972995633, new byte[]{}, -607196114, false))
						> 2131299250 ? R.id.tv_startdate : R.id.tv_star) || tag == R.id.tv_enddate) {
					// Both date labels open the same dialog, which sets both dates at once.
					BizHistorySettingActiviy.this.showCalendarDialog();
					return;
				} else if (tag == R.id.tv_type1) {
					BizHistorySettingActiviy.this.setSearchType(0);
					return;
				} else if (tag == R.id.tv_type2) {
					BizHistorySettingActiviy.this.setSearchType(1);
					return;
				} else if (tag == R.id.tv_type3) {
					BizHistorySettingActiviy.this.setSearchType(2);
					return;
				} else if (tag == R.id.btn_confirm) {
					// Builds the result: the two dates formatted with sf under two string keys,
					// then periodSelection as an int extra.
					SimpleDateFormat sf = new SimpleDateFormat(StringDecoder.decodeString(-1016572104, new byte[]{}, -402881017, false));
					Intent intent = new Intent();
					Object[] startExtra = new Object[2];
					startExtra[0] = StringDecoder.decodeString(-632018808, new byte[]{}, 376674579, false);
					startExtra[1] = (String) OperationInvoker.invokeOperation(sf,
							OperationInvoker.FORMAT_DATE_ID, new Object[]{startDate});
					OperationInvoker.invokeOperation(intent,
							OperationInvoker.PUT_EXTRA_STRING_ID, startExtra);
					Object[] endExtra = new Object[2];
					endExtra[0] = StringDecoder.decodeValue(new byte[]{}, -201601465, 851843982, 1302951357, false);
					endExtra[1] = (String) OperationInvoker.invokeOperation(sf,
							OperationInvoker.FORMAT_DATE_ID, new Object[]{endDate});
					OperationInvoker.invokeOperation(intent,
							OperationInvoker.PUT_EXTRA_STRING_ID, endExtra);
					OperationInvoker.invokeOperation(intent,
							OperationInvoker.PUT_EXTRA_STRING_ID, new Object[]{});

					// periodSelection is sent as stored, so after a calendar pick it still holds
					// the last period button choice; the dialog callback never changes it.
					Object[] periodExtra = new Object[2];
					periodExtra[0] = StringDecoder.decodeText(2101727648, -876004348, new byte[]{}, false);
					periodExtra[1] = periodSelection;
					OperationInvoker.invokeOperation(intent,
							OperationInvoker.PUT_EXTRA_INT_ID, periodExtra);

					// setResult must come before finish so the caller receives RESULT_OK together
					// with this Intent.
					BizHistorySettingActiviy.this.setResult(RESULT_OK, intent);
					BizHistorySettingActiviy.this.finish();
					return;
				} else if (tag == R.id.v_dim) {
					// Tapping the dim area finishes with RESULT_CANCELED and no data Intent.
					BizHistorySettingActiviy.this.setResult(RESULT_CANCELED);
					BizHistorySettingActiviy.this.finish();
					return;
				} else {
					// Any other tag is ignored.
					return;
				}
				// Reached only from the two period branches above, with period equal to 3 or 4
				// depending on their parsed comparisons.
				BizHistorySettingActiviy.this.setSearchPeroid(period);
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
	};

	/**
	 * Opens a calendar dialog whose callback replaces both dates and redraws the labels;
	 * cancelling keeps the current range. The callback also receives a start month index and a
	 * month count, but only the two Calendar values are used.
	 */
	private void showCalendarDialog() {
		BizSlyCalendarDialog dialog = new BizSlyCalendarDialog(this);
		dialog.setCallback(new BizSlyCalendarDialog.Callback() {
			@Override
			public void onDateSelected(Calendar startDateCal, Calendar endDateCal, int startMonthIndex, int monthCount) {
				try {
					// Each Calendar is turned into a Date with GET_TIME_ID; periodSelection and
					// the period buttons are left as they were.
					startDate = (Date) OperationInvoker.invokeOperation(startDateCal,
							OperationInvoker.GET_TIME_ID,
							new Object[Integer.parseInt(StringDecoder.unmaskString(951104983, new byte[]{106}, -1404419476, 274010755, -435626248, false)) > 1 ? 1 : 0]);
					endDate = (Date) OperationInvoker.invokeOperation(endDateCal,
							OperationInvoker.GET_TIME_ID,
							new Object[Integer.parseInt(StringDecoder.unmaskString(951104983, new byte[]{106}, -1404419476, 274010755, -435626248, false)) <= 1 ? 0 : 1]);
					// setDate reads the fields just assigned, so both assignments must happen
					// before it.
					setDate();
				} catch (Throwable e) {
					throw rethrow(e);
				}
			}

			@Override
			public void onCancelled() {
			}
		});
		// The callback is set before show, so it is already in place when the user picks a range.
		dialog.show();
	}
	@Override
	public void onPause() {
		super.onPause();
		// After the superclass pause, overrides the transition with two values from the parsed
		// comparisons, each 0 or 1; per the Android API, 0 means no animation for that side.
		overridePendingTransition(Integer
						.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) > 1 ? 1 : 0,
				Integer
						.parseInt(StringDecoder.unpack(-963395021, new byte[]{-113}, 1985085121, 1525423787, false)) <= 1 ? 0 : 1);
	}

	// Rethrows checked exceptions from the reflective calls without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, and the erased cast leaves the
		// original Throwable unchanged, so checked exceptions propagate as thrown. The method
		// never returns; its return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
