/*
 * Hosts the screen for the one card tied to a passcard's charge setup, and lets the user load a
 * new card or delete the current one. onCreate must get userInfo before getChargeInfo runs, since
 * every server call is keyed by userInfo.getDefaultCardKey(). getChargeInfo fetches the charge
 * list and keeps the first entry whose charge division is CARD in cardInfo, which initData then
 * shows or hides. Loading a card first checks the card-company list, then chains two launched
 * activities (PayOCRActivity, then PayMethodAddCardActivity). Deleting needs a confirm dialog, a
 * server call and then finish().
 */
package com.garsato.svc.passcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;
import com.garsato.sslio.dto.response.PayMPZC1105Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1029Instance;
import com.garsato.sslio.instance.PayMPZC1105Instance;
import com.garsato.sslio.instance.PayMPZC3054Instance;
import com.garsato.svc.ocr.PayOCRActivity;
import com.garsato.svc.paymethod.PayMethodAddCardActivity;

import unnamed.LogWriter;
import unnamed.AppHelper;
import unnamed.TmoneyCardManager;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;

public class PayPasscardMethodCardActivity extends PayBaseActivity {
    public Button loadCardButton;
    public LinearLayout cardLayout;
    public TextView cardInfoView;
    /**
     * Holds the entry from getChargeInfo whose charge division is CARD, or null when none was
     * found or the call failed; initData reads it to choose the shown state, and deleteCard sends
     * its card number.
     */
    public PayMPZC1029Response.loopLstInfo cardInfo;
    /**
     * Set in onCreate before any server call; each of the three calls passes its default card key.
     */
    public TmoneyCardManager userInfo;
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. It receives the result of PayMethodAddCardActivity and
     * closes this screen on a matching result code.
     */
    public ActivityResultLauncher<Intent> finishLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result)-> {
                LogWriter.log(className, StringDecoder.decodeKeyKeyBytesKeyKey(-1255857705, 1060405956,
                        new byte[]{}, -293964137, -1132830844, false) + result.getResultCode());
                // The expected code is -1 (Activity.RESULT_OK) or -2, picked by comparing a parsed
                // decoded number with -2. Any other code leaves this screen open.
                if(result.getResultCode() == (Integer.parseInt(StringDecoder.decodeKeyKeyKeyBytes(925523216,
                        1019462746, 2049458055, new byte[]{}, false)) > -2 ? -1 : -2)) finish();
            });

    /**
     * Receives the result of PayOCRActivity and, on a matching result code, forwards what it
     * returned to PayMethodAddCardActivity.
     */
    public ActivityResultLauncher<Intent> addCardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result)-> {
                LogWriter.log(className, StringDecoder.decodeKeyKeyBytes(1135394475, 1909858449,
                        new byte[]{}, false) + result.getResultCode());
                if(result.getResultCode() == (Integer.parseInt(StringDecoder.decodeKeyKeyKeyBytes(925523216,
                        1019462746, 2049458055, new byte[]{}, false)) > -2 ? -1 : -2)) {
                    Intent intent = new Intent(appContext, PayMethodAddCardActivity.class);

                    // Without returned data the add-card screen still opens, carrying only the
                    // boolean extras below.
                    if(result.getData() != null){
                        String extraKey = StringDecoder.decodeBytesKeyKeyKey(new byte[]{}, -1987280797,
                                431094726, 848555851, false);
                        // The char array is read and written under the same key, so it passes
                        // through unchanged.
                        intent.putExtra(extraKey, result.getData().getCharArrayExtra(extraKey));
                        intent.putExtra(StringDecoder.decodeKeyKeyKeyBytesKey(-2136036338, -1931975562, -875050919,
                                new byte[]{}, 786999847, false), result.getData().getAction());
                        intent.putExtra(StringDecoder.decodeKeyBytesKeyKeyKey(2130609871, new byte[]{},
                                147353824, -88880586, -496288485, false), result.getData().getAction());
                    }
                    intent.putExtra(StringDecoder.decodeBytesKeyKeyKeyKey(new byte[]{}, 1937923016,
                            241807258, 1752095502, -1982058729, false), true);
                    // A non-empty cardInfoView marks the flow as replacing a shown card, so the
                    // add-card screen gets the new-card and both auto-charge flags.
                    if(!cardInfoView.getText().toString().isEmpty()){
                        intent.putExtra(PayMethodAddCardActivity.PASSCARD_NEW_CARD, true);
                        intent.putExtra(PayMethodAddCardActivity.PASSCARD_AUTO_CHARGE, true);
                        intent.putExtra(PayMethodAddCardActivity.ADD_CARD_AUTO_CHARGE, true);
                    }
                    // Launched through finishLauncher so that this screen closes once the card has
                    // been added.
                    finishLauncher.launch(intent);
                }
            });

    /**
     * Both loadCardButton and cardLayout share this listener, and it tells them apart by view id.
     * Each id to match is one of two resources, picked by comparing a parsed decoded number with a
     * constant.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if(v.getId() == (Integer.parseInt(StringDecoder.decodeKeyBytesKeyKeyKey(-255800636,
                    new byte[]{}, 439203254, -387587379, 2101263974,
                    false)) <= 2131296679 ? R.id.btn_load_card : R.id.btn_load_tcoin)) {
                checkCardCdList();
            } else if(v.getId() == (Integer.parseInt(StringDecoder.decodeKeyKeyBytesKey(-259655782, -83482539,
                    new byte[]{}, 151768077, false)) > 2131297976
                    ? R.id.ll_card_delete : R.id.ll_card)) {
                // Opens a confirm dialog whose message, button labels and last flag are each
                // picked the same way. Only the confirm action calls deleteCard.
                showPayDialog(Integer.parseInt(StringDecoder.decodeKeyKeyBytesKeyKey(723935462,
                                -157134678, new byte[]{}, 1436632982,
                                -705243089, false)) > 2131823722 ? R.string.pay_passcard_event_info_popup
                                : R.string.pay_passcard_creditcard_delete_msg,
                        null,
                        (view)->{
                            deleteCard();
                        },
                        Integer.parseInt(StringDecoder.decodeKeyBytesKeyKeyKey(-847355808,
                                new byte[]{}, 427425709, -96252528, 340181868,
                                false)) > 2131821581 ? R.string.btn_change : R.string.btn_cancel,
                        Integer.parseInt(StringDecoder.decodeBytesKeyKey(new byte[]{}, -168412409, -1295313250,
                                false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge,
                        Integer.parseInt(StringDecoder.decodeBytesKeyKey(new byte[]{}, -1335355278, -230197935,
                                false)) > 1);
            }
        }
    };

    /**
     * Shows the loading view and asks the server for the card-company list for the default card
     * key. Only a non-empty list lets the user move on to card capture.
     */
    private void checkCardCdList(){
        showPayLoading();
        PayMPZC1105Instance instance = new PayMPZC1105Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String retCode, String statusCode, String message) {
                LogWriter.log(className, StringDecoder.decodeKeyKeyKeyBytes(-554614816, -1468587482, -1346534745,
                        new byte[]{}, false) + retCode
                        + StringDecoder.decodeBytesKeyKey(new byte[]{}, -1128090734, 1319307565, false) + statusCode
                        + StringDecoder.decodeKeyKeyBytesKey(-1434822842, -1784664417, new byte[]{}, 931249663,
                        false) + message);
                hidePayLoading();
                // The server message is shown in a plain dialog, so the user stays on this screen.
                showPayDialog(message);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();
                PayMPZC1105Response info = (PayMPZC1105Response) response;
                LogWriter.log(className, StringDecoder.decodeKeyBytesKeyKey(1497802111,
                        new byte[]{}, 1936728811, 258791774, false) + info.serviceId);
                if(info.resbody.chcrList.size() > 0) {
                    Intent intent = new Intent(appContext, PayOCRActivity.class);
                    // The capture screen gets a title extra only when a card is already shown.
                    if(!cardInfoView.getText().toString().isEmpty())
                        intent.putExtra(StringDecoder.decodeKeyBytesKey(-2050406662,
                                new byte[]{}, 1760012763, false), getString(
                                Integer.parseInt(StringDecoder.decodeKeyKeyBytesKey(690017106,
                                        1154433190, new byte[]{},
                                        -901340552, false)) <= 2131823563 ? R.string.pay_method_card_change_title
                                        : R.string.pay_method_card_passcard_info_01
                        ));
                    addCardLauncher.launch(intent);
                } else {
                    // An empty list ends the flow with an error dialog, and no activity is
                    // launched.
                    showPayDialog(appContext.getString(R.string.pay_msg_error_dialog_check));
                }
            }
        });
        instance.execute(userInfo.getDefaultCardKey());
    }

    /**
     * Sends the default card key with cardInfo's card number. On success it shows a toast and
     * closes the screen.
     */
    private void deleteCard(){
        showPayLoading();
        PayMPZC3054Instance instance = new PayMPZC3054Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String retCode, String statusCode, String message) {
                hidePayLoading();
                // The finish dialog is used here, unlike the plain dialog in checkCardCdList.
                showPayFinishDialog(message);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();
                AppHelper.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decodeKeyKeyBytesKeyKey(294350835, -617122423,
                        new byte[]{}, 84116770, -2100753613, false))
                        <= 2131823721 ? R.string.pay_passcard_creditcard_delete_complete
                        : R.string.pay_passcard_creditcard_delete_msg); // 삭제 완료 및 화면 rollback
                finish();
            }
        });

        instance.execute(userInfo.getDefaultCardKey(),  cardInfo.getCarNumber());

    }

    /**
     * Clears any earlier card on failure. On success it scans loopLstTotal in order and keeps the
     * first CARD entry, then refreshes the views.
     */
    private void getChargeInfo(){
        showPayLoading();
        PayMPZC1029Instance instance = new PayMPZC1029Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String retCode, String statusCode, String message) {
                cardInfo = null;
                hidePayLoading();
                showPayFinishDialog(message);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();
                PayMPZC1029Response info = (PayMPZC1029Response) response;
                // If no entry is CARD, cardInfo keeps its earlier value, which is null on first
                // load.
                for (PayMPZC1029Response.loopLstInfo info1 : info.resbody.loopLstTotal) {
                    if(info1.getChargeDiv() == ChargeCodes.ECHARGE_DIV.CARD) {
                        cardInfo = info1;
                        break;
                    }
                }
                // initData runs only on success; the error path stops at the finish dialog without
                // touching the views.
                initData();
            }
        });
        instance.execute(userInfo.getDefaultCardKey());
    }

    /**
     * Switches between two states. With a card, it shows the card layout, the account name with
     * its masked number and a change-or-delete label. Without one, it hides the layout, shows a
     * hint and uses the register label.
     */
    private void initData(){
        if(cardInfo != null){
            cardLayout.setVisibility(View.VISIBLE);
            cardInfoView.setText(cardInfo.getStrAccountNameWithMaskNo());
            cardInfoView.setContentDescription(StringDecoder.decodeKeyKeyBytes(645388292, 416748365, new byte[0], false));
            loadCardButton.setText((Integer.parseInt(StringDecoder.decodeKeyKeyKeyKeyBytes(1582460728, 1823567036,
                    -1044418339, -1909311001, new byte[]{}, false)) <= 2131823748 ?
                    R.string.pay_passcard_load_push_settings_card_change : R.string.pay_passcard_load_push_settings_card_delete));
        } else {
            cardLayout.setVisibility(View.GONE);
            cardInfoView.setText(StringDecoder.decodeKeyKeyBytes(645388292, 416748365, new byte[0], false));
            cardInfoView.setHint(R.string.pay_passcard_load_push_settings_card_hint);
            loadCardButton.setText(R.string.pay_passcard_load_push_settings_card_regi);
        }
    }

    /**
     * This override only logs the codes. Results of the registered launchers arrive in their own
     * callbacks above.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogWriter.log(className, StringDecoder.decodeBytesKeyKey(new byte[]{}, -50234629, 491717553, false)
                + requestCode
                + StringDecoder.decodeKeyKeyBytesKey(363131088, -1587124638, new byte[]{}, 1011752108, false)
                + resultCode);
    }

    /**
     * Must run before getChargeInfo, because initData writes to the views found here. Each
     * resource id here is one of two, picked by a parsed decoded number.
     */
    private void initView(){
        setTitleView(getString((Integer.parseInt(StringDecoder.decodeKeyBytesKeyKeyKey(230063206,
                        new byte[]{}, -915219935, 729788483, -1888985357, false)) > 2131823753) ?
                        R.string.pay_passcard_method_card_title : R.string.pay_passcard_load_widget_ver_check),
                true, false);
        cardInfoView = findViewById((Integer.parseInt(StringDecoder.decodeKeyKeyKeyKeyBytes(702700751, 763508489,
                127551681, -263314756, new byte[]{}, false)) > 2131298988) ? R.id.tv_card_info : R.id.tv_card_cvc);
        loadCardButton = findViewById((Integer.parseInt(StringDecoder.decodeKeyKeyBytesKeyKey(193450407, -1194959134,
                new byte[]{}, 517378341, 1080672770, false)) > 2131296677) ? R.id.btn_load_card : R.id.btn_load_amount);
        // cardLayout below shares this listener, which tells the two views apart by id.
        loadCardButton.setOnClickListener(clickListener);
        cardLayout = findViewById((Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1665540886,
                new byte[]{}, -103977839, false)) <= 2131297978) ? R.id.ll_card_delete : R.id.ll_card_info);
        cardLayout.setOnClickListener(clickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, which looks up its views.
        setContentView((Integer.parseInt(StringDecoder.decodeKeyKeyKeyBytes(-2126426110, 1117220417, -632046882,
                new byte[]{}, false)) > 2131493421) ?
                R.layout.pay_passcard_method_card_activity : R.layout.pay_passcard_history_trans_list_item);
        userInfo = TmoneyCardManager.getInstance(this);
        initView();
        getChargeInfo();
    }
}
