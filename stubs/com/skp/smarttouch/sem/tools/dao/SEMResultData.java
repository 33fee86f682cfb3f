// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the answer to a request
// (its kind, result and data); the last answer given stays readable through getInstance().
package com.skp.smarttouch.sem.tools.dao;

import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;

public class SEMResultData {
    private static SEMResultData last;

    private final APITypeCode type;
    private final APIResultCode resultCode;
    private final Object data;

    public SEMResultData(APITypeCode type, APIResultCode resultCode, Object data) {
        this.type = type;
        this.resultCode = resultCode;
        this.data = data;
        last = this;
    }

    public static SEMResultData getInstance() {
        return last;
    }

    public APITypeCode getType() {
        return type;
    }

    public APIResultCode getResultCode() {
        return resultCode;
    }

    public Object getData() {
        return data;
    }
}
