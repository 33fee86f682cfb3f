/*
 * Keeps the signed-in member's profile in a private SharedPreferences file named pref.member,
 * behind one process-wide instance built from the first Context passed in. Server results arrive
 * as MemberInfoResult or AffiliateCardInfoResult objects. Each setMemberData variant copies a
 * different subset of their fields through one editor and commit(), so the stored profile mixes
 * values from whichever setters ran last. The stored MemberManageNumber is the membership marker:
 * isMember reads it, and setMemberDataId and setMemberDataLoginCheck write nothing while it is
 * set. Getters read single keys through the inherited getString and getInt, and a few fall back to
 * the user-data singleton TmoneyData when nothing is stored locally.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorvito.tmoney.R;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.CryptoHelper;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.svc.history.dto.PostpaidBillDayDTO;

/**
 * 회원관련 데이터 정보 Preferences 클래스(SharedPreferences 사용)
 */
@SuppressLint({"NewApi", "SdCardPath"})
public class MemberData extends TmoneyPreferences {
    // The single shared instance; once it exists, later getInstance or initializeInstance calls
    // ignore their Context argument and keep using this one, along with the Context it was created
    // with.
    private static MemberData instance = null;

    // Tag for every debug log line below, computed once when the instance is built.
    private final String simpleClassName = MemberData.class.getSimpleName();

    // Private so that instances come only from initializeInstance or getInstance; it stores the
    // Context in the inherited field and opens the pref.member file in private mode, which every
    // later read and write in this class goes through.
    private MemberData(Context context) {
        super(context);
        this.context = context;
        preferences = this.context.getSharedPreferences("pref.member", Context.MODE_PRIVATE);
    }

    // Creates the instance only when none exists, so a second call, even with a different Context,
    // has no effect; being static synchronized, two threads cannot each build their own copy.
    public static synchronized void initializeInstance(Context context) {
        if (instance == null)
            instance = new MemberData(context);
    }

    // Lazily creates the instance on first use, so callers need not call initializeInstance
    // beforehand; the object returned keeps the Context from whichever call created it.
    public static synchronized MemberData getInstance(Context context) {
        if (instance == null)
            synchronized (MemberData.class) {
                instance = new MemberData(context);
            }

        return instance;
    }

