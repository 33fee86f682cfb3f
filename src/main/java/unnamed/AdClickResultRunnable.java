package unnamed;

import android.widget.Toast;

import com.fenlera.dto.AdClickResult;

/**
 * On the main thread after an advert click the server refused: shows the server's message.
 */
public class AdClickResultRunnable implements Runnable {
	public final AdClickThread thread;
	public final AdClickResult result;

	public AdClickResultRunnable(AdClickThread thread, AdClickResult result){
		this.thread = thread;
		this.result = result;
	}

	@Override
	public void run() {
		Toast.makeText(this.thread.router.context, result.getResultMessage(), Toast.LENGTH_SHORT).show();
	}
}
