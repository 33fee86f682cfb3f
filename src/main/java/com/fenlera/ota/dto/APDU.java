package com.fenlera.ota.dto;

/** One command APDU of an OTA script, as the bytes sent to the card; its text is the bytes in hex. */
public class APDU {

    private final byte[] command;

    public APDU(byte[] command) {
        this.command = command == null ? new byte[0] : command.clone();
    }

    public byte[] getCommand() {
        return command.clone();
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder();
        for (byte b : command) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
