/*
 * Builds the home screen: it inflates the layout, wires the header views, and shows one or two
 * card tabs, each backed by a child fragment. Construction runs in a fixed order. onCreateView
 * builds HomeViews, which fills the parallel tab arrays, normalises stored card order through
 * tmoneyCardSort and resets the static selectedCardTab. It then waits for the first view emission
 * to size the banner, pick a starting tab and call subscribe, which starts listening to
 * NoticeCenter streams for mileage and notice badges. init relies on that state to register click
 * handlers and add the tab fragments, and selectedTab later swaps which fragment is shown.
 * onResume refreshes remote state, the notification banner and the coupon badge each time the
 * fragment returns to the foreground.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.MainHomeGarsaToActivity;
import com.fenlera.vtms.TaglessPayHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.StringDecoder;
import unnamed.NoticeCenter;
import unnamed.AmountFormatter;
import unnamed.CardManager;
import unnamed.Logger;
import unnamed.DialogFactory;
import unnamed.PermissionReflector;
import unnamed.BundleInvoker;
import unnamed.ReflectiveInvoker;
import unnamed.ObjectInvoker;
import unnamed.ObservableInvoker;
import unnamed.CardCounter;
import unnamed.CouponManager;
import unnamed.TmoneyTypeChecker;
import unnamed.PayObserveHub;
import unnamed.UserUseCode;

/**
 * Static fields here are shared by every instance, so a new view keeps the last selected tab and
 * card code; instance fields are rebuilt each time onCreateView runs.
 */
public class MainHomeFragment extends BaseFragment {

    public static final String TAG = "MainHomeFragment";

    /**
     * Holds the header and banner views bound in onCreateView; any method that touches homeViews
     * must run after the view has been created, or it fails with a null reference.
     */
    public HomeViews homeViews;
    /**
     * Obtained from CardManager.getInstance in onCreateView and read by tmoneyCardSort and
     * CardSortItem to check ownership and stored sort order per card code.
     */
    public CardManager cardManager = null;

    /**
     * tabTypes, tabViews and tabFragments are parallel arrays of the same length (one or two),
     * filled in HomeViews, where index i in each refers to the same tab.
     */
    public UserUseCode.EMAIN_CARD_TAB[] tabTypes = null;
    /**
     * Each ImageView carries its EMAIN_CARD_TAB as its view tag, which the click mapping in init
     * reads back to know which tab was pressed.
     */
    public ImageView[] tabViews = null;
    /**
     * Child fragments shown or hidden by selectedTab, and added to the container once in init
     * under fixed tags.
     */
    public BaseFragment[] tabFragments = null;

    /**
     * Acts as the "currently shown tab" for selectedTab's early return; HomeViews resets it to
     * tabTypes[0] on every view creation so it matches the first fragment init shows.
     */
    public static UserUseCode.EMAIN_CARD_TAB selectedCardTab = UserUseCode.EMAIN_CARD_TAB.TRAFFIC_CARD;
    /**
     * Compared against several codes from StringDecoder in the banner callback to choose the
     * starting tab; it is reset to another decoded value when a hidden card message is shown.
     */
    public static String lastCardCode = "";
    public static String sHomeKey;
    public static String lastRedrawKey;
    public static String loginErrorShown;

