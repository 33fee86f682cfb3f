package unnamed;

import com.soldarix.apdu.TmoneyApduResPurse;

import java.util.ArrayList;
import java.util.List;

/**
 * What the USIM card tasks read from the T-money applet, through the card's {@link UsimManager}: the SELECT command
 * that opens the applet (its reply is a {@link ResponseHeader2}), then the balance, the trade records and the GET DATA
 * block, each sent with the manager's {@link UsimManager#process(byte[])}. The callers name the SELECT command
 * each in their own way; every name below gives the same command.
 */
public class StorageReader {

    /** The applet keeps twenty trade records. */
    static final int MAX_RECORDS = 20;

    // ----------------------------------------------------------------------------------------------------------
    // the SELECT command

    public byte[] getCommand() {
        return PacketBuilder.buildSimplePacket(0);
    }

    public byte[] build() { return getCommand(); }
    public byte[] buildCommand() { return getCommand(); }
    public byte[] buildRequest() { return getCommand(); }
    public byte[] buildReadCommand() { return getCommand(); }
    public byte[] buildReadApdu() { return getCommand(); }
    public byte[] createReadCommand() { return getCommand(); }
    public byte[] readCommand() { return getCommand(); }
    public byte[] readData() { return getCommand(); }
    public byte[] readStorageCommand() { return getCommand(); }
    public byte[] readKey() { return getCommand(); }
    public byte[] makeQuery() { return getCommand(); }
    public byte[] nextRequest() { return getCommand(); }
    public byte[] getBlockSize() { return getCommand(); }

    // ----------------------------------------------------------------------------------------------------------
    // the balance (GET BALANCE, step 1)

    public ShortHeaderBlock readShortHeader(UsimManager usim) {
        return new ShortHeaderBlock(usim.process(PacketBuilder.buildSimplePacket(1)));
    }

    public ShortHeaderBlock readHeader(UsimManager usim) { return readShortHeader(usim); }
    public ShortHeaderBlock readStatus(UsimManager usim) { return readShortHeader(usim); }
    public ShortHeaderBlock fetchHeader(UsimManager usim) { return readShortHeader(usim); }
    public ShortHeaderBlock readCardInfo(UsimManager usim) { return readShortHeader(usim); }

    // ----------------------------------------------------------------------------------------------------------
    // the trade records (READ RECORD, step 2): each reply whole, its status word last

    public ArrayList<byte[]> readRecords(UsimManager usim) {
        ArrayList<byte[]> records = new ArrayList<>();
        for (int index = 1; index <= MAX_RECORDS; index++) {
            byte[] reply = usim.process(PacketBuilder.buildPacketAlt(2, (byte) index, 0));
            if (!new ShortHeaderBlock(reply).isStatusOk()) {
                break;
            }
            records.add(reply);
        }
        return records;
    }

    /** The latest trade record. */
    public TmoneyCardPacket fetchRecord(UsimManager usim) {
        return new TmoneyCardPacket(usim.process(PacketBuilder.buildPacketAlt(2, (byte) 1, 0)));
    }

    /** The latest purse record (READ RECORD, step 9) as the trade it tells of. */
    public TradeDetail fetchDetail(UsimManager usim) {
        ShortHeaderBlock reply = new ShortHeaderBlock(usim.process(PacketBuilder.buildPacketAlt(9, (byte) 1, 0)));
        TradeDetail detail = new TradeDetail();
        if (reply.isStatusOk()) {
            TmoneyApduResPurse purse = new TmoneyApduResPurse(reply.data);
            detail.tradeType = purse.getTypeCode();
            detail.amount = purse.getAmount();
            detail.balance = purse.getBalance();
        }
        return detail;
    }

    // ----------------------------------------------------------------------------------------------------------
    // the GET DATA block (step 21)

    /** The GET DATA reply's data, or null when the applet refused it. */
    public byte[] readFooter(UsimManager usim) {
        ShortHeaderBlock reply = new ShortHeaderBlock(usim.process(PacketBuilder.buildSimplePacket(21)));
        return reply.isStatusOk() ? reply.data : null;
    }

    public byte[] readBlock(UsimManager usim) { return readFooter(usim); }

    /** The applet's reply to the step-10 command (90 40 01 00), with the amount it holds. */
    public ApduResponse2 findEntry(UsimManager usim) {
        return new ApduResponse2(usim.process(PacketBuilder.buildSimplePacket(10)));
    }
}
