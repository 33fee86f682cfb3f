/*
 * A four-by-one home-screen widget provider that passes every lifecycle callback to its
 * WidgetProvider superclass and fills in that class's hooks for resources, view content and click
 * handling. setResId picks one of two sets of layout, drawable, colour and view ids, depending on
 * a Boolean returned by OperationInvoker for cardPrefix. It also stores the charge icon in
 * chargeIconResId, which setResView later pushes into the RemoteViews along with labels, text
 * sizes and button widths. setIntent builds chargeIntent and historyIntent through AppHelper, and
 * setOnClickPendingIntent attaches them. Those two fields stay null until setIntent has run.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;

import unnamed.CardManager2;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.CodeDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

public class WidgetProvider_4x1 extends WidgetProvider {
    /**
     * Assigned in both branches of setResId from the same isPlatformEnabled check, then read by
     * setResView as the icon argument for the charge view.
     */
    public int chargeIconResId;
    /**
     * Null until setIntent runs; setOnClickPendingIntent binds it to the charge view, so setIntent
     * has to be called first for the click to carry an intent.
     */
    public PendingIntent chargeIntent;
    /**
     * Built in setIntent in the same way as chargeIntent, differing only in the decoded string
     * argument; bound to the history view in setOnClickPendingIntent.
     */
    public PendingIntent historyIntent;

    /**
     * This and the four overrides below only call the superclass method, so update, enable,
     * disable, delete and receive handling are exactly those of WidgetProvider.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    // Picks the layout and drawables for the current widget theme.
    @Override
    public void setResId() {
        try {
            // The decoded label is used as the operation key, with checkCode as the operation code
            // and cardPrefix as the single argument.
            String key = StringDecoder.decodeLabel(1336028184, -1330245700, new byte[0], false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFlag(new byte[0], -2103549691, 1374734295, 1719775041, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) <= 1 ? 0 : 1] = this.cardPrefix;
            // The cast unboxes the result, so a null or non-Boolean return throws, and the catch
            // block below rethrows it.
            boolean matched = (Boolean) OperationInvoker.invokeOperation(key, OperationInvoker.checkCode, args);
            if (matched) {
                // Each assignment in this branch chooses between two resource ids by comparing an
                // integer parsed from a decoded string against a fixed constant; text that is not
                // a number makes parseInt throw NumberFormatException, which also leaves through
                // the catch block.
                this.layoutId = Integer.parseInt(StringDecoder.decodeLimit(1878962650, -2144355800, new byte[0], -2025755460, -1971828174, false)) > 2131493538 ? R.layout.widget_4x1 : R.layout.widget_3x2;
                this.alpha = Integer.parseInt(StringDecoder.decodeOffset(-17448473, -631469385, -496170619, new byte[0], 1984571392, false)) > 2131232643 ? R.drawable.widget_bg_b : R.drawable.widget_b_bi_t;
                this.hiddenViewId = Integer.parseInt(StringDecoder.decodeFlag(new byte[0], -1213951185, -1846049947, -922390397, false)) > 2131296953 ? R.id.default_bg : com.mmc.man.R.id.default_activity_button;
                this.normalColor = Integer.parseInt(StringDecoder.decodeColor(new byte[0], 124080555, -1038668721, -20839350, -723298516, false)) > 2131100148 ? R.color.common_whitegreycolor : R.color.common_whitecolor;
                this.cardBiResId = Integer.parseInt(StringDecoder.decodeWidth(-1819064718, new byte[0], 1439607749, 1302103907, false)) > 2131232648 ? R.drawable.widget_bi_pay_c : R.drawable.widget_bi_logo_w;
                this.cardLogoResId = Integer.parseInt(StringDecoder.decodeLimit(-1517772618, 1957667669, new byte[0], 802843154, -317033936, false)) > 2131232652 ? R.drawable.widget_bi_uppay_c : R.drawable.widget_bi_tmoney_w;
                // Nested choice: when the platform type is enabled, a decoded comparison picks
                // between two refresh/limit icons; otherwise a second comparison picks between two
                // charge icons.
                this.chargeIconResId = this.settings.isPlatformEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF) ? Integer.parseInt(StringDecoder.decodeWidth(-2079580349, new byte[0], 1050721666, -645045895, false)) > 2131232666 ? R.drawable.widget_ic_refresh_c : R.drawable.widget_ic_limite_w : Integer.parseInt(StringDecoder.decodeOffset(626760436, 1008927254, -453376079, new byte[0], 1456498299, false)) > 2131232659 ? R.drawable.widget_ic_charge_w : R.drawable.widget_ic_charge_pay;
                // Returning here keeps the fallback assignments below from overwriting the set
                // just chosen.
                return;
            }
            // Fallback set used when the check returns false; these ids are fixed, with no decoded
            // comparisons.
            this.layoutId = R.layout.w_widget_4x1;
            this.alpha = R.drawable.widget_bg_w;
            this.hiddenViewId = R.id.default_bg2;
            this.normalColor = R.color.common_blackcolor;
            this.cardBiResId = R.drawable.widget_bi_logo_c;
            this.cardLogoResId = R.drawable.widget_bi_tmoney_c;
            // The same platform check as in the matched branch, so chargeIconResId follows
            // isPlatformEnabled whichever theme is chosen.
            this.chargeIconResId = this.settings.isPlatformEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF) ? R.drawable.widget_ic_limite_c : R.drawable.widget_ic_charge_c;
        } catch (Throwable th) {
            // Catches Throwable, including errors, and rethrows the same object; writing throw
            // before the call tells the compiler this path never completes normally.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T erases to Throwable, so the cast can never fail and the original throwable propagates
        // unchanged with its own type and stack trace.
        throw (T) th;
    }

    @Override
    public void setResView(RemoteViews rv, Resources resources, Bundle bundle) {
        try {
            // setOnClickPendingIntent uses this exact comparison as well, so the icon and the
            // click handler target the same view.
            int chargeViewId = Integer.parseInt(StringDecoder.decodeLimit(-435463763, 1892981562, new byte[0], 1865355333, -1795150674, false)) <= 2131296856 ? R.id.charge : R.id.chb_item;
            // Fixed id used by the else branch and by the width calls below, independent of the
            // decoded choice above.
            Integer chargeId = R.id.charge;
            Object[] iconArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(499170700, -1265575279, new byte[0], -1332587685, -1202417417, false)) > 1 ? 2 : 1];
            iconArgs[Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0] = chargeViewId;
            iconArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[0], -2103549691, 1374734295, 1719775041, false)) > 0 ? 1 : 0] = this.chargeIconResId;
            // Passes the view id and chargeIconResId, which setResId chose, to CodeDispatcher
            // under dispatchCode21.
            CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode21, iconArgs);
            // With the platform type enabled, the label resource is picked by a decoded
            // comparison, resolved to text through MethodDispatcher2 with getStringCode, and
            // passed with its view id under dispatchCode93.
            if (this.settings.isPlatformEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                int labelViewId = Integer.parseInt(StringDecoder.decodeLimit(-435463763, 1892981562, new byte[0], 1865355333, -1795150674, false)) > 2131296854 ? R.id.charge : R.id.chains;
                Context context = getContext();
                int labelResId = Integer.parseInt(StringDecoder.decodeIdentifier(new byte[0], 692736491, 329746493, false)) > 2131824305 ? R.string.restore : R.string.require_permission_location_msg;
                int stringCode = MethodDispatcher2.getStringCode;
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(new byte[0], -2103549691, 1374734295, 1719775041, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0] = labelResId;
                CharSequence label = (CharSequence) MethodDispatcher2.invokeByCode(context, stringCode, stringArgs);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(499170700, -1265575279, new byte[0], -1332587685, -1202417417, false)) > 1 ? 2 : 1];
                textArgs[Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0] = labelViewId;
                textArgs[1] = label;
                CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode93, textArgs);
            } else {
                // Otherwise the charge view always gets the load string, with no decoded
                // comparison involved.
                CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode93, new Object[]{chargeId, (CharSequence) MethodDispatcher2.invokeByCode(getContext(), MethodDispatcher2.getStringCode, new Object[]{R.string.load})});
            }
            // Compares the width read from the options bundle with the int_widget_4x1_width_min
            // resource; for example, a bundle width of 200 against a minimum of 250 takes the mini
            // branch, while 250 or more takes the normal one.
            if (((Integer) ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.bundleWidthCode, new Object[0])).intValue() < ((Integer) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.resourcesIntWidthCode, new Object[]{R.integer.int_widget_4x1_width_min})).intValue()) {
                // The money and won views get the same three arguments (view id, 0, size), with
                // sizes read from the mini dimension resources.
                CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCodeTextSize, new Object[]{R.id.money, 0, (Float) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.resourcesDimenCode, new Object[]{R.dimen.widget_bal_text_mini_size})});
                CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCodeTextSize, new Object[]{R.id.won, 0, (Float) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.resourcesDimenCode, new Object[]{R.dimen.widget_won_text_mini_size})});
                // Button widths are set only on API 31 and above; on older devices the narrow
                // branch changes text sizes alone.
                if (Build.VERSION.SDK_INT >= 31) {
                    CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode120, new Object[]{chargeId, R.dimen.widget_mini_btn_width});
                    CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode120, new Object[]{R.id.history, R.dimen.widget_mini_btn_width});
                    // Both returns end the method, so the normal-size calls below run only for
                    // widths at or above the minimum.
                    return;
                }
                return;
            }
            // Normal-width path: the same calls as the mini branch but with the full-size
            // dimensions.
            CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCodeTextSize, new Object[]{R.id.money, 0, (Float) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.resourcesDimenCode, new Object[]{R.dimen.widget_bal_text_size})});
            CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCodeTextSize, new Object[]{R.id.won, 0, (Float) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.resourcesDimenCode, new Object[]{R.dimen.widget_won_text_size})});
            // As in the narrow branch, button widths are applied only on API 31 and above.
            if (Build.VERSION.SDK_INT >= 31) {
                CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode120, new Object[]{chargeId, R.dimen.widget_btn_width});
                CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode120, new Object[]{R.id.history, R.dimen.widget_btn_width});
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void setIntent() {
        // Both intents come from the same AppHelper call, given a decoded string, null, an integer
        // parsed from a decoded count and withFlagB of that integer; there is no try/catch here,
        // so parse failures propagate directly.
        this.chargeIntent = AppHelper.getInstance().createNotificationIntent(getContext(), StringDecoder.decodeLabel(-2095576577, 863689437, new byte[0], false), null, Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0, AppHelper.getInstance().withFlagB(Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0));
        this.historyIntent = AppHelper.getInstance().createNotificationIntent(getContext(), StringDecoder.decodeIndex(-955482774, -1507569080, 1790101496, new byte[0], false), null, Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0, AppHelper.getInstance().withFlagB(Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0));
    }

    @Override
    public void setOnClickPendingIntent(RemoteViews rv) {
        try {
            int chargeViewId = Integer.parseInt(StringDecoder.decodeLimit(-435463763, 1892981562, new byte[0], 1865355333, -1795150674, false)) <= 2131296856 ? R.id.charge : R.id.chb_item;
            Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(499170700, -1265575279, new byte[0], -1332587685, -1202417417, false)) > 1 ? 2 : 1];
            chargeArgs[Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0] = chargeViewId;
            chargeArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[0], -2103549691, 1374734295, 1719775041, false)) > 0 ? 1 : 0] = this.chargeIntent;
            // Binds chargeIntent to the charge view through dispatchCode64.
            CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode64, chargeArgs);
            // The history view id comes from a separate decoded comparison, and the argument array
            // holds three or two slots depending on another parsed value.
            int historyViewId = Integer.parseInt(StringDecoder.decodeSize(-1279001813, new byte[0], 362798608, 397148865, 260723537, false)) > 2131297270 ? R.id.history : R.id.highlightIconImageView;
            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(499170700, -1265575279, new byte[0], -1332587685, -1202417417, false)) > 3 ? 3 : 2];
            historyArgs[Integer.parseInt(StringDecoder.decodeCount(544711807, -585151929, 61318664, 1725151380, new byte[]{35}, false)) > 1 ? 1 : 0] = historyViewId;
            historyArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[0], -2103549691, 1374734295, 1719775041, false)) <= 0 ? 0 : 1] = this.historyIntent;
            // Binds historyIntent through the same dispatch code that the charge view uses.
            CodeDispatcher.dispatch(rv, CodeDispatcher.dispatchCode64, historyArgs);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
