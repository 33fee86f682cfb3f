/*
 * Shows an FAQ web page and turns link taps in it into app screens. onCreate runs SetEtc, which
 * sets the title, finds the right header button, wires rightButtonListener and loads device info
 * into webViewOptions. It then runs SetWebView, which fills a 16-slot argument array from that
 * info and formats it into faqUrl, optionally wraps it with card numbers, and loads it into the
 * inherited TWebView. A navigation listener splits each tapped URL: one matching host and path
 * opens FAQDetailActivity, and other accepted URLs become a Uri for a generic Intent. finish
 * clears the shared fields and destroys the web view.
 */
package com.fenlera.svc.customercenter.faq.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TWebView;
import com.fenlera.webview.WebViewMenuActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppDeviceInfo;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.ViewDispatcher;

public class FAQListActivity extends WebViewMenuActivity {

    /**
     * Assigned in SetWebView and queried there for the platform type and whether card parameters
     * are needed.
     */
    public CardManager2 platformChecker = null;
    /**
     * Holds the formatted FAQ address; SetWebView reassigns it when card parameters are added, and
     * it is nulled in finish.
     */
    public String faqUrl = null;
    /**
     * Filled in SetEtc and read in SetWebView, so SetEtc must have run first or the getters below
     * fail on null.
     */
    public AppDeviceInfo webViewOptions  = null;
    public ImageButton rightButton = null;
    
	@Override
	public void finish() {
		super.finish();
		
		platformChecker = null;
		faqUrl = null;
		webViewOptions = null;
		rightButton = null;
        AppHelper.getInstance().destroyWebView(this, GetTWebView());
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: SetWebView reads webViewOptions, which only SetEtc assigns, so
        // swapping these calls would throw a NullPointerException.
        super.onCreate(savedInstanceState);

        SetEtc();
        SetWebView();
    }

