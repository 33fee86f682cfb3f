/*
 * Adds an MpaEnvironmentChangeResultType to the code and message inherited from MpaResult.
 */
package com.obsavan.vcms.mobile.result;

import com.obsavan.vcms.mobile.callback.type.MpaEnvironmentChangeResultType;

public interface MpaEnvironmentChangeResult extends MpaResult {
    MpaEnvironmentChangeResultType getResultType();
}
