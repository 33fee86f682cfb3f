/*
 * Shows an AdPopcorn SSP native ad inside a LinearLayout. Each constructor inflates the ad layout
 * into this view, and initLayout then gives the native ad its view binders and the internal
 * nativeAdListener. showBanner stores an optional caller listener and initializes the SDK when
 * needed, then setAdPopcorn sets the placement and starts a load. The listener sets the shared
 * loaded flag and passes each event on to callbackListener; refreshBanner does nothing while
 * loaded is false, so it only works after showBanner and a completed load. Throwables caught in
 * most methods are rethrown unchanged through sneakyThrow.
 */
package com.fenlera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder;
import com.igaworks.ssp.part.nativead.binder.NAMViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;
import com.lorvito.tmoney.R;

import unnamed.DeviceTypeChecker;
import unnamed.Logger;
import unnamed.PendingIntentFactory;
import unnamed.MethodDispatcher;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.StringDecoder;

/**
 * 애드팝콘 네이티브 배너 뷰
 *
 * <p>구현 예시)
 * <p> > layout 에 추가
 * <p> ex) <com.fenlera.view.AdPopcornBannerView
 * android:id="@+id/adpopcorn_wrapper"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content" />
 *
 * <p> > AdPopcornBannerView 클래스 객체 생성 후,
 * 사용하실 화면의 onCreate() 함수에서 초기화
 * <p> ex) AdPopcornBannerView adPopcornBannerView = findViewById(R.id.adpopcorn_wrapper);
 * <p> adPopcornBannerView.showBanner("광고Placement ID");
 *
 * <p> 또는 콜백을 이용하고 싶을 경우,
 * <p> ex) adPopcornBannerView.showBanner("광고Placement ID", new INativeAdEventCallbackListener() {...});
 */
public class AdPopcornBannerView extends LinearLayout {
    /**
     * Tag passed to every Logger.d call in this class, including the ones inside the anonymous
     * listener.
     */
    public final String logTag = "AdPopcornBannerView";

    /**
     * Ad view looked up in initLayout from the inflated layout; setAdPopcorn and refreshBanner
     * skip loading when it is null.
     */
    public AdPopcornSSPNativeAd nativeAd;
    /**
     * Gate for refreshBanner: onNativeAdLoadSuccess sets it, onNativeAdLoadFailed clears it, and
     * setAdPopcorn resets it before each new load.
     */
    public boolean loaded = false;
    /**
     * Caller's listener from showBanner; it is null when the one-argument showBanner is used, so
     * every forward checks for null first.
     */
    public INativeAdEventCallbackListener callbackListener;

    /**
     * Kept for the ad-enabled check, SDK initialization and the failure message in
     * onNativeAdLoadFailed.
     */
    public Context context;

    /**
     * 생성자
     * @param context   Context
     */
    public AdPopcornBannerView(Context context) {
        super(context);
        // The layout is inflated with attachToRoot true, so its views become children of this view
        // and findViewById in initLayout can reach them; inflation must therefore come before
        // initLayout.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(StringDecoder.decode(-236866514, 494374533, 770500779, new byte[]{}, false));
        inflater.inflate(R.layout.adpopcorn_native_ad_layout, this, true);
        this.context = context;
        initLayout();
    }

    /**
     * 생성자
     * @param context   Context
     * @param attrs     AttributeSet
     */
    public AdPopcornBannerView(Context context, AttributeSet attrs) {
        // Same steps as the one-argument constructor; this is the constructor used when the view
        // is declared in an XML layout.
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(StringDecoder.decode(-236866514, 494374533, 770500779, new byte[]{}, false));
        inflater.inflate(R.layout.adpopcorn_native_ad_layout, this, true);
        this.context = context;
        initLayout();
    }

