package unnamed;

import java.util.Arrays;

/**
 * Reads the answer to the membership issue request into an EsimProfile: the common fields as ByteRecordParser reads
 * them, then the profile's fields in the order RequestFactory writes them (member id, token, USIM, key, random,
 * OS type, API version, family code, the two account codes), its items, zip and country, joined by PIPE_SEPARATOR;
 * the items written as RequestFactory writes them.
 */
public class MembershipResponseParser extends AbstractDecodedBody {

    public MembershipResponseParser(byte[] body) {
        super(body);
    }

    @Override
    public FormBean buildResponse() throws Exception {
        EsimProfile profile = new EsimProfile();
        int next = ByteRecordParser.readHeader(profile, payload);
        String[] fields = ByteRecordParser.text(payload, next, payload.length - next).split("\\" + PIPE_SEPARATOR, -1);
        profile.setLabel(fields[0]);
        profile.setLabel2(fields[1]);
        profile.setMsisdn(fields[2]);
        profile.setSerial(fields[3]);
        profile.setImsi(fields[4]);
        profile.setSimType(fields[5]);
        profile.setOperator(fields[6]);
        profile.setCountry2(fields[7]);
        profile.setIccid(fields[8]);
        profile.setCarrier(fields[9]);
        if (!fields[10].isEmpty()) {
            for (String item : fields[10].split(SEMICOLON_SEPARATOR)) {
                String[] parts = item.split("\\" + CARET_SEPARATOR, -1);
                profile.addItem(new MessageArgs(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
            }
        }
        profile.setZip(fields[11]);
        profile.setCountry(fields[12]);
        return profile;
    }
}
