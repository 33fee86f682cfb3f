/*
 * Bridges OkHttp and the WebView CookieManager, so both share one cookie store. loadForRequest
 * splits the cookie string stored for the URL on a decoded delimiter and parses each piece into an
 * OkHttp Cookie. saveFromResponse writes each response cookie back to CookieManager and collects
 * pieces that start with a decoded prefix into PayApiClient.cachedValue. Exceptions inside the
 * inner try blocks are swallowed, and loading falls back to an empty list.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebViewCookieJar implements CookieJar {
    /**
     * Tag for the debug log lines in saveFromResponse.
     */
    public static final String logTag = "";

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        try {
            try {
                String urlString = url.toString();
                CookieManager cookieManager = CookieManager.getInstance();
                String cookie = cookieManager.getCookie(urlString);
                // A null or empty cookie string skips parsing and returns the empty list below.
                if (cookie != null && !cookie.isEmpty()) {
                    // Each split piece is parsed against the request URL, so domain and path come
                    // from that URL.
                    String[] cookieHeader = cookie.split(EncodedStrings.decode(866244549, 836631005, new byte[]{-104}, false));
                    List<Cookie> cookies = new ArrayList<>(cookieHeader.length);

                    int cookiesLength = cookieHeader.length;
                    for (int i = Integer.parseInt(EncodedStrings.decode(-132935489, 1144301766, new byte[]{13}, 1076016038, false)) > 1 ? 1 : 0; i < cookiesLength; i++) {
                        cookies.add(Cookie.parse(url, cookieHeader[i]));
                    }

                    return cookies;
                }
            } catch (Exception ignored) {
            }
            // Reached when no cookie is stored or when parsing threw.
            return (List<Cookie>) MethodDispatcher.dispatch(null, MethodDispatcher.EMPTY_LIST,
                    new Object[Integer.parseInt(EncodedStrings.decode(-132935489, 1144301766, new byte[]{13}, 1076016038, false)) > 1 ? 1 : 0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        try {
            String urlString = (String) MethodDispatcher.dispatch(url, MethodDispatcher.URL_TO_STRING,
                    new Object[Integer.parseInt(EncodedStrings.decode(-132935489, 1144301766, new byte[]{13}, 1076016038, false)) > 1 ? 1 : 0]);
            String newCookie = EncodedStrings.decode(1988226636, new byte[]{}, -1660119275, 679576268, false);
            boolean hasSessionId = Integer.parseInt(EncodedStrings.decode(-132935489, 1144301766, new byte[]{13}, 1076016038, false)) > 1;
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                for (Cookie cookie : cookies) {
                    cookieManager.setCookie(urlString, cookie.toString());
                    // One segment of the cookie's string form is taken after splitting on a
                    // decoded separator, and that segment is tested below.
                    String cookie1 = cookie.toString().split(EncodedStrings.decode(new byte[]{}, 2057850708, -1958687111, -560759015, false))[Integer.parseInt(EncodedStrings.decode(-132935489, 1144301766, new byte[]{13}, 1076016038, false)) > 1 ? 1 : 0];
                    AppLogger.debug(logTag, EncodedStrings.decode(-1725202928, new byte[]{}, -1230954185, 1095587008, false) + cookie.name());

                    // Matching segments are appended with the same decoded delimiter
                    // loadForRequest splits on, so several matches build one combined string.
                    if (cookie1.startsWith(EncodedStrings.decode(new byte[]{}, 2116257461, 55640553, 511026513, 720802767, false))) {
                        hasSessionId = Integer.parseInt(EncodedStrings.decode(-675558271, 1022473838, -2111927258, new byte[]{77}, 1303500097, false)) > 0;
                        newCookie += cookie1 + EncodedStrings.decode(866244549, 836631005, new byte[]{-104}, false);
                    }
                }

                // When the flag stays unset, the earlier cachedValue is kept.
                if (hasSessionId) {
                    PayApiClient.cachedValue = newCookie;
                    AppLogger.debug(logTag, EncodedStrings.decode(-1924616772, new byte[]{}, 1774826553, false));
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the dispatchers unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
