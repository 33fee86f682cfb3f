/*
 * Runs a multi-round exchange between a SIM secure-element session and a server. process builds
 * the first request from the SIM serial and phone number, posts it and parses the reply into an
 * EsimProfile. It then hands that profile to processRequest, which posts a follow-up and passes a
 * matching reply to processCardInfo. processCardInfo rewrites each returned item through the
 * session, posts the items back, and calls itself again while replies keep matching. Every post
 * goes through sendRequest, and the final code reaches statusCallback through notifyResult, so the
 * callback must be set before process is called.
 */
package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import com.fenlera.config.ServerConfig;

/**
 * 执行eSIM下载流程的核心类
 * 整个下载流程：
 * 1、客户端 -> 服务端：客户端发送第一次请求
 * 2、服务端 -> 客户端：服务端给出字卡信息，以及针对此字卡的一个或多个操作步骤
 * 3、客户端本地操作：针对这些指令，通过安全卡进行相应处理
 * 4、客户端 -> 服务端：客户端将本次处理的结果反馈给服务端
 * 5、服务端 -> 客户端：如果本次的操作结果不是最终状态，下发下一次的操作指令，客户端重复第3、4步；如果本次的操作结果是最终状态，则本次交互结束。
 */

public class EsimProfileDownloader extends ContextBase {

    // 服务端配置信息管理
    public ServerConfig serverConfig;
    // 密钥管理类
    public HistoryEntry keyInfo;
    // 请求字符串创建类
    public RequestBuilder requestBuilder;
    // 回调
    public StatusListener3 statusCallback;
    // 最近一次网络请求对应的响应
    public HttpRequester.HttpResponse lastResponse = null;

    /**
     * Empty tag passed to every log call in this class.
     */
    public final String logTag = "";

    /**
     * keyInfo supplies the product code and name for both full requests, and serverConfig supplies
     * the base URL used by sendRequest; both read the context held by the base class after super
     * runs.
     */
    public EsimProfileDownloader(Context context, HistoryEntry keyInfo) {
        super(context);
        this.keyInfo = keyInfo;
        serverConfig = ServerConfig.getInstance(getContext());
        requestBuilder = new RequestBuilder(getContext());
    }

