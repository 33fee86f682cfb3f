/*
 * Gathers the string keys and small integer codes shared by code that passes values under named
 * keys, grouped by flow: real-name check, refund, service join, gift setup, terms and widget.
 * Every field is an implicitly public static final compile-time constant, so javac copies its
 * value into each class that uses it, and a changed value needs those classes rebuilt.
 */
package com.fenlera.constants;

public interface ExtraConstants {
    String ackResultKey = "AckResult";
    String widgetRefreshAllKey = "WidgetRefreshAll";
    int noneCode = 0;

    String realNameResultCodeKey = "RealNameAuthResultCode";
    String realNameResultMsgKey = "RealNameAuthResultMsg";
    String realNameNameKey = "RealNameAuthName";
    String realNameBirthDayKey = "RealNameAuthBirthDay";
    String realNameParentNameKey = "RealNameAuthParentName";
    String realNameParentBirthDayKey = "RealNameAuthParentBirthDay";
    String realNameCiKey = "RealNameAuthCi";
    String realNameParentCiKey = "RealNameAuthParentCi";
    /**
     * The key string is spelled differently from the constant name; sender and receiver only match
     * if both use this constant rather than a typed literal.
     */
    String realNameRequestCodeKey = "RealNameAuthRequstCode";
    int realNameStepOne = 1;
    int realNameStepTwo = 2;
    int realNameStepThree = 3;
    int realNameStepFive = 5;
    int defaultZero = 0;

    String realNameFromParentKey = "RealNameFromParent";

    String refundFeeKey = "RefundFee";
    String refundFromKey = "RefundFrom";
    String refundBalanceKey = "RefundBalance";
    String refundBankNameKey = "RefundBankName";
    String refundBankAccountKey = "RefundBankAccount";
    String refundAccountHolderKey = "RefundAccountHolder";
    String refundBankCodeKey = "RefundBankCode";
    /**
     * stepOne to stepFour (1 to 4) share values with realNameStepOne to realNameStepThree, so an
     * int alone cannot tell which set it came from.
     */
    int stepOne = 1;

    int stepTwo = 2;
    int stepThreeCode = 3;
    String transitionAnimationKey = "TransitionAnimation";
    int stepFour = 4;
    String isUnloadedKey = "IsUnLoaded";

    String fourDigitCardNumberKey = "FourDigitCardNumber";
    String widgetDialogMessageKey = "WidgetDialogMessage";
    String blTypeKey = "BlType";
    String serviceJoinItemKey = "ServiceJoinItem";
    String serviceJoinFromKey = "ServiceJoinFrom";
    String serviceGiftAmountKey = "ServiceGiftAmount";
    String serviceGiftNoKey = "ServiceGiftNo";

    String giftSimpleSetupFromKey = "GiftSimpleSetupFrom";
    String giftTelNoForSimpleSetupKey = "GiftTelNoforSimpleSetup";
    String loadTestKey = "LoadTest";

    String emptyExtraA = "";
    String emptyExtraB = "";

    String termsDetailIndexKey = "TermsDetailIndex";
    String giftStartTabIndexKey = "GiftStartTabIndex";
    
}
