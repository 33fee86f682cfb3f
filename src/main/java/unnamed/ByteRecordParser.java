package unnamed;

import java.nio.charset.Charset;

/**
 * Reads the answer to the membership check into a FileRequestBuilder, at the offsets FixedRecordPacker writes the
 * record: the common fields (label 16, email 1, type 3, count 3, url 7, address 1, city 1), phone 16, street 20,
 * key 16, business number 12, code 3, flags 2 and 2, memo 30, second phone 10, image 200, zip 4, country 300.
 * Text is EUC-KR, as ByteArrayUtil decodes it.
 */
public class ByteRecordParser extends AbstractDecodedBody {

    static final Charset EUC_KR = Charset.forName("EUC-KR");

    public ByteRecordParser(byte[] body) {
        super(body);
    }

    @Override
    public FormBean buildResponse() throws Exception {
        FileRequestBuilder dto = new FileRequestBuilder();
        readHeader(dto, payload);
        dto.type = text(payload, 17, 3);
        dto.setPhone(text(payload, 32, 16));
        dto.street = text(payload, 48, 20);
        dto.key = text(payload, 68, 16);
        dto.businessNo = text(payload, 84, 12);
        dto.code = text(payload, 96, 3);
        dto.flag = text(payload, 99, 2);
        dto.flag2 = text(payload, 101, 2);
        dto.memo = text(payload, 103, 30);
        dto.phone2 = text(payload, 133, 10);
        dto.image = text(payload, 143, 200);
        dto.setZip(text(payload, 343, 4));
        dto.setCountry(text(payload, 347, 300));
        return dto;
    }

    /** Reads the fields every record starts with (the 3 characters at 17 as phone, as UsimDataLoader keeps them). */
    static void readHeader(FormBean dto, byte[] payload) {
        dto.setLabel(text(payload, 0, 16));
        dto.setEmail(text(payload, 16, 1));
        dto.setPhone(text(payload, 17, 3));
        dto.setCount(Integer.parseInt(text(payload, 20, 3).trim()));
        dto.setUrl(text(payload, 23, 7));
        dto.setAddress(text(payload, 30, 1));
        dto.setCity(text(payload, 31, 1));
    }

    static String text(byte[] payload, int offset, int length) {
        return new String(payload, offset, length, EUC_KR);
    }
}
