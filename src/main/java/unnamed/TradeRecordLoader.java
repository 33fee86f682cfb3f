/*
 * Reads trade records from a card channel and reports them through TradeResultCallback on the main
 * thread. process opens the channel and reads a probe block, which ResponseHeader2 checks. It then
 * reads a short header for the record count and the raw records through parser. When records exist
 * it packs them into buffer, hex-encodes each into names, sends names in a TRDR0003Instance
 * request and returns at once, leaving connectionListener to finish. Every other path sets
 * resultState and resultMessage and posts directly. postResult carries those two fields to
 * uiHandler and stops the channel, and the handler reads the remaining fields when it delivers.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0003Instance;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *  Reads records from the card channel, executes the TRDR0003 API request
 *  and posts the result to the main thread.
 */

public class TradeRecordLoader extends ContextTask {
    
    /**
     * process passes the same StringDecoder call as its first trace argument instead of reading
     * tag.
     */
    public final String tag = StringDecoder.decodeA(332746121, 1489438652, 
        new byte[] {}, 1348761979, -497462385, false);
    
    /**
     * buffer stays null unless at least one record is read, and the success callback receives it
     * as it stands.
     */
    public byte[] buffer;
    public String responseCode = StringDecoder.decodeB(1876000293, new byte[] {}, 147979967, false);
    public String responseType = StringDecoder.decodeB(1876000293, new byte[] {}, 147979967, false);
    public int recordCount = 0;
    public UsimManager channel = null;
    /**
     * The starting value 10 never reaches the handler, because every path of process and both
     * listener methods assign resultState before posting.
     */
    public int resultState = 10;
    public String resultMessage = StringDecoder.decodeB(1876000293, new byte[] {}, 147979967, false);
    public String[] names = null;
    public ArrayList<ResultTRDR0003RowDTO> rows = null;
    public String authId = null;
    public String authPass = null;
    
    /**
     * When callback is null the handler drops every result silently.
     */
    public TradeResultCallback callback;
    
    /**
     * Both listener methods end in postResult. That is the only delivery for the request path,
     * because process returns before its own post.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST type, String code, String message) {
            // resultState becomes 0 or 1 depending on a comparison on a StringDecoder result; the
            // handler treats only 0 as success.
            resultState = Integer.parseInt(StringDecoder.decodeA(-416946028, 658082809, 
                new byte[] {}, -487926555, -97741802, false)) > 1 ? 1 : 0;
            StringBuilder builder = new StringBuilder();
            // resultMessage is built by passing a decoded prefix and then the server message
            // through RuntimeDispatcher APPEND_STRING_ID calls and taking the TO_STRING_ID result.
            String prefix = StringDecoder.decodeE(
                new byte[] {}, 1381989872, 109344394, -1549797192, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(
                new byte[] { 78, }, 1740090386, -1634757763, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeA(-416946028, 658082809, 
                new byte[] {}, -487926555, -97741802, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) RuntimeDispatcher.dispatchCall(builder, 
                RuntimeDispatcher.APPEND_STRING_ID, prefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(
                new byte[] { 78, }, 1740090386, -1634757763, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeA(-416946028, 658082809, 
                new byte[] {}, -487926555, -97741802, false)) > 1 ? 1 : 0] = message;
            builder = (StringBuilder) RuntimeDispatcher.dispatchCall(builder, 
                RuntimeDispatcher.APPEND_STRING_ID, messageArgs);
            resultMessage = (String) RuntimeDispatcher.dispatchCall(builder, 
                RuntimeDispatcher.TO_STRING_ID, 
                new Object[Integer.parseInt(StringDecoder.decodeA(-416946028, 658082809, 
                new byte[] {}, -487926555, -97741802, false)) <= 1 ? 0 : 1]);
            postResult(resultState, resultMessage);
        }

        @Override
        public void onConnectionSuccess(String responseType, ResponseDTO response) {
            // The cast throws ClassCastException if the response is not a TRDR0003ResponseDTO;
            // rows is then replaced by the response's row list.
            TRDR0003ResponseDTO data = (TRDR0003ResponseDTO) response;
            rows = data.getResponse().getRspDta();
            resultState = Integer.parseInt(StringDecoder.decodeA(-416946028, 658082809, 
                new byte[] {}, -487926555, -97741802, false)) > 1 ? 1 : 0;
            resultMessage = StringDecoder.decodeC(-1114042624, 2112435689, 
                265646643, new byte[] {}, -766679181, false);
            postResult(resultState, resultMessage);
        }
    };
    
    /**
     * Bound to the main looper, so callback methods run on the main thread. Only arg1 and obj
     * travel in the message; responseCode, responseType, recordCount, rows and buffer are read
     * from the fields when the message is handled.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int code = msg.arg1;
            String message = (String) msg.obj;
            if (callback != null) {
                if (code == 0) {
                    callback.onResult(responseCode, responseType, recordCount, rows, buffer);
                } else {
                    // For a non-zero code, the first onError argument is the code followed by a
                    // decoded suffix, built through RuntimeDispatcher, and the second is the
                    // message text.
                    StringBuilder builder = new StringBuilder();
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeF(651555624, 
                        -361693405, 1384593461, new byte[] {}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeE(new byte[] {}, -1452443480, 
                        -2125158770, -2039342951, false)) > 1 ? 1 : 0] = code;
                    builder = (StringBuilder) RuntimeDispatcher.dispatchCall(builder, 
                        RuntimeDispatcher.APPEND_INT_ID, codeArgs);
                    String suffix = StringDecoder.decodeA(1895333126, 
                        -1228131147, new byte[] {}, 1560608963, 67330322, false);
                    Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeF(651555624, 
                        -361693405, 1384593461, new byte[] {}, false)) > 0 ? 1 : 0];
                    suffixArgs[Integer.parseInt(StringDecoder.decodeE(new byte[] {}, -1452443480, 
                        -2125158770, -2039342951, false)) > 1 ? 1 : 0] = suffix;
                    builder = (StringBuilder) RuntimeDispatcher.dispatchCall(builder, 
                        RuntimeDispatcher.APPEND_STRING_ID, suffixArgs);
                    callback.onError((String) RuntimeDispatcher.dispatchCall(builder, 
                        RuntimeDispatcher.TO_STRING_ID, 
                        new Object[Integer.parseInt(StringDecoder.decodeE(new byte[] {}, -1452443480, 
                        -2125158770, -2039342951, false)) <= 1 ? 0 : 1]), message);
                }
            }
        }
    };
    
    /**
     * parser supplies the probe block size, the short header and the raw record list, all read
     * from the channel passed to process.
     */
    public StorageReader parser = new StorageReader();

