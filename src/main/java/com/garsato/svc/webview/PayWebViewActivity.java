/*
 * Hosts a payment web page in an AdvancedWebView. onCreate picks the layout and web view, then
 * reads a title extra, a JSON parameter extra and a URL from the launching intent. It shows or
 * hides the header, parses the JSON into the params map, and finally either loads the URL through
 * setInit or shows an error dialog. Back presses walk the web history before closing the screen. A
 * page message matching ActionCodes.action8001 hands its payload and the params over to
 * PlatePassCardChargeActivity and closes this screen.
 */
package com.garsato.svc.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.svc.platepass.PlatePassCardChargeActivity;

import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;

import unnamed.ActionCodes;
import unnamed.JsonHelper;
import unnamed.LogHelper;
import unnamed.MethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;

/**
 * Uses webView, params, className and the title, dialog and loading helpers from its base class
 * hierarchy. The url field is filled in onCreate before setInit reads it.
 */
public class PayWebViewActivity extends PayBaseWebActivity {
    /**
     * Stays null when the activity starts without an intent, and is then passed as null to the URL
     * check at the end of onCreate.
     */
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Each resource id here is chosen at run time: a decoded string is parsed as an
            // integer and compared with a constant. A non-numeric string makes parseInt throw, and
            // that exception leaves through sneakyThrow.
            setContentView(Integer.parseInt(StringDecoder.decodeValueD(-1630317681, -1415718784, 361990331, -1129568677, new byte[]{}, false)) <= 2131493464 ? R.layout.pay_webview_activity : R.layout.pay_webview_info_activity);
            // Whichever id is picked must name an AdvancedWebView, or the cast throws
            // ClassCastException.
            this.webView = (AdvancedWebView) findViewById(Integer.parseInt(StringDecoder.decodeValueB(-440799962, 2006373435, 89202982, new byte[]{}, 1102082553, false)) > 2131297126 ? R.id.ewebview : R.id.event_list_activity_list);
            if (getIntent() != null) {
                Intent intent = getIntent();
                String str = StringDecoder.decodeValueC(new byte[]{}, -783408816, -189573658, -2129780442, false);
                // The dispatcher argument array takes its length and its slot index from decoded
                // comparisons. The extra key goes into that slot, and the string read back, str2,
                // becomes the page title.
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -295866445, 1828074699, 2036473828, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, -715490111, 1032493061, 1758476352, 1526584561, false)) > 1 ? 1 : 0] = str;
                String str2 = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_EXTRA_METHOD_ID, titleArgs);
                Intent intent2 = getIntent();
                String str3 = StringDecoder.decodeValueB(-1233176149, 2074109650, 1588454195, new byte[]{}, 263164280, false);
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -295866445, 1828074699, 2036473828, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, -715490111, 1032493061, 1758476352, 1526584561, false)) > 1 ? 1 : 0] = str3;
                String str4 = (String) OperationDispatcher.invokeOperation(intent2, OperationDispatcher.GET_EXTRA_METHOD_ID, objArr);
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -295866445, 1828074699, 2036473828, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, -715490111, 1032493061, 1758476352, 1526584561, false)) > 1 ? 1 : 0] = str2;
                // The dispatcher check on the title decides the header. When it returns true, the
                // view found here is set to visibility 8 (View.GONE). Otherwise R.id.top is set to
                // 0 (View.VISIBLE) and the title is shown through setTitleView.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                    View view = findViewById(Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, 1503261197, -14414245, 525306592, 1909096238, false)) <= 2131298872 ? R.id.tooltip_auto_charge : R.id.top);
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -295866445, 1828074699, 2036473828, false)) <= 0 ? 0 : 1];
                    visibilityArgs[0] = 8;
                    OperationDispatcher.invokeOperation(view, OperationDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);
                } else {
                    OperationDispatcher.invokeOperation(findViewById(R.id.top), OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
                    setTitleView(str2, true, false);
                }
                this.url = (String) OperationDispatcher.invokeOperation(getIntent(), OperationDispatcher.GET_EXTRA_METHOD_ID, new Object[0]);
                // The params JSON is logged and parsed by Gson into a HashMap only when the check
                // on it returns false; otherwise params keeps its earlier value. That map is later
                // turned back into JSON for the charge screen.
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{str4})) {
                    LogHelper.i(className, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[0]), OperationDispatcher.APPEND_METHOD_ID, new Object[]{str4}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
                    this.params = (HashMap) OperationDispatcher.invokeOperation(new Gson(), OperationDispatcher.FROM_JSON_METHOD_ID, new Object[]{str4, HashMap.class});
                }
            }
            // The web view is set up and loaded only when this check on url returns false. When it
            // returns true, a finish dialog shows the pay_msg_http_error_02 string instead.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{this.url})) {
                showPayFinishDialog(getString(R.string.pay_msg_http_error_02));
            } else {
                setInit();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves onCreate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private void setInit() {
        // The web view goes through setWebView before loadUrl, so whatever setup that does is in
        // place before the page request starts.
        setWebView(this.webView);
        loadUrl(this.url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a decoded message, then reports the resume to ScreenTracker; onPause reports the
        // matching pause.
        LogHelper.d(className, StringDecoder.decodeValueG(new byte[]{}, 923033538, -1430924026, false));
        ScreenTracker.onScreenResumed(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenTracker.onScreenPaused(this);
    }

    @Override
    public void onBackPressed() {
        try {
            AdvancedWebView view = this.webView;
            // While the web view can go back, each press moves back one page. Only when no history
            // is left does the activity finish.
            if ((Boolean) MethodDispatcher.invokeByCode(view, MethodDispatcher.CAN_GO_BACK_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, -715490111, 1032493061, 1758476352, 1526584561, false)) > 1 ? 1 : 0])) {
                MethodDispatcher.invokeByCode(this.webView, MethodDispatcher.GO_BACK_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, -715490111, 1032493061, 1758476352, 1526584561, false)) <= 1 ? 0 : 1]);
            } else {
                finish();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onWebViewPostMessage(String str, String str2) {
        try {
            try {
                // Only the action8001 message is handled here. Every other action, and this one
                // when an exception is caught, falls through to the base class handler.
                if (TextUtils.equals(str, ActionCodes.action8001)) {
                    hidePayLoading();
                    Intent intent = new Intent(this, PlatePassCardChargeActivity.class);
                    // The charge screen receives three extras: a boolean from a decoded
                    // comparison, the raw message payload str2, and the params map as JSON. This
                    // activity finishes right after starting it, so it leaves the back stack.
                    intent.putExtra(StringDecoder.decodeValueH(1984963339, new byte[]{}, -421434544, false), Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, -715490111, 1032493061, 1758476352, 1526584561, false)) > 1);
                    intent.putExtra(StringDecoder.decodeValueI(-624634110, new byte[]{}, 396025520, -2060824988, -1720805671, false), str2);
                    intent.putExtra(StringDecoder.decodeValueA(new byte[]{}, -654814241, 1531253730, 1086599496, -106858657, false), JsonHelper.toJson(this.params));
                    startActivity(intent);
                    finish();
                    // The return value comes from a decoded comparison and is not a fixed literal.
                    return Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -295866445, 1828074699, 2036473828, false)) > 0;
                }
            } catch (Exception e) {
                // Exceptions go to the dispatcher's error trace, after which the message still
                // reaches super.
                OperationDispatcher.invokeOperation(e, OperationDispatcher.TRACE_ERROR_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, -715490111, 1032493061, 1758476352, 1526584561, false)) > 1 ? 1 : 0]);
            }
            return super.onWebViewPostMessage(str, str2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates as it is. The RuntimeException return type is never produced; it
        // only lets callers write throw sneakyThrow(...) so the compiler treats the catch block as
        // ending.
        throw (T) thrown;
    }
}
