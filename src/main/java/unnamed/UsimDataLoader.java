/*
 * Turns a raw byte payload into a MembershipStatusParser by slicing it into fixed-width text
 * fields. buildResponse first logs a decoded prefix with the payload appended, driving a
 * StringBuilder through ReflectionHelper. It then logs the payload text produced by
 * ByteArrayUtil.decodeEucKr. Finally it fills each field of the result with new String over a byte
 * range, using a charset named by a decoded string. A failure inside the slicing block is logged
 * with its stack trace and rethrown unchanged.
 */
package unnamed;

public class UsimDataLoader extends AbstractDecodedBody {

    /**
     * Tag passed to every log call in buildResponse; the constructor always sets it to the empty
     * string.
     */
    public final String logTag;

    public UsimDataLoader(byte[] payload) {
        super(payload);
        logTag = "";
    }

    @Override
    public FormBean buildResponse() throws Exception {
        try {
            String tag = logTag;
            String firstText = StringDecoder.decodeText(new byte[]{}, -658328072, 60510748, false);
            // Argument array for the reflective append. Its length, and the index written on the
            // next statement, each come from a decoded string compared to a threshold, so each is
            // 0 or 1.
            Object[] firstPart = new Object[Integer.parseInt(
                    StringDecoder.decodeValue(2001741246, 1207371713, new byte[]{}, -1368122580, 1299054623, false)
            ) > 0 ? 1 : 0];
            firstPart[Integer.parseInt(
                    StringDecoder.decodeDigits(1479212448, 1692546727, 134001493, new byte[]{','}, false)
            ) > 1 ? 1 : 0] = firstText;
            // Appends firstText to a new builder through ReflectionHelper and keeps the returned
            // builder for the second append.
            StringBuilder nameBuilder = (StringBuilder) ReflectionHelper.invokeOperation(
                    new StringBuilder(),
                    ReflectionHelper.APPEND_METHOD_ID,
                    firstPart
            );

            Object[] bytesPart = new Object[Integer.parseInt(
                    StringDecoder.decodeValue(2001741246, 1207371713, new byte[]{}, -1368122580, 1299054623, false)
            ) > 0 ? 1 : 0];
            bytesPart[Integer.parseInt(
                    StringDecoder.decodeDigits(1479212448, 1692546727, 134001493, new byte[]{','}, false)
            ) > 1 ? 1 : 0] = payload;
            // Second append adds the raw payload array to the builder produced by the first
            // append.
            StringBuilder bytesBuilder = (StringBuilder) ReflectionHelper.invokeOperation(
                    nameBuilder,
                    ReflectionHelper.APPEND_BYTES_METHOD_ID,
                    bytesPart
            );

            Object[] emptyToString = new Object[Integer.parseInt(
                    StringDecoder.decodeDigits(1479212448, 1692546727, 134001493, new byte[]{','}, false)
            ) > 1 ? 1 : 0];
            // Logs the builder's text, read through the reflective toString call with an argument
            // array of length 0 or 1.
            LogUtil.write(
                    tag,
                    (String) ReflectionHelper.invokeOperation(
                            bytesBuilder,
                            ReflectionHelper.TO_STRING_METHOD_ID,
                            emptyToString
                    )
            );

            MembershipStatusParser dto = new MembershipStatusParser();
            // Start of the record in payload, 0 or 1 from a decoded comparison. Every field start
            // below is relative to it, so 1 skips a leading byte.
            int offset = Integer.parseInt(
                    StringDecoder.decodeDigits(1479212448, 1692546727, 134001493, new byte[]{','}, false)
            ) > 1 ? 1 : 0;

            try {
                String prefix = StringDecoder.decodeText(new byte[]{}, -2127974714, 194725779, false);
                // Uses the same start expression as offset, with payload.length as the bound; the
                // result only feeds the log line, and the fields are read separately below.
                String encoded = ByteArrayUtil.decodeEucKr(
                        payload,
                        Integer.parseInt(
                                StringDecoder.decodeDigits(1479212448, 1692546727, 134001493, new byte[]{','}, false)
                        ) > 1 ? 1 : 0,
                        payload.length
                );

                String decodedName = encoded;

                LogUtil.write(logTag, prefix + decodedName);

                // Charset name used by every field read below. An unknown name makes new String
                // throw UnsupportedEncodingException, which the catch below logs and rethrows.
                String enc = StringDecoder.decodeValue(-1490114131, -458527883, new byte[]{}, -1292917956, -2117677155, false);

                // Field starts are fixed, but the widths of email, phone and count come from
                // decoded comparisons. The fixed starts 16, 17, 20 and 23 leave room for widths of
                // exactly 1, 3 and 3.
                dto.setLabel(new String(payload, offset + 0, 16, enc));
                dto.setEmail(new String(payload, offset + 16, Integer.parseInt(StringDecoder.decodeValue(2001741246, 1207371713, new byte[]{}, -1368122580, 1299054623, false)) > 0 ? 1 : 0, enc));
                dto.setPhone(new String(payload, offset + 17, Integer.parseInt(StringDecoder.decodeValue(3806179, 1296312389, new byte[]{}, -901785128, -1582156393, false)) > 4 ? 4 : 3, enc));
                // Count is parsed as an int from its text; padding spaces or non-digits make
                // Integer.parseInt throw NumberFormatException.
                dto.setCount(Integer.parseInt(new String(payload, offset + 20, Integer.parseInt(StringDecoder.decodeValue(3806179, 1296312389, new byte[]{}, -901785128, -1582156393, false)) > 2 ? 3 : 2, enc)));
                dto.setUrl(new String(payload, offset + 23, 7, enc));
                dto.setAddress(new String(payload, offset + 30, 1, enc));
                dto.setCity(new String(payload, offset + 31, 1, enc));
                dto.setName(new String(payload, offset + 32, 20, enc));
                dto.setDescription(new String(payload, offset + 52, 12, enc));
                dto.setExtra(new String(payload, offset + 64, 3, enc));
                dto.setMemo(new String(payload, offset + 67, 512, enc));
                dto.setZip(new String(payload, offset + 579, 4, enc));
                // The last field ends at offset + 583 + 300 = offset + 883. The payload must hold
                // at least that many bytes, or new String throws IndexOutOfBoundsException.
                dto.setCountry(new String(payload, offset + 583, 300, enc));

                return dto;
            } catch (Exception e) {
                Object[] stackPart = new Object[1];
                Object[] args = {};
                StringBuilder sb = (StringBuilder) ReflectionHelper.invokeOperation(
                        new StringBuilder(),
                        ReflectionHelper.APPEND_METHOD_ID,
                        args
                );
                // The stack trace text from LogUtil is appended to the builder and then logged
                // with print rather than write.
                stackPart[0] = LogUtil.stackTraceOf(e);
                sb = (StringBuilder) ReflectionHelper.invokeOperation(
                        sb,
                        ReflectionHelper.APPEND_METHOD_ID,
                        stackPart
                );

                LogUtil.print(logTag, (String) ReflectionHelper.invokeOperation(sb, ReflectionHelper.TO_STRING_METHOD_ID, new Object[0]));
                // Rethrows the original exception after logging, so the caller still sees the
                // failure.
                throw e;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the one rethrown above, leaves unchanged through
            // sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
