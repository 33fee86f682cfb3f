/*
 * Fills a list view with one row per Result9ARowDTO, showing a trimmed barcode, the issued amount,
 * a validity date, a fixed title and a charge button. getView reuses the recycled row when it is
 * given one and otherwise inflates layoutResId, then rewrites every field so nothing from an
 * earlier row remains. The item's status decides whether the button is enabled and wired to the
 * charge listener, or disabled and marked as finished. Calls on views, strings and builders go
 * through the invokers, and any failure is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.soldarix.io.dto.Result9ARowDTO;

import java.util.List;

// Calls go through the invokers with an operation code; sizes and indexes come from decoded values.
public class TcoinAdapter extends ArrayAdapter<Result9ARowDTO> {
    /**
     * Row layout, passed to the superclass and inflated in getView when no view can be reused.
     */
    public int layoutResId;
    /**
     * May be null; the charge button checks it when clicked.
     */
    public OnChargeClickListener listener;

    public TcoinAdapter(Context context, int layoutResId, List<Result9ARowDTO> list, OnChargeClickListener listener) {
        super(context, layoutResId, list);
        this.layoutResId = layoutResId;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context = getContext();
            // The system service name is decoded at run time and passed through the invoker to get
            // the inflater.
            String serviceName = StringDecoder.restore(new byte[]{},
                    -477651391, -8398349, 1873417904, -1609649797, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1096876614, -1501550729, new byte[]{82},
                    false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.reveal(new byte[]{79}, -325696170, -1393920032, 563822033, false)) > 1
                    ? 1 : 0] = serviceName;
            // The inflater is fetched on every call, even when a recycled view makes inflation
            // unnecessary.
            LayoutInflater inflater = (LayoutInflater) Invoker.invoke(context, Invoker.GET_SYSTEM_SERVICE, serviceArgs);
            Result9ARowDTO dto = getItem(position);
            View view;

            // Reusing convertView skips inflation; every field below is rewritten, so the reused
            // row shows only this item.
            if (convertView != null) {
                view = convertView;
            } else {
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.resolve(-192349829, 1088861095, 84679798,
                        new byte[]{-35}, 1851066078, false)) > 1 ? 2 : 1];
                inflateArgs[Integer.parseInt(StringDecoder.reveal(new byte[]{79}, -325696170, -1393920032, 563822033, false))
                        > 1 ? 1 : 0] = layoutResId;
                inflateArgs[Integer.parseInt(StringDecoder.decode(-1096876614, -1501550729, new byte[]{82}, false)) > 0 ? 1
                        : 0] = null;
                // Inflates with a null root, so the row gets no layout parameters from a parent.
                view = (View) Invoker.invoke(inflater, Invoker.INFLATE, inflateArgs);
            }

            // Layout adjustments run over the whole row on every call, whether the row is reused
            // or new.
            LayoutHelper.forContext(getContext()).applyGroup((ViewGroup) view);

            String barcode = (String) Invoker.invoke(dto.getBarcode(), Invoker.TRIM,
                    new Object[Integer.parseInt(StringDecoder.reveal(new byte[]{79}, -325696170, -1393920032, 563822033, false))
                    > 1 ? 1 : 0]);
            StringBuilder builder = new StringBuilder();
            // The displayed barcode is the trimmed value from start up to its length minus a
            // decoded offset of 3 or 4. For a 16-character barcode with start 0 and offset 4,
            // characters 0 through 11 are shown.
            int start = Integer.parseInt(StringDecoder.reveal(new byte[]{79}, -325696170, -1393920032, 563822033, false)) > 1
                    ? 1 : 0;
            int end = ((Integer) Invoker.invoke(barcode, Invoker.LENGTH,
                    new Object[Integer.parseInt(StringDecoder.reveal(new byte[]{79}, -325696170, -1393920032, 563822033, false))
                    > 1 ? 1 : 0])).intValue()
                    - (Integer.parseInt(StringDecoder.expand(135960847, new byte[]{-69}, 455204188, false)) > 3 ? 4 : 3);
            int substringArgCount = Integer.parseInt(StringDecoder.resolve(-192349829, 1088861095, 84679798, new byte[]{-35},
                    1851066078, false)) <= 3 ? 2 : 3;
            Object[] appendArgs = new Object[1];
            // Sized 2 or 3 by a decoded comparison; only the first two slots are filled.
            Object[] substringArgs = new Object[substringArgCount];
            substringArgs[0] = start;
            substringArgs[1] = end;
            appendArgs[0] = (String) Invoker.invoke(barcode, Invoker.SUBSTRING, substringArgs);
            StringBuilder barcodeBuilder = (StringBuilder) Invoker.invoke(builder, Invoker.APPEND, appendArgs);
            Object[] emptyAppendArgs = {};
            String formattedBarcode = (String) Invoker.invoke(
                    (StringBuilder) Invoker.invoke(barcodeBuilder, Invoker.APPEND, emptyAppendArgs),
                    Invoker.TO_STRING, new Object[0]);

            // The barcode text goes through AppHelper.setTextValue, while the other fields are set
            // through the invoker.
            AppHelper.getInstance().setTextValue(
                    (TextView) Invoker.invoke(view, Invoker.FIND_VIEW_BY_ID, new Object[]{R.id.tv_tcoin_barcode}),
                    formattedBarcode);

            TextView tvAmount = (TextView) Invoker.invoke(view, Invoker.FIND_VIEW_BY_ID, new Object[]{R.id.tv_tcoin_amt});
            Object[] amountArgs = {AmountFormatter.format(dto.getIssueAmt())};
            Invoker.invoke(tvAmount, Invoker.SET_TEXT, amountArgs);

            TextView tvValiDT = (TextView) Invoker.invoke(view, Invoker.FIND_VIEW_BY_ID, new Object[]{R.id.tv_tcoin_vali_dt});
            Object[] dateTextArgs = new Object[1];
            StringBuilder dateBuilder = new StringBuilder();
            Object[] emptyDateArgs = {};
            StringBuilder prefixedDateBuilder = (StringBuilder) Invoker.invoke(dateBuilder, Invoker.APPEND, emptyDateArgs);
            // The validity date is formatted with a separator decoded at run time.
            Object[] dateArgs = {DateUtils.formatWithSeparator(dto.getValiDT(),
                    StringDecoder.reveal(new byte[]{-65}, -296251854, 1814052469, -1373540593, false))};
            dateTextArgs[0] = (String) Invoker.invoke(
                    (StringBuilder) Invoker.invoke(prefixedDateBuilder, Invoker.APPEND, dateArgs),
                    Invoker.TO_STRING, new Object[0]);
            Invoker.invoke(tvValiDT, Invoker.SET_TEXT, dateTextArgs);

            // The title comes from a string resource and is the same for every row.
            Invoker.invoke((TextView) Invoker.invoke(view, Invoker.FIND_VIEW_BY_ID, new Object[]{R.id.tv_tcoin_title}),
                    Invoker.SET_TEXT_RES, new Object[]{R.string.online_cancle_tcoin});

            ImageView ivTCoinCharge = (ImageView) Invoker.invoke(view, Invoker.FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_tcoin_charge});
            String status = dto.getStatus();
            Object[] statusArgs = {StringDecoder.reveal(new byte[]{79}, -325696170, -1393920032, 563822033, false)};
            // When the status equals a decoded constant, the button is enabled, given the charge
            // image and description, and wired to the listener.
            if ((Boolean) Invoker.invoke(status, Invoker.EQUALS, statusArgs)) {
                Dispatcher.dispatch(ivTCoinCharge, Dispatcher.SET_ENABLED, new Object[]{true});
                Invoker.invoke(ivTCoinCharge, Invoker.SET_IMAGE_RESOURCE, new Object[]{R.drawable.btn_tcoin_charge_selector});
                Object[] descriptionArgs = {(String) Invoker.invoke(getContext(), Invoker.GET_STRING,
                        new Object[]{R.string.btn_charge})};
                StyleInvoker.invoke(ivTCoinCharge, StyleInvoker.SET_CONTENT_DESCRIPTION, descriptionArgs);

                // The lambda reads the listener field at click time, so a listener set later is
                // used and a null one is ignored.
                ivTCoinCharge.setOnClickListener(v -> {
                    OnChargeClickListener chargeListener = listener;
                    if (chargeListener != null) {
                        chargeListener.onChargeClick(dto);
                    }
                });
            } else {
                // Any other status disables the button, so a click listener left from an earlier
                // row does not fire, and shows the completed image and description.
                ivTCoinCharge.setEnabled(false);
                ivTCoinCharge.setImageResource(R.drawable.img_tcoin_complete);
                ivTCoinCharge.setContentDescription(getContext().getString(R.string.use_finished));
            }

            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the row's DTO when its enabled charge button is clicked.
     */
    public interface OnChargeClickListener {
        void onChargeClick(Result9ARowDTO item);
    }
}
