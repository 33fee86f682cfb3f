/*
 * Runs the refund guide screen: it loads refund status, looks up the refund fee for the returned
 * refund index, and lets the user continue to bank-info entry once the agreement box is checked.
 * onCreate reads the card group, service code and auto-load state from the launching intent, then
 * calls tmoneyInfo, which hands this activity to InfoLoader as the callback. Status and error
 * callbacks post a Bundle to handler, which either starts the fee request or shows an error. If
 * auto-load is still set on the card, the next button first offers to cancel it, and only a
 * successful cancel reloads the status.
 */
package com.fenlera.refund.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.kscc.sslio.dto.response.ACRY0002ResponseDTO;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.RefundCallback;
import unnamed.DialogMessages;
import unnamed.ClickGuard;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import com.fenlera.content.instance.MessageManager;
import unnamed.Logger;
import unnamed.DialogHelper;
import unnamed.InfoLoader;
import unnamed.AmountParser;

public class RefundForConversionServiceActivity extends TmoneyActivity implements View.OnClickListener, RefundCallback, RefundFeeInsterface.RefundFeeInterfaceListener {

    public ImageButton backButton;
    public TextView nValueView;
    public TextView titleView;
    public Button cancelButton;
    public Button nextButton;

    /**
     * Set from the fee response in onReceivedRefundFeeResult and forwarded to the bank-info
     * screen; stays 0 until a fee result arrives.
     */
    public int refundAmount;
    /**
     * Index from onRefundStatusReceived; a value above 0 means a refund can proceed, and 0 or
     * below keeps the next button on the status-message path.
     */
    public int refundIndex;

    public int serviceCode;
    public int autoLoadState;
    public TmoneyProgressDialog progressDialog;
    public CardGroup cardGroup;
    public TmoneyDialog autoLoadDialog;

    /**
     * Shared card store instance, fetched in onCreate; the next button checks it for an active
     * auto-load setting.
     */
    public CardManager2 cardStore;

    public final String logTag = this.getClass().getSimpleName();

