/*
 * Turns a calling app into stable identifiers: it hashes joined strings into a key-handle access
 * token, and it derives a Base64url SHA-1 digest of a package's first signing certificate.
 * getCallerSignature drives the chain. It looks up the caller's PackageInfo with the flag that
 * suits the OS level, reads the signer list the same way, hashes the first entry and encodes it.
 * Lookup and hashing failures are folded into an ASMProcessingException with code 1. The lazily
 * created shared instance holds no fields.
 */
package com.obsavan.fido.fidouafasm.uaf.op;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.obsavan.fido.fidohelper.encoder.Base64url;
import com.obsavan.fido.fidouafasm.crypto.SHA;
import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

public class AsmUtils {
    private static AsmUtils operationInstance = null;

    public static AsmUtils getInstance() {
        if (operationInstance == null) operationInstance = new AsmUtils();
        return operationInstance;
    }

    private AsmUtils() {
    }

    /**
     * The parts are joined in order with no separator before hashing, so ("ab","c") and ("a","bc")
     * produce the same token.
     */
    public String getKHAccessToken(String... strings) throws ASMProcessingException {
        return SHA.sha256(TextUtils.concat(strings).toString());
    }

    /**
     * A null result and any exception from the lookup, such as an unknown package name, both end
     * as code 1. The null throw inside the try is caught by the same handler and rethrown with
     * that code.
     */
    private PackageInfo getPackageInfo(Context context, ComponentName componentName) throws ASMProcessingException {
        try {
            PackageInfo packageInfo = retrieveThisPackage(context, componentName);
            if (packageInfo == null) {
                throw new ASMProcessingException((short) 1);
            }
            return packageInfo;
        } catch (Exception exception) {
            throw new ASMProcessingException((short) 1);
        }
    }

    /**
     * getAppSignature runs outside the try, so its runtime exceptions propagate unwrapped. Only
     * digest or encoding failures become code 1.
     */
    private String getTargetPackageSignatureHash(PackageInfo packageInfo) throws ASMProcessingException {
        byte[] appSignature = getAppSignature(packageInfo);
        try {
            return Base64url.encodeToUrlSafeString(SHA.sha(appSignature, "SHA-1"));
        } catch (Exception e) {
            throw new ASMProcessingException((short) 1);
        }
    }

    public String getCallerSignature(Context context, ComponentName componentName) throws ASMProcessingException {
        PackageInfo packageInfo = getPackageInfo(context, componentName);
        return getTargetPackageSignatureHash(packageInfo);
    }

    private PackageInfo retrieveThisPackage(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException{
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;

        // From API 28 the signer data is requested with GET_SIGNING_CERTIFICATES instead of
        // GET_SIGNATURES. The flag chosen here must match the field getAppSignature reads, or that
        // field is not filled.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            packageInfo = retrieveThisPackageP(packageManager, componentName);
        else
            packageInfo = retrieveThisPackageUnderP(packageManager, componentName);

        return packageInfo;
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private PackageInfo retrieveThisPackageP(PackageManager packageManager, ComponentName componentName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(componentName.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
        }

    private PackageInfo retrieveThisPackageUnderP(PackageManager packageManager, ComponentName componentName) throws PackageManager.NameNotFoundException{
        return packageManager.getPackageInfo(componentName.getPackageName(), PackageManager.GET_SIGNATURES);
    }

    /**
     * Uses the same API-level split as retrieveThisPackage, so the PackageInfo must come from a
     * lookup with the matching flag. Only index 0 of the signer array is returned.
     */
    public byte[] getAppSignature(PackageInfo packageInfo) {

        Signature[] signatures;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            signatures = getAppSignatureP(packageInfo);
        }
        else{
            signatures = getAppSignatureUnderP(packageInfo);
        }
        return signatures[0].toByteArray();
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private Signature[] getAppSignatureP(PackageInfo packageInfo) {
        return packageInfo.signingInfo.getApkContentsSigners();
    }

    private Signature[] getAppSignatureUnderP(PackageInfo packageInfo) {
        return packageInfo.signatures;
    }
}
