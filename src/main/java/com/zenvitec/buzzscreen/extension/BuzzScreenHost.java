package com.zenvitec.buzzscreen.extension;

import android.content.Context;
import android.os.Bundle;

import com.zenvitec.buzzscreen.bridge.DataStorage;
import com.zenvitec.buzzscreen.bridge.EventHandler;
import com.zenvitec.buzzscreen.bridge.MsgRequestHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the lock-screen ad client's host side (the client app and its SDK can't be had).
 * Values, event listeners and responders the app registers are kept here; the client is never
 * installed, so it is not activated, activation reports an error and launching does nothing.
 */
public final class BuzzScreenHost {

    public enum RequestActivationError {
        UNKNOWN_ERROR
    }

    public interface OnRequestActivateResponseListener {
        void onActivated();

        void onAlreadyActivated();

        void onError(RequestActivationError error);
    }

    /** Key-value store shared with the client. */
    public static final class DataStorageWrapper {
        private final Map<String, String> values = new HashMap<>();

        public synchronized boolean put(String key, String value) {
            values.put(key, value);
            return true;
        }

        public void getAsync(String key, DataStorage.AsyncQueryListener listener) {
            String value;
            synchronized (this) {
                value = values.get(key);
            }
            if (listener != null) {
                listener.onQueryComplete(value);
            }
        }
    }

    /** Events between the app and the client: a posted event reaches the listener of its name. */
    public static final class EventHandlerWrapper {
        private final Map<String, EventHandler.OnEventListener> listeners = new HashMap<>();

        public synchronized void registerEventListener(String event, EventHandler.OnEventListener listener) {
            listeners.put(event, listener);
        }

        public void post(String event, Bundle data) {
            EventHandler.OnEventListener listener;
            synchronized (this) {
                listener = listeners.get(event);
            }
            if (listener != null) {
                listener.onEvent(data);
            }
        }
    }

    /** Requests from the client, answered by the responder of their code. */
    public static final class RequestHandlerWrapper {
        private final Map<Integer, MsgRequestHandler.Responder> responders = new HashMap<>();

        public synchronized void registerResponder(int code, MsgRequestHandler.Responder responder) {
            responders.put(code, responder);
        }
    }

    private static final DataStorageWrapper DATA_STORAGE = new DataStorageWrapper();
    private static final EventHandlerWrapper EVENT_HANDLER = new EventHandlerWrapper();
    private static final RequestHandlerWrapper REQUEST_HANDLER = new RequestHandlerWrapper();

    private BuzzScreenHost() {
    }

    public static void init(Context context, String clientPackage) {
    }

    public static DataStorageWrapper getDataStorage() {
        return DATA_STORAGE;
    }

    public static EventHandlerWrapper getEventHandler() {
        return EVENT_HANDLER;
    }

    public static RequestHandlerWrapper getRequestHandler() {
        return REQUEST_HANDLER;
    }

    public static boolean isClientActivated() {
        return false;
    }

    public static void requestActivation(OnRequestActivateResponseListener listener) {
        if (listener != null) {
            listener.onError(RequestActivationError.UNKNOWN_ERROR);
        }
    }

    public static void launchClient() {
    }
}
