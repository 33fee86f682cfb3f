package com.fenlera.service.listener;

import com.soldarix.io.dto.ResultCARowDTO;

import java.util.ArrayList;

/** Result of reading the card's transaction records. */
public interface OnTmoneyTransListListener {
    void onTmoneyTransListSuccess(String cardNumber, String birthDay, int amount, ArrayList<ResultCARowDTO> transList,
            byte[] ksignNumber);
    void onTmoneyTransListFail(int result, String message);
}
