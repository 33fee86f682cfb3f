package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenlera.dto.PushResultData;
import com.lorvito.tmoney.R;

import java.util.ArrayList;

/**
 * The notice list in edit mode (MypageNoticeListActivity): rows of item_layout_editor with the notice's
 * first line, its date (yyyy.MM.dd HH:mm) and a check box that shows whether the list has the row checked.
 * Rows can be moved (removeItem then insertItemAt).
 */
public class EditNoticeAdapter extends NoticeListAdapter {

    public EditNoticeAdapter(Context context, ArrayList<PushResultData> items) {
        super(context, items);
    }

    public void insertItemAt(PushResultData item, int position) {
        items.add(Math.max(0, Math.min(position, items.size())), item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : inflater.inflate(R.layout.item_layout_editor, parent, false);
        PushResultData item = getItem(position);
        String body = item.getNtfcBody() == null ? "" : item.getNtfcBody();
        int end = body.indexOf('\n');
        ((TextView) row.findViewById(R.id.mypage_notice_title)).setText(end < 0 ? body : body.substring(0, end));
        ((TextView) row.findViewById(R.id.mypage_notice_day)).setText(dateText(item.getDsptDtm()));
        CheckBox check = row.findViewById(R.id.checkBox_list);
        check.setChecked(parent instanceof AbsListView && ((AbsListView) parent).isItemChecked(position));
        return row;
    }

    /** "yyyyMMddHHmm..." as "yyyy.MM.dd HH:mm"; shorter text is shown as it is. */
    static String dateText(String dateTime) {
        if (dateTime == null || dateTime.length() < 12) {
            return dateTime == null ? "" : dateTime;
        }
        return dateTime.substring(0, 4) + "." + dateTime.substring(4, 6) + "." + dateTime.substring(6, 8) + " "
                + dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12);
    }
}
