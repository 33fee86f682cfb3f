package unnamed;

/**
 * Reads the answer to the membership issue request into an EsimProfile, at the offsets ProfileRecord writes the
 * record: the common fields, label2 16, msisdn 20, serial 16, imsi 12, SIM type 3, operator 4, country2 4, iccid 12,
 * carrier 4, the item count (3) and the item list in 260-byte blocks, zip 4, country 300. The list's separators
 * are hidden strings in ProfileRecord, so the list comes back as one item, its text the list.
 */
public class MembershipResponseParser extends AbstractDecodedBody {

    static final int ITEM_BLOCK = 260;

    public MembershipResponseParser(byte[] body) {
        super(body);
    }

    @Override
    public FormBean buildResponse() throws Exception {
        EsimProfile profile = new EsimProfile();
        ByteRecordParser.readHeader(profile, payload);
        profile.setLabel2(ByteRecordParser.text(payload, 32, 16));
        profile.setMsisdn(ByteRecordParser.text(payload, 48, 20));
        profile.setSerial(ByteRecordParser.text(payload, 68, 16));
        profile.setImsi(ByteRecordParser.text(payload, 84, 12));
        profile.setSimType(ByteRecordParser.text(payload, 96, 3));
        profile.setOperator(ByteRecordParser.text(payload, 99, 4));
        profile.setCountry2(ByteRecordParser.text(payload, 103, 4));
        profile.setIccid(ByteRecordParser.text(payload, 107, 12));
        profile.setCarrier(ByteRecordParser.text(payload, 119, 4));
        int listSize = Integer.parseInt(ByteRecordParser.text(payload, 123, 3).trim()) * ITEM_BLOCK;
        String list = ByteRecordParser.text(payload, 126, listSize).trim();
        if (!list.isEmpty()) {
            profile.addItem(new MessageArgs(list));
        }
        profile.setZip(ByteRecordParser.text(payload, 126 + listSize, 4));
        profile.setCountry(ByteRecordParser.text(payload, 130 + listSize, 300));
        return profile;
    }
}
