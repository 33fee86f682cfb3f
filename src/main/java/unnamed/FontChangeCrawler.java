package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlera.config.Config;

/** Sets the app's font (an asset) on every text view of a view tree. */
public class FontChangeCrawler {

    private final Typeface typeface;

    public FontChangeCrawler(AssetManager assets, String fontAssetPath) {
        typeface = Typeface.createFromAsset(assets, fontAssetPath);
    }

    /** The crawler of the font the app's config names. */
    public static FontChangeCrawler getInstance(Context context) {
        return new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
    }

    public static String decodeString(String s) {
        return StringDecoder.decodeString(s);
    }

    public void replaceFonts(ViewGroup viewTree) {
        for (int i = 0; i < viewTree.getChildCount(); i++) {
            View child = viewTree.getChildAt(i);
            if (child instanceof ViewGroup) {
                replaceFonts((ViewGroup) child);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }
}
