/*
 * Runs an account-transfer load screen that hosts a web page in a WebView and carries data between
 * that page, the app's ApiClient calls and the next screens. onCreate reads the amount, pay type,
 * card type, fee rate and mileage use from the launching intent, configures the WebView and asks
 * ApiClient for init data. That reply goes to mileageHandler, which opens the account-transfer URL
 * or shows an error. When that page finishes loading, PageClient injects the script built by
 * getCallPayMileage once. The page then calls JsBridge.execute, whose load call sends
 * requestAccountTransfer; payHandler turns that result into the success or error dialog.
 * AppJsInterface lets the page return data or launch an external activity, and onActivityResult
 * feeds that activity's reply back to the page through checkFromMISP.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.vtms.TaglessPayHelper;

import unnamed.ActivityContentHelper;
import unnamed.ActivityResultHelper;
import com.fenlera.content.instance.MessageManager;
import unnamed.AlertHelper;
import unnamed.ApiClient;
import unnamed.CardManager2;
import unnamed.ByteHelper;
import unnamed.ClickGuard;
import unnamed.CustomDialog;
import unnamed.EditTextHelper;
import unnamed.LayoutInvoker;
import unnamed.Logger;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.PackageChecker;
import unnamed.PayListener;
import unnamed.PrefsHelper;
import unnamed.ResponseCallback;
import com.fenlera.config.ServerConfig;
import unnamed.SessionManager;
import unnamed.SimHelper;
import unnamed.SimType;
import unnamed.StringDecoder;
import unnamed.TmoneyInfo;
import unnamed.ViewHelper;
import unnamed.WebErrorHelper;

public class LoadAccountTransferActivity extends TmoneyActivity implements View.OnClickListener {
    /**
     * Set to the class's simple name in the constructor and passed as the tag to every Logger call
     * in the activity and its inner classes.
     */
    public final String logTag;
    public final String rawToken;
    public final Handler uiHandler;
    /**
     * Read from the launching intent in onCreate; a value of zero or below makes onCreate call
     * finish. It is written into the injected page script and also passed to
     * requestAccountTransfer, so both sides see the same amount.
     */
    public int amount;
    /**
     * Read from the launching intent in onCreate and sent unchanged to both the page script
     * (through APPEND_INT) and requestAccountTransfer.
     */
    public int payType;
    /**
     * Assigned in checkFromMISP, mileageHandler and onPageFinished from a comparison on a parsed
     * decoded number, just before each of those places loads something into the WebView.
     */
    public boolean mileageFlag;
    /**
     * Intent extra read with a literal default of 0; it becomes the second element of the feeValue
     * string assembled in load.
     */
    public int feeRate;
    /**
     * Intent extra with a literal default of 0. A value above zero switches the mileage parameter
     * in getCallPayMileage and the flag argument in load, and the value itself starts the feeValue
     * string.
     */
    public int mileageUse;
    /**
     * One-shot guard for onPageFinished. It starts false and is set true right after the script is
     * injected, so later page finishes (redirects, reloads, in-page navigation) do not run the
     * script a second time during this activity's life.
     */
    public boolean payloadInjected;
    public String cardType;
    /**
     * Both written only by JsBridge.execute, just before it calls load. getPayMethodVal and the
     * payAmount argument of requestAccountTransfer read them there, so they hold the values from
     * the most recent execute call.
     */
    public String payMethod;
    public String payAmount;
    /**
     * Filled by onActivityResult from the returned intent's extras and joined into the URL that
     * checkFromMISP loads. If the result intent is null they keep whatever they held before, which
     * is null on the first result.
     */
    public String mispToken;
    public String mispData;
    /**
     * Init response stored by requestInitData's onSuccess before the message is sent to
     * mileageHandler. The transfer URL is loaded only after that message arrives, so it is set
     * before getCallPayMileage hex-encodes it for the script.
     */
    public byte[] responseBytes;
    /**
     * Assembled in load from mileageUse, feeRate, cardType and a card setup value, then passed as
     * the last data argument of requestAccountTransfer.
     */
    public String feeValue;
    /**
     * Created in onCreate before any page loads. PageClient shows it when a page starts and
     * dismisses it when one finishes; the result dialogs also dismiss it. Every use checks it for
     * null first.
     */
    public TmoneyProgressDialog progressDialog;
    public WebView webView;
    /**
     * The success CustomDialog built in showSuccessDialog; its two button listeners dismiss it
     * before leaving the screen.
     */
    public CustomDialog dialog;
    public TextView titleView;
    public ImageButton leftButton;
    public CardManager2 cardManager;
    public ApiClient apiClient;
    public PrefsHelper prefs;
    public ServerConfig serverConfig;
    /**
     * These four identifiers are captured once in onCreate and then written, in this order, into
     * the script that getCallPayMileage builds.
     */
    public String simSerial;
    public String deviceId;
    public String simNumber;
    public String cardNumber;
    /**
     * Receives the requestInitData outcome as a Bundle in message.obj and decides whether the
     * transfer page is opened.
     */
    public Handler mileageHandler;
    /**
     * Receives the requestAccountTransfer outcome as a Bundle in message.obj and decides between
     * the success dialog and the error dialog.
     */
    public Handler payHandler;
    public static final String LIMIT_KEY = "limit";
    public static final String RATE_KEY = "rate";
    public static final String USE_MILEAGE_KEY = "use_mileage";

    /**
     * Hands the external activity's reply to the page by loading a URL made of a decoded prefix,
     * mispToken, a separator, mispData and a decoded suffix. Its separator and suffix are decoded
     * with the same arguments that getCallPayMileage uses for its separators and suffix.
     */
    private void checkFromMISP() {
        try {
            mileageFlag = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377, false)) > 0;
            // Java string concatenation writes a null mispToken or mispData as the four characters
            // null, so the URL is always built even when the result carried no extras.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, 1493699472, -1046554819,
                    -1822066014, -1326351773, false) + mispToken
                    + StringDecoder.decode(new byte[]{}, -135442066, -1135842091, 1067742944, -2032625927, false)
                    + mispData + StringDecoder.decode(new byte[]{}, -826864260, 1064072154, 240413398, false));
        } catch (Exception e) {
            // Unlike the other methods here, a failure is only logged with its stack trace and not
            // rethrown, so a bad result leaves the current page as it is.
            Logger.error(logTag, Logger.stackTraceOf(e));
        }
    }

    // Builds the script that hands the device, card and amount data to the payment page
    private String getCallPayMileage() {
        // The whole build runs inside one try block; any Throwable, checked or not, is rethrown
        // unchanged through sneakyThrow instead of being wrapped.
        try {
            // Default mileage parameter. It is decoded with the same arguments as the flag load
            // sends when mileageUse is zero, so the script and the transfer request follow the
            // same no-mileage choice.
            String mileageParam = StringDecoder.decode(1931504018, -648977618, 988731726, 1000704382, new byte[]{}, false);
            // With mileage in use, the parameter is decoded with a two-byte key, and the key and
            // arguments depend on whether TmoneyInfo reports the CI type.
            if (mileageUse > 0) {
                boolean isCiType = TmoneyInfo.getInstance(this).isTmoneyType(TmoneyInfo.ETMONEY_TYPE.CI);
                byte[] keyBytes = new byte[2];
                if (isCiType) {
                    keyBytes[0] = -49;
                    keyBytes[1] = -16;
                    mileageParam = StringDecoder.decode(-1691007978, 744581928, 1449823329, keyBytes, -1917672265, false);
                } else {
                    keyBytes[0] = -18;
                    keyBytes[1] = 64;
                    mileageParam = StringDecoder.decode(-945372467, -564726245, 1766770744, keyBytes, -179000060, false);
                }
            }
            // Builds the script as a chain: each MethodInvoker call gets the builder returned by
            // the previous call. The order of the pieces is prefix, hex response, separator,
            // simSerial, then deviceId, simNumber, cardNumber, amount, payType and mileageParam,
            // each after a separator, and last the suffix.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, -521540108,
                    -1710919925, false);
            int prefixAppendId = MethodInvoker.APPEND_STRING;
            // The length of this argument array and the slot written below each come from a
            // ternary on a parsed decoded number. A store only succeeds with an index below the
            // length, so the only outcome that does not throw ArrayIndexOutOfBoundsException is a
            // one-element array written at slot 0. The same pattern repeats through the file.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, prefixAppendId, prefixArgs);
            // The init reply goes into the script as hex text from ByteHelper.toHexString, so the
            // raw bytes travel inside a plain string. responseBytes is already set here, because
            // this script is built only after the page loaded from mileageHandler finishes.
            String encodedData = ByteHelper.toHexString(responseBytes);
            int dataAppendId = MethodInvoker.APPEND_STRING;
            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            dataArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = encodedData;
            StringBuilder builder2 = (StringBuilder) MethodInvoker.invoke(builder1, dataAppendId, dataArgs);
            String dataSeparator = StringDecoder.decode(224239415, -291285275, 480438380, 514579956, new byte[]{}, false);
            int dataSeparatorAppendId = MethodInvoker.APPEND_STRING;
            Object[] dataSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            dataSeparatorArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = dataSeparator;
            StringBuilder builder3 = (StringBuilder) MethodInvoker.invoke(builder2, dataSeparatorAppendId, dataSeparatorArgs);
            // The separator decoded just below uses the same arguments as the separators between
            // all later fields and as the one in checkFromMISP's URL.
            String serial = simSerial;
            int serialAppendId = MethodInvoker.APPEND_STRING;
            Object[] serialArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            serialArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = serial;
            StringBuilder builder4 = (StringBuilder) MethodInvoker.invoke(builder3, serialAppendId, serialArgs);
            String separator = StringDecoder.decode(new byte[]{}, -135442066, -1135842091, 1067742944, -2032625927, false);
            int separatorAppendId = MethodInvoker.APPEND_STRING;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
            StringBuilder builder5 = (StringBuilder) MethodInvoker.invoke(builder4, separatorAppendId, separatorArgs);
            String device = deviceId;
            // From here on the single argument goes in a literal one-element array, not the
            // computed sizing used above; the chain's order is unchanged.
            StringBuilder builder6 = (StringBuilder) MethodInvoker.invoke(builder5, MethodInvoker.APPEND_STRING, new Object[]{device});
            String separator2 = StringDecoder.decode(new byte[]{}, -135442066, -1135842091, 1067742944, -2032625927, false);
            StringBuilder builder7 = (StringBuilder) MethodInvoker.invoke(builder6, MethodInvoker.APPEND_STRING, new Object[]{separator2});
            String number = simNumber;
            StringBuilder builder8 = (StringBuilder) MethodInvoker.invoke(builder7, MethodInvoker.APPEND_STRING, new Object[]{number});
            String separator3 = StringDecoder.decode(new byte[]{}, -135442066, -1135842091, 1067742944, -2032625927, false);
            StringBuilder builder9 = (StringBuilder) MethodInvoker.invoke(builder8, MethodInvoker.APPEND_STRING, new Object[]{separator3});
            String card = cardNumber;
            StringBuilder builder10 = (StringBuilder) MethodInvoker.invoke(builder9, MethodInvoker.APPEND_STRING, new Object[]{card});
            String separator4 = StringDecoder.decode(new byte[]{}, -135442066, -1135842091, 1067742944, -2032625927,
                    false);
            StringBuilder builder11 = (StringBuilder) MethodInvoker.invoke(builder10, MethodInvoker.APPEND_STRING, new Object[]{separator4});
            int amountValue = amount;
            // amount and payType go in through the APPEND_INT id rather than APPEND_STRING, so the
            // int fields are passed as boxed Integers, not pre-formatted text.
            StringBuilder builder12 = (StringBuilder) MethodInvoker.invoke(builder11, MethodInvoker.APPEND_INT, new Object[]{amountValue});
            String separator5 = StringDecoder.decode(new byte[]{}, -135442066, -1135842091, 1067742944, -2032625927,
                    false);
            StringBuilder builder13 = (StringBuilder) MethodInvoker.invoke(builder12, MethodInvoker.APPEND_STRING, new Object[]{separator5});
            int payTypeValue = payType;
            StringBuilder builder14 = (StringBuilder) MethodInvoker.invoke(builder13, MethodInvoker.APPEND_INT, new Object[]{payTypeValue});
            String separator6 = StringDecoder.decode(new byte[]{}, -135442066, -1135842091, 1067742944, -2032625927,
                    false);
            // Two chained calls in one expression: the last separator is added first, then
            // mileageParam, which is the value chosen by the mileageUse check at the top.
            StringBuilder builder15 = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder14,
                    MethodInvoker.APPEND_STRING, new Object[]{separator6}), MethodInvoker.APPEND_STRING, new Object[]{mileageParam});
            String suffix = StringDecoder.decode(new byte[]{}, -826864260, 1064072154, 240413398, false);
            // Adds the suffix and then calls TO_STRING on the result. onPageFinished passes the
            // returned text to the WebView's LOAD_URL call.
            String script = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder15, MethodInvoker.APPEND_STRING,
                    new Object[]{suffix}), MethodInvoker.TO_STRING, new Object[0]);
            return script;
        } catch (Throwable throwable) {
            // sneakyThrow is declared to return RuntimeException only so the throw statement
            // compiles; it always throws and never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the pay method stored by JsBridge.execute. load, its only caller here, runs from
     * execute right after that field is assigned, so it sees the page's latest value.
     */
    private String getPayMethodVal() {
        return this.payMethod;
    }

    /**
     * Builds feeValue and sends the transfer request; JsBridge.execute calls it after storing
     * payMethod and payAmount. With mileageUse 500 and feeRate 2, feeValue starts with 500, a
     * separator, 2 and another separator, then cardType, a separator and the card's fee setup
     * value.
     */
    private void load() {
        try {
            StringBuilder builder = new StringBuilder();
            int mileageValue = mileageUse;
            int mileageAppendId = MethodInvoker.APPEND_INT;
            Object[] mileageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            mileageArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = mileageValue;
            StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, mileageAppendId, mileageArgs);
            // The three separators in feeValue share one set of decode arguments, which differ
            // from the separator used in the page script.
            String separator = StringDecoder.decode(-718827767, -863723698, -2012329114, new byte[]{}, -651517676, false);
            int separatorAppendId = MethodInvoker.APPEND_STRING;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
            StringBuilder builder2 = (StringBuilder) MethodInvoker.invoke(builder1, separatorAppendId, separatorArgs);
            int feeRateValue = feeRate;
            int feeRateAppendId = MethodInvoker.APPEND_INT;
            Object[] feeRateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            feeRateArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = feeRateValue;
            StringBuilder builder3 = (StringBuilder) MethodInvoker.invoke(builder2, feeRateAppendId, feeRateArgs);
            String separator2 = StringDecoder.decode(-718827767, -863723698, -2012329114, new byte[]{}, -651517676, false);
            int separatorAppendId2 = MethodInvoker.APPEND_STRING;
            Object[] separatorArgs2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            separatorArgs2[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = separator2;
            StringBuilder builder4 = (StringBuilder) MethodInvoker.invoke(builder3, separatorAppendId2, separatorArgs2);
            String cardTypeValue = cardType;
            int cardTypeAppendId = MethodInvoker.APPEND_STRING;
            Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            cardTypeArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = cardTypeValue;
            StringBuilder builder5 = (StringBuilder) MethodInvoker.invoke(builder4, cardTypeAppendId, cardTypeArgs);
            String separator3 = StringDecoder.decode(-718827767, -863723698, -2012329114, new byte[]{}, -651517676, false);
            StringBuilder builder6 = (StringBuilder) MethodInvoker.invoke(builder5, MethodInvoker.APPEND_STRING, new Object[]{separator3});
            // CardManager2 supplies the setup value stored for the FEE_TRANSFER code; it is the
            // last element of feeValue.
            String setupValue = cardManager.getSetupValue(MktpCommand.AFLT_STUP_VAL_CD.FEE_TRANSFER.getCode());
            feeValue = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder6, MethodInvoker.APPEND_STRING, new Object[]{setupValue}),
                    MethodInvoker.TO_STRING, new Object[0]);
            // The request's arguments are positional, so their order must match
            // ApiClient.requestAccountTransfer. Several are decoded fixed values, and one is
            // chosen by mileageUse: above zero sends one decoded flag, otherwise the same value as
            // getCallPayMileage's default mileage parameter. The listener answers through
            // payHandler, not by touching the UI itself.
            apiClient.requestAccountTransfer(serverConfig.getServiceId(), serverConfig.getServiceKey(), serverConfig.getServiceType(),
                    SimHelper.getSimInfo(this, SimType.ESIM_TYPE.USIM).getType(),
                    StringDecoder.decode(new byte[0], -1057392850, 388710157, 1752166600, false), cardManager.getCardSerial(),
                    StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377, false),
                    StringDecoder.decode(1475734035, -1481714543, new byte[]{}, -263765351, false),
                    mileageUse > 0 ? StringDecoder.decode(new byte[]{}, -1155641794, 620725256, false)
                    : StringDecoder.decode(1931504018, -648977618, 988731726, 1000704382, new byte[]{}, false),
                    StringDecoder.decode(new byte[]{}, 1612594352, 1720358933, 265340426, -855447801, false),
                    getPayMethodVal(), amount, payType,
                    StringDecoder.decode(new byte[]{}, -2004987629, -934907497, -1095261863, 2079094869, false), payAmount,
                    feeValue, new PayListener() {
                // On success the reply's message, amount and balance are not forwarded. Only a
                // decoded success code is stored under the code key, and payHandler shows the
                // success dialog only when that value equals its own decoded success text.
                @Override
                public void onSuccess(String code, String resultMessage, int amountValue, int balanceValue) {
                    try {
                        int obtainId = MethodInvoker.MESSAGE_OBTAIN;
                        int one = 1;
                        // MESSAGE_OBTAIN is invoked with a null target, as for a static call, and
                        // returns a Message; the code below puts the result Bundle in its obj
                        // field.
                        Message message = (Message) MethodInvoker.invoke(null, obtainId,
                                new Object[Integer.parseInt(StringDecoder.decode(-142741641, -1356432239, 1163477971,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                        Bundle bundle = new Bundle();
                        String codeKey = StringDecoder.decode(-76170302, new byte[]{}, -602491927, 963704050, false);
                        String successCode = StringDecoder.decode(-142741641, -1356432239, 1163477971, new byte[]{}, false);
                        int putStringId = MethodInvoker.BUNDLE_PUT_STRING;
                        Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(2026509569, new byte[]{}, -584982000,
                                913830765, -974883100, false)) > 1 ? 2 : 1];
                        putArgs[Integer.parseInt(StringDecoder.decode(-142741641, -1356432239, 1163477971, new byte[]{}, false))
                                > 1 ? 1 : 0] = codeKey;
                        putArgs[Integer.parseInt(StringDecoder.decode(-1169193093, 1583399601, new byte[]{}, 1272549503, false))
                                > 0 ? 1 : 0] = successCode;
                        MethodInvoker.invoke(bundle, putStringId, putArgs);
                        // Both handlers cast message.obj straight to Bundle, so every sender in
                        // this class must put a Bundle there.
                        message.obj = bundle;
                        Handler handler = LoadAccountTransferActivity.this.payHandler;
                        int sendId = MethodInvoker.SEND_MESSAGE;
                        Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-1169193093, 1583399601,
                                new byte[]{}, 1272549503, false)) > 0 ? 1 : 0];
                        sendArgs[Integer.parseInt(StringDecoder.decode(-142741641, -1356432239, 1163477971, new byte[]{}, false))
                                <= 1 ? 0 : one] = message;
                        ((Boolean) MethodInvoker.invoke(handler, sendId, sendArgs)).booleanValue();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                // The failure path stores the server's code and error message under their keys, so
                // payHandler's equality test fails on the code and the message is shown by
                // showErrorDialog.
                @Override
                public void onFailure(String code, String errorMessage) {
                    try {
                        int obtainId = MethodInvoker.MESSAGE_OBTAIN;
                        int one = 1;
                        Message message = (Message) MethodInvoker.invoke(null, obtainId,
                                new Object[Integer.parseInt(StringDecoder.decode(-142741641, -1356432239, 1163477971,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                        Bundle bundle = new Bundle();
                        String codeKey = StringDecoder.decode(-76170302, new byte[]{}, -602491927, 963704050, false);
                        int putCodeId = MethodInvoker.BUNDLE_PUT_STRING;
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(2026509569, new byte[]{}, -584982000,
                                913830765, -974883100, false)) > 3 ? 3 : 2];
                        codeArgs[Integer.parseInt(StringDecoder.decode(-142741641, -1356432239, 1163477971, new byte[]{}, false))
                                > 1 ? 1 : 0] = codeKey;
                        codeArgs[Integer.parseInt(StringDecoder.decode(-1169193093, 1583399601, new byte[]{}, 1272549503, false))
                                > 0 ? 1 : 0] = code;
                        MethodInvoker.invoke(bundle, putCodeId, codeArgs);
                        String messageKey = StringDecoder.decode(-373077909, new byte[]{}, 1561175454, false);
                        int putMessageId = MethodInvoker.BUNDLE_PUT_STRING;
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(2026509569, new byte[]{},
                                -584982000, 913830765, -974883100, false)) <= 3 ? 2 : 3];
                        messageArgs[Integer.parseInt(StringDecoder.decode(-142741641, -1356432239, 1163477971, new byte[]{}, false))
                                > 1 ? 1 : 0] = messageKey;
                        messageArgs[Integer.parseInt(StringDecoder.decode(-1169193093, 1583399601, new byte[]{}, 1272549503, false))
                                > 0 ? 1 : 0] = errorMessage;
                        MethodInvoker.invoke(bundle, putMessageId, messageArgs);
                        message.obj = bundle;
                        Handler handler = LoadAccountTransferActivity.this.payHandler;
                        int sendId = MethodInvoker.SEND_MESSAGE;
                        Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-1169193093, 1583399601,
                                new byte[]{}, 1272549503, false)) > 0 ? 1 : 0];
                        sendArgs[Integer.parseInt(StringDecoder.decode(-142741641, -1356432239, 1163477971, new byte[]{}, false))
                                <= 1 ? 0 : one] = message;
                        ((Boolean) MethodInvoker.invoke(handler, sendId, sendArgs)).booleanValue();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                // Each anonymous and inner class has its own copy of this generic rethrow, so
                // checked exceptions can leave the overridden callbacks, which declare none,
                // without being wrapped.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the first-load preference from a comparison on a parsed decoded number; both
     * success-dialog buttons call it after they act.
     */
    private void setFirstLoad() {
        this.prefs.setFirstLoad(Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1);
    }

    /**
     * Closes the screen with a custom transition. overridePendingTransition has to follow finish
     * directly to apply to this exit; each animation is chosen by comparing a decoded number with
     * a fixed threshold.
     */
    private void showCancel() {
        finish();
        overridePendingTransition(Integer.parseInt(StringDecoder.decode(-188279387,
                new byte[]{}, 1573725385, 881281087, false)) > 2130771988
                ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                Integer.parseInt(StringDecoder.decode(-2061591105,
                new byte[]{}, -1758115694, false)) <= 2130771991
                ? R.anim.anim_prev_out : R.anim.anim_stay_still);
    }

    /**
     * Shows the message in an alert and closes the screen once the alert's subscription fires. If
     * building the alert throws, onBackPressed is called instead, which leads to showCancel, so
     * the screen closes either way.
     */
    private void showErrorDialog(String message) {
        try {
            if (this.progressDialog!=null) {
                this.progressDialog.dismiss();
            }
            // The button label is chosen by a decoded comparison. The lambda runs when
            // AlertHelper's result emits; the lambda calls finish and then the transition, keeping
            // the required order.
            AlertHelper.getInstance().showAlert(this, message, this.getString(Integer.parseInt(StringDecoder.decode(58960224,1614825162,new byte[]{},-2105429293,false))>2131886511?R.string.btn_check:R.string.btn_charge)).subscribe(()->{
                    LoadAccountTransferActivity.this.finish();
                    LoadAccountTransferActivity.this.overridePendingTransition((Integer.parseInt(StringDecoder.decode(-188279387,new byte[]{},1573725385,881281087,false))>2130771990?R.anim.anim_prev_out:R.anim.anim_prev_in), (Integer.parseInt(StringDecoder.decode(-2061591105,new byte[]{},-1758115694,false))>2130771989?R.anim.anim_prev_out:R.anim.anim_prev_in));
            });
        } catch (Exception ex) {
            this.onBackPressed();
        }
    }

    /**
     * Asks whether to go on to the screen handled by IncomingActivity; reached from the success
     * dialog's home button only while the first-load flag is set and SessionManager reports no
     * subtraction registration. Yes opens IncomingActivity with a transition, no opens
     * MainActivity, and both then finish this activity.
     */
    private void showSubstractionDialog() {
        try {
            AlertHelper.getInstance().showConfirm(this, this.getString((Integer.parseInt(StringDecoder.decode(262132037,1762128102,new byte[]{},197353231,-1196418707,false))>2131889408?R.string.substraction_reg_message:R.string.string_os_android)), this.getString(Integer.parseInt(StringDecoder.decode(1975508717,new byte[]{},444599348,1179572354,false))>2131886537?R.string.btn_no:R.string.btn_next_change), this.getString(Integer.parseInt(StringDecoder.decode(1421001803,new byte[]{},-459675769,-2049643211,false))>2131886576?R.string.btn_yes:R.string.btn_wifi)).subscribe((confirmed)->{
                    try {
                        // The confirm result arrives boxed and is unboxed through BOOLEAN_VALUE,
                        // so a true answer is the only one that opens IncomingActivity.
                        if ((Boolean) MethodInvoker.invoke(confirmed, MethodInvoker.BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decode(1111307669,1987453938,new byte[]{},false))>1?1:0])) {
                            LoadAccountTransferActivity.this.startActivity(new Intent(LoadAccountTransferActivity.this.getApplicationContext(), IncomingActivity.class));
                            LoadAccountTransferActivity.this.overridePendingTransition((Integer.parseInt(StringDecoder.decode(92218230,800210146,533592406,new byte[]{},-358809920,false))>2130771984?R.anim.anim_next_in:R.anim.anim_intro_tmoney_2), (Integer.parseInt(StringDecoder.decode(new byte[]{},640587128,1212942024,981211254,1012517818,false))<=2130771988?R.anim.anim_next_out:R.anim.anim_next_out_intro));
                        } else {
                            LoadAccountTransferActivity.this.startActivity(new Intent(LoadAccountTransferActivity.this.getApplicationContext(), MainActivity.class));
                        }
                        LoadAccountTransferActivity.this.finish();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                });
        } catch (Exception ex) {
            // If the confirm dialog cannot be shown, the user is sent to MainActivity, the same
            // place a no answer leads.
            this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
            this.finish();
        }
    }

    /**
     * Builds and shows the success dialog with two buttons: one goes home or to the subtraction
     * prompt, the other goes to FromLifeActivity. Any exception while building it sends the user
     * to MainActivity and finishes.
     */
    private void showSuccessDialog() {
        try {
            if (this.progressDialog!=null) {
                this.progressDialog.dismiss();
            }
            View.OnClickListener homeListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The prompt path is taken only when PrefsHelper still reports a first load
                    // and SessionManager reports no subtraction registration; otherwise the dialog
                    // closes and MainActivity opens.
                    if (LoadAccountTransferActivity.this.prefs.isFirstLoad()&&!(SessionManager.getInstance(LoadAccountTransferActivity.this.getApplicationContext()).isSubtractionRegistered())) {
                        LoadAccountTransferActivity.this.showSubstractionDialog();
                    } else {
                        if (LoadAccountTransferActivity.this.dialog!=null) {
                            LoadAccountTransferActivity.this.dialog.dismiss();
                        }
                        Intent intent = new Intent(LoadAccountTransferActivity.this.getApplicationContext(), MainActivity.class);
                        LoadAccountTransferActivity.this.startActivity(intent);
                        LoadAccountTransferActivity.this.finish();
                        LoadAccountTransferActivity.this.overridePendingTransition((Integer.parseInt(StringDecoder.decode(-1819415593,-821416035,new byte[]{},-566629909,-550755457,false))>2130771988?R.anim.anim_prev_in:R.anim.anim_next_out_intro), (Integer.parseInt(StringDecoder.decode(-1274521535,1487009053,495861117,new byte[]{},318252752,false))<=2130771991?R.anim.anim_prev_out:R.anim.anim_stay_still));
                    }
                    // Runs after both branches, so the first-load preference is written whether
                    // the user was prompted or sent home.
                    LoadAccountTransferActivity.this.setFirstLoad();
                }
            };
            // Dismisses the dialog only while it is showing, then opens FromLifeActivity with one
            // decoded extra and finishes with a forward transition.
            View.OnClickListener lifeListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (LoadAccountTransferActivity.this.dialog!=null&&LoadAccountTransferActivity.this.dialog.isShowing()) {
                            LoadAccountTransferActivity.this.dialog.dismiss();
                        }
                        Intent intent = new Intent(LoadAccountTransferActivity.this.getApplicationContext(), FromLifeActivity.class);
                        String extraKey = StringDecoder.decode(new byte[]{}, -1238371050, 380114680, 711933933, false);
                        String extraValue = StringDecoder.decode(-1373771066, new byte[]{}, 1815844062, -1721404207, false);
                        int putExtraId = MethodInvoker.INTENT_PUT_EXTRA;
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -718992447, 741427923,
                                false)) > 3 ? 3 : 2];
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1850129145, 897195382, 1827407956,
                                -633540128, false)) > 1 ? 1 : 0] = extraKey;
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447230041, -1369074657, -932698330, false))
                                > 0 ? 1 : 0] = extraValue;
                        // Intent.putExtra returns the same Intent object it was called on, so
                        // starting the original intent on the next line still carries the extra.
                        Intent extraIntent = (Intent) MethodInvoker.invoke(intent, putExtraId, extraArgs);
                        LoadAccountTransferActivity.this.startActivity(intent);
                        LoadAccountTransferActivity.this.finish();
                        LoadAccountTransferActivity.this.overridePendingTransition((Integer.parseInt(StringDecoder.decode(-709899755,-1479460398,1293261523,-1999517577,new byte[]{},false))>2130771984?R.anim.anim_next_in:R.anim.anim_intro_tmoney_2), (Integer.parseInt(StringDecoder.decode(-702083630,1056100533,new byte[]{},-2082717797,745023419,false))<=2130771988?R.anim.anim_next_out:R.anim.anim_next_out_intro));
                        LoadAccountTransferActivity.this.setFirstLoad();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // The title, description and button label are each chosen by a decoded comparison. The
            // dialog holds the home listener and the life listener; storing it in the field lets
            // those listeners dismiss it later.
            this.dialog = new CustomDialog(this, getString(Integer.parseInt(StringDecoder.decode(-1185573833,new byte[]{},1943363225,1426787948,false))>2131887312?R.string.load_msg_success:R.string.load_msg_postpaid_card_join_agree), getString(Integer.parseInt(StringDecoder.decode(211298403,1555773301,new byte[]{},1318517877,-1279996110,false))<=2131887284?R.string.load_msg_description2:R.string.load_msg_description_2), homeListener, getString(Integer.parseInt(StringDecoder.decode(58960224,1614825162,new byte[]{},-2105429293,false))<=2131886513?R.string.btn_check:R.string.btn_close), lifeListener);
            this.dialog.show();
        } catch (Exception ex) {
            this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
            this.finish();
        }
    }

    /**
     * Receives the reply from the activity started by launchAcnt. It logs the request code, copies
     * two string extras into mispToken and mispData, and passes them to the page through
     * checkFromMISP.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(724510496,
                    new byte[]{}, 1409892286, -842821934, 133357685, false);
            int labelAppendId = MethodInvoker.APPEND_STRING;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = label;
            StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
            int codeAppendId = MethodInvoker.APPEND_INT;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = requestCode;
            Logger.debug(tag,
                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder1, codeAppendId, codeArgs), MethodInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1
                    : 0]));
            // With a null result intent the extras are not read, but checkFromMISP still runs
            // below with the fields' previous values.
            if (intent != null) {
                Bundle extras = (Bundle) EditTextHelper.invoke(intent, EditTextHelper.GET_EXTRAS,
                        new Object[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1
                        ? 1 : 0]);
                String tokenKey = StringDecoder.decode(new byte[]{}, -68286341,
                        1379464703, 879666108, false);
                int getTokenId = MethodInvoker.BUNDLE_GET_STRING;
                Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350,
                        -646771377, false)) > 0 ? 1 : 0];
                tokenArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = tokenKey;
                // Extras are fetched again for each key; each read uses BUNDLE_GET_STRING on the
                // Bundle returned by GET_EXTRAS.
                mispToken = (String) MethodInvoker.invoke(extras, getTokenId, tokenArgs);
                Bundle extras1 = (Bundle) EditTextHelper.invoke(intent, EditTextHelper.GET_EXTRAS,
                        new Object[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1
                        ? 1 : 0]);
                String dataKey = StringDecoder.decode(2013866078, -969794212, 1837527439, 422576674,
                        new byte[]{}, false);
                int getDataId = MethodInvoker.BUNDLE_GET_STRING;
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350,
                        -646771377, false)) > 0 ? 1 : 0];
                dataArgs[0] = dataKey;
                mispData = (String) MethodInvoker.invoke(extras1, getDataId, dataArgs);
            }
            // checkFromMISP runs before the superclass handler, so the page receives the reply
            // before TmoneyActivity sees the result.
            this.checkFromMISP();
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Back navigation is routed to showCancel, so it uses the same exit transition as the title
     * bar's left button and skips the default back handling.
     */
    @Override
    public void onBackPressed() {
        this.showCancel();
    }

    /**
     * Handles title-bar clicks. ClickGuard drops clicks it reports as not allowed, so fast
     * repeated taps do not trigger showCancel more than once.
     */
    @Override
    public void onClick(View view) {
        try {
            if (!ClickGuard.isClickAllowed()) {
                return;
            }
            // The view's id is read through VIEW_GET_ID and compared with one of two ids chosen by
            // a decoded comparison; only a match leads to showCancel.
            if ((((Integer)(MethodInvoker.invoke(view, MethodInvoker.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decode(1111307669,1987453938,new byte[]{},false))>1?1:0]))).intValue())==(Integer.parseInt(StringDecoder.decode(429972312,1016045952,new byte[]{},-1142652051,1796789699,false))<=2131362171?R.id.btn_left:R.id.btn_left_arrow)) {
                this.showCancel();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Order matters here: intent values are read first, helpers and device identifiers next, then
     * the WebView is configured and its clients attached, and only then is the init request sent,
     * whose reply loads the first page.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // The layout is chosen by comparing a decoded number with a fixed threshold; the
            // findViewById calls below expect the tv_title, btn_left, btn_right and wv_payment
            // views to exist in it.
            this.setContentView((Integer.parseInt(StringDecoder.decode(105925268,new byte[]{},1514963807,-915581673,274459041,false))>2131558769?R.layout.load_account_transfer_activity:R.layout.left_menu_top));
            Intent intent = getIntent();
            String amountKey = StringDecoder.decode(1581363111, new byte[]{}, -1773906861, -1367116483,
                    2062352750, false);
            // The default for a missing amount extra is 1 or 0 depending on a decoded comparison;
            // a result of 0 makes the check below close the screen.
            int defaultAmount = Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0;
            int getAmountId = MethodInvoker.GET_INT_EXTRA;
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 603844980, -1291657932,
                    -1703472027, 101014626, false)) > 1 ? 2 : 1];
            amountArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = amountKey;
            amountArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377, false)) > 0 ? 1 : 0] = defaultAmount;
            // GET_INT_EXTRA returns an Integer that is unboxed straight into the field, with the
            // key and default in the argument array sized above.
            this.amount = (Integer) MethodInvoker.invoke(intent, getAmountId, amountArgs);
            Intent intent1 = getIntent();
            String payTypeKey = StringDecoder.decode(1510299109, 553281840, 192874865, new byte[]{}, 851163693, false);
            int defaultPayType = Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0;
            int getPayTypeId = MethodInvoker.GET_INT_EXTRA;
            Object[] payTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 603844980, -1291657932,
                    -1703472027, 101014626, false)) <= 3 ? 2 : 3];
            payTypeArgs[Integer.parseInt(StringDecoder.decode(1111307669, 1987453938, new byte[]{}, false)) > 1 ? 1 : 0] = payTypeKey;
            payTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377, false)) > 0 ? 1 : 0] = defaultPayType;
            this.payType = (Integer) MethodInvoker.invoke(intent1, getPayTypeId, payTypeArgs);
            Intent intent2 = getIntent();
            String cardTypeKey = StringDecoder.decode(-1759582738, new byte[]{}, -1873992472, false);
            int getCardTypeId = MethodInvoker.GET_STRING_EXTRA;
            Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2034676438, 253813350, -646771377,
                    false)) > 0 ? 1 : 0];
            cardTypeArgs[0] = cardTypeKey;
            this.cardType = (String) MethodInvoker.invoke(intent2, getCardTypeId, cardTypeArgs);
            Intent intent3 = getIntent();
            String feeRateKey = StringDecoder.decode(new byte[]{}, -1430125216, -1343799679, -1669400048, false);
            // feeRate and mileageUse use literal two-element arrays with a default of 0, so a
            // missing extra means no fee rate and no mileage.
            this.feeRate = (Integer) MethodInvoker.invoke(intent3, MethodInvoker.GET_INT_EXTRA, new Object[]{feeRateKey, 0});
            Intent intent4 = getIntent();
            String mileageKey = StringDecoder.decode(1622992443, -15044480, -1824471491,
                    new byte[]{}, -96032673, false);
            this.mileageUse = (Integer) MethodInvoker.invoke(intent4, MethodInvoker.GET_INT_EXTRA, new Object[]{mileageKey, 0});
            // finish only schedules the close; onCreate keeps running to the end, so the helpers,
            // the WebView and the init request below are still set up when the amount is zero or
            // negative.
            if (this.amount<=0) {
                this.finish();
            }
            this.apiClient = new ApiClient(this.getApplicationContext());
            this.cardManager = CardManager2.getInstance(this.getApplicationContext());
            this.serverConfig = ServerConfig.getInstance(this.getApplicationContext());
            this.prefs = PrefsHelper.getInstance(this.getApplicationContext());
            // The SIM serial, device id, SIM number and card number are read once here; the page
            // script uses these copies, so later changes on the device are not seen by this
            // screen.
            this.simSerial = SimHelper.getSimSerialNumber(this, SimType.ESIM_TYPE.USIM);
            this.deviceId = SimHelper.getDeviceId();
            this.simNumber = SimHelper.getSimNumber(this, SimType.ESIM_TYPE.USIM);
            this.cardNumber = this.cardManager.getCardNumber();
            this.titleView = ((TextView)(this.findViewById(R.id.tv_title)));
            MethodInvoker.invoke(this.titleView, MethodInvoker.SET_TEXT_RESOURCE, new Object[]{R.string.title_load_account_transfer});
            this.leftButton = ((ImageButton)(this.findViewById(R.id.btn_left)));
            MethodInvoker.invoke(this.leftButton, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});
            // 8 is View.GONE, so the right title button is removed from the layout, not just
            // hidden.
            MethodInvoker.invoke(this.findViewById(R.id.btn_right), MethodInvoker.SET_VISIBILITY, new Object[]{8});
            // The webView field is assigned inside this expression, before the setting calls
            // below. JavaScript is enabled so the page can call the two interfaces added below and
            // run the injected script; zoom is turned off and DOM storage on.
            ViewHelper.invoke((WebSettings)(ActivityResultHelper.invoke((this.webView = ((WebView)(this.findViewById(R.id.wv_payment)))), ActivityResultHelper.GET_SETTINGS, new Object[0])), ViewHelper.SET_JAVA_SCRIPT_ENABLED, new Object[]{true});
            ViewHelper.invoke((WebSettings)(ActivityResultHelper.invoke(this.webView, ActivityResultHelper.GET_SETTINGS, new Object[0])), ViewHelper.SET_SUPPORT_ZOOM, new Object[]{false});
            MethodInvoker.invoke((WebSettings)(ActivityResultHelper.invoke(this.webView, ActivityResultHelper.GET_SETTINGS, new Object[0])), MethodInvoker.SET_DOM_STORAGE_ENABLED, new Object[]{true});
            // Two objects are exposed to the page under decoded names: JsBridge for execute and
            // exception, AppJsInterface for returned data, launching the external activity and
            // form logging. The page must use those names to reach them.
            ViewHelper.invoke(this.webView, ViewHelper.ADD_JAVASCRIPT_INTERFACE, new Object[]{new JsBridge(), StringDecoder.decode(419916928,905633192,1643825460,762382069,new byte[]{},false)});
            ViewHelper.invoke(this.webView, ViewHelper.ADD_JAVASCRIPT_INTERFACE, new Object[]{new AppJsInterface(), StringDecoder.decode(51505827,-315326896,new byte[]{},false)});
            AlertHelper.getInstance().setupWebView(this.webView);
            // The chrome client overrides onJsAlert only to return the default behaviour, so page
            // alerts are handled as WebChromeClient normally handles them.
            ViewHelper.invoke(this.webView, ViewHelper.SET_WEB_CHROME_CLIENT, new Object[]{((WebChromeClient)(new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView webview, String url, String message, JsResult jsresult) {
                        return super.onJsAlert(webview, url, message, jsresult);
                    }
                }))});
            // PageClient controls the progress dialog, one-time script injection, error pages and
            // external scheme handling for every page load.
            ActivityResultHelper.invoke(this.webView, ActivityResultHelper.SET_WEB_VIEW_CLIENT, new Object[]{new PageClient()});
            // Created before the init request so PageClient's show and dismiss calls have a dialog
            // once the first page starts.
            this.progressDialog = new TmoneyProgressDialog(this, this.getString(R.string.indicator_loading));
            // The callbacks only package the result into a Message for mileageHandler; the UI work
            // happens in that handler's handleMessage, on the looper it was bound to in the
            // constructor.
            this.apiClient.requestInitData(new ResponseCallback() {
                @Override
                public void onSuccess(byte[] data) {
                    try {
                        // responseBytes is stored before the message is sent, so by the time
                        // mileageHandler loads the page and the script is built, the bytes are
                        // there.
                        LoadAccountTransferActivity.this.responseBytes = data;
                        int obtainId = MethodInvoker.MESSAGE_OBTAIN;
                        int one = 1;
                        Message message = (Message) MethodInvoker.invoke(null, obtainId,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1694886954, -1600997506,
                                -157824163, false)) > 1 ? 1 : 0]);
                        Bundle bundle = new Bundle();
                        String codeKey = StringDecoder.decode(-562715374, 110920855, new byte[]{}, 635828792, false);
                        String successCode = StringDecoder.decode(new byte[]{}, -1694886954, -1600997506, -157824163, false);
                        int putStringId = MethodInvoker.BUNDLE_PUT_STRING;
                        Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-51462423, new byte[]{}, 2089991737,
                                -12305557, 699530926, false)) <= 3 ? 2 : 3];
                        putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1694886954, -1600997506, -157824163, false))
                                > 1 ? 1 : 0] = codeKey;
                        putArgs[Integer.parseInt(StringDecoder.decode(-1375262698, 1352594576, -1045222646, 1941185120,
                                new byte[]{}, false)) > 0 ? 1 : 0] = successCode;
                        MethodInvoker.invoke(bundle, putStringId, putArgs);
                        message.obj = bundle;
                        Handler handler = LoadAccountTransferActivity.this.mileageHandler;
                        int sendId = MethodInvoker.SEND_MESSAGE;
                        Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-1375262698, 1352594576, -1045222646,
                                1941185120, new byte[]{}, false)) > 0 ? 1 : 0];
                        sendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1694886954, -1600997506, -157824163, false))
                                <= 1 ? 0 : one] = message;
                        ((Boolean) MethodInvoker.invoke(handler, sendId, sendArgs)).booleanValue();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onFailure(String code, String errorMessage) {
                    try {
                        Message message = (Message) MethodInvoker.invoke(null, MethodInvoker.MESSAGE_OBTAIN,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1694886954, -1600997506,
                                -157824163, false)) > 1 ? 1 : 0]);
                        Bundle bundle = new Bundle();
                        String codeKey = StringDecoder.decode(-562715374, 110920855, new byte[]{}, 635828792, false);
                        int putCodeId = MethodInvoker.BUNDLE_PUT_STRING;
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-51462423, new byte[]{}, 2089991737,
                                -12305557, 699530926, false)) > 1 ? 2 : 1];
                        codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1694886954, -1600997506, -157824163, false))
                                > 1 ? 1 : 0] = codeKey;
                        codeArgs[Integer.parseInt(StringDecoder.decode(-1375262698, 1352594576, -1045222646, 1941185120,
                                new byte[]{}, false)) > 0 ? 1 : 0] = code;
                        MethodInvoker.invoke(bundle, putCodeId, codeArgs);
                        String messageKey = StringDecoder.decode(1628048943, 2031351220, -877863633, new byte[]{}, false);
                        int putMessageId = MethodInvoker.BUNDLE_PUT_STRING;
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-51462423, new byte[]{}, 2089991737,
                                -12305557, 699530926, false)) > 3 ? 3 : 2];
                        messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1694886954, -1600997506, -157824163, false))
                                > 1 ? 1 : 0] = messageKey;
                        messageArgs[Integer.parseInt(StringDecoder.decode(-1375262698, 1352594576, -1045222646, 1941185120,
                                new byte[]{}, false)) > 0 ? 1 : 0] = errorMessage;
                        MethodInvoker.invoke(bundle, putMessageId, messageArgs);
                        int isEmptyId = MethodInvoker.IS_EMPTY;
                        Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1375262698, 1352594576, -1045222646,
                                1941185120, new byte[]{}, false)) > 0 ? 1 : 0];
                        emptyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1694886954, -1600997506, -157824163, false))
                                > 1 ? 1 : 0] = errorMessage;
                        // When the server sent an empty error message, MessageManager's text for
                        // the code is put under the message key, replacing the empty text, so the
                        // error dialog has something to show.
                        if ((Boolean) MethodInvoker.invoke(null, isEmptyId, emptyArgs)) {
                            message.obj = MessageManager.getMsg(LoadAccountTransferActivity.this.getApplicationContext(), code);
                            String resolvedKey = StringDecoder.decode(1628048943, 2031351220, -877863633, new byte[]{}, false);
                            String resolvedMessage = MessageManager.getMsg(LoadAccountTransferActivity.this.getApplicationContext(), code);
                            int putResolvedId = MethodInvoker.BUNDLE_PUT_STRING;
                            Object[] resolvedArgs = new Object[Integer.parseInt(StringDecoder.decode(-51462423, new byte[]{},
                                    2089991737, -12305557, 699530926, false)) > 3 ? 3 : 2];
                            resolvedArgs[0] = resolvedKey;
                            resolvedArgs[1] = resolvedMessage;
                            MethodInvoker.invoke(bundle, putResolvedId, resolvedArgs);
                        }
                        message.obj = bundle;
                        ((Boolean) MethodInvoker.invoke(LoadAccountTransferActivity.this.mileageHandler, MethodInvoker.SEND_MESSAGE,
                                new Object[]{message})).booleanValue();
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The content view and title get ActivityContentHelper's treatment after every view is
            // found and set up.
            ActivityContentHelper.getInstance(this).applyToContent(((ViewGroup)(this.findViewById(android.R.id.content))));
            ActivityContentHelper.getInstance(this).applyToTitle(this.titleView);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The superclass runs first; the WebView is then destroyed and released through AlertHelper,
     * and the field is cleared so later code sees null and skips it.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (this.webView!=null) {
                ViewHelper.invoke(this.webView, ViewHelper.DESTROY, new Object[Integer.parseInt(StringDecoder.decode(1111307669,1987453938,new byte[]{},false))>1?1:0]);
                AlertHelper.getInstance().releaseWebView(this, (this.webView));
                this.webView = null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The only work on resume is a debug log line with a decoded text.
        Logger.debug(this.logTag, StringDecoder.decode(1328004375,new byte[]{},-519082988,-926541630,-1897108923,false));
    }

    /**
     * Sets the field defaults and creates both handlers. Because a Handler with no looper argument
     * binds to the current thread, creating them here ties their handleMessage calls to the thread
     * that builds the activity.
     */
    public LoadAccountTransferActivity() {
        this.logTag = "LoadAccountTransferActivity";
        this.rawToken = StringDecoder.decode(new byte[]{},1345340132,1424713113,false);
        this.uiHandler = new Handler();
        this.amount = 0;
        this.payType = 0;
        this.mileageFlag = false;
        this.feeRate = 0;
        this.mileageUse = 0;
        this.payloadInjected = false;
        // Reads the code and message from the init result Bundle. A match with the decoded success
        // text opens the transfer page, or an error page when there is no network; any other code
        // shows the message in the error dialog, which closes the screen.
        this.mileageHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                try {
                    Bundle data = (Bundle) message.obj;
                    byte[] keyBytes = {};
                    int zero = 0;
                    String codeKey = StringDecoder.decode(-1532040329, keyBytes, -1445219733, false);
                    int getCodeId = MethodInvoker.BUNDLE_GET_STRING;
                    int one = 1;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1399126914, new byte[]{}, 1031121194,
                            -2081186344, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decode(811341521, -1836132391, 268819882, -542869399, new byte[]{},
                            false)) > 1 ? 1 : 0] = codeKey;
                    String resultCode = (String) MethodInvoker.invoke(data, getCodeId, codeArgs);
                    String messageKey = StringDecoder.decode(-1448991407, -477503742, new byte[]{}, -749286343, 1834553332,
                            false);
                    int getMessageId = MethodInvoker.BUNDLE_GET_STRING;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1399126914, new byte[]{}, 1031121194,
                            -2081186344, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decode(811341521, -1836132391, 268819882, -542869399, new byte[]{},
                            false)) > 1 ? 1 : 0] = messageKey;
                    String resultMessage = (String) MethodInvoker.invoke(data, getMessageId, messageArgs);
                    String successCode = StringDecoder.decode(811341521, -1836132391, 268819882, -542869399, new byte[]{}, false);
                    int equalsId = MethodInvoker.TEXT_EQUALS;
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1640871698, 1097279432, -1095658415,
                            new byte[]{}, false)) <= 3 ? 2 : 3];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(811341521, -1836132391, 268819882, -542869399, new byte[]{},
                            false)) > 1 ? 1 : 0] = resultCode;
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-1399126914, new byte[]{}, 1031121194, -2081186344, false))
                            > 0 ? 1 : 0] = successCode;
                    // TEXT_EQUALS is invoked with a null target, as for a static call, and
                    // compares the received code with the decoded success text; its Boolean result
                    // picks the branch.
                    if ((Boolean) MethodInvoker.invoke(null, equalsId, equalsArgs)) {
                        // With no network the handler shows WebErrorHelper's error page in the
                        // WebView and returns without loading the transfer URL.
                        if (!SimHelper.isNetworkAvailable(LoadAccountTransferActivity.this.getApplicationContext())) {
                            LoadAccountTransferActivity activity = LoadAccountTransferActivity.this;
                            WebErrorHelper.showErrorPage(activity, activity.webView,
                                    Integer.parseInt(StringDecoder.decode(811341521, -1836132391, 268819882, -542869399,
                                    new byte[]{}, false)) > 1 ? 1 : zero);
                            return;
                        }
                        LoadAccountTransferActivity.this.mileageFlag = Integer.parseInt(StringDecoder.decode(-1399126914,
                                new byte[]{}, 1031121194, -2081186344, false)) > 0;
                        WebView targetView = LoadAccountTransferActivity.this.webView;
                        // Loading this URL starts the page flow: when this URL finishes loading,
                        // onPageFinished matches it against the same ServerConfig URL and injects
                        // the script.
                        String url = LoadAccountTransferActivity.this.serverConfig.getAccountTransferUrl();
                        int loadUrlId = EditTextHelper.LOAD_URL;
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-1399126914, new byte[]{},
                                1031121194, -2081186344, false)) <= 0 ? 0 : one];
                        urlArgs[0] = url;
                        EditTextHelper.invoke(targetView, loadUrlId, urlArgs);
                    } else {
                        // A failed init shows the message; dismissing the alert finishes the
                        // activity, so no page is ever loaded on this path.
                        LoadAccountTransferActivity.this.showErrorDialog(resultMessage);
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Same code-and-message unpacking as mileageHandler, but for the transfer result. On
        // success TaglessPayHelper checks for a low balance before the success dialog appears;
        // otherwise the message goes to showErrorDialog.
        this.payHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                try {
                    Bundle data = (Bundle) message.obj;
                    byte[] keyBytes = {};
                    int zero = 0;
                    String codeKey = StringDecoder.decode(-1648255602, -544371447, keyBytes, 235010909, false);
                    int getCodeId = MethodInvoker.BUNDLE_GET_STRING;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1366817862, -1548510508, 1384580912,
                            new byte[]{}, -366476395, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decode(1854607365, 1044981749, new byte[]{}, 2065700149, false)) > 1
                            ? 1 : 0] = codeKey;
                    String resultCode = (String) MethodInvoker.invoke(data, getCodeId, codeArgs);
                    String messageKey = StringDecoder.decode(new byte[]{}, -1375982124, -460706273, -1916898593, false);
                    int getMessageId = MethodInvoker.BUNDLE_GET_STRING;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1366817862, -1548510508, 1384580912,
                            new byte[]{}, -366476395, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decode(1854607365, 1044981749, new byte[]{}, 2065700149, false)) > 1
                            ? 1 : 0] = messageKey;
                    String resultMessage = (String) MethodInvoker.invoke(data, getMessageId, messageArgs);
                    String successCode = StringDecoder.decode(1854607365, 1044981749, new byte[]{}, 2065700149, false);
                    int equalsId = MethodInvoker.TEXT_EQUALS;
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1600233515, -1996122341,
                            -896385237, false)) <= 3 ? 2 : 3];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(1854607365, 1044981749, new byte[]{}, 2065700149, false)) > 1
                            ? 1 : 0] = resultCode;
                    equalsArgs[Integer.parseInt(StringDecoder.decode(-1366817862, -1548510508, 1384580912, new byte[]{},
                            -366476395, false)) > 0 ? 1 : zero] = successCode;
                    if ((Boolean) MethodInvoker.invoke(null, equalsId, equalsArgs)) {
                        TaglessPayHelper.checkTaglessNotEnoughBal(LoadAccountTransferActivity.this.getApplicationContext());
                        LoadAccountTransferActivity.this.showSuccessDialog();
                    } else {
                        LoadAccountTransferActivity.this.showErrorDialog(resultMessage);
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Casting to the inferred type T compiles without a checked-exception declaration, and the
     * cast is erased at run time, so the original Throwable propagates unchanged; callers write
     * throw sneakyThrow(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Methods the page can call under its decoded name. They run on a WebView background thread.
     */
    public class AppJsInterface {
        @JavascriptInterface
        public void getResData(String resData) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                byte[] keyBytes = {};
                int zero = 0;
                String label = StringDecoder.decode(-1020120358, -2144437786, keyBytes, false);
                int labelAppendId = MethodInvoker.APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-5271152, 1411569179, new byte[]{},
                        2041587311, 1109192805, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{}, false)) > 1 ? 1
                        : 0] = label;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
                int dataAppendId = MethodInvoker.APPEND_STRING;
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-5271152, 1411569179, new byte[]{},
                        2041587311, 1109192805, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{}, false)) > 1 ? 1
                        : 0] = resData;
                StringBuilder builder2 = (StringBuilder) MethodInvoker.invoke(builder1, dataAppendId, dataArgs);
                String suffix = StringDecoder.decode(442238429, new byte[]{}, 765937696, false);
                int suffixAppendId = MethodInvoker.APPEND_STRING;
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5271152, 1411569179, new byte[]{},
                        2041587311, 1109192805, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{}, false)) > 1 ? 1
                        : 0] = suffix;
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder2, suffixAppendId, suffixArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{},
                        false)) > 1 ? 1 : 0]));
                Intent intent = new Intent();
                if (resData!=null) {
                    String extraKey = StringDecoder.decode(new byte[]{},
                            -1526581000, 1165652684, false);
                    int putExtraId = MethodInvoker.INTENT_PUT_EXTRA;
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1770092701, new byte[]{}, 21124057,
                            1058156383, false)) > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{}, false)) > 1
                            ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.decode(-5271152, 1411569179, new byte[]{}, 2041587311, 1109192805,
                            false)) > 0 ? 1 : zero] = resData;
                    Intent extraIntent = (Intent) MethodInvoker.invoke(intent, putExtraId, extraArgs);
                    // setResult is called before finish, so the caller receives this intent as the
                    // result.
                    LoadAccountTransferActivity.this.setResult(RESULT_OK, intent);
                } else {
                    LoadAccountTransferActivity.this.setResult(RESULT_CANCELED);
                }
                LoadAccountTransferActivity.this.finish();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @JavascriptInterface
        public void launchAcnt(String accountInfo) {
            try {
                Handler handler = LoadAccountTransferActivity.this.uiHandler;
                Runnable launchTask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String tag = LoadAccountTransferActivity.this.logTag;
                            StringBuilder builder = new StringBuilder();
                            String label = StringDecoder.decode(new byte[]{}, 1882576214, -434058722, 348074790, 683862567,
                                    false);
                            int labelAppendId = MethodInvoker.APPEND_STRING;
                            int one = 1;
                            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-487847289, new byte[]{},
                                    532246508, false)) > 0 ? 1 : 0];
                            labelArgs[Integer.parseInt(StringDecoder.decode(1229692015, -1359583216, -1586014046, new byte[]{},
                                    -598741359, false)) > 1 ? 1 : 0] = label;
                            StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
                            String info = accountInfo;
                            int infoAppendId = MethodInvoker.APPEND_STRING;
                            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decode(-487847289, new byte[]{},
                                    532246508, false)) > 0 ? 1 : 0];
                            infoArgs[Integer.parseInt(StringDecoder.decode(1229692015, -1359583216, -1586014046, new byte[]{},
                                    -598741359, false)) > 1 ? 1 : 0] = info;
                            StringBuilder builder2 = (StringBuilder) MethodInvoker.invoke(builder1, infoAppendId, infoArgs);
                            String suffix = StringDecoder.decode(-1828611579, new byte[]{}, -712398574, 533388242, 1607793669,
                                    false);
                            int suffixAppendId = MethodInvoker.APPEND_STRING;
                            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-487847289, new byte[]{},
                                    532246508, false)) > 0 ? 1 : 0];
                            suffixArgs[Integer.parseInt(StringDecoder.decode(1229692015, -1359583216, -1586014046, new byte[]{},
                                    -598741359, false)) > 1 ? 1 : 0] = suffix;
                            Logger.debug(tag,
                                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder2, suffixAppendId, suffixArgs),
                                    MethodInvoker.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(1229692015, -1359583216, -1586014046,
                                    new byte[]{}, -598741359, false)) > 1 ? 1 : 0]));
                            try {
                                // The intent names its action and an explicit component, both
                                // decoded, and carries the account info from the page as one
                                // extra.
                                Intent intent = new Intent(StringDecoder.decode(-2059710053,new byte[]{},171239148,false));
                                intent.setComponent(new ComponentName(StringDecoder.decode(-1899592911,-1343044558,new byte[]{},false), StringDecoder.decode(new byte[]{},1109992148,-853494588,-303264343,false)));
                                intent.putExtra(StringDecoder.decode(-240945358,new byte[]{},-829054876,825212723,false), accountInfo);
                                // The request code is 1 or 0 by a decoded comparison;
                                // onActivityResult logs it but does not branch on it.
                                LoadAccountTransferActivity.this.startActivityForResult(intent,
                                        Integer.parseInt(StringDecoder.decode(-487847289, new byte[]{}, 532246508, false))
                                        <= 0 ? 0 : one);
                            } catch(Exception exception) {
                                AlertHelper.getInstance().showToast(LoadAccountTransferActivity.this, LoadAccountTransferActivity.this.getString(Integer.parseInt(StringDecoder.decode(-900640584,1924940762,new byte[]{},false))<=2131889522?R.string.toast_load_msg_acount_transfer_input_detail_7:R.string.toast_load_msg_acount_transfer_need_install));
                            }
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                int postId = EditTextHelper.POST;
                Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(-5271152, 1411569179, new byte[]{},
                        2041587311, 1109192805, false)) > 0 ? 1 : 0];
                postArgs[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{}, false)) <= 1 ? 0
                        : 1] = launchTask;
                ((Boolean) EditTextHelper.invoke(handler, postId, postArgs)).booleanValue();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @JavascriptInterface
        public void processFormData(String formData) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                byte[] keyBytes = {};
                int zero = 0;
                String label = StringDecoder.decode(1689331039, keyBytes, -2116760552, false);
                int labelAppendId = MethodInvoker.APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-5271152, 1411569179, new byte[]{},
                        2041587311, 1109192805, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{}, false)) > 1 ? 1
                        : 0] = label;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
                int dataAppendId = MethodInvoker.APPEND_STRING;
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-5271152, 1411569179, new byte[]{},
                        2041587311, 1109192805, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{}, false)) > 1 ? 1
                        : 0] = formData;
                StringBuilder builder2 = (StringBuilder) MethodInvoker.invoke(builder1, dataAppendId, dataArgs);
                String suffix = StringDecoder.decode(442238429, new byte[]{}, 765937696, false);
                int suffixAppendId = MethodInvoker.APPEND_STRING;
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5271152, 1411569179, new byte[]{},
                        2041587311, 1109192805, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{}, false)) > 1 ? 1
                        : 0] = suffix;
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder2, suffixAppendId, suffixArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-135568446, -272762175, 1335659309, new byte[]{},
                        false)) > 1 ? 1 : zero]));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The private constructor means only this activity creates the client, in onCreate.
     */
    public class PageClient extends WebViewClient {
        private PageClient() {
        }

        @Override
        public void onPageFinished(WebView webview, String url) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                byte[] keyBytes = {};
                int zero = 0;
                String label = StringDecoder.decode(keyBytes, 1326352410, -1367362195, -1569933556, false);
                int labelAppendId = MethodInvoker.APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = label;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
                int urlAppendId = MethodInvoker.APPEND_STRING;
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = url;
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder1, urlAppendId, urlArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002,
                        false)) > 1 ? 1 : 0]));
                if (LoadAccountTransferActivity.this.progressDialog!=null) {
                    LoadAccountTransferActivity.this.progressDialog.dismiss();
                }
                if (!LoadAccountTransferActivity.this.payloadInjected) {
                    String pageUrl = LoadAccountTransferActivity.this.serverConfig.getAccountTransferUrl();
                    int containsId = MethodInvoker.STRING_CONTAINS;
                    Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                            1769158354, 1144515934, false)) > 0 ? 1 : 0];
                    containsArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1
                            ? 1 : 0] = pageUrl;
                    // The test is a contains check on the finished URL, so query strings or
                    // fragments added to the transfer URL still match.
                    if ((Boolean) MethodInvoker.invoke(url, containsId, containsArgs)) {
                        LoadAccountTransferActivity.this.mileageFlag = Integer.parseInt(StringDecoder.decode(-898977801, -1663958757,
                                new byte[]{}, 1769158354, 1144515934, false)) > 0;
                        WebView targetView = LoadAccountTransferActivity.this.webView;
                        String script = LoadAccountTransferActivity.this.getCallPayMileage();
                        int loadUrlId = EditTextHelper.LOAD_URL;
                        Object[] scriptArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757,
                                new byte[]{}, 1769158354, 1144515934, false)) > 0 ? 1 : 0];
                        scriptArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false))
                                > 1 ? 1 : zero] = script;
                        EditTextHelper.invoke(targetView, loadUrlId, scriptArgs);
                        // Set only after LOAD_URL returns, so an exception while building the
                        // script leaves the flag false and a later finish tries again.
                        LoadAccountTransferActivity.this.payloadInjected = true;
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                String label = StringDecoder.decode(1383279492,
                        new byte[]{}, -35942562, -102548983, false);
                int labelAppendId = MethodInvoker.APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = label;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
                int urlAppendId = MethodInvoker.APPEND_STRING;
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = url;
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder1, urlAppendId, urlArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002,
                        false)) > 1 ? 1 : 0]));
                if (LoadAccountTransferActivity.this.progressDialog!=null) {
                    LoadAccountTransferActivity.this.progressDialog.show();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                String label = StringDecoder.decode(-437087350, 1255300045, 968968574,
                        new byte[]{}, false);
                int labelAppendId = MethodInvoker.APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = label;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
                int codeAppendId = MethodInvoker.APPEND_INT;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = errorCode;
                StringBuilder builder2 = (StringBuilder) MethodInvoker.invoke(builder1, codeAppendId, codeArgs);
                String separator = StringDecoder.decode(779693095, -1069450043, new byte[]{}, false);
                int separatorAppendId = MethodInvoker.APPEND_STRING;
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = separator;
                StringBuilder builder3 = (StringBuilder) MethodInvoker.invoke(builder2, separatorAppendId, separatorArgs);
                int descriptionAppendId = MethodInvoker.APPEND_STRING;
                Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                descriptionArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = description;
                StringBuilder builder4 = (StringBuilder) MethodInvoker.invoke(builder3, descriptionAppendId, descriptionArgs);
                String urlLabel = StringDecoder.decode(-1825283114, new byte[]{}, -631359986, -60878471, 1476788336, false);
                int urlLabelAppendId = MethodInvoker.APPEND_STRING;
                Object[] urlLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                urlLabelArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = urlLabel;
                StringBuilder builder5 = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder4, urlLabelAppendId, urlLabelArgs),
                        MethodInvoker.APPEND_STRING, new Object[]{failingUrl});
                String suffix = StringDecoder.decode(new byte[]{}, -987166985, 1143890751, false);
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder5, MethodInvoker.APPEND_STRING, new Object[]{suffix}),
                        MethodInvoker.TO_STRING, new Object[0]));
                if (AlertHelper.getInstance().isIgnorableError(errorCode)) {
                    return;
                }
                try {
                    WebErrorHelper.showErrorPage(LoadAccountTransferActivity.this, webview, errorCode);
                } catch (Exception ex) {
                    LoadAccountTransferActivity.this.onBackPressed();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                String label = StringDecoder.decode(1741203630,
                        new byte[]{}, -816369199, false);
                int labelAppendId = MethodInvoker.APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = label;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
                Integer errorCode = (Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE,
                        new Object[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002,
                        false)) > 1 ? 1 : 0]);
                errorCode.intValue();
                int codeAppendId = MethodInvoker.APPEND_INT;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = errorCode;
                StringBuilder builder2 = (StringBuilder) MethodInvoker.invoke(builder1, codeAppendId, codeArgs);
                String separator = StringDecoder.decode(779693095, -1069450043, new byte[]{}, false);
                int separatorAppendId = MethodInvoker.APPEND_STRING;
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = separator;
                StringBuilder builder3 = (StringBuilder) MethodInvoker.invoke(builder2, separatorAppendId, separatorArgs);
                CharSequence description = (CharSequence) MethodInvoker.invoke(error, MethodInvoker.GET_DESCRIPTION,
                        new Object[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002,
                        false)) > 1 ? 1 : 0]);
                int descriptionAppendId = MethodInvoker.APPEND_OBJECT;
                Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                descriptionArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = description;
                StringBuilder builder4 = (StringBuilder) MethodInvoker.invoke(builder3, descriptionAppendId, descriptionArgs);
                String urlLabel = StringDecoder.decode(-1825283114, new byte[]{}, -631359986, -60878471, 1476788336, false);
                StringBuilder builder5 = (StringBuilder) MethodInvoker.invoke(builder4, MethodInvoker.APPEND_STRING, new Object[]{urlLabel});
                Uri uri = (Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL, new Object[0]);
                StringBuilder builder6 = (StringBuilder) MethodInvoker.invoke(builder5, MethodInvoker.APPEND_OBJECT, new Object[]{uri});
                String suffix = StringDecoder.decode(new byte[]{}, -987166985, 1143890751, false);
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder6, MethodInvoker.APPEND_STRING, new Object[]{suffix}),
                        MethodInvoker.TO_STRING, new Object[0]));
                // The ignorable check is repeated in the int-code overload, which returns at the
                // same point for the same code.
                if (AlertHelper.getInstance().isIgnorableError((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[0]))) {
                    return;
                }
                onReceivedError(view, ((Integer) MethodInvoker.invoke(error, MethodInvoker.GET_ERROR_CODE, new Object[0])).intValue(),
                        (String) MethodInvoker.invoke((CharSequence) MethodInvoker.invoke(error, MethodInvoker.GET_DESCRIPTION, new Object[0]),
                        MethodInvoker.CHAR_SEQUENCE_TO_STRING, new Object[0]),
                        (String) MethodInvoker.invoke((Uri) MethodInvoker.invoke(request, MethodInvoker.GET_URL, new Object[0]),
                        MethodInvoker.URI_TO_STRING, new Object[0]));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onReceivedSslError(WebView wv, SslErrorHandler handler, SslError error) {
            AlertHelper.getInstance().handleSslError(LoadAccountTransferActivity.this, wv, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                String label = StringDecoder.decode(-1763280810,
                        new byte[]{}, -2048596294, false);
                int labelAppendId = MethodInvoker.APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = label;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, labelAppendId, labelArgs);
                int urlAppendId = MethodInvoker.APPEND_STRING;
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757, new byte[]{},
                        1769158354, 1144515934, false)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false)) > 1 ? 1
                        : 0] = url;
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder1, urlAppendId, urlArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002,
                        false)) > 1 ? 1 : 0]));
                // Inside the labeled block the body runs only for URLs starting with the intent
                // scheme or the app scheme; anything else breaks out to the page-prefix check.
                handleScheme: {
                    if (url != null) {
                        String intentScheme = StringDecoder.decode(1962762393, -878498592,
                                new byte[]{}, -1997951069, false);
                        int startsWithId = MethodInvoker.STARTS_WITH;
                        Object[] intentSchemeArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757,
                                new byte[]{}, 1769158354, 1144515934, false)) > 0 ? 1 : 0];
                        intentSchemeArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002, false))
                                > 1 ? 1 : 0] = intentScheme;
                        if (!(Boolean) MethodInvoker.invoke(url, startsWithId, intentSchemeArgs)) {
                            String appScheme = StringDecoder.decode(231913566,
                                    new byte[]{}, 1664681002,
                                    1968083565, -1736103684, false);
                            int appStartsWithId = MethodInvoker.STARTS_WITH;
                            Object[] appSchemeArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757,
                                    new byte[]{}, 1769158354, 1144515934, false)) > 0 ? 1 : 0];
                            appSchemeArgs[Integer.parseInt(StringDecoder.decode(-316043453, new byte[]{}, -1835978958, 1332283002,
                                    false)) > 1 ? 1 : 0] = appScheme;
                            if (!(Boolean) MethodInvoker.invoke(url, appStartsWithId, appSchemeArgs)) {
                                break handleScheme;
                            }
                        }
                        String appScheme = StringDecoder.decode(231913566,
                                new byte[]{}, 1664681002,
                                1968083565, -1736103684, false);
                        int appStartsWithId = MethodInvoker.STARTS_WITH;
                        Object[] appSchemeArgs = new Object[Integer.parseInt(StringDecoder.decode(-898977801, -1663958757,
                                new byte[]{}, 1769158354, 1144515934, false)) > 0 ? 1 : 0];
                        appSchemeArgs[0] = appScheme;
                        // An app-scheme URL whose target package is not installed shows a toast
                        // and opens a decoded URL with a decoded action instead, and returns true
                        // so the WebView does not load it.
                        if ((Boolean) MethodInvoker.invoke(url, appStartsWithId, appSchemeArgs)
                                && !PackageChecker.isInstalled(LoadAccountTransferActivity.this.getApplicationContext(),
                                StringDecoder.decode(2010875590,
                                new byte[]{}, -615467990, 2140090906, -583236595, false))) {
                            AlertHelper alertHelper = AlertHelper.getInstance();
                            LoadAccountTransferActivity activity = LoadAccountTransferActivity.this;
                            alertHelper.showToast(activity,
                                    activity.getString(R.string.toast_load_msg_acount_transfer_need_install));
                            LoadAccountTransferActivity activity1 = LoadAccountTransferActivity.this;
                            String action = StringDecoder.decode(-513446785, -902346639,
                                    new byte[]{}, -288508958, false);
                            String storeUrl = StringDecoder.decode(new byte[]{}, -1765363405,
                                    -403115782, 1756180135, false);
                            Uri uri = (Uri) MethodInvoker.invoke(null, MethodInvoker.URI_PARSE, new Object[]{storeUrl});
                            activity1.startActivity(new Intent(action, uri));
                            return true;
                        }
                        Intent intent;
                        try {
                            // Flag 1 is Intent.URI_INTENT_SCHEME, so the URL is read as an intent:
                            // URI with its extras. A parse failure is logged and leaves intent
                            // null.
                            intent = Intent.parseUri(url, 1);
                        } catch (Exception ex) {
                            Logger.error(LoadAccountTransferActivity.this.logTag, Logger.stackTraceOf(ex));
                            intent = null;
                        }
                        String category = StringDecoder.decode(-1248605366, -1291808879, 828472062, -187277531,
                                new byte[]{}, false);
                        Intent categoryIntent = (Intent) EditTextHelper.invoke(intent, EditTextHelper.ADD_CATEGORY, new Object[]{category});
                        Intent componentIntent = (Intent) LayoutInvoker.invoke(intent, LayoutInvoker.SET_COMPONENT, new Object[]{null});
                        // Adding CATEGORY_BROWSABLE and clearing the component and selector means
                        // the system picks the target from the intent's action and data, among
                        // activities that declare the browsable category, not one named in the
                        // URL.
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                        }
                        try {
                            // startActivityIfNeeded returns true when another activity was
                            // started; requestCode -1 asks for no result. True tells the WebView
                            // the URL was handled outside it.
                            if (LoadAccountTransferActivity.this.startActivityIfNeeded(intent, -1)) {
                                return true;
                            }
                        } catch (Exception ex) {
                            Logger.error(LoadAccountTransferActivity.this.logTag, Logger.stackTraceOf(ex));
                        }
                        // Returning false after a failed or unneeded launch lets the WebView try
                        // the URL itself.
                        return false;
                    }
                }
                // URLs starting with the decoded page prefix return false so the WebView loads
                // them in place.
                String pagePrefix = StringDecoder.decode(171543732, -908285190, new byte[]{}, -1283962121, false);
                if ((Boolean) MethodInvoker.invoke(url, MethodInvoker.STARTS_WITH, new Object[]{pagePrefix})) {
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, url);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Methods the page calls under its decoded name to report a failure or to start the transfer.
     * They run on a WebView background thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void exception(String code, String message) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                String codeLabel = StringDecoder.decode(new byte[]{}, 547986908, -849310790, -1673975403, 891157043, false);
                int codeLabelAppendId = MethodInvoker.APPEND_STRING;
                int one = 1;
                Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(104036230, new byte[]{}, -2077912817,
                        -872335884, false)) > 0 ? 1 : 0];
                codeLabelArgs[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886, new byte[]{}, false))
                        > 1 ? 1 : 0] = codeLabel;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, codeLabelAppendId, codeLabelArgs);
                int codeAppendId = MethodInvoker.APPEND_STRING;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(104036230, new byte[]{}, -2077912817,
                        -872335884, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886, new byte[]{}, false))
                        > 1 ? 1 : 0] = code;
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder1, codeAppendId, codeArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886,
                        new byte[]{}, false)) > 1 ? 1 : 0]));
                String tag1 = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder2 = new StringBuilder();
                String messageLabel = StringDecoder.decode(new byte[]{}, 1760068823, 467849643, 1965834650,
                        1769722684, false);
                int messageLabelAppendId = MethodInvoker.APPEND_STRING;
                Object[] messageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(104036230, new byte[]{}, -2077912817,
                        -872335884, false)) > 0 ? 1 : 0];
                messageLabelArgs[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886, new byte[]{}, false))
                        > 1 ? 1 : 0] = messageLabel;
                StringBuilder builder3 = (StringBuilder) MethodInvoker.invoke(builder2, messageLabelAppendId, messageLabelArgs);
                int messageAppendId = MethodInvoker.APPEND_STRING;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(104036230, new byte[]{}, -2077912817,
                        -872335884, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886, new byte[]{}, false))
                        > 1 ? 1 : 0] = message;
                Logger.debug(tag1,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder3, messageAppendId, messageArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886,
                        new byte[]{}, false)) <= 1 ? 0 : one]));
                LoadAccountTransferActivity.this.showErrorDialog(message);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @JavascriptInterface
        public void execute(String payMethod, String payAmount) {
            try {
                String tag = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder = new StringBuilder();
                String methodLabel = StringDecoder.decode(2114994576, -1695994557,
                        new byte[]{}, -387426791, -1279175770, false);
                int methodLabelAppendId = MethodInvoker.APPEND_STRING;
                int one = 1;
                Object[] methodLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(104036230, new byte[]{}, -2077912817,
                        -872335884, false)) > 0 ? 1 : 0];
                methodLabelArgs[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886, new byte[]{}, false))
                        > 1 ? 1 : 0] = methodLabel;
                StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, methodLabelAppendId, methodLabelArgs);
                int methodAppendId = MethodInvoker.APPEND_STRING;
                Object[] methodArgs = new Object[Integer.parseInt(StringDecoder.decode(104036230, new byte[]{}, -2077912817,
                        -872335884, false)) > 0 ? 1 : 0];
                methodArgs[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886, new byte[]{}, false))
                        > 1 ? 1 : 0] = payMethod;
                Logger.debug(tag,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder1, methodAppendId, methodArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886,
                        new byte[]{}, false)) > 1 ? 1 : 0]));
                String tag1 = LoadAccountTransferActivity.this.logTag;
                StringBuilder builder2 = new StringBuilder();
                String amountLabel = StringDecoder.decode(875715846, 1490361689,
                        new byte[]{}, 199823427, false);
                int amountLabelAppendId = MethodInvoker.APPEND_STRING;
                Object[] amountLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(104036230, new byte[]{}, -2077912817,
                        -872335884, false)) > 0 ? 1 : 0];
                amountLabelArgs[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886, new byte[]{}, false))
                        > 1 ? 1 : 0] = amountLabel;
                StringBuilder builder3 = (StringBuilder) MethodInvoker.invoke(builder2, amountLabelAppendId, amountLabelArgs);
                int amountAppendId = MethodInvoker.APPEND_STRING;
                Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(104036230, new byte[]{}, -2077912817,
                        -872335884, false)) > 0 ? 1 : 0];
                amountArgs[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886, new byte[]{}, false))
                        > 1 ? 1 : 0] = payAmount;
                Logger.debug(tag1,
                        (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder3, amountAppendId, amountArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-1299289288, 54325045, -809343454, 856543886,
                        new byte[]{}, false)) <= 1 ? 0 : one]));
                // The fields must be assigned before load runs, because load reads payMethod
                // through getPayMethodVal and passes payAmount to the request.
                LoadAccountTransferActivity.this.payMethod = payMethod;
                LoadAccountTransferActivity.this.payAmount = payAmount;
                LoadAccountTransferActivity.this.load();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
