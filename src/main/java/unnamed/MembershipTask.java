/*
 * Runs an eSIM membership issue or delete exchange for the phone's USIM. It first asks the server
 * whether issuing is possible, then fetches the membership file and builds an EsimProfile from the
 * constructor options and device data. It then posts an issue request whose item texts are
 * transformed through the UsimManager. Afterwards it reads a card record, decrypts it with the
 * same UsimManager and checks it against the requested membership state. Every HTTP call goes
 * through postRequest. The outcome is kept in resultCode and resultMessage and reaches only the
 * listener set with setListener, because the constructor does not store its listener argument.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lorvito.tmoney.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import com.fenlera.config.ServerConfig;

/**
 * 서버와 USIM을 통해 eSIM 멤버십 발급/삭제를 처리하는 태스크입니다.
 **/
public class MembershipTask extends BaseTask {

    /**
     * Set at the start of each process call. Its transform is used both to encrypt item texts and
     * to decrypt the card record. It is stopped once the flow ends.
     */
    public UsimManager cryptor;
    /**
     * Only setListener assigns this. If it is still null when process runs, notifyResult reports
     * nothing.
     */
    public ResultCallback3 listener;
    /**
     * Outcome of the last run. notifyResult treats only 0 as success: 10 and 52 are failure values
     * set along the flow, and 31 means no UsimManager was passed.
     */
    public int resultCode;
    public String resultMessage;
    /**
     * The log calls below decode the tag again with these same arguments instead of reading this
     * field.
     */
    public final String TAG = StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false);

    // 발급 코드
    public String successCode = StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false);
    /**
     * Decoded with the same arguments as issuedStateCode, so the "already issued" check and the
     * final issue check compare against the same text.
     */
    public String duplicateCode = StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359, 536932151, -1194165129, false);

    /**
     * Decoded with the same arguments that hexToBytes decodes to choose characters per byte.
     */
    public String blockSizeText = StringDecoder.decodeDivisor(467761445, -1650422491, new byte[]{}, 1550246384, false);
    public String placeholderText = StringDecoder.decodeEmpty(-523639809, new byte[]{-77}, -422551638, 1576732986, -1974476031, false);

    public String issuedStateCode = StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359, 536932151, -1194165129, false);
    /**
     * Decoded with the same arguments as successCode.
     */
    public String defaultCode = StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false);

    /**
     * Written by requestMembership each time an issue request gets HTTP 200. process reads it to
     * build failure messages and to check the address after an issue.
     */
    public EsimProfile parsedProfile = null;
    /**
     * Overwritten by postRequest on every call, so it holds the check, file or issue response,
     * whichever was sent last.
     */
    public HttpRequester.HttpResponse lastHttpResponse = null;
    /**
     * Instance initializers run after super(context) returns, so getContext() here already sees
     * the context passed to BaseTask.
     */
    public String deviceKey = DeviceInfoHelper.getIssuerRequestNo(getContext());

    // 옵션
    public String memberId;
    /**
     * Filled from DeviceInfoHelper.getSimSerial in the constructor, while simSerial is filled from
     * getPhoneNumber. Keep the two assignments paired as they are, because both feed the server
     * requests and the profile.
     */
    public String imsi;
    public String phoneNumber; // 전화번호
    public String simSerial;
    public String serviceCode;
    public String keyIndex;
    public String channelCode;
    public String membershipState;
    public String terminalType;

    // 서버
    public ServerConfig httpClient;

    // 데이터 빌더
    public RequestBuilder requestBuilder;
    /**
     * Builds the issue request body in buildRequestBody. requestBuilder builds the check and file
     * requests.
     */
    public RequestFactory dataBuilder;

    /**
     * 생성자
     *
     * @param context         컨텍스트
     * @param memberId        회원 식별자
     * @param phoneNumber     전화번호
     * @param serviceCode     서비스 코드
     * @param keyIndex        키 인덱스
     * @param channelCode     채널 코드
     * @param membershipState 멤버십 상태 코드
     * @param listener        콜백 (저장되지 않음, setListener 사용)
     */
    public MembershipTask(Context context, String memberId, String phoneNumber, String serviceCode, String keyIndex, String channelCode, String membershipState, ResultCallback3 listener) {
        // The BaseTask constructor must run first, because every DeviceInfoHelper and ServerConfig
        // call below uses getContext().
        super(context);
        this.memberId = memberId;
        // The result lands in the imsi field. It is later sent as the USIM parameter of every
        // request.
        this.imsi = DeviceInfoHelper.getSimSerial(getContext(), EsimType.ESIM_TYPE.USIM);
        this.phoneNumber = phoneNumber;
        // The result lands in simSerial. It becomes the profile's IMSI and the rndParam of the
        // issue body.
        this.simSerial = DeviceInfoHelper.getPhoneNumber(getContext(), EsimType.ESIM_TYPE.USIM);
        this.serviceCode = serviceCode;
        this.keyIndex = keyIndex;
        this.channelCode = channelCode;
        this.membershipState = membershipState;
        // The terminal type later becomes the profile's SIM type and the osType request parameter.
        this.terminalType = DeviceInfoHelper.getOtaOperatorType(getContext());
        this.httpClient = ServerConfig.getInstance(getContext());
        this.requestBuilder = new RequestBuilder(getContext());
        // The listener argument is not assigned here, so callers must also call setListener before
        // process.
        this.dataBuilder = new RequestFactory(getContext());
    }

    /**
     * 전체 흐름 실행
     *
     * @param usimManager USIM 매니저 (외부에서 전달)
     * @return 결과 코드
     */
    @Override
    @SneakyThrows
    public int process(UsimManager usimManager, final int retryCount) {
        // The manager is kept in the field so the helper methods and the final stop() call use the
        // same instance.
        this.cryptor = usimManager;
        // Starts from the generic failure code 10. Any branch below that neither succeeds nor sets
        // another code reports 10.
        this.resultCode = 10;
        this.resultMessage = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);

        // USIM 매니저가 없으면 실패
        if (cryptor == null) {
            // Without a manager nothing can be encrypted or decrypted, so the task reports 31 at
            // once. It returns a negative value, -1 or -2 depending on a decoded number. A normal
            // run returns 0.
            resultCode = 31;
            resultMessage = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);
            notifyResult(resultCode, resultMessage);
            return Integer.parseInt(StringDecoder.decodeLimit(1714438310, new byte[]{-70, 117}, -1028771941, false)) > -2 ? -1 : -2;
        }

        // Every exception inside this block, including parse errors, bad casts and a keyIndex that
        // does not parse as a byte, ends up as result 52.
        try {
            // 1) 멤버십 발급 여부 확인
            String requestPayload = requestBuilder.buildCheckRequest(deviceKey, imsi, simSerial, phoneNumber).build();
            // Step one is the issue-eligibility check. A null response and a non-200 status both
            // lead to the 52 branch at the end.
            HttpRequester.HttpResponse response = postRequest(requestPayload);

            boolean ok = response != null && HttpURLConnection.HTTP_OK == response.getStatusCode();

            if (ok) {
                byte[] resp = response.getBodyBytes();
                // The body is parsed by ByteRecordParser and cast to FileRequestBuilder. A parser
                // returning another type throws here and falls into the catch.
                FileRequestBuilder checkResult = (FileRequestBuilder) new ByteRecordParser(resp).buildResponse();

                // 발급 코드 확인
                String code = checkResult.getAddress();
                // Logs the status code the server returned in the address field of the check
                // result.
                AppLogger.log(StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false),
                        StringDecoder.decodeSuffix(new byte[]{}, -1513039563, -773460230, false) + code);

                // Only a code equal to successCode continues to the file request. The duplicate
                // code and any other code end the flow in the else branch below.
                if (TextUtils.equals(code, successCode)) {
                    // 2) 발급 가능 → 파일 조회
                    requestPayload = requestBuilder.buildFileRequest(deviceKey, imsi, simSerial).build();
                    response = postRequest(requestPayload);
                    ok = response != null && HttpURLConnection.HTTP_OK == response.getStatusCode();

                    if (ok) {
                        // The file response is parsed by UsimDataLoader. Its message becomes the
                        // single item that requestMembership later transforms.
                        resp = response.getBodyBytes();
                        MembershipStatusParser fileResult = (MembershipStatusParser) new UsimDataLoader(resp).buildResponse();

                        // 3) 프로필 생성
                        Context context = getContext();
                        // The profile setters carry the task fields into the request body.
                        // buildRequestBody reads them back: label is the device key, label2 the
                        // member id, serial the phone number, imsi the simSerial, simType the
                        // terminal type, operator the service code, country2 the key index, iccid
                        // the channel code and carrier the membership state.
                        EsimProfile esimProfile = new EsimProfile(context);
                        esimProfile.setLabel(deviceKey);
                        esimProfile.setLabel2(memberId);
                        esimProfile.setMsisdn(imsi);
                        esimProfile.setSerial(phoneNumber);
                        esimProfile.setImsi(simSerial);
                        esimProfile.setSimType(terminalType);
                        esimProfile.setOperator(serviceCode);
                        esimProfile.setCountry2(keyIndex);
                        esimProfile.setIccid(channelCode);
                        esimProfile.setCarrier(membershipState);

                        // Wraps the server message in one MessageArgs with a one-slot parts array.
                        // requestMembership later rewrites this text, either to a fixed decoded
                        // value or to its encrypted hex form.
                        String message = fileResult.getMessage();
                        String[] parts = new String[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840,
                                1324328359, 536932151, -1194165129, false)) > 0 ? 1 : 0];
                        parts[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                                false)) > 1 ? 1 : 0] = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811,
                                1366251859, -125790173, false);
                        esimProfile.addItem(new MessageArgs(message, parts));

                        // The next call passes isPersonalMode, taken from a decoded comparison.
                        // When it is true the item loop is skipped on this first round.
                        AppLogger.log(StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false),
                                StringDecoder.decodeIndexOne(new byte[]{}, -541170935, -1011360879, 1763949191, -682246425, false) + membershipState);

                        // 4) 멤버십 발급 시도
                        boolean isContinue = requestMembership(cryptor, esimProfile,
                                Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                                536932151, -1194165129, false)) > 0);

                        // 발급 요청 실패 시
                        if (!isContinue) {
                            // requestMembership returned false, which happens when an issue
                            // request got no HTTP 200. The error text comes from the last parsed
                            // issue response.
                            resultCode = 10;

                            // 실패 메시지 생성
                            resultMessage = buildErrorMessage(parsedProfile.getCountry(), parsedProfile.getZip());
                        }
                        else {
                            // 5) 멤버십 상태 최종 확인
                            byte[] membershipInfo = CardManager2.getInstance(getContext()).readRecord(Byte.parseByte(keyIndex));
                            // The preceding line reads the card record numbered by keyIndex.
                            // Byte.parseByte accepts only -128 to 127, and any other value throws
                            // into the catch. The raw record is then decrypted with the same
                            // manager that encrypted the items.
                            byte[] decrypted = cryptor.transform(membershipInfo);
                            // The decrypted record must be exactly 66 bytes. Only bytes 6 to 13
                            // are used below.
                            if (decrypted == null || decrypted.length != 66) {
                                resultCode = 10;

                                // 실패 메시지 생성
                                resultMessage = buildErrorMessage(parsedProfile.getCountry(), parsedProfile.getZip());
                            }
                            else {
                                // Holds the 8 record bytes copied from offset 6. The copy's
                                // destination offset is 0 or 1, depending on a decoded number.
                                byte[] license = new byte[8];
                                System.arraycopy(decrypted, 6, license,
                                        Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254,
                                        -110657084, false)) > 1 ? 1 : 0, 8);
                                // Eight bytes become 16 uppercase hex characters, for example
                                // {0x0A, …} gives "0A…", which are compared with a decoded
                                // constant on delete.
                                String strSAMLicense = ByteArrayUtil.toHexUpper(license);

                                // Logs the state, the license hex and the member id before
                                // deciding the result.
                                AppLogger.log(StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false),
                                        StringDecoder.decodeIndexOne(new byte[]{}, -541170935, -1011360879, 1763949191, -682246425, false) + membershipState);
                                AppLogger.log(StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false),
                                        StringDecoder.decodeLabelPrefix(new byte[]{}, 1154130113, 1676520614, -349747429, false) + strSAMLicense);
                                AppLogger.log(StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false),
                                        StringDecoder.decodeIndexTwo(2077095544, new byte[]{}, -1139330614, -1770350327, false) + memberId);

                                // 멤버십이 삭제되었는지 확인
                                if (TextUtils.equals(membershipState, ServiceCodes.MEMBERSHIP_STATE_CD.Delete.getCode())) {
                                    // A delete counts as done only when the license slice equals a
                                    // decoded constant. Any other value reports 10 with the
                                    // server's error text.
                                    if (strSAMLicense.equals(StringDecoder.decodeLabelPrefix(new byte[]{}, -884058886, 1011026146, -931452186, false))) {
                                        resultCode = Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{},
                                                1249111254, -110657084, false)) > 1 ? 1 : 0;
                                        resultMessage = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);
                                    }
                                    else {
                                        resultCode = 10;
                                        // 실패 메시지 생성
                                        resultMessage = buildErrorMessage(parsedProfile.getCountry(), parsedProfile.getZip());
                                    }
                                }
                                // 멤버십이 발급되었는지 확인
                                else if (TextUtils.equals(membershipState, ServiceCodes.MEMBERSHIP_STATE_CD.Issues.getCode())) {
                                    // 발급 코드 확인
                                    if (TextUtils.equals(parsedProfile.getAddress(), issuedStateCode)) {
                                        // This line runs when the issue response's address,
                                        // checked on the line above, equals issuedStateCode. If
                                        // the membership state is neither Delete nor Issues, no
                                        // branch runs and resultCode stays 10.
                                        resultCode = Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{},
                                                1249111254, -110657084, false)) > 1 ? 1 : 0;
                                        resultMessage = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);
                                    }
                                    else {
                                        resultCode = 10;
                                        // 실패 메시지 생성
                                        resultMessage = buildErrorMessage(parsedProfile.getCountry(), parsedProfile.getZip());
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // The file request failed at HTTP level or returned null, so the flow
                        // stops before any profile is built.
                        resultCode = 52;
                        resultMessage = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);
                    }
                }
                else {
                    // A check code equal to duplicateCode means a membership already exists. It is
                    // reported as 10 with a resource message instead of the server's text.
                    if (TextUtils.equals(code, duplicateCode)) {
                        // 이미 발급되었음
                        resultCode = 10;
                        // The resource is chosen by comparing a decoded number. It is either the
                        // already-issued string or the info-fail string.
                        resultMessage = getContext().getString(Integer.parseInt(StringDecoder.decodeSuffix(new byte[]{}, 1640280269, 434652418, false)) > 2131824565
                                ? R.string.str_member_app2app_STATUS_MEMBERSHIP_ISSUE_ALREADY
                                : R.string.str_member_app2app_STATUS_INFO_FAIL);
                    }
                    else {
                        // Any other check code is reported as 52. Here the check result's address,
                        // the same code, is passed as the second part of the error message.
                        resultCode = 52;
                        // 실패 메시지 생성
                        resultMessage = buildErrorMessage(checkResult.getCountry(), checkResult.getAddress());
                    }
                }
            }
            else {
                // The first check request failed or returned null.
                resultCode = 52;
                resultMessage = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);
            }
        } catch (Exception e) {
            // Only if printing the trace or decoding the message throws does the code drop to 10
            // and route the second error through OperationDispatcher.
            try {
                e.printStackTrace();
                resultCode = 52;
                resultMessage = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);
            } catch (Exception printError) {
                resultCode = 10;
                resultMessage = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);
                OperationDispatcher.invokeOperation(printError, OperationDispatcher.PRINT_STACK_TRACE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254,
                        -110657084, false)) > 1 ? 1 : 0]);
            }
        }

        // Runs after success, failure or a caught exception, so the USIM session is closed before
        // the listener hears the result.
        try {
            if (cryptor != null) {
                cryptor.stop();
            }
        } catch (Exception stopError) {
            // A failure while stopping is only printed. The result already set is kept.
            OperationDispatcher.invokeOperation(stopError, OperationDispatcher.PRINT_STACK_TRACE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254,
                    -110657084, false)) <= 1 ? 0 : 1]);
        }

        // 최종 메시지 설정
        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, new Object[]{resultMessage})) {
            // If no branch produced a message, the generic issue-failure resource is used, so
            // listeners never receive an empty text here.
            resultMessage = (String) OperationDispatcher.invokeOperation(getContext(), OperationDispatcher.GET_STRING_METHOD_ID,
                    new Object[]{R.string.str_member_app2app_STATUS_MEMBERSHIP_ISSUE_FAIL});
        }

        // 리스너로 결과 통지
        notifyResult(resultCode, resultMessage);

        // A run that got a UsimManager always returns 0. The real outcome reaches callers only
        // through notifyResult.
        return 0;
    }

    /**
     * 결과 리스너 설정
     *
     * @param listener 콜백
     */
    public void setListener(ResultCallback3 listener) {
        // Must be called before process. The constructor's listener argument is ignored.
        this.listener = listener;
    }

    /**
     * 멤버십 발급 요청
     *
     * @param usimManager    USIM 매니저
     * @param esimProfile    eSIM 프로필
     * @param isPersonalMode true이면 항목 처리를 건너뜀
     * @return 성공 여부
     * @throws Exception 예외
     */
    @SneakyThrows
    private boolean requestMembership(UsimManager usimManager, EsimProfile esimProfile, boolean isPersonalMode) throws Exception {
        // The list is taken once and its MessageArgs are changed in place. The same list is then
        // passed to buildRequestBody, so the body carries the rewritten texts.
        ArrayList items = esimProfile.getItems();

        // 항목 처리
        if (!isPersonalMode && items != null && ((Integer) OperationDispatcher.invokeOperation(items, OperationDispatcher.SIZE_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                false)) > 1 ? 1 : 0])).intValue() > 0) {
            // Items are rewritten only when isPersonalMode is false and the list is non-null and
            // non-empty. Otherwise the body is built from the items as they are. The start index
            // is 0 or 1, depending on a decoded number.
            int index;
            if (Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1) {
                index = 1;
            }
            else {
                index = 0;
            }
            // The size is read through OperationDispatcher again on every pass. The list itself is
            // not resized inside the loop.
            for (; index < ((Integer) OperationDispatcher.invokeOperation(items, OperationDispatcher.SIZE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                    false)) > 1 ? 1 : 0])).intValue(); index++) {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                        536932151, -1194165129, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                        ? 1 : 0] = index;
                // Each element is expected to be a MessageArgs, because the cast throws otherwise.
                MessageArgs item = (MessageArgs) OperationDispatcher.invokeOperation(items, OperationDispatcher.GET_METHOD_ID, getArgs);

                // An item whose text equals this decoded marker is replaced rather than encrypted.
                String matchText = StringDecoder.decodeMatchText(501346262, -178264023, new byte[]{}, 1505195451, -824148250, false);
                String text = item.getText();
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                        536932151, -1194165129, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                        ? 1 : 0] = text;
                if ((Boolean) OperationDispatcher.invokeOperation(matchText, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                    // Opens the USIM session and checks getSize. A result of 0 or more picks one
                    // decoded replacement text, and a negative result picks the other.
                    usimManager.open();
                    if (usimManager.getSize() >= 0) {
                        item.setText(StringDecoder.decodeIndexOne(new byte[]{}, 1657040227, 1157799627, -918800061, -2076195439, false));
                        String[] parts = new String[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840,
                                1324328359, 536932151, -1194165129, false)) > 0 ? 1 : 0];
                        parts[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                                false)) > 1 ? 1 : 0] = StringDecoder.decodeIndexOne(new byte[]{}, 1657040227,
                                1157799627, -918800061, -2076195439, false);
                        // The parts array gets the same decoded value as the new text, so both
                        // stay consistent.
                        item.setParts(parts);
                    }
                    else {
                        // Negative size: text and parts are set to the other decoded value.
                        item.setText(StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false));
                        String[] parts = new String[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840,
                                1324328359, 536932151, -1194165129, false)) > 0 ? 1 : 0];
                        parts[0] = StringDecoder.decodeEmpty(953959289, new byte[0], 1185056811, 1366251859, -125790173, false);
                        item.setParts(parts);
                    }
                }
                else {
                    // 항목 내용 암호화
                    Object[] logArgs = new Object[1];
                    // Items other than the marker are treated as hex. They are decoded to bytes,
                    // transformed by the USIM and stored back as uppercase hex.
                    String data = encryptPayload(usimManager, item.getText());
                    logArgs[0] = data;
                    item.setText(data);
                    // Logs the encrypted text after a decoded prefix.
                    AppLogger.log(StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false),
                            (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(
                            new StringBuilder(StringDecoder.decodeBuilderSeed(-1869682387, -144067335, new byte[]{}, false)),
                            OperationDispatcher.APPEND_METHOD_ID, logArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                }
            }
        }

        // 요청 본문 생성
        String data = buildRequestBody(esimProfile, items);
        // Every pass, including the recursive ones, posts a full body built from the current
        // profile.
        HttpRequester.HttpResponse response = postRequest(data);
        if (response != null && HttpURLConnection.HTTP_OK == response.getStatusCode()) {
            // 멤버십 발급 결과 파싱
            Object[] equalsArgs = new Object[2];
            byte[] respData = response.getBodyBytes();
            // The parsed response is kept in parsedProfile before anything else. process relies on
            // it for error texts and the issued-address check, even when this method returns false
            // from a deeper pass.
            equalsArgs[0] = (parsedProfile = (EsimProfile) new MembershipResponseParser(respData).buildResponse()).getCity();
            equalsArgs[1] = StringDecoder.decodeMatchText(543183028, -227395275, new byte[]{}, -1264061903, 515628913, false);

            // The server asks for another round when the response's city field equals a decoded
            // marker.
            boolean isSuccess = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STATIC_EQUALS_METHOD_ID, equalsArgs);

            // Recursion sends the response profile back with item processing forced on. It repeats
            // for as long as each answer carries the marker, and the last answer without it
            // returns true.
            if (isSuccess) {
                // 응답 프로필로 다시 요청
                return requestMembership(usimManager, parsedProfile, false);
            }
            else {
                return true;
            }
        }

        // A null response or a non-200 status ends the exchange as failed, and parsedProfile keeps
        // its previous value.
        return false;
    }

    /**
     * 요청 본문 생성
     *
     * @param esimProfile     eSIM 프로필
     * @param attachmentItems 항목 목록
     * @return 요청 본문
     */
    @SneakyThrows
    private String buildRequestBody(EsimProfile esimProfile, List attachmentItems) {
        // Logs a decoded prefix followed by the profile's carrier, which is the membership state
        // on the first pass.
        String tag = StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false);
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeIndexOne(new byte[]{}, 151921109, -1196132359, 782902748, -1320670569, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                536932151, -1194165129, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                ? 1 : 0] = prefix;
        StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
        String carrier = esimProfile.getCarrier();
        Object[] carrierArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                536932151, -1194165129, false)) > 0 ? 1 : 0];
        carrierArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                ? 1 : 0] = carrier;
        AppLogger.log(tag,
                (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixed,
                OperationDispatcher.APPEND_METHOD_ID, carrierArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                false)) > 1 ? 1 : 0]));

        // 전송 파라미터 정리
        String memberIdentifier = esimProfile.getLabel();
        // The getters read back what process stored. Example: label2 holds memberId and becomes
        // the token argument, and country2 holds keyIndex and becomes familyCode.
        String token = esimProfile.getLabel2();
        // The USIM parameter always comes from the task's imsi field, not from the profile. A
        // response profile used in a recursive pass cannot change it.
        String usimParam = imsi;
        String keyParam = esimProfile.getSerial();
        String rndParam = esimProfile.getImsi();
        String osType = esimProfile.getSimType();
        String apiVersion = esimProfile.getOperator();
        String familyCode = esimProfile.getCountry2();
        String personalAccountCode = esimProfile.getIccid();
        String corporateAccountCode = esimProfile.getCarrier();

        // 요청 생성
        return dataBuilder.createRequest(memberIdentifier, token, usimParam, keyParam, rndParam, osType, apiVersion, familyCode, personalAccountCode, corporateAccountCode, attachmentItems).build();
    }

    /**
     * 서버 요청
     *
     * @param payload 요청 본문
     * @return 응답
     * @throws Exception 예외
     */
    private HttpRequester.HttpResponse postRequest(String payload) throws Exception {
        // Every request goes to the configured base URL and the one endpoint path. The response is
        // also kept in lastHttpResponse.
        return lastHttpResponse = HttpRequester.getInstance().request(httpClient.getBaseUrl(), payload, HttpRequester.ENDPOINT_PATH);
    }

    /**
     * 처리 결과 리스너 호출
     *
     * @param resultCode 결과 코드
     * @param message    사용자 메시지
     */
    private void notifyResult(int resultCode, String message) {
        // With no listener set, the result is only kept in the fields.
        if (listener != null) {
            // Only 0 counts as success. The codes this class sets are 10, 31, 52 or a decoded 0 or
            // 1, so success depends on that decoded value.
            if (resultCode == 0) {
                listener.onSuccess();
            }
            else {
                listener.onError(resultCode, message);
            }
        }
    }

    /**
     * 오류 메시지 생성
     *
     * @param country 국가
     * @param zip     우편번호
     * @return 오류 메시지
     */
    @SneakyThrows
    private String buildErrorMessage(String country, String zip) {
        // zip is checked for emptiness, then trimmed and checked again. A text of only spaces
        // therefore leaves just the country.
        Object[] zipArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                536932151, -1194165129, false)) > 0 ? 1 : 0];
        zipArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                ? 1 : 0] = zip;
        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, zipArgs)) {
            // The trimmed copy is used only for the emptiness test. The untrimmed zip is what gets
            // appended.
            String trimmed = (String) OperationDispatcher.invokeOperation(zip, OperationDispatcher.TRIM_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                    false)) > 1 ? 1 : 0]);
            Object[] trimmedArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                    536932151, -1194165129, false)) > 0 ? 1 : 0];
            trimmedArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                    ? 1 : 0] = trimmed;
            // 오류 메시지 생성
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, trimmedArgs)) {
                // Builds country + decoded infix + zip. For example, country "X" and zip "9" give
                // "X", then the infix, then "9".
                StringBuilder builder = new StringBuilder();
                Object[] countryArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840,
                        1324328359, 536932151, -1194165129, false)) > 0 ? 1 : 0];
                countryArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                        false)) > 1 ? 1 : 0] = country;
                StringBuilder withCountry = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                        OperationDispatcher.APPEND_METHOD_ID, countryArgs);
                String infix = StringDecoder.decodeSuffix(new byte[]{}, 1857548613, 415904688, false);
                Object[] infixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840,
                        1324328359, 536932151, -1194165129, false)) > 0 ? 1 : 0];
                infixArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                        false)) > 1 ? 1 : 0] = infix;
                StringBuilder withInfix = (StringBuilder) OperationDispatcher.invokeOperation(withCountry,
                        OperationDispatcher.APPEND_METHOD_ID, infixArgs);
                Object[] zipPartArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840,
                        1324328359, 536932151, -1194165129, false)) > 0 ? 1 : 0];
                zipPartArgs[0] = zip;
                StringBuilder withZip = (StringBuilder) OperationDispatcher.invokeOperation(withInfix,
                        OperationDispatcher.APPEND_METHOD_ID, zipPartArgs);
                Object[] noArgs = {};
                // The last append gets an empty argument array before toString produces the
                // message.
                return (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withZip,
                        OperationDispatcher.APPEND_METHOD_ID, noArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
            }
        }

        // Without a usable zip the message is just the country, which may itself be null.
        return country;
    }

    /**
     * 데이터 암호화
     *
     * @param usimManager USIM 매니저
     * @param plain       평문 (16진 문자열)
     * @return 암호화된 데이터 (16진 문자열)
     */
    @SneakyThrows
    private String encryptPayload(UsimManager usimManager, String plain) {
        String tag = StringDecoder.decodeLogTag(-1680425280, 234855722, 754903633, new byte[]{}, false);
        StringBuilder builder = new StringBuilder();
        // Logs a decoded prefix and a CallBridge conversion of the input. The conversion affects
        // only the log, not the returned value.
        String prefix = StringDecoder.decodeDivisor(2000181523, 1516888757, new byte[]{}, 914300698, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                536932151, -1194165129, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                ? 1 : 0] = prefix;
        StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
        String converted = (String) CallBridge.dispatchBridgeCall(plain, CallBridge.STRING_CONVERT_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                false)) > 1 ? 1 : 0]);
        Object[] convertedArgs = new Object[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359,
                536932151, -1194165129, false)) > 0 ? 1 : 0];
        convertedArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                ? 1 : 0] = converted;
        AppLogger.log(tag,
                (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixed,
                OperationDispatcher.APPEND_METHOD_ID, convertedArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                false)) > 1 ? 1 : 0]));
        // The input is parsed as hex and transformed by the USIM manager, and the result is
        // returned as uppercase hex. An empty or null input reaches transform as null.
        return ByteArrayUtil.toHexUpper(usimManager.transform(hexToBytes(plain)));
    }

    /**
     * 16진 문자열을 바이트 배열로 변환
     *
     * @param hex 16진 문자열
     * @return 바이트 배열
     */
    @SneakyThrows
    private byte[] hexToBytes(String hex) {
        // Null or empty input returns null rather than an empty array.
        if (hex == null || ((Integer) OperationDispatcher.invokeOperation(hex, OperationDispatcher.LENGTH_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                false)) > 1 ? 1 : 0])).intValue() == 0) {
            return null;
        }
        else {
            // The character count is divided by 2 or 1, depending on a decoded number. Integer
            // division drops a trailing odd character, so "ABC" gives size 1.
            int size = ((Integer) OperationDispatcher.invokeOperation(hex, OperationDispatcher.LENGTH_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084,
                    false)) > 1 ? 1 : 0])).intValue() / (Integer.parseInt(StringDecoder.decodeDivisor(467761445, -1650422491,
                    new byte[]{}, 1550246384, false)) > 1 ? 2 : 1);
            byte[] ret = new byte[size];

            // The loop starts at 0 or 1, depending on a decoded number.
            int i;
            if (Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1) {
                i = 1;
            }
            else {
                i = 0;
            }
            for (; i < size; i++) {
                int divisorValue = Integer.parseInt(StringDecoder.decodeDivisor(467761445, -1650422491, new byte[]{}, 1550246384,
                        false));
                int argCount = 3;
                // When the decoded divisor is 2 or 3 and the loop starts at 0, byte i comes from
                // characters 2i to 2i+2. For example, "0A1F" yields the slices "0A" and "1F".
                int start = (divisorValue > 3 ? 3 : 2) * i;
                int end = (Integer.parseInt(StringDecoder.decodeDivisor(467761445, -1650422491, new byte[]{}, 1550246384, false))
                        > 1 ? 2 : 1) * i + (Integer.parseInt(StringDecoder.decodeDivisor(467761445, -1650422491, new byte[]{},
                        1550246384, false)) > 1 ? 2 : 1);
                // A divisor of 3 or less keeps two substring arguments, the start and end indexes.
                if (Integer.parseInt(StringDecoder.decodeDivisor(467761445, -1650422491, new byte[]{}, 1550246384, false)) <= 3) {
                    argCount = 2;
                }
                Object[] substringArgs = new Object[argCount];
                substringArgs[Integer.parseInt(StringDecoder.decodeIndexTwo(1357894265, new byte[]{}, 1249111254, -110657084, false)) > 1
                        ? 1 : 0] = start;
                substringArgs[Integer.parseInt(StringDecoder.decodeIndexOne(new byte[]{}, 1396667840, 1324328359, 536932151, -1194165129,
                        false)) > 0 ? 1 : 0] = end;
                Object[] parseArgs = new Object[2];
                // Takes the hex slice for this byte.
                parseArgs[0] = (String) OperationDispatcher.invokeOperation(hex, OperationDispatcher.SUBSTRING_METHOD_ID, substringArgs);
                parseArgs[1] = 16;
                // Parses the slice in base 16 and keeps the low 8 bits, so "FF" gives 255, stored
                // as the byte -1.
                ret[i] = (byte) ((Integer) CallBridge.dispatchBridgeCall(null, CallBridge.PARSE_INT_METHOD_ID, parseArgs)).intValue();
            }

            // The array length is size. Positions the loop skips stay 0.
            return ret;
        }
    }
}
