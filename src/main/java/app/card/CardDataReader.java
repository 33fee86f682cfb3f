/*
 * Reads file 4 records, then file 3 records, then logs the balance, with no transaction context.
 */
package app.card;

import com.fenlera.vtms.mobile.channel.ReaderChannel;
import com.fenlera.vtms.mobile.zeros.kernel.KernelException;

public final class CardDataReader extends ApduTransceiver {
    public CardDataReader(CardFileSet cardData, ReaderChannel channel) {
        super(cardData, null, channel);
    }

    public final void readCardFiles() throws KernelException {
        readRecordFile(4);
        readRecordFile(3);
        readBalance();
    }
}
