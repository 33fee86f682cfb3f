/*
 * Shows an ID and password form, checks that both fields are filled, and sends a request under
 * code 7017 through an IOAsyncExecuter that has this activity as its listener. Each listener
 * method switches on that same code: onTcpIpIOCreate builds the request bytes from the device ID
 * and the two fields, onTcpIpIOParser turns response bytes into a ResultCGDTO, and
 * onTcpIpIOFinished either opens LoadGiftInputActivity with the result attached or shows the
 * server's message. A transport error reaches onTcpIpIOException, which posts message 10 to the
 * handler so the progress dialog closes and an alert appears. onCreate must set up the fields
 * before any click can call login.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultCGDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataGC;
import com.soldarix.io.parser.ParserCG;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.load.fragment.LoadBannerFragment;

import io.reactivex.disposables.Disposable;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.ClickGuard;
import unnamed.CardManager2;
import com.fenlera.config.ServerConfig;
import unnamed.DialogHelper;
import unnamed.TextHelper;
import unnamed.CallHelper;
import unnamed.MethodInvoker;
import unnamed.EditTextHelper;

public class LoadGiftChoiceActivity extends TmoneyActivity implements View.OnClickListener, OnIOListener, TextView.OnEditorActionListener {
    /**
     * Password field. It is read only when the request body is built, so the body holds whatever
     * was typed at that moment.
     */
    public EditText passwordInput;
    /**
     * Supplies the host, inquiry port and timeout that login reads on each attempt.
     */
    public ServerConfig loginInfo;
    /**
     * Banner fragment found in the layout by ID. It can be null, and onLoad checks for that.
     */
    public LoadBannerFragment bannerFragment;
    /**
     * Executes request 7017. onCreate registers this activity as its listener before any request
     * can start.
     */
    public IOAsyncExecuter ioExecuter;
    /**
     * ID field. Like the password, it is read when the request body is built, not when the button
     * is clicked.
     */
    public EditText idInput;
    /**
     * Created in onCreate and shown by login. It is dismissed either at the end of
     * onTcpIpIOFinished or by the handler when message 10 arrives.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Provides the device ID placed first in the request body.
     */
    public CardManager2 appHelper;

    // Joins the user ID, a decoded string and the customer ID.
    private String getPayMethodVal(ResultCGDTO resultDTO) {
        try {
            StringBuilder sb = new StringBuilder();
            String userID = resultDTO.getUserID();
            // The array length comes from a decoded comparison. The next line writes at an index
            // that also comes from a decoded comparison, so the two must agree on a length of 1
            // and an index of 0.
            Object[] userArgs = new Object[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
            userArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0] = userID;
            StringBuilder sb1 = (StringBuilder) MethodInvoker.invoke(sb, MethodInvoker.APPEND, userArgs);
            String middle = StringDecoder.unscrambleString(-389639992, 483463403, -1457267971, new byte[]{}, false);
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0] = middle;
            StringBuilder sb2 = (StringBuilder) MethodInvoker.invoke(sb1, MethodInvoker.APPEND, middleArgs);
            String custID = resultDTO.getCustID();
            Object[] custArgs = new Object[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
            custArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0] = custID;
            // The outer invoke turns the builder into a String, using an argument array whose
            // length comes from another decoded comparison.
            return (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(sb2, MethodInvoker.APPEND, custArgs), MethodInvoker.BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * If the fragment is absent from the layout, nothing happens. When requestNonDiscountBanner
     * returns false, the banner timer is started instead.
     */
    private void onLoad() {
        LoadBannerFragment loadBannerFragment = this.bannerFragment;
        if (loadBannerFragment == null) return;
        if (!loadBannerFragment.requestNonDiscountBanner()) {
            this.bannerFragment.startTimer();
        }
    }

    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the activity.
     * Messages sent from the IO error callback are therefore handled on that thread, where
     * touching dialogs is allowed.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 10 is handled, and onTcpIpIOException is the only place that sends it.
            if (msg.what == 10) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The alert text is one of two string resources, picked by comparing a decoded
                // number with a fixed threshold.
                showAlertDialog(getString((Integer.parseInt(StringDecoder.revealString(new byte[]{}, -929512303, 2042633880, -118791251, false)) <= 2131887560) ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_setting));
            }
        }
    };

    @Override
    public void onBackPressed() {
        // The pair of animations is picked the same way as on the left-button path in onClick, so
        // back and that button leave the screen identically.
        finish();
        overridePendingTransition((Integer.parseInt(StringDecoder.unmaskString(482515230, 1146240760, new byte[]{}, false)) > 2130771990) ? R.anim.anim_prev_out : R.anim.anim_prev_in, (Integer.parseInt(StringDecoder.loadString(554052428, 1548214227, new byte[]{}, 527458126, -1767905840, false)) > 2130771991) ? R.anim.anim_stay_still : R.anim.anim_prev_out);
    }

    @Override
    public void onClick(View v) {
        try {
            // A rejected click returns before any view ID is compared, so neither finish nor login
            // runs.
            if (!ClickGuard.isClickAllowed()) return;
            // The view ID is read through MethodInvoker and compared with one of two button IDs,
            // picked by a decoded comparison.
            if (((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0])).intValue() == ((Integer.parseInt(StringDecoder.resolveString(-1595611256, new byte[]{}, 1038699207, 687363045, false)) > 2131362169) ? R.id.btn_left : R.id.btn_layout)) {
                finish();
                overridePendingTransition((Integer.parseInt(StringDecoder.unmaskString(482515230, 1146240760, new byte[]{}, false)) > 2130771990) ? R.anim.anim_prev_out : R.anim.anim_prev_in, (Integer.parseInt(StringDecoder.loadString(554052428, 1548214227, new byte[]{}, 527458126, -1767905840, false)) > 2130771991) ? R.anim.anim_stay_still : R.anim.anim_prev_out);
            } else if (((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) <= 1 ? 0 : 1])).intValue() == (
                    (Integer.parseInt(StringDecoder.unmaskString(-1816484440, 1062805297, new byte[]{}, false)) <= 2131362126
                            ? R.id.btn_bottom : R.id.btn_bottom_left)
            ) && isValidation()) {
                // isValidation runs only after the ID matches, because && stops early. Its toasts
                // therefore appear only for this button, and login starts only when it passes.
                login();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // setContentView must come before every findViewById below. Until then, the lookups
            // would return null.
            super.onCreate(savedInstanceState);
            setContentView((Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1337048912, -1202237020, false)) > 2131558782) ? R.layout.load_gift_choice_activity : R.layout.load_edit_amount_fragment);

            loginInfo = ServerConfig.getInstance(getApplicationContext());
            appHelper = CardManager2.getInstance(getApplicationContext());
            ioExecuter = new IOAsyncExecuter(getApplicationContext());
            // Registering the listener here ensures that request 7017 always has callbacks to
            // build, parse and finish it.
            ioExecuter.setOnIOListener(this);

            TextView titleTextView = (TextView) findViewById((Integer.parseInt(StringDecoder.revealString(new byte[]{}, -1332857860, -2077437389, 382053379, false)) > 2131364949) ? R.id.tv_title : R.id.tv_timer);
            // The title resource ID is picked by a decoded comparison, then passed to the title
            // view through MethodInvoker.
            int titleResId = (Integer.parseInt(StringDecoder.decryptString(-1758174216, new byte[]{}, -1076942590, false)) <= 2131889448) ? R.string.title_load_gift : R.string.title_load_handphone;

            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0] = titleResId;
            MethodInvoker.invoke(titleTextView, MethodInvoker.SET_TEXT, titleArgs);

            View leftBtn = findViewById((Integer.parseInt(StringDecoder.resolveString(-1595611256, new byte[]{}, 1038699207, 687363045, false)) > 2131362169) ? R.id.btn_left : R.id.btn_layout);
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0] = this;
            MethodInvoker.invoke(leftBtn, MethodInvoker.SET_ON_CLICK_LISTENER, leftArgs);

            View rightBtn = findViewById((Integer.parseInt(StringDecoder.unscrambleString(69920928, -499590399, -1716114015, new byte[]{}, false)) <= 2131362208) ? R.id.btn_right : R.id.btn_right_arrow);
            Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
            // 8 is View.GONE, so the right button is hidden and takes no space in the layout.
            rightArgs[0] = 8;
            MethodInvoker.invoke(rightBtn, MethodInvoker.SET_VISIBILITY, rightArgs);

            this.idInput = (EditText) findViewById(R.id.et_id);
            // Both fields send editor actions here, but onEditorAction never starts login.
            // Submission happens only through the bottom button.
            EditTextHelper.invoke(idInput, EditTextHelper.SET_ON_EDITOR_ACTION_LISTENER, new Object[]{this});
            this.passwordInput = (EditText) findViewById(R.id.et_password);
            EditTextHelper.invoke(passwordInput, EditTextHelper.SET_ON_EDITOR_ACTION_LISTENER, new Object[]{this});
            // This listener is set on R.id.btn_bottom directly. onClick compares against a decoded
            // choice between btn_bottom and btn_bottom_left.
            MethodInvoker.invoke(findViewById(R.id.btn_bottom), MethodInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});

            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
            // The fragment is looked up before onLoad, because onLoad reads this field.
            this.bannerFragment = (LoadBannerFragment) (Fragment) CallHelper.invoke(getSupportFragmentManager(), CallHelper.FIND_FRAGMENT_BY_ID, new Object[]{R.id.fragment_load_banner});

            onLoad();

            // The same title styling is applied to three headings in the layout.
            DialogHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_load_method_title));
            DialogHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_login_msg));
            DialogHelper.getInstance().applyTitleStyle((TextView) findViewById(R.id.tv_detail_info_title));

            // Both helper calls run last, after every view has been found and configured.
            ActivityContentHelper.getInstance(this).applyToContent((ViewGroup) findViewById(android.R.id.content));
            ActivityContentHelper.getInstance(this).applyToTitle(titleTextView);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1;
    }

    @Override
    public byte[] onTcpIpIOCreate(int resultCode, Bundle... instance) throws Exception {
        try {
            switch (resultCode) {
                case 7017: {
                    PacketDataGC packetData = new PacketDataGC(getApplicationContext());
                    // The packet header takes its type and total body length from PacketDataGC,
                    // and the body is set afterwards.
                    Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
                    // The body is built from the device ID, the ID text, the password text and a
                    // decoded string, in that order. Both texts are read from their fields at this
                    // moment.
                    packet.setBody(packetData.makeBody(appHelper.getDeviceId(),
                            ((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(idInput, EditTextHelper.GET_TEXT, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0]), MethodInvoker.TEXT_TO_STRING, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0])),
                            ((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(passwordInput, EditTextHelper.GET_TEXT, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0]), MethodInvoker.TEXT_TO_STRING, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0])),
                            StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)));
                    return packet.getBytes();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onTcpIpIOException(int resultCode, Exception result, Bundle... instance) {
        try {
            // The Message is obtained through MethodInvoker with a null receiver, then tagged with
            // the one code the handler acts on.
            Message message = (Message) MethodInvoker.invoke(null, MethodInvoker.OBTAIN_MESSAGE, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0]);
            message.what = 10;
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) <= 1 ? 0 : 1] = message;
            ((Boolean) MethodInvoker.invoke(handler, MethodInvoker.SEND_MESSAGE, sendArgs)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onTcpIpIOFinished(int resultCode, Object result, Bundle... instance) throws Exception {
        try {
            // 로그인 성공시 화면 이동
            switch (resultCode) {
                case 7017: {
                    // The cast relies on onTcpIpIOParser returning the ParserCG result for this
                    // same code.
                    ResultCGDTO resultDTO = (ResultCGDTO) result;
                    String successCode = StringDecoder.revealString(new byte[]{}, -305195921, 49011119, 501354717, false);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0] = resultDTO.getCode();
                    // The decoded success code is the receiver of equals, and the response code is
                    // its argument.
                    boolean res = (Boolean) MethodInvoker.invoke(successCode, MethodInvoker.EQUALS, codeArgs);

                    if (res) {
                        // On success a new screen opens, but this activity is not finished, so
                        // back returns to the filled-in form.
                        Intent intent = new Intent(getApplicationContext(), LoadGiftInputActivity.class);
                        // PUT_SERIALIZABLE_EXTRA takes a key and a value, so the two writes below
                        // must land on different slots of this array.
                        Object[] dtoArgs = new Object[Integer.parseInt(StringDecoder.unmaskString(-900738919, -1489544527, new byte[]{}, false)) > 3 ? 3 : 2];
                        dtoArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0] = StringDecoder.readString(1593978303, new byte[]{}, -760339852, -93491612, 1052184277, false);
                        dtoArgs[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0] = resultDTO;
                        // The whole ResultCGDTO travels as a serializable extra under a decoded
                        // key.
                        CallHelper.invoke(intent, CallHelper.PUT_SERIALIZABLE_EXTRA, dtoArgs);
                        String descKey = StringDecoder.decodeString(new byte[]{}, -1008235722, 455665313, false);
                        // The description text is one of two string resources, picked by a decoded
                        // comparison, and stored under descKey.
                        String desc = getString((Integer.parseInt(StringDecoder.resolveString(-1683370939, new byte[]{}, -1123121221, 2120305163, false)) > 2131887232) ? R.string.load_gift_culture : R.string.load_gift_btn_choice_desc);
                        Object[] descArgs = new Object[Integer.parseInt(StringDecoder.unmaskString(-900738919, -1489544527, new byte[]{}, false)) > 1 ? 2 : 1];
                        descArgs[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0] = descKey;
                        descArgs[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0] = desc;
                        MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, descArgs);
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.unmaskString(-900738919, -1489544527, new byte[]{}, false)) > 3 ? 3 : 2];
                        // This extra pairs a decoded key with a decoded value, written at fixed
                        // indices 0 and 1.
                        extraArgs[0] = StringDecoder.recoverString(1471868595, 1614558456, 1992323490, new byte[]{}, 912819804, false);
                        extraArgs[1] = StringDecoder.unmaskString(2086700288, -1013373677, new byte[]{}, false);
                        MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, extraArgs);
                        String payMethodKey = StringDecoder.restoreString(1669983246, -840659417, new byte[]{}, 939073984, false);
                        String payMethod = getPayMethodVal(resultDTO);
                        // The value joined by getPayMethodVal is added last, under its own decoded
                        // key.
                        MethodInvoker.invoke(intent, MethodInvoker.PUT_STRING_EXTRA, new Object[]{payMethodKey, payMethod});
                        startActivity(intent);
                    } else {
                        // On failure the server's message is trimmed before it is shown in the
                        // alert.
                        String message = (String) MethodInvoker.invoke(resultDTO.getMessage(), MethodInvoker.TRIM, new Object[0]);
                        showAlertDialog(message);
                    }
                    break;
                }
            }
            // Runs after the switch for every result code, so the dialog closes on both success
            // and failure.
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object onTcpIpIOParser(int resultCode, byte[] result, Bundle... instance) throws Exception {
        switch (resultCode) {
            case 7017: {
                ParserCG parserCG = new ParserCG(getApplicationContext());
                Object dto = parserCG.execute(result);
                return dto;
            }
        }
        return null;
    }

    private void login() {
        // 프로그래스 다이얼로그
        if (progressDialog != null) progressDialog.show();

        // The connection settings are read on each login, so changes to ServerConfig take effect
        // on the next attempt.
        String host = loginInfo.getTmoneyIp();
        int port = loginInfo.getTmoneyInqPort();
        int timeout = loginInfo.getTimeOut();
        // The executer gets a one-element Bundle array holding an empty Bundle. The callbacks
        // receive it as their instance argument but never read it.
        Bundle[] bundles = new Bundle[Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0 ? 1 : 0];
        bundles[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) <= 1 ? 0 : 1] = new Bundle();
        // Request code 7017 ties this call to the case handled in each listener method.
        ioExecuter.execute(7017,
                host,
                port,
                timeout,
                bundles
        );
    }

    private void showAlertDialog(String message) {
        try {
            // The button label is one of two string resources, picked by a decoded comparison. The
            // dialog builder's result is subscribed through CallHelper, and the returned
            // Disposable is kept only in this local.
            Disposable disposable = (Disposable) CallHelper.invoke(DialogHelper.getInstance().createAlertDialog(this, message, getString(
                    (Integer.parseInt(StringDecoder.expandString(new byte[]{}, 1068836527, -404638704, -1847653752, -1624949871, false)) <= 2131886513)
                            ? R.string.btn_check : R.string.btn_close)), CallHelper.SUBSCRIBE,
                    new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * onClick calls login only when this check passes. Each failing branch shows exactly one toast
     * and returns without reading the other field.
     */
    private boolean isValidation() {
        try {
            // The ID is checked before the password, so an empty password is reported only once an
            // ID has been entered.
            if (((Integer) TextHelper.invoke(idInput, TextHelper.LENGTH, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0])).intValue() <= 0) {
                DialogHelper.getInstance().showToast(this, getString(
                        (Integer.parseInt(StringDecoder.restoreString(-2003310090, -1848351512, new byte[]{}, -1821525805, false)) > 2131889583)
                                ? R.string.toast_msg_input_id : R.string.toast_msg_input_gift_err));
                return Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1;
            } else if (((Integer) TextHelper.invoke(passwordInput, TextHelper.LENGTH, new Object[Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1 ? 1 : 0])).intValue() <= 0) {
                // The toast text is one of two string resources, picked by a decoded comparison.
                DialogHelper.getInstance().showToast(this, getString(
                        (Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 895202798, 1118973961, false)) <= 2131889586)
                                ? R.string.toast_msg_input_pwd : R.string.toast_msg_input_ssn));
                return Integer.parseInt(StringDecoder.loadString(-349927245, -1476721084, new byte[]{}, -922260494, -170767927, false)) > 1;
            }
            // Reached only when both fields have at least one character. The result comes from a
            // decoded comparison.
            return Integer.parseInt(StringDecoder.fetchString(-1776067262, 304643856, -489117967, 81177198, new byte[]{53}, false)) > 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original throwable is thrown unchanged. Callers can write throw rethrow(e) without
        // declaring checked exceptions, and the compiler sees that the catch block cannot complete
        // normally.
        throw (T) thrown;
    }
}
