package unnamed;

import android.view.View;

/** Told which row of a Biz list was tapped. */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
