/*
 * Runs the first step of an email change. It takes the value typed into the password field, and on
 * a successful server reply it closes itself and opens EmailChangeSettingActivity. onCreate binds
 * that field, attaches a custom input filter, and wires cancel and next to one shared click
 * listener built from this activity. Replies come through MemberInfoInterface callbacks. Every
 * dialog path builds a new dialog and overwrites the held one, whereas the next screen mostly
 * checks for a held dialog first. Static accessors share the private dialog, its listener and
 * member data, and hasNoTripleRepeat measures runs of equal characters in a string.
 */
package com.fenlera.svc.settings.emailchange.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.EmailChangeBeginPasswordFilter;
import appiron.EmailChangeBeginDialogListener;
import appiron.EmailChangeBeginLeftClickListener;
import appiron.EmailChangeBeginButtonClickListener;

import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.view.FontChangeCrawler;

/**
 * Extends TmoneyActivity rather than Activity, and listens for replies from the
 * MemberInfoInterface it creates in onCreate.
 */
public class EmailChangeSettingBeginActivity extends TmoneyActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {
    public Context context;
    public Intent intent;
    public Resources resources;
    private MemberData memberData = null;
    private TmoneyDialog dialog = null;
    public MemberInfoInterface memberInfoInterface = null;
    public MemberInfoRequestData memberInfoRequest = null;
    public TextView titleView = null;
    public ImageButton leftButton = null;
    public EditText passwordInput = null;
    public EditText newPasswordInput = null;
    public EditText secondaryInput = null;
    public Button cancelButton = null;
    public Button nextButton = null;
    public View.OnClickListener leftClickListener = new EmailChangeBeginLeftClickListener(this);
    public View.OnClickListener buttonClickListener = new EmailChangeBeginButtonClickListener(this);
    private View.OnClickListener dialogListener = new EmailChangeBeginDialogListener(this);
    /**
     * Like the listeners above, this filter is built with this instance at field initialization,
     * before any view exists.
     */
    public InputFilter passwordFilter = new EmailChangeBeginPasswordFilter(this);

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.memberData = MemberData.getInstance(getApplicationContext());
        // Must come before the findViewById calls below, because those return null until the
        // layout is inflated.
        setContentView(R.layout.email_change_setting_begin_activity);
        this.memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
        this.memberInfoRequest = new MemberInfoRequestData();
        this.context = this;
        this.resources = getResources();
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.titleView.setText(R.string.setting_password_email_change);
        this.leftButton = (ImageButton) findViewById(R.id.btn_left);
        this.leftButton.setOnClickListener(this.leftClickListener);
        new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) findViewById(16908290));
        this.passwordInput = (EditText) findViewById(R.id.et_password_now);
        this.cancelButton = (Button) findViewById(R.id.btn_cancle);
        this.nextButton = (Button) findViewById(R.id.btn_next);
        // setFilters replaces the field's whole filter array, so any filters declared in the
        // layout no longer apply and only passwordFilter runs on each edit.
        this.passwordInput.setFilters(new InputFilter[]{this.passwordFilter});
        this.cancelButton.setOnClickListener(this.buttonClickListener);
        // Cancel and next share one listener instance, which receives the clicked view.
        this.nextButton.setOnClickListener(this.buttonClickListener);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override // com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener
    public void onReceivedMemberInfoResult(MemberInfoResult result) {
        String command = result.getCommand();
        String resultCode = result.getResultCode();
        String resultMessage = result.getResultMessage();
        // This flag is read before the result code is checked, so result data must be present even
        // on a failed reply, or this line throws.
        String scsYN = result.getResultData().getLgnScsYN();
        if (resultCode.equals("0000")) {
            // On success only the matching command is handled. Any other command leaves the screen
            // unchanged.
            if (command.equals("")) {
                // With a matching flag, this screen finishes and the next one starts with the
                // forward animation. The return then skips the error dialog below.
                if (scsYN.equals("")) {
                    // finish only schedules the exit, so startActivity and the transition still
                    // run, and the new screen takes this one's place on the back stack.
                    finish();
                    Intent intent = new Intent(getApplicationContext(), EmailChangeSettingActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    return;
                }
                // Any other flag value shows the idpassword error message, wired to
                // dialogListener.
                this.dialog = new TmoneyDialog(this, this.resources.getString(R.string.msg_setting_idpassword_error_5), this.dialogListener, this.resources.getString(R.string.btn_check));
                this.dialog.setCanceledOnTouchOutside(false);
                this.dialog.show();
            }
        } else {
            // A non-success code shows the server's message. The held reference is overwritten
            // without dismissing any dialog already showing.
            this.dialog = new TmoneyDialog(this, resultMessage, this.dialogListener, this.resources.getString(R.string.btn_check));
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.show();
        }
    }

    @Override // com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener
    public void onReceivedMemberError(int errCode, String errMessage) {
        // Every error builds and shows a new dialog, with no check for one already held.
        this.dialog = new TmoneyDialog(this, errMessage, this.dialogListener, this.resources.getString(R.string.btn_check));
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
    }

    /**
     * These static accessors let outside code read the dialog listener and member data, and read
     * or replace the held dialog.
     */
    public static View.OnClickListener getDialogListener(EmailChangeSettingBeginActivity activity) {
        return activity.dialogListener;
    }

    public static TmoneyDialog getDialog(EmailChangeSettingBeginActivity activity) {
        return activity.dialog;
    }

    public static TmoneyDialog setDialog(EmailChangeSettingBeginActivity activity, TmoneyDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    public static MemberData getMemberData(EmailChangeSettingBeginActivity activity) {
        return activity.memberData;
    }

    // Returns false as soon as four identical characters follow each other.
    public static boolean hasNoTripleRepeat(String str) {
        // count is the number of consecutive equal neighbour pairs ending at position i. Three
        // pairs mean four equal characters in a row.
        int count = 0;
        boolean flag = true;
        // The loop stops at length - 1 so that charAt(i + 1) stays in range. Strings shorter than
        // two never enter the loop and return true, and a null string throws.
        for (int i = 0; i < str.length() - 1; i++) {
            if (str.charAt(i) == str.charAt(i + 1)) {
                count++;
            } else {
                count = 0;
            }
            // Once false, the flag never goes back to true, and the loop keeps scanning. For
            // example, "aaab" gives counts 1, 2, 0 and returns true, while "aaaab" reaches 3 at
            // the third pair and returns false.
            if (count > 2) {
                flag = false;
            }
        }
        return flag;
    }
}
