/*
 * Hosts a benefit hub fragment under a small title bar. onCreate sets a layout, hides the right
 * button, wires the left button to back navigation and sets the title text. It adds the fragment
 * only on first creation and finally hands the title view to LayoutHelper. Each layout, view,
 * string and container id is picked from two candidates by comparing a parsed number.
 */
package com.fenlera.zenvitec.buzzscreen.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment;
import com.lorvito.tmoney.R;

import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class TmoneyBenefitHubActivity extends FragmentActivity {
    /**
     * getClass() is used so that subclasses log under their own simple name.
     */
    public final String logTag = getClass().getSimpleName();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LogHelper.logInfo(logTag, StringDecoder.decode(-202620184, new byte[]{}, 1873523425, -1534518388, false));

            // The later findViewById calls depend on whichever layout is chosen here holding those
            // ids.
            if (Integer.parseInt(StringDecoder.decode(-1246155741, 1910176391, new byte[]{}, -2070479082, 1509581322, false)) <= 2131493516) {
                setContentView(R.layout.tmoney_benefit_hub_activity);
            } else {
                setContentView(R.layout.tmoney_passcard_history_fragment);
            }

            View btnRightView = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 138196726, 933497206, -1806231503, false)) > 2131296710 ? R.id.btn_right : R.id.btn_result_completed);
            // Hide the right button through the dispatcher
            int operation = MethodDispatcher.viewSetVisibility;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-166650159, 448729198, new byte[]{41}, false)) > 0 ? 1 : 0];
            // The value 8 is View.GONE, so the right button is hidden and takes no space.
            args[Integer.parseInt(StringDecoder.decode(1608405661, -852141303, new byte[]{-117}, -1090965653, false)) <= 1 ? 0 : 1] = 8;
            MethodDispatcher.invokeOperation(btnRightView, operation, args);

            // The result is used directly, so a missing id gives a NullPointerException that
            // reaches the catch.
            findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -942125575, -915835997, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow).setOnClickListener(view -> onBackPressed());

            TextView titleView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode(-1599536860, new byte[]{}, 2111982420, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
            titleView.setText(getString(Integer.parseInt(StringDecoder.decode(-1679790215, -2074163968, 1237880567, -1463009324, new byte[]{}, false)) <= 2131824816 ? R.string.tmileage : R.string.tmileage_login_lock));

            // On recreation the fragment manager restores the existing fragment, so adding it only
            // when there is no saved state avoids a duplicate.
            if (savedInstanceState == null) {
                BuzzBenefitHubFragment fragment = BuzzBenefitHubFragment.Companion.newInstance(
                        new BuzzBenefitHubConfig.Builder().build()
                );

                if (fragment != null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // replace removes any fragment already in the chosen container before adding
                    // this one.
                    ft.replace(Integer.parseInt(StringDecoder.decode(new byte[]{}, -8313342, 1887639652, false)) > 2131297192 ? com.mmc.man.R.id.fragment_container_view_tag : R.id.fragmentContainer, fragment);
                    ft.commit();
                }
            }

            // Runs after the title text is set, so the helper receives the final title.
            LayoutHelper.forActivity(this).applyTitle(titleView);
        } catch (Throwable throwable) {
            // Failures, including checked ones, are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
