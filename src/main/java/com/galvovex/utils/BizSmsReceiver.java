/*
 * Receives a broadcast carrying a Play services Status and, on success, cuts a code out of the
 * attached message text and hands it to an SmsListener. onReceive first logs a prefixed intent
 * extra, then compares an extra with an expected string and stops if they differ. On a match it
 * reads the Status from the extras bundle, logs its code and branches: code 0 cleans the message
 * with a replace and a replaceAll and extracts the text between two markers, while code 15 only
 * logs. The listener is the only state shared with callers.
 */
package com.galvovex.utils;

import lombok.SneakyThrows;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.Logger;
import unnamed.OperationDispatcher;
import unnamed.SmsListener;
import unnamed.StringDecoder;
import unnamed.StringDispatcher;

public class BizSmsReceiver extends BroadcastReceiver {

    /**
     * Log tag passed with every Logger call in onReceive.
     */
    public final String tag = "BizSmsReceiver";

    public SmsListener listener;

    /**
     * With this constructor listener stays null, so a successful message is cleaned but no code is
     * delivered.
     */
    public BizSmsReceiver() {
    }

    public BizSmsReceiver(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    @SneakyThrows
    public void onReceive(Context context, Intent intent) {
        StringBuilder builder = new StringBuilder();
        // The first log line is built by appending the decoded prefix and then an intent extra
        // through the dispatcher's append operation, then converted to a string.
        String prefix = StringDecoder.decodeString1(new byte[]{} , -821648054 , -1023127983 , -2100619387 , -786853072 , false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeInt5(406926792 , 965768911 , 897383387 , -1648696456 , new byte[]{} , false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeInt4(-2090683805 , new byte[]{-34} , -13859784 , 784753139 , false)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
        String action = (String) ApiCallDispatcher2.dispatchCall(intent , ApiCallDispatcher2.INTENT_GET_EXTRA , new Object[Integer.parseInt(StringDecoder.decodeInt4(-2090683805 , new byte[]{-34} , -13859784 , 784753139 , false)) > 1 ? 1 : 0]);
        Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeInt5(406926792 , 965768911 , 897383387 , -1648696456 , new byte[]{} , false)) > 0 ? 1 : 0];
        actionArgs[Integer.parseInt(StringDecoder.decodeInt4(-2090683805 , new byte[]{-34} , -13859784 , 784753139 , false)) > 1 ? 1 : 0] = action;
        Logger.log(
                tag,
                (String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.APPEND_METHOD_ID, actionArgs),
                        OperationDispatcher.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeInt4(-2090683805 , new byte[]{-34} , -13859784 , 784753139 , false)) > 1 ? 1 : 0]
                )
        );

        // A broadcast whose extra does not equal this string gets only the log line above.
        String expectedAction = StringDecoder.decodeString3(1735796223 , -1166027821 , 442075435 , new byte[]{} , false);
        String receivedAction = (String) ApiCallDispatcher2.dispatchCall(intent , ApiCallDispatcher2.INTENT_GET_EXTRA , new Object[Integer.parseInt(StringDecoder.decodeInt4(-2090683805 , new byte[]{-34} , -13859784 , 784753139 , false)) > 1 ? 1 : 0]);
        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeInt5(406926792 , 965768911 , 897383387 , -1648696456 , new byte[]{} , false)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringDecoder.decodeInt4(-2090683805 , new byte[]{-34} , -13859784 , 784753139 , false)) > 1 ? 1 : 0] = receivedAction;
        if ((Boolean) OperationDispatcher.invokeOperation(expectedAction, OperationDispatcher.EQUALS, equalsArgs)) {
            Bundle bundle = (Bundle) ApiCallDispatcher2.dispatchCall(intent , ApiCallDispatcher2.EXTRA_BUNDLE , new Object[Integer.parseInt(StringDecoder.decodeInt4(-2090683805 , new byte[]{-34} , -13859784 , 784753139 , false)) > 1 ? 1 : 0]);
            // The Status comes out of the bundle via API_GET_DATA; its status code drives the
            // switch below.
            Status status = (Status) ApiCallDispatcher.invokeById(bundle , ApiCallDispatcher.API_GET_DATA , new Object[0]);

            StringBuilder statusBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[0]);
            // The code is logged on its own before branching and is fetched again for the switch.
            int loggedStatusCode = (Integer) ApiCallDispatcher.invokeById(status , ApiCallDispatcher.API_GET_STATUS_CODE , new Object[0]);
            Logger.log(
                    tag,
                    (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(statusBuilder, OperationDispatcher.APPEND_INT, new Object[]{loggedStatusCode}),
                            OperationDispatcher.TO_STRING,
                            new Object[0]
                    )
            );

            // In CommonStatusCodes, 0 is SUCCESS and 15 is TIMEOUT; any other code leaves the
            // switch with nothing done beyond the log.
            switch ((Integer) ApiCallDispatcher.invokeById(status , ApiCallDispatcher.API_GET_STATUS_CODE , new Object[0])) {
                case 0:
                    String message = (String) ApiCallDispatcher.invokeById(bundle , ApiCallDispatcher.API_GET_DATA , new Object[0]);
                    // The message is normalised in two passes, a replace and then a replaceAll,
                    // both substituting the same replacement string, before the markers are
                    // searched.
                    String replaced = (String) OperationDispatcher.invokeOperation(
                            message,
                            OperationDispatcher.REPLACE,
                            new Object[]{StringDecoder.decodeInt2(610449849 , 1224292502 , 377253017 , new byte[]{105} , -404625197 , false),
                                    StringDecoder.decodeReplacement(new byte[0] , -2046908593 , 917114094 , -540254090 , false)}
                    );
                    String cleanedMessage = (String) OperationDispatcher.invokeOperation(
                            replaced,
                            OperationDispatcher.REPLACE_ALL,
                            new Object[]{StringDecoder.decodeInt5(-26588715 , 1314936216 , 791427744 , -694960332 , new byte[]{} , false),
                                    StringDecoder.decodeReplacement(new byte[0] , -2046908593 , 917114094 , -540254090 , false)}
                    );

                    if (this.listener != null) {
                        // start is one past the first marker so the marker itself is excluded: a
                        // first marker at index 4 and a second at 11 give start 5 and substring(5,
                        // 11), six characters. If the first marker is absent, indexOf returns -1
                        // and start becomes 0; the second marker must lie at or after start or
                        // substring fails.
                        int start = ((Integer) StringDispatcher.dispatch(cleanedMessage , StringDispatcher.INDEX_OF , new Object[]{StringDecoder.decodeSearchText(1400932425 , -1876399113 , new byte[]{-16} , false)})) + 1;
                        int end = (Integer) StringDispatcher.dispatch(cleanedMessage , StringDispatcher.INDEX_OF , new Object[]{StringDecoder.decodeInt4(24259553 , new byte[]{119} , 711074655 , 1822640428 , false)});
                        String smsCode = (String) OperationDispatcher.invokeOperation(cleanedMessage, OperationDispatcher.SUBSTRING, new Object[]{start, end});
                        listener.onCodeReceived(smsCode);
                    }
                    break;
                case 15:
                    // Only logged; the listener gets no callback for this code.
                    Logger.log(tag , StringDecoder.decodeString2(505914723 , -1019292367 , new byte[]{} , 1747772992 , -358209610 , false));
                    break;
            }
        }
    }
}
