// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): a message that the SE
// manager pushes to the app.
package com.skp.smarttouch.sem.tools.dao;

public class SEMDispatchData {
    private final String message;

    public SEMDispatchData(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
