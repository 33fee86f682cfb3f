package unnamed;

import java.util.List;

/** The payments the manager answered HceManager's request with (none when the answer carries none). */
public class TmoneyPaymentsResponse {

    private final List<?> payments;

    public TmoneyPaymentsResponse(List<?> payments) {
        this.payments = payments;
    }

    public List<?> getPayments() {
        return payments;
    }
}
