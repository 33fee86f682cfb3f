package unnamed;

import android.content.Context;

import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;

import java.util.ArrayList;

/**
 * The card read NetworkClient's real-time history queues: the card's latest purse record as a history line (its
 * kind, amount and the balance after it), told to the LoadCallback set on it; a failed read tells its code.
 */
public class DeviceInfoRequest extends UsimTask {

    private LoadCallback callback;

    public DeviceInfoRequest(Context context) {
        super(context);
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public int process(UsimManager usimManager, int code) {
        new Tmoney(getContext()).recent(new OnTmoneyRecentListener() {
            @Override
            public void onTmoneyRecentSuccess(String cardNumber, String issueDate, int cardType, TmoneyApduResPurse purse,
                                              TmoneyApduResTrans trans) {
                ArrayList<TransactionItem> rows = new ArrayList<TransactionItem>();
                if (purse.isValid()) {
                    TransactionItem row = new TransactionItem();
                    row.setGubun(purse.getTypeCode());
                    row.setAmt(String.valueOf(purse.getAmount()));
                    row.setBalance(String.valueOf(purse.getBalance()));
                    rows.add(row);
                }
                if (callback != null) {
                    callback.onSuccess(cardNumber, "", rows.size(), rows);
                }
            }

            @Override
            public void onTmoneyRecentFail(int resultCode, String resultMessage) {
                if (callback != null) {
                    callback.onError(String.valueOf(resultCode), resultMessage);
                }
            }
        });
        return 0;
    }
}
