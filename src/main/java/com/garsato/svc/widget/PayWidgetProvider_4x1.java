/*
 * Does the same work for the 4x1 pay widget and also adapts the views to the current widget size.
 * setResId stores a resource set chosen by the boolean OperationInvoker returns for cardPrefix,
 * and setIntent fills the two PendingIntent fields that setOnClickPendingIntent hands to
 * Dispatcher, so setIntent has to run first. setResView reads the widget width from the size
 * Bundle through ApiCallDispatcher2 and compares it with an integer resource. It then sends either
 * the mini or the full text sizes and, on API level 31 and above, per-view width dimensions.
 */
package com.garsato.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.Dispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * <pre>
 * 결제 위젯(Pay Widget) 4 x 1.
 * </pre>
 *
 */
public class PayWidgetProvider_4x1 extends PayWidgetProvider {
    /**
     * Assigned only in setIntent and read only in setOnClickPendingIntent, so both fields stay
     * null until setIntent has run.
     */
    public PendingIntent chargePendingIntent;
    public PendingIntent historyPendingIntent;

    /**
     * This and the next lifecycle callbacks forward unchanged to PayWidgetProvider, so the
     * broadcast handling for this size lives in the superclass.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Each path through the if assigns layoutResId, alphaValue, viewId, amountColorResId and
     * cardBiResId before cardLogoResId is stored at the end.
     */
    @Override
    public void setResId() {
        try {
           // 위젯 레이아웃 및 테마별 그래픽 설정
            String operationName = StringDecoder.decodeKey2Of6(-535251749, new byte[]{}, 956430605, 112871128, -652010180, false);
            // The array length is 1 when the parsed value is positive and 0 otherwise. cardPrefix
            // goes into slot 0 when the next parsed value is at most 1, and slot 1 otherwise.
            Object[] operationArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of4(-1146873405, 1664927040, new byte[]{106}, false))
                    > 0 ? 1 : 0];
            operationArgs[Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) <= 1 ? 0 : 1] = this.cardPrefix;
            // The result is unboxed to boolean, so OperationInvoker must return a Boolean. True
            // takes the branch chosen by comparisons, and false takes the fixed set.
            boolean isDarkTheme = (boolean) OperationInvoker.invokeOperation(operationName, OperationInvoker.operationId, operationArgs);
            int logoResId;

            if (isDarkTheme) {
                // Each value in this branch is one of two resources, chosen by comparing a parsed
                // StringDecoder result with a constant. For example, a value above 2131493466
                // gives pay_widget_4x1, and any other value gives pay_widget_3x2.
                layoutResId = Integer.parseInt(StringDecoder.decodeKey4Of5(2097310921, -1563606126, -1853584706, new byte[]{}, false)) > 2131493466 ? R.layout.pay_widget_4x1 : R.layout.pay_widget_3x2;
                alphaValue = Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, -1719656236, -1861911345, -1937859001, -771169801, false)) > 2131232643 ? R.drawable.widget_bg_b : R.drawable.widget_b_bi_t;
                viewId = Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{}, 1330277091, -1877098295, -716720612, -2099796031, false)) <= 2131296955 ? R.id.default_bg : R.id.default_bg2;
                amountColorResId = Integer.parseInt(StringDecoder.decodeKey2Of4(-581923970, new byte[]{}, -1456705094, false)) > 2131100146 ? R.color.common_whitecolor : R.color.common_view_list;
                cardBiResId = Integer.parseInt(StringDecoder.decodeKey2Of6(-1064314944, new byte[]{}, 1426759557, 719506162, -553766748, false)) > 2131232646 ? R.drawable.widget_bi_logo_w : R.drawable.widget_bi_logo_c;
                // cardType.isHceEnabled() first selects which pair of drawables applies, and a
                // parsed comparison then selects one drawable within that pair.
                logoResId = cardType.isHceEnabled() ?
                        Integer.parseInt(StringDecoder.decodeKey1Of6(new byte[]{107, 42, -113, -31, 107, 40, -114, -26, 108, 40}, 637057709, -2083944300, 1961987061, 506789580, false)) > 2131232654 ? R.drawable.widget_biz_nfc_preview : R.drawable.widget_bi_uppay_w :
                        Integer.parseInt(StringDecoder.decodeKey4Of6(-1892779871, 1533025287, -535564246, new byte[]{32, -10, 117, 35, 32, -12, 116, 36, 38, -2}, 1881943792, false)) > 2131232650 ? R.drawable.widget_bi_tmoney_c : R.drawable.widget_bi_pay_w;
            } else {
                // Only the layout in this branch depends on a comparison. The remaining resources
                // are fixed, and the logo depends only on isHceEnabled.
                layoutResId = Integer.parseInt(StringDecoder.decodeKey2Of4(298515899, new byte[]{}, 1607104783, false)) <= 2131493463 ? R.layout.pay_w_widget_4x1 : R.layout.pay_webview_activity;
                alphaValue = R.drawable.widget_bg_w;
                viewId = R.id.default_bg2;
                amountColorResId = R.color.common_blackcolor;
                cardBiResId = R.drawable.widget_bi_logo_c;
                logoResId = cardType.isHceEnabled() ?
                        R.drawable.widget_bi_uppay_c : R.drawable.widget_bi_pay_c;
            }
            cardLogoResId = logoResId;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called with the RemoteViews, the Resources and the new size Bundle. Every value it sends
     * goes through Dispatcher.dispatch, and any Throwable is rethrown unchanged.
     */
    @Override
    public void setResView(RemoteViews view, Resources resources, Bundle newWidgetSize) {
        try {
            // 위젯 너비가 기준 너비보다 작으면 축소된 글자/버튼 크기 적용
            String widthKey = StringDecoder.decodeKey4Of5(1275057342, -1336601304, -684120465, new byte[]{}, false);
            Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of4(-1146873405, 1664927040, new byte[]{106}, false))
                    > 0 ? 1 : 0];
            widthArgs[Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0] = widthKey;
            // widthArgs holds only the StringDecoder key. The call on newWidgetSize returns a
            // boxed Integer, which is unboxed into widgetWidth.
            int widgetWidth = (Integer) ApiCallDispatcher2.dispatchCall(newWidgetSize, ApiCallDispatcher2.bundleGetIntId, widthArgs);
            // The reference width resource is one of two integer resources, chosen by a parsed
            // comparison, and it is then resolved to a number through ApiCallDispatcher2 on
            // resources.
            int targetWidthResId = Integer.parseInt(StringDecoder.decodeKey5Of6(-1000833309, 1247446410, 1745661046, 484692375,
                    new byte[]{}, false)) > 2131361814
                    ? R.integer.int_widget_4x1_width_min : R.integer.int_widget_2x1_width_min;
            Object[] targetWidthArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of4(-1146873405, 1664927040, new byte[]{106}, false))
                    > 0 ? 1 : 0];
            targetWidthArgs[Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0] = targetWidthResId;
            int targetWidth = (Integer) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.integerMethodId, targetWidthArgs);

            // The comparison is strict, so a width equal to the reference counts as full size. For
            // example, a width of 250 against a reference of 250 takes the else branch.
            if (widgetWidth < targetWidth) {
                int moneyViewId = Integer.parseInt(StringDecoder.decodeKey3Of5(-1175243654, 270564267,
                        new byte[]{}, -929401661, false)) <= 2131298275
                        ? R.id.model_name : R.id.money;
                // The money label's view id, unit (0 or 1) and text-size resource are each chosen
                // by a parsed comparison, while the won label always gets unit 0 and the mini
                // dimension.
                int unit = Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0;
                int textSizeResId = Integer.parseInt(StringDecoder.decodeKey2Of6(1262341215,
                        new byte[]{}, -678230958, -1756893262, -84749653,
                        false)) <= 2131166163 ? R.dimen.widget_bal_text_mini_size : R.dimen.widget_bal_text_size;
                Object[] dimensionArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of4(-1146873405, 1664927040, new byte[]{106},
                        false)) > 0 ? 1 : 0];
                dimensionArgs[Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0] = textSizeResId;
                // The dimension is resolved to a float through ApiCallDispatcher2, then sent with
                // the view id and unit as one three-element argument array.
                float textSize = (float) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.dimensionMethodId, dimensionArgs);
                Dispatcher.dispatch(view, Dispatcher.setTextSizeOp, new Object[]{moneyViewId, unit, textSize});
                textSize = (float) ApiCallDispatcher2.dispatchCall(resources,
                        ApiCallDispatcher2.dimensionMethodId, new Object[]{R.dimen.widget_won_text_mini_size});
                Dispatcher.dispatch(view, Dispatcher.setTextSizeOp, new Object[]{R.id.won, 0, textSize});
                // Width dimensions are sent only on API level 31 and above, so on older devices
                // only the text sizes change. Without HCE the mini case uses
                // widget_logo_pay_width, the same resource the full-size case uses.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (cardType.isHceEnabled()) {
                        Dispatcher.dispatch(view, Dispatcher.dispatchCode120, new Object[]{R.id.card_logo, R.dimen.widget_logo_uppay_mini_width});
                    } else {
                        Dispatcher.dispatch(view, Dispatcher.dispatchCode120, new Object[]{R.id.card_logo, R.dimen.widget_logo_pay_width});
                    }
                    Dispatcher.dispatch(view, Dispatcher.dispatchCode120, new Object[]{R.id.charge, R.dimen.widget_mini_btn_width});
                    Dispatcher.dispatch(view, Dispatcher.dispatchCode120, new Object[]{R.id.history, R.dimen.widget_mini_btn_width});
                }
            } else {
                // In the full-size case every view id is fixed and the unit is always 0, so the
                // result does not depend on any parsed value.
                float textSize = (float) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.dimensionMethodId, new Object[]{R.dimen.widget_bal_text_size});
                Dispatcher.dispatch(view, Dispatcher.setTextSizeOp, new Object[]{R.id.money, 0, textSize});
                textSize = (float) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.dimensionMethodId, new Object[]{R.dimen.widget_won_text_size});
                Dispatcher.dispatch(view, Dispatcher.setTextSizeOp, new Object[]{R.id.won, 0, textSize});
                if (Build.VERSION.SDK_INT >= 31) {
                    if (cardType.isHceEnabled()) {
                        Dispatcher.dispatch(view, Dispatcher.dispatchCode120, new Object[]{R.id.card_logo, R.dimen.widget_logo_uppay_width});
                    } else {
                        Dispatcher.dispatch(view, Dispatcher.dispatchCode120, new Object[]{R.id.card_logo, R.dimen.widget_logo_pay_width});
                    }
                    Dispatcher.dispatch(view, Dispatcher.dispatchCode120, new Object[]{R.id.charge, R.dimen.widget_btn_width});
                    Dispatcher.dispatch(view, Dispatcher.dispatchCode120, new Object[]{R.id.history, R.dimen.widget_btn_width});
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both PendingIntents share null as the third argument, the same 0-or-1 value from one parsed
     * comparison, and withImmutableFlag of that value. Only the StringDecoder second argument
     * differs between them.
     */
    @Override
    public void setIntent() {
        // AppHelper의 createNotificationIntent()를 호출하여 충전/내역 PendingIntent 생성
        chargePendingIntent = AppHelper.getInstance().createNotificationIntent(getContext(), StringDecoder.decodeKey4Of5(1495362970, -1255805878, -658905956, new byte[]{}, false), null, Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0, AppHelper.getInstance().withImmutableFlag(Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0));
        historyPendingIntent = AppHelper.getInstance().createNotificationIntent(getContext(), StringDecoder.decodeKey3Of5(1985932594, 770404687, new byte[]{}, 1722818935, false), null, Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0, AppHelper.getInstance().withImmutableFlag(Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0));
    }

    /**
     * Sends a view id and a PendingIntent to Dispatcher with dispatchCode64 twice, once for charge
     * and once for history. It reads the fields set by setIntent.
     */
    @Override
    public void setOnClickPendingIntent(RemoteViews view) {
        try {
            int chargeViewId = Integer.parseInt(StringDecoder.decodeKey3Of4(1984973841, -782921298, new byte[]{}, false)) <= 2131296856 ? R.id.charge
                    : R.id.chb_item;
            // The array length is 2 or 1. The view-id slot and the PendingIntent slot each come
            // from a separate parsed value, so they must differ and fit within that length.
            Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of5(346006058, -1275217451, new byte[]{}, -691850642,
                    false)) > 1 ? 2 : 1];
            chargeArgs[Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0] = chargeViewId;
            chargeArgs[Integer.parseInt(StringDecoder.decodeKey3Of4(-1146873405, 1664927040, new byte[]{106}, false)) > 0 ? 1 : 0] = chargePendingIntent;
            Dispatcher.dispatch(view, Dispatcher.dispatchCode64, chargeArgs);
            // The alternative to R.id.history here is R.id.highlightIconImageView, chosen when the
            // parsed value is at most 2131297270.
            int historyViewId = Integer.parseInt(StringDecoder.decodeKey2Of4(-1093343104,
                    new byte[]{}, 1316764662, false)) > 2131297270
                    ? R.id.history : R.id.highlightIconImageView;
            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decodeKey3Of5(346006058, -1275217451, new byte[]{}, -691850642,
                    false)) > 1 ? 2 : 1];
            historyArgs[Integer.parseInt(StringDecoder.decodeKey2Of4(51619318, new byte[]{}, 1683687453, false)) > 1 ? 1 : 0] = historyViewId;
            historyArgs[Integer.parseInt(StringDecoder.decodeKey3Of4(-1146873405, 1664927040, new byte[]{106}, false)) > 0 ? 1 : 0] = historyPendingIntent;
            Dispatcher.dispatch(view, Dispatcher.dispatchCode64, historyArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // checked 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the throwable leaves unchanged. The RuntimeException return
        // type lets callers write throw rethrow(thrown) so the compiler sees a throw.
        throw (T) thrown;
    }
}
