/*
 * Holds one USIM payment card's details behind the Applet interface. load copies six fields from
 * an AppletInfo2, and the getters return them unchanged. The payment method is fixed as USIM, and
 * the card never reports ready.
 */
package card;

import app.applet.Applet;
import app.applet.AppletInfo2;
import com.fenlera.vtms.mobile.entity.CardRecordInfo;
import com.fenlera.vtms.mobile.entity.PaymentMethod;

public final class UsimCardInfo
  implements Applet
{
  public String cardAlias;
  public String cardId;
  public String cardType;
  public String disrate;
  public CardRecordInfo cardRecordInfo;
  public String userCode;

  @Override
  public final String getCardAlias()
  {
    return this.cardAlias;
  }

  @Override
  public final String getCardId()
  {
    return this.cardId;
  }

  @Override
  public final String getCardType()
  {
    return this.cardType;
  }

  @Override
  public final String getDisrate()
  {
    return this.disrate;
  }

  @Override
  public final CardRecordInfo getCardRecord()
  {
    return this.cardRecordInfo;
  }

  @Override
  public final String getUserCode()
  {
    return this.userCode;
  }

  @Override
  public final PaymentMethod getPaymentMethod()
  {
    return PaymentMethod.USIM;
  }

  @Override
  public final void load(AppletInfo2 appletInfo2)
  {
    // Assigns references straight from the source, so the same CardRecordInfo object is shared
    // with it; a null argument throws NullPointerException before any field changes.
    this.cardId = appletInfo2.cardId;
    this.cardAlias = appletInfo2.cardAlias;
    this.userCode = appletInfo2.userCode;
    this.cardRecordInfo = appletInfo2.cardRecordInfo;
    this.cardType = appletInfo2.cardType;
    this.disrate = appletInfo2.disrate;
  }

  @Override
  public final boolean isReady()
  {
    // Constant false, whatever load received.
    return false;
  }
}
