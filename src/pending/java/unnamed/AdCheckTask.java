package unnamed;

/**
 * The advert's check, on its own thread once the advert's data is applied: an advert to be shown now is opened
 * through the router's delayed step, which the main thread schedules.
 */
public class AdCheckTask extends Thread {

	public final AdvertiseSchemeRouter router;
	public final boolean showNow;

	public AdCheckTask(AdvertiseSchemeRouter router, boolean showNow) {
		this.router = router;
		this.showNow = showNow;
	}

	@Override
	public void run() {
		if (showNow) {
			router.mainHandler.post(router::scheduleDelayedTask);
		}
	}
}
