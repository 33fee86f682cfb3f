/*
 * Carries three string fields for a request body; Gson serializes them under JSON keys equal to
 * the field names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MlcpRequestInfo {
    @SerializedName("mbrMngNo")
    public String mbrMngNo;
    @SerializedName("mlcpPubNo")
    public String mlcpPubNo;
    @SerializedName("adptPltfDvsCd")
    public String adptPltfDvsCd;    // 적용플랫폼구분코드

    public MlcpRequestInfo(String mbrMngNo, String mlcpPubNo, String adptPltfDvsCd) {
        this.mbrMngNo = mbrMngNo;
        this.mlcpPubNo = mlcpPubNo;
        this.adptPltfDvsCd = adptPltfDvsCd;
    }
}
