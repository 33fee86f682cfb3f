/*
 * Shows a discount banner with the user's remaining limit and toggles an explanatory speech-bubble
 * popup from its button. The constructor wires the button and decides banner visibility from the
 * tab tag and login state. startLimitCheck then asks a PointInterface for limit data, and the
 * answer comes back through this object's point callbacks. A result fills remainingLimit from the
 * first discount-service entry, writes dated and formatted text into several TextViews, and only
 * then forwards the result to the outer listener. Errors are forwarded unchanged, and clicks show,
 * dismiss or reset the popup through PopupHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * 할인정보 배너 처리
 * 배너의 데이터를 표시하고 말풍선 팝업을 처리한다
 * 말풍선 팝업은 PopupHelper를 이용한다
 */
public class DiscountBannerController implements PointInterface.OnPointInterfaceListener, View.OnClickListener {

    /**
     * Outer receiver of forwarded point callbacks; it may be null, in which case results still
     * update the views and errors are dropped.
     */
    public PointInterface.OnPointInterfaceListener listener = null;

    /**
     * Source of the popup's title and content when the discount button is clicked.
     */
    public CardManager2 settings = null;
    public Context appContext = null;
    public Activity activity = null;
    /**
     * Supplies the login state that, together with the tab tag, decides whether the banner is
     * shown.
     */
    public MemberPrefs memberPrefs = null;
    /**
     * Created anew on each startLimitCheck call and null until the first one.
     */
    public PointInterface pointInterface = null;

    /**
     * Stays 0 until a result with a discount-service entry arrives; a later result without such an
     * entry keeps the previous value, since the loop writes only on a match.
     */
    public int remainingLimit = 0;
    //할인정보 버튼
    public ImageView discountButton = null;
    /**
     * True only when the tab tag differs from a decoded tag string and the member is logged in; it
     * sets the banner's visibility once, in the constructor.
     */
    public boolean discountEnabled = false;

