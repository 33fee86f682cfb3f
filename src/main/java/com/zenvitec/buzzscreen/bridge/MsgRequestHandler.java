package com.zenvitec.buzzscreen.bridge;

import android.os.Bundle;

/**
 * Requests that the lock-screen client sends to the app.
 */
public class MsgRequestHandler {

    /** Answers a request of the code it is registered for. */
    public interface Responder {
        Bundle respond(Bundle request);
    }
}
