/*
 * Gson fills a message, a code and a list of MlcpInfo entries from the rspMsg, rspCd and mlcpList
 * keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CardListResponse {
    @SerializedName("rspMsg")
    public String message;

    @SerializedName("rspCd")
    public String code;

    @SerializedName("mlcpList")
    public List<MlcpInfo> mlcpList = Collections.emptyList();
}
