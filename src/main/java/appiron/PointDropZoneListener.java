package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.view.DragDropManager;

/**
 * The T-money circle of the home screen as the drop zone of the point circle: it lights up while the points are
 * over it, and dropping them opens the point-to-money conversion.
 */
public class PointDropZoneListener implements DragDropManager.DropZoneListener {

    private final MainActivity activity;

    public PointDropZoneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragZoneEntered() {
        MainActivity.getCircleTmoneyLightImage(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDragZoneLeft() {
        MainActivity.getCircleTmoneyLightImage(activity).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDropped(Object data) {
        MainActivity.getCircleTmoneyLightImage(activity).setVisibility(View.INVISIBLE);
        MainActivity.getPoint2MoneyFlag(activity).setVisibility(View.GONE);
        MainActivity.getPoint2MoneyButton(activity).setVisibility(View.VISIBLE);
        MainActivity.getCirclePointLayout(activity).setVisibility(View.VISIBLE);
        MainActivity.setNextIntent(activity, new Intent(activity.getApplicationContext(), PointToTmoneyDialog.class));
        activity.startActivity(MainActivity.getNextIntent(activity));
        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
}
