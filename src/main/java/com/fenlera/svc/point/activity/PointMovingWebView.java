/*
 * Lets the user drag a WebView up and down by changing its top margin, with limits read from dp
 * integer resources and converted to pixels through AppHelper. On one action code the touch
 * listener records the starting y and margin. On another, while snapped is true and marginTopRes
 * is not the "unset" value, it moves or clamps the margin. On action 1 (ACTION_UP) it returns the
 * view to the top limit if the view sits above the bottom position. Every constructor runs init,
 * which loads resources, installs the listener, picks marginTopRes and enables JavaScript. Scroll
 * changes are forwarded to an optional ScrollListener.
 */
package com.fenlera.svc.point.activity;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lorvito.tmoney.R;

import unnamed.AppHelper;
import unnamed.LogUtil;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class PointMovingWebView extends WebView {
    /** touch 한지점의 y 좌표(float) */
    public float lastTouchY;
    /** 이동 가능 여부 */
    public boolean snapped;
    /** 터치 시작 시 topMargin값(px) */
    public int lastTopMargin;
    /** 스크롤 리스너 */
    public ScrollListener scrollListener;
    /**
     * Resources from the context, kept by init. dpToPixel and every limit lookup use it, and
     * Destroy sets it to null.
     */
    public Resources resources;
    /** 최소 상단 위치 리소스 id */
    public int marginTopRes = -1;
    /**
     * Set in init to AppHelper's top activity class name for the context; Destroy clears it.
     */
    public String userAgent = null;

    /** Touch Listener */
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {

        // Returns true only from the move branch when the drag is clamped or followed; every other
        // path, including a caught exception, returns false.
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            try {
                boolean handled = true;
                // The y coordinate and action code are both read through the dispatcher, each with
                // an argument array whose length comes from a decoded comparison.
                float y = (Float) OperationDispatcher.invoke(event, OperationDispatcher.GET_Y,
                        new Object[Integer.parseInt(StringDecoder.decodeString5(-1468054229, new byte[]{}, 1386490490,
                                -968787901, 174974031, false)) > 1 ? 1 : 0]);
                int action = (Integer) OperationDispatcher.invoke(event, OperationDispatcher.GET_ACTION,
                        new Object[Integer.parseInt(StringDecoder.decodeString5(-1468054229, new byte[]{}, 1386490490,
                                -968787901, 174974031, false)) > 1 ? 1 : 0]);

                // The cast requires the view's layout params to be MarginLayoutParams; anything
                // else throws ClassCastException, which is rethrown.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) OperationDispatcher.invoke(view,
                        OperationDispatcher.GET_LAYOUT_PARAMS,
                        new Object[Integer.parseInt(StringDecoder.decodeString5(-1468054229, new byte[]{}, 1386490490,
                                -968787901, 174974031, false)) > 1 ? 1 : 0]);

                // The first branch matches action 1 or 0, depending on a decoded number, and
                // stores the starting point of the drag.
                if ((Integer.parseInt(StringDecoder.decodeString5(-1468054229, new byte[]{}, 1386490490, -968787901,
                        174974031, false)) > 1 ? 1 : 0) == action) {
                    // lastTouchY and lastTopMargin are the base that every later move is measured
                    // from.
                    lastTouchY = y;
                    lastTopMargin = params.topMargin;
                } else if ((Integer.parseInt(StringDecoder.decodeString4(70796095, 626672573, -1380436588,
                        1167588405, new byte[]{-128}, false)) <= 3 ? 2 : 3) == action) {
                    // In this branch touchMoveY is positive when the finger moves up. For example,
                    // a start at y 500 and a current y of 450 give 50, which lifts the view by 50
                    // px.
                    try {
                        // 스크롤 하기 위한 위치값 계산
                        float touchMoveY = lastTouchY - y;
                        // 체크 된 상태에서만 동작
                        if (snapped && marginTopRes != (Integer.parseInt(StringDecoder.decodeString8(1493415652,
                                -939470839, new byte[]{}, -1684430148, false)) > -2 ? -1 : -2)) {
                            // 최소 상단 위치
                            int topLimit = dpToPixel(resources.getInteger(marginTopRes));
                            // 하단 위치
                            int topResId =
                                    Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, -217760529,
                                            -86773012, false)) > 2131361903 ?
                                            R.integer.webview_top :
                                            R.integer.webview_bottom;

                            // The bottom limit resource is chosen between webview_top and
                            // webview_bottom by a decoded comparison.
                            int bottomLimit = dpToPixel(resources.getInteger(topResId));

                            // 최대 상단까지 이동한 경우 더이상 움직이지 않는다.
                            if (lastTopMargin - (int) touchMoveY <= topLimit) {
                                // Dragging up past the top limit pins the margin at that limit.
                                // For example, with a start margin of 300, a move of 250 and a
                                // limit of 80, the result 50 is replaced by 80.
                                params.topMargin = topLimit;
                                view.setLayoutParams(params);
                                // snapped is set from a decoded comparison, and that value decides
                                // whether later moves are still handled.
                                snapped = Integer.parseInt(StringDecoder.decodeString5(-1468054229, new byte[]{},
                                        1386490490, -968787901, 174974031, false)) > 1;
                                return Integer.parseInt(StringDecoder.decodeString5(-1468054229, new byte[]{},
                                        1386490490, -968787901, 174974031, false)) <= 1 ? false : handled;
                            }
                            // 하단 위치보다 이동한 경우 더이상 움직이지 않아야 한다.
                            if (lastTopMargin == bottomLimit) {
                                // The margin follows the finger only when the drag started exactly
                                // at the bottom limit. For example, a start of 300 and a move of
                                // 50 give a margin of 250.
                                params.topMargin = lastTopMargin - (int) touchMoveY;
                                view.setLayoutParams(params);

                                // 하단위치를 넘지 않도록 이동한다.
                                if (params.topMargin > bottomLimit) {
                                    // Dragging down past the bottom is clamped. For example, a
                                    // bottom of 300 and a move of -40 give 340, which is reset to
                                    // 300.
                                    params.topMargin = bottomLimit;
                                } else {
                                    // While the margin stays at or above the bottom, snapped takes
                                    // a value from a decoded comparison.
                                    snapped =
                                            Integer.parseInt(StringDecoder.decodeString2(-1193960582, -1618273215,
                                                    new byte[]{126}, -786612855, 1420301031, false)) > 0;
                                }

                                return true;
                            }
                            // A drag that started between the limits is neither moved nor handled.
                            return false;
                        }
                        return false;
                    } catch (Exception e) {
                        // The exception is logged with decoded text and swallowed, so control
                        // falls through to the final return false.
                        LogUtil.logError(StringDecoder.decodeString7(-794855497, new byte[]{}, -1974552574,
                                1225359772, false),
                                StringDecoder.decodeString5(1327599937, new byte[]{}, -1310120878, 1924146502,
                                        1109781386, false));
                    }
                } else if (1 == action) {
                    try {
                        // On release, a margin above the bottom position goes to the top limit.
                        // For example, with a bottom of 300 px, a margin of 120 becomes the top
                        // limit, while 300 stays as it is.
                        int topMargin = params.topMargin;
                        // 손가락을 떼면 기본 위치로 이동한다.
                        if (topMargin < dpToPixel(resources.getInteger(R.integer.webview_bottom))) {
                            // Unlike the move branch, this does not check for marginTopRes -1; a
                            // bad id makes getInteger throw Resources.NotFoundException, which the
                            // catch below logs.
                            params.topMargin = dpToPixel(resources.getInteger(marginTopRes));
                        }
                        view.setLayoutParams(params);
                        // snapped is reset to true on every successful release, so the next drag
                        // can move the view again.
                        snapped = true;
                        return false;
                    } catch (Exception e) {
                        LogUtil.logError(StringDecoder.decodeString7(-794855497, new byte[]{}, -1974552574,
                                1225359772, false),
                                StringDecoder.decodeString(-1907762289, 1759747446, new byte[]{}, false));
                    }
                }

                // Actions that match no branch, and branches whose exception was logged, end with
                // false.
                return false;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    public PointMovingWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each of the three constructors runs init after the WebView superclass is built.
        init(context);
    }

    public PointMovingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PointMovingWebView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 웹뷰 설정<br>
     * -이동 처리<br>
     * -스크롤 처리<br>
     */
    private void init(Context context) {
        try {
            // The resources must be stored before the touch listener can run, because each limit
            // lookup goes through this field.
            resources = (Resources) OperationDispatcher.invoke(context, OperationDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 321875129, 587317633,
                            false)) > 1 ? 1 : 0]);
            // The initial value of snapped comes from a decoded comparison; the same decoded value
            // also sets javaScriptEnabled below.
            snapped = Integer.parseInt(StringDecoder.decodeString3(182885250, 1549652317, 1566160537, new byte[]{74},
                    false)) > 0;
            setOnTouchListener(touchListener);

            // The top-limit resource is picked between webview_top and webview_top_2 by a decoded
            // comparison; SetMarginTop can replace it later.
            marginTopRes =
                    Integer.parseInt(StringDecoder.decodeString8(-1704327910, -1198033078, new byte[]{},
                            -2120767162, false)) <= 2131361904 ?
                            R.integer.webview_top :
                            R.integer.webview_top_2;

            userAgent = AppHelper.getInstance().getTopActivityClassName(context);

            WebSettings settings = getSettings();
            boolean javaScriptEnabled = Integer.parseInt(StringDecoder.decodeString3(182885250, 1549652317,
                    1566160537, new byte[]{74}, false)) > 0;
            Object[] settingArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(182885250, 1549652317,
                    1566160537, new byte[]{74}, false)) > 0 ? 1 : 0];
            settingArgs[Integer.parseInt(StringDecoder.decodeString6(new byte[]{}, 321875129, 587317633, false))
                    <= 1 ? 0 : 1] = javaScriptEnabled;
            // JavaScript is enabled through the dispatcher with an argument array whose length and
            // slot come from decoded comparisons.
            OperationDispatcher.invoke(settings, OperationDispatcher.SET_JAVA_SCRIPT_ENABLED, settingArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Clears both fields, removes the child views and then calls WebView.destroy(); the view must
     * not be used after this.
     */
    public void Destroy() {
        userAgent = null;
        resources = null;
        removeAllViews();
        destroy();
    }

    /**
     * Sets the integer resource used as the top limit. Passing -1 stops the move branch from
     * dragging, but the release branch would then fail its lookup.
     */
    public void SetMarginTop(int topRes) {
        marginTopRes = topRes;
    }

    /**
     * Value of Dp to Value of Pixel
     */
    public int dpToPixel(int dps) {
        // Converts with the resources stored in init, so the result is only valid while that field
        // is set.
        return AppHelper.getInstance().dpToPixels(resources, dps);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, then the same four values go to the listener if one is set.
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnScrollListener(ScrollListener l) {
        scrollListener = l;
    }

    /**
     * Throws the given Throwable unchanged, with T inferred as unchecked, so init can pass checked
     * exceptions up without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Scroll event callback interface */
    public interface ScrollListener {
        /**
         * Called on scroll event
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

}
