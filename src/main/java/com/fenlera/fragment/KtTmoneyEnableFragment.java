/*
 * Runs an enable flow for a payment applet on the USIM: a click on the enable button connects to
 * the USIM library, checks the applet on the card, sends an unlock command if needed, then queries
 * a network service and reports the outcome to a StatusListener4. ktUfinClientConnect starts the
 * library with ufinConnection as its callback. onServiceConnected registers statusHandler, which
 * turns the library's 200, 300 and 400 events into result codes 0 to 6. Every code passes through
 * sendUfinHandlerMsg to successHandler, which leads to onTmoneyEnabledSuccess or
 * onTmoneyEnabledError. tmoneyInfo's replies reach the listener as Bundles through bundleHandler,
 * and each new click resets appletChecked and usimLib.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.kt.ollehusimmanager.rcvdata.AppletInfo;
import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyProgressDialog;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.ImageCleaner;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.LogSender;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationDispatcher;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StatusListener4;
import unnamed.StringDecoder;
import unnamed.ToastHelper;
import unnamed.UsimUtility;

/**
 * The fields are public and shared by the lifecycle methods, the three Handlers and the
 * UFinConnection callbacks, so each path depends on the lifecycle having filled them first.
 * onCreate sets context, usimUtility, settings, imageCleaner and messageManager. onCreateView sets
 * the views, and onActivityCreated creates progressDialog. onClick handles both buttons of the
 * screen.
 */
public class KtTmoneyEnableFragment extends Fragment implements View.OnClickListener {
    /**
     * Supplies the service URL that getImage loads into enableImage; it is set in onCreate, which
     * runs before getImage is reached from onActivityCreated.
     */
    public ApiConfig settings;
    /**
     * Supplies the key passed to the USIM library's init call in ktUfinClientConnect; built from
     * context in onCreate.
     */
    public UsimUtility usimUtility;
    public ViewGroup enableGroup;
    public ImageView enableImage;
    public Button cancelButton;
    public Button enableButton;
    /**
     * Turns a service code and message into display text inside tmoneyInfo's reportMessage before
     * the text is put in the Bundle.
     */
    public MessageManager messageManager;
    public Context context;
    /**
     * Marks that the 400 event of statusHandler has already been inspected in this run, so later
     * 400 events are dropped. The 300 branch also reads it to choose code 4 after the applet
     * check, or code 3 before it. ktUfinClientConnect resets it for every new attempt.
     */
    public boolean appletChecked;
    /**
     * Created in onActivityCreated, shown by ktUfinClientConnect and dismissed by successHandler;
     * both users check for null, so a click before creation simply runs without a dialog.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * A new instance is created for each enable attempt and finalized in onDestroy; the callbacks
     * and statusHandler read this field each time, so they act on the instance of the latest
     * attempt.
     */
    public UsimLib usimLib;
    /**
     * Holds the last step text recorded by LogHelperAndSetCardReqCtt; LogHelperAndSendAppLog sends
     * it with every app log, so a reported failure carries the last step reached before it.
     */
    public String cardReqContent;
    /**
     * Tag for debug logs and app logs; the logging helpers below decode the tag again from the
     * same arguments rather than reading this field.
     */
    public final String logTag = StringDecoder.decode(1173598402, 1332075728,
            new byte[]{}, 1137354850, -1999652224, false);

    // Result codes passed to successHandler
    public final int resultSuccess = 0;
    /**
     * These values match the literals passed to sendUfinHandlerMsg: 2 after a failed UFIN call in
     * onServiceConnected, 3 and 4 from statusHandler's 300 and non-applet 400 paths, and 5 and 6
     * from its applet inspection. Only code 0 leads successHandler to the success path.
     */
    public final int resultConnectFail = 1;
    public final int resultAppletHandlerError = 2;
    public final int resultTmoneyInfoError = 3;
    public final int resultTmoneyEnableError = 4;
    public final int resultAppletNone = 5;
    public final int resultAlreadyUnlocked = 6;

    /**
     * Loads the service image into enableImage and is released in onDestroy, which sets it back to
     * null so the release runs once.
     */
    public ImageCleaner imageCleaner = null;
    // Response data and its length filled by the USIM library call
    public byte[] responseBuffer = new byte[57];
    /**
     * responseBuffer has 57 bytes and is passed to the UFIN call, the callback registration and
     * the unlock command, so every library step works on this one buffer. lengthHolder is a
     * one-element array that the UFIN call receives next to the buffer, serving as an int out
     * slot.
     */
    public int[] lengthHolder = new int[1];
    /**
     * Decoded from the same arguments as the message prefix that LogHelper and
     * LogHelperAndSetCardReqCtt put before each log line.
     */
    public final String configKey = StringDecoder.decode(943258882, 1006779618,
            new byte[]{}, -619464179, false);

