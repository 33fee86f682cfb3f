package unnamed;

/** One line of the off-card real-time history: its kind (gubun), amount and the balance after it. */
public class TransactionItem {

    private String gubun;
    private String amt;
    private String balance;

    public String getGubun() {
        return gubun;
    }

    public void setGubun(String gubun) {
        this.gubun = gubun;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
