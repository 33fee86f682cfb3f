/*
 * Turns the two callbacks of a registration check into an android.os.Message for the
 * PostpaidLoadManager that created it. Each method obtains a Message, fills a new Bundle with
 * string and int entries, sets that Bundle as the message's obj and sends it to the manager's
 * messageHandler. The handler then does the work on its own Looper thread, not on the thread that
 * reported. The only state is the manager reference, which never changes after construction. Key
 * names and several argument array sizes and slot indexes are produced at run time by
 * StringDecoder calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenlera.content.instance.MessageManager;

/**
 * 조회 결과를 messageHandler 로 전달하는 처리기
 */
public class MessageCallback implements ResultHandler {

    /**
     * Manager whose messageHandler receives every message built here and whose activity is the
     * context for the fallback message lookup in reportMessage.
     */
    public final PostpaidLoadManager loadManager;

    /**
     * Takes the manager by reference with no null check, so a null manager only fails when a
     * callback later reads its handler or activity.
     */
    public MessageCallback(PostpaidLoadManager loadManager) {
        this.loadManager = loadManager;
    }

    /**
     * Reports a status result. The Bundle gets a result entry whose value is a decoded constant,
     * not the resultCode or resultMessage passed in, plus the status int under its own key.
     * Neither string argument is read, so the handler always compares the same value on this path
     * and only the status number varies between reports.
     */
    @Override
    public void reportStatus(String resultCode, String resultMessage, int status) {
        try {
            // The Message is obtained with a null receiver, through the static OBTAIN_MESSAGE
            // dispatch; the argument array's length comes from a decoded comparison.
            Message message = (Message) FrameworkCallDispatcher.call(null,
                    FrameworkCallDispatcher.OBTAIN_MESSAGE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470,
                            1921439428, 1902225157, 1222178046, false)) > 1 ? 1 : 0]);
            // A new Bundle on each call keeps one report's entries out of the next message.
            Bundle bundle = new Bundle();
            String resultKey = StringDecoder.decodeIntIntBytesIntInt(-1101788240, -1287818241, new byte[]{},
                    -844174381, -1418952651, false);
            String resultValue = StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470, 1921439428,
                    1902225157, 1222178046, false);
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(683742589,
                    new byte[]{-66}, -1489213876, -460494167, false)) > 1 ? 2 : 1];
            // The positions of key and value in the argument array are computed from decoded
            // comparisons, and the dispatcher receives them in whatever order these indexes give.
            resultArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470, 1921439428,
                    1902225157, 1222178046, false)) > 1 ? 1 : 0] = resultKey;
            resultArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -535656937, 1546413130,
                    false)) > 0 ? 1 : 0] = resultValue;
            ApiCallDispatcher.call(bundle, ApiCallDispatcher.PUT_STRING_METHOD_ID, resultArgs);
            String statusKey = StringDecoder.decodeBytesIntInt(new byte[]{}, 1034827628, -1475712796, false);
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(683742589,
                    new byte[]{-66}, -1489213876, -460494167, false)) > 1 ? 2 : 1];
            statusArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470, 1921439428,
                    1902225157, 1222178046, false)) > 1 ? 1 : 0] = statusKey;
            statusArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -535656937, 1546413130,
                    false)) > 0 ? 1 : 0] = status;
            // The status goes in through the framework dispatcher's PUT_INT entry, while the
            // string entries go through ApiCallDispatcher.
            FrameworkCallDispatcher.call(bundle, FrameworkCallDispatcher.PUT_INT_METHOD_ID, statusArgs);
            // The handler casts msg.obj straight back to Bundle, so the data must travel here and
            // not in the message's other fields.
            message.obj = bundle;
            Handler handler = this.loadManager.messageHandler;
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -535656937,
                    1546413130, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470, 1921439428,
                    1902225157, 1222178046, false)) <= 1 ? 0 : 1] = message;
            // Sending only queues the message; this method returns before the handler's dialogs or
            // service calls run.
            FrameworkCallDispatcher.call(handler, FrameworkCallDispatcher.SEND_MESSAGE_METHOD_ID, sendArgs);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Reports a result code and message with no status entry. The code goes under the result key
     * and the message under the message key. If the message is empty, text looked up by result
     * code replaces it.
     */
    @Override
    public void reportMessage(String resultCode, String resultMessage) {
        try {
            Message message = (Message) FrameworkCallDispatcher.call(null,
                    FrameworkCallDispatcher.OBTAIN_MESSAGE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470,
                            1921439428, 1902225157, 1222178046, false)) > 1 ? 1 : 0]);
            Bundle bundle = new Bundle();
            String resultKey = StringDecoder.decodeIntIntBytesIntInt(-1101788240, -1287818241, new byte[]{},
                    -844174381, -1418952651, false);
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(683742589,
                    new byte[]{-66}, -1489213876, -460494167, false)) > 3 ? 3 : 2];
            resultArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470, 1921439428,
                    1902225157, 1222178046, false)) > 1 ? 1 : 0] = resultKey;
            resultArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -535656937, 1546413130,
                    false)) > 0 ? 1 : 0] = resultCode;
            ApiCallDispatcher.call(bundle, ApiCallDispatcher.PUT_STRING_METHOD_ID, resultArgs);
            String messageKey = StringDecoder.decodeIntIntBytesIntInt(469016868, 393587095, new byte[]{},
                    -1442191517, -441772746, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(683742589,
                    new byte[]{-66}, -1489213876, -460494167, false)) > 1 ? 2 : 1];
            messageArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470, 1921439428,
                    1902225157, 1222178046, false)) > 1 ? 1 : 0] = messageKey;
            messageArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -535656937, 1546413130,
                    false)) > 0 ? 1 : 0] = resultMessage;
            ApiCallDispatcher.call(bundle, ApiCallDispatcher.PUT_STRING_METHOD_ID, messageArgs);
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -535656937,
                    1546413130, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{-5}, 683490470, 1921439428,
                    1902225157, 1222178046, false)) > 1 ? 1 : 0] = resultMessage;
            // 결과 메시지가 비어 있으면 결과 코드로 메시지 조회
            if ((Boolean) ApiCallDispatcher.call(null, ApiCallDispatcher.IS_EMPTY_METHOD_ID, emptyArgs)) {
                // Decoded from the same arguments as the message key above, so the looked-up text
                // is written under that key in place of the empty message.
                String fallbackKey = StringDecoder.decodeIntIntBytesIntInt(469016868, 393587095, new byte[]{},
                        -1442191517, -441772746, false);
                // MessageManager.getMsg uses the manager's activity, so this fallback relies on
                // requestPostpaidLoad having set it.
                String fallbackMessage = MessageManager.getMsg(this.loadManager.activity, resultCode);
                Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(683742589,
                        new byte[]{-66}, -1489213876, -460494167, false)) > 1 ? 2 : 1];
                // The key and value are written at fixed slots 0 and 1 here, so these writes need
                // the array built above to have length two.
                fallbackArgs[0] = fallbackKey;
                fallbackArgs[1] = fallbackMessage;
                ApiCallDispatcher.call(bundle, ApiCallDispatcher.PUT_STRING_METHOD_ID, fallbackArgs);
            }
            message.obj = bundle;
            FrameworkCallDispatcher.call(this.loadManager.messageHandler,
                    FrameworkCallDispatcher.SEND_MESSAGE_METHOD_ID, new Object[]{message});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic rethrow: the unchecked cast to T lets a checked throwable escape without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(t) so the compiler
     * treats the catch block as ending. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
