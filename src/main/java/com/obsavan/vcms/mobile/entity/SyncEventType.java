/*
 * Lists the sync event kinds and looks one up by its exact constant name.
 */
package com.obsavan.vcms.mobile.entity;

public enum SyncEventType {

    APP_LAUNCH,

    FINISH_PAYMENT,

    SYNC_PARAM_FORWARD,

    NOTIFY_PAYMENT_COMPLETED,

    GENERAL_SYNC;

    /**
     * Case-sensitive; an unknown name returns null, and a null name throws.
     */
    public static SyncEventType find(String name) {
        for (SyncEventType event : values()) {
            if (name.equals(event.name())) {
                return event;
            }
        }
        return null;
    }
}
