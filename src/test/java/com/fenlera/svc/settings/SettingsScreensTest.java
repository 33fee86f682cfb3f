package com.fenlera.svc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingActivity;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenSettingActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings' e-mail change and lock screen pages, as the settings open them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /** The e-mail change shows the member's address and refuses to send without a new address. */
    @Test
    public void emailChangeShowsTheAddressAndNeedsANewOne() {
        MemberData.getInstance(RuntimeEnvironment.getApplication()).seteMail("member@mail.test");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailChangeSettingActivity.class);
        EmailChangeSettingActivity activity =
                Robolectric.buildActivity(EmailChangeSettingActivity.class, intent).setup().get();

        assertEquals("member@mail.test", ((TextView) activity.findViewById(R.id.tv_email)).getText().toString());
        assertFalse(activity.findViewById(R.id.et_email_addr).isEnabled());

        ((EditText) activity.findViewById(R.id.et_email)).setText("new");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(activity.getString(R.string.email_change_common_msg_3), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The lock settings show the kept locks and, with a lock password, ask for it first. */
    @Test
    public void lockSettingsAskForThePasswordAndShowTheKeptLocks() {
        MemberData.getInstance(RuntimeEnvironment.getApplication()).setLockPassword("1357");
        SettingsData settings = SettingsData.getInstance(RuntimeEnvironment.getApplication());
        settings.setLockApp(true);
        settings.setLockCharge(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockScreenSettingActivity.class);
        LockScreenSettingActivity activity =
                Robolectric.buildActivity(LockScreenSettingActivity.class, intent).setup().get();

        assertEquals(LockScreenCheckActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((ToggleButton) activity.findViewById(R.id.btnSettingLockscreenApplock)).isChecked());
        assertFalse(((ToggleButton) activity.findViewById(R.id.btnSettingLockscreenCharge)).isChecked());
    }

    /** The lock check closes once the four digits typed are the kept lock password. */
    @Test
    public void lockCheckClosesOnTheRightPassword() {
        MemberData.getInstance(RuntimeEnvironment.getApplication()).setLockPassword("1357");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockScreenCheckActivity.class);
        LockScreenCheckActivity activity = Robolectric.buildActivity(LockScreenCheckActivity.class, intent).setup().get();
        EditText password = activity.findViewById(R.id.et_password0);

        password.setText("135");
        assertFalse(activity.isFinishing());
        password.setText("1357");
        assertTrue(activity.isFinishing());
    }

    /** Back on the lock check, with no digits typed, keeps it over the locked screen instead of closing it. */
    @Test
    public void lockCheckStaysOnBack() {
        MemberData.getInstance(RuntimeEnvironment.getApplication()).setLockPassword("1357");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockScreenCheckActivity.class);
        LockScreenCheckActivity activity = Robolectric.buildActivity(LockScreenCheckActivity.class, intent).setup().get();

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
