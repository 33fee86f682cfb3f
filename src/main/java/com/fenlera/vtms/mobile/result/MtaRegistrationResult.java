package com.fenlera.vtms.mobile.result;

import com.fenlera.vtms.mobile.entity.MtaInfo;

/**
 * MTA 단말등록 요청 결과 인터페이스
 */
public interface MtaRegistrationResult extends MtaResult {
    /**
     * MTA 단말 정보
     *
     * @return MTA 단말정보
     */
    MtaInfo getMtaInfo();
}
