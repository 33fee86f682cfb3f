package unnamed;

import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;

import io.reactivex.SingleEmitter;

public class AutoLoadProcessor$1$1 implements PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {
    public final AutoLoadProcessor$1 outer;
    public final MBR0003ResponseDTO response;

    public AutoLoadProcessor$1$1(AutoLoadProcessor$1 auto, MBR0003ResponseDTO response) {
        this.outer = auto;
        this.response = response;
    }

    @Override
    public void onPrepaidLoadSettingSuccess(String result) {
        try {
            SingleEmitter emitter = outer.emitter;
            MBR0003ResponseDTO dto = response;
            int i = OperationInvoker.ON_SUCCESS_METHOD_ID;
            Object[] os = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 1292175290, 671085734,
                    -860572316, false)) > 0 ? 1 : 0];
            os[Integer.parseInt(StringDecoder.decode(1429972849, -1280423790, new byte[]{-49}, 1998998673, 234144287,
                    false)) <= 1 ? 0 : 1] = dto;
            OperationInvoker.invokeOperation(emitter, i, os);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The member info is emitted even when unregistering the auto load fails.
    @Override
    public void onPrepaidLoadSettingFail(String errorCode, String errorMsg, String detailMessage) {
        try {
            SingleEmitter emitter = outer.emitter;
            MBR0003ResponseDTO dto = response;
            int i = OperationInvoker.ON_SUCCESS_METHOD_ID;
            Object[] os = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 1292175290, 671085734,
                    -860572316, false)) > 0 ? 1 : 0];
            os[Integer.parseInt(StringDecoder.decode(1429972849, -1280423790, new byte[]{-49}, 1998998673, 234144287,
                    false)) <= 1 ? 0 : 1] = dto;
            OperationInvoker.invokeOperation(emitter, i, os);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
