/*
 * Hosts the point main screen in a TWebView: onCreate writes a log line and then calls SetWebView,
 * which applies WebView settings and registers a listener. For each URL the page navigates to, the
 * listener decides whether to pass it to LoadUrl, load a rebuilt URL, act as the back key, start
 * another activity with a built URI, show a toast, or silently drop it. Most calls go through the
 * Operations, ApiCallDispatcher2 and TmoneyBridge dispatchers, each taking a target, an integer
 * operation id and an Object[] of arguments. Most strings and counts come from StringDecoder
 * calls. Methods catch Throwable and pass it unchanged through a generic rethrow helper.
 */
package com.fenlera.svc.point.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lorvito.tmoney.R;
import com.fenlera.component.TWebView;
import com.fenlera.webview.WebViewBackActivity;

import unnamed.AppDeviceInfo;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.LogWriter;
import unnamed.Operations;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * @ClassName     : com.fenlera.svc.point.activity.PointMainWebView.java
 * @Description   : Point > 포인트 메인
 */
public class PointMainWebView extends WebViewBackActivity {


    /**
     * @Method Name : SetWebView
     * @Description : 웹 셋팅
     */
    public void SetWebView() {
        // The whole setup sits in one try so that any Throwable, checked or unchecked, leaves
        // through rethrow as the same object instead of being wrapped.
        try {
            // Each settings block below has the same shape. It fetches the settings, fills an
            // argument array of at most one slot, and hands target, operation id and arguments to
            // a dispatcher instead of calling a WebSettings setter directly.
            WebSettings webSettings = GetTWebView().getSettings();
            int initialScale = 1;
            // The flag is true only when the decoded string parses to a positive integer. A string
            // that is not a number makes parseInt throw NumberFormatException, which the outer
            // catch passes on.
            boolean settingFlag = Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{}, false)) > 0;
            int settingId = Operations.WEB_SETTINGS_FLAG_ID;
            // The array length is 1 when the decoded count is positive and 0 otherwise, so the
            // dispatcher receives either the flag or no argument at all.
            Object[] settingArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            // The slot index is 1 when the second decoded number exceeds 1, else 0. The array
            // built on the line above has at most one slot, so index 0 is the only index in range.
            settingArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = settingFlag;
            // Applies the operation WEB_SETTINGS_FLAG_ID to webSettings with the flag. The
            // dispatcher's return value is not used.
            Operations.invoke(webSettings, settingId, settingArgs);
            // The settings are fetched again from the same TWebView before the plugin-state
            // operation is dispatched on them.
            WebSettings pluginSettings = GetTWebView().getSettings();
            // PluginState.ON is the single value placed into the argument array, built the same
            // way as for the flag above.
            WebSettings.PluginState pluginState = WebSettings.PluginState.ON;
            int pluginId = Operations.PLUGIN_STATE_ID;
            Object[] pluginArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            pluginArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = pluginState;
            // PLUGIN_STATE_ID selects the operation; as before, the result of the dispatch is
            // discarded.
            Operations.invoke(pluginSettings, pluginId, pluginArgs);

