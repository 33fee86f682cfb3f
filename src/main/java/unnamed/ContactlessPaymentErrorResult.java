/*
 * Wraps an error list as a contactless payment result, so a failed payment is reported through the
 * same interface as a completed one. The numeric code is mapped from the error list's code string,
 * and the message is passed through unchanged. The receipt, merchant, terminal, authorization and
 * status getters each return the result of the same STLnhx.STLnik call with fixed arguments.
 */
package unnamed;

import android.os.Parcel;

import com.fenlera.tmoneymanager.TMTransactionType;
import com.fenlera.tmoneymanager.callback.type.TMMpaPaymentErrorType;
import com.fenlera.tmoneymanager.result.TMMpaTmoneyContactlessPaymentResult;
import com.fenlera.v3.suf.ErrorList;

public class ContactlessPaymentErrorResult implements TMMpaTmoneyContactlessPaymentResult {

    private final ErrorList errorList;
    private final VcmsTypeConverter converter;
    
    public ContactlessPaymentErrorResult(VcmsTypeConverter converter, ErrorList errorList) {
        this.converter = converter;
        this.errorList = errorList;
    }
    
    @Override
    public String getReceiptNumber() {
        return STLnhx.STLnik(new byte[0], 1665566523, 2003103773, false);
    }
    
    @Override
    public String getMerchantName() {
        return STLnhx.STLnik(new byte[0], 1665566523, 2003103773, false);
    }
    
    @Override
    public String getTerminalId() {
        return STLnhx.STLnik(new byte[0], 1665566523, 2003103773, false);
    }
    
    @Override
    public int getCode() {
        // The error list keeps its code as a string, and ErrorCodeMapper turns it into the int
        // this interface returns.
        String code = errorList.getCode();
        return ErrorCodeMapper.toCode(code);
    }
    
    @Override
    public String getMessage() {
        // Read from the error list on each call rather than copied at construction.
        return errorList.getMsg();
    }
    
    @Override
    public String getAuthorizationCode() {
        return STLnhx.STLnik(new byte[0], 1665566523, 2003103773, false);
    }
    
    @Override
    public TMTransactionType getTransactionType() {
        return null;
    }
    
    @Override
    public String getStatusMessage() {
        return STLnhx.STLnik(new byte[0], 1665566523, 2003103773, false);
    }
    
    @Override
    public TMMpaPaymentErrorType getErrorType() {
        return null;
    }
    
    @Override
    public int describeContents() {
        // Returns 0 when the parsed number is at most 1, and 1 otherwise; a non-numeric string
        // makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(STLnhx.STLnik(new byte[]{116}, 64074021, 1340180905, false)) <= 1 ? 0 : 1;
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
