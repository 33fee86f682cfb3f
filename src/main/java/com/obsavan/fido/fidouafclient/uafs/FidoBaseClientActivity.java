/*
 * Builds the result intents for the UAF client, sets them as the activity result and finishes.
 * Each return method fills a Bundle with a result-type name, errorCode and detailErrorCode. The
 * non-cancel results use an intent with the action stored in
 * ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION and the client MIME type. finishWithIntentType picks
 * a method by request type. getFidoAsmIntent builds the outgoing ASM request. Outside exclusive
 * mode, it pins that request to a fixed authenticator activity when that activity is installed.
 * Every path ends in finishClientActivity, which subclasses can override.
 */
package com.obsavan.fido.fidouafclient.uafs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.obsavan.fido.fidohelper.enums.ConstVal;
import com.obsavan.fido.fidohelper.enums.UAFIntentType;
import com.obsavan.vcms.mobile.R;

import java.util.List;

public class FidoBaseClientActivity extends AppCompatActivity {
    public FidoBaseClientActivity() {
    }

    /**
     * Always RESULT_CANCELED with the user-cancel string and no error codes. DISCOVER,
     * OPERATION_HINT and unrecognized types also end here.
     */
    public void finishWithError() {
        Bundle responseBundle = new Bundle();
        responseBundle.putString("message", getString(R.string.cli_user_cancel_credential_processing));

        responseBundle.putString("UAFIntentType", UAFIntentType.UAF_OPERATION_RESULT.name());

        Intent responseIntent = new Intent();
        responseIntent.putExtras(responseBundle);

        setResult(Activity.RESULT_CANCELED, responseIntent);

        finishClientActivity(false);
    }

    /**
     * Same cancel result as the no-argument form, but it also carries errCode as errorCode and
     * detailErrCode as detailErrorCode.
     */
    public void finishWithError(short errCode, int detailErrCode) {
        Bundle responseBundle = new Bundle();
        responseBundle.putString("message", getString(R.string.cli_user_cancel_credential_processing));

        responseBundle.putShort("errorCode", errCode);
        responseBundle.putInt("detailErrorCode", detailErrCode);
        responseBundle.putString("UAFIntentType", UAFIntentType.UAF_OPERATION_RESULT.name());

        Intent responseIntent = new Intent();
        responseIntent.putExtras(responseBundle);

        setResult(Activity.RESULT_CANCELED, responseIntent);

        finishClientActivity(false);
    }

    /**
     * isReady is true only from returnResultAndFinish when errorCode is 0 or the result is
     * RESULT_OK. This version ignores it and always finishes.
     */
    public void finishClientActivity(boolean isReady) {
        finish();
    }

    /**
     * DISCOVER and OPERATION_HINT fall through to the cancel path, so the data, codes and result
     * type passed in are discarded. A null type throws before any result is set.
     */
    public void finishWithIntentType(UAFIntentType type, String data, short errorCode, int errorType, int resultType) {
        switch(type) {
            case UAF_OPERATION:
                returnResultAndFinish(data, errorCode, errorType, resultType);
                break;
            case CHECK_POLICY:
                returnCheckPolicyResultAndFinish(errorCode, errorType, resultType);
                break;
            case DISCOVER:
            case OPERATION_HINT:
            default:
                finishWithError();
        }

    }

    /**
     * Compares against enum names exactly, so a null strType throws, and an unmatched name takes
     * the cancel path.
     */
    public void finishWithIntentType(String strType, String data, short errorCode, int errorType, int resultType) {
        if(strType.equals(UAFIntentType.UAF_OPERATION.name())) {
            Log.e("result_message", data);
            returnResultAndFinish(data, errorCode, errorType, resultType);
        } else if(strType.equals(UAFIntentType.CHECK_POLICY.name())) {
            returnCheckPolicyResultAndFinish(errorCode, errorType, resultType);
        } else {
            finishWithError();
        }
    }

