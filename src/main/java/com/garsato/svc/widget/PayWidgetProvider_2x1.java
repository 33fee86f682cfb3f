/*
 * Supplies resource choices and size adjustments for the 2x1 payment widget on top of
 * PayWidgetProvider. setResId fills the layout, background, background view, amount colour, brand
 * image and card logo fields. It picks one set when a decoded string equals cardPrefix and another
 * otherwise, and splits the logo further by cardType.isHceEnabled(). setResView compares a width
 * from the given Bundle with a threshold integer resource, then sets text sizes for the money and
 * won views and, on API 31 and above, the card logo width. The lifecycle callbacks only delegate
 * to the base class, and the intent and click hooks are empty.
 */
package com.garsato.svc.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.ViewDispatcher;

public class PayWidgetProvider_2x1 extends PayWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
    }

    @Override
    public void setResId() {
        try {
            // The match test compares a decoded string with this.cardPrefix through the
            // string-equals dispatcher. The argument array length and slot come from comparing
            // decoded integers with constants.
            String str2 = StringDecoder.decodeValueC(new byte[]{}, 235176568, 1617187989, 241597125, false);
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeValueE(-1330504171, -31473571, new byte[]{38}, -2125880452, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decodeValueF(-573839414, -1594968120, new byte[]{-115}, -103384696, 983164760, false)) <= 1 ? 0 : 1] = this.cardPrefix;
            boolean isBrand = (Boolean) OperationDispatcher.invokeOperation(str2, OperationDispatcher.STRING_EQUALS_METHOD_ID, objArr);
            // Both logo ids start as the c variants. The branches below may swap them for w
            // variants before one is stored in cardLogoResId.
            int upPayLogoResId = R.drawable.widget_bi_uppay_c;
            int payLogoResId = R.drawable.widget_bi_pay_c;
            if (isBrand) {
                // In the matching branch every field is chosen by parsing a decoded string and
                // comparing it with a constant. The two ids named in each ternary are therefore
                // the only values that field can get here.
                this.layoutResId = Integer.parseInt(StringDecoder.decodeValueG(new byte[]{}, 443116748, 1257228456, false)) > 2131493464 ? R.layout.pay_widget_2x1 : R.layout.pay_webview_info_activity;
                this.alphaValue = Integer.parseInt(StringDecoder.decodeValueG(new byte[]{}, -897775492, 634188333, false)) > 2131232643 ? R.drawable.widget_bg_b : R.drawable.widget_b_bi_t;
                this.viewId = Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, 705313386, -1232995792, -37981424, false)) <= 2131296955 ? R.id.default_bg : R.id.default_bg2;
                this.amountColorResId = Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -620128787, -529083279, 1529204685, false)) > 2131100146 ? R.color.common_whitecolor : R.color.common_view_list;
                this.cardBiResId = Integer.parseInt(StringDecoder.decodeValueD(-412244870, 492193042, -1189956599, -270796777, new byte[]{}, false)) > 2131232648 ? R.drawable.widget_bi_pay_c : R.drawable.widget_bi_logo_w;
                // HCE-enabled cards store the uppay logo and return at once, skipping the shared
                // pay logo assignment at the end of the method.
                if (this.cardType.isHceEnabled()) {
                    if (Integer.parseInt(StringDecoder.decodeValueB(-863876689, -2077459966, 345940420, new byte[]{}, -247877539, false)) > 2131232652) {
                        upPayLogoResId = R.drawable.widget_bi_uppay_w;
                    }
                    this.cardLogoResId = upPayLogoResId;
                    return;
                }
                // Non-HCE cards in the matching branch get widget_bi_pay_w or widget_bi_pay_c, and
                // fall through to the assignment after the if/else.
                if (Integer.parseInt(StringDecoder.decodeValueB(1380609836, 1814375169, -171284293, new byte[]{}, 789615841, false)) > 2131232648) {
                    payLogoResId = R.drawable.widget_bi_pay_w;
                }
            } else {
                // Only the layout is decided at run time in this branch; the other fields are
                // fixed. The logos stay on the c variants: widget_bi_uppay_c for HCE cards,
                // widget_bi_pay_c otherwise.
                this.layoutResId = Integer.parseInt(StringDecoder.decodeValueJ(1174088414, -1242926373, 364671590, new byte[]{}, false)) <= 2131493461 ? R.layout.pay_w_widget_2x1 : R.layout.pay_w_widget_3x2;
                this.alphaValue = R.drawable.widget_bg_w;
                this.viewId = R.id.default_bg2;
                this.amountColorResId = R.color.common_blackcolor;
                this.cardBiResId = R.drawable.widget_bi_logo_c;
                if (this.cardType.isHceEnabled()) {
                    this.cardLogoResId = upPayLogoResId;
                    return;
                }
            }
            // Reached only by non-HCE cards, from either branch; HCE cards have already returned
            // with the uppay logo.
            this.cardLogoResId = payLogoResId;
        } catch (Throwable thrown) {
            // Failures such as a NumberFormatException from a non-numeric decoded string propagate
            // as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setResView(RemoteViews remoteViews, Resources resources, Bundle bundle) {
        try {
            // Text size unit passed to the text size calls (0 = pixels)
            Integer unitPx = 0;
            String str = StringDecoder.decodeValueJ(-1445174612, -924113763, 535609811, new byte[]{}, false);
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeValueE(-1330504171, -31473571, new byte[]{38}, -2125880452, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decodeValueF(-573839414, -1594968120, new byte[]{-115}, -103384696, 983164760, false)) > 1 ? 1 : 0] = str;
            // intValue2 is a width read from the bundle under a decoded key. intValue3 is the
            // threshold from whichever of the two width integer resources was picked. All size
            // choices below depend on comparing the two.
            int intValue2 = (Integer) ApiCallDispatcher2.invokeCall(bundle, ApiCallDispatcher2.GET_INT_METHOD_ID, objArr);
            int minWidthResId = Integer.parseInt(StringDecoder.decodeValueI(-1691338305, new byte[]{}, 549868849, -1767000939, -2048331345, false)) > 2131361813 ? R.integer.int_widget_2x1_width_min : R.integer.int_widget_2x1_width_micro_min;
            Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeValueE(-1330504171, -31473571, new byte[]{38}, -2125880452, false)) > 0 ? 1 : 0];
            objArr3[Integer.parseInt(StringDecoder.decodeValueF(-573839414, -1594968120, new byte[]{-115}, -103384696, 983164760, false)) > 1 ? 1 : 0] = minWidthResId;
            int intValue3 = (Integer) ApiCallDispatcher2.invokeCall(resources, ApiCallDispatcher2.GET_INTEGER_METHOD_ID, objArr3);
            // A width below the threshold selects the micro mini text sizes. For example, a bundle
            // width of 100 against a threshold of 110 runs this branch, while 110 or more takes
            // the mini sizes in the else branch.
            if (intValue2 < intValue3) {
                int moneyViewId = Integer.parseInt(StringDecoder.decodeValueJ(218225353, -2025653254, 1157898788, new byte[]{}, false)) <= 2131298275 ? R.id.model_name : R.id.money;
                // The money view id and its size unit, 1 or 0, come from decoded comparisons. The
                // won view uses unitPx, pixels.
                int moneyUnit = Integer.parseInt(StringDecoder.decodeValueF(-573839414, -1594968120, new byte[]{-115}, -103384696, 983164760, false)) > 1 ? 1 : 0;
                int moneySizeResId = Integer.parseInt(StringDecoder.decodeValueA(new byte[]{}, 509652880, -2051556074, -2077863074, 886631486, false)) > 2131166160 ? R.dimen.widget_bal_text_micro_mini_size : R.dimen.widget_4x1_width;
                Object[] objArr5 = new Object[Integer.parseInt(StringDecoder.decodeValueE(-1330504171, -31473571, new byte[]{38}, -2125880452, false)) > 0 ? 1 : 0];
                objArr5[Integer.parseInt(StringDecoder.decodeValueF(-573839414, -1594968120, new byte[]{-115}, -103384696, 983164760, false)) > 1 ? 1 : 0] = moneySizeResId;
                float moneySize = (Float) ApiCallDispatcher2.invokeCall(resources, ApiCallDispatcher2.GET_DIMENSION_METHOD_ID, objArr5);
                ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_TEXT_SIZE_METHOD_ID, new Object[]{moneyViewId, moneyUnit, moneySize});
                float wonSize = (Float) ApiCallDispatcher2.invokeCall(resources, ApiCallDispatcher2.GET_DIMENSION_METHOD_ID, new Object[]{R.dimen.widget_won_text_micro_mini_size});
                ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_TEXT_SIZE_METHOD_ID, new Object[]{R.id.won, unitPx, wonSize});
                // Logo width is adjusted only on API 31 and above; on older devices the layout's
                // own width stays.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (this.cardType.isHceEnabled()) {
                        // HCE cards get a second test against the fixed micro minimum resource. A
                        // width below it uses the micro mini uppay width, otherwise the mini uppay
                        // width. This threshold can differ from intValue3, which came from a
                        // decoded choice between two resources.
                        if (intValue2 < (Integer) ApiCallDispatcher2.invokeCall(resources, ApiCallDispatcher2.GET_INTEGER_METHOD_ID, new Object[]{R.integer.int_widget_2x1_width_micro_min})) {
                            ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_LAYOUT_WIDTH_METHOD_ID, new Object[]{R.id.card_logo, R.dimen.widget_logo_uppay_micro_mini_width});
                        } else {
                            ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_LAYOUT_WIDTH_METHOD_ID, new Object[]{R.id.card_logo, R.dimen.widget_logo_uppay_mini_width});
                        }
                    } else {
                        ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_LAYOUT_WIDTH_METHOD_ID, new Object[]{R.id.card_logo, R.dimen.widget_logo_pay_width});
                    }
                }
            } else {
                // At or above the threshold, both money and won take the mini text sizes, in
                // pixels.
                float moneySize = (Float) ApiCallDispatcher2.invokeCall(resources, ApiCallDispatcher2.GET_DIMENSION_METHOD_ID, new Object[]{R.dimen.widget_bal_text_mini_size});
                ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_TEXT_SIZE_METHOD_ID, new Object[]{R.id.money, unitPx, moneySize});
                float wonSize = (Float) ApiCallDispatcher2.invokeCall(resources, ApiCallDispatcher2.GET_DIMENSION_METHOD_ID, new Object[]{R.dimen.widget_won_text_mini_size});
                ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_TEXT_SIZE_METHOD_ID, new Object[]{R.id.won, unitPx, wonSize});
                if (Build.VERSION.SDK_INT >= 31) {
                    // HCE cards get the full uppay logo width; other cards get the same pay logo
                    // width used in the narrower branch.
                    if (this.cardType.isHceEnabled()) {
                        ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_LAYOUT_WIDTH_METHOD_ID, new Object[]{R.id.card_logo, R.dimen.widget_logo_uppay_width});
                    } else {
                        ViewDispatcher.dispatch(remoteViews, ViewDispatcher.SET_LAYOUT_WIDTH_METHOD_ID, new Object[]{R.id.card_logo, R.dimen.widget_logo_pay_width});
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setIntent() {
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
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
    }

    @Override
    public void setOnClickPendingIntent(RemoteViews remoteViews) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable, checked or not, propagate without a
        // ClassCastException.
        throw (T) thrown;
    }
}
