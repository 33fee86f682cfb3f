/*
 * Shows a scrollable list of admin event banners and sends a view count for each banner once
 * enough of it has been scrolled into view. onCreate binds the views, registers the scroll
 * listener and asks AdminBannerView to fill the list container. When the banner load reports
 * success, a delayed task runs checkViewCount. Each scroll event toggles the scroll-to-top button
 * and reruns the same check until viewCountSent latches. The listener, the delayed task and
 * onFinish all share the view fields; onFinish releases the banner view and clears its field so
 * later checks return early.
 */
package com.fenlera.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.view.ObservableScrollView;

import unnamed.AppHelper;
import unnamed.AdminBannerView;
import unnamed.BannerDisplays;
import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.ViewMethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class MainEventActivity extends TmoneyActivity {
    public static final String TAG = "MainEventActivity";

    public ImageButton btn_top;
    public ObservableScrollView scrollView = null;

    public FrameLayout listContainer;
    public AdminBannerView bannerView;
    /**
     * Set only at the end of checkViewCount, once a single pass has counted every banner. While it
     * is true, the scroll listener stops calling checkViewCount. Nothing in this class resets it.
     */
    public boolean viewCountSent = false;

    public final ObservableScrollView.OnScrollListener scrollListener = new ObservableScrollView.OnScrollListener() {
        @Override
        public void onScrollChanged(int x, int y, int oldx, int oldy) {
            // The callback's coordinates are ignored and the position is read back from
            // scrollView. onCreate assigns scrollView just before registering this listener.
            int scroll_y = scrollView.getScrollY();
            if (btn_top != null) {
                // Any offset below the top shows the button with a visibility value chosen by a
                // decoded comparison. At the very top the button gets 8, Android's View.GONE.
                if (scroll_y > 0) {
                    int visibility = Integer.parseInt(StringDecoder.decode(-1942215293, -1949026570, -1063387822, 1089910775,
                            new byte[]{}, false)) > 1 ? 1 : 0;
                    // The argument array is sized and indexed by decoded comparisons, then passed
                    // to ViewMethodDispatcher with the SET_VISIBILITY code.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-109}, -1878271619,
                            -1835822726, -599335716, -532810766, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-1942215293, -1949026570, -1063387822, 1089910775,
                            new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
                    ViewMethodDispatcher.invoke(btn_top, ViewMethodDispatcher.SET_VISIBILITY, args);
                } else {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-109}, -1878271619,
                            -1835822726, -599335716, -532810766, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-1942215293, -1949026570, -1063387822, 1089910775,
                            new byte[]{}, false)) > 1 ? 1 : 0] = 8;
                    ViewMethodDispatcher.invoke(btn_top, ViewMethodDispatcher.SET_VISIBILITY, args);
                }
            }
            // listContainer and bannerView are assigned later in onCreate, and bannerView is
            // cleared in onFinish, so both are checked before counting.
            if (listContainer != null && bannerView != null) {
                if (!viewCountSent) checkViewCount();
            }
        }
    };

    // 이벤트리스트 중 화면에 보이는 아이템에 대해 어드민 조회수 설정
    final void checkViewCount() {
        if (scrollView == null) return;
        // The visible window runs from scrollTop to scrollTop plus the scroll view's height. For
        // example, scrollY 200 and height 1600 give a bottom edge of 1800.
        int scrollTop = scrollView.getScrollY();
        int scrollBottom = scrollTop + scrollView.getHeight();
        // The delayed task can still fire after onFinish has nulled bannerView; this return keeps
        // it from doing anything.
        if (bannerView == null) return;
        int itemCount = bannerView.getItemCount();
        if (itemCount > 0) {
            FrameLayout parent = listContainer;
            // Nothing is counted until the window's bottom edge passes the list container's top,
            // which is read through MethodDispatcher with GET_CONTAINER_TOP.
            if (scrollBottom > ((Integer) MethodDispatcher.invoke(parent, MethodDispatcher.GET_CONTAINER_TOP,
                    new Object[Integer.parseInt(StringDecoder.decode(-411517072, -986739288, 1934600333, -1320821358,
                    new byte[]{}, false)) > 1 ? 1 : 0])).intValue()) {
                // 조회수가 전송된 아이템 수
                int i_update = Integer.parseInt(StringDecoder.decode(-411517072, -986739288, 1934600333, -1320821358,
                        new byte[]{}, false)) > 1 ? 1 : 0;
                // Items bannerView already reports as selected are counted without a request. Any
                // other item is counted only after a request is sent for it.
                for (int itemIndex = Integer.parseInt(StringDecoder.decode(-411517072, -986739288, 1934600333,
                        -1320821358, new byte[]{}, false)) > 1 ? 1 : 0; itemIndex < itemCount; itemIndex++) {
                    if (!bannerView.isItemSelected(itemIndex)) {
                        // Only the item's height is divided, because division binds before the
                        // additions; the divisor is 2 or 1 by a decoded comparison. Worked case
                        // with divisor 2, container top 400, item top 300 and height 600: the
                        // threshold is 1000. A bottom edge of 1000 skips the item, while 1001
                        // sends its request.
                        RelativeLayout item = bannerView.getItemLayout(itemIndex);
                        //아이템의 높이의 절반까지 화면에 보였는지
                        if (scrollBottom <= ((Integer) MethodDispatcher.invoke(listContainer, MethodDispatcher.GET_CONTAINER_TOP,
                                new Object[Integer.parseInt(StringDecoder.decode(-411517072, -986739288, 1934600333,
                                -1320821358, new byte[]{}, false)) > 1 ? 1 : 0])).intValue()
                                + ((Integer) MethodDispatcher.invoke(item, MethodDispatcher.GET_ITEM_TOP,
                                new Object[Integer.parseInt(StringDecoder.decode(-411517072, -986739288, 1934600333,
                                -1320821358, new byte[]{}, false)) > 1 ? 1 : 0])).intValue()
                                + ((Integer) MethodDispatcher.invoke(item, MethodDispatcher.GET_ITEM_HEIGHT,
                                new Object[Integer.parseInt(StringDecoder.decode(-411517072, -986739288, 1934600333,
                                -1320821358, new byte[]{}, false)) > 1 ? 1 : 0])).intValue()
                                / (Integer.parseInt(StringDecoder.decode(1912830715, 2058498155, new byte[]{},
                                -1487916298, 17553657, false)) > 1 ? 2 : 1)) {
                            // Skipping also bypasses i_update++. A partly seen item therefore
                            // keeps the pass from reaching itemCount, and it is checked again on a
                            // later scroll.
                            continue;
                        }
                        // Requests the admin total-view-count command for this item index.
                        bannerView.sendBannerRequest(ServiceCodes.MKTP_CMD.Admin_TOTAL_VIEW_COUNT, itemIndex);
                    }
                    i_update++;
                }
                // Equality is reached only when no item was skipped in this pass.
                if (i_update == itemCount) {    // 모든 배너의 조회수가 전송됨
                    // The latch takes the result of a decoded comparison rather than a literal
                    // true.
                    viewCountSent = Integer.parseInt(StringDecoder.decode(-313658418, new byte[]{}, 134798034, 1325788489,
                            false)) > 0;
                    LogUtil.log(TAG, StringDecoder.decode(-2111966859, -1844603236, -1482991919,
                            new byte[]{}, 615656851, false));
                }
            }
        }
    }

    /**
     * Runs right after bannerView.show in onCreate. If the banner view holds no items at that
     * moment, its status is updated with the same decoded string that onCreate passes to show.
     */
    private void onLoad() {
        LogUtil.log(TAG, StringDecoder.decode(-2086969341, new byte[]{}, -404000899, false));
        if (bannerView != null && listContainer != null) {
            if (bannerView.getItemCount() == 0) {
                bannerView.updateStatus(StringDecoder.decode(60324267, 2109275801, -910370148, 647567074,
                        new byte[]{}, false));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log(TAG, StringDecoder.decode(1344150972, -1756218290, new byte[]{}, -861077589, 1354488886, false));

        // The layout, each view id and the title string are picked between two resources by
        // comparing a decoded number with a constant. setContentView must come first so the
        // lookups below find views.
        setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, 32292446, -1472026996, -575502149, false))
                <= 2131493231 ? R.layout.main_event_activity : R.layout.main_home);
        TextView title = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(817090694, -477123662, 731079628,
                -1512425441, new byte[]{}, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
        int titleRes = Integer.parseInt(StringDecoder.decode(-982210741, 1523819862, 2078232259,
                new byte[]{}, false)) > 2131822130
                ? R.string.left_menu_sub_event_event : R.string.left_menu_sub_electriccar_use_place_desc;
        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-313658418, new byte[]{}, 134798034,
                1325788489, false)) > 0 ? 1 : 0];
        titleArgs[Integer.parseInt(StringDecoder.decode(-411517072, -986739288, 1934600333, -1320821358, new byte[]{},
                false)) > 1 ? 1 : 0] = titleRes;
        // Sets the title through OperationDispatcher's SET_TEXT code, passing the chosen string
        // resource id as the single argument.
        OperationDispatcher.invoke(title, OperationDispatcher.SET_TEXT, titleArgs);

        // The back control simply routes to onBackPressed.
        findViewById(Integer.parseInt(StringDecoder.decode(1951099858, -2064184013, -1709117765, new byte[]{},
                1430192932, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout).setOnClickListener(view -> onBackPressed());
        scrollView = (ObservableScrollView) findViewById(Integer.parseInt(StringDecoder.decode(379080374, new byte[]{},
                -1607747756, 690453746, -5112709, false)) > 2131296263 ? R.id.ObservableScrollView : R.id.NO_DEBUG);
        // Registered immediately after scrollView is assigned, because the listener dereferences
        // scrollView on every event.
        scrollView.setListner(scrollListener);
        btn_top = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(278593263, new byte[]{}, 1971218178,
                1946148621, false)) > 2131296718 ? R.id.btn_search : R.id.btn_scroll_top);
        // The click sets the scroll position directly to a value chosen by a decoded comparison.
        btn_top.setOnClickListener(view -> scrollView.setScrollY(Integer.parseInt(StringDecoder.decode(-411517072,
                -986739288, 1934600333, -1320821358, new byte[]{}, false)) <= 1 ? 0 : 1));

        // Must be assigned before show, which uses it both as the banner container and as the
        // source of the bottom padding.
        listContainer = (FrameLayout) findViewById(Integer.parseInt(StringDecoder.decode(637300452, -767392301,
                new byte[]{}, false)) > 2131298186 ? R.id.main_header : R.id.main_event_list);
        // Banner width is the screen width less 38 dp. For example, 1080 px minus 114 px (38 dp at
        // density 3) gives 966.
        int bannerWidth = getResources().getDisplayMetrics().widthPixels - AppHelper.getInstance().dpToPixelsContext(this, 38.0F);
        // The height keeps a fixed ratio to the width and is truncated by the int cast; 966 gives
        // about 594.
        int bannerHeight = (int) (bannerWidth * 0.61490685F);
        // A new banner view is made on each onCreate, and onFinish releases it.
        bannerView = new AdminBannerView();
        bannerView.show(
                this,
                BannerDisplays.EDISPLAY_FROM.EDISPLAY_FROM_27_MAIN_EVENT_LIST,
                listContainer,
                bannerWidth,
                bannerHeight,
                listContainer.getPaddingBottom(),
                25,
                new AdminBannerView.ResultCallback() {
                    @Override
                    public void onResult(boolean success, String message) {
                        // The log line is built by four appends through OperationDispatcher
                        // (prefix, success flag, separator, message) and then converted with
                        // TO_STRING.
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(877002171, -1750502010, new byte[]{}, -1387514125, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1219474176,
                                213134066, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(-1827183559, -1153097450, 1065150796,
                                new byte[]{-123}, false)) > 1 ? 1 : 0] = prefix;
                        builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, prefixArgs);
                        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1219474176,
                                213134066, false)) > 0 ? 1 : 0];
                        successArgs[Integer.parseInt(StringDecoder.decode(-1827183559, -1153097450, 1065150796,
                                new byte[]{-123}, false)) > 1 ? 1 : 0] = success;
                        builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_BOOLEAN, successArgs);
                        String separator = StringDecoder.decode(new byte[]{}, 410684727, 990015406, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1219474176,
                                213134066, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(-1827183559, -1153097450, 1065150796,
                                new byte[]{-123}, false)) > 1 ? 1 : 0] = separator;
                        builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, separatorArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1219474176,
                                213134066, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(-1827183559, -1153097450, 1065150796,
                                new byte[]{-123}, false)) > 1 ? 1 : 0] = message;
                        builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, messageArgs);
                        LogUtil.log(TAG, (String) OperationDispatcher.invoke(builder, OperationDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(-1827183559, -1153097450, 1065150796,
                                new byte[]{-123}, false)) > 1 ? 1 : 0]));
                        // Only a successful load schedules the visibility check; a failure is just
                        // logged.
                        if (success) {          // 성공시 보이는 배너 아이템 체크
                            // The no-argument Handler binds to the calling thread's Looper, here
                            // the thread running onCreate, so checkViewCount later runs on that
                            // same thread.
                            Handler handler = new Handler();
                            Runnable check = new Runnable() {
                                @Override
                                public void run() {
                                    checkViewCount();
                                }
                            };
                            // The array length comes from a decoded comparison. Slot 0 holds the
                            // task and slot 1 the 500 ms delay, and the Boolean result of
                            // POST_DELAYED is discarded.
                            Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(-172889619, -173929106,
                                    new byte[]{-7}, 450764272, -651456867, false)) <= 3 ? 2 : 3];
                            postArgs[0] = check;
                            postArgs[1] = 500L;
                            ((Boolean) OperationDispatcher.invoke(handler, OperationDispatcher.POST_DELAYED, postArgs)).booleanValue();
                        }
                    }
                },
                StringDecoder.decode(60324267, 2109275801, -910370148, 647567074, new byte[]{}, false),
                Integer.parseInt(StringDecoder.decode(-411517072, -986739288, 1934600333, -1320821358, new byte[]{},
                        false)) > 1
        );
        // Called after show has been handed the container and callback.
        onLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release happens after the framework's own teardown.
        onFinish();
    }

    public void onFinish() {
        LogUtil.log(TAG, StringDecoder.decode(111273225, 390714093, 511321876, new byte[]{}, -1585942140, false));
        // Clearing the field after release makes the scroll listener and any pending delayed check
        // return without touching the released view.
        if (bannerView != null) {
            bannerView.release();
            bannerView = null;
        }
    }
}
