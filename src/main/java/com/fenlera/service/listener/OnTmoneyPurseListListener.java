package com.fenlera.service.listener;

import com.fenlera.service.dto.ResultPurseDTO;

import java.util.ArrayList;

/** Result of reading the card's purse (load/use) records. */
public interface OnTmoneyPurseListListener {
    void onTmoneyPurseListSuccess(String cardNumber, String birthDay, int amount, ArrayList<ResultPurseDTO> purseList);
    void onTmoneyPurseListFail(int result, String message);
}
