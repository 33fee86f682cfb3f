/*
 * Shows one card's payment history for a chosen month as a paged list with a total, plus tab
 * buttons that swap the host to sibling history fragments. onCreateView binds the views, calls
 * setMonthChange to reset state for the month in monthOffset, and then calls reqData. reqData
 * sends the card reference, the month string, pageSize and the lastTrdDtm cursor through a
 * PayMPZC8041Instance, whose success callback passes the response to setData. setData appends the
 * rows, moves the cursor forward and adjusts the page counters. The month buttons change
 * monthOffset and repeat setMonthChange and then reqData, and when the list stops at its end
 * onScrollStateChanged calls reqData for the next page. Many constants, array lengths and array
 * slots are chosen at run time by parsing a decoded string and comparing the number with a
 * threshold.
 */
package com.garsato.svc.history.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC8041Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC8041Instance;
import com.garsato.svc.history.PayOffCardHistoryActivity;
import com.garsato.svc.pay.PayNfcActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.DebouncedClickListener;
import unnamed.Dispatcher;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;
import unnamed.TransactionHistoryAdapter;

/**
 * Implements the scroll listener so the history list can report when it comes to rest at the
 * bottom; only onScrollStateChanged does any work.
 */
public class PayOffCardHistoryMonthFragment extends TmoneyFragment implements AbsListView.OnScrollListener {

    public final String logTag = "PayOffCardHistoryMonthFragment";

    /**
     * Sent with each request and compared with the number of rows returned: a page shorter than
     * this is treated as the last one.
     */
    public final int pageSize = 20; // 한 페이지의 아이템 수.

    /**
     * 선택한 메뉴 탭 id
     */
    public int selectedTabId = -1;


    /**
     * nextPage and currentPage only gate paging. A scroll load runs only when they differ; it
     * copies nextPage into currentPage and advances nextPage. setData steps nextPage back when a
     * short or empty page arrives, so the two become equal and no further load fires.
     */
    public int nextPage = 1; // 차기 페이지
    public int currentPage = 0; // 이전 페이지

    /**
     * How far back from the current period the shown month is. 0 is the newest. The prev button
     * raises it and the next button lowers it, and the click listener clamps it between a floor
     * and an upper bound.
     */
    public int monthOffset = 0;

    /**
     * Paging cursor sent with every request. setData replaces it with the trdDtm of the last row
     * received, and setMonthChange resets it to the same decoded starting value used here.
     */
    public String lastTrdDtm = StringDecoder.decode(-1292764222, new byte[0], -699251520, 373718731, false);


    /**
     * The four tab buttons all share tabClickListener.
     */
    public Button realtimeButton, transButton, monthButton, chargeButton;

    public TextView monthText;

    public TextView totalAmountText;

    public ListView historyListView;
    /**
     * Gathers rows across pages: setData appends to it and setMonthChange clears it, so rows from
     * an earlier month are not mixed with a new one.
     */
    public TransactionHistoryAdapter listAdapter;
    /**
     * Attached by setData only while the adapter holds rows, and removed at the start of every
     * reqData so a later load re-adds it once.
     */
    public View footerView;
    /**
     * Holds the month navigation buttons, the month label, the total and the refresh button, so
     * these scroll with the list.
     */
    public View headerView;


    public ImageButton prevButton;

    public ImageButton nextButton;

    public ImageButton refreshButton;
    public LinearLayout emptyLayout;

    public View rootView = null;
    /**
     * Filled in onCreateView by casting getActivity(), so the fragment only works inside a
     * PayOffCardHistoryActivity.
     */
    public PayOffCardHistoryActivity activity = null;

    public Context appContext = null;


    /**
     * Shown at the start of every reqData and dismissed by setData, by the error callback or by
     * onDetach.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Card reference read from the host activity in onCreateView and passed unchanged in every
     * request.
     */
    public String cardRefId;

