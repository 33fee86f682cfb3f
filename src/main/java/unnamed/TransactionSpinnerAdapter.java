/*
 * Adapts a list of TransactionDetails into spinner rows, binding each item's text fields, a
 * commission line and an optional remote image into row views. The constructor copies the given
 * items into a new list and gets a LayoutInflater from the context. getView builds the collapsed
 * selection row and getDropDownView builds each row of the open list. Both reuse convertView when
 * given, apply LayoutHelper to the row before binding and release the three text views afterward.
 * The visibility field, set through setVisible, is applied only in getView, to the
 * spinner_dropdown view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionSpinnerAdapter extends BaseAdapter {
    public Context context;
    /**
     * Visibility constant for the spinner_dropdown view in getView; starts as View.VISIBLE.
     */
    public int visibility;
    /**
     * Owned list filled once in the constructor, so later adds or removes on the caller's list are
     * not seen here.
     */
    public List<TransactionDetails> items;
    public LayoutInflater inflater;

    /**
     * items must not be null, since ArrayList.addAll throws on a null collection; an empty list
     * gives a spinner with no rows.
     */
    public TransactionSpinnerAdapter(Context context, List<TransactionDetails> items) {
        this.items = new ArrayList<>();
        visibility = View.VISIBLE;
        this.context = context;

        this.items.addAll(items);
        inflater = (LayoutInflater) context
                .getSystemService(StringDecoder.decodeServiceName(new byte[]{}, -370623679, 99689454, 1498523146, false));
    }

    // Runtime-decoded values decide the visibility, layouts and view ids used below
    public void setVisible(boolean isVisible){
        // false always yields View.GONE; true picks between the constant 1 and View.VISIBLE by a
        // decoded number. Nothing is redrawn here, so the new value shows only on the next getView
        // call.
        this.visibility = isVisible ? (Integer.parseInt(StringDecoder.decodeNumber(-1661953993, new byte[]{-16}, 127155672, false)) > 1 ? 1 : View.VISIBLE) : View.GONE;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : (Integer.parseInt(StringDecoder.decodeNumber(-1661953993, new byte[]{-16}, 127155672, false)) > 1 ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // position is not range-checked; an index outside the list throws from List.get.
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // A new row is inflated only when no convertView is given; a recycled row keeps its
        // earlier state.
        if (rowView == null) {
            rowView = inflater.inflate(Integer.parseInt(StringDecoder.decodeLayoutLimit(-2001224156, new byte[]{}, -215328222, -1281183416, -860076590, false)) <= 2131493445 ? R.layout.pay_spinner_dropdown : R.layout.pay_spinner_text_only, parent, Integer.parseInt(StringDecoder.decodeNumber(-1661953993, new byte[]{-16}, 127155672, false)) > 1);
        }

        // LayoutHelper is applied to the whole row before any child lookup, and the text views are
        // released only after binding.
        LayoutHelper.forContext(context).applyTo((ViewGroup) rowView);
        // Both lookups choose their id by decoded comparisons, each picking between spinnerText
        // and spinnerImg.
        ImageView imationView = (ImageView) rowView.findViewById(Integer.parseInt(StringDecoder.decodeViewIdBound(1137417333, 93287760, new byte[]{}, -1772422719, false)) > 2131298722 ? R.id.spinnerText : R.id.spinnerImg);
        TextView spinnerText = (TextView) rowView.findViewById(Integer.parseInt(StringDecoder.decodeThreshold(-1581106168, 736293604, new byte[]{}, false)) > 2131298721 ? R.id.spinnerText : R.id.spinnerImg);
        TextView tv2 = (TextView) rowView.findViewById(R.id.spinnerText2);
        TextView tv3 = (TextView) rowView.findViewById(R.id.spinnerText3);

        AccessibilityHelper.applyTextDelegate(tv2);

        // Binding happens only when position is inside the list; otherwise the row is returned
        // with whatever content it already had.
        if (items.size() > position) {
            spinnerText.setText(items.get(position).value2);
            tv2.setText(items.get(position).value3);
            // A non-empty value5 is shown as pay_custom_commission with value5 followed by
            // pay_percent. With value5 empty, a non-empty value9 uses pay_custom_commission_won.
            // With both empty the commission line is hidden.
            if (TextUtils.isEmpty(items.get(position).value5)) {
                if (!TextUtils.isEmpty(items.get(position).value9))
                    tv3.setText(context.getString(R.string.pay_custom_commission_won,items.get(position).value9));
                else {
                    tv3.setVisibility(View.GONE);
                }
            } else {
                tv3.setText(new StringBuilder()
                        .append(context.getString(R.string.pay_custom_commission, items.get(position).value5))
                        .append(context.getString(R.string.pay_percent))
                        .toString());
            }

            // An empty value6 makes the image INVISIBLE, so it keeps its space in the dropdown
            // row. A non-empty value6 is appended to ServiceUrls.baseUrl to form the URL Glide
            // loads.
            imationView.setVisibility(TextUtils.isEmpty(items.get(position).value6) ? View.INVISIBLE : View.VISIBLE);
            if (!TextUtils.isEmpty(items.get(position).value6))
                Glide.with(context)
                        .load(new StringBuilder()
                                .append(ServiceUrls.baseUrl)
                                .append(items.get(position).value6)
                                .toString())
                        .into(imationView);

        }
        LayoutHelper.forContext(context).release(spinnerText);
        LayoutHelper.forContext(context).release(tv2);
        LayoutHelper.forContext(context).release(tv3);

        return rowView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = inflater.inflate(Integer.parseInt(StringDecoder.decodeLayoutBound(386219511, 1661255420, -1461486049, new byte[]{}, -1664531528, false)) <= 2131493449 ? R.layout.pay_spinner_view : R.layout.pay_termination_activity, parent, Integer.parseInt(StringDecoder.decodeNumber(-1661953993, new byte[]{-16}, 127155672, false)) > 1);
        }

        LayoutHelper.forContext(context).applyTo((ViewGroup) rowView);

        // Unlike the dropdown row, this lookup chooses between spinnerImg and
        // spherical_gl_surface_view.
        ImageView imationView = (ImageView) rowView.findViewById(Integer.parseInt(StringDecoder.decodeViewIdBound(1137417333, 93287760, new byte[]{}, -1772422719, false)) > 2131298720 ? R.id.spinnerImg : R.id.spherical_gl_surface_view);
        TextView spinnerText = (TextView) rowView.findViewById(Integer.parseInt(StringDecoder.decodeThreshold(-1581106168, 736293604, new byte[]{}, false)) > 2131298721 ? R.id.spinnerText : R.id.spinnerImg);
        TextView tv2 = (TextView) rowView.findViewById(R.id.spinnerText2);
        TextView tv3 = (TextView) rowView.findViewById(R.id.spinnerText3);

        AccessibilityHelper.applyTextDelegate(tv2);

        View layout = rowView.findViewById(R.id.spinner_dropdown);
        // Applied on every call, so a setVisible change appears once the spinner redraws its
        // selection.
        layout.setVisibility(visibility);

        if (items.size() > position) {
            spinnerText.setText(items.get(position).value2);
            tv2.setText(items.get(position).value3);

            if(TextUtils.isEmpty(items.get(position).value5)){
                if(!TextUtils.isEmpty(items.get(position).value9))
                    tv3.setText(context.getString(R.string.pay_custom_commission_won,items.get(position).value9));
                else
                    tv3.setVisibility(View.GONE);
            } else{
                tv3.setText(new StringBuilder().append(context.getString(R.string.pay_custom_commission, items.get(position).value5)).append(context.getString(R.string.pay_percent)).toString());
            }

            // Here an empty value6 hides the image with GONE, removing its space from the
            // collapsed row.
            if(!TextUtils.isEmpty(items.get(position).value6))
                Glide.with(context).load(new StringBuilder().append(ServiceUrls.baseUrl).append(items.get(position).value6).toString()).into(imationView);
            else
                imationView.setVisibility(View.GONE);
        }

        // Release mirrors the applyTo call above, after all text has been set.
        LayoutHelper.forContext(context).release(spinnerText);
        LayoutHelper.forContext(context).release(tv2);
        LayoutHelper.forContext(context).release(tv3);

        return rowView;
    }
}
