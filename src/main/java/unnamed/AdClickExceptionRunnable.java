package unnamed;

import android.widget.Toast;

import com.lorvito.tmoney.R;

/**
 * On the main thread after an advert click could not reach the server: shows the network error.
 */
public class AdClickExceptionRunnable implements Runnable {
	public final AdClickThread this$0;

	public AdClickExceptionRunnable(AdClickThread thread){
		this.this$0 = thread;
	}

	@Override
	public void run() {
		Toast.makeText(this.this$0.router.context, R.string.msg_err_network_error, Toast.LENGTH_SHORT).show();
	}
}
