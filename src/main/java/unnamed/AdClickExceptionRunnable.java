package unnamed;

import android.widget.Toast;

import com.lorvito.tmoney.R;

/**
 * On the main thread after an advert click could not reach the server: shows the network error.
 */
public class AdClickExceptionRunnable implements Runnable {
	public final AdClickThread thread;

	public AdClickExceptionRunnable(AdClickThread thread){
		this.thread = thread;
	}

	@Override
	public void run() {
		Toast.makeText(this.thread.router.context, R.string.msg_err_network_error, Toast.LENGTH_SHORT).show();
	}
}
