/*
 * Rewrites every outgoing OkHttp request by adding headers before passing it down the chain. It
 * copies the request into a builder and adds one header per string in the set returned by
 * LoginPrefs.getStoredSet, the set that BizReceivedCookiesInterceptor fills from earlier
 * responses. It then adds fixed headers, along with the app package name, a LayoutHelper config
 * value, the MemberSettings device id and secondary token. Each step on the chain, request,
 * builder and iterator runs through ApiCallDispatcher, ApiCallDispatcher2 or OperationDispatcher
 * by an operation constant, not by a direct method call.
 */
package com.galvovex.sslio.interceptor;

import com.fenlera.CApplication;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.LayoutHelper;
import unnamed.LoginPrefs;
import unnamed.MemberSettings;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class BizAddCookiesinterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Any Throwable raised below, including an IOException from proceed, is passed to rethrow
        // and reaches OkHttp unchanged.
        try {
            // argument array sizes and slots are derived from decoded values
            Request original = (Request) ApiCallDispatcher.invokeById(chain, ApiCallDispatcher.REQUEST, new Object[Integer.parseInt(StringDecoder.decode(-489920607, new byte[]{}, 1468954648, false)) > 1 ? 1 : 0]);
            // Later headers go onto this builder, which starts from the original request; the
            // original request object is never handed on.
            Request.Builder builder = (Request.Builder) ApiCallDispatcher.invokeById(original, ApiCallDispatcher.NEW_BUILDER, new Object[Integer.parseInt(StringDecoder.decode(-489920607, new byte[]{}, 1468954648, false)) > 1 ? 1 : 0]);

            // The set comes from LoginPrefs, created from the application context, so it is shared
            // with the interceptor that saves response values.
            final Iterator loginPrefsIterator = (Iterator) ApiCallDispatcher2.dispatchCall(LoginPrefs.getInstance(CApplication.getAppContext()).getStoredSet(), ApiCallDispatcher2.ITERATOR, new Object[Integer.parseInt(StringDecoder.decode(-489920607, new byte[]{}, 1468954648, false)) > 1 ? 1 : 0]);
            // Runs once for each stored string; when the set is empty, no headers are added in
            // this loop.
            while (((Boolean) OperationDispatcher.invokeOperation(loginPrefsIterator, OperationDispatcher.HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decode(-489920607, new byte[]{}, 1468954648, false)) > 1 ? 1 : 0]))) {

                String loginPrefsItem = (String) OperationDispatcher.invokeOperation(loginPrefsIterator, OperationDispatcher.NEXT, new Object[Integer.parseInt(StringDecoder.decode(-489920607, new byte[]{}, 1468954648, false)) > 1 ? 1 : 0]);
                // The same header name is used for every stored string, so each string becomes its
                // own header under that one name.
                String headerName = StringDecoder.decode(new byte[]{}, -2076939498, 613666903, false);
                Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1851793177, 1005266456, 843412566, -1534861943, new byte[]{-128}, false)) <= 3 ? 2 : 3];
                headerArgs[Integer.parseInt(StringDecoder.decode(-489920607, new byte[]{}, 1468954648, false)) > 1 ? 1 : 0] = headerName;
                headerArgs[Integer.parseInt(StringDecoder.decode(-232137617, -463373809, -496481452, -1038212536, new byte[]{-77}, false)) > 0 ? 1 : 0] = loginPrefsItem;
                // ADD_HEADER receives the name first and the stored string second.
                ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, headerArgs);
            }
            // After the loop, one more name and value pair is added, both fixed and not taken from
            // the stored set.
            String headerName = StringDecoder.decode(1324254804, 668212731, new byte[]{}, false);
            String headerValue = StringDecoder.decode(451940754, -1726850530, new byte[]{}, -1062411609, -1516143156, false);
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1851793177, 1005266456, 843412566, -1534861943, new byte[]{-128}, false)) <= 3 ? 2 : 3];
            headerArgs[Integer.parseInt(StringDecoder.decode(-489920607, new byte[]{}, 1468954648, false)) > 1 ? 1 : 0] = headerName;
            headerArgs[1] = headerValue;
            ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, headerArgs);

            ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, new Object[]{});
            ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, new Object[]{});

            // The value is the app's own package name, read from the application context on each
            // request.
            ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, StringDecoder.decode(-1050256894, 723467401, -1030086030, new byte[]{}, false), CApplication.getAppContext().getPackageName());

            // getValue(false) is read again on each request, so a changed config value takes
            // effect on the next call.
            String configValue = LayoutHelper.getInstance(CApplication.getAppContext()).getConfig().getValue(false);
            ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, StringDecoder.decode(-1449525342, new byte[]{}, -1458553661, -777117763, false), configValue);

            ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, new Object[]{});
            // The device id and secondary token come from MemberSettings when each request is
            // made, not when the interceptor is built.
            ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, StringDecoder.decode(1411667625, new byte[]{}, 1015251606, false), MemberSettings.getInstance(CApplication.getAppContext()).getDeviceId());
            ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.ADD_HEADER, StringDecoder.decode(new byte[]{}, -327972414, -1024794209, false), MemberSettings.getInstance(CApplication.getAppContext()).getSecondaryToken());

            // Builds the request that holds all the added headers; the original request is left as
            // it was.
            Request request = (Request) ApiCallDispatcher.invokeById(builder, ApiCallDispatcher.BUILD);
            // The response from later interceptors and the network is returned unchanged.
            return (Response) ApiCallDispatcher.invokeById(chain, ApiCallDispatcher.PROCEED, new Object[]{request});
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and erased, so the cast does no check
        // and a checked exception escapes without being declared.
        throw (T) thrown;
    }
}
