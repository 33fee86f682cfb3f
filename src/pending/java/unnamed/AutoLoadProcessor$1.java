package unnamed;

import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import io.reactivex.SingleEmitter;

public class AutoLoadProcessor$1 implements APIInstance.OnConnectionListener {
    public final AutoLoadProcessor processor;
    public final SingleEmitter emitter;

    public AutoLoadProcessor$1(AutoLoadProcessor processor, SingleEmitter emitter) {
        this.processor = processor;
        this.emitter = emitter;
    }

    @Override
    public void onConnectionError(ApiConstants.EAPI_CONST tCode, String errorCode, String errorMessage) {
        try {
            SingleEmitter singleEmitter = this.emitter;
            Exception exception = new Exception(errorMessage);
            int i = OperationInvoker.ON_ERROR_METHOD_ID;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(-1227618189, 471349918,
                    new byte[]{-119}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(-2124700515, new byte[]{-10}, 78731359, 743679934,
                    -1438515796, false)) <= 1 ? 0 : 1] = exception;
            OperationInvoker.invokeOperation(singleEmitter, i, objArr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onConnectionSuccess(String u, ResponseDTO response) {
        try {
            MBR0003ResponseDTO responseDTO = (MBR0003ResponseDTO) response;
            this.processor.accountManager.updateMemberInfo(responseDTO);
            String userId = this.processor.accountManager.getUserId();
            String code = ServiceCodes.PYM_MNS_GRP_CD.OpenBank.getCode();
            int i = OperationInvoker.IS_AUTO_LOAD_ENABLED_METHOD_ID;
            int one = 1;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(-1058228499, new byte[]{-117},
                    -1548363020, -1791830110, 1782839434, false)) > 1 ? 2 : 1];
            objArr[Integer.parseInt(StringDecoder.decode(-2124700515, new byte[]{-10}, 78731359, 743679934,
                    -1438515796, false)) > 1 ? 1 : 0] = userId;
            objArr[Integer.parseInt(StringDecoder.decode(-1227618189, 471349918, new byte[]{-119}, false)) > 0 ? 1
                    : 0] = code;
            if ((Boolean) OperationInvoker.invokeOperation(null, i, objArr)) {
                // Auto load is switched off before the member info is handed on.
                PrepaidLoadSettingInstance prepaidLoadSettingInstance = new PrepaidLoadSettingInstance(
                        this.processor.context);
                prepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(
                        new AutoLoadProcessor$1$1(this, responseDTO));
                prepaidLoadSettingInstance.unRegiAutoLoad();
            } else {
                SingleEmitter singleEmitter = this.emitter;
                int successId = OperationInvoker.ON_SUCCESS_METHOD_ID;
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1227618189, 471349918,
                        new byte[]{-119}, false)) > 0 ? 1 : 0];
                successArgs[Integer.parseInt(StringDecoder.decode(-2124700515, new byte[]{-10}, 78731359, 743679934,
                        -1438515796, false)) <= 1 ? 0 : one] = responseDTO;
                OperationInvoker.invokeOperation(singleEmitter, successId, successArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
