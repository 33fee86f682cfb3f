/*
 * Shows a paged, month-by-month list of card charge records under a header that holds previous and
 * next buttons, a month label and a total amount. onCreate builds the list, header and empty view.
 * It then calls setMonthChange to label the month, and getNextChargelist sends a TMCR0013Instance
 * request carrying the month range, page and pageSize. connectionListener receives the success or
 * error reply: it appends rows, updates the total, the page counter and endReached, and reassigns
 * loading before closing the progress dialog. Header clicks move monthOffset and reload from page
 * one, while onScrollStateChanged asks for the following page once the list comes to rest at its
 * last row.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0013ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TMCR0013Instance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.LayoutHelper;
import unnamed.DateUtils;
import unnamed.AmountFormatter;
import unnamed.Logger;
import unnamed.AppHelper;
import unnamed.ViewDispatcher;
import unnamed.OperationInvoker;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.TransactionListAdapter2;
import unnamed.ApiConstants;

/**
 * Implements OnScrollListener itself so that the instance passed to setOnScrollListener in
 * onCreate can drive paging; only onScrollStateChanged does any work.
 */
public class TmoneyCardChargeHistoryActivity extends TmoneyActivity implements AbsListView.OnScrollListener {
    public ListView listView;
    public TransactionListAdapter2 adapter;
    public ImageButton prevButton;
    public ImageButton nextButton;
    public TextView monthView;
    /**
     * Created once in onCreate with connectionListener as its callback, so every execute call
     * reports back through that listener's two methods.
     */
    public TMCR0013Instance chargeInstance;
    public TextView totalAmountView;
    public LinearLayout emptyLayout;
    public TmoneyProgressDialog progressDialog = null;
    /**
     * Page number sent with the next request; a reset load sets it back to 1, and
     * connectionListener changes it only after a reply that carries rows.
     */
    public int page = 1;
    /**
     * Set when a reply returns fewer rows than pageSize; while true, the scroll handler requests
     * no more pages, until a reset load clears it.
     */
    public boolean endReached = false;
    /**
     * Guards the scroll handler against starting a request while one is running; it is assigned
     * before each request and reassigned in both listener callbacks.
     */
    public boolean loading = false;
    /**
     * Rows asked for per request and also the threshold for endReached: with 15, a reply of 9 rows
     * ends paging, while a full 15 rows lets the next scroll request the following page.
     */
    public int pageSize = 15;

    /**
     * Number of units that getMonth and getOnlyMonth subtract from the current calendar date; 0
     * leaves the date unchanged, and setNextPrev keeps the value within its bounds.
     */
    public int monthOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is picked by comparing an int parsed from a StringDecoder result with a
            // constant; many resource ids, strings and flags in this class are chosen the same
            // way, so the decoder's output decides which branch runs.
            setContentView((Integer.parseInt(StringDecoder.decodeFirst(1086430805, new byte[]{}, 547876430, -1653116426, -1156667446, false)) > 2131493518 ? R.layout.tmoneycard_charge_listview_item : R.layout.tmoneycard_charge_history_activity));
            chargeInstance = new TMCR0013Instance(this, connectionListener);
            TextView tvTitle = (TextView) findViewById((Integer.parseInt(StringDecoder.decodeTwelfth(-1711553660, -567320077, new byte[]{}, -419994619, false)) <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount));
            String title = getString(Integer.parseInt(StringDecoder.decodeNinth(new byte[]{}, 1188482, 789962854, -2091671378, 130216168, false)) > 2131822409 ? R.string.main_home_tmoney_charge_list : R.string.main_home_tab2_title);
            // Sets the title text through OperationInvoker with SET_TEXT_ID rather than calling
            // the TextView directly.
            OperationInvoker.invokeOperation(tvTitle, OperationInvoker.SET_TEXT_ID, new Object[]{title});

