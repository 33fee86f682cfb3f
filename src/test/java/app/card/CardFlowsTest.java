package app.card;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fenlera.vtms.mobile.channel.ReaderChannel;
import com.fenlera.vtms.mobile.zeros.kernel.KernelException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import codec.HexCodec;

import org.junit.Test;

/**
 * The card flows against a channel that answers APDUs as a purse card would: SELECT with its FCI,
 * READ RECORD of one purse (balance 10000) and one transaction record (6A83 past the first), the
 * purchase and pass-card initialize, purchase, pass-card and read-balance commands.
 */
public class CardFlowsTest {
    private static final byte[] AID = HexCodec.hexToBytes("D4100000030001");

    private final List<String> sent = new ArrayList<>();
    private int initializeStatus = 0x9000;

    private static byte[] answer(byte[] data, int status) {
        byte[] r = Arrays.copyOf(data, data.length + 2);
        r[data.length] = (byte) (status >> 8);
        r[data.length + 1] = (byte) status;
        return r;
    }

    private final ReaderChannel card = new ReaderChannel() {
        @Override
        public void close() {
        }

        @Override
        public void checkStatus() {
        }

        @Override
        public byte[] transmit(byte[] apdu) {
            sent.add(HexCodec.bytesToHex(apdu));
            int ins = apdu[1] & 0xff;
            if (ins == 0xA4) {
                byte[] fci = new byte[51];
                fci[0] = 0x6F;
                return answer(fci, 0x9000);
            }
            if (ins == 0xB2) {
                int sfi = (apdu[3] & 0xff) >> 3;
                if (apdu[2] != 1 || (sfi != 4 && sfi != 3)) return new byte[]{0x6A, (byte) 0x83};
                byte[] record = new byte[sfi == 4 ? 46 : 52];
                record[0] = 0x01;
                if (sfi == 4) {
                    record[1] = 44;
                    record[4] = 0x27;
                    record[5] = 0x10;
                }
                return answer(record, 0x9000);
            }
            if (ins == 0x40 || ins == 0x74) {
                byte[] r = new byte[23];
                r[0] = 1;
                r[4] = 0x27;
                r[5] = 0x10;
                r[15] = 0x0A;
                r[16] = 0x0B;
                r[17] = 0x0C;
                r[18] = 0x0D;
                return answer(r, initializeStatus);
            }
            if (ins == 0x46 || ins == 0x76) return answer(new byte[]{1, 2, 3, 4}, 0x9000);
            if (ins == 0x4C) return answer(new byte[]{0, 0, 0x22, 0x2E}, 0x9000);
            return new byte[]{0x6D, 0};
        }
    };

    private TransactionContext purchaseOf(int amount) {
        TransactionContext context = new TransactionContext();
        context.setAmount(amount);
        context.setLabel("20240101120000");
        context.resetPaymentType();
        context.setAdditionalInfo(new ApduPayload((byte) 3, new byte[18]));
        context.setCardUid(new byte[8]);
        context.setSessionKey(new byte[4]);
        return context;
    }

    @Test
    public void cardDataReaderReadsThePurseAndTheTransactionRecords() throws Exception {
        CardFileSet files = new CardFileSet(AID);

        new CardDataReader(files, card).readCardFiles();

        assertEquals(10000, files.getBalance());
        assertEquals(1, files.getPurchaseRecords().size());
        assertEquals(1, files.getLogRecords().size());
    }

    @Test
    public void purchaseInitializesWithTheAmountThenDebitsAndKeepsTheCardsSign() throws Exception {
        CardFileSet files = new CardFileSet(AID);
        PurchaseFlow flow = new PurchaseFlow(files, purchaseOf(1250), card);

        flow.selectFile();
        assertEquals(10000, files.balance);
        assertArrayEquals(new byte[]{0x0A, 0x0B, 0x0C, 0x0D}, files.cachedRecord);

        files.extraA = new byte[]{9, 9, 9, 9};
        flow.purchase();

        // 1250 is 0x4E2 in the initialize-for-purchase command; the purchase carries the terminal's
        // sign; the card's sign is kept.
        assertTrue(sent.contains("9040030004000004E2"));
        assertTrue(sent.stream().anyMatch(s -> s.startsWith("904600") && s.contains("09090909")));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, files.extraB);
    }

    @Test
    public void aRefusedInitializeStopsThePurchase() {
        initializeStatus = 0x6985;
        PurchaseFlow flow = new PurchaseFlow(new CardFileSet(AID), purchaseOf(1250), card);

        assertThrows(KernelException.class, flow::selectFile);
        assertTrue(sent.stream().noneMatch(s -> s.startsWith("9046")));
    }

    @Test
    public void passCardLoadInitializesThePassCardAndReadsItsLimit() throws Exception {
        CardFileSet files = new CardFileSet(AID);

        new PassCardLoadFlow(files, purchaseOf(1250), card).selectFile();

        assertTrue(sent.stream().anyMatch(s -> s.startsWith("9074")));
        assertEquals(10000, files.limit);
        assertArrayEquals(new byte[]{0x0A, 0x0B, 0x0C, 0x0D}, files.cachedRecord);
    }

    @Test
    public void passCardLoadTakesOnlyPurchases() {
        TransactionContext load = purchaseOf(1250);
        load.paymentType = 1;

        assertThrows(KernelException.class, () -> new PassCardLoadFlow(new CardFileSet(AID), load, card).selectFile());
    }
}
