package appiron;

import android.view.View;
import android.widget.ToggleButton;

import com.fenlera.svc.mypage.adapter.MypageNoticeAdapter;
import com.galterio.push.FpmsController;

/**
 * Favourite star of a row of my page's notices: marks the notice on the push server when checked, unmarks it
 * when not.
 */
public class NoticeFavoriteClickListener implements View.OnClickListener {

	private final MypageNoticeAdapter adapter;
	private final ToggleButton toggle;
	private final int position;

	public NoticeFavoriteClickListener(MypageNoticeAdapter adapter, ToggleButton toggle, int position) {
		this.adapter = adapter;
		this.toggle = toggle;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		String key = adapter.getItem(position).getMsgId();
		try {
			if (toggle.isChecked()) {
				FpmsController.checkMessage(key);
			} else {
				FpmsController.uncheckMessage(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
