/*
 * Builds a command request, logs it, and posts it to a path, handing the reply to onResponse.
 * sendWithParams and sendWithMode both end in send and pass it the context field, so logging runs
 * only if that field was set earlier. send stores the command, its name, the path and the context
 * in public fields before anything else, so the getters show the last send even if posting then
 * fails. The string compared against the tag constants picks the media type and decides whether
 * the body is transformed. Any throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Subclasses receive each outcome through onResponse with exactly one of error or data non-null.
 */
public abstract class CommandRequest extends BaseRequest {

    /**
     * literal returns its argument unchanged, so this is plain "POST".
     */
    public static final String METHOD_POST = literal("POST");
    /**
     * The tags are not final, so reassigning one changes which branch of send a given
     * packageVersionCode selects.
     */
    public static String DEFAULT_TAG = "";
    public static String TAG_PUSH = "PUSH";
    public static String TAG_SOLDARIX = "SOLDARIX";
    public static String EMPTY_TAG = "";
    /**
     * 15000 milliseconds is 15 seconds.
     */
    public static final int TIMEOUT_MILLIS = 15000;
    public static final int ERROR_CODE = -101;
    public static final String RESULT_SUCCESS = "RESULT_SUCCESS";
    /**
     * commandName, command, path and context stay null until send runs or a caller sets them
     * directly.
     */
    public String commandName = null;
    public ServiceCodes.MKTP_CMD command;
    public Context context;
    public String path = null;

    private static String literal(String value) {
        return value;
    }

