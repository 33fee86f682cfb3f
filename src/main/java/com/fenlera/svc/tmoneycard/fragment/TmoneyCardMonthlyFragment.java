/*
 * Shows one card's transaction totals and history rows for a chosen month, loaded page by page
 * from a TMCR0008 request. onCreateView wires the views and click listeners. addTmoneycardList
 * then fills the card picker from the given card rows, chooses a card and starts the first load.
 * The prev and next buttons move monthOffset and reload, and picking another card also reloads.
 * Each load derives start and end dates from monthOffset and sends requests carrying the paging
 * counters totalCount and loadedCount, repeating while the reported total is larger; only the last
 * reply renders the screen and resets the counters. Progress display and leaving on error go
 * through the static managementActivity that newInstance stores.
 */
package com.fenlera.svc.tmoneycard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0008RowDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0008ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TMCR0008Instance;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.MonthlyHistoryAdapter;
import unnamed.DateUtils;
import unnamed.AppLog;
import unnamed.AppHelper;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher2;
import unnamed.ViewDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.AmountConverter;
import unnamed.ApiConstants;
import unnamed.MemberPrefs;
import unnamed.CallDispatcher;

/**
 * Serves as the click listener for every view passed to setOnClickListener, so onClick has to tell
 * the buttons apart by view id.
 */
public class TmoneyCardMonthlyFragment extends TmoneyFragment implements View.OnClickListener {

    /**
     * Log tag that both connection callbacks pass to AppLog.
     */
    public final String TAG = "TmoneyCardMonthlyFragment";

    /**
     * Request object of the latest call to the four-argument getMonthyList; every repeat request
     * made while paging replaces it with a new instance.
     */
    public TMCR0008Instance monthlyInstance = null;
    /**
     * Rows gathered across the paged requests of one load. It is created lazily, emptied at the
     * start of each load by the no-argument getMonthyList, and copied into monthlyAdapter once
     * paging ends.
     */
    public ArrayList<ResultTMCR0008RowDTO> monthlyList = null;
    /**
     * Adapter behind historyListView, created in onCreateView over an empty list; only the success
     * callback refills it.
     */
    public MonthlyHistoryAdapter monthlyAdapter = null;
    public TextView monthText = null;
    public TextView useAmountText = null;
    public TextView chargeAmountText = null;
    public TextView refundAmountText = null;
    public ImageButton prevButton = null;
    public ImageButton nextButton = null;
    /**
     * Shows the masked number of the selected card; clicking it opens singleChoiceDialog.
     */
    public Button selectorButton = null;
    /**
     * Takes the place of historyListView when a load ends with no rows; visibilityEmptyView
     * switches between the two.
     */
    public View emptyView = null;
    /**
     * Card picker rebuilt on each addTmoneycardList call, after the previous one is dismissed.
     */
    public TmoneyDialogSinglechoice singleChoiceDialog = null;


    /**
     * Created in onCreateView and read for the user key at the start of every load, so no load may
     * start before onCreateView has run.
     */
    public MemberPrefs memberPrefs = null;

    /**
     * Number of months back from the current one that the screen shows. The date helpers subtract
     * it, so a larger value means an earlier month. setMonthChange derives the enabled state of
     * the month buttons from it, and onClick changes it without a range check.
     */
    public int monthOffset = 0;
    /**
     * Row total reported by the latest reply of the current load. A value of 0 means no reply has
     * arrived yet, and the next request then sends a decoded default as its size instead of a
     * number.
     */
    public int totalCount = 0;
    /**
     * Paging position sent with each request: it starts at 1, grows by 10 after each reply, and
     * goes back to 1 when a load finishes. Example with a reported total of 25: requests go out at
     * 1, 11 and 21. After the third reply the position is 31, which is not below 25, so the rows
     * are rendered.
     */
    public int loadedCount = 1;

    public ListView historyListView = null;
    /**
     * When set, onClick drops any click on a view with the same id; the card picker's item handler
     * sets it back to null.
     */
    public View lastClickedView = null;


    /**
     * Card whose history is requested. It is read from the arguments in onCreateView, replaced by
     * addTmoneycardList and by picks in the card dialog, and sent with every request.
     */
    public String selectedCardNo = null;

    /**
     * Month value sent with each request; every reset in this class assigns it the same decoded
     * value that decodedKeyA holds.
     */
    public String queryMonth = null;
    /**
     * Holds the same decoded value that queryMonth is reset to at each assignment in this class.
     */
    public final String decodedKeyA = StringDecoder.decodeText(146549026, new byte[]{}, -1975087739, 2130227800, 725333041, false);
    public final String decodedKeyB = StringDecoder.decodeLabel(539615330, new byte[]{}, 1319313547, false);
    public final String decodedKeyC = StringDecoder.decodeTitle(1436890371, new byte[]{}, -514720069, 161857705, false);
    public final String decodedKeyD = StringDecoder.decodeTitle(-2055950888, new byte[]{}, -404478887, 364810880, false);

    /**
     * Static, so every instance shares it and the latest newInstance call decides its value. The
     * progress helpers and the error dialog's button reach the activity only through it, and each
     * of them checks it for null first.
     */
    public static TmoneyCardManagementActivity managementActivity;

    /**
     * Error dialog currently shown; showErrDialog dismisses it before creating a replacement.
     */
    public TmoneyDialog dialog = null;