    /**
     * download 接口处理逻辑
     */
    @Override
    public int process(UsimManager session, int changeType) {
        LogHelper.logInfo(logTag, StringDecoder.decodeStr8(780030324, 330376362, new byte[0], 51589872, -685502181, false));
        // Result code later given to notifyResult, where 0 means onFinished and any other value
        // means onFailed. When session is null only messag is assigned, and the method returns 0
        // without notifying anyone.
        int transactionID = 0;
        String messag = StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false);
        String simSerial = DeviceInfoHelper.getSimSerial(getContext(), EsimType.ESIM_TYPE.USIM);
        String phoneNumber = DeviceInfoHelper.getPhoneNumber(getContext(), EsimType.ESIM_TYPE.USIM);
        if (session == null) {
            messag = StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false);
        } else {
            try {
                // 3、构造请求，向服务端发送第一次请求
                String request = requestBuilder.buildRequest(DeviceInfoHelper.getIssuerRequestNo(getContext()), simSerial, phoneNumber).build();
                // Set before sending, so a non-null reply without status 200 is reported with code
                // 52, since that branch changes only messag.
                transactionID = 52;
                HttpRequester.HttpResponse httpResponse;
                try {
                    // The inner catches report at once (53 for an encoding failure, 52 for any
                    // other exception) and return. The outer finally still stops the session
                    // because these returns sit inside the outer try.
                    httpResponse = sendRequest(request);
                } catch (UnsupportedEncodingException e) {
                    LogHelper.logError(logTag, StringDecoder.decodeStr4(1147052447, new byte[0], 802756147, -1991542553, false) + LogHelper.throwableToString(e));
                    notifyResult(53, StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false));
                    // Returns 1 when the parsed decoded number exceeds 1, otherwise 0; the normal
                    // path below always returns 0.
                    return Integer.parseInt(StringDecoder.decodeStr3(-1368051255, 1471880283, new byte[0], false)) > 1 ? 1 : 0;
                } catch (Exception e) {
                    LogHelper.logError(logTag, StringDecoder.decodeStr5(new byte[0], 411299821, 445467068, -2142213522, false) + LogHelper.throwableToString(e));
                    notifyResult(52, StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false));
                    return Integer.parseInt(StringDecoder.decodeStr3(-1368051255, 1471880283, new byte[0], false)) > 1 ? 1 : 0;
                }
                // 4、对返回的服务端响应进行解析
                if (httpResponse != null && 200 == httpResponse.getStatusCode()) {
                    // The parser result is cast to EsimProfile; a failed cast or a parse error
                    // falls to the outer catch and becomes code 31.
                    EsimProfile requestMessage = (EsimProfile) new MembershipResponseParser(httpResponse.getBodyBytes()).buildResponse();
                    requestMessage.logSelf();
                    // 5、对请求的处理
                    boolean success = processRequest(session, requestMessage);
                    // A true result from the round trips maps to 0 and so to onFinished; false
                    // maps to 10.
                    if (success) {
                        transactionID = 0;
                        messag = StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false);
                    } else {
                        transactionID = 10;
                        messag = StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false);
                    }
                } else {// 响应为空或状态码非200
                    messag = StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false);
                }
            } catch (Exception e) {
                // Catches anything thrown while building the request, parsing, or during
                // processRequest and its nested processCardInfo calls, reporting code 31.
                LogHelper.logError(logTag, StringDecoder.decodeStr7(-1879135242, 1185410008, -43624773, new byte[0], -1004891645, false) + LogHelper.throwableToString(e));
                messag = StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false);
                transactionID = 31;
            } finally {
                try {
                    // 6、关闭安全卡会话
                    if (session != null) {
                        session.stop();
                    }
                } catch (Exception e) {
                    LogHelper.logError(logTag, StringDecoder.decodeStr9(new byte[0], -568411796, 1134410996, -289591073, -1697057526, false) + LogHelper.throwableToString(e));
                }
            }
            // 7、通知安装结果
            notifyResult(transactionID, messag);
        }
        return 0;
    }

    /**
     * 通知安装结果（成功或失败）
     */
    private void notifyResult(int issueResult, String remarkCode) {
        // Exceptions thrown by the callback are logged and not rethrown, so process still returns
        // normally. A null callback means the result is silently dropped.
        try {
            if (statusCallback != null) {
                if (issueResult == 0) {
                    statusCallback.onFinished();
                } else {
                    statusCallback.onFailed(issueResult, remarkCode);
                }
            }
        } catch (Exception e) {
            LogHelper.logError(logTag, StringDecoder.decodeStr1(225511617, new byte[0], 290463868, false) + LogHelper.throwableToString(e));
        }
    }

    /**
     * 请求处理逻辑
     *
     * @throws Exception
     */
    private boolean processRequest(UsimManager session, EsimProfile requestMessage) throws Exception {
        // 1、创建eUICC数据包
        String request = buildFirstRequest(requestMessage);
        // Posts the first eUICC request built from the profile. The reply passes only with status
        // 200 and an address equal to the decoded marker; otherwise the result is false. A
        // mismatched address also logs the reply's country.
        HttpRequester.HttpResponse httpResponse = sendRequest(request);//发送请求
        //接收服务端返回的二进制流
        if (httpResponse != null && 200 == httpResponse.getStatusCode()) {// 返回成功
            EsimProfile responseMessage = (EsimProfile) new MembershipResponseParser(httpResponse.getBodyBytes()).buildResponse();
            String responseAddress = responseMessage.getAddress();
            // equals is called on the decoded string, so a null address simply compares false.
            if (StringDecoder.decodeStr2(new byte[0], -601701277, 765741794, false).equals(responseAddress)) {
                // 处理指令响应
                String responseCity = responseMessage.getCity();
                // contains tests whether the city is a substring of the decoded string. If it is
                // not, the result is whether another decoded string parses to a number above 0.
                if (StringDecoder.decodeStr9(new byte[0], -1022859902, -84889174, -1883814173, -2106935004, false).contains(responseCity)) {
                    return processCardInfo(session, responseMessage);
                } else {
                    return Integer.parseInt(StringDecoder.decodeStr2(new byte[0], -601701277, 765741794, false)) > 0;
                }
            } else {
                //打印日志
                LogHelper.logError(logTag, StringDecoder.decodeStr8(1324670587, 178524283, new byte[0], -1681983272, 1610195602, false) + responseMessage.getCountry());
            }
        }
        return false;
    }

    /**
     * 处理服务端返回的指令记录
     *
     * @throws Exception
     */
    private boolean processCardInfo(UsimManager session, EsimProfile responseMessage) throws Exception {
        // When the item list is null or empty the loop is skipped and the unchanged list is still
        // posted.
        List<MessageArgs> actions = responseMessage.getItems();
        if (actions != null && actions.size() > 0) {
            // Start index is 1 when the parsed decoded number exceeds 1, otherwise 0; items before
            // it are posted unchanged.
            for (int i = Integer.parseInt(StringDecoder.decodeStr3(-1368051255, 1471880283, new byte[0], false)) > 1 ? 1 : 0; i < actions.size(); i++) {
                MessageArgs p = actions.get(i);
                // Items whose text is a substring of the decoded string open the session and have
                // their text and parts replaced by one of two decoded strings, chosen by whether
                // getSize is at least 0. All other items carry hex data for the session.
                if (StringDecoder.decodeStr6(2027156734, 455954766, 1694417152, new byte[0], false).contains(p.getText())) {
                    // 1、打开安全卡会话并检查其大小
                    session.open();
                    String result = null;
                    if (session.getSize() >= 0) {
                        result = StringDecoder.decodeStr5(new byte[0], -816139061, -490927564, -1536299382, false);
                        p.setText(result);
                        p.setParts(new String[]{result});
                    } else {
                        result = StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false);
                        p.setText(result);
                        p.setParts(new String[]{result});
                    }
                } else {
                    // 2、将指令数据经安全卡处理后填回
                    String text = signAndEncode(session, p.getText());
                    p.setText(text);
                    LogHelper.logInfo(logTag, text);
                }
            }
        }
        // 3、创建eUICC数据包
        String request = buildSecondRequest(responseMessage, actions);
        HttpRequester.HttpResponse httpResponse = sendRequest(request);

        if (httpResponse != null && 200 == httpResponse.getStatusCode()) {
            EsimProfile respMsg = (EsimProfile) new MembershipResponseParser(httpResponse.getBodyBytes()).buildResponse();
            // Uses the same address and city checks as processRequest. Each further matching round
            // is one more nested call, so stack depth grows with the number of rounds. A
            // non-matching city ends the exchange, which stops the session and returns true.
            if (StringDecoder.decodeStr2(new byte[0], -601701277, 765741794, false).equals(respMsg.getAddress())) {
                String responseCity = respMsg.getCity();
                if (StringDecoder.decodeStr9(new byte[0], -1022859902, -84889174, -1883814173, -2106935004, false).contains(responseCity)) {
                    return processCardInfo(session, respMsg);
                } else {
                    session.stop();
                    return true;
                }
            } else {
                // A mismatched address logs only the country and yields false.
                LogHelper.logError(logTag, respMsg.getCountry());
            }
        }
        return false;
    }

    /**
     * 设置第一次的eUICC请求数据
     *
     * @param requestMessage 服务端返回的字卡信息
     */
    private String buildFirstRequest(EsimProfile requestMessage) {
        // The single item carries the profile's IMSI and one decoded part. The label fills two
        // arguments, and a decoded string takes the slot that buildSecondRequest fills with the
        // serial.
        String iccidValue = requestMessage.getImsi();
        MessageArgs action = new MessageArgs(iccidValue, new String[]{StringDecoder.decodeStr7(1048330819, -1302965247, -258666969, new byte[0], 296856117, false)});
        List<MessageArgs> actions = new ArrayList<MessageArgs>();
        actions.add(action);
        return requestBuilder.buildFullRequest(
                requestMessage.getLabel(),
                requestMessage.getLabel(),
                requestMessage.getMsisdn(),
                StringDecoder.decodeStr3(-1417941789, 485352899, new byte[0], false),
                keyInfo.getProdCode(),
                keyInfo.getProdName(),
                actions
        ).build();
    }

    /**
     * 设置eUICC第二次请求数据
     */
    private String buildSecondRequest(EsimProfile responseMessage, List<MessageArgs> actions) {
        // Differs from buildFirstRequest only in passing the reply's serial and the caller's
        // rewritten items.
        LogHelper.logInfo(logTag, StringDecoder.decodeStr4(-442687283, new byte[0], -582892016, 258746627, false) + responseMessage.getSerial());
        return requestBuilder.buildFullRequest(
                responseMessage.getLabel(),
                responseMessage.getLabel(),
                responseMessage.getMsisdn(),
                responseMessage.getSerial(),
                keyInfo.getProdCode(),
                keyInfo.getProdName(),
                actions
        ).build();
    }

    /**
     * 发起网络请求
     */
    private HttpRequester.HttpResponse sendRequest(String requestStr) throws Exception {
        // Overwrites lastResponse on every call, so it holds the most recent reply even when later
        // handling fails; exceptions from the requester propagate to the caller.
        return lastResponse = HttpRequester.getInstance().request(serverConfig.getBaseUrl(), requestStr, HttpRequester.ENDPOINT_PATH);
    }

    /**
     * 将传入的十六进制数据交给安全卡处理，并以十六进制返回结果
     */
    private String signAndEncode(UsimManager session, String s) {
        LogHelper.logInfo(logTag, StringDecoder.decodeStr2(new byte[0], -1284371902, 1991479381, false) + s);
        // Hex text is converted to bytes, processed by session.transform and converted back to hex
        // digits; null or empty text reaches transform as null.
        return Base64Codec.toHexDigits(session.transform(hexToBytes(s)));
    }

    // 将十六进制字符串转换为字节数组
    private byte[] hexToBytes(String hexString) {
        // Null or empty input yields null rather than an empty array.
        if (hexString == null || hexString.length() == 0) {
            return null;
        }

        // The step is 2 when the parsed decoded number exceeds 1, otherwise 1. With step 2, an
        // odd-length string drops its final character, since the length divides down.
        int byteLength = hexString.length() / (Integer.parseInt(StringDecoder.decodeStr4(-2133426982, new byte[0], -1512014671, -823773521, false)) > 1 ? 2 : 1);
        byte[] ret = new byte[byteLength];
        // Start index is chosen the same way as in processCardInfo.
        for (int i = Integer.parseInt(StringDecoder.decodeStr3(-1368051255, 1471880283, new byte[0], false)) > 1 ? 1 : 0; i < byteLength; i++) {
            int subPos = (Integer.parseInt(StringDecoder.decodeStr4(-2133426982, new byte[0], -1512014671, -823773521, false)) > 1 ? 2 : 1) * i;
            // The end index is step times i plus 3 or 2, depending on whether the parsed number
            // exceeds 3. An end past the string length throws StringIndexOutOfBoundsException. For
            // example, with step 2 and width 2, "0aff" gives 10 and then 255, which the byte cast
            // stores as -1.
            String subStr = hexString.substring(subPos, (Integer.parseInt(StringDecoder.decodeStr4(-2133426982, new byte[0], -1512014671, -823773521, false)) > 1 ? 2 : 1) * i + (Integer.parseInt(StringDecoder.decodeStr4(-2133426982, new byte[0], -1512014671, -823773521, false)) > 3 ? 3 : 2));
            ret[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return ret;
    }

    /**
     * 外部传入的回调
     */
    public void setStatusCallback(StatusListener3 callback) {
        // The callback is read only when notifyResult runs, so setting it mid-process affects the
        // final notification.
        this.statusCallback = callback;
    }

    // the result callback under the name the requester sets it by
    public void setListener(StatusListener3 callback) {
        // Delegates to setStatusCallback, so both setters write the same field.
        setStatusCallback(callback);
    }
}
