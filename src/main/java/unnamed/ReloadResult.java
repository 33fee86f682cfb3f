package unnamed;

import com.soldarix.apdu.TmoneyApduResPurse;

/**
 * The card's latest purse record after a balance moved to it (NfcTransferBalanceReloadActivity):
 * a record that carries its fields counts as a success, and its amount is what was loaded.
 */
public class ReloadResult {

    private final TmoneyApduResPurse purse;

    public ReloadResult(byte[] purseRecord) {
        this.purse = new TmoneyApduResPurse(purseRecord);
    }

    public boolean isSuccess() {
        return purse.isValid();
    }

    public int getAmount() {
        return purse.getAmount();
    }

    public int getBalance() {
        return purse.getBalance();
    }
}
