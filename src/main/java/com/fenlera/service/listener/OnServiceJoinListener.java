package com.fenlera.service.listener;

import com.fenlera.dto.ServiceJoinData;

/** Result of the service-join inquiry. */
public interface OnServiceJoinListener {
    void onServiceJoinSuccess(String replyCode, ServiceJoinData serviceJoinData);
    void onServiceJoinFail(String replyCode, String replyMessage);
}
