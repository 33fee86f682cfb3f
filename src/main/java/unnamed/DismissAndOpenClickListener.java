/*
 * Click handler that dismisses the router's dialog and then opens the stored URL through the
 * router; with no dialog set it does nothing.
 */
package unnamed;

import android.view.View;

public class DismissAndOpenClickListener implements View.OnClickListener{
	public final AdvertiseSchemeRouter router;
	public final String url;
	
	public DismissAndOpenClickListener(AdvertiseSchemeRouter router, String url){
		this.router = router;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		if(this.router.dialog != null) {
			this.router.dialog.dismiss();
			this.router.startSchemeActivity(url);
		}
	}
}