            // 왼쪽버튼
            View leftButton = findViewById(Integer.parseInt(StringDecoder.decodeFourth(-170921596, -308023282, 745523185, new byte[]{}, -507238712, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);
            // The left button may be absent from the chosen layout, hence the null check; when
            // present, it closes the screen through onBackPressed.
            if (leftButton != null) {
                leftButton.setOnClickListener(v -> onBackPressed());
            }

            listView = (ListView) findViewById((Integer.parseInt(StringDecoder.decodeEighth(-1969004202, new byte[]{}, 1869601060, false)) <= 2131298146 ? R.id.lv_charge_history : R.id.lv_history));
            adapter = new TransactionListAdapter2(this, Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 1493851718, 606623648, false)) > 2131493519 ? R.layout.tmoneycard_history_fragment : R.layout.tmoneycard_charge_listview_item, new ArrayList<>());
            // The adapter starts with an empty ArrayList; only connectionListener and a reset load
            // change its rows.
            listView.setAdapter(adapter);

            View headerView = getLayoutInflater().inflate((Integer.parseInt(StringDecoder.decodeTenth(1015449081, -87153087, new byte[]{}, false)) > 2131493123 ? R.layout.history_month_tcalendar_load_listview_header : R.layout.history_month_tcalendar_listview_header), null);
            // The third argument, the header's selectable flag, comes from a comparison on a
            // parsed StringDecoder value.
            listView.addHeaderView(headerView, null, Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1);
            listView.setOnScrollListener(this);

            //이전 다음 이동 버튼 및 날짜 표시
            prevButton = headerView.findViewById(R.id.btn_prev);
            // Both header arrows share clickListener, which tells them apart by view id.
            prevButton.setOnClickListener(clickListener);

            nextButton = headerView.findViewById(R.id.btn_next);
            nextButton.setOnClickListener(clickListener);

            monthView = headerView.findViewById(R.id.tv_month);
            totalAmountView = headerView.findViewById(R.id.tv_total_amount);

            // The empty layout stays hidden until a load ends with no rows or a connection error
            // is confirmed.
            emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
            emptyLayout.setVisibility(View.GONE);

            // The button inside the empty layout reloads the list through clickListener.
            findViewById(R.id.btn_empty).setOnClickListener(clickListener);

            // Labels the month and sets the arrows before the first request, so the header matches
            // monthOffset 0 while rows load.
            setMonthChange();

            // The first load uses reset true, which empties the adapter and requests page 1.
            getNextChargelist(true);

