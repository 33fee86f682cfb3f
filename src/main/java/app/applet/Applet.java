/*
 * Contract for a card source: load fills it from an AppletInfo2, after which it reports readiness,
 * card record, payment method and card fields.
 */
package app.applet;

import com.fenlera.vtms.mobile.entity.CardRecordInfo;
import com.fenlera.vtms.mobile.entity.PaymentMethod;

public interface Applet {
    void load(AppletInfo2 applet);

    boolean isReady();

    CardRecordInfo getCardRecord();

    PaymentMethod getPaymentMethod();

    String getCardAlias();

    String getCardId();

    String getCardType();

    String getDisrate();

    String getUserCode();
}
