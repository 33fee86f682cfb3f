/*
 * A screen for a paused plate-pass card: onCreate sets the layout, then init fills the title and
 * refund views, and clickEvent attaches one shared debounced listener to three buttons. The
 * listener branches on the clicked view's id. The back button closes the screen, the refund button
 * opens a dialog and keeps the screen open, and the confirm button opens the main plate-pass
 * screen and closes this one. Each layout, view id and string is chosen by parsing a decoded
 * string as an integer and comparing it with a fixed threshold.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.AutoChargePopDialog;
import com.fenlera.dialog.PlatePassRefundPopDialog;

import unnamed.LogHelper;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ScreenTracker;

public class PlatePassCardPauseActivity extends TmoneyActivity {
    /**
     * Tag passed to every LogHelper call in this class.
     */
    public final String TAG = "PlatePassCardPauseActivity";

    public Context context;
    public TextView titleView;
    public TextView refundInfoView;
    public AutoChargePopDialog autoChargeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, -1867564433, 1324598651, -1724168381, 456016569, false));

        // Integer.parseInt throws NumberFormatException if the decoded text is not a plain
        // integer, which would stop onCreate before any view is bound.
        setContentView(Integer.parseInt(StringDecoder.decode(-446650317, -702303053, -536267611, 1260856666,
                new byte[]{}, false)) > 2131493477
                ? R.layout.platepasscard_pause_activity : R.layout.platepasscard_main_activity);

        // init must run before any click is handled, because the refund branch builds its dialog
        // from the context field set there.
        init();
        clickEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, -1697877588, -2006083608, -1039152631, 1000610099, false));
        ScreenTracker.trackResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.log(TAG, StringDecoder.decode(1185394834, 642478268, -214188871, 830101740,
                new byte[]{}, false));
        ScreenTracker.trackPause(this);
    }


    private void init() {
        // Kept so the anonymous listener can pass this activity to the refund dialog constructor.
        context = this;

        titleView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1921301189, -173319423, false))
                <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);

        // Chosen the same way as the title, but against its own threshold.
        refundInfoView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-981549777,
                new byte[]{}, -101056578, -2052845454, false))
                <= 2131296706 ? R.id.btn_refund_guide : R.id.btn_refund_info);
        // OR-ing the flag adds the underline while keeping the view's existing paint flags.
        refundInfoView.setPaintFlags(refundInfoView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        titleView.setText(Integer.parseInt(StringDecoder.decode(-2007134349,
                new byte[]{}, 1938782337, false)) > 2131824887
                ? R.string.tmoneycard_platepass_pause_title
                : R.string.tmoneycard_platepass_main_tv_conntection_info_desc);
    }

    private void clickEvent() {

        // All three buttons share one listener instance, which tells them apart by id in
        // onDebouncedClick.
        findViewById(Integer.parseInt(StringDecoder.decode(-935651039, -1039039396, 1175431242, new byte[]{}, false))
                <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow).setOnClickListener(clickListener);
        findViewById(Integer.parseInt(StringDecoder.decode(-981549777,
                new byte[]{}, -101056578, -2052845454, false))
                > 2131296704 ? R.id.btn_refund_guide : R.id.btn_refund).setOnClickListener(clickListener);
        findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1909989148, -1197184935, false))
                > 2131296693 ? R.id.btn_ok : R.id.btn_notice).setOnClickListener(clickListener);
    }

    /**
     * OnClick callback.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            // The back branch only logs, then falls through to finish() below.
            if(view.getId() == (Integer.parseInt(StringDecoder.decode(-1394449493, -409990434,
                    new byte[]{}, false)) <= 2131296674
                    ? R.id.btn_left : R.id.btn_left_arrow)){
                LogHelper.log(TAG, StringDecoder.decode(497403880,
                        new byte[]{}, -894401888, 1203822837,
                        250431473, false));
            }else if(view.getId() == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1227048450, 1881770973, 582478223, false)) > 2131296704
                    ? R.id.btn_refund_guide : R.id.btn_refund)){
                LogHelper.log(TAG, StringDecoder.decode(613169871, 1750166234, 1907268740,
                        new byte[]{}, false));

                // Returning here skips finish(), so the dialog stays over this screen.
                new PlatePassRefundPopDialog(context).show();
                // The refund dialog is shown over this screen, so the activity stays open
                return;

            }else if(view.getId() == (Integer.parseInt(StringDecoder.decode(1064399913, 1666854993,
                    new byte[]{}, 1881627305, 1193735103, false))
                    <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel)){
                LogHelper.log(TAG, StringDecoder.decode(new byte[]{}, -1569028143,
                        1104895355, -1392660421, false));

                // The main screen is started from the application context, with this activity as
                // the caller.
                Intent mainIntent = new Intent(getApplicationContext(), PlatePassCardMainActivity.class);
                // putExtra returns the same Intent, so the reassignment keeps the same object;
                // both the extra key and its value are decoded at run time.
                mainIntent = mainIntent.putExtra(
                        StringDecoder.decode(1735301207, 394767630, 1730222492,
                                new byte[]{}, 1823586568, false),
                        StringDecoder.decode(-107795903, 1480812453,
                                new byte[]{}, false));
                startActivity(mainIntent);
            }else{
                // A click on any other view is ignored and leaves the screen open.
                return;
            }

            // Reached only from the back and confirm branches, which closes this screen after any
            // new screen has been started.
            finish();
        }
    };


}
