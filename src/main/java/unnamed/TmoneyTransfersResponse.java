package unnamed;

import java.util.List;

/** The transfers the manager answered HceManager's request with (none when the answer carries none). */
public class TmoneyTransfersResponse {

    private final List<?> transfers;

    public TmoneyTransfersResponse(List<?> transfers) {
        this.transfers = transfers;
    }
}
