/*
 * Fills in a one-by-one transit-card home-screen widget by overriding hooks of
 * PayWidgetProviderTrafficCard, and passes its lifecycle callbacks straight through. setResId
 * picks the layout, background and view ids from themeCode and, on API 35 and later, from the
 * screen orientation. setIntent builds defaultIntent, and setOnClickPendingIntent then reads
 * member settings and card state to choose the card image, button art, label and click targets on
 * the RemoteViews. defaultIntent stays null until setIntent has run, so the issue-prompt branch
 * only gets a real click target when setIntent was called first.
 */
package com.garsato.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;

import unnamed.AppHelper;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.STLnhx;
import unnamed.SdkConstants;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;

public class PayWidgetProviderTrafficCard_1x1 extends PayWidgetProviderTrafficCard {

    /**
     * Member settings singleton, re-fetched on every setOnClickPendingIntent call; its card number
     * and token decide whether any card branch runs.
     */
    public MemberSettings cardInfo;
    /**
     * Card manager singleton, assigned in setOnClickPendingIntent; it is a separate field from the
     * inherited cardManager used in the availability check there.
     */
    public TmoneyCardManager cardManager2 = null;
    /**
     * Built by setIntent and attached to both the image and the button in the card-issue branch;
     * null until setIntent runs.
     */
    public PendingIntent defaultIntent;

    /**
     * The five lifecycle overrides below only delegate to the base provider, so all update and
     * broadcast handling lives there.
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
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        super.onUpdate(context, manager, appWidgetIds);
    }

    /**
     * Left empty, so this size makes no changes to the views for whatever options bundle it is
     * given.
     */
    @Override
    public void setResView(RemoteViews views, Resources res, Bundle newOptions) {
    }

    @Override
    public void setResId() {
        // Read on each call, so the layout follows the orientation at the moment ids are set.
        int orientation = getContext().getResources().getConfiguration().orientation;

        // equals is called on the returned string, so a null themeCode goes to the else branch
        // instead of throwing.
        if (STLnhx.STLniu(-1770814389, 526354264, 1028227516, new byte[]{-40}, 1815573215, false).equals(themeCode)) {
            // Starting layout for this theme, kept unless one of the comparisons below replaces
            // it.
            int layout = R.layout.widget_trafficcard_1x1_v35;
            // Requires API above 34 and an orientation of 3 when the parsed value exceeds 3, or of
            // 2 (Configuration.ORIENTATION_LANDSCAPE) otherwise. Integer.parseInt throws
            // NumberFormatException for a non-numeric string, which would end setResId early.
            if (Build.VERSION.SDK_INT > 34 && orientation == (Integer.parseInt(STLnhx.STLnil(1150637286, new byte[]{},
                    -1534194487, false)) > 3 ? 3 : 2)) {
                if (Integer.parseInt(STLnhx.STLnik(new byte[]{}, 1071862170, 187396684, false)) > 2131493545) {
                    layout = R.layout.zxing_barcode_scanner;
                }
            } else if (Integer.parseInt(STLnhx.STLniv(92510213, 559830740, 1219917180, -1065796106,
                    new byte[]{}, false)) <= 2131493544) {
                // Reached only outside the API-and-orientation case, and only when the parsed
                // value is at most 2131493544; otherwise the starting layout stays.
                layout = R.layout.widget_trafficcard_1x1;
            }
            layoutId = layout;

            // Each of the next three fields picks one of two resources by comparing a parsed
            // integer with a fixed threshold.
            alphaBackgroundResId = Integer.parseInt(STLnhx.STLnit(-171200901, -2047744380, new byte[]{}, 2099746913, -1917579275,
                    false)) > 2131232348 ? R.drawable.pay_drawable_r10_round_b : R.drawable.pay_drawable_r10_round;
            hiddenViewId = Integer.parseInt(STLnhx.STLnik(new byte[]{}, -1773039742, -1078543286, false))
                    <= 2131296955 ? R.id.default_bg : R.id.default_bg2;
            subViewId = Integer.parseInt(STLnhx.STLnin(new byte[]{}, -996439542, -1010760581, 1891399222, false))
                    <= 2131232644 ? R.drawable.widget_b_bi_t : R.drawable.widget_bg_b;

        } else {
            // API 35+ in landscape uses its own layout
            layoutId = Build.VERSION.SDK_INT > 34 && orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? R.layout.w_widget_trafficcard_1x1_v35 : R.layout.w_widget_trafficcard_1x1;

            // The other theme uses fixed resources, with no parsed values involved.
            alphaBackgroundResId = (R.drawable.pay_drawable_r10_round);
            hiddenViewId = (R.id.default_bg2);
            subViewId = (R.drawable.widget_w_bi_t);
        }
    }

