/*
 * Binds ItemInfo entries to point-history rows, routing almost every framework call through
 * OperationInvoker or ApiCallDispatcher2 by method ID. getView gets a LayoutInflater, inflates a
 * row only when there is no recycled view, then fills the date, label, point and value4 text
 * views. The date is cut to 11 characters and trimmed. Point text and colour depend on whether
 * value2 equals the use-label string resource, and both point views are underlined either way. Any
 * throwable, checked or not, is rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import java.util.List;

public class PointContentAdapter extends ArrayAdapter<ItemInfo> {

    /**
     * getView below does its own inflation, so this resource matters only to ArrayAdapter paths
     * that the override does not replace.
     */
    public PointContentAdapter(Context context, List<ItemInfo> listItem) {
        super(context, R.layout.my_point_content_item, listItem);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context = getContext();
            String serviceName = StringDecoder.decode(new byte[]{},
                    -1073374889, 1020131845, false);
            // Array sizes and slot indices here and below come from parsing StringDecoder output
            // and comparing it with a threshold; a non-numeric result throws
            // NumberFormatException, which the outer catch rethrows.
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-2099134603, new byte[]{41}, 658385782,
                    -2131057573, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeWithKey(42358832, new byte[]{}, 998575274, false)) > 1 ? 1 : 0] = serviceName;
            // The result is cast to LayoutInflater, so this call must return one or a
            // ClassCastException follows.
            LayoutInflater inflater = (LayoutInflater) OperationInvoker.invokeOperation(context,
                    OperationInvoker.GET_SYSTEM_SERVICE_METHOD_ID, serviceArgs);

            // info is dereferenced below without a null check.
            ItemInfo info = this.getItem(position);
            View result;
            // A recycled row is reused as is and only its contents are overwritten.
            if (convertView == null) {
                // The row layout is picked between two resources by comparing a parsed number with
                // 2131493299.
                int itemLayout = Integer.parseInt(StringDecoder.decodeWithKey(98142699, new byte[]{},
                        -1371687504, false)) > 2131493299 ? R.layout.my_point_content_item
                        : R.layout.my_point_content_activity;

                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-680673192, new byte[]{-6},
                        1842211914, 680655160, false)) > 1 ? 2 : 1];
                inflateArgs[Integer.parseInt(StringDecoder.decodeWithKey(42358832, new byte[]{}, 998575274, false)) > 1 ? 1 : 0] = itemLayout;
                inflateArgs[Integer.parseInt(StringDecoder.decodeWithKeys(-2099134603, new byte[]{41}, 658385782,
                        -2131057573, false)) > 0 ? 1 : 0] = null;
                result = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_METHOD_ID, inflateArgs);
            } else {
                result = convertView;
            }

            LayoutHelper layoutHelper = LayoutHelper.of(getContext());
            // The row root must be a ViewGroup, or this cast fails.
            layoutHelper.attach((ViewGroup) result);

            // Picks the view that gets the date, either detial_first or detial_date, by the same
            // kind of parsed-number test.
            int itemId = Integer.parseInt(StringDecoder.decodeWithSeeds(632474069, -939254966,
                    new byte[]{}, 1879482218, 1559738786, false))
                    > 2131296974 ? R.id.detial_first : R.id.detial_date;

            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-2099134603, new byte[]{41}, 658385782,
                    -2131057573, false)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(StringDecoder.decodeWithKey(42358832, new byte[]{}, 998575274, false)) > 1 ? 1 : 0] = itemId;
            TextView txtDate = (TextView) OperationInvoker.invokeOperation(result,
                    OperationInvoker.FIND_VIEW_BY_ID_METHOD_ID, idArgs);
            String date = info.getValue1();

            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-2099134603, new byte[]{41}, 658385782,
                    -2131057573, false)) > 0 ? 1 : 0];
            emptyCheckArgs[0] = date;
            // Text is set only when the date is neither empty by the IS_EMPTY check nor of zero
            // length.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, emptyCheckArgs)) {
                if ((Integer) OperationInvoker.invokeOperation(date, OperationInvoker.LENGTH_METHOD_ID, new Object[0]) > 0) {
                    String time;
                    // Only the first 11 characters of the date are shown
                    if ((Integer) OperationInvoker.invokeOperation(date, OperationInvoker.LENGTH_METHOD_ID, new Object[0]) > 11) {
                        // For a 16-character value this keeps indices 0 to 10; if index 10 is a
                        // space, the trim below leaves 10 characters.
                        time = (String) OperationInvoker.invokeOperation(date, OperationInvoker.SUBSTRING_METHOD_ID,
                                new Object[]{0, 11});
                    } else {
                        time = date;
                    }
                    String trimmed = (String) OperationInvoker.invokeOperation(time, OperationInvoker.TRIM_METHOD_ID, new Object[0]);
                    OperationInvoker.invokeOperation(txtDate, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{trimmed});
                }
            }

            TextView savePoint = (TextView) OperationInvoker.invokeOperation(result,
                    OperationInvoker.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.save_or_use});
            // save_or_use shows value2 unformatted, and that raw value is also the one compared
            // with the use label below.
            OperationInvoker.invokeOperation(savePoint, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{info.getValue2()});

            TextView detailPoint = (TextView) OperationInvoker.invokeOperation(result,
                    OperationInvoker.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.detail_point});
            // Only value3 goes through PointFormatter, and the result feeds detailPoint in both
            // branches.
            String detailPointStr = PointFormatter.format(info.getValue3());

            TextView printPoint = (TextView) OperationInvoker.invokeOperation(result,
                    OperationInvoker.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.print_p});

            String savePointStr = info.getValue2();
            String useLabel = (String) OperationInvoker.invokeOperation(getContext(),
                    OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.my_pointcontent_use});

            // A match takes the common_f8582d colour, and anything else, including a null value2,
            // takes common_287fca; both apply to detailPoint and printPoint alike.
            if ((Boolean) OperationInvoker.invokeOperation(useLabel, OperationInvoker.EQUALS_METHOD_ID, new Object[]{savePointStr})) {
                StringBuilder builder = new StringBuilder();
                StringBuilder first = (StringBuilder) OperationInvoker.invokeOperation(builder,
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                // The text comes from the builder chain ending in detailPointStr; printPoint only
                // gets a colour here, never text.
                StringBuilder second = (StringBuilder) OperationInvoker.invokeOperation(first,
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{detailPointStr});
                String text = (String) OperationInvoker.invokeOperation(second, OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
                OperationInvoker.invokeOperation(detailPoint, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{text});
                int useColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_METHOD_ID,
                        new Object[]{getContext(), R.color.common_f8582d});
                ApiCallDispatcher2.dispatchCall(detailPoint, ApiCallDispatcher2.SET_TEXT_COLOR_METHOD_ID, new Object[]{useColor});
                int printColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_METHOD_ID,
                        new Object[]{getContext(), R.color.common_f8582d});
                ApiCallDispatcher2.dispatchCall(printPoint, ApiCallDispatcher2.SET_TEXT_COLOR_METHOD_ID, new Object[]{printColor});

            } else {
                OperationInvoker.invokeOperation(detailPoint, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{detailPointStr});
                int saveColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_METHOD_ID,
                        new Object[]{getContext(), R.color.common_287fca});
                ApiCallDispatcher2.dispatchCall(detailPoint, ApiCallDispatcher2.SET_TEXT_COLOR_METHOD_ID, new Object[]{saveColor});
                int printColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_METHOD_ID,
                        new Object[]{getContext(), R.color.common_287fca});
                ApiCallDispatcher2.dispatchCall(printPoint, ApiCallDispatcher2.SET_TEXT_COLOR_METHOD_ID, new Object[]{printColor});
            }

            AppHelper.getInstance().underline(detailPoint);
            AppHelper.getInstance().underline(printPoint);

            // If itemId resolved to detial_first, this overwrites the date written earlier with
            // value4, so the order of these steps matters.
            TextView detailFirst = (TextView) OperationInvoker.invokeOperation(result,
                    OperationInvoker.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.detial_first});
            OperationInvoker.invokeOperation(detailFirst, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{info.getValue4()});

            AppHelper.getInstance().underline(detailFirst);

            return result;
        } catch (Throwable thrown) {
            // Wrapping is avoided so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, and the RuntimeException return
        // type lets the caller write throw so the compiler sees no fall-through.
        throw (T) thrown;
    }
}
