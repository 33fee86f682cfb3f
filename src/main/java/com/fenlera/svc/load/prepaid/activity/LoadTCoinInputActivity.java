/*
 * Runs the screen where the user types or picks a T-coin barcode, has the server check it, and on
 * success opens LoadActivity with the returned balance and fee. Two request codes drive the
 * network path through the shared ioExecuter: 7009 fetches the user's coin list when the detail
 * icon is expanded, and 1501 checks one barcode, sent from the bottom button after isValidation or
 * from a list row's charge click. The executer calls back into this class to build each request
 * packet, parse the reply bytes and act on the parsed result, each callback switching on the same
 * request code. The progress dialog is shown before each request and dismissed in both the
 * finished and exception callbacks. The fields barcode, balance, fee, detailExpanded and tCoinRows
 * carry state between the click handlers and those callbacks.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result1TDTO;
import com.soldarix.io.dto.Result9ADTO;
import com.soldarix.io.dto.Result9ARowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataA9;
import com.soldarix.io.packet.PacketDataT1;
import com.soldarix.io.parser.Parser1T;
import com.soldarix.io.parser.Parser9A;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.load.fragment.LoadBannerFragment;

import java.util.ArrayList;

import lombok.SneakyThrows;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AccessibilityHelper;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TcoinAdapter;

/**
 * Acts as its own click listener for the header and bottom buttons, as the IO listener for every
 * request it sends, and as the charge listener for rows of the coin list.
 */
public class LoadTCoinInputActivity extends TmoneyActivity implements View.OnClickListener, OnIOListener, TcoinAdapter.OnChargeClickListener {
    /**
     * Created in onCreate with this activity as listener; every request goes through execute with
     * a request code, the server host, two check codes and a Bundle array.
     */
    public IOAsyncExecuter ioExecuter;
    /**
     * Supplies the server host and the two check codes passed with every request.
     */
    public ApiConfig cardInfo;
    /**
     * Supplies the user id written into both the 1501 and 7009 packet bodies.
     */
    public CardManager2 userInfo;
    /**
     * Created in onCreate before any request can be sent; the null checks cover calls that arrive
     * before that.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Looked up by id in onCreate and may be null if the layout has no such fragment, which onLoad
     * guards against.
     */
    public LoadBannerFragment bannerFragment;
    public ImageView detailImage;
    public EditText couponNumberInput;
    public ListView tCoinList;
    public TcoinAdapter tCoinAdapter;

    /**
     * Backing list handed to the adapter in onCreate; the 7009 handler appends the returned rows
     * here, so the adapter shows whatever this list holds after notifyDataSetChanged.
     */
    public ArrayList<Result9ARowDTO> tCoinRows = new ArrayList<Result9ARowDTO>();

    /**
     * Set from the launching intent's action, from the typed coupon text, or from a chosen list
     * row; isValidation and the check request read it.
     */
    public String barcode;
    /**
     * Filled from a successful 1501 reply and sent as an int extra by load; a failed check resets
     * it together with fee.
     */
    public int balance;
    public int fee;

