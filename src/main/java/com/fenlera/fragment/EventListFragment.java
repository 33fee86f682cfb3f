/*
 * Builds an event screen with a scroll view, a scroll-to-top button, a child banner fragment and a
 * list container that hosts an AdminBannerView. onCreateView finds these views, registers
 * scrollListener on the scroll view, shows the banner view and then calls onLoadBanner. On each
 * callback, scrollListener shows or hides the top button and starts or stops the banner fragment's
 * timer as the load layout is scrolled past or back into range. It also calls checkViewCount,
 * which sends a view-count request for each unselected banner item that has scrolled far enough
 * into view, until countChecked is set. The static instance is set both by newInstance and by
 * onCreateView, and onDestroy releases the banner view through onFinish, which nulls the field
 * that view counting depends on.
 */
package com.fenlera.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.view.ObservableScrollView;

import unnamed.AdminBannerView;
import unnamed.ApiCallDispatcher2;
import unnamed.CodeDispatcher;
import unnamed.DisplayTypes;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

/**
 * Many view calls go through dispatcher classes with method-id constants, and many sizes, indexes
 * and resource choices come from comparing decoded numbers against thresholds rather than from
 * literals.
 */
public class EventListFragment extends Fragment {
    public static final String TAG = "EventListFragment";
    public ObservableScrollView scrollView;
    public ImageButton scrollTopButton;
    /**
     * Created in onCreateView and set back to null by onFinish; while it is null, neither the
     * listener nor checkViewCount counts views.
     */
    public AdminBannerView adminBannerView = null;
    public LoadBannerFragment bannerFragment;
    /**
     * Tracks whether startTimer or stopTimer was called last, so that the listener calls each of
     * them once per threshold crossing instead of on every scroll event.
     */
    public boolean bannerTimerRunning = false;
    public LinearLayout loadLayout;
    public FrameLayout listLayout;
    /**
     * Once true, the listener stops calling checkViewCount, so view-count requests are not
     * repeated after every item has been handled.
     */
    public boolean countChecked = false;
    /**
     * Returned by newInstance and overwritten in onCreateView, so it refers to whichever fragment
     * most recently built its view.
     */
    public static EventListFragment instance;

