/*
 * Shows the charge tab of the history screen: a header with three month rows and amounts, and
 * below it a paged list of transaction rows. onCreateView wires the tab buttons and header, builds
 * an empty adapter, and starts a load through reqData. The load runs the TRDR0004 request first,
 * for the header amounts and date period. Only when that succeeds does getList run the TRDR0005
 * request for one page of rows, which setListData appends to the adapter. Scrolling to the end
 * while idle requests the next page. Every request shows progressDialog and the static
 * loadingIndicator first; success or error hides them, and a failure opens one shared retry
 * dialog.
 */
package com.fenlera.svc.history.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0004RowDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0005RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0005ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0004Instance;
import com.fenlera.kscc.sslio.instance.TRDR0005Instance;
import com.fenlera.svc.history.activity.HistoryMainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import unnamed.AmountFormatter;
import unnamed.ApiConstants;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.MethodDispatcher;
import unnamed.StateListener;
import unnamed.StringDecoder;
import unnamed.StringUtil;
import unnamed.TransactionListAdapter;

/**
 * Acts as click listener for the three header month rows and the empty-state button, and as scroll
 * listener for paging. The four tab buttons use the separate tabClickListener field instead.
 */
public class HistoryChargeFragment extends TmoneyFragment implements View.OnClickListener, AbsListView.OnScrollListener {

    public static final String typeCode = "04";
    public final String logTag = "HistoryChargeFragment";
    /**
     * Static, so it is shared by every instance and replaced on each newInstance call. It is the
     * owner of the error dialogs and the target of every switchContent call.
     */
    public static HistoryMainActivity mainActivity = null;
    /**
     * Id of the tab button treated as active. It stays -1 until onCreateView sets it to the charge
     * button's id, and tabClickListener returns early when the clicked view has this id.
     */
    public int selectedTabId = -1;
    /**
     * Page number sent as page_no in getList. onScrollStateChanged raises it before each next-page
     * request, and setListData lowers it when a page comes back null or empty.
     */
    public int currentPage = FIRST_PAGE;
    /**
     * Last page value that paging advanced from. Paging only proceeds while it differs from
     * currentPage. Trace: currentPage 1 and lastRequestedPage 0 give 1 != 0, so lastRequestedPage
     * becomes 1 and currentPage 2. If page 2 returns no rows and setListData lowers currentPage
     * back to 1, the two match, so later scrolls stop requesting.
     */
    public int lastRequestedPage = 0;

    /**
     * Created in onCreateView and shown before each request. It is dismissed on success, on either
     * request's error, in onPause and in onDetach. onPause calls dismiss directly, so it relies on
     * onCreateView having run.
     */
    public TmoneyProgressDialog progressDialog;

    /**
     * One of the four tab buttons found in onCreateView. All four share tabClickListener.
     */
    public Button realtimeButton;

    public Button transButton;

    public Button monthButton;

    public Button chargeButton;


    /**
     * Sent as the page_size text of each TRDR0005 request after conversion through
     * STRING_VALUE_OF, so 20 goes out as "20".
     */
    public static final int PAGE_SIZE = 20;
    public static final int FIRST_PAGE = 1;
    /**
     * List header inflated in onCreateView. It holds the three clickable month rows and the
     * tv_date period text. Because it is added as a ListView header it takes list position 0, so
     * data rows sit at positions 1 and up, which the end-of-list check in onScrollStateChanged
     * depends on.
     */
    public View headerView;

    public ListView listView;
    /**
     * Starts with an empty list and only grows through add in setListData. Its count decides the
     * empty-state layout and the end-of-list test.
     */
    public TransactionListAdapter adapter;
    /**
     * Empty-state layout. setListData shows it when the adapter has no rows and hides it
     * otherwise, and its btn_empty child reloads through onClick.
     */
    public LinearLayout emptyLayout;

    /**
     * The single error dialog. Both error callbacks build one only while this is null, so repeated
     * failures do not stack dialogs. dialogDismissListener, retryListener and onDetach dismiss it
     * and set it back to null.
     */
    public TmoneyDialog dialog;
    public View rootView = null;
    /**
     * Set in onAttach. Every later resource lookup, API instance, adapter and progress dialog uses
     * it, so those calls need the fragment to be attached.
     */
    public Context context = null;
    /**
     * Obtained from CardManager2.getInstance in onCreateView. When TYPE_TMONEY_PARTNER_AF is
     * supported, the charge tab shows the receipt label and opens HistoryReceiptFragment.
     */
    public CardManager2 platformInfo;
    public Resources resources2;

    /**
     * Static and assigned the activity in newInstance. onShow runs before each request and onHide
     * after it completes. onDetach sets it to null for all instances, which is why each use first
     * checks for null.
     */
    public static StateListener loadingIndicator;

