/*
 * Gson maps the rspCd and rspMsg JSON fields onto these two strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("rspCd")
    public String responseCode;
    @SerializedName("rspMsg")
    public String msg;
}
