/*
 * Handles the card side of a reader session. readBalance, selectFci and readRecordFile all send
 * their commands through transmitCommand, which logs each command, sends it on the ReaderChannel,
 * wraps the reply in ResponseApdu2 and handles one 6Cxx or 61xx procedure status. selectFci parses
 * the SELECT reply into the shared CardFileSet. readRecordFile reads up to two records of a file
 * into the same set, and readBalance only logs the balance it reads. Channel failures come out as
 * KernelException after the channel's status is checked, and a failed SELECT comes out as
 * UsimChannelException.
 */
package app.card;

import com.fenlera.vtms.mobile.channel.ReaderChannel;
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.kernel.KernelException;
import com.fenlera.vtms.mobile.zeros.kernel.UsimChannelException;
import com.fenlera.vtms.mobile.zeros.kernel.file.EfFormatException;

import java.math.BigInteger;

import app.opendoor.model.PairFirstSelector2;
import card.apdu.ApduCommand;
import card.apdu.GetResponseCommand;
import card.apdu.ReadBalanceCommand;
import card.apdu.ReadRecordCommand;
import card.apdu.ResponseApdu2;
import card.apdu.SelectFileCommand;
import card.apdu.StatusWords2;
import card.ef.FileIds;
import codec.HexCodec;
import codec.LogFormatter;

public abstract class ApduTransceiver {
    /**
     * Ten zero bytes that readRecordFile compares with the first ten bytes of each record.
     */
    public static final byte[] zeroBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public final CardFileSet cardFileSet;
    public final ReaderChannel channel;
    /**
     * May be null, since CardDataReader passes null here.
     */
    public final TransactionContext context;

    public ApduTransceiver(CardFileSet cardFileSet, TransactionContext context, ReaderChannel channel) {
        this.cardFileSet = cardFileSet;
        this.context = context;
        this.channel = channel;
    }


    /**
     * An overridable entry point for selection, which by default just runs selectFci.
     */
    public void selectFile() throws KernelException, UsimChannelException {
        this.selectFci();
    }

    /**
     * Sends READ BALANCE and only logs the result; cardFileSet.balance is set elsewhere, from
     * record 1 of file 4 in CardFileSet.parseRecord. A non-success status is logged, not thrown.
     */
    public final void readBalance() throws KernelException {
        ReadBalanceCommand readBalanceCommand = new ReadBalanceCommand();
        ResponseApdu2 responseAPDU = this.transmitCommand(readBalanceCommand);
        if (responseAPDU.hasStatus(StatusWords2.SW_SUCCESS)) {
            // All the response data is read as one base-16 number: bytes 00 00 03 E8 give
            // "000003E8" and so 1000. A value above 7FFFFFFF, such as 80 00 00 00, overflows int,
            // and Integer.parseInt then throws NumberFormatException.
            String cardbalance = "Balance of Card: " + Integer.parseInt(HexCodec.bytesToHex(responseAPDU.getData()), 16);
            LogSink logSink = LogFacade.logLevel;
            Logger2.logVerbose(cardbalance);
        } else {
            LogSink logSink = LogFacade.logLevel;
            Logger2.logVerbose("Read Balance SW is not 9000");
        }
    }

    /**
     * SELECTs cardFileSet.rawFci and passes the returned FCI to cardFileSet.parseFci. Parse errors
     * are wrapped in KernelException, and any non-success status raises UsimChannelException with
     * the response text.
     */
    public final void selectFci() throws KernelException, UsimChannelException {
        byte[] cardDf = cardFileSet.rawFci;
        ResponseApdu2 select = this.transmitCommand(new SelectFileCommand(cardDf, cardFileSet.cardName));

        if (select.hasStatus(StatusWords2.SW_SUCCESS)) {
            byte[] result = select.getData();
            if (result == null) {
                throw new KernelException("Data is empty");
            }
            // 0x6F is the ISO 7816 FCI template tag, so any other first byte is rejected before
            // parsing.
            if (result[0] != 0x6F) {
                throw new KernelException("Error parsing FCI Template. Data: " + HexCodec.bytesToHex(select.getData()));
            }
            try {
                this.cardFileSet.parseFci(result);
            } catch (EfFormatException e) {
                throw new KernelException(e);
            }
        } else {
            throw new UsimChannelException("Select Response: " + select);
        }
    }


