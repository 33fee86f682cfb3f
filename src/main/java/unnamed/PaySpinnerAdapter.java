/*
 * Backs an Android spinner with a list of strings. Each row or drop-down row is a recycled or
 * newly inflated view, and its text view is filled with the string at that position. Inflation,
 * list access, view lookup and setText all go through MethodInvoker with argument arrays. Each
 * bound view is first passed to LayoutHelper for this context. getView uses the layout given to
 * the three-argument constructor, or a default when that is zero or less; getDropDownView picks
 * between two fixed drop-down layouts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import java.util.List;

public class PaySpinnerAdapter
  extends BaseAdapter
{
  public Context context;
  public LayoutInflater inflater;
  public List<String> items;
  /**
   * Zero, as left by the two-argument constructor, makes getView fall back to a built-in layout;
   * any positive id is inflated as given.
   */
  public int layoutResId = 0;
  /**
   * Holds only the text view bound by the latest getView call; drop-down rows do not update it.
   */
  public TextView textView;
  
  public PaySpinnerAdapter(Context paramContext, List<String> paramList)
  {
    this.context = paramContext;
    this.items = paramList;
    // The service name is resolved at run time and the result cast to LayoutInflater; a service of
    // another type would throw ClassCastException here.
    this.inflater = ((LayoutInflater)this.context.getSystemService(StringDecoder.decodeBytesFirstLong(new byte[0], -1288981000, -1327408136, 364083783, 2143356466, false)));
  }
  
  public PaySpinnerAdapter(Context paramContext, List<String> paramList, int paramInt)
  {
    this.context = paramContext;
    this.items = paramList;
    this.inflater = ((LayoutInflater)this.context.getSystemService(StringDecoder.decodeBytesFirstLong(new byte[0], -1288981000, -1327408136, 364083783, 2143356466, false)));
    this.layoutResId = paramInt;
  }
  
  @Override
  public int getCount()
  {
    try {
      if (this.items != null) {
        // The MethodInvoker result must be an Integer or the cast throws; a null list yields the
        // computed fallback count instead.
        return ((Integer)MethodInvoker.invokeOperation(this.items, MethodInvoker.COUNT_METHOD, new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) > 1 ? 1 : 0])).intValue();
      }
      return Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) > 1 ? 1 : 0;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  @Override
  public View getDropDownView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    try {
      View localView;
      // A non-null convertView is reused as it is, so a recycled row keeps whatever layout it was
      // first inflated from.
      if (paramView == null)
      {
        LayoutInflater localLayoutInflater = this.inflater;
        int layoutId = Integer.parseInt(StringDecoder.decodeBytesThirdLong(1704680191, -697488080, new byte[0], 1906424210, 749421737, false)) <= 2131493447 ? R.layout.pay_spinner_text_only_dropdown : R.layout.pay_spinner_text_only_for_cicheck;
        boolean attach = Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) > 1;
        // The array carries the layout id, the parent and the attach flag in slots chosen by the
        // computed indexes, and is handed to MethodInvoker with INFLATE_METHOD.
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourthLong(-1083759417, -981264147, -38829681, new byte[] { 108 }, -185530595, false)) <= 4 ? 3 : 4];
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) > 1 ? 1 : 0] = layoutId;
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1159519411, -433912419, new byte[] { -102 }, false)) > 0 ? 1 : 0] = paramViewGroup;
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1725385653, -1515916985, new byte[] { -94 }, false)) > 1 ? 2 : 1] = attach;
        localView = (View)MethodInvoker.invokeOperation(localLayoutInflater, MethodInvoker.INFLATE_METHOD, inflateArgs);
      }
      else
      {
        localView = paramView;
      }
      // The row must be a ViewGroup, or this cast throws ClassCastException before any text is
      // set.
      LayoutHelper.forContext(this.context).applyTo((ViewGroup)localView);
      Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1159519411, -433912419, new byte[] { -102 }, false)) > 0 ? 1 : 0];
      getArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) > 1 ? 1 : 0] = paramInt;
      String str = (String)MethodInvoker.invokeOperation(this.items, MethodInvoker.GET_ITEM_METHOD, getArgs);
      int textId = Integer.parseInt(StringDecoder.decodeBytesSecondLong(1677526397, new byte[0], 1516858201, -1428862423, 84441611, false)) > 2131298721 ? R.id.spinnerText : R.id.spinnerImg;
      Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1159519411, -433912419, new byte[] { -102 }, false)) <= 0 ? 0 : 1];
      findArgs[0] = textId;
      // The found view is cast to TextView, so the chosen id must name a TextView in the inflated
      // layout.
      TextView localTextView = (TextView)(View)MethodInvoker.invokeOperation(localView, MethodInvoker.FIND_VIEW_METHOD, findArgs);
      MethodInvoker.invokeOperation(localTextView, MethodInvoker.SET_TEXT_METHOD, new Object[] { str });
      return localView;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  @Override
  public Object getItem(int paramInt)
  {
    try {
      Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1159519411, -433912419, new byte[] { -102 }, false)) > 0 ? 1 : 0];
      getArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) <= 1 ? 0 : 1] = paramInt;
      return MethodInvoker.invokeOperation(this.items, MethodInvoker.GET_ITEM_METHOD, getArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    // Positions double as ids, so an id follows its position and not its string when the list is
    // reordered.
    return paramInt;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    try {
      View localView;
      if (paramView == null)
      {
        LayoutInflater localLayoutInflater = this.inflater;
        int layoutId = this.layoutResId;
        // Fall back to a default layout when no layout was given
        if (layoutId <= 0)
        {
          // Which default is used depends on comparing a value computed at run time with a fixed
          // threshold, not on the parent or the position.
          if (Integer.parseInt(StringDecoder.decodeBytesFifth(-94986838, -1858686679, 26161721, -101001253, new byte[0], false)) > 2131493446) {
            layoutId = R.layout.pay_spinner_text_only_dropdown;
          } else {
            layoutId = R.layout.pay_spinner_text_only;
          }
        }
        boolean attach = Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) > 1;
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourthLong(-1083759417, -981264147, -38829681, new byte[] { 108 }, -185530595, false)) > 2 ? 3 : 2];
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) > 1 ? 1 : 0] = layoutId;
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1159519411, -433912419, new byte[] { -102 }, false)) > 0 ? 1 : 0] = paramViewGroup;
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1725385653, -1515916985, new byte[] { -94 }, false)) > 3 ? 3 : 2] = attach;
        localView = (View)MethodInvoker.invokeOperation(localLayoutInflater, MethodInvoker.INFLATE_METHOD, inflateArgs);
      }
      else
      {
        localView = paramView;
      }
      LayoutHelper.forContext(this.context).applyTo((ViewGroup)localView);
      // With a null list the view is returned unbound, and textView keeps the value from the
      // previous call.
      if (this.items != null)
      {
        Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1159519411, -433912419, new byte[] { -102 }, false)) > 0 ? 1 : 0];
        getArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-60720410, -649391797, new byte[] { 99 }, -1141700790, false)) > 1 ? 1 : 0] = paramInt;
        String str = (String)MethodInvoker.invokeOperation(this.items, MethodInvoker.GET_ITEM_METHOD, getArgs);
        int textId = Integer.parseInt(StringDecoder.decodeBytesSecondLong(1677526397, new byte[0], 1516858201, -1428862423, 84441611, false)) > 2131298721 ? R.id.spinnerText : R.id.spinnerImg;
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdShort(-1159519411, -433912419, new byte[] { -102 }, false)) <= 0 ? 0 : 1];
        findArgs[0] = textId;
        this.textView = ((TextView)(View)MethodInvoker.invokeOperation(localView, MethodInvoker.FIND_VIEW_METHOD, findArgs));
        MethodInvoker.invokeOperation(this.textView, MethodInvoker.SET_TEXT_METHOD, new Object[] { str });
      }
      return localView;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Throws the given Throwable unchecked, in the same way as in CardAuthTask, so checked
   * exceptions can leave the adapter callbacks without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
