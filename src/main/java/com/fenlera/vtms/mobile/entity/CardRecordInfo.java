/*
 * Holds hex strings of card records and decodes them on demand into EfPurse and EfTransaction
 * objects through HexCodec and EfFactory. The purse-info string is fixed at construction, and the
 * other records are set afterwards through setters. Every parse and station-value method catches
 * exceptions and returns null instead. validatePurse and validateTrans compare the paired records.
 * getTransTimeOrFreeTime picks whichever of the trans and free records has the later date and
 * returns its sequence hex with that time. Logging goes through Logger2 after the shared LogFacade
 * sink has been read.
 */
package com.fenlera.vtms.mobile.entity;

import android.text.TextUtils;

import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import kotlin.Pair;

import card.ef.EfFactory;
import card.ef.EfPurse;
import card.ef.EfTransaction;

import codec.DateTimes;
import codec.HexCodec;

public class CardRecordInfo {

    private final String efPurseInfo;

    private String efPass;
    private String efFree;
    private String efPassInfo;
    private String efPurse1;
    private String efPurse2;
    private String efTrans;
    private String efTrans2;

    public CardRecordInfo(String efPurseInfo) {
        this.efPurseInfo = efPurseInfo;
    }

    public String getEfFree() {
        return efFree;
    }

    public String getEfPass() {
        return efPass;
    }

    public String getEfPassInfo() {
        return efPassInfo;
    }

    public String getEfPurse1() {
        return efPurse1;
    }

    public String getEfPurse2() {
        return efPurse2;
    }

    public String getEfPurseInfo() {
        return efPurseInfo;
    }

    public String getEfTrans() {
        return efTrans;
    }

    public String getEfTrans2() {
        return efTrans2;
    }

