/*
 * RecyclerView adapter that shows a list of terms items, one row each with a checkbox labelled by
 * getStplTtlNm() and checked from isChecked(). The items list backs every count, bind and
 * mutation: replaceItems clears it and adds all of a new list before a full refresh, while
 * addItems feeds each element through updateItem, which appends it and notifies one position. List
 * and view calls are routed through Operations, MethodDispatcher and Dispatcher by code, with
 * argument array sizes and slots picked from decoded numeric strings. onCreateViewHolder stores
 * the parent's context in the context field, and onBindViewHolder reads that field, so holders
 * must be created before binding. A click on a row's checkbox or detail area sends the view and
 * its bound position to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.sslio.dto.response.BizTermsResponse;
import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TermsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * May be null. Each click handler reads it when the click happens, so a listener set after
   * binding still receives clicks.
   */
  public OnItemClickListener listener;
  /**
   * Set as a side effect of onCreateViewHolder and read in onBindViewHolder; stays null until the
   * first holder is created.
   */
  public Context context;
  /**
   * Sole backing store. getItemCount reports its size, and binding reads the item at the bound
   * position.
   */
  public ArrayList<BizTermsResponse.TermsItem> items = new ArrayList<>();

  /**
   * Clears first and then adds the whole new list, so earlier items are dropped, not merged;
   * notifyDataSetChanged then redraws every row.
   */
  public void replaceItems(ArrayList<BizTermsResponse.TermsItem> list) {
    try {
      MethodDispatcher.invokeByCode(items, MethodDispatcher.CLEAR_CODE,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85},
          false)) > 1 ? 1 : 0]);
      ArrayList<BizTermsResponse.TermsItem> currentItems = items;
      int code = Operations.ADD_ALL_CODE;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false)) > 0
          ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) <= 1 ? 0 : 1] = list;
      Operations.invokeOperation(currentItems, code, args);
      notifyDataSetChanged();
    } catch (Throwable thrown) {
      // rethrow passes the original throwable up unchanged, checked exceptions included.
      throw rethrow(thrown);
    }
  }

  /**
   * Each element goes through updateItem, so every append sends its own change notification; an
   * empty list adds nothing and sends no notification.
   */
  public void addItems(List<BizTermsResponse.TermsItem> list) {
    try {
      Iterator iterator = (Iterator) Operations.invokeOperation(list, Operations.ITERATOR_CODE,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85},
          false)) > 1 ? 1 : 0]);
      while ((Boolean) Operations.invokeOperation(iterator, Operations.HAS_NEXT_CODE,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85},
          false)) > 1 ? 1 : 0])) {
        Object item = Operations.invokeOperation(iterator, Operations.NEXT_CODE,
            new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85},
            false)) > 1 ? 1 : 0]);
        updateItem((BizTermsResponse.TermsItem) item);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Appends one item to the end of the list, then notifies a position worked out from the new
   * size.
   */
  public void updateItem(BizTermsResponse.TermsItem item) {
    try {
      ArrayList<BizTermsResponse.TermsItem> currentItems = items;
      int code = Operations.ADD_CODE;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false)) > 0
          ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) > 1 ? 1 : 0] = item;
      Operations.invokeOperation(currentItems, code, args);
      // The notified position is the list size after the add, minus 0 or 1 as chosen by a decoded
      // value.
      notifyItemChanged(((Integer) Operations.invokeOperation(items, Operations.SIZE_CODE,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85},
          false)) > 1 ? 1 : 0])).intValue()
          - (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false)) <= 0 ? 0 : 1));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public int getItemCount() {
    try {
      // The count comes straight from the size call on items, cast from the returned Object to
      // Integer.
      return (Integer) Operations.invokeOperation(items, Operations.SIZE_CODE,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85},
          false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    try {
      // The cast holds because onCreateViewHolder only ever returns TermsViewHolder instances.
      TermsViewHolder viewHolder = (TermsViewHolder) holder;
      CheckBox checkBox = viewHolder.checkBox;
      ArrayList<BizTermsResponse.TermsItem> currentItems = items;
      int getCode = Operations.GET_CODE;
      int secondIndex = 1;
      Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false)) > 0
          ? 1 : 0];
      getArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) > 1 ? 1 : 0] = position;
      // The item at the bind position supplies the checkbox label; it is fetched again further
      // down for the checked state.
      Object item = Operations.invokeOperation(currentItems, getCode, getArgs);
      String stplTtlNm = ((BizTermsResponse.TermsItem) item).getStplTtlNm();
      int textCode = Dispatcher.SET_TEXT_CODE;
      Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false))
          > 0 ? 1 : 0];
      textArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) > 1 ? 1 : 0] = stplTtlNm;
      Dispatcher.dispatch(checkBox, textCode, textArgs);
      // Uses the context field stored by onCreateViewHolder.
      LayoutHelper.forContext(context).applyTo(viewHolder.checkBox);
      CheckBox checkedBox = viewHolder.checkBox;
      ArrayList<BizTermsResponse.TermsItem> checkedItems = items;
      int checkedGetCode = Operations.GET_CODE;
      Object[] checkedGetArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false))
          > 0 ? 1 : 0];
      checkedGetArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) > 1 ? 1 : 0] = position;
      Object checkedItem = Operations.invokeOperation(checkedItems, checkedGetCode, checkedGetArgs);
      boolean checked = ((BizTermsResponse.TermsItem) checkedItem).isChecked();
      int checkedCode = Dispatcher.SET_CHECKED_CODE;
      Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false))
          > 0 ? 1 : 0];
      checkedArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) <= 1 ? 0
          : secondIndex] = checked;
      Dispatcher.dispatch(checkedBox, checkedCode, checkedArgs);
      // The click handlers capture the position as it was at bind time; they don't recompute it
      // when clicked.
      viewHolder.checkBox.setOnClickListener(view -> {
        OnItemClickListener onItemClickListener = listener;
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(view, position);
        }
      });
      viewHolder.detailLayout.setOnClickListener(view -> {
        OnItemClickListener onItemClickListener = listener;
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(view, position);
        }
      });
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
    try {
      int contextCode = MethodDispatcher.GET_CONTEXT_CODE;
      int secondIndex = 1;
      // Stores the parent's context in the context field as well as in the local, because
      // onBindViewHolder later relies on that field.
      Context parentContext = context = (Context) MethodDispatcher.invokeByCode(group, contextCode,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85},
          false)) > 1 ? 1 : 0]);
      String serviceName = StringDecoder.decodeWithFourKeys(new byte[]{},
          -1271307426, 644472706, 179328469, 735664080, false);
      int serviceCode = Operations.GET_SYSTEM_SERVICE_CODE;
      Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false)) > 0
          ? 1 : 0];
      serviceArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) > 1 ? 1 : 0] = serviceName;
      // The LayoutInflater comes from getting a system service from the parent context, with a
      // service name produced by the decoder.
      LayoutInflater inflater = (LayoutInflater) Operations.invokeOperation(parentContext, serviceCode, serviceArgs);
      // Which of two layouts is inflated depends on comparing a decoded value with a fixed bound.
      int layout = Integer.parseInt(StringDecoder.decodeWithSplitKeys(-1580393237,
          new byte[]{}, 1336281793, false)) <= 2131492973
          ? R.layout.biz_terms_row : R.layout.biz_web_activity;
      boolean attachToRoot = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) > 1;
      int inflateCode = Operations.INFLATE_CODE;
      // The array gets length 3 or 4 from a decoded comparison; the slots below receive the layout
      // id, the parent group and the attachToRoot flag in that order.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKey(1157529037, new byte[]{-31}, 1447221806, 630466973,
          false)) <= 4 ? 3 : 4];
      inflateArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2051768388, 1880854756, 1545784823, new byte[]{-85}, false)) > 1 ? 1 : 0] = layout;
      inflateArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1118125729, 1580605093, new byte[]{92}, false)) > 0 ? 1 : 0] = group;
      inflateArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKey(319812970, new byte[]{-11}, -1381720769, -2042435453, false)) > 1 ? 2
          : secondIndex] = attachToRoot;
      View view = (View) Operations.invokeOperation(inflater, inflateCode, inflateArgs);
      // The holder looks up its checkbox and detail views in the inflated view.
      return new TermsViewHolder(view);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure turns the cast into a no-op, so the throwable propagates unchanged; callers
    // write throw rethrow(...) so the compiler treats the catch path as ending.
    throw (T) thrown;
  }

  public static class TermsViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public LinearLayout detailLayout;

    /**
     * Looks up cb_agree and ll_detail once per holder, so binding reuses the views without
     * searching again.
     */
    public TermsViewHolder(View view) {
      super(view);
      checkBox = (CheckBox) view.findViewById(R.id.cb_agree);
      detailLayout = (LinearLayout) view.findViewById(R.id.ll_detail);
    }
  }
}
