/*
 * Hosts BannerTmoneyDialogFragment inside a full activity. onCreate inflates the layout, gets the
 * MainData and SettingsData instances, and applies LayoutHelper before the fragment is added to a
 * container in that layout and the result code is set. finish first runs the normal finish and
 * then removes the same fragment in a second transaction. The static mIsBackPressed flag is shared
 * by every instance. onCreate and onBackPressed overwrite it from decoded comparisons, so it keeps
 * its value after the activity is gone.
 */
package com.fenlera.dialog;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.CallDispatcher;
import unnamed.FragmentDispatcher;
import unnamed.LayoutHelper;
import com.fenlera.preferences.MainData;
import unnamed.OperationInvoker;
import com.fenlera.preferences.SettingsData;
import unnamed.StringDecoder;

public class BannerTmoneyDialog extends BaseFragmentActivity {

    public static boolean mIsBackPressed = false;
    /**
     * Evaluated per instance, so a subclass reports its own simple name to MainData.
     */
    public final String className = this.getClass().getSimpleName();

    public MainData mMainData;
    public SettingsData mSettingsData;
    /**
     * 생성자
     */
    public BannerTmoneyDialog() {
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsBackPressed = Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1991011121, 38533537, -1658311829, -2049855230,
                false)) > 1;
        // SetReference must come first because the fragment container id used by SetFragment
        // belongs to the layout it inflates.
        SetReference();
        SetFragment();
        // The result is either RESULT_OK or -2, depending on the decoded comparison.
        setResult(Integer.parseInt(StringDecoder.decode(397918813, 1236961150, 269067395, new byte[]{}, false)) > -2 ? RESULT_OK : -2);
    }


    /**
     * Stays null until SetFragment runs; finish removes whatever this field holds.
     */
    public BannerTmoneyDialogFragment m_dialogFragment = null;

    private void SetFragment() {
        try {
            m_dialogFragment = new BannerTmoneyDialogFragment();
            // The transaction is begun through OperationInvoker on the support fragment manager,
            // with an argument array of length zero or one.
            final FragmentTransaction fragmentTransaction = (FragmentTransaction) OperationInvoker
                    .invokeOperation(getSupportFragmentManager(), OperationInvoker.beginTransactionCode,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1991011121, 38533537, -1658311829,
                    -2049855230, false)) > 1 ? 1 : 0]);
            // The container is one of two view ids, picked by the decoded comparison against a
            // fixed constant.
            int containerId = Integer.parseInt(StringDecoder.decode(-1737841477, new byte[]{},
                    -1363586451, -538016555, 1457362858, false)) <= 2131297205 ? R.id.framelayout_fragment_area : R.id.frcNm_zd_input;
            // The length is 2 or 1, and separate decoded numbers pick the slots for the container
            // id and the fragment.
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-1809183703, 1826832362, -2009271159, -1702517003,
                    new byte[]{5}, false)) > 1 ? 2 : 1];
            addArgs[Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1991011121, 38533537, -1658311829, -2049855230, false))
                    > 1 ? 1 : 0] = containerId;
            // The next statement dispatches addToContainerCode, casts the result back to
            // FragmentTransaction, dispatches commitCode on it, and unboxes the returned Integer
            // only to discard it.
            addArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-53}, 227499578, 674169686, -1216663573, -1734786300, false))
                    > 0 ? 1 : 0] = m_dialogFragment;
            ((Integer) FragmentDispatcher.dispatch((FragmentTransaction) FragmentDispatcher.dispatch(fragmentTransaction,
                    FragmentDispatcher.addToContainerCode, addArgs), FragmentDispatcher.commitCode,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1991011121, 38533537, -1658311829,
                    -2049855230, false)) <= 1 ? 0 : 1])).intValue();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private void SetReference() {
        setContentView(Integer.parseInt(StringDecoder.decode(1976197804, 448052272,
                new byte[]{}, false)) > 2131492925 ? R.layout.banner_dialog_tmoney : R.layout.auto_load_card_regi_input_activity);

        // MainData gets the activity context, while SettingsData gets the application context.
        mMainData = MainData.getInstance(this);

        mSettingsData = SettingsData.getInstance(getApplicationContext());

        LayoutHelper.get(BannerTmoneyDialog.this)
                .applyTo((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(-1117905279,
                new byte[]{}, -860399203, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox));
    }

    @Override public void finish() {
        try {
            // super.finish runs before the fragment is removed, so removal happens while the
            // activity is already finishing.
            super.finish();
            final FragmentTransaction fragmentTransaction = (FragmentTransaction) OperationInvoker.invokeOperation(
                    getSupportFragmentManager(), OperationInvoker.beginTransactionCode,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1991011121, 38533537, -1658311829,
                    -2049855230, false)) > 1 ? 1 : 0]);
            Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-53}, 227499578, 674169686, -1216663573,
                    -1734786300, false)) > 0 ? 1 : 0];
            removeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1991011121, 38533537, -1658311829, -2049855230, false))
                    > 1 ? 1 : 0] = m_dialogFragment;
            // The remove and the commit go through two different dispatchers but act on the same
            // transaction object.
            CallDispatcher.invokeByCode(fragmentTransaction, CallDispatcher.removeCode, removeArgs);
            ((Integer) ApiCallDispatcher2.dispatch(fragmentTransaction, ApiCallDispatcher2.commitCode,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1991011121, 38533537, -1658311829,
                    -2049855230, false)) <= 1 ? 0 : 1])).intValue();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // Runs on every start, including after onRestart, so MainData is given this class name
        // again each time the activity becomes visible.
        mMainData.setActivityName(className);
    }

    @Override public void onRestart() {
        super.onRestart();
    }

    @Override public void onResume() {
        super.onResume();

    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onBackPressed() { // back key pressed listener
        super.onBackPressed();
        // super.onBackPressed runs first, so any finish it triggers, and the fragment removal in
        // it, completes before the flag is written.
        mIsBackPressed = Integer.parseInt(StringDecoder.decode(new byte[]{-53}, 227499578, 674169686, -1216663573, -1734786300,
                false)) > 0;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Same rethrow helper: the throwable leaves unchanged, whether checked or not.
        throw (T) thrown;
    }

}
