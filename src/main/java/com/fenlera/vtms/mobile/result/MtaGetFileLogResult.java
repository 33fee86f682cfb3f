package com.fenlera.vtms.mobile.result;

import java.io.File;

/**
 * 로그 업로드를 위한 파일 가져오기 결과 인터페이스
 */
public interface MtaGetFileLogResult extends MtaResult {
    /**
     * 로그 파일
     *
     * @return 로그 파일
     */
    File getFileLog();
}
