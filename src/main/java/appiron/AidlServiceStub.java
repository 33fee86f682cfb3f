package appiron;

import android.os.Bundle;
import android.os.Message;

import com.fenlera.aidl.ITMoneyService;
import com.fenlera.aidl.ITMoneyServiceCallback;
import com.fenlera.service.AidlService;

/**
 * The binder the AIDL service hands its partner apps: callbacks join the service's callback list; each request
 * (its type and bundle) goes to the service's handler, so that the card and server work starts on the main thread.
 */
public class AidlServiceStub extends ITMoneyService.Stub {

    private final AidlService service;

    public AidlServiceStub(AidlService service) {
        this.service = service;
    }

    @Override
    public void registerCallback(ITMoneyServiceCallback callback) {
        if (callback != null) {
            AidlService.getCallbackList(service).register(callback);
        }
    }

    @Override
    public void unregisterCallback(ITMoneyServiceCallback callback) {
        if (callback != null) {
            AidlService.getCallbackList(service).unregister(callback);
        }
    }

    @Override
    public void request(int requestType, Bundle bundle) {
        Message.obtain(service.uiHandler, requestType, bundle != null ? bundle : new Bundle()).sendToTarget();
    }
}
