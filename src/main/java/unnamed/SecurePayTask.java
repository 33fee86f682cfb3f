/*
 * Runs a two-step card exchange on a UsimManager session and, when both replies report success,
 * sends them to the server through DPCG0003Instance. process opens the session, sends a command
 * from StorageReader and parses the reply with ResponseHeader2. It then sends a PacketBuilder
 * packet and parses that reply with ApduResponse. Local failures set codes 31, 32, 21 or 23 and
 * report at once through postResult, while the server path reports later through
 * connectionListener. postResult hands the code and message to messageHandler and stops the
 * session, and the handler then calls ResultCallback. setRequestParams must run before process, or
 * the server request receives null credentials.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.content.instance.MessageManager;
import com.fenlera.kscc.sslio.dto.response.DPCG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0003Instance;

/**
 * 카드와 명령을 주고받은 뒤 DPCG0003 요청을 보내고 결과를 콜백으로 전달하는 태스크
 */
public class SecurePayTask extends BaseTask {

    public final String logTag =
            StringDecoder.decodeOne(new byte[] {},253848480,-659968066,false);

    /**
     * Parsed to digits in process and used as the session id, both in the second packet and in the
     * formatted session UUID. No code shown assigns this field after initialisation.
     */
    public String appId = StringDecoder.decodeOne(new byte[] {},1044589118,-2033296992,false);

    /**
     * Built in the constructor; only buildCommand is used, to produce the first command sent to
     * the card.
     */
    public StorageReader cryptoHelper;

    /**
     * Set by process and stopped by postResult after every reported result, whether that report is
     * local or comes from the server.
     */
    public UsimManager session = null;



    /**
     * Written by process and by both connectionListener callbacks, then passed to postResult. Code
     * 0 selects the success callback in messageHandler.
     */
    public int resultCode;

    public String resultMessage;



    /**
     * Uppercase hex of the first card reply; it becomes the first argument of the DPCG0003
     * request.
     */
    public String cardDataHex;

    /**
     * Replaced by the ResponseHeader2 account number and response type once the first exchange
     * succeeds. Together with sessionType, it is handed to onRangeSelected on success.
     */
    public String sessionIdA = StringDecoder.decodeFour(-1645959562,
            new byte[]{}, 1002979272, 526123207, false);

    public String sessionType = StringDecoder.decodeFour(-1645959562,
            new byte[]{}, 1002979272, 526123207, false);

    public String serviceId;

    /**
     * startIndex and endIndex stay 0 in the shown code. endIndex is also the value process returns
     * on every path.
     */
    public int startIndex = 0;

    /**
     * May be null, in which case messageHandler drops the result silently.
     */
    public ResultCallback callback;

    public int endIndex = 0;



    /**
     * userKey and authToken are filled by setRequestParams and read only when DPCG0003Instance is
     * constructed.
     */
    public String userKey = null;

    public String authToken = null;

    /**
     * The Context passed to super is what getContext later returns, both for the server request
     * and for message lookups.
     */
    public SecurePayTask(Context context, String appId, String serviceId,
                         ResultCallback callback) {
        super(context);
        this.serviceId = serviceId;
        this.callback = callback;
        this.cryptoHelper = new StorageReader();
    }

