package unnamed;

/** The advert's click, handled a second after the router schedules it. */
public class DelayedAction implements Runnable {

	public final AdvertiseSchemeRouter router;

	public DelayedAction(AdvertiseSchemeRouter router) {
		this.router = router;
	}

	@Override
	public void run() {
		router.handleAdvertiseClick();
	}
}
