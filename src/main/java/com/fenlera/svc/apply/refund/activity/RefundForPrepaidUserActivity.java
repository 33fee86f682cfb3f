/*
 * Shows a prepaid card user the amount they get back and leads them to the bank-details screen,
 * inside a menu drawer that gnbSetting sets up. onCreate builds the views and hands this activity
 * to AutoLoadResultHelper. onRefundAmountReceived and onAuthResultReceived turn their results into
 * a Bundle inside a Message for resultHandler, which either calls getRefundFee or shows an error
 * dialog. getRefundFee asks RefundFeeInsterface for the fee. onReceivedRefundFeeResult keeps the
 * response, shows the amount and only then wires the cancel and next buttons. Next, enabled only
 * while the agreement checkbox is ticked, either offers to turn off auto-load through
 * PrepaidLoadSettingInstance or confirms and forwards balance, refund amount and account number to
 * RefundBankInfoInputActivity.
 */
package com.fenlera.svc.apply.refund.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.kscc.sslio.dto.response.ACRY0002ResponseDTO;
import com.fenlera.refund.activity.RefundBankInfoInputActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.ActivityContentHelper;
import com.fenlera.content.instance.MessageManager;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import unnamed.BalanceParser;
import unnamed.ClickGuard;
import unnamed.DialogHelper;
import unnamed.DialogMessages;
import unnamed.EditTextHelper;
import unnamed.Logger;
import unnamed.AutoLoadResultHelper;
import unnamed.MethodInvoker;
import unnamed.RefundCallback;
import unnamed.SessionManager;
import unnamed.StringDecoder;

/**
 * Acts as its own click listener, refund callback and fee listener, so every result comes back to
 * this one instance. The public fields below carry state between those callbacks, and they are
 * filled in a fixed order: balance first, then the fee response and refundAmount.
 */
public class RefundForPrepaidUserActivity extends LeftAllMenuActivity implements View.OnClickListener, RefundCallback, RefundFeeInsterface.RefundFeeInterfaceListener {

    /**
     * Tag for the Logger.debug calls. It is read from the runtime class, so a subclass logs under
     * its own simple name.
     */
    public final String logTag = getClass().getSimpleName();

    public TextView titleView; // 타이틀
    public ImageButton backButton; // 왼쪽 메뉴 버튼
    public Button cancelButton, nextButton;
    public TextView refundFeeView;
    /**
     * Set only in onRefundAmountReceived and 0 until then. getRefundFee hands it to
     * RefundFeeInsterface, the next button tests it against zero, and it is forwarded as an int
     * extra.
     */
    public int balance;
    /**
     * Set from the fee response's getSvcUtam in onReceivedRefundFeeResult. The confirm dialog
     * subtracts it from balance, and it is forwarded as an int extra to the bank-details screen.
     */
    public int refundAmount;
    /**
     * Assigned only in the cancel branch of onClick, just before it is used to open MainActivity.
     */
    public Intent mainIntent;

    /**
     * Fetched once in onCreate. The next button asks it whether auto-load is on before any refund
     * step is offered.
     */
    public CardManager2 userInfo;
    /**
     * Replaced by a new instance on every unRegiAutoLoad call, with its listener registered before
     * the request starts.
     */
    public PrepaidLoadSettingInstance prepaidLoadSetting;
    /**
     * Read from the launching intent in onCreate. getRefundFee tests it against a decoded prefix
     * to choose a constructor, and it is passed on to RefundBankInfoInputActivity under the same
     * decoded key.
     */
    public String accountNo = null;
    /**
     * Shared by the fee request and the auto-load release. getRefundFee creates one only while
     * this is null, but unRegiAutoLoad always replaces it.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Stays null until a non-null fee result arrives. The next button reads the last charge date
     * and amount from it.
     */
    public ACRY0002ResponseDTO refundResponse = null;

    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it is bound to the main thread's looper. Posting results here runs the fee request and the
     * error dialogs on that thread.
     */
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Every sender in this class puts a Bundle in msg.obj. Anything else fails this
                // cast, and the error is rethrown below.
                Bundle data = (Bundle) msg.obj;