    /**
     * Receives the Bundles built by the refund callbacks and the next button, so their follow-up
     * work runs on this handler's thread. Only the status entry is read: one specific status value
     * starts the fee request, and any other value, including an error code, shows an error dialog.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle b = (Bundle) msg.obj;
            String status = b.getString(StringDecoder.decodeAfterFourKeys(-1220681663,1982433401,-276647966,162301597,new byte[]{},false));
            if (TextUtils.equals(status, StringDecoder.decodeBeforeFourKeys(new byte[]{}, -374787148,-1483823131,-839905549,2026881081,false))) {
                getRefundFee();
            } else {
                showErrorDialog(getString((Integer.parseInt(StringDecoder.decodeBetweenKeys(1079923662,1676994812,new byte[]{},2111539269,false))>2131887525) ? R.string.msg_err_82_00 : R.string.msg_err_80_03));
            }
        }
    };

    /**
     * Creates and shows a progress dialog only when progressDialog is still null, so a dialog
     * already held in the field is not shown again. Then it builds a fee request for the current
     * user and refundIndex with this activity as listener; the reply arrives in
     * onReceivedRefundFeeResult.
     */
    private void getRefundFee() {
        if (progressDialog == null) {
            progressDialog = new TmoneyProgressDialog(this,
                    getString((Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(new byte[]{},-949425742,-1135485160,false))<=2131887339) ? R.string.loading : R.string.lockscreen_password_callcenter));
            progressDialog.show();
        }
        RefundFeeInsterface feeInsterface = new RefundFeeInsterface(
                getApplicationContext(),
                CardManager2.getInstance(getApplicationContext()).getUserId(),
                refundIndex,
                Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-59390514,608972388,new byte[]{},false)) > 1);
        feeInsterface.setRefundFeeInterfaceListener(this);
        feeInsterface.getRefundFee();
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and then starts the auto-load cancel
     * request, so the user's refund flow pauses until that request reports back.
     */
    private void showAutoLoadTerminateDialog(String autoLoadMessage) {
        final View.OnClickListener cancelListener = new View.OnClickListener() {
            public void onClick(View v) {
                autoLoadDialog.dismiss();
            }
        };
        final View.OnClickListener confirmListener = new View.OnClickListener() {
            public void onClick(View v) {
                autoLoadDialog.dismiss();
                unRegiAutoLoad();
            }
        };
        autoLoadDialog = new TmoneyDialog(this,
                autoLoadMessage,
                cancelListener,
                confirmListener,
                getString((Integer.parseInt(StringDecoder.decodeAfterFourKeys(1765050474,-12080560,1358757800,-1480223545,new byte[]{},false))>2131886507) ? R.string.btn_cancel : R.string.btn_back),
                getString((Integer.parseInt(StringDecoder.decodeAroundKey(-1062013463,new byte[]{},1286856154,false))<=2131886513) ? R.string.btn_check : R.string.btn_close)
        );
        autoLoadDialog.show();
    }

    /**
     * 자동충전해지를 요청한다.
     */
    private void unRegiAutoLoad() {
        progressDialog = new TmoneyProgressDialog(RefundForConversionServiceActivity.this, getString((Integer.parseInt(StringDecoder.decodeAfterOneKeyBeforeTwo(660630325,new byte[]{},1251387862,74965575,false))>2131887090) ? R.string.indicator_saving : R.string.indicator_registing));
        progressDialog.show();
        PrepaidLoadSettingInstance setting = new PrepaidLoadSettingInstance(getApplicationContext());
        setting.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
            @Override
            public void onPrepaidLoadSettingSuccess(String msg) {
                progressDialog.dismiss();
                showAutoLoadTerminateSuccessDialog();
            }

            @Override
            public void onPrepaidLoadSettingFail(String rspCd, String msgRspCd, String msg) {
                progressDialog.dismiss();
                showAutoLoadTerminateFailDialog();
            }
        });
        setting.unRegiAutoLoad();
    }

    /**
     * Shows the info message, then closes this screen with a back transition; the refund flow does
     * not continue after a failed cancel.
     */
    private void showAutoLoadTerminateFailDialog() {
        DialogHelper.getInstance().showInfo(this,
                getString((Integer.parseInt(StringDecoder.decodeBeforeFourKeys(new byte[]{},-2037990677,819829361,725274882,2072396862,false))<=2131887620) ? R.string.msg_info_82_03 : R.string.msg_info_82_04));
        this.finish();
        overridePendingTransition(
                (Integer.parseInt(StringDecoder.decodeAfterTwoKeys(461821903,-1973440266,new byte[]{},false))>2130771988) ? R.anim.anim_prev_in:R.anim.anim_next_out_intro,
                (Integer.parseInt(StringDecoder.decodeAfterFourKeys(294085180,200374628,-162315464,-873526758,new byte[]{},false))>2130771989) ? R.anim.anim_prev_out: R.anim.anim_prev_in);
    }

    /**
     * After a successful cancel, reloading the info lets the status callback run again with
     * auto-load now off.
     */
    private void showAutoLoadTerminateSuccessDialog() {
        DialogHelper.getInstance().showInfo(this, getString((Integer.parseInt(StringDecoder.decodeBeforeFourKeys(new byte[]{},-2037990677,819829361,725274882,2072396862,false))<=2131887620) ? R.string.msg_info_82_03 : R.string.msg_info_82_04));
        tmoneyInfo();
    }

    /**
     * An empty or null message falls back to a generic server-failure string. Once the dialog
     * emits, onBackPressed runs, so an error always leaves the screen.
     */
    private void showErrorDialog(String message) {
        DialogHelper.getInstance()
                .showError(this,
                        TextUtils.isEmpty(message) ?
                                getString((Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(new byte[]{},1809226203,694850098,false))>2131887558) ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_server_failure) : message,
                        getString((Integer.parseInt(StringDecoder.decodeAroundKey(-1062013463,new byte[]{},1286856154,false))<=2131886513) ? R.string.btn_check : R.string.btn_close))
                .subscribe(RefundForConversionServiceActivity.this::onBackPressed);
    }

    /**
     * Passes this activity as the callback; results return through onRefundStatusReceived or
     * onRefundErrorReceived.
     */
    private void tmoneyInfo () {
        new InfoLoader(getApplicationContext()).load(this);
    }

    @Override
    public void onBackPressed() {
        // Only for one pairing of service code and auto-load state does back open the service
        // selection screen. In every case this screen finishes afterwards.
        if (serviceCode == ((Integer.parseInt(StringDecoder.decodeAfterTwoKeysBeforeTwo(-265566288,-1397019327,new byte[]{},645741533,1832730932,false))<=3) ? 2 : 3) &&
                autoLoadState == ((Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(new byte[]{},1903923179,-70105164,false))<=0) ? 0 : 1)) {
            Intent transportationServiceIntent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
            startActivity(transportationServiceIntent);
            overridePendingTransition(
                    (Integer.parseInt(StringDecoder.decodeAfterTwoKeys(461821903,-1973440266,new byte[]{},false))>2130771990) ? R.anim.anim_prev_out: R.anim.anim_prev_in,
                    (Integer.parseInt(StringDecoder.decodeAfterFourKeys(294085180,200374628,-162315464,-873526758,new byte[]{},false))>2130771991) ? R.anim.anim_stay_still: R.anim.anim_prev_out);
        }
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // Drops clicks the guard rejects, for example rapid repeat taps, before any navigation or
        // request starts.
        if (!ClickGuard.isAllowed()) return;
        int id = v.getId();

        // Both the cancel button and the title back arrow route through onBackPressed so they
        // share its navigation rule.
        if (id == ((Integer.parseInt(StringDecoder.decodeAfterFourKeys(2010248532,-1177199406,-1516071124,-783547116,new byte[]{},false))>2131362132) ? R.id.btn_cancle : R.id.btn_cancel_extension) ||
                id == ((Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-801819397,-1181404311,935928444,new byte[]{},false))>2131362171) ? R.id.btn_left_arrow : R.id.btn_left)) { //취소,이전
            onBackPressed();
        } else if(id == ((Integer.parseInt(StringDecoder.decodeBetweenKeys(-97024428,-555843093,new byte[]{},1209659601,false))>2131362190) ? R.id.btn_notice : R.id.btn_next)) {

            // Auto-load must be cancelled before a refund; the prompt is shown and nothing else
            // happens on this tap.
            if (cardStore.isAutoLoadSet()) {
                showAutoLoadTerminateDialog(DialogMessages.getAutoLoadMessage(this, cardStore));
                return;
            }

            // A positive index moves on to bank-info input, carrying the index, fee amount,
            // service code, auto-load state and card group. This screen finishes, so back from the
            // next screen does not return here.
            if(refundIndex > 0) {
                Intent intent = new Intent(getApplicationContext(), RefundBankInfoInputActivity.class);

                // carry the incoming action over to the next screen
                String action = StringDecoder.decodeAfterTwoKeysBeforeTwo(1149535636,-1820891801,new byte[]{},829730173,-697039580,false);
                // The action is copied only when the incoming intent has exactly this action, so
                // the next screen can apply the same mode.
                if(action.equals(getIntent().getAction())){
                    intent.setAction(StringDecoder.decodeAfterTwoKeysBeforeTwo(1149535636,-1820891801,new byte[]{},829730173,-697039580,false));
                }
                intent.putExtra(StringDecoder.decodeAfterTwoKeysBeforeTwo(-1288354743,1248651300,new byte[]{},1419971090,-1375806585,false), refundIndex);
                intent.putExtra(StringDecoder.decodeAfterOneKeyBeforeThree(504316937,new byte[]{},-1336425520,-940501993,123537052,false), refundAmount);
                intent.putExtra(StringDecoder.decodeAfterOneKeyBeforeTwo(252875438,new byte[]{},-653191470,212387528,false), serviceCode);
                intent.putExtra(StringDecoder.decodeBetweenKeys(2147154717,884816298,new byte[]{},-2118535534,false), autoLoadState);
                intent.putExtra(StringDecoder.decodeAfterTwoKeysBeforeTwo(-2016124144,-1698192870,new byte[]{},131159227,1934612552,false), cardGroup);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                this.finish();
            } else {
                // With no usable refund index, this posts the same status value the status
                // callback uses for index 0 or less, so the handler takes that callback's path.
                Message msg = Message.obtain();
                Bundle b = new Bundle();
                b.putString(
                        StringDecoder.decodeAfterOneKeyBeforeTwo(-1408620495,new byte[]{},-1076670830, -1481729563,false),
                        StringDecoder.decodeBeforeTwoKeys(new byte[]{},1903923179,-70105164,false)
                );
                msg.obj = b;
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is one of two resources, chosen by comparing a decoded number with a fixed
        // threshold.
        setContentView((Integer.parseInt(StringDecoder.decodeBetweenKeys(-2034641754,-552584792,new byte[]{},1466641826,false))<=2131559056) ? R.layout.refund_activity : R.layout.refund_bank_info_confirm_activity);
        cardStore = CardManager2.getInstance(getApplicationContext());
        cardGroup = (CardGroup) getIntent().getSerializableExtra(StringDecoder.decodeAfterTwoKeysBeforeTwo(-2016124144,-1698192870,new byte[]{},131159227,1934612552,false));
        // Both extras fall back to a default of 0 or 1, picked by the same decoded-number
        // comparison, when the intent lacks them.
        serviceCode = getIntent().getIntExtra(StringDecoder.decodeAfterOneKeyBeforeTwo(252875438,new byte[]{},-653191470,212387528,false), (Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-59390514,608972388,new byte[]{},false))>1) ? 1 : 0);
        autoLoadState = getIntent().getIntExtra(StringDecoder.decodeBetweenKeys(2147154717,884816298,new byte[]{},-2118535534,false), (Integer.parseInt(StringDecoder.decodeAfterTwoKeys(-59390514,608972388,new byte[]{},false))>1) ? 1 : 0);
        Logger.d(logTag, new StringBuilder().append(StringDecoder.decodeBeforeTwoKeys(new byte[]{},1239122088,655105409,false)).append(autoLoadState).append(StringDecoder.decodeAfterTwoKeysBeforeTwo(-2130806288,1634592570,new byte[]{},-441656769,-1057458934,false)).append(serviceCode).toString());

        titleView = (TextView)findViewById(R.id.tv_title);
        titleView.setText(R.string.category_refund_guide);

        backButton = (ImageButton) findViewById(R.id.btn_left);
        backButton.setImageResource(R.drawable.btn_title_back_selector);
        backButton.setOnClickListener(this);

        nValueView = (TextView) findViewById(R.id.tv_refund_fee);
        nValueView.setText(new StringBuilder().append(getString(R.string.refund_reg_block1_hint_1)).append(getString(R.string.won)).toString());

        cancelButton = (Button) findViewById(R.id.btn_cancle);
        nextButton = (Button) findViewById(R.id.btn_next);
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Attaches the shared content helper to the root content view before the first data load
        // starts.
        ActivityContentHelper.of(this).attach((ViewGroup) findViewById(android.R.id.content));

        tmoneyInfo();

        // Next stays disabled until the agreement box is checked; unchecking it disables the
        // button again.
        nextButton.setEnabled(false);
        findViewById(R.id.id_agree).setOnClickListener(v -> {
            nextButton.setEnabled(((CheckBox) v).isChecked());
        });

    }

    @Override
    public void onReceivedRefundFeeResult(ACRY0002ResponseDTO responseDTO, String errorMessage) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (responseDTO != null) {
            // The response's amount string is parsed to an int and shown formatted, followed by a
            // unit string from resources.
            refundAmount = AmountParser.parseAmount(responseDTO.getResponse().getSvcUtam());
            Logger.d(logTag, new StringBuilder().append(StringDecoder.decodeBeforeTwoKeys(new byte[]{},-985492195,-325237994,false)).append(refundAmount).toString());
            nValueView.setText(new StringBuilder()
                    .append(AmountFormatter.format(refundAmount))
                    .append(getString(
                            (Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(new byte[]{},1103343518,675926875,-857563203,false))>2131890705) ? R.string.won : R.string.widget_white))
                    .toString());
        } else {
            showErrorDialog(errorMessage);
        }
    }

    @Override
    public void onRefundStatusReceived(String rtnMsgCd, String rtnCd, int idx) {
        refundIndex = idx;

        Logger.d(logTag, new StringBuilder()
                .append(StringDecoder.decodeAfterOneKeyBeforeThree(172029527,new byte[]{},2117120579,1916491775,1174092081,false))
                .append(idx).toString());

        Message msg = Message.obtain();
        Bundle b = new Bundle();
        if(refundIndex > 0) {
            b.putString(StringDecoder.decodeAfterOneKeyBeforeTwo(-1408620495,new byte[]{},-1076670830, -1481729563,false)
                    , StringDecoder.decodeAfterTwoKeys(-59390514,608972388,new byte[]{},false));
        } else {
            b.putString(StringDecoder.decodeAfterOneKeyBeforeTwo(-1408620495,new byte[]{},-1076670830, -1481729563,false)
                    , StringDecoder.decodeBeforeTwoKeys(new byte[]{},1903923179,-70105164,false)
            );
        }
        msg.obj = b;
        handler.sendMessage(msg);
    }

    @Override
    public void onRefundErrorReceived(String errorCode, String message) {
        Message msg = Message.obtain();
        Bundle b = new Bundle();
        b.putString(StringDecoder.decodeAfterOneKeyBeforeTwo(-1408620495,new byte[]{},-1076670830, -1481729563,false)
                , errorCode);
        b.putString(
                StringDecoder.decodeAroundKey(-583155904,new byte[]{},-956502439,false) ,
                message
        );

        if(TextUtils.isEmpty(message)) {
            b.putString(
                    StringDecoder.decodeAroundKey(-583155904,new byte[]{},-956502439,false),
                    MessageManager.getMsg(getApplicationContext(), errorCode)
            );
        }

        msg.obj = b;
        handler.sendMessage(msg);
    }

}
