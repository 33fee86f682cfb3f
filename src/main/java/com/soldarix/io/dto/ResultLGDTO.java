package com.soldarix.io.dto;

import java.util.ArrayList;

public class ResultLGDTO extends ResultDTO {
    public ArrayList<ResultLGRowDTO> resultLGRowDTO = new ArrayList<ResultLGRowDTO>();

    public ArrayList<ResultLGRowDTO> getResultLGRowDTO() {
        return resultLGRowDTO;
    }
}
