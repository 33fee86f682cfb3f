package com.skt.usp.tools.network;

import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;

/**
 * A request run for a UCP component; it ends by telling its listener the result.
 */
public abstract class AbstractWorker {

    public interface OnWorkerListener {
        void onTerminateFromWorker(APITypeCode api, APIResultCode result, Object resultData);
    }
}
