package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlera.activity.TmoneyActivity;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.lorvito.tmoney.R;

import unnamed.StringDecoder;

/**
 * The load by credit or check card (from the load method screen, the card choice and the load router):
 * the card choice and card entry page (LoadCardChoiceInfoFragment), told where the load started from
 * (the load method screen's "load from" extra). The load's end closes it through {@link #Finish()}.
 */
public class LoadCardInputActivity extends TmoneyActivity {

    public static Activity currentActivity;

    public String strLoadMethodFrom = "";

    /** The extra the load method screen names its start with. */
    static String loadFromKey() {
        return StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
    }

    /** Closes the card load screen if one is open (the load finished elsewhere). */
    public static void Finish() {
        Activity activity = currentActivity;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        String from = getIntent().getStringExtra(loadFromKey());
        strLoadMethodFrom = from == null ? "" : from;
        setTitle(R.string.title_load_card);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new LoadCardChoiceInfoFragment()).commit();
        }
    }

    @Override
    public void onDestroy() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    public String getStrLoadMethodFrom() {
        return strLoadMethodFrom;
    }
}
