package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlera.kscc.sslio.dto.request.RequestDTO;
import com.fenlera.kscc.sslio.dto.response.Response;
import com.fenlera.kscc.sslio.dto.response.ResultDTO;
import com.fenlera.kscc.sslio.instance.ConnectionInstance;

import io.reactivex.subjects.PublishSubject;

public class ResultConnection<T extends ResultDTO> extends ConnectionInstance {
    public PublishSubject<T> subject;

    public ResultConnection() {
        this.subject = PublishSubject.create();
    }

    public static class ResultException extends Exception {
        public String detail;
        public String message;
        public ApiConstants.EAPI_CONST apiCode;

        public ResultException(ApiConstants.EAPI_CONST apiCode, String detail, String message) {
            super(message);
            this.apiCode = apiCode;
            this.detail = detail;
            this.message = message;
        }

        public ResultException(String detail, String message) {
            super(message);
            this.detail = detail;
            this.message = message;
        }
    }

    public PublishSubject<T> sendRequest(RequestDTO.Request request) {
        super.request(request);
        return this.subject;
    }

    @Override
    public void onResponse(String response) {
        try {
            int index = 1;
            Response resVO = null;
            try {
                resVO = new Gson().fromJson(response, new TypeToken<Response<ResultDTO>>() {
                }.getType());
            } catch (Exception e) {
                Logger.log(TAG, (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.GET_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeEntry(-1299570790, 1605651647, new byte[]{79}, false)) > 1 ? 1 : 0]));
            }
            if (resVO != null) {
                    if (resVO.isSuccess() && resVO.data.isSuccess()) {
                        ResultDTO data = resVO.data;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{93}, -241218735, -1026706400, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeEntry(-1299570790, 1605651647, new byte[]{79}, false)) <= 1 ? 0 : index] = data;
                        RxCallDispatcher.dispatchEvent(this.subject, RxCallDispatcher.ON_NEXT_METHOD_ID, args);
                    } else {
                        ResultException exception = new ResultException(StringDecoder.decodeLiteral(1210777903, new byte[0], -2024872402, -2132242219, false), StringDecoder.decodeString(1181096609, -234426473, new byte[0], 120450019, false));
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{93}, -241218735, -1026706400, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeEntry(-1299570790, 1605651647, new byte[]{79}, false)) <= 1 ? 0 : index] = exception;
                        RxCallDispatcher.dispatchEvent(this.subject, RxCallDispatcher.ON_ERROR_METHOD_ID, args);
                    }
            } else {
                ResultException exception = new ResultException(StringDecoder.decodeLiteral(1210777903, new byte[0], -2024872402, -2132242219, false), StringDecoder.decodeString(1181096609, -234426473, new byte[0], 120450019, false));
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{93}, -241218735, -1026706400, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeEntry(-1299570790, 1605651647, new byte[]{79}, false)) <= 1 ? 0 : index] = exception;
                RxCallDispatcher.dispatchEvent(this.subject, RxCallDispatcher.ON_ERROR_METHOD_ID, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    @Override
    public void callback() {

    }
}
