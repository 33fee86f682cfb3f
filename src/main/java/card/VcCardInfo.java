/*
 * Holds one virtual card's details behind the Applet interface. load fills the fields from an
 * AppletInfo2, and the getters read them back. Unlike the USIM card, it also keeps a card bin, an
 * account and a ready flag, so isReady follows the source data. The payment method is fixed as VC.
 */
package card;

import app.applet.Applet;
import app.applet.AppletInfo2;
import com.fenlera.vtms.mobile.entity.CardRecordInfo;
import com.fenlera.vtms.mobile.entity.PaymentMethod;

public final class VcCardInfo
  implements Applet
{
  public String cardAlias;
  public String cardId;
  public String cardType;
  public String disrate;
  public CardRecordInfo cardRecordInfo;
  public String cardBin;
  public String cardAccount;
  public boolean enabled;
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

  public final String getCardBin()
  {
    return this.cardBin;
  }

  public final String getCardAccount()
  {
    return this.cardAccount;
  }

  @Override
  public final boolean isReady()
  {
    // Returns the flag copied by load from the source's ready field; false until load runs.
    return this.enabled;
  }

  @Override
  public final String getUserCode()
  {
    return this.userCode;
  }

  @Override
  public final PaymentMethod getPaymentMethod()
  {
    return PaymentMethod.VC;
  }

  @Override
  public final void load(AppletInfo2 appletInfo2)
  {
    this.cardId = appletInfo2.cardId;
    this.cardAlias = appletInfo2.cardAlias;
    this.userCode = appletInfo2.userCode;
    this.cardRecordInfo = appletInfo2.cardRecordInfo;
    this.cardType = appletInfo2.cardType;
    this.disrate = appletInfo2.disrate;
    // cardBin takes the source's cardHolder value and cardAccount its cardIssuer value; getCardBin
    // and getCardAccount return them under those names.
    this.cardBin = appletInfo2.cardHolder;
    this.cardAccount = appletInfo2.cardIssuer;
    this.enabled = appletInfo2.ready;
  }
}
