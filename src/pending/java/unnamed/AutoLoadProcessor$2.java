package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.WithdrawTPayInstance;

public class AutoLoadProcessor$2 implements WithdrawTPayInstance.OnWithdrawTPayInstanceListener {
    public final AutoLoadProcessor processor;

    public AutoLoadProcessor$2(AutoLoadProcessor autoLoadProcessor) {
        this.processor = autoLoadProcessor;
    }

    @Override
    public void onWithdrawTPayInstanceSuccess() {
        try {
            LogUtil.print(this.processor.tag, StringDecoder.decode(522386399, new byte[]{}, 938330810, false));
            AutoLoadProcessor autoLoadProcessor = this.processor;
            Context context = autoLoadProcessor.context;
            int messageId = Integer.parseInt(StringDecoder.decode(-1920293789, 1306915023, new byte[]{}, 1437281387,
                    129116023, false)) > 2131822570 ? R.string.msg_err_05_05 : R.string.msg_err_04_07;
            int i = OperationInvoker.GET_STRING_METHOD_ID;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(669896840, 1449073959, -65461387,
                    new byte[]{-106}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(new byte[]{-10}, -149108790, -896255229, 1786637573,
                    false)) > 1 ? 1 : 0] = messageId;
            autoLoadProcessor.runOnWorker((String) OperationInvoker.invokeOperation(context, i, objArr));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onWithdrawTPayInstanceFail(String code, String message) {
        try {
            String tag = this.processor.tag;
            StringBuilder stringBuilder = new StringBuilder();
            byte[] emptyBytes = {};
            int zero = 0;
            String str = StringDecoder.decode(-169451768, 547483184, emptyBytes, -144866664, false);
            int i = OperationInvoker.APPEND_METHOD_ID;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(669896840, 1449073959, -65461387,
                    new byte[]{-106}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(new byte[]{-10}, -149108790, -896255229, 1786637573,
                    false)) > 1 ? 1 : 0] = str;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(stringBuilder, i, objArr);
            i = OperationInvoker.APPEND_METHOD_ID;
            objArr = new Object[Integer.parseInt(StringDecoder.decode(669896840, 1449073959, -65461387,
                    new byte[]{-106}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(new byte[]{-10}, -149108790, -896255229, 1786637573,
                    false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) OperationInvoker.invokeOperation(withPrefix, i, objArr);
            String separator = StringDecoder.decode(-2071930993, -1181783732, new byte[]{}, 639842979, false);
            i = OperationInvoker.APPEND_METHOD_ID;
            objArr = new Object[Integer.parseInt(StringDecoder.decode(669896840, 1449073959, -65461387,
                    new byte[]{-106}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(new byte[]{-10}, -149108790, -896255229, 1786637573,
                    false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withCode, i, objArr);
            i = OperationInvoker.APPEND_METHOD_ID;
            objArr = new Object[Integer.parseInt(StringDecoder.decode(669896840, 1449073959, -65461387,
                    new byte[]{-106}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(new byte[]{-10}, -149108790, -896255229, 1786637573,
                    false)) > 1 ? 1 : 0] = message;
            LogUtil.print(tag, (String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(withSeparator, i, objArr),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-10}, -149108790, -896255229,
                            1786637573, false)) > 1 ? 1 : zero]));
            this.processor.runOnWorker(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
