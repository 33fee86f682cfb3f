package appiron;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlera.fragment.MainBannerFragment;

/**
 * One banner of the home screen's banner column: its layer in the layout (none for the fixed banners without an id),
 * its index in the server's banner list (-1 for fixed banners), its kind, and whether it moves with the scroll.
 */
public class BannerItem {

    private final MainBannerFragment fragment;
    private View layer;
    private int dataIndex = -1;
    private int resId = -1;
    private int type;
    private boolean movable;
    private boolean gspopBanner;
    private boolean firstItem;
    private String imagePath;

    public BannerItem(MainBannerFragment fragment) {
        this.fragment = fragment;
    }

    public void setup(View layout, int dataIndex, int resId, int type, View.OnClickListener listener, boolean movable,
            boolean gspopBanner) {
        this.dataIndex = dataIndex;
        this.resId = resId;
        this.type = type;
        this.movable = movable;
        this.gspopBanner = gspopBanner;
        layer = resId == -1 ? null : layout.findViewById(resId);
        if (layer != null) {
            layer.setOnClickListener(listener);
        }
    }

    /** Shows the banner's image, from the server, in the layer's image view. */
    public void setImagePath(String path) {
        imagePath = path;
        ImageView image = findImage(layer);
        if (image != null && path != null && fragment.getActivity() != null) {
            Glide.with(image).load(path).into(image);
        }
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public boolean isTopBanner() {
        return firstItem;
    }

    public boolean isMovable() {
        return movable;
    }

    public boolean isGspopBanner() {
        return gspopBanner;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public int getResId() {
        return resId;
    }

    public View getLayer() {
        return layer;
    }

    /** Lets go of the layer when the banners are destroyed. */
    public void release() {
        if (layer != null) {
            layer.setOnClickListener(null);
        }
        layer = null;
        imagePath = null;
    }
}
