package appiron;

import android.text.TextUtils;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;

/**
 * Answer of the bottom banner's contents request: the contents that come back are shown and the banner slides in.
 */
public class ContentsRequest extends AjaxCallback<String> {

	private final BottomBannerFragment fragment;

	public ContentsRequest(BottomBannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void callback(String url, String contents, AjaxStatus status) {
		if (TextUtils.isEmpty(contents) || fragment.getActivity() == null) {
			return;
		}
		BottomBannerFragment.getBannerContentView(fragment).setText(contents.trim());
		BottomBannerFragment.callShowDrawer(fragment);
	}
}
