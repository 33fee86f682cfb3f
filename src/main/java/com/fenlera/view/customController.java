package com.fenlera.view;

import android.content.Context;
import android.widget.MediaController;

/**
 * The movie screen's media controller: the platform's controller, kept hidden (the screen shows its own play and
 * pause marks).
 */
public class customController extends MediaController {

    public customController(Context context) {
        super(context);
    }

    @Override
    public void show(int timeout) {
    }
}
