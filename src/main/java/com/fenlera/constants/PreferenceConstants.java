/*
 * Names the preference files and the keys stored in them: values starting with "pref." name a file
 * (setting, member, main, admin, mypoint, widget, myaround, tag, serverCert), and the rest are
 * keys for settings, member data, points, admin data, events and locks. Nothing here ties a key to
 * a file, and where a key sits beside a file name says nothing about where it is stored. Each
 * field is a compile-time constant copied into the classes that use it, and data saved earlier is
 * found only while a key's string stays exactly the same.
 */
package com.fenlera.constants;

public interface PreferenceConstants {
    /**
     * Every emptyPrefN field holds an equal string, so any two of them used as keys in one file
     * reach the same entry.
     */
    String emptyPref1 = "";
    String emptyPref2 = "";
    String emptyPref3 = "";
    String emptyPref4 = "";
    String emptyPref5 = "";
    String emptyPref6 = "";
    String emptyPref7 = "";
    String emptyPref8 = "";
    String emptyPref9 = "";
    String emptyPref10 = "";
    String emptyPref11 = "";
    String emptyPref12 = "";
    String emptyPref13 = "";
    String emptyPref14 = "";
    String emptyPref15 = "";
    String emptyPref16 = "";

    /**
     * Lookups use the key string, not the constant name, and are case-sensitive; renaming the
     * constant is harmless, but editing the quoted value loses access to anything saved under the
     * old one.
     */
    String idReg = "IDReg";
    /**
     * tpoStartLastTime and tpoRunTime are separate keys; their values have the same capitalization
     * as the names, unlike the upper-case tpoTrans and tpoPurse below.
     */
    String tpoStartLastTime = "TpoStartLastTime";
    String tpoRunTime = "TpoRunTime";
    /**
     * The value writes Simplesetup with a lower-case s, so it must be copied exactly rather than
     * rebuilt from the constant name.
     */
    String simpleSetupStartLastTime = "SimplesetupStartLastTime";
    String paycoStartLastTime = "PaycoStartLastTime";
    String gspopPaymentStartLastTime = "GspopPaymentStartLastTime";
    String gspopPymRatio = "GspopPymRatio";
    String mainActivity = "MainActivity";
    String emptyPref21 = "";
    /**
     * tpoTrans and tpoPurse use upper-case, underscore-joined strings, unlike the camel-case keys
     * around them.
     */
    String tpoTrans = "TPO_TRANS";
    String emptyPref22 = "";
    String tpoPurse = "TPO_PURSE";
    String emptyPref23 = "";
    /**
     * loadManagerStartLastTime and loadManagerLastTime are distinct keys; neither is derived from
     * the other.
     */
    String loadManagerStartLastTime = "LoadManagerStartLastTime";
    String loadManagerLastTime = "LoadManagerLastTime";
    String activityName = "ActivityName";
    /**
     * recentTime, recentMoney and recentPoint are three independent keys; nothing here makes them
     * be written together.
     */
    String recentTime = "RecentTime";
    String recentMoney = "RecentMoney";
    String recentPoint = "RecentPoint";
    
    // ------------------------------------------------------------------------------------------

    String settingPrefFile = "pref.setting";
    /**
     * The lock keys (transportationLock here; chargeLock, chargeListLock and appLock further down)
     * are separate entries, so each is read and set on its own.
     */
    String transportationLock = "TransportationLock";
    String locationAgree = "LocationAgree";
    String memberAreaCode = "MemberAreaCode";
    String emptyPref24 = "";

    // ------------------------------------------------------------------------------------------
    String pointPtuDate = "PointPtuDate";

    // ------------------------------------------------------------------------------------------

    String memberResultListCount = "MemberResultListCount";

    // ------------------------------------------------------------------------------------------

    String memberPrefFile = "pref.member";
    String memberPoint = "MemberPoint";

    // ------------------------------------------------------------------------------------------

    String mainDpi = "MainDpi";
    String mainBackground = "MainBackground";
    /**
     * mainPrefFile is declared after the main keys it sits with; order inside an interface has no
     * effect on compile-time constants.
     */
    String mainPrefFile = "pref.main";

    // ------------------------------------------------------------------------------------------

    String adminPrefFile = "pref.admin";
    /**
     * adminAppId and the other admin keys have no tie to adminPrefFile beyond sitting next to it.
     */
    String adminAppId = "AdminAppId";
    String adminAuthRst = "AdminAuthRst";
    String tpoFirstFlag = "TpoFirstFlag";

    // ------------------------------------------------------------------------------------------

    String introAgree = "IntroAgree";