    /**
     * Reads records 1 and 2 of a file, stopping early at the first non-success status. Each
     * non-empty record goes to cardFileSet.parseRecord.
     */
    public final void readRecordFile(int sfi) throws KernelException {
        int length;
        // Expected record length, keyed on sfi - 1: sfi 2 gives 51, sfi 3 gives 52, sfi 4 uses the
        // length of the last purse record parsed, sfi 5 and 18 give 46, sfi 8 gives 26, and every
        // other sfi gives 0.
        switch (sfi - 1) {
            case 1:
                length = 51;
                break;
            case 2:
                length = 52;
                break;
            case 3:
                length = this.cardFileSet.lastRecordLength;
                break;
            case 4:
            case 17:
                length = 46;
                break;
            case 7:
                length = 26;
                break;
            default:
                length = 0;
                break;
        }
        byte p1 = 1;

        ApduCommand cmd = new ReadRecordCommand(p1, FileIds.mapFileId(sfi), length);
        int recNum = 1;
        ResponseApdu2 response = this.transmitCommand(cmd);
        // A record-not-found status gets exactly one more try with the same command. If that try
        // fails too, the loop below is never entered.
        if (response.hasStatus(StatusWords2.SW_RECORD_NOT_FOUND)) {
            LogSink logSink = LogFacade.logLevel;
            Logger2.logDebug("Record Not Found Retry Once");
            response = this.transmitCommand(cmd);
        }
        // The matching list is cleared after the first response and before any parsing, because
        // parseRecord inserts at index recordNumber - 1. A failed read therefore still leaves the
        // list empty.
        if (PairFirstSelector2.isSame(sfi, 4)) {
            this.cardFileSet.getPurchaseRecords().clear();
        } else if (PairFirstSelector2.isSame(sfi, 3)) {
            this.cardFileSet.getLogRecords().clear();
        }
        while (response.hasStatus(StatusWords2.SW_SUCCESS)) {
            if (response.getData() == null) {
                throw new KernelException("Data is empty");
            }
            byte[] data = response.getData();
            byte[] zeros = zeroBytes;
            byte[] dataNumBytes = new byte[10];
            byte[] zerosNumBytes = new byte[10];

            // Records shorter than 10 bytes make System.arraycopy throw. Bytes after the tenth
            // play no part in the empty check.
            System.arraycopy(data, 0, dataNumBytes, 0, 10);
            System.arraycopy(zeros, 0, zerosNumBytes, 0, 10);
            BigInteger dataBigInt = new BigInteger(dataNumBytes);
            BigInteger zerosBigInt = new BigInteger(zerosNumBytes);

            // All-zero records are empty and are skipped
            if (dataBigInt.compareTo(zerosBigInt) != 0) {
                try {
                    cardFileSet.parseRecord(response.getData(), sfi, recNum);
                } catch (EfFormatException e) {
                    throw new KernelException(e);
                }
            }
            recNum++;

            // Reading stops after record 2.
            if (recNum > 2) {
                break;
            }
            // The length is recomputed only when the table gave 0. For sfi 4 on a fresh
            // CardFileSet, record 1 is requested with length 0. Parsing it sets lastRecordLength,
            // for example to 30, so record 2 is requested with 30.
            if (length == 0) {
                switch (sfi - 1) {
                    case 1:
                        length = 51;
                        break;
                    case 2:
                        length = 52;
                        break;
                    case 3:
                        length = this.cardFileSet.lastRecordLength;
                        break;
                    case 4:
                    case 17:
                        length = 46;
                        break;
                    case 7:
                        length = 26;
                        break;
                    default:
                        length = 0;
                        break;
                }
            }
            cmd = new ReadRecordCommand((byte) recNum, FileIds.mapFileId(sfi), length);
            response = this.transmitCommand(cmd);
        }

    }

    /**
     * Sends one command and returns the final response, logging the command and the response
     * bytes.
     */
    public final ResponseApdu2 transmitCommand(ApduCommand apduCommand) throws KernelException {
        byte[] cmd = apduCommand.apduBytes;
        byte[] rsp;
        ResponseApdu2 response;

        try {
            String msg = LogFormatter.describe(apduCommand);
            LogSink logSink = LogFacade.logLevel;
            Logger2.logVerbose(msg);
            rsp = this.channel.transmit(cmd);
            response = new ResponseApdu2(rsp);
        } catch (Exception e) {
            this.channel.checkStatus();
            throw new KernelException(e);
        }


        // The last two bytes of the reply are SW1 and SW2.
        byte sw1 = rsp[rsp.length - 2];
        byte sw2 = rsp[rsp.length - 1];
        byte[] data = response.getData();
        // 108 is 0x6C, meaning the card wants a different Le, so Le at index 4 is replaced by SW2
        // and the command is resent. Because cmd is the command's own apduBytes array, the
        // ApduCommand keeps the corrected length afterwards.
        if (sw1 == 108) {
            cmd[4] = sw2;
            Logger2.logVerbose("Received procedure byte SW1=0x6c. Re-issuing command with correct length (" + HexCodec.byteToHex(sw2) + "): " + HexCodec.bytesToHex(cmd));
            byte[] retryRsp;
            try {
                retryRsp = this.channel.transmit(cmd);
                response = new ResponseApdu2(retryRsp);
            } catch (Exception e) {
                this.channel.checkStatus();
                throw new KernelException(e);
            }
            byte rsp1 = retryRsp[retryRsp.length - 2];
            byte rsp2 = retryRsp[retryRsp.length - 1];
            Logger2.logVerbose("Received data/SW1/SW2: " + HexCodec.bytesToHex(response.getData()) + " " + HexCodec.byteToHex(rsp1) + " " + HexCodec.byteToHex(rsp2));
        } else if (sw1 == 97) {
            GetResponseCommand getResponseCommand = new GetResponseCommand(sw2);
            byte[] cmd2 = getResponseCommand.apduBytes;
            Logger2.logVerbose("Received procedure byte SW1=0x61. Sending GetResponse with correct length (" + HexCodec.byteToHex(sw2) + "): " + HexCodec.bytesToHex(cmd2));
            byte[] bb;
            try {
                bb = this.channel.transmit(cmd2);
                response = new ResponseApdu2(bb);
            } catch (Exception e) {
                this.channel.checkStatus();
                throw new KernelException(e);
            }
            byte sw1b = bb[bb.length - 2];
            byte sw2b = bb[bb.length - 1];
            Logger2.logVerbose("Received data/SW1/SW2: " + HexCodec.bytesToHex(response.getData()) + " " + HexCodec.byteToHex(sw1b) + " " + HexCodec.byteToHex(sw2b));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("R: ");
        sb.append(HexCodec.bytesToHex(response.responseBytes));
        Logger2.logVerbose(sb.toString());
        return response;
    }
}
