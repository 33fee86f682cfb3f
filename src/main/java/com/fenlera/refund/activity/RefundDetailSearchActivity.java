/*
 * Shows a list of refund records one month at a time, where month 0 is the current month and
 * higher offsets go further back. onCreate wires the views, the adapter, the progress dialog and
 * the footer, then calls setMonth(0). setMonth checks the offset, updates the buttons and the
 * month label, and calls requestList. requestList builds start and end date strings and runs a
 * TRDR0017Instance. Its listener either fills the list through setListData or shows an error
 * dialog that leads back to MainActivity. monthOffset, adapter, footerView and progressDialog are
 * shared by all of these steps, so onCreate must create them before the first setMonth.
 */
package com.fenlera.refund.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0017RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0017ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0017Instance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.DateUtils;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.Operations;
import unnamed.RefundDetailAdapter;
import unnamed.StringDecoder;
import unnamed.ViewDispatcher;

/**
 * Handles its own click events, so prevButton, nextButton and backButton all register this
 * instance as their listener and onClick tells them apart by reference.
 */
public class RefundDetailSearchActivity extends TmoneyActivity implements View.OnClickListener {
    public final String className = getClass().getSimpleName();
    /**
     * Set to this activity in onCreate; null until then.
     */
    public Context context;
    /** 리소스 객체 */
    public Resources resources = null;
    /** 데이터없음 메시지 레이아웃 */
    public LinearLayout emptyLayout = null;
    /** 상세 페이지 데이터 없음 메시지 레이아웃 */
    public LinearLayout emptyDetailLayout = null;
    /** 리스트 뷰 */
    public ListView listView;
    /** 환급금 조회 어탭터 객체 */
    public RefundDetailAdapter adapter = null;
    /** 월 오프셋 값 */
    public int monthOffset = 0;
    /** 이전 달 버튼 */
    public ImageButton prevButton = null;
    /** 다음 달 버튼 */
    public ImageButton nextButton = null;
    /** 월 텍스트 뷰 */
    public TextView monthText = null;
    /** 페이징 푸터 */
    public View footerView = null;
    /** 백버튼 */
    public ImageButton backButton = null;
    /** 예외처리시 알려주는 에러 다이얼로그 입니다. */
    public TmoneyDialog errorDialog;
    /** 진행 다이얼로그 */
    public TmoneyProgressDialog progressDialog;

