/*
 * Shows member ids in a RecyclerView, one TextView per row, and reports taps on a row to a
 * registered listener with the row position. The adapter keeps its own list: setMembers replaces
 * its contents, while addMember and addMembers append to it. onCreateViewHolder stores the
 * parent's Context, and onBindViewHolder then hands it to LayoutHelper, so binding relies on a
 * holder having been created first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.sslio.dto.response.BizMemberResponse;
import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<BizMemberResponse.MemberId> members = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public Context context;

    /**
     * Copies the given items into the adapter's list, so later changes to the caller's list do not
     * reach the adapter.
     */
    public void setMembers(ArrayList<BizMemberResponse.MemberId> items) {
        members.clear();
        members.addAll(items);
        notifyDataSetChanged();
    }

    public void addMembers(List<BizMemberResponse.MemberId> items) {
        for (BizMemberResponse.MemberId item : items) {
            addMember(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void addMember(BizMemberResponse.MemberId item) {
        members.add(item);
        // Signals the index of the item just appended, size minus one; after adding a fifth item
        // that is 4.
        notifyItemChanged(members.size() - 1);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Every holder comes from onCreateViewHolder, so the cast to MemberViewHolder holds.
        final MemberViewHolder memberInfoViewHolder = (MemberViewHolder) viewHolder;
        BizMemberResponse.MemberId member = members.get(position);

        memberInfoViewHolder.idView.setText(member.getMemberId());

        LayoutHelper.with(context).into(memberInfoViewHolder.idView);

        // The listener keeps the position passed at bind time. A tap is forwarded only if a
        // listener is set and that position differs from an excluded value. The excluded value is
        // -1 when the decoded number parses above -2, and -2 otherwise. A decoded value that is
        // not an integer throws NumberFormatException on each tap.
        memberInfoViewHolder.idView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the excluded position is taken from a decoded value
                if(itemClickListener != null && position != (Integer.parseInt(StringDecoder.decodeNumber(-980923899, 1314069065,
                        713176446, new byte[]{}, false)) > -2 ? -1 : -2)) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The system service name comes from a decoded string rather than a constant.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decodeText(2131000074,
                new byte[]{}, 466563142, -566034303, -1595554474, false));

        this.context = parent.getContext();
        // the row layout is picked by a decoded value
        int layout = Integer.parseInt(StringDecoder.decodeDigits(new byte[]{}, 2068926726, 2133090574, false)) <= 2131492941
                ? R.layout.biz_find_id_row : R.layout.biz_find_pw_activity;
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself; the
        // chosen layout must contain tv_id for binding to work.
        View view = inflater.inflate(layout, parent, false);

        return new MemberViewHolder(view);

    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView idView;

        public MemberViewHolder(View itemView) {
            super(itemView);
            // Yields null if the inflated layout has no tv_id view, and onBindViewHolder would
            // then fail on setText.
            idView = (TextView) itemView.findViewById(R.id.tv_id);

        }
    }
}
