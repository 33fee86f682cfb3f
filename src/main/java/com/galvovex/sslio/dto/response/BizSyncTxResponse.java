/*
 * Gson-mapped response with one boolean, createdNewTx, which stays false when the JSON omits it;
 * its getter uses a get prefix.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

public class BizSyncTxResponse extends BizBaseResponse {

    @SerializedName("createdNewTx")
    public boolean createdNewTx;

    public boolean getCreatedNewTx() {
        return createdNewTx;
    }

    public void setCreatedNewTx(boolean createdNewTx) {
        this.createdNewTx = createdNewTx;
    }
}
