package com.fenlera.kscc.sslio.dto.request;

public class TMCR0010RequestDTO implements RequestDTO.Request {
}
