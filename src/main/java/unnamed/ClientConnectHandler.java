/*
 * Reacts to the USIM client's connection outcome. On success it forwards the device's subscription
 * id to the shared TSM client when an embedded USIM is detected, then asks that client for a
 * status code and routes it through manager.handleErrorCode; on failure it logs and ends the flow
 * with an error resource.
 */
package unnamed;

import com.lorvito.tmoney.R;
import com.priralio.usimlib.TsmClientConnectListener;

/**
 * USIM 클라이언트 연결 핸들러
 * USIM 클라이언트의 서비스 연결 이벤트를 처리합니다
 */
public class ClientConnectHandler implements TsmClientConnectListener {
    public final TsmUsimManager manager;

    public ClientConnectHandler(TsmUsimManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected() {
        try {
            // When this check is false the subscription id step is skipped and control goes
            // straight to the status query below.
            if (DeviceInfoHelper.hasEmbeddedUsim2(manager.context)) {
                // 내장 USIM 이면 값을 로그로 남기고 TSM 클라이언트에 전달합니다
                int subId = DeviceInfoHelper.getSubscriptionId(manager.context);
                String tag = StringDecoder.decodeStringG(-1857603679, -869181504, 1121056700, new byte[]{}, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeStringE(-321791362, -1421976410, 1401064493, new byte[]{}, 1784794445, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(459384774, new byte[]{}, 119158829, false)) > 0 ? 1 : 0];
                // Length and index come from parsed decoded strings; the store works only for
                // length 1 and index 0, and any other result throws, reaching the outer catch.
                prefixArgs[Integer.parseInt(StringDecoder.decodeStringI(-2114339207, new byte[]{80}, 1739029619, 1674313418, 670660077, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) StringBuilderDispatcher.dispatchCall(builder, StringBuilderDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                Object[] subIdArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(459384774, new byte[]{}, 119158829, false)) > 0 ? 1 : 0];
                subIdArgs[Integer.parseInt(StringDecoder.decodeStringI(-2114339207, new byte[]{80}, 1739029619, 1674313418, 670660077, false)) > 1 ? 1 : 0] = subId;
                StringBuilder withSubId = (StringBuilder) StringBuilderDispatcher.dispatchCall(withPrefix, StringBuilderDispatcher.APPEND_INT_METHOD_ID, subIdArgs);
                String suffix = StringDecoder.decodeStringD(-1431528270, new byte[]{86}, 2072338695, -1743299620, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(459384774, new byte[]{}, 119158829, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decodeStringI(-2114339207, new byte[]{80}, 1739029619, 1674313418, 670660077, false)) > 1 ? 1 : 0] = suffix;
                LogWriter.writeLog(tag, (String) StringBuilderDispatcher.dispatchCall((StringBuilder) StringBuilderDispatcher.dispatchCall(withSubId, StringBuilderDispatcher.APPEND_STRING_METHOD_ID, suffixArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringI(-2114339207, new byte[]{80}, 1739029619, 1674313418, 670660077, false)) > 1 ? 1 : 0]));
                Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(459384774, new byte[]{}, 119158829, false)) > 0 ? 1 : 0];
                clientArgs[Integer.parseInt(StringDecoder.decodeStringI(-2114339207, new byte[]{80}, 1739029619, 1674313418, 670660077, false)) > 1 ? 1 : 0] = subId;
                // The same subscription id that was logged is sent to tsmClient as the single
                // argument of the DISPATCH_METHOD_ID call, before the status query.
                ApiCallDispatcher2.dispatchCall(manager.tsmClient, ApiCallDispatcher2.DISPATCH_METHOD_ID, clientArgs);
            }
            manager.logInfo(StringDecoder.decodeStringH(-1810393975, new byte[]{}, -723353140, false));
            // The dispatch result is cast to Integer and unboxed; a null or non-Integer result
            // throws, which the outer catch rethrows unchanged.
            manager.handleErrorCode(((Integer) BridgeDispatcher.dispatchCall(manager.tsmClient, BridgeDispatcher.decodedConstant170, new Object[Integer.parseInt(StringDecoder.decodeStringI(-2114339207, new byte[]{80}, 1739029619, 1674313418, 670660077, false)) <= 1 ? 0 : 1])).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onServiceConnectFail() {
        // No try block here, so anything thrown by logging or finishWithError goes straight to the
        // caller.
        manager.logMessage(StringDecoder.decodeStringF(new byte[]{}, -1407393237, 340063612, -1767107299, -1486596570, false));
        // One of two error resources is picked by comparing a decoded number with a fixed
        // threshold, and a decoded detail string is passed along with it.
        manager.finishWithError(
                Integer.parseInt(StringDecoder.decodeStringG(1132283476, 1877511822, -1193777404, new byte[]{}, false)) > 2131822639 ? R.string.msg_err_usim_create : R.string.msg_err_usim_channel,
                StringDecoder.decodeStringA(new byte[]{}, 305376034, 1227703030, false));
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to erased T lets checked exceptions leave onServiceConnected without
        // a throws clause; the method never returns.
        throw (T) thrown;
    }
}
