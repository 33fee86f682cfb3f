package appiron;

import android.view.View;

import com.fenlera.dialog.MainPointQuestionDialog;

/**
 * The close button of the home screen's point question dialog: closes it.
 */
public class QuestionCloseClickListener implements View.OnClickListener {

    private final MainPointQuestionDialog dialog;

    public QuestionCloseClickListener(MainPointQuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
