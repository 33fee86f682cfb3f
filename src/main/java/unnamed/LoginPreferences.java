/*
 * Keeps login values in a private SharedPreferences file whose name comes from a decoded string,
 * using the typed getters and setters of BasePreferences. The first getInstance call creates one
 * shared instance, and reset drops it so the next call builds a new one. Login type is stored as a
 * string. A second login type and a login status are stored as int codes that map to and from
 * EtMoney.ETMONEY_TYPE, defaulting to NONE when missing. remove goes through invoker calls that
 * get an editor, remove the key and apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPreferences extends BasePreferences {

    /**
     * Null until the first getInstance call and again after reset.
     */
    public static LoginPreferences instance;

    /**
     * Key constants; the accessors below look up decoded key strings instead of these.
     */
    public static final String LOGIN_STATUS_KEY = "pref.login.status";
    public static final String LOGIN_TYPE_KEY = "pref.login.type";
    public static final String LOGIN_TYPE2_KEY = "pref.login.type2";

    public static final String SUPPORT_MODEL_KEY = "pref.login.support.model";

    public static final String PUSH_TOKEN_KEY = "pref.login.reg.push.token.key";

    /**
     * Initialized after super(context) returns but before the rest of the constructor runs, so it
     * is ready when the preferences file is opened.
     */
    public final String preferencesName = StringDecoder.decode(new byte[]{}, -666183315,
            -1514372100, -4001761, 1539860187, false);

    public LoginPreferences(Context context) {
        super(context);
        this.context = context;
        // Opens the private-mode file, replacing whatever preferences reference super(context) may
        // have left.
        this.preferences = this.context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context is kept for the life of the instance; contexts passed on later
     * calls are ignored.
     */
    public static synchronized LoginPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginPreferences.class) {
                instance = new LoginPreferences(context);
            }
        }
        return instance;
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing the field makes the next getInstance build a fresh instance with the context
        // passed then.
        instance = null;
    }

    // Calls run through invoker tables; argument array sizes and slots are computed from decoded values.
    @Override
    public void remove(String key) {
        try {
            // The editor is fetched with an argument array of length 1 or 0, picked by a decoded
            // number.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) PreferencesInvoker.invoke(preferences,
                    PreferencesInvoker.EDIT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1913964271, 226500859, 1716453974,
                    -952724523, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1934706014, 1340407817, new byte[]{-41},
                    -2125278279, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1913964271, 226500859, 1716453974, -952724523, false))
                    > 1 ? 1 : 0] = key;
            SharedPreferences.Editor result = (SharedPreferences.Editor) EditorInvoker.invoke(editor, EditorInvoker.REMOVE,
                    args);
            // APPLY runs on the same editor the removal went to.
            PreferencesInvoker.invoke(editor, PreferencesInvoker.APPLY,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1913964271, 226500859, 1716453974,
                    -952724523, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getLoginType(){
        return getString(StringDecoder.decode(new byte[]{}, 1779901500, -353012171, -385889188, false));
    }

    public void setLoginType(String type){
        putString(StringDecoder.decode(new byte[]{}, 1779901500, -353012171, -385889188, false), type);
    }

    /**
     * Stores the enum's int code, which getLoginType2 maps back through EtMoney.fromType.
     */
    public void setLoginType2(EtMoney.ETMONEY_TYPE type){
        putInt(StringDecoder.decode(-217028453, -1511542873, 396325433, 487240497,
                new byte[]{}, false), type.getType());
    }

    public EtMoney.ETMONEY_TYPE getLoginType2(){
        // Falls back to the code of NONE when the key is absent.
        return EtMoney.fromType(getInt(StringDecoder.decode(-217028453, -1511542873, 396325433, 487240497,
                new byte[]{}, false),
                EtMoney.ETMONEY_TYPE.NONE.getType()));
    }

    public void setLoginStatus(EtMoney.ETMONEY_TYPE type){
        putInt(StringDecoder.decode(-599949251, -1535135940, 1846958739, -129382366,
                new byte[]{}, false),
                type.getType());
    }

    public EtMoney.ETMONEY_TYPE getLoginStatus(){
        return EtMoney.fromType(getInt(StringDecoder.decode(-599949251, -1535135940, 1846958739, -129382366,
                new byte[]{}, false),
                EtMoney.ETMONEY_TYPE.NONE.getType()));
    }

    /**
     * The default returned when the key is missing is 1 or 0, chosen by a decoded number.
     */
    public int getLoginStatusCode() { return getInt(StringDecoder.decode(new byte[]{}, -589593044, 1357820774, false),
            Integer.parseInt(StringDecoder.decode(new byte[]{}, 1913964271, 226500859, 1716453974, -952724523, false))
            > 1 ? 1 : 0);}

    public boolean isLoginSaved(){
        // True whenever the key exists, whatever its stored value.
        return hasKey(StringDecoder.decode(new byte[]{}, -328351630, -335120028, 1977782894, -1438403567, false));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets any throwable, checked or not, leave callers that declare none.
        throw (T) thrown;
    }

}
