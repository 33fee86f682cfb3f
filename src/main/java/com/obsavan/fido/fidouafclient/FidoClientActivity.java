/*
 * Serves UAF requests from an app that started this activity for a result. It identifies the
 * caller, gives the core a facet id and the files directory, then checks the intent extras and
 * hands the operation to FidoCoreFunction.processUafProtocol. onCreate requests storage
 * permissions and runs initializeClasses. It then posts processOpAndFinish to the main looper
 * once, guarded by isProcessingCalled, which is carried across recreation in the saved state.
 * Results of activities started for this one arrive in onActivityResult and go to
 * FidoCoreFunction.processASMResult. Every failure ends through the base class's
 * finishWithIntentType or finishWithError.
 */
package com.obsavan.fido.fidouafclient;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obsavan.fido.FidoCoreFunction;
import com.obsavan.fido.fidohelper.enums.ConstVal;
import com.obsavan.fido.fidohelper.enums.UAFIntentType;
import com.obsavan.fido.fidouafclient.uaf.OpUtils;
import com.obsavan.fido.fidouafclient.uafs.FidoClientProcessorActivity;
import com.obsavan.vcms.mobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class FidoClientActivity extends FidoClientProcessorActivity {
    private static final String TAG = "FidoClientActivity";
    /**
     * Bundle key for isProcessingCalled, so that an activity recreated from saved state does not
     * post the operation a second time.
     */
    private static final String IS_PROCESSINGCALLED = "IsProcessingDone";
    private static final int APP_PERMISSION_REQUEST_FINE = 0x72;

    MainThreadExecutor mainThreadExecutor;
    /**
     * Remembered so that onActivityResult can shape its error response for the same request type.
     */
    UAFIntentType savedTypeOfIntent;
    /**
     * allRights is set by checkPermissions or by onRequestPermissionsResult. The permission
     * request is asynchronous, so onCreate carries on before the user's answer is known.
     */
    boolean allRights = false, isProcessingCalled = false;


    /**
     * Must run before processing. FidoCoreFunction.initialize receives the files directory and a
     * facet id derived from the caller's component, and onCreate posts processOpAndFinish only
     * after this returns true.
     */
    public boolean initializeClasses (){
        // 앱이 호출될때 StartForResult 를 통해 호출되기 때문에 getCallingActivity() 함수를 통해 호출된
        // 앱의 정보를 받아 올 수 있다. 만일 startForResult를 통해 호출된 활동이 아니라면 아래와 같이
        // null 이 리턴되며 이때 해당 FidoCliectActivity는 종료된다.
        ComponentName componentName = getCallingActivity();
        if(componentName == null){
            return false;
        }

        // 호출된 Activity가 적법한지 확인하기 위해 호출된 앱의 Siganture를 얻어와 이를 Facet Id로 설정 함.
        final String facetId = OpUtils.getOperationInstance().getFacetId(getApplicationContext(), componentName);

        // 여기서 Fido Core에 Facet ID를 전달
        FidoCoreFunction.initialize(getFilesDir().getAbsolutePath(), facetId);

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pause);

        // After recreation, the flag restored here blocks a second run. On a fresh launch it stays
        // false.
        if(savedInstanceState != null){
            isProcessingCalled = savedInstanceState.getBoolean(IS_PROCESSINGCALLED);
        }

        checkPermissions();

        if(initializeClasses()) {
            // The flag is set before posting, so onSaveInstanceState records it even if the task
            // has not run yet. Posting to the main looper defers processing until after onCreate
            // returns.
            if ((mainThreadExecutor == null) && !isProcessingCalled) {
                isProcessingCalled = true;
                mainThreadExecutor = new MainThreadExecutor();
                mainThreadExecutor.execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                processOpAndFinish();
                            }
                        });
            }
        }
        else{
            // The caller could not be identified, so the result is a UAF_OPERATION response with
            // codes 255/255 and result type 0, which is Activity.RESULT_CANCELED.
            finishWithIntentType(UAFIntentType.UAF_OPERATION, null, (short) 255, 255, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_PROCESSINGCALLED, isProcessingCalled);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Checks the extras in order (bundle, type name, message) and fails each with errorCode 6 and
     * its own detail code. Detail 1 means no extras, 2 means a missing or unknown type, and 3
     * means an empty message. For example, UAFIntentType "CHECK_POLICY" with no message gives
     * detail 3, while DISCOVER may omit the message.
     */
    private void processOpAndFinish() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            Log.w(TAG, "Intent Extra is empty");

            finishWithIntentType(UAFIntentType.UAF_OPERATION, null, (short) 6, 1, 0);
        } else {
            String strUafType = bundle.getString("UAFIntentType");
            if (strUafType == null || strUafType.isEmpty()) {
                Log.w(TAG, "intent UAF_TYPE Key is empty");

                finishWithIntentType(UAFIntentType.UAF_OPERATION, null, (short) 6, 2, 0);
            } else {
                UAFIntentType uafIntentType;
                try {
                    // valueOf matches enum names exactly, so a lowercase type string lands in the
                    // catch. The return is needed because uafIntentType would otherwise be
                    // unassigned.
                    uafIntentType = UAFIntentType.valueOf(strUafType);
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "intent UAF_TYPE is unknown");
                    finishWithIntentType(UAFIntentType.UAF_OPERATION, null, (short) 6, 2, 0);
                    return;
                }

                String strMsg = bundle.getString("message");
                if ((strMsg == null || strMsg.isEmpty()) && uafIntentType != UAFIntentType.DISCOVER) {
                    Log.w(TAG, "UAF Client : Request UAF Message is Empty");
                    finishWithIntentType(UAFIntentType.UAF_OPERATION, null, (short) 6, 3, 0);
                } else {
                    // Both branches fall back to the same fixed action when the intent has none.
                    // They store it in ConstVal so that the response and ASM intents built in the
                    // base class use the same action, and they save the type for onActivityResult.
                    if(uafIntentType == UAFIntentType.DISCOVER){
                        final String action = getIntent().getAction();
                        String intentAction = null;

                        if(TextUtils.isEmpty(action))
                            intentAction = "com.fenlera.FIDO_OPERATION.FIDO";
                        else
                            intentAction = action;

                        Log.d(TAG, String.format("Intent Action : %s", action));

                        savedTypeOfIntent = uafIntentType;

                        ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION = intentAction;

                        FidoCoreFunction.processUafProtocol(
                                this,
                                uafIntentType.name(),
                                strMsg,
                                bundle.getString("channelBindings"));

                    }
                    else {
                        final String action = getIntent().getAction();
                        final String strChannelBindings = bundle.getString("channelBindings");
                        String intentAction;

                        if(TextUtils.isEmpty(action))
                            intentAction = "com.fenlera.FIDO_OPERATION.FIDO";
                        else
                            intentAction = action;

                        Log.d(TAG, String.format("Intent Action : %s", action));

                        savedTypeOfIntent = uafIntentType;

                        ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION = intentAction;

                        FidoCoreFunction.processUafProtocol(
                                this,
                                uafIntentType.name(),
                                strMsg,
                                strChannelBindings);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a canceled child activity, finishes with the
        // generic cancel response.
        if (resultCode != Activity.RESULT_OK) {
            finishWithError();
        } else {
            try{
                // If data is null on an OK result, the NullPointerException is caught below. It is
                // then reported with errorCode 6 and detail 255 under the saved request type.
                FidoCoreFunction.processASMResult(this, requestCode, data.getStringExtra("message"));
            }catch (Exception e) {
                // When the saved type is DISCOVER, or still null because processing never set it,
                // the base class sends the plain cancel result or throws. In those cases the
                // message and codes here are not delivered.
                finishWithIntentType(savedTypeOfIntent, "Errors in UAF Protocol message", (short) 6, 255, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case APP_PERMISSION_REQUEST_FINE:
                // Only the first grant result is checked, so when both storage permissions were
                // requested, allRights follows READ alone.
                allRights = grantResults.length > 0 &&  grantResults[0] == PackageManager.PERMISSION_GRANTED;

                break;
            default:
                allRights = false;
        }
    }

    private void checkPermissions() {
        boolean reqRead = false, reqWrite = false;

        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            reqRead = true;

        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            reqWrite = true;

        if(reqRead || reqWrite){

            List<String> permissions = new ArrayList<>();

            if(reqRead)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            if(reqWrite)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Copies the Object[] from toArray into a String[], which is the type
            // requestPermissions takes.
            final String[] requestedPermissions = Arrays.copyOf(permissions.toArray(), permissions.toArray().length, String[].class);

            ActivityCompat.requestPermissions(FidoClientActivity.this, requestedPermissions, APP_PERMISSION_REQUEST_FINE);
        }
        else{
            allRights = true;
        }
    }

    /**
     * Posts work to the main looper instead of running it inline. Since onCreate already runs on
     * that thread, the effect is to defer the work past the current lifecycle callback.
     */
    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable r) {
            handler.post(r);
        }
    }

}
