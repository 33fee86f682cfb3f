package appiron;

import android.text.TextUtils;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;

/**
 * Answer of the bottom banner's title request (for a serial number): a title that comes back is shown and the
 * banner's contents are asked for; no title leaves the banner hidden.
 */
public class BannerRequest extends AjaxCallback<String> {

	private final BottomBannerFragment fragment;
	private final String serialNo;

	public BannerRequest(BottomBannerFragment fragment, String serialNo) {
		this.fragment = fragment;
		this.serialNo = serialNo;
	}

	@Override
	public void callback(String url, String title, AjaxStatus status) {
		if (TextUtils.isEmpty(title) || fragment.getActivity() == null) {
			return;
		}
		BottomBannerFragment.getBannerTitleView(fragment).setText(title.trim());
		BottomBannerFragment.callRequestContents(fragment);
	}
}
