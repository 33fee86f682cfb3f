package unnamed;

import android.view.View;

public class DismissClickListener implements View.OnClickListener{
	
	public final AdvertiseSchemeRouter this$0;
	
	public DismissClickListener(AdvertiseSchemeRouter popup){
		this.this$0 = popup;
	}

	@Override
	public void onClick(View v) {
		if(this.this$0.dialog != null) {
			this.this$0.dialog.dismiss();
		}
	}
}
