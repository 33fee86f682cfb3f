package appiron;

import android.os.Message;

import com.fenlera.content.instance.PostpaidExternalJoinInstance;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * The card read before the postpaid join from another app: its balance is kept and the primary handler goes on; a
 * failed read goes to the same handler with its code and message.
 */
public class PostpaidExternalJoinInfoCallback implements OnTmoneyInfoListener {

    private final PostpaidExternalJoinInstance host;

    public PostpaidExternalJoinInfoCallback(PostpaidExternalJoinInstance host) {
        this.host = host;
    }

    @Override
    public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
        PostpaidExternalJoinInstance.setBalance(host, balance);
        host.primaryHandler.sendEmptyMessage(0);
    }

    @Override
    public void onTmoneyInfoFail(int errorCode, String message) {
        host.primaryHandler.sendMessage(Message.obtain(host.primaryHandler, -1, errorCode, 0, message));
    }
}