    @Override
    public int process(UsimManager session, int endRequirement) {
        try {
            AppLog.debug(StringDecoder.decodeOne(new byte[] {},253848480,
                    -659968066,false),
                    StringDecoder.decodeOne(new byte[] {},1910550257,
                            -414327731,false));

            this.session = session;
            // This provisional code is overwritten on every path before postResult runs.
            this.resultCode = 10;
            this.resultMessage = StringDecoder.decodeFour(-1645959562,
                    new byte[]{}, 1002979272, 526123207, false);



            UsimManager sessionObj = this.session;
            // With no session, the method reports 31 and returns without opening anything.
            if (sessionObj == null) {
                resultCode = 31;
                resultMessage = StringDecoder.decodeFour(-1645959562,
                        new byte[]{}, 1002979272, 526123207, false);
                postResult(resultCode, resultMessage);
                return this.endIndex;
            }

            try {
                // The session must be opened before getSize. A negative size reports 32 through
                // the postResult call at the end of the method.
                sessionObj.open();

                if (sessionObj.getSize() < 0) {
                    resultCode = 32;
                    resultMessage = StringDecoder.decodeFour(-1645959562,
                            new byte[]{}, 1002979272, 526123207, false);
                } else {


                    int overrideSessionId = WebViewHelper.parseDigitsToInt(appId);


                    // First exchange: the command built by StorageReader is sent through the
                    // session field, which is the same object as sessionObj.
                    byte[] selectApduDataArray = cryptoHelper.buildCommand();


                    byte[] cardResponseArray = session.exchange(selectApduDataArray);

                    ResponseHeader2 jieguo = new ResponseHeader2(cardResponseArray);

                    AppLog.debug(StringDecoder.decodeOne(new byte[] {},253848480,
                                    -659968066,false),
                            StringDecoder.decodeEight(new byte[]{},
                                    -638459982, 1270147726, -2132058473, false)
                                    +jieguo.isSuccess());
                    AppLog.debug(StringDecoder.decodeOne(new byte[] {},253848480,
                                    -659968066,false),
                            StringDecoder.decodeEight(new byte[]{},
                                    -638459982, 1270147726, -2132058473, false)
                                    +jieguo.getResultCode());

                    // A failed first reply reports 21, and the second packet is never sent.
                    if (jieguo.isSuccess()) {
                        sessionIdA = jieguo.getAccountNumber();
                        sessionType = jieguo.getResponseType();

                        // lc picks 6 or 5 and transactionType picks 1 or 0, each by comparing a
                        // decoded number. Both go to buildPacketAlt together with
                        // overrideSessionId.
                        int lc = Integer.parseInt(StringDecoder.decodeSeven(
                                1991584019,461637596,-858327967,
                                new byte[]{15}, false)) > 6 ? 6 : 5;
                        byte transactionType = Integer.parseInt(
                                StringDecoder.decodeThree(-545567245, new byte[]{},
                                        -1526574935, false)) > 1 ? (byte)1 : (byte)0;

                        byte[] chargeApduDataArray =
                                PacketBuilder.buildPacketAlt(lc, transactionType, overrideSessionId);

                        byte[] cardResponseArray2 = session.exchange(chargeApduDataArray);

                        ApduResponse chargeJieguo = new ApduResponse(cardResponseArray2);

                        AppLog.debug(StringDecoder.decodeOne(new byte[] {},253848480,
                                        -659968066,false),
                                StringDecoder.decodeFour(-897272559,
                                        new byte[]{}, -1922896118, -1087264228, false)
                                        +chargeJieguo.isSuccess());
                        AppLog.debug(StringDecoder.decodeOne(new byte[] {},253848480,
                                        -659968066,false),
                                StringDecoder.decodeFour(-897272559,
                                        new byte[]{}, -1922896118, -1087264228, false)
                                        +chargeJieguo.getStatusWord());

                        // A failed second reply reports 23. On success, both raw card replies are
                        // converted to hex for the server request.
                        if (chargeJieguo.isSuccess()) {

                            this.cardDataHex =
                                    ByteArrayUtil.toHexUpper(cardResponseArray);
                            String chargeResultHex =
                                    ByteArrayUtil.toHexUpper(cardResponseArray2);

                            // The request reports back through connectionListener, and userKey and
                            // authToken must already be set at this point.
                            DPCG0003Instance dret = new DPCG0003Instance(
                                    getContext(), userKey, authToken, connectionListener);

                            String UsimDataArray = this.cardDataHex;
                            String UsimDataArray2 = StringDecoder.decodeFour(-1645959562,
                                    new byte[]{}, 1002979272, 526123207, false);

                            String sessionIdFormat = StringDecoder.decodeOne(new byte[] {},-1018795053,
                                    2049696150,false);
                            // overrideSessionId fills the decoded format string to produce the
                            // session UUID argument.
                            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(
                                    new byte[] {},1044589118,-2033296992,false)) > 0 ? 1 : 0];
                            formatArgs[Integer.parseInt(StringDecoder.decodeThree(
                                    -545567245,new byte[]{},-1526574935,false)) > 1 ? 1 : 0] = overrideSessionId;
                            String UsimSessionUUID = String.format(sessionIdFormat, formatArgs);
                            String txnType = StringDecoder.decodeSix(new byte[]{}, 708009921,
                                    -1691376727, 1027771226, -1609642408, false);

                            String resultUUID = chargeResultHex;

                            // Argument order: first reply hex, a decoded constant, session UUID,
                            // serviceId, decoded transaction type, then second reply hex.
                            dret.execute(UsimDataArray, UsimDataArray2, UsimSessionUUID, this.serviceId,
                                    txnType, resultUUID);
                            // Returns without calling postResult, because the listener reports the
                            // server's outcome and stops the session itself.
                            return this.endIndex;
                        } else {
                            resultCode = 23;
                            resultMessage = StringDecoder.decodeFour(-1645959562,
                                    new byte[]{}, 1002979272, 526123207, false);
                        }
                    } else {
                        resultCode = 21;
                        resultMessage = StringDecoder.decodeFour(-1645959562,
                                new byte[]{}, 1002979272, 526123207, false);
                    }
                }
            } catch (Exception t) {
                ReflectInvoker.invoke(t, ReflectInvoker.OP_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeThree(-545567245,
                                new byte[]{}, -1526574935, false)) <= 1 ? 0 : 1]);
                resultCode = 31;
                resultMessage = StringDecoder.decodeFour(-1645959562,
                        new byte[]{}, 1002979272, 526123207, false);
            }

            postResult(resultCode, resultMessage);
            return this.endIndex;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setRequestParams(String mbrId, String authToken) {
        this.userKey = mbrId;
        this.authToken = authToken;
    }


    /**
     * Maps a failed server call to a result code by comparing apiCode with four decoded codes in
     * turn, giving 1005, 1007, 1008 or 1009, and 500 when none match. The server's message is
     * passed through unchanged.
     */
    public APIInstance.OnConnectionListener connectionListener =
            new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST errcode,
                String apiCode, String message) {
            try {
                String firstErrorCode = StringDecoder.decodeFive(-1733313901,
                        59740886, 574468478, 315235067, new byte[]{},
                        false);
                // This size key is used only for the first comparison's array length.
                byte[] sizeKey = new byte[1];
                sizeKey[0] = 2;
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeTwo(-1711343505,
                        92884994, sizeKey, false)) > 1 ? 2 : 1];
                firstArgs[Integer.parseInt(StringDecoder.decodeOne(new byte[] {},1987454094,
                        520783175,false)) > 1 ? 1 : 0] = firstErrorCode;
                firstArgs[Integer.parseInt(StringDecoder.decodeTwo(-839733569, 487955090,
                        new byte[]{}, false)) > 0 ? 1 : 0] = apiCode;
                if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.OP_EQUALS, firstArgs)) {
                    resultCode = 1005;
                } else {
                    String secondErrorCode = StringDecoder.decodeTwo(-1770755917, 833587854,
                            new byte[]{}, false);
                    Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeTwo(-1711343505,
                            92884994, new byte[]{}, false)) > 1 ? 2 : 1];
                    secondArgs[Integer.parseInt(StringDecoder.decodeOne(new byte[] {},1987454094,
                            520783175,false)) > 1 ? 1 : 0] = secondErrorCode;
                    secondArgs[Integer.parseInt(StringDecoder.decodeTwo(-839733569, 487955090,
                            new byte[]{}, false)) > 0 ? 1 : 0] = apiCode;
                    if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.OP_EQUALS, secondArgs)) {
                        resultCode = 1007;
                    } else {
                        String thirdErrorCode = StringDecoder.decodeSix(new byte[]{}, 72459684,
                                539222236, -679641193, 995135089, false);
                        Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeTwo(-1711343505,
                                92884994, new byte[]{}, false)) > 3 ? 3 : 2];
                        thirdArgs[Integer.parseInt(StringDecoder.decodeOne(new byte[] {},1987454094,
                                520783175,false)) > 1 ? 1 : 0] = thirdErrorCode;
                        thirdArgs[Integer.parseInt(StringDecoder.decodeTwo(-839733569, 487955090,
                                new byte[]{}, false)) > 0 ? 1 : 0] = apiCode;
                        if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.OP_EQUALS, thirdArgs)) {
                            resultCode = 1008;
                        } else {
                            String fourthErrorCode = StringDecoder.decodeThree(1478184490,
                                    new byte[]{}, 540166455, false);
                            Object[] fourthArgs = new Object[Integer.parseInt(StringDecoder.decodeTwo(-1711343505,
                                    92884994, new byte[]{}, false)) > 3 ? 3 : 2];
                            // Unlike the earlier comparisons, this one uses fixed slots 0 and 1,
                            // so the computed length must be at least 2.
                            fourthArgs[0] = fourthErrorCode;
                            fourthArgs[1] = apiCode;
                            if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.OP_EQUALS, fourthArgs)) {
                                resultCode = 1009;
                            } else resultCode = 500;
                        }
                    }
                }
                resultMessage = message;
                postResult(resultCode, resultMessage);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onConnectionSuccess(String serverSessionId, ResponseDTO response) {
            // This callback has no try block, so a ClassCastException or a null response body
            // propagates directly. The success code is 0 or 1 depending on a decoded number, and
            // only 0 triggers onRangeSelected.
            DPCG0003ResponseDTO appPayResponse = (DPCG0003ResponseDTO) response;
            resultCode = Integer.parseInt(StringDecoder.decodeOne(
                    new byte[] {},1987454094,520783175,false)) > 1
                    ? 1 : 0;
            resultMessage = appPayResponse.getResponse()
                    .getRspMsg();
            postResult(resultCode, resultMessage);
        }
    };

    /**
     * Obtains a Message through the dispatcher, puts the code in arg1 and the text in obj, and
     * sends it to messageHandler. It then stops the session.
     */
    private void postResult(int resultCode, String message) {
        try {
            Message msg = (Message) ApiCallDispatcher2.dispatchCall(null,
                    ApiCallDispatcher2.OP_OBTAIN_MESSAGE, new Object[
                            Integer.parseInt(StringDecoder.decodeThree(-545567245,
                                    new byte[]{}, -1526574935, false)) > 1 ? 1 : 0]);
            msg.arg1 = resultCode;
            msg.obj = message;
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[] {},
                    1044589118, -2033296992, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decodeThree(-545567245,
                    new byte[]{}, -1526574935, false)) > 1 ? 1 : 0] = msg;
            ((Boolean) ApiCallDispatcher2.dispatchCall(messageHandler,
                    ApiCallDispatcher2.OP_SEND_MESSAGE, sendArgs)).booleanValue();
            // Errors from stopping the session are printed and swallowed, so a result that is
            // already queued still reaches the handler.
            try {
                if (session != null) session.stop();
            } catch (Exception e) {
                ReflectInvoker.invoke(e, ReflectInvoker.OP_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeThree(-545567245,
                                new byte[]{}, -1526574935, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * task, and callbacks run on that thread.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                int resultCode = msg.arg1;
                String resultMessage = (String) msg.obj;
                try {
                    if (callback != null) {
                        // Code 0 reports the captured account number, response type and index
                        // range. Any other code is reported as an error message.
                        if (resultCode == 0)
                            callback.onRangeSelected(sessionIdA, sessionType, startIndex, endIndex);
                        else {
                            // When the text is empty, MessageManager resolves a message from the
                            // code joined with a decoded suffix. That same joined key is what
                            // onMessageReceived receives.
                            if (TextUtils.isEmpty(resultMessage))
                                resultMessage = MessageManager.getMsg(getContext(),
                                        resultCode + StringDecoder.decodeThree(1165617033,
                                                new byte[]{}, 961350937, false));
                            callback.onMessageReceived(resultCode + StringDecoder.decodeThree(1165617033,
                                            new byte[]{}, 961350937, false), resultMessage);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the callback are printed and not rethrown.
                    ReflectInvoker.invoke(e, ReflectInvoker.OP_PRINT_STACK_TRACE,
                            new Object[Integer.parseInt(StringDecoder.decodeTwo(-1849847645, 2016148740,
                                    new byte[]{}, false)) > 1 ? 1 : 0]);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked, so checked exceptions escape
        // undeclared. The method never returns normally.
        throw (T) thrown;
    }
}