    /**
     * Stores root in the shared static field and attaches an empty Bundle as arguments, so the
     * getArguments branch in onCreateView always runs for fragments built here.
     */
    public static TmoneyCardMonthlyFragment newInstance(TmoneyCardManagementActivity root) {

        TmoneyCardMonthlyFragment fragment = new TmoneyCardMonthlyFragment();
        managementActivity = root;
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public TmoneyCardMonthlyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Framework calls below go through OperationInvoker with Object[] argument arrays. Several
        // array sizes, slot indices and resource ids are picked by comparing a parsed decoded
        // number with a threshold, so each array must keep the slots that the dispatched call
        // expects.
        try {
            // Inflate the layout for this fragment

            int root_id = Integer.parseInt(StringDecoder.decodeMessage(new byte[]{}, 1307561542, -1745188981, 795146262, false)) <= 2131493524 ? R.layout.tmoneycard_monthly_fragment : R.layout.tmoneycard_nfc_fragment;
            // The attach flag placed in the inflate argument array is also settled by a decoded
            // comparison.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(2080673301, -837730185, new byte[]{35}, false)) > 2 ? 3 : 2];
            // The inflate array receives the layout id, the container and the flag in slots chosen
            // the same way; any slot not written stays null.
            inflateArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = root_id;
            inflateArgs[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) <= 1 ? 1 : 2] = attachToRoot;
            // Inflates the layout picked above; r is the root that every later view lookup
            // searches.
            View r = (View) OperationInvoker.invoke(inflater, OperationInvoker.LAYOUT_INFLATE, inflateArgs);
            // The list view id is chosen between two ids by a decoded comparison, the same way as
            // the layout id.
            int list_id = Integer.parseInt(StringDecoder.decodeTag(-1203895981, -2033779384, new byte[]{}, 1542166483, false)) <= 2131298151 ? R.id.lv_monthy_history : R.id.lv_point;
            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
            listArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = list_id;
            // historyListView has to be found before the adapter can be set on it a few steps
            // later.
            historyListView = (ListView) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, listArgs);

