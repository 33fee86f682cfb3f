/*
 * Runs an identity-check page in an AdvancedWebView and returns its outcome as the activity
 * result. onCreate reads the member number, token and optional profile values from the Intent,
 * then configures the WebView, asks for a runtime permission and loads the page. createParam turns
 * those values into JSON, URL-encodes it with extra character swaps and Base64-encodes it;
 * onPageFinished injects that string into the page once and then clears kycParam. Results come
 * back through receive(), marked @JavascriptInterface, whose payload is decoded by the inverse
 * steps, and through onWebViewPostMessage, which handles two action codes. receivedData and
 * pageLoaded carry state from receive() to the later callback reply and to back-key handling.
 */
package com.garsato.svc.init;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.lorvito.tmoney.R;
import com.garsato.svc.webview.PayBaseWebActivity;

import im.delight.android.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCodes;
import unnamed.AppLog;
import unnamed.STLnhx;
import unnamed.ServiceUrls;
import unnamed.TmoneyBridge;

/**
 * EDD UseB webview
 */
public class PayUsebKycWebActivity extends PayBaseWebActivity {

    /**
     * Log tag passed to every AppLog call in this class.
     */
    public static final String TAG = "PayUsebKycWebActivity";

    /**
     * Request code sent with ActivityCompat.requestPermissions and matched in
     * onRequestPermissionsResult; results with any other code get only the superclass handling.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 1000;

    public static final String KYC_URL = "https://kyc.useb.co.kr/auth";
    
    public static final String EXTRA_TMONEY_MBRS_SNO = "extra_tmoney_mbrs_sno";
    public static final String EXTRA_ACCESS_TOKEN    = "extra_access_token";
    public static final String EXTRA_USER_NAME = "extra_user_name";
    public static final String EXTRA_BIRTHDAY = "extra_birthday";
    public static final String EXTRA_PHONE_NUMBER = "extra_phone_number";
    
    public static final String RESULT_EXTRA_KYC_STATUS = "result_extra_kyc_status";
    
    public static final String STATUS_SUCCESS  = "success";
    public static final String STATUS_FAILED   = "failed";
    public static final String STATUS_COMPLETE = "complete";
    public static final String STATUS_CLOSE = "close";
    
    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_ERROR   = "9999";
    public static final String CODE_COMPLETED = "9000";
    
    /**
     * Custom result code used when the user confirms exit in showFinishDialog or when
     * onWebViewPostMessage sees one specific result value; 9999 cannot collide with RESULT_OK (-1)
     * or RESULT_CANCELED (0).
     */
    public static final int RESULT_ERROR = 9999;
    
    /**
     * Copied from the launching Intent in onCreate. accessToken and tmoneyMbrsSno are required,
     * and tmoneyMbrsSno is also echoed in the action4007 reply. The other three are optional and
     * reach the JSON only when non-empty.
     */
    public String tmoneyMbrsSno;
    public String accessToken;
    public String userName;
    public String birthday;
    public String phoneNumber;
    /**
     * False until receive() switches the WebView to the result page. initWebView resets it, and
     * onBackPressed acts only when it is true.
     */
    public boolean pageLoaded = false;
    /**
     * Built in loadUsebKyc before the page loads and used once by onPageFinished; null means there
     * is nothing left to inject.
     */
    public String kycParam;
    /**
     * The still-encoded payload from receive() for a success status. It is sent back unchanged in
     * the action4007 reply.
     */
    public String receivedData;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        
        // The layout is picked by comparing a parsed value with a constant. Either layout must
        // contain useb_webview, otherwise webView stays null and initWebView and loadUsebKyc
        // return early.
        setContentView(Integer.parseInt(STLnhx.STLnit(586915713, 1832799237, new byte[]{}, 687214256, -851314544, false))
                > 2131493458 ? R.layout.pay_useb_kyc_activity : R.layout.pay_up_qr_cpm_activity);
        
