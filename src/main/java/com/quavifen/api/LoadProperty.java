package com.quavifen.api;

/**
 * Refreshes the client's settings before a session. The settings are the ones the app sets on Property; this
 * client keeps no remote settings file, so there is nothing to fetch.
 */
class LoadProperty {
    static boolean LOAD() {
        return true;
    }
}
