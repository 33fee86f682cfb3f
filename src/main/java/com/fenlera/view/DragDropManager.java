package com.fenlera.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * Drags a view's image over the screen and drops it on a drop zone: the screen hands it its touches while a drag is
 * going on, and each zone's listener hears when the image enters it, leaves it or is dropped on it.
 */
public class DragDropManager {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decode(String s) { return StringDecoder.decodeString(s); }

    public interface DropZoneListener {
        void onDragZoneEntered();

        void onDragZoneLeft();

        void onDropped(Object data);
    }

    private static DragDropManager instance;

    private final Map<View, DropZoneListener> dropZones = new LinkedHashMap<>();
    private Activity activity;
    private ImageView shadow;
    private Object dragData;
    private View currentZone;

    public static synchronized DragDropManager getInstance() {
        if (instance == null) {
            instance = new DragDropManager();
        }
        return instance;
    }

    /** Starts over for the activity's screen: no zones, no drag. */
    public void init(Activity activity) {
        this.activity = activity;
        dropZones.clear();
        removeShadow();
    }

    public void addDropZone(View zone, DropZoneListener listener) {
        dropZones.put(zone, listener);
    }


    /** Puts the view's image above the screen, where the view is, and carries the data to the zone it is dropped on. */
    public void startDragging(View view, Object data) {
        if (activity == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        removeShadow();
        Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(image));
        shadow = new ImageView(activity);
        shadow.setImageBitmap(image);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
        params.leftMargin = location[0];
        params.topMargin = location[1];
        ((ViewGroup) activity.getWindow().getDecorView()).addView(shadow, params);
        dragData = data;
        currentZone = null;
    }

    /** A touch of the screen during a drag: moves the image, and drops it when the finger lifts. */
    public boolean handleTouch(MotionEvent event) {
        if (shadow == null) {
            return false;
        }
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shadow.getLayoutParams();
                params.leftMargin = x - shadow.getWidth() / 2;
                params.topMargin = y - shadow.getHeight() / 2;
                shadow.setLayoutParams(params);
                View zone = zoneAt(x, y);
                if (zone != currentZone) {
                    if (currentZone != null) {
                        dropZones.get(currentZone).onDragZoneLeft();
                    }
                    if (zone != null) {
                        dropZones.get(zone).onDragZoneEntered();
                    }
                    currentZone = zone;
                }
                return true;
            case MotionEvent.ACTION_UP:
                View target = zoneAt(x, y);
                Object data = dragData;
                removeShadow();
                if (target != null) {
                    dropZones.get(target).onDropped(data);
                } else if (currentZone != null) {
                    dropZones.get(currentZone).onDragZoneLeft();
                }
                currentZone = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (currentZone != null) {
                    dropZones.get(currentZone).onDragZoneLeft();
                }
                currentZone = null;
                removeShadow();
                return true;
            default:
                return true;
        }
    }

    private View zoneAt(int x, int y) {
        Rect bounds = new Rect();
        for (View zone : dropZones.keySet()) {
            if (zone.isShown() && zone.getGlobalVisibleRect(bounds) && bounds.contains(x, y)) {
                return zone;
            }
        }
        return null;
    }

    private void removeShadow() {
        if (shadow != null && shadow.getParent() != null) {
            ((ViewGroup) shadow.getParent()).removeView(shadow);
        }
        shadow = null;
        dragData = null;
    }
}
