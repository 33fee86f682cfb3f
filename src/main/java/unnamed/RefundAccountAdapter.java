package unnamed;

import android.content.Context;

import java.util.List;

/** The refund account spinner under the name its callers use; the adapter is TransactionSpinnerAdapter. */
public class RefundAccountAdapter extends TransactionSpinnerAdapter {

    public RefundAccountAdapter(Context context, List<TransactionDetails> items) {
        super(context, items);
    }

    /** With more than one account the user can pick one: the spinner shows its arrow. */
    public void setAccountSelectable(boolean selectable) {
        setVisible(selectable);
    }

    public void setSingleSelection(boolean selectable) {
        setVisible(selectable);
    }
}