    public DiscountBannerController(Activity activity, PointInterface.OnPointInterfaceListener l, String tabTag) {

        this.activity = activity;
        appContext = this.activity.getApplicationContext();
        settings = CardManager2.getInstance(appContext);
        memberPrefs = MemberPrefs.getInstance(appContext);
        listener = l;

        // The activity's layout must already contain this button, because setOnClickListener runs
        // at once and a missing view would throw NullPointerException here.
        discountButton = (ImageView) activity.findViewById(R.id.btn_discount_pop);
        discountButton.setOnClickListener(this);

        //탭 태그와 회원 설정에 따라 할인 배너 표시 여부를 정한다
		discountEnabled = !TextUtils.equals(tabTag, StringDecoder.decode(-1924904422, -1955776565, new byte[] { }, false)) && memberPrefs.checkLoginState();

        // Visibility is set only here, so a later login change does not update the banner unless a
        // new controller is built.
        activity.findViewById(R.id.linear_discount_banner).setVisibility((discountEnabled) ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call builds a fresh PointInterface with this object as its listener and sends a limit
     * check; the answer arrives in onReceivedPointResult or onReceivedPointError.
     */
    public void startLimitCheck() {
        pointInterface = new PointInterface(appContext, this);
        pointInterface.requestLimitCheck();
    }

    public int getRemainingLimit() {
        // Returns the last stored limit, which is 0 before any matching result.
        return remainingLimit;
    }

    /**
     * 팝업 열기/닫기
     */
    @Override
    public void onClick(View v) {
        try {
            // The view id is compared with one of two button ids, chosen by comparing a decoded
            // number with a constant; the id is fetched again for each PopupHelper call.
            if (((Integer) MethodDispatcher.invokeByCode(v, MethodDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decode(-2023791156, 1048521042, new byte[] { }, false)) <= 2131296661 ? R.id.btn_discount_pop : R.id.btn_empty)) {
                // When PopupHelper's isShowingOtherAnchor is true for this id,
                // dismissIfOtherAnchor is called; otherwise a new popup opens with the title and
                // content from settings.
                if (PopupHelper.isShowingOtherAnchor((Integer) MethodDispatcher.invokeByCode(v, MethodDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0]))) {
                    PopupHelper.dismissIfOtherAnchor((Integer) MethodDispatcher.invokeByCode(v, MethodDispatcher.GET_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0]));
                } else {
                    PopupHelper.showPopup(activity, this, v, settings.getPopupTitle(), settings.getPopupContent());
                }
            } else if (((Integer) MethodDispatcher.invokeByCode(v, MethodDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decode(820931344, -390447191, new byte[] { }, false)) <= 2131296649 ? R.id.btn_close : R.id.btn_close_menu)
                    && PopupHelper.isShowing()) {
                PopupHelper.reset();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceivedPointError(String errorCode, String errorMessage, String rtCode) {

        // Errors are passed through unchanged and touch no view or field here.
        if (listener != null) {

            listener.onReceivedPointError(errorCode, errorMessage, rtCode);
        }
    }

    @Override
    public void onReceivedPointResult(PointResult res) {
        try {
            // Iteration stops at the first entry whose isDiscountSvcId is true, so when several
            // entries match only the first one's getMon_rmn_lmt_amt is kept.
            ArrayList resultList = res.getResultList();
            Iterator iterator = (Iterator) MethodDispatcher.invokeByCode(resultList, MethodDispatcher.ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0]);
            while ((Boolean) MethodDispatcher.invokeByCode(iterator, MethodDispatcher.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0])) {

                PointResultData data = (PointResultData) MethodDispatcher.invokeByCode(iterator, MethodDispatcher.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0]);

                if(data.isDiscountSvcId()) {

                    remainingLimit = data.getMon_rmn_lmt_amt();
                    break;
                }
            }

            // 현재 시각
            Date today = new Date((Long) MethodDispatcher.invokeByCode(null, MethodDispatcher.CURRENT_TIME_MILLIS,
                    new Object[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0]));
            // The text and the content description both format the same Date with this formatter,
            // so they always show the same date.
            SimpleDateFormat sf = new SimpleDateFormat(StringDecoder.decode(-1822014226, -1976738772, new byte[] { }, false));

            AppHelper appHelper = AppHelper.getInstance();
            int targetViewId = Integer.parseInt(StringDecoder.decode(new byte[] { }, 1847555304, 93890284, 1248967609, false)) <= 2131299063 ? R.id.tv_discount_zero_target : R.id.tv_dtm;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-232412865, new byte[] { -107 }, 1787256098, -1337105961, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0] = targetViewId;
            // One of two text views is looked up, and one of two string resources is set on it as
            // HTML; both choices come from comparing a decoded number with a resource-id constant.
            TextView targetView = (TextView) ViewMethodDispatcher.invokeByCode(activity, ViewMethodDispatcher.FIND_VIEW_BY_ID, findArgs);
            int targetTextId = Integer.parseInt(StringDecoder.decode(new byte[] { }, 310138377, 1952604237, false)) > 2131824432 ? R.string.str_card_discount_value : R.string.str_card_discount_target;
            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(-232412865, new byte[] { -107 }, 1787256098, -1337105961, false)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecoder.decode(1097583498, new byte[] { -25 }, -1342036416, false)) > 1 ? 1 : 0] = targetTextId;
            appHelper.setHtmlText(targetView, (String) MethodDispatcher.invokeByCode(appContext, MethodDispatcher.GET_STRING, stringArgs));

            // str_card_discount_value is filled with the formatted date and the formatted
            // remainingLimit, and the content description uses str_card_discount_value_desc with
            // the same two arguments, so screen readers get a separately worded sentence.
            TextView discountTargetView = (TextView) ViewMethodDispatcher.invokeByCode(activity, ViewMethodDispatcher.FIND_VIEW_BY_ID, new Object[] { R.id.tv_discount_target });
            AppHelper.getInstance().setHtmlText(discountTargetView,
                    (String) MethodDispatcher.invokeByCode(appContext, MethodDispatcher.GET_STRING_WITH_ARGS, new Object[] { R.string.str_card_discount_value, new Object[] {(String) MethodDispatcher.invokeByCode(sf, MethodDispatcher.FORMAT, new Object[] { today }), AmountFormatter.format(remainingLimit) } }));
            ExtraMethodDispatcher.invokeByCode(discountTargetView, ExtraMethodDispatcher.SET_CONTENT_DESCRIPTION, new Object[] {
                    (String) MethodDispatcher.invokeByCode(appContext, MethodDispatcher.GET_STRING_WITH_ARGS, new Object[] { R.string.str_card_discount_value_desc , new Object[] {(String) MethodDispatcher.invokeByCode(sf, MethodDispatcher.FORMAT, new Object[] { today }), AmountFormatter.format(remainingLimit) } }) });

            TextView myLimitView = (TextView) ViewMethodDispatcher.invokeByCode(activity, ViewMethodDispatcher.FIND_VIEW_BY_ID, new Object[] { R.id.tv_my_limit});
            // tv_my_limit is optional: findViewById returns null when the layout lacks it, and
            // this step is then skipped.
            if(myLimitView!=null) {
                // The visible text is the formatted limit followed by string p, while the content
                // description uses string mileage as the suffix instead.
                MethodDispatcher.invokeByCode(myLimitView, MethodDispatcher.SET_TEXT, new Object[] {
                        (String) MethodDispatcher.invokeByCode((StringBuilder) MethodDispatcher.invokeByCode((StringBuilder) MethodDispatcher.invokeByCode(new StringBuilder(), MethodDispatcher.APPEND, new Object[] { AmountFormatter.format(remainingLimit) }),
                                MethodDispatcher.APPEND, new Object[] { (String) MethodDispatcher.invokeByCode(appContext, MethodDispatcher.GET_STRING, new Object[] { R.string.p }) }),
                                MethodDispatcher.TO_STRING, new Object[0]) });

                ExtraMethodDispatcher.invokeByCode(myLimitView, ExtraMethodDispatcher.SET_CONTENT_DESCRIPTION, new Object[] {
                        (String) MethodDispatcher.invokeByCode((StringBuilder) MethodDispatcher.invokeByCode((StringBuilder) MethodDispatcher.invokeByCode(new StringBuilder(), MethodDispatcher.APPEND, new Object[] { AmountFormatter.format(remainingLimit) }),
                                MethodDispatcher.APPEND, new Object[] { (String) MethodDispatcher.invokeByCode(appContext, MethodDispatcher.GET_STRING, new Object[] { R.string.mileage }) }),
                                MethodDispatcher.TO_STRING, new Object[0]) });
            }

            // The listener is called only after every view is updated, so it sees the screen
            // already showing the new limit.
            if (listener != null) {

                listener.onReceivedPointResult(res);
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
