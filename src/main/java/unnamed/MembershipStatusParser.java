package unnamed;

/**
 * The membership file record, as UsimDataLoader reads the server's answer and ExtendedRecordPacker packs it: the
 * common fields (the 3 characters at 17 the loader keeps as phone, the packer reads as type), then name (20, the
 * packer's street), description (12, its business number), extra (3, its code) and memo (512, its certificate: the
 * membership file, the message the issue request sends on), zip and country.
 */
public class MembershipStatusParser extends FormBean {

    public String name = "";
    public String description = "";
    public String extra = "";
    public String memo = "";

    public void setName(String name) { this.name = name; }

    public void setDescription(String description) { this.description = description; }

    public void setExtra(String extra) { this.extra = extra; }

    public void setMemo(String memo) { this.memo = memo; }

    public String getType() { return getPhone(); }

    public String getStreet() { return name; }

    public String getBusinessNo() { return description; }

    public String getCode() { return extra; }

    public String getCertificate() { return memo; }

    public String getMessage() { return memo; }
}
