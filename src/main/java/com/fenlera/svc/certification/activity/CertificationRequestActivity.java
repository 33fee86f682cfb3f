/*
 * Runs a screen where the user types a six-digit certification number, with a three-minute
 * countdown and a button to ask for a new number. onCreate reads the user's identifiers from the
 * launching intent, wires the input filters and buttons, and posts a first message to
 * countdownHandler. The handler then reposts itself every second, counting remainingSeconds down,
 * updating the time label and opening a dialog once the time is gone. The re-request button sends
 * an MBR0027 request, and the OK button sends an MBR0028 request carrying the typed number and
 * authInhrNo; both report back through onConnectionSuccess or onConnectionError on this activity.
 * A successful MBR0027 stores a fresh authInhrNo and resets the countdown, while a successful
 * MBR0028 shows a dialog whose button ends the activity with result code 10.
 */
package com.fenlera.svc.certification.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.MBR0027ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0027Instance;
import com.fenlera.kscc.sslio.instance.MBR0028Instance;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityContentHelper;
import unnamed.ApiCommandConstants;
import unnamed.DialogHelper;
import unnamed.EditTextHelper;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.ViewFocusHelper;
import unnamed.ViewHelper;

/**
 * Acts as the click listener for both buttons and as the connection listener handed to both
 * request instances, so every server reply comes back through the two onConnection methods below.
 */
public class CertificationRequestActivity extends BaseFragmentActivity implements View.OnClickListener, APIInstance.OnConnectionListener{
    /**
     * Intent extra names that onCreate reads; the four values fetched under them are the
     * identifiers sent with each server request.
     */
    public static String extraKrnKey = "EXTRA_KRN";
    public static String extraServiceKey = "";
    public static String extraNameKey = "EXTRA_NAME";
    public static String extraAuthInhrNoKey = "EXTRA_AUTH_INHR_NO";
    // the names CertificationActivity puts the extras under: birth with the foreigner digit is the KRN, the MVNO the service key
    public static final String INTENT_BIRTH = extraKrnKey;
    public static final String INTENT_MVNO = extraServiceKey;
    public static final String INTENT_NAME = extraNameKey;
    public static final String INTENT_AUTH_INHR_NO = extraAuthInhrNoKey;
    public Context context;
    public EditText certificationNoInput;
    public Button reRequestButton;
    public Button okButton;
    public TextView remainTimeView;
    /**
     * 180 seconds is three minutes; the toast checks in the handler use 180 - 60 = 120 and 180 -
     * 120 = 60.
     */
    public final int maxRemainSeconds = 180; 
    /**
     * The input filter doubles this to 12 as its dend limit, and onCreate adds a LengthFilter of
     * it; onClick compares the length with a literal 6, so the two must be kept in step.
     */
    public final int maxInputLength = 6;
    /**
     * Shown, then decremented once per tick; onConnectionSuccess sets it back to maxRemainSeconds
     * after a new MBR0027 reply.
     */
    public int remainingSeconds = maxRemainSeconds;
    /**
     * Read by the handler only on a tick where remainingSeconds is 0; there it makes the handler
     * return before reposting, which ends the countdown loop.
     */
    public boolean backPressed = false;
    /**
     * While true, a zero tick does not open the timeout dialog; it is set by that dialog's button
     * and by a successful MBR0027 reply.
     */
    public boolean resendBlocked = false;
    /**
     * Shared by the timer, the click handlers and the connection callbacks; null means no dialog
     * is being tracked, and the timer opens its own dialog only then.
     */
    public TmoneyDialog dialog = null;
    /**
     * Created on first use by startTmoneyProgressDialog and reused after that.
     */
    public TmoneyProgressDialog progressDialog = null;
    public String krn;
    /**
     * Starts as the intent value, is replaced by each MBR0027 reply, and is sent with every
     * MBR0028 request.
     */
    public String authInhrNo;
    public String serviceKey;
    public String userName;
    