    // Resources
    public Resources resources5;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads the arguments back.
     */
    public static PayOffCardHistoryMonthFragment newInstance() {
        PayOffCardHistoryMonthFragment fragment = new PayOffCardHistoryMonthFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public PayOffCardHistoryMonthFragment() {

    }


    /**
     * Builds the period string used in requests. It takes a fresh Calendar, adds -p_monthMinus to
     * the field chosen below and formats the resulting time with a pattern decoded at run time.
     * Every call goes through OperationInvoker with argument arrays whose length and slot are
     * computed. Any throwable, checked or not, leaves unchanged through rethrow.
     */
    private String getMonth(int p_monthMinus) {
        try {
            Calendar mCalendar = (Calendar) OperationInvoker.invoke(null, OperationInvoker.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0]);
            // The field given to add is either 2 or 1, depending on whether a decoded integer is
            // above 1.
            int calendarField = Integer.parseInt(StringDecoder.decode(-498356274, -1903300475, 1797930104,
                    new byte[]{}, false)) > 1 ? 2 : 1;
            // Negated so that a larger offset goes further back: with p_monthMinus 2 the calendar
            // receives add(field, -2).
            int amount = -p_monthMinus;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-498356274, -1903300475, 1797930104,
                    new byte[]{}, false)) > 3 ? 3 : 2];
            addArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0] = calendarField;
            addArgs[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486, new byte[]{-31}, false))
                    > 0 ? 1 : 0] = amount;
            OperationInvoker.invoke(mCalendar, OperationInvoker.CALENDAR_ADD, addArgs);

            // The output pattern is decoded here and differs from the one getOnlyMonth uses for
            // the header label.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(-1892227027, 1922508306,
                    -1020380744, -444000068, new byte[]{}, false));

            Date date = (Date) OperationInvoker.invoke(mCalendar, OperationInvoker.CALENDAR_GET_TIME,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0]);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                    new byte[]{-31}, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) <= 1 ? 0 : 1] = date;
            String strDate = (String) OperationInvoker.invoke(simpleDateFormat, OperationInvoker.DATE_FORMAT_FORMAT,
                    formatArgs);

            return strDate;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Same calendar arithmetic as getMonth, but formatted with a different decoded pattern.
     * setMonthChange shows this result in monthText, while getMonth's result goes into requests.
     */
    private String getOnlyMonth(int p_monthMinus) {
        try {
            Calendar mCalendar = (Calendar) OperationInvoker.invoke(null, OperationInvoker.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0]);
            int calendarField = Integer.parseInt(StringDecoder.decode(-498356274, -1903300475, 1797930104,
                    new byte[]{}, false)) > 1 ? 2 : 1;
            int amount = -p_monthMinus;
            // The length test here is written as <= 3 ? 2 : 3, the inverted form of the test in
            // getMonth, so both give the same length for the same decoded value.
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-498356274, -1903300475, 1797930104,
                    new byte[]{}, false)) <= 3 ? 2 : 3];
            addArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0] = calendarField;
            addArgs[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486, new byte[]{-31}, false))
                    > 0 ? 1 : 0] = amount;
            OperationInvoker.invoke(mCalendar, OperationInvoker.CALENDAR_ADD, addArgs);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 1643880828,
                    -335886023, false));

            Date date = (Date) OperationInvoker.invoke(mCalendar, OperationInvoker.CALENDAR_GET_TIME,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0]);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                    new byte[]{-31}, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) <= 1 ? 0 : 1] = date;
            String strDate = (String) OperationInvoker.invoke(simpleDateFormat, OperationInvoker.DATE_FORMAT_FORMAT,
                    formatArgs);

            return strDate;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whether an options menu is requested depends on a decoded integer being positive.
        setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(1314019447, -1479508486, new byte[]{-31}, false)) > 0);
    }

    /**
     * 부모 액티비티로 부터 전달받은 카드 등록번호로 월별 내역 요청 SDK 호출
     */
    private void reqData() {
        try {
            // The dialog stays up until setData, the error callback or onDetach dismisses it.
            progressDialog.show();

            Object[] footerArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                    new byte[]{-31}, false)) > 0 ? 1 : 0];
            footerArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0] = footerView;
            // Removing the footer before every load lets setData add it again without attaching a
            // second copy on a follow-up page.
            Dispatcher.invoke(historyListView, Dispatcher.LIST_VIEW_REMOVE_FOOTER_VIEW, footerArgs);

            StringBuilder builder = new StringBuilder();
            // The request month is getMonth(monthOffset) followed by a decoded suffix, joined in
            // one StringBuilder.
            String month = getMonth(monthOffset);
            Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                    new byte[]{-31}, false)) > 0 ? 1 : 0];
            monthArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0] = month;
            StringBuilder monthBuilder = (StringBuilder) OperationInvoker.invoke(builder,
                    OperationInvoker.STRING_BUILDER_APPEND, monthArgs);
            String suffix = StringDecoder.decode(new byte[]{}, 460006621, -330410939, -100077999, 1605495546, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                    new byte[]{-31}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0] = suffix;
            // requestMonth is passed to execute together with cardRefId, pageSize and lastTrdDtm.
            // The outcome arrives through the listener callbacks, not as a return value.
            String requestMonth = (String) OperationInvoker.invoke(
                    OperationInvoker.invoke(monthBuilder, OperationInvoker.STRING_BUILDER_APPEND, suffixArgs),
                    OperationInvoker.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) <= 1 ? 0 : 1]);


            // Instance 생성
            new PayMPZC8041Instance(getContext(), new PayAPIInstance.OnPayApiListener() {
                @Override
                public void onPayAPIError(String errorCode, String displayMessage, String servAuthPin) {
                    // Closes the progress dialog and offers two choices. The boolean emitted for
                    // the user's answer decides between retrying and keeping whatever is already
                    // shown.
                    progressDialog.dismiss();
                    AppHelper.getInstance().showConfirmSingle(activity,
                            getString(Integer.parseInt(StringDecoder.decode(-1833214515, 849740210, -1724057171,
                            new byte[]{}, false)) > 2131822611 ? R.string.msg_err_network_server_failure_callcenter
                            : R.string.msg_err_network_server_failure),
                            getString(Integer.parseInt(StringDecoder.decode(-2024936135, new byte[]{}, -1058565984,
                            1644920896, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                            getString(Integer.parseInt(StringDecoder.decode(-1866891962, -1779071994, new byte[]{},
                            -1808939076, 509520975, false)) <= 2131821635 ? R.string.btn_retry : R.string.btn_search))
                            .subscribe(val -> {
                        try {
                            // A true answer repeats reqData with the same month, offset and
                            // cursor, so the retry asks again for the page that failed.
                            if ((Boolean) OperationInvoker.invoke(val, OperationInvoker.BOOLEAN_VALUE,
                                    new Object[Integer.parseInt(StringDecoder.decode(1878162790, 467688885,
                                    new byte[]{}, -1145012673, 875078156, false)) > 1 ? 1 : 0])) {
                                reqData();
                            } else if (listAdapter.getCount() > 0) {
                                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        826649948, -202676691, 490660092, 489556090, false)) > 0 ? 1 : 0];
                                emptyArgs[Integer.parseInt(StringDecoder.decode(1878162790, 467688885, new byte[]{},
                                        -1145012673, 875078156, false)) > 1 ? 1 : 0] = View.GONE;
                                OperationInvoker.invoke(emptyLayout, OperationInvoker.LINEAR_LAYOUT_SET_VISIBILITY,
                                        emptyArgs);
                                Object[] refreshArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        826649948, -202676691, 490660092, 489556090, false)) > 0 ? 1 : 0];
                                refreshArgs[Integer.parseInt(StringDecoder.decode(1878162790, 467688885, new byte[]{},
                                        -1145012673, 875078156, false)) <= 1 ? 0 : 1] = View.GONE;
                                Dispatcher.invoke(refreshButton, Dispatcher.IMAGE_BUTTON_SET_VISIBILITY, refreshArgs);
                            } else {
                                // With no rows, both views get a visibility value computed from a
                                // decoded integer, not a named View constant.
                                int emptyVisibility = Integer.parseInt(StringDecoder.decode(1878162790, 467688885,
                                        new byte[]{}, -1145012673, 875078156, false)) > 1 ? 1 : 0;
                                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        826649948, -202676691, 490660092, 489556090, false)) > 0 ? 1 : 0];
                                emptyArgs[Integer.parseInt(StringDecoder.decode(1878162790, 467688885, new byte[]{},
                                        -1145012673, 875078156, false)) > 1 ? 1 : 0] = emptyVisibility;
                                OperationInvoker.invoke(emptyLayout, OperationInvoker.LINEAR_LAYOUT_SET_VISIBILITY,
                                        emptyArgs);
                                int refreshVisibility = Integer.parseInt(StringDecoder.decode(1878162790, 467688885,
                                        new byte[]{}, -1145012673, 875078156, false)) > 1 ? 1 : 0;
                                Object[] refreshArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        826649948, -202676691, 490660092, 489556090, false)) <= 0 ? 0 : 1];
                                refreshArgs[0] = refreshVisibility;
                                Dispatcher.invoke(refreshButton, Dispatcher.IMAGE_BUTTON_SET_VISIBILITY, refreshArgs);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
                }

                @Override
                public void onPayAPISuccess(PayCommonResponse mPayCommonResponse) {
                    PayMPZC8041Response response = (PayMPZC8041Response) mPayCommonResponse;
                    // The cast assumes the listener always receives the month-history response
                    // type.
                    setData(response);
                }

                // Same rethrow as the outer class, declared again inside the anonymous listener.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).execute(cardRefId, requestMonth, pageSize, lastTrdDtm);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * SDK 실행 결과 성공 시 콜백 메소드
     *
     * @param response SDK 거래 성공 응답값
     */
    private void setData(PayMPZC8041Response response) {
        try {
            // The total comes from resbody.sum and is written before the list is checked, so it
            // updates even when the page has no rows.
            String sum = AmountFormatter.formatIntAmount(response.resbody.sum);
            Object[] sumArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                    new byte[]{-31}, false)) > 0 ? 1 : 0];
            sumArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0] = sum;
            OperationInvoker.invoke(totalAmountText, OperationInvoker.TEXT_VIEW_SET_TEXT, sumArgs); // 합계

            // Rows are appended one by one through the iterator, so the adapter keeps earlier
            // pages and grows with each load.
            if (response != null && ((Integer) OperationInvoker.invoke(response.resbody.list,
                    OperationInvoker.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decode(-98555643,
                    new byte[]{}, -1749165090, 59581102, -1699420228, false)) > 1 ? 1 : 0])) > 0) {
                Iterator<?> iterator = (Iterator<?>) OperationInvoker.invoke(response.resbody.list,
                        OperationInvoker.LIST_ITERATOR, new Object[Integer.parseInt(StringDecoder.decode(-98555643,
                        new byte[]{}, -1749165090, 59581102, -1699420228, false)) > 1 ? 1 : 0]);
                while ((Boolean) OperationInvoker.invoke(iterator, OperationInvoker.ITERATOR_HAS_NEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                        59581102, -1699420228, false)) > 1 ? 1 : 0])) {
                    PayMPZC8041Response.loopLstInfo res = (PayMPZC8041Response.loopLstInfo) OperationInvoker.invoke(
                            iterator, OperationInvoker.ITERATOR_NEXT,
                            new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                            59581102, -1699420228, false)) > 1 ? 1 : 0]);
                    listAdapter.add(res);
                }

                List<PayMPZC8041Response.loopLstInfo> list = response.resbody.list;
                // The last row's index is the size minus a decoded step. With 20 rows and a step
                // of 1 it is 19, and that row's trdDtm becomes the cursor for the next request.
                int lastIndex = ((Integer) OperationInvoker.invoke(response.resbody.list, OperationInvoker.LIST_SIZE,
                        new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                        59581102, -1699420228, false)) > 1 ? 1 : 0]))
                        - (Integer.parseInt(StringDecoder.decode(1314019447, -1479508486, new byte[]{-31}, false))
                        > 0 ? 1 : 0);
                Object[] lastArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                        new byte[]{-31}, false)) > 0 ? 1 : 0];
                lastArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                        -1699420228, false)) > 1 ? 1 : 0] = lastIndex;
                lastTrdDtm = ((PayMPZC8041Response.loopLstInfo) OperationInvoker.invoke(list,
                        OperationInvoker.LIST_GET, lastArgs)).trdDtm; // 마지막 아이템의 거래일시

                // A page shorter than pageSize ends paging. If a scroll had set currentPage to 2
                // and nextPage to 3, a page of 12 rows moves nextPage back to 2, and
                // onScrollStateChanged then finds the two equal and requests nothing more.
                if ((Integer) OperationInvoker.invoke(response.resbody.list, OperationInvoker.LIST_SIZE,
                        new Object[0]) < pageSize) {
                    nextPage--;
                }

            } else {
                // An empty page also steps nextPage back, which stops paging the same way.
                nextPage--;

            }
            listAdapter.notifyDataSetChanged();

            // 리스트가 한개 이상 있는 경우 FOOTER VIEW 표시
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) OperationInvoker.invoke(
                    historyListView, OperationInvoker.LIST_VIEW_GET_LAYOUT_PARAMS, new Object[0]);
            // With rows, the footer is attached, the list fills its parent and the empty layout
            // and refresh button are hidden. Without rows, the list shrinks to its content and
            // those two views are shown.
            if (listAdapter.getCount() > 0) {
                Dispatcher.invoke(historyListView, Dispatcher.LIST_VIEW_ADD_FOOTER_VIEW, new Object[]{footerView});
                listParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                OperationInvoker.invoke(emptyLayout, OperationInvoker.LINEAR_LAYOUT_SET_VISIBILITY,
                        new Object[]{View.GONE});
                Dispatcher.invoke(refreshButton, Dispatcher.IMAGE_BUTTON_SET_VISIBILITY, new Object[]{View.GONE});
            } else {
                listParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                OperationInvoker.invoke(emptyLayout, OperationInvoker.LINEAR_LAYOUT_SET_VISIBILITY,
                        new Object[]{View.VISIBLE});
                Dispatcher.invoke(refreshButton, Dispatcher.IMAGE_BUTTON_SET_VISIBILITY, new Object[]{View.VISIBLE});

            }
            // The changed LayoutParams must be set back on the list for the new height to take
            // effect.
            OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_SET_LAYOUT_PARAMS,
                    new Object[]{listParams});
            // 프로그레스 다이얼로그 종료
            progressDialog.dismiss();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resets paging state for the month in monthOffset: it restores the cursor and both page
     * counters from decoded values, clears the adapter, sets which month buttons are enabled and
     * writes the month label. It sends no request, so each caller follows it with reqData.
     */
    private void setMonthChange() {
        try {
            lastTrdDtm = StringDecoder.decode(-1292764222, new byte[0], -699251520, 373718731, false);
            nextPage = Integer.parseInt(StringDecoder.decode(1314019447, -1479508486, new byte[]{-31}, false))
                    > 0 ? 1 : 0;
            currentPage = Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0;
            listAdapter.clear();

            // At offset 0 both buttons take enabled flags from decoded comparisons. At the upper
            // bound, prev takes a decoded flag and next is enabled. In between, both are enabled.
            if (monthOffset == 0) {
                boolean prevEnabled = Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                        new byte[]{-31}, false)) > 0;
                Object[] prevArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                        new byte[]{-31}, false)) > 0 ? 1 : 0];
                prevArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                        -1699420228, false)) > 1 ? 1 : 0] = prevEnabled;
                Dispatcher.invoke(prevButton, Dispatcher.IMAGE_BUTTON_SET_ENABLED, prevArgs);
                boolean nextEnabled = Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                        59581102, -1699420228, false)) > 1;
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                        new byte[]{-31}, false)) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                        -1699420228, false)) > 1 ? 1 : 0] = nextEnabled;
                Dispatcher.invoke(nextButton, Dispatcher.IMAGE_BUTTON_SET_ENABLED, nextArgs);
            } else if (monthOffset == (Integer.parseInt(StringDecoder.decode(-498356274, -1903300475, 1797930104,
                    new byte[]{}, false)) <= 3 ? 2 : 3)) {
                int prevFlag = Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                        -1699420228, false)) > 1 ? 1 : 0;
                Dispatcher.invoke(prevButton, Dispatcher.IMAGE_BUTTON_SET_ENABLED, new Object[]{prevFlag != 0});
                Dispatcher.invoke(nextButton, Dispatcher.IMAGE_BUTTON_SET_ENABLED, new Object[]{true});
            } else {
                Dispatcher.invoke(prevButton, Dispatcher.IMAGE_BUTTON_SET_ENABLED, new Object[]{true});
                Dispatcher.invoke(nextButton, Dispatcher.IMAGE_BUTTON_SET_ENABLED, new Object[]{true});
            }


            // The label uses getOnlyMonth for the same offset that reqData passes to getMonth.
            OperationInvoker.invoke(monthText, OperationInvoker.TEXT_VIEW_SET_TEXT,
                    new Object[]{getOnlyMonth(monthOffset)});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }



    /**
     * Inflates and binds everything, then requests the first page. The order matters:
     * setMonthChange needs listAdapter, prevButton, nextButton and monthText already bound, and
     * reqData at the end needs footerView and progressDialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        try {
            // The layout is one of two resources, picked by comparing a decoded integer with a
            // fixed number.
            int layoutId = Integer.parseInt(StringDecoder.decode(-472208169, 1226808975, 639347910, 801708916,
                    new byte[]{}, false)) <= 2131493379
                    ? R.layout.pay_history_month_fragment : R.layout.pay_history_paycancel_activity;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                    59581102, -1699420228, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1456261889, 358180680,
                    new byte[]{35}, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486, new byte[]{-31}, false))
                    > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-498356274, -1903300475, 1797930104, new byte[]{},
                    false)) > 1 ? 2 : 1] = attachToRoot;
            rootView = (View) OperationInvoker.invoke(inflater, OperationInvoker.LAYOUT_INFLATER_INFLATE, inflateArgs);

            // Any host other than PayOffCardHistoryActivity fails at this cast with a
            // ClassCastException.
            activity = (PayOffCardHistoryActivity) getActivity();
            appContext = activity.getApplicationContext();

            resources5 = (Resources) OperationInvoker.invoke(getActivity(), OperationInvoker.ACTIVITY_GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0]);


            cardRefId = activity.getCardRefId();

            // The real-time tab id is likewise picked between two resource ids by a decoded
            // comparison.
            int realtimeId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -38788351, 772803622, 1761645610,
                    439879676, false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount;
            Object[] realtimeArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                    new byte[]{-31}, false)) > 0 ? 1 : 0];
            realtimeArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) <= 1 ? 0 : 1] = realtimeId;
            realtimeButton = (Button) OperationInvoker.invoke(rootView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    realtimeArgs);
            OperationInvoker.invoke(realtimeButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            transButton = (Button) OperationInvoker.invoke(rootView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_trans});
            OperationInvoker.invoke(transButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            monthButton = (Button) OperationInvoker.invoke(rootView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_month});
            OperationInvoker.invoke(monthButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            chargeButton = (Button) OperationInvoker.invoke(rootView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_charge});
            OperationInvoker.invoke(chargeButton, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            // The charge tab's text is replaced at run time with the charge and refund string
            // resource.
            MethodDispatcher2.invoke(chargeButton, MethodDispatcher2.BUTTON_SET_TEXT_RESOURCE,
                    new Object[]{R.string.history_main_tab_charge_refund});


            // Marks the month tab active in the host and stores its id, so tabClickListener
            // ignores taps on it.
            activity.setTabTitle(monthButton);
            selectedTabId = (Integer) OperationInvoker.invoke(monthButton, OperationInvoker.BUTTON_GET_ID,
                    new Object[0]);

            //결제 취소
            View paymentCancelView = (View) OperationInvoker.invoke(rootView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_payment_cancel});
            // The payment cancel button shares onClickListener with the month buttons and refresh,
            // and is told apart by its view id.
            OperationInvoker.invoke(paymentCancelView, OperationInvoker.VIEW_SET_ON_CLICK_LISTENER,
                    new Object[]{onClickListener});

            historyListView = (ListView) OperationInvoker.invoke(rootView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.lv_month_history});

            // Starts with an empty list; rows arrive only through setData.
            listAdapter = new TransactionHistoryAdapter(appContext, activity, R.layout.history_month_listview_item,
                    new ArrayList<>());

            // Header and footer are inflated without a parent and attached to the list later.
            headerView = (View) OperationInvoker.invoke(inflater, OperationInvoker.LAYOUT_INFLATER_INFLATE,
                    new Object[]{R.layout.pay_offcard_history_month_listview_header, null, false});
            footerView = (View) OperationInvoker.invoke(inflater, OperationInvoker.LAYOUT_INFLATER_INFLATE,
                    new Object[]{R.layout.history_month_listview_footer, null, false});
            SdkCallDispatcher.invoke(footerView, SdkCallDispatcher.FOOTER_INIT, new Object[]{});
            prevButton = (ImageButton) OperationInvoker.invoke(headerView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_prev});
            OperationInvoker.invoke(prevButton, OperationInvoker.IMAGE_BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{onClickListener});

            nextButton = (ImageButton) OperationInvoker.invoke(headerView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_next});
            OperationInvoker.invoke(nextButton, OperationInvoker.IMAGE_BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{onClickListener});

            monthText = (TextView) OperationInvoker.invoke(headerView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.tv_month});


            totalAmountText = (TextView) OperationInvoker.invoke(headerView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.tv_total_amount});


            refreshButton = (ImageButton) OperationInvoker.invoke(headerView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_refresh});
            OperationInvoker.invoke(refreshButton, OperationInvoker.IMAGE_BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{onClickListener});
            // Refresh starts hidden; setData or the error callback shows it only when no rows are
            // loaded.
            Dispatcher.invoke(refreshButton, Dispatcher.IMAGE_BUTTON_SET_VISIBILITY, new Object[]{View.GONE});

            setMonthChange();

            // The header is added before setAdapter, so it also works on platform versions that
            // reject headers added after an adapter is set.
            OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_ADD_HEADER_VIEW,
                    new Object[]{headerView});
            OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_SET_ADAPTER,
                    new Object[]{listAdapter});
            // The fragment itself receives scroll events, which drive loading of later pages.
            OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_SET_ON_SCROLL_LISTENER,
                    new Object[]{this});

            // EMPTY 뷰 처리
            emptyLayout = (LinearLayout) OperationInvoker.invoke(rootView, OperationInvoker.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.ll_empty});

            // 프로그레스 다이얼로그 초기화
            progressDialog = new TmoneyProgressDialog(activity,
                    (String) OperationInvoker.invoke(resources, OperationInvoker.RESOURCES_GET_STRING,
                    new Object[]{R.string.indicator_querying}));

            // Layout adjustments are applied to the header and footer separately because they were
            // inflated outside rootView.
            LayoutHelper.forContext(appContext).applyTo((ViewGroup) rootView);
            LayoutHelper.forContext(appContext).applyTo((ViewGroup) headerView);
            LayoutHelper.forContext(appContext).applyTo((ViewGroup) footerView);


            // First request for the current offset, sent once all views and the dialog exist.
            reqData();
            return rootView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }




    /**
     * 월 변경 클릭 리스너
     */
    public DebouncedClickListener onClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                // One listener serves prev, next, refresh and payment cancel. Each id is matched
                // against a resource id chosen by a decoded comparison.
                int viewId = (Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-869736033, new byte[]{}, -1510423777,
                        false)) > 1 ? 1 : 0]);
                // Refresh skips this block and reaches reqData directly, so it reloads without
                // clearing the adapter or resetting the cursor and page counters.
                if (viewId != (Integer.parseInt(StringDecoder.decode(1116924734, -2139425835, 945035244, 1714463879,
                        new byte[]{}, false)) <= 2131296704 ? R.id.btn_refresh : R.id.btn_refund)) {
                    if (viewId == (Integer.parseInt(StringDecoder.decode(-1495245490, 263060657, 1618739979,
                            601558116, new byte[]{}, false)) <= 2131296700 ? R.id.btn_prev
                            : R.id.btn_profile_discount)) {
                        // 이전달 버튼 클릭
                        monthOffset += Integer.parseInt(StringDecoder.decode(new byte[]{71}, -1190455537, -2024234593,
                                -1274165445, false)) > 0 ? 1 : 0;
                        // The offset is clamped to an upper bound of 3 or 2 taken from a decoded
                        // integer. With a bound of 2 and a step of 1, a third tap on prev still
                        // leaves it at 2.
                        int parsedLimit = Integer.parseInt(StringDecoder.decode(1568965289, -10395072, -1294836569,
                                375186925, new byte[]{}, false));
                        if ((parsedLimit > 3 ? 3 : 2) < monthOffset) {
                            monthOffset = Integer.parseInt(StringDecoder.decode(1568965289, -10395072, -1294836569,
                                    375186925, new byte[]{}, false)) > 3 ? 3 : 2;
                        }
                    } else {
                        // Any id other than next ends at the return below, so payment cancel and
                        // unknown ids never reach setMonthChange or reqData.
                        if (viewId != (Integer.parseInt(StringDecoder.decode(1924986292, new byte[]{}, 2091722070,
                                962686859, false)) <= 2131296692 ? R.id.btn_next : R.id.btn_nice)) {
                            if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1117169238,
                                    1633398578, false)) > 2131296696 ? R.id.btn_point_extension
                                    : R.id.btn_payment_cancel)) {
                                // PayNfcActivity 로 이동
                                Object[] startArgs = new Object[1];
                                // The intent carries a boolean extra set to true and the host's
                                // card type as a string, both under decoded keys, and is started
                                // from the host activity.
                                Intent intent = new Intent(getContext(), PayNfcActivity.class);
                                startArgs[0] = intent;
                                Object[] booleanExtraArgs = new Object[2];
                                booleanExtraArgs[0] = StringDecoder.decode(1884509738, new byte[]{}, -868313824,
                                        1903217654, -1667687968, false);
                                booleanExtraArgs[1] = true;
                                OperationInvoker.invoke(intent, OperationInvoker.INTENT_PUT_BOOLEAN_EXTRA,
                                        booleanExtraArgs);
                                OperationInvoker.invoke(intent, OperationInvoker.INTENT_PUT_STRING_EXTRA,
                                        new Object[]{});
                                Object[] cardTypeArgs = {StringDecoder.decode(2017221406, -421422986, 544058640,
                                        new byte[]{}, false),
                                        OperationInvoker.invoke(activity.getCardType(),
                                        OperationInvoker.OBJECT_TO_STRING, new Object[0])};
                                OperationInvoker.invoke(intent, OperationInvoker.INTENT_PUT_STRING_EXTRA,
                                        cardTypeArgs);
                                OperationInvoker.invoke(getActivity(), OperationInvoker.ACTIVITY_START_ACTIVITY,
                                        startArgs);
                            }
                            return;
                        }
                        // 다음달 버튼 클릭
                        monthOffset -= Integer.parseInt(StringDecoder.decode(new byte[]{71}, -1190455537, -2024234593,
                                -1274165445, false)) > 0 ? 1 : 0;
                        // The floor is 0 or 1, set by a decoded comparison, so the offset never
                        // goes negative.
                        if (monthOffset < 0) {
                            monthOffset = Integer.parseInt(StringDecoder.decode(-869736033, new byte[]{},
                                    -1510423777, false)) <= 1 ? 0 : 1;
                        }
                    }
                    // Resets state for the new offset before reqData below asks for its first
                    // page.
                    setMonthChange();
                }

                reqData();
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Switches the host's content to the history fragment that matches the tapped tab; taps on the
     * active tab do nothing.
     */
    public View.OnClickListener tabClickListener = v -> {
        try {
            if (selectedTabId == (Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0])) {
                return;
            }

            // isChanged starts from a decoded comparison and is replaced by switchContent's result
            // when a tab id matches.
            boolean isChanged = Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1;

            if (((Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0])) == (Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -38788351, 772803622, 1761645610, 439879676, false)) > 2131296700 ? R.id.btn_realtime
                    : R.id.btn_profile_discount)) {
                TmoneyFragment frag = PayOffCardHistoryRealTimeFragment.newInstance();
                isChanged = activity.switchContent(frag);
            } else if (((Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0])) == (Integer.parseInt(StringDecoder.decode(-1884414604,
                    1857045086, 151119389, new byte[]{}, false)) <= 2131296753 ? R.id.btn_trans
                    : R.id.btn_transfer_num)) {
                TmoneyFragment frag = PayOffCardHistoryTransFragment.newInstance();
                isChanged = activity.switchContent(frag);
            } else if (((Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0])) == (Integer.parseInt(StringDecoder.decode(-1384442584,
                    new byte[]{}, -813715742, 1264385122, 1240004989, false)) > 2131296685 ? R.id.btn_month
                    : R.id.btn_mm)) {
                // Builds a fresh month fragment. The early return above stops this while the month
                // tab is already the active one.
                TmoneyFragment frag = PayOffCardHistoryMonthFragment.newInstance();
                isChanged = activity.switchContent(frag);
            } else if (((Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) <= 1 ? 0 : 1])) == (Integer.parseInt(StringDecoder.decode(1213558444,
                    new byte[]{}, -367150058, false)) > 2131296639 ? R.id.btn_charge : R.id.btn_change_card)) {

                TmoneyFragment frag = PayOffCardHistoryChargeFragment.newInstance();
                isChanged = activity.switchContent(frag);
            }

            // The stored tab changes only when the host accepted the switch, so a refused switch
            // keeps the old tab active.
            if (isChanged) {
                selectedTabId = (Integer) OperationInvoker.invoke(v, OperationInvoker.VIEW_GET_ID, new Object[0]);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    };

    /**
     * Loads the next page when the month list comes to rest with its last row fully in view; the
     * list id and the idle state are both checked first.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            // 적용 가능한 View 확인
            if (((Integer) OperationInvoker.invoke(view, OperationInvoker.ABS_LIST_VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                    -1699420228, false)) > 1 ? 1 : 0])) == (Integer.parseInt(StringDecoder.decode(1857028341,
                    -1895178205, 208076995, new byte[]{}, false)) <= 2131298149 ? R.id.lv_month_history
                    : R.id.lv_month_tplanner_history)
                    && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // The last child is the last view currently on screen, not the last adapter row.
                // If its bottom edge lies within the list height, it is fully visible.
                int lastChildIndex = ((Integer) OperationInvoker.invoke(historyListView,
                        OperationInvoker.LIST_VIEW_GET_CHILD_COUNT,
                        new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                        59581102, -1699420228, false)) > 1 ? 1 : 0]))
                        - (Integer.parseInt(StringDecoder.decode(1314019447, -1479508486, new byte[]{-31}, false))
                        > 0 ? 1 : 0);
                Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decode(1314019447, -1479508486,
                        new byte[]{-31}, false)) > 0 ? 1 : 0];
                childArgs[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090, 59581102,
                        -1699420228, false)) > 1 ? 1 : 0] = lastChildIndex;
                // List positions count the header as 0. With 20 rows, the last visible position
                // reaches 20, the adapter count, once row 20 or the footer is the last view shown.
                View lastChild = (View) OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_GET_CHILD_AT,
                        childArgs);

                // 마지막 항목까지 스크롤된 경우 다음 페이지 요청
                if (((Integer) OperationInvoker.invoke(lastChild, OperationInvoker.VIEW_GET_BOTTOM,
                        new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                        59581102, -1699420228, false)) > 1 ? 1 : 0]))
                        <= ((Integer) OperationInvoker.invoke(historyListView, OperationInvoker.LIST_VIEW_GET_HEIGHT,
                        new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                        59581102, -1699420228, false)) > 1 ? 1 : 0]))
                        && ((Integer) OperationInvoker.invoke(historyListView,
                        OperationInvoker.LIST_VIEW_GET_LAST_VISIBLE_POSITION,
                        new Object[Integer.parseInt(StringDecoder.decode(-98555643, new byte[]{}, -1749165090,
                        59581102, -1699420228, false)) > 1 ? 1 : 0])) >= listAdapter.getCount()) {
                    // Equal counters mean the last page has arrived, so no request is sent.
                    if (currentPage != nextPage) {
                        currentPage = nextPage;
                        nextPage += Integer.parseInt(StringDecoder.decode(1314019447, -1479508486, new byte[]{-31},
                                false)) <= 0 ? 0 : 1;
                        // Keeps monthOffset and the cursor that setData left, so the server
                        // continues after the last row shown.
                        reqData();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Left empty; scroll position is only checked once scrolling stops.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Closes a dialog still shown by a pending request; the null check covers a detach before
        // onCreateView created it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and no
        // RuntimeException is ever returned; callers write throw rethrow(...) only so each catch
        // block ends in a throw.
        throw (T) thrown;
    }
}