    /**
     * The setup order matters: footerView, adapter and progressDialog must exist before setMonth
     * runs, because setMonth shows the dialog with no null check and its request ends in
     * setListData, which uses the adapter and the footer.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Which layout is used depends on comparing an integer parsed from a StringDecoder
            // result with a fixed threshold; the same pattern picks the view and resource ids
            // below.
            setContentView(Integer.parseInt(StringDecoder.decodeConstant(712931424, -1405107443,
                    new byte[]{}, 1908158202, 1856149391, false)) > 2131493491
                    ? R.layout.refund_detail_search_activity : R.layout.refund_detail_listview_footer);

            context = this;
            resources = getResources();

            TextView titleTextView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeEntry(-423917389,
                    new byte[]{}, 1778403158, -1983702857, false))
                    <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
            String text = getString(Integer.parseInt(StringDecoder.decodeField(-1902148880,
                    new byte[]{}, -336854582, false)) <= 2131824613
                    ? R.string.str_refund_detail_title : R.string.str_refund_detail_title_amount);
            // The argument array has one or zero slots, depending on a parsed StringDecoder value.
            // The next line writes the title string into the slot index chosen the same way.
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0
                    ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) <= 1 ? 0 : 1] = text;
            Operations.invokeOperation(titleTextView, Operations.SET_TEXT, titleArgs);

            listView = (ListView) findViewById(Integer.parseInt(StringDecoder.decodeSegment(new byte[]{}, 250317754, -245255892, -1726211106, false)) > 2131298153
                    ? R.id.lv_refund_detail_search_list : R.id.lv_recent);
            emptyLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -220111994, 1865940154, false)) > 2131298166
                    ? R.id.ly_empty : R.id.ly_discount_unregist);
            emptyDetailLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeEntry(1264630114,
                    new byte[]{}, 808973043, -1471630455, false))
                    > 2131298169 ? R.id.ly_empty_msg : R.id.ly_empty_detail);
            prevButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decodeBlock(new byte[]{}, -765218921, 1736708689, 377764275, -1916133249, false)) > 2131296700
                    ? R.id.btn_profile_discount : R.id.btn_prev);
            nextButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decodeBlock(new byte[]{}, 1846222131, -1419504233, -1180281529, -831359398, false)) > 2131296690
                    ? R.id.btn_next : R.id.btn_napproval_info);
            monthText = (TextView) findViewById(R.id.tv_month);
            backButton = (ImageButton) findViewById(R.id.btn_left);
            // The back button shares onClick with the month buttons; that branch calls
            // onBackPressed, which opens MainActivity instead of just closing this screen.
            Operations.invokeOperation(backButton, Operations.SET_ON_CLICK_LISTENER, new Object[] { this });

            // The footer is inflated once and kept in a field so setListData can remove and re-add
            // the same view on every result.
            footerView = (View) ViewDispatcher.dispatch(null, ViewDispatcher.INFLATE, new Object[] { this, R.layout.refund_detail_listview_footer, null });

            // Applies a bold font to three of the labels fetched here.
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(R.id.id_date));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(R.id.id_bank));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(R.id.id_status));

            // 계좌 텍스트를 다시 읽어 변환한 뒤 설정한다.
            Object[] accountTextArgs = new Object[1];
            // The account label's current text is appended between two empty APPEND calls, turned
            // into a String, passed through AppHelper.htmlToSpanned, and the result is set back on
            // the same TextView.
            Object[] appendTextArgs = new Object[1];
            TextView accountText = (TextView) findViewById(R.id.id_account);
            AppHelper helper = AppHelper.getInstance();
            StringBuilder accountBuilder = new StringBuilder();
            StringBuilder startedBuilder = (StringBuilder) Operations.invokeOperation(accountBuilder, Operations.APPEND, new Object[] {});
            appendTextArgs[0] = (CharSequence) MethodDispatcher2.dispatch(accountText, MethodDispatcher2.GET_TEXT, new Object[0]);
            StringBuilder textBuilder = (StringBuilder) Operations.invokeOperation(startedBuilder, Operations.APPEND_CHAR_SEQUENCE, appendTextArgs);
            accountTextArgs[0] = helper.htmlToSpanned((String) Operations.invokeOperation(
                    (StringBuilder) Operations.invokeOperation(textBuilder, Operations.APPEND, new Object[] {}),
                    Operations.TO_STRING, new Object[0]));
            Operations.invokeOperation(accountText, Operations.SET_TEXT, accountTextArgs);

            // 클릭 리스너를 등록한다.
            Operations.invokeOperation(prevButton, Operations.SET_ON_CLICK_LISTENER, new Object[] { this });
            Operations.invokeOperation(nextButton, Operations.SET_ON_CLICK_LISTENER, new Object[] { this });

            // The adapter starts empty and is attached before any request, so the list is bound
            // before setListData supplies rows.
            adapter = new RefundDetailAdapter(this);
            Operations.invokeOperation(listView, Operations.SET_ADAPTER, new Object[] { adapter });
            // The dialog's message is the indicator_querying string; the same dialog object is
            // shown and dismissed for every month request.
            progressDialog = new TmoneyProgressDialog(this, (String) Operations.invokeOperation(resources, Operations.GET_STRING, new Object[] { Integer.valueOf(R.string.indicator_querying) }));
            // Starts the first query with monthOffset still 0, which disables and enables the
            // month buttons for the current month.
            setMonth(monthOffset);

            // Runs after the footer is inflated and wired; the footer is not yet attached to the
            // list at this point.
            LayoutHelper.forContext(this).applyTo((ViewGroup) footerView);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow, so onCreate
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Receives the result of each TRDR0017Instance request. Each request creates a new instance
     * that reads and writes the enclosing activity's fields.
     */
    private class OnConnectionListenerImpl implements APIInstance.OnConnectionListener {

