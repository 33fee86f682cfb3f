/*
 * Sends affiliate card requests to a server and passes the parsed result or an error to a
 * listener. Each public request method fills the caller's request data with a command code, a card
 * number from CardManager2 and a phone number from SimInfo. It then turns that data into a
 * one-entry parameter map holding the data as JSON and hands it to request, which logs it and
 * sends it through a new AffiliateCardCallback to the URL from ServerConfig. The callback's
 * onResponse parses the reply into AffiliateCardInfoResult and, on a matching result code, stores
 * check results and calls onReceivedAffiliateCardInfoResult. Other result codes, a null body and
 * exceptions raised while handling the reply go through notifyError to
 * onReceivedAffiliateCardError.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.AffiliateCardInfoResult;

import java.util.HashMap;

import unnamed.ApiRequestBase;
import unnamed.StringDecoder;
import unnamed.CardManager2;
import com.fenlera.config.ServerConfig;
import unnamed.Logger;
import unnamed.SimInfo;
import unnamed.LayoutInvoker;
import unnamed.ObjectInvoker;
import unnamed.MethodInvoker;
import unnamed.EsimConstants;
import unnamed.LogConfig;
import unnamed.DeviceInfo;
import unnamed.MktpCommand;

/**
 * Holds the listener and the two data helpers that every request shares; the inner
 * AffiliateCardCallback reads them from this outer instance when a reply arrives, so changing them
 * between sending and the reply changes who is told and where check results are saved.
 */
public class AffiliateCardInfoInterface {

    /**
     * Forwards to decodeString, as decodeText does, so all three methods give the same output for
     * the same input.
     */
    public static String unscrambleString(String s) { return decodeString(s); }

    public static String decodeText(String s) { return decodeString(s); }


    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public final String TAG = "AffiliateCardInfoInterface";
    public Context mContext;

    /**
     * May stay null; every callback site checks it first, so a null listener means results and
     * errors are dropped after processing.
     */
    public OnAffiliateCardInfoInterfaceListener mOnAffiliateCardInfoInterfaceListener = null;
    public DeviceInfo mMemberData;
    public CardManager2 mTmoneyData;

    /**
     * Implementors must write only onReceivedAffiliateCardInfoResult; errors arrive through
     * onReceivedAffiliateCardError, whose default converts the code and forwards to
     * onReceivedAffiliateCardInfoError.
     */
    public interface OnAffiliateCardInfoInterfaceListener {
        void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result);
        // listeners written with a number for the code get it here (-1 where the code is no number)
        default void onReceivedAffiliateCardError(String errorCode, String errorMsg) {
            int code;
            try {
                // For example "0005" gives 5, while "E01" or a null code throws
                // NumberFormatException and falls to the catch below.
                code = Integer.parseInt(errorCode);
            } catch (NumberFormatException e) {
                code = -1;
            }
            // The detail argument is always null on this path.
            onReceivedAffiliateCardInfoError(code, errorMsg, null);
        }

