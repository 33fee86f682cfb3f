package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.instance.MBR0015Instance;
import io.reactivex.subjects.BehaviorSubject;

@SuppressWarnings("ConstantConditions")
public class DeepLinkHandler {
    public final String tag = getClass().getSimpleName();
    public BehaviorSubject<AppConstants.EACTIVITY_RESULT> resultSubject = null;
    public Activity activity = null;
    public TmoneyProgressDialog progressDialog = null;

    private void runSafeLostCheck() {
        showProgress();
        new MBR0015Instance(activity).execute(AppConstants.USR_USE_LTN_CD.SAFE_LOST_DISABLE.getCode()).subscribe(dto -> {
            try {
                dismissProgress();
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = resultSubject;
                AppConstants.EACTIVITY_RESULT result = AppConstants.EACTIVITY_RESULT.RESULT_RESTART;
                int code = MethodDispatcher.EMIT_RESULT;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                        668217439, 683277791, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290,
                        false)) <= 1 ? 0 : 1] = result;
                MethodDispatcher.invoke(subject, code, args);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }, e -> {
            try {
                dismissProgress();
                ApiEvents.ErrorEvent event = (ApiEvents.ErrorEvent) e;
                AppHelper helper = AppHelper.getInstance();
                Activity dialogActivity = activity;
                String message = event.message;
                Activity stringActivity = activity;
                int buttonTextId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -343562016, 1832099309, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
                int stringCode = MethodDispatcher.GET_STRING;
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                        668217439, 683277791, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290,
                        false)) > 1 ? 1 : 0] = buttonTextId;
                helper.showConfirmDialogAsync(dialogActivity, message,
                        (String) MethodDispatcher.invoke(stringActivity, stringCode, stringArgs)).subscribe(() -> {
                    try {
                        BehaviorSubject<AppConstants.EACTIVITY_RESULT> finishSubject = resultSubject;
                        AppConstants.EACTIVITY_RESULT finishResult = AppConstants.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL;
                        int finishCode = MethodDispatcher.EMIT_RESULT;
                        Object[] finishArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{},
                                668217439, 683277791, false)) > 0 ? 1 : 0];
                        finishArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                                -967525290, false)) <= 1 ? 0 : 1] = finishResult;
                        MethodDispatcher.invoke(finishSubject, finishCode, finishArgs);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    private void showProgress() {
        progressDialog = new TmoneyProgressDialog(activity, StringDecoder.decode(-1239781468, new byte[0], -441768271, false));
        progressDialog.show();
    }

    final void dismissProgress() {
        if (progressDialog!=null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private boolean containsAnyEntry(final String uriString) {
        try {
            boolean contains = true;
            int i;
            if (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
                    > 1) {
                i = 1;
            } else {
                i = 0;
            }
            while (true) {
                String[] candidates = entries;
                if (i >= candidates.length) {
                    return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                            -967525290, false)) <= 1 ? false : contains;
                }
                String entry = candidates[i];
                int code = MethodDispatcher.MATCHES;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-831201448, -204579631, new byte[]{},
                        -1345543149, 1120319285, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290,
                        false)) > 1 ? 1 : 0] = entry;
                args[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false))
                        > 0 ? 1 : 0] = uriString;
                if ((Boolean) MethodDispatcher.invoke(null, code, args)) {
                    return Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439, 683277791,
                            false)) <= 0 ? false : contains;
                }
                i++;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Intent resolveDeepLink(final Intent intent) {
        try {
            final String scheme = (String) ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.SCHEME_CODE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0]);
            final String data = (String) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.decodedData,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0]);
            Uri deepLinkUri = (Uri) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.decodedUri,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579,
                    -967525290, false)) > 1 ? 1 : 0]);

            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String schemePrefix = StringDecoder.decode(674549733, new byte[]{},
                    2077257639, 946185248, -198750201, false);
            int prefixCode = MethodDispatcher.APPEND;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439,
                    683277791, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
                    > 1 ? 1 : 0] = schemePrefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, prefixCode, prefixArgs);
            int schemeCode = MethodDispatcher.APPEND;
            Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439,
                    683277791, false)) > 0 ? 1 : 0];
            schemeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
                    > 1 ? 1 : 0] = scheme;
            StringBuilder withScheme = (StringBuilder) MethodDispatcher.invoke(withPrefix, schemeCode, schemeArgs);
            String dataPrefix = StringDecoder.decode(new byte[]{}, 1443618341, -1114574439, 594387067,
                    false);
            int dataPrefixCode = MethodDispatcher.APPEND;
            Object[] dataPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439,
                    683277791, false)) > 0 ? 1 : 0];
            dataPrefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
                    > 1 ? 1 : 0] = dataPrefix;
            StringBuilder withDataPrefix = (StringBuilder) MethodDispatcher.invoke(withScheme, dataPrefixCode, dataPrefixArgs);
            int dataCode = MethodDispatcher.APPEND;
            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(2125849196, 1052292672, new byte[]{}, 668217439,
                    683277791, false)) > 0 ? 1 : 0];
            dataArgs[0] = data;
            StringBuilder withData = (StringBuilder) MethodDispatcher.invoke(withDataPrefix, dataCode, dataArgs);
            Object[] noArgs = {};
            LogHelper.logInfo(logTag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withData,
                    MethodDispatcher.APPEND, noArgs), MethodDispatcher.APPEND_OBJECT, new Object[]{deepLinkUri}), MethodDispatcher.TO_STRING, new Object[0]));

            Object[] objects_0 = {};
            Object o;
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.MATCHES, objects_0)) {
                Object[] uriArgs = {};
                o = ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EMPTY_URI_CODE, uriArgs);
                deepLinkUri = (Uri) o;
            } else {
                Object[] objects_1 = {};
                if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.MATCHES, objects_1)) {
                    Object[] uriArgs = {};
                    o = ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EMPTY_URI_CODE, uriArgs);
                    deepLinkUri = (Uri) o;
                } else {
                    Object[] objects_2 = {};
                    if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.MATCHES, objects_2)) {
                        Object[] uriArgs = {};
                        o = ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EMPTY_URI_CODE, uriArgs);
                        deepLinkUri = (Uri) o;
                    }
                }
            }
            Object[] objects_3 = {};
            if ((Boolean) CallDispatcher.invokeByCode(intent, CallDispatcher.dispatchCode116, objects_3)) {
                Intent deepLinkIntent = new Intent(StringDecoder.decode(1491325953, -1889849003,
                        new byte[]{}, false));
                Object[] objects_4 = {};
                MethodDispatcher.invoke(deepLinkIntent, MethodDispatcher.INTENT_TRANSFORM, objects_4);
                return deepLinkIntent;
            }
            if (deepLinkUri != null) {
                Object[] pathArgs = new Object[1];
                String uriString = (String) MethodDispatcher2.invokeByCode(deepLinkUri, MethodDispatcher2.decodedPath, new Object[0]);
                pathArgs[0] = uriString;
                String uriHost = (String) MethodDispatcher2.invokeByCode(deepLinkUri, MethodDispatcher2.decodedHost, new Object[0]);
                String uriQuery = (String) MethodDispatcher2.invokeByCode(deepLinkUri, MethodDispatcher2.decodedQuery, new Object[0]);

                String pathTag = tag;
                StringBuilder pathBuilder = new StringBuilder();
                Object[] objects_5 = {};
                LogHelper.logInfo(pathTag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(pathBuilder,
                        MethodDispatcher.APPEND, objects_5), MethodDispatcher.APPEND, pathArgs), MethodDispatcher.TO_STRING, new Object[0]));

                String hostTag = tag;
                StringBuilder hostBuilder = new StringBuilder();
                Object[] objects_6 = {};
                LogHelper.logInfo(hostTag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(hostBuilder,
                        MethodDispatcher.APPEND, objects_6), MethodDispatcher.APPEND, new Object[]{uriHost}), MethodDispatcher.TO_STRING, new Object[0]));

                String queryTag = tag;
                StringBuilder queryBuilder = new StringBuilder();
                Object[] objects_7 = {};
                LogHelper.logInfo(queryTag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(queryBuilder,
                        MethodDispatcher.APPEND, objects_7), MethodDispatcher.APPEND, new Object[]{uriQuery}), MethodDispatcher.TO_STRING, new Object[0]));

                if (uriString != null) {
                    Object[] objects_8 = {};
                    if ((Boolean) MethodDispatcher2.invokeByCode(uriString, MethodDispatcher2.contains, objects_8)) {
                        return buildIntentForUri(intent, deepLinkUri);
                    }
                    Object[] objects_9 = {};
                    Exception failure;
                    if ((Boolean) MethodDispatcher2.invokeByCode(uriString, MethodDispatcher2.contains, objects_9)) {
                        try {
                            if (TextUtils.equals(uriHost,
                                    StringDecoder.decode(-385974553, -1900341470, new byte[]{},
                                    -761130658, 1195419760, false))) {
                                String encoded = deepLinkUri.getQueryParameter(StringDecoder.decode(-1839437234, new byte[]{20, 95},
                                        504287088, -478958978, false)).trim();
                                Intent intent1 = new Intent(StringDecoder.decode(-62371301, 819609344,
                                        new byte[]{},
                                        false));
                                intent1.putExtra(Extras.EXTRA_KEY, encoded);
                                return intent1;
                            }
                            if (uriHost.equals(StringDecoder.decode(new byte[]{}, 236246003, -1125402153,
                                    -1377258936, false))) {
                                String[] split = uriQuery.split(StringDecoder.decode(-1633301997, 1664505197, 2131671088,
                                        new byte[]{74}, -984819298, false));
                                if (split[0]
                                        .equalsIgnoreCase(StringDecoder.decode(-1839437234, new byte[]{20, 95}, 504287088,
                                        -478958978, false))) {
                                    if (split[1]
                                            .equalsIgnoreCase(StringDecoder.decode(1214014045, -920550445, new byte[]{102},
                                            1695672484, false))) {
                                        return new Intent(StringDecoder.decode(new byte[]{}, 137410461, -1498837303, 422563566,
                                                1353812037, false));
                                    }
                                    return null;
                                }
                            }
                            return null;
                        } catch (Exception ex) {
                            failure = ex;
                        }
                    } else {
                        Object[] objects_12 = {};
                        if (!(Boolean) MethodDispatcher2.invokeByCode(uriString, MethodDispatcher2.contains, objects_12) || uriQuery == null) {
                            return null;
                        }
                        try {
                            String[] split = uriQuery.split(StringDecoder.decode(new byte[]{}, 1728890512, 1175598688, false));
                            Intent intent1 = new Intent(StringDecoder.decode(new byte[]{},
                                    -963894540, -385807174, 1207737871, -118195279, false));
                            intent1.putExtra(StringDecoder.decode(new byte[]{}, -747045488, 394994359,
                                    -523154020, false), split[2]);
                            return intent1;
                        } catch (Exception ex) {
                            failure = ex;
                        }
                    }
                    LogHelper.logError(tag, LogHelper.stackTraceOf(failure));
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

}
