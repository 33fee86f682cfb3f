/*
 * Runs the second screen of an email change. It shows the member's stored email, swaps a send
 * layout for an input layout after a successful server reply, and reports each reply in a modal
 * dialog. onCreate binds the views and wires click listeners that are built from this activity.
 * Those listeners and the static accessors at the bottom share the private dialog, single-choice
 * dialog and member data with code outside the class. Replies arrive through MemberInfoInterface
 * callbacks, which open a dialog mostly only when none is held. onStart records this screen's name
 * in MainData, and onRestart reads that name to decide whether to start the lock screen.
 */
package com.fenlera.svc.settings.emailchange.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.EmailChangeDialogCancelListener;
import appiron.EmailChangeSendClickListener;
import appiron.EmailChangeLeftClickListener;
import appiron.EmailChoiceClickListener;
import appiron.EmailChangeDialogConfirmListener;
import appiron.EmailChoiceItemClickListener;

import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.TransportInfo;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;
import com.fenlera.view.FontChangeCrawler;

/**
 * Implements the member-info listener so that the MemberInfoInterface created in onCreate delivers
 * its replies to this instance.
 */
public class EmailChangeSettingActivity extends Activity implements MemberInfoInterface.OnMemberInfoInterfaceListener {
    public EditText authCodeInput;
    private MemberData memberData;
    public LinearLayout sendLayout = null;
    public LinearLayout inputLayout = null;
    public Intent intent = null;
    public Context context = null;
    public Resources resources = null;
    public MemberInfoInterface memberInfoInterface = null;
    public TextView titleView = null;
    public ImageButton leftButton = null;
    /**
     * Computed once, at construction. onStart stores it in MainData, onRestart compares MainData's
     * stored name with it, and getClassName hands it out.
     */
    private final String simpleName = getClass().getSimpleName();
    public Button emailChoiceButton = null;
    public boolean pending = false;
    public MemberInfoRequestData memberInfoRequest = null;
    /**
     * A boxed Integer that stays null until onCreate sets it to 0, so unboxing it before then
     * would throw.
     */
    public Integer selectedIndex;
    public TextView emailView = null;
    public EditText emailInput = null;
    public String emailText = "";
    public EditText emailAddressInput = null;
    public Button sendButton = null;
    public Button checkButton = null;
    private MainData mainData = null;
    private SettingsData settingsData = null;
    /**
     * Holds the dialog last shown. Most reply branches treat a non-null value as a dialog already
     * up and show nothing new, so later messages appear only after it is set back to null, which
     * from outside the class only setDialog can do.
     */
    private TmoneyDialog dialog = null;
    private TmoneyDialogSinglechoice singleChoiceDialog = null;
    /**
     * These listeners are built during field initialization, before onCreate, so they get this
     * instance while every view field is still null.
     */
    public View.OnClickListener leftClickListener = new EmailChangeLeftClickListener(this);
    public View.OnClickListener sendClickListener = new EmailChangeSendClickListener(this);
    public View.OnClickListener emailChoiceClickListener = new EmailChoiceClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new EmailChoiceItemClickListener(this);
    private View.OnClickListener dialogConfirmListener = new EmailChangeDialogConfirmListener(this);
    private View.OnClickListener dialogCancelListener = new EmailChangeDialogCancelListener(this);

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.mainData = MainData.getInstance(getApplicationContext());
        this.settingsData = SettingsData.getInstance(getApplicationContext());
        this.memberData = MemberData.getInstance(getApplicationContext());
        // Must come before every findViewById below, because until the layout is inflated those
        // lookups return null.
        setContentView(R.layout.email_change_setting_activity);
        // The interface gets the application context for its work and this activity as its
        // listener, so replies come back to onReceivedMemberInfoResult or onReceivedMemberError.
        this.memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
        this.memberInfoRequest = new MemberInfoRequestData();
        this.context = this;
        this.resources = getResources();
        this.pending = false;
        this.selectedIndex = 0;
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.titleView.setText(R.string.setting_password_email_change);
        this.leftButton = (ImageButton) findViewById(R.id.btn_left);
        this.leftButton.setOnClickListener(this.leftClickListener);
        // Passes the content root view found by this id to replaceFonts with the configured font
        // file. It runs after setContentView so that the views already exist.
        new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup) findViewById(16908290));
        this.emailView = (TextView) findViewById(R.id.tv_email);
        this.emailInput = (EditText) findViewById(R.id.et_email);
        this.emailAddressInput = (EditText) findViewById(R.id.et_email_addr);
        this.authCodeInput = (EditText) findViewById(R.id.et_auth_code);
        this.emailChoiceButton = (Button) findViewById(R.id.btn_choice_email);
        this.sendButton = (Button) findViewById(R.id.btn_send);
        this.checkButton = (Button) findViewById(R.id.btn_check);
        this.sendLayout = (LinearLayout) findViewById(R.id.linear_email_change_send);
        this.inputLayout = (LinearLayout) findViewById(R.id.linear_email_change_input);
        this.emailChoiceButton.setOnClickListener(this.emailChoiceClickListener);
        this.sendButton.setOnClickListener(this.sendClickListener);
        // The send and check buttons share one listener instance, so any difference in how they
        // are handled has to come from the view passed to it.
        this.checkButton.setOnClickListener(this.sendClickListener);
        this.emailView.setText(this.memberData.geteMail());
        this.emailInput.setPrivateImeOptions(TransportInfo.decodeString(""));
        this.emailAddressInput.setPrivateImeOptions(PostpaidBillResultDTO.decodeString(""));
        // The address field starts disabled. OpenKeyBoard targets this same field.
        this.emailAddressInput.setEnabled(false);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Finishes without calling super. The overridePendingTransition call right after finish
        // applies the backward animation to this exit.
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override // com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener
    public void onReceivedMemberInfoResult(MemberInfoResult result) {
        // Command, code and the success flag are all compared with equals on the returned strings,
        // so a null value in any of them throws.
        String command = result.getCommand();
        String resultCode = result.getResultCode();
        String resultMessage = result.getResultMessage();
        // Any code other than the success literal falls through to the final branch, which shows
        // the server's own message.
        if (resultCode.equals("0000")) {
            // For the first matching command, the layouts are swapped and a new dialog is always
            // built. This replaces any held reference without the null check the other branches
            // use.
            if (command.equals("")) {
                this.sendLayout.setVisibility(View.GONE);
                this.inputLayout.setVisibility(View.VISIBLE);
                this.dialog = new TmoneyDialog(this, this.resources.getString(R.string.email_change_common_msg_1), this.dialogConfirmListener, this.resources.getString(R.string.btn_check));
                this.dialog.setCanceledOnTouchOutside(false);
                this.dialog.show();
            } else if (command.equals("")) {
                // A matching flag shows message 3, wired to the cancel listener. Any other value
                // shows message 4, wired to the confirm listener. Both are skipped while a dialog
                // is held.
                if (result.getResultData().getScsYN().equals("")) {
                    if (this.dialog == null) {
                        this.dialog = new TmoneyDialog(this, this.resources.getString(R.string.email_change_common_msg_3), this.dialogCancelListener, this.resources.getString(R.string.btn_check));
                        this.dialog.setCanceledOnTouchOutside(false);
                        this.dialog.show();
                    }
                } else if (this.dialog == null) {
                    this.dialog = new TmoneyDialog(this, this.resources.getString(R.string.email_change_common_msg_4), this.dialogConfirmListener, this.resources.getString(R.string.btn_check));
                    this.dialog.setCanceledOnTouchOutside(false);
                    this.dialog.show();
                }
            }
        } else if (this.dialog == null) {
            // Shows resultMessage exactly as the server sent it, with the confirm listener.
            this.dialog = new TmoneyDialog(this, resultMessage, this.dialogConfirmListener, this.resources.getString(R.string.btn_check));
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.show();
        }
    }

    @Override // com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener
    public void onReceivedMemberError(int errCode, String errMessage) {
        // Errors reuse the confirm-listener dialog with errMessage. Nothing is shown while another
        // dialog is held.
        if (this.dialog == null) {
            this.dialog = new TmoneyDialog(this, errMessage, this.dialogConfirmListener, this.resources.getString(R.string.btn_check));
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.show();
        }
    }

    public void OpenKeyBoard() {
        String str = "";
        // Casts whatever service the decoded name returns to InputMethodManager. A different
        // service type throws ClassCastException here, and a null one makes the next line throw.
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(PostpaidBillResultDTO.decodeString(str));
        imm.showSoftInput(this.emailAddressInput, 0);
    }

    /**
     * Looks up the service through the passed context, not through the field. toggleSoftInput
     * flips the keyboard's visibility, so calling this while the keyboard is hidden shows it
     * instead.
     */
    public void CloseKeyBoard(Context context) {
        String str = "";
        InputMethodManager imm = (InputMethodManager) context.getSystemService(TransportInfo.decodeString(str));
        imm.toggleSoftInput(1, 0);
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        // Records this screen as the last one started. The onRestart check compares against this
        // value.
        this.mainData.setActivityName(this.simpleName);
    }

    @Override // android.app.Activity
    public void onRestart() {
        super.onRestart();
        String str;
        // A null lock password is mapped to the same literal the next check compares with. As a
        // result, null and that value take the same branch, and no null reaches equals.
        String lockPassword = this.settingsData.getLockPass();
        if (lockPassword == null) {
            str = "";
        } else {
            str = lockPassword;
        }
        if (str.equals("")) {
            // MainData still holds the name from the last onStart, because this activity's onStart
            // runs after onRestart. If the user leaves the app from this screen and returns, the
            // names match, and with lock enabled LockScreenActivity starts. If another activity
            // was opened from here and the user comes back, that activity's onStart overwrote the
            // name, so only a log line is written.
            if (!this.mainData.getActivityName().equals(this.simpleName)) {
                Log.d(this.simpleName, PostpaidBillResultDTO.decodeString(""));
            } else if (this.settingsData.getLockApp()) {
                Log.d(this.simpleName, PostpaidBillResultDTO.decodeString(""));
                // The lock screen is started on top of this activity without finishing it.
                Intent intent = new Intent(getApplicationContext(), LockScreenActivity.class);
                startActivity(intent);
            } else {
                Log.d(this.simpleName, TransportInfo.decodeString(""));
            }
        }
    }

    /**
     * These static accessors expose private fields to outside code such as the listener classes.
     * The setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static View.OnClickListener getDialogConfirmListener(EmailChangeSettingActivity activity) {
        return activity.dialogConfirmListener;
    }

    /**
     * The item-click listener is never attached in this class. Outside code can reach it only
     * through this accessor.
     */
    public static AdapterView.OnItemClickListener getItemClickListener(EmailChangeSettingActivity activity) {
        return activity.itemClickListener;
    }

    public static TmoneyDialog getDialog(EmailChangeSettingActivity activity) {
        return activity.dialog;
    }

    public static TmoneyDialog setDialog(EmailChangeSettingActivity activity, TmoneyDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    /**
     * The single-choice dialog is never created in this class. It is only stored and read through
     * this getter and the setter below.
     */
    public static TmoneyDialogSinglechoice getSingleChoiceDialog(EmailChangeSettingActivity activity) {
        return activity.singleChoiceDialog;
    }

    public static TmoneyDialogSinglechoice setSingleChoiceDialog(EmailChangeSettingActivity activity, TmoneyDialogSinglechoice dialog) {
        activity.singleChoiceDialog = dialog;
        return dialog;
    }

    public static MemberData getMemberData(EmailChangeSettingActivity activity) {
        return activity.memberData;
    }

    /**
     * Gives outside code the same simple name that is used for MainData and for log tags.
     */
    public static String getClassName(EmailChangeSettingActivity activity) {
        return activity.simpleName;
    }
}