    /**
     * AdPopcornBannerView layout 세팅
     * <p>광고 뷰 바인더, NAM 뷰 바인더, 이벤트 리스너를 등록.
     */
    private void initLayout() {
        try {
            Logger.d(logTag, StringDecoder.decode(-1434731723, new byte[]{}, -1026363546, -1160900887, false));
            // The view id is chosen by comparing a parsed decoded integer with a constant; a
            // decoded value that is not numeric makes parseInt throw, and the catch below rethrows
            // it, so construction fails.
            nativeAd = findViewById(Integer.parseInt(StringDecoder.decode(-408668151, 134271373, -2666060, 120551825, new byte[]{}, false)) > 2131296380 ? R.id.adpopcorn_nam_native_simple_ad : R.id.adpopcorn_mediation_native_ad);
            // The builder is rooted at one of two container ids, picked the same way, and each
            // setter call below returns the builder that the next step uses.
            AdPopcornSSPViewBinder.Builder builder = new AdPopcornSSPViewBinder.Builder(Integer.parseInt(StringDecoder.decode(-1854019897, 445942631, 1782246171, new byte[]{}, false)) <= 2131296382 ? R.id.adpopcorn_native_ad_view : R.id.adsvise_container);

            int descViewId = Integer.parseInt(StringDecoder.decode(1162498155, new byte[]{}, 1866303612, false)) > 2131296410 ? R.id.apssp_native_ad_main_image1 : R.id.apssp_native_ad_desc1;
            // The decoded comparisons decide both the array length and the slot that holds the
            // view id, and RemoteViewsUpdater.invoke then applies the description setter to the
            // builder with these arguments.
            Object[] descArgs = new Object[Integer.parseInt(StringDecoder.decode(-143903933, 1040867761, 2138818682, 1704185857, new byte[]{}, false)) > 0 ? 1 : 0];
            descArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 145422794, -511113861, false)) > 1 ? 1 : 0] = descViewId;
            builder = (AdPopcornSSPViewBinder.Builder) RemoteViewsUpdater.invoke(builder, RemoteViewsUpdater.VIEW_BINDER_BUILDER_DESC, descArgs);

            // Picks the title view id in the same way and passes it through the title setter.
            int titleViewId = Integer.parseInt(StringDecoder.decode(-1280926988, 326451830, new byte[]{}, false)) > 2131296411 ? R.id.apssp_native_ad_title1 : R.id.apssp_native_ad_main_image1;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-143903933, 1040867761, 2138818682, 1704185857, new byte[]{}, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 145422794, -511113861, false)) > 1 ? 1 : 0] = titleViewId;
            builder = (AdPopcornSSPViewBinder.Builder) RemoteViewsUpdater.invoke(builder, RemoteViewsUpdater.VIEW_BINDER_BUILDER_TITLE, titleArgs);

            int mainImageViewId = Integer.parseInt(StringDecoder.decode(904125897, new byte[]{}, 552773261, false)) > 2131296410 ? R.id.apssp_native_ad_title1 : R.id.apssp_native_ad_main_image1;
            Object[] mainImageArgs = new Object[Integer.parseInt(StringDecoder.decode(-143903933, 1040867761, 2138818682, 1704185857, new byte[]{}, false)) > 0 ? 1 : 0];
            // Unlike the previous two steps, the id is stored directly in slot 0.
            mainImageArgs[0] = mainImageViewId;
            // Applies the main-image setter and then build, so binder is the finished
            // AdPopcornSSPViewBinder that is handed to nativeAd next.
            AdPopcornSSPViewBinder binder = (AdPopcornSSPViewBinder) RemoteViewsUpdater.invoke((AdPopcornSSPViewBinder.Builder) RemoteViewsUpdater.invoke(builder, RemoteViewsUpdater.VIEW_BINDER_BUILDER_MAIN_IMAGE, mainImageArgs), RemoteViewsUpdater.VIEW_BINDER_BUILDER_BUILD, new Object[0]);
            RemoteViewsUpdater.invoke(nativeAd, RemoteViewsUpdater.NATIVE_AD_SET_VIEW_BINDER, new Object[]{binder});

            // A NAM binder is built around the NAM simple ad view id, with 0 as the builder's
            // second argument, and set on nativeAd.
            NAMViewBinder namBinder = (NAMViewBinder) RemoteViewsUpdater.invoke(new NAMViewBinder.Builder(R.id.adpopcorn_nam_native_simple_ad, 0), RemoteViewsUpdater.NAM_BUILDER_BUILD, new Object[0]);
            RemoteViewsUpdater.invoke(nativeAd, RemoteViewsUpdater.NATIVE_AD_SET_NAM_VIEW_BINDER, new Object[]{namBinder});
            // nativeAdListener is a field initializer, so it has already run by this point in the
            // constructor, and a non-null listener is registered.
            RemoteViewsUpdater.invoke(nativeAd, RemoteViewsUpdater.NATIVE_AD_SET_EVENT_LISTENER, new Object[]{nativeAdListener});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 광고 로드
     * @param placementID   애드팝콘 등록된 광고의 PlacementID
     */
    private void setAdPopcorn(String placementID){
        // Reached either directly from showBanner or from the SDK init callback once
        // initialization finishes.
        try{
            Logger.d(logTag, StringDecoder.decode(-771513736, 1672197250, -2042194092, new byte[]{-83, -25, -36, 46, -70, -46, -57, 31, -67, -19, -38, 1}, -737756660, false));
            // Resets loaded from a decoded comparison before the new load; the listener callbacks
            // decide its value afterwards.
            loaded = Integer.parseInt(StringDecoder.decode(new byte[]{}, 145422794, -511113861, false)) > 1;
            if (nativeAd != null) {
                Logger.d(logTag, StringDecoder.decode(-81311752, -1396647858, new byte[]{}, false) + placementID);
                // The accessibility mode passed to the ad view is 3 or 4, chosen by a decoded
                // comparison.
                nativeAd.setImportantForAccessibility(Integer.parseInt(StringDecoder.decode(-707037508, 566816075, new byte[]{}, false)) > 3 ? 4 : 3);
                // The placement must be set before loadAd; the load result comes back through
                // nativeAdListener, not through this method.
                nativeAd.setPlacementId(placementID);
                nativeAd.loadAd();
            }
        }
        catch (Exception e){
            // Any Exception during the load hides the whole banner instead of propagating; Errors
            // are not caught here.
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            Logger.d(logTag, StringDecoder.decode(new byte[]{}, -1511584347, -1356293696, 2043283023, false));
            // The superclass detach runs first, then RemoteViewsUpdater is told about the detach
            // with a null target and an argument array sized by a decoded comparison.
            super.onDetachedFromWindow();
            RemoteViewsUpdater.invoke(null, RemoteViewsUpdater.ON_VIEW_DETACHED, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 145422794, -511113861, false)) > 1 ? 1 : 0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 로드된 광고를 다시 로드.
     */
    public void refreshBanner() {
        try {
            // Without a finished successful load there is nothing to refresh, so the call only
            // logs and returns.
            if (!loaded) {
                Logger.d(logTag, StringDecoder.decode(new byte[]{}, 1654799359, -1624911412, -1735116212, 1924008258, false));
                return;
            }
            // The ad-enabled setting is checked again on every refresh, so turning ads off hides
            // the banner on the next refresh.
            if (!PendingIntentFactory.getInstance().isAdEnabled(context)) {
                setVisibility(View.GONE);
                return;
            }
            if (nativeAd != null) {
                Logger.d(logTag, StringDecoder.decode(-948368942, -121218580, new byte[]{}, 1004303427, -1746184943, false));
                nativeAd.setImportantForAccessibility(Integer.parseInt(StringDecoder.decode(-707037508, 566816075, new byte[]{}, false)) <= 3 ? 3 : 4);
                // Reloads with the placement id set by an earlier setAdPopcorn, because no new id
                // is supplied here.
                nativeAd.loadAd();
            }
        }
        catch (Exception e){
            // 갱신 실패는 무시
        }
    }

    /**
     * 광고 로드
     * @param placementID   애드팝콘 등록된 광고의 PlacementID
     */
    public void showBanner(String placementID){
        // Passing null means events are logged and handled internally but not forwarded to a
        // caller.
        showBanner(placementID, null);
    }

    /**
     * 광고 로드
     * <p>SDK 가 초기화되지 않았으면 초기화 후 로드.
     * @param placementID   애드팝콘 등록된 광고의 PlacementID
     * @param listener      콜백
     */
    public void showBanner(String placementID, final INativeAdEventCallbackListener listener){
        try {
            Logger.d(logTag, StringDecoder.decode(new byte[]{}, -91130021, -227078549, -1108844025, false));
            // The check runs before the listener is stored, so when ads are disabled any
            // previously stored listener stays in place.
            if (!PendingIntentFactory.getInstance().isAdEnabled(context)) {
                setVisibility(View.GONE);
                return;
            }
            // Each call replaces the previous listener, so only the most recent caller receives
            // events.
            callbackListener = listener;
            Object[] initArgs = new Object[Integer.parseInt(StringDecoder.decode(-143903933, 1040867761, 2138818682, 1704185857, new byte[]{}, false)) > 0 ? 1 : 0];
            initArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 145422794, -511113861, false)) <= 1 ? 0 : 1] = context;
            // The initialization state is queried with the context in an array shaped like the
            // ones in initLayout, and the result is unboxed from Boolean.
            if(!(Boolean) RemoteViewsUpdater.invoke(null, RemoteViewsUpdater.IS_SSP_INITIALIZED, initArgs)){
                Logger.d(logTag, StringDecoder.decode(1009699752, -1065920539, 1636241051, new byte[]{}, false));
                // Loading is deferred to the init completion callback, which captures placementID,
                // so no load starts before the SDK is ready.
                AdPopcornSSP.init(context, () -> {
                    Logger.d(logTag, StringDecoder.decode(new byte[]{}, -1300090442, -1216753943, 1940817079, false));
                    setAdPopcorn(placementID);
                });
            }
            else{
                setAdPopcorn(placementID);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //콜백 관련 코드 입니다.
    public INativeAdEventCallbackListener nativeAdListener = new INativeAdEventCallbackListener() {
        // Reports the impression to nativeAd with an int argument chosen by a decoded comparison,
        // then forwards it to the caller's listener if one is set.
        @Override
        public void onImpression() {
            try {
                Logger.d(logTag, StringDecoder.decode(-550232879, -2132300507, new byte[]{}, 332160906, -476703417, false));
                int impressionValue = Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) > 1 ? 1 : 0;
                Object[] impressionArgs = new Object[Integer.parseInt(StringDecoder.decode(804670096, 632553298, -28952751, new byte[]{}, false)) > 0 ? 1 : 0];
                impressionArgs[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) > 1 ? 1 : 0] = impressionValue;
                MethodDispatcher.invoke(nativeAd, MethodDispatcher.NATIVE_AD_ON_IMPRESSION, impressionArgs);
                if(callbackListener != null)
                    MethodDispatcher.invoke(callbackListener, MethodDispatcher.ON_IMPRESSION, new Object[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) <= 1 ? 0 : 1]);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Only logs and forwards the click; no state in this view changes.
        @Override
        public void onClicked() {
            try {
                Logger.d(logTag, StringDecoder.decode(new byte[]{}, -1560971274, 1264770530, 104428153, 314111187, false));
                if(callbackListener != null)
                    MethodDispatcher.invoke(callbackListener, MethodDispatcher.ON_CLICKED, new Object[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) <= 1 ? 0 : 1]);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Sets loaded from a decoded comparison, which controls whether later refreshBanner calls
        // reload.
        @Override
        public void onNativeAdLoadSuccess() {
            try {
                Logger.d(logTag, StringDecoder.decode(new byte[]{}, -368944143, 208124969, -522693772, 1823920952, false));
                loaded = Integer.parseInt(StringDecoder.decode(804670096, 632553298, -28952751, new byte[]{}, false)) > 0;
                if (callbackListener != null)
                    MethodDispatcher.invoke(callbackListener, MethodDispatcher.ON_NATIVE_AD_LOAD_SUCCESS, new Object[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) <= 1 ? 0 : 1]);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Builds a log line from a prefix, the ad's status flag, a code label, the error code, a
        // message label and the error message, appending each part through a reflective
        // StringBuilder call that returns the builder.
        @Override
        public void onNativeAdLoadFailed(SSPErrorCode errorCode) {
            try {
                String tag = logTag;
                StringBuilder builder = new StringBuilder();

                String prefix = StringDecoder.decode(413720073, -506205387, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(804670096, 632553298, -28952751, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) > 1 ? 1 : 0] = prefix;
                builder = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.APPEND_STRING, prefixArgs);

                boolean adStatus = (Boolean) MethodDispatcher.invoke(nativeAd, MethodDispatcher.NATIVE_AD_STATUS, new Object[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) > 1 ? 1 : 0]);
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(804670096, 632553298, -28952751, new byte[]{}, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) > 1 ? 1 : 0] = adStatus;
                builder = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.APPEND_BOOLEAN, statusArgs);

                String codeLabel = StringDecoder.decode(-1242843484, -1208505852, new byte[]{}, false);
                Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(804670096, 632553298, -28952751, new byte[]{}, false)) > 0 ? 1 : 0];
                codeLabelArgs[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) > 1 ? 1 : 0] = codeLabel;
                builder = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.APPEND_STRING, codeLabelArgs);

                int code = (Integer) MethodDispatcher.invoke(errorCode, MethodDispatcher.ERROR_CODE_GET_CODE, new Object[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) > 1 ? 1 : 0]);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(804670096, 632553298, -28952751, new byte[]{}, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(74932437, new byte[]{}, -1855421154, false)) > 1 ? 1 : 0] = code;
                builder = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.APPEND_INT, codeArgs);

                String messageLabel = StringDecoder.decode(-1487076347, 736157077, new byte[]{}, false);
                builder = (StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.APPEND_STRING, new Object[]{messageLabel});
                String message = (String) MethodDispatcher.invoke(errorCode, MethodDispatcher.ERROR_CODE_GET_MESSAGE, new Object[0]);
                Logger.d(tag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(builder, ReflectiveInvoker.APPEND_STRING, new Object[]{message}), ReflectiveInvoker.TO_STRING, new Object[0]));

                // Clearing loaded makes refreshBanner do nothing until a later load succeeds.
                loaded = false;
                // Only when DeviceTypeChecker.check() returns true, a second message with the
                // error code and message is built and shown through
                // PendingIntentFactory.showMessage.
                if(DeviceTypeChecker.check()) {
                    PendingIntentFactory factory = PendingIntentFactory.getInstance();
                    StringBuilder noticeBuilder = new StringBuilder();
                    String noticePrefix = StringDecoder.decode(new byte[]{}, 614363580, -2033101490, false);
                    noticeBuilder = (StringBuilder) ReflectiveInvoker.invoke(noticeBuilder, ReflectiveInvoker.APPEND_STRING, new Object[]{noticePrefix});
                    int noticeCode = (Integer) MethodDispatcher.invoke(errorCode, MethodDispatcher.ERROR_CODE_GET_CODE, new Object[0]);
                    noticeBuilder = (StringBuilder) ReflectiveInvoker.invoke(noticeBuilder, ReflectiveInvoker.APPEND_INT, new Object[]{noticeCode});
                    String noticeLabel = StringDecoder.decode(-1487076347, 736157077, new byte[]{}, false);
                    noticeBuilder = (StringBuilder) ReflectiveInvoker.invoke(noticeBuilder, ReflectiveInvoker.APPEND_STRING, new Object[]{noticeLabel});
                    String noticeMessage = (String) MethodDispatcher.invoke(errorCode, MethodDispatcher.ERROR_CODE_GET_MESSAGE, new Object[0]);
                    factory.showMessage(context, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(noticeBuilder, ReflectiveInvoker.APPEND_STRING, new Object[]{noticeMessage}), ReflectiveInvoker.TO_STRING, new Object[0]));
                }
                // The original SSPErrorCode object is forwarded unchanged to the caller's
                // listener.
                if (callbackListener != null)
                    MethodDispatcher.invoke(callbackListener, MethodDispatcher.ON_NATIVE_AD_LOAD_FAILED, new Object[]{errorCode});
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type arguments are erased, so the cast does not check the type and the original
        // throwable is thrown as it is; the RuntimeException return type only lets callers write
        // "throw sneakyThrow(t)", and the method never actually returns.
        throw (T) thrown;
    }
}
