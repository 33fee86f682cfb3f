package appiron;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;

/** "Check" on the product-detail question: closes it and opens the product's page in the browser. */
public class ProductDetailUrlListener implements View.OnClickListener {

    private final AdManagerInstance host;
    private final String url;

    public ProductDetailUrlListener(AdManagerInstance host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        PointQuestionDialog dialog = AdManagerInstance.getQuestionDialog(host);
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.context.startActivity(intent);
    }
}
