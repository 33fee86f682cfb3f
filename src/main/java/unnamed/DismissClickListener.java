/*
 * Click handler that closes the router's dialog when one is set; otherwise the click has no
 * effect.
 */
package unnamed;

import android.view.View;

public class DismissClickListener implements View.OnClickListener{
	
	public final AdvertiseSchemeRouter router;
	
	public DismissClickListener(AdvertiseSchemeRouter router){
		this.router = router;
	}

	@Override
	public void onClick(View v) {
		if(this.router.dialog != null) {
			this.router.dialog.dismiss();
		}
	}
}
