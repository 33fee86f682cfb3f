package com.quavifen.api;

/**
 * The requests of a waiting session, with the path each one is sent to.
 */
enum Command {
    GET_TID_CHK_ENTER("enter"),
    CHK_ENTER("check"),
    ALIVE_NOTICE("alive"),
    SET_COMPLETE("complete");

    final String path;

    Command(String path) {
        this.path = path;
    }
}
