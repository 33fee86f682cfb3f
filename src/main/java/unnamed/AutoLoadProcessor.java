package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.WithdrawTPayInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.lorvito.tmoney.R;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Steps of the start-up check around the automatic load: the member's info (switching off an open-banking auto
 * load on the way), the T-pay withdrawal, the simple-setup state, and the error result that ends the check.
 */
public class AutoLoadProcessor {

    public final String tag = getClass().getSimpleName();
    public final Context context;
    public final Activity activity;
    public final CardManager2 accountManager;
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> activityResultSubject = BehaviorSubject.create();
    public TmoneyProgressDialog progressDialog;

    public AutoLoadProcessor(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.accountManager = CardManager2.getInstance(context);
    }

    /** The member's info (MBR0003); an open-banking auto load is switched off before it is handed on. */
    public Single<MBR0003ResponseDTO> requestMemberInfo() {
        return Single.create(emitter -> new MBR0003Instance(context, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST tCode, String errorCode, String errorMessage) {
                    try {
                        Exception exception = new Exception(errorMessage);
                        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(-1227618189, 471349918,
                                new byte[]{-119}, false)) > 0 ? 1 : 0];
                        objArr[Integer.parseInt(StringDecoder.decode(-2124700515, new byte[]{-10}, 78731359, 743679934,
                                -1438515796, false)) <= 1 ? 0 : 1] = exception;
                        OperationInvoker.invokeOperation(emitter, OperationInvoker.ON_ERROR_METHOD_ID, objArr);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onConnectionSuccess(String u, ResponseDTO response) {
                    try {
                        MBR0003ResponseDTO responseDTO = (MBR0003ResponseDTO) response;
                        AutoLoadProcessor.this.accountManager.updateMemberInfo(responseDTO);
                        String userId = AutoLoadProcessor.this.accountManager.getUserId();
                        String code = ServiceCodes.PYM_MNS_GRP_CD.OpenBank.getCode();
                        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(-1058228499, new byte[]{-117},
                                -1548363020, -1791830110, 1782839434, false)) > 1 ? 2 : 1];
                        objArr[Integer.parseInt(StringDecoder.decode(-2124700515, new byte[]{-10}, 78731359, 743679934,
                                -1438515796, false)) > 1 ? 1 : 0] = userId;
                        objArr[Integer.parseInt(StringDecoder.decode(-1227618189, 471349918, new byte[]{-119}, false)) > 0 ? 1
                                : 0] = code;
                        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_AUTO_LOAD_ENABLED_METHOD_ID, objArr)) {
                            // Auto load is switched off before the member info is handed on.
                            PrepaidLoadSettingInstance prepaidLoadSettingInstance = new PrepaidLoadSettingInstance(
                                    AutoLoadProcessor.this.context);
                            prepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(
                                    new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
                                @Override
                                public void onPrepaidLoadSettingSuccess(String result) {
                                    try {
                                        MBR0003ResponseDTO dto = responseDTO;
                                        Object[] os = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 1292175290, 671085734,
                                                -860572316, false)) > 0 ? 1 : 0];
                                        os[Integer.parseInt(StringDecoder.decode(1429972849, -1280423790, new byte[]{-49}, 1998998673, 234144287,
                                                false)) <= 1 ? 0 : 1] = dto;
                                        OperationInvoker.invokeOperation(emitter, OperationInvoker.ON_SUCCESS_METHOD_ID, os);
                                    } catch (Throwable thrown) {
                                        throw rethrow(thrown);
                                    }
                                }

                                // The member info is emitted even when unregistering the auto load fails.
                                @Override
                                public void onPrepaidLoadSettingFail(String errorCode, String errorMsg, String detailMessage) {
                                    try {
                                        MBR0003ResponseDTO dto = responseDTO;
                                        Object[] os = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 1292175290, 671085734,
                                                -860572316, false)) > 0 ? 1 : 0];
                                        os[Integer.parseInt(StringDecoder.decode(1429972849, -1280423790, new byte[]{-49}, 1998998673, 234144287,
                                                false)) <= 1 ? 0 : 1] = dto;
                                        OperationInvoker.invokeOperation(emitter, OperationInvoker.ON_SUCCESS_METHOD_ID, os);
                                    } catch (Throwable thrown) {
                                        throw rethrow(thrown);
                                    }
                                }

                                @SuppressWarnings("unchecked")
                                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                                    });
                            prepaidLoadSettingInstance.unRegiAutoLoad();
                        } else {
                            int successId = OperationInvoker.ON_SUCCESS_METHOD_ID;
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1227618189, 471349918,
                                    new byte[]{-119}, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-2124700515, new byte[]{-10}, 78731359, 743679934,
                                    -1438515796, false)) <= 1 ? 0 : 1] = responseDTO;
                            OperationInvoker.invokeOperation(emitter, successId, successArgs);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
        }).execute());
    }

    /** Withdraws the T-pay membership; either way the check ends with the message. */
    public void withdrawTPay() {
        WithdrawTPayInstance instance = new WithdrawTPayInstance(context);
        instance.setOnWithdrawTpayInstanceListener(new WithdrawTPayInstance.OnWithdrawTPayInstanceListener() {
                @Override
                public void onWithdrawTPayInstanceSuccess() {
                    try {
                        LogUtil.print(AutoLoadProcessor.this.tag, StringDecoder.decode(522386399, new byte[]{}, 938330810, false));
                        AutoLoadProcessor autoLoadProcessor = AutoLoadProcessor.this;
                        Context context = autoLoadProcessor.context;
                        int messageId = Integer.parseInt(StringDecoder.decode(-1920293789, 1306915023, new byte[]{}, 1437281387,
                                129116023, false)) > 2131822570 ? R.string.msg_err_05_05 : R.string.msg_err_04_07;
                        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(669896840, 1449073959, -65461387,
                                new byte[]{-106}, false)) > 0 ? 1 : 0];
                        objArr[Integer.parseInt(StringDecoder.decode(new byte[]{-10}, -149108790, -896255229, 1786637573,
                                false)) > 1 ? 1 : 0] = messageId;
                        autoLoadProcessor.runOnWorker((String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_METHOD_ID, objArr));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onWithdrawTPayInstanceFail(String code, String message) {
                    try {
                        String tag = AutoLoadProcessor.this.tag;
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
                        AutoLoadProcessor.this.runOnWorker(message);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
        });
        instance.execute(true, false);
    }

    /** Ends the check with an error result carrying {@code message}, on the main thread. */
    public void runOnWorker(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Handler handler = new Handler((Looper) OperationInvoker.invokeOperation(null, OperationInvoker.MY_LOOPER_METHOD_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(-976137378, -1875684963, -2010293140,
                                                new byte[]{9}, false)) > 1 ? 1 : 0])) {
                            @Override
                            public void dispatchMessage(Message msg) {
                                try {
                                    super.dispatchMessage(msg);
                                    AutoLoadProcessor.this.dismissProgress();
                                    BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> behaviorSubject = AutoLoadProcessor.this.activityResultSubject;
                                    ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR.setError(
                                            StringDecoder.decode(1275684817, 1206409333, 1807084729, 1301024146, new byte[0], false),
                                            message);
                                    Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(-372745945, -1690937391,
                                            new byte[]{-94}, false)) > 0 ? 1 : 0];
                                    objArr[Integer.parseInt(StringDecoder.decode(new byte[]{78}, -1549611423, -357830654, -155393235,
                                            -2119504122, false)) > 1 ? 1 : 0] = result;
                                    OperationInvoker.invokeOperation(behaviorSubject, OperationInvoker.ON_NEXT_METHOD_ID, objArr);
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            }

                            @SuppressWarnings("unchecked")
                            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        };
                        int what = Integer.parseInt(StringDecoder.decode(-976137378, -1875684963, -2010293140, new byte[]{9},
                                false)) > 1 ? 1 : 0;
                        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{100}, -264193891,
                                -1873434439, 438445371, 19281932, false)) > 0 ? 1 : 0];
                        objArr[Integer.parseInt(StringDecoder.decode(-976137378, -1875684963, -2010293140, new byte[]{9},
                                false)) <= 1 ? 0 : 1] = what;
                        // The handler reports the error once it receives this message.
                        ((Boolean) OperationInvoker.invokeOperation(handler, OperationInvoker.POST_METHOD_ID, objArr)).booleanValue();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
        });
    }

    /** The simple-setup state: RESULT_SUCC, or RESULT_ERROR with the error. */
    public Single<ServiceCodes.EACTIVITY_RESULT> requestSetupStatus() {
        return Single.create(emitter -> new SimpleSetupController(context).startStatusQuery(
                new SimpleSetupController.ProgressListener() {
                    @Override
                    public void onFinished() {
                        try {
                            ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_SUCC;
                            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(94266936, -1271916433, -973348864,
                                    new byte[]{20}, false)) > 0 ? 1 : 0];
                            objArr[Integer.parseInt(StringDecoder.decode(1465218006, -1619552539, new byte[]{-73}, 1138035181,
                                    false)) <= 1 ? 0 : 1] = result;
                            OperationInvoker.invokeOperation(emitter, OperationInvoker.ON_SUCCESS_METHOD_ID, objArr);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Failures are emitted as an error result rather than through onError.
                    @Override
                    public void onFailed(MemberInfoResult memberInfoResult, String errorCode, String errorMessage) {
                        try {
                            ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR.setError(errorCode,
                                    errorMessage);
                            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(94266936, -1271916433, -973348864,
                                    new byte[]{20}, false)) > 0 ? 1 : 0];
                            objArr[Integer.parseInt(StringDecoder.decode(1465218006, -1619552539, new byte[]{-73}, 1138035181,
                                    false)) <= 1 ? 0 : 1] = result;
                            OperationInvoker.invokeOperation(emitter, OperationInvoker.ON_SUCCESS_METHOD_ID, objArr);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }));
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
