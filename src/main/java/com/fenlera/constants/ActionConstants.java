/*
 * Intent action names. As interface fields they are implicitly public static final compile-time
 * constants, so classes that use them get the text inlined and must be recompiled when a value
 * changes. Every action except pushActivityAction begins with the text of actionPrefix. Android
 * matches actions as exact, case-sensitive strings, so a sender and its intent filter or receiver
 * must use identical text.
 */
package com.fenlera.constants;

/**
 * @desc : 액션 정보를 담고 있는 클래스
 */

public interface ActionConstants {

    //액션 정보
    String giftPushAction = "com.fenlera.action.GIFT_PUSH";
    String appCardRegiAction = "com.fenlera.action.APPCARD_REGI";
    String autoLoadRegiAction = "com.fenlera.action.ACTION_AUTO_LOAD_REGI";
    String receiveMessageAction = "com.fenlera.action.RECEIVE_MESSAGE";
    String noticePushAction = "com.fenlera.action.NOTICE_PUSH";
    String externalPostpaidJoinAction = "com.fenlera.action.EXTERNAL_POSTPAID_SERVICE_JOIN";
    String paycoJoinAction = "com.fenlera.action.PAYCO_JOIN";
    String refundAction = "com.fenlera.action.REFUND";
    String useGuideAction = "com.fenlera.action.USEGUIDE";
    String useContentAction = "com.fenlera.action.USECONTENT";
    String paycoChargeAction = "com.fenlera.action.PAYCO_CHARGE";
    String tpoPushAction = "com.fenlera.action.TPO_PUSH";
    /**
     * The only action without the com.fenlera.action. prefix, so a startsWith(actionPrefix) test
     * is false for it.
     */
    String pushActivityAction = "PUSH_ACTIVITY";
    String postLoadRegCardAction = "com.fenlera.action.POST_LOAD_REG_CARD";
    String tmoneyAidlServiceAction = "com.fenlera.action.TMONEY_AIDL_SERVICE";
    String onlinePaymentAction = "com.fenlera.action.ONLINE_PAYMENT";
    String loadAction = "com.fenlera.action.LOAD";
    String paycoReleaseAction = "com.fenlera.action.PAYCO_RELEASE";
    String sendGiftAction = "com.fenlera.action.SEND_GIFT";
    String startAppAction = "com.fenlera.action.START_APP";
    String pointContentAction = "com.fenlera.action.POINTCONTENT";
    String initAlarmAction = "com.fenlera.action.INIT_ALARM";
    String preLoadRegCardAction = "com.fenlera.action.PRE_LOAD_REG_CARD";
    String noticeViewAction = "com.fenlera.action.NOTICEVIEW";
    String discountTmAction = "com.fenlera.action.DISCOUNT_TM";
    String changeApplyPhoneAction = "com.fenlera.action.CHANGEAPPLY_PHONE";
    String simpleSetupExcAction = "com.fenlera.action.SIMPLE_SETUP_EXC";
    String loadCardChangeAction = "com.fenlera.action.ACTION_LOAD_CARD_CHANGE";
    String buyContentAction = "com.fenlera.action.BUYCONTENT";
    String pointAction = "com.fenlera.action.POINT";
    String tcoinAction = "com.fenlera.action.TCOIN";
    String changeApplyAction = "com.fenlera.action.CHANGEAPPLY";
    String eventAction = "com.fenlera.action.EVENT";
    String loadPointAction = "com.fenlera.action.LOAD_POINT";
    String discountAction = "com.fenlera.action.DISCOUNT";
    String applyPostpaidAction = "com.fenlera.action.APPLY_POSTPAID";
    String simpleSetupAction = "com.fenlera.action.SIMPLE_SETUP";
    String incomeAction = "com.fenlera.action.INCOME";
    /**
     * Removing this prefix from an action leaves its suffix. loadAction gives "LOAD", while
     * autoLoadRegiAction gives "ACTION_AUTO_LOAD_REGI", because a few suffixes repeat the word
     * ACTION.
     */
    String actionPrefix = "com.fenlera.action.";
    String pushRegistAction = "com.fenlera.action.PUSHREGIST";
    String pushAction = "com.fenlera.action.PUSH";
}
