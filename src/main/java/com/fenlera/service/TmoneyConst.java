package com.fenlera.service;

/**
 * What a T-money card read tells a handler (Message.what): the card's information (obj: a TmoneyInfo), or a failure
 * (arg1: its code, obj: its message) of the card service, of a further step, or of an old card state.
 */
public interface TmoneyConst {
    int MESSAGE_ON_INFO = 0;
    int MESSAGE_ON_SVC_ERROR = -1;
    int MESSAGE_ON_ADDITIONAL_ERROR = -2;
    int MESSAGE_ON_ERROR_OLD_TS_FALSE = -3;
}
