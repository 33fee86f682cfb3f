/*
 * Delivers a result of type T on failure or on success; the success handler may throw IOException.
 */
package com.fenlera.vtms.mobile.callback;

import com.fenlera.vtms.mobile.result.MtaResult;

import java.io.IOException;

public interface MtaCallback<T extends MtaResult> {

    void failure(T e);

    void success(T e) throws IOException;

}
