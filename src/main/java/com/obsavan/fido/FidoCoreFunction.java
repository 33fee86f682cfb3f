/*
 * Static facade over MpaCoreFunctions: each public method passes its arguments through unchanged
 * to one MpaCoreFunctions method and hands back any return value as is. It keeps no state of its
 * own, so any setup or call order comes from MpaCoreFunctions.
 */
package com.obsavan.fido;

import android.content.Context;

import com.obsavan.vcms.mobile.zeros.MpaCoreFunctions;

public class FidoCoreFunction {

    /**
     * Private so the class is used only through its static methods.
     */
    private FidoCoreFunction() {}

    public static void initializeDB(String path) {
        MpaCoreFunctions.initializeDB(path);
    }

    /**
     * Forwards to initializeClient, the only method here whose target name differs from its own.
     */
    public static void initialize(String id, String key) {
        MpaCoreFunctions.initializeClient(id, key);
    }

    public static void processUafProtocol(Context context, String message, String appId, String facet) {
        MpaCoreFunctions.processUafProtocol(context, message, appId, facet);
    }

    public static void processASMResult(Context context, int status, String requestId) {
        MpaCoreFunctions.processASMResult(context, status, requestId);
    }

    public static void initializeASM(Context context, String id) {
        MpaCoreFunctions.initializeASM(context, id);
    }

    public static void processASMRequest(String request) {
        MpaCoreFunctions.processASMRequest(request);
    }

    public static String processConfirmation(String id, String name, Object cipher) {
        return MpaCoreFunctions.processConfirmation(id, name, cipher);
    }

    public static String getASMToken() {
        return MpaCoreFunctions.getASMToken();
    }
}