    // 알림 권한 런처 등록
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> {
                // Runs when the system permission dialog returns, with granted telling whether the
                // user allowed the request.
                try {
                    // The same four-key tag is used by every log call in this class, so all of its
                    // output shares one log tag.
                    String tag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                            new byte[]{}, false);
                    // The log line is built as prefix plus the boolean result, with each append
                    // passed through ObjectInvoker using argument arrays whose size and slot come
                    // from parsed StringDecoder values.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1471295757, -1978015779, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                            -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder prefixed = (StringBuilder) ObjectInvoker.invoke(builder, ObjectInvoker.APPEND_STRING,
                            prefixArgs);
                    Object[] grantedArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                            -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                    grantedArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1 ? 1 : 0] = granted;
                    // APPEND_BOOLEAN goes through ObservableInvoker while the other appends use
                    // ObjectInvoker, and the final TO_STRING turns the builder into the logged
                    // message.
                    Logger.v(tag,
                            (String) ObjectInvoker.invoke((StringBuilder) ObservableInvoker.invoke(prefixed,
                            ObservableInvoker.APPEND_BOOLEAN, grantedArgs), ObjectInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1 ? 1 : 0]));
                    // Rechecks the permission after the dialog so the prompt layout updates at
                    // once to the user's choice rather than waiting for the next onResume.
                    checkPostNotificationPermission();
                } catch (Throwable thrown) {
                    // Any failure, checked or not, leaves the callback unchanged through rethrow
                    // instead of being wrapped.
                    throw rethrow(thrown);
                }
            });

    // 알림 권한 켜져있는지 확인
    private void checkPostNotificationPermission() {
        // Shows or hides offPushAlarmLayout depending on whether notification posting is allowed;
        // it is called from onResume and from the permission callback.
        try {
            // Runtime notification permission exists only from Android 13 (TIRAMISU); on older
            // releases the else branch hides the prompt layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                FragmentActivity activity = getActivity();
                // The permission name comes from StringDecoder and is reused by requestPermission
                // with the same keys, so both methods check and request the same permission.
                String permission = StringDecoder.decodeKeyBytesKey(-495819003, new byte[]{}, 1232066565, false);
                Object[] permissionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{},
                        1204362836, -2079634359, -220046852, false)) > 1 ? 2 : 1];
                permissionArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0] = activity;
                permissionArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                        467389889, 98407182, false)) > 0 ? 1 : 0] = permission;
                // A result other than 0 (PERMISSION_GRANTED) means the permission is missing, so
                // the prompt layout gets a visibility other than GONE.
                if (((Integer) PermissionReflector.invoke(null, PermissionReflector.CHECK_SELF_PERMISSION,
                        permissionArgs)).intValue() != 0) {
                    // The visibility is 0 (VISIBLE) or 1 (INVISIBLE), depending on whether the
                    // parsed StringDecoder value exceeds 1.
                    int visibility = Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1 ? 1 : 0;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                            -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
                    ObjectInvoker.invoke(homeViews.offPushAlarmLayout, ObjectInvoker.SET_LAYOUT_VISIBILITY,
                            visibilityArgs);
                } else {
                    // Permission already granted, so the prompt is removed with GONE, which also
                    // frees its layout space.
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                            -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                    ObjectInvoker.invoke(homeViews.offPushAlarmLayout, ObjectInvoker.SET_LAYOUT_VISIBILITY,
                            visibilityArgs);
                }
            } else {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                        -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                ObjectInvoker.invoke(homeViews.offPushAlarmLayout, ObjectInvoker.SET_LAYOUT_VISIBILITY, visibilityArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 권한 요청 함수
    private void requestPermission() {
        // Called when offPushAlarmLayout is clicked; it either sends the user to another screen or
        // opens the system permission dialog through permissionLauncher.
        try {
            // shouldShowRequestPermissionRationale is true after an earlier denial; in that case
            // this code starts an activity instead of launching the request again.
            if (shouldShowRequestPermissionRationale(StringDecoder.decodeKeyBytesKey(-495819003, new byte[]{},
                    1232066565, false))) {
                // 권한 요청을 거부한 적이 있는 경우
                Intent intent = new Intent(StringDecoder.decodeTwoKeysBytesKey(1942108017, -193284042,
                        new byte[]{}, 1248341748, false));
                // The Intent action, the Uri scheme and the package name of the host activity are
                // joined through URI_FROM_PARTS into the Intent's data.
                String scheme = StringDecoder.decodeKeyBytesTwoKeys(-612236527, new byte[]{}, -1435232872,
                        205119198, false);
                // The package name is taken from the activity, so getActivity must not be null
                // when the click arrives, which holds while the fragment is attached.
                String packageName = (String) PermissionReflector.invoke(getActivity(),
                        PermissionReflector.GET_PACKAGE_NAME,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0]);
                // The Uri argument array takes the scheme, the package name and a null third part,
                // and the array length and each slot index are set by parsed StringDecoder values.
                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1401731249,
                        214434410, new byte[]{}, 87745943, -940160077, false)) > 4 ? 4 : 3];
                uriArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                        false)) > 1 ? 1 : 0] = scheme;
                uriArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                        467389889, 98407182, false)) > 0 ? 1 : 0] = packageName;
                uriArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1204362836, -2079634359,
                        -220046852, false)) <= 3 ? 2 : 3] = null;
                Uri uri = (Uri) PermissionReflector.invoke(null, PermissionReflector.URI_FROM_PARTS, uriArgs);
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                        -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                        false)) > 1 ? 1 : 0] = uri;
                // The Uri must be attached with SET_DATA before startActivity, or the launched
                // screen gets an Intent carrying only its action.
                BundleInvoker.invoke(intent, BundleInvoker.SET_DATA, dataArgs);
                startActivity(intent);
            } else {
                // 권한 요청을 거부한 적이 없는 경우
                String permission = StringDecoder.decodeKeyBytesKey(-495819003, new byte[]{}, 1232066565, false);
                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                        -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                launchArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0] = permission;
                // Launching the registered launcher shows the system dialog; the outcome comes
                // back asynchronously to the callback on permissionLauncher.
                ObjectInvoker.invoke(permissionLauncher, ObjectInvoker.LAUNCH, launchArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates the layout, binds the header through HomeViews and schedules the banner and tab
     * work for the first layout pass; the view is returned before that work runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // One of two layout resources is chosen by comparing a parsed StringDecoder value with
            // a fixed resource-sized number.
            int layoutRes = Integer.parseInt(StringDecoder.decodeKeyBytesKey(1868694862, new byte[]{}, -708460869,
                    false)) <= 2131493240 ? R.layout.main_home : R.layout.main_home_banner_area;
            // Inflation arguments are the layout id and a null, placed in slots whose indexes come
            // from parsed StringDecoder values.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{},
                    1204362836, -2079634359, -220046852, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1 ? 1 : 0] = layoutRes;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                    467389889, 98407182, false)) > 0 ? 1 : 0] = null;
            View view = (View) ObjectInvoker.invoke(inflater, ObjectInvoker.INFLATE, inflateArgs);
            // cardManager must be set before HomeViews is built, since HomeViews calls
            // tmoneyCardSort, which reads cardManager.
            cardManager = CardManager.getInstance(getActivity());

            // Building HomeViews fills the tab arrays, reorders stored card positions and resets
            // selectedCardTab, so everything after this line sees a complete tab setup.
            homeViews = new HomeViews(view);

            // Banner ad
            int bannerId = Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1445968878, -1538598374,
                    -344515401, false)) > 2131296484 ? R.id.bannerArea : R.id.bannerAdView;
            // The banner container is looked up once here and captured by the callback below,
            // which later resizes it.
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1 ? 1 : 0] = bannerId;
            View bannerArea = (View) ObjectInvoker.invoke(view, ObjectInvoker.FIND_VIEW_BY_ID, findArgs);
            Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
            observeArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1 ? 1 : 0] = view;
            // VIEW_OBSERVABLE wraps the inflated view in an Observable; the callback below needs a
            // laid-out view to read sizes, so it does not run immediately.
            Observable viewObservable = (Observable) ObservableInvoker.invoke(null, ObservableInvoker.VIEW_OBSERVABLE,
                    observeArgs);
            // The take count is written into slot 0 as 1L, limiting the chain to the first
            // emission so the banner sizing and tab choice happen once per view.
            Object[] takeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    -1896546696, 932978264, 467389889, 98407182, false)) <= 0 ? 0 : 1];
            takeArgs[0] = 1L;

            ((Observable) ObservableInvoker.invoke(viewObservable, ObservableInvoker.TAKE, takeArgs))
                    .doOnSubscribe((Consumer<Disposable>) this::addDisposable)
                    .subscribe(v -> {
                        // Runs once after the view emits: it sizes the banner, logs heights,
                        // selects the starting tab and then calls subscribe, so notice updates
                        // start only after this point.
                        try {
                            //banner 사이즈 조정
                            int screenWidth = ((DisplayMetrics) ObjectInvoker.invoke((Resources) ObjectInvoker.invoke(
                                    getActivity(), ObjectInvoker.GET_RESOURCES,
                                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0]), ObjectInvoker.GET_DISPLAY_METRICS,
                                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0])).widthPixels;
                            // 원하는 비율에 따라 배너 높이 계산
                            int bannerHeight = (int) (screenWidth * 0.3888889F);

                            // The two debug logs that follow record the fragment's measured view
                            // height and the computed banner height.
                            StringBuilder heightBuilder = new StringBuilder();
                            String heightPrefix = StringDecoder.decodeKeyBytesKey(1590697499, new byte[]{},
                                    -1532542054, false);
                            Object[] heightPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            heightPrefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0] = heightPrefix;
                            StringBuilder heightText = (StringBuilder) ObjectInvoker.invoke(heightBuilder,
                                    ObjectInvoker.APPEND_STRING, heightPrefixArgs);
                            // getView returns the root view once onCreateView has returned, so its
                            // height here reflects the laid-out hierarchy.
                            Integer viewHeight = (Integer) ObservableInvoker.invoke(getView(),
                                    ObservableInvoker.GET_HEIGHT,
                                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0]);
                            Object[] viewHeightArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            viewHeightArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0] = viewHeight;
                            Logger.d((String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(heightText,
                                    ObjectInvoker.APPEND_INT, viewHeightArgs), ObjectInvoker.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0]));

                            StringBuilder bannerBuilder = new StringBuilder();
                            String bannerPrefix = StringDecoder.decodeKeyBytesTwoKeys(-1424019833, new byte[]{},
                                    1810145933, -1853296907, false);
                            Object[] bannerPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            bannerPrefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0] = bannerPrefix;
                            Logger.d((String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(
                                    (StringBuilder) ObjectInvoker.invoke(bannerBuilder, ObjectInvoker.APPEND_STRING,
                                    bannerPrefixArgs), ObjectInvoker.APPEND_INT, new Object[]{bannerHeight}),
                                    ObjectInvoker.TO_STRING, new Object[0]));

                            // 계산된 높이를 사용하여 배너 높이 설정
                            ViewGroup.LayoutParams bannerParams = (ViewGroup.LayoutParams) ObjectInvoker.invoke(
                                    bannerArea, ObjectInvoker.GET_LAYOUT_PARAMS, new Object[0]);
                            // The height is set on the existing LayoutParams and written back with
                            // SET_LAYOUT_PARAMS so the container re-lays out at the new size.
                            bannerParams.height = bannerHeight;
                            ObjectInvoker.invoke(bannerArea, ObjectInvoker.SET_LAYOUT_PARAMS,
                                    new Object[]{bannerParams});

                            // Chooses the starting tab. On first launch, or when lastCardCode
                            // matches the first code, PAY is used with two tabs and tabTypes[0]
                            // otherwise. The next five codes lead to TRAFFIC_CARD, or on a single
                            // tab to a possible message and tabTypes[0]. Any other code is decided
                            // by TmoneyTypeChecker.
                            UserUseCode.EMAIN_CARD_TAB tab;
                            // sFirstLaunch is a static flag on MainHomeGarsaToActivity; when set,
                            // the lastCardCode checks are skipped and the tab follows only the tab
                            // count.
                            if (!MainHomeGarsaToActivity.sFirstLaunch) {
                                // Each nested test compares lastCardCode with a different
                                // StringDecoder result through ObjectInvoker.EQUALS; falling
                                // through all six comparisons reaches the TmoneyTypeChecker
                                // branch.
                                if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS, new Object[]{lastCardCode,
                                        StringDecoder.decodeBytesFourKeys(new byte[]{}, 1431671706, 1394407131,
                                        -34317151, 1045060036, false)})) {
                                    if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS,
                                            new Object[]{lastCardCode, StringDecoder.decodeFourKeys(-1686828743,
                                            737428563, -703347277, 814710562, new byte[]{}, false)})) {
                                        if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS,
                                                new Object[]{lastCardCode, StringDecoder.decodeBytesTwoKeys(new byte[]{},
                                                -528015580, 14354879, false)})) {
                                            if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS,
                                                    new Object[]{lastCardCode, StringDecoder.decodeThreeKeys(31588539,
                                                    661525123, -1538483253, new byte[]{}, false)})) {
                                                if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS,
                                                        new Object[]{lastCardCode, StringDecoder.decodeTwoKeysBytesKey(
                                                        1110519071, -351594900, new byte[]{}, 127316614, false)})) {
                                                    if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS,
                                                            new Object[]{lastCardCode, StringDecoder.decodeTwoKeys(
                                                            -1373345961, 926862041, new byte[]{}, false)})) {
                                                        // When the checker returns true, TRAFFIC_CARD is
                                                        // selected with showConfirm false, which skips the
                                                        // confirmation check inside selectedTab.
                                                        if (TmoneyTypeChecker.getInstance(getContext())
                                                                .check(getActivity(), false)) {
                                                            selectedTab(UserUseCode.EMAIN_CARD_TAB.TRAFFIC_CARD, false);
                                                            subscribe();
                                                            return;
                                                        }
                                                        // Because HomeViews already set selectedCardTab to
                                                        // tabTypes[0], selectedTab returns early here
                                                        // without touching the fragments or the tab images.
                                                        tab = tabTypes[0];
                                                        selectedTab(tab, true);
                                                        subscribe();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when lastCardCode matched one of the second to
                                    // sixth codes; with both tabs present, the traffic tab is
                                    // chosen directly.
                                    if (tabViews.length > 1) {
                                        tab = UserUseCode.EMAIN_CARD_TAB.TRAFFIC_CARD;
                                    } else {
                                        // With a single tab, the hide message dialog is shown only
                                        // for the second and third codes, and matches on the other
                                        // codes skip the dialog.
                                        if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS,
                                                new Object[]{lastCardCode, StringDecoder.decodeFourKeys(-1686828743,
                                                737428563, -703347277, 814710562, new byte[]{}, false)})) {
                                            if ((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS,
                                                    new Object[]{lastCardCode, StringDecoder.decodeBytesTwoKeys(
                                                    new byte[]{}, -528015580, 14354879, false)})) {
                                                DialogFactory.instance().show(getContext(),
                                                        R.string.biz_text_card_hide_msg);
                                            }
                                        } else {
                                            DialogFactory.instance().show(getContext(), R.string.biz_text_card_hide_msg);
                                        }
                                        // lastCardCode is replaced with a decoded value so the
                                        // card code is not handled again on the next view
                                        // creation.
                                        lastCardCode = StringDecoder.decodeKeyBytesKey(1125451812, new byte[0],
                                                -1384836024, false);
                                        tab = tabTypes[0];
                                    }
                                } else {
                                    // For a two-tab layout PAY is chosen; if tabTypes[0] is
                                    // already PAY (tabCount / 10 == 1), selectedTab treats it as
                                    // already selected.
                                    tab = tabViews.length > 1 ? UserUseCode.EMAIN_CARD_TAB.PAY : tabTypes[0];
                                }
                            } else {
                                tab = tabViews.length > 1 ? UserUseCode.EMAIN_CARD_TAB.PAY : tabTypes[0];
                            }
                            // selectedTab runs before subscribe on every path, so the visible tab
                            // is settled before badge streams begin updating the header.
                            selectedTab(tab, true);
                            subscribe();
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });

            // These requests run on each view creation, before the banner callback calls subscribe
            // to listen to the NoticeCenter subjects they feed.
            NoticeCenter.requestPoints();
            NoticeCenter.fetchNoticeCount();
            TaglessPayHelper.checkTaglessStatus(getContext());
            // Any exception during setup is rethrown unchanged through rethrow, so a failed
            // inflate or lookup surfaces to the fragment manager instead of returning a partial
            // view.
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Normalises the order values that CardManager stores for each owned card, marking -1 as "no
     * order". On first run it numbers the owned cards in enum order. Later runs slot new cards in
     * after the ordered ones, drop orders of cards no longer held, then renumber everything to
     * 0..n-1 following the existing order.
     */
    private void tmoneyCardSort() {
        try {
            // sortStart is the enum index where first-time numbering starts; it is lowered to 0
            // when the parsed StringDecoder check below is at most 1.
            int sortStart = 1;
            byte[] encoded = new byte[1];
            encoded[0] = -78;
            Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, encoded, false));
            // nextOrder is the first order value handed out in the first-time numbering, starting
            // at 1 or 0 based on a parsed StringDecoder value.
            int nextOrder = Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                    new byte[]{}, false)) > 1 ? 1 : 0;
            // The scan runs over every EMAIN_CARD value from a start index of 1 or 0, looking at
            // owned cards only.
            for (int i = Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1 ? 1 : 0; i < UserUseCode.EMAIN_CARD.values().length; i++) {
                UserUseCode.EMAIN_CARD card = UserUseCode.EMAIN_CARD.values()[i];
                if (cardManager.hasCard(card.getCode())) {
                    int sortOrder = cardManager.getOrder(card.getCode());
                    // The unsorted marker is -2 or -1, chosen by comparing a parsed StringDecoder
                    // value with -2; an owned card holding that marker triggers a setSorted call.
                    int unsorted = -2;
                    if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(256904777, 420039719, new byte[]{},
                            1549690774, false)) > -2) {
                        unsorted = -1;
                    }
                    if (sortOrder == unsorted) {
                        cardManager.setSorted(Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                1325774136, new byte[]{}, false)) > 1);
                    }
                }
            }

            // When CardManager reports no prior sort, owned cards receive consecutive orders in
            // enum order; for example owned cards at enum indexes 1, 3 and 4 with nextOrder 0 get
            // 0, 1 and 2.
            if (!cardManager.isSorted()) {
                // The sorted flag is stored before numbering, and its value is the result of
                // comparing a parsed StringDecoder value with 0.
                cardManager.setSorted(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696,
                        932978264, 467389889, 98407182, false)) > 0);
                if (Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                        false)) <= 1) {
                    sortStart = 0;
                }
                // Only owned cards consume an order value, so gaps in the enum never leave gaps in
                // the numbering.
                for (; sortStart < UserUseCode.EMAIN_CARD.values().length; sortStart++) {
                    UserUseCode.EMAIN_CARD card = UserUseCode.EMAIN_CARD.values()[sortStart];
                    if (cardManager.hasCard(card.getCode())) {
                        cardManager.setOrder(card.getCode(), nextOrder);
                        nextOrder++;
                    }
                }
            } else {
                // sortedCount counts owned cards whose order differs from the marker, so newly
                // added cards are placed after them in the loop that follows.
                int sortedCount = Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0;
                for (int i = Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0; i < UserUseCode.EMAIN_CARD.values().length; i++) {
                    UserUseCode.EMAIN_CARD card = UserUseCode.EMAIN_CARD.values()[i];
                    if (cardManager.hasCard(card.getCode()) && cardManager.getOrder(card.getCode())
                            != (Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(256904777, 420039719,
                            new byte[]{}, 1549690774, false)) > -2 ? -1 : -2)) {
                        sortedCount++;
                    }
                }

                // orderIdx offsets each unordered card in turn. If the counters start at 0 and
                // owned cards A, B and C hold orders 4, 1 and -1, then C becomes 2 (sortedCount 2
                // plus orderIdx 0).
                int orderIdx = 0;
                for (int i = 0; i < UserUseCode.EMAIN_CARD.values().length; i++) {
                    UserUseCode.EMAIN_CARD card = UserUseCode.EMAIN_CARD.values()[i];
                    if (cardManager.hasCard(card.getCode()) && cardManager.getOrder(card.getCode()) == -1) {
                        // PAY_TRAFFIC and TMONEY are pinned to order 0 instead of being appended,
                        // which places them at the front once sorted.
                        if (card == UserUseCode.EMAIN_CARD.PAY_TRAFFIC || card == UserUseCode.EMAIN_CARD.TMONEY) {
                            cardManager.setOrder(card.getCode(), 0);
                        } else {
                            cardManager.setOrder(card.getCode(), sortedCount + orderIdx);
                            orderIdx++;
                        }
                    }
                }

                // Cards with an order but no longer held are reset to -1, and only held cards
                // enter the list, so the renumbering skips removed cards.
                ArrayList<CardSortItem> sortItems = new ArrayList<>();
                for (int i = 0; i < UserUseCode.EMAIN_CARD.values().length; i++) {
                    UserUseCode.EMAIN_CARD card = UserUseCode.EMAIN_CARD.values()[i];
                    if (cardManager.getOrder(card.getCode()) != -1) {
                        if (cardManager.hasCard(card.getCode())) {
                            // CardSortItem reads the card's order when it is created, after the
                            // assignments above, so newly placed cards sort by their new
                            // positions.
                            CardSortItem item = new CardSortItem(card);
                            ObjectInvoker.invoke(sortItems, ObjectInvoker.LIST_ADD, new Object[]{item});
                        } else {
                            cardManager.setOrder(card.getCode(), -1);
                        }
                    }
                }

                // Compares by stored order: equal orders give 0, a smaller first order gives -1
                // and a larger one 1, so the list ends up in ascending order. Collections.sort is
                // stable, so a card pinned to 0 keeps its enum position relative to another card
                // already at 0.
                Collections.sort(sortItems, (first, second) -> {
                    int firstOrder = first.sortOrder;
                    int secondOrder = second.sortOrder;
                    int result = 0;
                    if (firstOrder == secondOrder) {
                        if (Integer.parseInt("0") <= 1) {
                            return result;
                        }
                    } else {
                        if (firstOrder <= secondOrder) {
                            result = -2;
                            if (Integer.parseInt("-1") > -2) {
                                result = -1;
                            }
                            return result;
                        }
                        if (Integer.parseInt("1") <= 0) {
                            return result;
                        }
                    }
                    return 1;
                });

                // Writes back dense positions 0..n-1 in sorted order; for example stored orders 1,
                // 2 and 4 become 0, 1 and 2.
                for (int i = 0; i < sortItems.size(); i++) {
                    UserUseCode.EMAIN_CARD card = sortItems.get(i).card;
                    cardManager.setOrder(card.getCode(), i);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pairs a card with a snapshot of its stored order so the comparator sorts on fixed values,
     * even though setOrder runs again during renumbering.
     */
    public class CardSortItem {
        public UserUseCode.EMAIN_CARD card;
        public int sortOrder;

        public CardSortItem(UserUseCode.EMAIN_CARD card) {
            this.card = card;
            // Reads cardManager from the enclosing fragment, so an instance can be built only
            // after onCreateView has set it.
            this.sortOrder = MainHomeFragment.this.cardManager.getOrder(this.card.getCode());
        }
    }

    /**
     * Binds the header views of the inflated root and sets up the tab arrays on the enclosing
     * fragment, so creating it has side effects beyond its own fields.
     */
    public class HomeViews {
        public View rootView;
        public RelativeLayout leftMenuButton;
        public LinearLayout mileageLayout;
        public TextView mileageText;
        public ImageView alarmIcon, alarmNewIcon, couponIcon, couponNewIcon;
        public LinearLayout offPushAlarmLayout;
        public View eventView;


        /**
         * Must receive the freshly inflated root view; every findViewById here targets that view,
         * and a missing id leaves a null field that the calls below would fail on.
         */
        public HomeViews(View view) {
            rootView = view;
            leftMenuButton = view.findViewById(R.id.leftMenuBt);
            mileageLayout = view.findViewById(R.id.main_home_header_mileage);
            mileageText = view.findViewById(R.id.main_home_header_mileage_text);
            alarmIcon = view.findViewById(R.id.main_home_header_alarm);
            alarmNewIcon = view.findViewById(R.id.main_home_header_alarm_icon_new);
            couponIcon = view.findViewById(R.id.main_home_header_coupon_icon);
            couponNewIcon = view.findViewById(R.id.main_home_header_coupon_icon_new);
            offPushAlarmLayout = view.findViewById(R.id.main_home_off_push_alarm);
            eventView = view.findViewById(R.id.main_home_header_event);

            // The mileage text and its description begin with a StringDecoder placeholder until
            // the point stream in subscribe supplies a formatted amount.
            mileageText.setText(StringDecoder.decodeTwoKeys(-1470276815, 1330552666, new byte[]{}, false));
            mileageLayout.setContentDescription(getString(R.string.str_main_home_t_mileage_desc,
                    StringDecoder.decodeTwoKeys(-1470276815, 1330552666, new byte[]{}, false)));

            // tabCount decides the tab layout: 0 gives a single PAY tab, and any other value gives
            // two tabs ordered by tabCount / 10.
            int tabCount = CardManager.getInstance(getContext()).getTabCount();

            // Array lengths are fixed here; every later loop over tabs relies on tabTypes,
            // tabViews and tabFragments having equal lengths.
            if (tabCount == 0) {
                tabTypes = new UserUseCode.EMAIN_CARD_TAB[1];
                tabViews = new ImageView[]{
                        view.findViewById(R.id.tab1)
                };
                tabFragments = new BaseFragment[1];
            } else {
                tabTypes = new UserUseCode.EMAIN_CARD_TAB[2];
                tabViews = new ImageView[]{
                        view.findViewById(R.id.tab1),
                        view.findViewById(R.id.tab2)
                };
                tabFragments = new BaseFragment[2];
            }

            // In the single-tab case tab2 is hidden with GONE, and only tab1 is styled, tagged and
            // described as selected.
            if (tabCount == 0) {
                tabTypes[0] = UserUseCode.EMAIN_CARD_TAB.PAY;
                tabFragments[0] = new MainHomeTabPayFragment();

                tabViews[0].setBackground(getResources().getDrawable(tabTypes[0].getResOn()));
                tabViews[0].setContentDescription(tabTypes[0].getName() + getString(R.string.selected));
                tabViews[0].setTag(tabTypes[0]);

                view.findViewById(R.id.tab2).setVisibility(View.GONE);
            } else {
                // Integer division picks the order, for example 12 / 10 = 1 puts PAY first, while
                // 5 / 10 = 0 or 25 / 10 = 2 fall to the default that puts TRAFFIC_CARD first.
                switch (tabCount / 10) {
                    case 1:
                        tabTypes[0] = UserUseCode.EMAIN_CARD_TAB.PAY;
                        tabTypes[1] = UserUseCode.EMAIN_CARD_TAB.TRAFFIC_CARD;

                        tabFragments[0] = new MainHomeTabPayFragment();
                        tabFragments[1] = new MainHomeTabTmoneyFragment();

                        break;
                    default:
                        tabTypes[0] = UserUseCode.EMAIN_CARD_TAB.TRAFFIC_CARD;
                        tabTypes[1] = UserUseCode.EMAIN_CARD_TAB.PAY;

                        tabFragments[0] = new MainHomeTabTmoneyFragment();
                        tabFragments[1] = new MainHomeTabPayFragment();
                        break;
                }

                // The first tab gets its "on" image and the selected suffix in its description,
                // matching the fragment init shows first; the second gets the "off" image.
                tabViews[0].setBackground(getResources().getDrawable(tabTypes[0].getResOn()));
                tabViews[0].setContentDescription(tabTypes[0].getName() + getString(R.string.selected));
                tabViews[1].setBackground(getResources().getDrawable(tabTypes[1].getResOff()));
                tabViews[1].setContentDescription(tabTypes[1].getName());

                // The tag stores the tab enum on each view, and the click mapping in init reads it
                // back through GET_TAG.
                tabViews[0].setTag(tabTypes[0]);
                tabViews[1].setTag(tabTypes[1]);
            }

            // Sorting runs every time the view is built, so changes to owned cards since the last
            // visit are folded into the stored order.
            tmoneyCardSort();

            // Resetting the static selection to the first tab keeps it consistent with init, which
            // shows tabFragments[0] and hides any second fragment.
            selectedCardTab = tabTypes[0];
        }
    }

    /**
     * Logs display metrics, wires the click streams and adds the tab fragments, and it depends on
     * homeViews, tabViews and tabFragments being built already.
     */
    @Override
    public void init() {
        try {
            Logger.i(StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922, new byte[]{}, false),
                    StringDecoder.decodeKeyBytesTwoKeys(-586001739, new byte[]{}, -121935983, 1347962528, false));

            // The metrics object is filled through the WindowManager's default display with
            // GET_METRICS, while width and height below come from the activity's resources.
            DisplayMetrics metrics = new DisplayMetrics();
            Context context = getContext();
            String serviceName = StringDecoder.decodeKeyBytesKey(-1489016076, new byte[]{}, -211216727, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1 ? 1 : 0] = serviceName;
            // GET_SYSTEM_SERVICE receives a StringDecoder service name, and the result is cast to
            // WindowManager to reach its default display.
            Object windowService = ObjectInvoker.invoke(context, ObjectInvoker.GET_SYSTEM_SERVICE, serviceArgs);
            Display display = (Display) ReflectiveInvoker.invoke((WindowManager) windowService,
                    ReflectiveInvoker.GET_DEFAULT_DISPLAY,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                    new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] metricsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
            metricsArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1 ? 1 : 0] = metrics;
            PermissionReflector.invoke(display, PermissionReflector.GET_METRICS, metricsArgs);
            int width = ((DisplayMetrics) ObjectInvoker.invoke((Resources) ObjectInvoker.invoke(getActivity(),
                    ObjectInvoker.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                    new byte[]{}, false)) > 1 ? 1 : 0]), ObjectInvoker.GET_DISPLAY_METRICS,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                    new byte[]{}, false)) > 1 ? 1 : 0])).widthPixels;
            int height = ((DisplayMetrics) ObjectInvoker.invoke((Resources) ObjectInvoker.invoke(getActivity(),
                    ObjectInvoker.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                    new byte[]{}, false)) > 1 ? 1 : 0]), ObjectInvoker.GET_DISPLAY_METRICS,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                    new byte[]{}, false)) > 1 ? 1 : 0])).heightPixels;

            String densityTag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                    new byte[]{}, false);
            StringBuilder densityBuilder = new StringBuilder();
            String densityPrefix = StringDecoder.decodeTwoKeys(-163888560, 1007650127, new byte[]{}, false);
            Object[] densityPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
            densityPrefixArgs[0] = densityPrefix;
            StringBuilder densityText = (StringBuilder) ObjectInvoker.invoke(densityBuilder, ObjectInvoker.APPEND_STRING,
                    densityPrefixArgs);
            Logger.v(densityTag,
                    (String) ObjectInvoker.invoke((StringBuilder) BundleInvoker.invoke(densityText,
                    BundleInvoker.APPEND_FLOAT, new Object[]{metrics.density}), ObjectInvoker.TO_STRING, new Object[0]));

            String densityDpiTag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                    new byte[]{}, false);
            StringBuilder densityDpiBuilder = new StringBuilder();
            String densityDpiPrefix = StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1870998079, -2104868829, false);
            StringBuilder densityDpiText = (StringBuilder) ObjectInvoker.invoke(densityDpiBuilder,
                    ObjectInvoker.APPEND_STRING, new Object[]{densityDpiPrefix});
            Logger.v(densityDpiTag,
                    (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(densityDpiText,
                    ObjectInvoker.APPEND_INT, new Object[]{metrics.densityDpi}), ObjectInvoker.TO_STRING,
                    new Object[0]));

            String scaledDensityTag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                    new byte[]{}, false);
            StringBuilder scaledDensityBuilder = new StringBuilder();
            String scaledDensityPrefix = StringDecoder.decodeKeyBytesThreeKeys(1850474686, new byte[]{}, -1479847978,
                    -1091667953, -1302916315, false);
            StringBuilder scaledDensityText = (StringBuilder) ObjectInvoker.invoke(scaledDensityBuilder,
                    ObjectInvoker.APPEND_STRING, new Object[]{scaledDensityPrefix});
            Logger.v(scaledDensityTag,
                    (String) ObjectInvoker.invoke((StringBuilder) BundleInvoker.invoke(scaledDensityText,
                    BundleInvoker.APPEND_FLOAT, new Object[]{metrics.scaledDensity}), ObjectInvoker.TO_STRING,
                    new Object[0]));

            String xdpiTag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                    new byte[]{}, false);
            StringBuilder xdpiBuilder = new StringBuilder();
            String xdpiPrefix = StringDecoder.decodeKeyBytesKey(-2077837181, new byte[]{}, -709156945, false);
            StringBuilder xdpiText = (StringBuilder) ObjectInvoker.invoke(xdpiBuilder, ObjectInvoker.APPEND_STRING,
                    new Object[]{xdpiPrefix});
            Logger.v(xdpiTag,
                    (String) ObjectInvoker.invoke((StringBuilder) BundleInvoker.invoke(xdpiText,
                    BundleInvoker.APPEND_FLOAT, new Object[]{metrics.xdpi}), ObjectInvoker.TO_STRING, new Object[0]));

            String ydpiTag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                    new byte[]{}, false);
            StringBuilder ydpiBuilder = new StringBuilder();
            String ydpiPrefix = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1297846520, 1300489893, false);
            StringBuilder ydpiText = (StringBuilder) ObjectInvoker.invoke(ydpiBuilder, ObjectInvoker.APPEND_STRING,
                    new Object[]{ydpiPrefix});
            Logger.v(ydpiTag,
                    (String) ObjectInvoker.invoke((StringBuilder) BundleInvoker.invoke(ydpiText,
                    BundleInvoker.APPEND_FLOAT, new Object[]{metrics.ydpi}), ObjectInvoker.TO_STRING, new Object[0]));

            String pixelTag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                    new byte[]{}, false);
            StringBuilder pixelBuilder = new StringBuilder();
            String pixelPrefix = StringDecoder.decodeThreeKeys(-552135615, -652335338, -1194253515, new byte[]{},
                    false);
            StringBuilder pixelText = (StringBuilder) ObjectInvoker.invoke(pixelBuilder, ObjectInvoker.APPEND_STRING,
                    new Object[]{pixelPrefix});
            int pixels = dpToPixel(500.0F);
            Logger.v(pixelTag,
                    (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(pixelText,
                    ObjectInvoker.APPEND_INT, new Object[]{pixels}), ObjectInvoker.TO_STRING, new Object[0]));

            String widthTag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                    new byte[]{}, false);
            StringBuilder widthBuilder = new StringBuilder();
            String widthPrefix = StringDecoder.decodeFourKeys(506888966, 509096853, 1860486680, -1966300478,
                    new byte[]{}, false);
            Logger.v(widthTag,
                    (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke((StringBuilder) ObjectInvoker
                    .invoke(widthBuilder, ObjectInvoker.APPEND_STRING, new Object[]{widthPrefix}),
                    ObjectInvoker.APPEND_INT, new Object[]{width}), ObjectInvoker.TO_STRING, new Object[0]));

            String sizeTag = StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922,
                    new byte[]{}, false);
            StringBuilder sizeBuilder = new StringBuilder();
            String widthDpPrefix = StringDecoder.decodeBytesFourKeys(new byte[]{}, -1692166663, 34549684, 1702770749,
                    -1474433433, false);
            StringBuilder widthDpText = (StringBuilder) ObjectInvoker.invoke(sizeBuilder, ObjectInvoker.APPEND_STRING,
                    new Object[]{widthDpPrefix});
            // Dividing pixels by density gives dp, for example 1080 px at density 2.625 logs about
            // 411.4.
            float widthDp = width / metrics.density;
            StringBuilder widthDpValue = (StringBuilder) BundleInvoker.invoke(widthDpText, BundleInvoker.APPEND_FLOAT,
                    new Object[]{widthDp});
            String heightDpPrefix = StringDecoder.decodeKeyBytesThreeKeys(433735622, new byte[]{}, 971189265,
                    1917180207, -236013553, false);
            StringBuilder heightDpText = (StringBuilder) ObjectInvoker.invoke(widthDpValue, ObjectInvoker.APPEND_STRING,
                    new Object[]{heightDpPrefix});
            float heightDp = height / metrics.density;
            Logger.v(sizeTag,
                    (String) ObjectInvoker.invoke((StringBuilder) BundleInvoker.invoke(heightDpText,
                    BundleInvoker.APPEND_FLOAT, new Object[]{heightDp}), ObjectInvoker.TO_STRING, new Object[0]));

            // Each click stream registers its Disposable through addDisposable in doOnSubscribe,
            // so the base class can release these subscriptions.
            clickObservable(homeViews.leftMenuButton)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(v -> ((MainActivity) getActivity()).onClick(v));

            // The alarm, mileage and event views share one handler, and getActivity is cast to
            // LeftAllMenuActivity here but to MainActivity for the other handlers.
            Observable.merge(clickObservable(homeViews.alarmIcon), clickObservable(homeViews.mileageLayout),
                    clickObservable(homeViews.eventView))
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(((LeftAllMenuActivity) getActivity())::onItemClickTop);

            // Each tab view's clicks map to the tab enum stored in its tag, so the handler does
            // not need the array index.
            for (ImageView view : tabViews) {
                clickObservable(view).map(v -> {
                    try {
                        return (UserUseCode.EMAIN_CARD_TAB) PermissionReflector.invoke(v, PermissionReflector.GET_TAG,
                                new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                })
                        .doOnSubscribe(disposable -> addDisposable(disposable))
                        .subscribe(tab -> {
                            // The showConfirm flag comes from comparing a parsed StringDecoder
                            // value with 0, and it decides whether selectedTab runs the
                            // TmoneyTypeChecker check first.
                            selectedTab(tab, Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                                    -1896546696, 932978264, 467389889, 98407182, false)) > 0);
                        });
            }

            // Taps on the notification prompt go to requestPermission, which picks between the
            // dialog launcher and an Intent.
            clickObservable(homeViews.offPushAlarmLayout)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe( v-> {
                        requestPermission();
                    });
            clickObservable(homeViews.couponIcon)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(((MainActivity) getActivity())::onClick);

            // Child fragments are added to R.id.contents in one transaction with a fade
            // transition; selectedTab later toggles them with show and hide, not replace.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

            // With two tabs both fragments are added at once so switching tabs keeps each
            // fragment's state, and only the first is shown.
            if (tabFragments.length > 1) {
                transaction.add(R.id.contents, tabFragments[0],
                        StringDecoder.decodeKeyBytesTwoKeys(-1408907009, new byte[]{}, -2119287178, -1220862362, false));
                transaction.add(R.id.contents, tabFragments[1],
                        StringDecoder.decodeKeyBytesThreeKeys(1810990556, new byte[]{}, -653953705, 10457714,
                        -207901583, false));
                transaction.show(tabFragments[0]);
                transaction.hide(tabFragments[1]);
            } else {
                transaction.add(R.id.contents, tabFragments[0],
                        StringDecoder.decodeKeyBytesTwoKeys(-1408907009, new byte[]{}, -2119287178, -1220862362, false));
                transaction.show(tabFragments[0]);
            }

            // commit schedules the transaction to run later rather than at once, so the fragments
            // are not attached the moment init returns.
            transaction.commit();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called once the starting tab is chosen. It hooks the header mileage text and the notice
     * badge to the NoticeCenter subjects, unless TmoneyTypeChecker reports true.
     */
    private void subscribe() {
        try {
            // When the checker returns true, the notice badge is hidden and the method returns, so
            // neither subscription is made.
            if (TmoneyTypeChecker.getInstance(getActivity()).check(getActivity(),
                    Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1)) {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                        -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) <= 1 ? 0 : 1] = View.GONE;
                ObjectInvoker.invoke(homeViews.alarmNewIcon, ObjectInvoker.SET_IMAGE_VISIBILITY, visibilityArgs);
                return;
            }
            // Point values are dropped while isAdd() is false, formatted by AmountFormatter and
            // delivered on the main thread, since the handler touches views.
            NoticeCenter.pointSubject.filter(s -> isAdd())
                    .map(AmountFormatter::formatAmount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(s -> {
                        try {
                            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            emptyArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                                    new byte[]{}, false)) > 1 ? 1 : 0] = s;
                            // Empty formatted strings are skipped, which leaves the previous
                            // mileage text and description unchanged.
                            if (!(Boolean) ObjectInvoker.invoke(null, ObjectInvoker.IS_EMPTY, emptyArgs)) {
                                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                        new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                                textArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                        1325774136, new byte[]{}, false)) > 1 ? 1 : 0] = s;
                                ObjectInvoker.invoke(homeViews.mileageText, ObjectInvoker.SET_TEXT, textArgs);
                                // The description resource is one of two chosen by comparing a
                                // parsed StringDecoder value, then formatted with the amount.
                                int descriptionRes = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1615636813,
                                        340833080, new byte[]{}, 1021804681, -177398667, false))
                                        <= 2131823626 ? R.string.str_main_home_t_mileage_desc
                                        : R.string.str_marketing_gift_100_balance_post;
                                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                        new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                                formatArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                        1325774136, new byte[]{}, false)) > 1 ? 1 : 0] = s;
                                String description = getString(descriptionRes, formatArgs);
                                Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                        new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                                descriptionArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                        1325774136, new byte[]{}, false)) <= 1 ? 0 : 1] = description;
                                BundleInvoker.invoke(homeViews.mileageLayout, BundleInvoker.SET_LAYOUT_DESCRIPTION,
                                        descriptionArgs);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }, e -> {
                        try {
                            // On a stream error the text becomes a StringDecoder value and the
                            // description is rebuilt from it. The subscription ends after onError
                            // and is not made again unless subscribe runs again.
                            String defaultMileage = StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                                    new byte[]{}, false);
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                                    new byte[]{}, false)) > 1 ? 1 : 0] = defaultMileage;
                            ObjectInvoker.invoke(homeViews.mileageText, ObjectInvoker.SET_TEXT, textArgs);
                            // The fallback description resource is likewise chosen by a parsed
                            // StringDecoder comparison, here between two other strings.
                            int descriptionRes = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1615636813,
                                    340833080, new byte[]{}, 1021804681, -177398667, false))
                                    > 2131823624 ? R.string.str_main_home_t_mileage_desc
                                    : R.string.str_lost_phone_cancel_ci_user;
                            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            formatArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                                    new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decodeThreeKeys(120019773,
                                    948561780, 1325774136, new byte[]{}, false);
                            String description = getString(descriptionRes, formatArgs);
                            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            descriptionArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) <= 1 ? 0 : 1] = description;
                            BundleInvoker.invoke(homeViews.mileageLayout, BundleInvoker.SET_LAYOUT_DESCRIPTION,
                                    descriptionArgs);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });

            // Each notice count emission updates both the new-badge visibility and the alarm icon
            // description.
            NoticeCenter.noticeCountSubject.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(s -> {
                        try {
                            // notBox depends on whether CardCounter finds at least one entry, with
                            // the resulting boolean taken from a parsed StringDecoder comparison
                            // in each branch.
                            boolean notBox = CardCounter.count(s) > 0
                                    ? Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696,
                                    932978264, 467389889, 98407182, false)) > 0
                                    : Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                                    new byte[]{}, false)) > 1;
                            // When notBox is true the visibility is 0 (VISIBLE) or 1 (INVISIBLE)
                            // by a parsed StringDecoder value; otherwise the badge is GONE.
                            int visibility = notBox
                                    ? Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                                    new byte[]{}, false)) > 1 ? 1 : 0 : View.GONE;
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
                            ObjectInvoker.invoke(homeViews.alarmNewIcon, ObjectInvoker.SET_IMAGE_VISIBILITY,
                                    visibilityArgs);
                            // The description is mypage_notice_new or mypage_notice, chosen by
                            // notBox together with parsed StringDecoder thresholds.
                            String description = getString((notBox
                                    ? Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-857361299, new byte[]{},
                                    -1008601325, 1059457460, -385099529, false)) > 2131822128
                                    : Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -818766949,
                                    -845004346, 1898160638, false)) > 2131822129) ? R.string.mypage_notice_new
                                    : R.string.mypage_notice);
                            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            descriptionArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) <= 1 ? 0 : 1] = description;
                            BundleInvoker.invoke(homeViews.alarmIcon, BundleInvoker.SET_IMAGE_DESCRIPTION,
                                    descriptionArgs);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }, e -> {
                        try {
                            // On a notice stream error the badge is hidden with GONE and the icon
                            // keeps a plain notice description.
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                            ObjectInvoker.invoke(homeViews.alarmNewIcon, ObjectInvoker.SET_IMAGE_VISIBILITY,
                                    visibilityArgs);
                            String description = getString(Integer.parseInt(StringDecoder.decodeBytesThreeKeys(
                                    new byte[]{}, -818766949, -845004346, 1898160638, false)) <= 2131822129
                                    ? R.string.mypage_notice : R.string.mypage_notice_new);
                            Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                                    new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                            descriptionArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780,
                                    1325774136, new byte[]{}, false)) <= 1 ? 0 : 1] = description;
                            BundleInvoker.invoke(homeViews.alarmIcon, BundleInvoker.SET_IMAGE_DESCRIPTION,
                                    descriptionArgs);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs on every return to the foreground, after the view exists, so methods here can use
     * homeViews.
     */
    @Override
    public void onResume() {
        Logger.i(StringDecoder.decodeFourKeys(1994396995, 1806926558, -500801296, -141724922, new byte[]{}, false),
                StringDecoder.decodeKeyBytesKey(-645839393, new byte[]{}, 814070628, false));
        // super.onResume runs after the log and before the refresh calls below.
        super.onResume();

        // These NoticeCenter calls request fresh data on each resume, and the results arrive
        // through the subjects that subscribe listens to.
        NoticeCenter.fetchNoticeYn();
        NoticeCenter.requestPoints();
        PayObserveHub.refreshLoginStateWithoutForce();
        // The permission check is repeated on resume, so a change made in system settings is
        // reflected in the prompt when the user returns.
        checkPostNotificationPermission();
        updateCouponBadge();
    }

    /**
     * Shows or hides the coupon badge and sets the coupon icon's description from the coupons held
     * by CouponManager.
     */
    private void updateCouponBadge() {
        try {
            // couponTitle is kept for the error branch below, where it is one of the two possible
            // descriptions.
            int couponTitle = R.string.coupon_title;
            try {
                // isNew depends on whether CardCounter finds any coupons, with the resulting
                // boolean taken from a parsed StringDecoder comparison in each branch.
                boolean isNew = CardCounter.count(CouponManager.getInstance(getActivity()).getCoupons()) > 0
                        ? Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                        467389889, 98407182, false)) > 0
                        : Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1;
                // New coupons give visibility 0 or 1 by a parsed StringDecoder value, and no
                // coupons give GONE.
                homeViews.couponNewIcon.setVisibility(isNew
                        ? Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0 : View.GONE);
                int descriptionRes;
                // Each branch starts from a default resource and switches it when a parsed
                // StringDecoder value exceeds a fixed threshold.
                if (isNew) {
                    int threshold = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 117622210,
                            -270991109, 1176644434, -1322221191, false));
                    descriptionRes = R.string.coupon_hint;
                    if (threshold > 2131821219) {
                        descriptionRes = R.string.coupon_new;
                    }
                } else {
                    int threshold = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -371365603,
                            -1953010738, 1288730799, -1813717490, false));
                    descriptionRes = R.string.coupon_no_card;
                    if (threshold > 2131821221) {
                        descriptionRes = R.string.coupon_title;
                    }
                }
                homeViews.couponIcon.setContentDescription(getString(descriptionRes));
            } catch (Exception ignored) {
                // Any Exception while reading coupons or setting views falls back to a hidden
                // badge and a plain coupon description, so the header stays usable.
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                        -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                ObjectInvoker.invoke(homeViews.couponNewIcon, ObjectInvoker.SET_IMAGE_VISIBILITY, visibilityArgs);
                String coupon = getString(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -371365603,
                        -1953010738, 1288730799, -1813717490, false)) > 2131821223 ? R.string.coupon_use : couponTitle);
                Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                        -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                descriptionArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                        new byte[]{}, false)) > 1 ? 1 : 0] = coupon;
                BundleInvoker.invoke(homeViews.couponIcon, BundleInvoker.SET_IMAGE_DESCRIPTION, descriptionArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Selects a tab and then runs a pay menu action, but only when selectedTab reports success, so
     * a refused switch skips startPayMenu.
     */
    public void selectedTab(UserUseCode.EMAIN_CARD_TAB tab, String startCode, String token) {
        // The showConfirm argument comes from comparing a parsed StringDecoder value with 0.
        if (selectedTab(tab, Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                467389889, 98407182, false)) > 0)) {
            startPayMenu(startCode, token);
        }
    }

    /**
     * Switches the visible tab and returns true. For the current tab, or when showConfirm is set
     * and TmoneyTypeChecker returns true, it returns a parsed StringDecoder comparison instead and
     * changes nothing.
     */
    public boolean selectedTab(UserUseCode.EMAIN_CARD_TAB tab, boolean showConfirm) {
        try {
            // Comparing with the static selection makes a repeated selection skip the transaction,
            // so tapping the current tab does nothing.
            if (tab == selectedCardTab) {
                return Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                        467389889, 98407182, false)) > 0;
            }

            // With showConfirm true, a true result from TmoneyTypeChecker stops the switch before
            // selectedCardTab is updated.
            if (showConfirm) {
                if (TmoneyTypeChecker.getInstance(getContext()).check(getActivity(),
                        Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                        467389889, 98407182, false)) > 0)) {
                    return Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1;
                }
            }

            // The static selection is updated before the transaction is built, so any later
            // selectedTab call compares against the new tab.
            selectedCardTab = tab;
            // The transaction uses the same fade transition as the one in init.
            FragmentTransaction transaction = (FragmentTransaction) ObjectInvoker.invoke(getChildFragmentManager(),
                    ObjectInvoker.BEGIN_TRANSACTION,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                    new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
            transitionArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                    new byte[]{}, false)) > 1 ? 1 : 0] = FragmentTransaction.TRANSIT_FRAGMENT_FADE;
            PermissionReflector.invoke(transaction, PermissionReflector.SET_TRANSITION, transitionArgs);

            int index = Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1 ? 1 : 0;
            // Every tab is visited: the chosen one gets its "on" image, the selected suffix and
            // show, and each other tab gets its "off" image, a plain name and hide.
            while (index < tabTypes.length) {
                if (tabTypes[index] == tab) {
                    ImageView tabView = tabViews[index];
                    Resources resources = getResources();
                    int resOn = tabTypes[index].getResOn();
                    Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                            -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                    drawableArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1 ? 1 : 0] = resOn;
                    Drawable drawable = (Drawable) PermissionReflector.invoke(resources, PermissionReflector.GET_DRAWABLE,
                            drawableArgs);
                    Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(
                            new byte[]{}, -1896546696, 932978264, 467389889, 98407182, false)) > 0 ? 1 : 0];
                    backgroundArgs[0] = drawable;
                    PermissionReflector.invoke(tabView, PermissionReflector.SET_BACKGROUND, backgroundArgs);
                    StringBuilder descriptionBuilder = (StringBuilder) ObjectInvoker.invoke(new StringBuilder(),
                            ObjectInvoker.APPEND_STRING, new Object[]{tabTypes[index].getName()});
                    String selected = getString(R.string.selected);
                    String description = (String) ObjectInvoker.invoke((StringBuilder) ObjectInvoker.invoke(
                            descriptionBuilder, ObjectInvoker.APPEND_STRING, new Object[]{selected}),
                            ObjectInvoker.TO_STRING, new Object[0]);
                    BundleInvoker.invoke(tabViews[index], BundleInvoker.SET_IMAGE_DESCRIPTION, new Object[]{description});

                    // Show and hide are queued on one transaction, so the swap takes effect
                    // together at commit.
                    PermissionReflector.invoke(transaction, PermissionReflector.SHOW, new Object[]{tabFragments[index]});
                } else {
                    ImageView tabView = tabViews[index];
                    Resources resources = getResources();
                    int resOff = tabTypes[index].getResOff();
                    Drawable drawable = (Drawable) PermissionReflector.invoke(resources, PermissionReflector.GET_DRAWABLE,
                            new Object[]{resOff});
                    PermissionReflector.invoke(tabView, PermissionReflector.SET_BACKGROUND, new Object[]{drawable});
                    BundleInvoker.invoke(tabViews[index], BundleInvoker.SET_IMAGE_DESCRIPTION,
                            new Object[]{tabTypes[index].getName()});

                    PermissionReflector.invoke(transaction, PermissionReflector.HIDE, new Object[]{tabFragments[index]});
                }
                index++;
            }

            // Selecting PAY also refreshes login state through PayObserveHub, as onResume does.
            if (tab == UserUseCode.EMAIN_CARD_TAB.PAY) {
                PayObserveHub.refreshLoginStateWithoutForce();
            }

            // Nothing changes on screen until commit, and the transaction then runs on the main
            // thread asynchronously.
            ReflectiveInvoker.invoke(transaction, ReflectiveInvoker.COMMIT, new Object[0]);

            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds the first MainHomeTabPayFragment among the tab fragments and starts one action chosen
     * by matching menu codes, then stops.
     */
    public void startPayMenu(String startCode, String token) {
        try {
            BaseFragment[] fragments = tabFragments;
            int length = fragments.length;
            int index = Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                    false)) > 1 ? 1 : 0;
            while (index < length) {
                BaseFragment fragment = fragments[index];
                // Non-pay fragments are skipped, and the break below stops the loop after the
                // first pay fragment, so later ones are never reached.
                if (!(fragment instanceof MainHomeTabPayFragment)) {
                    index++;
                    continue;
                }
                MainHomeTabPayFragment payFragment = (MainHomeTabPayFragment) fragment;
                // Only this first test compares startCode; the charge, spay and benefit tests
                // compare token against their codes.
                String qrMenuCode = StringDecoder.decodeFourKeys(364131777, 535772621, 2091601685, -420359685,
                        new byte[]{}, false);
                Object[] qrArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{},
                        1204362836, -2079634359, -220046852, false)) > 3 ? 3 : 2];
                qrArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136, new byte[]{},
                        false)) > 1 ? 1 : 0] = startCode;
                qrArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                        467389889, 98407182, false)) > 0 ? 1 : 0] = qrMenuCode;
                // A match on the QR code calls startQR, and the other codes are not checked.
                if ((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS, qrArgs)) {
                    payFragment.startQR();
                } else {
                    String chargeMenuCode = StringDecoder.decodeThreeKeys(-641529017, 1747793778, 1517265787,
                            new byte[]{}, false);
                    Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{},
                            1204362836, -2079634359, -220046852, false)) <= 3 ? 2 : 3];
                    chargeArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                            new byte[]{}, false)) > 1 ? 1 : 0] = token;
                    chargeArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696, 932978264,
                            467389889, 98407182, false)) > 0 ? 1 : 0] = chargeMenuCode;
                    // A token matching the charge code calls goCharge.
                    if ((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS, chargeArgs)) {
                        payFragment.goCharge();
                    } else {
                        String spayMenuCode = StringDecoder.decodeTwoKeysBytesKey(1538104912, 1804645514,
                                new byte[]{}, -1841352576, false);
                        Object[] spayArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{},
                                1204362836, -2079634359, -220046852, false)) > 1 ? 2 : 1];
                        spayArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(120019773, 948561780, 1325774136,
                                new byte[]{}, false)) > 1 ? 1 : 0] = token;
                        spayArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1896546696,
                                932978264, 467389889, 98407182, false)) > 0 ? 1 : 0] = spayMenuCode;
                        // A token matching the spay code starts the check only when isStartSpay
                        // returns true, and otherwise does nothing.
                        if ((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS, spayArgs)) {
                            if (payFragment.isStartSpay()) {
                                payFragment.startCheckSpay();
                            }
                        } else {
                            String benefitMenuCode = StringDecoder.decodeKeyBytesKey(904274282, new byte[]{},
                                    724516678, false);
                            if ((Boolean) ObjectInvoker.invoke(null, ObjectInvoker.EQUALS,
                                    new Object[]{token, benefitMenuCode})) {
                                // startBenefit takes a View, so a new unattached View carrying id
                                // pay_menu_benefit is passed in its place.
                                View param = new View(getContext());
                                PermissionReflector.invoke(param, PermissionReflector.SET_ID,
                                        new Object[]{R.id.pay_menu_benefit});
                                payFragment.startBenefit(param);
                            }
                        }
                    }
                }
                break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates with its own type and
        // stack trace; callers write throw rethrow(x) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
