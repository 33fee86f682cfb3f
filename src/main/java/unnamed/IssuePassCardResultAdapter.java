package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult;
import com.fenlera.v3.omf.vcms.OnlineTransactionState;
import com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData;

/**
 * Adapts a captured MpaIssuePassCardResult to PassCardTransactionSource. Its state and response
 * data are converted on every call, and nothing is cached.
 */
public class IssuePassCardResultAdapter implements PassCardTransactionSource {
    public final VcmsTypeConverter this$0;
    public final MpaIssuePassCardResult val$result;

    public IssuePassCardResultAdapter(VcmsTypeConverter this$0, MpaIssuePassCardResult mpaIssuePassCardResult) {
        this.this$0 = this$0;
        this.val$result = mpaIssuePassCardResult;
    }

    @Override
    public TMOnlineTransactionState getOnlineTransactionState() {
        try {
            // The state goes to convertOnlineTransactionState as returned, with no null check
            // here.
            return this$0.convertOnlineTransactionState((OnlineTransactionState) ResultAccessor.invoke(val$result, ResultAccessor.ISSUE_PASS_CARD_STATE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) <= 1 ? 0 : 1]));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getCode() {
        try {
            // The code is unboxed to int, so a null code throws NullPointerException. The argument
            // arrays have one slot only when the parsed value exceeds 1.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(val$result, ResultAccessor.ISSUE_PASS_CARD_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) > 1 ? 1 : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) <= 1 ? 0 : 1]);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getMessage() {
        try {
            return (String) ResultAccessor.invoke(val$result, ResultAccessor.ISSUE_PASS_CARD_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) <= 1 ? 0 : 1]);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public TMIssuePassCardResponseData getIssuePassCardData() {
        try {
            // The IssuePassCardResponseData is converted on each call and passed on as returned,
            // without a null check.
            return this$0.convertIssuePassCardResponseData((IssuePassCardResponseData) ResultAccessor.invoke(val$result, ResultAccessor.ISSUE_PASS_CARD_RESPONSE_DATA,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) <= 1 ? 0 : 1]));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows unchanged. Checked exceptions escape without wrapping or a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
