package com.fenlera.svc.gspop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlera.activity.IntroActivity;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.svc.gspop.dialog.GspopBarcodeDialog;
import com.fenlera.svc.gspop.dialog.GspopPointFeePaymentDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinPointFeePaymentDialog;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;
import com.fenlera.svc.gspop.dialog.GspopTmoneyFeePaymentDialog;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.lorvito.tmoney.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The G super pop dialogs, with the member's affiliate card (card 1234567890123456, fee 1,000) kept as the member
 * search keeps it and 5,000 points: the barcode card, and the fee payments by points or by T-money.
 */
@RunWith(RobolectricTestRunner.class)
public class GspopDialogsTest {

    @Before
    public void member() {
        AffiliateCardInfoResultData card = new AffiliateCardInfoResultData();
        card.setAfltCardNo("1234567890123456");
        card.setPymAmt("1000");
        AffiliateCardInfoResult search = new AffiliateCardInfoResult();
        search.setResultList(new ArrayList<>(java.util.Collections.singletonList(card)));
        search.setResultListCount(1);
        MemberData.getInstance(RuntimeEnvironment.getApplication()).setMemberDataSearchId(search);
        PointData.getInstance(RuntimeEnvironment.getApplication()).putString("MemberPoint", "5000");
    }

    private static <T extends Activity> T start(Class<T> dialog) {
        return Robolectric.buildActivity(dialog, new Intent(RuntimeEnvironment.getApplication(), dialog)).setup().get();
    }

    /** The barcode card shows the member's card as a barcode and its number, group by group; close ends it. */
    @Test
    public void barcodeShowsTheAffiliateCard() {
        GspopBarcodeDialog dialog = start(GspopBarcodeDialog.class);

        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_barcode)).getDrawable());
        String shown = ((TextView) dialog.findViewById(R.id.tv_cardno)).getText().toString();
        assertTrue(shown, shown.matches("1234.*5678.*9012.*3456"));

        dialog.findViewById(R.id.dialog_close).performClick();
        assertTrue(dialog.isFinishing());
    }

    /** Fee by points (the payment service opens it): points, fee and what is left; a short password is refused. */
    @Test
    public void pointFeePaymentShowsTheBalanceAfterTheFee() {
        GspopPointFeePaymentDialog dialog = start(GspopPointFeePaymentDialog.class);

        assertEquals("5,000", ((TextView) dialog.findViewById(R.id.tv_useable)).getText().toString());
        assertEquals("1,000", ((TextView) dialog.findViewById(R.id.tv_deduction)).getText().toString());
        assertEquals("4,000", ((TextView) dialog.findViewById(R.id.tv_balance)).getText().toString());

        ((EditText) dialog.findViewById(R.id.et_password)).setText("123");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(dialog.getString(R.string.gspop_error_input_password), ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isFinishing());

        dialog.findViewById(R.id.btn_reset_password).performClick();
        assertEquals(IntroActivity.class.getName(),
                shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }

    /** Joining with the fee by points: the same figures; "reset password" goes to the settings. */
    @Test
    public void serviceJoinPointFeePaymentSendsPasswordResetToSettings() {
        GspopServiceJoinPointFeePaymentDialog dialog = start(GspopServiceJoinPointFeePaymentDialog.class);

        assertEquals("4,000", ((TextView) dialog.findViewById(R.id.tv_balance)).getText().toString());
        dialog.findViewById(R.id.btn_reset_password).performClick();
        assertEquals(SettingMainActivity.class.getName(),
                shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }

    /** Fee by T-money (renewal): the usable points are shown; close ends it. */
    @Test
    public void tmoneyFeePaymentShowsTheUsablePoints() {
        GspopTmoneyFeePaymentDialog renewal = start(GspopTmoneyFeePaymentDialog.class);
        assertEquals("5,000", ((TextView) renewal.findViewById(R.id.tv_useable)).getText().toString());
        renewal.findViewById(R.id.dialog_close).performClick();
        assertTrue(renewal.isFinishing());
    }

    /** Joining with the fee by T-money (the join dialog opens it): the usable points are shown; close ends it. */
    @Test
    public void serviceJoinTmoneyFeePaymentShowsTheUsablePoints() {
        GspopServiceJoinTmoneyFeePaymentDialog join = start(GspopServiceJoinTmoneyFeePaymentDialog.class);
        assertEquals("5,000", ((TextView) join.findViewById(R.id.tv_useable)).getText().toString());
        join.findViewById(R.id.dialog_close).performClick();
        assertTrue(join.isFinishing());
    }
}
