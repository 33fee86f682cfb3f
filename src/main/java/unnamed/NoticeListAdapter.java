/*
 * Binds a list of PushResultData notices to recycled list rows. Each row shows a title cut from
 * the notice body, a timestamp rebuilt from the first twelve characters of getDsptDtm(), and
 * colours and a close icon chosen by the read flag. Clicks on the remove button or the row are
 * sent to the hosting MypageNoticeListActivity, and the row's current position is looked up at
 * click time from the DragSortListView. The adapter shares its list by reference and never calls
 * notifyDataSetChanged itself, so whoever changes the list must refresh the view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;
import com.mobeta.android.dslv.DragSortListView;
import com.fenlera.dto.PushResultData;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;

import java.util.ArrayList;

public class NoticeListAdapter extends BaseAdapter {

        public final LayoutInflater inflater;
        public final Context context;
        /**
         * Held by reference: setItems, removeItem and the caller's own changes all act on the same
         * list that getCount and getView read.
         */
        public ArrayList<PushResultData> items;

        /**
         * Passed as the first argument to every EventLogger.logEvent call made by this adapter.
         */
        public static final String EMPTY = "";

        public NoticeListAdapter(Context context, ArrayList<PushResultData> items) {
            this.context = context;
            // The inflater comes from the context's system service, so the context passed in must
            // be able to supply that service.
            this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(-2061183657, new byte[]{}, -1176788185, -1999441109, false));
            this.items = items;
        }

        /**
         * Only swaps the reference; the list view redraws only after notifyDataSetChanged is
         * called elsewhere.
         */
        public void setItems(ArrayList<PushResultData> items) {
            this.items = items;
        }

        public ArrayList<PushResultData> getItems() {
            return this.items;
        }

        @Override
        public int getCount() {
            return items.size();
        }


        @Override
        public PushResultData getItem(int position) {
            return items.get(position);
        }

        /**
         * Removes by equality via ArrayList.remove(Object); if no element matches, nothing
         * happens.
         */
        public void removeItem(PushResultData item){
            items.remove(item);
        }



        @Override
        public long getItemId(int position) {
            // The id is just the position, so after a removal the ids of the rows that follow
            // shift down by one.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // A new view is built and its holder filled only when there is nothing to recycle; a
            // recycled view reuses the holder stored in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                // The layout and the attach-to-root flag both come from comparing parsed decoded
                // values, so Integer.parseInt throws if a decoded value is not numeric.
                convertView = inflater.inflate((Integer.parseInt(StringDecoder.decode(1740847625, -1308036648, new byte[]{}, false)) > 2131493149) ? R.layout.item_layout : R.layout.item_coupon, parent, Integer.parseInt(StringDecoder.decode(151758311, new byte[]{}, 950749059, false)) > 1);
                holder.titleText = convertView.findViewById((Integer.parseInt(StringDecoder.decode(2072913159, new byte[]{}, -1073804075, -957533387, false)) > 2131298316) ? R.id.mypage_notice_title : R.id.mypage_notice_layout);
                holder.itemLayout = convertView.findViewById((Integer.parseInt(StringDecoder.decode(1478044747, 934109389, 44127578, new byte[]{}, false)) <= 2131298316) ? R.id.mypage_notice_item : R.id.mypage_notice_layout);
                holder.dayText = convertView.findViewById(R.id.mypage_notice_day);
                holder.removeButton = convertView.findViewById(R.id.drag_remove);

                // Runs once per newly inflated row, before the tag is set; recycled rows are not
                // passed through it again.
                LayoutHelper.forContext(context).applyLayout((ViewGroup) convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Guards against a position beyond the list when the list has shrunk but the view has
            // not yet refreshed.
            if (items.size() > position) {

                String ntfcBody = items.get(position).getNtfcBody();
                try{
                    // Only the first piece of the split becomes the title; a null body or a body
                    // with no pieces throws and falls to the fallback text below.
                    String[] titleArr = ntfcBody.split(StringDecoder.decode(651696644, new byte[]{}, -1375296917, -561387504, false));
                    holder.titleText.setText(titleArr[0]);
                    AccessibilityHelper.applyTextDelegate(holder.titleText);
                    AccessibilityHelper.applyTextDelegate(holder.titleText);
                } catch(Exception e){
                    holder.titleText.setText(StringDecoder.decode(-401803059, -1451789092, 1064619821, 20640342, new byte[]{}, false));
                }

                String dsptDtm = items.get(position).getDsptDtm();
                // Requires getDsptDtm() to have at least 12 characters, or substring throws.
                // Characters 0–3, 4–5, 6–7 and 8–9 are joined by the Invoker calls, and a decoded
                // separator is placed before characters 10–11.
                StringBuilder dateBuilder = new StringBuilder().append(dsptDtm.substring(0, 4));
                dateBuilder = (StringBuilder) Invoker.invoke(dateBuilder, Invoker.APPEND, new Object[0]);
                dateBuilder = dateBuilder.append(dsptDtm.substring(4, 6));
                dateBuilder = (StringBuilder) Invoker.invoke(dateBuilder, Invoker.APPEND, new Object[0]);
                dateBuilder = dateBuilder.append(dsptDtm.substring(6, 8));
                dateBuilder = (StringBuilder) Invoker.invoke(dateBuilder, Invoker.APPEND, new Object[0]);
                String dateStr = dateBuilder
                        .append(dsptDtm.substring(8, 10)).append(StringDecoder.decode(-251196641, -1107675727, new byte[]{}, false))
                        .append(dsptDtm.substring(10, 12)).toString();

                // When the Invoker check on the read flag is true, the row gets the dim colours
                // and the dimmed close image; otherwise only the colours change.
                if ((Boolean) Invoker.invoke(items.get(position).getUserCfmYn(), Invoker.STRING_CHECK, new Object[0])) {
                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.common_gray_35));
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.common_darkgray_40));
                    holder.removeButton.setImageResource(R.drawable.btn_close_dim);
                } else {
                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.common_lightgreycolor));
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.common_darkgreycolor));
                }

                holder.dayText.setText(dateStr);

                // A new listener replaces the old one each time the row is bound, so a recycled
                // row never keeps a listener from its earlier item.
                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof MypageNoticeListActivity) {
                            EventLogger.logEvent(EMPTY, StringDecoder.decode(1804848873, new byte[]{}, 191213163, false));
                            // climb from the button to the list and to the row holding it
                            DragSortListView dragSortListView = (DragSortListView) ((View) v.getParent().getParent().getParent().getParent());
                            // The row is two parents above the button and the list four, so this
                            // only works while the layout keeps that nesting.
                            View dragView = (View) v.getParent().getParent();
                            // The position is looked up at click time rather than captured, so it
                            // stays correct after drags or removals have moved the row.
                            int position = dragSortListView.getPositionForView(dragView);

                            ((MypageNoticeListActivity) context).removeFromAdapter(position);
                        }

                    }
                });

                // The row click listener is attached only when getLckMvmnVal() is non-empty.
                if(!TextUtils.isEmpty(items.get(position).getLckMvmnVal())) {
                    holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DragSortListView dragSortListView = (DragSortListView) ((View) v.getParent().getParent().getParent().getParent());
                            View dragView = (View) v.getParent().getParent();
                            int position = dragSortListView.getPositionForView(dragView);
                            // Checked again because the list may have shrunk between binding and
                            // the click.
                            if (items.size() > position) {
                                if (context instanceof MypageNoticeListActivity) {
                                    EventLogger.logEvent(EMPTY, items.get(position).getNtfcSno());
                                    ((MypageNoticeListActivity) context).getDetailSuccess(items.get(position));
                                }

                            }
                        }
                    });
                }
            }

            return convertView;
        }

        /**
         * Caches the four child views looked up once per inflated row, so rebinding skips
         * findViewById.
         */
        public class ViewHolder {
            public TextView titleText;
            public LinearLayout itemLayout;
            public TextView dayText;
            public ImageView removeButton;

            private ViewHolder() {}
        }
}