        // Even with an Intent, missing extras leave these fields null; the next check catches that
        // for the two required ones.
        if(getIntent()!=null) {
            tmoneyMbrsSno = getIntent().getStringExtra(STLnhx.STLniv(-155527957, -1941820915, 752036593, 41982210, new byte[]{}, false));
            accessToken   = getIntent().getStringExtra(STLnhx.STLnik(new byte[]{}, -1145154420, 1683991523, false));
            userName     = getIntent().getStringExtra(STLnhx.STLnik(new byte[]{}, -1656746766, 693702740, false));
            birthday    = getIntent().getStringExtra(STLnhx.STLnir(new byte[]{}, 1752109584, -1727211118, -309185488, -412669807, false));
            phoneNumber = getIntent().getStringExtra(STLnhx.STLnio(-502377919, new byte[]{}, 1818271325, -1955336139, false));
        }
        
        // Without a token or member number the error dialog is shown, and returning here skips
        // WebView setup, the permission request and the page load.
        if(TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(tmoneyMbrsSno)) {
            showPayFinishDialog(getString(R.string.msg_err_unknown));
            return;
        }
        
        // init webview
        webView = (AdvancedWebView) findViewById(R.id.useb_webview);
        // Setup comes before loadUsebKyc so JavaScript and the chrome client are in place for the
        // first page. The permission request that follows is asynchronous and does not hold up the
        // load.
        initWebView();
            
        // Requesting camera permission to prepare camera access required by UseB SDK.
        requestCameraPermission();

