package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Loads fonts, by code. */
public final class FontLoader {

    public static final int CREATE_FROM_ASSET_METHOD_ID = 1;

    private FontLoader() {
    }

    public static Object dispatchByCode(Object target, int code, Object[] args) {
        switch (code) {
            case CREATE_FROM_ASSET_METHOD_ID:
                return Typeface.createFromAsset((AssetManager) args[0], (String) args[1]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
