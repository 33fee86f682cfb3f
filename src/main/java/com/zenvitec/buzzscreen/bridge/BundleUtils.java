/*
 * Static helpers for moving Bundles and small values across the bridge. A Bundle is written to a
 * Parcel and its marshalled bytes are gzip-compressed, and deserializeBundle reverses those steps.
 * intToBytes and bytesToInt convert ints to and from four little-endian bytes, which CryptoContext
 * uses for counter headers and integer payloads. readPartnerBoolean reads a boolean flag from
 * another installed package's manifest meta-data.
 */
package com.zenvitec.buzzscreen.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

abstract class BundleUtils {

    static boolean readPartnerBoolean(final Context context, final String pkg, final String key) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(pkg,
                    PackageManager.GET_META_DATA).metaData;
            // False when the package has no meta-data or the key is absent, since getBoolean then
            // defaults to false.
            return bundle != null && bundle.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.d("Util", "Partner package is not found: " + pkg);
        }
        return false;
    }

    /**
     * Returns null if decompression throws IOException; the finally block recycles the Parcel
     * either way.
     */
    static Bundle deserializeBundle(byte[] compressed) {
        Bundle result = null;
        final Parcel parcel = Parcel.obtain();
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final byte[] buffer = new byte[1024];
            final GZIPInputStream gzipInputStream =
                    new GZIPInputStream(new ByteArrayInputStream(compressed));
            int bytes;
            while ((bytes = gzipInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytes);
            }
            gzipInputStream.close();
            parcel.unmarshall(byteArrayOutputStream.toByteArray(), 0,
                    byteArrayOutputStream.size());
            // Rewinds to the start so readBundle reads from the first unmarshalled byte rather
            // than from the end.
            parcel.setDataPosition(0);
            result = parcel.readBundle();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            parcel.recycle();
        }
        return result;
    }

    static int bytesToInt(byte[] bytes) {
        // Little-endian with bytes[0] lowest; only bytes[3] is left unmasked so its sign fills the
        // top bits, e.g. {2,1,0,0} gives 258 and {-1,-1,-1,-1} gives -1.
        return (bytes[3] << 24) | ((bytes[2] & 0xFF) << 16) |
                ((bytes[1] & 0xFF) << 8) | (bytes[0] & 0xFF);
    }

    static boolean isEncryptionEnabled(final Context context, final String pkg) {
        return readPartnerBoolean(context, pkg,
                "com.zenvitec.buzzscreen.bridge.support_encryption_curve25519_chacha20_poly1305");
    }

    static byte[] serializeBundle(Bundle bundle) {
        byte[] result = null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final GZIPOutputStream gzipOutputStream =
                    new GZIPOutputStream(new BufferedOutputStream(byteArrayOutputStream));
            gzipOutputStream.write(parcel.marshall());
            // Closing writes the gzip trailer and flushes the buffered stream, so the array is
            // read only after this.
            gzipOutputStream.close();
            result = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            LogHelper.e("Util", "serializeBundle: " + e.fillInStackTrace());
        }
        // Null when writing or compressing threw IOException.
        return result;
    }


    static byte[] intToBytes(final int value) {
        final byte[] result = new byte[4];
        // Stores the lowest byte first, e.g. 258 becomes {2,1,0,0}, the inverse of bytesToInt.
        result[3] = (byte) (value >> 24);
        result[2] = (byte) (value >> 16);
        result[1] = (byte) (value >> 8);
        result[0] = (byte) value;
        return result;
    }
}