    // ------------------------------------------------------------------------------------------

    String introGubun = "IntroGubun";
    /**
     * serverCert ("ServerCert") and serverCertPrefFile ("pref.serverCert") are different strings:
     * one is a key, the other a file name.
     */
    String serverCert = "ServerCert";

    // ------------------------------------------------------------------------------------------

    String firstPrepaidLoad = "FirstPrepaidLoad";
    String myPointPrefFile = "pref.mypoint";
    /**
     * Unlike most keys, this value is all lower case.
     */
    String today = "today";

    // ------------------------------------------------------------------------------------------

    String widgetPrefFile = "pref.widget";
    /**
     * The intro keys here and elsewhere (introAgree, introGubun, introEcAgree, introPushAgree,
     * introRevisionAgree) share a prefix only; each is its own entry.
     */
    String introRegionCode = "IntroRegionCode";
    String introBirth = "IntroBirth";
    String introSex = "IntroSex";
    String afltCardNo = "AfltCardNo";
    String afltCardGrtYn = "AfltCardGrtYn";
    String afltCardPsnYn = "AfltCardPsnYn";

    // ------------------------------------------------------------------------------------------

    String pointUseFranchiseTraditionId = "PointUseFranchiseTraditionId";

    // ------------------------------------------------------------------------------------------

    String myAroundPrefFile = "pref.myaround";

    // ------------------------------------------------------------------------------------------

    String balancePush = "BalancePush";
    /**
     * The stored string ends in an extra e compared with the constant name; keep it as is so
     * existing values stay readable.
     */
    String balanceLimit = "BalanceLimite";


    // ------------------------------------------------------------------------------------------

    String pointUseDivisionName = "PointUseDivisionName";
    /**
     * The pointUse keys form one set and the pointAcmt keys another; pointFranchiseTraditionId and
     * pointUseFranchiseTraditionId are different keys.
     */
    String pointUsePoint = "PointUsePoint";
    String pointUseDivision = "PointUseDivision";
    String pointUseDate = "PointUseDate";
    String pointUseAmount = "PointUseAmount";
    String pointFranchiseName = "PointFranchiseName";
    String pointFranchiseId = "PointFranchiseId";
    String pointFranchiseTraditionId = "PointFranchiseTraditionId";


    // ------------------------------------------------------------------------------------------

    String pointAcmtDivisionName = "PointAcmtDivisionName";

    // ------------------------------------------------------------------------------------------

    String pointCumPoint = "PointCumPoint";

    // ------------------------------------------------------------------------------------------

    String pointAcmtDate = "PointAcmtDate";

    // ------------------------------------------------------------------------------------------

    String pointExpiPoint = "PointExpiPoint";

    // ------------------------------------------------------------------------------------------

    String memberEmailAddress = "MemberEmailAddress";
    String introEcAgree = "IntroEcAgree";
    String emptyPref25 = "";
    String emptyPref26 = "";

    // ------------------------------------------------------------------------------------------

    String emptyPref30 = "";
    /**
     * The constant name ends in 2, but the value is "TpoLastTime" with no suffix.
     */
    String tpoLastTime2 = "TpoLastTime";

    // ------------------------------------------------------------------------------------------

    String pointAcmtProductName = "PointAcmtPrductName";

    // ------------------------------------------------------------------------------------------

    String pointGiftCount = "PointGiftCount";

    // ------------------------------------------------------------------------------------------

    String memberJoinAppId = "MemberJoinAppId";

    // ------------------------------------------------------------------------------------------

    String memberUpdateDate = "MemberUpdateDate";

    // ------------------------------------------------------------------------------------------

    String pointSchdPoint = "PointSchdPoint";

    // ------------------------------------------------------------------------------------------

    String memberJoinDate = "MemberJoinDate";

    // ------------------------------------------------------------------------------------------

    String pointAcmtAmount = "PointAcmtAmount";
    /**
     * pointAcmtAmount and pointAcmtNextAmount are separate keys; the second is not computed from
     * the first here.
     */
    String pointAcmtNextAmount = "PointAcmtNextAmount";

    // ------------------------------------------------------------------------------------------

    String tagPrefFile = "pref.tag";
    /**
     * tagDate and tagDateNew are distinct keys, so a value under one is not visible under the
     * other.
     */
    String tagDate = "TagDate";
    String tagDateNew = "TagDateNew";
    String emptyPref31 = "";

    // ------------------------------------------------------------------------------------------

    String memberBirthday = "MemberBirthday";

    // ------------------------------------------------------------------------------------------

