package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.ViewGroup;

import com.fenlera.config.Config;

/** Sets the app's font on every text view of a view tree: {@link FontChangeCrawler} under its callers' name. */
public class ApplyResToComponents2 extends FontChangeCrawler {

    public ApplyResToComponents2(AssetManager assets, String fontAssetPath) {
        super(assets, fontAssetPath);
    }

    public static ApplyResToComponents2 getInstance(Context context) {
        return new ApplyResToComponents2(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
    }

    public void applyResToComponents(ViewGroup viewTree) {
        replaceFonts(viewTree);
    }
}
