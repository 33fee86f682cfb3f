/*
 * A list adapter that draws one calendar cell per entry in dates and reads the status at the same
 * index from statuses. getView reuses recycled cells through ViewHolder, then sets the date text
 * and its accessibility text, and colours the first column. The cell whose date equals sourceKey
 * hides its date and circle, and its stamp view is kept as stampImage for updateStampImage. A cell
 * whose status matches a fixed value shows the attend stamp. The attend and charge status fields
 * are only stored and returned here.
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

import com.lorvito.tmoney.R;

import java.util.List;

public class AttendCalendarAdapter extends BaseAdapter {

    public Context context;
    public List<String> dates;
    public List<String> statuses;
    public LayoutInflater inflater;

    public String sourceKey;
    public ImageView stampImage;
    public int attendStatus;
    public int chargeStatus;

    public AttendCalendarAdapter(Context context, List<String> dates, List<String> statuses, String sourceKey) {
        this.context = context;
        this.dates = dates;
        this.statuses = statuses;
        // If the first character of sourceKey matches a fixed one-character string, that character
        // is dropped and the rest is kept for comparison with dates; an empty sourceKey makes
        // substring(0, 1) throw.
        if(sourceKey.substring(0, 1).equals(STLnhx.STLniq(1028471599, -1345726695, 1993810838, new byte[]{75}, false))){
            this.sourceKey = sourceKey.substring(1);
        }else{
            this.sourceKey = sourceKey;
        }
        // The inflater comes from a system service named by a fixed string and is cast to
        // LayoutInflater, so that service must return one.
        inflater = (LayoutInflater) context.getSystemService(STLnhx.STLnit(482033922, -1794233994,
                new byte[]{}, -513280885,
                -154118196, false));
    }

    public void setAttendStatus(int status){
        this.attendStatus = status;
    }
    public void setChargeStatus(int status){
        this.chargeStatus = status;
    }

    public int getAttendStatus(){
        return attendStatus;
    }
    public int getChargeStatus(){
        return chargeStatus;
    }

    public void setStampImage(ImageView image) {
        stampImage = image;
    }
    /**
     * stampImage must already be set by getView or setStampImage, or this call throws; the
     * drawable is picked by comparing a parsed number with a fixed threshold.
     */
    public void updateStampImage() {
        stampImage.setImageResource(
                Integer.parseInt(STLnhx.STLniv(1970780339, -2039754117, 571385061, 1281083058,
                        new byte[]{}, false)) > 2131231921
                        ? R.drawable.ic_stamp_attend : R.drawable.ic_side_charge_pre);
    }


    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder caches the three child views on the cell's tag, so findViewById runs only
        // when a new cell is inflated.
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();  //viewholder는 inflate 되면 holder에 저장.
            // The layout resource and the attach flag passed to inflate are each chosen by
            // comparing a parsed number with a fixed threshold.
            convertView = inflater.inflate(Integer.parseInt(STLnhx.STLnim(-84978075, 2014280055,
                            new byte[]{}, false)) > 2131493144
                            ? R.layout.item_attend_calendar_date : R.layout.intro_tmoney_enable_fragment,
                    parent,
                    Integer.parseInt(STLnhx.STLniq(1028471599, -1345726695, 1993810838, new byte[]{75}, false)) > 1);
            holder.dateText = convertView.findViewById(Integer.parseInt(STLnhx.STLnip(-860354672, 504798067,
                    new byte[]{}, 222239595, false)) > 2131298820
                    ? R.id.text_date : R.id.text_content);
            holder.stampView = convertView.findViewById(Integer.parseInt(STLnhx.STLnik(new byte[]{},
                    344440737, -1338529363, false)) > 2131297643 ? R.id.img_stamp : R.id.img_refund_logo);

            holder.circleBackground = convertView.findViewById(R.id.img_circle_background);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The date is shown after a fixed prefix string.
        holder.dateText.setText(STLnhx.STLniv(1719897719, -1209068307, -418387963, 773619810, new byte[0], false) + getItem(position));

        if (DeviceInfoHelper.isAccessibilityEnabled(context)) {
            // Blank dates act as padding cells and are hidden from accessibility services; other
            // cells get the date followed by a string resource as their text.
            if (TextUtils.isEmpty(getItem(position).toString())) {
                holder.dateText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                convertView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                holder.dateText.setText(
                        getItem(position) +
                                context.getString(
                          R.string.youth_discount_dd));
            }
        }

        // Positions 0, 7, 14 and so on form the first column of a seven-column grid and get the
        // day-off colour.
        if (position % 7 == 0){
            holder.dateText.setTextColor(ApiCallDispatcher2.getColor(context,R.color.calendar_date_dayoff));
        }

        // The cell for sourceKey hands its stamp view to stampImage, so a later updateStampImage
        // call changes this cell's stamp.
        if (sourceKey.equals(dates.get(position))) {
            this.setStampImage(holder.stampView);
            holder.dateText.setVisibility(View.GONE);
            holder.circleBackground.setVisibility(View.GONE);
        }

        // statuses must hold at least as many entries as dates, or get(position) throws.
        String status = statuses.get(position);
        if(!TextUtils.isEmpty(status) && (STLnhx.STLnin(new byte[]{-91}, -967864542, 881142177, 1008206465, false).equals(status))){
            holder.stampView.setImageResource(R.drawable.ic_stamp_attend);
            holder.stampView.setContentDescription(context.getString(R.string.str_attend_complete_descriptio));
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView dateText;
        public ImageView stampView;
        public ImageView circleBackground;

        private ViewHolder() {}
    }
}
