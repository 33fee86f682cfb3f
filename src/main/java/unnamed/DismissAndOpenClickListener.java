package unnamed;

import android.view.View;

public class DismissAndOpenClickListener implements View.OnClickListener{
	public final AdvertiseSchemeRouter this$0;
	public final String url;
	
	public DismissAndOpenClickListener(AdvertiseSchemeRouter popup, String url){
		this.this$0 = popup;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		if(this.this$0.dialog != null) {
			this.this$0.dialog.dismiss();
			this.this$0.startSchemeActivity(url);
		}
	}
}
