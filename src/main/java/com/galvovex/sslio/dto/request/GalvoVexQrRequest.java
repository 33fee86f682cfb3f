package com.galvovex.sslio.dto.request;

/**
 * QR 결제 요청: no screen builds one yet, so it carries no fields.
 */
public class GalvoVexQrRequest {
}
