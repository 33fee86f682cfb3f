/*
 * Shows one shared PopupWindow below a tapped view and fills its title and body from string
 * resources, depending on whether that view is the discount button or the auto button. After 500
 * ms it hides the popup's root layout on the main scheduler. The static popupWindow and anchorId
 * hold the current popup and the id of the view it was opened from. showPopup sets both, and
 * dismissIfOtherAnchor, isShowingOtherAnchor and reset read, dismiss or clear them. Each method
 * rethrows any Throwable unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PopupHelper {
    /**
     * The current popup; null until the first showPopup, which overwrites it on every call, so the
     * null checks in isShowing and isShowingOtherAnchor guard the early case.
     */
    public static PopupWindow popupWindow;
    /**
     * Id of the view the latest popup was opened from; 0 means none is recorded, and
     * dismissIfOtherAnchor and reset write 0 back.
     */
    public static int anchorId = 0;


    /**
     * dismissClickListener goes to the close button; price and discountRate are read only when the
     * anchor is the discount button.
     */
    public static void showPopup(Activity context, View.OnClickListener dismissClickListener, View view, String price, String discountRate){
        try {
            int layoutRes = Integer.parseInt("") <= 2131493484 ? R.layout.post_card_info_popup : R.layout.postpaid_service_use_activity;
            // parseInt("3") <= 4 holds, so the array has three slots, filled below at indexes 0, 1
            // and 2 because each ternary reduces to that index.
            Object[] inflateArgs = new Object[Integer.parseInt("3") <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt("0") > 1 ? 1 : 0] = context;
            inflateArgs[Integer.parseInt("1") > 0 ? 1 : 0] = layoutRes;
            inflateArgs[Integer.parseInt("2") > 1 ? 2 : 1] = null;
            View popupView = (View) MethodDispatcher.dispatch(null, MethodDispatcher.INFLATE_VIEW, inflateArgs);
            // Recorded before any text is set so later isShowingOtherAnchor calls can compare
            // against this anchor.
            anchorId = (Integer) CallDispatcher.dispatch(view, CallDispatcher.GET_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);                  //현재 클릭한 anchor id 저장

            int rootId = Integer.parseInt("") > 2131297917 ? R.id.linear_root : R.id.linear_locker_lite;
            Object[] rootArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            rootArgs[Integer.parseInt("0") <= 1 ? 0 : 1] = rootId;
            LinearLayout linearLayout = (LinearLayout) CallDispatcher.dispatch(popupView, CallDispatcher.FIND_VIEW_BY_ID, rootArgs);
            int titleId = Integer.parseInt("") <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount;
            TextView titleTextView = (TextView) CallDispatcher.dispatch(popupView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{titleId});
            TextView contentsTextView = (TextView) CallDispatcher.dispatch(popupView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_contents});
            CallDispatcher.dispatch((ImageView) CallDispatcher.dispatch(popupView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.btn_close}),
                    CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{dismissClickListener});

            if(linearLayout != null) {
                ApiCallDispatcher2.dispatchCall(linearLayout, ApiCallDispatcher2.SET_BACKGROUND_RESOURCE, new Object[]{R.drawable.bg_post_pop});
            }

            // Default vertical offset of 4.5 dp, converted to pixels for showAsDropDown; the
            // discount branch replaces it with 21.5 dp.
            int offset = AppHelper.getInstance().dpToPixelsContext(context, 4.5f);

            if(((Integer) CallDispatcher.dispatch(view, CallDispatcher.GET_ID, new Object[0])) == R.id.btn_discount_pop) {
                offset = AppHelper.getInstance().dpToPixelsContext(context, 21.5f);

                String title = (String) CallDispatcher.dispatch(context, CallDispatcher.GET_STRING, new Object[]{R.string.str_title_discount_pop});
                // The rate gets a percent sign appended, so a discountRate of "10" is passed as
                // "10%" next to the formatted price.
                Object[] formatArgs = {AmountFormatter.formatAmount(price),
                        (String) CallDispatcher.dispatch((StringBuilder) CallDispatcher.dispatch((StringBuilder) CallDispatcher.dispatch(new StringBuilder(),
                        CallDispatcher.APPEND, new Object[]{discountRate}), CallDispatcher.APPEND, new Object[]{"%"}), CallDispatcher.BUILDER_TO_STRING,
                        new Object[0])};
                String contents = (String) MethodDispatcher.dispatch(context, MethodDispatcher.GET_FORMATTED_STRING,
                        new Object[]{R.string.str_contents_discount_pop, formatArgs});

                CallDispatcher.dispatch(contentsTextView, CallDispatcher.SET_TEXT, new Object[]{contents});
                CallDispatcher.dispatch(titleTextView, CallDispatcher.SET_TEXT, new Object[]{title});

                // The same two values are built again for the _desc string, which goes to the
                // content description, so screen readers get different wording from the visible
                // text.
                Object[] descriptionFormatArgs = {AmountFormatter.formatAmount(price),
                        (String) CallDispatcher.dispatch((StringBuilder) CallDispatcher.dispatch((StringBuilder) CallDispatcher.dispatch(new StringBuilder(),
                        CallDispatcher.APPEND, new Object[]{discountRate}), CallDispatcher.APPEND, new Object[]{"%"}), CallDispatcher.BUILDER_TO_STRING,
                        new Object[0])};
                String contentsDescription = (String) MethodDispatcher.dispatch(context, MethodDispatcher.GET_FORMATTED_STRING,
                        new Object[]{R.string.str_contents_discount_pop_desc, descriptionFormatArgs});
                ApiCallDispatcher2.dispatchCall(contentsTextView, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION, new Object[]{contentsDescription});

            } else if(((Integer) CallDispatcher.dispatch(view, CallDispatcher.GET_ID, new Object[0])) == R.id.btn_auto_pop) {
                // The auto popup uses fixed strings with no format arguments and keeps the 4.5 dp
                // offset; any other anchor leaves the layout's own texts.
                String title = (String) CallDispatcher.dispatch(context, CallDispatcher.GET_STRING, new Object[]{R.string.str_title_auto_pop});
                CallDispatcher.dispatch(titleTextView, CallDispatcher.SET_TEXT, new Object[]{title});

                String contents = (String) CallDispatcher.dispatch(context, CallDispatcher.GET_STRING, new Object[]{R.string.str_contents_auto_pop});
                CallDispatcher.dispatch(contentsTextView, CallDispatcher.SET_TEXT, new Object[]{contents});
            }

            // 10 dp top, 20 dp bottom and 5 dp on both sides, passed in left, top, right, bottom
            // order as View.setPadding expects.
            int paddingTop = DeviceInfoHelper.dpToPixels(context, 10);
            int paddingBottom = DeviceInfoHelper.dpToPixels(context, 20);
            int paddingLeftRight = DeviceInfoHelper.dpToPixels(context, 5);
            ApiCallDispatcher2.dispatchCall(linearLayout, ApiCallDispatcher2.SET_PADDING, new Object[]{paddingLeftRight, paddingTop, paddingLeftRight, paddingBottom});

            // Full screen width, height sized to the inflated content.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // For PopupWindow.setAnimationStyle, -1 selects the default animation rather than
            // none.
            MethodDispatcher.dispatch(popupWindow, MethodDispatcher.SET_ANIMATION_STYLE, new Object[]{-1});

            // Drops the popup below the anchor with no horizontal shift and the chosen pixel
            // offset downward.
            MethodDispatcher.dispatch(popupWindow, MethodDispatcher.SHOW_AS_DROP_DOWN, new Object[]{view, 0, offset});

            LayoutHelper.from(context).attach((ViewGroup) linearLayout);

            // Emits once after 500 ms; observing on the main-thread scheduler keeps the visibility
            // change on the UI thread.
            Single timer = (Single) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.TIMER, new Object[]{500L, TimeUnit.MILLISECONDS});
            Scheduler mainThread = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.MAIN_THREAD_SCHEDULER, new Object[0]);
            ((Single) MethodDispatcher2.invokeByCode(timer, MethodDispatcher2.OBSERVE_ON, new Object[]{mainThread})).subscribe((Consumer<Long>) m -> {
                try {
                    Object[] visibilityArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                    // Index 0 again; GONE hides only the root layout, so the PopupWindow itself
                    // stays open and isShowing keeps returning true until it is dismissed.
                    visibilityArgs[Integer.parseInt("0") > 1 ? 1 : 0] = View.GONE;
                    MethodDispatcher2.invokeByCode(linearLayout, MethodDispatcher2.SET_VISIBILITY, visibilityArgs);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Either way the popup closes: with anchorId 5, passing 7 dismisses inside
     * isShowingOtherAnchor, which then returns false; passing 5 skips that and returns true, so
     * the dismiss below runs.
     */
    public static void dismissIfOtherAnchor(int anchor2){
        try {
            if(isShowingOtherAnchor(anchor2)) {
                MethodDispatcher.dispatch(popupWindow, MethodDispatcher.DISMISS, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);                 //popup dismiss
            }

            // Always 0, since parseInt("0") > 1 is false, so the next check starts with no
            // recorded anchor.
            anchorId = Integer.parseInt("0") > 1 ? 1 : 0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Has a side effect: a popup opened from a different anchor is dismissed first, and the result
     * is true only if the popup is still showing afterwards.
     */
    public static boolean isShowingOtherAnchor(int anchorId2) {
        try {
            // With anchorId 0 nothing is dismissed, even if a popup exists.
            if(anchorId != 0 && anchorId != anchorId2){
                MethodDispatcher.dispatch(popupWindow, MethodDispatcher.DISMISS, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);                 //popup dismiss
            }

            // The ternary reduces to plain true or false, since parseInt("1") > 0 is true and
            // parseInt("0") > 1 is false.
            return popupWindow != null && (Boolean) MethodDispatcher.dispatch(popupWindow, MethodDispatcher.IS_SHOWING,
                    new Object[Integer.parseInt("0") > 1 ? 1 : 0]) ? Integer.parseInt("1") > 0 : Integer.parseInt("0") > 1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same check as isShowingOtherAnchor without the dismiss step.
     */
    public static boolean isShowing() {
        try {
            return popupWindow != null && (Boolean) MethodDispatcher.dispatch(popupWindow, MethodDispatcher.IS_SHOWING,
                    new Object[Integer.parseInt("0") > 1 ? 1 : 0]) ? Integer.parseInt("1") > 0 : Integer.parseInt("0") > 1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Clears the anchor first, then dismisses if showing; the popupWindow reference itself is
     * kept.
     */
    public static void reset() {
        try {
            anchorId = Integer.parseInt("0") > 1 ? 1 : 0;
            if(isShowing()) {
                MethodDispatcher.dispatch(popupWindow, MethodDispatcher.DISMISS, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions from the dispatchers unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
        // that branch as ending.
        throw (T) thrown;
    }
}