    /**
     * Decoded once when the activity is constructed and passed as the first argument of the 7009
     * packet body.
     */
    public String tcpKey = StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false);
    /**
     * Tracks whether the coin list is meant to be open; the detail icon toggles it and an empty
     * 7009 reply sets it back.
     */
    public Boolean detailExpanded = false;

    /**
     * Runs once at the end of onCreate, after the fragment lookup; the banner timer starts only
     * when the non-discount banner request returns false.
     */
    private void onLoad() {
        if (bannerFragment != null) {
            if (!bannerFragment.requestNonDiscountBanner()) {
                bannerFragment.startTimer();
            }
        }
    }

    /**
     * Sizes the ListView to the total height of its rows so the whole list is laid out at full
     * length instead of scrolling inside its own bounds. It asks the adapter for every row view,
     * sums their measured heights, adds one divider between each pair of rows and applies the
     * result as the list's layout height.
     */
    @SneakyThrows
    private void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = (ListAdapter) OperationInvoker.invokeOperation(listView, OperationInvoker.opGetAdapter, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0]);
        // Without an adapter there are no rows to measure, so the list keeps its current height.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = (Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0);
        // The loop bound is re-read from the adapter's count on each pass, so rows are measured
        // against the adapter's current data.
        for (int i = (Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0); i < (Integer) OperationInvoker.invokeOperation(listAdapter, OperationInvoker.opGetCount, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0]); i++) {
            // The argument array carries the row position, a null view and the list itself as
            // parent, the three values getView takes.
            Object[] viewArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -499803628, 1656924576, false)) > 2 ? 3 : 2];
            viewArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = i;
            viewArgs[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0] = null;
            viewArgs[Integer.parseInt(StringDecoder.decodeString(-1222104341, new byte[]{}, -1370799459, -1785451580, false)) <= 3 ? 2 : 3] = listView;
            View listItem = (View) OperationInvoker.invokeOperation(listAdapter, OperationInvoker.opGetView, viewArgs);
            // The row goes through this call before its measured height is read, so the height
            // added below is whatever this call leaves recorded on the view.
            OperationInvoker.invokeOperation(listItem, OperationInvoker.opSetPadding, new Object[]{Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0});

            totalHeight += (Integer) OperationInvoker.invokeOperation(listItem, OperationInvoker.opGetMeasuredHeight, new Object[0]);
        }

        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) OperationInvoker.invokeOperation(listView, OperationInvoker.opGetLayoutParams, new Object[0]);
        // Dividers sit only between rows, hence count minus one; for example three rows of 120 px
        // with a 2 px divider give 360 + 2 × 2 = 364 px.
        layoutParams.height = totalHeight + ((Integer) OperationInvoker.invokeOperation(listView, OperationInvoker.opGetDividerHeight, new Object[0])) * (((Integer) OperationInvoker.invokeOperation(listAdapter, OperationInvoker.opGetCount, new Object[0])) - 1);
        OperationInvoker.invokeOperation(listView, OperationInvoker.opSetLayoutParams, new Object[]{layoutParams});
        // Setting the params alone does not resize the view until a new layout pass, which
        // requestLayout asks for.
        OperationInvoker.invokeOperation(listView, OperationInvoker.opRequestLayout, new Object[0]);
    }

    /**
     * Sends request 7009 for the user's coin list; the reply is handled in onTcpIpIOFinished,
     * which fills and shows the list.
     */
    private void reloadTCoin() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        // 9A 전문 호출
        Bundle[] bundles = new Bundle[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
        bundles[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) <= 1 ? 0 : 1] = new Bundle();
        ioExecuter.execute(7009, cardInfo.getServerHost(), cardInfo.checkCodeA(), cardInfo.checkCodeB(), bundles);
    }

    /**
     * Sends request 1501 to check one barcode; a successful reply leads on to load, a failed one
     * to an alert with the server's message.
     */
    @SneakyThrows
    private void checkTCoin(String barcode) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        Bundle bundle = new Bundle();
        // This key is decoded with the same arguments as the one onTcpIpIOCreate uses to read the
        // barcode back, so the two must stay identical or the packet gets no barcode.
        String key = StringDecoder.decodeString(1015727570, new byte[]{}, 1610100098, false);
        Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1222104341, new byte[]{}, -1370799459, -1785451580, false)) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = key;
        putArgs[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0] = barcode;
        OperationInvoker.invokeOperation(bundle, OperationInvoker.opBundlePutString, putArgs);
        Bundle[] bundles = new Bundle[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
        bundles[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = bundle;
        ioExecuter.execute(1501, cardInfo.getServerHost(), cardInfo.checkCodeA(), cardInfo.checkCodeB(), bundles);
    }

    /**
     * Called only after a successful 1501 reply, so balance and fee already hold that reply's
     * values when they are copied into the intent.
     */
    @SneakyThrows
    private void load() {
        Intent intent = new Intent(getApplicationContext(), LoadActivity.class);
        String action = StringDecoder.decodeString(-1644345400, new byte[]{}, -92009409, -1061654647, -1072211168, false);
        Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
        actionArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = action;
        // Sets a decoded action on the intent before the extras are added.
        ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.opSetAction, actionArgs);

        String firstKey = StringDecoder.decodeString(-2132819173, new byte[]{}, -197314674, false);
        String firstValue = StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false);
        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1222104341, new byte[]{}, -1370799459, -1785451580, false)) > 3 ? 3 : 2];
        firstArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = firstKey;
        firstArgs[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0] = firstValue;
        OperationInvoker.invokeOperation(intent, OperationInvoker.opIntentPutExtra, firstArgs);

        String secondKey = StringDecoder.decodeString(new byte[]{}, -327477897, 1828472713, false);
        String secondValue = StringDecoder.decodeString(new byte[]{}, -1088438987, -1774188204, -1035136216, false);
        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1222104341, new byte[]{}, -1370799459, -1785451580, false)) > 3 ? 3 : 2];
        secondArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = secondKey;
        secondArgs[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0] = secondValue;
        OperationInvoker.invokeOperation(intent, OperationInvoker.opIntentPutExtra, secondArgs);

        String thirdKey = StringDecoder.decodeString(779675399, new byte[]{}, 1726488538, -745962204, -1652084945, false);
        String thirdValue = StringDecoder.decodeString(new byte[]{}, -1140146589, 1472784296, -1812387067, -1887433584, false);
        Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1222104341, new byte[]{}, -1370799459, -1785451580, false)) > 3 ? 3 : 2];
        thirdArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = thirdKey;
        thirdArgs[1] = thirdValue;
        OperationInvoker.invokeOperation(intent, OperationInvoker.opIntentPutExtra, thirdArgs);

        // Passes the checked coin's balance and fee as int extras for LoadActivity.
        OperationInvoker.invokeOperation(intent, OperationInvoker.opIntentPutExtraInt, new Object[]{StringDecoder.decodeString(324327568, -870119479, new byte[]{}, false), balance});
        OperationInvoker.invokeOperation(intent, OperationInvoker.opIntentPutExtraInt, new Object[]{StringDecoder.decodeString(new byte[]{}, 31220109, -848492189, 197770831, false), fee});
        OperationInvoker.invokeOperation(intent, OperationInvoker.opIntentPutExtra, new Object[]{});
        startActivity(intent);
    }

    /**
     * Returns the current barcode as is, which may be null before any input or selection.
     */
    private String getPayMethodVal() {
        return barcode;
    }

    /**
     * Accepts the barcode only when it is non-null and its numeric value reaches the integer
     * resource chosen below; every other case falls through to the toast and refocus.
     */
    @SneakyThrows
    private boolean isValidation() {
        boolean valid = true;
        if (barcode != null) {
            int value = (Integer) OperationInvoker.invokeOperation(barcode, OperationInvoker.opStringToInt, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0]);
            Resources resources = getResources();
            // The resource id used as the lower bound is chosen by a decoded comparison between
            // two integer resources.
            int minResId = Integer.parseInt(StringDecoder.decodeString(-548005396, new byte[]{}, 776502524, 73323132, false)) <= 2131361895 ? R.integer.tcoin_length : R.integer.tpoint_apply_unit;
            Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
            resArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = minResId;
            // Example: with a bound of 10, a typed 12 passes this test and returns early, while 9
            // or a null barcode reaches the toast below.
            if (value >= (Integer) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.opGetInteger, resArgs)) {
                return Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) <= 0 ? false : valid;
            }
        }
        // Tells the user the input was rejected and, on the next line, puts focus back on the
        // coupon field so they can retype.
        AppHelper.getInstance().showToastResId(this, Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1187299814, -1378777420, 1847605420, -2099785235, false)) > 2131824899 ? R.string.toast_main_home_card_msg4 : R.string.toast_load_msg_t_coin_input_detail_2);
        ApiCallDispatcher2.dispatchCall(couponNumberInput, ApiCallDispatcher2.opRequestFocus, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0]);
        return Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) <= 1 ? false : valid;
    }

    /**
     * Shows a confirm dialog with the given message and a button label picked from two string
     * resources; the dialog's result is subscribed to with no follow-up action.
     */
    @SneakyThrows
    private void showAlertDialog(String message) {
        MethodDispatcher2.invokeByCode(AppHelper.getInstance().showConfirmDialogAsync(this, message, getString(Integer.parseInt(StringDecoder.decodeString(-694151786, new byte[]{}, -2060426857, -473182531, 93895578, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)), MethodDispatcher2.opSubscribe, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) <= 1 ? 0 : 1]);
    }

    /**
     * Stores the chosen row's barcode and checks it directly; unlike the bottom button, this path
     * does not go through isValidation.
     */
    @Override
    public void onChargeClick(Result9ARowDTO result9ARowDTO) {
        barcode = result9ARowDTO.getBarcode();
        checkTCoin(result9ARowDTO.getBarcode());
    }

    /**
     * Closes the screen and plays the backward transition chosen from the two animation resources.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(208300146, new byte[]{}, -1622463870, -695793203, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeString(-1006114935, -1298432111, new byte[]{}, 854099181, -39282501, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
    }

    @SneakyThrows
    @Override
    public void onClick(View view) {
        // The click is handled only when isFastClick returns true; any other click is dropped.
        if (!KeyboardUtils.isFastClick()) {
            return;
        }

        // Header back button: closes the screen with a backward transition, like onBackPressed.
        if ((Integer) OperationInvoker.invokeOperation(view, OperationInvoker.opGetId, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeString(-1403440501, 314741435, 1067085600, 526926580, new byte[]{}, false)) > 2131296674 ? R.id.btn_left_arrow : R.id.btn_left)) {
            finish();
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(208300146, new byte[]{}, -1622463870, -695793203, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeString(-1006114935, -1298432111, new byte[]{}, 854099181, -39282501, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
        } else if ((Integer) OperationInvoker.invokeOperation(view, OperationInvoker.opGetId, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decodeString(-1761829145, new byte[]{}, 631454364, -2143174476, -1498708572, false)) > 2131297730 ? R.id.iv_dialog_copy_icon : R.id.iv_detail)) {
            if ((Boolean) OperationInvoker.invokeOperation(detailExpanded, OperationInvoker.opBooleanValue, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0])) {
                boolean expanded = Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1;
                Object[] expandedArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
                expandedArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) <= 1 ? 0 : 1] = expanded;
                // Stores the decoded flag as the new state, swaps the icon back to the detail
                // image and hides the list with View.GONE (8).
                detailExpanded = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opBooleanValueOf, expandedArgs);
                OperationInvoker.invokeOperation(detailImage, OperationInvoker.opSetImageResource, new Object[]{R.drawable.btn_tcoin_detail_selector});
                OperationInvoker.invokeOperation(tCoinList, OperationInvoker.opSetVisibility, new Object[]{8});
            } else {
                // The list is not made visible here; the 7009 handler shows it only when the
                // server returns rows.
                detailExpanded = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opBooleanValueOf, new Object[]{true});
                reloadTCoin();
            }
        } else if ((Integer) OperationInvoker.invokeOperation(view, OperationInvoker.opGetId, new Object[0]) == R.id.btn_bottom) {
            // Hides the soft keyboard before a toast or progress dialog appears.
            KeyboardUtils.hideKeyboard(this, view);
            Editable editable = (Editable) ApiCallDispatcher2.dispatchCall(couponNumberInput, ApiCallDispatcher2.opGetText, new Object[0]);
            barcode = (String) OperationInvoker.invokeOperation(editable, OperationInvoker.opToString, new Object[0]);
            if (isValidation()) {
                checkTCoin(barcode);
            }
        }
    }

    @SneakyThrows
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is chosen by a decoded comparison between two layouts.
        setContentView(Integer.parseInt(StringDecoder.decodeString(39754562, 1375315909, new byte[]{}, false)) > 2131493216 ? R.layout.load_t_coin_row : R.layout.load_t_coin_input_activity);
        // Both singletons are fetched with the application context, not the activity's, so they do
        // not hold on to this screen.
        cardInfo = ApiConfig.getInstance(getApplicationContext());
        userInfo = CardManager2.getInstance(getApplicationContext());
        // 비동기 실행자를 초기화합니다.
        ioExecuter = new IOAsyncExecuter(getApplicationContext());
        // 비동기 작업 처리자를 설정합니다.
        ioExecuter.setOnIOListener(this);
        //  Action Bar
        TextView titleText = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeString(-584265208, new byte[]{}, -1140903941, 767626720, false)) > 2131299281 ? R.id.tv_title_amount : R.id.tv_title);
        // The title text resource is chosen by a decoded comparison between two string resources.
        int titleResId = Integer.parseInt(StringDecoder.decodeString(1953070637, 1667527210, -531747597, 1522338378, new byte[]{}, false)) > 2131824809 ? R.string.title_load_t_mileage : R.string.title_load_t_coin;
        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
        titleArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = titleResId;
        OperationInvoker.invokeOperation(titleText, OperationInvoker.opSetTextResId, titleArgs);
        View leftButton = findViewById(Integer.parseInt(StringDecoder.decodeString(-1403440501, 314741435, 1067085600, 526926580, new byte[]{}, false)) > 2131296674 ? R.id.btn_left_arrow : R.id.btn_left);
        Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
        leftArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = this;
        OperationInvoker.invokeOperation(leftButton, OperationInvoker.opSetOnClickListener, leftArgs);
        // The right header button is found and hidden with View.GONE (8), so this screen has no
        // right-hand action.
        View rightButton = findViewById(Integer.parseInt(StringDecoder.decodeString(-351995092, new byte[]{}, 781496169, 743545570, false)) > 2131296712 ? R.id.btn_right_arrow : R.id.btn_right);
        Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) <= 0 ? 0 : 1];
        rightArgs[0] = 8;
        OperationInvoker.invokeOperation(rightButton, OperationInvoker.opSetViewVisibility, rightArgs);
        couponNumberInput = (EditText) findViewById(R.id.et_coupon_number);
        // Prepares the coupon field through the accessibility helper before any text may be set on
        // it below.
        AccessibilityHelper.setupEditText(couponNumberInput);
        detailImage = (ImageView) findViewById(R.id.iv_detail);
        // The detail icon uses this activity as its click listener, which onClick handles under
        // the iv_detail branch.
        OperationInvoker.invokeOperation(detailImage, OperationInvoker.opSetImageClickListener, new Object[]{this});
        tCoinList = (ListView) findViewById(R.id.lv_t_coin);
        // The adapter shares tCoinRows and reports charge clicks back to onChargeClick.
        tCoinAdapter = new TcoinAdapter(getApplicationContext(), R.layout.load_t_coin_row, tCoinRows, this);
        OperationInvoker.invokeOperation(tCoinList, OperationInvoker.opSetAdapter, new Object[]{tCoinAdapter});
        OperationInvoker.invokeOperation(findViewById(R.id.btn_bottom), OperationInvoker.opSetOnClickListener, new Object[]{this});
        // Created before any request so the null checks around show and dismiss pass from here on.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        // The banner fragment must be looked up before onLoad, which uses it.
        bannerFragment = (LoadBannerFragment) MethodDispatcher2.invokeByCode(getSupportFragmentManager(), MethodDispatcher2.opFindFragmentById, new Object[]{R.id.fragment_load_banner});
        onLoad();
        // 폰트 지정
        AppHelper.getInstance().applyFont((TextView) findViewById(R.id.tv_tcoin_msg));
        AppHelper.getInstance().applyFont((TextView) findViewById(R.id.tv_tcoin_list_title));
        AppHelper.getInstance().applyFont((TextView) findViewById(R.id.tv_detail_info_title));

        LayoutHelper.from(this).setup(titleText);

        // The launching intent's action is used as a prefilled barcode when it is non-null and
        // differs from a decoded string; otherwise the field stays empty and barcode stays null.
        String action = (String) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.opGetAction, new Object[0]);

        if (action != null && !(Boolean) OperationInvoker.invokeOperation(StringDecoder.decodeString(-941304749, new byte[0], -787466661, -142528804, -1044466511, false), OperationInvoker.opStringEquals, new Object[]{action})) {
            barcode = action;
            OperationInvoker.invokeOperation(couponNumberInput, OperationInvoker.opSetText, new Object[]{action});
        }
    }

    /**
     * Builds the request bytes for each request code: a T1 packet for 1501 and an A9 packet for
     * 7009, each framed by a Packet whose header comes from the packet data's type and body
     * length. Any other code yields null.
     */
    @SneakyThrows
    @Override
    public byte[] onTcpIpIOCreate(final int request, final Bundle... args) throws Exception {
        byte[] message = null;
        // Reads one Bundle from args; reloadTCoin and checkTCoin both pass a filled array so this
        // read has an element to return.
        Bundle bundle = args[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0];
        switch (request) {
            case 1501:
                PacketDataT1 packetDataT1 = new PacketDataT1(this);
                Packet packet1T = new Packet(packetDataT1.getType(), packetDataT1.getBodyTotalLenByte());
                String userId = userInfo.getUserId();
                String key = StringDecoder.decodeString(1015727570, new byte[]{}, 1610100098, false);
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) <= 1 ? 0 : 1] = key;
                // The T1 body pairs the user id with the barcode checkTCoin stored under the same
                // decoded key.
                message = packetDataT1.makeBody(userId, (String) OperationInvoker.invokeOperation(bundle, OperationInvoker.opBundleGetString, keyArgs));
                packet1T.setBody(message);

                return packet1T.getBytes();
            case 7009:
                PacketDataA9 packetDataA9 = new PacketDataA9(this);
                Packet packet9A = new Packet(packetDataA9.getType(), packetDataA9.getBodyTotalLenByte());
                // The A9 body takes tcpKey, the user id, the fixed number 10 and a decoded flag;
                // it reads nothing from the bundle.
                message = packetDataA9.makeBody(tcpKey, userInfo.getUserId(), 10, Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0);
                packet9A.setBody(message);

                return packet9A.getBytes();
        }
        return null;
    }

    /**
     * Turns reply bytes into result objects; the finished handler casts a 1501 result to
     * Result1TDTO and a 7009 result to Result9ADTO, so each parser must return that type.
     */
    @Override
    public Object onTcpIpIOParser(final int request, final byte[] array, final Bundle... args) throws Exception {
        switch (request) {
            case 1501:
                return new Parser1T(this).execute(array);
            case 7009:
                return new Parser9A(this).execute(array);
        }
        return null;
    }

    /**
     * Acts on a parsed reply: a successful check stores balance and fee and opens LoadActivity,
     * and a successful list request rebuilds and resizes the coin list. Failures show the server's
     * message in an alert.
     */
    @SneakyThrows
    @Override
    public void onTcpIpIOFinished(final int request, final Object result, final Bundle... args) throws Exception {
        // 결과를 처리하기 전, Progress Bar  'dismiss' 상태로 바꿉니다.
        if (progressDialog != null) {
            // Dismissed first so the dialog is gone before load starts a new activity or an alert
            // dialog appears.
            progressDialog.dismiss();
        }

        Result1TDTO response1T = null;
        Result9ADTO response9A = null;

        switch (request) {
            case 1501: {
                response1T = (Result1TDTO) result;
                String successCode = StringDecoder.decodeString(-1897804908, -73625218, new byte[]{}, 1408731744, -792214406, false);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = response1T.getCode();
                // Success means the reply code equals a decoded success code; any other code takes
                // the failure branch.
                if ((Boolean) OperationInvoker.invokeOperation(successCode, OperationInvoker.opStringEquals, codeArgs)) {
                    balance = response1T.getBalance();
                    fee = response1T.getFee();

                    load();
                } else {
                    // A failed check sets balance and fee from a decoded comparison, so values
                    // from an earlier successful check are not kept.
                    balance = Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0;
                    fee = Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0;
                    showAlertDialog((String) OperationInvoker.invokeOperation(response1T.getMessage(), OperationInvoker.opMessageText, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) <= 1 ? 0 : 1]));
                }
                break;
            }
            case 7009: {
                response9A = (Result9ADTO) result;
                String successCode = StringDecoder.decodeString(-1897804908, -73625218, new byte[]{}, 1408731744, -792214406, false);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0] = response9A.getCode();
                if ((Boolean) OperationInvoker.invokeOperation(successCode, OperationInvoker.opStringEquals, codeArgs)) {
                    // Clears the adapter before the reply rows are added, so a reload does not
                    // leave old rows on the list.
                    tCoinAdapter.clear();

                    // An empty row list closes the detail section: the flag is reset, the icon
                    // returns to the detail image, the list is hidden and the user is told there
                    // are no coins.
                    if ((Integer) OperationInvoker.invokeOperation(response9A.getResult9ARowDTO(), OperationInvoker.opListSize, new Object[Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1 ? 1 : 0]) <= 0) {
                        boolean expanded = Integer.parseInt(StringDecoder.decodeString(1784820917, 235126096, new byte[]{112}, -193109603, false)) > 1;
                        Object[] expandedArgs = new Object[Integer.parseInt(StringDecoder.decodeString(86402830, new byte[]{}, -378887366, 658560074, false)) <= 0 ? 0 : 1];
                        expandedArgs[0] = expanded;
                        detailExpanded = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opBooleanValueOf, expandedArgs);
                        OperationInvoker.invokeOperation(detailImage, OperationInvoker.opSetImageResource, new Object[]{R.drawable.btn_tcoin_detail_selector});
                        OperationInvoker.invokeOperation(tCoinList, OperationInvoker.opSetVisibility, new Object[]{8});

                        showAlertDialog(getString(R.string.msg_load_tcoin_nothing));
                    } else {
                        // With rows present, the icon switches to the closed image, the list is
                        // shown with View.VISIBLE (0) and each row is copied into tCoinRows.
                        OperationInvoker.invokeOperation(detailImage, OperationInvoker.opSetImageResource, new Object[]{R.drawable.btn_tcoin_closed_selector});
                        OperationInvoker.invokeOperation(tCoinList, OperationInvoker.opSetVisibility, new Object[]{0});
                        for (int i = 0; i < (Integer) OperationInvoker.invokeOperation(response9A.getResult9ARowDTO(), OperationInvoker.opListSize, new Object[0]); i++) {
                            OperationInvoker.invokeOperation(tCoinRows, OperationInvoker.opListAdd, new Object[]{response9A.getResult9ARowDTO(i)});
                        }
                    }

                    // Runs on both branches so the adapter redraws from the updated list, and the
                    // height is then recomputed from the new row count.
                    tCoinAdapter.notifyDataSetChanged();
                    setListViewHeightBasedOnChildren(tCoinList);
                } else {
                    // A failed list request shows the server's message and leaves the list and
                    // detailExpanded as they were.
                    showAlertDialog((String) OperationInvoker.invokeOperation(response9A.getMessage(), OperationInvoker.opMessageText, new Object[0]));
                }
                break;
            }
        }
    }

    /**
     * On a communication error only the progress dialog is dismissed; no message is shown, and
     * barcode, detailExpanded and the list keep the state they had before the request.
     */
    @Override
    public void onTcpIpIOException(final int request, final Exception exception, final Bundle... args) {
        // 통신 오류 후, Progress Bar  'dismiss' 상태로 바꿉니다.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
