/*
 * Sends a GIS query through AQuery to the front GIS URL from ServerConfig. The response goes to a
 * GisAjaxCallback built from this object, which reads the context, listener and tag back through
 * the static accessors. requestChainList writes position and radius into the request data, turns
 * them into a parameter map and calls request. The timeout from ServerConfig is applied both
 * globally and to the callback, GZip is switched off, and one fixed header is added. A two-key
 * character decoder is also kept here.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.GisAjaxCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AdClickResult;
import com.fenlera.dto.AdResultOhcResponse;
import com.fenlera.dto.GisRequestData;
import com.fenlera.dto.GisResult;

import java.util.HashMap;

public class GisInterface {

    /**
     * Passed to every decodeString call here, and also used as the url argument by
     * requestChainList.
     */
    public static final String EMPTY_STRING = "";
    private final String logTag;
    private Context context;
    private onGisInterfaceListener listener;

    // accessors used by the request callback
    public static Context getContext(GisInterface obj) {
        return obj.context;
    }

    public static onGisInterfaceListener getListener(GisInterface obj) {
        return obj.listener;
    }

    public static String getTag(GisInterface obj) {
        return obj.logTag;
    }

    public GisInterface(Context arg0, onGisInterfaceListener arg1) {
        logTag = GisInterface.class.getSimpleName();

        context = arg0;
        listener = arg1;
    }

    public void request(HashMap<String, String> params, String mUrl) {
        ServerConfig mServerConfig = ServerConfig.getInstance(context);
        // mUrl reaches only the callback; the request itself always goes to getFrontGisUrl.
        GisAjaxCallback mCallback = new GisAjaxCallback(this, mUrl);

        // These two calls change static settings shared by every AQuery request in the process,
        // not just this one.
        AbstractAjaxCallback.setGZip(false);
        AbstractAjaxCallback.setTimeout(mServerConfig.getTmoneyTimeOut());
        mCallback.timeout(mServerConfig.getTmoneyTimeOut());
        mCallback.header(AdResultOhcResponse.decodeString(EMPTY_STRING), AdClickResult.decodeString(EMPTY_STRING));

        AQuery aquery = new AQuery(context);
        aquery.ajax(mServerConfig.getFrontGisUrl(), params, String.class, mCallback);
    }

    public void requestChainList(GisRequestData data, String lng, String lat, String radius) {
        // The request data object is changed in place, so the caller's instance keeps these values
        // afterwards.
        data.setLng(lng);
        data.setLat(lat);
        data.setRadius(radius);

        HashMap<String, String> params = buildParams(data);

        request(params, EMPTY_STRING);
    }

    private HashMap<String, String> buildParams(GisRequestData data) {
        HashMap<String, String> params = new HashMap();
        params.put(AdResultOhcResponse.decodeString(EMPTY_STRING), data.getLat());
        params.put(AdClickResult.decodeString(EMPTY_STRING), data.getLng());
        params.put(AdResultOhcResponse.decodeString(EMPTY_STRING), data.getRadius());
        return params;
    }

    /**
     * Implemented by the caller and passed in through the constructor; the callback uses it to
     * report a result or an error code and message.
     */
    public interface onGisInterfaceListener {
        public void onReceivedGisResult(GisResult result);

        public void onReceivedGisError(int errCode, String errMsg);
    }

    /**
     * Only delegates to decodeString.
     */
    public static String decode(String s) { return decodeString(s); }

    // XOR-decodes an obfuscated string constant
    public static String decodeString(String input) {
        StringBuilder stringbuilder = new StringBuilder();
        char achar[] = new char[input.length()];
        // The walk starts at the last character and moves toward the first. The key alternates,
        // beginning with 0x11 on the last character. Example: for length 3, index 2 uses 0x11,
        // index 1 uses 0x78 and index 0 uses 0x11.
        int i = achar.length - 1;
        do {
            if (i < 0)
                break;
            achar[i] = (char) (input.charAt(i) ^ 0x11);
            i--;
            if (i < 0)
                break;
            achar[i] = (char) (input.charAt(i) ^ 0x78);
            i--;
        } while (true);
        // The output has the same length as the input. Since XOR with the same key undoes itself,
        // applying the method twice returns the input.
        stringbuilder.append(achar);
        String s = stringbuilder.toString();
        return s;
    }
}
