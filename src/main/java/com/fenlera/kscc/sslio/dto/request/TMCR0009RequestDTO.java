package com.fenlera.kscc.sslio.dto.request;

public class TMCR0009RequestDTO implements RequestDTO.Request {
}
