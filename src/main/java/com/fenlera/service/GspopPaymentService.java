/*
 * Chooses how a transportation membership fee gets paid and hands off to the matching service or
 * screen. onCreate loads the shared member and Tmoney preference objects. Each intent then runs
 * routeByMembership, which turns the stored validity date into validUntilMillis and either starts
 * an affiliate card check or goes on to routeByFee. routeByFee ends in a point lookup, the Tmoney
 * fee payment service or the promotion payment service, and each hand-off calls stopSelf. The
 * static accessors let the listener objects read this state and resume the flow on the same
 * instance after a reply.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import java.util.Date;

import appiron.GspopAffiliateCardListener;
import appiron.GspopPointInfoListener;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.content.instance.OneDayLimitRestorationCountInstance;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.PointRequestData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;

/**
 * @class public class GspopPaymentService extends IntentService
 * @brief Transportation this IntentService class to make the payment included in the membership.
 * @details This IntentService class to make the payment included in the transportation membership. The service checks the affiliate card and, depending on the payment method and fee, shows the point fee payment dialog or starts the Tmoney fee or promotion payment.
 */
public class GspopPaymentService extends IntentService {
    private final String tag = GspopPaymentService.class.getSimpleName();

    /**
     * Holds the Tmoney card number; set in onCreate and read only when a non-member point lookup
     * goes by card number.
     */
    private TmoneyData tmoneyData;

    private MemberData memberData;

    /**
     * Epoch milliseconds of the membership validity; 0 means the date failed to parse, and any
     * value at or below 0 forces the affiliate card check.
     */
    private long validUntilMillis = 0;

    // Accessors used by the listener classes
    public static void runStartTmoneyFeeService(GspopPaymentService service) {
        service.startTmoneyFeeService();
    }

    public static void runShowFeePaymentDialog(GspopPaymentService service) {
        service.showFeePaymentDialog();
    }

    public static long getValidUntilMillis(GspopPaymentService service) {
        return service.validUntilMillis;
    }

    /**
     * Stores the value and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static long setValidUntilMillis(GspopPaymentService service, long validUntilMillis) {
        service.validUntilMillis = validUntilMillis;
        return validUntilMillis;
    }

    public static MemberData getMemberData(GspopPaymentService service) {
        return service.memberData;
    }

    public static String getTag(GspopPaymentService service) {
        return service.tag;
    }

    /**
     * Besides routeByMembership, this is the only caller of routeByFee, so it is the only route
     * into the point-lookup branch, which needs an empty payment method code that
     * routeByMembership never lets through.
     */
    public static void runRouteByFee(GspopPaymentService service) {
        service.routeByFee();
    }

    public GspopPaymentService() {
        super(GspopPaymentService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        memberData = MemberData.getInstance(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogHelper.d(tag, OneDayLimitRestorationCountInstance.decodeString(""));
        routeByMembership();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void routeByMembership() {
        try {
            // The stored validity date is passed through the helper with an offset of 1 and parsed
            // back into a Date; a missing or malformed date throws and lands in the catch.
            Date validUntilDate = DateTimeHelper.toDate(DateTimeHelper.addDateToFormatedString(LostStolenReportInterface.decodeString(""), memberData.getAfltPrdVldDt(), 1), OneDayLimitRestorationCountInstance.decodeString(""));
            validUntilMillis = validUntilDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            validUntilMillis = 0;
        }

        LogHelper.d(tag, LostStolenReportInterface.decodeString("") + validUntilMillis);

        // Example: a null or empty method code, or validUntilMillis of 0 after a parse failure,
        // sends the flow to the card check; a non-empty code with a positive time goes straight to
        // the fee decision.
        if (memberData.getPymMthdCd() == null || "".equals(memberData.getPymMthdCd()) || validUntilMillis <= 0) {
            startAffiliateCardCheck();
        } else {
            routeByFee();
        }
    }

    private void startAffiliateCardCheck() {
        // The listener is given this service, so the card check reply is handled against this
        // instance's member data and tag.
        AffiliateCardInfoInterface api = new AffiliateCardInfoInterface(getApplicationContext(), new GspopAffiliateCardListener(this));

        AffiliateCardInfoRequestData dataObject = new AffiliateCardInfoRequestData();
        api.requestCheckAffiliateCard(dataObject);
    }

    private void routeByFee() {
        // A fee of 0 or less always takes the promotion path whatever the payment method; a
        // positive fee with an empty code asks for point information, and any other code, null
        // included, starts the Tmoney fee service.
        if (memberData.getGspopFee() > 0) {
            if ("".equals(memberData.getPymMthdCd()))
                requestPointInfo();
            else
                startTmoneyFeeService();
        } else
            startPromotionService();

    }

    private void requestPointInfo() {
        PointInterface api = new PointInterface(getApplicationContext(), new GspopPointInfoListener(this));

        PointRequestData dataObject = new PointRequestData();

        // Members are looked up by management number, everyone else by the stored Tmoney card
        // number.
        if (memberData.isMember()) {
            dataObject.setMemberManageNo(memberData.getManageNumber());
            api.requestPointInfoWithMemberNo(dataObject);
        } else {
            dataObject.setCardNo(tmoneyData.getCardNumber());
            api.requestPointInfoWithCardNo(dataObject);
        }
    }

    private void showFeePaymentDialog() {
        Intent intent = new Intent(getApplicationContext(), GspopPointFeePaymentDialog.class);
        // A service context has no task of its own, so starting an activity needs NEW_TASK;
        // CLEAR_TASK clears any existing task before the dialog opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        // Ends this service as soon as the hand-off is made instead of waiting for the queue to
        // drain; the same holds in the two methods below.
        stopSelf();
    }

    private void startTmoneyFeeService() {
        startService(new Intent(getApplicationContext(), GspopTmoneyFeePaymentService.class));
        stopSelf();
    }

    private void startPromotionService() {
        startService(new Intent(getApplicationContext(), GspopPromotionPaymentService.class));
        stopSelf();
    }

}