    /**
     * Creates a loader with a result callback.
     */
    public TradeRecordLoader(Context context, TradeResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Sends the current result to the UI handler and stops the channel.
     */
    private void postResult(int state, String message) {

        // msg takes arg1 and obj from the resultState and resultMessage fields, not from the state
        // and message parameters, so callers must assign the fields first.
        Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.MESSAGE_OBTAIN_ID, 
                new Object[Integer.parseInt(StringDecoder.decodeG(391553912, -832471733, 353576125, 
                -1825564027, new byte[] { -87, }, false)) > 1 ? 1 : 0]);
        msg.arg1 = resultState;
        msg.obj = resultMessage;

        Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decodeH(-631336359, new byte[] { 90, }, 
                -921055763, -719073805, 232643535, false)) > 0 ? 1 : 0];
        postArgs[Integer.parseInt(StringDecoder.decodeG(391553912, -832471733, 353576125, 
                -1825564027, new byte[] { -87, }, false)) > 1 ? 1 : 0] = msg;
        ((Boolean) ApiCallDispatcher2.dispatchCall(uiHandler, ApiCallDispatcher2.POST_MESSAGE_ID, postArgs))
                .booleanValue();
                
        // The message is posted before the channel is stopped, and a failure in stop is only
        // logged, so the result still reaches the handler.
        try {
            if (channel != null) {
                channel.stop();
            }
        } catch (Exception ex) {
            RuntimeDispatcher.dispatchCall(ex, RuntimeDispatcher.LOG_EXCEPTION_ID, 
                new Object[Integer.parseInt(StringDecoder.decodeG(391553912, 
                -832471733, 353576125, -1825564027, new byte[] { -87, }, false)) <= 1 ? 0 : 1]);
        }
    }

    /**
     * The credentials are read when process creates the TRDR0003Instance, so they must be set
     * before process runs; otherwise null is passed.
     */
    public void setAuth(String id, String pass) {
        authId = id;
        authPass = pass;
    }
    
    /**
     * Reads the card records and executes the TRDR0003 API call with them.
     */
    @Override
    public int process(UsimManager channel, int type) {
        TraceLogger.trace(StringDecoder.decodeA(332746121, 1489438652, 
                        new byte[] {}, 1348761979, -497462385, false),
                StringDecoder.decodeF(671777212, -973375029, -686225255, 
                        new byte[] {}, false));
        // Stored before the null check so that postResult, including the later call from the
        // listener, stops this same channel.
        this.channel = channel;
        if (channel == null) {
            resultState = 31;
            resultMessage = StringDecoder.decodeB(1876000293, new byte[] {}, 
                    147979967, false);
        } else {
            try {
                channel.open();
                int size = channel.getSize();
                // A size of 0 still goes on to the probe read; only a negative size yields state
                // 32.
                if (size >= 0) {
                    byte[] blockSize = parser.getBlockSize();
                    byte probe[] = channel.read(blockSize);
                    ResponseHeader2 cardHeader = new ResponseHeader2(probe);
                    // A header that fails isSuccess yields state 21 without reading the short
                    // header or the records.
                    if (cardHeader.isSuccess()) {
                        responseCode = cardHeader.getAccountNumber();
                        responseType = cardHeader.getResponseType();
                        ShortHeaderBlock shortHeader = parser.readHeader(channel);
                        if (shortHeader.isStatusOk()) {
                            recordCount = shortHeader.getNumber();
                        } else {
                            // Both outcomes of the comparison give a negative count, marking an
                            // unreadable short header while the records are still read.
                            recordCount = Integer.parseInt(StringDecoder.decodeG(-845519336, 
                                -296796535, -35924146, 818880131, new byte[] { 14, 
                                    91, }, false)) > -2 ? -1 : -2;
                        }
                        ArrayList<byte[]> rawRows = (ArrayList<byte[]>) 
                                parser.readRecords(channel);
                        // names is sized to the number of records actually read, which can differ
                        // from the recordCount taken from the short header.
                        names = new String[rawRows.size()];
                        if (rawRows.size() > 0) {
                            // 1080 bytes fit 20 slices of 54 from offset 0. Copying past the end,
                            // or from a row too short for 54 bytes, throws inside the loop and
                            // ends in the catch as state 31.
                            buffer = new byte[1080];
                            Arrays.fill(buffer, Integer.parseInt(StringDecoder.decodeG(391553912, 
                                -832471733, 353576125, -1825564027, new byte[] { 
                                    -87, }, false)) > 1 ? (byte) 1 : (byte) 0);
                            char[] hexChars;
                            byte[] row;
                            int offset = Integer.parseInt(StringDecoder.decodeG(391553912, 
                                -832471733, 353576125, -1825564027, new byte[] { 
                                    -87, }, false)) > 1 ? 1 : 0;
                            
                            for (int i = Integer.parseInt(StringDecoder.decodeG(391553912, 
                                -832471733, 353576125, -1825564027, new byte[] { 
                                    -87, }, false)) > 1 ? 1 : 0; 
                                i < rawRows.size(); i++) {
                                row = rawRows.get(i);
                                System.arraycopy(row, 
                                    Integer.parseInt(StringDecoder.decodeG(391553912, 
                                    -832471733, 353576125, -1825564027, new byte[] { 
                                        -87, }, false)) > 1 ? 1 : 0, 
                                    buffer, offset, 54);
                                offset += 54;
                                // names gets the hex text of the whole row, while buffer keeps
                                // only a 54-byte slice of it.
                                hexChars = ByteArrayUtil.toHexUpper(row).toCharArray();
                                names[i] = new String(hexChars);
                            }
                            
                            // process returns here without calling postResult, so the single post
                            // comes from connectionListener once the request completes.
                            new TRDR0003Instance(getContext(),
                                    authId, authPass, connectionListener)
                                    .execute(names);
                            // The result is posted by the connection listener.
                            return recordCount;
                        } else {
                            // With no records, rows becomes an empty list, so the success callback
                            // gets an empty list together with a null buffer.
                            rows = new ArrayList<>();
                            resultState = Integer.parseInt(StringDecoder.decodeG(391553912, 
                                -832471733, 353576125, -1825564027, new byte[] { 
                                    -87, }, false)) > 1 ? 1 : 0;
                            resultMessage = StringDecoder.decodeB(1876000293, new byte[] {}, 
                                    147979967, false);
                        }
                    } else {
                        resultState = 21;
                        resultMessage = StringDecoder.decodeB(1876000293, new byte[] {}, 
                                147979967, false);
                    }
                } else {
                    resultState = 32;
                    resultMessage = StringDecoder.decodeB(1876000293, new byte[] {}, 
                            147979967, false);
                }
            } catch (Exception ex) {
                // Any exception from open, the reads, header parsing or the copy loop is logged
                // through RuntimeDispatcher and reported as state 31.
                RuntimeDispatcher.dispatchCall(ex, RuntimeDispatcher.LOG_EXCEPTION_ID, 
                    new Object[Integer.parseInt(StringDecoder.decodeG(391553912, 
                    -832471733, 353576125, -1825564027, new byte[] { -87, }, 
                    false)) <= 1 ? 0 : 1]);
                resultState = 31;
                resultMessage = StringDecoder.decodeB(1876000293, new byte[] {}, 
                        147979967, false);
            }
        }
        // The shared post for every path that did not start a request.
        postResult(resultState, resultMessage);
        // The returned count is 0 unless a short header was read, and negative if that header
        // failed its status check.
        return recordCount;
    }
}
