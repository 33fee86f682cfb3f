package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 *  Holds the member management number and the private key number.
 */
public class MemberKeyInfo {

    @SerializedName("mbrMngNo")
    public String memberNo;

    @SerializedName("privateKeyNo")
    public String privateKeyNo;

    public MemberKeyInfo(String memberNo, String privateKeyNo) {
        this.memberNo = memberNo;
        this.privateKeyNo = privateKeyNo;
    }
}
