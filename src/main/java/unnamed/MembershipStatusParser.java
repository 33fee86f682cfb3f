package unnamed;

/**
 * The answer to the membership file query, as UsimDataLoader reads it: the common fields, then the member's name,
 * description, extra code and the file data (memo), which is the message the membership request sends on.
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

    public String getMessage() { return memo; }
}
