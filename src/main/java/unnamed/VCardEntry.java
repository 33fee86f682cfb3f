package unnamed;

public class VCardEntry {
    public final String prefix;
    public final SdkConstants.VCARD_CD cardType;
    public final String name;

    public final long id;
    public final String suffix;

    public VCardEntry(String name, long id, SdkConstants.VCARD_CD cardType) {
        this.prefix = StringDecoder.decodeLiteral(-1903768305, new byte[0], 2007567070, -1390001746, false);
        this.cardType = cardType;
        this.name = name;
        this.id = id;
        this.suffix = StringDecoder.decodeLiteral(-1903768305, new byte[0], 2007567070, -1390001746, false);
    }

    public VCardEntry(String prefix, String name, String idText, String suffix, SdkConstants.VCARD_CD cardType) {
        this.prefix = prefix;
        this.cardType = cardType;
        this.name = name;
        this.id = Long.parseLong(idText);
        this.suffix = suffix;
    }
}