        /**
         * Dismisses the progress dialog, then shows the message from the failure in a dialog. That
         * dialog is stored in errorDialog so its button handler can close it.
         */
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST errorCode, final String messageCode, String message) {
            // 데이터 수신 실패
            if (progressDialog != null)
                progressDialog.dismiss();

            // 예외처리시 알려주는 에러 다이얼로그 입니다.
            errorDialog = AppHelper.getInstance().showMessageDialog(RefundDetailSearchActivity.this, message, new View.OnClickListener() {
                // Confirming the error closes the dialog and leaves the screen through
                // onBackPressed, so a failed query never leaves the user on an empty month.
                @Override
                public void onClick(final View v) {
                    // 예외처리시 확인버튼 처리 부분입니다.
                    if (errorDialog != null) {
                        errorDialog.dismiss();
                    }
                    onBackPressed();
                }
            }, getString(Integer.parseInt(StringDecoder.decodeLiteral(109681419,
                    new byte[]{}, -1623683984, 17246348, 885527867,
                    false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge),
                    Integer.parseInt(StringDecoder.decodeToken(1478658540, 1666963817, new byte[]{-78}, -1988257998, false))
                    > 1);
        }

        /**
         * Assumes resData is a TRDR0017ResponseDTO; any other response type makes the cast throw
         * ClassCastException.
         */
        @Override
        public void onConnectionSuccess(final String userData, final ResponseDTO resData) {
            // 데이터 수신 성공

            final TRDR0017ResponseDTO trdr0017ResponseDTO = (TRDR0017ResponseDTO) resData;
            // The row list is taken from the response's getRspDta and passed straight to
            // setListData, which also dismisses the progress dialog.
            setListData(trdr0017ResponseDTO.getResponse().getRspDta());

            // Dismisses the dialog a second time under a null guard; setListData has already
            // dismissed it.
            if (progressDialog != null)
                progressDialog.dismiss();

        }
    }

    /**
     * 
     * <b>설명</b><br/>
     * 월 설정<br/>
     * <br/>
     * 
     * @Method Name : setMonth
     * @param month
     */
    private void setMonth(final int month) {
        // Ignores offsets outside 0 through the upper bound, which is 3 or 2 depending on a parsed
        // StringDecoder value. In that case nothing changes and no request is made. Within range,
        // it records the offset, sets which buttons are enabled, updates the month label and
        // starts requestList.
        try {
            // Blocks negative offsets, which would be months after the current one; onClick's next
            // button can produce -1 from offset 0.
            if (month >= 0) {
                int lastMonth = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1273158762, 1574711139, false));
                // Example: with a bound of 3, offsets 0, 1, 2 and 3 are accepted and 4 is ignored,
                // so prevButton at offset 3 does nothing.
                if (month <= (lastMonth > 3 ? 3 : 2)) {
                    // 월 변경
                    progressDialog.show();
                    // The offset is stored only after both range checks pass, so monthOffset
                    // always stays within the accepted range.
                    monthOffset = month;
                    // At offset 0 (the current month) both buttons are set through SET_ENABLED,
                    // each with a flag computed from parsed StringDecoder values.
                    if (month == 0) {
                        // 0번째 달인경우 다음달로는 이동 가능하게
                        boolean prevEnabled = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0;
                        Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260,
                                false)) > 0 ? 1 : 0];
                        prevArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0] = prevEnabled;
                        // The argument array's size and the slot written are both chosen from
                        // parsed StringDecoder values, the same pattern used for the flag.
                        ViewDispatcher.dispatch(prevButton, ViewDispatcher.SET_ENABLED, prevArgs);

