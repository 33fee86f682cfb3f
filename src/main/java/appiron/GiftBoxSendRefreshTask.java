package appiron;

import com.fenlera.svc.gift.fragment.GiftBoxSendFragment;

/**
 * Run on the UI thread after a sent gift is cancelled: closes the open messages and reads the sent T-money gifts
 * again from the first page.
 */
public class GiftBoxSendRefreshTask implements Runnable {

	private final GiftBoxSendFragment fragment;

	public GiftBoxSendRefreshTask(GiftBoxSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		GiftBoxSendFragment.accessClearMessageViews(fragment);
		GiftBoxSendFragment.accessSetCurrentPage(fragment, 1);
		fragment.tmoneySendAdapter.clearList();
		GiftBoxSendFragment.accessRequestTmoneyList(fragment);
	}
}
