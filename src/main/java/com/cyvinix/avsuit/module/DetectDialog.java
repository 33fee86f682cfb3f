/*
 * Modal, dimmed dialog that tells the user how many apps were detected; OK starts the supplied
 * intent from the owning activity and closes, and Cancel only closes.
 */
package com.cyvinix.avsuit.module;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import com.lorvito.tmoney.R;

public class DetectDialog extends Dialog {

    Activity activity;
    Intent intent;
    int malwareCount;

    public DetectDialog(Context context, Intent intent, int malwareCount) {
        super(new ContextThemeWrapper(context, R.style.AVSuitAppTheme ));
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
        this.intent = intent;
        this.malwareCount = malwareCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // A fresh LayoutParams replaces the window's attributes as a whole, dimming the background
        // to 0.8.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        if(this.getWindow()!=null) this.getWindow().setAttributes(params);

        setContentView(R.layout.dialog_detection);
        // Back presses and outside taps cannot dismiss it, so only the two buttons close it.
        setCancelable(false);

        final Button ok = (Button) findViewById(R.id.ok);
        final Button cancel = (Button) findViewById(R.id.cancel);

        TextView title = (TextView) findViewById(R.id.AlertText2);
        // The formatted count from detect_result is nested inside detect_dialog_text.
        title.setText(getContext().getString(R.string.detect_dialog_text, getContext().getString(R.string.detect_result, this.malwareCount)));
        ok.setOnClickListener(v -> {
            this.activity.startActivity(this.intent);
            this.dismiss();
        });
        cancel.setOnClickListener(v -> this.dismiss());

    }
}