                        boolean nextEnabled = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false))
                                > 1;
                        Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260,
                                false)) > 0 ? 1 : 0];
                        nextArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) <= 1 ? 0
                                : 1] = nextEnabled;
                        ViewDispatcher.dispatch(nextButton, ViewDispatcher.SET_ENABLED, nextArgs);

                    } else if (month == (Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1273158762, 1574711139, false)) > 3
                            ? 3 : 2)) {
                        // 마지막달인경우 이전달로는 이동 가능하게
                        boolean prevEnabled = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false))
                                > 1;
                        Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260,
                                false)) > 0 ? 1 : 0];
                        prevArgs[0] = prevEnabled;
                        ViewDispatcher.dispatch(prevButton, ViewDispatcher.SET_ENABLED, prevArgs);
                        ViewDispatcher.dispatch(nextButton, ViewDispatcher.SET_ENABLED, new Object[] { true });
                    } else {
                        // Any offset strictly between 0 and the bound enables both buttons.
                        ViewDispatcher.dispatch(prevButton, ViewDispatcher.SET_ENABLED, new Object[] { true });
                        ViewDispatcher.dispatch(nextButton, ViewDispatcher.SET_ENABLED, new Object[] { true });
                    }

                    // The label is formatted from monthOffset, which was just assigned, using
                    // getOnlyMonth's pattern rather than getMonth's.
                    Object[] monthArgs = { getOnlyMonth(monthOffset) };
                    Operations.invokeOperation(monthText, Operations.SET_TEXT, monthArgs);

                    // Called last, after the label and buttons are updated; requestList shows the
                    // progress dialog again before starting the network call.
                    requestList();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 오프셋만큼 이전 달의 날짜를 포맷한 문자열을 반환합니다.
     *
     * @Method Name : getMonth
     * @param addMonth 현재 달로부터 뺄 개월 수
     * @return 포맷된 날짜 문자열
     */
    private String getMonth(final int addMonth) {
        // Gets a fresh Calendar for the current time, adds -addMonth to a field, and formats the
        // result with a pattern string from StringDecoder. Example: addMonth 2 moves the calendar
        // two units back before formatting.
        try {
            Calendar cal = (Calendar) Operations.invokeOperation(null, Operations.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1
                    : 0]);
            // Calendar field 2 is Calendar.MONTH and 1 is Calendar.YEAR; which one is used depends
            // on a parsed StringDecoder value.
            int field = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1273158762, 1574711139, false)) > 1 ? 2 : 1;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1273158762, 1574711139, false)) > 3
                    ? 3 : 2];
            addArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0] = field;
            // The offset is negated, so a larger monthOffset gives an earlier date; this is why
            // prevButton raises the offset.
            addArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0 ? 1 : 0] = -addMonth;
            // Calendar.add carries across years, so going back one month from January gives
            // December of the previous year.
            Operations.invokeOperation(cal, Operations.CALENDAR_ADD, addArgs);
            // The format pattern is whatever StringDecoder.decodeText returns. requestList later
            // takes characters 4 to 6 of this output, so the pattern must produce at least six
            // characters.
            SimpleDateFormat localDate = new SimpleDateFormat(StringDecoder.decodeText(252239508, 953712392,
                    new byte[]{}, false));
            Date date = (Date) Operations.invokeOperation(cal, Operations.CALENDAR_GET_TIME,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1
                    : 0]);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0
                    ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) <= 1 ? 0 : 1] = date;
            // The formatted string is returned unchanged; each call builds its own Calendar and
            // SimpleDateFormat, so no state is kept between calls.
            String monthStr = (String) Operations.invokeOperation(localDate, Operations.DATE_FORMAT_FORMAT, formatArgs);

            return monthStr;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 오프셋만큼 이전 달을 월 표시용으로 포맷한 문자열을 반환합니다.
     *
     * @Method Name : getOnlyMonth
     * @param addMonth 현재 달로부터 뺄 개월 수
     * @return 포맷된 월 문자열
     */
    private String getOnlyMonth(final int addMonth) {
        // Follows the same steps as getMonth, moving the current date back by addMonth. It formats
        // with a different StringDecoder pattern and is used only for the month label.
        try {
            Calendar cal = (Calendar) Operations.invokeOperation(null, Operations.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1
                    : 0]);
            int field = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1273158762, 1574711139, false)) > 1 ? 2 : 1;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1273158762, 1574711139, false)) > 1
                    ? 2 : 1];
            addArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0] = field;
            addArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0 ? 1 : 0] = -addMonth;
            Operations.invokeOperation(cal, Operations.CALENDAR_ADD, addArgs);
            // This pattern is separate from getMonth's, so changing one leaves the label and the
            // request dates independent of each other.
            SimpleDateFormat localDate = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, -1914375030, -1172247814,
                    false));
            Date date = (Date) Operations.invokeOperation(cal, Operations.CALENDAR_GET_TIME,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1
                    : 0]);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0
                    ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) <= 1 ? 0 : 1] = date;
            String monthStr = (String) Operations.invokeOperation(localDate, Operations.DATE_FORMAT_FORMAT, formatArgs);

            return monthStr;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 선택된 달의 환급 내역을 조회합니다.
     *
     * @Method Name : requestList
     */
    private void requestList() {
        // Builds the query range for monthOffset and hands it to a new TRDR0017Instance. The
        // response arrives later in OnConnectionListenerImpl, which fills the list or shows an
        // error.
        try {
            progressDialog.show();
            // 오프셋을 이용해 조회시작일과 조회 종류일을 계산
            StringBuilder startBuilder = new StringBuilder();
            // Each getMonth call in this method reads the clock afresh and formats the same
            // offset.
            String startMonth = getMonth(monthOffset);
            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0
                    ? 1 : 0];
            startArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0] = startMonth;
            StringBuilder startAppended = (StringBuilder) Operations.invokeOperation(startBuilder, Operations.APPEND, startArgs);
            // The start date is the formatted month followed by this fixed suffix from
            // StringDecoder.
            String startSuffix = StringDecoder.decodeValue(402605179, -740329514, 1447975031, new byte[]{-107, 97}, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0] = startSuffix;
            String strStart = (String) Operations.invokeOperation((StringBuilder) Operations.invokeOperation(startAppended, Operations.APPEND, suffixArgs), Operations.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1
                    : 0]);

            StringBuilder endBuilder = new StringBuilder();
            String endMonth = getMonth(monthOffset);
            Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0
                    ? 1 : 0];
            endArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0] = endMonth;
            StringBuilder endAppended = (StringBuilder) Operations.invokeOperation(endBuilder, Operations.APPEND, endArgs);
            // For the end date, two substrings of getMonth's output are passed to
            // DateUtils.shiftDateString: one with bounds parsed from StringDecoder values, and one
            // fixed at characters 4 to 6.
            String yearSource = getMonth(monthOffset);
            int yearBegin = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0;
            int yearEnd = Integer.parseInt(StringDecoder.decodeValue(1099911547, 2089986790, -1913105536, new byte[]{-26}, false)) > 3
                    ? 4 : 3;
            int substringArgCount = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1273158762, 1574711139, false)) > 3 ? 3 : 2;
            Object[] dayArgs = new Object[1];
            Object[] yearArgs = new Object[substringArgCount];
            yearArgs[0] = yearBegin;
            yearArgs[1] = yearEnd;
            // The string returned by shiftDateString is appended after the formatted month to
            // complete strEnd.
            dayArgs[0] = DateUtils.shiftDateString((String) Operations.invokeOperation(yearSource, Operations.SUBSTRING, yearArgs),
                    (String) Operations.invokeOperation(getMonth(monthOffset), Operations.SUBSTRING, new Object[] { 4, 6 }));
            String strEnd = (String) Operations.invokeOperation((StringBuilder) Operations.invokeOperation(endAppended, Operations.APPEND, dayArgs),
                    Operations.TO_STRING, new Object[0]);

            // A new listener is created for every request, so results from separate requests are
            // handled separately.
            TRDR0017Instance TRDR0017Instance = new TRDR0017Instance(this, new OnConnectionListenerImpl());

            // Start and end strings are passed in that order; no other state goes with the
            // request.
            TRDR0017Instance.execute(strStart, strEnd);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 조회 결과를 리스트에 설정합니다.
     *
     * @Method Name : setListData
     * @param mList 환급 내역 목록
     */
    private void setListData(final ArrayList<ResultTRDR0017RowDTO> mList) {
        // Replaces the list contents with mList. It clears old rows, shows the empty-message
        // layouts or hides them (8 is View.GONE), sets the new rows, re-attaches the footer only
        // when there are rows, and dismisses the progress dialog.
        try {
            // Old rows are cleared only when the adapter has some, so the first result skips
            // refreshItems.
            if (adapter.getCount() > 0) {
                adapter.refreshItems();
            }
            Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) > 0
                    ? 1 : 0];
            removeArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0] = footerView;
            // The footer is removed before the size check so a previous month's footer never stays
            // on an empty list, and re-adding below never leaves two copies.
            ViewDispatcher.dispatch(listView, ViewDispatcher.REMOVE_FOOTER_VIEW, removeArgs);

            // Zero rows shows both empty layouts, with visibility values taken from parsed
            // StringDecoder results.
            if ((Integer) Operations.invokeOperation(mList, Operations.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1
                    : 0]) <= 0) {
                int emptyVisibility = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0;
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false))
                        > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0] = emptyVisibility;
                Operations.invokeOperation(emptyLayout, Operations.SET_VISIBILITY, emptyArgs);
                int detailVisibility = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) > 1 ? 1 : 0;
                Object[] detailArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false))
                        > 0 ? 1 : 0];
                detailArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1317955830, -2032975771, false)) <= 1 ? 0 : 1] = detailVisibility;
                Operations.invokeOperation(emptyDetailLayout, Operations.SET_VISIBILITY, detailArgs);
            } else {
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false))
                        <= 0 ? 0 : 1];
                // Any non-empty list hides both empty layouts with View.GONE, so they take no
                // space above the rows.
                emptyArgs[0] = 8;
                Operations.invokeOperation(emptyLayout, Operations.SET_VISIBILITY, emptyArgs);
                Operations.invokeOperation(emptyDetailLayout, Operations.SET_VISIBILITY, new Object[] { 8 });
            }

            // Called in both branches, so an empty result also replaces the adapter's data.
            adapter.setRefundList(mList);

            // The footer comes back only with rows, matching the removal above.
            if ((Integer) Operations.invokeOperation(mList, Operations.LIST_SIZE, new Object[0]) > 0)
                ViewDispatcher.dispatch(listView, ViewDispatcher.ADD_FOOTER_VIEW, new Object[] { footerView });

            // Dismissed here as well as in onConnectionSuccess, so the dialog closes even if the
            // caller's own dismiss is skipped.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Month buttons call setMonth, which silently ignores an offset outside the allowed range, so
     * taps at either end do nothing.
     */
    @Override
    public void onClick(final View target) {
        if (target == prevButton) {
            // Older month: adds 1 or 0 to the offset, depending on a parsed StringDecoder value.
            setMonth(monthOffset + (Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) <= 0 ? 0 : 1));
        } else if (target == nextButton) {
            // Newer month: subtracts the same step; from offset 0 the result is -1, which setMonth
            // rejects.
            setMonth(monthOffset - (Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 348951852, 1911600260, false)) <= 0 ? 0 : 1));
        } else if (target == backButton) {
            onBackPressed();
        }
    }

    /**
     * Going back always opens MainActivity and finishes this screen, both from the back key and
     * from the error dialog.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, MainActivity.class));
        // Finishing after startActivity removes this screen from the back stack, so returning does
        // not come back here.
        finish();
        // The enter and exit animations are each chosen by comparing a parsed StringDecoder value
        // with a threshold.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                -1466187869, -1943913218, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                Integer.parseInt(StringDecoder.decodeText(-491656434, 1467979428,
                new byte[]{}, false)) > 2130771991 ? R.anim.anim_stay_still
                : R.anim.anim_prev_out);
    }

    /** 검사 예외를 선언 없이 그대로 다시 던집니다. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, including a checked one, leave without a
        // throws declaration. The RuntimeException return type lets callers write throw rethrow(t)
        // so the compiler sees the block end in a throw; this method never returns.
        throw (T) thrown;
    }
}
