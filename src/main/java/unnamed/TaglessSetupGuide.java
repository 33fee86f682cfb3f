package unnamed;

import android.content.Context;
import android.content.Intent;

import com.fenlera.vtms.TaglessSettingsActivity;

/**
 * Takes the user to the tagless settings screen, where what the tagless payment still needs (Bluetooth, its
 * permissions) is set.
 */
public final class TaglessSetupGuide {

    private TaglessSetupGuide() {
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, TaglessSettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
