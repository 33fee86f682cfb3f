package com.fenlera.constants;

/**
 * @desc : 다음 지도 API
 */

public interface DaumMapKeyConstants {

    String daumEmpty1 = "";
    String daumEmpty2 = "";
    String daumEmpty3 = "";
    String daumEmpty4 = "";
}
