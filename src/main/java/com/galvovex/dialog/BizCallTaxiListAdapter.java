/*
 * Backs a RecyclerView with a list of strings, showing each one in a row's phone-number text view
 * next to a call icon whose clicks go to an OnItemClickListener. updateItems refills listitem and
 * calls notifyDataSetChanged, and getItemCount and onBindViewHolder read that same list through
 * OperationInvoker. onCreateViewHolder stores the parent's context in mContext, and
 * onBindViewHolder later passes it to LayoutHelper, so binding relies on at least one holder
 * having been created. Any throwable raised by the dispatch helpers is passed on unchanged by
 * rethrow.
 */
package com.galvovex.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;

import java.util.ArrayList;

import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.OnItemClickListener;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class BizCallTaxiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from the parent view in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    public Context mContext;
    /**
     * When this is null, icon clicks do nothing; it is set through setItemClickListener.
     */
    public OnItemClickListener itemClickListener;


    /**
     * Owned by the adapter, and only updateItems changes its contents.
     */
    public ArrayList<String> listitem = new ArrayList<>();


    @Override
    public int getItemCount() {
        try {
            // The count is the int returned by the size operation on listitem, and the length of
            // the argument array comes from comparing a parsed decoded string with 1.
            return (int) OperationInvoker.invokeOperation(listitem, OperationInvoker.sizeOp,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282,
                            934077811, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, leaves here as it was raised.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            CallViewHolder vh = (CallViewHolder) holder;

            // The length of this array and the slot index on the next line are both chosen at run
            // time from decoded strings, and they must agree: a length of 1 with an index of 1
            // would throw ArrayIndexOutOfBoundsException.
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourthOfSix(-2121687528, -234017751, 1737659173,
                    new byte[]{-53}, 299978061, false)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282, 934077811, false))
                    > 1 ? 1 : 0] = position;
            // The item at position is read back as a CharSequence, which a String stored in
            // listitem satisfies.
            CharSequence text = (CharSequence) OperationInvoker.invokeOperation(listitem, OperationInvoker.getOp, getArgs);

            Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourthOfSix(-2121687528, -234017751, 1737659173,
                    new byte[]{-53}, 299978061, false)) > 0 ? 1 : 0];
            setTextArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282, 934077811, false))
                    <= 1 ? 0 : 1] = text;
            OperationInvoker.invokeOperation(vh.phoneNumberView, OperationInvoker.setTextOp, setTextArgs);

            // This depends on mContext having been set by onCreateViewHolder.
            LayoutHelper.get(mContext).apply(vh.phoneNumberView);

            // A new listener is attached on every bind and replaces the one from the holder's
            // previous item; it captures the position given to this bind.
            vh.callIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The call is forwarded only when a listener is set and position differs from
                    // a sentinel of -1 or -2, chosen from a decoded string, so a position of 3 is
                    // passed on while the sentinel is dropped.
                    if (itemClickListener != null && position != (Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[]{-14, 90}, -1974706851,
                            1217413967, false)) > -2 ? -1 : -2)) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The context is taken from the parent view through getContextCode, and
            // getSystemServiceOp is called on it with the decoded service name built below.
            Context context = (Context) MethodDispatcher2.invokeByCode(parent, MethodDispatcher2.getContextCode,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282,
                            934077811, false)) > 1 ? 1 : 0]);
            String serviceName = StringDecoder.decodeBytesSecondOfFour(-839703347,
                    new byte[]{}, 738109165, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourthOfSix(-2121687528, -234017751, 1737659173,
                    new byte[]{-53}, 299978061, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282, 934077811, false))
                    > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) OperationInvoker.invokeOperation(context, OperationInvoker.getSystemServiceOp, serviceArgs);
            // The parent's context is fetched again the same way, overwriting mContext each time a
            // holder is created.
            mContext = (Context) MethodDispatcher2.invokeByCode(parent, MethodDispatcher2.getContextCode,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282,
                            934077811, false)) > 1 ? 1 : 0]);

            // The row layout is one of two resources, picked by comparing a decoded number with a
            // fixed threshold.
            int layout = Integer.parseInt(StringDecoder.decodeBytesThirdOfSix(-1943792339, 634222682,
                    new byte[]{}, 469929886, -1975134772, false))
                    <= 2131492933 ? R.layout.biz_call_taxi_list_dialog_row : R.layout.biz_change_info_activity;
            // The flag is decoded at run time, and RecyclerView expects rows that are inflated
            // with a parent but not attached to it.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282, 934077811,
                    false)) > 1;

            // The inflate arguments are the layout, the parent and attachToRoot, and the array
            // length and each slot index come from decoded comparisons. With a length of 3, the
            // slots 0, 1 and 2 must come out distinct.
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(new byte[]{-88}, 437305979, 1969251803, 1852369022,
                    1193570146, false)) > 2 ? 3 : 2];
            objArr[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282, 934077811, false))
                    > 1 ? 1 : 0] = layout;
            objArr[Integer.parseInt(StringDecoder.decodeBytesFourthOfSix(-2121687528, -234017751, 1737659173, new byte[]{-53}, 299978061, false))
                    > 0 ? 1 : 0] = parent;
            objArr[Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(new byte[]{-32}, -143436651, -1703029547, 931552345, 1272071820, false))
                    <= 3 ? 2 : 3] = attachToRoot;
            View v = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.inflateOp, objArr);

            return new CallViewHolder(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up the phone-number view and the call icon by id once per row, and either one is null
     * if the inflated layout lacks that id.
     */
    public static class CallViewHolder extends RecyclerView.ViewHolder {

        public TextView phoneNumberView;
        public ImageView callIconView;


        public CallViewHolder(View itemView) {
            super(itemView);
            this.phoneNumberView = itemView.findViewById(R.id.tv_phonenumber);
            this.callIconView = itemView.findViewById(R.id.iv_call);
        }


    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Clears listitem, adds every element of list, then reports that all the data changed, so
     * calling it twice with the same list does not double the rows.
     */
    public void updateItems(ArrayList<String> list) {
        try {
            MethodDispatcher2.invokeByCode(this.listitem, MethodDispatcher2.clearCode,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282,
                            934077811, false)) > 1 ? 1 : 0]);
            Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourthOfSix(-2121687528, -234017751, 1737659173,
                    new byte[]{-53}, 299978061, false)) > 0 ? 1 : 0];
            addAllArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(1180114430, new byte[]{75}, -1276248943, -1851074282, 934077811, false))
                    <= 1 ? 0 : 1] = list;
            OperationInvoker.invokeOperation(this.listitem, OperationInvoker.addAllOp, addAllArgs);
            // Without this call the view would keep showing rows from the old contents.
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable from the dispatch calls unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
