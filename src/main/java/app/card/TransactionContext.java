/*
 * Mutable holder for one transaction's inputs; the flow classes read it both through the accessors
 * and directly through the public fields such as paymentType and label.
 */
package app.card;

public final class TransactionContext {
    public int paymentType;
    public byte[] cardUid;
    public byte[] sessionKey;
    public int amount;
    public String label;
    public ApduPayload additionalInfo;

    public void setCardUid(byte[] cardUid) {
        this.cardUid = cardUid;
    }

    public byte[] getCardUid() {
        return this.cardUid;
    }

    public byte[] getSessionKey() {
        return this.sessionKey;
    }

    /**
     * Writes the raw type value 4, which the flows later pass to PaymentTypes and TrtTypes.
     */
    public void resetPaymentType() {
        this.paymentType = 4;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setSessionKey(byte[] sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAdditionalInfo(ApduPayload additional) {
        this.additionalInfo = additional;
    }
}
