package com.soldarix.utils.helper;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files shipped in the app's assets.
 */
public final class AssetHelper {

    private AssetHelper() {
    }

    /** The whole asset as UTF-8 text, or null when it can't be read. */
    public static String readTextUtf8(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            unnamed.AppLog.logError(AssetHelper.class.getSimpleName(), unnamed.AppLog.getStackTraceString(e));
            return null;
        }
    }
}