    /**
     * Decodes efFree and returns its sequence hex. It returns null when efFree is null or empty,
     * or when decoding or parsing throws.
     */
    public String getStationValueFromEfFree() {
        try {
            if (this.efFree != null && !this.efFree.isEmpty()) {
                byte[] efBytes = HexCodec.hexToBytes(this.efFree);

                EfTransaction transaction = EfFactory.parse(efBytes);

                return transaction.getSequenceHex();

            }
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Same as getStationValueFromEfFree, but reads efTrans instead.
     */
    public String getStationValueFromEfTrans() {
        try {
            if (this.efTrans != null && !this.efTrans.isEmpty()) {
                byte[] efBytes = HexCodec.hexToBytes(this.efTrans);

                EfTransaction transaction = EfFactory.parse(efBytes);

                return transaction.getSequenceHex();
            }
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Builds an EfPurse by assigning the decoded efPurse1 bytes and their count to data and
     * length, then calling parse. Any exception during decoding or parsing gives null.
     */
    public EfPurse parseEfPurse1() {
        try {
            EfPurse efPurse = new EfPurse();
            byte[] purseBytes = HexCodec.hexToBytes(efPurse1);
            efPurse.data = purseBytes;
            efPurse.length = purseBytes.length;
            efPurse.parse();
            return efPurse;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Mirrors parseEfPurse1 for efPurse2.
     */
    public EfPurse parseEfPurse2() {
        try {
            EfPurse efPurse = new EfPurse();
            byte[] purseBytes = HexCodec.hexToBytes(efPurse2);
            efPurse.data = purseBytes;
            efPurse.length = purseBytes.length;
            efPurse.parse();
            return efPurse;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Parses efTrans through EfFactory and returns null on any exception. parseEfTrans2 does the
     * same for efTrans2.
     */
    public EfTransaction parseEfTrans() {
        try {
            return EfFactory.parse(HexCodec.hexToBytes(efTrans));
        } catch (Exception e) {

        }
        return null;
    }

    public EfTransaction parseEfTrans2() {
        try {
            return EfFactory.parse(HexCodec.hexToBytes(efTrans2));
        } catch (Exception e) {

        }
        return null;
    }

    public void setEfFree(String efFree) {
        this.efFree = efFree;
    }

    public void setEfPass(String efPass) {
        this.efPass = efPass;
    }

    public void setEfPassInfo(String efPassInfo) {
        this.efPassInfo = efPassInfo;
    }

    public void setEfPurse1(String efPurse1) {
        this.efPurse1 = efPurse1;
    }

    public void setEfPurse2(String efPurse2) {
        this.efPurse2 = efPurse2;
    }

    public void setEfTrans(String efTrans) {
        this.efTrans = efTrans;
    }

    public void setEfTrans2(String efTrans2) {
        this.efTrans2 = efTrans2;
    }

    /**
     * Returns true, meaning no conflict, when either purse string is empty, either parse gives
     * null, or either limit value is null. Otherwise it logs both limits and returns false only
     * when purse2's limit is greater than purse1's. For example, limits 5000 and 7000 make
     * isFuture true and the result false, while 7000 and 5000 return true. Any exception,
     * including a failed Integer cast of limit.value, is logged and returns false.
     */
    public boolean validatePurse() {
        try {
            if (TextUtils.isEmpty(this.efPurse1)) {
                return true;
            }

            if (TextUtils.isEmpty(this.efPurse2)) {
                return true;
            }

            EfPurse purse1 = parseEfPurse1();

            EfPurse purse2 = parseEfPurse2();

            if (purse1 == null || purse2 == null) {
                return true;
            }

            Integer value1 = (Integer) purse1.limit.value;

            Integer value2 = (Integer) purse2.limit.value;

            if (value1 == null || value2 == null) {
                return true;
            }

            String message = String.format("Purse1 : %d, Purse2 : %d", value1, value2);
            // reading the shared sink makes sure the log facade is initialised
            LogSink sink = LogFacade.sink;
            Logger2.logError(message);

            boolean isFuture = value2 > value1;

            if (isFuture) {
                Logger2.logError("Purse2 is Future");
            }

            return !isFuture;
        } catch (Exception e) {
            LogSink sink = LogFacade.sink;
            Logger2.logException(e);
            return false;
        }
    }

    /**
     * Every path without an exception returns true. Empty strings, failed parses or a zero time
     * return early. Otherwise the difference is logged in whole seconds, along with notes when the
     * raw strings are equal or trans2 is later. Only an exception gives false.
     */
    public boolean validateTrans() {
        try {
            if (TextUtils.isEmpty(this.efTrans)) {
                return true;
            }

            if (TextUtils.isEmpty(this.efTrans2)) {
                return true;
            }

            EfTransaction trans1 = parseEfTrans();

            EfTransaction trans2 = parseEfTrans2();

            if (trans1 == null || trans2 == null) {
                return true;
            }

            long time1 = DateTimes.parseToMillis(trans1.getDate());

            long time2 = DateTimes.parseToMillis(trans2.getDate());

            // A zero time from either record skips the comparison and logging.
            if (time1 == 0 || time2 == 0) {
                return true;
            }

            // Example: time1 1000000 and time2 1060000 give diffTime 60000, which logs "Trans Time
            // Diff : 60" and sets isFuture.
            long diffTime = time2 - time1;

            String message = "Trans Time Diff : " + (diffTime / 1000L);
            LogSink sink = LogFacade.sink;
            Logger2.logError(message);

            // Compares the raw hex strings, not the parsed transactions.
            boolean isSame = efTrans.equals(efTrans2);

            boolean isFuture = time2 > time1;

            if (isSame) {
                Logger2.logError(String.format("Trans is Same : \ntrans1 : %s\ntrans2: %s", trans1.toString(), trans2.toString()));
            }

            if (isFuture) {
                Logger2.logError(String.format("Trans2 is Future : \ntrans1 : %s\ntrans2: %s", trans1.toString(), trans2.toString()));
            }

            return true;
        } catch (Exception e) {
            LogSink sink = LogFacade.sink;
            Logger2.logException(e);
            return false;
        }
    }

    /**
     * Returns the sequence hex and the millis time from whichever of efTrans and efFree has the
     * later date. When efTrans is null or empty and efFree is null or equal to the fixed
     * zero-filled constant, it returns an empty string and 0 without parsing.
     */
    public Pair<String, Long> getTransTimeOrFreeTime() {
        if ((this.efTrans == null || this.efTrans.isEmpty()) &&
                (this.efFree == null || this.efFree.equals("00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")))
            return new Pair<>("", 0L);

        long transTime = 0L;
        long freePassTime = 0L;

        try {
            if (this.efTrans != null && !this.efTrans.isEmpty()) {
                EfTransaction transTimeEf = EfFactory.parse(HexCodec.hexToBytes(this.efTrans));

                // A decode or parse failure resets transTime to 0, so efFree wins the comparison
                // below.
                transTime = DateTimes.parseToMillis(transTimeEf.getDate());
            }
        } catch (Exception e) {
            transTime = 0L;
        }

        try {
            // The zero-filled constant is skipped like null, and a failure here leaves
            // freePassTime at 0.
            if (this.efFree != null && !this.efFree.equals("00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")) {
                EfTransaction freeTimeEf = EfFactory.parse(HexCodec.hexToBytes(this.efFree));

                freePassTime = DateTimes.parseToMillis(freeTimeEf.getDate());
            }
        } catch (Exception e) {

        }

        // Ties go to efFree. Example: transTime 2000 and freePassTime 1500 pick efTrans with 2000.
        // If both are 0, the free branch runs and its station value may be null. The chosen record
        // is parsed again to read its sequence.
        if (transTime > freePassTime) {
            return new Pair<>(getStationValueFromEfTrans(), transTime);
        }

        return new Pair<>(getStationValueFromEfFree(), freePassTime);
    }
}