    /**
     * Passed to the library's init call in ktUfinClientConnect. The library reports through one of
     * these two methods whether its service connection came up, and both paths end in
     * sendUfinHandlerMsg, either directly or later through statusHandler.
     */
    public UFinConnection ufinConnection = new UFinConnection() {

        @Override
        public void onServiceConnectFail(String message) {
            // Connection failure: the library message is wrapped between a decoded prefix and
            // suffix and sent as an app log together with cardReqContent. The same bare message
            // then goes to successHandler under code 1 or 0, chosen by comparing a decoded integer
            // with 0.
            try {
                KtTmoneyEnableFragment fragment = KtTmoneyEnableFragment.this;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(1484487387, new byte[]{}, -1701417761, -1707166412, false);
                // Each one-element argument array takes its size and its slot from decoded
                // integers compared with fixed thresholds, and OperationDispatcher then performs
                // the StringBuilder append with that array; the same pattern recurs throughout the
                // class.
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(514613442, new byte[]{},
                        1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908, new byte[]{},
                        -1634570988, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                        OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(514613442, new byte[]{},
                        1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908, new byte[]{},
                        -1634570988, false)) > 1 ? 1 : 0] = message;
                StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                        OperationDispatcher.APPEND_STRING_METHOD_ID, messageArgs);
                String suffix = StringDecoder.decode(2048999573, -226761913, 1088232379, new byte[]{}, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(514613442, new byte[]{},
                        1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908, new byte[]{},
                        -1634570988, false)) > 1 ? 1 : 0] = suffix;
                fragment.LogHelperAndSendAppLog((String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(builder2,
                                OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                        OperationDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908,
                                new byte[]{}, -1634570988, false)) > 1 ? 1 : 0]));
                // Hands the raw library message, not the logged text, to successHandler, so
                // onTmoneyEnabledError can compare it against its decoded error codes.
                fragment.sendUfinHandlerMsg(Integer.parseInt(StringDecoder.decode(514613442, new byte[]{},
                        1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0, message);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onServiceConnected() {
            // Runs once init has connected. It checks status, records the step in cardReqContent,
            // makes the UFIN call and, when that returns 0, registers statusHandler so the
            // library's later events arrive there. A status of 7004 stops the run before the UFIN
            // call.
            try {
                KtTmoneyEnableFragment fragment = KtTmoneyEnableFragment.this;
                // Passed as the only argument of the status check, as a builder the library may
                // write into.
                StringBuilder errorDetail = new StringBuilder();
                UsimLib lib = fragment.usimLib;
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(514613442, new byte[]{},
                        1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908, new byte[]{},
                        -1634570988, false)) > 1 ? 1 : 0] = errorDetail;
                long status = (Long) BridgeDispatcher.dispatchCall(lib, BridgeDispatcher.STATUS_CHECK_METHOD_ID,
                        statusArgs);
                // Status 7004 ends this attempt at once: successHandler receives code 1 or 0, from
                // a decoded comparison, with a decoded message, and no UFIN call or callback
                // registration follows.
                if (status == 7004L) {
                    fragment.sendUfinHandlerMsg(Integer.parseInt(StringDecoder.decode(514613442, new byte[]{},
                            1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0,
                            StringDecoder.decode(new byte[]{}, 1387198567, -290631352, false));
                    return;
                }
                // Any other non-zero status is only written to the debug log, for example prefix,
                // then 12, then suffix for status 12. The flow still continues to the UFIN call
                // below.
                if (status != 0L) {
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decode(1481498213, new byte[]{}, -1059807539, -1530173518, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(514613442, new byte[]{},
                            1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908,
                            new byte[]{}, -1634570988, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                    Object[] statusValueArgs = new Object[Integer.parseInt(StringDecoder.decode(514613442,
                            new byte[]{}, 1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0];
                    statusValueArgs[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908,
                            new byte[]{}, -1634570988, false)) > 1 ? 1 : 0] = status;
                    StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                            OperationDispatcher.APPEND_LONG_METHOD_ID, statusValueArgs);
                    String suffix = StringDecoder.decode(2048999573, -226761913, 1088232379, new byte[]{}, false);
                    Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(514613442, new byte[]{},
                            1544617626, 1285950831, -96493279, false)) > 0 ? 1 : 0];
                    suffixArgs[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908,
                            new byte[]{}, -1634570988, false)) > 1 ? 1 : 0] = suffix;
                    fragment.LogHelper((String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder2,
                                    OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1195176553, -605468487, 207744908,
                                    new byte[]{}, -1634570988, false)) > 1 ? 1 : 0]));
                }
                // Records the step before the call, so if the call fails the app log sent below
                // carries this step text as cardReqContent.
                fragment.LogHelperAndSetCardReqCtt(StringDecoder.decode(1439423936, -100035733,
                        new byte[]{}, -200091375, -54148655, false));
                Object[] callArgs = {fragment.responseBuffer, fragment.lengthHolder};
                // The library writes into responseBuffer and lengthHolder; only the returned long
                // decides the branch, with 0 meaning the callback registration goes ahead.
                long result = (Long) ApiCallDispatcher2.dispatchCall(fragment.usimLib,
                        ApiCallDispatcher2.UFIN_CALL_METHOD_ID, callArgs);
                if (result == 0L) {
                    // Results arrive at statusHandler
                    fragment.LogHelperAndSetCardReqCtt(StringDecoder.decode(1551303549, -1930766468,
                            -1505039097, -2053489676, new byte[]{}, false));
                    // Registration passes the shared responseBuffer, two decoded strings and
                    // statusHandler; from here on, the outcome of the attempt arrives as messages
                    // to statusHandler instead of as a return value.
                    Object[] callbackArgs = {fragment.responseBuffer,
                            StringDecoder.decode(new byte[]{}, 264246922, 1550072182, -1019079167, false),
                            StringDecoder.decode(1675292527, new byte[]{}, 1772456609, 180468180, 1972692686, false),
                            fragment.statusHandler};
                    BridgeDispatcher.dispatchCall(fragment.usimLib, BridgeDispatcher.SET_CALLBACK_CODE, callbackArgs);
                } else {
                    // A non-zero UFIN result, for example 9, is logged as the number followed by a
                    // decoded suffix and sent as an app log with the current cardReqContent.
                    // successHandler then receives code 2 with the applet handler error text from
                    // resources.
                    StringBuilder builder = new StringBuilder();
                    Object[] emptyArgs = {};
                    StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder,
                                    OperationDispatcher.APPEND_STRING_METHOD_ID, emptyArgs),
                            OperationDispatcher.APPEND_LONG_METHOD_ID, new Object[]{result});
                    Object[] suffixArgs = {StringDecoder.decode(2048999573, -226761913, 1088232379, new byte[]{},
                            false)};
                    fragment.LogHelperAndSendAppLog((String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                                    OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    // The text is read through context, so this path needs onCreate to have set
                    // context before the click.
                    fragment.sendUfinHandlerMsg(2, (String) OperationDispatcher.invokeOperation(fragment.context,
                            OperationDispatcher.GET_STRING_METHOD_ID,
                            new Object[]{R.string.msg_err_applet_handler_kt}));
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /** Receives the result codes sent by sendUfinHandlerMsg. */
    public Handler successHandler = new Handler() {

        // Overriding dispatchMessage rather than handleMessage means each message sent here
        // reaches this code directly. The progress dialog is dismissed first, so it closes on
        // success and on every failure code alike.
        @Override
        public void dispatchMessage(Message msg) {
            try {
                KtTmoneyEnableFragment fragment = KtTmoneyEnableFragment.this;
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                // Writes the received code to the debug log between a decoded prefix and suffix
                // before acting on it.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(1747132889, 1266289433, -2044239452,
                        new byte[]{}, -146298317, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 180858548,
                        1861478092, -1666293934, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(1173766274, new byte[]{}, 1440073909, false))
                        > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                        OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                int what = msg.what;
                Object[] whatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 180858548,
                        1861478092, -1666293934, false)) > 0 ? 1 : 0];
                whatArgs[Integer.parseInt(StringDecoder.decode(1173766274, new byte[]{}, 1440073909, false))
                        > 1 ? 1 : 0] = what;
                StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                        OperationDispatcher.APPEND_INT_METHOD_ID, whatArgs);
                String suffix = StringDecoder.decode(1820579967, 1704397228, 1016884685, 1736246187, new byte[]{},
                        false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 180858548,
                        1861478092, -1666293934, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(1173766274, new byte[]{}, 1440073909, false))
                        > 1 ? 1 : 0] = suffix;
                fragment.LogHelper((String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(builder2,
                                OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                        OperationDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1173766274, new byte[]{}, 1440073909,
                                false)) > 1 ? 1 : 0]));

                // Code 0 goes to onTmoneyEnabledSuccess with a flag derived from a decoded
                // integer. Any other code, which this class only sends as 1 to 6, goes to
                // onTmoneyEnabledError with msg.obj cast to String. sendUfinHandlerMsg never
                // leaves msg.obj null.
                if (msg.what == 0) {
                    fragment.onTmoneyEnabledSuccess(Integer.parseInt(StringDecoder.decode(new byte[]{},
                            180858548, 1861478092, -1666293934, false)) > 0);
                    return;
                }
                fragment.onTmoneyEnabledError(msg.what, (String) msg.obj);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /** Receives the status events of the USIM library and turns them into result codes. */
    public Handler statusHandler = new Handler() {

        // Maps library events by msg.what. 200 sends code 0. 300 sends code 4 after the applet
        // check, or code 3 before it. The first 400 inspects the applet and sends code 5, 6 or 3,
        // or sends the unlock command and waits. Any other code, and any 400 after the first, is
        // logged and dropped.
        @Override
        public void dispatchMessage(Message msg) {
            try {
                KtTmoneyEnableFragment fragment = KtTmoneyEnableFragment.this;
                // Every incoming event is written to the debug log with its what value before any
                // branch, including the events that are later dropped.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, 126775698, -232948423, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(761912069, 1870583898,
                        new byte[]{}, -1998202673, -1382432491, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -603745164, 1720663969, -1339903871,
                        1319531491, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                        OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                int what = msg.what;
                Object[] whatArgs = new Object[Integer.parseInt(StringDecoder.decode(761912069, 1870583898,
                        new byte[]{}, -1998202673, -1382432491, false)) > 0 ? 1 : 0];
                whatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -603745164, 1720663969, -1339903871,
                        1319531491, false)) > 1 ? 1 : 0] = what;
                StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                        OperationDispatcher.APPEND_INT_METHOD_ID, whatArgs);
                String suffix = StringDecoder.decode(-1309836506, 1125712322, new byte[]{}, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(761912069, 1870583898,
                        new byte[]{}, -1998202673, -1382432491, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -603745164, 1720663969, -1339903871,
                        1319531491, false)) > 1 ? 1 : 0] = suffix;
                fragment.LogHelper((String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(builder2,
                                OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                        OperationDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -603745164, 1720663969,
                                -1339903871, 1319531491, false)) > 1 ? 1 : 0]));
                // statusMessage starts as a decoded default and is replaced only when msg.obj is a
                // String; an AppletInfo payload leaves the default, which the 400 branch does not
                // use.
                String statusMessage = StringDecoder.decode(-386187927, new byte[0], -1664909452, -586904314, false);

                if (msg.obj instanceof String) {
                    statusMessage = (String) msg.obj;
                    // Logs the String payload separately, between a decoded prefix and the common
                    // suffix, so the event code and its message show as two debug lines.
                    StringBuilder messageBuilder = new StringBuilder();
                    String messagePrefix = StringDecoder.decode(new byte[]{}, -1404450833, 1691520262, false);
                    Object[] messagePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(761912069,
                            1870583898, new byte[]{}, -1998202673, -1382432491, false)) > 0 ? 1 : 0];
                    messagePrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -603745164, 1720663969,
                            -1339903871, 1319531491, false)) > 1 ? 1 : 0] = messagePrefix;
                    StringBuilder messageBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                            messageBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, messagePrefixArgs);
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(761912069, 1870583898,
                            new byte[]{}, -1998202673, -1382432491, false)) > 0 ? 1 : 0];
                    messageArgs[0] = statusMessage;
                    StringBuilder messageBuilder2 = (StringBuilder) OperationDispatcher.invokeOperation(
                            messageBuilder1, OperationDispatcher.APPEND_STRING_METHOD_ID, messageArgs);
                    Object[] messageSuffixArgs = {StringDecoder.decode(-1309836506, 1125712322, new byte[]{}, false)};
                    fragment.LogHelper((String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(messageBuilder2,
                                    OperationDispatcher.APPEND_STRING_METHOD_ID, messageSuffixArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                }

                int whatCode = msg.what;
                // 200 skips all error handling and goes to the final else, which sends code 0 with
                // the decoded default text.
                if (whatCode != 200) {
                    String msg_log;
                    int type;
                    if (whatCode != 300) {
                        // Returns without a result for any code other than 200, 300 and 400, and
                        // for a 400 once appletChecked is set. No code is sent on these paths, so
                        // the progress dialog stays up until a later event ends the run.
                        if (whatCode != 400 || fragment.appletChecked) {
                            return;
                        }
                        // Set before inspection, so the 400 that may follow the unlock command
                        // below is dropped instead of being inspected a second time.
                        fragment.appletChecked = true;
                        if (msg.obj instanceof AppletInfo) {
                            // These two arrays carry the applet type code and the applet status
                            // into a single debug line, type first, then status.
                            Object[] appletStatusArgs = new Object[1];
                            Object[] appletTypeArgs = new Object[1];
                            AppletInfo appletInfo = (AppletInfo) msg.obj;
                            StringBuilder infoBuilder = new StringBuilder();
                            Object[] emptyArgs = {};
                            StringBuilder infoBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                    infoBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, emptyArgs);
                            appletTypeArgs[0] = (String) BridgeDispatcher.dispatchCall(appletInfo,
                                    BridgeDispatcher.GET_APPLET_TYPE_CODE_METHOD_ID, new Object[0]);
                            StringBuilder infoBuilder2 = (StringBuilder) OperationDispatcher.invokeOperation(
                                    infoBuilder1, OperationDispatcher.APPEND_STRING_METHOD_ID, appletTypeArgs);
                            Object[] separatorArgs = {};
                            StringBuilder infoBuilder3 = (StringBuilder) OperationDispatcher.invokeOperation(
                                    infoBuilder2, OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
                            appletStatusArgs[0] = (String) BridgeDispatcher.dispatchCall(appletInfo,
                                    BridgeDispatcher.GET_APPLET_STATUS_METHOD_ID, new Object[0]);
                            StringBuilder infoBuilder4 = (StringBuilder) OperationDispatcher.invokeOperation(
                                    infoBuilder3, OperationDispatcher.APPEND_STRING_METHOD_ID, appletStatusArgs);
                            Object[] infoSuffixArgs = {StringDecoder.decode(-1309836506, 1125712322, new byte[]{},
                                    false)};
                            fragment.LogHelper((String) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(infoBuilder4,
                                            OperationDispatcher.APPEND_STRING_METHOD_ID, infoSuffixArgs),
                                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                            // The type code is read again and compared with a reference string;
                            // the status check below decodes its reference from the same
                            // arguments.
                            String appletType = (String) BridgeDispatcher.dispatchCall(appletInfo,
                                    BridgeDispatcher.GET_APPLET_TYPE_CODE_METHOD_ID, new Object[0]);
                            Object[] typeCompareArgs = {StringDecoder.decode(new byte[]{}, 1279693267, 167813211,
                                    false)};
                            // A type code equal to the reference means no usable applet: the fact
                            // goes out as an app log, and successHandler receives code 5 with the
                            // applet-none text.
                            if ((Boolean) OperationDispatcher.invokeOperation(appletType,
                                    OperationDispatcher.STRING_EQUALS_METHOD_ID, typeCompareArgs)) {
                                fragment.LogHelperAndSendAppLog(StringDecoder.decode(1421498544, 495914621,
                                        new byte[]{}, false));
                                msg_log = (String) OperationDispatcher.invokeOperation(fragment.context,
                                        OperationDispatcher.GET_STRING_METHOD_ID,
                                        new Object[]{R.string.msg_err_applet_none_kt});
                                type = 5;
                            } else {
                                // Reached only when the type differs from the reference. A status
                                // that also differs sends the unlock command, while an equal
                                // status means the applet is already unlocked.
                                String appletStatus = (String) BridgeDispatcher.dispatchCall(appletInfo,
                                        BridgeDispatcher.GET_APPLET_STATUS_METHOD_ID, new Object[0]);
                                Object[] statusCompareArgs = {StringDecoder.decode(new byte[]{}, 1279693267,
                                        167813211, false)};
                                if (!(Boolean) OperationDispatcher.invokeOperation(appletStatus,
                                        OperationDispatcher.STRING_EQUALS_METHOD_ID, statusCompareArgs)) {
                                    // Results arrive at statusHandler again
                                    fragment.LogHelperAndSetCardReqCtt(StringDecoder.decode(new byte[]{},
                                            719683361, -691237556, 1561017848, -1815181297, false));
                                    UsimLib lib = fragment.usimLib;
                                    Object[] commandArgs = {fragment.responseBuffer,
                                            StringDecoder.decode(-963525585, 1049233134, new byte[]{}, false),
                                            StringDecoder.decode(656311008, 394055132, 895812483,
                                                    new byte[]{}, 649748252, false),
                                            fragment.statusHandler};
                                    // The command reuses responseBuffer, two decoded strings and
                                    // statusHandler. Its result comes back here with appletChecked
                                    // already true, so a 200 then gives code 0 and a 300 gives
                                    // code 4.
                                    BridgeDispatcher.dispatchCall(lib, BridgeDispatcher.SEND_COMMAND_METHOD_ID,
                                            commandArgs);
                                    // Returns without sending a code; the dialog stays up until
                                    // the event produced by the command arrives.
                                    return;
                                }
                                msg_log = (String) OperationDispatcher.invokeOperation(fragment.context,
                                        OperationDispatcher.GET_STRING_METHOD_ID,
                                        new Object[]{R.string.msg_err_already_unlock});
                                // Code 6 reports an applet that is already unlocked; it reaches
                                // onTmoneyEnabledError with the matching resource text.
                                type = 6;
                            }
                        } else {
                            // A 400 without an AppletInfo payload is treated as an info error:
                            // statusMessage goes out as an app log, and code 3 carries the
                            // info-error title plus detail.
                            StringBuilder logBuilder = new StringBuilder();
                            Object[] emptyArgs = {};
                            StringBuilder logBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(logBuilder,
                                            OperationDispatcher.APPEND_STRING_METHOD_ID, emptyArgs),
                                    OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{statusMessage});
                            Object[] logSuffixArgs = {StringDecoder.decode(-1309836506, 1125712322, new byte[]{},
                                    false)};
                            fragment.LogHelperAndSendAppLog((String) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(logBuilder1,
                                            OperationDispatcher.APPEND_STRING_METHOD_ID, logSuffixArgs),
                                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                            StringBuilder errorBuilder = new StringBuilder();
                            Object[] errorTitleArgs = {(String) OperationDispatcher.invokeOperation(fragment.context,
                                    OperationDispatcher.GET_STRING_METHOD_ID,
                                    new Object[]{R.string.msg_err_tmoney_info})};
                            StringBuilder errorBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                    errorBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, errorTitleArgs);
                            String detail;
                            // Example: a statusMessage of "E1" gives the info-error title, then a
                            // decoded prefix, then "E1". An empty message gives the title followed
                            // by the decoded default instead.
                            if (((Integer) OperationDispatcher.invokeOperation(statusMessage,
                                    OperationDispatcher.STRING_LENGTH_METHOD_ID, new Object[0])).intValue() > 0) {
                                StringBuilder detailBuilder = new StringBuilder();
                                Object[] detailPrefixArgs = {StringDecoder.decode(new byte[]{}, -1670238195,
                                        -869540901, false)};
                                StringBuilder detailBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                        (StringBuilder) OperationDispatcher.invokeOperation(detailBuilder,
                                                OperationDispatcher.APPEND_STRING_METHOD_ID, detailPrefixArgs),
                                        OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{statusMessage});
                                Object[] detailSuffixArgs = {};
                                detail = (String) OperationDispatcher.invokeOperation(
                                        (StringBuilder) OperationDispatcher.invokeOperation(detailBuilder1,
                                                OperationDispatcher.APPEND_STRING_METHOD_ID, detailSuffixArgs),
                                        OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                            } else {
                                detail = StringDecoder.decode(-386187927, new byte[0], -1664909452, -586904314,
                                        false);
                            }
                            msg_log = (String) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder1,
                                            OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{detail}),
                                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                            type = 3;
                        }
                    } else {
                        // 300 is an error event. Its message is always sent as an app log first,
                        // and the code and text then depend on whether the applet check has
                        // happened.
                        StringBuilder logBuilder = new StringBuilder();
                        Object[] emptyArgs = {};
                        StringBuilder logBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(logBuilder,
                                        OperationDispatcher.APPEND_STRING_METHOD_ID, emptyArgs),
                                OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{statusMessage});
                        Object[] logSuffixArgs = {StringDecoder.decode(-1309836506, 1125712322, new byte[]{},
                                false)};
                        fragment.LogHelperAndSendAppLog((String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(logBuilder1,
                                        OperationDispatcher.APPEND_STRING_METHOD_ID, logSuffixArgs),
                                OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                        // With appletChecked true, the applet inspection already ran in this
                        // attempt, so the failure belongs to the enable step: code 4 with the
                        // enable-error title plus detail. This path returns directly.
                        if (fragment.appletChecked) {
                            StringBuilder errorBuilder = new StringBuilder();
                            Object[] errorTitleArgs = {(String) OperationDispatcher.invokeOperation(fragment.context,
                                    OperationDispatcher.GET_STRING_METHOD_ID,
                                    new Object[]{R.string.msg_err_tmoney_enable})};
                            StringBuilder errorBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                    errorBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, errorTitleArgs);
                            String detail;
                            if (((Integer) OperationDispatcher.invokeOperation(statusMessage,
                                    OperationDispatcher.STRING_LENGTH_METHOD_ID, new Object[0])).intValue() > 0) {
                                StringBuilder detailBuilder = new StringBuilder();
                                Object[] detailPrefixArgs = {StringDecoder.decode(new byte[]{}, -1670238195,
                                        -869540901, false)};
                                StringBuilder detailBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                        (StringBuilder) OperationDispatcher.invokeOperation(detailBuilder,
                                                OperationDispatcher.APPEND_STRING_METHOD_ID, detailPrefixArgs),
                                        OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{statusMessage});
                                Object[] detailSuffixArgs = {};
                                detail = (String) OperationDispatcher.invokeOperation(
                                        (StringBuilder) OperationDispatcher.invokeOperation(detailBuilder1,
                                                OperationDispatcher.APPEND_STRING_METHOD_ID, detailSuffixArgs),
                                        OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                            } else {
                                detail = StringDecoder.decode(-386187927, new byte[0], -1664909452, -586904314,
                                        false);
                            }
                            fragment.sendUfinHandlerMsg(4, (String) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder1,
                                            OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{detail}),
                                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                            return;
                        }
                        // Before the applet check, a statusMessage equal to a decoded code gets
                        // its own dedicated resource text, and every other message gets the
                        // info-error title plus detail; both cases send code 3.
                        if ((Boolean) OperationDispatcher.invokeOperation(StringDecoder.decode(new byte[]{},
                                1351530225, 134203157, 434720305, -470467537, false),
                                OperationDispatcher.STRING_EQUALS_METHOD_ID, new Object[]{statusMessage})) {
                            msg_log = (String) OperationDispatcher.invokeOperation(fragment.context,
                                    OperationDispatcher.GET_STRING_METHOD_ID,
                                    new Object[]{R.string.msg_err_tmoney_info_KT_3001});
                        } else {
                            StringBuilder errorBuilder = new StringBuilder();
                            Object[] errorTitleArgs = {(String) OperationDispatcher.invokeOperation(fragment.context,
                                    OperationDispatcher.GET_STRING_METHOD_ID,
                                    new Object[]{R.string.msg_err_tmoney_info})};
                            StringBuilder errorBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                    errorBuilder, OperationDispatcher.APPEND_STRING_METHOD_ID, errorTitleArgs);
                            String detail;
                            if (((Integer) OperationDispatcher.invokeOperation(statusMessage,
                                    OperationDispatcher.STRING_LENGTH_METHOD_ID, new Object[0])).intValue() > 0) {
                                StringBuilder detailBuilder = new StringBuilder();
                                Object[] detailPrefixArgs = {StringDecoder.decode(new byte[]{}, -1670238195,
                                        -869540901, false)};
                                StringBuilder detailBuilder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                                        (StringBuilder) OperationDispatcher.invokeOperation(detailBuilder,
                                                OperationDispatcher.APPEND_STRING_METHOD_ID, detailPrefixArgs),
                                        OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{statusMessage});
                                Object[] detailSuffixArgs = {};
                                detail = (String) OperationDispatcher.invokeOperation(
                                        (StringBuilder) OperationDispatcher.invokeOperation(detailBuilder1,
                                                OperationDispatcher.APPEND_STRING_METHOD_ID, detailSuffixArgs),
                                        OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                            } else {
                                detail = StringDecoder.decode(-386187927, new byte[0], -1664909452, -586904314,
                                        false);
                            }
                            msg_log = (String) OperationDispatcher.invokeOperation(
                                    (StringBuilder) OperationDispatcher.invokeOperation(errorBuilder1,
                                            OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{detail}),
                                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                        }
                        type = 3;
                    }
                    // Single exit for the 300 and first-400 branches: type and msg_log have been
                    // set on every path that reaches this point, because the other paths return
                    // earlier.
                    fragment.sendUfinHandlerMsg(type, msg_log);
                } else {
                    // A 200 event ends the attempt as success: code 0 with the decoded default
                    // text, and successHandler then calls onTmoneyEnabledSuccess.
                    fragment.sendUfinHandlerMsg(0,
                            StringDecoder.decode(-386187927, new byte[0], -1664909452, -586904314, false));
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /** Receives the result bundle of tmoneyInfo and reports it to the listener. */
    public Handler bundleHandler = new Handler() {

        // Final step of a successful enable. Nothing happens once onDetach has cleared listener.
        // The result and message strings are read from the Bundle, and a static check compares the
        // result with a decoded expected value. A pass calls onResult with a decoded flag, and any
        // other outcome calls onFailed with -99 and the message.
        @Override
        public void handleMessage(Message msg) {
            try {
                KtTmoneyEnableFragment fragment = KtTmoneyEnableFragment.this;
                if (fragment.listener != null) {
                    // The cast relies on tmoneyInfo, whose two callbacks both put a Bundle in
                    // msg.obj before sending to this handler.
                    Bundle bundle = (Bundle) msg.obj;
                    String resultKey = StringDecoder.decode(new byte[]{}, -1267977638, 1162804681, 1981539096, false);
                    Object[] resultKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(426013449, new byte[]{},
                            1978435907, false)) > 0 ? 1 : 0];
                    resultKeyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1097067357, 1342184618,
                            1582355272, 1442108226, false)) > 1 ? 1 : 0] = resultKey;
                    String resultValue = (String) OperationDispatcher.invokeOperation(bundle,
                            OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, resultKeyArgs);
                    String messageKey = StringDecoder.decode(new byte[]{}, 961829686, -368634242, false);
                    Object[] messageKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(426013449,
                            new byte[]{}, 1978435907, false)) > 0 ? 1 : 0];
                    messageKeyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1097067357, 1342184618,
                            1582355272, 1442108226, false)) > 1 ? 1 : 0] = messageKey;
                    String messageValue = (String) OperationDispatcher.invokeOperation(bundle,
                            OperationDispatcher.BUNDLE_GET_STRING_METHOD_ID, messageKeyArgs);
                    String expected = StringDecoder.decode(new byte[]{}, -1097067357, 1342184618, 1582355272,
                            1442108226, false);
                    // A two-element array for the static check, with the result and the expected
                    // value each placed in a slot chosen by decoded comparisons.
                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(131859715, 1585236947,
                            1852086388, new byte[]{}, false)) <= 3 ? 2 : 3];
                    compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1097067357, 1342184618,
                            1582355272, 1442108226, false)) > 1 ? 1 : 0] = resultValue;
                    compareArgs[Integer.parseInt(StringDecoder.decode(426013449, new byte[]{}, 1978435907, false))
                            > 0 ? 1 : 0] = expected;
                    if ((Boolean) OperationDispatcher.invokeOperation(null,
                            OperationDispatcher.decodedStaticCheckMethod, compareArgs)) {
                        fragment.listener.onResult(Integer.parseInt(StringDecoder.decode(426013449,
                                new byte[]{}, 1978435907, false)) > 0);
                    } else {
                        // The message is passed as read from the Bundle, so a reply that put no
                        // value under this key reaches the listener with a null message.
                        fragment.listener.onFailed(-99, messageValue);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Receives the final outcome. It stays null after the default constructor and is cleared in
     * onDetach, so later results are reported only where a null check guards the call.
     */
    public StatusListener4 listener;
    /**
     * Chooses the cancel behaviour in onClick: true switches to the main activity, false reports
     * cancellation to listener.
     */
    public boolean standalone;

    /**
     * Writes str to the debug log after a decoded prefix, under the decoded tag. Unlike
     * LogHelperAndSetCardReqCtt, it leaves cardReqContent unchanged, so it suits trace lines that
     * must not replace the recorded step.
     */
    private void LogHelper(String str) {
        try {
            String tag = StringDecoder.decode(1173598402, 1332075728, new byte[]{}, 1137354850, -1999652224, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(943258882, 1006779618, new byte[]{}, -619464179, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = str;
            LogSender.logDebug(tag, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, messageArgs),
                    OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                            -362166795, -1253181385, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores a decoded prefix plus str as cardReqContent, then logs it. It is called before each
     * library step, so the next app log names the last step reached. For example, a connect
     * failure right after init sends the init step text with its log.
     */
    private void LogHelperAndSetCardReqCtt(String str) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(943258882, 1006779618, new byte[]{}, -619464179, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                    OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = str;
            cardReqContent = (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, messageArgs),
                    OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                            -362166795, -1253181385, false)) > 1 ? 1 : 0]);
            LogSender.logDebug(StringDecoder.decode(1173598402, 1332075728, new byte[]{}, 1137354850, -1999652224,
                    false), cardReqContent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends msg_log as an app log with context, the decoded tag and the current cardReqContent
     * under the ETC category. It reads context, so it needs onCreate to have run first.
     */
    private void LogHelperAndSendAppLog(String msg_log) {
        LogSender.sendAppLog(context, StringDecoder.decode(1173598402, 1332075728, new byte[]{}, 1137354850,
                -1999652224, false), cardReqContent, msg_log, ServiceCodes.E_SAVEAPPLOG.ETC);
    }

    /**
     * Loads the service URL from settings into enableImage through imageCleaner; it needs onCreate
     * for settings and imageCleaner, and onCreateView for the image view.
     */
    private void getImage() {
        imageCleaner.loadImage(getContext(), settings.getServiceUrlD(), enableImage);
    }

    /**
     * Starts one enable attempt. appletChecked is reset and a new UsimLib is created before init,
     * because ufinConnection and statusHandler read both fields when the library calls back. The
     * method returns without a result; the outcome arrives later through ufinConnection.
     */
    private void ktUfinClientConnect() {
        try {
            TmoneyProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.show();
                // The dialog text is one of two string resources, chosen by comparing a decoded
                // integer with a fixed threshold.
                int textId = Integer.parseInt(StringDecoder.decode(2020632924, 1940639297, -1493624684,
                        new byte[]{}, 789553506, false)) > 2131822047
                        ? R.string.indicator_tmoney_enable : R.string.indicator_tagdown;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                        new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                        -1253181385, false)) > 1 ? 1 : 0] = textId;
                progressDialog.setText((String) OperationDispatcher.invokeOperation(context,
                        OperationDispatcher.GET_STRING_METHOD_ID, textArgs));
            }

            appletChecked = Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1;
            // Replaces the field with a new instance; onDestroy finalizes whichever instance the
            // field holds at that time.
            usimLib = new UsimLib();

            // Records the init step, so a connection failure reported by onServiceConnectFail
            // carries this step text in its app log.
            LogHelperAndSetCardReqCtt(StringDecoder.decode(1013371999, new byte[]{}, -1397354566, false));
            UsimLib lib = usimLib;
            Context appContext = context;
            String ufinKey = usimUtility.getUfinKey();
            boolean initFlag = Integer.parseInt(StringDecoder.decode(1452437363, -585034851, new byte[]{},
                    893866857, false)) > 0;
            UFinConnection connection = ufinConnection;
            // The init arguments are context, the UFIN key from usimUtility, a decoded flag and
            // ufinConnection. The array size and each slot index come from decoded comparisons.
            Object[] initArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 359372780,
                    -163581499, false)) > 3 ? 4 : 3];
            initArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = appContext;
            initArgs[Integer.parseInt(StringDecoder.decode(1452437363, -585034851, new byte[]{}, 893866857,
                    false)) > 0 ? 1 : 0] = ufinKey;
            initArgs[Integer.parseInt(StringDecoder.decode(-2079975265, -380693444, new byte[]{}, false)) > 1
                    ? 2 : 1] = initFlag;
            initArgs[Integer.parseInt(StringDecoder.decode(-159375884, new byte[]{}, -1079793167, false)) <= 4
                    ? 3 : 4] = connection;
            ApiCallDispatcher2.dispatchCall(lib, ApiCallDispatcher2.UFIN_INIT_METHOD_ID, initArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the failure text for a non-zero code and reports it. Only for the code equal to a
     * decoded 1 or 0 is the library message reworked into a resource title plus detail; other
     * codes keep s as it is. Every path except the early return sends an app log and calls
     * listener.onFailed when a listener is set.
     */
    private void onTmoneyEnabledError(int code, String s) {
        try {
            String msgLCD = s;
            // The compared code is computed the same way as the code used by the
            // connection-failure paths in ufinConnection, so this branch handles the messages sent
            // from there.
            if (code == (Integer.parseInt(StringDecoder.decode(1452437363, -585034851, new byte[]{}, 893866857,
                    false)) > 0 ? 1 : 0)) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, -1063680815, -1082352577, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                        new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                        -1253181385, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                        OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                        new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                        -1253181385, false)) > 1 ? 1 : 0] = s;
                StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                        OperationDispatcher.APPEND_STRING_METHOD_ID, messageArgs);
                String suffix = StringDecoder.decode(new byte[]{}, -1236363319, -1502626247, 1086169386, 722601328,
                        false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                        new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                        -1253181385, false)) > 1 ? 1 : 0] = suffix;
                LogHelper((String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(builder2,
                                OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                        OperationDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                                -362166795, -1253181385, false)) > 1 ? 1 : 0]));
                String firstCode = StringDecoder.decode(-860121028, -1243733833, -20873097, new byte[]{}, false);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                        new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                        -1253181385, false)) > 1 ? 1 : 0] = s;
                // If s equals either of two decoded codes, the flow ends without notifying
                // listener. A decoded toast and a resource toast are shown, and the activity
                // switches to the main screen.
                if ((Boolean) OperationDispatcher.invokeOperation(firstCode,
                        OperationDispatcher.STRING_EQUALS_METHOD_ID, compareArgs)
                        || (Boolean) OperationDispatcher.invokeOperation(StringDecoder.decode(-1914062118,
                                new byte[]{}, -1698507961, -1926749321, false),
                        OperationDispatcher.STRING_EQUALS_METHOD_ID, new Object[]{s})) {
                    ToastHelper.showMessage(context, StringDecoder.decode(-447474533, 1219145620,
                            new byte[]{}, -768106473, 137510753, false));
                    AppHelper.getInstance().showToastResId(context, R.string.toast_msg_err_ktagent_7000n7004);
                    MethodDispatcher2.dispatchCall(getActivity(), MethodDispatcher2.changeMainActivity_METHOD_ID,
                            new Object[0]);
                    return;
                }
                // The title is the 7009 resource when s equals a decoded code, and the 7xxx
                // resource otherwise.
                Object[] titleArgs = {(String) (((Boolean) OperationDispatcher.invokeOperation(
                        StringDecoder.decode(431909709, new byte[]{}, -1428442056, -1992720169, false),
                        OperationDispatcher.STRING_EQUALS_METHOD_ID, new Object[]{s})).booleanValue()
                        ? OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_STRING_METHOD_ID,
                                new Object[]{Integer.valueOf(R.string.ktufin_msg_err_code_7009)})
                        : OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_STRING_METHOD_ID,
                                new Object[]{Integer.valueOf(R.string.ktufin_msg_err_code_7xxx)}))};
                StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                        OperationDispatcher.APPEND_STRING_METHOD_ID, titleArgs);
                String detail;
                // Example: s of "X" gives a detail of decoded prefix, "X", decoded suffix,
                // appended after the title. An empty s gives the decoded default as the detail.
                if (((Integer) OperationDispatcher.invokeOperation(s, OperationDispatcher.STRING_LENGTH_METHOD_ID,
                        new Object[0])).intValue() > 0) {
                    StringBuilder builder4 = new StringBuilder();
                    Object[] detailPrefixArgs = {StringDecoder.decode(-339808027, new byte[]{}, -1366373065,
                            1202403436, false)};
                    StringBuilder builder5 = (StringBuilder) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder4,
                                    OperationDispatcher.APPEND_STRING_METHOD_ID, detailPrefixArgs),
                            OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{s});
                    Object[] detailSuffixArgs = {StringDecoder.decode(new byte[]{}, 1472519847, 1988041583,
                            1600572445, false)};
                    detail = (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder5,
                                    OperationDispatcher.APPEND_STRING_METHOD_ID, detailSuffixArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                } else {
                    detail = StringDecoder.decode(-1744520737, -1816677780, -1150863198, new byte[0], 2146917360,
                            false);
                }
                // msgLCD becomes title plus detail and replaces s in the log and in the listener
                // call below.
                msgLCD = (String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(builder3,
                                OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{detail}),
                        OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            }
            // The app log holds the code followed by msgLCD. For code 2 with the applet handler
            // text, that is "2" followed by the text, with the empty-array appends in between.
            StringBuilder builder = new StringBuilder();
            Object[] emptyArgs = {};
            StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, emptyArgs),
                    OperationDispatcher.APPEND_INT_METHOD_ID, new Object[]{code});
            Object[] separatorArgs = {};
            StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs),
                    OperationDispatcher.APPEND_STRING_METHOD_ID, new Object[]{msgLCD});
            Object[] suffixArgs = {};
            LogHelperAndSendAppLog((String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(builder2,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

            // Reading listener into a local once keeps the null check and the call on the same
            // reference.
            StatusListener4 statusListener = listener;
            if (statusListener != null) {
                statusListener.onFailed(code, msgLCD);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * true continues the flow to the network query in tmoneyInfo, and the listener is told only
     * after bundleHandler checks the reply. false skips the query and calls onResult(false) at
     * once when a listener is set.
     */
    private void onTmoneyEnabledSuccess(boolean enabled) {
        if (enabled) {
            tmoneyInfo();
        } else if (this.listener != null) {
            this.listener.onResult(enabled);
        }
    }

    /**
     * Routes every result through a Message to successHandler. A null obj becomes a decoded
     * default, so successHandler's String cast and the length check in onTmoneyEnabledError always
     * get a non-null value. Going through the Handler queues the work on its looper, whatever
     * thread the library callback runs on.
     */
    private void sendUfinHandlerMsg(int what, String obj) {
        try {
            Message message = new Message();
            message.what = what;
            message.obj = obj == null
                    ? StringDecoder.decode(-1744520737, -1816677780, -1150863198, new byte[0], 2146917360, false) : obj;
            Handler handler = successHandler;
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = message;
            ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, sendArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a network request through NetworkClient. Each of its two callbacks answers by sending
     * a Bundle to bundleHandler, which makes the final listener call, so the listener is never
     * called from inside the callbacks themselves.
     */
    private void tmoneyInfo() {
        new NetworkClient(context).send(new ResultHandler() {

            // The status reply builds a Bundle holding one decoded key with a decoded value; the
            // incoming status, code and statusCode do not enter the Bundle.
            @Override
            public void reportStatus(String status, String code, int statusCode) {
                try {
                    // Gets a Message through OBTAIN_MESSAGE_METHOD_ID; its argument array size
                    // comes from a decoded comparison.
                    Message message = (Message) ApiCallDispatcher2.dispatchCall(null,
                            ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-31241110, 590388293, new byte[]{},
                                    false)) > 1 ? 1 : 0]);
                    Bundle bundle = new Bundle();
                    String resultKey = StringDecoder.decode(new byte[]{}, -1247289719, 2017981708, -867848797, false);
                    String resultValue = StringDecoder.decode(-31241110, 590388293, new byte[]{}, false);
                    Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-976944971, new byte[]{},
                            212423290, 993439309, 554228251, false)) <= 3 ? 2 : 3];
                    putArgs[Integer.parseInt(StringDecoder.decode(-31241110, 590388293, new byte[]{}, false)) > 1
                            ? 1 : 0] = resultKey;
                    putArgs[Integer.parseInt(StringDecoder.decode(-564205401, 127688477, new byte[]{}, 177755617,
                            626121298, false)) > 0 ? 1 : 0] = resultValue;
                    OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID,
                            putArgs);
                    message.obj = bundle;
                    Handler handler = KtTmoneyEnableFragment.this.bundleHandler;
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-564205401, 127688477,
                            new byte[]{}, 177755617, 626121298, false)) > 0 ? 1 : 0];
                    sendArgs[Integer.parseInt(StringDecoder.decode(-31241110, 590388293, new byte[]{}, false)) > 1
                            ? 1 : 0] = message;
                    ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, sendArgs);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // The message reply logs code and msg between decoded separators. It then sends
            // bundleHandler a Bundle holding the code and the display text that messageManager
            // builds from code and msg.
            @Override
            public void reportMessage(String code, String msg) {
                try {
                    KtTmoneyEnableFragment fragment = KtTmoneyEnableFragment.this;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decode(1104771036, new byte[]{}, -974662567, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-564205401, 127688477,
                            new byte[]{}, 177755617, 626121298, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(-31241110, 590388293, new byte[]{}, false))
                            > 1 ? 1 : 0] = prefix;
                    StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-564205401, 127688477,
                            new byte[]{}, 177755617, 626121298, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decode(-31241110, 590388293, new byte[]{}, false))
                            > 1 ? 1 : 0] = code;
                    StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, codeArgs);
                    String separator = StringDecoder.decode(394251201, 1513873143, new byte[]{}, 1433799555, false);
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-564205401, 127688477,
                            new byte[]{}, 177755617, 626121298, false)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.decode(-31241110, 590388293, new byte[]{}, false))
                            > 1 ? 1 : 0] = separator;
                    StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, separatorArgs);
                    Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(-564205401, 127688477,
                            new byte[]{}, 177755617, 626121298, false)) > 0 ? 1 : 0];
                    msgArgs[Integer.parseInt(StringDecoder.decode(-31241110, 590388293, new byte[]{}, false))
                            > 1 ? 1 : 0] = msg;
                    StringBuilder builder4 = (StringBuilder) OperationDispatcher.invokeOperation(builder3,
                            OperationDispatcher.APPEND_STRING_METHOD_ID, msgArgs);
                    String suffix = StringDecoder.decode(-1634600039, 214771825, new byte[]{}, 160398918, false);
                    Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-564205401, 127688477,
                            new byte[]{}, 177755617, 626121298, false)) > 0 ? 1 : 0];
                    suffixArgs[Integer.parseInt(StringDecoder.decode(-31241110, 590388293, new byte[]{}, false))
                            > 1 ? 1 : 0] = suffix;
                    fragment.LogHelper((String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(builder4,
                                    OperationDispatcher.APPEND_STRING_METHOD_ID, suffixArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                    Message message = (Message) ApiCallDispatcher2.dispatchCall(null,
                            ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[0]);
                    Bundle bundle = new Bundle();
                    Object[] codePutArgs = {StringDecoder.decode(new byte[]{}, -1247289719, 2017981708, -867848797,
                            false), code};
                    OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID,
                            codePutArgs);
                    Object[] messagePutArgs = {StringDecoder.decode(26537676, new byte[]{}, -1489530853, -1148732270,
                            359539097, false), fragment.messageManager.getUsimServiceMessage(code, msg)};
                    OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID,
                            messagePutArgs);
                    // When a static check on msg passes, the message entry is written again under
                    // a key decoded from the same arguments. The text from MessageManager.getMsg
                    // for the code then replaces the messageManager text in the Bundle.
                    if ((Boolean) OperationDispatcher.invokeOperation(null,
                            OperationDispatcher.decodedStaticStringCheckMethod, new Object[]{msg})) {
                        Object[] fallbackPutArgs = {StringDecoder.decode(26537676, new byte[]{}, -1489530853,
                                -1148732270, 359539097, false), MessageManager.getMsg(fragment.context, code)};
                        OperationDispatcher.invokeOperation(bundle, OperationDispatcher.BUNDLE_PUT_STRING_METHOD_ID,
                                fallbackPutArgs);
                    }
                    message.obj = bundle;
                    ApiCallDispatcher2.dispatchCall(fragment.bundleHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID,
                            new Object[]{message});
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * Factory that passes the listener and the standalone flag to the two-argument constructor.
     */
    public static KtTmoneyEnableFragment newInstance(StatusListener4 listener4, boolean standalone) {
        KtTmoneyEnableFragment tmoneyEnableFragment = new KtTmoneyEnableFragment(listener4, standalone);
        return tmoneyEnableFragment;
    }

    /**
     * Leaves listener null and standalone false, so an instance built this way only reports
     * results where a null check allows it, and cancel takes the non-standalone path.
     */
    public KtTmoneyEnableFragment() {
    }

    /**
     * Stores the result receiver and the cancel mode; nothing else is set until the lifecycle
     * methods run.
     */
    public KtTmoneyEnableFragment(StatusListener4 listener4, boolean z) {
        this.listener = listener4;
        this.standalone = z;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreate and onCreateView, so context, settings, imageCleaner and the views
        // it needs are in place. It creates the progress dialog with a loading text chosen from
        // two resources and starts the image load. It then sets enableGroup's visibility to a
        // value derived from a decoded integer.
        try {
            super.onActivityCreated(savedInstanceState);
            FragmentActivity activity = getActivity();
            int textId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -807351278, 1949153512, false))
                    > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = textId;
            String text = (String) OperationDispatcher.invokeOperation(context,
                    OperationDispatcher.GET_STRING_METHOD_ID, textArgs);
            // The dialog is created here, so a click that arrives before this point leaves
            // progressDialog null and ktUfinClientConnect skips showing it.
            progressDialog = new TmoneyProgressDialog(activity, text);

            getImage();

            ViewGroup group = enableGroup;
            int visibility = Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = visibility;
            MethodDispatcher2.dispatchCall(group, MethodDispatcher2.setVisibility_METHOD_ID, visibilityArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the non-view state the rest of the class reads. context is taken from the activity
        // first, because usimUtility, settings and messageManager are all built from it.
        try {
            super.onCreate(savedInstanceState);
            // The options-menu flag comes from a decoded integer compared with 0.
            setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(1452437363, -585034851, new byte[]{}, 893866857,
                    false)) > 0);
            context = (Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                    ApiCallDispatcher2.GET_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                            -362166795, -1253181385, false)) > 1 ? 1 : 0]);
            usimUtility = UsimUtility.getInstance(context);

            imageCleaner = new ImageCleaner();
            settings = ApiConfig.getInstance(context);

            messageManager = new MessageManager(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout with a null parent, finds the group, the image and the two buttons,
        // and registers this fragment as click listener for both buttons. The layout resource and
        // the group and image ids are each chosen between two resources by a decoded comparison.
        try {
            int layoutId = Integer.parseInt(StringDecoder.decode(120545097, new byte[]{}, 1153402590, -1293615148,
                    -765603937, false)) <= 2131493145 ? R.layout.intro_tmoney_enable_fragment
                    : R.layout.item_attend_calendar_date;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-2079975265, -380693444,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1452437363, -585034851, new byte[]{}, 893866857,
                    false)) > 0 ? 1 : 0] = null;
            View mainView = (View) OperationDispatcher.invokeOperation(inflater,
                    OperationDispatcher.decodedInflateMethod, inflateArgs);
            int groupId = Integer.parseInt(StringDecoder.decode(845421088, 1291721417, -593801092, new byte[]{},
                    1172737955, false)) <= 2131299389 ? R.id.vg_enable : R.id.vg_indicator;
            Object[] groupArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            groupArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = groupId;
            enableGroup = (ViewGroup) (View) OperationDispatcher.invokeOperation(mainView,
                    OperationDispatcher.findViewById_METHOD_ID, groupArgs);
            int imageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1834683049, 1733435792, false))
                    <= 2131297733 ? R.id.iv_enable : R.id.iv_event_bubble;
            Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(1452437363, -585034851,
                    new byte[]{}, 893866857, false)) > 0 ? 1 : 0];
            imageArgs[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{}, -362166795,
                    -1253181385, false)) > 1 ? 1 : 0] = imageId;
            enableImage = (ImageView) (View) OperationDispatcher.invokeOperation(mainView,
                    OperationDispatcher.findViewById_METHOD_ID, imageArgs);

            // The cancel and enable views are found by fixed ids, while onClick compares the
            // clicked id against ids chosen by decoded comparisons.
            View cancelButtonView = (View) OperationDispatcher.invokeOperation(mainView,
                    OperationDispatcher.findViewById_METHOD_ID, new Object[]{R.id.btn_cancel});
            cancelButton = (Button) cancelButtonView;
            OperationDispatcher.invokeOperation(cancelButton, OperationDispatcher.setOnClickListener_METHOD_ID,
                    new Object[]{this});

            View enableButtonView = (View) OperationDispatcher.invokeOperation(mainView,
                    OperationDispatcher.findViewById_METHOD_ID, new Object[]{R.id.btn_enable});
            enableButton = (Button) enableButtonView;
            OperationDispatcher.invokeOperation(enableButton, OperationDispatcher.setOnClickListener_METHOD_ID,
                    new Object[]{this});

            // The layout helper is applied to the whole inflated view tree before it is returned.
            LayoutHelper.forActivity(getActivity()).apply((ViewGroup) mainView);
            return mainView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the library and the image resources. Each inner try logs the exception message
        // and continues, so a failing finalize still lets the image cleanup run.
        try {
            super.onDestroy();
            if (usimLib != null) {
                try {
                    LogHelper(StringDecoder.decode(-1593740654, -1501331329, -401122307, 1117890636, new byte[]{},
                            false));
                    // Finalizes the instance of the last attempt; the field is cleared afterwards,
                    // so a second pass skips this block.
                    usimLib.UFIN_Finalize();
                    usimLib = null;
                } catch (Exception e) {
                    LogHelper((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
                            new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                                    -362166795, -1253181385, false)) > 1 ? 1 : 0]));
                }
            }

            // The image is cleared before imageCleaner is released, because clearImage goes
            // through imageCleaner and needs it still alive.
            if (imageCleaner != null && enableImage != null) {
                try {
                    imageCleaner.clearImage(getActivity().getApplicationContext(), enableImage);
                } catch (Exception e) {
                    LogHelper((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD,
                            new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                                    -362166795, -1253181385, false)) > 1 ? 1 : 0]));
                }
            }

            if (imageCleaner != null) {
                imageCleaner.release();
                imageCleaner = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDetach() {
        // Clearing listener after detach stops bundleHandler and onTmoneyEnabledError from
        // reporting results that arrive after the fragment has left its activity.
        super.onDetach();
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override
    public void onClick(View v) {
        // A click is handled only when KeyboardUtils.isFastClick returns true. The view id is then
        // compared against the cancel and enable ids, and any other view is ignored.
        try {
            if (!KeyboardUtils.isFastClick()) {  // prevent multiple event occurring
                return;
            }
            if (((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.decodedGetIdMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                            -362166795, -1253181385, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1699002557, -327756317, 1529362046, false))
                    <= 2131296633 ? R.id.btn_cancel : R.id.btn_cancel_auto_load)) {
                // In standalone mode, cancel switches to the main activity and then finishes
                // MainActivity.instance when one exists.
                if (standalone) {
                    MethodDispatcher2.dispatchCall(getActivity(), MethodDispatcher2.changeMainActivity_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                                    -362166795, -1253181385, false)) > 1 ? 1 : 0]);

                    if (MainActivity.instance != null) {
                        ((MainActivity) MainActivity.instance).finish();
                    }
                } else {
                    // In non-standalone mode, cancel reports onFailed to listener with code 0 or
                    // 1, from a decoded comparison, and a null message.
                    listener.onFailed(Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                            -362166795, -1253181385, false)) <= 1 ? 0 : 1, null);
                }
            } else if (((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.decodedGetIdMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(-272817169, 1457702002, new byte[]{},
                            -362166795, -1253181385, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decode(2112697565, new byte[]{}, -1388830452, false))
                    > 2131296662 ? R.id.btn_enable : R.id.btn_en)) {
                // Enable starts a new attempt. Repeated clicks create another UsimLib and reset
                // appletChecked while an earlier attempt may still be reporting.
                ktUfinClientConnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T erases to Throwable, so the object is rethrown
        // unchanged, checked or not, without a throws clause. The method never returns, and
        // callers write throw sneakyThrow(...) only to satisfy the compiler's flow rules.
        throw (T) thrown;
    }
}
