/*
 * Shared base for the ASM activities. It reads the UAF request from the launching intent's message
 * extra and derives the caller signature and a hashed per-user ID. With the ASM token, these
 * produce a key-handle access token through AsmUtils. The JSON response goes back as the activity
 * result before the activity finishes. Errors become an ASMResponse carrying only a status code: a
 * message of the form ASMProcessingException:<n> supplies that code, and anything else gives 1.
 */
package com.obsavan.fido.fidouafasm.uaf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.obsavan.fido.FidoCoreFunction;
import com.obsavan.fido.fidohelper.encoder.Base64url;
import com.obsavan.fido.fidohelper.enums.ConstVal;
import com.obsavan.fido.fidohelper.enums.Operation;
import com.obsavan.fido.fidouafasm.crypto.SHA;
import com.obsavan.fido.fidouafasm.uaf.op.AsmUtils;
import com.obsavan.fido.uafhelper.msgs.ASMResponse;
import com.obsavan.fido.uafhelper.msgs.enums.ASMProcessingException;

import java.io.Serializable;

public class FidoBaseASMActivity extends FidoAuthenticatorActivity {

    protected Operation opCode;

    private static final String TAG = "FidoBaseASMActivity";

    protected String previousUafMessage;

    @Override
    protected void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes the ASM token and the needAuth flag to initializeClasses.
     */
    protected void initializeEngine() {
        initializeClasses(getAsmToken(), needAuth());
    }

    /**
     * A missing bundle, a null or empty message, or any exception while reading gives status 1;
     * the empty-message throw is itself caught below, logged and replaced by a new status-1
     * exception.
     */
    protected String retrieveMessage() throws ASMProcessingException
    {
        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        if( bundle == null )
        {
            throw new ASMProcessingException( (short) 1 );
        }
        else
        {
            final String MSG;

            try
            {
                MSG = bundle.getString( "message" );

                if( MSG == null || MSG.isEmpty() )
                {
                    throw new ASMProcessingException( (short) 1 );
                }

                return MSG;
            }
            catch( Exception e )
            {
                Log.e( TAG, String.format( "Exception Thrown in Bundle Extra retrieval : %s", e.getMessage() ) );

                throw new ASMProcessingException( (short) 1 );
            }
        }
    }

    protected String getAsmToken() {
        return FidoCoreFunction.getASMToken();
    }

    /**
     * Fails with status 1 when the user service or user handle is missing, or when hashing fails.
     */
    protected String getPersonaID() throws ASMProcessingException
    {
        UserHandle currentUser = android.os.Process.myUserHandle();

        UserManager manager = (UserManager) getSystemService(Context.USER_SERVICE);

        if( manager != null && currentUser != null )
        {
            // Persona ID is the hashed serial number of the current device user
            String USER_SERIAL = String.format("personId_%032x_", manager.getSerialNumberForUser(currentUser));

            try
            {
                // %032x pads the serial to 32 hex digits, so serial 5 gives personId_, 31 zeros,
                // 5, then _; those bytes in the default charset are hashed with SHA-256 and
                // base64url-encoded.
                return Base64url.encodeToUrlSafeString( SHA.sha( USER_SERIAL.getBytes(), "SHA-256" ));
            }
            catch( Exception e )
            {
                throw new ASMProcessingException( (short) 1 );
            }
        }
        else
        {
            throw new ASMProcessingException( (short) 1 );
        }
    }

    /**
     * The calling component is known only when this activity was started for a result.
     */
    protected String getCallerId() throws ASMProcessingException
    {
        ComponentName componentName = getCallingActivity();

        String SIGNATURE = AsmUtils.getInstance().getCallerSignature(getApplicationContext(), componentName);

        return SIGNATURE;
    }

    /**
     * Combines the caller signature, ASM token and persona ID; if any of them throws, an empty
     * string is returned instead.
     */
    protected String getKHAccessToken( String registered_key_id )
    {
        try {
            String SIGNATURE = getCallerId();
            String ASM_TOKEN = getAsmToken();
            String USER_SERIAL = getPersonaID();

            return AsmUtils.getInstance().getKHAccessToken(registered_key_id, ASM_TOKEN, SIGNATURE, USER_SERIAL);
        } catch (ASMProcessingException e) {
            return "";
        }
    }

    protected void finishWithError( Short STATUS )
    {
        // The response carries only the status code.
        ASMResponse ERROR_RESPONSE = new ASMResponse<>();
        ERROR_RESPONSE.statusCode = STATUS;

        returnAsmRequestResponse(ERROR_RESPONSE);
    }

    protected <U extends Serializable> void returnAsmRequestResponse(ASMResponse<U> responseData) {
        Bundle b = new Bundle();

        Intent intent = new Intent(ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("application/fido.uaf_asm+json");

        b.putString("componentName", ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION);
        b.putString("message", new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create().toJson(responseData));

        intent.putExtras(b);

        setResult(RESULT_OK, intent);

        stopEngine();
    }

    /**
     * Same reply path for a response that is already a JSON string.
     */
    protected void returnAsmRequestResponse( String responseData )
    {
        Bundle b = new Bundle();

        Intent intent = new Intent( ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION );
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("application/fido.uaf_asm+json");

        b.putString( "componentName", ConstVal.STR_MSG_INTENT_UAF_FIDO_OPERATION );
        b.putString( "message", responseData );

        intent.putExtras(b);

        setResult(RESULT_OK, intent);

        stopEngine();
    }

    /**
     * Finishing delivers the result set just before to the calling activity.
     */
    protected void stopEngine() {
        finish();
    }

    protected void finishWithErrorParseException(String exceptionMessage) {
        Log.e( TAG, String.format( "Exception thrown in Processing : %s", exceptionMessage ) );
        finishWithError( parseExceptionAndRetrieveShortCode(exceptionMessage) );
    }

    /**
     * Example: ASMProcessingException:14 gives 14; null, empty or any other text gives 1. A suffix
     * that is not a valid short throws NumberFormatException.
     */
    private short parseExceptionAndRetrieveShortCode(String originalMessage) {

        if (originalMessage != null && !originalMessage.isEmpty() && originalMessage.startsWith("ASMProcessingException:")) {
            return Short.parseShort(originalMessage.replace("ASMProcessingException:", ""));
        }

        return (short) 1;
    }
}
