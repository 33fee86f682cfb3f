/*
 * RecyclerView adapter for a list of plain strings. It keeps its own copy of the items, inflates
 * one row view for each view holder and writes each string into the row's tv_rowvalue TextView.
 * updateItems replaces the whole list and redraws every row. Clicks on a row's text view go to the
 * listener set with setItemClickListener, together with the position used when the row was bound.
 * onCreateViewHolder stores the parent's context in mContext, which binding then uses.
 */
package com.galvovex.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;

import java.util.ArrayList;

import unnamed.ApiCallDispatcher2;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.OnItemClickListener;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * 텍스트로 이루어질 리스트 어댑터
 */
public class BizBottomSimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created in the constructor and only cleared and refilled afterwards, so getItemCount can
     * read it before any data arrives and returns 0.
     */
    public ArrayList<String> listitem;
    public OnItemClickListener itemClickListener;
    /**
     * Null until the first onCreateViewHolder call, which sets it from the parent view's context.
     */
    public Context mContext;

    public BizBottomSimpleListAdapter() {
        listitem = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        try {
            // The row count is the size of listitem, so an empty list shows no rows.
            return (Integer)OperationDispatcher.invokeOperation(listitem, OperationDispatcher.OP_SIZE, new Object[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            ItemViewHolder viewHolder = (ItemViewHolder)holder;

            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-1069576127, 633273790, new byte[]{33}, -1490037880, false)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) > 1 ? 1 : 0] = position;
            // Looks up the string at this position. The cast to CharSequence works because
            // updateItems fills the list only with Strings.
            Object item = OperationDispatcher.invokeOperation(listitem, OperationDispatcher.OP_GET, getArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1069576127, 633273790, new byte[]{33}, -1490037880, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) > 1 ? 1 : 0] = (CharSequence) item;
            OperationDispatcher.invokeOperation(viewHolder.tvRowValue, OperationDispatcher.OP_SET_TEXT, textArgs);
            LayoutHelper.of(mContext).apply(viewHolder.tvRowValue);

            View.OnClickListener clickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time. A click is forwarded only
                    // when a listener is set and the position differs from the negative value on
                    // the right, so every real row, from 0 up, passes.
                    if (itemClickListener != null && position != (Integer.parseInt(StringDecoder.decode(-1461717189, -1525206806, -894094993, new byte[]{-66, -47}, 2003453504, false)) > -2 ? -1 : -2)) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            };
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(-1069576127, 633273790, new byte[]{33}, -1490037880, false)) > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) <= 1 ? 0 : 1] = clickListener;
            // A new listener is set on every bind, replacing the one left from the holder's
            // earlier row, so a reused view reports its current position.
            ApiCallDispatcher2.dispatchCall(viewHolder.tvRowValue, ApiCallDispatcher2.SET_ON_CLICK_LISTENER, clickArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // The parent's context supplies a system service, named by a decoded string, which is
            // cast to LayoutInflater and used to inflate the row.
            Context context = (Context) MethodDispatcher2.invokeByCode(parent, MethodDispatcher2.GET_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) > 1 ? 1 : 0]);
            String serviceName = StringDecoder.decode(-471360901, 1310940235, new byte[]{}, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1069576127, 633273790, new byte[]{33}, -1490037880, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater layoutInflater = (LayoutInflater)OperationDispatcher.invokeOperation(context, OperationDispatcher.OP_GET_SYSTEM_SERVICE, serviceArgs);
            // Stored for LayoutHelper in onBindViewHolder.
            this.mContext = (Context) MethodDispatcher2.invokeByCode(parent, MethodDispatcher2.GET_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) > 1 ? 1 : 0]);
            // One of two row layouts is chosen by comparing a decoded number with a constant.
            // Either one must contain tv_rowvalue, or ItemViewHolder gets a null text view and
            // binding fails.
            int layoutId = Integer.parseInt(StringDecoder.decode(690533842, new byte[]{}, 914512128, -1763563951, false)) <= 2131492951 ? R.layout.biz_list_dialog_row : R.layout.biz_list_employee_row;
            // Passed as inflate's attachToRoot. The parent is given only so the row gets layout
            // params, and RecyclerView attaches rows itself, so the row has to come back
            // unattached.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1322674383, new byte[]{}, -408771940, 1827098894, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1069576127, 633273790, new byte[]{33}, -1490037880, false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-925491177, -1177087207, new byte[]{79}, 975046126, false)) > 1 ? 2 : 1] = attachToRoot;
            // inflateArgs carries the layout id, the parent and the attach flag for the inflate
            // call.
            View view = (View)OperationDispatcher.invokeOperation(layoutInflater, OperationDispatcher.OP_INFLATE, inflateArgs);
            return new ItemViewHolder(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRowValue;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once for each holder, so binding does not search the view tree again.
            tvRowValue = (TextView)itemView.findViewById(R.id.tv_rowvalue);
        }
    }

    /**
     * itemsList must be a different object from listitem, because clearing first would empty it
     * before it is copied. notifyDataSetChanged redraws every row rather than animating individual
     * changes.
     */
    public void updateItems(ArrayList<String> itemsList) {
        try {
            MethodDispatcher2.invokeByCode(this.listitem, MethodDispatcher2.CLEAR, new Object[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) > 1 ? 1 : 0]);
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-1069576127, 633273790, new byte[]{33}, -1490037880, false)) > 0 ? 1 : 0];
            addArgs[Integer.parseInt(StringDecoder.decode(-1526030536, -1429526619, new byte[]{}, false)) <= 1 ? 0 : 1] = itemsList;
            ((Boolean)OperationDispatcher.invokeOperation(this.listitem, OperationDispatcher.OP_ADD_ALL, addArgs)).booleanValue();

            notifyDataSetChanged();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // dispatcher 호출에서 발생한 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Rethrows the original throwable unwrapped. The return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) throwable;
    }
}
