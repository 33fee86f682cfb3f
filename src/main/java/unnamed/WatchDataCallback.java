package unnamed;

import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Forwards the outcome of an API call into WatchRepository.watchSubject. A successful response is
 * cast to MBR0003ResponseDTO and pushed through OperationDispatcher with ON_NEXT_ID, and an error
 * pushes null the same way. Failures, including a response of another type, are rethrown
 * unchanged.
 */
public class WatchDataCallback implements APIInstance.OnConnectionListener {
    @Override
    public void onConnectionSuccess(String tranId, ResponseDTO data) {
        try {
            // The subject is read from the static field at call time, so if the field is
            // reassigned, later results go to the new subject.
            BehaviorSubject<MBR0003ResponseDTO> behaviorSubject = WatchRepository.watchSubject;
            // A ResponseDTO of any other subtype throws ClassCastException here.
            MBR0003ResponseDTO responseDTO = (MBR0003ResponseDTO) data;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString10(-535552587, new byte[]{-82}, 722272896, -921985168, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString5(-1815766648, 1950800454, new byte[]{74}, false)) <= 1 ? 0 : 1] = responseDTO;
            OperationDispatcher.invokeOperation(behaviorSubject, OperationDispatcher.ON_NEXT_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onConnectionError(ApiConstants.EAPI_CONST errorCode, String errorMessage, String tranId) {
        try {
            BehaviorSubject<MBR0003ResponseDTO> behaviorSubject = WatchRepository.watchSubject;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString10(-535552587, new byte[]{-82}, 722272896, -921985168, false)) > 0 ? 1 : 0];
            // On the error path, the argument passed with ON_NEXT_ID is null rather than a
            // response object.
            args[Integer.parseInt(StringDecoder.decodeString5(-1815766648, 1950800454, new byte[]{74}, false)) <= 1 ? 0 : 1] = null;
            OperationDispatcher.invokeOperation(behaviorSubject, OperationDispatcher.ON_NEXT_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows checked and unchecked throwables alike without wrapping.
        throw (T) thrown;
    }
}
