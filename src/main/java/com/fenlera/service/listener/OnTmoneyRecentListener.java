package com.fenlera.service.listener;

import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;

/** Result of reading the card's latest purse and transaction records. */
public interface OnTmoneyRecentListener {
    void onTmoneyRecentSuccess(String cardNumber, String issueDate, int cardType, TmoneyApduResPurse purse,
            TmoneyApduResTrans trans);
    void onTmoneyRecentFail(int resultCode, String resultMessage);
}