    /**
     * Receives scroll callbacks from the scroll view and ignores its arguments, reading the
     * current offset from the view directly instead.
     */
    public final ObservableScrollView.OnScrollListener scrollListener = new ObservableScrollView.OnScrollListener() {
        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            try {
                int scrollY = scrollView.getScrollY();
                if(scrollTopButton != null) {
                    // Any positive offset takes this branch; the visibility value, the argument
                    // array length and its slot are all chosen by comparisons on decoded numbers.
                    if(scrollY > 0) {
                        int visibility = Integer.parseInt(StringDecoder.decode(-992522867, 68917995, new byte[]{},
                                -1709514378, false)) > 1 ? 1 : 0;
                        int methodId = MethodDispatcher.SET_VISIBILITY;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-326200186, new byte[]{},
                                -463879690, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(-992522867, 68917995, new byte[]{}, -1709514378,
                                false)) > 1 ? 1 : 0] = visibility;
                        MethodDispatcher.invoke(scrollTopButton, methodId, args);
                    }
                    else {
                        // At offset zero or less the button is hidden with GONE, the same state
                        // onCreateView gives it.
                        int methodId = MethodDispatcher.SET_VISIBILITY;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-326200186, new byte[]{},
                                -463879690, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(-992522867, 68917995, new byte[]{}, -1709514378,
                                false)) > 1 ? 1 : 0] = View.GONE;
                        MethodDispatcher.invoke(scrollTopButton, methodId, args);
                    }
                }

                if(bannerFragment != null) {
                    // While the timer is running, it is stopped once scrollY passes the load
                    // layout's top plus a share of its height; the divisor, 3 or 2, comes from a
                    // decoded comparison.
                    if(bannerTimerRunning) {
                        if(scrollY > ((Integer) ApiCallDispatcher2.invoke(loadLayout, ApiCallDispatcher2.GET_TOP,
                                new Object[Integer.parseInt(StringDecoder.decode(-992522867, 68917995, new byte[]{},
                                -1709514378, false)) > 1 ? 1 : 0])).intValue()
                                + ((Integer) MethodDispatcher2.invoke(loadLayout, MethodDispatcher2.GET_HEIGHT,
                                new Object[Integer.parseInt(StringDecoder.decode(-992522867, 68917995, new byte[]{},
                                -1709514378, false)) > 1 ? 1 : 0])).intValue()
                                / (Integer.parseInt(StringDecoder.decode(850524121, -1832451508, 1965608400,
                                new byte[]{-77}, -1843905838, false)) > 3 ? 3 : 2)) {
                            // The flag is reassigned from a decoded comparison before stopTimer is
                            // called, so the next event chooses its branch from that value.
                            bannerTimerRunning = Integer.parseInt(StringDecoder.decode(-992522867, 68917995,
                                    new byte[]{}, -1709514378, false)) > 1;
                            bannerFragment.stopTimer();
                        }
                    }
                    else {
                        // When stopped, the timer restarts once scrollY is back at or below top
                        // plus half the height. For example, with top 100 and height 600 the
                        // threshold is 400, so scrollY 400 restarts the timer and 401 does not.
                        if(scrollY <= ((Integer) ApiCallDispatcher2.invoke(loadLayout, ApiCallDispatcher2.GET_TOP,
                                new Object[Integer.parseInt(StringDecoder.decode(-992522867, 68917995, new byte[]{},
                                -1709514378, false)) > 1 ? 1 : 0])).intValue()
                                + ((Integer) MethodDispatcher2.invoke(loadLayout, MethodDispatcher2.GET_HEIGHT,
                                new Object[0])).intValue() / 2) {
                            bannerTimerRunning = true;
                            bannerFragment.startTimer();
                        }
                    }
                }

                if(listLayout != null) {
                    // View counting only runs while the list container was found, a banner view is
                    // live and counting has not already finished.
                    if(adminBannerView != null && countChecked == false) {
                        checkViewCount();
                    }
                }
            } catch (Throwable thrown) {
                // Passes any failure on unchanged as an unchecked throw, so the scroll callback
                // does not need a throws clause.
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Computes the bottom edge of the visible area in scroll-content coordinates. For example, a
     * view height of 1800 with scrollY 600 gives 2400, which is then compared with the list's top
     * and with each item's position.
     */
    final void checkViewCount() {
        try {
            int scrollY = scrollView.getScrollY();
            int scrollBottom = scrollView.getHeight() + scrollY;

            // Read into a local so that the null check and getItemCount use the same reference
            // even if onFinish clears the field.
            AdminBannerView bannerView = adminBannerView;
            if(bannerView == null) {
                return;
            }

            int bannerCount = bannerView.getItemCount();

            if(bannerCount > 0) {

                // Nothing is counted until the visible bottom has passed the list container's top.
                if (scrollBottom > ((Integer) CodeDispatcher.invoke(listLayout, CodeDispatcher.GET_TOP,
                        new Object[Integer.parseInt(StringDecoder.decode(-1412638664, -227599891, new byte[]{},
                        false)) > 1 ? 1 : 0])).intValue()) {
                    // The start value of the counter, like the loop's start index, comes from a
                    // decoded comparison.
                    int doneCount = Integer.parseInt(StringDecoder.decode(-1412638664, -227599891, new byte[]{},
                            false)) > 1 ? 1 : 0;

                    for (int i = Integer.parseInt(StringDecoder.decode(-1412638664, -227599891, new byte[]{},
                            false)) > 1 ? 1 : 0; i < bannerCount; i++) {
                        // Items that already report selected are not requested again, but they
                        // still count toward doneCount.
                        if (!adminBannerView.isItemSelected(i)) {
                            RelativeLayout bannerItem = adminBannerView.getItemLayout(i);

                            // Skip items whose vertical center is not yet scrolled into view
                            if (scrollBottom <= ((Integer) CodeDispatcher.invoke(listLayout, CodeDispatcher.GET_TOP,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1412638664, -227599891,
                                    new byte[]{}, false)) > 1 ? 1 : 0])).intValue()
                                    + ((Integer) CodeDispatcher.invoke(bannerItem, CodeDispatcher.GET_ITEM_TOP,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1412638664, -227599891,
                                    new byte[]{}, false)) > 1 ? 1 : 0])).intValue()
                                    + ((Integer) CodeDispatcher.invoke(bannerItem, CodeDispatcher.GET_ITEM_HEIGHT,
                                    new Object[Integer.parseInt(StringDecoder.decode(-1412638664, -227599891,
                                    new byte[]{}, false)) > 1 ? 1 : 0])).intValue()
                                    / (Integer.parseInt(StringDecoder.decode(331308984, 1673451866, -599304534,
                                    new byte[]{-35}, false)) > 1 ? 2 : 1)) {
                                // Skipping here also skips doneCount++, so the totals cannot
                                // match, countChecked stays false and the next scroll runs this
                                // check again.
                                continue;
                            }

                            // Requests the total view count for item i. Unless isItemSelected
                            // reports this item as selected afterwards, a later pass that still
                            // has skipped items will send the request again.
                            adminBannerView.sendBannerRequest(ServiceCodes.MKTP_CMD.Admin_TOTAL_VIEW_COUNT, i);
                        }
                        doneCount++;
                    }

                    // The counts match only when no item was skipped by the visibility test. Then
                    // countChecked is set from a decoded comparison and a message is logged.
                    if(doneCount == bannerCount) {
                        countChecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2025251740, 1405527137,
                                false)) > 0;
                        LogUtil.log(StringDecoder.decode(2132936030, new byte[]{}, 596042748, -308926818, false),
                                StringDecoder.decode(-1206337950, new byte[]{}, -132899866, false));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a fragment only when none is stored; the lock covers just the assignment, while the
     * null check runs outside it.
     */
    public static EventListFragment newInstance() {
        LogUtil.log(TAG, "newInstance");

        if (instance == null) {
            synchronized (EventListFragment.class) {
                instance = new EventListFragment();
            }
        }

        return instance;
    }

    /**
     * Asks the child banner fragment to request event banners, and starts the banner timer itself
     * when that call returns false. Does nothing if no banner fragment was found.
     */
    private void onLoadBanner() {
        boolean requested;

        if (bannerFragment != null) {
            requested = bannerFragment.requestEventBanner();

            if (requested == false) {
                // The flag is set from a decoded comparison, not a literal, before startTimer is
                // called.
                bannerTimerRunning = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2025251740, 1405527137,
                        false)) > 0;
                bannerFragment.startTimer();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            LogUtil.log(StringDecoder.decode(2132936030, new byte[]{}, 596042748, -308926818, false),
                    StringDecoder.decode(2077136025, -1607834657, new byte[]{}, -508002748, false));

            // The layout resource is picked between two ids by comparing a decoded number with a
            // threshold. The two-slot argument array passes the id and a null root to inflate.
            int layoutId = Integer.parseInt(StringDecoder.decode(20208872, -2066726046, -1546978950, -966117511,
                    new byte[]{}, false)) <= 2131493088
                    ? R.layout.event_list_fragment : R.layout.exo_list_divider;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(331308984, 1673451866,
                    -599304534, new byte[]{-35}, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1412638664, -227599891, new byte[]{}, false)) > 1
                    ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2025251740, 1405527137, false)) > 0
                    ? 1 : 0] = null;
            View view = (View) MethodDispatcher2.invoke(inflater, MethodDispatcher2.INFLATE, inflateArgs);

            // The scroll view id is chosen the same way. The listener is registered at once, which
            // is why it null-checks every other field it touches.
            int scrollViewId = Integer.parseInt(StringDecoder.decode(-1025335105, new byte[]{}, -1690887698,
                    786630173, 1426942328, false)) > 2131296263 ? R.id.ObservableScrollView : R.id.NO_DEBUG;
            Object[] scrollViewArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2025251740,
                    1405527137, false)) > 0 ? 1 : 0];
            scrollViewArgs[Integer.parseInt(StringDecoder.decode(-1412638664, -227599891, new byte[]{}, false)) > 1
                    ? 1 : 0] = scrollViewId;
            scrollView = (ObservableScrollView) MethodDispatcher2.invoke(view, MethodDispatcher2.FIND_VIEW_BY_ID,
                    scrollViewArgs);
            scrollView.setListner(scrollListener);

            // The button id is chosen by a decoded comparison; a click scrolls back to the top
            // through setScrollTop.
            int buttonId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 807485626, -750887862, false))
                    > 2131296716 ? R.id.btn_scroll_top : R.id.btn_save;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2025251740,
                    1405527137, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decode(-1412638664, -227599891, new byte[]{}, false)) > 1
                    ? 1 : 0] = buttonId;
            scrollTopButton = (ImageButton) MethodDispatcher2.invoke(view, MethodDispatcher2.FIND_VIEW_BY_ID,
                    buttonArgs);
            MethodDispatcher2.invoke(scrollTopButton, MethodDispatcher2.SET_ON_CLICK_LISTENER,
                    new Object[]{new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setScrollTop();
                        }
                    }});
            // The button starts hidden, and scrollListener shows it after the first positive
            // scroll offset.
            MethodDispatcher.invoke(scrollTopButton, MethodDispatcher.SET_VISIBILITY, new Object[]{View.GONE});

            loadLayout = (LinearLayout) MethodDispatcher2.invoke(view, MethodDispatcher2.FIND_VIEW_BY_ID,
                    new Object[]{R.id.fragment_load_layout});
            // Looked up in the child fragment manager, so it is null unless the inflated layout
            // declares that fragment; every later use checks for null first.
            bannerFragment = (LoadBannerFragment) CodeDispatcher.invoke(getChildFragmentManager(),
                    CodeDispatcher.FIND_FRAGMENT_BY_ID, new Object[]{R.id.fragment_load_banner});

            listLayout = (FrameLayout) MethodDispatcher2.invoke(view, MethodDispatcher2.FIND_VIEW_BY_ID,
                    new Object[]{R.id.event_list_activity_list});

            // The screen width in pixels becomes the banner image width, and the height is width ×
            // 0.4888889. For example, 1080 wide gives (int) 528.0000012 = 528.
            Resources r = (Resources) MethodDispatcher2.invoke(getActivity(), MethodDispatcher2.GET_RESOURCES,
                    new Object[0]);
            DisplayMetrics metrics = (DisplayMetrics) MethodDispatcher2.invoke(r,
                    MethodDispatcher2.GET_DISPLAY_METRICS, new Object[0]);
            int imgWidth = metrics.widthPixels;
            AdminBannerView bannerView = adminBannerView = new AdminBannerView();
            FragmentActivity activity = getActivity();
            // The current width of the list container is also passed, as read at this moment
            // through the dispatcher.
            bannerView.show(activity, DisplayTypes.EDISPLAY_FROM.EDISPLAY_FROM_11_EVENT_MAIN, listLayout, imgWidth,
                    (int)(imgWidth * 0.4888889f),
                    (Integer) MethodDispatcher2.invoke(listLayout, MethodDispatcher2.GET_WIDTH, new Object[0]), 0,
                    new AdminBannerView.ResultCallback() {
                @Override
                public void onResult(boolean ready, String error) {
                    // Logs the result as prefix + ready + separator + error, with each append done
                    // through the dispatcher on a fresh StringBuilder.
                    try {
                        String tag = StringDecoder.decode(-474601082, -253762261, 1162642695, 1706032087,
                                new byte[]{}, false);
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(-879422272, new byte[]{}, -661826826, -1535485822,
                                false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1463484786,
                                -554951764, 1565540976, -1971226848, new byte[]{}, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-750614454, -1673164021, new byte[]{-47},
                                -126947960, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) MethodDispatcher2.invoke(builder,
                                MethodDispatcher2.APPEND_STRING, prefixArgs);
                        Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decode(1463484786,
                                -554951764, 1565540976, -1971226848, new byte[]{}, false)) > 0 ? 1 : 0];
                        readyArgs[Integer.parseInt(StringDecoder.decode(-750614454, -1673164021, new byte[]{-47},
                                -126947960, false)) > 1 ? 1 : 0] = ready;
                        StringBuilder withReady = (StringBuilder) MethodDispatcher2.invoke(withPrefix,
                                MethodDispatcher2.APPEND_BOOLEAN, readyArgs);
                        String separator = StringDecoder.decode(new byte[]{}, 1057029074, 2071339482, 740386738,
                                1273060742, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(1463484786,
                                -554951764, 1565540976, -1971226848, new byte[]{}, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(-750614454, -1673164021,
                                new byte[]{-47}, -126947960, false)) > 1 ? 1 : 0] = separator;
                        StringBuilder withSeparator = (StringBuilder) MethodDispatcher2.invoke(withReady,
                                MethodDispatcher2.APPEND_STRING, separatorArgs);
                        Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(1463484786,
                                -554951764, 1565540976, -1971226848, new byte[]{}, false)) > 0 ? 1 : 0];
                        errorArgs[Integer.parseInt(StringDecoder.decode(-750614454, -1673164021, new byte[]{-47},
                                -126947960, false)) > 1 ? 1 : 0] = error;
                        LogUtil.log(tag, (String) MethodDispatcher2.invoke(
                                (StringBuilder) MethodDispatcher2.invoke(withSeparator,
                                MethodDispatcher2.APPEND_STRING, errorArgs), MethodDispatcher2.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(-750614454, -1673164021,
                                new byte[]{-47}, -126947960, false)) > 1 ? 1 : 0]));
                        // On success, checkViewCount is posted with a 500 ms delay, so items
                        // already on screen are counted without waiting for a scroll. The Handler
                        // uses the looper of the thread running this callback.
                        if(ready) {
                            Handler mHandler = new Handler();
                            Runnable checkTask = new Runnable() {
                                @Override
                                public void run() {
                                    checkViewCount();
                                }
                            };
                            // The array length, 2 or 1, comes from a decoded comparison, while
                            // slots 0 and 1 are written directly.
                            Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(357528067,
                                    1986908059, 1149205445, new byte[]{-92}, 248695020, false)) > 1 ? 2 : 1];
                            postArgs[0] = checkTask;
                            postArgs[1] = 500L;
                            MethodDispatcher2.invoke(mHandler, MethodDispatcher2.POST_DELAYED, postArgs);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            }, StringDecoder.decode(-1918627311, new byte[]{}, 1170070285, false), false);

            // Stores this fragment so that newInstance returns it from now on, even when another
            // object was stored before.
            instance = this;

            // Runs last because it needs bannerFragment, which was looked up above, to start the
            // banner request or the timer.
            onLoadBanner();

            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner view after the superclass has finished its own teardown.
        onFinish();
    }

    /**
     * Can also be called directly; after it runs, the null adminBannerView stops both the listener
     * and checkViewCount from counting, and a second call does nothing.
     */
    public void onFinish() {
        // The log tag and message are decoded at call time.
        LogUtil.log(StringDecoder.decode(2132936030, new byte[]{}, 596042748, -308926818, false),
                StringDecoder.decode(-1501568280, 1428714908, new byte[]{}, false));

        AdminBannerView bannerView = adminBannerView;
        if (bannerView != null) {
            bannerView.release();
            adminBannerView = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            LayoutHelper helper = LayoutHelper.getInstance(getActivity());
            FragmentActivity activity = getActivity();
            // Attaches the shared LayoutHelper to an activity container view whose id is one of
            // two framework ids, chosen by a decoded comparison.
            int contentId = Integer.parseInt(StringDecoder.decode(1972567309, 1291613302, new byte[]{},
                    false)) <= 16908291 ? android.R.id.content : android.R.id.edit;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2025251740, 1405527137,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1412638664, -227599891, new byte[]{}, false)) > 1
                    ? 1 : 0] = contentId;
            helper.attachTo((ViewGroup) OperationDispatcher.invoke(activity, OperationDispatcher.FIND_VIEW_BY_ID,
                    args));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called by the top button's click listener; the target offset, 0 or 1, comes from a decoded
     * comparison, and nothing happens before onCreateView has set scrollView.
     */
    public void setScrollTop() {
        if (scrollView != null) {
            scrollView.setScrollY(Integer.parseInt(StringDecoder.decode(-1412638664, -227599891, new byte[]{},
                    false)) <= 1 ? 0 : 1);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at each "throw rethrow(x)" call site, the
        // erased cast lets checked throwables propagate unwrapped; the method never returns
        // normally.
        throw (T) thrown;
    }
}
