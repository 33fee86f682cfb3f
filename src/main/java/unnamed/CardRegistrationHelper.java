/*
 * Runs a card registration flow that fetches key values from the server, validates and displays
 * card fields, and encrypts a card payload. startRegistration and requestAppsuitRegistration store
 * the caller's callback, show a progress dialog, and execute an MBR0019Instance whose replies
 * arrive in connectionListener. On success the listener stores pbmd/pbex values in instance
 * fields, and those fields later let repeat requests return at once and supply the keys to
 * buildCardPayload. A registration with the OTC code must therefore succeed before
 * buildCardPayload is called. The remaining methods read keypad results from Intents, check
 * lengths against resource integers, and fill or clear TextViews.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.MBR0019ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0019Instance;
import com.fenlera.utils.keypad.KeyPadActivity;

/**
 * Helper for card registration flow — handles PBMD/PBEX key registration,
 * card number validation, and card data encryption.
 */
public class CardRegistrationHelper {

    /**
     * Receives the outcome of a registration request. onComplete fires after the key values are
     * stored, or at once when cached values already satisfy the request; onError gets a
     * ready-to-show message.
     */
    public interface ResultCallback {
        void onComplete();
        void onError(String message);
    }

    /**
     * Static, so it is shared by every instance. It is set on each non-OTC success, whichever of
     * the two per-endpoint fields receives the value, and is then copied into selectedValue.
     */
    public static String sharedPbmdValue;
    /**
     * Set on a non-OTC success when the registration instance had an empty Soldarix URL. While it
     * is non-null, startRegistration(false, ...) completes without a server call;
     * clearPendingValues resets it.
     */
    public String soldarixPbmdValue;
    /**
     * Set on a non-OTC success when the instance's Soldarix URL was non-empty. While it is
     * non-null, requestAppsuitRegistration completes at once; clearPendingValues resets it.
     */
    public String appsuitPbmdValue;
    /**
     * Written only in the OTC branch of onConnectionSuccess, together with pbexValue.
     * buildCardPayload passes both to the RSA encryption, so they must be filled before a payload
     * is built.
     */
    public String pbmdValue;
    /**
     * The partner of pbmdValue. It may be stored empty when pbmd alone came back, because the OTC
     * branch only fails when both values are empty.
     */
    public String pbexValue;
    public final String logTag = "";
    /**
     * Sent to KeyPadActivity under ConfigKeys.KEY_TOKEN by launchKeyPad. After a non-OTC success
     * it holds the same value as sharedPbmdValue.
     */
    public String selectedValue = null;
    /**
     * Each request that goes to the server overwrites this field. If two requests overlap, both
     * replies go to the most recent caller. Requests answered from cached values never touch it.
     */
    public ResultCallback callback;
    public Context context;
    /**
     * Replaced on every server request. The success listener calls getSoldarixUrl on it to choose
     * where a non-OTC key is stored, so it must still be the instance that produced the reply.
     */
    public MBR0019Instance registrationInstance;
    /**
     * Created and shown before each server request. Both listener callbacks dismiss it if it is
     * non-null.
     */
    public TmoneyProgressDialog progressDialog;
    public Resources resources;