    protected void returnDiscoverResultAndFinish(String discoveryData, int errorType) {
        // Always RESULT_OK with errorCode 0. The errorType argument travels only as
        // detailErrorCode.
        Intent responseIntent = new Intent(ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        responseIntent.addCategory("android.intent.category.DEFAULT");
        responseIntent.setType("application/fido.uaf_client+json");

        Bundle responseBundle = new Bundle();
        responseBundle.putShort("errorCode", (short)0);
        responseBundle.putInt("detailErrorCode", errorType);
        responseBundle.putString("componentName", ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        responseBundle.putString("discoveryData", discoveryData);
        responseBundle.putString("UAFIntentType", UAFIntentType.DISCOVER_RESULT.name());

        responseIntent.putExtras(responseBundle);

        setResult(Activity.RESULT_OK, responseIntent);

        finishClientActivity(false);
    }

    /**
     * resultType is passed straight to setResult, so the caller chooses OK or canceled
     * independently of errorCode. For example, onCreate's (255, 255, 0) yields a canceled result
     * whose bundle still holds both codes.
     */
    protected void returnResultAndFinish(String message, short errorCode, int errorType, int resultType) {
        Bundle responseBundle = new Bundle();
        Intent responseIntent = new Intent(ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        responseIntent.addCategory("android.intent.category.DEFAULT");
        responseIntent.setType("application/fido.uaf_client+json");

        responseBundle.putString("message", message);
        responseBundle.putString("componentName", ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        responseBundle.putShort("errorCode", errorCode);
        responseBundle.putInt("detailErrorCode", errorType);
        responseBundle.putString("UAFIntentType", UAFIntentType.UAF_OPERATION_RESULT.name());

        responseIntent.putExtras(responseBundle);

        setResult(resultType, responseIntent);
        finishClientActivity(errorCode == 0 || resultType == Activity.RESULT_OK);
    }

    /**
     * Unlike the operation result, this adds no message, and finishClientActivity always receives
     * false.
     */
    protected void returnCheckPolicyResultAndFinish(short errorCode, int errorType, int resultType) {
        Bundle responseBundle = new Bundle();

        Intent responseIntent = new Intent(ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        responseIntent.addCategory("android.intent.category.DEFAULT");
        responseIntent.setType("application/fido.uaf_client+json");

        responseBundle.putShort("errorCode", errorCode);
        responseBundle.putInt("detailErrorCode", errorType);
        responseBundle.putString("componentName", ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        responseBundle.putString("UAFIntentType", UAFIntentType.CHECK_POLICY_RESULT.name());

        responseIntent.putExtras(responseBundle);

        setResult(resultType, responseIntent);

        finishClientActivity(false);
    }

    boolean lookupPackageActivityFromIntent(List<ResolveInfo> resolveInfoList) {
        return FidoBaseClientHelper.getInstance().lookupPackageActivityFromIntent(resolveInfoList);
    }

    /**
     * Uses the action that FidoClientActivity stored in ConstVal, so processOpAndFinish must have
     * set it before this is called.
     */
    public Intent getFidoAsmIntent() {
        Intent fidoKeyRegIntent = new Intent(ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        fidoKeyRegIntent.addCategory("android.intent.category.DEFAULT");
        fidoKeyRegIntent.setType("application/fido.uaf_asm+json");

        fidoKeyRegIntent = fidoKeyRegIntent.addFlags(0x00010000);

        // Exclusive mode 적용시 바로 Intent 를 리턴함.
        if(ConstVal.exclusiveMode)
            return fidoKeyRegIntent;

        // Only if the fixed authenticator activity is among the matches is the component set.
        // Otherwise the intent stays implicit and the system resolves it.
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(fidoKeyRegIntent, PackageManager.GET_META_DATA);

        boolean isExitstActivity = lookupPackageActivityFromIntent(resolveInfos);
        if(isExitstActivity)
            fidoKeyRegIntent.setComponent(new ComponentName("com.obsavan.fidoauthenticator", "com.obsavan.fido.fidouafasm.FidoASMActivity"));

        return fidoKeyRegIntent;
    }
}
