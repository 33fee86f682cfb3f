/*
 * Shows usage history items in a RecyclerView, one row per item with a date, a name, an amount and
 * a cancel label. The items list is the shared state: setItems replaces its contents, addItem and
 * addItems append to it, and getItemCount and onBindViewHolder read it by position.
 * onCreateViewHolder must run before any binding, because it stores the context that
 * onBindViewHolder uses for dates, layout and colors. List, view and inflater calls go through the
 * invokers, and any failure is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.sslio.dto.response.BizUsageHistoryResponse;
import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Calls go through the invokers with an operation code; sizes and indexes come from decoded values.
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the rows, changed in place; setItems copies into it rather than keeping the
     * caller's list.
     */
    public ArrayList<BizUsageHistoryResponse.UsageHistoryItem> items = new ArrayList<>();
    /**
     * Set in onCreateViewHolder from the parent view, so it is null until the first holder is
     * created; binding reads it for the date, layout helper and colors.
     */
    public Context context;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    public OnItemClickListener itemListener;

    public void setItems(ArrayList<BizUsageHistoryResponse.UsageHistoryItem> items) {
        try {
            // Clears before copying, so the new items replace the old ones instead of being
            // appended. Argument array lengths here and below come from decoded strings parsed as
            // integers; Integer.parseInt throws NumberFormatException if one is not numeric, and
            // sneakyThrow passes that on.
            AuxInvoker.invoke(this.items, AuxInvoker.CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1
                    : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false))
                    > 0 ? 1 : 0];
            // The slot index and the array length above come from separate decoded comparisons; an
            // index at or past the length throws ArrayIndexOutOfBoundsException.
            args[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) <= 1 ? 0 : 1] = items;
            ((Boolean) Invoker.invoke(this.items, Invoker.ADD_ALL, args)).booleanValue();
            // Refreshes every row, since the whole list may have changed.
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void addItem(BizUsageHistoryResponse.UsageHistoryItem item) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1 : 0] = item;
            ((Boolean) Invoker.invoke(this.items, Invoker.ADD, args)).booleanValue();
            // Refreshes the row at the new size minus a decoded offset of 0 or 1; with offset 1
            // and three items after the add, row 2, the one just added, is refreshed.
            notifyItemChanged(((Integer) Invoker.invoke(this.items, Invoker.SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1
                    : 0])).intValue()
                    - (Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false)) <= 0 ? 0 : 1));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void addItems(List<BizUsageHistoryResponse.UsageHistoryItem> items) {
        try {
            // Walks the given list with its own iterator and adds each element through addItem, so
            // each element gets its own row refresh; the given list itself is left unchanged.
            Iterator iterator = (Iterator) Invoker.invoke(items, Invoker.ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1
                    : 0]);
            while ((Boolean) Invoker.invoke(iterator, Invoker.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1
                    : 0])) {
                Object next = Invoker.invoke(iterator, Invoker.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1
                        ? 1 : 0]);
                addItem((BizUsageHistoryResponse.UsageHistoryItem) next);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setItemListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        try {
            // The row count is the current size of items, so it follows every change made by the
            // set and add methods.
            return (Integer) Invoker.invoke(items, Invoker.SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds only for holders created by onCreateViewHolder in this class.
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false))
                    > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1 : 0] = position;
            BizUsageHistoryResponse.UsageHistoryItem item =
                    (BizUsageHistoryResponse.UsageHistoryItem) Invoker.invoke(items, Invoker.GET, getArgs);

            // Layout adjustments are applied to all five text views on every bind, recycled
            // holders included, before any text is set.
            LayoutHelper.forContext(context).apply(historyViewHolder.dateView);
            LayoutHelper.forContext(context).apply(historyViewHolder.nameView);
            LayoutHelper.forContext(context).apply(historyViewHolder.priceView);
            LayoutHelper.forContext(context).apply(historyViewHolder.wonView);
            LayoutHelper.forContext(context).apply(historyViewHolder.cancelView);

            // Relies on the context stored by onCreateViewHolder.
            String date = PayCryptoUtil.formatDateWithWeekday(context, item.getExchangeDate());

            Object[] dateArgs = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false))
                    > 0 ? 1 : 0];
            dateArgs[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1 : 0] = date;
            Invoker.invoke(historyViewHolder.dateView, Invoker.SET_TEXT, dateArgs);

            String branchName = item.getBranchName();
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false))
                    > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1 : 0] =
                    branchName;
            // When the IS_EMPTY call reports the branch name as empty, the amount log name is
            // shown instead; otherwise the branch name is read from the item again and shown.
            String name = ((Boolean) Invoker.invoke(null, Invoker.IS_EMPTY, checkArgs)).booleanValue()
                    ? item.getAmountLogName()
                    : item.getBranchName();

            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false))
                    > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1 : 0] = name;
            Invoker.invoke(historyViewHolder.nameView, Invoker.SET_TEXT, nameArgs);

            Object[] rowArgs = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false))
                    > 0 ? 1 : 0];
            rowArgs[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1 : 0] = position;
            Object[] priceArgs = new Object[1];
            // Looks up the same position a second time to read the amount, which is formatted
            // before it is displayed.
            Object row = Invoker.invoke(items, Invoker.GET, rowArgs);
            priceArgs[0] = CommonUtils.format(((BizUsageHistoryResponse.UsageHistoryItem) row).getAmount());
            Invoker.invoke(historyViewHolder.priceView, Invoker.SET_TEXT, priceArgs);

            Object[] statusArgs = {StringDecoder.resolve(1519291776, -579335383, 605146097, new byte[]{85}, 1344658810, false),
                    item.getExchangeStatus()};
            // Compares a decoded constant with the item's exchange status. Both branches set the
            // cancel label's visibility and both text colors, because a recycled holder keeps
            // whatever the previous item set.
            if ((Boolean) Invoker.invoke(null, Invoker.OBJECTS_EQUALS, statusArgs)) {
                // A matching status shows the cancel label and colors the price and won views with
                // c_dd2d2d.
                Invoker.invoke(historyViewHolder.cancelView, Invoker.SET_VISIBILITY, new Object[]{View.VISIBLE});
                StyleInvoker.invoke(historyViewHolder.priceView, StyleInvoker.SET_TEXT_COLOR, new Object[]{
                        (Integer) StyleInvoker.invoke(null, StyleInvoker.GET_COLOR, new Object[]{context, R.color.c_dd2d2d})
                });
                StyleInvoker.invoke(historyViewHolder.wonView, StyleInvoker.SET_TEXT_COLOR, new Object[]{
                        (Integer) StyleInvoker.invoke(null, StyleInvoker.GET_COLOR, new Object[]{context, R.color.c_dd2d2d})
                });
            } else {
                // Any other status removes the label from the layout entirely and uses the dark
                // grey color.
                Invoker.invoke(historyViewHolder.cancelView, Invoker.SET_VISIBILITY, new Object[]{View.GONE});
                StyleInvoker.invoke(historyViewHolder.priceView, StyleInvoker.SET_TEXT_COLOR, new Object[]{
                        (Integer) StyleInvoker.invoke(null, StyleInvoker.GET_COLOR,
                                new Object[]{context, R.color.common_darkgreycolor})
                });
                StyleInvoker.invoke(historyViewHolder.wonView, StyleInvoker.SET_TEXT_COLOR, new Object[]{
                        (Integer) StyleInvoker.invoke(null, StyleInvoker.GET_COLOR,
                                new Object[]{context, R.color.common_darkgreycolor})
                });
            }

            // Each bind replaces the previous listener. The new one captures the position at bind
            // time and reads the listener field when the click happens.
            historyViewHolder.itemView.setOnClickListener(view -> {
                // A click is passed on only when a listener is set and the captured position
                // differs from a decoded sentinel of -1 or -2.
                if (itemListener != null && position != (Integer.parseInt(StringDecoder.unmask(new byte[]{}, 509720795,
                        1704965968, false)) > -2 ? -1 : -2)) {
                    itemListener.onItemClick(view, position);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The parent's context is used both to get the layout inflater and, below, as the
            // adapter's stored context.
            Context parentContext = (Context) AuxInvoker.invoke(parent, AuxInvoker.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1
                    : 0]);
            String serviceName = StringDecoder.lookup(468218416,
                    new byte[]{}, 1159888734,
                    -1826202848, -1350102212, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599,
                    false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1 : 0] =
                    serviceName;
            // The system service name is decoded at run time before it is passed through the
            // invoker.
            LayoutInflater inflater = (LayoutInflater) Invoker.invoke(parentContext, Invoker.GET_SYSTEM_SERVICE, serviceArgs);
            // Overwrites the shared context each time a holder is created; binding depends on this
            // having run at least once.
            context = (Context) AuxInvoker.invoke(parent, AuxInvoker.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1
                    : 0]);

            // The row layout is chosen by comparing a decoded integer with a fixed threshold;
            // either layout must contain the view ids that HistoryViewHolder looks up.
            int layout = Integer.parseInt(StringDecoder.unmask(new byte[]{}, -1027634441,
                    -206935758, false)) <= 2131492946
                    ? R.layout.biz_history_row
                    : R.layout.biz_history_setting_activity;

            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1;
            // The argument array has 2 or 3 slots; layout, parent and attachToRoot are each
            // written to a slot chosen by its own decoded comparison.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.resolve(1519291776, -579335383, 605146097,
                    new byte[]{85}, 1344658810, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(1219286602, -1920649788, new byte[]{27}, false)) > 1 ? 1 : 0] =
                    layout;
            inflateArgs[Integer.parseInt(StringDecoder.unmask(new byte[]{}, -747056427, -1095176599, false)) > 0 ? 1 : 0] =
                    parent;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1236074223, 251187168, new byte[]{58}, false)) > 3 ? 3 : 2] =
                    attachToRoot;
            // The parent is passed as the root so the row's layout parameters come from it.
            View view = (View) Invoker.invoke(inflater, Invoker.INFLATE_WITH_ROOT, inflateArgs);

            return new HistoryViewHolder(view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the five text views of a row, so they are looked up once per holder rather than on
     * every bind.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView nameView;
        public TextView cancelView;
        public TextView priceView;
        public TextView wonView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            // Any id missing from the inflated layout leaves its field null, and the failure then
            // shows up in onBindViewHolder.
            dateView = itemView.findViewById(R.id.tv_date);
            nameView = itemView.findViewById(R.id.tv_name);
            cancelView = itemView.findViewById(R.id.tv_cancel);
            priceView = itemView.findViewById(R.id.tv_price);
            wonView = itemView.findViewById(R.id.tv_won);
        }
    }
}
