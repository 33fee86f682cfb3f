package unnamed;

import java.nio.charset.Charset;

/**
 * Reads the answer to the membership check (a FileRequestBuilder) from the answer's body: the common fields at the
 * offsets UsimDataLoader reads them (label 16, email 1, phone 3, count 3, url 7, address 1, city 1 characters), then
 * zip (4) and country (300) as the trailer that closes each answer. Text is EUC-KR, as ByteArrayUtil decodes it.
 */
public class ByteRecordParser extends AbstractDecodedBody {

    static final Charset EUC_KR = Charset.forName("EUC-KR");

    public ByteRecordParser(byte[] body) {
        super(body);
    }

    @Override
    public FormBean buildResponse() throws Exception {
        FileRequestBuilder dto = new FileRequestBuilder();
        int next = readHeader(dto, payload);
        dto.setZip(text(payload, next, 4));
        dto.setCountry(text(payload, next + 4, 300));
        return dto;
    }

    /** Reads the common fields into the answer; gives the offset after them. */
    static int readHeader(FormBean dto, byte[] payload) {
        dto.setLabel(text(payload, 0, 16));
        dto.setEmail(text(payload, 16, 1));
        dto.setPhone(text(payload, 17, 3));
        dto.setCount(Integer.parseInt(text(payload, 20, 3).trim()));
        dto.setUrl(text(payload, 23, 7));
        dto.setAddress(text(payload, 30, 1));
        dto.setCity(text(payload, 31, 1));
        return 32;
    }

    static String text(byte[] payload, int offset, int length) {
        return new String(payload, offset, length, EUC_KR);
    }
}
