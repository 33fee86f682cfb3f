/*
 * Runs a card load or unload exchange between a USIM reader and remote API requests, then reports
 * the outcome to a MessageListener on the main thread. The constructor picks apiType from the
 * lost-type and service codes. process opens the reader, collects two card responses and starts
 * the matching first request with connectionListener. connectionListener sends the server's APDU
 * to the card on a worker thread and passes the card's reply to a follow-up request, whose outcome
 * reaches fallbackListener. Results go out through postResult to callbackHandler, and all of these
 * paths read and write the same public fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.dto.response.DPCG0005ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0014ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MSS0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DPCG0005Instance;
import com.fenlera.kscc.sslio.instance.DPCG0006Instance;
import com.fenlera.kscc.sslio.instance.DPCG0014Instance;
import com.fenlera.kscc.sslio.instance.DPCG0015Instance;
import com.fenlera.kscc.sslio.instance.MSS0002Instance;
import com.fenlera.kscc.sslio.instance.MSS0003Instance;

public class CardApiClient extends ContextHolder {

    public final String logTag = StringDecoder.decode(923354862, -1907889001, 1856217985, 1674208332,
            new byte[]{}, false);

    /**
     * Filled from the account number of the first card response in process; callbackHandler hands
     * it to onMessageWithCode together with cardResponseType and resultValue.
     */
    public String cardResultCode = StringDecoder.decode(new byte[0], 1155609231, -2012809485, -1050810199, false);
    /**
     * Starts from the same decoded default as cardResultCode and is overwritten only when the
     * first card response reports success.
     */
    public String cardResponseType = StringDecoder.decode(new byte[0], 1155609231, -2012809485, -1050810199, false);

    /**
     * Holds the number read from the card info block, which process formats into the third request
     * argument and returns. It is set to -1 or -2 when that block fails. It stays 0 if process
     * never reaches the card info step, because no other line resets it.
     */
    public int resultValue = 0;

    /**
     * Uppercase hex of the reply to the StorageReader command. It is sent with the first request
     * and again with the DPCG0006 or DPCG0015 follow-up, so it must stay unchanged between the two
     * calls.
     */
    public String firstPartHex;
    /**
     * Status code shared by process, both listeners and postResult. Each path overwrites it before
     * posting, so only the last writer's value reaches the handler.
     */
    public String resultStatus;
    public String errorMessage;
    /**
     * Uppercase hex of the card's reply to the server APDU; it is passed to the follow-up request.
     */
    public String sendDataHex;
    /**
     * Uppercase hex of the card's reply to the simple packet built with 0xA; it is sent only with
     * the first request.
     */
    public String secondPartHex;

    /**
     * Set by process and stopped by postResult after each posted result, so a later process call
     * must supply the reader again.
     */
    public UsimManager cardReader;

    /**
     * Passed unchanged to every request instance; it stays null unless setCredentials runs before
     * process.
     */
    public String userId = null;
    public String userPassword = null;
    public String serviceType = StringDecoder.decode(-1737172986, -390594285, new byte[]{}, 493755859, 1391678169,
            false);

    /**
     * Chosen once in the constructor. It decides which DTO class onConnectionSuccess casts to, so
     * a response of another class would throw ClassCastException.
     */
    public ApiConstants.EAPI_CONST apiType;
    /**
     * May be null, in which case callbackHandler skips delivery but still logs and may schedule
     * the ack worker.
     */
    public MessageListener resultCallback;

    /**
     * Receives the result of the first request. On success it asks the card to execute the
     * returned APDU. On error it maps the error code to a status and posts it.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionSuccess(String callerType, ResponseDTO response) {
            String loadApdu, lmtCancTrdNo;

            // The two DPCG types read a load APDU and a limit-cancel trade number from their
            // responses.
            if (apiType == ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0005) {
                DPCG0005ResponseDTO dto = (DPCG0005ResponseDTO) response;
                loadApdu = dto.getResponse().getLoadApdu();
                lmtCancTrdNo = dto.getResponse().getLmtCancTrdNo();
            } else if (apiType == ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0014) {
                DPCG0014ResponseDTO dto = (DPCG0014ResponseDTO) response;
                loadApdu = dto.getResponse().getLoadApdu();
                lmtCancTrdNo = dto.getResponse().getLmtCancTrdNo();
            } else {
                // Every other apiType, meaning MSS0002, reads the unload APDU and a miss trade
                // number instead.
                MSS0002ResponseDTO dto = (MSS0002ResponseDTO) response;
                loadApdu = dto.getResponse().getUnLoadApdu();
                lmtCancTrdNo = dto.getResponse().getMissTrdNo();
            }

            final String finalApdu = loadApdu;
            final String finalno = lmtCancTrdNo;

            // Card I/O and the follow-up request run on a new thread, so this callback returns
            // without waiting on the reader.
            new Thread(() -> {
                try {
                    // Only the MSS path runs a CheckUtils check on the APDU. If that check returns
                    // true, a decoded status and message are posted and the APDU is never sent to
                    // the card.
                    if (apiType != ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0005
                            && apiType != ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0014) {
                        // The array length and the slot index both come from parsing a decoded
                        // string and comparing it with a constant; every argument array below is
                        // sized and indexed the same way.
                        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-501531912, -716623906,
                                new byte[]{-123}, false)) > 0 ? 1 : 0];
                        checkArgs[Integer.parseInt(StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false))
                                > 1 ? 1 : 0] = finalApdu;
                        if ((Boolean) CheckUtils.invokeMethod(null, CheckUtils.CHECK_METHOD_ID, checkArgs)) {
                            resultStatus = StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false);
                            // The message goes straight into postResult, so errorMessage keeps
                            // whatever value it held before.
                            postResult(false, resultStatus,
                                    StringDecoder.decode(-731452913, new byte[0], -750911858, -361043890, -505687401,
                                            false));
                            return;
                        }
                    }

                    // The server's hex APDU is turned into bytes and sent to the card; TailBlock
                    // parses the card's reply for the validity flag and code that are logged next.
                    byte[] recvPacket = cardReader.transmit(ByteArrayUtil.fromHex(finalApdu));
                    TailBlock trailer = new TailBlock(recvPacket);

                    // Builds a log line of a decoded label followed by the trailer's validity
                    // flag, using CheckUtils calls in place of StringBuilder.append and toString.
                    String validTag = StringDecoder.decode(new byte[]{}, -895297137, 1721608027, false);
                    StringBuilder validBuilder = new StringBuilder();
                    String validLabel = StringDecoder.decode(702737323, new byte[]{}, -199368552, 1793907014, false);
                    Object[] validLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-501531912, -716623906,
                            new byte[]{-123}, false)) > 0 ? 1 : 0];
                    validLabelArgs[Integer.parseInt(StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false))
                            > 1 ? 1 : 0] = validLabel;
                    StringBuilder validLabelled = (StringBuilder) CheckUtils.invokeMethod(validBuilder,
                            CheckUtils.APPEND_METHOD_ID, validLabelArgs);
                    boolean valid = trailer.isValid();
                    Object[] validArgs = new Object[Integer.parseInt(StringDecoder.decode(-501531912, -716623906,
                            new byte[]{-123}, false)) > 0 ? 1 : 0];
                    validArgs[Integer.parseInt(StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false))
                            > 1 ? 1 : 0] = valid;
                    DebugLog.print(validTag,
                            (String) CheckUtils.invokeMethod(
                                    (StringBuilder) CheckUtils.invokeMethod(validLabelled,
                                            CheckUtils.APPEND_BOOL_METHOD_ID, validArgs),
                                    CheckUtils.TO_STRING_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(-799856105, -853733756,
                                            new byte[]{1}, false)) > 1 ? 1 : 0]));

                    // Logs the trailer's code the same way as the validity flag above.
                    String codeTag = StringDecoder.decode(new byte[]{}, -895297137, 1721608027, false);
                    StringBuilder codeBuilder = new StringBuilder();
                    String codeLabel = StringDecoder.decode(1441672526, -1828770618, new byte[]{}, -2121037991,
                            false);
                    Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-501531912, -716623906,
                            new byte[]{-123}, false)) > 0 ? 1 : 0];
                    codeLabelArgs[Integer.parseInt(StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false))
                            > 1 ? 1 : 0] = codeLabel;
                    StringBuilder codeLabelled = (StringBuilder) CheckUtils.invokeMethod(codeBuilder,
                            CheckUtils.APPEND_METHOD_ID, codeLabelArgs);
                    String code = trailer.getCode();
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-501531912, -716623906,
                            new byte[]{-123}, false)) <= 0 ? 0 : 1];
                    // The index here is fixed at 0, so a zero-length array from the size test
                    // above would throw ArrayIndexOutOfBoundsException.
                    codeArgs[0] = code;
                    DebugLog.print(codeTag,
                            (String) CheckUtils.invokeMethod(
                                    (StringBuilder) CheckUtils.invokeMethod(codeLabelled,
                                            CheckUtils.APPEND_METHOD_ID, codeArgs),
                                    CheckUtils.TO_STRING_METHOD_ID,
                                    new Object[0]));

                    // The whole card reply, not only the trailer, is kept as uppercase hex for the
                    // follow-up request.
                    sendDataHex = ByteArrayUtil.toHexUpper(recvPacket);

                    // Each first request has its own follow-up. DPCG0005 leads to DPCG0006 and
                    // DPCG0014 leads to DPCG0015, both taking the trade number, firstPartHex and
                    // sendDataHex. MSS leads to MSS0003, which takes sendDataHex first and then
                    // the miss trade number.
                    if (apiType == ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0005) {
                        new DPCG0006Instance(getContext(), userId, userPassword, fallbackListener)
                                .execute(finalno, firstPartHex, sendDataHex);
                    } else if (apiType == ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0014) {
                        new DPCG0015Instance(getContext(), userId, userPassword, fallbackListener)
                                .execute(finalno, firstPartHex, sendDataHex);
                    } else {
                        new MSS0003Instance(getContext(), userId, userPassword, fallbackListener)
                                .execute(sendDataHex, finalno);
                    }
                } catch (Throwable thrown) {
                    // A throwable escapes the worker thread unchanged. Unless it comes after a
                    // postResult call, no result is posted for this exchange.
                    throw rethrow(thrown);
                }
            }).start();
        }

        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST callerType, String errorCode, String errorMsg) {
            try {
                String expectedCode = StringDecoder.decode(1324645641, -593250826, 1137816724, new byte[]{}, false);
                // The array has two or three slots depending on a parsed comparison, and the two
                // index expressions choose where errorCode and the expected code go.
                Object[] expectedArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1339032320,
                        897738348, 304275134, false)) <= 3 ? 2 : 3];
                expectedArgs[Integer.parseInt(StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false))
                        > 1 ? 1 : 0] = errorCode;
                expectedArgs[Integer.parseInt(StringDecoder.decode(-501531912, -716623906, new byte[]{-123}, false))
                        > 0 ? 1 : 0] = expectedCode;

                if ((Boolean) CheckUtils.invokeMethod(null, CheckUtils.CHECK_STRING_METHOD_ID, expectedArgs)) {
                    resultStatus = StringDecoder.decode(1142912475, -1372305740, 1733564185, new byte[]{},
                            -2077619077, false);
                } else {
                    String alternateCode = StringDecoder.decode(new byte[]{}, 807506653, 854802082, 1177970845,
                            false);
                    Object[] alternateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                            -1339032320, 897738348, 304275134, false)) > 1 ? 2 : 1];
                    alternateArgs[Integer.parseInt(StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false))
                            > 1 ? 1 : 0] = errorCode;
                    alternateArgs[Integer.parseInt(StringDecoder.decode(-501531912, -716623906, new byte[]{-123},
                            false)) > 0 ? 1 : 0] = alternateCode;
                    if ((Boolean) CheckUtils.invokeMethod(null, CheckUtils.CHECK_STRING_METHOD_ID, alternateArgs)) {
                        resultStatus = StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false);
                        errorMessage = StringDecoder.decode(-731452913, new byte[0], -750911858, -361043890,
                                -505687401, false);
                        postResult(
                                Integer.parseInt(StringDecoder.decode(-799856105, -853733756, new byte[]{1}, false)) > 1,
                                resultStatus,
                                errorMessage
                        );
                        return;
                    }
                    // Any unmatched code is passed through unchanged as the status.
                    resultStatus = errorCode;
                }

                errorMessage = errorMsg;
                // The flag slot carries isNetWorkError(errorCode), and callbackHandler schedules
                // the ack worker whenever that flag is true.
                postResult(APIInstance.isNetWorkError(errorCode), resultStatus, errorMessage);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Receives the result of the follow-up request started on the worker thread in
     * connectionListener.
     */
    public APIInstance.OnConnectionListener fallbackListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionSuccess(String callerType, ResponseDTO response) {
            // Success always posts a decoded status and message, and the flag comes from a parsed
            // comparison rather than from the response, which is not read.
            resultStatus = StringDecoder.decode(496618614, 1182229619, 1118024325, new byte[]{32}, false);
            errorMessage = StringDecoder.decode(144637479, new byte[0], -977076062, false);
            postResult(
                    Integer.parseInt(
                            StringDecoder.decode(496618614, 1182229619, 1118024325, new byte[]{32}, false)) > 1,
                    resultStatus,
                    errorMessage
            );
        }

        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST callerType, String errorCode, String errorMsg) {
            try {
                String expectedCode = StringDecoder.decode(966764846, -9775297, -418361496, -231634531,
                        new byte[]{}, false);
                Object[] expectedArgs = new Object[Integer.parseInt(StringDecoder.decode(-1587866007, -873829896,
                        -1117055909, -2145439122, new byte[]{}, false)) <= 3 ? 2 : 3];
                expectedArgs[Integer.parseInt(StringDecoder.decode(496618614, 1182229619, 1118024325,
                        new byte[]{32}, false)) > 1 ? 1 : 0] = errorCode;
                expectedArgs[Integer.parseInt(StringDecoder.decode(1501565447, new byte[]{117}, -736460339,
                        1149868694, 1848742576, false)) > 0 ? 1 : 0] = expectedCode;

                if ((Boolean) CheckUtils.invokeMethod(null, CheckUtils.CHECK_STRING_METHOD_ID, expectedArgs)) {
                    // errorMessage is not touched in this branch, so the message posted is
                    // whatever an earlier step stored.
                    resultStatus = StringDecoder.decode(-30424842, 203942190, -1785672590, 409326286,
                            new byte[]{}, false);
                } else {
                    resultStatus = errorCode;
                    errorMessage = errorMsg;
                }

                postResult(
                        Integer.parseInt(StringDecoder.decode(1501565447, new byte[]{117}, -736460339, 1149868694,
                                1848742576, false)) > 0,
                        resultStatus,
                        errorMessage
                );
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Bound to the main looper, so listener calls and the ack scheduling run on the UI thread
     * whatever thread postResult was called from.
     */
    public Handler callbackHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle resultBundle = (Bundle) msg.obj;

                // Each bundle key is decoded here independently of postResult. Both sides must
                // decode to the same string, or getString returns null for that value.
                String statusKey = StringDecoder.decode(-2066391137, -1821013639, -1087047178, 1527571122,
                        new byte[]{}, false);
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1257623375,
                        962653790, -2092980993, 803243727, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decode(95772411, -1738076598, 795179362, 661386409,
                        new byte[]{}, false)) > 1 ? 1 : 0] = statusKey;
                String status = (String) CheckUtils.invokeMethod(resultBundle, CheckUtils.GET_STRING_METHOD_ID,
                        statusArgs);

                String messageKey = StringDecoder.decode(1234625203, 530215018, -1297571451, -644410329,
                        new byte[]{}, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1257623375,
                        962653790, -2092980993, 803243727, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(95772411, -1738076598, 795179362, 661386409,
                        new byte[]{}, false)) > 1 ? 1 : 0] = messageKey;
                String message = (String) CheckUtils.invokeMethod(resultBundle, CheckUtils.GET_STRING_METHOD_ID,
                        messageArgs);

                String successKey = StringDecoder.decode(1243681261, new byte[]{}, 1227627867, -1662657367, false);
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1257623375,
                        962653790, -2092980993, 803243727, false)) > 0 ? 1 : 0];
                successArgs[Integer.parseInt(StringDecoder.decode(95772411, -1738076598, 795179362, 661386409,
                        new byte[]{}, false)) > 1 ? 1 : 0] = successKey;
                // The flag is read through ApiCallDispatcher2 and unboxed, so a null return would
                // throw NullPointerException.
                boolean success = (Boolean) ApiCallDispatcher2.dispatchCall(resultBundle,
                        ApiCallDispatcher2.GET_BOOL_METHOD_ID, successArgs);

                try {
                    if (resultCallback != null) {
                        // When the status equals one decoded code, the card fields gathered in
                        // process are delivered. Any other status goes to onMessage with the
                        // message text.
                        if (TextUtils.equals(StringDecoder.decode(95772411, -1738076598, 795179362, 661386409,
                                new byte[]{}, false), status)) {
                            resultCallback.onMessageWithCode(cardResultCode, cardResponseType, resultValue);
                        } else {
                            resultCallback.onMessage(status, message);
                        }
                    }
                } catch (Exception e) {
                    CheckUtils.invokeMethod(e, CheckUtils.LOG_EXCEPTION_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(95772411, -1738076598, 795179362,
                                    661386409, new byte[]{}, false)) > 1 ? 1 : 0]);
                }

                // Logs a decoded label, the status, the message and the success flag, chained
                // through CheckUtils appends.
                String resultTag = StringDecoder.decode(-866562795, -1091439033, new byte[]{}, -1742309875, 45422342,
                        false);
                StringBuilder builder = new StringBuilder();
                String statusLabel = StringDecoder.decode(-530704255, new byte[]{}, -656113722, 2006217363, false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1257623375,
                        962653790, -2092980993, 803243727, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(95772411, -1738076598, 795179362, 661386409,
                        new byte[]{}, false)) > 1 ? 1 : 0] = statusLabel;
                StringBuilder labelled = (StringBuilder) CheckUtils.invokeMethod(builder,
                        CheckUtils.APPEND_METHOD_ID, labelArgs);
                Object[] statusValueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1257623375,
                        962653790, -2092980993, 803243727, false)) <= 0 ? 0 : 1];
                statusValueArgs[0] = status;
                StringBuilder withStatus = (StringBuilder) CheckUtils.invokeMethod(labelled,
                        CheckUtils.APPEND_METHOD_ID, statusValueArgs);
                StringBuilder withMessage = (StringBuilder) CheckUtils.invokeMethod(
                        (StringBuilder) CheckUtils.invokeMethod(withStatus, CheckUtils.APPEND_METHOD_ID,
                                new Object[]{}),
                        CheckUtils.APPEND_METHOD_ID, new Object[]{message});
                DebugLog.print(resultTag,
                        (String) CheckUtils.invokeMethod(
                                (StringBuilder) CheckUtils.invokeMethod(
                                        (StringBuilder) CheckUtils.invokeMethod(withMessage,
                                                CheckUtils.APPEND_METHOD_ID, new Object[]{}),
                                        CheckUtils.APPEND_BOOL_METHOD_ID, new Object[]{success}),
                                CheckUtils.TO_STRING_METHOD_ID, new Object[0]));

                // The ack worker is scheduled only when the posted flag is true, whatever the
                // status.
                if (success) {
                    WorkerUtils.scheduleAckWorker(CardApiClient.this.getContext());
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Must be called before process, because the request instances read these fields when they are
     * built.
     */
    public void setCredentials(String uid, String pwd) {
        this.userId = uid;
        this.userPassword = pwd;
    }

    /**
     * Any of the five listed lost-type codes selects MSS0002. Otherwise a service code equal to
     * one decoded value selects DPCG0014, and everything else falls back to DPCG0005. A null
     * lostTypeCode matches none of the five codes and falls through.
     */
    public CardApiClient(Context ctx, String lostTypeCode, String serviceCode, MessageListener listener) {
        super(ctx);
        this.resultCallback = listener;
        this.serviceType = serviceCode;

        boolean isLostCase = CardCodes.USR_USE_LTN_CD.LOST.getCode().equals(lostTypeCode) ||
                CardCodes.USR_USE_LTN_CD.USIM_POOR.getCode().equals(lostTypeCode) ||
                CardCodes.USR_USE_LTN_CD.POOR_USER.getCode().equals(lostTypeCode) ||
                CardCodes.USR_USE_LTN_CD.SAFE_LOST.getCode().equals(lostTypeCode) ||
                CardCodes.USR_USE_LTN_CD.JUST_MSS.getCode().equals(lostTypeCode);

        if (isLostCase) {
            apiType = ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0002;
        } else if (TextUtils.equals(
                serviceType,
                StringDecoder.decode(367019445, new byte[]{50}, -146329836, -162266166, -528944779, false)
        )) {
            apiType = ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0014;
        } else {
            apiType = ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0005;
        }
    }

    /**
     * Packs status, message and flag into a Bundle on a Message taken through ApiCallDispatcher2
     * and sends it to callbackHandler. It then stops the reader, so the card session ends after
     * each posted result.
     */
    private void postResult(boolean success, String status, String message) {
        try {
            Message msg = (Message) ApiCallDispatcher2.dispatchCall(null,
                    ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-549542755, -1277628588, 210061816,
                            new byte[]{110}, false)) > 1 ? 1 : 0]);
            Bundle bundle = new Bundle();

            String statusKey = StringDecoder.decode(new byte[]{}, 1081612517, -1415344225, -246053723, -1025000062,
                    false);
            // Arrays have two or three slots depending on parsed comparisons; the key and the
            // value are placed by index expressions of the same kind.
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-95760444, 1607143450, 444387583,
                    2050092256, new byte[]{}, false)) > 3 ? 3 : 2];
            statusArgs[Integer.parseInt(StringDecoder.decode(-549542755, -1277628588, 210061816, new byte[]{110},
                    false)) > 1 ? 1 : 0] = statusKey;
            statusArgs[Integer.parseInt(StringDecoder.decode(-819218438, new byte[]{}, -331430331, 1309553253,
                    false)) > 0 ? 1 : 0] = status;
            CheckUtils.invokeMethod(bundle, CheckUtils.BUNDLE_PUT_STRING_METHOD_ID, statusArgs);

            String messageKey = StringDecoder.decode(new byte[]{}, 696618967, -616696254, -59564929, 1960693282,
                    false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-95760444, 1607143450, 444387583,
                    2050092256, new byte[]{}, false)) > 3 ? 3 : 2];
            messageArgs[Integer.parseInt(StringDecoder.decode(-549542755, -1277628588, 210061816, new byte[]{110},
                    false)) > 1 ? 1 : 0] = messageKey;
            messageArgs[Integer.parseInt(StringDecoder.decode(-819218438, new byte[]{}, -331430331, 1309553253,
                    false)) > 0 ? 1 : 0] = message;
            CheckUtils.invokeMethod(bundle, CheckUtils.BUNDLE_PUT_STRING_METHOD_ID, messageArgs);

            String successKey = StringDecoder.decode(new byte[]{}, -1258833080, 71177513, 569144926, 1608980307,
                    false);
            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-95760444, 1607143450, 444387583,
                    2050092256, new byte[]{}, false)) <= 3 ? 2 : 3];
            successArgs[Integer.parseInt(StringDecoder.decode(-549542755, -1277628588, 210061816, new byte[]{110},
                    false)) > 1 ? 1 : 0] = successKey;
            successArgs[Integer.parseInt(StringDecoder.decode(-819218438, new byte[]{}, -331430331, 1309553253,
                    false)) <= 0 ? 0 : 1] = success;
            // The boolean is stored through ApiCallDispatcher2 while the two strings go through
            // CheckUtils, and callbackHandler reads it back under its own decoded key.
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_PUT_BOOL_METHOD_ID, successArgs);

            msg.obj = bundle;
            ((Boolean) ApiCallDispatcher2.dispatchCall(callbackHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID,
                    new Object[]{msg})).booleanValue();
            // The reader is stopped only after the message is queued, and a failure while stopping
            // is logged without undoing the send.
            try {
                UsimManager reader = cardReader;
                if (reader != null) {
                    reader.stop();
                }
            } catch (Exception e) {
                CheckUtils.invokeMethod(e, CheckUtils.LOG_EXCEPTION_METHOD_ID, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the reader and sends a StorageReader command. It then reads the card info block and a
     * simple packet, starting the first request only when every step reports success. That path
     * returns started without posting, and the listeners report later. Every failure sets a status
     * and posts it here.
     */
    @Override
    public int process(UsimManager reader, int absenceFlag) {
        try {
            DebugLog.print(
                    StringDecoder.decode(923354862, -1907889001, 1856217985, 1674208332, new byte[]{}, false),
                    StringDecoder.decode(-943709925, 26039309, 61521221, -1642759044, new byte[]{}, false)
            );

            cardReader = reader;
            // Nonzero only on the early return after a request is started.
            int started = 0;
            resultStatus = StringDecoder.decode(971657292, new byte[]{-85, 106}, 1752527241, -69338417, false);
            errorMessage = StringDecoder.decode(new byte[0], 1155609231, -2012809485, -1050810199, false);

            // A null reader posts a decoded status without touching the card.
            if (cardReader == null) {
                resultStatus = StringDecoder.decode(-138071258, new byte[]{}, 1368000080, false);
                errorMessage = StringDecoder.decode(new byte[0], 1155609231, -2012809485, -1050810199, false);
            } else {
                try {
                    cardReader.open();
                    // A negative getSize skips all card commands and posts its own status.
                    if (cardReader.getSize() >= 0) {
                        StorageReader reloadCmd = new StorageReader();
                        byte[] responseData = cardReader.transmit(reloadCmd.buildCommand());
                        ResponseHeader2 respHeader = new ResponseHeader2(responseData);

                        DebugLog.print(
                                StringDecoder.decode(923354862, -1907889001, 1856217985, 1674208332, new byte[]{},
                                        false),
                                StringDecoder.decode(-35124650, -1010971906, -1722575320, -103332522, new byte[]{},
                                        false) + respHeader.isSuccess()
                        );

                        DebugLog.print(
                                StringDecoder.decode(923354862, -1907889001, 1856217985, 1674208332, new byte[]{},
                                        false),
                                StringDecoder.decode(-35124650, -1010971906, -1722575320, -103332522, new byte[]{},
                                        false) + respHeader.getResultCode()
                        );

                        // Only a successful first response yields the account number and response
                        // type that callbackHandler later passes to onMessageWithCode.
                        if (respHeader.isSuccess()) {
                            cardResultCode = respHeader.getAccountNumber();
                            cardResponseType = respHeader.getResponseType();

                            // readCardInfo talks to the same reader. A failing status sets
                            // resultValue to -1 or -2 and posts.
                            ShortHeaderBlock cardInfo = reloadCmd.readCardInfo(cardReader);
                            if (cardInfo.isStatusOk()) {
                                resultValue = cardInfo.getNumber();

                                // A second command is sent, and HeaderBlock must report an OK
                                // status before any request is made.
                                byte[] lockedResp = reader.transmit(PacketBuilder.buildSimplePacket(0xA));
                                HeaderBlock lockedBlock = new HeaderBlock(lockedResp);

                                DebugLog.print(
                                        StringDecoder.decode(923354862, -1907889001, 1856217985, 1674208332,
                                                new byte[]{}, false),
                                        StringDecoder.decode(59762959, new byte[]{}, -1350524516, -2003845433, false)
                                                + lockedBlock.isStatusOk()
                                );

                                DebugLog.print(
                                        StringDecoder.decode(923354862, -1907889001, 1856217985, 1674208332,
                                                new byte[]{}, false),
                                        StringDecoder.decode(59762959, new byte[]{}, -1350524516, -2003845433, false)
                                                + lockedBlock.getStatus()
                                );

                                // Both responses are stored as uppercase hex, because the
                                // follow-up request reuses firstPartHex.
                                if (lockedBlock.isStatusOk()) {
                                    firstPartHex = ByteArrayUtil.toHexUpper(responseData);
                                    secondPartHex = ByteArrayUtil.toHexUpper(lockedResp);

                                    // All three branches send the same arguments: both hex strings
                                    // and resultValue formatted with one decoded pattern. Only the
                                    // request class differs, and each reports to
                                    // connectionListener.
                                    if (apiType == ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0005) {
                                        DPCG0005Instance instance = new DPCG0005Instance(getContext(), userId,
                                                userPassword, connectionListener);
                                        String format = StringDecoder.decode(1794715075, 1440646909, new byte[]{},
                                                false);
                                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                -819218438, new byte[]{}, -331430331, 1309553253, false)) > 0 ? 1 : 0];
                                        formatArgs[Integer.parseInt(StringDecoder.decode(-549542755, -1277628588,
                                                210061816, new byte[]{110}, false)) > 1 ? 1 : 0] = resultValue;
                                        instance.execute(firstPartHex, secondPartHex,
                                                String.format(format, formatArgs));
                                    } else if (apiType == ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0014) {
                                        DPCG0014Instance instance = new DPCG0014Instance(getContext(), userId,
                                                userPassword, connectionListener);
                                        String format = StringDecoder.decode(1794715075, 1440646909, new byte[]{},
                                                false);
                                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                -819218438, new byte[]{}, -331430331, 1309553253, false)) > 0 ? 1 : 0];
                                        formatArgs[Integer.parseInt(StringDecoder.decode(-549542755, -1277628588,
                                                210061816, new byte[]{110}, false)) > 1 ? 1 : 0] = resultValue;
                                        instance.execute(firstPartHex, secondPartHex,
                                                String.format(format, formatArgs));
                                    } else {
                                        MSS0002Instance instance = new MSS0002Instance(getContext(), userId,
                                                userPassword, connectionListener);
                                        String format = StringDecoder.decode(1794715075, 1440646909, new byte[]{},
                                                false);
                                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                -819218438, new byte[]{}, -331430331, 1309553253, false)) > 0 ? 1 : 0];
                                        formatArgs[Integer.parseInt(StringDecoder.decode(-549542755, -1277628588,
                                                210061816, new byte[]{110}, false)) > 1 ? 1 : 0] = resultValue;
                                        instance.execute(firstPartHex, secondPartHex,
                                                String.format(format, formatArgs));
                                    }

                                    // started becomes 1 or stays 0 depending on a parsed
                                    // comparison, and that value is what the caller receives here.
                                    if (Integer.parseInt(StringDecoder.decode(-549542755, -1277628588, 210061816,
                                            new byte[]{110}, false)) > 1) {
                                        started = 1;
                                    }
                                    // Returning here skips postResult, so the reader stays open
                                    // until a listener posts and postResult stops it.
                                    return started;
                                } else {
                                    resultStatus = StringDecoder.decode(-1894892739, -1932308134, 1119836781,
                                            new byte[]{}, false);
                                    errorMessage = StringDecoder.decode(new byte[0], 1155609231, -2012809485,
                                            -1050810199, false);
                                }
                            } else {
                                // Sets -1 or -2 depending on a parsed comparison; either value
                                // marks a failed card info read.
                                resultValue = Integer.parseInt(
                                        StringDecoder.decode(1655163254, new byte[]{}, 1825475004, 1320601548, false))
                                        > -2 ? -1 : -2;
                                resultStatus = StringDecoder.decode(-1893713678, -125799053, new byte[]{}, 16090744,
                                        776201652, false);
                                errorMessage = StringDecoder.decode(new byte[0], 1155609231, -2012809485, -1050810199,
                                        false);
                            }
                        } else {
                            resultStatus = StringDecoder.decode(-1990848293, -1593188240, new byte[]{}, 2107995113,
                                    false);
                            errorMessage = StringDecoder.decode(new byte[0], 1155609231, -2012809485, -1050810199,
                                    false);
                        }
                    } else {
                        resultStatus = StringDecoder.decode(-1548549941, 304859857, new byte[]{}, 957509239, false);
                        errorMessage = StringDecoder.decode(new byte[0], 1155609231, -2012809485, -1050810199, false);
                    }
                } catch (Exception e) {
                    CheckUtils.invokeMethod(e, CheckUtils.LOG_EXCEPTION_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-549542755, -1277628588, 210061816,
                                    new byte[]{110}, false)) > 1 ? 1 : 0]);

                    resultStatus = StringDecoder.decode(-138071258, new byte[]{}, 1368000080, false);
                    errorMessage = StringDecoder.decode(new byte[0], 1155609231, -2012809485, -1050810199, false);
                }
            }

            // started is always 0 here, since the only path that changes it returns earlier, so
            // the flag depends only on the parsed comparison.
            postResult(Integer.parseInt(
                            StringDecoder.decode(-549542755, -1277628588, 210061816, new byte[]{110}, false)) > 1
                            || started != 0,
                    resultStatus,
                    errorMessage);

            // Returns 0, the card number or -1/-2, depending on how far the card steps got before
            // failing.
            return resultValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
