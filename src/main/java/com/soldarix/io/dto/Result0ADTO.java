package com.soldarix.io.dto;

import java.util.ArrayList;
import java.util.List;

/** 0A (A0 응답, 태그 정보): the answer's code and message, and the tags (number and value) changed since the asked date. */
public class Result0ADTO extends ResultDTO {
    public List<Result0ARowDTO> rows = new ArrayList<>();

    public List<Result0ARowDTO> getRows() {
        return rows;
    }
}
