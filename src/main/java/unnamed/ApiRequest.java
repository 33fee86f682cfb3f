package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.dto.response.ACRY0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MSS0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.ACRY0001Instance;
import com.fenlera.kscc.sslio.instance.ACRY0003Instance;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MSS0002Instance;
import com.fenlera.kscc.sslio.instance.MSS0003Instance;

public class ApiRequest extends ApiBase {
    public final String logTag = StringDecoder.decodeString2(
            -54948124,
            new byte[]{},
            1567437298, 1054095444, false);

    // ========== 상태 변수 ==========
    public UsimManager channel = null;
    public String step;

    public int resultCode;
    public String errorMessage = StringDecoder.decodeString5(
            -161706432,
            1537718208,
            new byte[0], false);

    public String encryptedData;
    public int cardNumber = 0;

    // ========== 입력 파라미터 ==========
    public String ownerName;
    public String ownerId;
    public String cardNo;
    public String cardExpiry;
    public String cardCvc;
    public String cardPin;
    public boolean isPrimary;
    public String extraParam1;
    public String extraParam2;
    public String extraParam3;
    public String extraParam4;
    public String extraParam5;

    // ========== APDU 응답 ==========
    public ResultBlock apduResponse;
    public ApiConstants.EAPI_CONST apiCode;

    public String hexResponseA;
    public String hexResponseB;

    public String accessToken = null;
    public String deviceId = null;

    // ========== 콜백 & 저장소 ==========
    public MessageListener callback;
    public StorageReader storageReader;

    // ==================== 생성자 ====================

    public ApiRequest(Context context,
                      String ownerName,
                      String ownerId,
                      String cardNo,
                      String cardExpiry,
                      String cardCvc,
                      String cardPin,
                      boolean isPrimary,
                      String extraParam1,
                      String extraParam2,
                      String extraParam3,
                      String extraParam4,
                      String extraParam5,
                      MessageListener callback) {
        super(context);

        this.ownerName = ownerName;
        this.ownerId = ownerId;
        this.cardNo = cardNo;
        this.cardExpiry = cardExpiry;
        this.cardCvc = cardCvc;
        this.cardPin = cardPin;
        this.isPrimary = isPrimary;
        this.extraParam1 = extraParam1;
        this.extraParam2 = extraParam2;
        this.extraParam3 = extraParam3;
        this.extraParam4 = extraParam4;
        this.extraParam5 = extraParam5;
        this.callback = callback;

        this.storageReader = new StorageReader();

        if (TextUtils.isEmpty(ownerName) && TextUtils.isEmpty(ownerId)
                && TextUtils.isEmpty(cardNo) && TextUtils.isEmpty(cardExpiry)) {
            this.apiCode = ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0002;
        } else {
            this.apiCode = ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0001;
        }
    }

    // ========== APDU 응답 처리 ==========

