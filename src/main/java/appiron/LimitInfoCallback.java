package appiron;

import android.os.Message;

import com.fenlera.content.instance.PostpaidLimitIncrementInstance;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * The card read before a postpaid limit restoration: its balance is kept and the check handler goes on; a failed
 * read goes to the same handler with its code and message.
 */
public class LimitInfoCallback implements OnTmoneyInfoListener {

    private final PostpaidLimitIncrementInstance host;

    public LimitInfoCallback(PostpaidLimitIncrementInstance host) {
        this.host = host;
    }

    @Override
    public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
        PostpaidLimitIncrementInstance.setBalance(host, balance);
        host.checkHandler.sendEmptyMessage(0);
    }

    @Override
    public void onTmoneyInfoFail(int errorCode, String message) {
        host.checkHandler.sendMessage(Message.obtain(host.checkHandler, -1, errorCode, 0, message));
    }
}
