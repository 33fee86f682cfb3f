/*
 * Runs a two-step server exchange over a USIM session and reports one final status to a
 * StatusListener5. process opens the UsimManager, sends the storageReader key command and checks
 * the ResponseHeader2 reply. It then reads a CardRecord and, if both replies succeed, sends
 * DCRG0001 with the hex replies. checkListener applies the server's command to the USIM, reads the
 * key again and sends DCRG0002, whose reply confirmListener turns into the final status. Each
 * outcome sets statusCode and statusMessage, then calls notifyStatus, which posts a Message to
 * resultHandler and stops the USIM session.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenlera.kscc.sslio.dto.response.DCRG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DCRG0001Instance;
import com.fenlera.kscc.sslio.instance.DCRG0002Instance;

/**
 * ConnectionSession
 * ------------------
 * USIM 데이터를 읽어 DCRG0001, DCRG0002 요청을 차례로 수행하는 세션 클래스.
 * 결과는 Handler를 거쳐 {@link StatusListener5}로 전달된다.
 */
public class ConnectionSession extends BaseSession {

    /** 로그 태그 */
    public final String logTag = StringDecoder.decodeStringA(
        534690194, 483466263,
        175679815, 1434287299,
        new byte[] {},
        false
    );
    /**
     * Set by process and used by both listeners for USIM exchanges; it stays open until
     * notifyStatus stops it, so on the request path it outlives process.
     */
    public UsimManager secureSession = null;

    /** 상태 및 결과 필드 */
    public int statusCode = 10;
    /**
     * Read by notifyStatus and handed to the handler as Message.obj; every failure branch
     * reassigns it before notifying.
     */
    public String statusMessage = StringDecoder.decodeStringB(
        238126417, -1756428492,
        new byte[] {},
        -962153327,
        false
    );
    /**
     * Filled from ResponseHeader2.getAccountNumber on a successful key read and passed to
     * onStatusStart when the final status is 0.
     */
    public String resultCode = StringDecoder.decodeStringB(
        238126417, -1756428492,
        new byte[] {},
        -962153327,
        false
    );
    /**
     * Taken from the key read header; it is sent in DCRG0002 and also passed to onStatusStart.
     */
    public String responseType = StringDecoder.decodeStringB(
        238126417, -1756428492,
        new byte[] {},
        -962153327,
        false
    );

    /** 내부 데이터 */
    public ResponseHeader2 responseHeader;
    /**
     * Created in process before DCRG0001 is sent, so checkListener can rely on it being set when
     * it reuses readKey().
     */
    public StorageReader storageReader;
    /**
     * Upper-case hex of the USIM reply to the server's command; it is the first argument of
     * DCRG0002.
     */
    public String encryptedPayload;
    /**
     * Stays null until setServerAddress is called; both request constructors receive whatever
     * value is set at the moment they are built.
     */
    public String serverAddress = null;
    public String serverPort = null;
    /**
     * Upper-case hex of the first key read reply, sent as the second argument of DCRG0001.
     */
    public String clientKey;

    /**
     * Upper-case hex of the card record reply, sent as the first argument of DCRG0001.
     */
    public String serverKeyBlob;

    /**
     * Trade number from the constructor, used only in DCRG0001; DCRG0002 instead takes the trade
     * number from the DCRG0001 response.
     */
    public String transactionNo;