                String codeKey = StringDecoder.decodeString6(2107225563, 1287224131, 222203771, new byte[]{}, false);
                // The array length and the slot written on the next line are each computed by
                // parsing a decoded string and comparing it with a constant. The reflective
                // getString call gets whatever array results, and the same pattern repeats
                // throughout the class.
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(1726151096, new byte[]{}, -1484102725, -1981423286, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeString4(997674526, new byte[]{}, 1429931800, -265626462, false)) > 1 ? 1 : 0] = codeKey;
                // Reads the result code from the Bundle under a decoded key.
                String resultCode = (String) MethodInvoker.invoke(data, MethodInvoker.BUNDLE_GET_STRING, codeArgs);

                String messageKey = StringDecoder.decodeString5(-1894468170, 1178690979, new byte[]{}, -1232693501, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(1726151096, new byte[]{}, -1484102725, -1981423286, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString4(997674526, new byte[]{}, 1429931800, -265626462, false)) > 1 ? 1 : 0] = messageKey;
                // Reads the message text under a second decoded key. It is used only when the code
                // does not match.
                String message = (String) MethodInvoker.invoke(data, MethodInvoker.BUNDLE_GET_STRING, messageArgs);

                String expectedCode = StringDecoder.decodeString4(997674526, new byte[]{}, 1429931800, -265626462, false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(1726151096, new byte[]{}, -1484102725, -1981423286, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeString4(997674526, new byte[]{}, 1429931800, -265626462, false)) > 1 ? 1 : 0] = resultCode;

                // equals is called on the decoded expected code, so a missing resultCode compares
                // as false and leads to the error dialog rather than an exception.
                if ((Boolean) MethodInvoker.invoke(expectedCode, MethodInvoker.STRING_EQUALS, equalsArgs)) {
                    // A matching code starts the fee request. onRefundAmountReceived stores
                    // balance before it posts, so getRefundFee sees the current value.
                    getRefundFee();
                } else {
                    // 실패일때
                    showErrorDialog(message);
                }
            } catch (Throwable t) {
                // Passes any Throwable from the reflective calls out of handleMessage unchanged
                // instead of wrapping it.
                throw rethrow(t);
            }
        }
    };

    /**
     * The drawer sits on the start edge, which is the left side in left-to-right layouts.
     */
    @Override
    public Position getDrawerPosition() {
        return Position.START;
    }

    /**
     * Returns 0 or 1 depending on whether a parsed decoded value is positive. The drawer reads the
     * result as its drag mode.
     */
    @Override
    public int getDragMode() {
        return Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) <= 0 ? 0 : 1;
    }

    /**
     * Must run before any view lookup in onCreate, because this is where the content view is set
     * on menuDrawer. The calls that follow set the touch mode, the drop shadow and the menu size
     * in that order.
     */
    public void gnbSetting() {
        try {
            // Chooses one of two layouts by comparing a parsed decoded number with a fixed
            // threshold.
            int layoutId = Integer.parseInt(StringDecoder.decodeString2(822908971, new byte[]{}, 1440417671, false)) > 2131559054 ? R.layout.refund_activity : R.layout.push_setting_activity;
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = layoutId;
            EditTextHelper.invoke(menuDrawer, EditTextHelper.MENU_DRAWER_SET_CONTENT_VIEW, layoutArgs);

            int touchMode = Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0;
            Object[] touchModeArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            touchModeArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = touchMode;
            EditTextHelper.invoke(menuDrawer, EditTextHelper.MENU_DRAWER_SET_TOUCH_MODE, touchModeArgs);

            boolean dropShadowEnabled = Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1;
            Object[] dropShadowArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            dropShadowArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = dropShadowEnabled;
            EditTextHelper.invoke(menuDrawer, EditTextHelper.MENU_DRAWER_SET_DROP_SHADOW_ENABLED, dropShadowArgs);

            // The menu size comes from SessionManager's stored state for the application context,
            // not from a fixed dimension.
            int menuSize = SessionManager.getInstance(getApplicationContext()).getState();
            Object[] menuSizeArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) <= 0 ? 0 : 1];
            // Unlike the arrays above, this one is always written at slot 0, so it must come out
            // with length 1 or the write throws.
            menuSizeArgs[0] = menuSize;
            EditTextHelper.invoke(menuDrawer, EditTextHelper.MENU_DRAWER_SET_MENU_SIZE, menuSizeArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Back closes an open drawer first. Only when the drawer is fully closed does it open
     * MainActivity and finish this screen. In any other drawer state neither branch matches, so
     * the press is ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            int drawerState = (Integer) EditTextHelper.invoke(menuDrawer, EditTextHelper.MENU_DRAWER_GET_DRAWER_STATE, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0]);

            if (drawerState == MenuDrawer.STATE_OPEN) {
                EditTextHelper.invoke(menuDrawer, EditTextHelper.MENU_DRAWER_CLOSE_MENU, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) <= 1 ? 0 : 1]);
            } else if ((Integer) EditTextHelper.invoke(menuDrawer, EditTextHelper.MENU_DRAWER_GET_DRAWER_STATE, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) <= 1 ? 0 : 1]) == MenuDrawer.STATE_CLOSED) {
                // Opens MainActivity explicitly instead of popping the back stack, then finishes
                // this screen.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // The enter and exit animations are each chosen between two resources by threshold
                // comparisons on decoded values.
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeString6(1622055985, 140922248, 1206899136, new byte[]{}, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                        Integer.parseInt(StringDecoder.decodeString2(-2024993980, new byte[]{}, 520004582, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                finish();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handles the drawer button, cancel and next. The drawer button is wired in onCreate, but
     * cancel and next get this listener only in onReceivedRefundFeeResult.
     */
    @Override
    public void onClick(View v) {
        try {
            // Returns at once when ClickGuard.isAllowed() is false, so none of the branches below
            // runs for that tap.
            if (!ClickGuard.isAllowed()) {
                return;
            }

            // Fetches the view id reflectively and compares it with three ids, each chosen between
            // two candidates by a decoded threshold. An id that matches none of them does nothing.
            int temp = (Integer) MethodInvoker.invoke(v, MethodInvoker.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0]);
            int buttonLeft = Integer.parseInt(StringDecoder.decodeString9(-96008754, -1111936645, -1881185822, new byte[]{}, 48407252, false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout;
            int buttonCancel = Integer.parseInt(StringDecoder.decodeString3(-1167163333, -509048224, new byte[]{}, false)) > 2131362132 ? R.id.btn_cancle : R.id.btn_cancel_extension;
            int buttonNext = Integer.parseInt(StringDecoder.decodeString3(727039564, 963249685, new byte[]{}, false)) > 2131362188 ? R.id.btn_next : R.id.btn_napproval_info;


            if (temp == buttonLeft) {
                //왼쪽 메뉴
                EditTextHelper.invoke(menuDrawer, EditTextHelper.MENU_DRAWER_TOGGLE_MENU, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) <= 1 ? 0 : 1]);
            } else if (temp == buttonCancel) {
                //취소
                finish();
                // finish() only schedules teardown, so starting MainActivity after it still works
                // and leaves this screen off the back stack.
                mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeString6(1622055985, 140922248, 1206899136, new byte[]{}, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                        Integer.parseInt(StringDecoder.decodeString2(-2024993980, new byte[]{}, 520004582, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
            } else if (temp == buttonNext) {

                // Auto-load takes priority. While it is on, next only offers to turn it off,
                // whatever the balance is.
                if (userInfo.isAutoLoadEnabled()) {
                    String displayMessage = DialogMessages.autoLoadMessage(this, userInfo);

                    showAutoLoadTerminateDialog(displayMessage);

                } else if (balance > 0) {
                    // 잔액이 남아 있는 경우 - 최종 확인 팝업
                    String paymentDate = refundResponse.getResponse().getLstChgDtm();
                    // Both values come from the refundResponse kept by onReceivedRefundFeeResult.
                    String chargeAmount = refundResponse.getResponse().getLstChgAmt();

                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = paymentDate;
                    // When the last charge date is empty, the date and the amount are both
                    // replaced by decoded defaults, so the dialog text still has values to format.
                    if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_IS_EMPTY, emptyArgs)) {
                        // 일자가 없는 경우
                        paymentDate = StringDecoder.decodeString5(1814333547, 1468232154, new byte[]{}, -603961652, false);
                        chargeAmount = StringDecoder.decodeString7(new byte[]{}, 534884511, -526068177, false);
                    }

                    // The first eight characters of paymentDate are split four, two and two into
                    // three format arguments, so the date needs at least eight characters. The
                    // last argument is what remains after the refund: with balance 5000 and
                    // refundAmount 4500, AmountFormatter.format gets 500.
                    String contents = getString(Integer.parseInt(StringDecoder.decodeString1(-1863254101, -165536094, new byte[]{}, 269396505, -1119157175, false)) > 2131888555 ? R.string.pay_refund_dialog_mileage_text : R.string.pay_refund_dialog_acnt_text_2,
                            (String) MethodInvoker.invoke(paymentDate, MethodInvoker.STRING_SUBSTRING, new Object[]{0, 4}),
                            (String) MethodInvoker.invoke(paymentDate, MethodInvoker.STRING_SUBSTRING, new Object[]{4, 6}),
                            (String) MethodInvoker.invoke(paymentDate, MethodInvoker.STRING_SUBSTRING, new Object[]{6, 8}),
                            AmountFormatter.formatAmount(chargeAmount),
                            AmountFormatter.format(balance - refundAmount));

                    // The confirm dialog emits the user's button choice to the subscriber below.
                    DialogHelper.getInstance()
                            .showConfirm(this, contents, getString(R.string.pay_btn_cancel), getString(R.string.pay_refund_info_btn3))
                            .subscribe(isClicked -> {
                                try {
                                    // Only a true result continues. A false one leaves the screen
                                    // as it is.
                                    if ((Boolean) MethodInvoker.invoke(isClicked, MethodInvoker.BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0])) {
                                        Intent refundRegisterIntent = new Intent(getApplicationContext(), RefundBankInfoInputActivity.class);

                                        // Copies this screen's intent action onto the new intent,
                                        // so the next screen receives the same action.
                                        String action = (String) EditTextHelper.invoke(getIntent(), EditTextHelper.INTENT_GET_ACTION, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0]);
                                        Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
                                        actionArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = action;
                                        EditTextHelper.invoke(refundRegisterIntent, EditTextHelper.INTENT_SET_ACTION, actionArgs);

                                        String balanceKey = StringDecoder.decodeString8(new byte[]{}, 513429923, -254348631, 474621533, -1769752077, false);
                                        // The array length comes from a decoded threshold. The key
                                        // and balance are then written into slots chosen the same
                                        // way.
                                        Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(496851577, new byte[]{}, -2037045050, false)) <= 3 ? 2 : 3];
                                        balanceArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = balanceKey;
                                        balanceArgs[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0] = balance;
                                        MethodInvoker.invoke(refundRegisterIntent, MethodInvoker.INTENT_PUT_INT_EXTRA, balanceArgs);

                                        String refundAmountKey = StringDecoder.decodeString8(new byte[]{}, -985516491, -1667267492, -1245312482, 1905175339, false);
                                        Object[] refundAmountArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(496851577, new byte[]{}, -2037045050, false)) > 1 ? 2 : 1];
                                        refundAmountArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = refundAmountKey;
                                        refundAmountArgs[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0] = refundAmount;
                                        MethodInvoker.invoke(refundRegisterIntent, MethodInvoker.INTENT_PUT_INT_EXTRA, refundAmountArgs);

                                        // Two more int extras with the fixed values 1 and 0, each
                                        // under its own decoded key.
                                        MethodInvoker.invoke(refundRegisterIntent, MethodInvoker.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeString8(new byte[]{}, -43385315, -666655227, -551218689, -250341149, false), 1});
                                        MethodInvoker.invoke(refundRegisterIntent, MethodInvoker.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeString8(new byte[]{}, -5037980, 1510696437, 479597952, -657380556, false), 0});

                                        // The account number goes out under the same decoder call
                                        // that read it in onCreate.
                                        MethodInvoker.invoke(refundRegisterIntent, MethodInvoker.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeString6(-2063871825, -692429640, -120383057, new byte[]{}, false), accountNo});

                                        // The forward slide animation is applied, and this screen
                                        // then finishes, so back from the bank-details screen does
                                        // not return here.
                                        startActivity(refundRegisterIntent);
                                        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                                        // 종료
                                        finish();
                                    }
                                } catch (Throwable t) {
                                    throw rethrow(t);
                                }
                            });
                } else {
                    // With no balance left, a message goes to resultHandler instead. It carries a
                    // decoded code under the same key onAuthResultReceived uses, and the handler
                    // then either requests the fee or shows an error.
                    Message msg = Message.obtain();
                    Bundle data = new Bundle();
                    data.putString(StringDecoder.decodeString7(new byte[]{}, 1110851330, 545723399, false), StringDecoder.decodeString7(new byte[]{}, 866624105, -1975510000, false));
                    msg.obj = data;
                    resultHandler.sendMessage(msg);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Puts the code and message into a Bundle and posts it, so the decision is made in
     * handleMessage on the main thread.
     */
    @Override
    public void onAuthResultReceived(String authCode, String errorMessage) {
        try {
            // Takes a Message from the pool through MethodInvoker rather than allocating one.
            Message msg = (Message) MethodInvoker.invoke(null, MethodInvoker.MESSAGE_OBTAIN, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0]);
            Bundle data = new Bundle();

            String codeKey = StringDecoder.decodeString7(new byte[]{}, 1110851330, 545723399, false);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(496851577, new byte[]{}, -2037045050, false)) > 3 ? 3 : 2];
            codeArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = codeKey;
            codeArgs[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0] = authCode;
            MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, codeArgs);

            String messageKey = StringDecoder.decodeString6(1218846467, -224712983, -1987817781, new byte[]{}, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(496851577, new byte[]{}, -2037045050, false)) > 3 ? 3 : 2];
            messageArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = messageKey;
            messageArgs[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0] = errorMessage;
            MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, messageArgs);

            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = errorMessage;
            // An empty errorMessage is overwritten, under the same key, by the text
            // MessageManager.getMsg returns for authCode. The handler then has that text to show
            // if the code does not match.
            if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_IS_EMPTY, emptyArgs)) {
                String fallbackKey = StringDecoder.decodeString6(1218846467, -224712983, -1987817781, new byte[]{}, false);
                String fallbackMessage = MessageManager.getMsg(getApplicationContext(), authCode);
                Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(496851577, new byte[]{}, -2037045050, false)) > 1 ? 2 : 1];
                // Slots 0 and 1 are fixed here, so the array must come out with length 2.
                fallbackArgs[0] = fallbackKey;
                fallbackArgs[1] = fallbackMessage;
                MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, fallbackArgs);
            }

            msg.obj = data;
            // Sent through MethodInvoker. handleMessage later reads the Bundle back from msg.obj.
            MethodInvoker.invoke(resultHandler, MethodInvoker.HANDLER_SEND_MESSAGE, new Object[]{msg});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The order matters here. super.onCreate runs first, then gnbSetting sets the content view,
     * then the views are looked up. AutoLoadResultHelper starts only after the fields it may lead
     * to are ready.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            gnbSetting();

            userInfo = CardManager2.getInstance(getApplicationContext());

            // The title view and its text resource are each chosen between two candidates by
            // decoded thresholds.
            titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeString1(-1190826943, 1160058838, new byte[]{}, -864846653, -1574538741, false)) <= 2131364951 ? R.id.tv_title : R.id.tv_title_amount);
            int titleRes = Integer.parseInt(StringDecoder.decodeString9(-1960731259, 1784283215, 1422097244, new byte[]{}, 1403217946, false)) > 2131886792 ? R.string.category_refund_guide : R.string.category_refund;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = titleRes;
            MethodInvoker.invoke(titleView, MethodInvoker.TEXT_VIEW_SET_TEXT_RESOURCE, titleArgs);

            // Uses the same id expression that onClick checks for the drawer toggle, and registers
            // this activity as its listener.
            backButton = (ImageButton) this.findViewById(Integer.parseInt(StringDecoder.decodeString9(-96008754, -1111936645, -1881185822, new byte[]{}, 48407252, false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = this;
            MethodInvoker.invoke(backButton, MethodInvoker.IMAGE_BUTTON_SET_ON_CLICK_LISTENER, listenerArgs);

            // 환급금액 TextView
            refundFeeView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeString10(-664662733, 46049636, 757875132, 716083378, new byte[]{}, false)) > 2131364895 ? R.id.tv_refund_fee : R.id.tv_refund_dtm);
            // Until the fee arrives, the amount field shows a hint string followed by the won
            // unit. onReceivedRefundFeeResult later overwrites it with the formatted amount.
            StringBuilder builder = new StringBuilder();
            String hint = getString(Integer.parseInt(StringDecoder.decodeString9(-447430971, -1457520224, -1569651306, new byte[]{}, -1164648109, false)) > 2131888925 ? R.string.refund_reg_block1_hint_2 : R.string.refund_reg_block1_hint_1);
            Object[] hintArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            hintArgs[0] = hint;
            StringBuilder hintBuilder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND, hintArgs);
            String won = getString(R.string.won);
            String initialText = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(hintBuilder, MethodInvoker.STRING_BUILDER_APPEND, new Object[]{won}), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
            MethodInvoker.invoke(refundFeeView, MethodInvoker.TEXT_VIEW_SET_TEXT, new Object[]{initialText});

            // Cancel and next are looked up here but have no click listener until
            // onReceivedRefundFeeResult runs.
            cancelButton = (Button) findViewById(R.id.btn_cancle);
            nextButton = (Button) findViewById(R.id.btn_next);

            // The account number comes from the launching intent under a decoded key. The same key
            // is used when passing it on to RefundBankInfoInputActivity.
            accountNo = (String) MethodInvoker.invoke(getIntent(), MethodInvoker.INTENT_GET_STRING_EXTRA, new Object[]{StringDecoder.decodeString6(-2063871825, -692429640, -120383057, new byte[]{}, false)});

            // ActivityContentHelper is applied to the whole content root once the views above have
            // been found.
            ActivityContentHelper.from(this).apply((ViewGroup) (this.findViewById(android.R.id.content)));

            // 자동충전설정 상태 체크
            AutoLoadResultHelper autoLoad = new AutoLoadResultHelper(getApplicationContext());
            // This activity is passed as the argument, and every field the callbacks read has
            // already been set by this point.
            autoLoad.show(this);
            // Next starts disabled and then follows the agreement checkbox.
            MethodInvoker.invoke(nextButton, MethodInvoker.BUTTON_SET_ENABLED, new Object[]{false});
            // Each tap copies the checkbox's checked state onto next, so unticking it disables
            // next again.
            findViewById(R.id.id_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        CheckBox agreeBox = (CheckBox) v;
                        Boolean isChecked = (Boolean) MethodInvoker.invoke(agreeBox, MethodInvoker.CHECK_BOX_IS_CHECKED, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0]);
                        Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
                        enabledArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) <= 1 ? 0 : 1] = isChecked;
                        MethodInvoker.invoke(nextButton, MethodInvoker.BUTTON_SET_ENABLED, enabledArgs);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 선불카드 환급수수료 확인
    private void getRefundFee() {
        try {
            // Creates and shows the loading dialog only when none is held, so an existing dialog
            // object is not replaced.
            if (progressDialog == null) {
                progressDialog = new TmoneyProgressDialog(
                        RefundForPrepaidUserActivity.this,
                        getString(Integer.parseInt(StringDecoder.decodeString5(1931921167, 1515582254, new byte[]{}, -1995405614, false)) <= 2131887339 ? R.string.loading : R.string.lockscreen_password_callcenter)
                );
                progressDialog.show();
            }

            RefundFeeInsterface refundFeeInterface = null;
            // Checks whether accountNo starts with a decoded prefix. The receiver and the argument
            // go into slots computed from decoded values.
            String prefix = StringDecoder.decodeString9(584597287, -648902500, -236540617, new byte[]{}, 1318842217, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(496851577, new byte[]{}, -2037045050, false)) > 1 ? 2 : 1];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = accountNo;
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0] = prefix;
            boolean isPrefix = (Boolean) MethodInvoker.invoke(null, MethodInvoker.STRING_STARTS_WITH, prefixArgs);

            if (isPrefix) {
                // The prefixed case uses the constructor with an extra boolean. Both booleans come
                // from the same decoded comparison. Both constructors take the app context, the
                // user key from CardManager2 and the stored balance.
                refundFeeInterface = new RefundFeeInsterface(
                        getApplicationContext(),
                        CardManager2.getInstance(getApplicationContext()).getUserKey(),
                        balance,
                        Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0,
                        Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0
                );
            } else {
                refundFeeInterface = new RefundFeeInsterface(
                        getApplicationContext(),
                        CardManager2.getInstance(getApplicationContext()).getUserKey(),
                        balance,
                        Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0
                );
            }

            // The listener is set before getRefundFee is called, so the result reaches this
            // activity.
            refundFeeInterface.setRefundFeeInterfaceListener(this);
            refundFeeInterface.getRefundFee();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Closes the loading dialog first. On a non-null response it keeps the response and shows the
     * amount. On null it shows the network error dialog, which finishes the screen when dismissed.
     */
    @Override
    public void onReceivedRefundFeeResult(ACRY0002ResponseDTO acry0002ResponseDTO, String errorMessage) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (acry0002ResponseDTO != null) {
                // Kept for the next button, which reads the last charge date and amount from it.
                this.refundResponse = acry0002ResponseDTO;

                // BalanceParser turns getSvcUtam into an int. The local name shadows the field, so
                // the field is set explicitly through this further down.
                int refundAmount = BalanceParser.parseAmount(acry0002ResponseDTO.getResponse().getSvcUtam());

                StringBuilder logBuilder = new StringBuilder();
                String logLabel = StringDecoder.decodeString2(1109869965, new byte[]{}, 641963500, false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = logLabel;
                StringBuilder labelBuilder = (StringBuilder) MethodInvoker.invoke(logBuilder, MethodInvoker.STRING_BUILDER_APPEND, labelArgs);
                Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
                amountArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = refundAmount;
                // Logs a decoded label followed by the parsed amount.
                Logger.debug(logTag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(labelBuilder, MethodInvoker.STRING_BUILDER_APPEND_INT, amountArgs), MethodInvoker.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0]));

                this.refundAmount = refundAmount;

                StringBuilder textBuilder = new StringBuilder();
                // The display text is the formatted amount followed by a unit string chosen
                // between two resources.
                String formattedAmount = AmountFormatter.format(refundAmount);
                Object[] formattedArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
                formattedArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = formattedAmount;
                StringBuilder amountBuilder = (StringBuilder) MethodInvoker.invoke(textBuilder, MethodInvoker.STRING_BUILDER_APPEND, formattedArgs);
                String unit = getString(Integer.parseInt(StringDecoder.decodeString3(2073813656, -656269673, new byte[]{}, false)) > 2131890705 ? R.string.won : R.string.widget_white);
                Object[] unitArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
                unitArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = unit;
                String amountText = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(amountBuilder, MethodInvoker.STRING_BUILDER_APPEND, unitArgs), MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
                MethodInvoker.invoke(refundFeeView, MethodInvoker.TEXT_VIEW_SET_TEXT, new Object[]{amountText});
            } else {
                showNetworkErrorDialog(errorMessage);
            }

            // Listeners are attached in both branches, so cancel and next respond after a failed
            // fee request too.
            MethodInvoker.invoke(cancelButton, MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{RefundForPrepaidUserActivity.this});
            MethodInvoker.invoke(nextButton, MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{RefundForPrepaidUserActivity.this});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onRefundAmountReceived(String refundAmount, String refundFee, int balance) {
        try {
            // Stored before the message is posted, because getRefundFee reads balance once the
            // handler runs.
            this.balance = balance;

            StringBuilder logBuilder = new StringBuilder();
            String logLabel = StringDecoder.decodeString6(579486620, 1140891418, -1157780750, new byte[]{}, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = logLabel;
            StringBuilder labelBuilder = (StringBuilder) MethodInvoker.invoke(logBuilder, MethodInvoker.STRING_BUILDER_APPEND, labelArgs);
            Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            balanceArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = balance;
            // Logs a decoded label followed by the received balance.
            Logger.debug(logTag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(labelBuilder, MethodInvoker.STRING_BUILDER_APPEND_INT, balanceArgs), MethodInvoker.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0]));

            Message msg = (Message) MethodInvoker.invoke(null, MethodInvoker.MESSAGE_OBTAIN, new Object[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0]);
            Bundle data = new Bundle();

            // A positive balance and a zero or negative one post different decoded codes under the
            // same key. handleMessage compares that code with its expected value to decide between
            // fetching the fee and showing an error.
            if (this.balance > 0) {
                String codeKey = StringDecoder.decodeString7(new byte[]{}, 1110851330, 545723399, false);
                String code = StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(496851577, new byte[]{}, -2037045050, false)) > 3 ? 3 : 2];
                codeArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) > 1 ? 1 : 0] = codeKey;
                codeArgs[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0] = code;
                MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, codeArgs);
            } else {
                String codeKey = StringDecoder.decodeString7(new byte[]{}, 1110851330, 545723399, false);
                String code = StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false);
                // Slots 0 and 1 are fixed here, so the array must come out with length 2.
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(496851577, new byte[]{}, -2037045050, false)) > 1 ? 2 : 1];
                codeArgs[0] = codeKey;
                codeArgs[1] = code;
                MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, codeArgs);
            }

            msg.obj = data;
            // The Message is sent through MethodInvoker and handled in resultHandler's
            // handleMessage.
            MethodInvoker.invoke(resultHandler, MethodInvoker.HANDLER_SEND_MESSAGE, new Object[]{msg});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 자동충전 설정 해제
    private void unRegiAutoLoad() {
        // Always creates a new saving dialog, replacing whatever progressDialog held.
        progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeString4(505995295, new byte[]{}, 82656125, 1420942404, false)) <= 2131887092 ? R.string.indicator_saving : R.string.indicator_tagdown));

        progressDialog.show();

        prepaidLoadSetting = new PrepaidLoadSettingInstance(getApplicationContext());

        // The listener is registered before the request starts, so neither outcome is missed. Both
        // paths dismiss the dialog before showing their result dialog.
        prepaidLoadSetting.setOnPrepaidLoadSettingListener(new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {

            @Override
            public void onPrepaidLoadSettingSuccess(String errorMessage) {

                progressDialog.dismiss();

                showAutoLoadTerminateSuccessDialog();
            }

            @Override
            public void onPrepaidLoadSettingFail(String resultCode, String exceptionCode, String errorMessage) {

                progressDialog.dismiss();

                showAutoLoadTerminateFailDialog();

            }
        });

        // Starts the request. The result comes back only through the listener above.
        prepaidLoadSetting.unRegiAutoLoad();
    }

    // 자동충전설정 해제 dialog
    private void showAutoLoadTerminateDialog(String displayMessage) {

        // The confirm dialog emits the button choice. Only a confirm goes on to release auto-load.
        DialogHelper.getInstance()
                .showConfirm(this,
                        displayMessage,
                        getString(Integer.parseInt(StringDecoder.decodeString5(-128839190, 1877219115, new byte[]{}, 1976646680, false)) > 2131886509 ? R.string.btn_change : R.string.btn_cancel),
                        getString(Integer.parseInt(StringDecoder.decodeString2(-177194928, new byte[]{}, 293343650, false)) > 2131886511 ? R.string.btn_check : R.string.btn_charge))
                .filter(isSuccess -> {
                    try {
                        // parseInt of the literal "0" gives an empty array, which matches
                        // booleanValue's empty parameter list. Only true results pass the filter,
                        // and each one starts unRegiAutoLoad.
                        return (boolean) MethodInvoker.invoke(isSuccess, MethodInvoker.BOOLEAN_VALUE, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                })
                .subscribe(isSuccess -> unRegiAutoLoad());
    }

    // 자동충벙 설정해제 실패 dialog
    private void showAutoLoadTerminateFailDialog() {

        // Shows the message and finishes at once with the backward transition. Its resource choice
        // is the same expression the success dialog uses.
        DialogHelper.getInstance()
                .showMessage(this,
                        getString(Integer.parseInt(StringDecoder.decodeString4(1439258102, new byte[]{}, 1400326653, 669334687, false)) > 2131887618 ? R.string.msg_info_82_03 : R.string.msg_info_82_02));

        finish();

        overridePendingTransition(Integer.parseInt(StringDecoder.decodeString6(1622055985, 140922248, 1206899136, new byte[]{}, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                Integer.parseInt(StringDecoder.decodeString2(-2024993980, new byte[]{}, 520004582, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
    }

    // 자동충전설정 해제 성공 dialog
    private void showAutoLoadTerminateSuccessDialog() {

        // Shows the message and keeps the screen open.
        DialogHelper.getInstance()
                .showMessage(this,
                        getString(Integer.parseInt(StringDecoder.decodeString4(1439258102, new byte[]{}, 1400326653, 669334687, false)) > 2131887618 ? R.string.msg_info_82_03 : R.string.msg_info_82_02));
        // 자동충전설정 여부 조회
        AutoLoadResultHelper autoLoad = new AutoLoadResultHelper(getApplicationContext());

        // AutoLoadResultHelper runs again with this activity, so the auto-load state is read
        // afresh after the change.
        autoLoad.show(this);
    }

    // 네트워크 에러 dialog
    private void showNetworkErrorDialog(String errorMessage) {
        try {
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) <= 1 ? 0 : 1] = errorMessage;
            // An empty message falls back to a server-failure resource chosen between two strings.
            String msg = ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_IS_EMPTY, emptyArgs))
                    ? getString(Integer.parseInt(StringDecoder.decodeString6(1215337323, -28252911, -399442175, new byte[]{}, false)) > 2131887558 ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_server_failure)
                    : errorMessage;
            // Dismissing this error dialog finishes the screen.
            DialogHelper.getInstance()
                    .showError(this,
                            msg,
                            getString(Integer.parseInt(StringDecoder.decodeString2(-177194928, new byte[]{}, 293343650, false)) > 2131886511 ? R.string.btn_check : R.string.btn_charge))
                    .subscribe(() -> finish());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 일반적인 에러 dialog
    private void showErrorDialog(String errorMessage) {
        try {
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-2060533647, new byte[]{}, 1882131494, 795684380, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeString4(1520340665, new byte[]{}, 1910819831, 262037202, false)) <= 1 ? 0 : 1] = errorMessage;
            // An empty message falls back to a resource. Dismissing the dialog runs onBackPressed,
            // which closes an open drawer or goes to MainActivity.
            DialogHelper.getInstance()
                    .showError(
                            this,
                            ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_IS_EMPTY, emptyArgs)) ? getString(Integer.parseInt(StringDecoder.decodeString2(-590640932, new byte[]{}, -1662547362, false)) <= 2131887527 ? R.string.msg_err_82_00 : R.string.msg_err_83_01) : errorMessage,
                            getString(Integer.parseInt(StringDecoder.decodeString2(-177194928, new byte[]{}, 293343650, false)) > 2131886511 ? R.string.btn_check : R.string.btn_charge))
                    .subscribe(() -> onBackPressed());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows exceptions from reflective calls without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and at each call site T is inferred as RuntimeException, so
        // checked throwables pass through undeclared. The method never returns normally. Its
        // return type lets callers write throw rethrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
