/*
 * Shows a list of auto-payment apps loaded with PayMPZC1139Instance. Tapping an entry starts a
 * card flow, opens an in-app payment screen or passes a market URL to an external activity.
 * onCreate stores the activity in context and calls initView, which sets up the screen and calls
 * getList. When a successful load happens on a device that PayCryptoUtil.isCompatibleDevice
 * accepts, a terms check runs through PayMPZC1136Instance, and its outcome is passed through
 * SpayPaymentManager into the adapter's registered flag. appList, adapter, listView and spayHelper
 * are shared by all of these steps.
 */
package com.garsato.svc.autopayment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.dto.response.PayMPZC1139Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.sslio.instance.PayMPZC1139Instance;
import com.garsato.svc.init.PayAgreementActivity;
import com.garsato.svc.pay.PayOnlinePaymentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.AppListAdapter;
import unnamed.DebouncedClickListener;
import unnamed.MethodInvoker;
import unnamed.PayCryptoUtil;
import unnamed.PayLogger;
import unnamed.SpayPaymentManager;
import unnamed.StringDecoder;

public class PayAutoPaymentActivity extends PayBaseActivity {

    public static final String TAG = PayAutoPaymentActivity.class.getSimpleName();

    public Context context;

    /**
     * Backing list handed to each new AppListAdapter. getList clears it on both error and success,
     * so it holds entries from the latest response only.
     */
    public final List<PayMPZC1139Response.appList> appList = new ArrayList<>();

    public static final String PAY_CODE = "08";
    /**
     * Created on first use by addCardSpayHelper or checkCardSpayHelper and reused after that.
     */
    public SpayPaymentManager spayHelper;
    /**
     * Stays null until the first successful list load. updateSpayList skips its work while it is
     * null.
     */
    public AppListAdapter adapter = null;
    public ListView listView = null;

