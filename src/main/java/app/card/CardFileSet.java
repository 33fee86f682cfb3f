/*
 * Collects what is read from one card. parseFci fills the label, mode, serial, issuer, holder and
 * flag fields from a SELECT reply or from a file 2 record. parseRecord routes each record by sfi
 * into the log, purse or pass lists, or into dfData. The balance comes from purse record 1 and the
 * limit from pass record 1. ApduTransceiver drives both methods, and fields stay null or zero
 * until the matching file is parsed.
 */
package app.card;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.zeros.bytes.ByteArray;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

import java.util.ArrayList;

import card.ef.EfPass;
import card.ef.EfPurse;
import card.ef.EfPurseInfo;
import card.ef.FileIds;

public final class CardFileSet {
    public CardAlgorithm algorithm;
    public int balance;
    public byte[] cachedRecord;
    public byte[] cardIdBytes;
    public String cardName;
    public EfPurseInfo fciFile;
    public byte[] extraA;
    public byte[] extraB;
    public String holder;
    public String issuer;
    public byte[] issuerBytes;
    /**
     * Length of the latest purse record parsed, which readRecordFile uses for file 4 reads; it is
     * 0 until one is parsed.
     */
    public int lastRecordLength;
    public int limit;
    public int mode;
    public final ArrayList<ByteArray> logRecords;
    public boolean hasFlag;
    public boolean extendedInitialize;
    public String keyVersion;
    public byte[] purseId;
    public byte[] random;
    public byte[] rawFci = null;
    public final ArrayList<EfPurse> purchaseRecords;
    public ByteArray dfData;
    public String label;
    public String serialHex;
    public final ArrayList<EfPass> transRecords;

    /**
     * rawFci is kept as given and later sent as the SELECT target; cardName ends as "Example
     * Card", which is also sent with the SELECT.
     */
    public CardFileSet(byte[] rawFci) {
        this.cardName = "";
        this.purchaseRecords = new ArrayList();
        this.logRecords = new ArrayList();
        this.transRecords = new ArrayList();
        int lastRecordLength = 0;
        this.lastRecordLength = lastRecordLength;
        this.rawFci = rawFci;
        this.cardName = "Example Card";
    }

    /**
     * Replaces fciFile with a fresh EfPurseInfo, parses it, then copies values out by the parser's
     * fields (label from status, holder from region), not by matching names. If parse throws, only
     * fciFile has changed.
     */
    public final void parseFci(byte[] byArray) throws EfFormatException {
        this.fciFile = new EfPurseInfo();
        EfPurseInfo f = this.fciFile;
        f.data = byArray;
        f.length = byArray.length;
        f.parse();
        this.label = (String) this.fciFile.status.value;
        // mode becomes the candidate whose SfiCodec code equals the first limit byte (0x00 for 1,
        // 0x10 for 2), or 0 when none matches.
        this.mode = SfiCodec.findModeByByte(this.fciFile.limit.raw[0]);
        this.serialHex = HexString.bytesToHexString(this.fciFile.counter.raw);
        HexString.bytesToHexString(this.fciFile.maxAmount.raw);
        this.cardIdBytes = this.fciFile.label.raw;
        this.issuerBytes = this.fciFile.holder.raw;
        this.issuer = (String) this.fciFile.issuer.value;
        this.holder = (String) this.fciFile.region.value;
        ((Integer) this.fciFile.serial.value).intValue();
        // Tests bit 0x40 of the first currency byte after a hex round trip: 0x45 sets hasFlag,
        // while 0x25 clears it.
        boolean bl = (HexString.hexStringToBytes(HexString.bytesToHexString(this.fciFile.currency.raw))[0] & 64) == 64;
        this.hasFlag = bl;
    }

    public final int getBalance() {
        return this.balance;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getHolder() {
        return this.holder;
    }

    public final ByteArray getDfData() {
        return this.dfData;
    }

    public final ArrayList<EfPass> getTransRecords() {
        return this.transRecords;
    }

    public final EfPurseInfo getFciFile() {
        return this.fciFile;
    }

    public final ArrayList<EfPurse> getPurchaseRecords() {
        return this.purchaseRecords;
    }

    public final ArrayList<ByteArray> getLogRecords() {
        return this.logRecords;
    }

    public final byte[] getCardIdBytes() {
        return this.cardIdBytes;
    }

    public final byte[] getIssuerBytes() {
        return this.issuerBytes;
    }

    public final String getSerialHex() {
        return this.serialHex;
    }

    public final byte[] getCachedRecord() {
        return this.cachedRecord;
    }

    public final byte[] getExtraA() {
        return this.extraA;
    }

    public final byte[] getExtraB() {
        return this.extraB;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final void setExtraA(byte[] byArray) {
        this.extraA = byArray;
    }

    /**
     * Dispatches on sfi - 1. Sfi 2 runs parseFci again, 3 keeps raw log bytes, 4 parses a purse
     * record, 7 stores DF data and 8 parses a pass record. Any other sfi throws EfFormatException.
     */
    public final void parseRecord(byte[] data, int sfi, int recordNumber) throws EfFormatException {
        //noinspection EnhancedSwitchMigration
        switch (sfi - 1) {
            case 1:
                parseFci(data);
                break;
            case 2:
                ByteArray byteArray = ByteArray.of(data);
                // Inserting at recordNumber - 1 needs at least recordNumber - 1 items already in
                // the list, or ArrayList.add throws IndexOutOfBoundsException. So record 1 must
                // come first, and the list must be cleared before a re-read, as readRecordFile
                // does for files 3 and 4.
                logRecords.add(recordNumber - 1, byteArray);
                break;
            case 3:
                EfPurse efPurse = new EfPurse();
                efPurse.data = data;
                efPurse.length = data.length;

                efPurse.parse();
                purchaseRecords.add(recordNumber - 1, efPurse);
                // Only record 1 sets balance, so record 2 never overwrites it.
                if (recordNumber == 1) {
                    balance = (Integer) efPurse.counter.value;
                }
                lastRecordLength = data.length;
                break;
            case 6:
                dfData = ByteArray.of(data);
                break;
            case 7:
                EfPass efPass = new EfPass();
                efPass.data = data;
                efPass.length = data.length;

                efPass.parse();
                transRecords.add(recordNumber - 1, efPass);
                if (recordNumber == 1) {
                    limit = (Integer) efPass.counter.value;
                }
                break;
            default:
                throw new EfFormatException("Not supported File, SFI:"
                        + FileIds.getFileName(sfi) + "Record Number:" + recordNumber);
        }
    }

    public final int getMode() {
        return this.mode;
    }
}