    String memberEmailPassword = "MemberEmailPassword";
    String emptyPref32 = "";

    // ------------------------------------------------------------------------------------------

    String pointTutorial = "PointTutorial";

    // ------------------------------------------------------------------------------------------

    String pointAcmtDivision = "PointAcmtDivision";

    // ------------------------------------------------------------------------------------------

    String serverCertPrefFile = "pref.serverCert";

    // ------------------------------------------------------------------------------------------

    String memberSex = "MemberSex";
    /**
     * myTobeExpiPoint and pointExpiPoint are different keys with different prefixes.
     */
    String myTobeExpiPoint = "MyTobeExpiPoint";

    // ------------------------------------------------------------------------------------------

    String pointRmnPoint = "PointRmnPoint";

    // ------------------------------------------------------------------------------------------

    String memberTelecomCode = "MemberTelecomCode";
    String emptyPref33 = "";

    // ------------------------------------------------------------------------------------------

    String memberId = "MemberId";

    // ------------------------------------------------------------------------------------------

    String chargeLock = "ChargeLock";
    /**
     * chargeListLock is independent of chargeLock; setting one leaves the other unchanged.
     */
    String chargeListLock = "ChargeListLock";
    String appLock = "AppLock";

    // ------------------------------------------------------------------------------------------

    String soundPush = "SoundPush";

    // ------------------------------------------------------------------------------------------

    String leftMenu = "LeftMenu";

    // ------------------------------------------------------------------------------------------

    String vibrationPush = "VibrationPush";
    String alarmPush = "AlarmPush";

    // ------------------------------------------------------------------------------------------

    String memberResultList = "MemberResultList";

    // ------------------------------------------------------------------------------------------

    String seeBubble = "seeBubble";
    /**
     * seeBubble2 holds the same string as seeBubble, so both constants reach one stored entry.
     */
    String seeBubble2 = "seeBubble";
    /**
     * The stored value spells Adress with one d; lookups must use this exact string.
     */
    String myAroundAddress = "MyAroundAdress";

    // ------------------------------------------------------------------------------------------

    String adminLatentTypeCd = "AdminLtntTypeCd";

    // ------------------------------------------------------------------------------------------

    String introPushAgree = "IntroPushAgree";

    // ------------------------------------------------------------------------------------------

    String appLockPassword = "AppLockPassWord";
    String memberManageNumber = "MemberManageNumber";

    // ------------------------------------------------------------------------------------------

    String adminAppName = "AdminAppNm";
    /**
     * adminDiscountDtm and adminDiscountReg are separate keys, as are adminDeductionReg and
     * adminDeductionDtm later.
     */
    String adminDiscountDtm = "AdminDiscountDtm";
    String adminDiscountReg = "AdminDiscountReg";

    // ------------------------------------------------------------------------------------------

    String pointAcmtProductId = "PointAcmtPrductId";
    /**
     * The value shortens Product to Prduct, as pointAcmtProductName's value does; both must be
     * matched exactly.
     */
    String memberPhoneModelName = "MemberPhoneModelName";
    String aroundChain = "AroundChain";
    String adminBlthTtl = "AdminBlthTtl";
    String adminDeductionReg = "AdminDeductionReg";
    String adminDenoCd = "AdminDenoCd";
    String eventTitle = "EventTitle";

    // ------------------------------------------------------------------------------------------

    String adminResultCd = "AdminResultCd";

    // ------------------------------------------------------------------------------------------

    String adminImgPath = "AdminImgPath";

    // ------------------------------------------------------------------------------------------

    String adminCardTypeCd = "AdminCardTypCd";
    String adminUrlAddr = "AdminUrlAddr";
    String adminMileageAmt = "AdminMileageAmt";
    String mainMenuDrawerLayer = "MainMenuDrawerLayer";

    // ------------------------------------------------------------------------------------------

    String aroundDescript = "AroundDescript";

    // ------------------------------------------------------------------------------------------

    String eventSeq = "EventSeq";
    /**
     * eventSeq, eventUrl and eventCount are three independent keys; eventCount is not derived from
     * the others here.
     */
    String eventUrl = "EventUrl";
    String eventCount = "EventCount";

    // ------------------------------------------------------------------------------------------

    String introRevisionAgree = "IntroRevisionAgree";


    /**
     * The lost-stolen keys adminLostStolenDtm and adminLostStolenApply are separate entries beside
     * the other admin keys.
     */
    String adminLostStolenDtm = "AdminLostStolenDtm";

    String adminDeductionDtm = "AdminDeductionDtm";

    String adminLostStolenApply = "AdminLostStolenApply";
}
