package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendance calendar's dates: each cell shows its day; a day with an attendance mark (its points) shows the
 * stamp and the points, and today shows its circle. The stamps' animations run until stopAnim().
 */
public class DateAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<String> dates;
    private final List<String> marks;
    private final String today;
    private final List<AnimationDrawable> animations = new ArrayList<>();

    public DateAdapter(Context context, List<String> dates, List<String> marks, String today) {
        this.inflater = LayoutInflater.from(context);
        this.dates = dates;
        this.marks = marks;
        this.today = today;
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
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_attend_calendar_date, parent, false);
        String date = dates.get(position);
        String mark = position < marks.size() ? marks.get(position) : null;
        boolean marked = !TextUtils.isEmpty(mark);
        ((TextView) view.findViewById(R.id.text_date)).setText(date);
        TextView points = view.findViewById(R.id.text_content);
        points.setText(marked ? mark : "");
        points.setVisibility(marked ? View.VISIBLE : View.INVISIBLE);
        ImageView stamp = view.findViewById(R.id.img_stamp);
        stamp.setVisibility(marked ? View.VISIBLE : View.INVISIBLE);
        Drawable drawable = stamp.getDrawable();
        if (marked && drawable instanceof AnimationDrawable) {
            animations.add((AnimationDrawable) drawable);
            ((AnimationDrawable) drawable).start();
        }
        view.findViewById(R.id.img_circle_background)
                .setVisibility(!TextUtils.isEmpty(date) && TextUtils.equals(date, today) ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    public void stopAnim() {
        for (AnimationDrawable animation : animations) {
            animation.stop();
        }
        animations.clear();
    }
}
