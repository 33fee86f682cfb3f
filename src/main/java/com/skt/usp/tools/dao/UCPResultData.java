package com.skt.usp.tools.dao;

import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;

/**
 * The answer to a UCP request: its kind, result and data.
 */
public class UCPResultData extends AbstractDao {
    private APITypeCode type;
    private APIResultCode resultCode;
    private Object data;

    public static UCPResultData getInstance() {
        return new UCPResultData();
    }

    public APITypeCode getType() {
        return type;
    }

    public void setType(APITypeCode type) {
        this.type = type;
    }

    public APIResultCode getResultCode() {
        return resultCode;
    }

    public void setResultCode(APIResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
