/*
 * Runs one card transaction against a USIM and a server, then reports the outcome through an
 * optional callback. process opens the card, reads card info and an amount, sends both raw
 * responses to the server in a 4004 request, passes the command the server returns to the card,
 * sends one more card command, and ends with a 5007 request that carries the collected responses.
 * Each failing step sets a result code and message and leaves the labelled block. The finally
 * block then releases the card and the executor, and notifyResult reports once. Card number,
 * response type, balance and number are instance fields filled in as steps succeed.
 */
package unnamed;

import android.content.Context;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result4XDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataX4;
import com.soldarix.io.packet.PacketDataY7;
import com.soldarix.io.parser.Parser4X;
import com.soldarix.io.parser.Parser7Y;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class CardTransaction2 extends BaseTransaction {

    /**
     * Tag used for every Logger.log call in process.
     */
    public final String logTag = StringDecoder.decodeA(1460952355, 1246185505, -1664292599, new byte[]{}, false);
    /**
     * Built once in the constructor and closed in the finally block of process, so it serves the
     * two server requests of a single process call.
     */
    public IOExecuter ioExecutor;
    /**
     * Optional and set through setCallback; while it is null, notifyResult reports nothing.
     */
    public ResultCallback2 callback;
    /**
     * Sent in the 4004 request body along with the card number.
     */
    public String stationId = StringDecoder.decodeB(new byte[]{}, -985923699, -1602293323, 1675379226, false);
    /**
     * Passed both to the step-5 command builder and to the 4004 body.
     */
    public int keyIndex = 0;
    /**
     * serviceCode goes into the 4004 body; pinBlock goes into the 5007 body.
     */
    public String serviceCode = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);
    public String pinBlock = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);

    /**
     * Filled from the card-info response only after it succeeds; both go to onResponse, and cardNo
     * also goes into both server bodies.
     */
    public String cardNo = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);
    public String responseType = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);
    /**
     * number first copies balance, then takes the step-9 amount once the 5007 request succeeds; it
     * is what process returns.
     */
    public int balance = 0;
    public int number = 0;

    public StorageReader deviceInfo = new StorageReader();

    /**
     * Stores the server address, port and timeout in a new IOExecuter and keeps the key index,
     * service code and PIN block for the later request bodies.
     */
    public CardTransaction2(Context context, String serverIp, int serverPort, int connectTimeout, int keyIndex, String serviceCode, String pinBlock) {
        super(context);
        ioExecutor = new IOExecuter(serverIp, serverPort, connectTimeout);
        this.keyIndex = keyIndex;
        this.serviceCode = serviceCode;
        this.pinBlock = pinBlock;
    }

    /**
     * A resultCode of 0 is the only success path and sends the filled card fields to onResponse.
     * Any other code goes to onFailure as a string, the code followed by a decoded suffix,
     * together with the message. Exceptions thrown by the callback are caught and handed to
     * Invoker, so they never escape process.
     */
    private void notifyResult(boolean isShowMessage, int resultCode, String message) {
        try {
            if(callback != null) {
                if(resultCode == 0) {
                    callback.onResponse(cardNo, responseType, balance, number);
                } else {
                    callback.onFailure(resultCode + StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false), message);
                }
            }

        } catch (Exception e) {
            Invoker.invokeOperation(e, Invoker.logOp, new Object[Integer.parseInt(StringDecoder.decodeD(1365864417, -1964538125, new byte[]{-39}, -1347915618, 1545655615, false)) > 1 ? 1 : 0]);
        }
    }

    @Override
    public int process(UsimManager usimManager, int luhnType) {
        Logger.log(logTag, StringDecoder.decodeE(-580971900, -200108357, new byte[]{}, false));

        String message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);
        int resultCode = 0;
        boolean isShowMessage = Integer.parseInt(StringDecoder.decodeD(1365864417, -1964538125, new byte[]{-39}, -1347915618, 1545655615, false)) > 1;

        // A null manager is reported at once as code 31; nothing has been opened, so no cleanup
        // runs.
        if(usimManager == null) {
            resultCode = 31;
            message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);
            notifyResult(isShowMessage, resultCode, message);

            return number;
        }

        // each failing step leaves the try early; the result is reported once after cleanup
        process:
        try {
            // open must come before every readBytes. An exception here lands in the generic catch
            // with code 31 and still runs the cleanup.
            usimManager.open();

            //STEP 01 - 카드 OPEN 상태 확인
            if(usimManager.getSize() < 0) {
                // A negative size is treated as the card not being open.
                resultCode = 32;
                message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);

                break process;
            }

            //STEP 02 - 카드정보 조회
            byte[] cmd1 = deviceInfo.buildCommand();

            // The raw bytes rsp1 are kept as well as the parsed fields, because the 4004 body
            // sends them to the server.
            byte[] rsp1 = usimManager.readBytes(cmd1);

            //STEP 03 - 카드정보 응답 처리(카드번호, 상태값 등)
            ResponseHeader2 resp1 = new ResponseHeader2(rsp1);

            Logger.log(logTag, StringDecoder.decodeB(new byte[]{}, -1056156680, -1032068682, -2024429397, false) + resp1.isSuccess());
            Logger.log(logTag, StringDecoder.decodeB(new byte[]{}, -1056156680, -1032068682, -2024429397, false) + resp1.getResultCode());

            //STEP 04 - 성공 체크
            if(!resp1.isSuccess()) {
                // cardNo and responseType keep their earlier values when this check fails.
                resultCode = 21;
                message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);

                break process;
            }

            cardNo = resp1.getAccountNumber();
            responseType = resp1.getResponseType();

            //STEP 05 - 잔액조회
            int cmdType = Integer.parseInt(StringDecoder.decodeB(new byte[]{}, -985923699, -1602293323, 1675379226, false)) > 4 ? 0x05 : 0x04;
            // The command type (0x05 or 0x04) and the flag byte (1 or 0) are each chosen by
            // comparing a decoded number; keyIndex is passed through unchanged.
            byte[] cmd2 = PacketBuilder.buildPacketAlt(cmdType, Integer.parseInt(StringDecoder.decodeD(1365864417, -1964538125, new byte[]{-39}, -1347915618, 1545655615, false)) > 1 ? (byte)0x01 : (byte)0x00, keyIndex);
            byte[] rsp2 = usimManager.readBytes(cmd2);

            ApduResponse resp2 = new ApduResponse(rsp2);
            Logger.log(logTag, StringDecoder.decodeF(1680200691, 1990199003, new byte[]{}, -170495989, false) + resp2.isSuccess());
            Logger.log(logTag, StringDecoder.decodeF(1680200691, 1990199003, new byte[]{}, -170495989, false) + resp2.getStatusWord());

            if(!resp2.isSuccess()) {
                resultCode = 25;
                message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);

                break process;
            }

            balance = resp2.getAmount();
            // Copying the amount here means any later failure still returns the value just read.
            number = balance;

            //STEP 06 - 서버 요청 (4004)
            PacketDataX4 pdX4 = new PacketDataX4(getContext());

            // The packet header takes its type and total body length from the data object before
            // the body is set.
            Packet request = new Packet(pdX4.getType(), pdX4.getBodyTotalLenByte());
            request.setBody(pdX4.makeBody(cardNo, stationId, keyIndex, Integer.parseInt(StringDecoder.decodeD(1365864417, -1964538125, new byte[]{-39}, -1347915618, 1545655615, false)) > 1 ? 0x01 : 0x00, serviceCode, rsp1, rsp2));

            // IOException and TimeoutException from the executor map to codes 52 and 53.
            byte[] response = ioExecutor.execute(4004, request.getBytes());
            Result4XDTO resultDTO = (Result4XDTO) new Parser4X(getContext()).execute(response);

            // Success needs a non-null result whose code equals one decoded constant. Anything
            // else, including a parse that returns null, gives code 500 with the server's message
            // if a result exists, or the default message otherwise.
            if(resultDTO == null || resultDTO.getCode() == null || !StringDecoder.decodeD(-1603033125, -1210729563, new byte[]{}, -1793236504, -1345998183, false).equals(resultDTO.getCode())) {
                resultCode = 500;

                if(resultDTO != null) {
                    message = resultDTO.getMessage();
                }

                break process;
            }

            // 08. 서버가 보낸 APDU 명령 전송
            byte[] rsp8 = usimManager.readBytes(resultDTO.getApdu_cmd());
            // Its flag and code are only logged; the raw bytes rsp8 go into the 5007 body.
            TagRecord resp8 = new TagRecord(rsp8);

            Logger.log(logTag, StringDecoder.decodeG(new byte[]{}, -1896096206, -266757991, -626699852, -992963702, false) + resp8.isFlagged());
            Logger.log(logTag, StringDecoder.decodeC(-1520027656, -194325493, -1276107917, new byte[]{}, -243165711, false) + resp8.getCode());

            // 09. 카드 명령 전송
            int cmdType2 = Integer.parseInt(StringDecoder.decodeH(1272635323, new byte[]{35}, 59543158, 1035911510, 238590136, false)) > 0 ? 0x01 : 0x00;
            byte[] cmd9 = PacketBuilder.buildSimplePacket(cmdType2);
            byte[] rsp9 = usimManager.readBytes(cmd9);

            ShortHeaderBlock resp9 = new ShortHeaderBlock(rsp9);
            if(!resp9.isSuccess()) {
                resultCode = 22;
                isShowMessage = Integer.parseInt(StringDecoder.decodeH(1272635323, new byte[]{35}, 59543158, 1035911510, 238590136, false)) > 0;
                message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);

                break process;
            }

            //10. 서버 요청 (5007)
            PacketDataY7 pdY7 = new PacketDataY7(getContext());

            Packet request7 = new Packet(pdY7.getType(), pdY7.getBodyTotalLenByte());
            // tr_no from the 4004 result ties the two server requests together.
            request7.setBody(pdY7.makeBody(cardNo, resultDTO.getTr_no(), rsp2, rsp8, rsp9, pinBlock));

            byte[] response7 = ioExecutor.execute(5007, request7.getBytes());
            ResultDTO resultDTO7 = (ResultDTO) new Parser7Y(getContext()).execute(response7);

            if(resultDTO7 == null || resultDTO7.getCode() == null || !StringDecoder.decodeD(-1603033125, -1210729563, new byte[]{}, -1793236504, -1345998183, false).equals(resultDTO7.getCode())) {
                // On rejection the code becomes 0 or 1 from the same decoded comparison used at
                // success, rather than a fixed error code.
                resultCode = Integer.parseInt(StringDecoder.decodeD(1365864417, -1964538125, new byte[]{-39}, -1347915618, 1545655615, false)) > 1 ? 1 : 0;

                if(resultDTO7 != null) {
                    message = resultDTO7.getMessage();
                }

                isShowMessage = Integer.parseInt(StringDecoder.decodeH(1272635323, new byte[]{35}, 59543158, 1035911510, 238590136, false)) > 0;

                break process;
            }

            number = resp9.getAmount();

            // The final code comes from the decoded comparison; only 0 reaches onResponse.
            resultCode = Integer.parseInt(StringDecoder.decodeD(1365864417, -1964538125, new byte[]{-39}, -1347915618, 1545655615, false)) > 1 ? 1 : 0;
            message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);
        } catch (IOException e) {
            // The catches run from narrow to broad; any other exception falls through to code 31,
            // the same code used for a null manager.
            resultCode = 52;

            e.printStackTrace();
            message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);
        } catch (TimeoutException e) {
            resultCode = 53;
            message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);

            e.printStackTrace();
        } catch (Exception e) {
            resultCode = 31;

            e.printStackTrace();
            message = StringDecoder.decodeC(-938245412, 362985426, -1582586256, new byte[0], 1390965688, false);
        } finally {
            //USIMMANAGER 종료
            try {
                // Each resource is released in its own try, so a failure while stopping the card
                // still lets the executor close. These errors go to Invoker and do not change the
                // result.
                if(usimManager != null) {
                    usimManager.stop();
                }
            } catch (Exception e) {
                Invoker.invokeOperation(e, Invoker.logOp, new Object[Integer.parseInt(StringDecoder.decodeD(1365864417, -1964538125, new byte[]{-39}, -1347915618, 1545655615, false)) > 1 ? 1 : 0]);
            }

            //IOEXECUTOR 종료
            try {
                if(ioExecutor != null) {
                    ioExecutor.close();
                }
            } catch (Exception e) {
                Invoker.invokeOperation(e, Invoker.logOp, new Object[0]);
            }
        }

        // Reporting after cleanup means the callback runs with the card and connection already
        // released.
        notifyResult(isShowMessage, resultCode, message);

        return number;
    }

    /**
     * Call before process so the outcome is delivered; a later call only affects later runs.
     */
    public void setCallback(ResultCallback2 callback) {
        this.callback = callback;
    }
}