    @Override
    public void setIntent() {
        // The same 1-or-0 expression, from comparing a parsed value with 1, is passed twice: once
        // directly and once through withImmutableFlag.
        defaultIntent = AppHelper.getInstance().createNotificationIntent(getContext(),
                STLnhx.STLnik(new byte[]{}, -1881704861, 419361537, false), null,
                Integer.parseInt(STLnhx.STLnir(new byte[]{-10}, -649674476, 1577514777, 2048113782, 108395959, false))
                        > 1 ? 1 : 0,
                AppHelper.getInstance().withImmutableFlag(Integer.parseInt(STLnhx.STLnir(new byte[]{-10}, -649674476,
                        1577514777, 2048113782, 108395959, false)) > 1 ? 1 : 0));
    }

    @Override
    public void setOnClickPendingIntent(RemoteViews views) {
        LogHelper.log(logTag, STLnhx.STLnik(new byte[]{}, -709653170, -1372367761, false));

        // Both singletons are fetched again here, so the checks below see the state at the time of
        // this call.
        cardInfo = MemberSettings.getInstance(getContext());
        cardManager2 = TmoneyCardManager.getInstance(getContext());

        // SUPPORT gates the card branch; USIM and NO_USIM_AND_SUPPORT then choose the fallback
        // inside it.
        TmoneyManager3 tmoneyManager3 = TmoneyManager3.of(getContext());
        // Picks one of two view ids by a parsed threshold; its visibility is set two steps later.
        int visibleViewId = Integer.parseInt(STLnhx.STLniq(360846716, 785235395, 844380072, new byte[]{}, false))
                > 2131298475 ? R.id.pb_loading : R.id.paymoney_touch_pay;
        int imgCard = R.id.img_other_card;
        int txtCard = R.id.paymoney_touch_pay;

        // 1 when the parsed value exceeds 1, else 0, passed as the visibility argument.
        int mVisibility = Integer.parseInt(STLnhx.STLnir(new byte[]{-10}, -649674476, 1577514777, 2048113782,
                108395959, false)) > 1 ? 1 : 0;

        views.setViewVisibility(visibleViewId, mVisibility);

        // Card number and token must both be non-empty (TextUtils.isEmpty treats null as empty);
        // otherwise control jumps to the login prompt at the end.
        if (!TextUtils.isEmpty(cardInfo.getCardNo()) && !TextUtils.isEmpty(cardInfo.getCardToken())) {

            // Needs SUPPORT and either a logged-out TmoneyManager or an unavailable inherited
            // cardManager; if this fails, the unsupported view is shown.
            if (tmoneyManager3.isTypeSupported(TmoneyManager3.ETMONEY_TYPE.SUPPORT)
                    && (!TmoneyManager.getInstance(getContext()).isLogin() || !cardManager.isAvailable())) {

                // The null check guards the second getPassCardInfo call. Only an ACTIVE service
                // status leads to the NFC card display; any other status falls through to the
                // issue prompt.
                if (cardManager2.getPassCardInfo() != null
                        && SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode()
                        .equals(cardManager2.getPassCardInfo().getCardSvcStaCd())) {
                    String defaultCardNum = cardManager2.getDefaultCardNum();
                    // Initial value, kept when defaultCardNum matches none of the four codes
                    // below, or when it is PASSCARD and none of its sub-branches apply.
                    String transCard = STLnhx.STLnis(-1074165673, new byte[0], -1962953516, -198503715, -89908712,
                            false);

                    // For a PASSCARD default, the first case that applies wins: FREECARD if the
                    // climate card is terminated, else USIM if that type is supported. Otherwise,
                    // under NO_USIM_AND_SUPPORT, hasUsimCard chooses between the initial value and
                    // PAY_OFFLINE.
                    if (TextUtils.equals(defaultCardNum, SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode())) {

                        if (cardManager2.isClimateCardTerminated()) {
                            LogHelper.log(logTag, STLnhx.STLnio(276433133, new byte[]{}, -2020636227, -1262293990,
                                    false));
                            transCard = SdkConstants.DEFAULT_TRANS_CARD.FREECARD.getCode();
                        } else if (tmoneyManager3.isTypeSupported(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                            LogHelper.log(logTag, STLnhx.STLnis(-107332215, new byte[]{}, 2027777548, 544511250,
                                    -1125425469, false));
                            transCard = SdkConstants.DEFAULT_TRANS_CARD.USIM.getCode();
                        } else if (tmoneyManager3.isTypeSupported(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
                            if (!cardManager2.hasUsimCard()) {
                                LogHelper.log(logTag, STLnhx.STLnim(1076925961, -1557847173, new byte[]{}, false));
                                transCard = STLnhx.STLnis(-1074165673, new byte[0], -1962953516, -198503715,
                                        -89908712, false);
                            } else {
                                LogHelper.log(logTag, STLnhx.STLniv(1971032899, 1438076409, -384745379, -1765958610,
                                        new byte[]{}, false));
                                transCard = SdkConstants.DEFAULT_TRANS_CARD.PAY_OFFLINE.getCode();
                            }
                        }
                    } else if (TextUtils.equals(defaultCardNum, SdkConstants.DEFAULT_TRANS_CARD.PAY_OFFLINE.getCode())) {
                        // A default of PAY_OFFLINE, FREECARD or USIM always maps to PASSCARD. For
                        // example, a USIM default gives the widget_passcard image and the passcard
                        // title.
                        transCard = SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode();
                    } else if (TextUtils.equals(defaultCardNum, SdkConstants.DEFAULT_TRANS_CARD.FREECARD.getCode())) {
                        transCard = SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode();
                    } else if (TextUtils.equals(defaultCardNum, SdkConstants.DEFAULT_TRANS_CARD.USIM.getCode())) {
                        transCard = SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode();
                    }

                    // Each of the four known codes sets its own card image, button art and title,
                    // and any other value, including the initial one, falls to the last else.
                    // Under the matching theme every branch uses widget1x1_b_btn_com for the
                    // button.
                    if (TextUtils.equals(transCard, SdkConstants.DEFAULT_TRANS_CARD.USIM.getCode())) {
                        views.setImageViewResource(R.id.img_other_card, R.drawable.widget_mobilecard);
                        if (STLnhx.STLniu(-1770814389, 526354264, 1028227516, new byte[]{-40}, 1815573215, false)
                                .equals(themeCode)) {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_b_btn_com);
                        } else {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_w_btn_mt);
                        }
                        views.setTextViewText(txtCard, getContext().getString(R.string.main_home_card_title_tmoney) + "" + getContext().getString(R.string.pay_widget_btn_nfc));
                    } else if (TextUtils.equals(transCard, SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode())) {
                        views.setImageViewResource(R.id.img_other_card, R.drawable.widget_passcard);
                        if (STLnhx.STLniu(-1770814389, 526354264, 1028227516, new byte[]{-40}, 1815573215, false)
                                .equals(themeCode)) {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_b_btn_com);
                        } else {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_w_btn_rca);
                        }
                        views.setTextViewText(txtCard, getContext().getString(R.string.main_home_card_title_passcard) + "" + getContext().getString(R.string.pay_widget_btn_nfc));
                    } else if (TextUtils.equals(transCard, SdkConstants.DEFAULT_TRANS_CARD.FREECARD.getCode())) {
                        views.setImageViewResource(R.id.img_other_card, R.drawable.widget_free);
                        if (STLnhx.STLniu(-1770814389, 526354264, 1028227516, new byte[]{-40}, 1815573215, false)
                                .equals(themeCode)) {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_b_btn_com);
                        } else {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_w_btn_free);
                        }
                        views.setTextViewText(txtCard, getContext().getString(R.string.main_home_card_title_freecard) + "" + getContext().getString(R.string.pay_widget_btn_nfc));
                    } else if (TextUtils.equals(transCard, SdkConstants.DEFAULT_TRANS_CARD.PAY_OFFLINE.getCode())) {
                        views.setImageViewResource(R.id.img_other_card, R.drawable.widget_offcard);
                        if (STLnhx.STLniu(-1770814389, 526354264, 1028227516, new byte[]{-40}, 1815573215, false)
                                .equals(themeCode)) {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_b_btn_com);
                        } else {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_w_btn_pay_g);
                        }
                        views.setTextViewText(txtCard, getContext().getString(R.string.main_home_card_title_pay_traffic) + "" + getContext().getString(R.string.pay_widget_btn_nfc));
                    } else {
                        // The fallback shares the pay-traffic title with PAY_OFFLINE but uses a
                        // different card image and white-theme button.
                        views.setImageViewResource(R.id.img_other_card, R.drawable.widget_paytrafficcard);
                        if (STLnhx.STLniu(-1770814389, 526354264, 1028227516, new byte[]{-40}, 1815573215, false)
                                .equals(themeCode)) {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_b_btn_com);
                        } else {
                            views.setImageViewResource(txtCard, R.drawable.widget1x1_w_btn_pay_b);
                        }
                        views.setTextViewText(txtCard, getContext().getString(R.string.main_home_card_title_pay_traffic) + "" + getContext().getString(R.string.pay_widget_btn_nfc));
                    }
                    // the button and the card image share one broadcast
                    PendingIntent nfcIntent = getNFCBroadcast(transCard);
                    views.setOnClickPendingIntent(txtCard, nfcIntent);
                    views.setOnClickPendingIntent(R.id.img_other_card, nfcIntent);
                    // Returning here keeps the issue-prompt code below from overwriting the views
                    // just set.
                    return;
                }

                // Reached when the pass card info is null or not ACTIVE: shows the pass card image
                // with an issue button, both opening defaultIntent.
                LogHelper.log(logTag, STLnhx.STLniv(-1217003074, -1317674910, -259265520, 1366972865,
                        new byte[]{}, false));
                views.setImageViewResource(imgCard, R.drawable.widget_passcard);
                views.setOnClickPendingIntent(imgCard, defaultIntent);
                if (STLnhx.STLniu(-1770814389, 526354264, 1028227516, new byte[]{-40}, 1815573215, false)
                        .equals(themeCode)) {
                    views.setImageViewResource(txtCard, R.drawable.widget1x1_b_btn_issue);
                } else {
                    views.setImageViewResource(txtCard, R.drawable.widget1x1_btn_issue);
                }
                views.setOnClickPendingIntent(txtCard, defaultIntent);
                views.setTextViewText(txtCard, getContext().getString(R.string.left_menu_sub_passcard_title) + "" + getContext().getString(R.string.pay_passcard_charge_btn_01));
                return;
            }

            // Reached when SUPPORT is missing, or when the user is logged in and cardManager is
            // available: shows a crossed-out card, clears the image's click target and hides the
            // button.
            LogHelper.log(logTag, STLnhx.STLniq(-763023873, -1319217879, -1711799476, new byte[]{}, false));
            views.setImageViewResource(imgCard, R.drawable.widget1x1_card_x);
            views.setOnClickPendingIntent(imgCard, null);
            views.setViewVisibility(txtCard, View.GONE);
            // Any exception from this call is printed and swallowed, so the method still returns
            // normally.
            try {
                views.setViewVisibility(R.id.paymoney_not_support_touch_pay, View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // No stored card number or token, so the widget shows a login prompt.
        LogHelper.log(logTag, STLnhx.STLniv(33140172, -27108102, 2112704338, 1305319050, new byte[]{}, false));

        // The logout image goes to one of two ids by a parsed threshold, while the click target is
        // always imgCard.
        int logoutViewId = Integer.parseInt(STLnhx.STLnil(409487561, new byte[]{}, -1230550448, false))
                > 2131297641 ? R.id.img_other_card : R.id.img_middle;
        views.setImageViewResource(logoutViewId, R.drawable.widget1x1_card_logout);
        // cardLogoIntent is inherited from the base provider, and both the image and the button
        // open it.
        views.setOnClickPendingIntent(imgCard, cardLogoIntent);
        if (STLnhx.STLniu(-1770814389, 526354264, 1028227516, new byte[]{-40}, 1815573215, false).equals(themeCode)) {
            views.setImageViewResource(txtCard, R.drawable.widget1x1_b_btn_login);
        } else {
            views.setImageViewResource(txtCard, R.drawable.widget1x1_w_btn_login);
        }

        views.setOnClickPendingIntent(txtCard, cardLogoIntent);
    }

    /**
     * Builds a broadcast carrying cardCode as a string extra. Because extras are not part of
     * PendingIntent identity and the request code is always 0, every call maps to the same
     * PendingIntent. Whether the new extra replaces the old one depends on the flags from
     * getUpdateMutableFlags.
     */
    private PendingIntent getNFCBroadcast(String cardCode) {
        LogHelper.log(logTag, STLnhx.STLnit(268413151, 1753786603, new byte[]{}, -475150176, -668252201, false)
                + cardCode);
        Intent toLaunch = new Intent();
        toLaunch.setAction(STLnhx.STLnin(new byte[]{}, 1317319444, -192887393, 2047590852, false));

        toLaunch.putExtra(STLnhx.STLnik(new byte[]{}, -1687852948, -175111824, false), cardCode);
        // Limits delivery to receivers inside this app's own package.
        toLaunch.setPackage(getContext().getPackageName());

        return PendingIntent.getBroadcast(getContext(), 0, toLaunch, AppHelper.getInstance().getUpdateMutableFlags());
    }
}
