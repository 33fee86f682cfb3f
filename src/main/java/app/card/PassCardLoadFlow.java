/*
 * Carries a pass-card transaction through the ApduTransceiver channel, writing its results into
 * the shared CardFileSet. selectFile must run first: after the record reads it sends Initialize
 * PassCard and stores the fields of the reply. appendRecord then sends a PassCard command built
 * from the context and extraA, and keeps the reply in extraB. It ends with an Append Record
 * command whose header and payload are signed. A status other than success, or a type code other
 * than 3, throws KernelException.
 */
package app.card;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.channel.ReaderChannel;
import com.fenlera.vtms.mobile.zeros.MtaCoreFunctions;
import com.fenlera.vtms.mobile.zeros.bytes.ByteArray;
import com.fenlera.vtms.mobile.zeros.kernel.KernelException;
import com.fenlera.vtms.mobile.zeros.kernel.UsimChannelException;

import app.opendoor.model.TrtTypes;

import card.apdu.AppendRecordCommand;
import card.apdu.InitializePassCardCommand;
import card.apdu.PassCardCommand;
import card.apdu.ResponseApdu2;
import card.apdu.StatusWords2;

import codec.AmountEncoder;

import java.nio.ByteBuffer;

public final class PassCardLoadFlow extends ApduTransceiver {
    public PassCardLoadFlow(CardFileSet cardFileSet, TransactionContext context, ReaderChannel readerChannel) {
        super(cardFileSet, context, readerChannel);
    }

    @Override
    public final void selectFile() throws KernelException, UsimChannelException {
        selectFci();
        readRecordFile(0x08);
        readRecordFile(0x03);

        int paymentType = context.paymentType;
        int subCode = PaymentTypes.getTypeCode(paymentType);
        // Only type code 3 is handled; any other code reaches the throw at the end of the method.
        if (subCode == 3) {
            ResponseApdu2 initPassCard = transmitCommand(new InitializePassCardCommand());
            if (!initPassCard.hasStatus(StatusWords2.SW_SUCCESS))
                throw new KernelException("Initialize PassCard failed.");

            // The 23 reply bytes are laid out as: algorithm code, key version, 4-byte limit, one
            // byte that is not stored, 8-byte purse id, 4-byte cached record and 4-byte random, so
            // the copies below read up to index 22.
            byte[] data = initPassCard.getData();
            cardFileSet.algorithm = CardAlgorithm.fromCode(data[0]);
            cardFileSet.keyVersion = HexString.byteToHexString(data[1]);
            byte[] balanceBytes = new byte[4];
            System.arraycopy(data, 2, balanceBytes, 0, 4);
            // The four bytes are read big-endian through hex text: 00 00 01 F4 gives "000001F4",
            // which is a limit of 500.
            cardFileSet.limit = Integer.parseInt(HexString.bytesToHexString(balanceBytes), 16);
            HexString.byteToHexString(data[6]);
            cardFileSet.purseId = new byte[8];
            System.arraycopy(data, 7, cardFileSet.purseId, 0, 8);
            cardFileSet.cachedRecord = new byte[4];
            System.arraycopy(data, 15, cardFileSet.cachedRecord, 0, 4);
            cardFileSet.random = new byte[4];
            System.arraycopy(data, 19, cardFileSet.random, 0, 4);
            return;
        }

        throw new KernelException("Unsupported paymentType: ".concat(PaymentTypes.describe(paymentType)));
    }

    public final void appendRecord() throws KernelException {
        byte[] cardId = context.getCardUid();
        byte[] tokenKey = context.getSessionKey();
        byte[] terminalData = cardFileSet.extraA;
        byte[] val = AmountEncoder.encode(context.getAmount());

        // Capacity is fixed at 22 bytes for card UID, session key, extraA and the encoded amount,
        // written in that order; writing more throws BufferOverflowException, and writing less
        // leaves the tail as zeros.
        ByteBuffer passCardPayload = ByteBuffer.allocate(22);
        passCardPayload.put(cardId);
        passCardPayload.put(tokenKey);
        passCardPayload.put(new byte[]{});
        passCardPayload.put(terminalData);
        passCardPayload.put(val);

        // for PassCard command
        int tType = context.paymentType;
        int trtCode = TrtTypes.getTrtCode(tType);
        // Nothing reaches the card unless the TRT code is 3, even though the payload is already
        // built.
        if (trtCode == 3) {
            ResponseApdu2 passCard = transmitCommand(new PassCardCommand(passCardPayload.array()));
            if (!passCard.hasStatus(StatusWords2.SW_SUCCESS))
                throw new KernelException("PassCard failed.");

            // The copy into extraB needs 4 data bytes, which is the length this command requests.
            byte[] passCardData = passCard.getData();
            cardFileSet.extraB = new byte[4];
            System.arraycopy(passCardData, 0, cardFileSet.extraB, 0, 4);
        } else {
            throw new KernelException("Invalid TRT, PaymentType:".concat(PaymentTypes.describe(tType)));
        }

        // for Append Record command
        byte[] additional = context.additionalInfo.payload;

        // This preview command only supplies the header bytes to sign and is not transmitted here;
        // additionalInfo and its payload must be non-null.
        AppendRecordCommand appendRecordDry = new AppendRecordCommand(additional);
        byte[] bytes = appendRecordDry.apduBytes;
        // the signed Lc also counts the 4-byte signature appended below
        bytes[4] = (byte) (appendRecordDry.dataLength + 4);

        // Because of this copy, the signature covers header 04 E2 00 18, the adjusted Lc and the
        // payload, which is the final command without its signature: a 10-byte payload gives Lc
        // 0x0E in both.
        ByteBuffer commandPayload = ByteBuffer.allocate(bytes.length);
        commandPayload.put(bytes);
        byte[] plainReq = commandPayload.array();
        byte[] sign = MtaCoreFunctions.generateSign(ByteArray.of(plainReq));

        // The buffer holds the payload plus exactly 4 signature bytes; a longer signature throws
        // BufferOverflowException.
        ByteBuffer dataSend = ByteBuffer.allocate(additional.length + 4);
        dataSend.put(additional);
        dataSend.put(sign);

        AppendRecordCommand appendRecord = new AppendRecordCommand(dataSend.array());
        ResponseApdu2 appendResp = transmitCommand(appendRecord);
        if (!appendResp.hasStatus(StatusWords2.SW_SUCCESS))
            throw new KernelException("Append Record failed.");
    }
}
