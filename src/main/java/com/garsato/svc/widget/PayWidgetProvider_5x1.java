/*
 * A 5x1 home-screen widget variant that builds two PendingIntents, for charge and history, and
 * attaches them as click handlers on two views. setResId picks the layout, background, background
 * view, amount colour and logo. The choice depends on whether cardPrefix equals a decoded string
 * and whether cardType reports HCE as enabled. On API 31 and later, setResView2 sizes the two
 * buttons at mini or normal dimensions depending on isMiniSize. The fields it writes and the
 * cardPrefix and cardType it reads are not declared here, so they come from PayWidgetProvider.
 * setIntent must run before setOnClickPendingIntent, which reads the intents it stores.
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

import unnamed.PendingIntentFactory;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.StringDecoder;

public class PayWidgetProvider_5x1 extends PayWidgetProvider {
    /**
     * Both are null until setIntent assigns them, and setOnClickPendingIntent attaches whatever
     * they hold at the time it runs.
     */
    public PendingIntent chargeIntent, historyIntent;

    /**
     * This override and the next four only call PayWidgetProvider with the same arguments.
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

    @Override
    public void setIntent() {
        // Both PendingIntents are built the same way and differ only in the decoded second
        // argument; the fourth argument is a 0-or-1 value from a decoded comparison, and the last
        // comes from createIntent given that same value.
        chargeIntent = PendingIntentFactory.getInstance()
                .getActivity(getContext(),
                StringDecoder.decode(-1690942543, 2086416159,
                new byte[]{}, -1546831129, false), null,
                Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) > 1 ? 1 : 0,
                PendingIntentFactory.getInstance()
                .createIntent(Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) > 1 ? 1 : 0));

        historyIntent = PendingIntentFactory.getInstance()
                .getActivity(getContext(),
                StringDecoder.decode(1955694203, 1612470411, 1923935855,
                new byte[]{}, -55604218, false), null,
                Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) > 1 ? 1 : 0,
                PendingIntentFactory.getInstance()
                .createIntent(Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) > 1 ? 1 : 0));
    }

    @Override
    public void setOnClickPendingIntent(RemoteViews rv) {
        try {
            byte[] noBytes = {};
            int zero = 0;
            // Picks R.id.charge or R.id.charge_layout1 by comparing a decoded number with a fixed
            // threshold; setResView2 uses the same comparison with the branches swapped.
            int chargeViewId = Integer.parseInt(StringDecoder.decode(1310758078, 1191679132, noBytes, -1036290491, false))
                    <= 2131296824 ? R.id.charge : R.id.charge_layout1;
            PendingIntent chargePending = chargeIntent;
            int chargeClickMethod = RemoteViewsUpdater.setOnClickPendingIntent;
            Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-82}, 838517779, -374823437,
                    2030202541, -1526673055, false)) <= 3 ? 2 : 3];
            // The view id takes the first slot and the PendingIntent the second, the order
            // RemoteViews.setOnClickPendingIntent takes them in.
            chargeArgs[Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) > 1 ? 1 : 0] = chargeViewId;
            chargeArgs[Integer.parseInt(StringDecoder.decode(-149049815, new byte[]{}, 1498404547, 1112658910, -1578261565, false))
                    > 0 ? 1 : 0] = chargePending;
            RemoteViewsUpdater.invoke(rv, chargeClickMethod, chargeArgs);

            // Picks R.id.history or R.id.history_charge_amt by the same kind of decoded-number
            // comparison.
            int historyViewId = Integer.parseInt(StringDecoder.decode(-1366911351, 1834356697,
                    new byte[]{}, 565473533, false)) <= 2131297278
                    ? R.id.history : R.id.history_charge_amt;
            PendingIntent historyPending = historyIntent;
            int historyClickMethod = RemoteViewsUpdater.setOnClickPendingIntent;
            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-82}, 838517779, -374823437,
                    2030202541, -1526673055, false)) <= 1 ? 1 : 2];
            historyArgs[Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) > 1 ? 1 : 0] = historyViewId;
            historyArgs[Integer.parseInt(StringDecoder.decode(-149049815, new byte[]{}, 1498404547, 1112658910, -1578261565, false))
                    > 0 ? 1 : zero] = historyPending;
            RemoteViewsUpdater.invoke(rv, historyClickMethod, historyArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setResId() {
        try {
            // The decoded constant is the call target and cardPrefix the single argument, so the
            // comparison reads as constant.equals(cardPrefix).
            String styleValue = StringDecoder.decode(new byte[]{109}, 1646968354, -1002766815, 1796671390, -730489182, false);
            String currentStyle = cardPrefix;
            int equalsMethod = ReflectiveInvoker.stringEquals;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-149049815, new byte[]{}, 1498404547,
                    1112658910, -1578261565, false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) <= 1 ? 0 : 1] = currentStyle;
            boolean matches = (Boolean) ReflectiveInvoker.invoke(styleValue, equalsMethod, equalsArgs);
            int defaultBg2Id = R.id.default_bg2;
            int whiteBgResId = R.drawable.widget_5x1_bg_w;
            // For a matching style, the 5x1 or 4x1 layout, background drawable, background view
            // and amount colour are each picked by its own decoded-number comparison.
            if (matches) {
                layoutResId = Integer.parseInt(StringDecoder.decode(-390114387,
                        new byte[]{}, -411063504, -1391472964, false))
                        > 2131493460 ? R.layout.pay_widget_5x1 : R.layout.pay_widget_4x1;
                alphaValue = Integer.parseInt(StringDecoder.decode(-1377069442, -1539192141,
                        new byte[]{}, false)) <= 2131232674
                        ? R.drawable.widget_5x1_bg_b : whiteBgResId;
                viewId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -847216852,
                        1063059402, false)) <= 2131296933 ? R.id.default_bg : defaultBg2Id;
                amountColorResId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        1244033211, -730720308, -1884330152, false)) > 2131100081 ? R.color.common_whitecolor
                        : R.color.common_view_list;

                int logoRes;
                // Both logo choices hang on cardType.isHceEnabled() and then on a decoded
                // threshold. With HCE, widget_bi_uppay_w replaces widget_biz_nfc_preview when the
                // decoded number is at most its threshold. Without HCE, widget_bi_pay_w replaces
                // widget_bi_tmoney_c the same way.
                if (cardType.isHceEnabled()) {
                    int threshold = Integer.parseInt(StringDecoder.decode(-687565309,
                            new byte[]{}, -761168286, 1858138922,
                            1879500508, false));
                    logoRes = R.drawable.widget_biz_nfc_preview;
                    if (threshold <= 2131232684) {
                        logoRes = R.drawable.widget_bi_uppay_w;
                    }
                } else {
                    int threshold = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1272202240, 1346951866, false));
                    logoRes = R.drawable.widget_bi_tmoney_c;
                    if (threshold <= 2131232680) {
                        logoRes = R.drawable.widget_bi_pay_w;
                    }
                }
                // cardLogoResId is written once, after the nested branch has settled on logoRes.
                cardLogoResId = logoRes;
            } else {
                // In the other style, the background view and amount colour are fixed, and the
                // logo depends only on the HCE flag with no decoded comparison.
                layoutResId = Integer.parseInt(StringDecoder.decode(1249162966,
                        new byte[]{}, -651896941, -1711236474,
                        -333389844, false)) > 2131493456 ? R.layout.pay_w_widget_5x1 : R.layout.pay_w_widget_4x1;
                alphaValue = Integer.parseInt(StringDecoder.decode(1532121652, 1429101518,
                        new byte[]{}, 1738663184, false)) <= 2131232673
                        ? R.drawable.widget_5x1_bg_b : whiteBgResId;
                viewId = R.id.default_bg2;
                amountColorResId = R.color.common_blackcolor;

                cardLogoResId = cardType.isHceEnabled() ? R.drawable.widget_bi_uppay_c : R.drawable.widget_bi_pay_c;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Read only by setResView2 and only on API 31 and later; as a boolean field it is false until
     * something assigns it.
     */
    public boolean isMiniSize;

    @Override
    public void setResView(RemoteViews rv, Resources resources, Bundle options) {
        // The options bundle is not passed on; sizing depends only on the API level and
        // isMiniSize.
        setResView2(rv, resources);
    }

    public void setResView2(RemoteViews rv, Resources resources) {
        try {
            // RemoteViews can change a view's layout size only from API 31, so on older devices
            // the buttons keep the sizes set in the layout XML.
            if (Build.VERSION.SDK_INT >= 31) {
                // In mini size, both buttons take the widget_mini dimensions. The charge button's
                // id and dimensions come from decoded comparisons, while the history button gets
                // fixed ids in literal two-element arrays.
                if (isMiniSize) {
                    int chargeViewId = Integer.parseInt(StringDecoder.decode(1310758078, 1191679132,
                            new byte[]{}, -1036290491, false))
                            > 2131296824 ? R.id.charge_layout1 : R.id.charge;
                    int heightDimen = Integer.parseInt(StringDecoder.decode(-1291246944, -2058411004,
                            new byte[]{}, false)) > 2131165995
                            ? R.dimen.widget_mini_btn_height : R.dimen.widget_mini_bal_text_size;
                    int heightMethod = RemoteViewsUpdater.setLayoutHeight;
                    // Each argument array holds the view id first and the dimension resource
                    // second.
                    Object[] heightArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-82}, 838517779,
                            -374823437, 2030202541, -1526673055, false)) > 1 ? 2 : 1];
                    heightArgs[Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) > 1 ? 1 : 0] = chargeViewId;
                    heightArgs[Integer.parseInt(StringDecoder.decode(-149049815, new byte[]{}, 1498404547, 1112658910,
                            -1578261565, false)) > 0 ? 1 : 0] = heightDimen;
                    RemoteViewsUpdater.invoke(rv, heightMethod, heightArgs);
                    int chargeViewId2 = Integer.parseInt(StringDecoder.decode(1310758078, 1191679132,
                            new byte[]{}, -1036290491, false))
                            > 2131296824 ? R.id.charge_layout1 : R.id.charge;
                    int widthDimen = Integer.parseInt(StringDecoder.decode(new byte[]{},
                            -1356781362, -1944240241, false)) > 2131165996 ? R.dimen.widget_mini_btn_width
                            : R.dimen.widget_mini_btn_height;
                    int widthMethod = RemoteViewsUpdater.setLayoutWidth;
                    Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-82}, 838517779,
                            -374823437, 2030202541, -1526673055, false)) <= 3 ? 2 : 3];
                    widthArgs[Integer.parseInt(StringDecoder.decode(-351812006, 1237165108, new byte[]{}, false)) > 1 ? 1 : 0] = chargeViewId2;
                    widthArgs[Integer.parseInt(StringDecoder.decode(-149049815, new byte[]{}, 1498404547, 1112658910,
                            -1578261565, false)) > 0 ? 1 : 0] = widthDimen;
                    RemoteViewsUpdater.invoke(rv, widthMethod, widthArgs);
                    RemoteViewsUpdater.invoke(rv, RemoteViewsUpdater.setLayoutHeight, new Object[]{R.id.history, R.dimen.widget_mini_btn_height});
                    RemoteViewsUpdater.invoke(rv, RemoteViewsUpdater.setLayoutWidth, new Object[]{R.id.history, R.dimen.widget_mini_btn_width});
                } else {
                    // At normal size, both buttons take widget_btn_height and widget_btn_width,
                    // with fixed ids.
                    RemoteViewsUpdater.invoke(rv, RemoteViewsUpdater.setLayoutHeight, new Object[]{R.id.charge, R.dimen.widget_btn_height});
                    RemoteViewsUpdater.invoke(rv, RemoteViewsUpdater.setLayoutWidth, new Object[]{R.id.charge, R.dimen.widget_btn_width});
                    RemoteViewsUpdater.invoke(rv, RemoteViewsUpdater.setLayoutHeight, new Object[]{R.id.history, R.dimen.widget_btn_height});
                    RemoteViewsUpdater.invoke(rv, RemoteViewsUpdater.setLayoutWidth, new Object[]{R.id.history, R.dimen.widget_btn_width});
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure leaves the cast to T unchecked, so any throwable, checked or not, passes
        // through unwrapped.
        throw (T) thrown;
    }
}