            LayoutHelper helper = LayoutHelper.of(this);
            helper.addHeader((ViewGroup) headerView);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves onCreate unwrapped through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Dispatches header and empty-view clicks by comparing the clicked view's id, read through
     * OperationInvoker, with resource ids chosen from parsed StringDecoder values.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View target) {
            try {
                int id = (int) OperationInvoker.invokeOperation(target, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(706556791, new byte[]{}, -119332854, -1858708219, -1783873989, false)) > 1 ? 1 : 0]);

                if (id == (Integer.parseInt(StringDecoder.decodeSecond(71288654, 1390658723, 535966830, -686111247, new byte[]{}, false)) > 2131296660 ? R.id.btn_empty : R.id.btn_discount_pop)) {
                    // The empty-view button reloads the current month; its reset flag comes from a
                    // parsed comparison.
                    getNextChargelist(Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, -937489623, -984772461, false)) <= 0 ? false : true);
                } else if (id == (Integer.parseInt(StringDecoder.decodeFourth(-1789132687, -269398026, -1188414968, new byte[]{}, 1458194040, false)) > 2131296698 ? R.id.btn_prev : R.id.btn_postpaid_join_agree)
                        || id == (Integer.parseInt(StringDecoder.decodeFifth(new byte[]{}, 986888110, -1663437641, 663104535, false)) <= 2131296692 ? R.id.btn_next : R.id.btn_nice)) {
                    // Either arrow goes to setNextPrev, which uses the id to pick the direction of
                    // the step.
                    setNextPrev(id);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    private void setNextPrev(int id) {
        // Adds one of two deltas to monthOffset: the first when id equals the selected button id,
        // the second otherwise; each delta is itself chosen from a parsed StringDecoder value.
        monthOffset += id == (Integer.parseInt(StringDecoder.decodeFirst(2138228219, new byte[]{}, -424330589, 76620377, 1961161015, false)) <= 2131296700 ? R.id.btn_prev : R.id.btn_profile_discount) ? (Integer.parseInt(StringDecoder.decodeEleventh(864669938, -1656679672, new byte[]{}, -87897757, 71836246, false)) > 0 ? 1 : 0) : (Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 1468037578, 1581957989, false)) > -2 ? -1 : -2);

        // Upper clamp: when monthOffset exceeds a bound of 3 or 2, picked by the parsed value, it
        // is set back to that bound, so repeated taps never step past it.
        if ((Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 1688484028, 392291852, false)) > 3 ? 3 : 2) < monthOffset) {
            monthOffset = (Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 1688484028, 392291852, false)) > 3 ? 3 : 2);
        }
        if (monthOffset < 0) {
            // A negative offset is lifted back to 1 or 0, also chosen by a parsed value.
            monthOffset = (Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0);
        }

        // Relabels first and reloads second, so the header shows the new month while its rows
        // load.
        setMonthChange();
        getNextChargelist(Integer.parseInt(StringDecoder.decodeEleventh(864669938, -1656679672, new byte[]{}, -87897757, 71836246, false)) <= 0 ? false : true);
    }

    private void setMonthChange() {
        try {
            // Three cases by monthOffset: zero, the value 2 or 1 chosen by a parsed comparison,
            // and any other value; each case sends dispatchCode147 with a boolean to both arrows
            // through ViewDispatcher.
            if (monthOffset == 0) {
                ViewDispatcher.dispatch(prevButton, ViewDispatcher.dispatchCode147, new Object[]{Integer.parseInt(StringDecoder.decodeEleventh(864669938, -1656679672, new byte[]{}, -87897757, 71836246, false)) > 0})
                ;
                ViewDispatcher.dispatch(nextButton, ViewDispatcher.dispatchCode147, new Object[]{Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1})
                ;
            } else if (monthOffset == (Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 1688484028, 392291852, false)) > 1 ? 2 : 1)) {
                ViewDispatcher.dispatch(prevButton, ViewDispatcher.dispatchCode147, new Object[]{Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1})
                ;
                ViewDispatcher.dispatch(nextButton, ViewDispatcher.dispatchCode147, new Object[]{true})
                ;
            } else {
                // For any offset between the two named cases, both arrows receive true.
                ViewDispatcher.dispatch(prevButton, ViewDispatcher.dispatchCode147, new Object[]{true})
                ;
                ViewDispatcher.dispatch(nextButton, ViewDispatcher.dispatchCode147, new Object[]{true})
                ;
            }

            // The label uses getOnlyMonth, whose format pattern differs from that of the getMonth
            // string used for the request range.
            OperationInvoker.invokeOperation(monthView, OperationInvoker.SET_TEXT_ID, new Object[]{getOnlyMonth(monthOffset)});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private String getOnlyMonth(int diff) {
        try {
            // Gets a Calendar through OperationInvoker and adds -diff to a calendar field chosen
            // by a parsed value, so diff 2 moves the date two units back; the date is then
            // formatted with a pattern from StringDecoder.
            Calendar pastCal = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]);
            OperationInvoker.invokeOperation(pastCal, OperationInvoker.CALENDAR_ADD_ID, new Object[]{Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 1688484028, 392291852, false)) <= 3 ? 2 : 3, -diff});
            SimpleDateFormat spf = new SimpleDateFormat(StringDecoder.decodeTenth(1978135473, 2049704271, new byte[]{}, false));
            Date date = (Date) OperationInvoker.invokeOperation(pastCal, OperationInvoker.GET_TIME_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]);
            return (String) OperationInvoker.invokeOperation(spf, OperationInvoker.FORMAT_ID, new Object[]{date});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same calendar arithmetic as getOnlyMonth, but with its own field choice and pattern;
     * getNextChargelist cuts pieces out of this string at indexes up to 6 through SUBSTRING_ID.
     */
    private String getMonth(int diff) {
        try {
            Calendar pastCal = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.GET_CALENDAR_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]);

            OperationInvoker.invokeOperation(pastCal, OperationInvoker.CALENDAR_ADD_ID, new Object[]{Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 1688484028, 392291852, false)) > 1 ? 2 : 1, -diff});
            SimpleDateFormat spf = new SimpleDateFormat(StringDecoder.decodeSeventh(-1878419692, -80730872, 228056177, new byte[]{}, false));
            Date date = (Date) OperationInvoker.invokeOperation(pastCal, OperationInvoker.GET_TIME_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]);
            return (String) OperationInvoker.invokeOperation(spf, OperationInvoker.FORMAT_ID, new Object[]{date});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * With reset true, the method starts the month over: it empties the adapter, clears
     * endReached, sets page to 1 and hides the empty view before execute, so page 1 is the page
     * sent. With reset false, it keeps the rows and asks for the current page.
     */
    private void getNextChargelist(boolean reset) {
        try {
            // showProgress returns early when the dialog is already showing, so repeated loads
            // never open a second dialog.
            showProgress();
            loading = Integer.parseInt(StringDecoder.decodeEleventh(864669938, -1656679672, new byte[]{}, -87897757, 71836246, false)) > 0;
            String month = getMonth(monthOffset);
            // monthStart is the getMonth string followed by a fixed suffix from StringDecoder.
            StringBuilder startBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{month});
            String monthStart = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(startBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeSeventh(873755856, -2035820766, 1155467501, new byte[]{}, false)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]);
            StringBuilder endBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{month});
            // monthEnd is the getMonth string followed by the result of DateUtils.shiftDateString,
            // applied to two slices of that string; the second slice lies between indexes 4 and 6.
            String monthEnd = (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(endBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{DateUtils.shiftDateString((String) OperationInvoker.invokeOperation(month, OperationInvoker.SUBSTRING_ID, new Object[]{Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeTwelfth(865470714, 1286249082, new byte[]{(byte) 0xFFFFFFC0}, 859039115, false)) > 3 ? 4 : 3}), (String) OperationInvoker.invokeOperation(month, OperationInvoker.SUBSTRING_ID, new Object[]{4, 6}))}),
                    OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);

            if (reset) {
                adapter.clear();
                endReached = false;
                page = 1;
                OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
            }

            // The call returns before any reply; results arrive in connectionListener, which
            // advances page and reassigns loading.
            chargeInstance.execute(monthStart, monthEnd, pageSize, page);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            // Acts only for the view whose id matches the chosen list id, and only on state 0,
            // AbsListView.SCROLL_STATE_IDLE, so paging is checked once scrolling stops rather than
            // on every scroll step.
            if ((int) OperationInvoker.invokeOperation(view, OperationInvoker.GET_ID_METHOD_ID_ALT, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeEighth(-1969004202, new byte[]{}, 1869601060, false)) <= 2131298146 ? R.id.lv_charge_history : R.id.lv_history)) {
                if (scrollState == 0) {
                    // itemsLastIndex is the list's count minus 1 or 0, chosen by a parsed value;
                    // the bottom of that child is then compared with the list's height.
                    int itemsLastIndex = (int) OperationInvoker.invokeOperation(listView, OperationInvoker.GET_COUNT_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]) - (Integer.parseInt(StringDecoder.decodeEleventh(864669938, -1656679672, new byte[]{}, -87897757, 71836246, false)) > 0 ? 1 : 0);
                    int lastVisibleItemBottom = (int) OperationInvoker.invokeOperation((View) OperationInvoker.invokeOperation(listView, OperationInvoker.GET_CHILD_AT_ID, new Object[]{itemsLastIndex}), OperationInvoker.GET_BOTTOM_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]);
                    int listViewHeight = (int) OperationInvoker.invokeOperation(listView, OperationInvoker.GET_HEIGHT_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]);

                    // With the single header, list positions run from 0 to adapter.getCount(); for
                    // 15 rows, a last visible position of 15 meets the >= test. Both flags must be
                    // false, so a running request or a finished month blocks another call.
                    if (lastVisibleItemBottom <= listViewHeight &&
                            (int) OperationInvoker.invokeOperation(listView, OperationInvoker.GET_LAST_VISIBLE_POSITION_ID, new Object[Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) > 1 ? 1 : 0]) >= adapter.getCount() &&
                            !endReached && !loading) {
                        // Appends the next page; the reset flag comes from a parsed comparison.
                        getNextChargelist(Integer.parseInt(StringDecoder.decodeFirst(-2023339907, new byte[]{}, -677012156, -834086924, -1362192371, false)) <= 1 ? false : true);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Creates the dialog lazily once and reuses it for every later load.
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeEleventh(1465943977, 1980680015, new byte[]{}, 218647222, 998550211, false)) > 2131822043 ? R.string.indicator_querying : R.string.indicator_online_pay_ing));
        }
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        // The null check covers a callback that arrives before showProgress has ever created the
        // dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Callback for chargeInstance; both methods close the dialog and reassign loading.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST error, String screenName, String desc) {
            try {
                // The log message is a StringDecoder prefix, then screenName, a StringDecoder
                // separator and desc.
                StringBuilder messageBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeSixth(-288347717, new byte[]{}, -553095779, 1979630872, false)});
                messageBuilder = (StringBuilder) OperationInvoker.invokeOperation(messageBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{screenName});
                messageBuilder = (StringBuilder) OperationInvoker.invokeOperation(messageBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeFourth(-658540333, -651063700, -1080392219, new byte[]{}, 2137320219, false)});
                messageBuilder = (StringBuilder) OperationInvoker.invokeOperation(messageBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{desc});
                Logger.log(tag, (String) OperationInvoker.invokeOperation(messageBuilder, OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 521515762, -1567739088, false)) > 1 ? 1 : 0]));

                dismissProgress();

                // loading is reassigned before the dialog appears, so the scroll handler isn't
                // held back by the failed request.
                loading = Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 521515762, -1567739088, false)) > 1;
                // Only after the user acknowledges the network failure message does the subscribed
                // action set the empty view's visibility, using 1 or 0 chosen by a parsed value.
                AppHelper.getInstance().showConfirmDialogAsync(TmoneyCardChargeHistoryActivity.this, getString(R.string.msg_err_network_server_failure_callcenter), getString(R.string.btn_check)).subscribe(() -> {
                    try {
                        OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.SET_VISIBILITY_ID, new Object[]{Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 521515762, -1567739088, false)) > 1 ? 1 : 0});
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onConnectionSuccess(String screenName, ResponseDTO result) {
            try {
                // Any other response type is logged and the method returns; the rest of the method
                // relies on the TMCR0013 cast.
                if (!(result instanceof TMCR0013ResponseDTO)) {
                    Logger.log(tag, StringDecoder.decodeSecond(-502470910, 747062272, -1654997831, -516174047, new byte[]{}, false));
                    return;
                }

                TMCR0013ResponseDTO response = (TMCR0013ResponseDTO) result;

                Logger.log(tag, StringDecoder.decodeFifth(new byte[]{}, 8735228, 1001846978, 1053447063, false));

                // The total is rewritten from getTotChgAmt on every reply, later pages included,
                // and formatted by AmountFormatter.formatIntAmount.
                OperationInvoker.invokeOperation(totalAmountView, OperationInvoker.SET_TEXT_ID, new Object[]{AmountFormatter.formatIntAmount(response.getResponse().getTotChgAmt())});

                // A null getRspDta counts as size 1 or 0 from a parsed value, so size is never
                // called on null.
                int listSize = response.getResponse().getRspDta() != null ? (int) OperationInvoker.invokeOperation(response.getResponse().getRspDta(), OperationInvoker.LIST_SIZE_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 521515762, -1567739088, false)) > 1 ? 1 : 0]) : (Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 521515762, -1567739088, false)) > 1 ? 1 : 0);

                // Rows are appended, never replaced, since clearing happens only in a reset load;
                // page grows by 1 or 0 per parsed value before the adapter is notified.
                if (listSize > 0) {
                    adapter.addAll(response.getResponse().getRspDta());
                    page += Integer.parseInt(StringDecoder.decodeSixth(1401136289, new byte[]{(byte) 0xFFFFFFA2}, -1421339675, 117599222, false)) > 0 ? 1 : 0;
                    adapter.notifyDataSetChanged();
                } else if (adapter.getCount() == 0) {
                    OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.SET_VISIBILITY_ID, new Object[]{Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 521515762, -1567739088, false)) > 1 ? 1 : 0});
                }

                // A short page ends paging: with pageSize 15, any reply of 0 to 14 rows sets
                // endReached.
                if (listSize < pageSize) {
                    endReached = Integer.parseInt(StringDecoder.decodeSixth(1401136289, new byte[]{(byte) 0xFFFFFFA2}, -1421339675, 117599222, false)) > 0;
                }

                loading = Integer.parseInt(StringDecoder.decodeThird(new byte[]{}, 521515762, -1567739088, false)) > 1;

                dismissProgress();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    // Rethrows checked exceptions from the reflective invoker without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged.
        // At each call site T is inferred as RuntimeException, which lets checked throwables pass
        // without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