    /**
     * 회원관리 정보 설정 메서드
     * @param resultDTO
     */
    public boolean setMemberData(MemberInfoResult resultDTO) {
        // Full profile save that reads the single result object, not the result list, so resultDTO
        // and its result data must be non-null before any logging or writing happens.
        MemberInfoResultData memberDTO = resultDTO.getResultData();

        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getManageNumber());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getId());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.geteMail());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getSex());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getAreaCode());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getBirthDay());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getJoinDate());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getUpdateDate());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getJoinAppId());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getTelecomCode());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getPhoneModelName());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + resultDTO.getResultListCount());

        // Stages eleven string fields plus the integer list count on one editor so they are
        // applied together by the single commit below.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MemberId", memberDTO.getId());
        editor.putString("MemberManageNumber", memberDTO.getManageNumber());
        editor.putString("MemberEmailAddress", memberDTO.geteMail());
        editor.putString("MemberSex", memberDTO.getSex());
        editor.putString("MemberAreaCode", memberDTO.getAreaCode());
        editor.putString("MemberBirthday", memberDTO.getBirthDay());
        editor.putString("MemberJoinDate", memberDTO.getJoinDate());
        editor.putString("MemberUpdateDate", memberDTO.getUpdateDate());
        editor.putString("MemberJoinAppId", memberDTO.getJoinAppId());
        editor.putString("MemberTelecomCode", memberDTO.getTelecomCode());
        editor.putString("MemberPhoneModelName", memberDTO.getPhoneModelName());
        editor.putInt("MemberResultListCount", resultDTO.getResultListCount());

        // commit() writes synchronously on the calling thread and reports whether the write
        // succeeded, which is the value handed back to the caller.
        boolean result = editor.commit();


        LogHelper.d(simpleClassName, simpleClassName + R.decodeString("") + result);

        return result;

    }

    /**
     * 회원관리 M페이지 정보 설정 메서드
     * @param resultDTO
     */
    public boolean setMemberMyData(MemberInfoResult resultDTO) {
        // Same keys as setMemberData except that MemberManageNumber is left untouched, so isMember
        // gives the same answer before and after, and the server's lock password is stored as
        // well.
        MemberInfoResultData memberDTO = resultDTO.getResultData();

        LogHelper.d("", PostpaidBillDayDTO.decodeString("") + memberDTO.getManageNumber());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getId());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.geteMail());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getSex());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getAreaCode());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getBirthDay());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getJoinDate());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getUpdateDate());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getJoinAppId());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getTelecomCode());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getPhoneModelName());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + resultDTO.getResultListCount());

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MemberId", memberDTO.getId());
        editor.putString("MemberEmailAddress", memberDTO.geteMail());
        editor.putString("MemberSex", memberDTO.getSex());
        editor.putString("MemberAreaCode", memberDTO.getAreaCode());
        editor.putString("MemberBirthday", memberDTO.getBirthDay());
        editor.putString("MemberJoinDate", memberDTO.getJoinDate());
        editor.putString("MemberUpdateDate", memberDTO.getUpdateDate());
        editor.putString("MemberJoinAppId", memberDTO.getJoinAppId());
        editor.putString("MemberTelecomCode", memberDTO.getTelecomCode());
        editor.putString("MemberPhoneModelName", memberDTO.getPhoneModelName());
        // Encoded with the same CryptoHelper.encode that setLockPassword uses, so getLockPassword
        // can decode this value later.
        editor.putString("AppLockPassWord", CryptoHelper.encode(memberDTO.getLockPwd()));
        editor.putInt("MemberResultListCount", resultDTO.getResultListCount());

        boolean result = editor.commit();
        LogHelper.d(simpleClassName, simpleClassName + R.decodeString("") + result);
        return result;

    }

    /**
     * 회원관리 정보 설정 메서드
     * @param resultDTO
     */
    public boolean setMemberDataRegCalendar(MemberInfoResult resultDTO) {
        // Stores only manage number, e-mail, sex and birthday; area code and list count are logged
        // but not written, so whatever was stored for them before stays in place.
        MemberInfoResultData memberDTO = resultDTO.getResultData();

        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getManageNumber());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.geteMail());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getSex());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getAreaCode());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getBirthDay());
        LogHelper.d(simpleClassName, R.decodeString("") + resultDTO.getResultListCount());

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MemberManageNumber", memberDTO.getManageNumber());
        editor.putString("MemberEmailAddress", memberDTO.geteMail());
        editor.putString("MemberSex", memberDTO.getSex());
        editor.putString("MemberBirthday", memberDTO.getBirthDay());

        boolean result = editor.commit();

        LogHelper.d(simpleClassName, simpleClassName + PostpaidBillDayDTO.decodeString("") + result);

        return result;
    }

    /**
     * 회원관리 아이디찾기 정보 설정 메서드
     * @param resultDTO
     */
    public boolean setMemberDataSearchId(MemberInfoResult resultDTO) {
        // Starts as false so that an empty search result is reported as failure after the file is
        // cleared.
        boolean result = false;
        // A count of zero or less means no account was found; when several entries come back, only
        // the first one in the result list is used.
        if (resultDTO.getResultListCount() > 0) {
            // The list element is cast, so the list must hold MemberInfoResultData objects or a
            // ClassCastException is thrown before anything is written.
            MemberInfoResultData memberDTO = (MemberInfoResultData) (resultDTO.getResultList().get(0));

            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getManageNumber());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getId());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getJoinDate());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getJoinAppId());

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("MemberId", memberDTO.getId());
            editor.putString("MemberManageNumber", memberDTO.getManageNumber());
            editor.putString("MemberJoinDate", memberDTO.getJoinDate());
            editor.putString("MemberJoinAppId", memberDTO.getJoinAppId());

            result = editor.commit();

            LogHelper.d(simpleClassName, simpleClassName + PostpaidBillDayDTO.decodeString("") + result);

        } else {
            // On an empty result the inherited clear() is called instead of writing, and false is
            // returned.
            clear();
        }

        return result;
    }

    /**
     * 회원관리 지슈퍼팝회원 정보 설정 메서드
     * @param resultDTO
     */
    public boolean setMemberDataSearchId(AffiliateCardInfoResult resultDTO) {
        // Same flow as the MemberInfoResult overload but for affiliate card results: the first
        // list entry supplies the four account fields plus the card fields, and a count of zero
        // calls clear() and returns false.
        boolean result = false;
        if (resultDTO.getResultListCount() > 0) {
            AffiliateCardInfoResultData memberDTO = (AffiliateCardInfoResultData) (resultDTO.getResultList().get(0));

            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getManageNumber());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getId());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getJoinDate());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getJoinAppId());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getAfltCardPsnYN());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getAfltProductId());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getAfltCardNo());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getAfltProductJoinDate());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getAfltProductStateCode());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getAfltProductValidDate());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getAfcpMbrJoinYn());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getAfcpMbrJoinDt());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getAfltCardGrtYn());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getCardOtaStaCd());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getPymMthdCd());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getCncnDt());
            LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getPymAmt());
            LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getPymRatio());

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("MemberId", memberDTO.getId());
            editor.putString("MemberManageNumber", memberDTO.getManageNumber());
            editor.putString("MemberJoinDate", memberDTO.getJoinDate());
            editor.putString("MemberJoinAppId", memberDTO.getJoinAppId());

            // AfltCardPsnYn is the flag that isGspopUse reads and setMember writes, so a search
            // result here replaces any value set through setMember.
            editor.putString("AfltCardPsnYn", memberDTO.getAfltCardPsnYN());  //가입유무
            editor.putString("", memberDTO.getAfltProductId());
            // AfltCardNo is the same key used by getAfltCardNo and setAfltCardNo.
            editor.putString("AfltCardNo", memberDTO.getAfltCardNo());
            editor.putString("", memberDTO.getAfltProductJoinDate());
            editor.putString("", memberDTO.getAfltProductStateCode());
            editor.putString("", memberDTO.getAfltProductValidDate());
            editor.putString("", memberDTO.getAfcpMbrJoinYn());
            editor.putString("", memberDTO.getAfcpMbrJoinDt());
            // Read back by isAfltCardGrt, which treats only an empty string as true.
            editor.putString("AfltCardGrtYn", memberDTO.getAfltCardGrtYn());
            editor.putString("", memberDTO.getCardOtaStaCd());
            editor.putString("", memberDTO.getPymMthdCd());
            editor.putString("", memberDTO.getCncnDt());

            editor.putString("", memberDTO.getPymAmt());  //금액
            // Read back by getGspopPymRatio and used as the divisor in getGspopFee.
            editor.putString("GspopPymRatio", memberDTO.getPymRatio());

            result = editor.commit();

            LogHelper.d(simpleClassName, simpleClassName + R.decodeString("") + result);

        } else {
            clear();
        }

        return result;
    }

    /**
     * 회원관리 ID 설정 메서드
     * @param resultDTO
     */
    public boolean setMemberDataId(MemberInfoResult resultDTO) {
        boolean result = false;
        MemberInfoResultData memberDTO = resultDTO.getResultData();

        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getManageNumber());

        // Only a non-member gets the manage number written; if one is already stored it is kept,
        // nothing is committed and the method returns false.
        if (!isMember()) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("MemberManageNumber", memberDTO.getManageNumber());

            result = editor.commit();
        }

        LogHelper.d(simpleClassName, simpleClassName + R.decodeString("") + result);

        return result;
    }

    /**
     * 회원관리 로그인여부 확인 설정 메서드
     * @param resultDTO
     * @return
     */
    public boolean setMemberDataLoginCheck(MemberInfoResult resultDTO) {
        boolean result = false;
        MemberInfoResultData memberDTO = resultDTO.getResultData();
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getManageNumber());
        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.geteMail());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getSex());
        LogHelper.d(simpleClassName
                , R.decodeString("") + memberDTO.getAreaCode());
        LogHelper.d(simpleClassName, PostpaidBillDayDTO.decodeString("") + memberDTO.getBirthDay());

        // Same guard as setMemberDataId: the five profile fields are written only while no manage
        // number is stored, so an existing member's data is never overwritten here and false is
        // returned in that case.
        if (!isMember()) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("MemberManageNumber", memberDTO.getManageNumber());
            editor.putString("MemberEmailAddress", memberDTO.geteMail());
            editor.putString("MemberSex", memberDTO.getSex());
            editor.putString("MemberAreaCode", memberDTO.getAreaCode());
            editor.putString("MemberBirthday", memberDTO.getBirthDay());

            result = editor.commit();
        }

        LogHelper.d(simpleClassName, simpleClassName + R.decodeString("") + result);

        return result;
    }

    /**
     * 회원관리 비회원에서 회원으로 전환(로그인포함) 설정 메서드
     * @param resultDTO
     * @return
     */
    public boolean setMemberDataNewReg(MemberInfoResult resultDTO) {
        boolean result = false;
        MemberInfoResultData memberDTO = resultDTO.getResultData();

        LogHelper.d(simpleClassName, R.decodeString("") + memberDTO.getManageNumber());

        // Unlike setMemberDataId there is no isMember guard, so an existing manage number is
        // replaced; after a successful commit, isMember returns true whenever the new number is
        // non-empty.
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("MemberManageNumber", memberDTO.getManageNumber());

        result = editor.commit();

        LogHelper.d(simpleClassName, simpleClassName + PostpaidBillDayDTO.decodeString("") + result);

        return result;
    }

    /**
     * 회원여부 확인
     * @return 회원여부 확인
     */
    public boolean isMember() {
        // Membership is decided only by a non-null, non-empty stored manage number; for example,
        // after setManageNumber("") this returns false.
        String tmpMemberManageNumber = getString("MemberManageNumber");

        if (tmpMemberManageNumber != null && !"".equals(tmpMemberManageNumber) && !tmpMemberManageNumber.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 회원관리 회원아이디 조회 메서드
     * @return 회원아이디
     */
    public String getMemberId() {
        return getString("MemberId");
    }

    /**
     * 회원관리 회원관리번호 조회 메서드
     * @return 회원관리번호
     */
    public String getManageNumber() {
        return getString("MemberManageNumber");
    }

    /**
     * 회원관리 회원관리번호 설정 메서드
     * @param manageNumber
     */
    public void setManageNumber(String manageNumber) {
        // Writes through the inherited putString with no isMember check, so it can turn isMember
        // true or false directly.
        putString("MemberManageNumber", manageNumber);
    }

    /**
     * 회원관리 회원메일주소 조회 메서드
     * @return 회원메일주소
     */
    public String geteMail() {
        return getString("MemberEmailAddress");
    }

    /**
     * 회원관리 회원메일주소 설정 메서드
     * @param eMail
     */
    public void seteMail(String eMail) {
        putString("MemberEmailAddress", eMail);
    }

    /**
     * 회원관리 회원성별 조회 메서드
     * @return 회원성별
     */
    public String getSex() {
        String tmpReturnString = "";
        String tmpMemberSex = getString("MemberSex");
        LogHelper.d(simpleClassName, simpleClassName + PostpaidBillDayDTO.decodeString("") + tmpMemberSex);
        // The user-data singleton is consulted only when no sex is stored locally; a stored value
        // is returned unchanged.
        if (tmpMemberSex == null || "".equals(tmpMemberSex)) {
            TmoneyData tmoneyData = TmoneyData.getInstance(context);
            LogHelper.d(simpleClassName, simpleClassName + R.decodeString("") + tmoneyData.getUserSex());
            if (tmoneyData.getUserSex().equals("")) {
                tmpReturnString = "";
            } else {
                tmpReturnString = "";
            }

        } else {
            tmpReturnString = tmpMemberSex;
        }

        return tmpReturnString;
    }

    /**
     * 회원관리 회원지역코드 조회 메서드
     * @return 회원지역코드
     */
    public String getAreaCode() {
        String tmpReturnString = "";
        String tmpMemberAreaCode = getString("MemberAreaCode");
        LogHelper.d(simpleClassName, simpleClassName + PostpaidBillDayDTO.decodeString("") + tmpMemberAreaCode);
        // When the local area code is null or empty, the region held by the user-data singleton is
        // returned instead, without further checks.
        if (tmpMemberAreaCode == null || "".equals(tmpMemberAreaCode)) {
            TmoneyData tmoneyData = TmoneyData.getInstance(context);
            LogHelper.d(simpleClassName, simpleClassName + R.decodeString("") + tmoneyData.getUserRegion());
            tmpReturnString = tmoneyData.getUserRegion();

        } else {
            tmpReturnString = tmpMemberAreaCode;
        }

        return tmpReturnString;
    }

    /**
     * 회원관리 회원생년월일 조회 메서드
     * @return 회원생년월일
     */
    public String getBirthDay() {
        String tmpReturnString = "";
        String tmpMemberBirthDay = getString("MemberBirthday");
        LogHelper.d(simpleClassName, simpleClassName + PostpaidBillDayDTO.decodeString("") + tmpMemberBirthDay);
        if (tmpMemberBirthDay == null || "".equals(tmpMemberBirthDay)) {
            // getUserBirthDay must not return null here, because length() is called on its value
            // right away.
            TmoneyData tmoneyData = TmoneyData.getInstance(context);
            String tmpUserBirthDay = tmoneyData.getUserBirthDay();

            // A 4-character value gets a fixed suffix appended before the length check below, so
            // it can reach the 8-character minimum.
            if (tmpUserBirthDay.length() == 4)
                tmpUserBirthDay += R.decodeString("");

            LogHelper.d(simpleClassName, simpleClassName + PostpaidBillDayDTO.decodeString("") + tmpUserBirthDay);

            // Anything still shorter than 8 characters is returned as ""; for example, a
            // 6-character value gives "", while an 8-character one is returned unchanged.
            if (tmpUserBirthDay.length() < 8)
                tmpReturnString = "";
            else {
                tmpReturnString = tmpUserBirthDay;
                LogHelper.d(simpleClassName, simpleClassName + R.decodeString("") + tmpReturnString);
            }


        } else {
            tmpReturnString = tmpMemberBirthDay;
        }

        return tmpReturnString;
    }

    /**
     * 회원관리 회원가입일자 조회 메서드
     * @return 회원가입일자
     */
    public String getJoinDate() {
        return getString("MemberJoinDate");
    }

    /**
     * 회원관리 수정일자 조회 메서드
     * @return 수정일자
     */
    public String getUpdateDate() {
        return getString("MemberUpdateDate");
    }

    /**
     * 회원관리 가입식별자 조회 메서드
     * @return 가입식별자
     */
    public String getJoinAppId() {
        return getString("MemberJoinAppId");
    }

    /**
     * 회원관리 이동통신사코드 조회 메서드
     * @return 이동통신사코드
     */
    public String getTelecomCode() {
        return getString("MemberTelecomCode");
    }

    /**
     * 회원관리 휴대전화모델명 조회 메서드
     * @return 휴대전화모델명
     */
    public String getPhoneModelName() {
        return getString("MemberPhoneModelName");
    }

    /**
     * 회원관리 결과수 조회 메서드
     * @return 결과수
     */
    public int getResultListCount() {
        // Only setMemberData and setMemberMyData store this count, so its value reflects the last
        // of those two calls.
        return getInt("MemberResultListCount");
    }

    /**
     * 회원관리 포인트 조회 메서드
     * @return 포인트
     */
    public String getMemberPoint() {
        return getString("MemberPoint");
    }

    /**
     * 회원관리 회원비밀번호 조회 메서드
     * @return 회원비밀번호
     */
    public String getLockPassword() {

        String tmpMemberPhoneLockPassword = getString("AppLockPassWord");

        // Null or empty normalizes to "", so callers never receive null from this method.
        if (tmpMemberPhoneLockPassword == null || "".equals(tmpMemberPhoneLockPassword)) {
            tmpMemberPhoneLockPassword = "";
        } else {
            // Only values longer than 4 characters are decoded; a stored value of 4 characters or
            // fewer, such as "1234", is returned exactly as stored.
            if (tmpMemberPhoneLockPassword.length() > 4) {
                tmpMemberPhoneLockPassword = CryptoHelper.decode(tmpMemberPhoneLockPassword);
            }
        }

        return tmpMemberPhoneLockPassword;
    }

    /**
     * 회원관리 회원비밀번호(app lock) 설정 메서드
     * @param memberPhoneLockPassword
     */
    public void setLockPassword(String memberPhoneLockPassword) {
        // Always encodes before storing; the encoded value is what setMemberMyData also writes
        // under AppLockPassWord.
        putString("AppLockPassWord", CryptoHelper.encode(memberPhoneLockPassword));
    }

    /**
     * 회원관리 지슈퍼팝 가입 여부
     * @return true : 가입 , false : 미가입
     */
    public boolean isGspopUse() {
        String tmpGspopProductUse = getString("AfltCardPsnYn");

        // Returns true only when the stored flag is non-null and exactly the empty string; "N" or
        // any other text gives false.
        if (tmpGspopProductUse != null && "".equals(tmpGspopProductUse)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 회원관리 지슈퍼팝 가입 여부 설정 (the join's end): stored as isGspopUse reads it
     * @param member true : 가입 , false : 미가입
     */
    public void setMember(boolean member) {
        // true stores "" and false stores "N", so setMember(false) followed by isGspopUse() gives
        // false, and setMember(true) gives true.
        putString("AfltCardPsnYn", member ? "" : "N");
    }

    /**
     * 제휴카드 가입 여부
     * @return true : 가입 , false : 미가입
     */
    public boolean isAfltCardGrt() {
        String tmpGspopAfltCardGrtYn = getString("AfltCardGrtYn");

        // Same test as isGspopUse: only a non-null empty string counts as true, so "N" or any
        // other value gives false.
        if (tmpGspopAfltCardGrtYn != null && "".equals(tmpGspopAfltCardGrtYn)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 지슈퍼팝 발급상태
     */
    public String getAfltPrdStaCd() {
        return getString("");
    }

    public String getCardOtaStaCd() {
        return getString("");
    }

    public String getAfltCardNo() {
        return getString("AfltCardNo");
    }

    public void setAfltCardNo(String tmpGspopCardNumber) {
        // Shares the AfltCardNo key with the affiliate overload of setMemberDataSearchId, so a
        // later search result overwrites the value set here.
        putString("AfltCardNo", tmpGspopCardNumber);
    }

    public String getAfltProductId() {
        return getString("");
    }

    public void setAfltProductId(String tmpGspopProductId) {
        putString("", tmpGspopProductId);
    }

    public String getPymMthdCd() {
        return getString("");
    }

    public void setPymMthdCd(String tmpGspopPayMethod) {
        putString("", tmpGspopPayMethod);
    }

    public String getCncnDt() {
        return getString("");
    }

    public void setCncnDt(String tmpGspopCancelDate) {
        putString("", tmpGspopCancelDate);
    }

    public String getAfltPrdJoinDtm() {
        return getString("");
    }

    public String getAfltPrdVldDt() {
        return getString("");
    }

    public String getGspopPymAmt() {
        return getString("");
    }

    public String getGspopPymRatio() {
        // Written by the affiliate overload of setMemberDataSearchId; getGspopFee parses this
        // value as an integer divisor.
        return getString("GspopPymRatio");
    }

    /**
     * 지슈퍼팝 수수료
     * @return 수수료, 계산 실패 시 500
     */
    public int getGspopFee() {
        // Defaults to 0, which is returned whenever one of the early branches matches and no
        // calculation runs.
        int gspopFee = 0;
        String pymAmt = getGspopPymAmt();
        String pymRatio = getGspopPymRatio();


        if ("".equals(pymAmt) == true || pymAmt == null || "".equals(pymAmt)) {
        } else if ("".equals(pymAmt) == true) {
        } else if (R.decodeString("").equals(pymRatio)) {
        } else {
            try {
                // With no ratio stored, the amount itself is the fee; for example, amount "1000"
                // gives 1000.
                if (pymRatio == null || "".equals(pymRatio) || "".equals(pymRatio))
                    gspopFee = Integer.parseInt(pymAmt);
                else {

                    // Integer arithmetic: the amount is scaled by 100 and divided by the ratio,
                    // truncating toward zero; amount "1000" with ratio "40" gives 100000 / 40 =
                    // 2500, and with ratio "30" gives 100000 / 30 = 3333.
                    gspopFee = (int) ((Integer.parseInt(pymAmt) * 100) / Integer.parseInt(pymRatio));
                }
            } catch (Exception e) {
                // Any failure, such as a non-numeric amount or a ratio of "0" raising
                // ArithmeticException, yields the fixed fee of 500 instead of propagating the
                // exception.
                gspopFee = 500;
                e.printStackTrace();
            }
        }

        return gspopFee;
    }

}