            // 스크롤 위).분리선제거
            GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941,
                    new byte[]{}, false)) > 0);
            // The third setting goes through ApiCallDispatcher2 rather than Operations, with its
            // own id, but takes the same one-flag argument array.
            WebSettings settings = GetTWebView().getSettings();
            boolean extraFlag = Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{}, false)) > 0;
            int extraId = ApiCallDispatcher2.SETTINGS_FLAG_ID;
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            extraArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = extraFlag;
            // ApiCallDispatcher2.dispatchCall uses the same target, id and argument-array calling
            // shape as Operations.invoke.
            ApiCallDispatcher2.dispatchCall(settings, extraId, extraArgs);
            // The initial scale is 0 when the decoded number is not positive, and initialScale (1)
            // otherwise. WebView reads the value as a percentage and treats 0 as its default
            // scaling.
            GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) <= 0 ? 0 : initialScale);

            // Overscroll effects are turned off, so dragging past the page edge shows no glow or
            // stretch.
            GetTWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);

            //수직스크롤바 색제거
            GetTWebView().setVerticalScrollBarEnabled(false);
            //수평스크롤바 색제거
            GetTWebView().setHorizontalScrollBarEnabled(false);

            // 추가적인 웹설정
            AppHelper.getInstance().configureWebView(GetTWebView());

            // 웹뷰콜백 리스너 등록
            GetTWebView().SetTWebViewListener(new TWebView.TWebViewListener() {
                // onUrlNavigate: returns false only when the converted URL fails the
                // STRING_TEST_ID check and has been handed to the activity's LoadUrl. Every other
                // path returns true after handling the URL here, possibly by doing nothing at all.
                @Override
                public boolean onUrlNavigate(WebView view, String url) {
                    // Any Throwable is passed unchanged through rethrowFromListener. This includes
                    // an index error when the URL splits into fewer parts than a branch reads.
                    try {
                        // The URL is split on a decoded separator, and the branches below read
                        // parts by fixed position up to uri[5]. A URL must split into enough parts
                        // for the branch it reaches.
                        String separator = StringDecoder.decodeH(1868780657, 1224007731, -282757664, new byte[]{}, 815057308, false);
                        int splitId = Operations.SPLIT_URL_ID;
                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656, -514286372,
                                false)) > 1 ? 1 : 0] = separator;
                        String[] uri = (String[]) Operations.invoke(url, splitId, splitArgs);
                        // The next check asks whether url contains this decoded text. When it does
                        // not, loginStatus is set by the very same decoding call, so it holds the
                        // searched-for text itself.
                        String containsText = StringDecoder.decodeD(-1631971180, -1374989258, new byte[]{}, false);
                        int containsId = Operations.URL_CONTAINS_ID;
                        Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        containsArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = containsText;
                        String loginStatus;
                        // The dispatcher's result is cast to Boolean and unboxed; a null result
                        // would throw NullPointerException here.
                        if ((Boolean) Operations.invoke(url, containsId, containsArgs)) {
                            loginStatus = StringDecoder.decodeA(-1997649144, 1499764642, -1139136940, new byte[]{}, false);
                        } else {
                            loginStatus = StringDecoder.decodeD(-1631971180, -1374989258, new byte[]{}, false);
                        }
                        // Logging block: the tag, a decoded label and the url are appended in that
                        // order. Each append goes through Operations with APPEND_ID on the builder
                        // returned by the previous step. TO_STRING_ID then produces the line
                        // written to LogWriter under the tag.
                        String logTag = PointMainWebView.this.TAG();
                        StringBuilder builder = new StringBuilder();
                        String tagText = PointMainWebView.this.TAG();
                        int appendId = Operations.APPEND_ID;
                        Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        tagArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = tagText;
                        StringBuilder builder1 = (StringBuilder) Operations.invoke(builder, appendId, tagArgs);
                        String navigateText = StringDecoder.decodeE(new byte[]{}, -1482262864, 1160588792, false);
                        int appendId1 = Operations.APPEND_ID;
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = navigateText;
                        StringBuilder builder2 = (StringBuilder) Operations.invoke(builder1, appendId1, textArgs);
                        int appendId2 = Operations.APPEND_ID;
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = url;
                        LogWriter.write(logTag,
                                (String) Operations.invoke((StringBuilder) Operations.invoke(builder2, appendId2, urlArgs),
                                Operations.TO_STRING_ID, new Object[0]));

                        // The URL is converted through STRING_CONVERT_ID and only the converted
                        // string is tested. The split parts still come from the unconverted url.
                        String convertedUrl = (String) Operations.invoke(url, Operations.STRING_CONVERT_ID, new Object[0]);
                        Object[] testArgs = {};
                        // A URL failing this test falls through to LoadUrl and the false return. A
                        // URL that passes is never loaded as it stands, and every path inside
                        // returns true.
                        if ((Boolean) Operations.invoke(convertedUrl, Operations.STRING_TEST_ID, testArgs)) {
                            // uri[1] is matched against a decoded pattern via IS_MATCH_ID with a
                            // null target. Without a match the method returns true and nothing is
                            // loaded or shown.
                            Object[] matchArgs = {uri[1],
                                    StringDecoder.decodeH(-745283922, 1022092816, 660526243, new byte[]{}, -1542146884, false)};
                            if ((Boolean) Operations.invoke(null, Operations.IS_MATCH_ID, matchArgs)) {
                                // formatArgs holds the template in slot 0 and the value array in
                                // slot 1, the two-slot shape used by every FORMAT_ID call below.
                                Object[] formatArgs = new Object[2];
                                Object[] bodyValues = new Object[6];
                                // Device info is read through LayoutHelper using the application
                                // context.
                                AppDeviceInfo info = LayoutHelper.forContext(PointMainWebView.this.getApplicationContext()).getAppDeviceInfo();
                                String bodyFormat = StringDecoder.decodeI(1254030612, new byte[]{}, -61944474, 689093794, false);
                                // Manager number, gender and birth are each read twice, first with
                                // true and then with false. This fills the six bodyValues slots in
                                // the order the template receives them.
                                bodyValues[0] = info.getMgrNo(true);
                                bodyValues[1] = info.getMgrNo(false);
                                bodyValues[2] = info.getGender(true);
                                bodyValues[3] = info.getGender(false);
                                bodyValues[4] = info.getBirth(true);
                                bodyValues[5] = info.getBirth(false);
                                formatArgs[0] = bodyFormat;
                                formatArgs[1] = bodyValues;
                                // sBody is built before the uri[2] check so both later branches
                                // can place it in their URLs. The main branch may replace it.
                                String sBody = (String) Operations.invoke(null, Operations.FORMAT_ID, formatArgs);
                                // uri[2] picks the case. A match on this pattern leads to a reload
                                // inside the same WebView; otherwise uri[2] is checked for the
                                // back pattern and then for the out pattern.
                                Object[] pageArgs = {uri[2],
                                        StringDecoder.decodeI(-1783850867, new byte[]{}, -592332516, -1859033749, false)};
                                if ((Boolean) Operations.invoke(null, Operations.IS_MATCH_ID, pageArgs)) {
                                    // A new URL is loaded only if uri[4] also matches. If not,
                                    // control falls through to the toast and true is returned.
                                    Object[] sideArgs = {uri[4],
                                            StringDecoder.decodeJ(-158628800, new byte[]{}, -135039116, -1023183103, 595560295, false)};
                                    if ((Boolean) Operations.invoke(null, Operations.IS_MATCH_ID, sideArgs)) {
                                        String linkTag = PointMainWebView.this.TAG();
                                        StringBuilder linkBuilder = new StringBuilder();
                                        Object[] linkTagArgs = {PointMainWebView.this.TAG()};
                                        // The log line is assembled in three appends, as in the
                                        // other log blocks. The middle append gets an empty
                                        // argument array and the last gets the formatted link.
                                        StringBuilder linkBuilder1 = (StringBuilder) Operations.invoke(linkBuilder, Operations.APPEND_ID,
                                                linkTagArgs);
                                        Object[] emptyArgs = {};
                                        StringBuilder linkBuilder2 = (StringBuilder) Operations.invoke(linkBuilder1, Operations.APPEND_ID,
                                                emptyArgs);
                                        Object[] linkUrlArgs = new Object[1];
                                        // The link comes from a decoded template filled with
                                        // uri[4], uri[5], loginStatus and sBody. The loadUrl call
                                        // below rebuilds it from the same template and values, so
                                        // the logged and loaded links match.
                                        Object[] linkFormatArgs = {StringDecoder.decodeE(new byte[]{}, -2147384517, 2040223730, false),
                                                new Object[]{uri[4], uri[5], loginStatus, sBody}};
                                        linkUrlArgs[0] = (String) Operations.invoke(null, Operations.FORMAT_ID, linkFormatArgs);
                                        LogWriter.write(linkTag,
                                                (String) Operations.invoke((StringBuilder) Operations.invoke(linkBuilder2,
                                                Operations.APPEND_ID, linkUrlArgs), Operations.TO_STRING_ID, new Object[0]));
                                        TWebView webView = PointMainWebView.this.GetTWebView();
                                        Object[] loadArgs = {StringDecoder.decodeE(new byte[]{}, -2147384517, 2040223730, false),
                                                new Object[]{uri[4], uri[5], loginStatus, sBody}};
                                        // The rebuilt URL is loaded straight into the TWebView.
                                        // True is returned so the incoming url is not handed to
                                        // LoadUrl as well.
                                        webView.loadUrl((String) Operations.invoke(null, Operations.FORMAT_ID, loadArgs));
                                        return true;
                                    }
                                } else {
                                    // A match here makes the page behave like the back key by
                                    // running this activity's onBackPressed, which starts the back
                                    // target or finishes.
                                    Object[] backArgs = {uri[2],
                                            StringDecoder.decodeJ(1605421579, new byte[]{}, 13989178, 538396878, -1966962380, false)};
                                    if ((Boolean) Operations.invoke(null, Operations.IS_MATCH_ID, backArgs)) {
                                        PointMainWebView.this.onBackPressed();
                                        return true;
                                    }
                                    // A uri[2] that is neither the page nor the back value and
                                    // also fails this pattern is dropped silently. True is
                                    // returned with no load, toast or navigation.
                                    Object[] outArgs = {uri[2],
                                            StringDecoder.decodeD(-439938040, -1970709058, new byte[]{}, false)};
                                    if (!(Boolean) Operations.invoke(null, Operations.IS_MATCH_ID, outArgs)) {
                                        return true;
                                    }
                                    // This test reuses the decoded pattern applied to uri[4] in
                                    // the page case, but checks uri[3]. The parts used from here
                                    // on are uri[3] and uri[4], one position earlier than in the
                                    // page case.
                                    Object[] mainArgs = {uri[3],
                                            StringDecoder.decodeJ(-158628800, new byte[]{}, -135039116, -1023183103, 595560295, false)};
                                    if ((Boolean) Operations.invoke(null, Operations.IS_MATCH_ID, mainArgs)) {
                                        // mainUrl is formatted from uri[3] and uri[4] only to ask
                                        // CardManager2 whether checkCard passes for it. mainUrl
                                        // itself is never opened.
                                        Object[] mainFormatArgs = {StringDecoder.decodeC(-152976361, -758908913, new byte[]{}, 869870050,
                                                -742404972, false), new Object[]{uri[3], uri[4]}};
                                        String mainUrl = (String) Operations.invoke(null, Operations.FORMAT_ID, mainFormatArgs);
                                        // When checkCard returns true, sBody is replaced by
                                        // FORMAT_ID's result for an empty argument array. The
                                        // launched URI then carries that result instead of the
                                        // formatted device values.
                                        if (CardManager2.getInstance(PointMainWebView.this.getApplicationContext()).checkCard(mainUrl)) {
                                            Object[] bodyFormatArgs = {};
                                            sBody = (String) Operations.invoke(null, Operations.FORMAT_ID, bodyFormatArgs);
                                        }
                                        String linkTag = PointMainWebView.this.TAG();
                                        StringBuilder linkBuilder = new StringBuilder();
                                        Object[] linkTagArgs = {PointMainWebView.this.TAG()};
                                        StringBuilder linkBuilder1 = (StringBuilder) Operations.invoke(linkBuilder, Operations.APPEND_ID,
                                                linkTagArgs);
                                        Object[] emptyArgs = {};
                                        StringBuilder linkBuilder2 = (StringBuilder) Operations.invoke(linkBuilder1, Operations.APPEND_ID,
                                                emptyArgs);
                                        Object[] linkUrlArgs = new Object[1];
                                        Object[] linkFormatArgs = {StringDecoder.decodeE(new byte[]{}, -2147384517, 2040223730, false),
                                                new Object[]{uri[3], uri[4], loginStatus, sBody}};
                                        linkUrlArgs[0] = (String) Operations.invoke(null, Operations.FORMAT_ID, linkFormatArgs);
                                        LogWriter.write(linkTag,
                                                (String) Operations.invoke((StringBuilder) Operations.invoke(linkBuilder2,
                                                Operations.APPEND_ID, linkUrlArgs), Operations.TO_STRING_ID, new Object[0]));

                                        // The Intent is created with a decoded action. Its data
                                        // goes through TmoneyBridge with SET_DATA_ID and a Uri
                                        // parsed by ApiCallDispatcher2 from the same link template
                                        // the log line uses.
                                        Intent dumpIntent = new Intent(StringDecoder.decodeH(1678165043, -30453337, 176578493,
                                                new byte[]{}, 826979222, false));
                                        Object[] dataArgs = new Object[1];
                                        Object[] parseArgs = new Object[1];
                                        Object[] uriFormatArgs = {StringDecoder.decodeE(new byte[]{}, -2147384517, 2040223730, false),
                                                new Object[]{uri[3], uri[4], loginStatus, sBody}};
                                        parseArgs[0] = (String) Operations.invoke(null, Operations.FORMAT_ID, uriFormatArgs);
                                        dataArgs[0] = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_URI_ID, parseArgs);
                                        Intent intentAA = (Intent) TmoneyBridge.dispatchBridgeCall(dumpIntent, TmoneyBridge.SET_DATA_ID, dataArgs);
                                        // The Intent started is dumpIntent, the target given to
                                        // TmoneyBridge; the returned intentAA is not used. True
                                        // keeps the incoming url away from LoadUrl.
                                        PointMainWebView.this.startActivity(dumpIntent);
                                        return true;
                                    }
                                }
                                // Reached when uri[4] fails in the page case or uri[3] fails in
                                // the main case. A fixed string resource is shown as a toast using
                                // the application context, and the URL counts as handled.
                                AppHelper.getInstance().showToast(PointMainWebView.this.getApplicationContext(),
                                        PointMainWebView.this.getString(R.string.toast_str_msg_etc_4));
                                return true;
                            }
                            // uri[1] did not match, so nothing is loaded or shown, yet the URL is
                            // still reported as handled.
                            return true;
                        }
                        // Only URLs whose converted form failed the test reach here. They are
                        // passed to the activity's own LoadUrl, and false is returned.
                        PointMainWebView.this.LoadUrl(url);
                        return false;
                    } catch (Throwable thrown) {
                        throw rethrowFromListener(thrown);
                    }
                }

                // onReceivedError2: writes one log line of tag, decoded label and failingUrl. The
                // error code and description are not included in it.
                @Override
                public void onReceivedError2(WebView view, int erroCode, String description, String failingUrl) {
                    try {
                        String logTag = PointMainWebView.this.TAG();
                        StringBuilder builder = new StringBuilder();
                        String tagText = PointMainWebView.this.TAG();
                        int appendId = Operations.APPEND_ID;
                        Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        tagArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656, -514286372,
                                false)) > 1 ? 1 : 0] = tagText;
                        StringBuilder builder1 = (StringBuilder) Operations.invoke(builder, appendId, tagArgs);
                        String errorText = StringDecoder.decodeB(1324107673, 442904062, -2049687746, -1039437435,
                                new byte[]{}, false);
                        int appendId1 = Operations.APPEND_ID;
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = errorText;
                        StringBuilder builder2 = (StringBuilder) Operations.invoke(builder1, appendId1, textArgs);
                        int appendId2 = Operations.APPEND_ID;
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = failingUrl;
                        // Here TO_STRING_ID receives an argument array of length 0 or 1, decided
                        // by a decoded number, whereas onUrlNavigate passes an empty array.
                        LogWriter.write(logTag,
                                (String) Operations.invoke((StringBuilder) Operations.invoke(builder2, appendId2, urlArgs),
                                Operations.TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{},
                                -689385656, -514286372, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable thrown) {
                        throw rethrowFromListener(thrown);
                    }
                }

                // onPageStarted2: when a load begins, logs the tag, a decoded label and url in the
                // same three-append pattern. The favicon and view are not used.
                @Override
                public void onPageStarted2(WebView view, String url, Bitmap favicon) {
                    try {
                        String logTag = PointMainWebView.this.TAG();
                        StringBuilder builder = new StringBuilder();
                        String tagText = PointMainWebView.this.TAG();
                        int appendId = Operations.APPEND_ID;
                        Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        tagArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656, -514286372,
                                false)) > 1 ? 1 : 0] = tagText;
                        StringBuilder builder1 = (StringBuilder) Operations.invoke(builder, appendId, tagArgs);
                        String startText = StringDecoder.decodeG(new byte[]{}, -946752910, 1874848491, 1639322614, false);
                        int appendId1 = Operations.APPEND_ID;
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = startText;
                        StringBuilder builder2 = (StringBuilder) Operations.invoke(builder1, appendId1, textArgs);
                        int appendId2 = Operations.APPEND_ID;
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = url;
                        LogWriter.write(logTag,
                                (String) Operations.invoke((StringBuilder) Operations.invoke(builder2, appendId2, urlArgs),
                                Operations.TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{},
                                -689385656, -514286372, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable thrown) {
                        throw rethrowFromListener(thrown);
                    }
                }

                // onPageFinished2: when a load ends, logs the tag, a decoded label and url in the
                // same three-append pattern, with no other effect.
                @Override
                public void onPageFinished2(WebView view, String url) {
                    try {
                        String logTag = PointMainWebView.this.TAG();
                        StringBuilder builder = new StringBuilder();
                        String tagText = PointMainWebView.this.TAG();
                        int appendId = Operations.APPEND_ID;
                        Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        tagArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656, -514286372,
                                false)) > 1 ? 1 : 0] = tagText;
                        StringBuilder builder1 = (StringBuilder) Operations.invoke(builder, appendId, tagArgs);
                        String finishText = StringDecoder.decodeE(new byte[]{}, -546229828, -1030330562, false);
                        int appendId1 = Operations.APPEND_ID;
                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        textArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = finishText;
                        StringBuilder builder2 = (StringBuilder) Operations.invoke(builder1, appendId1, textArgs);
                        int appendId2 = Operations.APPEND_ID;
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeI(1765151778, new byte[]{}, 802925863,
                                -301575618, false)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{}, -689385656,
                                -514286372, false)) > 1 ? 1 : 0] = url;
                        LogWriter.write(logTag,
                                (String) Operations.invoke((StringBuilder) Operations.invoke(builder2, appendId2, urlArgs),
                                Operations.TO_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeC(-4244444, 1731516251, new byte[]{},
                                -689385656, -514286372, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable thrown) {
                        throw rethrowFromListener(thrown);
                    }
                }

                // Rethrows any throwable unchanged without declaring it
                private <T extends Throwable> RuntimeException rethrowFromListener(Throwable thrown) throws T {
                    // The cast to T is unchecked and erased, so the same throwable is thrown as
                    // is. T is inferred as RuntimeException at each call site, letting checked
                    // exceptions escape undeclared. The RuntimeException return type lets callers
                    // write throw before the call.
                    throw (T) thrown;
                }
            });
        } catch (Throwable thrown) {
            // A failure while applying settings or registering the listener leaves SetWebView as
            // the same throwable, and from there also ends onCreate.
            throw rethrow(thrown);
        }
    }
    /**
     * @Method Name : finish
     * @Description : 종료
     */
    @Override
    public void finish() {
        // super.finish runs before the log line is built, so finishing has already been requested
        // even if building the log throws.
        try {
            super.finish();
            String logTag = TAG();
            StringBuilder builder = new StringBuilder();
            String tagText = TAG();
            int appendId = Operations.APPEND_ID;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = tagText;
            StringBuilder builder1 = (StringBuilder) Operations.invoke(builder, appendId, tagArgs);
            // The log line here has only two parts, the tag and a decoded label, with no URL.
            String finishText = StringDecoder.decodeF(new byte[]{}, 1585692694, -320758151, 125168218, 1316593176, false);
            int appendId1 = Operations.APPEND_ID;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = finishText;
            // LogWriter receives the tag separately and the assembled text, which also starts with
            // the tag.
            LogWriter.write(logTag,
                    (String) Operations.invoke((StringBuilder) Operations.invoke(builder1, appendId1, textArgs), Operations.TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759,
                    new byte[]{}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * @Method Name : onBackPressed
     * @Description : 화면 돌아가기
     */
    @Override
    public void onBackPressed() {
        // 이동할 화면이 정의되어 있으면...
        if (GetClassMoveBack() != null) {
            // When GetClassMoveBack names a class, it is looked up a second time for the Intent
            // and that activity starts before this one finishes. Without a target, finish comes
            // first and the transition follows. Each animation is chosen by comparing a decoded
            // number with a fixed threshold, the enter and exit choices independently.
            startActivity(new Intent(this, GetClassMoveBack()));

            // 이동 애니메이션
            overridePendingTransition(
                    Integer.parseInt(StringDecoder.decodeA(358472795, -924960699, -377142307, new byte[]{}, false)) <= 2130771988 ? R.anim.anim_next_out_intro : R.anim.anim_prev_in,
                    Integer.parseInt(StringDecoder.decodeI(-1633167069, new byte[]{}, 1491303375, 805477749, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still
            );

            // 종료
            finish();
        }
        // 아니면~
        else {
            // 종료
            finish();

            // 닫기 애니메이션
            overridePendingTransition(
                    Integer.parseInt(StringDecoder.decodeA(358472795, -924960699, -377142307, new byte[]{}, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                    Integer.parseInt(StringDecoder.decodeI(-1633167069, new byte[]{}, 1491303375, 805477749, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still
            );
        }
    }
    /**
     * @Method Name : onCreate
     * @Description : 생성
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then a log line, then SetWebView. WebView settings and the
        // navigation listener are therefore applied only after the base activity's creation has
        // run.
        try {
            super.onCreate(savedInstanceState);
            String logTag = TAG();
            StringBuilder builder = new StringBuilder();
            String tagText = TAG();
            int appendId = Operations.APPEND_ID;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = tagText;
            StringBuilder builder1 = (StringBuilder) Operations.invoke(builder, appendId, tagArgs);
            // As in finish, the line has only the tag and a decoded label.
            String createText = StringDecoder.decodeD(-1310461953, -538225737, new byte[]{}, false);
            int appendId1 = Operations.APPEND_ID;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = createText;
            LogWriter.write(logTag,
                    (String) Operations.invoke((StringBuilder) Operations.invoke(builder1, appendId1, textArgs), Operations.TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759,
                    new byte[]{}, false)) <= 1 ? 0 : 1]));

            // SetWebView is the only place in this class that registers the navigation listener. A
            // throwable from it ends onCreate through rethrow.
            SetWebView();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * @Method Name : onDestroy
     * @Description : 해제
     */
    @Override
    public void onDestroy() {
        try {
            // super.onDestroy runs first, then a two-part log line of tag and decoded label.
            // Nothing else is released or cleared in this method.
            super.onDestroy();
            String logTag = TAG();
            StringBuilder builder = new StringBuilder();
            String tagText = TAG();
            int appendId = Operations.APPEND_ID;
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = tagText;
            StringBuilder builder1 = (StringBuilder) Operations.invoke(builder, appendId, tagArgs);
            // destroyText is the decoded label that follows the tag in the destroy log line.
            String destroyText = StringDecoder.decodeA(1290421867, 1891541177, -1066459205, new byte[]{}, false);
            int appendId1 = Operations.APPEND_ID;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeA(-301396148, 270369453, 486127941, new byte[]{},
                    false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759, new byte[]{}, false))
                    > 1 ? 1 : 0] = destroyText;
            LogWriter.write(logTag,
                    (String) Operations.invoke((StringBuilder) Operations.invoke(builder1, appendId1, textArgs), Operations.TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-126340030, -832370167, -1920665269, 76370759,
                    new byte[]{}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Does the same generic rethrow as the listener's helper, but static, for the activity's
        // own methods. T is inferred as RuntimeException, so checked throwables pass through
        // undeclared.
        throw (T) thrown;
    }
}