    /**
     * Checks each edit to the number field before LengthFilter runs, since onCreate installs it
     * first in the filter array.
     */
    public InputFilter certificationNoFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The pattern text is decoded and compiled again on every call of the filter,
                // through MethodInvoker rather than a direct Pattern.compile call.
                String regex = StringDecoder.decode(-2095287539, new byte[]{}, -1424552553, 825548642, -160157897, false);
                // The size of the argument array and the slot the regex goes into are both chosen
                // by comparing decoded numbers.
                Object[] compileArgs = new Object[Integer.parseInt(StringDecoder.decode(891886087, new byte[]{}, 2014334605,
                        false)) > 0 ? 1 : 0];
                compileArgs[Integer.parseInt(StringDecoder.decode(-2128120926, -285162955, new byte[]{97}, false)) > 1 ? 1 : 0] = regex;
                Pattern ps = (Pattern) MethodInvoker.invoke(null, MethodInvoker.PATTERN_COMPILE, compileArgs);
                // dend is the end of the replaced range in the current text; at 12 or more every
                // insertion takes the else branch. For example, dend 3 tests the source text,
                // while dend 12 returns the replacement without testing.
                if (dend < maxInputLength * 2) {
                    Object[] matcherArgs = new Object[Integer.parseInt(StringDecoder.decode(891886087, new byte[]{}, 2014334605,
                            false)) > 0 ? 1 : 0];
                    matcherArgs[Integer.parseInt(StringDecoder.decode(-2128120926, -285162955, new byte[]{97}, false)) > 1 ? 1 : 0] = source;
                    Matcher matcher = (Matcher) MethodInvoker.invoke(ps, MethodInvoker.PATTERN_MATCHER, matcherArgs);
                    // The whole inserted source must match, so a paste of several characters is
                    // tested as one string.
                    if (!(Boolean) MethodInvoker.invoke(matcher, MethodInvoker.MATCHER_MATCHES,
                            new Object[Integer.parseInt(StringDecoder.decode(-2128120926, -285162955, new byte[]{97},
                            false)) <= 1 ? 0 : 1])) {
                        // Returning a CharSequence makes the field insert it in place of what was
                        // typed.
                        return StringDecoder.decode(930445625, -1225888906, new byte[0], 1390348409, -399338361, false);
                    } else {
                        // Null tells the field to accept the source text unchanged, as the
                        // InputFilter contract defines.
                        return null;
                    }
                } else {
                    return StringDecoder.decode(930445625, -1225888906, new byte[0], 1390348409, -399338361, false);
                }
            } catch (Throwable error) {
                // Passes any failure on unchanged as an unchecked throw, so the filter needs no
                // throws clause.
                throw rethrow(error);
            }
        }
    };
    
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    
    public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    };
    
    // Counts the remaining time down once per second and asks for a new request when it runs out
    public Handler countdownHandler = new Handler() {
        // Ignores msg.what, so the first message from onCreate and the later reposts with code 0
        // are handled alike.
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                // After the zero tick decrements to -1, the next tick pulls the count back to 0 or
                // 1, chosen by a decoded comparison, so the label below is never built from a
                // negative count.
                if (remainingSeconds <= 0) {
                    remainingSeconds = Integer.parseInt(StringDecoder.decode(1844122892, 1815317780, new byte[]{4},
                            -1883507830, 1440174631, false)) > 1 ? 1 : 0;
                }
                if (remainingSeconds == 0) {
                    // Returning here skips the repost further down, so once back has been pressed
                    // the loop stops at its next zero tick.
                    if (backPressed) {
                        return;
                    }
                    // A dialog still open from an earlier tick, or a resend block, keeps later
                    // zero ticks from stacking more dialogs.
                    if (dialog == null && !resendBlocked) {
                        dialog = new TmoneyDialog(CertificationRequestActivity.this);
                        // The message resource, the size of formatArgs and each index and value
                        // placed in it are all chosen by decoded comparisons; the two values are
                        // boxed through MethodInvoker and formatted into timeoutText.
                        int messageId = Integer.parseInt(StringDecoder.decode(-262126866, new byte[]{}, -1234763891,
                                -2127309231, -2056362018, false)) <= 2131889099
                                ? R.string.str_certification_sms_msg_4 : R.string.str_certification_textedit_mvno;
                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-470678144, -2145651023,
                                new byte[]{-66}, -1696075429, false)) > 1 ? 2 : 1];
                        int firstIndex = Integer.parseInt(StringDecoder.decode(1844122892, 1815317780, new byte[]{4},
                                -1883507830, 1440174631, false)) > 1 ? 1 : 0;
                        int firstValue = Integer.parseInt(StringDecoder.decode(1844122892, 1815317780, new byte[]{4},
                                -1883507830, 1440174631, false)) > 1 ? 1 : 0;
                        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -259397282,
                                -755445465, -716175164, 1754202895, false)) > 0 ? 1 : 0];
                        firstArgs[Integer.parseInt(StringDecoder.decode(1844122892, 1815317780, new byte[]{4}, -1883507830,
                                1440174631, false)) > 1 ? 1 : 0] = firstValue;
                        formatArgs[firstIndex] = (Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, firstArgs);
                        int secondIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, -259397282, -755445465,
                                -716175164, 1754202895, false)) > 0 ? 1 : 0;
                        int secondValue = Integer.parseInt(StringDecoder.decode(1844122892, 1815317780, new byte[]{4},
                                -1883507830, 1440174631, false)) > 1 ? 1 : 0;
                        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -259397282,
                                -755445465, -716175164, 1754202895, false)) > 0 ? 1 : 0];
                        secondArgs[0] = secondValue;
                        formatArgs[secondIndex] = (Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, secondArgs);
                        String timeoutText = CertificationRequestActivity.this.getString(messageId, formatArgs);
                        MethodInvoker.invoke(remainTimeView, MethodInvoker.TEXT_VIEW_SET_TEXT, new Object[]{timeoutText});
                        ViewHelper.invoke(remainTimeView, ViewHelper.VIEW_INVALIDATE, new Object[0]);
                        // Storing the returned dialog makes the check above skip dialog creation
                        // on every following tick until the button clears it.
                        dialog = DialogHelper.instance().showDialog(context, getString(R.string.str_certification_btn_sms_msg_16), new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                try {
                                    // The block flag takes a value from a decoded comparison when
                                    // the user confirms the timeout dialog.
                                    resendBlocked = Integer.parseInt(StringDecoder.decode(-887950602, 1476765708,
                                            new byte[]{-93}, 1700388669, false)) > 0;
                                    String emptyText = StringDecoder.decode(1163944164, -282443288, new byte[0], -1771229645,
                                            false);
                                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-887950602, 1476765708,
                                            new byte[]{-93}, 1700388669, false)) > 0 ? 1 : 0];
                                    textArgs[Integer.parseInt(StringDecoder.decode(-1641310902, new byte[]{-31}, 634182910,
                                            -518582354, false)) <= 1 ? 0 : 1] = emptyText;
                                    // Clears the typed number so a stale code cannot be sent after
                                    // the timeout.
                                    MethodInvoker.invoke(certificationNoInput, MethodInvoker.EDIT_TEXT_SET_TEXT, textArgs);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // Resetting to null lets a later zero tick open the dialog
                                    // again unless resendBlocked is now true.
                                    dialog = null;
                                } catch (Throwable error) {
                                    throw rethrow(error);
                                }
                            }
                        },
                                getString(R.string.btn_check)
                                , false);
                    }
                }
                // For 125 seconds this gives 2 minutes and 5 seconds; for 59 it gives 0 and 59.
                int min = remainingSeconds / 60;
                int sec = remainingSeconds % 60;
                // Built from the value before the decrement at the end of this call, so the first
                // tick shows 180 as 3 minutes and 0 seconds.
                String remainTime = CertificationRequestActivity.this.getString(R.string.str_certification_sms_msg_4,
                        (Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(min)}),
                        (Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, new Object[]{Integer.valueOf(sec)}));
                // Fires only at exactly 120 and 60 seconds left; 120 / 60 gives 2 and 60 / 60
                // gives 1 for the toast's minutes.
                if (remainingSeconds == maxRemainSeconds - 60 || remainingSeconds == maxRemainSeconds - 120) {
                    Context applicationContext = getApplicationContext();
                    String timeFormat = getString(R.string.pay_signup_info_cert_number_time);
                    int minutes = remainingSeconds / 60;
                    Object[] timeArgs = {(Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, new Object[]{minutes})};
                    ToastHelper.show(applicationContext,
                            (String) MethodInvoker.invoke(null, MethodInvoker.STRING_FORMAT, new Object[]{timeFormat, timeArgs}));
                }
                // Reposting before the label update keeps the loop going every second, even while
                // the count sits at zero, until the back-press return above.
                sendEmptyMessageDelayed(0, 1000L);
                MethodInvoker.invoke(remainTimeView, MethodInvoker.TEXT_VIEW_SET_TEXT, new Object[]{remainTime});
                ViewHelper.invoke(remainTimeView, ViewHelper.VIEW_INVALIDATE, new Object[0]);
                // Decrementing last means the value just displayed is the one the next tick's
                // checks see reduced by one.
                remainingSeconds--;
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            context = this;
            // A fresh LayoutParams replaces the window attributes as a whole; its flags value
            // comes from a decoded comparison and dimAmount 0.2f sets how far the screen behind is
            // dimmed.
            WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
            lpWindow.flags = Integer.parseInt(StringDecoder.decode(1022002620, -991036224, new byte[]{84}, false)) <= 3 ? 2 : 3;
            lpWindow.dimAmount = 0.2f;
            Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 767900824, -1289285324,
                    -949314819, 380447180, false)) > 0 ? 1 : 0];
            attributeArgs[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                    1236937676, false)) > 1 ? 1 : 0] = lpWindow;
            MethodInvoker.invoke(getWindow(), MethodInvoker.WINDOW_SET_ATTRIBUTES, attributeArgs);
            // The layout is chosen by a decoded comparison; the findViewById calls below expect
            // the number field, both buttons and the time label to exist in it.
            setContentView(Integer.parseInt(StringDecoder.decode(949049620, -1041548082, -854886546, 8095695,
                    new byte[]{}, false)) > 2131558644
                    ? R.layout.certification_request_activity : R.layout.certification_info);
            Object[] krnArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 767900824, -1289285324,
                    -949314819, 380447180, false)) > 0 ? 1 : 0];
            krnArgs[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                    1236937676, false)) > 1 ? 1 : 0] = extraKrnKey;
            // Each value is read from the launching intent through MethodInvoker; getStringExtra
            // gives null for any extra the intent lacks.
            this.krn = (String) MethodInvoker.invoke(getIntent(), MethodInvoker.INTENT_GET_STRING_EXTRA, krnArgs);
            Object[] authInhrNoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 767900824, -1289285324,
                    -949314819, 380447180, false)) > 0 ? 1 : 0];
            authInhrNoArgs[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                    1236937676, false)) > 1 ? 1 : 0] = extraAuthInhrNoKey;
            this.authInhrNo = (String) MethodInvoker.invoke(getIntent(), MethodInvoker.INTENT_GET_STRING_EXTRA, authInhrNoArgs);
            Object[] serviceKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 767900824, -1289285324,
                    -949314819, 380447180, false)) > 0 ? 1 : 0];
            serviceKeyArgs[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                    1236937676, false)) > 1 ? 1 : 0] = extraServiceKey;
            this.serviceKey = (String) MethodInvoker.invoke(getIntent(), MethodInvoker.INTENT_GET_STRING_EXTRA, serviceKeyArgs);
            this.userName = (String) MethodInvoker.invoke(getIntent(), MethodInvoker.INTENT_GET_STRING_EXTRA, new Object[]{extraNameKey});
            certificationNoInput = (EditText) findViewById(R.id.et_certifi_no_input);
            reRequestButton = (Button) findViewById(R.id.btn_re_request);
            okButton = (Button) findViewById(R.id.btn_ok);
            remainTimeView = (TextView) findViewById(R.id.textview_remain_time);
            ActivityContentHelper.forActivity(this).bindContentView((ViewGroup) findViewById(android.R.id.content));
            DialogHelper.instance().setTitle((TextView) findViewById(R.id.text1), getString(R.string.str_certification_sms_msg_1));
            MethodInvoker.invoke(reRequestButton, MethodInvoker.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
            MethodInvoker.invoke(okButton, MethodInvoker.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
            // The custom filter comes first, so its replacement text is then capped to six
            // characters by LengthFilter.
            InputFilter[] filters = {certificationNoFilter, new InputFilter.LengthFilter(maxInputLength)};
            EditTextHelper.invoke(certificationNoInput, EditTextHelper.EDIT_TEXT_SET_FILTERS, new Object[]{filters});
            MethodInvoker.invoke(certificationNoInput, MethodInvoker.ADD_TEXT_CHANGED_LISTENER, new Object[]{inputWatcher});
            ViewFocusHelper.invoke(certificationNoInput, ViewFocusHelper.SET_ON_FOCUS_CHANGE_LISTENER, new Object[]{focusListener});
            // Cleared here so a countdown started by this instance is not stopped by a stale flag.
            backPressed = false;
            ((Boolean) MethodInvoker.invoke(countdownHandler, MethodInvoker.HANDLER_SEND_EMPTY_MESSAGE, new Object[]{1})).booleanValue();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag's value comes from a decoded comparison; the handler reads it only when the
        // count reaches zero.
        backPressed = Integer.parseInt(StringDecoder.decode(new byte[]{}, 767900824, -1289285324, -949314819, 380447180, false))
                > 0;
        this.finish();
    }
    
    @Override
    public void onClick(View v) {
        try {
            // The view id is fetched through MethodInvoker with an empty argument array whose size
            // comes from a decoded comparison.
            int id = (Integer) MethodInvoker.invoke(v, MethodInvoker.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                    1236937676, false)) > 1 ? 1 : 0]);
            // Which id is compared here is chosen by a decoded number; the else branch compares
            // against a second id chosen the same way.
            if (id == (Integer.parseInt(StringDecoder.decode(1566372892, new byte[]{}, 785997886, -1158648687, -1231108801,
                    false)) > 2131362196 ? R.id.btn_re_request : R.id.btn_profile_discount)) {
                // Shows or hides the progress dialog according to a decoded boolean before the
                // request is sent.
                startTmoneyProgressDialog(Integer.parseInt(StringDecoder.decode(new byte[]{}, 767900824, -1289285324,
                        -949314819, 380447180, false)) > 0);
                // Passing this as the listener sends the reply to onConnectionSuccess or
                // onConnectionError, where an MBR0027 success sets a new authInhrNo and restarts
                // the countdown.
                MBR0027Instance mBR0027Instance = new MBR0027Instance(context,this);
                mBR0027Instance.execute(this.serviceKey,this.userName,this.krn);
            } else if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -185511332, -998194363, -294080772,
                    949310883, false)) > 2131362190 ? R.id.btn_ok : R.id.btn_notice)) {
                Editable input = (Editable) EditTextHelper.invoke(certificationNoInput, EditTextHelper.EDIT_TEXT_GET_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                        1236937676, false)) > 1 ? 1 : 0]);
                // Only exactly six characters are sent; since the filters cap the field at six,
                // anything shorter falls to the error dialog.
                if (((Integer) EditTextHelper.invoke(input, EditTextHelper.EDITABLE_LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                        1236937676, false)) > 1 ? 1 : 0])).intValue() == 6) {
                    startTmoneyProgressDialog(Integer.parseInt(StringDecoder.decode(new byte[]{}, 767900824, -1289285324,
                            -949314819, 380447180, false)) > 0);
                    MBR0028Instance mBR0028Instance = new MBR0028Instance(context,this);
                    // The number is read from the field again and sent with authInhrNo, which
                    // holds the value from the latest MBR0027 reply if one has arrived.
                    mBR0028Instance.execute(this.serviceKey,this.userName, this.krn,
                            (String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(certificationNoInput,
                            EditTextHelper.EDIT_TEXT_GET_TEXT,
                            new Object[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17},
                            -1245226976, 1236937676, false)) > 1 ? 1 : 0]), MethodInvoker.EDITABLE_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17},
                            -1245226976, 1236937676, false)) <= 1 ? 0 : 1]),this.authInhrNo);
                } else {
                    // The dialog's message resource is chosen by a decoded comparison, and its
                    // button only dismisses it and clears the field.
                    dialog = DialogHelper.instance().showDialog(context, getString(Integer.parseInt(StringDecoder.decode(189989598,
                            new byte[]{}, -210611963, false)) > 2131889091
                            ? R.string.str_certification_btn_sms_msg_5 : R.string.str_certification_btn_sms_msg_3), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog = null;
                            }
                        }
                    }, getString(R.string.btn_check), false);
                    // Clears the short input so the user types the whole number again.
                    String emptyText = StringDecoder.decode(1614876451, -866045480, 1313319369, 809837001, new byte[0], false);
                    MethodInvoker.invoke(certificationNoInput, MethodInvoker.EDIT_TEXT_SET_TEXT, new Object[]{emptyText});
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    
    @Override
    public void onConnectionSuccess(String prex, ResponseDTO response) {
        try {
            // Any reply whose command is neither MBR_0027 nor MBR_0028 falls through both branches
            // and does nothing.
            if(response.getCmd() == ApiCommandConstants.EAPI_CONST.EAPI_CONST_001_MBR_0027) {
                // The cast holds because this branch is reached only for the MBR_0027 command.
                this.authInhrNo = ((MBR0027ResponseDTO)response).getResponse().getAuthInhrNo();
                resendBlocked = Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                        1236937676, false)) > 1;
                // The running handler loop picks up the reset count on its next tick; no new
                // message is posted here.
                remainingSeconds = maxRemainSeconds;
                String emptyText = StringDecoder.decode(1614876451, -866045480, 1313319369, 809837001, new byte[0], false);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 767900824, -1289285324,
                        -949314819, 380447180, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976, 1236937676,
                        false)) > 1 ? 1 : 0] = emptyText;
                MethodInvoker.invoke(certificationNoInput, MethodInvoker.EDIT_TEXT_SET_TEXT, textArgs);
                // Shows or hides the progress dialog according to a decoded comparison, the same
                // way as the other replies.
                startTmoneyProgressDialog(Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17},
                        -1245226976, 1236937676, false)) > 1);
            } else if(response.getCmd() == ApiCommandConstants.EAPI_CONST.EAPI_CONST_001_MBR_0028) {
                startTmoneyProgressDialog(Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17},
                        -1245226976, 1236937676, false)) > 1);
                // The dialog's message and button text are chosen by decoded comparisons; its
                // button ends the activity rather than just closing the dialog.
                dialog = DialogHelper.instance().showDialog(context,getString(Integer.parseInt(StringDecoder.decode(-1596855616,
                        -1439605728, -1439740427, new byte[]{}, false)) <= 2131889094
                        ? R.string.str_certification_btn_sms_msg_6 : R.string.str_certification_btn_sms_msg_7),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Result code 10 goes back to the activity that started this one,
                                // right before finish.
                                CertificationRequestActivity.this.setResult(10);
                                CertificationRequestActivity.this.finish();
                            }
                        },
                        getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1942051591, 451003076, -1239039994,
                        false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close),
                        Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976, 1236937676,
                        false)) > 1);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onConnectionError(ApiCommandConstants.EAPI_CONST apiCmd, String errCode,String errMsg) {
        // Toggles the progress dialog, then shows the server's errMsg in a dialog whose button
        // clears the number field.
        startTmoneyProgressDialog(Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                1236937676, false)) > 1);
        dialog = DialogHelper.instance().showDialog(context,errMsg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The field is cleared only while the dialog is still tracked, so a
                            // second press after dismissal does nothing.
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog = null;
                                String emptyText = StringDecoder.decode(new byte[0], -44012997, 1589796869, -1071684401, false);
                                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(911194416, -1027075664,
                                        new byte[]{-27}, -732110517, false)) > 0 ? 1 : 0];
                                textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -920278944, -1181744144,
                                        false)) > 1 ? 1 : 0] = emptyText;
                                MethodInvoker.invoke(certificationNoInput, MethodInvoker.EDIT_TEXT_SET_TEXT, textArgs);
                            }
                        } catch (Throwable error) {
                            throw rethrow(error);
                        }
                    }
                },
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1942051591, 451003076, -1239039994,
                false)) > 2131886511 ? R.string.btn_check : R.string.btn_charge),
                Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976, 1236937676, false))
                > 1);
    }

    /**
     * Keeps one progress dialog per activity; its message resource is picked by a decoded
     * comparison only when it is first created. Calling with false before any show still creates
     * the dialog, then dismisses it.
     */
    private void startTmoneyProgressDialog(boolean isStart) {
        if (progressDialog == null) {
            progressDialog = new TmoneyProgressDialog(CertificationRequestActivity.this, getString(Integer.parseInt(
                    StringDecoder.decode(-1576057412, new byte[]{}, -260356353, -1723121427, 249935680, false)) <= 2131887088
                    ? R.string.indicator_loading: R.string.indicator_online_pay_ing));
        }
        if (isStart) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
    
    /**
     * Returns the field's current text as a String, read through the same helper calls that
     * onClick uses for MBR0028.
     */
    public String getInputCertificationNo() {
        try {
            return (String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(certificationNoInput,
                    EditTextHelper.EDIT_TEXT_GET_TEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                    1236937676, false)) > 1 ? 1 : 0]), MethodInvoker.EDITABLE_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-687281979, -1587429810, new byte[]{17}, -1245226976,
                    1236937676, false)) <= 1 ? 0 : 1]);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(error), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
