/*
 * JSON payload for one item: Gson maps each serialized key onto the field below, with every value
 * kept as a String.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MlcpInfo {
    @SerializedName("mlcpNm")
    public String mlcpName;

    @SerializedName("mlcpPubNo")
    public String mlcpPublicNo;

    @SerializedName("mlcpAmt")
    public String mlcpAmount;

    @SerializedName("mlcpExptDt")
    public String mlcpExpiryDate;

    @SerializedName("useYn")
    public String useFlag;
}