            Context context = getContext();
            int item_id = Integer.parseInt(StringDecoder.decodeSize(1979868310, 1552506089, 1158759996, new byte[]{}, -630443183, false)) <= 2131493523 ? R.layout.tmoneycard_month_listview_item : R.layout.tmoneycard_monthly_fragment;
            // The adapter starts empty; rows reach it only through the success callback of a load.
            monthlyAdapter = new MonthlyHistoryAdapter(context, item_id, new ArrayList<ResultTMCR0008RowDTO>());
            // Attaching the adapter now lets the callback later just clear and refill it.
            OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_SET_ADAPTER, new Object[]{monthlyAdapter});

            selectorButton = (Button) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tmoneycard_btn_selector});
            // Clicks on the selector open the card picker. setOnClickListener skips null views, so
            // a missing view leaves the others wired instead of failing.
            setOnClickListener(selectorButton);

            prevButton = (ImageButton) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.btn_prev});
            nextButton = (ImageButton) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.btn_next});
            setOnClickListener(prevButton);
            // Both month buttons use this fragment as their listener, and onClick separates them
            // by id.
            setOnClickListener(nextButton);

            // Amount labels that the success callback fills with a formatted number followed by
            // the currency string.
            useAmountText = (TextView) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_month_use_amount});
            chargeAmountText = (TextView) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_month_charge_amount});
            refundAmountText = (TextView) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_month_refund_amount});

            // Only the three caption views get the AppHelper font; no field keeps a reference to
            // them.
            AppHelper.getInstance().applyFont((TextView) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_month_use}));
            AppHelper.getInstance().applyFont((TextView) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_month_charge}));
            AppHelper.getInstance().applyFont((TextView) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_month_refund}));

            emptyView = (View) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.ly_empty});
            // Wires the empty-state button. onClick reloads when a clicked id equals close_id,
            // which a decoded comparison sets to either this button's id or another one.
            setOnClickListener((View) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.btn_empty}));

            // queryMonth gets its starting value here. monthText must be found before
            // setMonthChange, because that method writes the month label into it and changes the
            // month buttons.
            queryMonth = StringDecoder.decodeText(146549026, new byte[]{}, -1975087739, 2130227800, 725333041, false);
            monthText = (TextView) OperationInvoker.invoke(r, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_month});
            // Runs before memberPrefs exists. This is possible because it only touches monthText
            // and the two month buttons.
            setMonthChange();

            // The no-argument getMonthyList reads the user key through this object, so it must be
            // set before any load.
            memberPrefs = MemberPrefs.create(getContext());

            if (getArguments() != null) {
                Bundle arguments = getArguments();
                // Reads selectedCardNo from the arguments through BUNDLE_GET_STRING with an empty
                // argument array; addTmoneycardList later compares the card rows against this
                // value.
                selectedCardNo = (String) OperationInvoker.invoke(arguments, OperationInvoker.BUNDLE_GET_STRING, new Object[]{});
            }

            return r;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds the month label. It takes a Calendar in the default time zone, adds -2 to a field
     * chosen between 5 and 4, and adds the negated offset to a second field chosen between 3 and
     * 2. It then formats the result with a decoded pattern in the default locale. Example: an
     * offset of 2 adds -2 to that second field, and an offset of 0 adds nothing to it.
     */
    private String getOnlyMonth(int _monthOffSet) {
        try {
            TimeZone timezone = (TimeZone) CallDispatcher.invoke(null, CallDispatcher.TIME_ZONE_GET_DEFAULT,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0]);
            Object[] zoneArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
            zoneArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = timezone;
            // A fresh Calendar on each call, so the label follows the device's current date
            // whenever setMonthChange runs.
            Calendar prevCal = (Calendar) CallDispatcher.invoke(null, CallDispatcher.CALENDAR_GET_INSTANCE_FOR_ZONE, zoneArgs);
            int field = Integer.parseInt(StringDecoder.decodeLimit(947108009, -821166348, new byte[]{-32}, false)) > 4 ? 5 : 4;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) > 1 ? 2 : 1];
            addArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = field;
            addArgs[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0] = -2;
            // First shift: -2 applied to the chosen field, with the argument slots picked by
            // decoded comparisons.
            OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_ADD, addArgs);
            int monthField = Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) > 3 ? 3 : 2;
            Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) <= 3 ? 2 : 3];
            monthArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = monthField;
            // Slot 1 always receives the negated offset, so a positive monthOffset moves the date
            // back and 0 leaves that field unchanged.
            monthArgs[1] = -_monthOffSet;
            OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_ADD, monthArgs);
            // The pattern is decoded; the Locale comes from LOCALE_GET_DEFAULT.
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeText(-581346096, new byte[]{}, 110664581, 991033094, 127302581, false), (Locale) OperationInvoker.invoke(null, OperationInvoker.LOCALE_GET_DEFAULT, new Object[0]));
            return (String) OperationInvoker.invoke(dateFormat, OperationInvoker.DATE_FORMAT_FORMAT, new Object[]{(Date) OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_GET_TIME, new Object[0])});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the first date of the query range. It repeats the two shifts of getOnlyMonth on a
     * plain Calendar, copies the result into rtnCal and sets field 5 of rtnCal to 1. It then
     * compares rtnCal with limitCal, which is the current time in the default zone moved by -88 in
     * field 5. If rtnCal is earlier, the formatted limit date is returned; otherwise prevCal is
     * formatted with another decoded pattern and a decoded suffix is appended.
     */
    private String getStartDate(int _monthOffSet) {
        try {
            Calendar prevCal = (Calendar) OperationInvoker.invoke(null, OperationInvoker.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0]);
            int field = Integer.parseInt(StringDecoder.decodeLimit(947108009, -821166348, new byte[]{-32}, false)) > 4 ? 5 : 4;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) > 1 ? 2 : 1];
            addArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = field;
            addArgs[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0] = -2;
            OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_ADD, addArgs);
            int d = Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) <= 3 ? 2 : 3;
            Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) > 1 ? 2 : 1];
            monthArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = d;
            monthArgs[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0] = -_monthOffSet;
            OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_ADD, monthArgs);
            Calendar rtnCal = (Calendar) OperationInvoker.invoke(null, OperationInvoker.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0]);
            // rtnCal takes a copy of prevCal's time so that prevCal keeps its own day for the
            // formatted return below, while only rtnCal is moved for the comparison.
            MethodDispatcher2.invoke(rtnCal, MethodDispatcher2.CALENDAR_SET_TIME, new Object[]{(Date) OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_GET_TIME, new Object[0])});
            // In java.util.Calendar, field 5 is DATE, so this set moves rtnCal to the first day of
            // its month.
            OperationInvoker.invoke(rtnCal, OperationInvoker.CALENDAR_SET, new Object[]{5, 1});
            // compareArgs holds limitCal itself, so the shift applied to limitCal a few lines
            // later still counts in the comparison.
            Object[] compareArgs = new Object[1];
            Calendar limitCal = (Calendar) CallDispatcher.invoke(null, CallDispatcher.CALENDAR_GET_INSTANCE_FOR_ZONE, new Object[]{(TimeZone) CallDispatcher.invoke(null, CallDispatcher.TIME_ZONE_GET_DEFAULT, new Object[0])});
            compareArgs[0] = limitCal;
            // With field 5 as DATE, this sets the limit 88 days before now. Any month whose first
            // day falls before that point starts the range at the limit instead of at day 1.
            OperationInvoker.invoke(limitCal, OperationInvoker.CALENDAR_ADD, new Object[]{5, -88});
            // A compareTo result below 0 means rtnCal is earlier than limitCal.
            if (((Integer) CallDispatcher.invoke(rtnCal, CallDispatcher.CALENDAR_COMPARE_TO, compareArgs)).intValue() < 0) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeFlag(471810663, 1432257154, new byte[]{}, -1700301412, -479498338, false), (Locale) OperationInvoker.invoke(null, OperationInvoker.LOCALE_GET_DEFAULT, new Object[0]));
                // The limit date is formatted with the same decoded pattern that getEndDate uses
                // when the offset is 0 or below.
                return (String) OperationInvoker.invoke(dateFormat, OperationInvoker.DATE_FORMAT_FORMAT, new Object[]{(Date) OperationInvoker.invoke(limitCal, OperationInvoker.CALENDAR_GET_TIME, new Object[0])});
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeFlag(1118375056, -1604037520, new byte[]{}, -1733209953, -916822551, false), (Locale) OperationInvoker.invoke(null, OperationInvoker.LOCALE_GET_DEFAULT, new Object[0]));
            StringBuilder builder = new StringBuilder();
            // Otherwise the date part comes from prevCal in a different decoded pattern, and the
            // decoded suffix appended to it completes the value.
            StringBuilder appended = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invoke(dateFormat, OperationInvoker.DATE_FORMAT_FORMAT, new Object[]{(Date) OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_GET_TIME, new Object[0])})});
            return (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(appended, OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeCount(new byte[]{}, -212928220, -1722296131, false)}), OperationInvoker.BUILDER_TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the end of the query range. It uses the same two shifts as the other date helpers,
     * with fields chosen between 6 and 5 and between 2 and 1. When _monthOffSet is 0 or negative,
     * the shifted date is formatted whole. Otherwise it is formatted with the other decoded
     * pattern and followed by DateUtils.lastDayOfMonth for prevCal's year and month.
     */
    private String getEndDate(int _monthOffSet) {
        try {
            Calendar prevCal = (Calendar) OperationInvoker.invoke(null, OperationInvoker.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0]);
            int field = Integer.parseInt(StringDecoder.decodeLimit(947108009, -821166348, new byte[]{-32}, false)) > 6 ? 6 : 5;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) > 1 ? 2 : 1];
            addArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = field;
            addArgs[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0] = -2;
            OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_ADD, addArgs);
            int monthField = Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) > 1 ? 2 : 1;
            Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) <= 3 ? 2 : 3];
            monthArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = monthField;
            monthArgs[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0] = -_monthOffSet;
            OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_ADD, monthArgs);
            // Offset 0 or below returns the shifted current date itself, not a month's last day.
            if (_monthOffSet <= 0) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeFlag(471810663, 1432257154, new byte[]{}, -1700301412, -479498338, false),
                        (Locale) OperationInvoker.invoke(null, OperationInvoker.LOCALE_GET_DEFAULT,
                                new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) <= 1 ? 0 : 1]));
                return (String) OperationInvoker.invoke(dateFormat, OperationInvoker.DATE_FORMAT_FORMAT, new Object[]{(Date) OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_GET_TIME, new Object[0])});
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeFlag(1118375056, -1604037520, new byte[]{}, -1733209953, -916822551, false), (Locale) OperationInvoker.invoke(null, OperationInvoker.LOCALE_GET_DEFAULT, new Object[0]));
            StringBuilder builder = new StringBuilder();
            StringBuilder appended = (StringBuilder) OperationInvoker.invoke(builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invoke(dateFormat, OperationInvoker.DATE_FORMAT_FORMAT, new Object[]{(Date) OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_GET_TIME, new Object[0])})});
            // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, hence the +1: a MONTH
            // value of 0 is passed as 1.
            Object[] lastDayArgs = {DateUtils.lastDayOfMonth((Integer) OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_GET, new Object[]{1}),
                    ((Integer) OperationInvoker.invoke(prevCal, OperationInvoker.CALENDAR_GET, new Object[]{2})).intValue() + 1)};
            // The day count returned by lastDayOfMonth is appended after the formatted prefix to
            // finish the end date.
            return (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(appended, OperationInvoker.APPEND_METHOD_ID, lastDayArgs), OperationInvoker.BUILDER_TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Switches between the empty view and the list. The side being shown gets the value decided by
     * the decoded comparison, and the other side gets 8, which is View.GONE, so it takes no layout
     * space.
     */
    private void visibilityEmptyView(boolean _visibility) {
        try {
            int visibility = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0;
            if (_visibility) {
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = visibility;
                OperationInvoker.invoke(emptyView, OperationInvoker.VIEW_SET_VISIBILITY, emptyArgs);
                Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                // List hidden with View.GONE while the empty view is shown.
                listArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = 8;
                OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_SET_VISIBILITY, listArgs);
            } else {
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                // Empty view hidden with View.GONE while the list is shown.
                emptyArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = 8;
                OperationInvoker.invoke(emptyView, OperationInvoker.VIEW_SET_VISIBILITY, emptyArgs);
                Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                listArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = visibility;
                OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_SET_VISIBILITY, listArgs);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the card picker from the given rows and starts a load. The first loop looks for
     * selectedCardNo among the rows' card numbers, and a match is placed first in cardArray. The
     * second loop appends every other row's number, so a matched card heads the list only once.
     * The first slot then becomes selectedCardNo, and the masked numbers feed a new
     * TmoneyDialogSinglechoice. Example, with the decoded start values at 0: rows A, B, C with B
     * selected give B, A, C.
     */
    public void addTmoneycardList(ArrayList<ResultTMCR0003RowDTO>  list) {
        try {
            // is_prepend_card is the next free slot in cardArray and ends as the number of filled
            // slots, which sets the size of dialogList.
            int is_prepend_card = Integer.parseInt(StringDecoder.decodeCount(new byte[]{-75}, -1194615207, -409832390, false)) > 1 ? 1 : 0;
            // Room for every row, plus one extra slot when the decoded flag holds.
            String[] cardArray = new String[((Integer) OperationInvoker.invoke(list, OperationInvoker.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0])).intValue()
                    + (Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0)];

            // Set to 1 when the selected card is found among the rows; this decides whether it is
            // placed first.
            int account_num = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0;

            int i = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0;

            // 선택된 카드번호 확인
            for (; i < ((Integer) OperationInvoker.invoke(list, OperationInvoker.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0])).intValue(); i++) {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = i;
                ResultTMCR0003RowDTO row = (ResultTMCR0003RowDTO) OperationInvoker.invoke(list, OperationInvoker.LIST_GET, getArgs);
                String tmcrNo = row.getTmcrNo();
                String cardNo = selectedCardNo;
                if (cardNo != null) {
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = tmcrNo;
                    equalsArgs[1] = cardNo;
                    // STRING_EQUALS compares the row's number with the selected one, and the first
                    // match ends the search.
                    if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_EQUALS, equalsArgs)) {
                        account_num = 1;
                        break;
                    }
                }
            }

            if (account_num != 0) {
                // The matched card takes the current first free slot, and the counter moves past
                // it.
                cardArray[is_prepend_card] = selectedCardNo;
                is_prepend_card++;
            }

            // 전체 카드번호 빌드
            for (i = 0; i < ((Integer) OperationInvoker.invoke(list, OperationInvoker.LIST_SIZE, new Object[0])).intValue(); i++) {
                ResultTMCR0003RowDTO row = (ResultTMCR0003RowDTO) OperationInvoker.invoke(list, OperationInvoker.LIST_GET, new Object[]{i});
                String tmcrNo = row.getTmcrNo();
                String cardNo = selectedCardNo;
                // A row equal to selectedCardNo is skipped here because it was already placed
                // first; with no selection, every row is appended.
                if (cardNo == null || !(Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_EQUALS, new Object[]{tmcrNo, cardNo})) {
                    cardArray[is_prepend_card] = tmcrNo;
                    is_prepend_card++;
                }
            }

            AppHelper appHelper = AppHelper.getInstance();
            // The card in the first slot becomes the selection, so when there is no match and
            // account_num stays 0, the first row's card is used.
            selectedCardNo = cardArray[0];
            String[] dialogList = new String[is_prepend_card];
            for (i = 0; i < is_prepend_card; i++) {
                // The picker lists masked numbers, and the selector button text set below is
                // masked the same way.
                dialogList[i] = appHelper.maskCardNumber(cardArray[i]);
            }

            // The previous picker is dismissed before it is replaced, so an old dialog does not
            // stay on screen.
            if (singleChoiceDialog != null) {
                singleChoiceDialog.dismiss();
            }


            // On a pick, the item text at that position is read back, stripped of dashes by
            // AppHelper and stored as selectedCardNo. The button shows that same text, the picker
            // closes, and the month is reloaded for the new card.
            singleChoiceDialog = new TmoneyDialogSinglechoice(getActivity(), dialogList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Clearing lastClickedView lets onClick accept the next click on any view,
                        // including the one last remembered.
                        lastClickedView = null;
                        Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -655517145, -536757699, false)) > 0 ? 1 : 0];
                        itemArgs[Integer.parseInt(StringDecoder.decodeMessage(new byte[]{}, 1070882804, -1617266193, -1907888705, false)) > 1 ? 1 : 0] = position;
                        String item = (String) TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.GET_ITEM_AT_POSITION, itemArgs);
                        selectedCardNo = AppHelper.getInstance().stripDashes(item);
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -655517145, -536757699, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decodeMessage(new byte[]{}, 1070882804, -1617266193, -1907888705, false)) <= 1 ? 0 : 1] = item;
                        OperationInvoker.invoke(selectorButton, OperationInvoker.TEXT_VIEW_SET_TEXT, textArgs);
                        if (singleChoiceDialog != null) {
                            singleChoiceDialog.dismiss();
                        }

                        // Reloads with the current monthOffset, so switching cards keeps the month
                        // on display.
                        getMonthyList();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }
            }, true);

            // The button shows the masked form of the chosen card, while selectedCardNo keeps the
            // unmasked value for requests.
            OperationInvoker.invoke(selectorButton, OperationInvoker.TEXT_VIEW_SET_TEXT, new Object[]{appHelper.maskCardNumber(selectedCardNo)});

            // First load for the chosen card. Because memberPrefs is read inside, this call
            // requires onCreateView to have run.
            getMonthyList();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes the month label for monthOffset and sets the enabled state of both month buttons. At
     * offset 0, each button takes a decoded flag. At the far offset, prev takes a decoded flag and
     * next is enabled. For any other offset, both buttons are enabled.
     */
    private void setMonthChange() {
        try {
            AppHelper.getInstance().setText(monthText, getOnlyMonth(monthOffset));

            if (monthOffset == 0) {
                boolean prevEnabled = Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0;
                Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                prevArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = prevEnabled;
                ViewDispatcher.invoke(prevButton, ViewDispatcher.VIEW_SET_ENABLED, prevArgs);
                boolean nextEnabled = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1;
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = nextEnabled;
                ViewDispatcher.invoke(nextButton, ViewDispatcher.VIEW_SET_ENABLED, nextArgs);
            } else if (monthOffset == (Integer.parseInt(StringDecoder.decodeSize(-1960050740, 1283469003, 151255521, new byte[]{}, -989763922, false)) <= 3 ? 2 : 3)) {
                boolean prevEnabled = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1;
                Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                prevArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = prevEnabled;
                ViewDispatcher.invoke(prevButton, ViewDispatcher.VIEW_SET_ENABLED, prevArgs);
                ViewDispatcher.invoke(nextButton, ViewDispatcher.VIEW_SET_ENABLED, new Object[]{true});
            } else {
                ViewDispatcher.invoke(prevButton, ViewDispatcher.VIEW_SET_ENABLED, new Object[]{true});
                ViewDispatcher.invoke(nextButton, ViewDispatcher.VIEW_SET_ENABLED, new Object[]{true});
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Registers this fragment as the click listener on v. Null views are skipped, so a layout
     * lacking one of the ids still gets the other listeners.
     */
    private void setOnClickListener(View v) {
        try {
            if (v == null) {
                return;
            }
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) <= 1 ? 0 : 1] = this;
            OperationInvoker.invoke(v, OperationInvoker.VIEW_SET_ON_CLICK_LISTENER, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Dispatches by id. Prev and next change monthOffset by a step set by a decoded flag, reset
     * queryMonth, refresh the label and fall through to a reload. The selector only opens the
     * picker. close_id reloads without changing the month. Any other id is ignored. Each of the
     * four ids is chosen between two resources by a decoded comparison.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = (Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0]);
            // A click whose id matches lastClickedView's id is dropped before any handling.
            if (lastClickedView != null && ((Integer) OperationInvoker.invoke(lastClickedView, OperationInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0])).intValue() == id)
                return;


            int prev_id = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -468506836, -863837310, false)) <= 2131296700 ? R.id.btn_prev : R.id.btn_profile_discount;
            int next_id = Integer.parseInt(StringDecoder.decodeSize(1798357312, 1515953377, -343268722, new byte[]{}, -309263950, false)) <= 2131296692 ? R.id.btn_next : R.id.btn_nice;
            final int cardSwitch = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, 997056181, -973721333, false)) > 2131298853 ? R.id.tmoneycard_btn_selector : R.id.tmoneycard_balance;
            int close_id = Integer.parseInt(StringDecoder.decodeTag(-1059728724, -1392807470, new byte[]{}, -1577895164, false)) > 2131296662 ? R.id.btn_en : R.id.btn_empty;

            if (id == prev_id) {
                // Prev raises the offset, which the date helpers subtract, so the screen moves
                // into the past: with a step of 1, offset 0 becomes 1.
                monthOffset += Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) <= 0 ? 0 : 1;

                queryMonth = StringDecoder.decodeText(146549026, new byte[]{}, -1975087739, 2130227800, 725333041, false);
                setMonthChange();
            } else if (id == next_id) {

                // Next lowers the offset toward the current month.
                monthOffset -= Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) <= 0 ? 0 : 1;

                queryMonth = StringDecoder.decodeText(146549026, new byte[]{}, -1975087739, 2130227800, 725333041, false);
                setMonthChange();
            } else if (id == cardSwitch) {

                // show() runs only when a picker exists and is not already visible, so a repeated
                // tap does not show it twice; no reload follows.
                if (singleChoiceDialog != null && !singleChoiceDialog.isShowing()) {
                    singleChoiceDialog.show();
                }
                return;
            } else if (id == close_id) {
                // reload the current month from the empty view
            } else {
                return;
            }
            // Reached only from the prev, next and close branches.
            getMonthyList();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Starts a fresh load for the current card and month. It empties monthlyList so rows from the
     * previous load are not shown again, resets queryMonth, and passes the computed dates and the
     * stored user key to the four-argument overload. It relies on totalCount and loadedCount
     * already being 0 and 1, which the success callback restores at the end of each load.
     */
    private void getMonthyList() {
        try {
            if (monthlyList == null) {
                monthlyList = new ArrayList<>();
            }
            MethodDispatcher2.invoke(monthlyList, MethodDispatcher2.LIST_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) <= 1 ? 0 : 1]);
            queryMonth = StringDecoder.decodeText(146549026, new byte[]{}, -1975087739, 2130227800, 725333041, false);
            // Both dates are computed from the same monthOffset, so the start and end describe the
            // same month.
            getMonthyList(getStartDate(monthOffset), getEndDate(monthOffset), memberPrefs.getUserKey(), queryMonth);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends one TMCR0008 request and handles the reply. Each call creates a new TMCR0008Instance
     * with a listener bound to this fragment and shows progress before execute. The size and
     * position strings come from totalCount and loadedCount. On success, the reply's rows are
     * added and the counters advance; the method then calls itself with the same arguments while
     * rows remain, so only the last reply renders the screen.
     */
    private void getMonthyList(String startDate, String endDate, String userKey, String queryMonth) {
        try {
            monthlyInstance = new TMCR0008Instance(getContext(), new APIInstance.OnConnectionListener() {

                @Override
                public void onConnectionSuccess(String API, ResponseDTO response) {
                    try {
                        // A reply of another type is only logged; the cast on the following line
                        // still runs.
                        if (!(response instanceof TMCR0008ResponseDTO)) {
                            AppLog.log(TAG, StringDecoder.decodeMessage(new byte[]{}, -277067706, -1397879549, 869408544, false));
                        }
                        TMCR0008ResponseDTO responseDTO = (TMCR0008ResponseDTO) response;

                        if (responseDTO.getResponse() != null) {
                            ArrayList trprList = responseDTO.getResponse().getTrprList();
                            // Rows are added only when the list is present and non-empty, so a
                            // page with no rows leaves monthlyList as it was.
                            if (trprList != null && ((Integer) OperationInvoker.invoke(trprList, OperationInvoker.LIST_SIZE,
                                    new Object[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0])).intValue() > 0) {
                                // Created on demand in case a reply arrives while monthlyList is
                                // still null.
                                if (monthlyList == null) {
                                    monthlyList = new ArrayList<>();
                                }
                                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                                addArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = trprList;
                                ((Boolean) OperationInvoker.invoke(monthlyList, OperationInvoker.LIST_ADD, addArgs)).booleanValue();
                            }
                        }

                        // totalCount takes the reported total on every page, and loadedCount moves
                        // forward by a page of 10.
                        totalCount = AmountConverter.toInt(responseDTO.getResponse().getTotNcnt());
                        loadedCount += 10;
                        // More rows remain while the reported total exceeds the new position. In
                        // that case the code logs, requests the next page with the same dates, key
                        // and month, and returns without touching the screen; the loadedCount
                        // field shows a worked sequence.
                        if (totalCount > loadedCount) {
                            String str = TAG;
                            StringBuilder sb = new StringBuilder();
                            String head = StringDecoder.decodeMessage(new byte[]{}, -2134857974, -1727306288, 1326949683, false);
                            Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                            headArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = head;
                            StringBuilder sb1 = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_METHOD_ID, headArgs);
                            Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                            countArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = loadedCount;
                            StringBuilder sb2 = (StringBuilder) OperationInvoker.invoke(sb1, OperationInvoker.APPEND_INT, countArgs);
                            String tail = StringDecoder.decodeLabel(-2086916605, new byte[]{}, -2113897123, false);
                            Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                            tailArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = tail;
                            AppLog.log(str, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(sb2, OperationInvoker.APPEND_METHOD_ID, tailArgs), OperationInvoker.BUILDER_TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0]));
                            getMonthyList(startDate, endDate, userKey, queryMonth);
                            return;
                        }
                        // Last page: the log records the final position before rendering.
                        String str2 = TAG;
                        StringBuilder sb2 = new StringBuilder();
                        StringBuilder sb3 = (StringBuilder) OperationInvoker.invoke(sb2, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                        StringBuilder sb4 = (StringBuilder) OperationInvoker.invoke(sb3, OperationInvoker.APPEND_INT, new Object[]{loadedCount});
                        Object[] objArr = {StringDecoder.decodeLabel(-2086916605, new byte[]{}, -2113897123, false)};
                        AppLog.log(str2, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(sb4, OperationInvoker.APPEND_METHOD_ID, objArr), OperationInvoker.BUILDER_TO_STRING, new Object[0]));

                        // The three totals come from the last reply only and are converted by
                        // AmountConverter. The ryAmt value goes to refundAmountText.
                        int chgAmount = AmountConverter.toInt(responseDTO.getResponse().getChgAmt());
                        int ryAmount = AmountConverter.toInt(responseDTO.getResponse().getRyAmt());
                        int useAmount = AmountConverter.toInt(responseDTO.getResponse().getUseAmt());

                        // The currency suffix resource is chosen between two string ids by a
                        // decoded comparison and then read from resources.
                        int won_str_id = Integer.parseInt(StringDecoder.decodeTag(-857690677, 2030097328, new byte[]{}, -934269311, false)) > 2131826070 ? R.string.won : R.string.widget_white;
                        Object[] wonArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                        wonArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = won_str_id;
                        String won_str = (String) OperationInvoker.invoke(resources, OperationInvoker.RESOURCES_GET_STRING, wonArgs);

                        AppHelper useHelper = AppHelper.getInstance();
                        StringBuilder useBuilder = new StringBuilder();
                        // Each amount is widened to long, formatted by NumberFormat.getInstance
                        // and followed by won_str. In a locale that groups digits with commas,
                        // 12000 shows as 12,000 followed by the suffix.
                        NumberFormat useFormat = (NumberFormat) OperationInvoker.invoke(null, OperationInvoker.NUMBER_FORMAT_GET_INSTANCE,
                                new Object[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0]);
                        Object[] useArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                        useArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = (long) useAmount;
                        String useText = (String) OperationInvoker.invoke(useFormat, OperationInvoker.NUMBER_FORMAT_FORMAT, useArgs);
                        Object[] useTextArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                        useTextArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = useText;
                        StringBuilder useBuilder1 = (StringBuilder) OperationInvoker.invoke(useBuilder, OperationInvoker.APPEND_METHOD_ID, useTextArgs);
                        Object[] useWonArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                        useWonArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = won_str;
                        useHelper.setText(useAmountText, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(useBuilder1, OperationInvoker.APPEND_METHOD_ID, useWonArgs), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
                        // Charge and refund labels are built the same way, each in a single
                        // expression.
                        AppHelper.getInstance().setText(chargeAmountText, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invoke((NumberFormat) OperationInvoker.invoke(null, OperationInvoker.NUMBER_FORMAT_GET_INSTANCE, new Object[0]), OperationInvoker.NUMBER_FORMAT_FORMAT, new Object[]{(long) chgAmount})}), OperationInvoker.APPEND_METHOD_ID, new Object[]{won_str}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
                        AppHelper.getInstance().setText(refundAmountText, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invoke((NumberFormat) OperationInvoker.invoke(null, OperationInvoker.NUMBER_FORMAT_GET_INSTANCE, new Object[0]), OperationInvoker.NUMBER_FORMAT_FORMAT, new Object[]{(long) ryAmount})}), OperationInvoker.APPEND_METHOD_ID, new Object[]{won_str}), OperationInvoker.BUILDER_TO_STRING, new Object[0]));
                        // The empty view is shown when no rows were collected on any page of this
                        // load.
                        visibilityEmptyView(((Integer) OperationInvoker.invoke(monthlyList, OperationInvoker.LIST_SIZE, new Object[0])).intValue() <= 0);

                        // The adapter is cleared and refilled from monthlyList instead of appended
                        // to, so it holds exactly the rows of this load.
                        monthlyAdapter.clear();
                        monthlyAdapter.addAll(monthlyList);
                        monthlyAdapter.notifyDataSetChanged();
                        // Scrolls back to the first row, so a new month or card starts at the top.
                        ViewDispatcher.invoke(historyListView, ViewDispatcher.LIST_VIEW_SET_SELECTION, new Object[]{0});
                        // The counters return to their start values, so the next load begins with
                        // the default size string and position 1.
                        totalCount = 0;
                        loadedCount = 1;
                        // Progress is dismissed only after rendering. Intermediate pages return
                        // earlier, so the indicator stays up across the whole paged load.
                        dismissProgress();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST EAPI_CONST, String s, String s1) {
                    try {
                        dismissProgress();
                        String str = TAG;
                        StringBuilder sb = new StringBuilder();
                        String head = StringDecoder.decodeMessage(new byte[]{}, -114222361, 1966440563, 761499758, false);
                        Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                        headArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = head;
                        StringBuilder sb1 = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_METHOD_ID, headArgs);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = s;
                        StringBuilder sb2 = (StringBuilder) OperationInvoker.invoke(sb1, OperationInvoker.APPEND_METHOD_ID, codeArgs);
                        String separator = StringDecoder.decodeTag(2026294751, 673770651, new byte[]{}, -1290259111, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = separator;
                        StringBuilder sb3 = (StringBuilder) OperationInvoker.invoke(sb2, OperationInvoker.APPEND_METHOD_ID, separatorArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1867633002, 1913008867, 981207322, new byte[]{93}, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0] = s1;
                        AppLog.log(str, (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(sb3, OperationInvoker.APPEND_METHOD_ID, messageArgs), OperationInvoker.BUILDER_TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeFlag(-1987735004, -1988798652, new byte[]{}, 459015545, 86930355, false)) > 1 ? 1 : 0]));
                        showErrDialog(s1);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }
            });

            // Shown on every request, including repeat pages. It is dismissed once at the end of
            // the success path, or on the error path.
            showProgress();

            String size_str;
            // The first page of a load has no total yet, so a decoded default is sent as the size;
            // later pages send the reported total as text.
            if (totalCount == 0) {
                size_str = StringDecoder.decodeTitle(632590249, new byte[0], -469548525, 1622944709, false);
            } else {
                Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
                sizeArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) > 1 ? 1 : 0] = totalCount;
                size_str = (String) OperationInvoker.invoke(null, OperationInvoker.INTEGER_TO_STRING, sizeArgs);
            }

            Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
            countArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) <= 1 ? 0 : 1] = loadedCount;
            // Arguments in order: user key, card, start, end, size, position and month. The reply
            // arrives through the listener created above.
            monthlyInstance.execute(userKey, selectedCardNo, startDate, endDate, size_str, (String) OperationInvoker.invoke(null, OperationInvoker.INTEGER_TO_STRING, countArgs), queryMonth);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing when no activity was stored by newInstance.
     */
    private void showProgress() {
        TmoneyCardManagementActivity activity = managementActivity;
        if (activity != null) {
            activity.showProgress();
        }
    }

    /**
     * Does nothing when no activity was stored; it is called from both connection callbacks.
     */
    private void dismissProgress() {
        TmoneyCardManagementActivity activity = managementActivity;
        if (activity != null) {
            activity.dismissProgress();
        }
    }

    /**
     * Replaces any open error dialog with a new TmoneyDialog showing _msg. Its button dismisses
     * the dialog and finishes managementActivity, so an error closes the whole management screen,
     * not just this fragment.
     */
    private void showErrDialog(String _msg) {
        try {
            final View.OnClickListener onErrClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null)
                        dialog.dismiss();
                    // Finishing is skipped when no activity was stored, leaving only the dismissed
                    // dialog.
                    if (managementActivity != null)
                        managementActivity.finish();
                }
            };

            if (dialog != null)
                dialog.dismiss();

            // The button label resource is chosen between two string ids by a decoded comparison
            // and read from resources.
            int button_str_id = Integer.parseInt(StringDecoder.decodeSize(413726567, -1350975891, 1722548894, new byte[]{}, 1500400281, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(890364711, 1317475541, new byte[]{}, -362146618, 76515556, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1194615207, -409832390, false)) <= 1 ? 0 : 1] = button_str_id;

            dialog = new TmoneyDialog(getActivity(), _msg, onErrClickListener, (String) OperationInvoker.invoke(resources, OperationInvoker.RESOURCES_GET_STRING, buttonArgs));
            dialog.show();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows without wrapping, so checked exceptions from the dispatchers pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so nothing is cast at run time and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler treats those paths as ending there.
        throw (T) thrown;
    }
}