    /**
     * Keeps the attached context in a field, because onCreateView and the network callbacks read
     * it long after this call.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }


    /**
     * Requests one page of rows for the recent date range with TRDR0005 and hands the result to
     * setListData. It is called from getHeader's success callback and from onScrollStateChanged
     * when another page is needed, and it reads currentPage at call time.
     */
    private void getList() {
        try {
            // Writes a StringDecoder-built key and value into the arguments Bundle through
            // BUNDLE_PUT_STRING. The bundle exists because newInstance always sets an empty one.
            // The argument array's length and both slot indices are picked at run time by parsing
            // StringDecoder results and comparing them with fixed thresholds.
            Bundle bundle = getArguments();
            String key = StringDecoder.decodeTwoKeysBytes(229944480, 1672089792, new byte[]{}, false);
            String value = StringDecoder.decodeFourKeysBytes(155336149, 1720574173, 775810700, 76431149,
                    new byte[]{}, false);
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542,
                    -1137092502, -1120905066, new byte[]{}, -1009960743, false)) <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126, -774291451,
                    813243272, false)) > 0 ? 1 : 0] = value;
            MethodDispatcher.invoke(bundle, MethodDispatcher.BUNDLE_PUT_STRING, putArgs);

            // Uses the same StringDecoder arguments as the bundle value above, and becomes the
            // first argument of the request.
            String search_type = StringDecoder.decodeFourKeysBytes(155336149, 1720574173, 775810700, 76431149,
                    new byte[]{}, false);
            // The start lies 31 units of a Calendar field before now, and the end is now. Both use
            // one date pattern, and getHeader reuses the same pair for the tv_date text.
            String start_date = getRecentStartDay();
            String end_date = getRecentEndDay();


            // Converts PAGE_SIZE and currentPage to text through STRING_VALUE_OF. For the first
            // page this gives page_size "20" and page_no "1".
            Object[] pageSizeArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            pageSizeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = PAGE_SIZE;
            String page_size = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_VALUE_OF, pageSizeArgs);
            Object[] pageNoArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            pageNoArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = currentPage;
            String page_no = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_VALUE_OF, pageNoArgs);

            // The listener runs when the request finishes. Success goes to setListData, so
            // appending rows and dismissing the progress happen there. Failure shows the retry
            // dialog.
            new TRDR0005Instance(context, new APIInstance.OnConnectionListener() {

                @Override
                public void onConnectionSuccess(String serviceCode,
                                                ResponseDTO response) {
                    // Casts without a check, so the service must deliver a TRDR0005ResponseDTO
                    // here or a ClassCastException follows.
                    TRDR0005ResponseDTO res = (TRDR0005ResponseDTO) response;
                    setListData(res.getResponse().getRspDta());

                }

                // Shows the shared error dialog only if none is open, then hides the loading
                // views. Its Cancel-side button runs dialogDismissListener and its other button
                // runs retryListener. Each string resource is chosen between two ids by comparing
                // a parsed StringDecoder value with a fixed number.
                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST api_const, String res_cd, String res_msg) {
                    try {
                        if (dialog == null) {
                            dialog = new TmoneyDialog(
                                    mainActivity,
                                    context.getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(508282760,
                                            -1948175786, new byte[]{}, 375355625, -271895242, false)) <= 2131822613
                                            ? R.string.msg_err_network_server_failure_callcenter
                                            : R.string.msg_err_network_setting),
                                    dialogDismissListener,
                                    retryListener,
                                    context.getString(Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-650472868,
                                            new byte[]{}, -562999798, 31091479, false)) <= 2131821581
                                            ? R.string.btn_cancel : R.string.btn_change),
                                    context.getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1712953492,
                                            new byte[]{}, -1477008478, -122808013, -1570188529, false)) > 2131821633
                                            ? R.string.btn_retry : R.string.btn_request_cancel));
                            dialog.show();
                        }

                        // Runs even when a dialog was already open, so a failed page load always
                        // ends its loading state.
                        progressDialog.dismiss();
                        if (loadingIndicator != null) {
                            loadingIndicator.onHide();
                        }
                    } catch (Exception e) {
                        LogHelper.logError(logTag, LogHelper
                                .stackTraceOf(e));
                    }

                }
            })
                    .execute(search_type, start_date, end_date, page_size, page_no);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not, so callers see the real
            // failure.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Formats the moment 31 units of a Calendar field before now with a pattern from
     * StringDecoder. It is used as the request's start_date and, through changeFormatDate, in the
     * header's period text.
     */
    private String getRecentStartDay() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    -1459270504, 1324059881, 1271726155, false));

            // Gets a Calendar for the current time through CALENDAR_GET_INSTANCE. The zero-or-one
            // length of the argument array comes from a parsed comparison.
            Calendar mCal = (Calendar) MethodDispatcher.invoke(null, MethodDispatcher.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);
            // Picks Calendar field 5 (DAY_OF_MONTH) or 4 (WEEK_OF_MONTH) from a parsed
            // StringDecoder value. The -31 added below moves the calendar back by that field.
            int field = Integer.parseInt(StringDecoder.decodeFromBytesTwoKeys(new byte[]{}, 1502986459, -1120767982,
                    false)) > 4 ? 5 : 4;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542,
                    -1137092502, -1120905066, new byte[]{}, -1009960743, false)) <= 3 ? 2 : 3];
            addArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = field;
            addArgs[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126, -774291451,
                    813243272, false)) > 0 ? 1 : 0] = -31;
            // Calendar.add rolls larger fields as needed, so stepping back across a month or year
            // boundary still yields a valid calendar.
            MethodDispatcher.invoke(mCal, MethodDispatcher.CALENDAR_ADD, addArgs);

            Date date = (Date) MethodDispatcher.invoke(mCal, MethodDispatcher.CALENDAR_GET_TIME,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);

            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = date;
            // The formatted text is returned as is. changeFormatDate later slices it by fixed
            // positions, so this pattern must produce at least 8 characters.
            return (String) MethodDispatcher.invoke(dateFormat, MethodDispatcher.DATE_FORMAT_FORMAT, formatArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Formats the current moment with the same StringDecoder pattern as getRecentStartDay, so both
     * ends of the requested range share one format.
     */
    private String getRecentEndDay() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    -1459270504, 1324059881, 1271726155, false));

            // Gets a Calendar instance and its current Date in one nested dispatcher chain, with
            // no field adjustment.
            Date date = (Date) MethodDispatcher.invoke((Calendar) MethodDispatcher.invoke(null,
                    MethodDispatcher.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]),
                    MethodDispatcher.CALENDAR_GET_TIME,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);

            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = date;
            return (String) MethodDispatcher.invoke(dateFormat, MethodDispatcher.DATE_FORMAT_FORMAT, formatArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Appends one page of rows and then refreshes the list state. A null or empty page appends
     * nothing and lowers currentPage so the same page number can be asked for again. After either
     * branch it sets the highlight flag, resizes the list, toggles the empty layout and ends the
     * loading state.
     */
    private void setListData(ArrayList<ResultTRDR0005RowDTO> data) {
        try {
            // Checks null before calling LIST_SIZE, because calling it on null would fail.
            if (data != null
                    && ((Integer) MethodDispatcher.invoke(data, MethodDispatcher.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])).intValue() > 0) {
                // Walks the page with an Iterator through the dispatcher and adds each row to the
                // adapter in the order received.
                Iterator iterator = (Iterator) MethodDispatcher.invoke(data, MethodDispatcher.LIST_ITERATOR,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);
                while ((Boolean) MethodDispatcher.invoke(iterator, MethodDispatcher.ITERATOR_HAS_NEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])) {
                    ResultTRDR0005RowDTO row = (ResultTRDR0005RowDTO) MethodDispatcher.invoke(iterator,
                            MethodDispatcher.ITERATOR_NEXT,
                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                    90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);
                    adapter.add(row);
                }

            } else {
                // Lowers the page by 1 or 0, chosen by a parsed comparison. This pairs with the
                // lastRequestedPage guard in onScrollStateChanged to stop further requests past
                // the end.
                currentPage = currentPage - (Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                        224612126, -774291451, 813243272, false)) > 0 ? 1 : 0);
            }

            boolean highlighted;
            // The flag depends on whether the adapter count equals a parsed 1-or-0 value. Each
            // branch sets its boolean from a different parsed comparison.
            if (adapter.getCount() == (Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0)) {
                highlighted = Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126,
                        -774291451, 813243272, false)) > 0;
            } else {
                highlighted = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                        90498217, new byte[]{}, -1183194583, false)) > 1;
            }
            adapter.setHighlighted(highlighted);

            // Tells the ListView that rows and the highlight flag changed, so it redraws before
            // the height is adjusted below.
            adapter.notifyDataSetChanged();

            // Casts the list's layout params to RelativeLayout.LayoutParams, so the ListView must
            // sit directly inside a RelativeLayout in the inflated layout.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) MethodDispatcher.invoke(listView,
                    MethodDispatcher.VIEW_GET_LAYOUT_PARAMS,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);

            // With no rows, the list wraps its content so only the header shows, and the empty
            // layout becomes visible. Otherwise the height is MATCH_PARENT or WRAP_CONTENT by a
            // parsed comparison with -2, and the empty layout is removed.
            if (adapter.getCount() == 0) {
                params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                MethodDispatcher.invoke(emptyLayout, MethodDispatcher.VIEW_SET_VISIBILITY,
                        new Object[]{View.VISIBLE});
            } else {
                params2.height = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-718666660, -2115501247,
                        1607456800, new byte[]{}, 366975334, false)) > -2
                        ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                MethodDispatcher.invoke(emptyLayout, MethodDispatcher.VIEW_SET_VISIBILITY,
                        new Object[]{View.GONE});
            }

            // Sets the params back on the view so the changed height takes effect in the next
            // layout pass.
            MethodDispatcher.invoke(listView, MethodDispatcher.VIEW_SET_LAYOUT_PARAMS, new Object[]{params2});
            // Ends the loading state started by reqData, retry or paging, now that the rows are
            // shown.
            progressDialog.dismiss();
            if (loadingIndicator != null) {
                loadingIndicator.onHide();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the activity in both static fields, so the activity must also be a StateListener. It
     * gives the fragment an empty Bundle so getList has arguments to write into.
     */
    public static HistoryChargeFragment newInstance(HistoryMainActivity activity) {
        mainActivity = activity;
        loadingIndicator = activity;
        HistoryChargeFragment fragment = new HistoryChargeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Handles taps on the three header month rows and on btn_empty. A month row opens
     * HistoryMonthTCalendarFragment for that row's month offset, and btn_empty reloads from the
     * header request.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = ((Integer) MethodDispatcher.invoke(view, MethodDispatcher.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])).intValue();
            // Each of the three compared ids is picked between two layout ids by a parsed
            // comparison. A view matching none of them falls into this branch, where only
            // btn_empty does something and any other id is ignored.
            if (id != (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-544085288, new byte[]{}, 360417951,
                    -677457679, false)) > 2131298174 ? R.id.ly_month1 : R.id.ly_main_tab_bar)
                    && id != (Integer.parseInt(StringDecoder.decodeFourKeysBytes(1998040880, -168242262, -1392384833,
                    -1873593161, new byte[]{}, false)) > 2131298175 ? R.id.ly_month2 : R.id.ly_month1)
                    && id != (Integer.parseInt(StringDecoder.decodeFromBytesFourKeys(new byte[]{}, -1180670241,
                    104334248, -1410847012, -1563445008, false)) > 2131298176 ? R.id.ly_month3 : R.id.ly_month2)) {
                if (id == R.id.btn_empty) {
                    if (loadingIndicator != null) {
                        loadingIndicator.onShow();
                    }
                    progressDialog.show();
                    // Starts the same header-then-list sequence as the first load.
                    reqData();
                }
                return;
            }

            // The tag is the Integer month offset set on each month row in onCreateView (2, 1 or
            // 0). It is turned to text, parsed by StringUtil.parseValue and passed on with a
            // parsed 0-or-1 value.
            Object tag = MethodDispatcher.invoke(view, MethodDispatcher.VIEW_GET_TAG,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);
            mainActivity.switchContent(HistoryMonthTCalendarFragment.newInstance(mainActivity,
                    StringUtil.parseValue((String) MethodDispatcher.invoke(tag, MethodDispatcher.OBJECT_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                    90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])),
                    Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126, -774291451,
                            813243272, false)) <= 0 ? 0 : 1));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whether the fragment takes part in the options menu comes from a parsed StringDecoder
        // comparison.
        setHasOptionsMenu(Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126,
                -774291451, 813243272, false)) > 0);
    }

    /**
     * Builds the screen and starts the first load, in an order the callbacks rely on. The adapter,
     * headerView, emptyLayout and progressDialog all exist before reqData, because the request
     * callbacks use them. The layout id, the attach flag and several view ids are each chosen
     * between two resources by parsed comparisons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            int layoutResourceID = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(1734998540, 64331816,
                    -308731608, new byte[]{}, -57572923, false)) > 2131493117
                    ? R.layout.history_month_fragment : R.layout.history_main_tab_bar;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                    90498217, new byte[]{}, -1183194583, false)) > 1;
            // Fills the inflate call's arguments (layout id, container, attach flag) through slot
            // indices computed at run time.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1994429204,
                    1595148931, new byte[]{}, -2033123698, -1564692627, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = layoutResourceID;
            inflateArgs[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126, -774291451,
                    813243272, false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542, -1137092502, -1120905066,
                    new byte[]{}, -1009960743, false)) > 1 ? 2 : 1] = attachToRoot;
            rootView = (View) MethodDispatcher.invoke(inflater, MethodDispatcher.LAYOUT_INFLATER_INFLATE, inflateArgs);

            resources2 = (Resources) MethodDispatcher.invoke(context, MethodDispatcher.CONTEXT_GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);

            // Fetched before the tab buttons so the charge-button label check below can use it.
            platformInfo = CardManager2.getInstance(context);

            // The realtime button's id is picked between two ids by a parsed comparison. The other
            // three buttons use fixed ids.
            int realtimeId = Integer.parseInt(StringDecoder.decodeFromBytesTwoKeys(new byte[]{}, -1360142789,
                    1786318503, false)) <= 2131296702 ? R.id.btn_realtime : R.id.btn_realtime_infomation;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = realtimeId;
            realtimeButton = (Button) MethodDispatcher.invoke(rootView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    findArgs);
            MethodDispatcher.invoke(realtimeButton, MethodDispatcher.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            transButton = (Button) MethodDispatcher.invoke(rootView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_trans});
            MethodDispatcher.invoke(transButton, MethodDispatcher.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            monthButton = (Button) MethodDispatcher.invoke(rootView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_month});
            MethodDispatcher.invoke(monthButton, MethodDispatcher.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            chargeButton = (Button) MethodDispatcher.invoke(rootView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_charge});
            MethodDispatcher.invoke(chargeButton, MethodDispatcher.BUTTON_SET_ON_CLICK_LISTENER,
                    new Object[]{tabClickListener});

            // When the partner platform type is supported, the charge tab is relabelled with the
            // receipt string, matching tabClickListener opening HistoryReceiptFragment in that
            // case.
            if (platformInfo.isSupported(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
                MethodDispatcher.invoke(chargeButton, MethodDispatcher.BUTTON_SET_TEXT,
                        new Object[]{(String) MethodDispatcher.invoke(context, MethodDispatcher.CONTEXT_GET_STRING,
                                new Object[]{R.string.history_main_tab_receipt})});
            }

            // Lets the activity update its title from the button that is active on this screen.
            mainActivity.setTabTitle(chargeButton);

            // Marks the charge button as active, so tapping it again is ignored by
            // tabClickListener.
            selectedTabId = (Integer) MethodDispatcher.invoke(chargeButton, MethodDispatcher.BUTTON_GET_ID,
                    new Object[0]);

            listView = (ListView) MethodDispatcher.invoke(rootView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.lv_month_history});

            adapter = new TransactionListAdapter(context,
                    R.layout.history_month_listview_item, new ArrayList<ResultTRDR0005RowDTO>());

            // Inflated with a null parent and attach set to false, because the ListView takes
            // ownership of it through addHeaderView.
            headerView = (View) MethodDispatcher.invoke(inflater, MethodDispatcher.LAYOUT_INFLATER_INFLATE,
                    new Object[]{R.layout.history_month_listview_header, null, false});
            // All three month rows route to this fragment's onClick, which tells them apart by id
            // and reads their tag.
            MethodDispatcher.invoke((View) MethodDispatcher.invoke(headerView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.ly_month1}), MethodDispatcher.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});

            MethodDispatcher.invoke((View) MethodDispatcher.invoke(headerView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.ly_month2}), MethodDispatcher.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
            MethodDispatcher.invoke((View) MethodDispatcher.invoke(headerView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.ly_month3}), MethodDispatcher.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});

            // Tags store how many months back each row stands for: ly_month2 gets 1 and ly_month3
            // gets 0, matching getOnlyMonth(1) and getOnlyMonth(0) in getHeader. ly_month1 gets 2,
            // and getHeader labels its text view with an offset of 2 or 3.
            MethodDispatcher.invoke((View) MethodDispatcher.invoke(headerView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.ly_month1}), MethodDispatcher.VIEW_SET_TAG,
                    new Object[]{(Integer) MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF,
                            new Object[]{2})});
            MethodDispatcher.invoke((View) MethodDispatcher.invoke(headerView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.ly_month2}), MethodDispatcher.VIEW_SET_TAG,
                    new Object[]{(Integer) MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF,
                            new Object[]{1})});
            MethodDispatcher.invoke((View) MethodDispatcher.invoke(headerView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.ly_month3}), MethodDispatcher.VIEW_SET_TAG,
                    new Object[]{(Integer) MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF,
                            new Object[]{0})});

            // The header is added before setAdapter, the order that older ListView versions
            // require for header views.
            ListView headerListView = listView;
            MethodDispatcher.invoke(headerListView, MethodDispatcher.LIST_VIEW_ADD_HEADER_VIEW,
                    new Object[]{headerView});

            MethodDispatcher.invoke(listView, MethodDispatcher.LIST_VIEW_SET_ADAPTER, new Object[]{adapter});
            // Paging is driven only by scroll state changes. onScroll is left empty.
            MethodDispatcher.invoke(listView, MethodDispatcher.LIST_VIEW_SET_ON_SCROLL_LISTENER, new Object[]{this});

            emptyLayout = (LinearLayout) MethodDispatcher.invoke(rootView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.ly_empty});
            // The empty-state button reloads through onClick's btn_empty branch.
            MethodDispatcher.invoke((View) MethodDispatcher.invoke(rootView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_empty}), MethodDispatcher.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});

            progressDialog = new TmoneyProgressDialog(context,
                    (String) MethodDispatcher.invoke(context, MethodDispatcher.CONTEXT_GET_STRING,
                            new Object[]{Integer.valueOf(R.string.indicator_querying)}));

            // Applied to the header separately, because the header is not part of rootView's tree
            // when this runs.
            LayoutHelper.getInstance(context).applyTo((ViewGroup) rootView);
            LayoutHelper.getInstance(context).applyTo((ViewGroup) headerView);
            // Shows both loading views before the first request. The success or error callbacks
            // hide them again.
            if (loadingIndicator != null) {
                loadingIndicator.onShow();
            }
            progressDialog.show();
            reqData();
            return rootView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the shared static loadingIndicator to null, so later callbacks of any instance skip
     * their onShow and onHide. It also closes any open dialogs so they do not outlive the
     * attachment.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (loadingIndicator != null) {
            loadingIndicator = null;
        }

        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }
        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }

    /**
     * Only hides the progress dialog. A running request is not cancelled, and its callbacks may
     * still dismiss the dialog and update the views later.
     */
    @Override
    public void onPause() {

        progressDialog.dismiss();

        super.onPause();
    }
    /**
     * Every full load, whether first load, empty-button reload or retry, starts with the header
     * request. The list request follows only from its success callback.
     */
    private void reqData() {

        getHeader();
    }

    /**
     * Fills the three month labels immediately, then requests per-month charge totals with
     * TRDR0004 for the range from two months back to the current month. On success it writes the
     * amounts and the date period into the header and then calls getList. On failure the list is
     * not requested and the retry dialog restarts from here.
     */
    private void getHeader() {
        try {
            // The first row's label is getOnlyMonth of 2 or 3 followed by one of two string
            // resources. The text view id, the offset and the string id are each chosen by a
            // parsed comparison.
            int id1 = Integer.parseInt(StringDecoder.decodeFromBytesFourKeys(new byte[]{}, 859475204, -204964795,
                    1592492130, 2088867806, false)) > 2131299140 ? R.id.tv_month1 : R.id.tv_month;
            StringBuilder builder = new StringBuilder();
            String onlyMonth = getOnlyMonth(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542,
                    -1137092502, -1120905066, new byte[]{}, -1009960743, false)) <= 3 ? 2 : 3);
            Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            monthArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = onlyMonth;
            StringBuilder builder1 = (StringBuilder) MethodDispatcher.invoke(builder,
                    MethodDispatcher.STRING_BUILDER_APPEND, monthArgs);
            int monthStringId = Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1395099532, 1624789496,
                    new byte[]{}, false)) > 2131822528 ? R.string.month : R.string.mobile_num;
            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = monthStringId;
            String header = (String) MethodDispatcher.invoke(context, MethodDispatcher.CONTEXT_GET_STRING,
                    stringArgs);
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = header;
            setTextView(id1,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder1,
                            MethodDispatcher.STRING_BUILDER_APPEND, headerArgs),
                            MethodDispatcher.STRING_BUILDER_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                    90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]));

            // The second and third rows are labelled with one and zero months back, each followed
            // by the month string.
            StringBuilder builder2 = new StringBuilder();
            StringBuilder builder3 = (StringBuilder) MethodDispatcher.invoke(builder2,
                    MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{getOnlyMonth(1)});
            setTextView(R.id.tv_month2,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder3,
                            MethodDispatcher.STRING_BUILDER_APPEND,
                            new Object[]{(String) MethodDispatcher.invoke(context, MethodDispatcher.CONTEXT_GET_STRING,
                                    new Object[]{R.string.month})}),
                            MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

            StringBuilder builder4 = new StringBuilder();
            StringBuilder builder5 = (StringBuilder) MethodDispatcher.invoke(builder4,
                    MethodDispatcher.STRING_BUILDER_APPEND, new Object[]{getOnlyMonth(0)});
            setTextView(R.id.tv_month3,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder5,
                            MethodDispatcher.STRING_BUILDER_APPEND,
                            new Object[]{(String) MethodDispatcher.invoke(context, MethodDispatcher.CONTEXT_GET_STRING,
                                    new Object[]{R.string.month})}),
                            MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

            StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126, -774291451, 813243272, false);
            // Both range ends use getMonth's format, the same one findChargeAmount later matches
            // against each row's getMon value.
            String monthEndDate3 = getMonth(2);
            String monthEndDate = getMonth(0);

            TRDR0004Instance api = new TRDR0004Instance(context,
                    new APIInstance.OnConnectionListener() {

                        @Override
                        public void onConnectionSuccess(String cmdType,
                                                        ResponseDTO response) {
                            try {
                                TRDR0004ResponseDTO res = (TRDR0004ResponseDTO) response;

                                // Amounts are written only when the response has more than 2 or 1
                                // rows, the limit coming from a parsed comparison. With fewer rows
                                // the amount texts keep what the layout or an earlier load put
                                // there, but the date text and getList still run.
                                int rowCount = (Integer) MethodDispatcher.invoke(res.getResponse().getRspDta(),
                                        MethodDispatcher.LIST_SIZE,
                                        new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1311808249,
                                                new byte[]{}, -1934342371, -1779129661, -1405276609, false)) > 1
                                                ? 1 : 0]);
                                if (rowCount > (Integer.parseInt(StringDecoder.decodeKeyBytesKey(-608515407,
                                        new byte[]{}, 421344764, false)) > 1 ? 2 : 1)) {

                                    int amountId = Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1100511506,
                                            -1043179512, new byte[]{}, false)) > 2131298944
                                            ? R.id.tv_amount1 : R.id.tv_amount;
                                    StringBuilder builder = new StringBuilder();
                                    // The first row's amount is the total for getMonth of 3 or 2
                                    // months back, formatted by AmountFormatter and followed by
                                    // one of two string resources.
                                    String amount = AmountFormatter.formatAmount(findChargeAmount(
                                            res.getResponse().getRspDta(),
                                            getMonth(Integer.parseInt(StringDecoder.decodeKeyBytesKey(-608515407,
                                                    new byte[]{}, 421344764, false)) > 3 ? 3 : 2)));
                                    Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(
                                            2107628129, -1267667713, 566320824, 672122554, new byte[]{}, false)) > 0
                                            ? 1 : 0];
                                    amountArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1311808249,
                                            new byte[]{}, -1934342371, -1779129661, -1405276609, false)) > 1
                                            ? 1 : 0] = amount;
                                    StringBuilder builder1 = (StringBuilder) MethodDispatcher.invoke(builder,
                                            MethodDispatcher.STRING_BUILDER_APPEND, amountArgs);
                                    int wonStringId = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1510780324,
                                            910084847, new byte[]{}, 1580266163, false)) > 2131826070
                                            ? R.string.won : R.string.widget_white;
                                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(
                                            2107628129, -1267667713, 566320824, 672122554, new byte[]{}, false)) > 0
                                            ? 1 : 0];
                                    stringArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1311808249,
                                            new byte[]{}, -1934342371, -1779129661, -1405276609, false)) > 1
                                            ? 1 : 0] = wonStringId;
                                    String won = (String) MethodDispatcher.invoke(context,
                                            MethodDispatcher.CONTEXT_GET_STRING, stringArgs);
                                    Object[] wonArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(
                                            2107628129, -1267667713, 566320824, 672122554, new byte[]{}, false)) > 0
                                            ? 1 : 0];
                                    wonArgs[0] = won;
                                    setTextView(amountId,
                                            (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(
                                                    builder1, MethodDispatcher.STRING_BUILDER_APPEND, wonArgs),
                                                    MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));


                                    // The second and third rows show the totals for one and zero
                                    // months back, each followed by the won string.
                                    StringBuilder builder2 = new StringBuilder();
                                    StringBuilder builder3 = (StringBuilder) MethodDispatcher.invoke(builder2,
                                            MethodDispatcher.STRING_BUILDER_APPEND,
                                            new Object[]{AmountFormatter.formatAmount(findChargeAmount(
                                                    res.getResponse().getRspDta(), getMonth(1)))});
                                    setTextView(R.id.tv_amount2,
                                            (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(
                                                    builder3, MethodDispatcher.STRING_BUILDER_APPEND,
                                                    new Object[]{(String) MethodDispatcher.invoke(context,
                                                            MethodDispatcher.CONTEXT_GET_STRING,
                                                            new Object[]{R.string.won})}),
                                                    MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

                                    StringBuilder builder4 = new StringBuilder();
                                    StringBuilder builder5 = (StringBuilder) MethodDispatcher.invoke(builder4,
                                            MethodDispatcher.STRING_BUILDER_APPEND,
                                            new Object[]{AmountFormatter.formatAmount(findChargeAmount(
                                                    res.getResponse().getRspDta(), getMonth(0)))});
                                    setTextView(R.id.tv_amount3,
                                            (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(
                                                    builder5, MethodDispatcher.STRING_BUILDER_APPEND,
                                                    new Object[]{(String) MethodDispatcher.invoke(context,
                                                            MethodDispatcher.CONTEXT_GET_STRING,
                                                            new Object[]{R.string.won})}),
                                                    MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

                                }

                                // Writes the period text from the same start and end that getList
                                // sends, reformatted by changeFormatDate and joined by the period
                                // symbol string.
                                TextView dateView = (TextView) MethodDispatcher.invoke(headerView,
                                        MethodDispatcher.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.tv_date});
                                Object[] textArgs = new Object[1];
                                StringBuilder builder = new StringBuilder();
                                Object[] startArgs = new Object[1];
                                startArgs[0] = changeFormatDate(getRecentStartDay());
                                StringBuilder builder1 = (StringBuilder) MethodDispatcher.invoke(builder,
                                        MethodDispatcher.STRING_BUILDER_APPEND, startArgs);
                                StringBuilder builder2 = (StringBuilder) MethodDispatcher.invoke(builder1,
                                        MethodDispatcher.STRING_BUILDER_APPEND,
                                        new Object[]{(String) MethodDispatcher.invoke(context,
                                                MethodDispatcher.CONTEXT_GET_STRING,
                                                new Object[]{R.string.history_month_date_period_symbol})});
                                Object[] endArgs = new Object[1];
                                endArgs[0] = changeFormatDate(getRecentEndDay());
                                textArgs[0] = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(
                                        builder2, MethodDispatcher.STRING_BUILDER_APPEND, endArgs),
                                        MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
                                MethodDispatcher.invoke(dateView, MethodDispatcher.TEXT_VIEW_SET_TEXT, textArgs);
                                // The list request runs only after the header has been filled,
                                // which keeps the two requests in sequence.
                                getList();
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }

                        // Linear search for the first row whose getMon equals the given month
                        // text, compared through STRINGS_EQUAL, returning that row's getChgAmt.
                        // The start index is 1 or 0 by a parsed comparison. If no row matches, a
                        // StringDecoder result is returned instead, and that value is what
                        // AmountFormatter receives.
                        private String findChargeAmount(ArrayList<ResultTRDR0004RowDTO> arrayList, String to) {
                            try {
                                int i;
                                if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1311808249, new byte[]{},
                                        -1934342371, -1779129661, -1405276609, false)) > 1) {
                                    i = 1;
                                } else {
                                    i = 0;
                                }
                                for (; i < ((Integer) MethodDispatcher.invoke(arrayList, MethodDispatcher.LIST_SIZE,
                                        new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1311808249,
                                                new byte[]{}, -1934342371, -1779129661, -1405276609, false)) > 1
                                                ? 1 : 0])).intValue(); i++) {
                                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(
                                            2107628129, -1267667713, 566320824, 672122554, new byte[]{}, false)) > 0
                                            ? 1 : 0];
                                    getArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1311808249,
                                            new byte[]{}, -1934342371, -1779129661, -1405276609, false)) > 1
                                            ? 1 : 0] = i;
                                    String mon = ((ResultTRDR0004RowDTO) MethodDispatcher.invoke(arrayList,
                                            MethodDispatcher.LIST_GET, getArgs)).getMon();
                                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(
                                            -608515407, new byte[]{}, 421344764, false)) <= 3 ? 2 : 3];
                                    equalsArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1311808249,
                                            new byte[]{}, -1934342371, -1779129661, -1405276609, false)) > 1
                                            ? 1 : 0] = mon;
                                    equalsArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytes(2107628129,
                                            -1267667713, 566320824, 672122554, new byte[]{}, false)) > 0
                                            ? 1 : 0] = to;
                                    if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.STRINGS_EQUAL,
                                            equalsArgs)) {
                                        Object[] rowArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(
                                                2107628129, -1267667713, 566320824, 672122554, new byte[]{}, false)) > 0
                                                ? 1 : 0];
                                        rowArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1311808249,
                                                new byte[]{}, -1934342371, -1779129661, -1405276609, false)) <= 1
                                                ? 0 : 1] = i;
                                        return ((ResultTRDR0004RowDTO) MethodDispatcher.invoke(arrayList,
                                                MethodDispatcher.LIST_GET, rowArgs)).getChgAmt();
                                    }
                                }
                                return StringDecoder.decodeKeyBytesTwoKeys(64954849, new byte[0], -347901090,
                                        1901183811, false);
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }

                        // Uses the server's error message unless it is empty, in which case one of
                        // two failure strings is shown. As in the list error path, the dialog is
                        // created only if none is open, and the loading views are hidden either
                        // way.
                        @Override
                        public void onConnectionError(ApiConstants.EAPI_CONST apiCode,
                                                      String errorCode, String errorMessage) {
                            try {
                                if (dialog == null) {
                                    dialog = new TmoneyDialog(
                                            mainActivity,
                                            TextUtils.isEmpty(errorMessage) ? context
                                                    .getString(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(
                                                            -1968786718, 1445982836, 956492814, new byte[]{},
                                                            -1317393841, false)) > 2131822611
                                                            ? R.string.msg_err_network_server_failure_callcenter
                                                            : R.string.msg_err_network_server_failure) : errorMessage,
                                            dialogDismissListener,
                                            retryListener,
                                            context.getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(
                                                    1020944079, -243501993, new byte[]{}, 1927193249, -436931920,
                                                    false)) > 2131821579 ? R.string.btn_cancel
                                                    : R.string.btn_back),
                                            context.getString(Integer.parseInt(StringDecoder.decodeFourKeysBytes(
                                                    1292741283, -194667818, -174418322, 379786284, new byte[]{},
                                                    false)) > 2131821633 ? R.string.btn_retry
                                                    : R.string.btn_request_cancel));
                                    dialog.show();
                                }

                                progressDialog.dismiss();
                                if (loadingIndicator != null) {
                                    loadingIndicator.onHide();
                                }
                            } catch (Exception e) {
                                LogHelper.logError(logTag, LogHelper
                                        .stackTraceOf(e));
                            }
                        }

                    });

            // The first argument comes from StringDecoder, followed by the start and end month
            // texts built above.
            api.execute(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126, -774291451, 813243272,
                    false), monthEndDate3, monthEndDate);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Returns the current time moved back by the given count of Calendar field 2 (MONTH) or 1
     * (YEAR), picked by a parsed comparison, and formatted with a StringDecoder pattern for the
     * header labels. A count of 0 formats the current period. Negative counts move forward.
     */
    private String getOnlyMonth(int month) {
        try {
            Calendar mCal = (Calendar) MethodDispatcher.invoke(null, MethodDispatcher.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);
            int field = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542, -1137092502, -1120905066,
                    new byte[]{}, -1009960743, false)) > 1 ? 2 : 1;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542,
                    -1137092502, -1120905066, new byte[]{}, -1009960743, false)) <= 3 ? 2 : 3];
            addArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = field;
            addArgs[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126, -774291451,
                    813243272, false)) > 0 ? 1 : 0] = -month;
            MethodDispatcher.invoke(mCal, MethodDispatcher.CALENDAR_ADD, addArgs);

            SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decodeFromBytesFourKeys(new byte[]{},
                    -414754783, -1091120068, -449140746, -1080137719, false));

            Date date = (Date) MethodDispatcher.invoke(mCal, MethodDispatcher.CALENDAR_GET_TIME,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = date;
            return (String) MethodDispatcher.invoke(df, MethodDispatcher.DATE_FORMAT_FORMAT, formatArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same calendar step as getOnlyMonth but formatted with a different StringDecoder pattern. Its
     * results are the TRDR0004 range ends and the keys that findChargeAmount compares with each
     * row's getMon, so this pattern must match the service's month text.
     */
    private String getMonth(int month) {
        try {
            Calendar mCal = (Calendar) MethodDispatcher.invoke(null, MethodDispatcher.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);

            int field = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542, -1137092502, -1120905066,
                    new byte[]{}, -1009960743, false)) > 1 ? 2 : 1;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542,
                    -1137092502, -1120905066, new byte[]{}, -1009960743, false)) <= 1 ? 1 : 2];
            addArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = field;
            addArgs[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126, -774291451,
                    813243272, false)) > 0 ? 1 : 0] = -month;
            MethodDispatcher.invoke(mCal, MethodDispatcher.CALENDAR_ADD, addArgs);

            SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decodeKeyBytesKey(-135747323, new byte[]{},
                    -1085930308, false));

            Date date = (Date) MethodDispatcher.invoke(mCal, MethodDispatcher.CALENDAR_GET_TIME,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0]);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = date;
            return (String) MethodDispatcher.invoke(df, MethodDispatcher.DATE_FORMAT_FORMAT, formatArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reslices a date text by fixed positions: the characters from start to end, then a separator,
     * then from secondStart up to 6, then the separator, then 6 up to 8. With start 0, end 4 and
     * secondStart 4, the input ABCDEFGH gives ABCD, sep, EF, sep, GH. Input shorter than 8
     * characters makes substring throw, and sneakyThrow passes that on.
     */
    private String changeFormatDate(String date) {
        try {
            StringBuilder builder = new StringBuilder();
            int start = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0;
            int end = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-284563154, -1789807209, new byte[]{},
                    253924127, false)) <= 5 ? 4 : 5;
            Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-344145542,
                    -1137092502, -1120905066, new byte[]{}, -1009960743, false)) > 3 ? 3 : 2];
            substringArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = start;
            substringArgs[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126,
                    -774291451, 813243272, false)) > 0 ? 1 : 0] = end;
            String firstPart = (String) MethodDispatcher.invoke(date, MethodDispatcher.STRING_SUBSTRING,
                    substringArgs);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = firstPart;
            StringBuilder builder1 = (StringBuilder) MethodDispatcher.invoke(builder,
                    MethodDispatcher.STRING_BUILDER_APPEND, firstArgs);
            // The separator comes from StringDecoder, and the second separator below is built from
            // identical arguments.
            String separator = StringDecoder.decodeKeyBytesKey(-376392397, new byte[]{}, 1255469614, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                    224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                    new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = separator;
            StringBuilder builder2 = (StringBuilder) MethodDispatcher.invoke(builder1,
                    MethodDispatcher.STRING_BUILDER_APPEND, separatorArgs);
            int secondStart = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-284563154, -1789807209,
                    new byte[]{}, 253924127, false)) > 3 ? 4 : 3;
            StringBuilder builder3 = (StringBuilder) MethodDispatcher.invoke(builder2,
                    MethodDispatcher.STRING_BUILDER_APPEND,
                    new Object[]{(String) MethodDispatcher.invoke(date, MethodDispatcher.STRING_SUBSTRING,
                            new Object[]{secondStart, 6})});
            StringBuilder builder4 = (StringBuilder) MethodDispatcher.invoke(builder3,
                    MethodDispatcher.STRING_BUILDER_APPEND,
                    new Object[]{StringDecoder.decodeKeyBytesKey(-376392397, new byte[]{}, 1255469614, false)});
            return (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(builder4,
                    MethodDispatcher.STRING_BUILDER_APPEND,
                    new Object[]{(String) MethodDispatcher.invoke(date, MethodDispatcher.STRING_SUBSTRING,
                            new Object[]{6, 8})}),
                    MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the text of a view found under rootView. It does nothing when rootView is null or no
     * view with that id is found, so callbacks that arrive before the view exists or after it is
     * gone are skipped.
     */
    private void setTextView(int rid, String text) {
        try {
            if(rootView != null){

                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                        224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                        new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = rid;
                TextView tvText = (TextView) MethodDispatcher.invoke(rootView, MethodDispatcher.VIEW_FIND_VIEW_BY_ID,
                        findArgs);
                if(tvText != null){
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(
                            new byte[]{}, 224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                            new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = text;
                    MethodDispatcher.invoke(tvText, MethodDispatcher.TEXT_VIEW_SET_TEXT, textArgs);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Switches to another history tab through the activity, ignoring taps on the active one.
     * selectedTabId changes only when switchContent reports success. If no id matches,
     * isSwitchComplete keeps its parsed starting value. The charge tab opens
     * HistoryReceiptFragment on partner platforms and otherwise a new instance of this fragment,
     * which also resets the static fields.
     */
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (selectedTabId == ((Integer) MethodDispatcher.invoke(v, MethodDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 470936655,
                                -294243491, -490729153, false)) > 1 ? 1 : 0])).intValue())
                    return;

                boolean isSwitchComplete = Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                        470936655, -294243491, -490729153, false)) > 1;
                int id = ((Integer) MethodDispatcher.invoke(v, MethodDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 470936655,
                                -294243491, -490729153, false)) > 1 ? 1 : 0])).intValue();

                // Each compared id is picked between two resource ids by a parsed comparison, so
                // which button opens which tab depends on those results.
                if (id == (Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1913225813, new byte[]{}, 530766264,
                        false)) > 2131296700 ? R.id.btn_realtime : R.id.btn_profile_discount)) {
                    isSwitchComplete = mainActivity.switchContent(HistoryRealTimeFragment.newInstance(mainActivity));
                } else if (id == (Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-652916277, 1972666905,
                        -1482131342, new byte[]{}, false)) <= 2131296753 ? R.id.btn_trans : R.id.btn_transfer_num)) {
                    isSwitchComplete = mainActivity.switchContent(HistoryTransFragment.newInstance(mainActivity));
                } else if (id == (Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, -1279988205,
                        -1269547602, -226128762, false)) > 2131296685 ? R.id.btn_month : R.id.btn_mm)) {
                    isSwitchComplete = mainActivity.switchContent(HistoryMonthFragment.newInstance(mainActivity));
                }else if (id == (Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1635503909, 608759571,
                        new byte[]{}, 495632966, -378527663, false)) <= 2131296641
                        ? R.id.btn_charge : R.id.btn_charge_kakao)) {
                    if(platformInfo.isSupported(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)){
                        isSwitchComplete = mainActivity.switchContent(HistoryReceiptFragment.newInstance(mainActivity, 1));
                    }else {
                        isSwitchComplete = mainActivity.switchContent(HistoryChargeFragment.newInstance(mainActivity));
                    }
                }

                if (isSwitchComplete == true) {
                    selectedTabId = (Integer) MethodDispatcher.invoke(v, MethodDispatcher.VIEW_GET_ID, new Object[0]);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    };

    /**
     * Runs from the error dialog's Cancel-side button. With no rows loaded it sets emptyLayout's
     * visibility to a parsed 1 or 0 (0 is View.VISIBLE), so the user can reload from btn_empty. It
     * then closes and clears the dialog.
     */
    public View.OnClickListener dialogDismissListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                if (adapter.getCount() == 0) {
                    int visibility = Integer.parseInt(StringDecoder.decodeFromBytesTwoKeys(new byte[]{}, 238262979,
                            304637106, false)) > 1 ? 1 : 0;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(
                            -1298953748, -838234434, -1091900511, new byte[]{}, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeFromBytesTwoKeys(new byte[]{}, 238262979,
                            304637106, false)) <= 1 ? 0 : 1] = visibility;
                    MethodDispatcher.invoke(emptyLayout, MethodDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
                }

                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    };

    /**
     * Closes and clears the error dialog so a new one can be built on the next failure, then
     * restarts the full load from the header request, including the indicators the error path hid.
     */
    public View.OnClickListener retryListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

            if (loadingIndicator != null) {
                loadingIndicator.onShow();
            }
            progressDialog.show();
            reqData();
        }
    };


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    /**
     * Requests the next page when the list has stopped scrolling (scrollState 0 is
     * SCROLL_STATE_IDLE) and the end is on screen. The end test needs the last child's top at or
     * above the list's bottom and the last visible position at or past the adapter count. Because
     * the header holds position 0, 20 rows end at position 20, and 20 >= 20 passes.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            if (((Integer) MethodDispatcher.invoke(view, MethodDispatcher.ABS_LIST_VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                            90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1279555818, -1312455040, 938565942,
                    new byte[]{}, false)) > 2131298147 ? R.id.lv_month_history : R.id.lv_list) && scrollState == 0) {
                // Child count minus a parsed 1 or 0. With the subtraction of 1 it indexes the last
                // on-screen child, whose top is compared with the list's bottom.
                int lastChildIndex = ((Integer) MethodDispatcher.invoke(listView,
                        MethodDispatcher.LIST_VIEW_GET_CHILD_COUNT,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])).intValue()
                        - (Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{}, 224612126,
                        -774291451, 813243272, false)) > 0 ? 1 : 0);
                Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(new byte[]{},
                        224612126, -774291451, 813243272, false)) > 0 ? 1 : 0];
                childArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566, 90498217,
                        new byte[]{}, -1183194583, false)) > 1 ? 1 : 0] = lastChildIndex;
                if (((Integer) MethodDispatcher.invoke((View) MethodDispatcher.invoke(listView,
                        MethodDispatcher.LIST_VIEW_GET_CHILD_AT, childArgs), MethodDispatcher.VIEW_GET_TOP,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])).intValue()
                        <= ((Integer) MethodDispatcher.invoke(listView, MethodDispatcher.LIST_VIEW_GET_BOTTOM,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])).intValue()
                        && ((Integer) MethodDispatcher.invoke(listView,
                        MethodDispatcher.LIST_VIEW_GET_LAST_VISIBLE_POSITION,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-844360064, -238933566,
                                90498217, new byte[]{}, -1183194583, false)) > 1 ? 1 : 0])).intValue()
                        >= adapter.getCount()) {
                    // Advances only once per page. A second idle event before the response arrives
                    // finds the two values different again only after currentPage moves, so a page
                    // is not requested twice while setListData has not lowered it.
                    if (lastRequestedPage != currentPage) {
                        lastRequestedPage = currentPage;
                        currentPage = currentPage + (Integer.parseInt(StringDecoder.decodeFromBytesThreeKeys(
                                new byte[]{}, 224612126, -774291451, 813243272, false)) <= 0 ? 0 : 1);

                        if (loadingIndicator != null) {
                            loadingIndicator.onShow();
                        }
                        progressDialog.show();
                        getList();
                    }

                }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves this method unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(t), which tells
        // the compiler that branch ends.
        throw (T) thrown;
    }
}
