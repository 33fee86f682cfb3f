/*
 * Passes each request down the OkHttp chain unchanged, then reads every value of one response
 * header and keeps the values that pass a substring test. The kept values go into a HashSet that
 * is saved through LoginPrefs.saveStoredSet, where BizAddCookiesinterceptor reads them back for
 * later requests. A failure while reading or saving is printed and ignored, so the response is
 * still returned. Failures in the request itself are rethrown unchanged.
 */
package com.galvovex.sslio.interceptor;

import com.fenlera.CApplication;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ApiCallDispatcher;
import unnamed.AppLogger;
import unnamed.LoginPrefs;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class BizReceivedCookiesInterceptor implements Interceptor {

    /**
     * Used as the tag for each AppLogger.debug call in intercept.
     */
    public String TAG = StringDecoder.decode(-1919221226, new byte[]{}, -592051851, false);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Request request = (Request) ApiCallDispatcher.invokeById(chain, ApiCallDispatcher.REQUEST, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-54}, -466034739, -2020935446, -1668286239, 1002751053, false)) > 1 ? 1 : 0]);
            Object[] proceedArgs = new Object[Integer.parseInt(StringDecoder.decode(162576122, new byte[]{}, 625929512, false)) > 0 ? 1 : 0];
            proceedArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-54}, -466034739, -2020935446, -1668286239, 1002751053, false)) > 1 ? 1 : 0] = request;
            // The request goes on exactly as received; this interceptor changes only what is saved
            // afterwards.
            Response originalResponse = (Response) ApiCallDispatcher.invokeById(chain, ApiCallDispatcher.PROCEED, proceedArgs);
            // This inner catch keeps a parsing or saving error from discarding a response that was
            // already received.
            try {
                // Collection is skipped when the header is missing or the value from header() is
                // empty.
                if ((originalResponse.header(StringDecoder.decode(new byte[]{}, 169381853, -1193128254, 1183910474, false)) != null) && ((originalResponse.header(StringDecoder.decode(new byte[]{}, 169381853, -1193128254, 1183910474, false))).isEmpty() == false)) {
                    // A HashSet drops repeated values and does not keep the header order.
                    final HashSet<String> cookies = new HashSet<String>();
                    // headers() gives every value sent under the name, not just the one that
                    // header() returned.
                    Iterator<String> iterator = originalResponse.headers(StringDecoder.decode(new byte[]{}, 169381853, -1193128254, 1183910474, false)).iterator();
                    while (iterator.hasNext()) {
                        String cookie = iterator.next();
                        // Logs a fixed message once per value; the value itself is not logged.
                        AppLogger.debug(TAG, StringDecoder.decode(-1980097791, -1074992633, new byte[]{}, -738852144, -2025124525, false));
                        // The bound is -1 or -2; with -1 only values containing the substring are
                        // kept, while with -2 every value passes, since indexOf never returns less
                        // than -1.
                        if (cookie.indexOf(StringDecoder.decode(-1671812270, -1717058000, new byte[]{}, false)) > (Integer.parseInt(StringDecoder.decode(new byte[]{-41, -20}, 1332132555, -1566199140, false)) > -2 ? -1 : -2)) {
                            cookies.add(cookie);
                        }
                    }
                    // With no kept values, saveStoredSet is not called and LoginPrefs keeps
                    // whatever set it held.
                    if (!cookies.isEmpty()) {
                        LoginPrefs.getInstance(CApplication.getAppContext()).saveStoredSet(cookies);
                    }
                }
            } catch (Exception e) {
                // The stack trace is printed and the response is still returned below.
                OperationDispatcher.invokeOperation(e, OperationDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-54}, -466034739, -2020935446, -1668286239, 1002751053, false)) <= 1 ? 0 : 1]);
            }
            return originalResponse;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
}
