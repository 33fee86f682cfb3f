/*
 * Saves point account figures from PointResult responses into a private SharedPreferences file and
 * reads them back one field at a time. One shared PointData instance, created by
 * initializeInstance or getInstance, holds the preferences handle opened in the constructor. Each
 * setter takes the PointResultData from a result, logs its fields, writes a subset of them under
 * fixed keys and commits synchronously, returning whether the write succeeded. Several setters
 * write the same keys, such as PointCumPoint and MemberPoint, so the stored value is whatever the
 * last committing setter wrote. The getters and the tutorial and gift counters use getString,
 * getInt and putInt from TmoneyPreferences on the same preferences.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.soldarix.log.LogHelper;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.utils.MagicSEUtil;

@SuppressLint({ "NewApi", "SdCardPath" })
public class PointData extends TmoneyPreferences {
    // Single shared instance. Only the two static factories below create it, and after that every
    // caller gets the same object.
    private static PointData instance;
    // Log tag, set to the simple class name "PointData" in the constructor.
    private final String tag;

    // Private so that the static factories are the only way to build one. Mode 0 is
    // Context.MODE_PRIVATE, so the "pref.member" file is readable only by this app, and the
    // inherited preference helpers use the preferences field assigned here.
    private PointData(Context context) {
        super(context);
        this.tag = PointData.class.getSimpleName();
        this.context = context;
        preferences = context.getSharedPreferences("pref.member", 0);
    }

    // Builds the instance only if none exists. A second call with another Context leaves the first
    // instance and its Context in place.
    public static synchronized void initializeInstance(Context context) {
        if (instance == null) {
            instance = new PointData(context);
        }
    }

    // Lazily creates the instance on first use. Once it exists, the context argument is ignored
    // and the existing object is returned.
    public static synchronized PointData getInstance(Context context) {
        if (instance == null) {
            synchronized (PointData.class) {
                instance = new PointData(context);
            }
        }
        return instance;
    }

    // Stores the full accumulation result: product, franchise, division, amount, date and all
    // point balances. It reads the payload from getResultData, so pointData and its result data
    // must be non-null.
    public boolean setPointData(PointResult pointData) {
        PointResultData data = pointData.getResultData();
        // Each log line joins the result of decodeString with one field value. The logs have no
        // effect on what is stored.
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getPointAccumId());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getMemberManageNo());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getCardNo());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getAccumProductId());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getAccumProductName());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getFranchiseId());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getFranchiseName());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getFranchiseTraditionId());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getAccumDivision());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getAccumDivisionName());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getAccumAmount());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getAccumNextAmount());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getAccumDateTime());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getPtuYn());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getPtuDt());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getCumulatePoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getPtuPoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getUsePoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getRemainPoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getExpinctPoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getSchdPoint());
        // Puts are buffered in the editor. Nothing reaches the file until commit, and keys not put
        // here keep their earlier values.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("MemberId", data.getPointAccumId());
        edit.putString("PointAcmtPrductId", data.getAccumProductId());
        edit.putString("PointAcmtPrductName", data.getAccumProductName());
        edit.putString("PointFranchiseId", data.getFranchiseId());
        edit.putString("PointFranchiseName", data.getFranchiseName());
        edit.putString("PointFranchiseTraditionId", data.getFranchiseTraditionId());
        edit.putString("PointAcmtDivision", data.getAccumDivision());
        edit.putString("PointAcmtDivisionName", data.getAccumDivisionName());
        edit.putString("PointAcmtAmount", data.getAccumAmount());
        edit.putString("PointAcmtNextAmount", data.getAccumNextAmount());
        edit.putString("PointAcmtDate", data.getAccumDateTime());
        // getPtuYn reads the PtuYn value back from this same key.
        edit.putString("", data.getPtuYn());
        edit.putString("PointPtuDate", data.getPtuDt());
        edit.putString("PointCumPoint", data.getCumulatePoint());
        edit.putString("MemberPoint", data.getPtuPoint());
        edit.putString("PointUsePoint", data.getUsePoint());
        edit.putString("PointRmnPoint", data.getRemainPoint());
        edit.putString("PointExpiPoint", data.getExpinctPoint());
        edit.putString("PointSchdPoint", data.getSchdPoint());
        // commit writes synchronously and returns false if the write to storage failed. That
        // boolean is logged and then returned to the caller.
        boolean commit = edit.commit();
        LogHelper.i(tag, MemberInfoResult.decodeString("") + commit);
        return commit;
    }

    // Stores the result of a point use: franchise, use division, amount, date and the current
    // balances. It overwrites the shared balance keys that setPointData also writes.
    public boolean setPointDataUse(PointResult pointData) {
        PointResultData data = pointData.getResultData();
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getPointUseId());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getMemberManageNo());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getCardNo());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getFranchiseId());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getFranchiseName());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getUseFranchiseTraditionId());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getUseDivision());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getUseDivisionName());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getUseAmount());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getUseDateTime());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getCumulatePoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getPtuPoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getUsePoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getRemainPoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getExpinctPoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getSchdPoint());
        SharedPreferences.Editor edit = preferences.edit();
        // This stores getPointAccumId under MemberId, although getPointUseId is the value logged
        // above. getPointAccumId therefore returns whatever this field held in the use result.
        edit.putString("MemberId", data.getPointAccumId());
        edit.putString("PointFranchiseId", data.getFranchiseId());
        edit.putString("PointFranchiseName", data.getFranchiseName());
        edit.putString("PointUseFranchiseTraditionId", data.getUseFranchiseTraditionId());
        edit.putString("PointUseDivision", data.getUseDivision());
        edit.putString("PointUseDivisionName", data.getUseDivisionName());
        edit.putString("PointUseAmount", data.getUseAmount());
        edit.putString("PointUseDate", data.getUseDateTime());
        edit.putString("PointCumPoint", data.getCumulatePoint());
        edit.putString("MemberPoint", data.getPtuPoint());
        edit.putString("PointUsePoint", data.getUsePoint());
        edit.putString("PointRmnPoint", data.getRemainPoint());
        edit.putString("PointExpiPoint", data.getExpinctPoint());
        edit.putString("PointSchdPoint", data.getSchdPoint());
        // Unlike the other setters, this log line also puts the tag in front of the message.
        boolean commit = edit.commit();
        LogHelper.i(tag, tag + MagicSEUtil.decodeString("") + commit);
        return commit;
    }

    // Refreshes only the five balance keys after a lookup by card. Blank balances are normalised
    // to "0" before they are stored.
    public boolean setPointDataSearchCard(PointResult pointData) {
        PointResultData data = pointData.getResultData();
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getCardNo());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getCumulatePoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getPtuPoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getRemainPoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getExpinctPoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getSchdPoint());
        // The result data is changed in place, so the caller's object also sees "0" afterwards.
        // For example, an empty remain point "" becomes "0", which then goes to PointRmnPoint.
        // Calling length() requires each of these fields to be non-null.
        if (data.getCumulatePoint().length() == 0) {
            data.setCumulatePoint("0");
        }
        if (data.getPtuPoint().length() == 0) {
            data.setPtuPoint("0");
        }
        if (data.getRemainPoint().length() == 0) {
            data.setRemainPoint("0");
        }
        if (data.getExpinctPoint().length() == 0) {
            data.setExpinctPoint("0");
        }
        if (data.getSchdPoint().length() == 0) {
            data.setSchdPoint("0");
        }
        // UsePoint is not part of this write, so PointUsePoint keeps its previous value.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("PointCumPoint", data.getCumulatePoint());
        edit.putString("MemberPoint", data.getPtuPoint());
        edit.putString("PointRmnPoint", data.getRemainPoint());
        edit.putString("PointExpiPoint", data.getExpinctPoint());
        edit.putString("PointSchdPoint", data.getSchdPoint());
        boolean commit = edit.commit();
        LogHelper.i(tag, MemberInfoResult.decodeString("") + commit);
        return commit;
    }

    // Same as the card lookup, but keyed by member. It also stores PointUsePoint.
    public boolean setPointDataSearchMember(PointResult pointData) {
        PointResultData data = pointData.getResultData();
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getMemberManageNo());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getCumulatePoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getPtuPoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getRemainPoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getExpinctPoint());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + data.getSchdPoint());
        LogHelper.i(tag, MagicSEUtil.decodeString("") + data.getUsePoint());
        // These are the same five blank-to-"0" rewrites as in the card lookup. UsePoint is not
        // normalised, so an empty use point is stored as "".
        if (data.getCumulatePoint().length() == 0) {
            data.setCumulatePoint("0");
        }
        if (data.getPtuPoint().length() == 0) {
            data.setPtuPoint("0");
        }
        if (data.getRemainPoint().length() == 0) {
            data.setRemainPoint("0");
        }
        if (data.getExpinctPoint().length() == 0) {
            data.setExpinctPoint("0");
        }
        if (data.getSchdPoint().length() == 0) {
            data.setSchdPoint("0");
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("PointCumPoint", data.getCumulatePoint());
        edit.putString("MemberPoint", data.getPtuPoint());
        edit.putString("PointRmnPoint", data.getRemainPoint());
        edit.putString("PointExpiPoint", data.getExpinctPoint());
        edit.putString("PointSchdPoint", data.getSchdPoint());
        // Written last and taken from data as-is, without the "0" default applied to the other
        // balances.
        edit.putString("PointUsePoint", data.getUsePoint());
        boolean commit = edit.commit();
        LogHelper.i(tag, MemberInfoResult.decodeString("") + commit);
        return commit;
    }

    // Logs the gift list count and the list itself. getResultData is called but its value is not
    // kept.
    public boolean setPointDataSearchGift(PointResult pointResult) {
        pointResult.getResultData();
        LogHelper.i(tag, MagicSEUtil.decodeString("") + pointResult.getResultListCount());
        LogHelper.i(tag, MemberInfoResult.decodeString("") + pointResult.getResultList());
        // The editor receives no puts, so the commit writes no new keys. Its boolean is still
        // logged and returned.
        SharedPreferences.Editor edit = preferences.edit();
        boolean commit = edit.commit();
        LogHelper.i(tag, MagicSEUtil.decodeString("") + commit);
        return commit;
    }

    // Sets the same five balance keys used by the search setters to "0". Other stored fields, such
    // as PointUsePoint and the franchise data, are left as they were.
    public boolean setPointDataReset() {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("PointCumPoint", "0");
        edit.putString("MemberPoint", "0");
        edit.putString("PointRmnPoint", "0");
        edit.putString("PointExpiPoint", "0");
        edit.putString("PointSchdPoint", "0");
        boolean commit = edit.commit();
        LogHelper.i(tag, MemberInfoResult.decodeString("") + commit);
        return commit;
    }

    // Stores only the expiring point figure under MyTobeExpiPoint. The member variant below writes
    // the same key, so the last one called wins.
    public boolean setPointDataTobeEXPIPointCard(PointResult pointData) {
        PointResultData data = pointData.getResultData();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("MyTobeExpiPoint", data.getExpinctPoint());
        return edit.commit();
    }

    // Identical in effect to the card variant: both write getExpinctPoint to MyTobeExpiPoint.
    public boolean setPointDataTobeEXPIPointMem(PointResult pointData) {
        PointResultData data = pointData.getResultData();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("MyTobeExpiPoint", data.getExpinctPoint());
        return edit.commit();
    }

    // Reads the MemberId key. Depending on which setter committed last, this came from
    // setPointData or setPointDataUse.
    public String getPointAccumId() {
        return getString("MemberId");
    }

    public String getAccumProductId() {
        return getString("PointAcmtPrductId");
    }

    public String getAccumProductName() {
        return getString("PointAcmtPrductName");
    }

    public String getFranchiseId() {
        return getString("PointFranchiseId");
    }

    public String getFranchiseName() {
        return getString("PointFranchiseName");
    }

    public String getFranchiseTraditionId() {
        return getString("PointFranchiseTraditionId");
    }

    public String getAccumDivision() {
        return getString("PointAcmtDivision");
    }

    public String getAccumDivisionName() {
        return getString("PointAcmtDivisionName");
    }

    public String getAccumAmount() {
        return getString("PointAcmtAmount");
    }

    public String getAccumDateTime() {
        return getString("PointAcmtDate");
    }

    // Reads the key under which setPointData stores the PtuYn value.
    public String getPtuYn() {
        return getString("");
    }

    public String getPtuDt() {
        return getString("PointPtuDate");
    }

    public String getCumulatePoint() {
        return getString("PointCumPoint");
    }

    // MemberPoint holds the PtuPoint value. It is written by setPointData, setPointDataUse and
    // both search setters, and reset to "0" by setPointDataReset.
    public String getPtuPoint() {
        return getString("MemberPoint");
    }

    public String getUsePoint() {
        return getString("PointUsePoint");
    }

    public String getRemainPoint() {
        return getString("PointRmnPoint");
    }

    public String getExpinctPoint() {
        return getString("PointExpiPoint");
    }

    public String getSchdPoint() {
        return getString("PointSchdPoint");
    }

    public String getUseDateTime() {
        return getString("PointUseDate");
    }

    public String getUseAmount() {
        return getString("PointUseAmount");
    }

    public String getUseDivisionName() {
        return getString("PointUseDivisionName");
    }

    public String getUseDivision() {
        return getString("PointUseDivision");
    }

    public String getUseFranchiseTraditionId() {
        return getString("PointUseFranchiseTraditionId");
    }

    // Returns the figure written by either MyTobeExpiPoint setter.
    public String getPointDataTobeEXPIPoint() {
        return getString("MyTobeExpiPoint");
    }

    // Tutorial state kept as an int in the same preferences. Its default when unset depends on
    // getInt in TmoneyPreferences.
    public int getPointTutorial() {
        return getInt("PointTutorial");
    }

    public void setPointTutorial(int value) {
        putInt("PointTutorial", value);
    }

    // Gift count stored as an int. setPointDataSearchGift does not write it, so callers set it
    // through this method.
    public void setPointGiftCount(int count) {
        putInt("PointGiftCount", count);
    }

    public int getPointGiftCount() {
        return getInt("PointGiftCount");
    }
}