        // load useb kyc auth url
        loadUsebKyc();
    }
    
    /**
     * Hands the view to the base class, enables cookies and JavaScript, clears form data and
     * history, hides zoom controls, installs PermissionWebChromeClient and allows mixed content in
     * compatibility mode.
     */
    private void initWebView() {
    
        if(webView == null) return;
           
        setWebView(webView);

        webView.setCookiesEnabled(true);
        webView.clearFormData();
      
        // check your webview setting and set custom settings if needed
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(false);
        webView.clearHistory();
        // This client is what answers the page's permission requests in onPermissionRequest.
        webView.setWebChromeClient(new PermissionWebChromeClient());
        webView.setWebChromeClient(new PermissionWebChromeClient());
      
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        
        settings.setBuiltInZoomControls(false);

        // Resetting here keeps the back key inactive until receive() loads the result page.
        pageLoaded = false;
    }

    /**
     * Chrome client that grants at most one resource, chosen by name prefix. When no requested
     * resource matches, the request is neither granted nor denied.
     */
    public class PermissionWebChromeClient extends PayWebChromeClient {
        private PermissionWebChromeClient() {
            super();
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            String[] resources = request.getResources();
            // The loop stops at the first resource that starts with the expected prefix. The grant
            // lists that fixed string rather than the matched name, so a request for two resources
            // gets at most one granted.
            for (String resource : resources) {
                // Grant the first matching resource and ignore the rest
                if (resource.startsWith(STLnhx.STLnis(-483791715, new byte[]{}, 1497506905, -1441945905, -819978233, false))) {
                    request.grant(new String[]{STLnhx.STLnis(-483791715, new byte[]{}, 1497506905, -1441945905, -819978233, false)});
                    break;
                }
            }
        }
    }
       
    /**
     * kycParam must be set before loadUrl, because onPageFinished reads it when this address
     * finishes loading.
     */
    private void loadUsebKyc() {
        if(webView==null) return;
        
        // create kyc param before load kyc page
        kycParam = createParam();
        
        // onPageFinished looks for this same address with contains(), which ties the injection to
        // this page.
        webView.loadUrl(STLnhx.STLnip(-283040351, -1762275719, new byte[]{}, 121093626, false));
    }
    
    /**
     * json to par  post message to web
     * @return encoded parameter
     */
    private String createParam() {
    
        // The token is always put, and the other values only when present. The birthday is added
        // only when formatBirthday accepts it.
        JSONObject json = new JSONObject();
        try
        {

            json.put(STLnhx.STLniq(-1792308236, -1708982915, -652702169, new byte[]{}, false), accessToken);
            
            if(!TextUtils.isEmpty(userName)) {
                json.put(STLnhx.STLnis(34485610, new byte[]{}, -2076461157, 277505457, 124015747, false), userName);
            }
            
            // If birthday format cannot processed, the parameter is left out
            if(!TextUtils.isEmpty(birthday)) {
                String formatBirthday =  formatBirthday(birthday);
                if(!TextUtils.isEmpty(formatBirthday)) 
                    json.put(STLnhx.STLnit(-1196365260, -1758013261, new byte[]{}, 862666812, -1040431327, false), formatBirthday);
            }

            if(!TextUtils.isEmpty(phoneNumber)) {
                json.put(STLnhx.STLnil(-363327372, new byte[]{}, 516162945, false), phoneNumber);
            }

            // One fixed key/value pair is always added after the optional fields.
            json.put(STLnhx.STLnit(-615309777, 1212631366, new byte[]{}, 765684022, 1217760851, false),
                    STLnhx.STLnir(new byte[]{}, 335663334, -1293571662, 494005318, 415365643, false));
        }
        catch(JSONException e)
        {
            // A JSONException is only logged, and the object built so far is still encoded below,
            // so a failure part-way gives a partial payload rather than an exception.
            AppLog.error(TAG, STLnhx.STLnis(1154358415, new byte[]{}, -1300099674, 916960909, 1605846227, false) + e.getMessage());
            e.printStackTrace();
        }
        
        // The JSON text is URL-encoded, adjusted, then Base64-encoded without line breaks. The
        // result is one line that can be placed inside a JavaScript call.
        return encodeJson(json);
    }
    
    /**
     * json string to encode base64 string with URL Encode
     * @param json parameter to encode
     * @return encoded string
     */
    private String encodeJson(JSONObject json) {
        // getBytes() uses the platform default charset. If encodeURIComponent returns null,
        // json.toString() is fine but calling getBytes() on null throws a NullPointerException
        // here.
        return Base64.encodeToString(encodeURIComponent(json.toString()).getBytes(), Base64.NO_WRAP);
    }
    
    /**
     * URL-encodes the given string and adjusts some of the escapes.
     *
     * @param element URL Encoding String
     * @return encoded parameter, or null on failure
     */
    private  String encodeURIComponent(String element) {
        // The charset name comes from STLnhx, and an unsupported name ends in the catch and
        // returns null. replaceAll treats each first argument as a regular expression. The six
        // calls run in sequence on each previous output, so changing their order can change the
        // encoded text.
        String result = null;
        try {
            result = URLEncoder.encode(element, STLnhx.STLniv(-220673941, 1266947279, -1749161142, -1290932725, new byte[]{}, false))
                    .replaceAll(STLnhx.STLniu(631664027, -376482770, 192274033, new byte[]{}, 1708295073, false),
                            STLnhx.STLnin(new byte[]{}, 1528283508, -1137591485, -880684117, false))
                    .replaceAll(STLnhx.STLniq(-2096092327, -2008458011, 971418032, new byte[]{}, false),
                            STLnhx.STLniv(-1084503044, 99865852, 1582081057, 1965829725, new byte[]{}, false))
                    .replaceAll(STLnhx.STLniv(-1158834095, -1952319942, -155489608, -88911764, new byte[]{}, false),
                            STLnhx.STLnit(1227776851, -672183246, new byte[]{}, -1310058306, -1732920643, false))
                    .replaceAll(STLnhx.STLnir(new byte[]{}, 452809175, -787841278, -1501482068, 1105546544, false),
                            STLnhx.STLnis(1690087446, new byte[]{}, -2021532907, -1464172372, -2087914362, false))
                    .replaceAll(STLnhx.STLnip(-2071368547, 1530073085, new byte[]{}, -569577179, false),
                            STLnhx.STLnim(-814598744, 269373626, new byte[]{}, false))
                    .replaceAll(STLnhx.STLnio(-202125279, new byte[]{}, 2117126910, 2071020239, false),
                            STLnhx.STLnim(-1455796095, 1033434284, new byte[]{}, false));
          
        } catch (UnsupportedEncodingException e) {
            // Handled as null
            AppLog.error(TAG, STLnhx.STLnit(-770023542, 2014326571, new byte[]{}, -886377432, 2077109268, false) + e.getLocalizedMessage());
            e.printStackTrace();
            return null;
        }

        // Null only when the catch path returned early, so a non-null value always went through
        // all six replacements.
        return result;
    }

    // Reverses encodeURIComponent()
    private String decodeURIComponent(String component) {

        // URLDecoder runs first and the replacements run after it, the opposite order to
        // encodeURIComponent. Four of the six pairs reuse the encoder's strings with their roles
        // swapped. URLDecoder.decode throws IllegalArgumentException on a malformed percent
        // escape, and neither this method nor receive() catches it.
        String result = null;
        try {

            result = URLDecoder.decode(component, STLnhx.STLniv(-220673941, 1266947279, -1749161142, -1290932725, new byte[]{}, false))
                    .replaceAll(STLnhx.STLnin(new byte[]{}, 1528283508, -1137591485, -880684117, false),
                            STLnhx.STLniu(631664027, -376482770, 192274033, new byte[]{}, 1708295073, false))
                    .replaceAll(STLnhx.STLniv(-1084503044, 99865852, 1582081057, 1965829725, new byte[]{}, false),
                            STLnhx.STLniq(-2096092327, -2008458011, 971418032, new byte[]{}, false))
                    .replaceAll(STLnhx.STLnit(1227776851, -672183246, new byte[]{}, -1310058306, -1732920643, false),
                            STLnhx.STLniv(-1158834095, -1952319942, -155489608, -88911764, new byte[]{}, false))
                    .replaceAll(STLnhx.STLnis(-1230686758, new byte[]{}, -1102843904, 1219252743, -1976371080, false),
                            STLnhx.STLnir(new byte[]{}, 452809175, -787841278, -1501482068, 1105546544, false))
                    .replaceAll(STLnhx.STLnik(new byte[]{}, -853898502, -937091759, false),
                            STLnhx.STLnip(-2071368547, 1530073085, new byte[]{}, -569577179, false))
                    .replaceAll(STLnhx.STLnim(-1455796095, 1033434284, new byte[]{}, false),
                            STLnhx.STLnio(-202125279, new byte[]{}, 2117126910, 2071020239, false));

        } catch (UnsupportedEncodingException e) {

            // Handled as null
            AppLog.error(TAG, STLnhx.STLnir(new byte[]{}, -987818908, 431369546, -1696833571, -1987912971, false) + e.getLocalizedMessage());
            e.printStackTrace();

            return null;

        }

        return result;
    }
        
    /**
     * Asks only when TmoneyBridge.checkPermission reports the permission is not granted, using the
     * same string for both the check and the request. The answer arrives later in
     * onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        String permission = STLnhx.STLniv(1920881897, 49055927, -1489160775, -381444058, new byte[]{}, false);
        int permissionStatus = TmoneyBridge.checkPermission(this, permission);
        
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{ STLnhx.STLniv(1920881897, 49055927, -1489160775, -381444058, new byte[]{}, false) },
                    REQUEST_CAMERA_PERMISSION);
        }
    }

    /**
     * Only the first entry is checked, matching the single permission requested. An empty array,
     * which Android delivers when the request is interrupted, counts as a denial and shows the
     * dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppLog.info(TAG, STLnhx.STLnin(new byte[]{}, 248141002, -1221249570, 43213051, false));
                // Ready for camera use.
            } else {
                showCameraPermissionDialog();
            }
        }
    }

    /**
     * The dialog's action starts an Intent whose data is a URI made from a scheme string and this
     * app's package name. Either way the activity finishes, so a denial ends the flow once the
     * user taps.
     */
    private void showCameraPermissionDialog() {
        showPayDialog(getString(Integer.parseInt(STLnhx.STLnir(new byte[]{}, 1792769863, -55311049, -273523623, -1540664004, false))
                        <= 2131822551 ? R.string.msg_edd_camera_permission_required : R.string.msg_edd_cancel_confirm),
                v-> {
                    try {
                        Intent intent = new Intent(STLnhx.STLnil(-331634723, new byte[]{}, 1190929859, false));
                        intent.setData(Uri.fromParts(STLnhx.STLnin(new byte[]{}, 858097539, -774731154, -1398655675, false),
                                getPackageName(), null));
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        // startActivity can throw, for example when no activity handles the
                        // Intent; the error is logged and the flow still ends.
                        AppLog.error(TAG, STLnhx.STLniv(328379980, 1795110121, 854688981, 2094918846, new byte[]{}, false) + e.getMessage());
                        finish();
                    }
                },
                getString(Integer.parseInt(STLnhx.STLnik(new byte[]{}, -242289697, -197446660, false))
                        > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                false
        );
    }

    /**
     * json string to decode base64 string with URL Decode
     * @param data received data
     * @return decoded string
     */
   private String decodedReceiveData(String data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and new String uses
        // the default charset. Such failures are not JSONExceptions, so receive() does not catch
        // them.
        return decodeURIComponent(new String(Base64.decode(data, Base64.NO_WRAP)));
    }

    /**
     * Called from page JavaScript on a thread other than the UI thread, which is why view changes
     * below go through runOnUiThread.
     */
    @JavascriptInterface
    public void receive(String param) {
        AppLog.info(TAG, STLnhx.STLnit(-1213252304, 313116586, new byte[]{}, -929062418, -512898215, false) + param);
        String jsonString = decodedReceiveData(param);
        try {
            JSONObject json = new JSONObject(jsonString);
            // getString throws when the status key is absent. That lands in the catch and cancels
            // the activity, the same as text that is not JSON.
            String status = json.getString(STLnhx.STLnik(new byte[]{}, -763774502, 1693540489, false));
            AppLog.info(TAG, STLnhx.STLnin(new byte[]{}, -249817471, -1325509143, 581770209, false) + jsonString);

            // Two status values count as success. For them the raw encoded param, not the decoded
            // JSON, is kept for the action4007 reply.
            if(status.equals(STLnhx.STLnir(new byte[]{}, -1159119330, -1818034043, -1229027710, 413693767, false))
                    || status.equals(STLnhx.STLnip(1560505051, -1973123749, new byte[]{}, 1012743057, false)))
            {
                AppLog.info(TAG, STLnhx.STLniq(1399682583, 1217898232, 1966151694, new byte[]{}, false));
                receivedData = param;

                // Show the result page in the WebView
                runOnUiThread(() -> {
                    try {
                        String url = ServiceUrls.userInfoPageUrl;
                        // Shows a view and sets the title before the switch. pageLoaded is set
                        // before loadUrl, so a back press while the result page loads already
                        // opens the exit dialog.
                        findViewById(Integer.parseInt(STLnhx.STLnip(-1769332384, 406022959, new byte[]{}, -1038880836, false))
                                > 2131298872 ? R.id.top : R.id.tooltip_auto_charge).setVisibility(View.VISIBLE);
                        setTitleView(getString(Integer.parseInt(STLnhx.STLnip(1973528562, -477910488, new byte[]{}, 1132496497, false))
                                > 2131822941 ? R.string.pay_aml_title : R.string.pay_aml_info_title), false, false);
                        if (webView != null) {
                            pageLoaded = true;
                            webView.loadUrl(url);
                        }
                    } catch (Exception e) {
                        AppLog.error(TAG, STLnhx.STLniu(455861301, -1502204772, 855753204, new byte[]{}, -1945118392, false) + e.getMessage());
                    }
                });
                
            } else if (status.equals(STLnhx.STLnis(-1717613781, new byte[]{}, -251373065, -1797931224, 1204758590, false))) {
                AppLog.info(TAG, STLnhx.STLnik(new byte[]{}, 1020106420, 1975121640, false));
                Intent result = new Intent();
                result.putExtra(STLnhx.STLnit(-2134722102, 1667493958, new byte[]{}, 1019676896, -560821569, false), status);
                setResult(RESULT_CANCELED, result);
                finish();
            } else if (status.equals(STLnhx.STLnin(new byte[]{}, 1376272559, 984271947, -1636794621, false))) {
                AppLog.info(TAG, STLnhx.STLnik(new byte[]{}, -1638898610, -709513614, false));
                Intent result = new Intent();
                result.putExtra(STLnhx.STLnit(-2134722102, 1667493958, new byte[]{}, 1019676896, -560821569, false), status);
                setResult(RESULT_CANCELED, result);
                finish();
            }

        } catch (JSONException e) {
            AppLog.error(TAG, STLnhx.STLnim(379549626, 108509336, new byte[]{}, false) + e.getLocalizedMessage());
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }

    }

    /**
     * Returns true for the two handled action codes. Any other action, or an exception thrown
     * while handling one, falls through to the superclass.
     */
    @Override
    public boolean onWebViewPostMessage(String action, String jsonString) {
        try {
            // Status of EDD received from WebView
            if (TextUtils.equals(action, ActionCodes.action4007)) {
                 
                hidePayLoading();
                JSONObject json = new JSONObject(jsonString);
                // The page names its callback here. A missing key throws before any reply, and the
                // action then goes to the superclass.
                callbackName = json.getString(STLnhx.STLnil(-2034591508, new byte[]{}, 1044844174, false));
                AppLog.info(TAG, STLnhx.STLnik(new byte[]{}, -1686736329, -358752353, false) + callbackName);
                try {                    
                            JSONObject statusJson = new JSONObject();
                            // org.json removes a key when put is given null, so while receivedData
                            // is still null the reply simply lacks that field.
                            statusJson.put(STLnhx.STLnim(-253197414, 1155975815, new byte[]{}, false), tmoneyMbrsSno);
                            statusJson.put(STLnhx.STLnis(-1503146419, new byte[]{}, 347778606, 678180702, 1312168711, false), receivedData);
                            // The script is built by concatenation, so callbackName goes into the
                            // JavaScript exactly as the page sent it.
                            sendJavascript(callbackName + STLnhx.STLnil(-1469263180, new byte[]{}, -134843350, false)
                                    + statusJson.toString() + STLnhx.STLnik(new byte[]{}, -975204469, 1119394740, false));
                        } catch (Exception e) {
                            AppLog.error(TAG, STLnhx.STLnir(new byte[]{}, -546761813, -1106421410, -535077832, -1474764657, false) + e.getMessage());
                            e.printStackTrace();
                        }

                 return true;
            } else {
                  if (TextUtils.equals(action, ActionCodes.action4006)) {
                    hidePayLoading();

                    JSONObject json = new JSONObject(jsonString);
                    // Reads three fields from the same nested object, each with the same fallback.
                    // A missing nested object makes getJSONObject throw, and the action goes to
                    // the superclass.
                    String result = json.getJSONObject(STLnhx.STLnin(new byte[]{}, -1751191977, 1055973023, 978180682, false))
                            .optString(STLnhx.STLnik(new byte[]{}, -1462468109, -1858614180, false),
                                    STLnhx.STLnil(991382044, new byte[0], -1383032794, false));
                    String cdvResult = json.getJSONObject(STLnhx.STLnin(new byte[]{}, -1751191977, 1055973023, 978180682, false))
                            .optString(STLnhx.STLniv(-1685447387, -410791478, -87712966, -354958332, new byte[]{}, false),
                                    STLnhx.STLnil(991382044, new byte[0], -1383032794, false));
                    String detail = json.getJSONObject(STLnhx.STLnin(new byte[]{}, -1751191977, 1055973023, 978180682, false))
                            .optString(STLnhx.STLnil(-1324503789, new byte[]{}, -17029700, false),
                                    STLnhx.STLnil(991382044, new byte[0], -1383032794, false));
                    AppLog.info(TAG, STLnhx.STLnim(1123771940, -933683750, new byte[]{}, false) + result
                            + STLnhx.STLnin(new byte[]{}, 478658701, -407890366, 655115045, false) + cdvResult
                            + STLnhx.STLnim(1084799568, 2066697396, new byte[]{}, false) + detail);

                    // When both result and detail are empty, only an error is logged and the page
                    // stays open.
                    if(!TextUtils.isEmpty(result) || !TextUtils.isEmpty(detail)) {
                        // One result value opens the exit dialog and another sets RESULT_ERROR and
                        // finishes; any other value is treated as a finished outcome.
                        if(TextUtils.equals(result, STLnhx.STLnio(-981272205, new byte[]{}, 104740191, -38026266, false))) {
                            showFinishDialog();
                        } else if(TextUtils.equals(result, STLnhx.STLnir(new byte[]{}, -1492622948, 2082643808, 1958844018, 379270417, false))) {         
                            setResult(RESULT_ERROR);
                            finish();
                        } else {

                            Intent resultData = new Intent();
                            // The extra holds result when it equals one particular value, and
                            // holds detail otherwise.
                            resultData.putExtra(STLnhx.STLnir(new byte[]{}, 2146677986, 1587510895, 876540704, 1382928948, false),
                                    TextUtils.equals(result, STLnhx.STLniv(2005992638, -702154772, -42775664, -138332139, new byte[]{}, false))
                                            ? result : detail);
                            // The code is RESULT_OK or -2, depending on how a parsed value
                            // compares with -2.
                            setResult(Integer.parseInt(STLnhx.STLniv(-1106141125, 224189287, -1827877869, 723808972, new byte[]{}, false))
                                    > -2 ? RESULT_OK : -2, resultData);
                            
                            // removeWebview is posted to the WebView's queue, so it runs on the UI
                            // thread after this callback returns. finish() is called right away.
                            webView.post(this::removeWebview);
                            finish();
                        }
                    } else {
                        AppLog.error(TAG, STLnhx.STLnim(-100959328, 498860283, new byte[]{}, false));
                    }
                    
                    return true;
                  }

            }

        } catch (Exception e) {

            AppLog.error(TAG, STLnhx.STLnir(new byte[]{}, -247980174, -885008939, -1261944594, 2047775334, false) + e.getLocalizedMessage());
            e.printStackTrace();

        }        
        return super.onWebViewPostMessage( action, jsonString);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        
        if(url != null) {
        
            // contains() also matches longer URLs that include the address, such as one with a
            // query string, so any of them triggers the injection while kycParam is set.
            boolean isTargetUrl = url.contains(STLnhx.STLnip(-283040351, -1762275719, new byte[]{}, 121093626, false));
            
            if(isTargetUrl) {
                // Hand the prepared parameter to the loaded page
                if(kycParam != null) {
                    // The injected load can end in another onPageFinished; clearing kycParam right
                    // after limits the injection to one per prepared parameter.
                    webView.loadUrl(STLnhx.STLnit(-1527455884, 2110524957, new byte[]{}, -1220565766, -1601529864, false)
                            + kycParam + STLnhx.STLnik(new byte[]{}, -975204469, 1119394740, false));
                    // reset kycParam Not to call loadUrl recursively in the future
                    kycParam = null;
                }
            }
        }
    }

    /**
     * super.onBackPressed is never called. Before the result page the back key does nothing, and
     * after it the key only opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        // Back only asks to quit once the result page has been loaded
        if (pageLoaded) {
            showFinishDialog();
        }
    }

    /**
     * Runs after finish() on the completion path. CookieManager is process-wide, so this clears
     * cookies for every WebView in the app. removeAllCookies(null) works asynchronously with no
     * callback, and flush() writes the store out.
     */
    private void removeWebview() {
        // Clear cookies and release the WebView
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        
        if (webView != null) {
        
            // Mark the window as secure
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                                WindowManager.LayoutParams.FLAG_SECURE);
            webView.setCookiesEnabled(true);
            webView.stopLoading();
            WebSettings settings = webView.getSettings();
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            settings.setBuiltInZoomControls(false);
            settings.setAllowContentAccess(false);
            webView.onPause();
            webView.destroy();
            // initWebView, loadUsebKyc and the result-page runnable check for null, so clearing
            // the field turns their later calls into no-ops.
            webView = null; 
        }
    }
    
    /**
     * Two buttons: the first sets RESULT_ERROR and finishes, and the second does nothing, leaving
     * the user on the page. Reached from onBackPressed once the result page is loaded and from one
     * result value in onWebViewPostMessage. The message and labels are picked by comparing parsed
     * values with constants.
     */
    private void showFinishDialog() {
                    showPayDialog(getString(Integer.parseInt(STLnhx.STLnis(1204165756, new byte[]{}, -1467135118, 521812191, 2007922343, false))
                                        <= 2131822553 ? R.string.msg_edd_cancel_submit : R.string.msg_err_00_03),
                                v-> {
                                        setResult(RESULT_ERROR);
                                        finish();
                                },
                                v-> {}, // close
                                getString(Integer.parseInt(STLnhx.STLnir(new byte[]{}, -498427599, 2010676682, -965854619, 993554961, false))
                                        > 2131821597 ? R.string.btn_edd_exit : R.string.btn_edd_continue2),
                                getString(Integer.parseInt(STLnhx.STLniu(-1806692014, -1462626815, 1196285368, new byte[]{}, -1626695464, false))
                                        <= 2131821597 ? R.string.btn_edd_continue : R.string.btn_edd_continue2),
                                false);
    }

    /**
     * Reformats an 8-digit birthday.
     * @return the reformatted date, or null when the input cannot be handled
     */
    private String formatBirthday(String rawFileName) {

        // Check null
        if (TextUtils.isEmpty(rawFileName)) return null;

        // Only length is checked, not digits, so an eight-letter string also passes. A
        // NumberFormatException from the parsed bounds is caught and returns null, like a wrong
        // length, which makes createParam leave the field out.
        try {
            // Trim surrounding whitespace
            rawFileName = rawFileName.trim();

            if (rawFileName.length() == 8) {
                // The year and month slice bounds come from a parsed value. The year always starts
                // at index 0 and the month always ends at index 6.
                String yyyy = rawFileName.substring(0,
                        Integer.parseInt(STLnhx.STLniv(-684297562, 251538283, 590294507, -1204322401, new byte[]{}, false)) <= 5 ? 4 : 5);
                String mm = rawFileName.substring(
                        Integer.parseInt(STLnhx.STLniv(-684297562, 251538283, 590294507, -1204322401, new byte[]{}, false)) <= 3 ? 3 : 4, 6);
                // The day is always the last two of the eight characters.
                String dd = rawFileName.substring(6, 8);

                // The same separator string goes between year and month and between month and day.
                return yyyy + STLnhx.STLnip(-1234156414, -6288486, new byte[]{}, -1117217755, false) + mm
                        + STLnhx.STLnip(-1234156414, -6288486, new byte[]{}, -1117217755, false) + dd;
            } else {
                AppLog.error(TAG, STLnhx.STLniu(636201019, -1346150979, -1782678367, new byte[]{}, 971698632, false) + rawFileName);
                return null;
            }
        } catch (Exception e) {
            AppLog.error(TAG, STLnhx.STLnip(1054389206, -1387193237, new byte[]{}, -560667464, false) + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