    /**
     * A single listener shared by every MBR0019Instance this helper creates. It reports to
     * whatever callback is stored when the reply arrives.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST errorCode, String errorBody, String errorMessage) {
            // The dialog is dismissed before the callback check, so it closes even when nobody
            // listens for the result.
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (callback != null) {
                    // The callback is captured once, so the message built below goes to the
                    // callback that was set when this reply began.
                    ResultCallback target = callback;
                    StringBuilder message = new StringBuilder();
                    // This array carries errorBody as the argument of the IS_EMPTY check. Its
                    // length and the slot written are not literals: they come from parsing
                    // StringDecoder results and comparing them with constants. Any edit must keep
                    // those expressions unchanged.
                    Object[] bodyArgs = new Object[Integer.parseInt(StringDecoder.unmask(1893662481, 1445923695,
                            1016097460, new byte[]{8}, -554024621, false)) > 0 ? 1 : 0];
                    bodyArgs[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602, 1693295226,
                            new byte[]{}, false)) > 1 ? 1 : 0] = errorBody;
                    String bodyPart;
                    // Routed through CallRouter with a null receiver, so IS_EMPTY acts as a static
                    // check on the single argument. A non-empty body is wrapped, and an empty one
                    // takes the else branch.
                    if (!(Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY, bodyArgs)) {
                        StringBuilder bodyBuilder = new StringBuilder();
                        // The prefix comes from StringDecoder at run time and is appended before
                        // the raw errorBody.
                        String prefix = StringDecoder.restore(-2017683003, -1985841709, 1035293100, new byte[]{-18},
                                false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.unmask(1893662481, 1445923695,
                                1016097460, new byte[]{8}, -554024621, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602,
                                1693295226, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                        // Each APPEND returns the builder it was given, so the calls chain:
                        // bodyBuilder gets the prefix, then errorBody, then the suffix.
                        StringBuilder withPrefix = (StringBuilder) CallRouter.invoke(bodyBuilder, CallRouter.APPEND,
                                prefixArgs);
                        Object[] errorBodyArgs = new Object[Integer.parseInt(StringDecoder.unmask(1893662481,
                                1445923695, 1016097460, new byte[]{8}, -554024621, false)) > 0 ? 1 : 0];
                        errorBodyArgs[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602,
                                1693295226, new byte[]{}, false)) > 1 ? 1 : 0] = errorBody;
                        StringBuilder withBody = (StringBuilder) CallRouter.invoke(withPrefix, CallRouter.APPEND,
                                errorBodyArgs);
                        String suffix = StringDecoder.restore(-2116871394, 1860324333, -961964300,
                                new byte[]{48, 117}, false);
                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.unmask(1893662481, 1445923695,
                                1016097460, new byte[]{8}, -554024621, false)) > 0 ? 1 : 0];
                        suffixArgs[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602,
                                1693295226, new byte[]{}, false)) > 1 ? 1 : 0] = suffix;
                        // TO_STRING receives an argument array whose length is also computed at
                        // run time. The resulting string becomes bodyPart.
                        bodyPart = (String) CallRouter.invoke((StringBuilder) CallRouter.invoke(withBody,
                                CallRouter.APPEND, suffixArgs), CallRouter.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602,
                                1693295226, new byte[]{}, false)) > 1 ? 1 : 0]);
                    } else {
                        // An empty or missing body is replaced by a fixed StringDecoder result, so
                        // the message never starts with an empty wrapper.
                        bodyPart = StringDecoder.reveal(-1194426962, new byte[0], 531673596, 1553145591, false);
                    }
                    // Unlike the arrays above, the slot here is the literal 0, so the computed
                    // length must be at least 1 for the write to succeed.
                    Object[] partArgs = new Object[Integer.parseInt(StringDecoder.unmask(1893662481, 1445923695,
                            1016097460, new byte[]{8}, -554024621, false)) <= 0 ? 0 : 1];
                    partArgs[0] = bodyPart;
                    StringBuilder withPart = (StringBuilder) CallRouter.invoke(message, CallRouter.APPEND, partArgs);
                    // A server-supplied errorMessage wins. Only when it is empty is the localized
                    // msg_err_network_server_failure string loaded from context.
                    String detail = !((Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY,
                            new Object[]{errorMessage})).booleanValue()
                            ? errorMessage
                            : (String) CallRouter.invoke(context, CallRouter.GET_STRING,
                            new Object[]{Integer.valueOf(R.string.msg_err_network_server_failure)});
                    // The final text is bodyPart followed directly by detail, joined in the
                    // message builder and converted with TO_STRING.
                    target.onError((String) CallRouter.invoke((StringBuilder) CallRouter.invoke(withPart,
                            CallRouter.APPEND, new Object[]{detail}), CallRouter.TO_STRING, new Object[0]));
                }
            } catch (Throwable throwable) {
                // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow,
                // so a failure while building the message escapes the listener rather than
                // reaching onError.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onConnectionSuccess(String path, ResponseDTO response) {
            try {
                // The cast assumes every reply to this listener is an MBR0019ResponseDTO. Any
                // other type raises ClassCastException, which sneakyThrow passes on.
                MBR0019ResponseDTO registrationResponse = (MBR0019ResponseDTO) response;
                String pbmdVal = registrationResponse.getResponse().getPbmdVal();
                // The pbmd value is trimmed unconditionally, while pbex is trimmed below only
                // after an emptiness check.
                String resolvedPbmd = (String) CallRouter.invoke(pbmdVal, CallRouter.TRIM,
                        new Object[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602,
                        1693295226, new byte[]{}, false)) > 1 ? 1 : 0]);
                String resolvedPbex = registrationResponse.getResponse().getPbexVal();
                Object[] pbexCheckArgs = new Object[Integer.parseInt(StringDecoder.unmask(1893662481, 1445923695,
                        1016097460, new byte[]{8}, -554024621, false)) > 0 ? 1 : 0];
                pbexCheckArgs[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602, 1693295226,
                        new byte[]{}, false)) > 1 ? 1 : 0] = resolvedPbex;
                // A trim is attempted only when pbex is non-empty; otherwise the raw value is kept
                // as is.
                if (!(Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY, pbexCheckArgs)) {
                    resolvedPbex = (String) CallRouter.invoke(resolvedPbex, CallRouter.TRIM,
                            new Object[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602,
                            1693295226, new byte[]{}, false)) > 1 ? 1 : 0]);
                }

                // The dialog is dismissed before any branch can return early, so every exit of the
                // success path closes it.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The encryption code returned in the reply, not the request that was sent,
                // decides which branch handles the keys.
                String encDvsCd = registrationResponse.getResponse().getEncDvsCd();
                String otcCode = CryptoConstants.ENC_TGT_DVS_CD.OTC.getCode();
                // The two-slot argument array for TEXT_EQUALS is sized and indexed by run-time
                // comparisons. encDvsCd and otcCode must land in different slots for the
                // comparison to be meaningful.
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decipher(-507367541, new byte[]{},
                        296999383, -1245241604, -1482637996, false)) > 1 ? 2 : 1];
                codeArgs[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602, 1693295226,
                        new byte[]{}, false)) > 1 ? 1 : 0] = encDvsCd;
                codeArgs[Integer.parseInt(StringDecoder.unmask(1893662481, 1445923695, 1016097460, new byte[]{8},
                        -554024621, false)) > 0 ? 1 : 0] = otcCode;
                if ((Boolean) CallRouter.invoke(null, CallRouter.TEXT_EQUALS, codeArgs)) {
                    Object[] pbmdArgs = new Object[Integer.parseInt(StringDecoder.unmask(1893662481, 1445923695,
                            1016097460, new byte[]{8}, -554024621, false)) > 0 ? 1 : 0];
                    pbmdArgs[Integer.parseInt(StringDecoder.unscramble(181236793, -564542749, 372571602, 1693295226,
                            new byte[]{}, false)) > 1 ? 1 : 0] = resolvedPbmd;
                    // In the OTC branch, public_key_err is reported only when both pbmd and pbex
                    // are empty. For example, pbmd "" with pbex "AB12" passes and both values are
                    // stored.
                    if ((Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY, pbmdArgs)) {
                        Object[] pbexArgs = new Object[Integer.parseInt(StringDecoder.unmask(1893662481, 1445923695,
                                1016097460, new byte[]{8}, -554024621, false)) <= 0 ? 0 : 1];
                        pbexArgs[0] = resolvedPbex;
                        if ((Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY, pbexArgs)) {
                            if (callback != null) {
                                callback.onError((String) CallRouter.invoke(context, CallRouter.GET_STRING,
                                        new Object[]{R.string.util_nfilterhelper_public_key_err}));
                            }
                            // This return leaves pbmdValue and pbexValue unchanged, so earlier
                            // keys stay in use after a failed refresh.
                            return;
                        }
                    }
                    // The values are stored before the callback check, so a reply with no listener
                    // still fills the keys for a later startRegistration(true, ...).
                    pbmdValue = resolvedPbmd;
                    pbexValue = resolvedPbex;
                    if (callback == null) {
                        return;
                    }
                } else {
                    // The non-OTC branch needs pbmd alone; pbex is ignored here. An empty pbmd
                    // reports public_key_err and keeps every cached field as it was.
                    if ((Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY, new Object[]{resolvedPbmd})) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError((String) CallRouter.invoke(context, CallRouter.GET_STRING,
                                new Object[]{R.string.util_nfilterhelper_public_key_err}));
                        return;
                    }
                    // Both per-endpoint values are cleared first, so after this branch exactly one
                    // of them is non-null.
                    clearPendingValues();
                    // startRegistration sets a null URL, so its keys go to the Soldarix field.
                    // requestAppsuitRegistration sets the configured endpoint, so its keys go to
                    // the Appsuit field, unless that endpoint is empty.
                    if ((Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY,
                            new Object[]{registrationInstance.getSoldarixUrl()})) {
                        sharedPbmdValue = resolvedPbmd;
                        soldarixPbmdValue = resolvedPbmd;
                    } else {
                        sharedPbmdValue = resolvedPbmd;
                        appsuitPbmdValue = resolvedPbmd;
                    }
                    // Keeps selectedValue in step with the newly stored key, so the next keypad
                    // launch sends it as the token.
                    setSelectedValue(sharedPbmdValue, false);
                    if (callback == null) {
                        return;
                    }
                }
                // Reached from both branches only after the values are stored and a callback is
                // known to be non-null.
                callback.onComplete();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    };

    /**
     * Stores the value that launchKeyPad later puts into the keypad Intent.
     */
    private void setSelectedValue(String value, boolean isNew) {
        this.selectedValue = value;
    }

