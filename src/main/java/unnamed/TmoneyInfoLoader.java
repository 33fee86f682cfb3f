package unnamed;

import android.content.Context;

import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * The USIM T-money card's read ({@link Tmoney#info}) under the name and answer form the tagless settings use: the
 * card number, type and balance, or the failure's code (as text) and message.
 */
public class TmoneyInfoLoader extends Tmoney {

    public TmoneyInfoLoader(Context context) {
        super(context);
    }

    public void load(final TmoneyInfoListener listener) {
        info(new OnTmoneyInfoListener() {
            @Override
            public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
                listener.onSuccess(cardNumber, cardType, balance);
            }

            @Override
            public void onTmoneyInfoFail(int errorCode, String message) {
                listener.onFailure(String.valueOf(errorCode), message);
            }
        });
    }
}
