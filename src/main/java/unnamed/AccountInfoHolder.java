/*
 * Keeps one account entry from a PayMPZC3050Response list, with its bank code, masked account
 * number and bank name copied out by setAccountInfo for the getters.
 */
package unnamed;

import com.garsato.sslio.dto.response.PayMPZC3050Response;

public class AccountInfoHolder {
    public String bankCode;
    public String maskedAccountNo;
    public String bankName;
    public PayMPZC3050Response.acntInfoLists accountInfo;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getMaskedAccountNo() {
        return maskedAccountNo;
    }

    public PayMPZC3050Response.acntInfoLists getAccountInfo() {
        return accountInfo;
    }

    /**
     * Copies the three fields from the given entry; a null entry throws NullPointerException after
     * accountInfo is already replaced.
     */
    public void setAccountInfo(PayMPZC3050Response.acntInfoLists accountInfo) {
        this.accountInfo = accountInfo;
        this.bankCode = accountInfo.bnkCd; // 은행 코드
        this.maskedAccountNo = accountInfo.maskAcntNo; // 마스킹 처리된 계좌번호
        this.bankName = accountInfo.bnkNm; // 은행 이름
    }
}
