package unnamed;

import android.content.Context;
import android.view.View;

/** A ConfirmDialog of a title, a message and two buttons: no sub text, no icon action. */
public class ConfirmOptionDialog extends ConfirmDialog {

	public ConfirmOptionDialog(Context context, String titleText, String contentText,
			View.OnClickListener leftListener, View.OnClickListener rightListener,
			String leftButtonText, String rightButtonText) {
		super(context, titleText, contentText, "", leftListener, rightListener, null, leftButtonText, rightButtonText);
	}
}
