/*
 * Process-wide session created lazily by getInstance with double-checked locking. startPayment
 * picks the Applet implementation for a payment method and loads it with the card info;
 * syncCardRecord then copies that applet's card record, so it does nothing before startPayment.
 */
package app.applet;

import card.CardInfoHolder;
import card.UsimCardInfo;
import card.VcCardInfo;

import com.fenlera.vtms.mobile.entity.CardRecordInfo;
import com.fenlera.vtms.mobile.entity.PaymentMethod;

public final class PaymentSession {
    /**
     * volatile lets threads that skip the lock see a fully built instance.
     */
    public static volatile PaymentSession instance;
    public static final Object LOCK = new Object();
  
    public CardRecordInfo cardRecord;
  
    public Applet applet;

    public static PaymentSession getInstance() {
        if(instance == null) {
            synchronized (LOCK) {
                if(instance == null) {
                    instance = new PaymentSession();
                }
            }
        }
        return instance;
    }

    public final Applet getApplet() {
        return applet;
    }

    public final void syncCardRecord(){
        if (applet != null) {
            cardRecord = applet.getCardRecord();
        }
    }

    public final void startPayment(AppletInfo2 info, PaymentMethod paymentMethod) {
        if (paymentMethod == PaymentMethod.USIM) {
            applet = new UsimCardInfo();
        } else if (paymentMethod == PaymentMethod.VC) {
            applet = new VcCardInfo();
        } else if (paymentMethod == PaymentMethod.DUMMY) {
            applet = new CardInfoHolder();
        }
        // For any other method, including null, applet keeps its earlier value, which is null
        // before the first call.
        applet.load(info);
    }
}
