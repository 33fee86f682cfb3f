/*
 * Shows one page at a time of a gift list, sent or received, for the gift type passed in the
 * fragment arguments, inside a GiftMainActivity host. onCreateView inflates the layout, builds the
 * adapter and requests the first page. requestGiftList fetches a page through MKTPInterface and
 * hands it to setListView, while pageNo, totalCount, adapter and progressDialog are shared across
 * these calls. Scrolling near the end of a full page asks for the next page. Cancelling a gift
 * goes through a confirm dialog, then a cancel call, then a reload of the list.
 */
package com.fenlera.svc.gift.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MKTPInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GiftResponseListData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.activity.GiftMainActivity;

import java.util.List;

import unnamed.LayoutHelper;
import unnamed.KeyboardUtils;
import unnamed.LogHelper;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ServiceDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.GiftListAdapter;
import unnamed.WebViewHelper;
import unnamed.CallDispatcher;
import unnamed.ServiceCodes;

/**
 * 선물함 리스트
 */
public class GiftBoxFragment extends TmoneyFragment implements View.OnClickListener,  AdapterView.OnItemClickListener, AbsListView.OnScrollListener {


    public GiftBoxFragment() {
    }

    /**
     * Holds the fragment most recently built by newInstance; each call replaces it with a fresh
     * object.
     */
    public static GiftBoxFragment instance;
    public GiftMainActivity activity;
    /**
     * Built from the runtime class's simple name and used as the debug log tag in
     * isRequestCancelGiftForAflt.
     */
    public String tag = GiftBoxFragment.this.getClass().getSimpleName();
    public TmoneyDialog errorDialog;
    public TmoneyProgressDialog progressDialog;
    /**
     * One-based page counter sent with each request; onCreateView sets it back to 1 and the scroll
     * handler moves it forward.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Server-reported total row count, set from each successful response and used to decide
     * whether more pages exist.
     */
    public int totalCount = 0;
    public GiftListAdapter adapter;
    public ListView giftListView;
    /**
     * Ceiling division of totalCount by pageSize: 25 rows at 10 per page gives 2 + 1 = 3 pages, 20
     * rows gives exactly 2. A pageSize of zero would throw ArithmeticException.
     */
    private int getTotalPage() { return (totalCount / pageSize) + (totalCount % pageSize == 0 ? 0 : 1); }

