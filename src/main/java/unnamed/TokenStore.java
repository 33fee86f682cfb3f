/*
 * Holds one token string, cached in the token field and mirrored under a key in a private
 * SharedPreferences file. getInstance makes the single instance with double-checked locking and
 * saves the first Context in appContext. getServiceUrl, loadToken and saveToken pass appContext on
 * to ApiConfig and CardManager2. saveToken encrypts with the key CardManager2 provides and writes
 * through the PrefsEditorCalls dispatcher, and loadToken decrypts the cached field with that same
 * key. refreshToken moves a non-empty value from a second key into the token key and overwrites
 * the second key with the default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore {
    /**
     * volatile is needed for the double-checked locking in getInstance, so that a thread seeing a
     * non-null instance also sees its constructor's writes.
     */
    public static volatile TokenStore instance = null;
    public SharedPreferences prefs;
    public final String prefsName = StringDecoder.decode(-1829280483, 1966901700, new byte[]{}, false);
    public final String legacyKey = StringDecoder.decode(131511194, 1880408586, new byte[]{}, -40116315, false);
    public final String tokenKey = StringDecoder.decode(new byte[]{}, -250770011, -673809639, false);
    /**
     * Starts as the decoded default, then the constructor replaces it with the stored value.
     */
    public String token = StringDecoder.decode(1378053796, -466141158, -964467256, 587696017, new byte[0], false);
    /**
     * Static and assigned only when the instance is created, right after the constructor runs, so
     * it keeps the first caller's Context.
     */
    public static Context appContext = null;

    /**
     * Loads the stored token into the cache once. It falls back to the same decoded default the
     * field starts with.
     */
    private TokenStore(Context context) {
        prefs = context.getSharedPreferences(StringDecoder.decode(-1829280483, 1966901700, new byte[]{}, false), Context.MODE_PRIVATE);
        token = prefs.getString(StringDecoder.decode(new byte[]{}, -250770011, -673809639, false), StringDecoder.decode(1378053796, -466141158, -964467256, 587696017, new byte[0], false));
    }

    public static TokenStore getInstance(Context context) {
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore(context);
                    appContext = context; // 컨텍스트 저장
                }
            }
        }
        return instance;
    }

    public String getServiceUrl() {
        return ApiConfig.getInstance(appContext).getServiceUrlC();
    }

    public String loadToken() {
        // Decrypts the cached field rather than re-reading the file, so it reflects the last
        // saveToken or refreshToken made by this instance.
        return AesUtil.decryptAes(CardManager2.getInstance(appContext).getEncryptionKey(), token);
    }

    /**
     * Encrypts first, then updates the cache, then writes the same ciphertext under the token key,
     * so the cache and the file hold identical text. If encryption throws, neither one changes.
     */
    public void saveToken(String rawToken) {
        try {
            String enc = AesUtil.encryptAes(CardManager2.getInstance(appContext).getEncryptionKey(), rawToken);
            this.token = enc;
            // Preference calls are routed through numbered dispatchers
            SharedPreferences.Editor editor = (SharedPreferences.Editor) PrefsEditorCalls.invoke(prefs, PrefsEditorCalls.EDIT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{98}, -269842461, 654343314, -379762118, false))
                    > 1 ? 1 : 0]);
            String key = StringDecoder.decode(new byte[]{}, -250770011, -673809639, false);
            String value = token;
            int putStringId = PrefsEditorCalls.PUT_STRING;
            // The array length comes from comparing a decoded number with 3, and the next two
            // lines place key and value in slots chosen the same way.
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-1910178790, -1506195784, new byte[]{},
                    2016446949, false)) <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{98}, -269842461, 654343314, -379762118, false)) > 1 ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{124}, -835290215, 1832941636, -134236161, false)) > 0 ? 1 : 0] = value;
            SharedPreferences.Editor putResult = (SharedPreferences.Editor) PrefsEditorCalls.invoke(editor, putStringId, putArgs);
            // SUBMIT is sent to the editor from EDIT. Without it, the put made on that editor
            // would not reach the file.
            PrefsEditorCalls.invoke(editor, PrefsEditorCalls.SUBMIT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{98}, -269842461, 654343314, -379762118, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the second key through PrefsReadCalls with the decoded default as fallback. An empty
     * result changes nothing. Otherwise the value is cached and written under the token key as it
     * is, without passing through encryptAes.
     */
    public void refreshToken() {
        try {
            SharedPreferences preferences = prefs;
            String key = StringDecoder.decode(131511194, 1880408586, new byte[]{}, -40116315, false);
            String defaultValue = StringDecoder.decode(1378053796, -466141158, -964467256, 587696017, new byte[0], false);
            int getStringId = PrefsReadCalls.GET_STRING;
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-1910178790, -1506195784, new byte[]{},
                    2016446949, false)) > 3 ? 3 : 2];
            getArgs[Integer.parseInt(StringDecoder.decode(new byte[]{98}, -269842461, 654343314, -379762118, false)) > 1 ? 1 : 0] = key;
            getArgs[Integer.parseInt(StringDecoder.decode(new byte[]{124}, -835290215, 1832941636, -134236161, false)) > 0 ? 1 : 0] = defaultValue;
            String newToken = (String) PrefsReadCalls.invoke(preferences, getStringId, getArgs);
            int isEmptyId = CoreCalls.IS_EMPTY;
            Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{124}, -835290215, 1832941636,
                    -134236161, false)) > 0 ? 1 : 0];
            isEmptyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{98}, -269842461, 654343314, -379762118, false)) > 1 ? 1 : 0] = newToken;
            // The IS_EMPTY dispatcher decides; only a non-empty value triggers the writes below.
            if (!(Boolean) CoreCalls.invoke(null, isEmptyId, isEmptyArgs)) {
                this.token = newToken;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) PrefsEditorCalls.invoke(prefs, PrefsEditorCalls.EDIT,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{98}, -269842461, 654343314, -379762118,
                        false)) > 1 ? 1 : 0]);
                String tokenKeyName = StringDecoder.decode(new byte[]{}, -250770011, -673809639, false);
                int putTokenId = PrefsEditorCalls.PUT_STRING;
                Object[] putTokenArgs = new Object[Integer.parseInt(StringDecoder.decode(-1910178790, -1506195784, new byte[]{},
                        2016446949, false)) > 3 ? 3 : 2];
                putTokenArgs[Integer.parseInt(StringDecoder.decode(new byte[]{98}, -269842461, 654343314, -379762118, false)) > 1 ? 1
                        : 0] = tokenKeyName;
                putTokenArgs[Integer.parseInt(StringDecoder.decode(new byte[]{124}, -835290215, 1832941636, -134236161, false)) > 0 ? 1
                        : 0] = newToken;
                // Both puts go to the same editor and are submitted together, so the token write
                // and the clearing of the second key are applied as one batch.
                SharedPreferences.Editor afterToken = (SharedPreferences.Editor) PrefsEditorCalls.invoke(editor, putTokenId, putTokenArgs);
                String legacyKeyName = StringDecoder.decode(131511194, 1880408586, new byte[]{}, -40116315, false);
                String clearedValue = StringDecoder.decode(1378053796, -466141158, -964467256, 587696017, new byte[0], false);
                int putLegacyId = PrefsEditorCalls.PUT_STRING;
                Object[] putLegacyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1910178790, -1506195784, new byte[]{},
                        2016446949, false)) > 3 ? 3 : 2];
                // Unlike the other argument arrays, these slots are fixed, with the key at 0 and
                // the value at 1.
                putLegacyArgs[0] = legacyKeyName;
                putLegacyArgs[1] = clearedValue;
                SharedPreferences.Editor afterLegacy = (SharedPreferences.Editor) PrefsEditorCalls.invoke(editor, putLegacyId, putLegacyArgs);
                // Submits the two pending puts with an empty argument array.
                PrefsEditorCalls.invoke(editor, PrefsEditorCalls.SUBMIT, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