    /** 서버 응답 확인 리스너 (DCRG0001) */
    public APIInstance.OnConnectionListener checkListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST errorType, String tag, String message) {
            // 500 marks a transport or server error; the server's message becomes the status text.
            statusCode = 500;
            statusMessage = message;
            notifyStatus(statusCode, statusMessage);
        }

        @Override
        public void onConnectionSuccess(String tag, ResponseDTO responseDTO) {
            // The USIM exchanges and the DCRG0002 request run on a new thread, not on the thread
            // that delivered the callback; notifyStatus still reaches resultHandler through its
            // Message.
            new Thread(() -> {
                DCRG0001ResponseDTO response = (DCRG0001ResponseDTO) responseDTO;

                // Hex-decodes the command field of the DCRG0001 response and sends it to the USIM;
                // the reply later becomes encryptedPayload.
                byte[] savedMobileKey = secureSession.exchange(ByteArrayUtil.fromHex(response.getResponse().getPrmtUpdCmd()));
                // Re-sends the same key read command as process, so the header is checked again
                // after the server command was applied.
                byte[] responseData = secureSession.exchange(storageReader.readKey());
                responseHeader = new ResponseHeader2(responseData);
                LogWriter.write(
                    StringDecoder.decodeStringC(
                        new byte[] {},
                        -1727162371,
                        899160168,
                        1244646958,
                        585364715,
                        false
                    )
                    , new StringBuilder().append(StringDecoder.decodeStringD(
                        -1770518085,
                        new byte[] {},
                        1077610143,
                        1874101827,
                        false
                    )
                    ).append(responseHeader.isSuccess()).toString());
                LogWriter.write(
                    StringDecoder.decodeStringC(
                        new byte[] {},
                        -1727162371,
                        899160168,
                        1244646958,
                        585364715,
                        false
                    )
                    , new StringBuilder().append(StringDecoder.decodeStringD(
                        -1770518085,
                        new byte[] {},
                        1077610143,
                        1874101827,
                        false
                    )
                    ).append(responseHeader.getResultCode()).toString());

                // Only a successful second read leads to DCRG0002; otherwise the session ends with
                // status 21, as in process.
                if (responseHeader.isSuccess()) {
                    // Overwrites the values from the first read, so onStatusStart later reports
                    // the values from after the update.
                    resultCode = responseHeader.getAccountNumber();
                    responseType = responseHeader.getResponseType();
                    encryptedPayload = ByteArrayUtil.toHexUpper(savedMobileKey);

                    // DCRG0002 carries the hex update reply, the new response type and the trade
                    // number returned by DCRG0001; its result arrives in confirmListener.
                    new DCRG0002Instance(getContext(), serverAddress, serverPort, confirmListener).execute(encryptedPayload, responseType, response.getResponse().getTrdNo());
                } else {
                    statusCode = 21;
                    statusMessage = StringDecoder.decodeStringE(
                        -1130378883, -1140405465,
                        new byte[] {},
                        -1986723914,
                        1663844737,
                        false
                    );
                    notifyStatus(statusCode, statusMessage);
                }
            }).start();
        };
    };

    /** 서버 응답 확인 리스너 (DCRG0002) */
    public APIInstance.OnConnectionListener confirmListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST errorType, String tag, String message) {
            // Same handling as the DCRG0001 error path: status 500 with the server's message, then
            // notify and close.
            statusCode = 500;
            statusMessage = message;
            notifyStatus(statusCode, statusMessage);
        }

        @Override
        public void onConnectionSuccess(String tag, ResponseDTO responseDTO) {
            // The status becomes 0 or 1 by comparing a decoded number with 1; only 0 makes the
            // handler call onStatusStart.
            statusCode =  Integer.parseInt(StringDecoder.decodeStringB(
                -1211205191, -1609526995,
                new byte[] {-43},
                -538153290,
                false
            )) <= 1 ? 0 : 1;
            statusMessage =  StringDecoder.decodeStringA(
                2000698477, 1915288693,
                -1423072698, 296507056,
                new byte[] {},
                false
            );
            // Ends the session on the DCRG0002 success path and stops the USIM session.
            notifyStatus(statusCode, statusMessage);
        };
    };

    /** Handler → 콜백 전달 */
    public Handler resultHandler = new Handler() {
        // Built with the no-argument Handler constructor, so it binds to the Looper of the thread
        // that constructs the session, and messages sent from the worker thread are handled there.
        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the status code and obj the status message, as set in notifyStatus.
            int status = msg.arg1;
            String message = (String) msg.obj;

            // With no callback registered, the result is dropped without notice.
            if (callback != null) {
                // Status 0 is the only success outcome; every other code, such as 21, 27, 31, 32
                // or 500, goes to onStatusEnd.
                if (status == 0) {
                    callback.onStatusStart(resultCode, responseType);
                } else {
                    // The code reaches the callback as text: the number followed by a decoded
                    // suffix, for example "21" plus that suffix.
                    callback.onStatusEnd(new StringBuilder()
                        .append(status)
                        .append(StringDecoder.decodeStringE(
                            -768003519, 1117226842,
                            new byte[] {},
                            536685214, 1901163640,
                            false
                        ))
                        .toString(), message);
                }
            }
        }
    };

    /** 콜백 리스너 */
    public StatusListener5 callback;

    /**
     * 생성자
     * @param context Android 컨텍스트
     * @param tradeNo 거래번호
     * @param callback 상태 콜백 리스너
     */
    public ConnectionSession(Context context, String tradeNo, StatusListener5 callback) {
        super(context);
        this.transactionNo = tradeNo;
        this.callback = callback;
    }

    /**
     * 상태 전송
     * Handler를 통해 상태 결과를 전달하고 USIM 세션을 닫는다.
     */
    private void notifyStatus(int status, String message) {
        try {
            // Gets the Message through ApiCallDispatcher2 under OBTAIN_MESSAGE_METHOD_ID with no
            // target; the result is cast to Message, so anything else throws ClassCastException.
            Message msg = (Message) ApiCallDispatcher2.dispatchCall(null,
                ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decodeStringD(
                    -149303438, new byte[]{},
                    750187849, 640177140,
                    false)
                ) > 1 ? 1 : 0]);

            // Reads the fields, not the parameters; every caller passes statusCode and
            // statusMessage after setting them, so the two agree.
            msg.arg1 = statusCode;
            msg.obj = statusMessage;

            // The argument array has length 0 or 1, based on a decoded number.
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeStringG(
                new byte[]{-34}, 1049765546,
                128683033, false)
            ) > 0 ? 1 : 0];
            // The index is also 0 or 1; the store only succeeds when that index lies inside the
            // array, and otherwise it throws and the outer catch rethrows.
            sendArgs[Integer.parseInt(StringDecoder.decodeStringD(
                -149303438, new byte[]{},
                750187849, 640177140,
                false)
            ) > 1 ? 1 : 0] = msg;
            // Sends the message to resultHandler through the dispatcher under
            // SEND_MESSAGE_METHOD_ID.
            ApiCallDispatcher2.dispatchCall((Object) resultHandler,
                ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID,
                sendArgs);

            // The stop runs after the message is queued and in its own try, so a failed stop is
            // only logged and the status still reaches the callback.
            try {
                if (secureSession != null)
                    secureSession.stop();
            } catch (Exception e) {
                // Hands the stop failure to ReflectiveInvoker under LOG_EXCEPTION_METHOD_ID
                // instead of propagating it.
                ReflectiveInvoker.invokeOperation(e, ReflectiveInvoker.LOG_EXCEPTION_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeStringD(
                        -149303438, new byte[]{},
                        750187849, 640177140,
                        false)
                    ) > 1 ? 1 : 0]);
            }
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged, including checked ones, through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * 세션 시작
     * USIM을 열어 데이터를 확인한 뒤 DCRG0001 요청을 보낸다.
     * 요청을 보낸 경우 결과는 리스너를 통해 전달된다.
     */
    @Override
    public int process(UsimManager UsimManager, int i) {
        try {
            LogWriter.write(logTag,
                StringDecoder.decodeStringI(
                    new byte[] {},
                    2002917810,
                    946922790,
                    -1849411374,
                    false
                )
            );
            // The manager is stored before the null check, so a null argument also clears any
            // previous session.
            secureSession = UsimManager;
            // Resets the status to 10 so a reused session does not report a stale code.
            statusCode = 10;
            statusMessage = StringDecoder.decodeStringB(
                238126417, -1756428492,
                new byte[] {},
                -962153327,
                false
            );

            // A missing manager ends at once with status 31, the same code as an exception while
            // talking to the USIM.
            if (secureSession == null) {
                statusCode = 31;
                statusMessage =  StringDecoder.decodeStringB(
                    238126417, -1756428492,
                    new byte[] {},
                    -962153327,
                    false
                );
            } else {
                try {
                    secureSession.open();
                    // Any size of zero or more continues; a negative size ends with status 32.
                    if (secureSession.getSize() >= 0) {
                        storageReader = new StorageReader();
                        // The raw reply is kept in responseData so it can be sent as clientKey if
                        // the card read also succeeds.
                        byte[] responseData = secureSession.exchange(storageReader.readKey());

                        responseHeader = new ResponseHeader2(responseData);
                        LogWriter.write(
                            StringDecoder.decodeStringA(
                                534690194, 483466263,
                                175679815, 1434287299,
                                new byte[] {},
                                false
                            )
                            , new StringBuilder().append(StringDecoder.decodeStringD(
                                1473734186,
                                new byte[] {},
                                -183810632,
                                -1354842128,
                                false
                            )
                            ).append(responseHeader.isSuccess()).toString());
                        LogWriter.write(
                            StringDecoder.decodeStringA(
                                534690194, 483466263,
                                175679815, 1434287299,
                                new byte[] {},
                                false
                            )
                            , new StringBuilder().append(StringDecoder.decodeStringD(
                                1473734186,
                                new byte[] {},
                                -183810632,
                                -1354842128,
                                false
                            )
                            ).append(responseHeader.getResultCode()).toString());

                        // A failed header ends with status 21 before any card data is requested.
                        if (responseHeader.isSuccess()) {
                            this.resultCode = responseHeader.getAccountNumber();
                            responseType = responseHeader.getResponseType();

                            // 카드정보 수신
                            byte[] responseByte = secureSession.exchange(PacketBuilder.build(

                                8,
                                (byte) (Integer.parseInt(StringDecoder.decodeStringD(
                                    -149303438, new byte[]{},
                                    750187849, 640177140,
                                    false)
                                ) > 1 ? 1 : 0),
                                (byte) 8,

                                (byte) (Integer.parseInt(StringDecoder.decodeStringD(
                                    -149303438, new byte[]{},
                                    750187849, 640177140,
                                    false)
                                ) > 1 ? 1 : 0),
                                Integer.parseInt(StringDecoder.decodeStringD(
                                    -149303438, new byte[]{},
                                    750187849, 640177140,
                                    false)
                                ) > 1 ? 1 : 0,
                                (byte) (Integer.parseInt(StringDecoder.decodeStringD(
                                    -149303438, new byte[]{},
                                    750187849, 640177140,
                                    false)
                                ) > 1 ? 1 : 0)

                            ));
                            // Parses the USIM reply to the PacketBuilder command above; only its
                            // isSuccess result decides whether DCRG0001 is sent.
                            CardRecord responseDTO = new CardRecord(responseByte);
                            LogWriter.write(
                                StringDecoder.decodeStringA(
                                    534690194, 483466263,
                                    175679815, 1434287299,
                                    new byte[] {},
                                    false
                                ),
                                new StringBuilder().append(StringDecoder.decodeStringH(
                                    -1354670512,
                                    new byte[] {},
                                    1315150576,
                                    false
                                )
                                ).append(responseDTO.isSuccess()).toString());
                            LogWriter.write(
                                StringDecoder.decodeStringA(
                                    534690194, 483466263,
                                    175679815, 1434287299,
                                    new byte[] {},
                                    false
                                ),
                                new StringBuilder().append(StringDecoder.decodeStringH(
                                    -1354670512,
                                    new byte[] {},
                                    1315150576,
                                    false
                                )
                                ).append(responseDTO.getStatus()).toString());

                            if (responseDTO.isSuccess()) {
                                // Both replies are sent to the server as upper-case hex strings.
                                String mobileKey = ByteArrayUtil.toHexUpper(responseData);
                                String encryptedCardInfo = ByteArrayUtil.toHexUpper(responseByte);

                                clientKey = mobileKey;
                                serverKeyBlob = encryptedCardInfo;

                                // DCRG0001 요청, 결과는 checkListener로 전달된다.
                                new DCRG0001Instance(getContext(), serverAddress, serverPort, checkListener)
                                    .execute(serverKeyBlob, clientKey, transactionNo);
                                // Returns without calling notifyStatus, so the USIM session stays
                                // open for checkListener and the final status comes from the
                                // listeners.
                                return Integer.parseInt(StringDecoder.decodeStringD(
                                    -149303438, new byte[]{},
                                    750187849, 640177140,
                                    false)
                                ) > 1 ? 1 : 0;

                            } else {
                                // A failed card record read ends with status 27.
                                statusCode = 27;
                                statusMessage = StringDecoder.decodeStringB(
                                    238126417, -1756428492,
                                    new byte[] {},
                                    -962153327,
                                    false
                                );
                            }
                        } else {
                            statusCode = 21;
                            statusMessage =  StringDecoder.decodeStringB(
                                238126417, -1756428492,
                                new byte[] {},
                                -962153327,
                                false
                            );
                        }

                    } else {
                        statusCode = 32;
                        statusMessage = StringDecoder.decodeStringB(
                            238126417, -1756428492,
                            new byte[] {},
                            -962153327,
                            false
                        );
                    }
                } catch (Exception e) {
                    // Any exception from opening, exchanging or parsing is logged and reported as
                    // status 31.
                    ReflectiveInvoker.invokeOperation(e, ReflectiveInvoker.LOG_EXCEPTION_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeStringD(
                            -149303438, new byte[]{},
                            750187849, 640177140,
                            false)
                        ) > 1 ? 1 : 0]);
                    statusCode = 31;
                    statusMessage = StringDecoder.decodeStringB(
                        238126417, -1756428492,
                        new byte[] {},
                        -962153327,
                        false
                    );
                }
            }



            // Reached on every path that did not send DCRG0001, that is status 31, 32, 21 or 27;
            // it reports the status and stops the session.
            notifyStatus(statusCode, statusMessage);
            // Returns the same 0-or-1 value as the early return, so the result does not tell
            // whether a request was sent.
            return Integer.parseInt(StringDecoder.decodeStringD(
                -149303438, new byte[]{},
                750187849, 640177140,
                false)
            ) > 1 ? 1 : 0;
        } catch (Throwable undeclared) {
            // Passes any Throwable from process through unchanged, without wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * 서버 주소 설정
     */
    public void setServerAddress(String address, String port) {
        // Both values are read when each request object is built, so a call made after process
        // starts only affects requests built later.
        this.serverAddress = address;
        this.serverPort = port;
    }

    /** 선언되지 않은 검사 예외를 그대로 다시 던진다. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original Throwable as unchecked through the generic cast; the method never
        // returns, so the caller's throw never runs and only satisfies the compiler.
        throw (T) thrown;
    }
}