    public int giftTypeCode = 0;
    /**
     * Derived from giftTypeCode through ServiceCodes.giftFromCode; requestGiftList calls getType()
     * on it, so it must be non-null before the first request.
     */
    public ServiceCodes.GIFT  giftType;
    public View rootView;
    /**
     * Stores giftCode in a new Bundle under "code" through ApiCallDispatcher2, attaches it as the
     * arguments, and publishes the new fragment in the static instance field.
     */
    public static GiftBoxFragment newInstance(int giftCode) {
        if (instance != null) instance = null;
        instance = new GiftBoxFragment();
        Bundle args = new Bundle();
        ApiCallDispatcher2.dispatchCall(args, ApiCallDispatcher2.PUT_ARGS_OP, new Object[]{"code", giftCode});
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no arguments, giftTypeCode keeps its default of 0 and is converted on the fallback
        // below.
        if(getArguments() != null){
            Bundle arguments = getArguments();
            String argumentKey = StringDecoder.decodeSplitTwoTwo(2128222548, -1096992929, new byte[]{}, 184654476, 333006464, false);
            Object[] getIntArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0];
            getIntArgs[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0] = argumentKey;
            // The dispatcher result is cast to int, so it must come back as an Integer; a null
            // would fail on unboxing.
            giftTypeCode = (int) ApiCallDispatcher2.dispatchCall(arguments, ApiCallDispatcher2.OP_GET_INT, getIntArgs);
            giftType =  ServiceCodes.giftFromCode(giftTypeCode);
        }
        String serviceName = StringDecoder.decode(-983868329, -870458862, new byte[]{}, false);
        Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0] = serviceName;
        // Fetches a system service from the activity by a decoded name and casts it to
        // LayoutInflater; the cast fails if the service is of another type.
        LayoutInflater inflate = (LayoutInflater) ServiceDispatcher.dispatch(getActivity(), ServiceDispatcher.OP_GET_SYSTEM_SERVICE, serviceArgs);
        // Picks between two layout ids by comparing a parsed decoded number against a fixed
        // constant.
        int layoutId = Integer.parseInt(StringDecoder.decodeFlagH(new byte[]{}, 238413914, 154607227, false)) > 2131493095 ? R.layout.gift_box_fragment : R.layout.fingerprint_dialog_layout;
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagH(new byte[]{}, 315623375, 229620621, false)) <= 3 ? 2 : 3];
        inflateArgs[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
        inflateArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0] = null;
        // Inflates the chosen layout with a null parent, so the root view is not attached to the
        // container here.
        rootView = (View)OperationInvoker.invoke(inflate, OperationInvoker.OP_INFLATE, inflateArgs);
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // GiftMainActivity.
        activity = (GiftMainActivity) getActivity();
        int loadingMsgId = Integer.parseInt(StringDecoder.decodeSplitThreeOne(1046418288, 1813139965, 1964685332, new byte[]{}, -844923599, false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing;
        Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0];
        getStringArgs[0] = loadingMsgId;
        // Reads the loading text through the inherited resources reference; the progress dialog is
        // created once per view and reused by showProgress.
        String loadingMsg = (String) OperationInvoker.invoke(resources, OperationInvoker.OP_GET_STRING, getStringArgs);
        progressDialog = new TmoneyProgressDialog(getActivity(), loadingMsg);
        // A recreated view starts again from the first page, whatever page the earlier view
        // reached.
        pageNo = 1;
        if (giftType == null) giftType = ServiceCodes.giftFromCode(giftTypeCode);

        giftListView = (ListView)OperationInvoker.invoke(rootView, OperationInvoker.OP_FIND_VIEW_BY_ID, new Object[]{R.id.list_gift});
        // Only the sent-gift list gets a header row; a header shifts ListView positions one above
        // the matching adapter positions.
        if (ServiceCodes.GIFT.SEND == giftType) { //보낸 선물 목록 헤더
            View giftHeaderView = (View)OperationInvoker.invoke(getLayoutInflater(), OperationInvoker.OP_INFLATE, new Object[]{R.layout.gift_box_listview_header, null});
            OperationInvoker.invoke(giftListView, OperationInvoker.OP_ADD_HEADER_VIEW, new Object[]{giftHeaderView});
            // The header gets its own LayoutHelper pass, separate from the one applied to rootView
            // before it is returned.
            LayoutHelper.from(getActivity()).applyTo((ViewGroup)giftHeaderView);
        }
        adapter = new GiftListAdapter(activity, giftType);
        OperationInvoker.invoke(giftListView, OperationInvoker.OP_SET_ADAPTER, new Object[]{adapter});
        OperationInvoker.invoke(giftListView, OperationInvoker.OP_SET_LISTENER, new Object[]{this});
        // Starts the first page with a reset before the view is handed back, so the list fills
        // asynchronously.
        requestGiftList(true);
        LayoutHelper.from(getActivity()).applyTo((ViewGroup)rootView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The fast-click guard is the whole body; no view handled here performs any action.
        if (KeyboardUtils.isFastClick()) return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter must already exist, since it is only created in onCreateView.
        showProgress(Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1);
        adapter.clearList();
    }

    /**
     * Sets the activity's button state, optionally resets pageNo, then subscribes to one page
     * request. The subscription is registered with addDisposable and cleared on termination.
     */
    private void requestGiftList(final boolean isReset) {
        boolean buttonEnabled = Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0;
        Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0];
        buttonArgs[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0] = buttonEnabled;
        activity.setButtonClick((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_SET_BUTTON_CLICK, buttonArgs));
        // On a reset, pageNo becomes 1 or 0 depending on a parsed decoded value.
        if (isReset) pageNo = Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0;
        // Sends the gift type code, the current pageNo and pageSize; the Context is obtained from
        // the activity through ApiCallDispatcher2.
        MKTPInterface.getInstance((Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.OP_GET_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0])).readGiftHistoryForAflt(giftType.getType(), pageNo, pageSize)
                .doOnSubscribe(this::addDisposable)
                .doOnTerminate(this::clearDisposable)
                .subscribe(data -> {
                    // Clearing inside the callback leaves the old rows on screen until the new
                    // page arrives.
                    if (isReset) adapter.clearList();
                    showProgress(Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1);
                    // parseDigitsToInt turns the count string into the int that drives
                    // getTotalPage and the scroll check.
                    totalCount = WebViewHelper.parseDigitsToInt(data.getTotCnt());
                    setListView(data.getGiftList());
                }, error->{
                    if (isReset) adapter.clearList();
                    showProgress(Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1);
                    // The dialog text is the message read from the thrown error.
                    showErrorDialog((String) MethodDispatcher2.invokeByCode(error, MethodDispatcher2.MESSAGE_GETTER, new Object[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0]));
                    boolean errorButtonEnabled = Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1;
                    Object[] errorButtonArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0];
                    errorButtonArgs[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) <= 1 ? 0 : 1] = errorButtonEnabled;
                    // Sets the activity's button state on failure too, so the failure path leaves
                    // it in the same state as setListView does.
                    activity.setButtonClick((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_SET_BUTTON_CLICK, errorButtonArgs));
                });
        // Executes once subscribe returns; if the source delivered a result synchronously, this
        // call would come after that callback's showProgress.
        showProgress(Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0);
    }

    /**
     * 선물 리스트뷰 데이타 삽입
     */
    private void setListView(List<GiftResponseListData> list){
        // A non-empty page is appended. An empty or null page adds one default-constructed item
        // only while pageNo is at or below a decoded threshold. For example, an empty first page
        // gets that single item, and an empty later page adds nothing.
        if (list != null && (Integer) OperationInvoker.invoke(list, OperationInvoker.OP_SIZE, new Object[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0]) > 0) {
            adapter.addItems(list);
        } else if (pageNo <= (Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0)) {
            GiftResponseListData emptyGiftData = new GiftResponseListData();
            adapter.addItem(emptyGiftData);
        }
        // Runs on both branches and when nothing was added, so the view redraws after every
        // response.
        adapter.notifyDataSetChanged();
        boolean buttonEnabled = Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1;
        Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0];
        buttonArgs[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0] = buttonEnabled;
        // Sets the activity's button state once the rows are in place.
        activity.setButtonClick((Boolean)OperationInvoker.invoke(null, OperationInvoker.OP_SET_BUTTON_CLICK, buttonArgs));
        return;
    }


    /**
     * Shows a confirm dialog with three resource strings; the filter lets only a true answer
     * through, and only that answer starts requestCancelGiftForAflt with the same data and gift
     * kind.
     */
    public void isRequestCancelGiftForAflt(GiftResponseListData data, ServiceCodes.GIFT giftKind) {
        LogHelper.debug(tag, StringDecoder.decodeBytesFourKeys(new byte[]{}, 1439904987, 1003240973, -68330824, 701702989, false));

        AppHelper.getInstance().showConfirmSingle(activity,
                getString(Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 424403460, -485476091, -1932626461, false)) > 2131824500 ? R.string.str_gift_is_cancel_refund_tmileage : R.string.str_gift_input_gift_message_thank_you),
                getString(Integer.parseInt(StringDecoder.decode(1044766581, -2144857016, new byte[]{}, false)) > 2131821584 ? R.string.btn_close : R.string.btn_check),
                getString(Integer.parseInt(StringDecoder.decodeSplitOneThree(-418360707, new byte[]{}, -1613516913, 166666221, -169030954, false)) <= 2131824493 ? R.string.str_gift_cancel_btn : R.string.str_gift_edit_hint)).filter(aBoolean -> (Boolean) OperationInvoker.invoke(aBoolean, OperationInvoker.OP_BOOLEAN_VALUE, new Object[0])).subscribe(aBoolean -> requestCancelGiftForAflt(data, giftKind));

    }


    /**
     * 선물 취소 (본인이 발신자인 경우)
     */
    private void requestCancelGiftForAflt(GiftResponseListData data, ServiceCodes.GIFT giftKind) {
        // Cancels the gift by sending sender and receiver phone numbers, amount, affiliate trade
        // number, trade number and the SEND_CANCEL code. The progress dialog stays shown until
        // either callback hides it.
        showProgress(Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0);
        MKTPInterface.getInstance(activity).cancelGiftforAflt(data.getSndrMbphNo(), data.getRcvrMbphNo(),
                data.getGiftAmt(), data.getAfltTrdNo(), data.getTrdNo(), ServiceCodes.GIFT_CANCEL_CD.SEND_CANCEL.getCode())
        .doOnSubscribe(this::addDisposable)
        .doOnTerminate(this::clearDisposable)
        .subscribe(data1 ->{
            showProgress(Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1);

            // On success, a confirmation message is shown before the list is requested again.
            AppHelper.getInstance().showMessage(activity, activity.getString(Integer.parseInt(StringDecoder.decodeThreeKeys(-319764422, -423578792, 2072497092, new byte[]{}, false)) > 2131822656 ? R.string.msg_info_51_00 : R.string.msg_info_35_04));

            // Reloads from a page chosen by the reset flag, so the list reflects the cancelled
            // gift.
            requestGiftList(Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0);

                }, error->{
                    showProgress(Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1);
                    // A failed cancel shows the error text and leaves the list as it was.
                    showErrorDialog((String) MethodDispatcher2.invokeByCode(error, MethodDispatcher2.MESSAGE_GETTER, new Object[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) <= 1 ? 0 : 1]));
                });
    }

    @Override
    public void onRetry(int btn) {
        // Retry handling is left entirely to TmoneyFragment.
        super.onRetry(btn);
    }

    /**
     * Does nothing when the fragment has no activity; otherwise the dialog is built and shown on
     * the UI thread through CallDispatcher.
     */
    private void showErrorDialog(final String message) {
        if (getActivity() != null) {
            FragmentActivity fragmentActivity = getActivity();
            Runnable showDialog = () -> {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button closes the error dialog and also hides the progress dialog,
                        // so an error never leaves the loading indicator on screen.
                        errorDialog.dismiss();
                        progressDialog.hide();
                    }
                };
                int buttonTextId = Integer.parseInt(StringDecoder.decodeSplitTwoOne(1416568143, -1766567855, new byte[]{}, 109239506, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1011754536, -2126565341, -1808005987, false)) > 0 ? 1 : 0];
                getStringArgs[Integer.parseInt(StringDecoder.decodeFlagH(new byte[]{}, -540753601, 355840123, false)) > 1 ? 1 : 0] = buttonTextId;
                 // Each call replaces errorDialog, so the click listener dismisses whichever
                 // dialog was created last.
                 errorDialog = new TmoneyDialog(getActivity(), message, onClickListener, (String) OperationInvoker.invoke(resources, OperationInvoker.OP_GET_STRING, getStringArgs));
                 errorDialog.show();
            };
            Object[] runArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0];
            runArgs[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) <= 1 ? 0 : 1] = showDialog;
            CallDispatcher.dispatchCall(fragmentActivity, CallDispatcher.OP_RUN_ON_UI_THREAD, runArgs);
        }
    }

    /**
     * A null progressDialog is ignored, so calls made before onCreateView ran do nothing.
     */
    private void showProgress(boolean flag) {
        if (progressDialog != null) {
            if (flag) progressDialog.show();
            else progressDialog.dismiss();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page only when scrolling settles or reaches a second state compared with
        // a decoded value. The adapter count must also be a whole multiple of pageSize and below
        // totalCount. With 20 rows and totalCount 25, 20 % 10 == 0 and 20 < 25, so the check goes
        // on.
        if((scrollState == SCROLL_STATE_IDLE || scrollState == (Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0))) {
            if (adapter.getCount() % pageSize == 0 && adapter.getCount() < totalCount ) {
                int lastVisibleIndex = (int) OperationInvoker.invoke(giftListView, OperationInvoker.OP_GET_LAST_VISIBLE_POSITION, new Object[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0]) - (Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0);
                Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0];
                // Converts the adapter position into a child index relative to the first visible
                // row, since getChildAt only covers rows currently on screen.
                childArgs[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0] = lastVisibleIndex - giftListView.getFirstVisiblePosition();
                int currentLastIndexPosition = (int) OperationInvoker.invoke((View) OperationInvoker.invoke(giftListView, OperationInvoker.OP_GET_CHILD_AT, childArgs), OperationInvoker.OP_GET_TOP, new Object[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0]);
                int currentListHeight = (int) BridgeDispatcher.dispatchCall(giftListView, BridgeDispatcher.OP_GET_HEIGHT, new Object[Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1 ? 1 : 0]);
                // The tracked row counts as near the end when its top is within the list height
                // plus 60 pixels.
                if (currentLastIndexPosition <= currentListHeight + 60) {
                    // pageNo moves forward even when the check below then blocks the request. With
                    // totalCount 25, getTotalPage returns 3, so moving from page 2 to 3 still
                    // requests while page 4 would not.
                    pageNo += Integer.parseInt(StringDecoder.decodeFourKeys(1039671268, 1007644851, -401720419, 101560889, new byte[]{-8}, false)) > 0 ? 1 : 0;
                    if (pageNo <= getTotalPage() ) {
                        requestGiftList(Integer.parseInt(StringDecoder.decode(1247697061, 23780864, new byte[]{}, false)) > 1);
                    }
                }
            }

        }
    }

    /**
     * Paging is handled only in onScrollStateChanged; per-frame scroll events are ignored.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Row clicks are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) { }
}