    public void SetEtc() 
    {
        try {
        	SetClassMoveBack(MainActivity.class);
        	// One of two string resources is picked by comparing a decoded integer against a fixed
        	// bound, and that resource becomes the screen title.
        	SetStrTitle(Integer.parseInt(StringDecoder.decode(588253400, -588490364, new byte [] {}, false)) > 2131821718 ? R.string.category_faq : R.string.category_discount_reg_desc);
        	
            // Uses the application context rather than the activity when reaching the LayoutHelper
            // singleton; the returned device info feeds every format slot in SetWebView.
            webViewOptions = LayoutHelper.getInstance(getApplicationContext()).getDeviceInfo();
        	// The header button id is picked the same way, between two ids, and the found view is
        	// cast to ImageButton.
        	rightButton = (ImageButton)findViewById(Integer.parseInt(StringDecoder.decode(1248360506, new byte [] {}, 1384883055, 789120156, 1978803627, false)) > 2131296713 ? R.id.btn_right_search : R.id.btn_right_close);

            // The button calls go through the dispatcher with their argument arrays
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1337032779, new byte [] {}, 1152269790, false)) > 0 ? 1 : 0];
            // rightButtonListener is already non-null here because instance field initializers run
            // during construction, before onCreate.
            listenerArgs[Integer.parseInt(StringDecoder.decode(1449523489, new byte [] {}, 1778657586, 1167627507, -1262803423, false)) > 1 ? 1 : 0] = rightButtonListener;
        	MethodDispatcher.invoke(rightButton, MethodDispatcher.SET_ON_CLICK_LISTENER, listenerArgs);

            // The flag is 0 or 1 depending on the decoded comparison, and it is boxed into a
            // one-slot argument array for the ViewDispatcher call.
            int flag = Integer.parseInt(StringDecoder.decode(1449523489, new byte [] {}, 1778657586, 1167627507, -1262803423, false)) > 1 ? 1 : 0;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1337032779, new byte [] {}, 1152269790, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(1449523489, new byte [] {}, 1778657586, 1167627507, -1262803423, false)) > 1 ? 1 : 0] = flag;
        	ViewDispatcher.invoke(rightButton, ViewDispatcher.SET_INT_PROPERTY, flagArgs);
        } catch (Throwable thrown) {
            // Any Throwable is passed on unchanged through rethrow, so checked exceptions from the
            // dispatchers escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    public void SetWebView()
    {
        try {
            platformChecker = CardManager2.getInstance(getApplicationContext());
        	
            String urlFormat = StringDecoder.decode(new byte [] {}, 1312295602, -72169487, 1302801151, false);
            // Sixteen slots: 0 to 13 are seven true/false pairs from the device-info getters, 14
            // is a decoded constant and 15 depends on the platform type.
            Object[] formatArgs = new Object[16];
            // The indices of the first five slots are each chosen by a decoded comparison between
            // two neighbouring positions.
            formatArgs[Integer.parseInt(StringDecoder.decode(1449523489, new byte [] {}, 1778657586, 1167627507, -1262803423, false)) > 1 ? 1 : 0] =
                    webViewOptions.getId(Integer.parseInt(StringDecoder.decode(-1337032779, new byte [] {}, 1152269790, false)) > 0);
            formatArgs[Integer.parseInt(StringDecoder.decode(-1337032779, new byte [] {}, 1152269790, false)) > 0 ? 1 : 0] =
                    webViewOptions.getId(Integer.parseInt(StringDecoder.decode(1449523489, new byte [] {}, 1778657586, 1167627507, -1262803423, false)) > 1);
            formatArgs[Integer.parseInt(StringDecoder.decode(-1241418643, -1073170261, new byte [] {}, -232968033, 432956591, false)) > 3 ? 3 : 2] =
                    webViewOptions.getMgrNo(Integer.parseInt(StringDecoder.decode(-1337032779, new byte [] {}, 1152269790, false)) > 0);
            formatArgs[Integer.parseInt(StringDecoder.decode(new byte [] {}, -1771838652, 1939044640, false)) > 4 ? 4 : 3] =
                    webViewOptions.getMgrNo(Integer.parseInt(StringDecoder.decode(1449523489, new byte [] {}, 1778657586, 1167627507, -1262803423, false)) > 1);
            formatArgs[Integer.parseInt(StringDecoder.decode(403806490, 1075849733, -1703789572, new byte [] {}, 744681090, false)) > 5 ? 5 : 4] =
                    webViewOptions.getPhoneNumber(Integer.parseInt(StringDecoder.decode(-1337032779, new byte [] {}, 1152269790, false)) > 0);
            // Slots 5 to 13 use fixed indices, pairing each getter's true and false results side
            // by side.
            formatArgs[5] = webViewOptions.getPhoneNumber(false);
            formatArgs[6] = webViewOptions.getGender(true);
            formatArgs[7] = webViewOptions.getGender(false);
            formatArgs[8] = webViewOptions.getBirth(true);
            formatArgs[9] = webViewOptions.getBirth(false);
            formatArgs[10] = webViewOptions.getTelecom(true);
            formatArgs[11] = webViewOptions.getTelecom(false);
            formatArgs[12] = webViewOptions.getAdditionalInfo(true);
            formatArgs[13] = webViewOptions.getAdditionalInfo(false);
            formatArgs[14] = StringDecoder.decode(new byte [] {}, 140577392, 752564110, false);
            // The decoded string for slot 15 depends on whether isPlatformType matches the partner
            // platform constant; any other platform gets the second string.
            formatArgs[15] = platformChecker.isPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)
                    ? StringDecoder.decode(519316566, 2109509525, new byte [] {}, -811968813, false)
                    : StringDecoder.decode(new byte [] {}, 601844047, -386755165, -581669004, 774359866, false);
        	// The decoded template and the whole argument array go through the STRING_FORMAT call,
        	// and the cast String result becomes faqUrl.
        	faqUrl = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, new Object[]{urlFormat, formatArgs});
        	// When card parameters are needed, a second template wraps the already-built faqUrl
        	// together with both getCardNumber variants, so the card values come after the base
        	// address.
        	if(platformChecker.needsCardParams()) {
                Object[] cardArgs = {StringDecoder.decode(-1701039423, -1915397117, new byte [] {}, false),
                        new Object[]{faqUrl, webViewOptions.getCardNumber(true), webViewOptions.getCardNumber(false)}};
                faqUrl = (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, cardArgs);
            }
        	// Page settings are applied before LoadUrl so the first load already uses them.
        	MethodDispatcher.invoke(GetTWebView().getSettings(), MethodDispatcher.SET_USE_WIDE_VIEW_PORT, new Object[]{true});
            WebSettings settings = GetTWebView().getSettings();
			ApiCallDispatcher2.invoke(settings, ApiCallDispatcher2.SET_ZOOM_DENSITY, new Object[]{WebSettings.ZoomDensity.MEDIUM});
			// A direct WebView call: the vertical scrollbar is drawn over the page content instead
			// of taking up width.
			GetTWebView().setVerticalScrollbarOverlay(true);
			ApiCallDispatcher2.invoke(GetTWebView().getSettings(), ApiCallDispatcher2.SET_LOAD_WITH_OVERVIEW_MODE, new Object[]{true});
			ApiCallDispatcher2.invoke(GetTWebView().getSettings(), ApiCallDispatcher2.SET_BUILT_IN_ZOOM_CONTROLS, new Object[]{false});
            Object[] loadArgs = {StringDecoder.decode(1597351461, -1138206434, new byte [] {}, -1381042555, false),
                    new Object[]{ApiConfig.getInstance(getApplicationContext()).getCardDeletePath(), faqUrl}};
			// The address actually loaded combines ApiConfig's getCardDeletePath with faqUrl
			// through another decoded template; LoadUrl is inherited from the base activity.
			LoadUrl((String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, loadArgs));
            
        	GetTWebView().SetTWebViewListener(new TWebView.TWebViewListener() {
				@Override
				public boolean onUrlNavigate(WebView view, String url) {
                    try {
                        String separator = StringDecoder.decode(-559309987, -769816807, new byte [] {}, 170050083, false);
                        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte [] {}, 316319986, 1691915197, 735254887, -1135010769, false)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringDecoder.decode(-1359155097, 1385630432, new byte [] {}, 459391194, false)) > 1 ? 1 : 0] = separator;
    					// The tapped URL is split on a decoded separator, and later steps read
    					// parts 1, 2 or 3 and part 3 from this array.
    					final String [] split = (String[]) MethodDispatcher.invoke(url, MethodDispatcher.STRING_SPLIT, splitArgs);
    					final String prefix = (String) MethodDispatcher.invoke(url, MethodDispatcher.STRING_NORMALIZE,
                                new Object[Integer.parseInt(StringDecoder.decode(-1359155097, 1385630432, new byte [] {}, 459391194, false)) > 1 ? 1 : 0]);
                        String scheme = StringDecoder.decode(1580431630, 2018119545, 741105885, new byte [] {}, -2038108634, false);
                        Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte [] {}, 316319986, 1691915197, 735254887, -1135010769, false)) > 0 ? 1 : 0];
                        schemeArgs[Integer.parseInt(StringDecoder.decode(-1359155097, 1385630432, new byte [] {}, 459391194, false)) > 1 ? 1 : 0] = scheme;
    					// If the normalized URL passes the check against the decoded scheme, it is
    					// treated as an in-app link and the generic-intent branch below is never
    					// reached.
    					if((Boolean) MethodDispatcher.invoke(prefix, MethodDispatcher.STRING_CHECK, schemeArgs)) {
                            String host = split[Integer.parseInt(StringDecoder.decode(new byte [] {}, 316319986, 1691915197, 735254887, -1135010769, false)) > 0 ? 1 : 0];
                            String expectedHost = StringDecoder.decode(-1000261740, new byte [] {}, -1204951259, false);
                            Object[] hostArgs = new Object[Integer.parseInt(StringDecoder.decode(-108277339, -1678187715, new byte [] {}, 1309345290, -947190909, false)) > 3 ? 3 : 2];
                            hostArgs[Integer.parseInt(StringDecoder.decode(-1359155097, 1385630432, new byte [] {}, 459391194, false)) > 1 ? 1 : 0] = host;
                            hostArgs[Integer.parseInt(StringDecoder.decode(new byte [] {}, 316319986, 1691915197, 735254887, -1135010769, false)) > 0 ? 1 : 0] = expectedHost;
    						// The detail screen opens only when both the host part and the
    						// following path part match their decoded expected values.
    						if((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, hostArgs)) {
                                Object[] pathArgs = {split[Integer.parseInt(StringDecoder.decode(-108277339, -1678187715, new byte [] {}, 1309345290, -947190909, false)) > 3 ? 3 : 2],
                                        StringDecoder.decode(-1626781278, -1181213775, new byte [] {}, false)};
                                if((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, pathArgs)) {
    							    final Intent intent = new Intent(FAQListActivity.this, FAQDetailActivity.class);
                                    MethodDispatcher.invoke(intent, MethodDispatcher.PUT_STRING_EXTRA, new Object[]{
                                            StringDecoder.decode(new byte [] {}, -1691753434, 722961347, -1362593615, false),
                                            TextUtils2.urlDecode(split[3])});
                                    MethodDispatcher.invoke(intent, MethodDispatcher.PUT_STRING_EXTRA, new Object[]{
                                            StringDecoder.decode(-322660275, 1054871141, new byte [] {}, 1324936440, 1495121139, false),
                                            (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_FORMAT, new Object[]{})});
                                    MethodDispatcher.invoke(intent, MethodDispatcher.PUT_STRING_EXTRA, new Object[]{
                                            StringDecoder.decode(new byte [] {}, 1929980328, 1124757724, false),
                                            (String) MethodDispatcher.invoke(getResources(), MethodDispatcher.GET_STRING, new Object[]{R.string.detailview_title_faq})});
    							    startActivity(intent);
    			   					
    			   					// Applies the forward slide animation pair straight after
    			   					// startActivity so the transition matches the app's other
    			   					// screens.
    			   					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                                }
    						}
                            // Returns true once the scheme matched even when host or path did not,
                            // so such links open nothing.
                            return true;
    					}
                        if((Boolean) MethodDispatcher.invoke(url, MethodDispatcher.STRING_CHECK, new Object[]{})) {
    						StringBuilder buff = new StringBuilder();
                            StringBuilder appended = (StringBuilder) MethodDispatcher.invoke(buff, MethodDispatcher.BUILDER_APPEND, new Object[]{});
                            String target;
                            // Fallback for the Uri target: for example, a URL with no separator
                            // splits into one part, so the decoded default is used; an empty part
                            // 1 also falls back to it.
                            if (split.length >= 2) {
                                if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, new Object[]{split[1]})) {
                                    target = split[1];
                                } else {
                                    target = StringDecoder.decode(-2029228191, -760589373, 2004201373, 2067075621, new byte [] {}, false);
                                }
                            } else {
                                target = StringDecoder.decode(-2029228191, -760589373, 2004201373, 2067075621, new byte [] {}, false);
                            }
                            Object[] uriArgs = {(String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(appended,
                                    MethodDispatcher.BUILDER_APPEND, new Object[]{target}), MethodDispatcher.BUILDER_TO_STRING, new Object[0])};
                            String action = StringDecoder.decode(new byte [] {}, 1586637198, -1022900277, -276188382, -948815868, false);
    						// The built string is parsed into a Uri and paired with a decoded
    						// action in a plain Intent; unlike the detail branch, no transition
    						// animation is set.
    						final Uri uri = (Uri) ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.URI_PARSE, uriArgs);
    						final Intent intent = new Intent(action, uri);
    				        startActivity(intent);
    					}
    					return true;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
				}

				// Page start, page finish and load errors are ignored here, so failed loads show
				// nothing extra on this screen.
				@Override public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {}
				@Override public void onPageStarted2(WebView view, String url, Bitmap favicon) {}
				@Override public void onPageFinished2(WebView view, String url) {}
        	});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
	
	/**
	 * Created with the instance rather than in onCreate, which lets SetEtc attach it to the button
	 * straight away.
	 */
	public View.OnClickListener rightButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View btn) {
            try {
                // Reads the clicked view's id through the dispatcher and unboxes the Integer for
                // the comparison below.
                int clickedId = ((Integer) MethodDispatcher.invoke(btn, MethodDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1014577220, new byte [] {99}, -629683711, -673998560, false)) > 1 ? 1 : 0])).intValue();
    			// The expected id is one of two resources, chosen by a decoded comparison; clicks
    			// on any other id do nothing.
    			if(clickedId == (Integer.parseInt(StringDecoder.decode(679681712, 629317739, -432345044, 2687404, new byte [] {}, false)) <= 2131296715 ? R.id.btn_right_search : R.id.btn_right_share)) {
    	        	Intent intent = new Intent(FAQListActivity.this, FAQSearchActivity.class);
                    String extraKey = StringDecoder.decode(new byte [] {}, -1242244526, 1735804438, 1634222961, false);
                    // A layout resource id, picked from two by a decoded comparison, is sent as an
                    // int extra under a decoded key to FAQSearchActivity.
                    int layoutId = Integer.parseInt(StringDecoder.decode(new byte [] {}, 338801769, -901170218, 1388767201, 620007492, false)) <= 2131493095 ? R.layout.faq_search_activity : R.layout.fingerprint_dialog_layout;
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-501807423, 1850121665, 1230009370, -72052770, new byte [] {}, false)) <= 3 ? 2 : 3];
                    extraArgs[Integer.parseInt(StringDecoder.decode(-1014577220, new byte [] {99}, -629683711, -673998560, false)) > 1 ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.decode(486645018, new byte [] {45}, 178280979, -972341186, false)) <= 0 ? 0 : 1] = layoutId;
                    MethodDispatcher.invoke(intent, MethodDispatcher.PUT_INT_EXTRA, extraArgs);
    	            startActivity(intent);
    	            // Each animation of the enter/exit pair is chosen separately by its own
    	            // decoded comparison.
    	            overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte [] {}, -1256288451, 1067504455, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2, Integer.parseInt(StringDecoder.decode(-1096002386, -1228115192, new byte [] {}, -566108412, 1341193245, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
    			}
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
		}
	};

    // Passes on a checked Throwable from the dispatcher without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
