/*
 * Extracts a response body from a fixed-layout byte message when the object is built. An
 * 8-character decimal length field at offset 406 is parsed and checked against the bytes after
 * offset 414, and that many bytes are copied into payload. Subclasses turn the payload into a
 * FormBean through buildResponse.
 */
package unnamed;

public abstract class AbstractDecodedBody implements Constants {

    public byte[] payload;
    public final String logTag = "";

    public AbstractDecodedBody(byte[] body) {
        payload = decodeBytes(body);
    }

    private byte[] decodeBytes(byte[] bytes) {
        byte[] decodedBytes = null;
        Logger.debug(logTag, new StringBuilder().append(StringDecoder.decodeValue(-2113451408, 124756928, new byte[]{}, false)).append(new String(bytes)).toString());
        // A length field that fails to parse comes back as 0, so such a message yields an empty
        // payload rather than an exception.
        int bodyLength = readLength(bytes);
        Logger.debug(logTag, new StringBuilder().append(StringDecoder.decodeCount(280473074, new byte[]{}, 1612992120, 2009155299, false)).append(bodyLength).toString());
        // Rejects negative lengths and lengths longer than what follows offset 414; for a 420-byte
        // message the length may be at most 6.
        if (bodyLength < 0 || bytes.length < 414 || bodyLength > bytes.length - 414) {
            throw new IllegalArgumentException(new StringBuilder().append("body length out of range: ").append(bodyLength).toString());
        }
        decodedBytes = new byte[bodyLength];
        Logger.debug(logTag, new StringBuilder().append(bodyLength).toString());
        // the body follows the 8-byte length field at offset 406
        System.arraycopy(bytes, 414, decodedBytes, 0, bodyLength);
        Logger.debug(logTag, new StringBuilder().append(decodedBytes).toString());
        return decodedBytes;
    }

    private int readLength(byte[] bytes) {
        int returnValue = 0;

        try {
            // Surrounding spaces are trimmed, so a field of six spaces followed by "12" parses to
            // 12.
            returnValue = Integer.parseInt(new String(bytes, 406, 8).trim());
        } catch (NumberFormatException e) {
            Logger.error(logTag, new StringBuilder().append(StringDecoder.decodeKey(-1464118245, 1550490047, -1115165473, 573366030, new byte[]{}, false)).append(Logger.stackTraceOf(e)).toString());
        }

        return returnValue;
    }

    /**
     * <pre>
     * 추상메소드 (상속객체에서 해당내용을 구현)
     * </pre>
     */
    public abstract FormBean buildResponse() throws Exception;
}
