/*
 * Backs a ListView with a list of PushResultData notices. getCount and getItem read the shared
 * items list, and getView turns one entry into a row. For each row, getView inflates a layout only
 * when no recycled view is given. It then fills a title from the notice body and a date text built
 * from the dispatch timestamp, picks text colors from the confirmation flag, and mirrors the
 * ListView's checked state into a checkbox. removeItem and updateItem edit the same list, but only
 * updateItem refreshes the view. Methods that wrap their bodies in try rethrow any failure
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dto.PushResultData;

import java.util.ArrayList;

public class PushNoticeAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Held by reference, not copied: the constructor and setItems store the caller's list, so
     * edits made by removeItem or updateItem are visible to whoever passed it in, and outside
     * edits show up here.
     */
    public ArrayList<PushResultData> items;

    /**
     * Swaps the list without calling notifyDataSetChanged, so the caller must trigger the refresh
     * before the ListView redraws.
     */
    public void setItems(ArrayList<PushResultData> items) {
        this.items = items;
    }

    public ArrayList<PushResultData> getItems() {
        return items;
    }
    public PushNoticeAdapter(final Context context, final ArrayList<PushResultData> items) {
        this.context = context;
        // Fetches a system service by a decoded name and casts it; if the service is not a
        // LayoutInflater the cast throws ClassCastException. The inflater is kept for getView.
        this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decodeValue1(-2059144412, -1397740380, 1946477423, new byte[] {}, 1231767455, false));
        this.items = items;
    }

    @Override
    public int getCount() {
        try {
            // The count is whatever the dispatcher returns for items under COUNT_ID, cast to int.
            // The argument array's length, 0 or 1, depends on a parsed decoded number compared
            // with 1.
            return (int) OperationDispatcher.invokeOperation(items, OperationDispatcher.COUNT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeValue3(-1097578223, new byte[] {-117}, 458336016, -1659376123, 2140129501, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public PushResultData getItem(int i) {
        try {
            // Both the array length and the slot that receives i come from comparing parsed
            // decoded numbers with thresholds. When the length is 1 the slot must be 0, or storing
            // i throws ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue8(new byte[] {}, 1675586789, 1688642400, -1799621590, 115324937, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue3(-1097578223, new byte[] {-117}, 458336016, -1659376123, 2140129501, false)) <= 1 ? 0 : 1] = i;
            return (PushResultData) OperationDispatcher.invokeOperation(items, OperationDispatcher.ITEM_GET, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an entry's id follows its index. For example, an item
        // that updateItem moves from index 5 to 2 then reports id 2.
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        try {
            // Inflation and the LayoutHelper attachment run only for a fresh view, so they happen
            // once per view rather than on every bind of a recycled row.
            if(convertView == null){
                // Which of the two row layouts is used depends on a parsed decoded number compared
                // with 2131493152; the same kind of test picks the title and day ids below.
                int layoutId = Integer.parseInt(StringDecoder.decodeValue2(-468518787, 1221272727, new byte[] {}, false)) <= 2131493152 ? R.layout.item_layout_editor : R.layout.item_widget_bal_layout;
                boolean attachToRoot = Integer.parseInt(StringDecoder.decodeValue3(-1097578223, new byte[] {-117}, 458336016, -1659376123, 2140129501, false)) > 1;
                // The inflate arguments are placed by index tests: layout id, parent and
                // attachToRoot each land in slot 0, 1 or 2 of an array whose length is 2 or 3,
                // depending on the decoded values.
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(-364557295, 1084780993, new byte[] {}, -745310742, false)) > 2 ? 3 : 2];
                inflateArgs[Integer.parseInt(StringDecoder.decodeValue3(-1097578223, new byte[] {-117}, 458336016, -1659376123, 2140129501, false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeValue8(new byte[] {}, 1675586789, 1688642400, -1799621590, 115324937, false)) > 0 ? 1 : 0] = parent;
                inflateArgs[Integer.parseInt(StringDecoder.decodeValue4(new byte[] {125}, -2088291984, 774234457, false)) <= 3 ? 2 : 3] = attachToRoot;
                convertView = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_ID, inflateArgs);
                final LayoutHelper layoutHelper = LayoutHelper.forContext(context);layoutHelper.attachTo((ViewGroup)convertView);
            }
            int titleId = Integer.parseInt(StringDecoder.decodeValue7(1278221406, -875251112, 964669621, 1436159993, new byte[] {}, false)) <= 2131298318 ? R.id.mypage_notice_title : R.id.native_ad_view;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(new byte[] {}, 1675586789, 1688642400, -1799621590, 115324937, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeValue3(-1097578223, new byte[] {-117}, 458336016, -1659376123, 2140129501, false)) > 1 ? 1 : 0] = titleId;
            TextView ntfcTitle = (TextView) OperationDispatcher.invokeOperation(convertView, OperationDispatcher.FIND_VIEW_ID, titleArgs);

            TextView ntfcDay = (TextView) OperationDispatcher.invokeOperation(convertView, OperationDispatcher.FIND_VIEW_ID, new Object[]{Integer.parseInt(StringDecoder.decodeValue6(380209841, 1694027062, new byte[] {}, 1375482694, false)) <= 2131298315 ? R.id.mypage_notice_day : R.id.mypage_notice_item});
            CheckBox ntfcItemCheck = (CheckBox) OperationDispatcher.invokeOperation(convertView, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.checkBox_list});

            // Each field read fetches the entry at pos again through ITEM_GET instead of keeping
            // one reference.
            String ntfcBody = ((PushResultData) OperationDispatcher.invokeOperation(items, OperationDispatcher.ITEM_GET, new Object[]{pos})).getNtfcBody();
            try{

                // The title is the body text before the first match of a decoded delimiter, which
                // String.split treats as a regular expression. Any exception here, such as the
                // NullPointerException from a null body, sends control to the catch, which sets a
                // decoded fallback text instead.
                ntfcTitle.setText(ntfcBody.split(StringDecoder.decodeValue8(new byte[] {}, -2100605344, 546384933, -1491004381, 111574738, false))[0]);
                AccessibilityHelper.applyTextDelegate(ntfcTitle);
            }
            catch ( Exception e){
                OperationDispatcher.invokeOperation(ntfcTitle, OperationDispatcher.SET_TEXT_ID, new Object[]{StringDecoder.decodeValue3(-431744537, new byte[0], 1629630452, -1682860029, -1531780971, false)});
            }

            // Builds the date text from the dispatch timestamp
            String dsptDtm = ((PushResultData) OperationDispatcher.invokeOperation(items, OperationDispatcher.ITEM_GET, new Object[]{pos})).getDsptDtm();
            StringBuilder dateBuilder = new StringBuilder();
            // The dispatched SUBSTRING_ID ranges 0–4, 4–6, 6–8, 8–10 and 10–12 cut the first
            // twelve characters of dsptDtm into pieces of 4, 2, 2, 2 and 2. A decoded separator
            // follows each piece but the last: the same one after the first two pieces, different
            // ones after the third and fourth. If these behave like String.substring, a dsptDtm
            // shorter than twelve characters throws, and the outer catch rethrows it.
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{(String) OperationDispatcher.invokeOperation(dsptDtm, OperationDispatcher.SUBSTRING_ID, new Object[]{0, 4})});
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeValue9(new byte[] {-25}, -86870632, -1719126763, 1312731061, false)});
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{(String) OperationDispatcher.invokeOperation(dsptDtm, OperationDispatcher.SUBSTRING_ID, new Object[]{4, 6})});
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeValue9(new byte[] {-25}, -86870632, -1719126763, 1312731061, false)});
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{(String) OperationDispatcher.invokeOperation(dsptDtm, OperationDispatcher.SUBSTRING_ID, new Object[]{6, 8})});
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeValue10(199636754, new byte[] {28}, -1303981952, false)});
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{(String) OperationDispatcher.invokeOperation(dsptDtm, OperationDispatcher.SUBSTRING_ID, new Object[]{8, 10})});
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeValue11(887332065, 1886785900, -1486326811, new byte[] {13}, false)});
            dateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{(String) OperationDispatcher.invokeOperation(dsptDtm, OperationDispatcher.SUBSTRING_ID, new Object[]{10, 12})});
            String dayText = (String) OperationDispatcher.invokeOperation(dateBuilder, OperationDispatcher.TO_STRING_ID, new Object[0]);

            // The CHECK_ID result on userCfmYn chooses between two color pairs for the day and
            // title texts: common_gray_35 with common_darkgray_40 when true, common_lightgreycolor
            // with common_darkgreycolor otherwise.
            String userCfmYn = ((PushResultData) OperationDispatcher.invokeOperation(items, OperationDispatcher.ITEM_GET, new Object[]{pos})).getUserCfmYn();
            // 확인 여부 처리
            if ((Boolean) OperationDispatcher.invokeOperation(userCfmYn, OperationDispatcher.CHECK_ID, new Object[]{})) {

                // 날짜
                int dayColor = (Integer) ColorDispatcher.invoke(null, ColorDispatcher.GET_COLOR_ID, new Object[]{context, R.color.common_gray_35});
                ColorDispatcher.invoke(ntfcDay, ColorDispatcher.SET_TEXT_COLOR_ID, new Object[]{dayColor});
                // 제목
                int titleColor = (Integer) ColorDispatcher.invoke(null, ColorDispatcher.GET_COLOR_ID, new Object[]{context, R.color.common_darkgray_40});
                ColorDispatcher.invoke(ntfcTitle, ColorDispatcher.SET_TEXT_COLOR_ID, new Object[]{titleColor});
            } else {

                // 날짜
                int dayColor = (Integer) ColorDispatcher.invoke(null, ColorDispatcher.GET_COLOR_ID, new Object[]{context, R.color.common_lightgreycolor});
                ColorDispatcher.invoke(ntfcDay, ColorDispatcher.SET_TEXT_COLOR_ID, new Object[]{dayColor});
                // 제목
                int titleColor = (Integer) ColorDispatcher.invoke(null, ColorDispatcher.GET_COLOR_ID, new Object[]{context, R.color.common_darkgreycolor});
                ColorDispatcher.invoke(ntfcTitle, ColorDispatcher.SET_TEXT_COLOR_ID, new Object[]{titleColor});
            }
            // dayText was finished before the colors were applied, so a malformed timestamp fails
            // before any text or color on this row changes.
            OperationDispatcher.invokeOperation(ntfcDay, OperationDispatcher.SET_TEXT_ID, new Object[]{dayText});

            // The row's check state comes from the parent, so parent must be a ListView. Any other
            // ViewGroup throws ClassCastException, which the catch rethrows unchanged.
            boolean checked = (Boolean) CallDispatcher.invokeByCode((ListView) parent, CallDispatcher.IS_CHECKED_ID, new Object[]{pos});
            DispatchHelper.dispatch(ntfcItemCheck, DispatchHelper.SET_CHECKED_ID, new Object[]{checked});
            // These run on every bind, not only after inflation, so recycled rows get the same
            // false settings as new ones.
            CallDispatcher.invokeByCode(ntfcItemCheck, CallDispatcher.SET_FOCUSABLE_ID, new Object[]{Boolean.valueOf(false)});
            CallDispatcher.invokeByCode(ntfcItemCheck, CallDispatcher.SET_CLICKABLE_ID, new Object[]{Boolean.valueOf(false)});

            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes item to REMOVE_ID and discards the unboxed boolean result. No notifyDataSetChanged is
     * sent, so callers other than updateItem must refresh the list themselves.
     */
    public void removeItem(final PushResultData item) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue8(new byte[] {}, 1675586789, 1688642400, -1799621590, 115324937, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue3(-1097578223, new byte[] {-117}, 458336016, -1659376123, 2140129501, false)) <= 1 ? 0 : 1] = item;
            ((Boolean) ListDispatcher.invoke(items, ListDispatcher.REMOVE_ID, args)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void updateItem(final PushResultData item, final int position) {
        try {
            // Removal comes first so the item is not listed twice, and position then indexes the
            // shortened list. Example: with the item at index 5 of 8 entries and position 2,
            // removal leaves 7 entries; if INSERT_ID inserts at position, the item lands at index
            // 2 and the entries formerly at 2–4 shift to 3–5.
            removeItem(item);
            Object[] insertArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(new byte[] {125}, -2088291984, 774234457, false)) > 1 ? 2 : 1];
            insertArgs[Integer.parseInt(StringDecoder.decodeValue3(-1097578223, new byte[] {-117}, 458336016, -1659376123, 2140129501, false)) > 1 ? 1 : 0] = position;
            insertArgs[Integer.parseInt(StringDecoder.decodeValue8(new byte[] {}, 1675586789, 1688642400, -1799621590, 115324937, false)) <= 0 ? 0 : 1] = item;
            ListDispatcher.invoke(items, ListDispatcher.INSERT_ID, insertArgs);
            this.notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the cast is unchecked and
        // erased, and the original throwable, checked or not, propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler accepts that the method ends there.
        throw (T) thrown;
    }
}
