package com.fenlera.ota.packet;

import java.util.LinkedHashMap;

/** A message to the OTA server: its fields, in order, as the OTA requests post them (name and text). */
public abstract class OTAPacket {

    public abstract LinkedHashMap<String, String> getFields();

    @Override
    public String toString() {
        return getFields().toString();
    }
}
