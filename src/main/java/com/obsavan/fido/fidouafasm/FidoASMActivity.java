/*
 * Starts the ASM side of a FIDO request: onCreate initializes the core library with the app's
 * files directory, asks for storage permissions, prepares the engine and asks the key store for a
 * cipher, then posts onProceed to the main thread. onProceed reads the pending message, keeps it
 * in previousUafMessage and hands it to FidoCoreFunction.processASMRequest. The isProcessingCalled
 * flag is saved in the instance state so that a recreated activity does not post onProceed a
 * second time. A failure while getting the cipher or reading the message finishes the activity
 * with an error instead of processing.
 */
package com.obsavan.fido.fidouafasm;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obsavan.fido.FidoCoreFunction;
import com.obsavan.fido.fidouafasm.uaf.FidoBioASMActivity;
import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;
import com.obsavan.vcms.mobile.MpApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FidoASMActivity extends FidoBioASMActivity {

    private static final int APP_PERMISSION_REQUEST_FINE = 114;
    /**
     * Bundle key that carries isProcessingCalled across activity recreation.
     */
    private static final String IS_PROCESSINGCALLED = "IsProcessingDone";

    MainThreadExecutor mainThreadExecutor;
    boolean allRights = false;
    /**
     * Becomes true in onProceed once a message has been read, and is restored in onCreate; while
     * true, onCreate does not post onProceed again.
     */
    boolean isProcessingCalled = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_PROCESSINGCALLED, isProcessingCalled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first launch, so the flag keeps its default of false.
        if (savedInstanceState != null) {
            isProcessingCalled = savedInstanceState.getBoolean(IS_PROCESSINGCALLED);
        }
        MpApplication.getInstance(this);
        /***** Library Initialize *****/
        FidoCoreFunction.initializeASM(this, getFilesDir().getAbsolutePath());
        // The permission request is asynchronous: onCreate carries on without waiting, and
        // allRights is only updated later in onRequestPermissionsResult.
        checkPermissions();
        initializeEngine();
        try {
            // The returned cipher is not kept here; if the call throws ASMProcessingException,
            // onProceed is never posted and the activity finishes through
            // finishWithErrorParseException.
            kekKeyStore.getCipher(getAsmToken(), needAuth());
            // After a rotation the restored flag is true, so a request that was already started is
            // not processed again.
            if(mainThreadExecutor == null && !isProcessingCalled) {
                mainThreadExecutor = new MainThreadExecutor();
                // Posting to the main looper from onCreate, which itself runs on the main thread,
                // runs onProceed only after the current lifecycle callback has returned.
                mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        onProceed();
                    }
                });
            }
        } catch (ASMProcessingException ape) {
            finishWithErrorParseException(ape.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations removes the transition animation whenever the activity
        // pauses.
        overridePendingTransition(0, 0);
    }

    public void onProceed() {
        try {
            String msgRetrieved = retrieveMessage();
            // The flag is set only after retrieveMessage returns, so a failed read leaves it
            // false.
            isProcessingCalled = true;
            this.previousUafMessage = msgRetrieved;
            FidoCoreFunction.processASMRequest(msgRetrieved);
        } catch (ASMProcessingException ape) {
            finishWithError((short) 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == APP_PERMISSION_REQUEST_FINE) {
            // Only the first result is checked: if both permissions were requested and READ was
            // granted but WRITE was refused, allRights still becomes true.
            allRights = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        } else {
            allRights = false;
        }
    }

    private void checkPermissions() {
        // SIR and SIW are 1 when the matching permission is missing and 0 when it is granted, so
        // the request below lists only what is missing.
        int SIR = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ? 1 : 0;
        int SIW = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ? 1 : 0;

        if(SIR == 0 && SIW == 0) {
            allRights = true;
        } else {
            List<String> listPermissionsNeeded = new ArrayList<>();
            if(SIR != 0) listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if(SIW != 0) listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[0]), APP_PERMISSION_REQUEST_FINE);
        }
    }

    private static class MainThreadExecutor implements Executor {

        /**
         * Bound to the main looper, so every command runs on the UI thread no matter which thread
         * calls execute.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
