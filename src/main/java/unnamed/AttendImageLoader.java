package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the attendance event's images (top, middle, bottom) into their views. */
public class AttendImageLoader {

    public void display(Context context, String imagePath, ImageView imageView) {
        if (imagePath != null && imageView != null) {
            Glide.with(context).load(imagePath).into(imageView);
        }
    }
}
