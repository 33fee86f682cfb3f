package unnamed;

import android.widget.Toast;

import com.fenlera.dto.AdClickResult;

/**
 * On the main thread after an advert click the server refused: shows the server's message.
 */
public class AdClickResultRunnable implements Runnable {
	public final AdClickThread this$0;
	public final AdClickResult result;

	public AdClickResultRunnable(AdClickThread thread, AdClickResult result){
		this.this$0 = thread;
		this.result = result;
	}

	@Override
	public void run() {
		Toast.makeText(this.this$0.router.context, result.getResultMessage(), Toast.LENGTH_SHORT).show();
	}
}
