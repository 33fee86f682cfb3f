/*
 * Picks the layout, background, colour and logo resources for the 3x2 pay widget and connects its
 * charge and history buttons to PendingIntents, filling hooks that PayWidgetProvider calls.
 * setResId passes cardPrefix to OperationInvoker, gets a boolean back, and stores one of two
 * resource sets into inherited fields. setIntent builds the two PendingIntent fields, and
 * setOnClickPendingIntent later reads them, so setIntent has to run first. Any Throwable raised
 * inside the try blocks reaches the caller unchanged through rethrow.
 */
package com.garsato.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;

import unnamed.AppHelper;
import unnamed.Dispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * <pre>
 * 결제 위젯(Pay Widget) 3 x 2.
 * </pre>
 *
 */
public class PayWidgetProvider_3x2 extends PayWidgetProvider {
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
     * Writes the inherited layoutResId, alphaValue, viewId, amountColorResId, cardBiResId and
     * cardLogoResId, and each path through the if assigns all of them. A NumberFormatException
     * from any parseInt here leaves through the catch unchanged.
     */
    @Override
    public void setResId() {
        try {
            // 위젯 레이아웃 및 테마별 그래픽 설정
            String operationName = StringDecoder.decodeKey1Of6(new byte[]{48}, 690225543, 1196591458, 168339220, 1054606448, false);
            // The array length and the slot written at the next line both come from parsed
            // StringDecoder results. The length is 1 when the first value is positive and 0
            // otherwise, and the slot is 0 when the second value is at most 1. cardPrefix is the
            // only argument stored.
            Object[] operationArgs = new Object[Integer.parseInt(StringDecoder.decodeKey2Of6(-358548924, new byte[]{}, 963400279, 2120708259,
                    676310949, false)) > 0 ? 1 : 0];
            operationArgs[Integer.parseInt(StringDecoder.decodeKey2Of5(-1533236593, new byte[]{}, 918861517, -1747667333, false)) <= 1 ? 0 : 1] = this.cardPrefix;
            // The result is unboxed to boolean, so OperationInvoker must return a Boolean for this
            // operation. True takes the branch whose resources are chosen by comparisons, and
            // false takes the fixed set.
            boolean isDarkTheme = (boolean) OperationInvoker.invokeOperation(operationName, OperationInvoker.operationId, operationArgs);
            int logoResId;
            if (isDarkTheme) {
                // Each ternary in this branch parses a StringDecoder result and compares it with a
                // constant to choose between two resources. For example, a parsed value above
                // 2131493465 gives pay_widget_3x2, and any other value gives pay_widget_2x1.
                layoutResId = Integer.parseInt(StringDecoder.decodeKey2Of6(-1538803629, new byte[]{}, -24612052, 613934899, 1838211543, false)) > 2131493465 ? R.layout.pay_widget_3x2 : R.layout.pay_widget_2x1;
                alphaValue = Integer.parseInt(StringDecoder.decodeKey3Of6(1449166305, 2146048328, new byte[]{}, 1090382858, -1105412898, false)) <= 2131232645 ? R.drawable.widget_bg_b : R.drawable.widget_bg_w;
                viewId = Integer.parseInt(StringDecoder.decodeKey5Of6(-358294400, -1756746581, 1834311512, 1044657898, new byte[]{}, false)) > 2131296953 ? R.id.default_bg : com.mmc.man.R.id.default_activity_button;
                amountColorResId = Integer.parseInt(StringDecoder.decodeKey1Of4(new byte[]{}, 1245026780, -927499889, false)) > 2131100146 ? R.color.common_whitecolor : R.color.common_view_list;
                cardBiResId = Integer.parseInt(StringDecoder.decodeKey3Of6(-758990549, 435465170, new byte[]{}, 270743678, -1338113064, false)) <= 2131232648 ? R.drawable.widget_bi_logo_w : R.drawable.widget_bi_pay_c;
                // The logo is chosen in two steps: cardType.isHceEnabled() first selects the uppay
                // pair or the other pair, and then a parsed comparison selects within that pair.
                logoResId = cardType.isHceEnabled() ?
                        Integer.parseInt(StringDecoder.decodeKey4Of6(-705101348, 1132279797, 946152878, new byte[]{}, -262653196, false)) > 2131232652 ? R.drawable.widget_bi_uppay_w : R.drawable.widget_bi_uppay_c :
                        Integer.parseInt(StringDecoder.decodeKey4Of5(-953887605, -271250523, 2057788701, new byte[]{}, false)) > 2131232650 ? R.drawable.widget_bi_tmoney_c : R.drawable.widget_bi_pay_w;
            } else {
                // Only the layout in this branch depends on a comparison. The other values are
                // fixed, and the logo depends on isHceEnabled alone.
                layoutResId = Integer.parseInt(StringDecoder.decodeKey4Of6(-1171707694, -306491211, 76545006, new byte[]{}, 1046962237, false)) > 2131493460 ? R.layout.pay_w_widget_3x2 : R.layout.pay_w_widget_2x1;
                alphaValue = R.drawable.widget_bg_w;
                viewId = R.id.default_bg2;
                amountColorResId = R.color.common_blackcolor;
                cardBiResId = R.drawable.widget_bi_logo_c;
                logoResId = cardType.isHceEnabled() ?
                        R.drawable.widget_bi_uppay_c : R.drawable.widget_bi_pay_c;
            }
            // Written after the if so that both branches share one store into the inherited
            // cardLogoResId.
            cardLogoResId = logoResId;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Leaves the RemoteViews untouched, so unlike the 4x1 provider this size never changes text
     * sizes or view widths when the widget is resized.
     */
    @Override
    public void setResView(RemoteViews view, Resources resources, Bundle newWidgetSize) {
        // 3x2 크기에서는 별도 처리 없음
    }

    /**
     * Both PendingIntents get null as the third argument, the same 0-or-1 value from one parsed
     * comparison as the fourth argument, and withImmutableFlag of that value as the flags. Only
     * the second argument, a StringDecoder result, differs between them.
     */
    @Override
    public void setIntent() {
            // AppHelper의 createNotificationIntent()를 호출하여 충전/내역 PendingIntent 생성
            chargePendingIntent = AppHelper.getInstance().createNotificationIntent(getContext(), StringDecoder.decodeKey4Of5(274446960, 655087079, -60952783, new byte[]{}, false), null, Integer.parseInt(StringDecoder.decodeKey2Of5(-1533236593, new byte[]{}, 918861517, -1747667333, false)) > 1 ? 1 : 0, AppHelper.getInstance().withImmutableFlag(Integer.parseInt(StringDecoder.decodeKey2Of5(-1533236593, new byte[]{}, 918861517, -1747667333, false)) > 1 ? 1 : 0));
            historyPendingIntent = AppHelper.getInstance().createNotificationIntent(getContext(), StringDecoder.decodeKey2Of5(87880281, new byte[]{}, -1586908254, 918362149, false), null, Integer.parseInt(StringDecoder.decodeKey2Of5(-1533236593, new byte[]{}, 918861517, -1747667333, false)) > 1 ? 1 : 0, AppHelper.getInstance().withImmutableFlag(Integer.parseInt(StringDecoder.decodeKey2Of5(-1533236593, new byte[]{}, 918861517, -1747667333, false)) > 1 ? 1 : 0));
    }

    /**
     * For each of the two buttons, a view id and its PendingIntent are put into an array and
     * passed to Dispatcher.dispatch with dispatchCode64. Both PendingIntents are read from the
     * fields that setIntent fills.
     */
    @Override
    public void setOnClickPendingIntent(RemoteViews view) {
        try {
            int chargeViewId = Integer.parseInt(StringDecoder.decodeKey4Of5(-1341946700, 1190470537, 980925203, new byte[]{}, false)) <= 2131296856
                    ? R.id.charge : R.id.chb_item;
            // The array length is 2 or 3. The view-id slot and the PendingIntent slot are each 0
            // or 1, taken from separate parsed values, and they must differ or the PendingIntent
            // overwrites the id.
            Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{-31}, 721941498, -523228926, -340194822,
                    false)) <= 3 ? 2 : 3];
            chargeArgs[Integer.parseInt(StringDecoder.decodeKey2Of5(-1533236593, new byte[]{}, 918861517, -1747667333, false)) > 1 ? 1 : 0] = chargeViewId;
            chargeArgs[Integer.parseInt(StringDecoder.decodeKey2Of6(-358548924, new byte[]{}, 963400279, 2120708259, 676310949, false)) > 0
                    ? 1 : 0] = chargePendingIntent;
            Dispatcher.dispatch(view, Dispatcher.dispatchCode64, chargeArgs);
            int historyViewId = Integer.parseInt(StringDecoder.decodeKey2Of4(-90913466, new byte[]{},
                    1217346681, false)) <= 2131297272 ? R.id.history : R.id.history_charge_amt;
            // The history array follows the charge pattern, but its length is 2 or 1, so the two
            // slots must still fall inside the array.
            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decodeKey1Of5(new byte[]{-31}, 721941498, -523228926, -340194822,
                    false)) > 1 ? 2 : 1];
            historyArgs[Integer.parseInt(StringDecoder.decodeKey2Of5(-1533236593, new byte[]{}, 918861517, -1747667333, false)) > 1 ? 1 : 0] = historyViewId;
            historyArgs[Integer.parseInt(StringDecoder.decodeKey2Of6(-358548924, new byte[]{}, 963400279, 2120708259, 676310949, false))
                    > 0 ? 1 : 0] = historyPendingIntent;
            Dispatcher.dispatch(view, Dispatcher.dispatchCode64, historyArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // checked 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is unchecked and the original throwable leaves as it
        // is. The RuntimeException return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
