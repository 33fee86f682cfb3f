package unnamed;

/**
 * Reads the OTA server's answer into a HistoryInfo, at the offsets of the record the request was sent in
 * (ProfileRecord, as RequestBuilder fills it): the common fields (the answer's code in address, its message in
 * country), the second label 16 as history key, the USIM number's place (20) as device id, phone number 16, SIM
 * serial 12, the product count (3) at 123 and one 260-byte block per product (code 20, name 240), zip 4, country 300.
 */
public class FixedRecordReader extends AbstractDecodedBody {

    static final int ENTRY_BLOCK = 260;
    static final int ENTRY_CODE_LENGTH = 20;

    public FixedRecordReader(byte[] body) {
        super(body);
    }

    @Override
    public FormBean buildResponse() throws Exception {
        HistoryInfo info = new HistoryInfo();
        ByteRecordParser.readHeader(info, payload);
        info.setHistoryKey(ByteRecordParser.text(payload, 32, 16).trim());
        info.setDeviceId(ByteRecordParser.text(payload, 48, 20).trim());
        info.setPhoneNumber(ByteRecordParser.text(payload, 68, 16).trim());
        info.setSimSerial(ByteRecordParser.text(payload, 84, 12).trim());
        int entryCount = Integer.parseInt(ByteRecordParser.text(payload, 123, 3).trim());
        int offset = 126;
        for (int i = 0; i < entryCount; i++, offset += ENTRY_BLOCK) {
            HistoryEntry entry = new HistoryEntry();
            entry.prodCode = ByteRecordParser.text(payload, offset, ENTRY_CODE_LENGTH).trim();
            entry.prodName = ByteRecordParser.text(payload, offset + ENTRY_CODE_LENGTH, ENTRY_BLOCK - ENTRY_CODE_LENGTH).trim();
            info.getEntries().add(entry);
        }
        info.setZip(ByteRecordParser.text(payload, offset, 4));
        info.setCountry(ByteRecordParser.text(payload, offset + 4, 300));
        return info;
    }
}
