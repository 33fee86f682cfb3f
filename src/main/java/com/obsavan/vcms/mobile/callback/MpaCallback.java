/*
 * Generic callback that receives a result object on either success or failure.
 */
package com.obsavan.vcms.mobile.callback;

import com.obsavan.vcms.mobile.result.MpaResult;

public interface MpaCallback<T extends MpaResult> {
    void success(T result);

    void failure(T result);
}
