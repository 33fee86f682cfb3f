package appiron;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductDetailDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the picture of a product's detail dialog from its address off the main thread and shows it in the
 * dialog's picture view (nothing when it can't be read).
 */
public class DialogThumbnailLoadTask extends AsyncTask<String, Void, Bitmap> {

	private final MyAroundProductDetailDialog dialog;
	private final ImageView imageView;

	public DialogThumbnailLoadTask(MyAroundProductDetailDialog dialog, ImageView imageView) {
		this.dialog = dialog;
		this.imageView = imageView;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(urls[0]).openConnection();
			try (InputStream in = connection.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null && dialog.isShowing()) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