    /**
     * Reloads the list whenever the launched PayOnlinePaymentActivity returns, whatever its result
     * code.
     */
    public ActivityResultLauncher<Intent> listLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> getList()
    );

    public ActivityResultLauncher<Intent> addCardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The expected code is picked at runtime as -1 or -2 by comparing a decoded number
                // with -2. Any other result code leaves the list untouched.
                if (result.getResultCode() == (Integer.parseInt(StringDecoder.decode(521875078, 2098507800,
                        -1523662033, new byte[]{-105, 12}, false)) > -2 ? -1 : -2)) {
                    // SPay 서비스 카드 추가
                    addCardSpayHelper();
                }
            }
    );

    private void initView() {
        // Layout, list view id, title string and both setTitleView flags are each chosen by
        // comparing a decoded number with a fixed constant.
        setContentView(Integer.parseInt(StringDecoder.decode(-1014693964, new byte[]{}, -383390310, false)) <= 2131493338
                ? R.layout.pay_auto_payment_activity : R.layout.pay_auto_payment_list_layout);
        listView = findViewById(Integer.parseInt(StringDecoder.decode(1989325439, 902191994, new byte[]{}, false)) <= 2131298437
                ? R.id.pay_listview : R.id.pay_menu_auto_pay);
        setTitleView(getString(Integer.parseInt(StringDecoder.decode(1608543843, new byte[]{}, -1047956480, 1972310940,
                        -1982016959, false)) <= 2131824074 ? R.string.pay_str_auto_payment_title : R.string.pay_str_btn_ocr_bottom),
                Integer.parseInt(StringDecoder.decode(-1413820926, new byte[]{}, 324688789, 316587203, false)) > 0,
                Integer.parseInt(StringDecoder.decode(792810955, new byte[]{}, 603954028, 192524083, 2025752258, false)) > 1);
        // Called last because its success callback installs the adapter on listView, which must
        // already be found.
        getList();
    }

    /**
     * Shows the loading indicator before the request, and both callbacks hide it. On error the
     * list is cleared and the finish dialog shows errMsg, with the adapter left as it was.
     */
    private void getList() {
        showPayLoading();
        new PayMPZC1139Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String svcCd, String errCd, String errMsg) {
                appList.clear();
                hidePayLoading();
                showPayFinishDialog(errMsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse _responseData) {
                hidePayLoading();

                PayMPZC1139Response output = (PayMPZC1139Response) _responseData;

                appList.clear();

                // Only the success code rebuilds the adapter. Any other code ends in the finish
                // dialog.
                if (TextUtils.equals(output.resbody.rstCd, PayAPIInstance.RSP_CD_SUCCESS)) {
                    // On a compatible device every entry is kept and the card check starts.
                    // Otherwise, entries whose serviceCd equals one decoded code are dropped and
                    // no check runs. For example, three entries with one match leave two rows.
                    if (PayCryptoUtil.isCompatibleDevice(context)) {
                        appList.addAll(output.resbody.appList);
                        startCheckSpayCard();
                    } else {
                        for (PayMPZC1139Response.appList item : output.resbody.appList) {
                            if (!TextUtils.equals(item.serviceCd, StringDecoder.decode(930340129, -1565271645,
                                    new byte[]{}, 1547054892, false))) {
                                appList.add(item);
                            }
                        }
                    }
                    // A fresh adapter is built on each successful load and wired to the shared
                    // clickListener.
                    adapter = new AppListAdapter(getApplicationContext(), appList);
                    adapter.setClickListener(clickListener);

                    listView.setAdapter(adapter);
                } else {
                    // A result code that matches one decoded code shows a local string resource
                    // instead of the server's rstMsg. Any other failure code shows rstMsg as
                    // received.
                    final String rstMsg = TextUtils.equals(output.resbody.rstCd, StringDecoder.decode(new byte[]{},
                            -1967296493, -1244513135, 1450819683, false))
                            ? getString(Integer.parseInt(StringDecoder.decode(-465237096, -706827489, new byte[]{}, false))
                            <= 2131824072 ? R.string.pay_str_auto_payment_msg_2 : R.string.pay_str_auto_payment_msg_3)
                            : output.resbody.rstMsg;
                    showPayFinishDialog(rstMsg);
                }
            }
        }).execute();
    }

    /**
     * startCheckSpayCard and startAddSpayCard differ only in the boolean passed to
     * checkSpayAgreement, computed from a decoded number compared with 0 or 1. The first follows a
     * list load and the second follows a tap.
     */
    private void startCheckSpayCard() {
        PayLogger.log(TAG, StringDecoder.decode(new byte[]{}, -618706959, 366352834, 51717434, 802489995, false));
        checkSpayAgreement(Integer.parseInt(StringDecoder.decode(-1413820926, new byte[]{}, 324688789, 316587203,
                false)) > 0);
    }

    private void startAddSpayCard() {
        PayLogger.log(TAG, StringDecoder.decode(new byte[]{}, 1967647052, -2068888136, 911602250, false));
        checkSpayAgreement(Integer.parseInt(StringDecoder.decode(792810955, new byte[]{}, 603954028, 192524083,
                2025752258, false)) > 1);
    }

    /**
     * isCardCheck picks what happens after the PayMPZC1136Instance response, and the request runs
     * with one decoded argument. On error only a dialog is shown and nothing else follows.
     */
    private void checkSpayAgreement(boolean isCardCheck) {
        PayLogger.log(TAG, StringDecoder.decode(209247951, new byte[]{}, 478794736, 622583111, 1296715343, false));
        showPayLoading();
        new PayMPZC1136Instance(context, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String svcCd, String errCd, String errMsg) {
                hidePayLoading();
                showPayDialog(errMsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse _response) {
                // 약관 정보 조회 화면으로 이동
                hidePayLoading();
                PayMPZC1136Response output = (PayMPZC1136Response) _response;

                // Pending terms exist when either chcStplList or mndtStplList is non-empty. With
                // none pending, the flow goes straight to checking or adding a card. With some
                // pending, the check path only updates the adapter flag, while the add path shows
                // PayAgreementActivity first.
                if(output.resbody.chcStplList.size() <= 0 && output.resbody.mndtStplList.size() <= 0){
                    if (isCardCheck) {
                        // SPAY 카드 등록여부 검증
                        checkCardSpayHelper();
                    } else {
                        addCardSpayHelper();
                    }
                } else {
                    if (isCardCheck) {
                        updateSpayList(Integer.parseInt(StringDecoder.decode(2120400642, 676509863, 1269328652,
                                new byte[]{}, -1291892251, false)) > 1);
                    } else {
                        Intent intent = new Intent(context, PayAgreementActivity.class);
                        Gson gson = new Gson();
                        // The whole response goes in as JSON through Gson so the agreement screen
                        // can rebuild the term lists. The other extra is 3 or 2, chosen by a
                        // decoded comparison.
                        intent.putExtra(StringDecoder.decode(-918969067, -1032154861, new byte[]{}, -245635519,
                                1999527338, false), Integer.parseInt(StringDecoder.decode(-2048488027, 1450884393,
                                -1679074906, 648570743, new byte[]{-23}, false)) > 3 ? 3 : 2);
                        intent.putExtra(StringDecoder.decode(520006129, new byte[]{}, 1132498308, -49236607,
                                -272724275, false), gson.toJson(output));
                        try {
                            // MethodInvoker acts on the intent by reflection before launch, and
                            // any throwable it raises is rethrown unchanged through rethrow.
                            MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, new Object[]{});
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                        // The result comes back to addCardLauncher, which adds the card only on
                        // the matching result code.
                        addCardLauncher.launch(intent);
                    }
                }
            }
        }).execute(StringDecoder.decode(1435629323, -518963013, new byte[]{}, -682078981, false));
    }

    /**
     * On success the adapter's registered flag is set from a decoded comparison. onError only logs
     * and hides loading, while onFailure also shows the message in a dialog.
     */
    private void addCardSpayHelper() {
        if (spayHelper == null)
            spayHelper = new SpayPaymentManager(context);
        showPayLoading();
        spayHelper.addCard(new SpayPaymentManager.SpayCallback() {
            @Override
            public void onSuccess(int cpCmdID, Bundle extraResult) {
                PayLogger.log(TAG, StringDecoder.decode(605722255, -798105666, new byte[]{}, false));
                hidePayLoading();
                updateSpayList(Integer.parseInt(StringDecoder.decode(1239176923, new byte[]{}, -1071201830, 408764770,
                        1001315024, false)) > 0);
            }

            @Override
            public void onError(int errorCode, String errorMsg, Bundle errorData) {
                PayLogger.log(TAG, StringDecoder.decode(308374927, new byte[]{}, -305618364, 797418036, false) + errorMsg);
                hidePayLoading();
            }

            @Override
            public void onFailure(String errCd, String errMsg, int statusCode) {
                PayLogger.log(TAG, StringDecoder.decode(-1462141337, new byte[]{}, -1748441321, -322044, false) + errMsg);
                hidePayLoading();
                showPayDialog(errMsg);
            }
        });
    }

    /**
     * Every outcome hides loading and updates the adapter. Success uses one decoded comparison and
     * both failure paths share another, so a failed check still reaches the adapter's flag.
     */
    private void checkCardSpayHelper() {
        if (spayHelper == null)
            spayHelper = new SpayPaymentManager(context);
        showPayLoading();
        spayHelper.checkCard(new SpayPaymentManager.SpayCallback() {
            @Override
            public void onSuccess(int cpCmdID, Bundle extraResult) {
                PayLogger.log(TAG, StringDecoder.decode(-27204633, 463543341, new byte[]{}, 1398873294, 1357460237, false));
                hidePayLoading();
                updateSpayList(Integer.parseInt(StringDecoder.decode(-1250443365, new byte[]{}, 1898633720, -1394953113,
                        -1125798920, false)) > 0);
            }

            @Override
            public void onError(int errorCode, String errorMsg, Bundle bundle) {
                PayLogger.log(TAG, StringDecoder.decode(853322516, 1713402834, 2014893872, new byte[]{}, -1383189916,
                        false) + errorMsg);
                hidePayLoading();
                updateSpayList(Integer.parseInt(StringDecoder.decode(1398924373, new byte[]{}, 1864354805, -1888297077,
                        -774906801, false)) > 1);
            }

            @Override
            public void onFailure(String errCd, String errMsg, int statusCode) {
                PayLogger.log(TAG, StringDecoder.decode(353582635, new byte[]{}, 415203340, false) + errMsg);
                hidePayLoading();
                updateSpayList(Integer.parseInt(StringDecoder.decode(1398924373, new byte[]{}, 1864354805, -1888297077,
                        -774906801, false)) > 1);
            }
        });
    }

    /**
     * notifyDataSetChanged makes the visible rows redraw with the new flag. Nothing happens before
     * the first successful load, because adapter is still null.
     */
    private void updateSpayList(boolean _isRegistered) {
        if (adapter != null) {
            adapter.setRegistered(_isRegistered);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each row carries its appList item as the view tag, and a view without a tag is ignored.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getTag() == null) return;

            PayMPZC1139Response.appList item = (PayMPZC1139Response.appList) v.getTag();

            // A serviceCd matching one decoded code starts the terms-then-add-card path. Other
            // entries need a non-empty marketUrl, or the tap does nothing.
            if (TextUtils.equals(item.serviceCd, StringDecoder.decode(new byte[]{}, 1096273600, -672857614, -173817925,
                    1754984173, false))) {
                startAddSpayCard();
            } else {
                if (!TextUtils.isEmpty(item.marketUrl)) {
                    // A marketUrl without a decoded substring opens PayOnlinePaymentActivity,
                    // whose return reloads the list. Otherwise the URL goes to an external
                    // activity under a decoded action.
                    if (!item.marketUrl.contains(StringDecoder.decode(-623121344, 1290645151, -1750970346, new byte[]{},
                            -1498614661, false))) {
                        Intent intent = new Intent(getApplicationContext(), PayOnlinePaymentActivity.class);
                        try {
                            MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, new Object[]{});
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                        listLauncher.launch(intent);
                    } else {
                        try {
                            Intent intent = new Intent(StringDecoder.decode(247236749, -175464715, 1638833859,
                                    new byte[]{}, -1522703583, false), Uri.parse(item.marketUrl));
                            // The flag is 268435457 or 268435456 depending on a decoded
                            // comparison. 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Integer.parseInt(StringDecoder.decode(-1308950192, 247983296, new byte[]{},
                                    -1181179397, -67592109, false)) > 268435457 ? 268435457 : 268435456);
                            // If no activity resolves the URL, the tap silently does nothing. An
                            // exception while building or starting the intent shows a generic
                            // error message instead.
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            AppHelper.getInstance().showMessage(context, getString(R.string.msg_err_unknown_4));
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initView, because getList and its callbacks pass context to the
        // request instances.
        context = this;
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable from the reflective invoker without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without being declared. The
        // method never returns normally, and callers write throw rethrow(t) so the catch block
        // ends in a throw statement.
        throw (T) thrown;
    }
}
