package com.fenlera.service.listener;

/** Result of the live-check step with the server (an unfinished load settled or not). */
public interface OnLiveCheckStepListener {
    void onLiveCheckStepSuccess(int replyCode, String sequenceNumber, int balance, int amount, int payAmount, String message,
            String unLoadSequenceNumber);
    void onLiveCheckStepFail(int replyCode, String message);
}
