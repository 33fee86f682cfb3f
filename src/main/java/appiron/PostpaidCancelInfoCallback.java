package appiron;

import android.os.Message;

import com.fenlera.content.instance.PostpaidCancelInstance;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * The card read before a postpaid cancel: its balance is kept and the primary handler goes on; a failed read goes to
 * the same handler with its code and message.
 */
public class PostpaidCancelInfoCallback implements OnTmoneyInfoListener {

    private final PostpaidCancelInstance host;

    public PostpaidCancelInfoCallback(PostpaidCancelInstance host) {
        this.host = host;
    }

    @Override
    public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
        PostpaidCancelInstance.setBalance(host, balance);
        host.primaryHandler.sendEmptyMessage(0);
    }

    @Override
    public void onTmoneyInfoFail(int errorCode, String message) {
        host.primaryHandler.sendMessage(Message.obtain(host.primaryHandler, -1, errorCode, 0, message));
    }
}
