package unnamed;

import android.content.Context;

/** Whether the app runs as the product (release) build, not a development one. */
public final class ProductFilter {

    private ProductFilter() {
    }

    public static ProductFilter getInstance(Context context) {
        return new ProductFilter();
    }

    public boolean isProductMode() {
        return !BuildConfig.DEBUG;
    }
}
