/*
 * Holds the terminal reference id, in/out, payment entry mode and plValue strings. The
 * three-argument constructor decodes the reference id hex and may rewrite the stored id, depending
 * on the payload that FrameSlicer extracts. The empty constructor and the setters store values
 * unchanged, and plValue is set only through its setter.
 */
package com.fenlera.vtms.mobile.entity;

import codec.FrameSlicer;
import codec.HexCodec;

public class TerminalInfo {

    private String inout;
    private String paymentEntryMode;
    private String plValue;
    private String terminalReferenceId;

    public TerminalInfo(String terminalReferenceId, String inout, String paymentEntryMode) {
        this.terminalReferenceId = terminalReferenceId;

        // Decodes the whole id and extracts its payload, then converts it back to hex for the
        // comparison below.
        byte[] tidByte = FrameSlicer.extractPayload(HexCodec.hexToBytes(terminalReferenceId));

        String tidHex = HexCodec.bytesToHex(tidByte);

        // When the payload hex equals 0204, String.replace swaps every "204" substring in the
        // entire id text for "096", not just the payload part.
        if (tidHex.equals("0204"))
            this.terminalReferenceId = terminalReferenceId.replace("204", "096");

        this.inout = inout;
        this.paymentEntryMode = paymentEntryMode;
    }

    public TerminalInfo() {}

    public String getInout() {
        return inout;
    }

    public String getPaymentEntryMode() {
        return paymentEntryMode;
    }

    public String getPlValue() {
        return plValue;
    }

    public String getTerminalReferenceId() {
        return terminalReferenceId;
    }

    public void setInout(String inout) {
        this.inout = inout;
    }

    public void setPaymentEntryMode(String paymentEntryMode) {
        this.paymentEntryMode = paymentEntryMode;
    }

    public void setPlValue(String plValue) {
        this.plValue = plValue;
    }

    public void setTerminalReferenceId(String terminalReferenceId) {
        this.terminalReferenceId = terminalReferenceId;
    }

}
