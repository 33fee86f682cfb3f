/*
 * Registration outcome that pairs the shared code and message from MtaResultImpl with optional
 * registration details.
 */
package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.entity.MtaInfo;
import com.fenlera.vtms.mobile.result.MtaRegistrationResult;

public class MtaRegistrationResultImpl extends MtaResultImpl implements MtaRegistrationResult {
    private MtaInfo mtaInfo;

    /**
     * Without registration details, so getMtaInfo returns null.
     */
    public MtaRegistrationResultImpl(int resultCode, String resultMessage) {
        super(resultCode, resultMessage);
        this.resultCode = resultCode;
    }

    @Override
    public MtaInfo getMtaInfo() {
        return mtaInfo;
    }

    public MtaRegistrationResultImpl(int resultCode, String resultMessage, MtaInfo mtaInfo) {
        super(resultCode, resultMessage);
        this.resultCode = resultCode;
        this.mtaInfo = mtaInfo;
    }
}
