/*
 * Drives the last step of a gift purchase by turning the follow-up server call's outcome into one
 * final report on the shared GiftPurchaseTask. Both callbacks read the task's errorCode, which
 * PurchaseListener sets before it starts the follow-up call. When errorCode is zero, the task is
 * handed a decoded code and message. When it is nonzero, that number becomes the start of the
 * reported code text. Either way notifyResult is called exactly once, and that call releases the
 * task's USIM manager.
 */
package unnamed;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

/**
 * Keeps the PurchaseListener only to reach its task; neither callback reads the response or error
 * objects it receives beyond passing errCode and errMsg on.
 */
public class FollowUpListener implements APIInstance.OnConnectionListener {
    public final PurchaseListener listener;

    public FollowUpListener(PurchaseListener listener){
        this.listener = listener;
    }

    /**
     * Reached when the follow-up request fails; the task's errorCode, not the error received here,
     * decides which branch reports.
     */
    @Override
    public void onConnectionError(ApiConstants.EAPI_CONST eapi, String errCode, String errMsg) {
        // A zero errorCode means the card step raised no problem, so the server's errCode and
        // errMsg are passed on unchanged.
        if (this.listener.task.errorCode == 0) {
            this.listener.task.notifyResult(Integer.parseInt(StringDecoder.decode9(-1098160981, -415678644, -1662881448,
                    new byte[]{40}, 1134554811, false)) > 0, errCode, errMsg);
        } else {
            // A nonzero errorCode, such as 26 from an unflagged card record, replaces the server's
            // error: the code text is built from that number and the message is a decoded
            // constant.
            GiftPurchaseTask baseTask = this.listener.task;
            boolean flag = Integer.parseInt(StringDecoder.decode9(-1098160981, -415678644, -1662881448, new byte[]{40},
                    1134554811, false)) > 0;
            StringBuilder sb = new StringBuilder();
            int errorCode = this.listener.task.errorCode;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode9(-1098160981, -415678644, -1662881448,
                    new byte[]{40}, 1134554811, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553, false)) > 1 ? 1
                    : 0] = errorCode;
            // The empty builder and errorCode go to OperationInvoker under APPEND_INT; the builder
            // it returns is reused below for the suffix and for the final String.
            StringBuilder codeBuilder = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_INT, codeArgs);
            String suffix = StringDecoder.decode2(new byte[0], 162126080, -1870474890, -225378643, -836934076, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode9(-1098160981, -415678644, -1662881448,
                    new byte[]{40}, 1134554811, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553, false)) > 1 ? 1
                    : 0] = suffix;
            // The code text comes from the builder via TO_STRING, the message is decoded, and flag
            // is computed the same way in both branches of this method.
            baseTask.notifyResult(flag,
                    (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(codeBuilder, OperationInvoker.APPEND_STRING, suffixArgs),
                            OperationInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553,
                                    false)) > 1 ? 1 : 0]),
                    StringDecoder.decode2(new byte[0], 162126080, -1870474890, -225378643, -836934076, false));
        }
    }

    /**
     * A successful follow-up still ends in a failure-style report when errorCode is nonzero; the
     * else branch matches the one in onConnectionError except for how flag is derived.
     */
    @Override
    public void onConnectionSuccess(String path, ResponseDTO dto) {
        if (this.listener.task.errorCode == 0) {
            GiftPurchaseTask baseTask = this.listener.task;
            boolean flag = Integer.parseInt(StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553, false)) > 1;
            // With no card error, the code and message are decoded constants rather than fields of
            // dto, which this method never reads.
            baseTask.notifyResult(flag, StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553, false),
                    StringDecoder.decode2(new byte[0], 162126080, -1870474890, -225378643, -836934076, false));
        } else {
            GiftPurchaseTask baseTask2 = this.listener.task;
            boolean flag2 = Integer.parseInt(StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553, false)) > 1;
            StringBuilder sb = new StringBuilder();
            int errorCode = this.listener.task.errorCode;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode9(-1098160981, -415678644, -1662881448,
                    new byte[]{40}, 1134554811, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553, false)) > 1 ? 1
                    : 0] = errorCode;
            StringBuilder codeBuilder = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_INT, codeArgs);
            String suffix = StringDecoder.decode2(new byte[0], 162126080, -1870474890, -225378643, -836934076, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode9(-1098160981, -415678644, -1662881448,
                    new byte[]{40}, 1134554811, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553, false)) > 1 ? 1
                    : 0] = suffix;
            baseTask2.notifyResult(flag2,
                    (String) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(codeBuilder, OperationInvoker.APPEND_STRING, suffixArgs),
                            OperationInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode1(new byte[]{74}, -712543792, -2114761338, -94600553,
                                    false)) > 1 ? 1 : 0]),
                    StringDecoder.decode2(new byte[0], 162126080, -1870474890, -225378643, -836934076, false));
        }
    }
}