    /**
     * Starts KeyPadActivity for a result, passing selectedValue, maxLength, title and desc as
     * extras. getContext() is cast to Activity, so this helper must have been built with an
     * Activity context or the cast fails. The result arrives in that Activity under requestCode.
     */
    private void launchKeyPad(View ignored, int maxLength, String desc, String title, int requestCode) {
        try {
            Intent intent = new Intent(getContext(), KeyPadActivity.class);
            // Each extra goes through a two-slot array of key and value. The length and the
            // key/value slots are decided by run-time comparisons, so those expressions must be
            // kept together.
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.unscramble(305796463, -1172454592,
                    -716603440, -1651945235, new byte[]{}, false)) > 1 ? 2 : 1];
            keyArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = ConfigKeys.KEY_TOKEN;
            // The token value is read from selectedValue when the keypad is launched, so it
            // reflects the latest non-OTC registration.
            keyArgs[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547, new byte[]{-30}, false))
                    > 0 ? 1 : 0] = this.selectedValue;
            CallRouter.invoke(intent, CallRouter.PUT_STRING_EXTRA, keyArgs);
            Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.unscramble(305796463, -1172454592,
                    -716603440, -1651945235, new byte[]{}, false)) > 3 ? 3 : 2];
            lengthArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = ConfigKeys.KEY_MAX_LEN;
            // maxLength is autoboxed here and routed to PUT_INT_EXTRA, so the keypad receives it
            // as an int extra.
            lengthArgs[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547, new byte[]{-30}, false))
                    > 0 ? 1 : 0] = maxLength;
            CallRouter.invoke(intent, CallRouter.PUT_INT_EXTRA, lengthArgs);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.unscramble(305796463, -1172454592,
                    -716603440, -1651945235, new byte[]{}, false)) <= 3 ? 2 : 3];
            titleArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = ConfigKeys.KEY_TITLE;
            titleArgs[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547, new byte[]{-30}, false))
                    > 0 ? 1 : 0] = title;
            CallRouter.invoke(intent, CallRouter.PUT_STRING_EXTRA, titleArgs);
            Object[] descArgs = new Object[Integer.parseInt(StringDecoder.unscramble(305796463, -1172454592,
                    -716603440, -1651945235, new byte[]{}, false)) <= 1 ? 1 : 2];
            // Unlike the previous arrays, this one uses literal slots 0 and 1, which only works
            // when the computed length is at least 2.
            descArgs[0] = ConfigKeys.KEY_DESC;
            descArgs[1] = desc;
            CallRouter.invoke(intent, CallRouter.PUT_STRING_EXTRA, descArgs);
            // requestCode is boxed into the argument array and handed with the Intent to
            // startActivityForResult on the Activity.
            SecondaryCallRouter.invoke((Activity) getContext(), SecondaryCallRouter.START_ACTIVITY_FOR_RESULT,
                    new Object[]{intent, requestCode});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * context must be non-null: getResources is called on it at once, and the cached Resources
     * serve every later length lookup.
     */
    public CardRegistrationHelper(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    /**
     * Delegates to startRegistration with an isOcard flag that is worked out at run time from a
     * StringDecoder result, not passed by the caller.
     */
    public void requestRegistration(ResultCallback callback) {
        startRegistration(Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                -519258040, false)) > 1, callback);
    }

    /**
     * Returns at once through callback.onComplete when cached keys already satisfy the request.
     * For isOcard that means both pbexValue and pbmdValue are non-empty; otherwise it means
     * soldarixPbmdValue is non-null. In those cases the stored callback field stays unchanged.
     * Otherwise it shows a progress dialog and runs MBR0019Instance with the OTC or APPSUIT code.
     */
    public void startRegistration(boolean isOcard, ResultCallback callback) {
        try {
            if (isOcard) {
                Object[] pbexArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                        new byte[]{-30}, false)) > 0 ? 1 : 0];
                pbexArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                        -519258040, false)) > 1 ? 1 : 0] = this.pbexValue;
                // Both keys must be present. If only one is cached, the code falls through to a
                // fresh server request.
                if (!(Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY, pbexArgs)) {
                    Object[] pbmdArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                            new byte[]{-30}, false)) > 0 ? 1 : 0];
                    pbmdArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                            -519258040, false)) > 1 ? 1 : 0] = this.pbmdValue;
                    if (!(Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY, pbmdArgs)) {
                        // The callback runs synchronously on the caller's thread before this
                        // method returns, unlike the server path, which reports later through the
                        // listener.
                        callback.onComplete();
                        return;
                    }
                }
            } else if (this.soldarixPbmdValue != null) {
                callback.onComplete();
                return;
            }
            // The callback is stored before the request starts, so the listener can reach it when
            // the reply arrives.
            this.callback = callback;
            AppLog.debug(this.logTag, StringDecoder.decrypt(-1087329029, new byte[]{}, -1326612031, false));
            Context dialogContext = this.context;
            // The loading message resource is picked by comparing a parsed StringDecoder result
            // with a resource-sized constant.
            int messageId = Integer.parseInt(StringDecoder.decipher(-1635221031, new byte[]{}, 401934612, 174763039,
                    1718727381, false)) > 2131822041 ? R.string.indicator_loading
                    : R.string.indicator_load_post_reg_ing;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) <= 1 ? 0 : 1] = messageId;
            String loadingMessage = (String) CallRouter.invoke(dialogContext, CallRouter.GET_STRING, messageArgs);
            // A new dialog is created on every request. The earlier one stays referenced only
            // until this assignment.
            this.progressDialog = new TmoneyProgressDialog(dialogContext, loadingMessage);
            this.progressDialog.show();
            this.registrationInstance = new MBR0019Instance(this.context, this.connectionListener);
            // A null Soldarix URL sends a non-OTC success into the soldarixPbmdValue branch of the
            // listener.
            this.registrationInstance.setSoldarixUrl(null);
            // Only the code is passed here, while requestAppsuitRegistration also sends an app
            // version.
            this.registrationInstance.execute((isOcard ? CryptoConstants.ENC_TGT_DVS_CD.OTC
                    : CryptoConstants.ENC_TGT_DVS_CD.APPSUIT).getCode());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fetches the Appsuit key from the configured primary endpoint unless appsuitPbmdValue is
     * already cached. The endpoint is set as the instance's Soldarix URL, so a non-OTC success is
     * stored in appsuitPbmdValue. appContext is used only to obtain the ApiConfig, while the
     * dialog and request use the helper's own context.
     */
    public void requestAppsuitRegistration(final Context appContext, final ResultCallback callback) {
        try {
            if (this.appsuitPbmdValue != null) {
                // This cached path neither stores the callback nor shows a dialog.
                callback.onComplete();
                return;
            }
            Context dialogContext = this.context;
            int messageId = Integer.parseInt(StringDecoder.decipher(-1635221031, new byte[]{}, 401934612, 174763039,
                    1718727381, false)) > 2131822041 ? R.string.indicator_loading
                    : R.string.indicator_load_post_reg_ing;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = messageId;
            String loadingMessage = (String) CallRouter.invoke(dialogContext, CallRouter.GET_STRING, messageArgs);
            // The dialog is shown before the configuration is read, so it is already visible if
            // the block below throws.
            this.progressDialog = new TmoneyProgressDialog(dialogContext, loadingMessage);
            this.progressDialog.show();
            final ApiConfig config = ApiConfig.getInstance(appContext);
            this.callback = callback;
            AppLog.debug(this.logTag, StringDecoder.decode(new byte[]{}, -1183265878, 377694932, -729106212, false));
            // Exceptions from the endpoint lookup, the device info or the request start are
            // printed and logged here rather than rethrown.
            try {
                String appsuitUrl = config.getPrimaryEndpoint();
                AppLog.debug(this.logTag, StringDecoder.reveal(-1740305293, new byte[]{}, 276645368, 965194427,
                        false) + appsuitUrl);
                AppDeviceInfo deviceInfo = LayoutHelper.getInstance(this.context).getAppDeviceInfo();
                this.registrationInstance = new MBR0019Instance(this.context, this.connectionListener);
                // An empty endpoint would send a success into the Soldarix field instead of the
                // Appsuit field.
                this.registrationInstance.setSoldarixUrl(appsuitUrl);
                // The APPSUIT code is sent together with the app version, whose boolean argument
                // comes from a run-time comparison.
                this.registrationInstance.execute(CryptoConstants.ENC_TGT_DVS_CD.APPSUIT.getCode(),
                        deviceInfo.getAppVersion(Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604,
                        new byte[]{}, 976274694, -519258040, false)) > 1));
            } catch (Exception e) {
                CallRouter.invoke(e, CallRouter.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{},
                        976274694, -519258040, false)) <= 1 ? 0 : 1]);
                AppLog.logError(e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Checks digits.length against a minimum and a maximum read from integer resources, and checks
     * fieldViews.length against a run-time count. On success it appends the digits to the fields
     * in groups of four, sets output to filled or a StringDecoder fallback, and returns true. Null
     * digits or any failed check shows the credit card toast, clears output and every field, and
     * returns false.
     */
    public boolean validateAndFillCardNo(TextView[] fieldViews, TextView output,
                                         char[] digits, String filled) {
        try {
            if (digits != null) {
                int length = digits.length;
                // The minimum-length resource id is one of two, picked by comparing a parsed
                // StringDecoder result with a constant.
                int minSelector = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1759003573, -71827756,
                        -709587814, false));
                int minLengthId = R.integer.result_id_card_number_min_length;
                int lengthId = minSelector <= 2131361883 ? R.integer.result_id_card_number_min_length
                        : R.integer.result_id_card_pwd2_length;
                Object[] minArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                        new byte[]{-30}, false)) > 0 ? 1 : 0];
                minArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                        -519258040, false)) > 1 ? 1 : 0] = lengthId;
                // The resource id is converted into its integer value through
                // TertiaryCallRouter.GET_INTEGER on the cached Resources.
                if (length >= ((Integer) TertiaryCallRouter.invoke(this.resources, TertiaryCallRouter.GET_INTEGER,
                        minArgs)).intValue()) {
                    // The maximum resource is either result_id_card_number_length or the minimum
                    // id itself, again picked at run time.
                    int maxLengthId = Integer.parseInt(StringDecoder.unscramble(1234552938, 520406288, -1360116593,
                            1079032042, new byte[]{}, false)) <= 2131361882
                            ? R.integer.result_id_card_number_length : minLengthId;
                    Object[] maxArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                            new byte[]{-30}, false)) > 0 ? 1 : 0];
                    maxArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                            -519258040, false)) > 1 ? 1 : 0] = maxLengthId;
                    if (digits.length <= ((Integer) TertiaryCallRouter.invoke(this.resources,
                            TertiaryCallRouter.GET_INTEGER, maxArgs)).intValue()
                            && fieldViews.length == (Integer.parseInt(StringDecoder.resolve(new byte[]{}, 1577376271,
                            -589163472, false)) > 3 ? 4 : 3)) {
                        // Each field receives four digits of the card number
                        int fieldIndex = Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{},
                                976274694, -519258040, false)) > 1 ? 1 : 0;
                        // Digits are appended, not set, so fields that already hold text keep it
                        // in front. Indices below firstLimit go to the field selected by a
                        // run-time expression, 4–7 to fieldViews[1], 8–11 to [2] and 12–15 to [3].
                        // A digit at index 16 or beyond matches no branch and is dropped.
                        for (; fieldIndex < digits.length; fieldIndex++) {
                            int firstLimit = Integer.parseInt(StringDecoder.resolve(new byte[]{}, 1577376271,
                                    -589163472, false)) <= 5 ? 4 : 5;
                            if (fieldIndex < firstLimit) {
                                TextView field = fieldViews[Integer.parseInt(StringDecoder.unwrap(1275219637,
                                        2075282604, new byte[]{}, 976274694, -519258040, false)) > 1 ? 1 : 0];
                                // Each char becomes a one-character String through VALUE_OF_CHAR
                                // before it is appended to the TextView.
                                String digit = (String) SecondaryCallRouter.invoke(null,
                                        SecondaryCallRouter.VALUE_OF_CHAR, new Object[]{digits[fieldIndex]});
                                SecondaryCallRouter.invoke(field, SecondaryCallRouter.APPEND_TEXT,
                                        new Object[]{digit});
                            } else if (fieldIndex < 8) {
                                TextView field = fieldViews[1];
                                String digit = (String) SecondaryCallRouter.invoke(null,
                                        SecondaryCallRouter.VALUE_OF_CHAR, new Object[]{digits[fieldIndex]});
                                SecondaryCallRouter.invoke(field, SecondaryCallRouter.APPEND_TEXT,
                                        new Object[]{digit});
                            } else if (fieldIndex < 12) {
                                TextView field = fieldViews[2];
                                String digit = (String) SecondaryCallRouter.invoke(null,
                                        SecondaryCallRouter.VALUE_OF_CHAR, new Object[]{digits[fieldIndex]});
                                SecondaryCallRouter.invoke(field, SecondaryCallRouter.APPEND_TEXT,
                                        new Object[]{digit});
                            } else if (fieldIndex < 16) {
                                TextView field = fieldViews[3];
                                String digit = (String) SecondaryCallRouter.invoke(null,
                                        SecondaryCallRouter.VALUE_OF_CHAR, new Object[]{digits[fieldIndex]});
                                SecondaryCallRouter.invoke(field, SecondaryCallRouter.APPEND_TEXT,
                                        new Object[]{digit});
                            }
                        }
                        // A non-empty filled is shown as given; otherwise output gets the
                        // StringDecoder result that is also used to clear fields.
                        if (!(Boolean) CallRouter.invoke(null, CallRouter.IS_EMPTY, new Object[]{filled})) {
                            CallRouter.invoke(output, CallRouter.SET_TEXT, new Object[]{filled});
                        } else {
                            CallRouter.invoke(output, CallRouter.SET_TEXT, new Object[]{StringDecoder.recover(
                                    -1379296735, 1634666138, new byte[0], -81977495, false)});
                        }
                        return true;
                    }
                }
            }

            // Reached on null digits, a length outside the resource bounds, or an unexpected
            // number of fields.
            AppHelper.getInstance().showToast(this.context, (String) CallRouter.invoke(
                    (CharSequence) SecondaryCallRouter.invoke(this.context, SecondaryCallRouter.GET_TEXT,
                    new Object[]{R.string.toast_msg_error_credit_cardno}), CallRouter.CHAR_SEQUENCE_TO_STRING,
                    new Object[0]));

            // CLEAR FIELDS
            CallRouter.invoke(output, CallRouter.SET_TEXT, new Object[]{StringDecoder.recover(-1379296735,
                    1634666138, new byte[0], -81977495, false)});
            // Every field is reset, whatever its count, so a partial earlier fill does not survive
            // the failure.
            for (int i2 = 0; i2 < fieldViews.length; i2++) {
                CallRouter.invoke(fieldViews[i2], CallRouter.SET_TEXT, new Object[]{StringDecoder.recover(
                        -1379296735, 1634666138, new byte[0], -81977495, false)});
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads a char array extra from data and compares its length with the integer behind the boxes
     * resource id (an id, not a count). When it is long enough, maskChars is called with 100 and
     * positions 8–11, and the result is split across four fields. The formatted string is
     * returned. Otherwise it shows the message resource, clears the fields and returns the
     * clearing string.
     */
    public String applyCardNumberFromIntent(TextView[] fieldViews, Intent data, int boxes, int message) {
        try {
            String plainKey = StringDecoder.unwrap(-332541370, -1773631813, new byte[]{}, 644332688, -1937121204,
                    false);
            Object[] plainArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            plainArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = plainKey;
            // The extra key comes from StringDecoder; both extras are looked up under keys built
            // at run time.
            String plainDisplay = (String) CallRouter.invoke(data, CallRouter.GET_STRING_EXTRA, plainArgs);
            String cardKey = StringDecoder.recover(-949596181, 1594141110, new byte[]{}, 1296933251, false);
            Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            cardArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = cardKey;
            // The card data is fetched as a char[] rather than a String.
            char[] cardFd = (char[]) SecondaryCallRouter.invoke(data, SecondaryCallRouter.GET_CHAR_ARRAY_EXTRA,
                    cardArgs);
            if (cardFd != null) {
                Object[] boxesArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                        new byte[]{-30}, false)) > 0 ? 1 : 0];
                boxesArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                        -519258040, false)) > 1 ? 1 : 0] = boxes;
                // A null array skips this block and lands in the failure path, just like one that
                // is too short.
                if (cardFd.length >= ((Integer) TertiaryCallRouter.invoke(this.resources,
                        TertiaryCallRouter.GET_INTEGER, boxesArgs)).intValue()) {
                    // The array length and three of its slots are worked out at run time, while
                    // slot 3 is a literal. The values written are 8, 9, 10 and 11, passed to
                    // maskChars with 100.
                    int[] skipIndex = new int[Integer.parseInt(StringDecoder.resolve(new byte[]{}, 1577376271,
                            -589163472, false)) > 3 ? 4 : 3];
                    skipIndex[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                            -519258040, false)) > 1 ? 1 : 0] = 8;
                    skipIndex[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547, new byte[]{-30},
                            false)) > 0 ? 1 : 0] = 9;
                    skipIndex[Integer.parseInt(StringDecoder.unscramble(305796463, -1172454592, -716603440,
                            -1651945235, new byte[]{}, false)) > 1 ? 2 : 1] = 10;
                    skipIndex[3] = 11;
                    String masked = TextUtils2.maskChars(cardFd, 100, skipIndex);
                    // Fields are written only when there are exactly four of them and the masked
                    // text has at least 12 characters. For 16 characters the split is [0,4),
                    // [4,8), [8,12) and [12,16).
                    if (fieldViews.length == 4
                            && ((Integer) CallRouter.invoke(masked, CallRouter.LENGTH, new Object[0])).intValue()
                            >= 12) {
                        CallRouter.invoke(fieldViews[0], CallRouter.SET_TEXT, new Object[]{(String) CallRouter.invoke(
                                masked, CallRouter.SUBSTRING, new Object[]{0, 4})});
                        CallRouter.invoke(fieldViews[1], CallRouter.SET_TEXT, new Object[]{(String) CallRouter.invoke(
                                masked, CallRouter.SUBSTRING, new Object[]{4, 8})});
                        CallRouter.invoke(fieldViews[2], CallRouter.SET_TEXT, new Object[]{(String) CallRouter.invoke(
                                masked, CallRouter.SUBSTRING, new Object[]{8, 12})});
                        // With exactly 12 characters the fourth field is left as it was, because
                        // SUBSTRING_FROM runs only when text remains after index 12.
                        if (((Integer) CallRouter.invoke(masked, CallRouter.LENGTH, new Object[0])).intValue() > 12) {
                            CallRouter.invoke(fieldViews[3], CallRouter.SET_TEXT, new Object[]{(String)
                                    TertiaryCallRouter.invoke(masked, TertiaryCallRouter.SUBSTRING_FROM,
                                    new Object[]{12})});
                        }
                    }
                    // The return value is the FORMAT result of a StringDecoder format string, with
                    // the masked text as its first value.
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = StringDecoder.extract(new byte[]{}, 791482293, -145972757, -245399231,
                            -1952594521, false);
                    Object[] values = new Object[2];
                    values[0] = masked;
                    values[1] = (String) CallRouter.invoke(null, CallRouter.FORMAT, new Object[]{});
                    formatArgs[1] = values;
                    return (String) CallRouter.invoke(null, CallRouter.FORMAT, formatArgs);
                }
            }
            // The toast text comes from the caller's message resource id, through GET_TEXT and
            // then CharSequence toString.
            AppHelper.getInstance().showToast(this.context, (String) CallRouter.invoke(
                    (CharSequence) SecondaryCallRouter.invoke(this.context, SecondaryCallRouter.GET_TEXT,
                    new Object[]{message}), CallRouter.CHAR_SEQUENCE_TO_STRING, new Object[0]));
            for (int i = 0; i < fieldViews.length; i++) {
                CallRouter.invoke(fieldViews[i], CallRouter.SET_TEXT, new Object[]{StringDecoder.recover(
                        -1379296735, 1634666138, new byte[0], -81977495, false)});
            }
            // Returns the same StringDecoder result that was just written into each field.
            return StringDecoder.recover(-1379296735, 1634666138, new byte[0], -81977495, false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads a char array extra from data and requires its length to reach the integer behind the
     * inputLength resource id. It then branches on inputType. 100 masks positions 8–11; 109 masks
     * with 10 and positions 2, 3, 5, 7, 8; 103 and 108 accept the text only after a month or day
     * check; 104 and all other codes show the raw text. Each accepted case sets output and returns
     * a FORMAT result; failures show the message toast, clear output and return the clearing
     * string.
     */
    public String formatInputText(EditText output, int inputType, Intent data, int inputLength, int message) {
        try {
            String plainKey = StringDecoder.unwrap(-332541370, -1773631813, new byte[]{}, 644332688, -1937121204,
                    false);
            Object[] plainArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            plainArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = plainKey;
            // plainText is paired with the displayed text in the FORMAT values only for code 109
            // and for the catch-all branch.
            String plainText = (String) CallRouter.invoke(data, CallRouter.GET_STRING_EXTRA, plainArgs);
            String cardKey = StringDecoder.recover(-949596181, 1594141110, new byte[]{}, 1296933251, false);
            Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            cardArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = cardKey;
            char[] cardFd = (char[]) SecondaryCallRouter.invoke(data, SecondaryCallRouter.GET_CHAR_ARRAY_EXTRA,
                    cardArgs);
            // Starts as the clearing string and is replaced by the card characters once the length
            // check passes, so text is never null below.
            String text = StringDecoder.recover(-1379296735, 1634666138, new byte[0], -81977495, false);
            if (cardFd != null) {
                Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                        new byte[]{-30}, false)) > 0 ? 1 : 0];
                lengthArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                        -519258040, false)) > 1 ? 1 : 0] = inputLength;
                if (cardFd.length >= ((Integer) TertiaryCallRouter.invoke(this.resources,
                        TertiaryCallRouter.GET_INTEGER, lengthArgs)).intValue()) {
                    if (inputType != 100 || inputType != 109) {
                        Object[] charsArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                                new byte[]{-30}, false)) > 0 ? 1 : 0];
                        charsArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{},
                                976274694, -519258040, false)) > 1 ? 1 : 0] = cardFd;
                        text = (String) SecondaryCallRouter.invoke(null, SecondaryCallRouter.VALUE_OF_CHARS,
                                charsArgs);
                    }
                    // Of all the branches, only this one checks output for null before writing to
                    // it.
                    if (inputType == 100) {
                        int[] skipIndex = new int[Integer.parseInt(StringDecoder.resolve(new byte[]{}, 1577376271,
                                -589163472, false)) <= 3 ? 3 : 4];
                        skipIndex[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{},
                                976274694, -519258040, false)) > 1 ? 1 : 0] = 8;
                        skipIndex[1] = 9;
                        skipIndex[2] = 10;
                        skipIndex[3] = 11;
                        String masked = TextUtils2.maskChars(cardFd, 100, skipIndex);
                        if (output != null) {
                            CallRouter.invoke(output, CallRouter.SET_EDIT_TEXT, new Object[]{masked});
                        }
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = StringDecoder.extract(new byte[]{}, 791482293, -145972757, -245399231,
                                -1952594521, false);
                        Object[] values = new Object[2];
                        values[0] = masked;
                        values[1] = (String) CallRouter.invoke(null, CallRouter.FORMAT, new Object[]{});
                        formatArgs[1] = values;
                        return (String) CallRouter.invoke(null, CallRouter.FORMAT, formatArgs);
                    }
                    // Code 103 takes the else branch at the end, which validates a month.
                    if (inputType != 103) {
                        // Code 104 shows and returns the raw text with no content check.
                        if (inputType == 104) {
                            CallRouter.invoke(output, CallRouter.SET_EDIT_TEXT, new Object[]{text});
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = StringDecoder.extract(new byte[]{}, 791482293, -145972757, -245399231,
                                    -1952594521, false);
                            Object[] values = new Object[2];
                            values[0] = text;
                            values[1] = (String) CallRouter.invoke(null, CallRouter.FORMAT, new Object[]{});
                            formatArgs[1] = values;
                            return (String) CallRouter.invoke(null, CallRouter.FORMAT, formatArgs);
                        }
                        if (inputType != 108) {
                            // Any code other than 100, 103, 104, 108 and 109 lands here: the raw
                            // text is shown and formatted together with plainText.
                            if (inputType != 109) {
                                CallRouter.invoke(output, CallRouter.SET_EDIT_TEXT, new Object[]{text});
                                Object[] formatArgs = {StringDecoder.extract(new byte[]{}, 791482293, -145972757,
                                        -245399231, -1952594521, false), new Object[]{text, plainText}};
                                return (String) CallRouter.invoke(null, CallRouter.FORMAT, formatArgs);
                            }
                            // Code 109 passes 10 and the positions 2, 3, 5, 7 and 8 to maskChars.
                            String masked = TextUtils2.maskChars(cardFd, 10, new int[]{2, 3, 5, 7, 8});
                            CallRouter.invoke(output, CallRouter.SET_EDIT_TEXT, new Object[]{masked});
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = StringDecoder.extract(new byte[]{}, 791482293, -145972757, -245399231,
                                    -1952594521, false);
                            formatArgs[1] = new Object[]{masked, plainText};
                            return (String) CallRouter.invoke(null, CallRouter.FORMAT, formatArgs);
                        }
                        // Code 108 reads characters 4–5 as a month and 6–7 as a day. For
                        // "19900215" the month is 2 and the day is 15, so the text is accepted;
                        // for "19901315" the month is 13, so it falls to the failure path.
                        int month2 = WebViewHelper.parseDigitsToInt((String) CallRouter.invoke(text,
                                CallRouter.SUBSTRING, new Object[]{4, 6}));
                        int day2 = WebViewHelper.parseDigitsToInt((String) CallRouter.invoke(text,
                                CallRouter.SUBSTRING, new Object[]{6, 8}));
                        // Bounds are checked separately, with no calendar check, so a day of 31 is
                        // accepted in any month.
                        if (month2 > 0 && month2 <= 12 && day2 > 0 && day2 <= 31) {
                            CallRouter.invoke(output, CallRouter.SET_EDIT_TEXT, new Object[]{text});
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = StringDecoder.extract(new byte[]{}, 791482293, -145972757, -245399231,
                                    -1952594521, false);
                            Object[] values = new Object[2];
                            values[0] = text;
                            values[1] = (String) CallRouter.invoke(null, CallRouter.FORMAT, new Object[]{});
                            formatArgs[1] = values;
                            return (String) CallRouter.invoke(null, CallRouter.FORMAT, formatArgs);
                        }
                    } else {
                        // Code 103 reads the first two characters as a month. "0727" gives 7 and
                        // is accepted, while "0027" gives 0 and is rejected.
                        int month2 = WebViewHelper.parseDigitsToInt((String) CallRouter.invoke(text,
                                CallRouter.SUBSTRING, new Object[]{0, 2}));
                        if (month2 > 0 && month2 <= 12) {
                            CallRouter.invoke(output, CallRouter.SET_EDIT_TEXT, new Object[]{text});
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = StringDecoder.extract(new byte[]{}, 791482293, -145972757, -245399231,
                                    -1952594521, false);
                            Object[] values = new Object[2];
                            values[0] = text;
                            values[1] = (String) CallRouter.invoke(null, CallRouter.FORMAT, new Object[]{});
                            formatArgs[1] = values;
                            return (String) CallRouter.invoke(null, CallRouter.FORMAT, formatArgs);
                        }
                    }
                }
            }
            // Reached on a null or short array and on any failed month or day check.
            AppHelper.getInstance().showToast(this.context, (String) CallRouter.invoke(
                    (CharSequence) SecondaryCallRouter.invoke(this.context, SecondaryCallRouter.GET_TEXT,
                    new Object[]{message}), CallRouter.CHAR_SEQUENCE_TO_STRING, new Object[0]));
            CallRouter.invoke(output, CallRouter.SET_EDIT_TEXT, new Object[]{StringDecoder.recover(-1379296735,
                    1634666138, new byte[0], -81977495, false)});
            return StringDecoder.recover(-1379296735, 1634666138, new byte[0], -81977495, false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns input unchanged when its length fits the rule for viewId, and null when it does not.
     * A view id that matches none of the checks below passes any length.
     */
    public String validateInput(String input, int viewId) {
        try {
            int length = (Integer) CallRouter.invoke(input, CallRouter.LENGTH,
                    new Object[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0]);
            // The first id compared is either et_card_no or et_card_period_mm, chosen at run time.
            // It requires 12 to 16 characters: 11 gives null and 16 returns the input.
            if (viewId == (Integer.parseInt(StringDecoder.resolve(new byte[]{}, -536459613, -2028514749, false))
                    <= 2131297113 ? R.id.et_card_no : R.id.et_card_period_mm)) {
                if (length < 12 || length > 16) {
                    return null;
                }
            } else {
                // The next id and its bounds also come from run-time comparisons, so only the
                // structure, a minimum and a maximum length, is fixed here.
                int validId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1961243918, 252488733, 1021856709,
                        false)) <= 2131297126 ? R.id.et_valid : R.id.event_list_activity_list;
                if (viewId == validId) {
                    if (length < (Integer.parseInt(StringDecoder.resolve(new byte[]{}, 1577376271, -589163472,
                            false)) > 3 ? 4 : 3) || length > (Integer.parseInt(StringDecoder.resolve(new byte[]{},
                            1577376271, -589163472, false)) > 5 ? 5 : 4)) {
                        return null;
                    }
                } else {
                    int cvcId = Integer.parseInt(StringDecoder.unscramble(37461554, -1909528878, -952505963,
                            -1900373128, new byte[]{}, false)) > 2131297118 ? R.id.et_gift_number : R.id.et_cvc;
                    // The third id is either et_gift_number or et_cvc, and its minimum and maximum
                    // are each one of two values chosen at run time.
                    if (viewId == cvcId) {
                        if (length < (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1805758320, -388079598,
                                -815199415, false)) > 2 ? 3 : 2) || length > (Integer.parseInt(StringDecoder.resolve(
                                new byte[]{}, 1577376271, -589163472, false)) <= 3 ? 3 : 4)) {
                            return null;
                        }
                    } else if (viewId == (Integer.parseInt(StringDecoder.resolve(new byte[]{}, -1230162495,
                            -1135033149, false)) > 2131297123 ? R.id.et_password : R.id.et_name)) {
                        // This id needs one exact length, chosen at run time from two candidates.
                        if (length != (Integer.parseInt(StringDecoder.unscramble(305796463, -1172454592, -716603440,
                                -1651945235, new byte[]{}, false)) <= 3 ? 2 : 3)) {
                            return null;
                        }
                    } else if (viewId == R.id.et_birthday && length != 8) {
                        return null;
                    }
                }
            }
            return input;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the context given to the constructor. launchKeyPad casts this to Activity.
     */
    public Context getContext() {
        return this.context;
    }

    /**
     * Public entry to launchKeyPad. fieldName is passed as the description extra and fieldType as
     * the title extra, in that order.
     */
    public void openKeyPad(View appendToTextView, int maxLength, String fieldName, String fieldType, int requestCode) {
        launchKeyPad(appendToTextView, maxLength, fieldName, fieldType, requestCode);
    }

    /**
     * Forces the next startRegistration(false, ...) and requestAppsuitRegistration to contact the
     * server. sharedPbmdValue, pbmdValue and pbexValue are left as they are. The success listener
     * also calls this before it stores a new non-OTC key.
     */
    public void clearPendingValues() {
        this.soldarixPbmdValue = null;
        this.appsuitPbmdValue = null;
    }

    /**
     * Joins the card characters, year, month, dataSend, jikAuth, inTime and regCode with one
     * StringDecoder separator. It then adds the separator plus noTmoney and tmoney when ocard is
     * true, or only tmoney otherwise. The text is copied into a char[], the builder is emptied,
     * and the array is RSA-encrypted to hex with pbmdValue and pbexValue.
     */
    public String buildCardPayload(char[] cardNofd, String year, String month, String dataSend, String jikAuth,
            String inTime, String regCode, boolean ocard, int noTmoney, int tmoney) {
        try {
            // This boxed zero serves as the start offset for both getChars and delete below.
            Integer zero = 0;
            StringDecoder.recover(-1379296735, 1634666138, new byte[0], -81977495, false);
            StringBuilder sb = new StringBuilder();
            Object[] charsArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            charsArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = cardNofd;
            // APPEND_CHARS adds the card characters straight from the char[], without first making
            // a String of them.
            TertiaryCallRouter.invoke(sb, TertiaryCallRouter.APPEND_CHARS, charsArgs);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = StringDecoder.reveal(-1010624845, new byte[]{}, 715668687,
                    1325526004, false);
            CallRouter.invoke(sb, CallRouter.APPEND, separatorArgs);
            Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            yearArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = year;
            CallRouter.invoke(sb, CallRouter.APPEND, yearArgs);
            Object[] secondSeparatorArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            secondSeparatorArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{},
                    976274694, -519258040, false)) > 1 ? 1 : 0] = StringDecoder.reveal(-1010624845, new byte[]{},
                    715668687, 1325526004, false);
            CallRouter.invoke(sb, CallRouter.APPEND, secondSeparatorArgs);
            Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.unseal(-1243237897, 1844475547,
                    new byte[]{-30}, false)) > 0 ? 1 : 0];
            monthArgs[Integer.parseInt(StringDecoder.unwrap(1275219637, 2075282604, new byte[]{}, 976274694,
                    -519258040, false)) > 1 ? 1 : 0] = month;
            CallRouter.invoke(sb, CallRouter.APPEND, monthArgs);
            CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{StringDecoder.reveal(-1010624845, new byte[]{},
                    715668687, 1325526004, false)});
            CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{dataSend});
            // jikAuth and inTime each get their separator through a temporary builder, so each
            // ends up preceded by exactly one separator. The same holds for the numbers below.
            CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{(String) CallRouter.invoke((StringBuilder)
                    CallRouter.invoke((StringBuilder) CallRouter.invoke(new StringBuilder(), CallRouter.APPEND,
                    new Object[]{StringDecoder.reveal(-1010624845, new byte[]{}, 715668687, 1325526004, false)}),
                    CallRouter.APPEND, new Object[]{jikAuth}), CallRouter.TO_STRING, new Object[0])});
            CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{(String) CallRouter.invoke((StringBuilder)
                    CallRouter.invoke((StringBuilder) CallRouter.invoke(new StringBuilder(), CallRouter.APPEND,
                    new Object[]{StringDecoder.reveal(-1010624845, new byte[]{}, 715668687, 1325526004, false)}),
                    CallRouter.APPEND, new Object[]{inTime}), CallRouter.TO_STRING, new Object[0])});
            CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{StringDecoder.reveal(-1010624845, new byte[]{},
                    715668687, 1325526004, false)});
            // regCode follows a separator appended just above, so every field after the card data
            // is separator-delimited.
            CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{regCode});

            if (ocard) {
                CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{});
                // Only the ocard payload carries noTmoney, placed before tmoney. A reader of the
                // result must know ocard to count the fields.
                CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{(String) CallRouter.invoke((StringBuilder)
                        CallRouter.invoke((StringBuilder) CallRouter.invoke(new StringBuilder(), CallRouter.APPEND,
                        new Object[]{StringDecoder.reveal(-1010624845, new byte[]{}, 715668687, 1325526004, false)}),
                        CallRouter.APPEND_INT, new Object[]{noTmoney}), CallRouter.TO_STRING, new Object[0])});
                CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{(String) CallRouter.invoke((StringBuilder)
                        CallRouter.invoke((StringBuilder) CallRouter.invoke(new StringBuilder(), CallRouter.APPEND,
                        new Object[]{StringDecoder.reveal(-1010624845, new byte[]{}, 715668687, 1325526004, false)}),
                        CallRouter.APPEND_INT, new Object[]{tmoney}), CallRouter.TO_STRING, new Object[0])});
            } else {
                CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{});
                CallRouter.invoke(sb, CallRouter.APPEND, new Object[]{(String) CallRouter.invoke((StringBuilder)
                        CallRouter.invoke((StringBuilder) CallRouter.invoke(new StringBuilder(), CallRouter.APPEND,
                        new Object[]{StringDecoder.reveal(-1010624845, new byte[]{}, 715668687, 1325526004, false)}),
                        CallRouter.APPEND_INT, new Object[]{tmoney}), CallRouter.TO_STRING, new Object[0])});
            }

            // Copy the payload into a char array and wipe the builder
            char[] payload = new char[((Integer) SecondaryCallRouter.invoke(sb, SecondaryCallRouter.LENGTH,
                    new Object[0])).intValue()];
            // The length is read again after sizing the array; no other code touches the builder
            // in between, so both reads give the same value and getChars fills the array exactly.
            int payloadLength = (Integer) SecondaryCallRouter.invoke(sb, SecondaryCallRouter.LENGTH, new Object[0]);
            SecondaryCallRouter.invoke(sb, SecondaryCallRouter.GET_CHARS,
                    new Object[]{zero, payloadLength, payload, zero});
            int remainingLength = (Integer) SecondaryCallRouter.invoke(sb, SecondaryCallRouter.LENGTH, new Object[0]);
            // The delete covers the builder's whole current length, so the payload lives on only
            // in the payload array handed to the encryption below.
            SecondaryCallRouter.invoke(sb, SecondaryCallRouter.DELETE, new Object[]{zero, remainingLength});

            // Both keys come from the OTC branch of onConnectionSuccess. This method does not
            // check them, so registration must finish before a payload is built.
            return PayCryptoUtil.rsaEncryptToHex(this.pbmdValue, this.pbexValue, payload);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, escapes
     * without being wrapped or declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(t) so the compiler treats that line as an exit, although the method itself never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
