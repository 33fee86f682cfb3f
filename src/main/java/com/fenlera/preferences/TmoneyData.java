/*
 * Stores a user's account, payment, gift, push and app card state in a private SharedPreferences
 * file, reached through one lazily created shared instance. The constructor moves values out of
 * older preference files into the current one and then deletes those files. After a successful
 * delete, later launches skip the move. The setTmoneyData overloads copy server response objects
 * into the store through one Editor with a single synchronous commit, and report whether it
 * succeeded. Smaller setters and getters touch one key each through the inherited put and get
 * helpers. Derived readers turn stored codes into resource ids, limits and platform answers, and
 * build outgoing URLs that carry device and card details.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;

import com.google.gson.Gson;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.io.dto.Result2UDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.AssetHelper;
import com.soldarix.utils.helper.CryptoHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.RefundFeeInsterface;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.svc.widget.WidgetProvider_2x1;
import com.fenlera.svc.widget.WidgetProvider_3x1;
import com.fenlera.svc.widget.WidgetProvider_3x2;
import com.fenlera.svc.widget.WidgetProvider_4x1;
import com.fenlera.svc.widget.WidgetProvider_4x2;
import com.fenlera.view.ImageViewLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NewApi", "SdCardPath"})
public class TmoneyData extends TmoneyPreferences {
    // Shared instance filled by getInstance; every caller after the first gets this object back.
    private static TmoneyData instance;
    private final String tag = TmoneyData.class.getSimpleName();

    // Name of the current preference file. Renaming it would leave every value stored by earlier
    // installs unreachable.
    private final String prefsName = "pref.tmoney";
    
    // user preferences
    private final String cardNoKey = "TmoneyCardNo";
    private final String userCodeKey = "TmoneyUserCode";
    private final String platformKey = "TmoneyPlatform";
    private final String userNoKey = "TmoneyUserNo";
    private final String blKey = "TmoneyBL";
    private final String joinGradeKey = "TmoneyJoinGrade";
    // The stored key text must stay as written, because existing installs keep the payment method
    // under it.
    private final String payMethodKey = "GarsaToMethod";
    private final String joinCardKey = "TmoneyJoinCard";
    private final String autoBaseAmountKey = "TmoneyAutoBaseAmount";
    private final String autoLoadAmountKey = "TmoneyAutoLoadAmount";
    // Both this key and oneDayLimitRemainCountKey are seeded from the same server or legacy count,
    // so they start equal.
    private final String countKey = "TmoneyCount";
    private final String oneDayLimitRemainCountKey = "TmoneyOneDayLimitRemainCount";
    private final String tagDateKey = "TmoneyTagDate";
    private final String verCheckKey = "TmoneyVerCheck";
    private final String giftSendKey = "TmoneyGiftSend";
    private final String giftRecvKey = "TmoneyGiftRecv";
    private final String tmoneyYnKey = "TmoneyTmoneyYn";
    // Holds the four-character lock string whose digits also drive the SettingsData lock flags in
    // setTmoneyData(Result0UDTO).
    private final String appPasswordKey = "TmoneyAppPassword";
    private final String telecomExpentionKey = "TmoneyTelecomExpention";

    // Besides setAutoLoadEnable, the second legacy migration in the constructor also writes this
    // flag, defaulting to false.
    private final String autoLoadEnabledKey = "TmoneyAutoLoadEnabled";
    
    private final String userSexKey = "TmoneyUserSex";
    private final String agencyCodeKey = "TmoneyAgencyCode";
    private final String agencyNameKey = "TmoneyAgencyName";
    private final String userAgeKey = "TmoneyUserAge";
    private final String userBirthKey = "TmoneyUserBirth";
    private final String userRegionKey = "TmoneyUserRegion";
    private final String pushLevelKey = "TmoneyPushLevel";
    private final String pushKeyKey = "TmoneyPushKey";
    
    private final String ecAgreeKey = "TmoneyEcAgree";
    
    private final String isChildrenKey = "TmoneyIsChildren";
    private final String isDeductionKey = "TmoneyIsDeduction";

    private final String versionCheckKey = "TmoneyVersionCheck";
    private final String simpleSetupGiftRecvKey = "TmoneySimpleSetupGiftRecv";

    private final String ezPayYnKey = "TmoneyEzPayYn";

    // Holds up to five recent gift phone numbers, written and read as a list through putList and
    // getList.
    private final String giftRecentListKey = "TmoneyGiftRecentList";
    private final String introAgreeKey = "TmoneyIntroAgree";
    private final String introRevisionAgreeKey = "TmoneyIntroRevisionAgree";

    private final String pushAgreeKey = "TmoneyPushAgree";
    private final String lastBalanceKey = "TmoneyLastBalance";
    private final String lastPointKey = "TmoneyLastPoint";

    // appcard preferences
    private final String appcardAidKey = "AppcardCardAid";
    private final String appcardNumberKey = "AppcardCardNumber";
    private final String appcardValidKey = "AppcardCardValid";
    private final String appcardCodeKey = "AppcardCardCode";
    private final String appcardNameKey = "AppcardCardName";
    private final String appcardSetKey = "AppcardCardSet";

    // Used both as part of the legacy file path checked on disk and as the name passed to
    // getSharedPreferences for reading the old values.
    private final String legacyPrefsName = "TMONEY";
    private final String legacyUserNoKey = "USER_NO";
    private final String legacyBlKey = "";
    private final String legacyPlatformKey = "PLATFORM";
    private final String legacyJoinGradeKey = "JOIN_GRADE";
    private final String legacyPayMethodKey = "PAY_METHOD";
    private final String legacyJoinCardKey = "JOIN_CARD";
    private final String legacyDailyCountKey = "DAILY_COUNT";

    // 자동충전
    private final String legacyAutoBaseAmountKey = "TMONEY_AUTO_BASE_AMOUNT";
    private final String legacyAutoLoadAmountKey = "TMONEY_AUTO_LOAD_AMOUNT";
    private final String legacyGiftRecvKey = "TMONEY_GIFT_RECV";
    private final String legacyTelecomKey = "TELECOM";

    // Fallback auto-load amount and daily limit for join cards other than 15 and 16. Those two
    // cards use postPaidCardLimit for the limit and 0 for the fallback amount.
    private int postPaidLimit = 30000;
    private int postPaidCardLimit = 50000;

    // The constructor runs only from getInstance, so the migration below happens when the shared
    // instance is first built.
    private TmoneyData(Context context) {
        super(context);

        // The context kept here is reused later by getTelNumber, SettingsData, PointData, Config
        // and the widget and asset helpers.
        this.context = context;
        // Opens the current file in private mode; every Editor commit in this class goes through
        // this field.
        preferences = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // The path is the app data directory joined with the legacy file name and helper-supplied
        // strings. Only whether the file exists is used, as the sign that legacy data may remain.
        File file = new File(this.context.getFilesDir().getParent() +ImageViewLoader.iiiiiiiiIIi_2("")+legacyPrefsName+RefundFeeInsterface.iiiiiiiiIIi(""));
        LogHelper.d(tag, tag+ ImageViewLoader.iiiiiiiiIIi_2("")+file.exists());

        if (file.exists()) {

            // A platform already stored in the current file means the user data lives there, so
            // the old values are not copied over it.
            final String checkData =  getString(platformKey);
            LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi("")+checkData);
            // migrate values from the legacy preference file
            if (checkData == null || "".equals(checkData)) {
                SharedPreferences oldPref = this.context.getSharedPreferences(legacyPrefsName, Context.MODE_PRIVATE);

                // Absent legacy values arrive as empty strings or zero because of the defaults
                // given to each getter.
                putString(userNoKey, oldPref.getString(legacyUserNoKey, ""));
                putString(blKey, oldPref.getString(legacyBlKey, ""));
                putString(platformKey, oldPref.getString(legacyPlatformKey, ""));
                putString(joinGradeKey, oldPref.getString(legacyJoinGradeKey, ""));
                putString(payMethodKey, oldPref.getString(legacyPayMethodKey, ""));
                putString(joinCardKey, oldPref.getString(legacyJoinCardKey, ""));
                // The single legacy daily count seeds both the count and the remaining-count keys.
                putInt(countKey, oldPref.getInt(legacyDailyCountKey, 0));
                putInt(oneDayLimitRemainCountKey, oldPref.getInt(legacyDailyCountKey, 0));
                putString(autoBaseAmountKey,  oldPref.getString(legacyAutoBaseAmountKey, ""));
                putString(autoLoadAmountKey,  oldPref.getString(legacyAutoLoadAmountKey, ""));
                putInt(giftRecvKey, oldPref.getInt(legacyGiftRecvKey, 0));
                putString(telecomExpentionKey,  oldPref.getString(legacyTelecomKey, ""));

                // Clearing the legacy file after copying means that, even if the delete below
                // fails, a later run finds nothing left to copy.
                SharedPreferences.Editor edit = oldPref.edit();
                edit.clear();
                edit.commit();
            }

            // 레거시 전용 데이터 삭제
            final boolean isDelete = file.delete();
            LogHelper.d(tag, tag+ ImageViewLoader.iiiiiiiiIIi_2("")+isDelete);
            if (isDelete) {
                LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi(""));
            }
        }

        // Second legacy source, holding only the auto-load flag. There is no platform guard here,
        // so whenever this file exists its flag overwrites the current auto-load setting before
        // the file is cleared and deleted.
        file = new File(this.context.getFilesDir().getParent() + ImageViewLoader.iiiiiiiiIIi_2(""));
        if (file.exists()) {

            SharedPreferences oldPref = this.context.getSharedPreferences(RefundFeeInsterface.iiiiiiiiIIi(""), Context.MODE_PRIVATE);
            putBoolean(autoLoadEnabledKey, oldPref.getBoolean(ImageViewLoader.iiiiiiiiIIi_2(""), false));

            SharedPreferences.Editor edit = oldPref.edit();

            edit.clear();
            edit.commit();

            // 레거시 전용 데이터 삭제
            final boolean isDelete = file.delete();

            if (isDelete) {
                LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi(""));
            }
        }
    }

    // Builds the instance on the first call with the context given then. Later calls ignore their
    // argument and return the same object.
    public static TmoneyData getInstance(Context context) {
        if (instance == null) {
            synchronized (TmoneyData.class) {
                instance = new TmoneyData(context);
            }
        }

        return instance;
    }

    // Saves the basic profile from a Result0BDTO: platform, ecAgree, push level, region, birth
    // year and sex. Under Android's Editor contract, a null field removes that key. setUserAge
    // stores the age through its own write outside this editor, so the returned commit flag covers
    // only the editor's keys.
    public boolean setTmoneyData(Result0BDTO result0bdto) {
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0bdto.getMessage());

        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0bdto.getPushLevel());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0bdto.getTmoneyPlatform());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0bdto.getTmoneyYn());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0bdto.getUserNo());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0bdto.getVerChk());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0bdto.getAbodeCode());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0bdto.getCode());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0bdto.getEcAgreeYn());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0bdto.getBirthYear());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0bdto.getSex());

        String platform = result0bdto.getTmoneyPlatform();
        String ecAgreeYn = result0bdto.getEcAgreeYn();
        String pushLevel = result0bdto.getPushLevel();
        String abodeCode = result0bdto.getAbodeCode();
        String birthYear = result0bdto.getBirthYear();
        String sex = result0bdto.getSex();

        SharedPreferences.Editor edit = preferences.edit();

        // The platform is written once immediately through putString and again in the editor batch
        // below, which commits with the other keys.
        putString(platformKey, platform);

        edit.putString(platformKey, platform);
        edit.putString(ecAgreeKey, ecAgreeYn);
        edit.putString(pushLevelKey, pushLevel);
        edit.putString(userRegionKey, abodeCode);
        edit.putString(userBirthKey, birthYear);
        edit.putString(userSexKey, sex);

        setUserAge(birthYear);

        boolean isApply = edit.commit();
        LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi("")+isApply);
        return isApply;
    }

    // Saves the full account snapshot from a Result0UDTO: user number, join and payment settings,
    // auto-load amounts, counts, gift counts, flags, profile and app password. It also pushes the
    // four lock settings into SettingsData. The return value is the result of the single commit.
    public boolean setTmoneyData(Result0UDTO result0udto) {
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0udto.getJoinGrade());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0udto.getLoadAmt());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0udto.getBaseAmt());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0udto.getUserNo());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0udto.getAppPwd());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0udto.getJoinCard());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0udto.getPayMethod());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0udto.getSimpleSetupRecv());
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result0udto.getTmoneyYn());
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+result0udto.getEzPayYn());

        // The user number is stored encoded; getUserNo decodes it, so reads and writes must both
        // go through those methods.
        String userNo = CryptoHelper.encode(result0udto.getUserNo());
        String bl = result0udto.getBl();
        String joinGrade = result0udto.getJoinGrade();
        String payMethod = result0udto.getPayMethod();
        String joinCard = result0udto.getJoinCard();
        // Amounts are stored as text. getAutoiLoadAmountPostPaid parses them back, so a value of
        // 20000 is saved as the string 20000.
        String baseAmt = String.valueOf(result0udto.getBaseAmt());
        String loadAmt = String.valueOf(result0udto.getLoadAmt());
        int count = result0udto.getCount();
        String stagDt = result0udto.getStagDt();
        boolean verChk = result0udto.isVerchk();

        String birthDay = result0udto.getBirthYear();
        String sex = result0udto.getSex();
        String region = result0udto.getRegionCode();

        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+birthDay+RefundFeeInsterface.iiiiiiiiIIi("")+sex+ImageViewLoader.iiiiiiiiIIi_2("")+region);

        int giftSend = result0udto.getGiftSend();
        int giftRecv = result0udto.getGiftRecv();
        int simpleSetupRecv = result0udto.getSimpleSetupRecv();

        // Only the code 00 counts as true. A null code throws NullPointerException before anything
        // is written.
        boolean tmoneyYn = result0udto.getTmoneyYn().equals("00");
        String appPassward = result0udto.getAppPwd();

        SharedPreferences.Editor edit = preferences.edit();

        edit.putString(userNoKey, userNo);
        edit.putString(blKey, bl);
        edit.putString(joinGradeKey, joinGrade);
        edit.putString(payMethodKey, payMethod);
        edit.putString(joinCardKey, joinCard);
        edit.putString(autoBaseAmountKey, baseAmt);
        edit.putString(autoLoadAmountKey, loadAmt);
        edit.putInt(countKey, count);
        edit.putInt(oneDayLimitRemainCountKey, count);
        edit.putString(tagDateKey, stagDt);
        edit.putBoolean(verCheckKey, verChk);
        edit.putInt(giftSendKey, giftSend);
        edit.putInt(giftRecvKey, giftRecv);
        edit.putInt(simpleSetupGiftRecvKey, simpleSetupRecv);
        edit.putBoolean(tmoneyYnKey, tmoneyYn);
        edit.putBoolean(ezPayYnKey, result0udto.isEzPayYn());

        // Normalizing to 0000 keeps the four substring calls below in range. For example, a
        // three-character password such as 101 becomes 0000, and every lock is turned off.
        if (appPassward == null || appPassward.length() != 4) {
            appPassward = "0000";
        }

        edit.putString(userSexKey, sex);
        edit.putString(userBirthKey, birthDay);
        edit.putString(userRegionKey, region);

        edit.putString(appPasswordKey, appPassward);

        // each digit of the app password is a lock flag
        SettingsData settings = SettingsData.getInstance(context);
        settings.setLockApp(appPassward.substring(0,1).equals("1"));
        settings.setLockCharge(appPassward.substring(1,2).equals("1"));
        settings.setLockChargeList(appPassward.substring(2,3).equals("1"));
        settings.setLockTransportaion(appPassward.substring(3,4).equals("1"));

        boolean isApply = edit.commit();
        LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi("")+isApply);
        return isApply;
    }

    // Stores the user number and profile on registration. Unlike the Result0BDTO overload, it does
    // not recompute the stored age from the birth value.
    public boolean setTmoneyData(ResultDTO dto, String platform, String sex, String birthDay, String region) {
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+dto.getUserNo());
        String userNo = CryptoHelper.encode(dto.getUserNo());

        SharedPreferences.Editor edit = preferences.edit();

        edit.putString(userNoKey, userNo);
        edit.putString(platformKey, platform);
        edit.putString(userSexKey, sex);
        edit.putString(userBirthKey, birthDay);
        edit.putString(userRegionKey, region);

        boolean isApply = edit.commit();
        LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi("")+isApply);
        return isApply;
    }
    
    // Minimal variant that records only the encoded user number and platform, committed together.
    public boolean setTmoneyData(ResultDTO dto, String platform) {
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+dto.getUserNo());
        String userNo = CryptoHelper.encode(dto.getUserNo());

        SharedPreferences.Editor edit = preferences.edit();

        edit.putString(userNoKey, userNo);
        edit.putString(platformKey, platform);

        boolean isApply = edit.commit();
        LogHelper.d(tag, tag+ ImageViewLoader.iiiiiiiiIIi_2("")+isApply);
        return isApply;
    }

    // Refreshes join and payment settings only. The auto-load amount comes from getAutoLoadAmt and
    // is stored as text under the same key that setTmoneyData(Result0UDTO) uses.
    public boolean setTmoneyData(Result2UDTO result) {
        SharedPreferences.Editor edit = preferences.edit();

        String joinGrade = result.getJoinGrade();
        String payMethod = result.getPayMethod();
        String joinCard = result.getJoinCard();
        String baseAmt = String.valueOf(result.getBaseAmt());
        String loadAmt = String.valueOf(result.getAutoLoadAmt());

        edit.putString(joinGradeKey, joinGrade);
        edit.putString(payMethodKey, payMethod);
        edit.putString(joinCardKey, joinCard);
        edit.putString(autoBaseAmountKey, baseAmt );
        edit.putString(autoLoadAmountKey, loadAmt);

        boolean isApply = edit.commit();
        LogHelper.d(tag, tag+ ImageViewLoader.iiiiiiiiIIi_2("")+isApply);
        return isApply;
    }

    public void setCardNumber(String data) {
        putString(cardNoKey, data);
    }

    public String getCardNumber() {
        return getString(cardNoKey);
    }

    // Returns the stored card number encoded with CryptoHelper, or null when it is not usable.
    public String getCryptoCardNumber() {
        final String cardNumber = getCardNumber();
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+cardNumber);

        // Only a 16-character number that is not all zeros passes. 1234567812345678 is encoded; a
        // 15-digit value, null, or sixteen zeros returns null.
        if (cardNumber == null || cardNumber.length() != 16 || cardNumber.equals("0000000000000000")) {
            return null;
        }

        String tempNumber = CryptoHelper.encode(cardNumber);

        if (cardNumber != null && cardNumber.length() >= 16) {

            LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi("")+tempNumber);
            return tempNumber;
        }

        return null;
    }

    public void setUserCode(String userCode) {
        putString(userCodeKey, userCode);
    }

    public String getUserCode() {
        return getString(userCodeKey);
    }
    // Reads the device's line number through DeviceInfoHelper on each call; nothing is cached in
    // preferences.
    public String getTelNumber() {
        return DeviceInfoHelper.getLine1NumberLocaleRemove(context);
    }

    public void setPlatform(String data) {
        putString(platformKey, data);
    }

    public String getPlatform() {
        return getString(platformKey);
    }

    // Encodes before storing, matching the decode in getUserNo.
    public void setUserNo(String userNo) {
        putString(userNoKey, CryptoHelper.encode(userNo));
    }

    // Callers never receive null: a missing or empty stored value yields an empty string without
    // attempting a decode.
    public String getUserNo() {
        String tempNo = getString(userNoKey);

        if (tempNo == null || "".equals(tempNo)) return "";
        return CryptoHelper.decode(tempNo);
    }

    public String getBl() {
        return getString(blKey);
    }

    public String getJoinGrade() {
        return getString(joinGradeKey);
    }

    public void setJoinGrade(String data) {
    	putString(joinGradeKey,data);
    }
    
    // Picks the message resource from the stored payment method and the auto-load flag. For
    // example, method 05 with auto-load on gives msg_info_82_02, and with it off gives
    // msg_info_82_06. Methods 19, 47 and 46 with auto-load off give msg_info_82_07. Any other or
    // missing method keeps postpaid_common_msg_2.
    public int getPayMethodResId() {
        int resID = R.string.postpaid_common_msg_2;
        String payMethod = getPayMethod();

        if ("05".equals(payMethod) || "40".equals(payMethod)
                || "02".equals(payMethod) || "48".equals(payMethod)) {
            resID = (getAutoLoadEnable()) ? R.string.msg_info_82_02 : R.string.msg_info_82_06;
        } else if ("19".equals(payMethod) || "47".equals(payMethod) || "46".equals(payMethod)) {
            resID = (getAutoLoadEnable()) ? R.string.msg_info_82_02 : R.string.msg_info_82_07;
        }

        return resID;
    }

    public String getPayMethod() {
        return getString(payMethodKey);
    }

    public String getJoinCard() {
        return getString(joinCardKey);
    }

    public String getAutoBaseAmount() {
        return getString(autoBaseAmountKey);
    }

    public String getAutoLoadAmount() {
        return getString(autoLoadAmountKey);
    }

    // A positive stored amount is returned as is. For example, a stored 20000 returns 20000. A
    // zero or negative amount returns postPaidLimit (30000) for most keys, but 0 for keys 15 and
    // 16. When parsing fails, for instance on a null or non-numeric value, the same rule is
    // applied to the stored join card instead of the key argument.
    public int getAutoiLoadAmountPostPaid(String key) {
        int result = 0;
        try {
            String strLoadAmt = getAutoLoadAmount();
            result =  Integer.parseInt(strLoadAmt);
            LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+result);
            if (result <= 0) {
                if (!"15".equals(key) && !"16".equals(key)) {
                    return postPaidLimit;

                }
                else {
                    return 0;
                }
            } else {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!"15".equals(getJoinCard()) && !"16".equals(getJoinCard())) {
                return postPaidLimit;
            }
            else {
                return 0;
            }
        }
    }

    public int getAutoiLoadAmountPostPaid() {
        return  getAutoiLoadAmountPostPaid(getJoinCard());
    }
    
    // Integer division truncates, so 30000 gives 3 and 25000 gives 2.
    public int getAutoiLoadAmountManwon() {
    return  getAutoiLoadAmountPostPaid(getJoinCard()) / 10000;
    }

    public void setAutoLoadAmountPostPaid(String data) {
        putString(autoLoadAmountKey , data);
    }

    // Gives 30000 for every join card except 15 and 16, which get 50000. A null key falls into the
    // first branch.
    public int getLimiteAmountPostPaid(String key) {
        if (!"15".equals(key) && !"16".equals(key)) {
            return postPaidLimit;
        }
        else {
            return postPaidCardLimit;

        }
    }

    // Returns -1 when nothing has been stored yet, which callers can tell apart from zero
    // remaining.
    public int getOneDayLimitRemainCount() {
        int count = preferences.getInt(oneDayLimitRemainCountKey, -1);
        LogHelper.d(tag, tag+ ImageViewLoader.iiiiiiiiIIi_2("")+count);

        return count;
    }

    // Cards 15 and 16 allow one use per day; every other or missing join card allows two.
    public int getOneDayLimitCount() {
        return (!"15".equals(getJoinCard()) && !"16".equals(getJoinCard())) ? 2 : 1;
    }

    public void setOneDayLimitRemainCount(int count) {
        LogHelper.d(tag, tag+ ImageViewLoader.iiiiiiiiIIi_2("")+count);
        putInt(oneDayLimitRemainCountKey, count);
    }

    public String getTagDate() {
        return getString(tagDateKey);
    }

    public boolean getVerChk() {
        return getBoolean(verCheckKey);
    }

    public int getGiftSend() {
        return getInt(giftSendKey);
    }

    public int getGiftRecv() {
        return getInt(giftRecvKey);
    }
    
    public void setGiftRecv(int count) {
        putInt(giftRecvKey, count);
    }
    
    // Adds the stored regular gift count to the point gift count kept by PointData, so both
    // sources must be current for the total to be right.
    public int getUnReceivedGiftCount() {
        int normal = getInt(giftRecvKey);
        int point = PointData.getInstance(context).getPointGiftCount();
        return normal + point;
    }

    public int getSimpleSetupGiftRecv() {
        return getInt(simpleSetupGiftRecvKey);
    }

    public boolean getTmoneyYn() {
        return getBoolean(tmoneyYnKey);
    }

    public void setIsEzPayYn(boolean setYn) {
        putBoolean(ezPayYnKey, setYn);
    }

    public boolean isEzPayYn() {
        return getBoolean(ezPayYnKey);
    }

    public String getAppPassword() {
        return getString(appPasswordKey);
    }

    public String getTelecomExpention() {
        return getString(telecomExpentionKey);
    }

    public void setUserSex(String sex) { putString(userSexKey, sex); }

    public String getUserSex() { return getString(userSexKey); }

    public void setAgencyCode(String agencyCode) { putString(agencyCodeKey, agencyCode); }

    public void setAgencyName(String agencyName) { putString(agencyNameKey, agencyName); }

    // Appends a helper string to the birth value before DateTimeHelper.getAge computes the age,
    // then stores the result as an int.
    public void setUserAge(String birthDay) {
        birthDay += RefundFeeInsterface.iiiiiiiiIIi("");
        int age = DateTimeHelper.getAge(birthDay);
        putInt(userAgeKey, age);

    }

    public int getUserAge() {
        return getInt(userAgeKey);
    }

    // Also recomputes the stored age, so the birth and age keys stay in step when set through this
    // method.
    public void setUserBirthDay(String data) {
        putString(userBirthKey, data);
        setUserAge(data);

    }

    public String getUserBirthDay() { return getString(userBirthKey); }

    public void setUserRegion(String data) {
        putString(userRegionKey, data);
    }

    public String getUserRegion() { return getString(userRegionKey); }

    public void setPushLevel(String level) {
        putString(pushLevelKey, level);
    }

    public String getPushLevel() {
        return getString(pushLevelKey);
    }

    public void setPushKey(String key) {
        putString(pushKeyKey, key);
    }

    public String getPushKey() {
        return getString(pushKeyKey);
    }


    /**************** 자동충전 ********************************/
    public void setAutoLoadEnable(boolean setYn) {
        putBoolean(autoLoadEnabledKey, setYn);
    }

    public boolean getAutoLoadEnable() {
        return getBoolean(autoLoadEnabledKey);
    }

    public void setEcAgree(String setYn) {
        putString(ecAgreeKey, setYn);
    }

    public String getEcAgree() {
        return getString(ecAgreeKey);
    }

    public void setPushAgree(String setYn) {
        putString(pushAgreeKey, setYn);
    }

    public String getPushAgree() {
        return getString(pushAgreeKey);
    }


    public void setIsChildrenCard(boolean setYn) {
        putBoolean(isChildrenKey, setYn);
    }

    public boolean getIsChildrenCard() {
        return getBoolean(isChildrenKey);
    }

    public void setIsDeductionCard(boolean setYn) {
        putBoolean(isDeductionKey, setYn);
    }

    public boolean getIsDeductionCard() {
        return getBoolean(isDeductionKey);
    }

    public boolean isPostPaidTsmartPay() {
        return "".equals(getPlatform()) && "".equals(getJoinCard())
                ? true : false;
    }

    public boolean isPostPaidPlatform() {
        return "".equals(getPlatform()) ? true : false;
    }

    public boolean isPaycoPlatform() {
        String platform = getPlatform();
        return "".equals(platform) || "".equals(platform)
                || "".equals(platform) ? true : false;
    }

    // Compares the stored platform with the prepaid platform code from Config, or with one fixed
    // literal.
    public boolean isPrePaidPlatform() {
        return (Config.getInstance(context).getPrepaidPlatform()).equals(getPlatform())
                || "".equals(getPlatform()) ? true : false;
    }

    public boolean isPrepaidTmoneyAutoLoad() {
        return getJoinGrade().equals("") ? true : false;
    }

    // Builds an explicit intent for the given URL, targeting the package and class named in string
    // resources. Because a component is set, only that app can receive it; starting it when that
    // app is absent throws ActivityNotFoundException.
    public Intent getPaycoIntent(Context context, String url) {
        Intent intent = new Intent(RefundFeeInsterface.iiiiiiiiIIi(""), Uri.parse(url));
        intent.setComponent(new ComponentName(context.getString(R.string.payco_package), context.getString(R.string.payco_scheme_class)));
        intent.addCategory(ImageViewLoader.iiiiiiiiIIi_2(""));
        intent.addCategory(RefundFeeInsterface.iiiiiiiiIIi(""));

        return intent;
    }

    // Keeps the first three characters of the version name, so 3.1.7 becomes 3.1. A version name
    // shorter than three characters throws StringIndexOutOfBoundsException.
    public String getAppVersion() {
        return AppInfoHelper.getAppVersion(context).substring(0,3);
    }

    /**************** 버전 체크 ********************************/
    public void setVersionCheck(String value) {
        putString(versionCheckKey, value);
    }

    public boolean needMinorUpdate() {
        final String needUpdate = getString(versionCheckKey);
        LogHelper.d(tag, tag+ ImageViewLoader.iiiiiiiiIIi_2("")+needUpdate);
        return needUpdate.equals("") ? true : false;
    }
    
    /**************** 기프트 최근 리스트 ********************************/
    public void setGiftRecentList(ArrayList<String> list) {
        putList(giftRecentListKey, list);
    }
    public ArrayList<String> getGiftRecentList() {
        return getList(giftRecentListKey);
    }
    // Adds a phone number to the recent list without duplicates, keeping at most five entries with
    // the oldest at index 0.
    public void setGiftRecent(GiftRecentPerson phone) {

        ArrayList<String> list = getGiftRecentList();
        boolean isAdd = true;
        
        if (list != null) {
            for (String value : list) {
                // A number already present stops the scan and leaves the list unchanged, including
                // its order, so repeating a number does not move it to the end.
                if (value.equals(phone.getPhoneNumber())) {
                    isAdd = false;
                    break;
                } else {
                    isAdd = true;
                }
            }
            
            // keep at most five recent numbers
            if (isAdd) {
                // For example, a full list a,b,c,d,e with new number f becomes b,c,d,e,f.
                if (list.size() >= 5) {
                    list.remove(0);
                }
                list.add(phone.getPhoneNumber());
            }
            
        } else {
            // With no stored list yet, a new list holding just this number is created.
            list = new ArrayList<String>();
            list.add(phone.getPhoneNumber());
        }
        
        setGiftRecentList(list);
    }

    
    // Maps the join card code to a slot in a typed array. Listed codes give slots 1 to 7, where 15
    // and 16 share slot 7. Any other code, including null, gives slot 0.
    public int getResPosCard() {
        int i = 0;

        final String joinCard = getJoinCard();

        if ("06".equals(joinCard)) i = 1;
        else if ("03".equals(joinCard)) i = 2;
        else if ("05".equals(joinCard)) i = 3;
        else if ("01".equals(joinCard)) i = 4;
        else if ("02".equals(joinCard)) i = 5;
        else if ("".equals(joinCard)) i = 6;
        else if ("15".equals(joinCard) || "16".equals(joinCard)) i = 7;

        return i;
    }

    // Returns the resource id in the chosen slot, or 0 when that slot holds no resource.
    public int getResIdIntArray(TypedArray array) {
        int i = getResPosCard();
        return array.getResourceId(i, 0);
    }

    // Join card 16 gets its own drawable here, while 15 still uses array slot 7.
    public int getResIdIntArrayMypage(TypedArray array) {
        if ("16".equals(getJoinCard())) {
            return R.drawable.mypage_card_nh_bc;
        } else {
            int i = getResPosCard();
            return array.getResourceId(i, 0);
        }
    }

    // Returns -1 for unlisted join cards, so callers must check for it before treating the result
    // as a string resource id.
    public int getResIdCordCard() {
        final String joinCard = getJoinCard();
        if ("06".equals(joinCard)) return R.string.CodeCardKB;
        else if ("03".equals(joinCard)) return R.string.CodeCardKEB;
        else if ("05".equals(joinCard)) return R.string.CodeCardSH;
        else if ("01".equals(joinCard)) return R.string.CodeCardWR;
        else if ("02".equals(joinCard)) return R.string.CodeCardHN;
        else if ("".equals(joinCard)) return R.string.CodeCardPB;
        else if ("15".equals(joinCard) || "16".equals(joinCard)) return R.string.CodeCardNH;
        else return -1;
    }

    // Code 1 maps to CodeSKT and code 2 to CodeKT; any other value falls back to CodeLG. A null
    // code throws NullPointerException.
    public int getResIdTelcom(String telecom) {
        return telecom.equals("1") ? R.string.CodeSKT : telecom.equals("2")
                ? R.string.CodeKT : R.string.CodeLG;
    }

    // Starts from CodePrePaid and replaces it only when the stored platform matches one of the
    // literal codes checked below.
    public int getResIdPlatform() {
        String platform = getPlatform();
        int platformId = R.string.CodePrePaid;

        if ("".equals(platform)) {
            platformId = "".endsWith(getJoinCard()) ? R.string.CodePostPaidPhone : R.string.CodePostPaidCard;
        } else if ("".equals(platform)) {
            platformId = R.string.CodePrePaidPayco;
        } else if ("".equals(platform)) {
            platformId = R.string.CodePostPaidPayco;
        }

        return platformId;
    }

    public void setIntroAgree(boolean data) {
        putBoolean(introAgreeKey, data);
    }

    public boolean getIntroAgree() {
        return getBoolean(introAgreeKey);
    }

    public void setIntroRevisionAgree(boolean data) {
        putBoolean(introRevisionAgreeKey, data);
    }

    public boolean getIntroRevisionAgree() {
        return getBoolean(introRevisionAgreeKey);
    }

    // Clears both agreement flags and the payment method and join card in one commit, returning
    // whether it succeeded.
    public boolean resetIntroData() {
        SharedPreferences.Editor edit = preferences.edit();

        edit.putBoolean(introAgreeKey, false);
        edit.putBoolean(introRevisionAgreeKey, false);
        edit.putString(payMethodKey, "");
        edit.putString(joinCardKey, "");

        boolean isApply = edit.commit();
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+isApply);
        return isApply;
    }
    /********************************** APPCARD *************************************/
    public void clearAppcardData() {

        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi(""));
        SharedPreferences.Editor edit = preferences.edit();

        edit.putString(appcardAidKey, null);
        edit.putString(appcardNumberKey, null);
        edit.putString(appcardValidKey, null);
        edit.putString(appcardCodeKey, null);
        edit.putString(appcardNameKey, null);
        edit.putBoolean(appcardSetKey, false);
        edit.commit();

    }
	
    public void setAppcardAID(String aid) {
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi(""));
        putString(appcardAidKey, aid);
    }

    public String getAppcardAID() {
        final String aid = getString(appcardAidKey);
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+aid+ImageViewLoader.iiiiiiiiIIi_2(""));
        return aid;
    }

    // Writes the four card fields and sets the set flag to true in one commit, so isAppcardSet
    // turns true together with the stored data.
    public void setAppcardCardData(String number, String valid, String code, String name) {

        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi(""));
        SharedPreferences.Editor edit = preferences.edit();

        edit.putString(appcardNumberKey, number);
        edit.putString(appcardValidKey, valid);
        edit.putString(appcardCodeKey, code);
        edit.putString(appcardNameKey, name);
        edit.putBoolean(appcardSetKey, true);
        edit.commit();

    }

    public String getAppcardCardNo() {
        final String number = getString(appcardNumberKey);
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+number+RefundFeeInsterface.iiiiiiiiIIi(""));

        return number;
    }

    public String getAppcardCardVaild() {
        final String vaild = getString(appcardValidKey);
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+vaild+RefundFeeInsterface.iiiiiiiiIIi(""));

        return vaild;
    }

    public String getAppcardCardCode() {
        final String code = getString(appcardCodeKey);
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+code+RefundFeeInsterface.iiiiiiiiIIi(""));

        return code;
    }

    public String getAppcardCardName() {
        final String name = getString(appcardNameKey);
        LogHelper.d(tag, RefundFeeInsterface.iiiiiiiiIIi("")+name+ImageViewLoader.iiiiiiiiIIi_2(""));

        return name;
    }

    public boolean isAppcardSet() {
        final boolean isSet = getBoolean(appcardSetKey);
        LogHelper.d(tag, ImageViewLoader.iiiiiiiiIIi_2("")+isSet+RefundFeeInsterface.iiiiiiiiIIi(""));

        return isSet;
    }
    
    // Reads a JSON asset, parses it with Gson into a CardList, and returns the first alliance card
    // group whose code equals joinCard. It returns null when no group matches or when reading or
    // parsing fails. The asset is reread and reparsed on every call.
    public CardGroup getPostpaidCardGroup(Context context, String joinCard) {

        String newJson = AssetHelper.readTextUtf8(context, ImageViewLoader.iiiiiiiiIIi_2(""));
         
        Gson gson = new Gson();
        CardList cardList;
        try {
            cardList = gson.fromJson(newJson, CardList.class);
            List<CardGroup> cardGroupList = cardList.getAllianceCardList();
            for (int i = 0; i < cardGroupList.size(); i++) {
                // The per-item catch lets the scan continue past an entry that throws. A null
                // joinCard therefore makes every comparison fail, and the method ends by returning
                // null.
                try {
                    LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi("")+cardGroupList.get(i).getCode());
                    if (joinCard.equals(cardGroupList.get(i).getCode())) {
                        return cardGroupList.get(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return null;
    }
    
    // Counts the widget instances the AppWidgetManager currently holds for the given provider
    // class.
    public int getWidgetCount(Context context, Class<?> cls) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, cls));
        
        return appWidgetIds.length;
    }
    
    // True when any of the five widget sizes has at least one instance placed; the checks stop at
    // the first one found.
    public boolean isWidgetCount(Context context) {
        return (getWidgetCount(context, WidgetProvider_2x1.class) > 0 
                || getWidgetCount(context, WidgetProvider_3x1.class) > 0 
                || getWidgetCount(context, WidgetProvider_3x2.class) > 0  
                || getWidgetCount(context, WidgetProvider_4x1.class) > 0
                || getWidgetCount(context, WidgetProvider_4x2.class) > 0);
    }

    // False when the platform is XX or the join grade matches the fixed literal. A null stored
    // platform throws NullPointerException.
    public boolean isTmoneyUser() {
        String platform = getString(platformKey);
        String joinGrade = getString(joinGradeKey);

        return (platform.equals("XX") || joinGrade.equals("")) ? false : true;
    }

    // Assumes a join is needed unless a platform other than the excluded codes is stored. Even
    // then, a postpaid or prepaid platform still needs a join when no join grade is stored.
    public boolean isNeedJoinTmoney() {
        String platform = getString(platformKey);
        boolean isJoin = true;

        if (!platform.equals("XX") && !platform.equals("")
                && !platform.equals("")) {
            isJoin = false;

            if (isPostPaidPlatform() || isPrePaidPlatform()) {
                String joinGrade = getString(joinGradeKey);
                isJoin = (joinGrade == null || joinGrade.equals("")) ? true : false;
            }
        }

        return isJoin;
    }

    // Keeps the last balance so it can be read back through getLastBalance.
    public void setLastBalance(int data) {
        LogHelper.d(tag, tag+ ImageViewLoader.iiiiiiiiIIi_2("")+data);
        putInt(lastBalanceKey, data);
    }

    public int getLastBalance() {
        return getInt(lastBalanceKey);
    }

    public void setLastPoint(int data) {
        LogHelper.d(tag, tag+ RefundFeeInsterface.iiiiiiiiIIi("")+data);
        putInt(lastPointKey, data);
    }

    public int getLastPoint() {
        return getInt(lastPointKey);
    }

    /********************************** PUSH OUTLINK *************************************/
    public String getPushOutlinkUrl(Context context, String url) {
        try {
            if (containsOutlinkMarker(url)) {
                // The string inserted before the parameters is chosen by whether the URL already
                // contains a given helper string.
                return url
                        + (url.contains(RefundFeeInsterface.iiiiiiiiIIi(""))
                        ? ImageViewLoader.iiiiiiiiIIi_2("")
                        : RefundFeeInsterface.iiiiiiiiIIi(""))
                        + ImageViewLoader.iiiiiiiiIIi_2("")
                        + CryptoHelper.encode(getTelNumber());
            }
            if (startsWithOutlinkScheme(url)) {
                return url + (url.contains(RefundFeeInsterface.iiiiiiiiIIi("")) ? ImageViewLoader.iiiiiiiiIIi_2("") : RefundFeeInsterface.iiiiiiiiIIi(""))
                        + ImageViewLoader.iiiiiiiiIIi_2("") + getAppVersion() + RefundFeeInsterface.iiiiiiiiIIi("")
                        + context.getString(R.string.telecom) + ImageViewLoader.iiiiiiiiIIi_2("")
                        + getTelNumber() + RefundFeeInsterface.iiiiiiiiIIi("") + getCardNumber();
            }
        } catch (Exception e) { }

        return null;
    }

    // Works like getPushOutlinkUrl, but URLs carrying the mtmoneyinfo: prefix lose that prefix
    // before the encoded phone number is appended. For example, mtmoneyinfo:abc yields abc
    // followed by the appended parts. Any failure or an unmatched URL returns null.
    public String getPrifixOutlinkUrl(Context context, String url) {
        try {
            if (url.startsWith("mtmoneyinfo:")) {
                // The contains check below still looks at the full URL, prefix included, when
                // choosing which string to insert.
                return url.substring("mtmoneyinfo:".length())
                        + (url.contains(ImageViewLoader.iiiiiiiiIIi_2(""))
                        ? RefundFeeInsterface.iiiiiiiiIIi("")
                        : ImageViewLoader.iiiiiiiiIIi_2(""))
                        + RefundFeeInsterface.iiiiiiiiIIi("")
                        + CryptoHelper.encode(getTelNumber());
            }
            if (startsWithOutlinkScheme(url)) {
                return url + (url.contains(ImageViewLoader.iiiiiiiiIIi_2(""))
                        ? RefundFeeInsterface.iiiiiiiiIIi("")
                        : ImageViewLoader.iiiiiiiiIIi_2(""))
                        + RefundFeeInsterface.iiiiiiiiIIi("") + getAppVersion()
                        + ImageViewLoader.iiiiiiiiIIi_2("")
                        + context.getString(R.string.telecom)
                        + RefundFeeInsterface.iiiiiiiiIIi("")
                        + getTelNumber() + ImageViewLoader.iiiiiiiiIIi_2("") + getCardNumber();
            }
        } catch (Exception e) {
        }

        return null;
    }

    // True when either helper-supplied marker appears anywhere in the URL.
    private boolean containsOutlinkMarker(String url) {
        return url.indexOf(RefundFeeInsterface.iiiiiiiiIIi("")) > -1 || url.indexOf(ImageViewLoader.iiiiiiiiIIi_2("")) > -1;
    }

    // True when the URL begins with any of the four helper-supplied prefixes.
    private boolean startsWithOutlinkScheme(String url) {
        return url.startsWith(ImageViewLoader.iiiiiiiiIIi_2(""))
                || url.startsWith(RefundFeeInsterface.iiiiiiiiIIi(""))
                || url.startsWith(ImageViewLoader.iiiiiiiiIIi_2(""))
                || url.startsWith(RefundFeeInsterface.iiiiiiiiIIi(""));
    }
}