    public APIInstance.OnConnectionListener acryListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionSuccess(String apiCodeStr, ResponseDTO response) {
            String apduToExecute;
            String transNo;

            if (ApiRequest.this.apiCode == ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0001) {
                ACRY0001ResponseDTO acryRes = (ACRY0001ResponseDTO) response;
                apduToExecute = acryRes.getResponse().getUnLoadApdu();
                transNo = acryRes.getResponse().getAcntRyTrdNo();
            } else {
                MSS0002ResponseDTO mssRes = (MSS0002ResponseDTO) response;
                apduToExecute = mssRes.getResponse().getUnLoadApdu();
                transNo = mssRes.getResponse().getMissTrdNo();
            }

            final String apdu = apduToExecute;
            final String finalTransNo = transNo;

            Thread apduThread = new Thread(() -> {
                try {
                    Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{},
                            -1415247573, -1503808511, false)) > 0 ? 1 : 0];
                    emptyCheckArgs[Integer.parseInt(StringDecoder.decodeString2(777607500, new byte[]{}, -1617211956,
                            708403227, false)) > 1 ? 1 : 0] = apdu;
                    if (!(Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.TEXT_IS_EMPTY, emptyCheckArgs)) {
                        byte[] responseBytes = ApiRequest.this.channel.transmit(ByteArrayUtil.fromHex(apdu));
                        ApiRequest.this.apduResponse = new ResultBlock(responseBytes);

                        String validTag = StringDecoder.decodeString1(new byte[]{}, 1256040100, -1803480927, false);
                        StringBuilder validBuilder = new StringBuilder();
                        String validLabel = StringDecoder.decodeString8(-82644815, -86558948, -82233572,
                                new byte[]{}, false);
                        Object[] validLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{},
                                -1415247573, -1503808511, false)) > 0 ? 1 : 0];
                        validLabelArgs[Integer.parseInt(StringDecoder.decodeString2(777607500, new byte[]{},
                                -1617211956, 708403227, false)) > 1 ? 1 : 0] = validLabel;
                        StringBuilder validWithLabel = (StringBuilder) ApiCallDispatcher.invoke(validBuilder,
                                ApiCallDispatcher.APPEND_STRING, validLabelArgs);
                        boolean valid = ApiRequest.this.apduResponse.isValid();
                        Object[] validArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{},
                                -1415247573, -1503808511, false)) > 0 ? 1 : 0];
                        validArgs[Integer.parseInt(StringDecoder.decodeString2(777607500, new byte[]{}, -1617211956,
                                708403227, false)) > 1 ? 1 : 0] = valid;
                        Logger.log(validTag,
                                (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(
                                        validWithLabel, ApiCallDispatcher.APPEND_BOOLEAN, validArgs),
                                        ApiCallDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decodeString2(777607500,
                                                new byte[]{}, -1617211956, 708403227, false)) > 1 ? 1 : 0]));

                        String tailTag = StringDecoder.decodeString1(new byte[]{}, 1256040100, -1803480927, false);
                        StringBuilder tailBuilder = new StringBuilder();
                        String tailLabel = StringDecoder.decodeString3(-849577647, -991897022, new byte[]{},
                                -2012674792, false);
                        Object[] tailLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{},
                                -1415247573, -1503808511, false)) > 0 ? 1 : 0];
                        tailLabelArgs[Integer.parseInt(StringDecoder.decodeString2(777607500, new byte[]{},
                                -1617211956, 708403227, false)) > 1 ? 1 : 0] = tailLabel;
                        StringBuilder tailWithLabel = (StringBuilder) ApiCallDispatcher.invoke(tailBuilder,
                                ApiCallDispatcher.APPEND_STRING, tailLabelArgs);
                        String tailText = ApiRequest.this.apduResponse.getTailText();
                        Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{},
                                -1415247573, -1503808511, false)) > 0 ? 1 : 0];
                        tailArgs[0] = tailText;
                        Logger.log(tailTag,
                                (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(
                                        tailWithLabel, ApiCallDispatcher.APPEND_STRING, tailArgs),
                                        ApiCallDispatcher.TO_STRING, new Object[0]));

                        if (!ApiRequest.this.apduResponse.isValid()) {
                            ApiRequest.this.resultCode = 29;
                            ApiRequest.this.errorMessage = StringDecoder.decodeString7(
                                    -1844656960,
                                    -680376350,
                                    915377782,
                                    -390964639,
                                    new byte[0], false);
                            ApiRequest.this.step = ServiceCodes.STEP_FAILED;
                            ApiRequest.this.notifyResult(true, StringDecoder.decodeString4(
                                            458276267,
                                            new byte[]{},
                                            -615895576, false),
                                    StringDecoder.decodeString7(
                                            -1844656960,
                                            -680376350,
                                            915377782,
                                            -390964639,
                                            new byte[0], false));
                            return;
                        }

                        ApiRequest.this.step = ServiceCodes.STEP_VERIFIED;
                        ApiRequest.this.cardNumber = ApiRequest.this.apduResponse.getCode();
                        ApiRequest.this.encryptedData = ByteArrayUtil.toHexUpper(responseBytes);

                        if (ApiRequest.this.apiCode == ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0001) {
                            new ACRY0003Instance(ApiRequest.this.getContext(), ApiRequest.this.accessToken,
                                    ApiRequest.this.deviceId, ApiRequest.this.mssListener)
                                    .execute(ApiRequest.this.encryptedData, finalTransNo);
                        } else {
                            new MSS0003Instance(ApiRequest.this.getContext(), ApiRequest.this.mssListener)
                                    .execute(ApiRequest.this.encryptedData, finalTransNo);
                        }
                    } else if (ApiRequest.this.apiCode == ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0002) {
                        ApiRequest.this.resultCode = 0;
                        StringBuilder codeBuilder = new StringBuilder();
                        Object[] codeArgs = new Object[1];
                        codeArgs[0] = ApiRequest.this.resultCode;
                        StringBuilder withCode = (StringBuilder) ApiCallDispatcher.invoke(codeBuilder,
                                ApiCallDispatcher.APPEND_INT, codeArgs);
                        Object[] suffixArgs = {StringDecoder.decodeString7(-1844656960, -680376350, 915377782,
                                -390964639, new byte[0], false)};
                        ApiRequest.this.notifyResult(false,
                                (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withCode,
                                        ApiCallDispatcher.APPEND_STRING, suffixArgs),
                                        ApiCallDispatcher.TO_STRING, new Object[0]),
                                StringDecoder.decodeString7(
                                        -1844656960,
                                        -680376350,
                                        915377782,
                                        -390964639,
                                        new byte[0], false));
                    } else {
                        ApiRequest.this.notifyResult(true, StringDecoder.decodeString6(
                                        404045026,
                                        966359912,
                                        1941700749,
                                        new byte[]{},
                                        1179413292, false),
                                StringDecoder.decodeString7(
                                        -1844656960,
                                        -680376350,
                                        915377782,
                                        -390964639,
                                        new byte[0], false));
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });

            apduThread.start();
        }

        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST api, String httpStatus, String message) {
            boolean isOffline = APIInstance.isNetWorkError(httpStatus);

            ApiRequest.this.notifyResult(isOffline, StringDecoder.decodeString6(
                            404045026,
                            966359912,
                            1941700749,
                            new byte[]{},
                            1179413292, false),
                    message);
        }
    };

    // ========== 서버 응답 처리 ==========

    public APIInstance.OnConnectionListener mssListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionSuccess(String apiCodeStr, ResponseDTO response) {
            try {
                boolean hasToken = Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241,
                        -1950788846, -1010232052, false)) > 1;
                String currentStep = ApiRequest.this.step;
                String verifiedStep = ServiceCodes.STEP_VERIFIED;
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1147171505, 763504501,
                        -2141959748, -716446999, new byte[]{}, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241, -1950788846,
                        -1010232052, false)) > 1 ? 1 : 0] = verifiedStep;
                if ((Boolean) ApiCallDispatcher.invoke(currentStep, ApiCallDispatcher.EQUALS, equalsArgs)) {
                    ApiRequest.this.resultCode = Integer.parseInt(StringDecoder.decodeString9(new byte[]{99},
                            650012241, -1950788846, -1010232052, false)) > 1 ? 1 : 0;
                    ApiRequest.this.errorMessage = StringDecoder.decodeString7(
                            1922944644,
                            -93150044,
                            -1197888758,
                            781015674,
                            new byte[0], false);
                } else {
                    hasToken = Integer.parseInt(StringDecoder.decodeString7(1147171505, 763504501, -2141959748,
                            -716446999, new byte[]{}, false)) > 0;
                }

                StringBuilder codeBuilder = new StringBuilder();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1147171505, 763504501,
                        -2141959748, -716446999, new byte[]{}, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241, -1950788846,
                        -1010232052, false)) > 1 ? 1 : 0] = ApiRequest.this.resultCode;
                StringBuilder withCode = (StringBuilder) ApiCallDispatcher.invoke(codeBuilder,
                        ApiCallDispatcher.APPEND_INT, codeArgs);
                String suffix = StringDecoder.decodeString7(1922944644, -93150044, -1197888758, 781015674,
                        new byte[0], false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1147171505, 763504501,
                        -2141959748, -716446999, new byte[]{}, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241, -1950788846,
                        -1010232052, false)) > 1 ? 1 : 0] = suffix;
                ApiRequest.this.notifyResult(hasToken,
                        (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withCode,
                                ApiCallDispatcher.APPEND_STRING, suffixArgs), ApiCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241,
                                        -1950788846, -1010232052, false)) <= 1 ? 0 : 1]),
                        ApiRequest.this.errorMessage);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST api, String httpStatus, String message) {
            try {
                String currentStep = ApiRequest.this.step;
                String verifiedStep = ServiceCodes.STEP_VERIFIED;
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1147171505, 763504501,
                        -2141959748, -716446999, new byte[]{}, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241, -1950788846,
                        -1010232052, false)) > 1 ? 1 : 0] = verifiedStep;
                if ((Boolean) ApiCallDispatcher.invoke(currentStep, ApiCallDispatcher.EQUALS, equalsArgs)) {
                    ApiRequest.this.resultCode = 500;
                    ApiRequest.this.errorMessage = message;
                }
                boolean hasToken = Integer.parseInt(StringDecoder.decodeString7(1147171505, 763504501, -2141959748,
                        -716446999, new byte[]{}, false)) > 0;
                StringBuilder codeBuilder = new StringBuilder();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1147171505, 763504501,
                        -2141959748, -716446999, new byte[]{}, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241, -1950788846,
                        -1010232052, false)) > 1 ? 1 : 0] = ApiRequest.this.resultCode;
                StringBuilder withCode = (StringBuilder) ApiCallDispatcher.invoke(codeBuilder,
                        ApiCallDispatcher.APPEND_INT, codeArgs);
                String suffix = StringDecoder.decodeString7(1922944644, -93150044, -1197888758, 781015674,
                        new byte[0], false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1147171505, 763504501,
                        -2141959748, -716446999, new byte[]{}, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241, -1950788846,
                        -1010232052, false)) > 1 ? 1 : 0] = suffix;
                ApiRequest.this.notifyResult(hasToken,
                        (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withCode,
                                ApiCallDispatcher.APPEND_STRING, suffixArgs), ApiCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeString9(new byte[]{99}, 650012241,
                                        -1950788846, -1010232052, false)) <= 1 ? 0 : 1]),
                        ApiRequest.this.errorMessage);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    // ========== Handler (UI 콜백) ========

    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = (Bundle) msg.obj;
                String codeKey = StringDecoder.decodeString10(
                        -963161832,
                        787291711,
                        new byte[]{},
                        -64050994, 1032732414, false);
                Object[] codeKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(1703752224,
                        new byte[]{-75}, 1568704065, 323013965, 1296717588, false)) > 0 ? 1 : 0];
                codeKeyArgs[Integer.parseInt(StringDecoder.decodeString4(1063894226, new byte[]{0x74}, 1687657677,
                        false)) > 1 ? 1 : 0] = codeKey;
                String code = (String) ApiCallDispatcher.invoke(bundle, ApiCallDispatcher.GET_STRING, codeKeyArgs);
                String messageKey = StringDecoder.decodeString3(
                        1133463798,
                        -862253965,
                        new byte[]{},
                        1442703956, false);
                Object[] messageKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(1703752224,
                        new byte[]{-75}, 1568704065, 323013965, 1296717588, false)) > 0 ? 1 : 0];
                messageKeyArgs[Integer.parseInt(StringDecoder.decodeString4(1063894226, new byte[]{0x74}, 1687657677,
                        false)) > 1 ? 1 : 0] = messageKey;
                String message = (String) ApiCallDispatcher.invoke(bundle, ApiCallDispatcher.GET_STRING,
                        messageKeyArgs);

                try {
                    if (callback != null) {
                        if (StringDecoder.decodeString4(
                                1063894226,
                                new byte[]{0x74},
                                1687657677, false).equals(code)) {
                            callback.onMessageWithCode(StringDecoder.decodeString5(
                                    -2005166371,
                                    748365775,
                                    new byte[0], false), StringDecoder.decodeString5(
                                    -2005166371,
                                    748365775,
                                    new byte[0], false), cardNumber);
                            Logger.log(StringDecoder.decodeString12(
                                    new byte[]{},
                                    -681454238, -582951454, -1040450126, 1733260391, false),
                                    StringDecoder.decodeString7(-845426769, 726709415, -1571006414, 19532811,
                                            new byte[]{},
                                            false) + cardNumber);
                        } else {
                            callback.onMessage(code, message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (channel != null) {
                        channel.stop();
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    // ==================== 결과 통보 ====================

    private void notifyResult(boolean showLoading, String code, String message) {
        try {
            Message msg = (Message) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.OBTAIN_MESSAGE,
                    new Object[Integer.parseInt(StringDecoder.decodeString7(1267706034, -1718587930, 1247570185,
                            2045763568, new byte[]{}, false)) > 1 ? 1 : 0]);
            Bundle bundle = new Bundle();

            String codeKey = StringDecoder.decodeString8(
                    -259973657,
                    -264553184,
                    -2036610990,
                    new byte[]{},
                    false);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(2079354234, -602949473,
                    2114991538, new byte[]{}, 1732668496, false)) > 3 ? 3 : 2];
            codeArgs[Integer.parseInt(StringDecoder.decodeString7(1267706034, -1718587930, 1247570185, 2045763568,
                    new byte[]{}, false)) > 1 ? 1 : 0] = codeKey;
            codeArgs[Integer.parseInt(StringDecoder.decodeString6(-391327840, 531088534, -215530442, new byte[]{},
                    -1207763232, false)) > 0 ? 1 : 0] = code;
            ApiCallDispatcher.invoke(bundle, ApiCallDispatcher.PUT_STRING, codeArgs);
            String messageKey = StringDecoder.decodeString6(
                    1127829243,
                    -1919217430,
                    -1744632438,
                    new byte[]{},
                    -2003680236, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(2079354234, -602949473,
                    2114991538, new byte[]{}, 1732668496, false)) <= 1 ? 1 : 2];
            messageArgs[Integer.parseInt(StringDecoder.decodeString7(1267706034, -1718587930, 1247570185, 2045763568,
                    new byte[]{}, false)) > 1 ? 1 : 0] = messageKey;
            messageArgs[Integer.parseInt(StringDecoder.decodeString6(-391327840, 531088534, -215530442, new byte[]{},
                    -1207763232, false)) > 0 ? 1 : 0] = message;
            ApiCallDispatcher.invoke(bundle, ApiCallDispatcher.PUT_STRING, messageArgs);

            msg.obj = bundle;

            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(-391327840, 531088534,
                    -215530442, new byte[]{}, -1207763232, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decodeString7(1267706034, -1718587930, 1247570185, 2045763568,
                    new byte[]{}, false)) > 1 ? 1 : 0] = msg;
            ((Boolean) ApiCallDispatcher2.invoke(resultHandler, ApiCallDispatcher2.SEND_MESSAGE, sendArgs))
                    .booleanValue();

            StringBuilder logBuilder = new StringBuilder();
            String loadingLabel = StringDecoder.decodeString8(
                    -866430932,
                    874887333,
                    1210956991,
                    new byte[]{},
                    false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(-391327840, 531088534,
                    -215530442, new byte[]{}, -1207763232, false)) <= 0 ? 0 : 1];
            labelArgs[0] = loadingLabel;
            StringBuilder withLoading = (StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher
                    .invoke(logBuilder, ApiCallDispatcher.APPEND_STRING, labelArgs),
                    ApiCallDispatcher.APPEND_BOOLEAN, new Object[]{showLoading});
            StringBuilder withCode = (StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher
                    .invoke(withLoading, ApiCallDispatcher.APPEND_STRING, new Object[0]),
                    ApiCallDispatcher.APPEND_STRING, new Object[]{code});
            Logger.log(logTag,
                    (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(
                            (StringBuilder) ApiCallDispatcher.invoke(withCode, ApiCallDispatcher.APPEND_STRING,
                                    new Object[0]), ApiCallDispatcher.APPEND_STRING, new Object[]{message}),
                            ApiCallDispatcher.TO_STRING, new Object[0]));

            // 채널 정리
            try {
                if (channel != null) {
                    channel.stop();
                }
            } catch (Exception e) {
                ApiCallDispatcher.invoke(e, ApiCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
            }

            if (showLoading) {
                WorkerUtils.scheduleAckWorker(getContext());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // ==================== 카드 처리 (ApiBase 구현) ====================

    @Override
    public int process(UsimManager usim, int step) {
        try {
            Logger.log(logTag, StringDecoder.decodeString2(
                    577310501,
                    new byte[]{},
                    -593028745, -681680270, false));
            this.channel = usim;
            this.resultCode = 10;

            if (usim == null) {
                this.resultCode = 31;
                this.errorMessage = StringDecoder.decodeString5(
                        -161706432,
                        1537718208,
                        new byte[0], false);
            } else {
                try {
                    usim.open();
                    String failMessage;
                    if (channel.getSize() >= 0) {
                        StorageReader storageReader = new StorageReader();
                        byte[] response = channel.transmit(this.storageReader.buildReadApdu());
                        ResponseHeader2 responseHeader = new ResponseHeader2(response);
                        Logger.log(logTag, StringDecoder.decodeString8(
                                -365158755,
                                -2106504055,
                                208555621,
                                new byte[]{},
                                false) + responseHeader.isSuccess());
                        Logger.log(logTag, StringDecoder.decodeString8(
                                -365158755,
                                -2106504055,
                                208555621,
                                new byte[]{},
                                false) + responseHeader.getResultCode());
                        if (responseHeader.isSuccess()) {
                            ShortHeaderBlock shortHeader = storageReader.readShortHeader(this.channel);
                            this.cardNumber = shortHeader.isStatusOk() ? shortHeader.getNumber()
                                    : Integer.parseInt(StringDecoder.decodeString1(
                                    new byte[]{},
                                    -508953454, -1304180225, false)) > -2 ? -1 : -2;
                            if (this.apiCode == ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0001 && this.cardNumber > 0
                                    || !this.isPrimary && this.apiCode == ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0002
                                    || this.isPrimary && this.apiCode == ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0002
                                    && this.cardNumber > 0) {
                                byte[] response2 = this.channel.transmit(PacketBuilder.buildSimplePacket(10));
                                HeaderBlock headerBlock = new HeaderBlock(response2);
                                Logger.log(logTag, StringDecoder.decodeString7(
                                        198633036,
                                        -793904243,
                                        1322283343,
                                        -680504333,
                                        new byte[]{},
                                        false) + headerBlock.isStatusOk());
                                Logger.log(logTag, StringDecoder.decodeString7(
                                        198633036,
                                        -793904243,
                                        1322283343,
                                        -680504333,
                                        new byte[]{},
                                        false) + headerBlock.getStatus());
                                if (headerBlock.isStatusOk()) {
                                    this.hexResponseB = ByteArrayUtil.toHexUpper(response2);
                                    this.hexResponseA = ByteArrayUtil.toHexUpper(response);
                                    if (this.apiCode == ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0001) {
                                        new ACRY0001Instance(getContext(), accessToken, deviceId, acryListener).execute(this.ownerName, this.ownerId, this.hexResponseB, this.hexResponseA, this.cardNo, this.cardExpiry, this.cardCvc, this.cardPin, StringDecoder.decodeString4(
                                                1839229831,
                                                new byte[]{0x4e},
                                                466982788, false), StringDecoder.decodeString5(
                                                -161706432,
                                                1537718208,
                                                new byte[0], false), this.extraParam1, this.extraParam2, this.extraParam3, this.extraParam4, this.extraParam5);
                                    } else {
                                        MSS0002Instance instance = new MSS0002Instance(getContext(), acryListener);
                                        String numberFormat = StringDecoder.decodeString9(
                                                new byte[]{0x4d, 0x59},
                                                1092889812, -1482476064, 1600759326, false);
                                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(
                                                -391327840, 531088534, -215530442, new byte[]{}, -1207763232,
                                                false)) > 0 ? 1 : 0];
                                        formatArgs[Integer.parseInt(StringDecoder.decodeString7(1267706034,
                                                -1718587930, 1247570185, 2045763568, new byte[]{}, false)) > 1
                                                ? 1 : 0] = this.cardNumber;
                                        instance.execute(this.hexResponseA, this.hexResponseB,
                                                String.format(numberFormat, formatArgs));
                                    }
                                    return Integer.parseInt(StringDecoder.decodeString7(
                                            1267706034,
                                            -1718587930,
                                            1247570185,
                                            2045763568,
                                            new byte[]{},
                                            false)) > 1 ? 1 : 0;
                                }
                                this.resultCode = 28;
                                failMessage = StringDecoder.decodeString5(
                                        -161706432,
                                        1537718208,
                                        new byte[0], false);
                            } else {
                                this.resultCode = Integer.parseInt(StringDecoder.decodeString7(
                                        1267706034,
                                        -1718587930,
                                        1247570185,
                                        2045763568,
                                        new byte[]{},
                                        false)) > 1 ? 1 : 0;
                                failMessage = StringDecoder.decodeString5(
                                        -161706432,
                                        1537718208,
                                        new byte[0], false);
                            }
                        } else {
                            this.resultCode = 21;
                            failMessage = StringDecoder.decodeString5(
                                    -161706432,
                                    1537718208,
                                    new byte[0], false);
                        }
                    } else {
                        this.resultCode = 32;
                        failMessage = StringDecoder.decodeString5(
                                -161706432,
                                1537718208,
                                new byte[0], false);
                    }
                    this.errorMessage = failMessage;
                } catch (Exception e) {
                    ApiCallDispatcher.invoke(e, ApiCallDispatcher.PRINT_STACK_TRACE,
                            new Object[Integer.parseInt(StringDecoder.decodeString7(1267706034, -1718587930,
                                    1247570185, 2045763568, new byte[]{}, false)) > 1 ? 1 : 0]);
                    this.resultCode = 31;
                    this.errorMessage = StringDecoder.decodeString5(
                            -161706432,
                            1537718208,
                            new byte[0], false);
                }
            }
            boolean showLoading = Integer.parseInt(StringDecoder.decodeString7(1267706034, -1718587930, 1247570185,
                    2045763568, new byte[]{}, false)) > 1;
            String codeFormat = StringDecoder.decodeString9(new byte[]{77, 89}, 1092889812, -1482476064, 1600759326,
                    false);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(-391327840, 531088534,
                    -215530442, new byte[]{}, -1207763232, false)) > 0 ? 1 : 0];
            int codeIndex = Integer.parseInt(StringDecoder.decodeString7(1267706034, -1718587930, 1247570185,
                    2045763568, new byte[]{}, false)) > 1 ? 1 : 0;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(-391327840, 531088534,
                    -215530442, new byte[]{}, -1207763232, false)) <= 0 ? 0 : 1];
            valueOfArgs[0] = this.resultCode;
            formatArgs[codeIndex] = (Integer) ApiCallDispatcher.invoke(null, ApiCallDispatcher.INTEGER_VALUE_OF,
                    valueOfArgs);
            notifyResult(showLoading,
                    (String) ApiCallDispatcher.invoke(null, ApiCallDispatcher.STRING_FORMAT,
                            new Object[]{codeFormat, formatArgs}),
                    this.errorMessage);

            return cardNumber;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setAccessInfo(String accessToken, String deviceId) {
        this.accessToken = accessToken;
        this.deviceId = deviceId;
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
