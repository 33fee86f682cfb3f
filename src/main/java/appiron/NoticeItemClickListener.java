package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.svc.mypage.activity.MypageNoticeDetailActivity;
import com.fenlera.svc.mypage.adapter.MypageNoticeAdapter;

/**
 * A row of my page's notices: opens the notice's detail screen with the notice's key (under the key the detail
 * screen reads).
 */
public class NoticeItemClickListener implements View.OnClickListener {

	private final MypageNoticeAdapter adapter;
	private final int position;

	public NoticeItemClickListener(MypageNoticeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, MypageNoticeDetailActivity.class);
		intent.putExtra(AdManagerInstance.decodeString(""), adapter.getItem(position).getMsgId());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
	}
}
