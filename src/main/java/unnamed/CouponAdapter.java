/*
 * Shows a list of coupons in a RecyclerView. setCoupons replaces the adapter's own list and
 * redraws every row. onCreateViewHolder inflates one of two row layouts, chosen by comparing a
 * decoded number. onBindViewHolder fills each row's name, expiry text, amount and use button, and
 * greys out coupons already marked selected. Taps on an enabled button are passed to the
 * OnCouponUseListener supplied at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Simple adapter for displaying a list of {@link CouponItem} objects.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {


    public final Context context;
    public final OnCouponUseListener listener;
    /**
     * setCoupons copies the given elements into this list, and getItemCount and onBindViewHolder
     * both read from it.
     */
    public final List<CouponItem> coupons = new ArrayList<>();

    public CouponAdapter(Context ctx, OnCouponUseListener listener) {
        this.context = ctx;
        this.listener = listener;
    }

    public void setCoupons(List<CouponItem> list) {
        // The list is cleared before the null check, so passing null leaves an empty adapter
        // instead of the old items.
        coupons.clear();
        if (list != null) coupons.addAll(list);
        // No per-item change information is worked out, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context ctx = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);

        include_new_layout:{
            View view;
        int layout = R.layout.item_card_pick;
        // The row uses item_card_pick unless the decoded text parses to an integer above the
        // threshold. Integer.parseInt throws NumberFormatException if that text is not a number.
        if (Integer.parseInt(StringDecoder.decodeStringE(-881449148, -1956887152, -1018415407,
                new byte[]{}, -847424504, false)) > 2131493148) {
            layout = R.layout.item_coupon;
        }
        boolean attach = Integer.parseInt(StringDecoder.decodeStringA(new byte[]{}, 1898767342, 1155731839,
                -880176189, false)) > 1;
        view = inflater.inflate(layout, parent, attach);

        return new CouponViewHolder(view);}
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, so this get stays inside coupons.
        CouponItem item = coupons.get(position);
        holder.nameView.setText(item.label);

        spCoBodyDescDate:{
            String expire;
        // Without a date, a decoded fallback text is used in place of a formatted date.
        if (item.expireDate != null) {
            // A new formatter is built on every bind. It uses the Korean locale and a decoded
            // pattern.
            SimpleDateFormat fmt = new SimpleDateFormat(
                    StringDecoder.decodeStringC(new byte[]{}, -787155235, -1665493111, false), Locale.KOREA);
            expire = fmt.format(item.expireDate);
        } else {
            expire = StringDecoder.decodeStringD(362232816, -564238790, new byte[]{-91}, 1989275229, 376117980, false);
        }
        // Either resource receives the same expire text as its format argument. Only the decoded
        // threshold decides which one is used.
        int expireRes = R.string.coupon_empty;
        if (Integer.parseInt(StringDecoder.decodeStringA(new byte[]{}, -840153079, -1180944570,
                -790649794, false)) > 2131821823) {
            expireRes = R.string.coupon_expire_desc;
        }
        holder.expireView.setText(context.getString(expireRes, expire));}

        String amountTxt;
        if (item.amount == null) amountTxt = StringDecoder.decodeStringA(new byte[]{}, 1898767342, 1155731839,
                -880176189, false);
        else {
            DecimalFormat nf = new DecimalFormat(StringDecoder.decodeStringF(1503671502, 641595712, -1293549858,
                    176035524, new byte[]{}, false));
            amountTxt = nf.format(item.amount);
        }
        holder.amountView.setText(amountTxt);

        // A selected coupon turns the whole row, its texts and its button disabled. The lambda
        // below captures this value.
        boolean enabled = !item.selected;
        holder.itemView.setEnabled(enabled);
        holder.nameView.setEnabled(enabled);
        holder.amountView.setEnabled(enabled);
        holder.wonView.setEnabled(enabled);
        holder.useButton.setEnabled(enabled);
        String btnLabel;
        // The button label is chosen on every bind, so a recycled holder never keeps the previous
        // coupon's label.
        if (item.selected) btnLabel = context.getString(R.string.coupon_used);
        else btnLabel = context.getString(R.string.coupon_use);
        holder.useButton.setText(btnLabel);
        // A new listener replaces the old one on each bind, tying the recycled button to the
        // current item. The enabled check means selected coupons never reach the listener.
        holder.useButton.setOnClickListener(v -> {
            if (enabled) {
                listener.onCouponUse(item);
            }
        });
        // This runs on every bind, including for reused holders, so the same view objects can be
        // registered more than once.
        AppHelper.getInstance().register(holder.nameView);
        AppHelper.getInstance().register(holder.amountView);
        AppHelper.getInstance().register(holder.useButton);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * The views are looked up by id once per inflated row, and binds then reuse the cached
     * references.
     */
    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView expireView;
        public TextView amountView;
        public TextView wonView;
        public Button useButton;
        public CouponViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            expireView = itemView.findViewById(R.id.tv_expire);
            amountView = itemView.findViewById(R.id.tv_amount);
            wonView = itemView.findViewById(R.id.tv_won);
            useButton = itemView.findViewById(R.id.btn_use);
            // The cast requires the inflated root to be a ViewGroup. Otherwise it throws
            // ClassCastException.
            LayoutHelper.forContext(itemView.getContext()).applyTo((ViewGroup) itemView);
        }
    }

    /**
     * Called only for coupons whose selected flag was false at bind time.
     */
    public interface OnCouponUseListener {
        void onCouponUse(CouponItem item);
    }
}