    /**
     * If cmd is null, getCmd throws and the catch rethrows that exception, so no field after
     * command is assigned and nothing is posted.
     */
    public void send(final ServiceCodes.MKTP_CMD cmd, final Context context, String path, String trackingParams, String packageVersionCode) {
        try {
            this.command = cmd;
            this.commandName = cmd.getCmd();
            this.path = path;
            this.context = context;

            // This debug line is written whether or not context is null.
            LogUtil.debug(getLogTag(), StringDecoder.decode(new byte[]{}, 1447458814, 2035112546, 1136012906, false));
            // The title is looked up through context by resource id, so both log lines are skipped
            // without one.
            if (context != null) {
                // Logs the command, its title and the request path
                String tag = getLogTag();
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-754147816, 2013158376, 570717410, -158392825, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(914371874, 444596159, new byte[]{-64}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0] = prefix;
                // Each append call returns the builder it was given, so the chain keeps growing
                // one buffer.
                StringBuilder withPrefix = (StringBuilder) BridgeDispatcher.dispatchCall(builder, BridgeDispatcher.APPEND_METHOD_ID, prefixArgs);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(914371874, 444596159, new byte[]{-64}, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0] = commandName;
                StringBuilder withName = (StringBuilder) BridgeDispatcher.dispatchCall(withPrefix, BridgeDispatcher.APPEND_METHOD_ID, nameArgs);
                String separator = StringDecoder.decode(new byte[]{-83}, -1645702819, 1240792625, false);
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(914371874, 444596159, new byte[]{-64}, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0] = separator;
                StringBuilder withSeparator = (StringBuilder) BridgeDispatcher.dispatchCall(withName, BridgeDispatcher.APPEND_METHOD_ID, separatorArgs);
                // getIntTitle gives a string resource id, and GET_STRING on context turns it into
                // the title text that follows the separator.
                int intTitle = cmd.getIntTitle();
                Object[] titleIdArgs = new Object[Integer.parseInt(StringDecoder.decode(914371874, 444596159, new byte[]{-64}, false)) > 0 ? 1 : 0];
                titleIdArgs[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0] = intTitle;
                String title = (String) BridgeDispatcher.dispatchCall(context, BridgeDispatcher.GET_STRING_METHOD_ID, titleIdArgs);
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(914371874, 444596159, new byte[]{-64}, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0] = title;
                StringBuilder withTitle = (StringBuilder) BridgeDispatcher.dispatchCall(withSeparator, BridgeDispatcher.APPEND_METHOD_ID, titleArgs);
                // The path is appended last, so this line reads prefix, command name, separator,
                // title, path.
                LogUtil.debug(tag, (String) BridgeDispatcher.dispatchCall((StringBuilder) BridgeDispatcher.dispatchCall((StringBuilder) BridgeDispatcher.dispatchCall(withTitle, BridgeDispatcher.APPEND_METHOD_ID, new Object[]{}), BridgeDispatcher.APPEND_METHOD_ID, new Object[]{path}), BridgeDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                // Logs the command, its title and the request body
                String bodyTag = getLogTag();
                // This second line omits the prefix and ends with the request body
                // (trackingParams) instead of the path.
                StringBuilder bodyBuilder = (StringBuilder) BridgeDispatcher.dispatchCall(new StringBuilder(), BridgeDispatcher.APPEND_METHOD_ID, new Object[]{});
                bodyBuilder = (StringBuilder) BridgeDispatcher.dispatchCall(bodyBuilder, BridgeDispatcher.APPEND_METHOD_ID, new Object[]{commandName});
                bodyBuilder = (StringBuilder) BridgeDispatcher.dispatchCall(bodyBuilder, BridgeDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{-83}, -1645702819, 1240792625, false)});
                Object[] bodyTitleArgs = new Object[1];
                Object[] bodyTitleIdArgs = new Object[1];
                // The title id is looked up again rather than reusing title, giving the same text
                // for the same context.
                bodyTitleIdArgs[0] = cmd.getIntTitle();
                bodyTitleArgs[0] = (String) BridgeDispatcher.dispatchCall(context, BridgeDispatcher.GET_STRING_METHOD_ID, bodyTitleIdArgs);
                bodyBuilder = (StringBuilder) BridgeDispatcher.dispatchCall(bodyBuilder, BridgeDispatcher.APPEND_METHOD_ID, bodyTitleArgs);
                LogUtil.debug(bodyTag, (String) BridgeDispatcher.dispatchCall((StringBuilder) BridgeDispatcher.dispatchCall((StringBuilder) BridgeDispatcher.dispatchCall(bodyBuilder, BridgeDispatcher.APPEND_METHOD_ID, new Object[]{}), BridgeDispatcher.APPEND_METHOD_ID, new Object[]{trackingParams}), BridgeDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            }

            // The tag selects the media type of the request body
            String requestBody;
            String contentType;
            // The checks run in order and the first match wins, so DEFAULT_TAG is tested before
            // EMPTY_TAG.
            if ((Boolean) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.EQUALS_METHOD_ID, new Object[]{packageVersionCode, CommandRequest.DEFAULT_TAG})) {
                // Only this branch passes trackingParams through TRANSFORM before sending; every
                // other branch posts it unchanged.
                requestBody = (String) BridgeDispatcher.dispatchCall(trackingParams, BridgeDispatcher.TRANSFORM_METHOD_ID, new Object[]{});
                contentType = StringDecoder.decode(-647111444, -1125614364, -817049969, -646374461, new byte[]{}, false);
            } else if ((Boolean) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.EQUALS_METHOD_ID, new Object[]{packageVersionCode, CommandRequest.TAG_SOLDARIX})) {
                requestBody = trackingParams;
                // The SOLDARIX and PUSH branches use identical decode arguments, so both get the
                // same content type.
                contentType = StringDecoder.decode(new byte[]{}, 1241882006, 407312488, -930160783, false);
            } else if ((Boolean) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.EQUALS_METHOD_ID, new Object[]{packageVersionCode, CommandRequest.TAG_PUSH})) {
                requestBody = trackingParams;
                contentType = StringDecoder.decode(new byte[]{}, 1241882006, 407312488, -930160783, false);
            } else if ((Boolean) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.EQUALS_METHOD_ID, new Object[]{packageVersionCode, CommandRequest.EMPTY_TAG})) {
                requestBody = trackingParams;
                // This branch uses the same content type arguments as the DEFAULT_TAG branch but
                // leaves the body untransformed.
                contentType = StringDecoder.decode(-647111444, -1125614364, -817049969, -646374461, new byte[]{}, false);
            } else {
                requestBody = trackingParams;
                // Any packageVersionCode matching none of the four tags falls through to this
                // separate content type.
                contentType = StringDecoder.decode(new byte[]{}, -200730302, 431040112, 1406973537, -1245909996, false);
            }
            // The content type string is parsed into a MediaType, and the body string is paired
            // with it to build the RequestBody.
            Object[] bodyArgs = {(MediaType) HttpCallDispatcher.dispatchCall(null, HttpCallDispatcher.MEDIA_TYPE_PARSE_METHOD_ID, new Object[]{contentType}), requestBody};
            ApiRequestHelper.postRequest(path, (RequestBody) HttpCallDispatcher.dispatchCall(null, HttpCallDispatcher.REQUEST_BODY_CREATE_METHOD_ID, bodyArgs), new ApiRequestHelper.ResponseCallback2() {
                @Override
                public void onSuccess(byte[] data) {
                    // On success the error is null and the raw response bytes are passed.
                    CommandRequest.this.onResponse(null, data);
                }

                @Override
                public void onError(String error, String message) {
                    // On failure only error reaches onResponse; message is not forwarded, and data
                    // is null.
                    CommandRequest.this.onResponse(error, null);
                }
            });
        } catch (Throwable thrown) {
            // rethrow throws the original throwable, so checked exceptions from the dispatch calls
            // surface without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Flattens paramMap into one string of key, pair separator and value per entry, joined by
     * another separator, then delegates to send. With entries a→1 then b→2, and starting from an
     * empty string, the result is a, pair separator, 1, separator, b, pair separator, 2. Entry
     * order follows HashMap iteration, which is not fixed. A null map leaves trackingParams at its
     * starting value.
     */
    public void sendWithParams(ServiceCodes.MKTP_CMD cmd, String path, HashMap<String, String> paramMap, String packageVersionCode) {
        try {
            String trackingParams = StringDecoder.decode(2058393953, 340552744, 534135227, 512263101, new byte[0], false);
            if (paramMap != null) {
                // The iterator comes from paramMap.entrySet(), so each key and value is visited
                // once per pass.
                Iterator iterator = (Iterator) ApiCallDispatcher2.dispatchCall((Set) ApiCallDispatcher.invokeById(paramMap, ApiCallDispatcher.ENTRY_SET_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.ITERATOR_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0]);
                while ((Boolean) BridgeDispatcher.dispatchCall(iterator, BridgeDispatcher.HAS_NEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0])) {
                    Map.Entry entry = (Map.Entry) BridgeDispatcher.dispatchCall(iterator, BridgeDispatcher.NEXT_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0]);
                    // The separator is added only once something has already accumulated, so the
                    // first entry gets no leading separator when the start value is empty.
                    if (!(Boolean) ApiCallDispatcher2.dispatchCall(trackingParams, ApiCallDispatcher2.IS_EMPTY_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0])) {
                        // Separator between parameters
                        Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decode(914371874, 444596159, new byte[]{-64}, false)) > 0 ? 1 : 0];
                        paramsArgs[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0] = trackingParams;
                        StringBuilder withParams = (StringBuilder) BridgeDispatcher.dispatchCall(new StringBuilder(), BridgeDispatcher.APPEND_METHOD_ID, paramsArgs);
                        String separator = StringDecoder.decode(146920443, new byte[]{-127}, -150131093, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(914371874, 444596159, new byte[]{-64}, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0] = separator;
                        trackingParams = (String) BridgeDispatcher.dispatchCall((StringBuilder) BridgeDispatcher.dispatchCall(withParams, BridgeDispatcher.APPEND_METHOD_ID, separatorArgs), BridgeDispatcher.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1027578727, 930032411, -472517268, new byte[]{49}, false)) > 1 ? 1 : 0]);
                    }
                    // Appends key, separator and value of the entry
                    StringBuilder builder = (StringBuilder) BridgeDispatcher.dispatchCall(new StringBuilder(), BridgeDispatcher.APPEND_METHOD_ID, new Object[]{trackingParams});
                    // Keys and values are cast to String, and a null value is appended as the text
                    // null.
                    builder = (StringBuilder) BridgeDispatcher.dispatchCall(builder, BridgeDispatcher.APPEND_METHOD_ID, new Object[]{(String) ApiCallDispatcher.invokeById(entry, ApiCallDispatcher.GET_KEY_METHOD_ID, new Object[0])});
                    builder = (StringBuilder) BridgeDispatcher.dispatchCall(builder, BridgeDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decode(588402640, new byte[]{-81}, -726770846, -431542108, false)});
                    builder = (StringBuilder) BridgeDispatcher.dispatchCall(builder, BridgeDispatcher.APPEND_METHOD_ID, new Object[]{(String) SdkCallDispatcher.invokeSdkCall(entry, SdkCallDispatcher.GET_VALUE_METHOD_ID, new Object[0])});
                    trackingParams = (String) BridgeDispatcher.dispatchCall(builder, BridgeDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                }
                int lastIndex = ((Integer) BridgeDispatcher.dispatchCall(trackingParams, BridgeDispatcher.LENGTH_METHOD_ID, new Object[0])).intValue() - 1;
                String trimmed = (String) BridgeDispatcher.dispatchCall(trackingParams, BridgeDispatcher.SUBSTRING_METHOD_ID, new Object[]{0, lastIndex});
            }
            // The context field is passed, not a parameter, so logging in send depends on an
            // earlier assignment of that field.
            send(cmd, context, path, trackingParams, packageVersionCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Posts trackingParams as given, with the same tag handling as send and the stored context
     * field.
     */
    public void sendWithMode(ServiceCodes.MKTP_CMD cmd, String path, String trackingParams, String packageVersionCode) {
        send(cmd, context, path, trackingParams, packageVersionCode);
    }

    public String getCommandName() {
        return commandName;
    }

    /**
     * Returns the command from the last send, or null before any.
     */
    public ServiceCodes.MKTP_CMD getCommand() {
        return command;
    }

    /**
     * Returns the path from the last send, so it can differ from the path used by a send still
     * running on another thread.
     */
    public String getPath() {
        return path;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