        /**
         * Empty by default, so a listener that overrides neither error method ignores errors
         * without any sign.
         */
        default void onReceivedAffiliateCardInfoError(int errorCode, String errorMessage, String detail) {
        }
    }

    public AffiliateCardInfoInterface(Context context, OnAffiliateCardInfoInterfaceListener listener) {
        mContext = context;
        mOnAffiliateCardInfoInterfaceListener = listener;

        // mTmoneyData supplies the card number for each request; mMemberData is where successful
        // check results are saved in onResponse.
        mMemberData = DeviceInfo.getInstance(mContext);
        mTmoneyData = CardManager2.getInstance(mContext);
    }

    /**
     * Returns a map with one entry whose key is a decoded constant and whose value is the request
     * data serialized by Gson.
     */
    private HashMap<String, String> getParamMap(AffiliateCardInfoRequestData data) {
        try {
            // json starts as a decoded value and is replaced by the Gson output; if serialization
            // throws, the catch below only logs, so the initial value is what gets sent.
            String json = StringDecoder.decode(new byte[0], 928325515, -904288936, 1309024397, 180812707, false);
            StringDecoder.decode(new byte[0], 928325515, -904288936, 1309024397, 180812707, false);

            HashMap<String, String> paramMap = new HashMap<>();
            try {

                Gson gson = new Gson();
                json = gson.toJson(data);
                String cmd = data.getCmd();

            } catch (Exception e) {
                Logger.e(TAG, StringDecoder.decode(new byte[]{}, 105095476, 1066698981, false));
            }

            // Stores the JSON body in the map through the reflective invoker
            String key = StringDecoder.decode(new byte[]{}, 563973072, 339322267, false);
            // The argument array length and the slot for the key and for the JSON come from
            // decoded numbers compared to fixed thresholds; ObjectInvoker then applies the PUT
            // operation to paramMap with those arguments.
            int putMethod = ObjectInvoker.PUT;
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-580688118, new byte[]{74}, -639584216, 981869619,
                    false)) <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{54}, 172858079, -1368319855, -1886500769, false)) > 1 ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -351947749, 866417959, false)) > 0 ? 1 : 0] = json;
            ObjectInvoker.invoke(paramMap, putMethod, putArgs);

            return paramMap;
        } catch (Throwable t) {
            // Any Throwable, checked ones from the invoker included, reaches the caller unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Logs a debug line made of a decoded head text, the command, a decoded middle text and the
     * map's text form, then sends the map for that command.
     */
    public void request(HashMap<String, String> paramMap, MktpCommand.MKTP_CMD cmd) {
        try {
            // Builds the log line through the reflective invoker
            StringBuilder builder = new StringBuilder();
            String headText = StringDecoder.decode(-1255533659, new byte[]{}, 1636642144, false);
            int appendHead = MethodInvoker.APPEND;
            Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -351947749, 866417959, false)) > 0
                    ? 1 : 0];
            headArgs[Integer.parseInt(StringDecoder.decode(new byte[]{54}, 172858079, -1368319855, -1886500769, false)) > 1 ? 1 : 0] = headText;
            // Each invoker call returns the builder, and the next append is made on that returned
            // value, so the four parts keep their order.
            StringBuilder withHead = (StringBuilder) MethodInvoker.invoke(builder, appendHead, headArgs);

            int appendCmd = MethodInvoker.APPEND_OBJECT;
            Object[] cmdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -351947749, 866417959, false)) > 0
                    ? 1 : 0];
            cmdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{54}, 172858079, -1368319855, -1886500769, false)) > 1 ? 1 : 0] = cmd;
            StringBuilder withCmd = (StringBuilder) MethodInvoker.invoke(withHead, appendCmd, cmdArgs);

            String middleText = StringDecoder.decode(653402894, 4938953, 542341077, new byte[]{}, false);
            int appendMiddle = MethodInvoker.APPEND;
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -351947749, 866417959, false)) > 0
                    ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{54}, 172858079, -1368319855, -1886500769, false)) > 1 ? 1 : 0] = middleText;
            StringBuilder withMiddle = (StringBuilder) MethodInvoker.invoke(withCmd, appendMiddle, middleArgs);

            // LayoutInvoker's TO_STRING operation on the map gives the text used in the log line.
            String params = (String) LayoutInvoker.invoke(paramMap, LayoutInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, 172858079, -1368319855, -1886500769,
                    false)) > 1 ? 1 : 0]);
            int appendParams = MethodInvoker.APPEND;
            Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -351947749, 866417959, false)) > 0
                    ? 1 : 0];
            paramsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{54}, 172858079, -1368319855, -1886500769, false)) > 1 ? 1 : 0] = params;
            Logger.d(TAG,
                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withMiddle, appendParams, paramsArgs), MethodInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{54}, 172858079, -1368319855, -1886500769,
                    false)) > 1 ? 1 : 0]));

            ServerConfig config = ServerConfig.getInstance(mContext);

            // A new callback is made per request, so each reply is handled by its own
            // AffiliateCardCallback while sharing this instance's listener and data helpers.
            new AffiliateCardCallback().request(cmd, config.getAffiliateCardUrl(), paramMap, ApiRequestBase.REQUEST_METHOD);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void requestCheckAffiliateCard(AffiliateCardInfoRequestData data) {
        data.setCmd(MktpCommand.MKTP_CMD.CMD_CHECK_AFFILIATE.getCmd());

        // Unlike requestWithCard, the check always overwrites the card number with the one from
        // mTmoneyData, even if the caller set one.
        data.setCardNo(mTmoneyData.getCardNo());

        // The phone number is always replaced with the one for the default eSIM type.
        data.setTelNo(SimInfo.getPhoneNo(mContext, EsimConstants.ESIM_TYPE.DEFAULT));

        HashMap<String, String> paramMap = getParamMap(data);

        request(paramMap, MktpCommand.MKTP_CMD.CMD_CHECK_AFFILIATE);
    }

    /**
     * This wrapper and the ones below differ only in the command they pass to requestWithCard.
     */
    public void requestJoinAffiliateCard(AffiliateCardInfoRequestData data) {
        requestWithCard(data, MktpCommand.MKTP_CMD.CMD_JOIN_AFFILIATE);
    }

    public void requestJoinAffiliateCardChange(AffiliateCardInfoRequestData data) {
        requestWithCard(data, MktpCommand.MKTP_CMD.CMD_JOIN_AFFILIATE_CHANGE);
    }

    public void requestPaymentInfo(AffiliateCardInfoRequestData data) {
        requestWithCard(data, MktpCommand.MKTP_CMD.CMD_INQ_AFFILIATE_PAYMENT);
    }

    public void regiPaymentInfo(AffiliateCardInfoRequestData data) {
        requestWithCard(data, MktpCommand.MKTP_CMD.CMD_REGIST_AFFILIATE_PAYMENT);
    }

    public void regiOtaResult(AffiliateCardInfoRequestData data) {
        requestWithCard(data, MktpCommand.MKTP_CMD.CMD_REGIST_AFFILIATE_OTA_RESULT);
    }

    public void requestRevocationAffiliateCard(AffiliateCardInfoRequestData data) {
        requestWithCard(data, MktpCommand.MKTP_CMD.CMD_REVOKE_AFFILIATE);
    }

    public void requestRevocationCancelAffiliateCard(AffiliateCardInfoRequestData data) {
        requestWithCard(data, MktpCommand.MKTP_CMD.CMD_CANCEL_REVOKE_AFFILIATE);
    }

    public void requestChangePaymethodAffiliateCard(AffiliateCardInfoRequestData data) {
        requestWithCard(data, MktpCommand.MKTP_CMD.CMD_CHANGE_AFFILIATE_PAYMETHOD);
    }

    // The member's other affiliate requests go as the check does: the command, the card (unless the caller gave one)
    // and the phone number with the caller's data
    private void requestWithCard(AffiliateCardInfoRequestData data, MktpCommand.MKTP_CMD cmd) {
        // data is changed in place, so a caller that passes the same object again keeps the card
        // number filled in here, because it is no longer empty.
        data.setCmd(cmd.getCmd());
        // TextUtils.isEmpty treats both null and "" as empty, so either one makes the card number
        // come from mTmoneyData.
        if (TextUtils.isEmpty(data.getCardNo())) {
            data.setCardNo(mTmoneyData.getCardNo());
        }
        data.setTelNo(SimInfo.getPhoneNo(mContext, EsimConstants.ESIM_TYPE.DEFAULT));
        request(getParamMap(data), cmd);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; T
        // is inferred as RuntimeException at the call sites, so no throws clause is needed, and
        // the return type lets callers write throw sneakyThrow(t) so the compiler sees that path
        // end.
        throw (T) thrown;
    }

    public class AffiliateCardCallback extends ApiRequestBase {

        @Override
        public String getTag() {
            // Returns the outer TAG so request and response logs share one tag.
            return TAG;
        }

        /**
         * Turns a failure into a listener call; errorCode is passed through as given, so a null or
         * non-numeric code becomes -1 in the listener's default handler.
         */
        private void notifyError(String errorCode, String errorMsg, String cmd) {
            try {
                String errMsg;
                // In debug mode the message becomes errorMsg followed by a decoded opening text,
                // the command and a decoded closing text; otherwise errorMsg is passed on
                // unchanged.
                if (LogConfig.isDebug()) {
                    // In debug mode the command is added to the message
                    StringBuilder builder = new StringBuilder();
                    int appendMsg = MethodInvoker.APPEND;
                    Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(-940217020, 640406488, new byte[]{},
                            1801456834, 1647472785, false)) > 0 ? 1 : 0];
                    msgArgs[Integer.parseInt(StringDecoder.decode(1122208939, -1273811492, -1546394181, 1639982109, new byte[]{14},
                            false)) > 1 ? 1 : 0] = errorMsg;
                    StringBuilder withMsg = (StringBuilder) MethodInvoker.invoke(builder, appendMsg, msgArgs);

                    String openText = StringDecoder.decode(-2097934388, -2004612286, new byte[]{63}, false);
                    int appendOpen = MethodInvoker.APPEND;
                    Object[] openArgs = new Object[Integer.parseInt(StringDecoder.decode(-940217020, 640406488, new byte[]{},
                            1801456834, 1647472785, false)) > 0 ? 1 : 0];
                    openArgs[Integer.parseInt(StringDecoder.decode(1122208939, -1273811492, -1546394181, 1639982109, new byte[]{14},
                            false)) > 1 ? 1 : 0] = openText;
                    StringBuilder withOpen = (StringBuilder) MethodInvoker.invoke(withMsg, appendOpen, openArgs);

                    int appendCmd = MethodInvoker.APPEND;
                    Object[] cmdArgs = new Object[Integer.parseInt(StringDecoder.decode(-940217020, 640406488, new byte[]{},
                            1801456834, 1647472785, false)) > 0 ? 1 : 0];
                    cmdArgs[Integer.parseInt(StringDecoder.decode(1122208939, -1273811492, -1546394181, 1639982109, new byte[]{14},
                            false)) > 1 ? 1 : 0] = cmd;
                    StringBuilder withCmd = (StringBuilder) MethodInvoker.invoke(withOpen, appendCmd, cmdArgs);

                    String closeText = StringDecoder.decode(-2124313320, new byte[]{}, -377612611, 1216840556, 245424845, false);
                    int appendClose = MethodInvoker.APPEND;
                    Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(-940217020, 640406488, new byte[]{},
                            1801456834, 1647472785, false)) > 0 ? 1 : 0];
                    closeArgs[Integer.parseInt(StringDecoder.decode(1122208939, -1273811492, -1546394181, 1639982109, new byte[]{14},
                            false)) > 1 ? 1 : 0] = closeText;
                    // The final TO_STRING call on the chained builder gives the message that
                    // replaces errorMsg.
                    errMsg = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withCmd, appendClose, closeArgs), MethodInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(1122208939, -1273811492, -1546394181, 1639982109,
                            new byte[]{14}, false)) <= 1 ? 0 : 1]);
                } else {
                    errMsg = errorMsg;
                }

                // The message is built even when no listener is set; it is then dropped.
                if (mOnAffiliateCardInfoInterfaceListener != null) {
                    mOnAffiliateCardInfoInterfaceListener.onReceivedAffiliateCardError(errorCode, errMsg);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onResponse(String url, byte[] response) {
            try {
                String cmd = getCommandName();
                // Used only as one of the two choices for the first message text in the exception
                // path below.
                int networkErrorResId = R.string.msg_err_network_error;

                try {
                    if (response != null) {
                        Gson gson = new Gson();
                        // new String(bytes) decodes the body with the platform's default charset.
                        String content = new String(response);
                        // Logs the command with the request URL, then the command with the raw
                        // body.
                        Logger.d(TAG, new StringBuilder().append(StringDecoder.decode(new byte[]{}, -1246660958, -116303466, false)).append(cmd).append(StringDecoder.decode(new byte[]{}, -717559184, -802029226, -2092955293, 2132010924, false)).append(getRequestUrl()).toString());
                        Logger.d(TAG, new StringBuilder().append(StringDecoder.decode(new byte[]{}, -1246660958, -116303466, false)).append(cmd).append(StringDecoder.decode(312551604, -1510097649, new byte[]{}, -1882692563, 77557562, false)).append(content).toString());

                        // Gson returns null for an empty body; the getResultCode call below then
                        // throws NullPointerException, which the catch turns into the network
                        // error path.
                        AffiliateCardInfoResult result = gson.fromJson(content, AffiliateCardInfoResult.class);
                        // The decoded constant is the receiver of equals, so a missing result code
                        // compares false and goes to notifyError with a null code, which the
                        // listener's default handler turns into -1.
                        if (StringDecoder.decode(849257630, new byte[]{}, -719115533, 1375454013, 878590515, false).equals(result.getResultCode())) {
                            result.setCommand(cmd);

                            // Only the check command saves card info, and it does so before the
                            // listener is called, so the listener can read the saved data.
                            if(TextUtils.equals(cmd, MktpCommand.MKTP_CMD.CMD_CHECK_AFFILIATE.getCmd())) {
                                mMemberData.saveCardInfo(result);
                            }

                            if (mOnAffiliateCardInfoInterfaceListener != null) {
                                mOnAffiliateCardInfoInterfaceListener.onReceivedAffiliateCardInfoResult(result);
                            }
                        } else {
                            notifyError(result.getResultCode(), result.getResultMessage(), cmd);
                        }
                    } else {
                        // For a null body the code is a decoded constant and the message joins two
                        // resource strings, each chosen by comparing a decoded number with a fixed
                        // threshold.
                        String resultCode = StringDecoder.decode(-545940562, -1531171866, -1481517173, new byte[]{}, -974694457, false);
                        String resultMsg = new StringBuilder()
                                .append(mContext.getString(Integer.parseInt(StringDecoder.decode(221931835,
                                new byte[]{}, 1912456735, 2028174633,
                                1214391953, false)) > 2131887556 ? R.string.msg_err_network_error
                                : R.string.msg_err_nerwork_server_type_kscc))
                                .append(mContext.getString(Integer.parseInt(StringDecoder.decode(-2139116060,
                                -1198904951, new byte[]{}, 852833183,
                                614530598, false)) > 2131887558 ? R.string.msg_err_network_server_failure_callcenter
                                : R.string.msg_err_network_server_failure)).toString();
                        notifyError(resultCode, resultMsg, cmd);
                    }
                } catch (Exception e) {
                    // The stack trace is logged before the error is reported, so the cause stays
                    // visible even though the listener only gets a generic message.
                    Logger.e(TAG, Logger.getStackTrace(e));
                    // Same result code as the null-body path, so listeners cannot tell a missing
                    // body from a failure while handling the reply.
                    String resultCode = StringDecoder.decode(-545940562, -1531171866, -1481517173, new byte[]{}, -974694457, false);

                    // Builds the error message through the reflective invoker
                    StringBuilder builder = new StringBuilder();
                    Context context = mContext;
                    int firstResId = Integer.parseInt(StringDecoder.decode(221931835,
                            new byte[]{}, 1912456735, 2028174633,
                            1214391953, false)) <= 2131887556 ? R.string.msg_err_nerwork_server_type_kscc : networkErrorResId;
                    int getFirst = MethodInvoker.GET_STRING;
                    Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-940217020, 640406488, new byte[]{},
                            1801456834, 1647472785, false)) > 0 ? 1 : 0];
                    firstArgs[Integer.parseInt(StringDecoder.decode(1122208939, -1273811492, -1546394181, 1639982109, new byte[]{14},
                            false)) > 1 ? 1 : 0] = firstResId;
                    // GET_STRING applied to the context loads the chosen resource's text.
                    String firstText = (String) MethodInvoker.invoke(context, getFirst, firstArgs);

                    int appendFirst = MethodInvoker.APPEND;
                    Object[] appendFirstArgs = new Object[Integer.parseInt(StringDecoder.decode(-940217020, 640406488, new byte[]{},
                            1801456834, 1647472785, false)) > 0 ? 1 : 0];
                    appendFirstArgs[Integer.parseInt(StringDecoder.decode(1122208939, -1273811492, -1546394181, 1639982109, new byte[]{14},
                            false)) > 1 ? 1 : 0] = firstText;
                    StringBuilder withFirst = (StringBuilder) MethodInvoker.invoke(builder, appendFirst, appendFirstArgs);

                    Context secondContext = mContext;
                    // The second resource is chosen by comparing a decoded number with a
                    // threshold, picking between the network setting and the call center failure
                    // strings.
                    int secondResId = Integer.parseInt(StringDecoder.decode(-2139116060, -1198904951,
                            new byte[]{}, 852833183, 614530598, false))
                            > 2131887560 ? R.string.msg_err_network_setting
                            : R.string.msg_err_network_server_failure_callcenter;
                    int getSecond = MethodInvoker.GET_STRING;
                    Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-940217020, 640406488, new byte[]{},
                            1801456834, 1647472785, false)) > 0 ? 1 : 0];
                    secondArgs[Integer.parseInt(StringDecoder.decode(1122208939, -1273811492, -1546394181, 1639982109, new byte[]{14},
                            false)) > 1 ? 1 : 0] = secondResId;
                    String secondText = (String) MethodInvoker.invoke(secondContext, getSecond, secondArgs);

                    // The second text is appended to the builder that already holds the first, and
                    // the joined string becomes the error message.
                    String resultMsg = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withFirst, MethodInvoker.APPEND,
                            new Object[]{secondText}), MethodInvoker.TO_STRING, new Object[0]);

                    notifyError(resultCode, resultMsg, cmd);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same rethrow as the outer helper; it lets onResponse and notifyError pass any
            // Throwable to the caller without declaring it.
            throw (T) thrown;
        }
    }
}
