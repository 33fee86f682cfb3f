package appiron;

import android.view.View;

import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;

/** "Cancel" on the product-detail question (leave the app for the product's page?): closes the question. */
public class ProductDetailQuestionListener implements View.OnClickListener {

    private final AdManagerInstance host;

    public ProductDetailQuestionListener(AdManagerInstance host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        PointQuestionDialog dialog = AdManagerInstance.getQuestionDialog(host);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
