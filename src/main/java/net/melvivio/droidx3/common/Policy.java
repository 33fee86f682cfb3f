/*
 * Downloads an encrypted policy document and a separate signature for a package, checks the
 * signature against a public key from a bundled certificate asset, decrypts the policy and parses
 * it as XML into PolicySP preferences. Load picks the package name and builds the two URLs in
 * static fields, and startPolicyCheck then runs loadPolicy on a new thread when a network is
 * connected. Inside loadPolicy the order is fetchPolicyText, verifySignature, decryptPolicy, a
 * temporary private file, and then the XML pass. The first failure code passed to recordResult is
 * kept for getPolicyResult, and the service callback is told of completion whether or not the load
 * succeeded.
 */
package net.melvivio.droidx3.common;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import net.melvivio.d3o.co.Decryptor;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.sharedpreferences.PolicySP;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Policy {

    public static final String PREFIX_URL_HTTP = Util.decodeString("");
    public static final String PREFIX_URL = Util.decodeString("");
    /**
     * 443 is the standard HTTPS port.
     */
    public static final int PREFIX_PORT = 443;
    public static final int BASED_UPDATED_DATE = 20230314;// yyyymmdd
    private final String logTag = "";

    private static final String fallbackTag = Util.decodeString("");
    private static final String pendingTag = Util.decodeString("");
    private static final String defaultTag = Util.decodeString("");

    /**
     * Static, so it is shared by every Policy instance; each Load call overwrites it, including
     * for a check already running on another instance.
     */
    private static String policyUrl = null;
    private static String signatureUrl = null;
    private Context context = null;
    private PolicySP policyPrefs;
    /**
     * Static and shared across instances; Load sets it and setPolicyResultFromUpdate reads it as
     * the key's package.
     */
    private static String packageName = Util.decodeString("");
    private final String secondaryTag = Util.decodeString("");
    private final String emptyValue = Util.decodeString("");
    /**
     * The decoded string is turned into bytes with the platform default charset; decryptPolicy
     * uses the result for both the policy and the signature.
     */
    private byte[] cipherKey = Util.decodeString("").getBytes();

    /**
     * Stays 0 when the whole load succeeds; otherwise it holds the first code recorded since the
     * last startPolicyCheck.
     */
    private int policyResult = 0;
    /**
     * Guards policyResult so that only the first failure of a run is kept.
     */
    private boolean resultSet = false;

    private static final String debugTag = Util.decodeString("");


    public Policy(Context context) {
        this.context = context;
        policyPrefs = new PolicySP(context);
    }


    /**
     * Writes a level string for the current static packageName: result 4 selects the alternative
     * level, and any other value, including the 0 that Load(String) passes, selects the default.
     */
    public void setPolicyResultFromUpdate(int result) {

        String level = Util.decodeString("");

        if (result == 4) {
            level = Util.decodeString("");
        }

        policyPrefs.setPolicySP(Util.decodeString(""), packageName, level);

    }

    /**
     * Keeps only the first code. For example, if verifySignature records 6 and loadPolicy's
     * IOException handler later tries 8, the result stays 6 until startPolicyCheck clears
     * resultSet.
     */
    private void recordResult(int result) {
        if (!resultSet) {
            DXLog.LOGD(logTag, Util.decodeString("") + result);
            policyResult = result;
            resultSet = true;
        }
    }

    public static void notifyPolicyComplete(Policy object, String packageName) {
        object.notifyUpdateComplete(packageName);
    }

    public static boolean runLoadPolicy(Policy object) {
        return object.loadPolicy();
    }

    /**
     * Every failure is caught and only logged or recorded, so this returns true whenever it
     * finishes; the worker thread therefore sends the completion callback after failed loads too.
     */
    private boolean loadPolicy() {
        DXLog.LOGT(logTag, Util.decodeString(""));
        InputStream inputStream = null;

        try {
            StringBuilder fetchResult = fetchPolicyText();

            // An empty or whitespace-only download records 3. The Exception thrown after each
            // recordResult in this block only reaches the generic catch below, which logs it
            // without recording a new code.
            if (fetchResult.toString().trim().length() == 0) {
                DXLog.LOGE(Util.decodeString(""), Util.decodeString(""));
                recordResult(3);
                throw new Exception(Util.decodeString(""));
            }

            // verifySignature checks the raw downloaded text before any decryption. It may already
            // have recorded 6 itself, which makes this call a no-op.
            if (!verifySignature(fetchResult.toString())) {
                recordResult(6);
                throw new Exception(Util.decodeString(""));
            }

            String policyJson;
            try {
                // Bad Base64 or an unsupported encoding from the decryptor is recorded as 3 here,
                // before the outer handlers could map it to 2.
                policyJson = decryptPolicy(fetchResult.toString());
            } catch (UnsupportedEncodingException e) {
                DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
                recordResult(3);
                throw new Exception(Util.decodeString(""));
            } catch (IllegalArgumentException e) {
                DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
                recordResult(3);
                throw new Exception(Util.decodeString(""));
            }
            if (policyJson == null || policyJson.trim().length() == 0) {
                recordResult(3);
                throw new Exception(Util.decodeString(""));
            }

            // decrypted policy -> file
            FileOutputStream fos = null;
            // The decrypted text is written with the default charset and then reopened through
            // openFileInput, so the parser reads from a private file and not from the string.
            fos = context.openFileOutput(Util.decodeString(""), Context.MODE_PRIVATE);
            fos.write(policyJson.getBytes());
            fos.close();

            inputStream = new BufferedInputStream(context.openFileInput(Util.decodeString("")));

            String policyEngineVersion = "";
            String updateUrl = "";
            String lastTag = "";

            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = parserFactory.newPullParser();
            parser.setInput(inputStream, Util.decodeString(""));

            // lastTag holds the name of the most recent start tag. END_TAG does not update it, so
            // a record is stored at the first end tag after one of the three matching start tags,
            // and the three values are then cleared for the next record.
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        lastTag = parser.getName();
                        if (lastTag.equals(Util.decodeString(""))) {
                            // Only the version attribute is read for this tag; its URL has to come
                            // from a TEXT event handled below.
                            policyEngineVersion = parser.getAttributeValue(null, Util.decodeString(""));
                        } else if (lastTag.equals(Util.decodeString(""))
                                || lastTag.equals(Util.decodeString(""))) {
                            policyEngineVersion = parser.getAttributeValue(null, Util.decodeString(""));
                            updateUrl = parser.getAttributeValue(null, Util.decodeString(""));
                        }
                        break;
                    case XmlPullParser.TEXT:
                        if (lastTag.equals(Util.decodeString(""))) {
                            updateUrl = parser.getText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (lastTag.equals(Util.decodeString("")) ||
                                lastTag.equals(Util.decodeString("")) ||
                                lastTag.equals(Util.decodeString(""))) {
                            // The tag name becomes the preference key, paired with the version and
                            // URL gathered since that tag opened. Missing attributes give null
                            // from getAttributeValue.
                            policyPrefs.setPolicySP(lastTag, policyEngineVersion, updateUrl);

                            policyEngineVersion = "";
                            updateUrl = "";
                            lastTag = "";
                        }
                        break;
                }
            }


            // The temporary file is deleted only after a successful parse. A failed delete raises
            // IOException, which the IOException handler below records only if its message is null
            // or contains the matched text.
            File file = new File(context.getFilesDir(), Util.decodeString(""));
            if (file.exists()) {
                if (!file.delete()) {
                    throw new IOException(Util.decodeString(""));
                }
            }

        } catch (UnsupportedEncodingException e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            recordResult(2);
        } catch (MalformedURLException e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            recordResult(2);
        } catch (XmlPullParserException e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            recordResult(2);
        } catch (FileNotFoundException e) {
            // This catch must come before IOException because FileNotFoundException is a subclass;
            // the same holds for the socket, host and URL exceptions above.
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            recordResult(4);
        } catch (SocketTimeoutException e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            recordResult(8);
        } catch (UnknownHostException e) {
            // A host lookup failure is logged but records no code, so getPolicyResult can still
            // return 0 afterwards.
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
        } catch (IOException e) {
            String message = e.getMessage();
            DXLog.LOGE(logTag, Util.decodeString("") + message);

            // A null message records 5 and is replaced so that the contains check below cannot
            // throw.
            if (message == null) {
                message = Util.decodeString("");
                recordResult(5);
            }

            if (message.contains(Util.decodeString(""))) {
                recordResult(8);
            }
        } catch (IndexOutOfBoundsException e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            recordResult(5);
        } catch (Exception e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    /**
     * Reads the whole response from policyUrl into memory in 1024-character chunks. Each failure
     * is logged and rethrown so that loadPolicy can map it to a result code, and errors from close
     * are ignored.
     */
    private StringBuilder fetchPolicyText() throws RuntimeException, MalformedURLException, IOException, SocketTimeoutException {
        InputStream inputStream = null;
        StringBuilder result = new StringBuilder();

        try {
            URL url = new URL(policyUrl);
            URLConnection urlConnection = url.openConnection();
            urlConnection.setConnectTimeout(1200);
            // Half of the update time budget is used here and half in verifySignature, so the two
            // downloads together fit in one budget.
            urlConnection.setReadTimeout(GlobalValues.getUpdateMaxTime() / 2);

            inputStream = urlConnection.getInputStream();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Util.decodeString("")));

            char[] buffer = new char[1024];
            int numRead;
            while ((numRead = bufferedReader.read(buffer)) != -1) {
                result.append(buffer, 0, numRead);
            }

        } catch (MalformedURLException e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            throw e;
        } catch (UnknownHostException e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            throw e;
        } catch (SocketTimeoutException e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
            throw e;
        } catch (IOException e) {
            String message = e.getMessage();
            DXLog.LOGE(logTag, Util.decodeString("") + message);
            throw e;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }
        }

        return result;
    }

    /**
     * Downloads the signature text, decrypts it like the policy, reads the result as hex and
     * verifies it against the downloaded policy text. A null decryption returns false without
     * recording a code here, and loadPolicy then records 6.
     */
    private boolean verifySignature(String fetchResult) throws IOException, IllegalArgumentException {
        StringBuilder signature = new StringBuilder();
        // The URL is built and opened outside the try, so a malformed signatureUrl goes straight
        // to loadPolicy and is recorded there as 2.
        URL url = new URL(signatureUrl);
        URLConnection urlConnection = url.openConnection();
        urlConnection.setConnectTimeout(1200);
        urlConnection.setReadTimeout(GlobalValues.getUpdateMaxTime() / 2);
        InputStream inputStream = null;

        try {
            inputStream = urlConnection.getInputStream();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            char[] buffer = new char[1024];
            int numRead;

            while ((numRead = bufferedReader.read(buffer)) != -1) {
                signature.append(buffer, 0, numRead);
            }
        } catch (IOException e) {
            recordResult(6);
            DXLog.LOGE(Util.decodeString(""), Util.decodeString(""));
            throw e;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }

        // An empty signature is a hard failure rather than a false return, so it reaches
        // loadPolicy's IOException handler with code 6 already set.
        if (signature.toString().trim().length() == 0) {
            DXLog.LOGE(Util.decodeString(""), Util.decodeString(""));
            recordResult(6);
            throw new IOException(Util.decodeString(""));
        }

        try {
            String decSignature = decryptPolicy(signature.toString());
            boolean result = false;
            if (decSignature != null) {
                PublicKey publicKey = loadPublicKey();
                if (publicKey != null) {
                    try {
                        Signature sig = Signature.getInstance(Util.decodeString(""));
                        sig.initVerify(publicKey);
                        // The signed bytes are the encrypted text as downloaded, converted with
                        // the platform default charset, not the decrypted policy.
                        sig.update(fetchResult.getBytes());
                        // A non-hex character makes Short.parseShort throw NumberFormatException,
                        // an IllegalArgumentException, so it is caught on the next line and the
                        // check stays false.
                        result = sig.verify(hexToBytes(decSignature));
                    } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException | IllegalArgumentException e) {
                        DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
                    }
                }
                // A missing public key also ends here with false and code 6.
                if (result == false) {
                    recordResult(6);
                }
            }
            DXLog.LOGD(logTag, Util.decodeString("") + result);
            return result;
        } catch (IOException e) {
            recordResult(6);
            throw e;
        } catch (IllegalArgumentException e) {
            recordResult(6);
            throw e;
        }

    }

    /**
     * Android Base64.decode throws IllegalArgumentException on malformed input, which callers
     * treat as a failed decryption.
     */
    private String decryptPolicy(String enc) throws UnsupportedEncodingException, IllegalArgumentException {
        byte[] encrypted = Base64.decode(enc, Base64.DEFAULT);
        return new Decryptor().decrypt(encrypted, cipherKey, Util.decodeString(""));
    }

    /**
     * Returns null when there is no context or when opening or parsing the certificate asset
     * fails, so verifySignature then reports false.
     */
    private PublicKey loadPublicKey() {

        if (context == null) {
            return null;
        }

        InputStream is = null;
        PublicKey publicKey = null;
        X509Certificate certificate = null;

        try {
            is = context.getAssets().open(Util.decodeString(""));
            certificate = (X509Certificate) CertificateFactory.getInstance(Util.decodeString("")).generateCertificate(is);
            publicKey = certificate.getPublicKey();
        } catch (Exception e) {
            DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    DXLog.LOGE(logTag, Util.decodeString("") + e.getMessage());
                    // A failed close also drops the key, so a half-closed asset never yields a
                    // key.
                    publicKey = null;
                }
            }
        }
        return publicKey;
    }

    /**
     * Converts pairs of hex digits into bytes. For example, "0aff" becomes {0x0a, (byte) 255},
     * which is {10, -1}. Null input gives null, and an odd length is rejected before any parsing.
     */
    private byte[] hexToBytes(String hex) throws IllegalArgumentException {
        if (hex == null) {
            return null;
        }

        if (hex.length() % 2 == 1) {
            throw new IllegalArgumentException(Util.decodeString("") + hex + Util.decodeString(""));
        }

        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Short.parseShort(hex.substring(i * 2, (i * 2) + 2), 16);
        }

        return bytes;
    }


    /**
     * Builds both URLs and starts the check for the given name. When the name has the marker
     * prefix, the app's own package is used as packageName while the URLs use the name without its
     * first character.
     */
    public void Load(String package_name) {
        if (package_name.startsWith(Util.decodeString(""))) {
            packageName = context.getPackageName();
            package_name = package_name.substring(1);
        } else {
            packageName = package_name;
        }

        // Resets the stored level to the default before any download starts, so a stale
        // alternative level does not outlive a new check.
        setPolicyResultFromUpdate(0);

        String prefixUrl = null;
        if (ServiceCallbackController.getServiceCallback() != null) {
            prefixUrl = ServiceCallbackController.getServiceCallback().onPolicyLoadGetUrlPrefixValue();
        }

        // Used when no service callback is registered or the callback returns null.
        if (prefixUrl == null) {
            prefixUrl = Util.decodeString("");
        }

        policyUrl = prefixUrl + Util.decodeString("") + package_name + Util.decodeString("");
        signatureUrl = prefixUrl + Util.decodeString("") + package_name + Util.decodeString("");

        startPolicyCheck(packageName);
    }


    /**
     * Unlike Load(String), this does not reset the stored level. With a null context it reuses
     * whatever static packageName an earlier Load left.
     */
    public void Load() {
        if (context != null) {
            Policy.packageName = context.getPackageName();
        }

        String prefixUrl = Util.decodeString("");
        if (ServiceCallbackController.getServiceCallback() != null) {
            prefixUrl = ServiceCallbackController.getServiceCallback().onPolicyLoadGetUrlPrefixValue();
        }

        if (prefixUrl == null) {
            prefixUrl = Util.decodeString("");
        }

        policyUrl = prefixUrl + Util.decodeString("") + packageName + Util.decodeString("");
        signatureUrl = prefixUrl + Util.decodeString("") + packageName + Util.decodeString("");

        startPolicyCheck(packageName);

    }

    /**
     * Clears the previous run's result before starting. With no network, it records 1 and notifies
     * synchronously on the caller's thread.
     */
    private void startPolicyCheck(final String packageName) {
        resultSet = false;
        policyResult = 0;

        if (Util.isNetworkConnected(context)) {
            DXLog.LOGT(logTag, Util.decodeString(""));

            new PolicyCheckAsyncTask(new Runnable() {
                @Override
                public void run() {
                    // For a null package name the thread does nothing and sends no callback.
                    if (packageName != null) {
                        if (runLoadPolicy(Policy.this)) {
                            notifyPolicyComplete(Policy.this, packageName);
                        }
                    }
                }
            }).start();

        } else {
            DXLog.LOGE(logTag, Util.decodeString(""));
            recordResult(1);
            notifyUpdateComplete(packageName);
        }
    }

    /**
     * A plain Thread that runs the given Runnable; it has no behaviour of its own.
     */
    private static class PolicyCheckAsyncTask extends Thread {
        public PolicyCheckAsyncTask(Runnable runnable) {
            super(runnable);
        }
    }

    /**
     * Meaningful once the completion callback has fired; 0 means no failure was recorded.
     */
    public int getPolicyResult() {
        return policyResult;
    }

    public boolean getPolicyExpired(String aSecondaryPackageName) {
        return policyPrefs.getPolicyExpired(aSecondaryPackageName);
    }

    public boolean getPolicyExpired() {
        return policyPrefs.getPolicyExpired();
    }

    public boolean getPolicyEngineUpdate() {
        return policyPrefs.getPolicyEngineUpdate();
    }

    private void notifyUpdateComplete(String packageName) {

        if (ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback().onPolicyUpdatePolicyComplete(packageName);
        }
    }
}
