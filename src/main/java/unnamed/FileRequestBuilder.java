package unnamed;

/**
 * The membership check record, as FixedRecordPacker packs it and ByteRecordParser reads the server's answer: the
 * common fields, then phone (16), street (20), key (16), business number (12), code (3), two flags (2 each),
 * memo (30), second phone (10), image (200), zip and country. The answer's code is in address.
 */
public class FileRequestBuilder extends FormBean {

    public String type = "";
    public String street = "";
    public String key = "";
    public String businessNo = "";
    public String code = "";
    public String flag = "";
    public String flag2 = "";
    public String memo = "";
    public String phone2 = "";
    public String image = "";

    public String getType() { return type; }

    public String getStreet() { return street; }

    public String getKey() { return key; }

    public String getBusinessNo() { return businessNo; }

    public String getCode() { return code; }

    public String getFlag() { return flag; }

    public String getFlag2() { return flag2; }

    public String getMemo() { return memo; }

    public String getPhone2() { return phone2; }

    public String getImage() { return image; }
}
