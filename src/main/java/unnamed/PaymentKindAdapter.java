package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.response.ResultTRDR0002RowDTO;

import java.util.List;

/** A receipt's payment means (TRDR0002 rows), approval or cancel form: the payment list adapter under its caller's name. */
public class PaymentKindAdapter extends PaymentListAdapter {

    public PaymentKindAdapter(Context context, int resource, List<ResultTRDR0002RowDTO> rows, String billType) {
        super(context, resource, rows, billType);
    }
}
