/*
 * Carries a purchase through the ApduTransceiver channel, storing its results in the shared
 * CardFileSet. selectFile must come first: after the record reads it sends Initialize for Purchase
 * carrying the amount. It then reads back algorithm, key version, balance, purse id, cached record
 * and random. purchase then sends the Purchase command, optionally extended with the context's
 * additional info, keeps 4 reply bytes in extraB and calls readBalance. A status other than
 * success, or an unsupported code, throws KernelException.
 */
package app.card;

import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.fenlera.vtms.mobile.channel.ReaderChannel;
import com.fenlera.vtms.mobile.zeros.kernel.KernelException;
import com.fenlera.vtms.mobile.zeros.kernel.UsimChannelException;

import app.opendoor.model.TrtTypes;

import card.apdu.InitializeCommand;
import card.apdu.PurchaseCommand;
import card.apdu.ResponseApdu2;
import card.apdu.StatusWords2;

import codec.AmountEncoder;
import codec.HexCodec;

import java.nio.ByteBuffer;

public final class PurchaseFlow extends ApduTransceiver {
    public PurchaseFlow(CardFileSet cardFileSet, TransactionContext context, ReaderChannel readerChannel) {
        super(cardFileSet, context, readerChannel);
    }

    @Override
    public final void selectFile() throws KernelException, UsimChannelException {
        selectFci();
        readRecordFile(0x04);
        readRecordFile(0x03);
        readRecordFile(0x07);

        int paymentType = context.paymentType;
        if (PaymentTypes.getTypeCode(paymentType) == 3) {
            ByteBuffer data = null;

            // Initialize
            int refund = 0;
            // The extended form is 24 bytes of amount, label bytes and 13 zero bytes, with P2 set
            // to 1; with the 4-byte amount that the short form holds, the label must decode to 7
            // bytes (14 hex digits) to fill it.
            if (cardFileSet.extendedInitialize) {
                refund = 1;
                data = ByteBuffer.allocate(24);
                data.put(AmountEncoder.encode(context.getAmount()));
                data.put(HexCodec.hexToBytes(context.label));
                data.put(HexCodec.hexToBytes("00000000000000000000000000")); // 13 bytes
            } else {
                data = ByteBuffer.allocate(4);
                data.put(AmountEncoder.encode(context.getAmount()));
            }

            // Code 3 makes InitializeCommand name itself "Initialize for Purchase" and send no Le,
            // because only types 0x01 and 0x08 add one.
            byte code = PaymentTypes.getTypeCode(paymentType);
            InitializeCommand initCommand1 = new InitializeCommand(code, (byte) refund, data.array());
            ResponseApdu2 initialized = transmitCommand(initCommand1);
            if (!initialized.hasStatus(StatusWords2.SW_SUCCESS))
                throw new KernelException("Initialize failed.");

            // This reply uses the same 23-byte layout as the pass-card initialize: balance comes
            // from bytes 2 to 5 read big-endian, byte 6 is not stored, and the copies reach index
            // 22.
            byte[] response = initialized.getData();
            cardFileSet.algorithm = CardAlgorithm.fromCode(response[0]);
            cardFileSet.keyVersion = HexString.byteToHexString(response[1]);
            byte[] balanceBytes = new byte[4];
            System.arraycopy(response, 2, balanceBytes, 0, 4);
            cardFileSet.balance = Integer.parseInt(HexString.bytesToHexString(balanceBytes), 16);
            HexString.byteToHexString(response[6]);
            cardFileSet.purseId = new byte[8];
            System.arraycopy(response, 7, cardFileSet.purseId, 0, 8);
            cardFileSet.cachedRecord = new byte[4];
            System.arraycopy(response, 15, cardFileSet.cachedRecord, 0, 4);
            cardFileSet.random = new byte[4];
            System.arraycopy(response, 19, cardFileSet.random, 0, 4);
        } else {
            throw new KernelException("Unsupported paymentType: ".concat(PaymentTypes.describe(paymentType)));
        }
    }

    public final void purchase() throws KernelException {
        byte[] cardId = context.getCardUid();
        byte[] tokenKey = context.getSessionKey();
        byte[] terminalData = cardFileSet.extraA;

        // The 18 bytes are card UID, session key and extraA, which is the pass-card payload
        // without the amount.
        ByteBuffer data = ByteBuffer.allocate(18);
        data.put(cardId);
        data.put(tokenKey);
        data.put(new byte[]{});
        data.put(terminalData);

        ResponseApdu2 purchaseResp;
        ApduPayload additionalInfo = context.additionalInfo;
        byte infoType = additionalInfo.type;
        byte[] infoPayload = additionalInfo.payload;
        int paymentType = context.paymentType;
        int trtCode = TrtTypes.getTrtCode(paymentType);
        if (trtCode == 3) {
            PurchaseCommand purchaseCommand;
            // A null payload selects the plain command with P2 00; otherwise the info is appended
            // after the data and its type goes into the low bits of P2.
            if (infoPayload == null) {
                purchaseCommand = new PurchaseCommand(data.array());
            } else {
                purchaseCommand = new PurchaseCommand(data.array(), infoPayload, infoType);
            }
            purchaseResp = transmitCommand(purchaseCommand);
        } else {
            throw new KernelException("Invalid TRT, PaymentType:".concat(PaymentTypes.describe(paymentType)));
        }

        if (!purchaseResp.hasStatus(StatusWords2.SW_SUCCESS))
            throw new KernelException("Purchase failed.");

        // The status is checked before this copy, so extraB is set only after a successful
        // purchase, and readBalance runs last.
        byte[] purchaseData = purchaseResp.getData();
        cardFileSet.extraB = new byte[4];
        System.arraycopy(purchaseData, 0, cardFileSet.extraB, 0, 4);
        readBalance();
    }
}
