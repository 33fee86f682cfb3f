/*
 * Binds AVSuitService with BIND_AUTO_CREATE and keeps the bound instance for the rest of the SDK.
 * When the connected binder matches AVSuitService, the connection callback stores the service,
 * marks it ready and triggers AVSuit's first detection. Disconnection or unbindService clears the
 * ready flag but not the stored reference. Callers should therefore check isServiceReady before
 * using getAVService.
 */
package com.cyvinix.avsuit.module;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class AVSuitServiceManager {
    private boolean isServiceReady;
    private AVSuitService avService;
    private final Application application;
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name , IBinder service ) {
            Utility.Logging("service connected [ " + name.toString() + " ]");
            Utility.Logging("service connected [ " + name.getClassName() + " ]");
            Utility.Logging("service connected [ " + service.toString() + " ]");


            // The local binder's default toString starts with its class name,
            // AVSuitService$AVSuitBinder, so it matches here; any other binder returns before the
            // cast below and the manager stays not ready.
            if (service.toString().contains("com.cyvinix.avsuit.module.AVSuitService") == false){
                return;
            }

            AVSuitService.AVSuitBinder binder = (AVSuitService.AVSuitBinder) service;
            avService = binder.getService();
            isServiceReady = true;
            Utility.Logging(String.valueOf(System.currentTimeMillis()));

            // Service가 연결되었으므로 firstDetectionAfterUpdate 호출
            AVSuit avSuit = AVSuit.getInstance();
            Utility.Logging("Service connected - calling firstDetectionAfterUpdate()");
            // Connection callbacks arrive on the main thread, so the first detection is started
            // from there.
            avSuit.firstDetectionAfterUpdate();
        }

        @Override
        public void onServiceDisconnected(ComponentName name ) {
            isServiceReady = false;
            Utility.Logging("service disconnected [ " + name.getClassName() + " ]");
        }
    };

    protected AVSuitServiceManager(Application application){
        this.isServiceReady = false;
        this.application = application;
    }

    protected synchronized AVSuitService getAVService(){
        return this.avService;
    }

    protected boolean isServiceReady(){
        return this.isServiceReady;
    }

    protected  void bindService(){
        Intent intent = new Intent(this.application, AVSuitService.class);
        this.application.bindService(intent, this.serviceConnection, Service.BIND_AUTO_CREATE );
        Utility.Logging("bind service");
    }

    protected void unbindService(){
        // Unbinding is skipped unless a connection was made; the flag is cleared before the call,
        // so the manager is left not ready even if the unbind throws.
        if(this.isServiceReady) {
            try {
                isServiceReady = false;
                this.application.unbindService(this.serviceConnection);
                Utility.Logging("unbind service success");
            } catch (IllegalArgumentException e) {
                // Handle case where service was already unbound
                Utility.Logging("Service already unbound: " + e.getMessage());
            }
        }
    }
}
