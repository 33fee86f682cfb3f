package com.garsato.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The sheet that asks which payment method to register. */
@RunWith(RobolectricTestRunner.class)
public class PayMethodConnectionBottomDialogTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    /** The rows shown with this text (a row that is gone is not shown). */
    private static List<View> shownRows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static TextView rowWithText(View root, String text) {
        return (TextView) shownRows(root, text).get(0);
    }

    @Test
    public void aChosenMethodGoesToTheScreenAndADoubleTapCountsOnce() {
        List<PayMethodConnectionBottomDialog.SELECT_BUTTON> chosen = new ArrayList<>();
        PayMethodConnectionBottomDialog sheet = new PayMethodConnectionBottomDialog(context, chosen::add, false);
        sheet.show();
        View root = sheet.getWindow().getDecorView();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));

        rowWithText(root, context.getString(R.string.pay_method_acct_add_title)).performClick();
        rowWithText(root, context.getString(R.string.pay_method_card_add_register)).performClick();

        assertEquals(1, chosen.size());
        assertEquals(PayMethodConnectionBottomDialog.SELECT_BUTTON.ACCOUNT, chosen.get(0));
        assertTrue(sheet.isShowing());
    }

    @Test
    public void phoneBillingCanBeLeftOut() {
        PayMethodConnectionBottomDialog sheet = new PayMethodConnectionBottomDialog(context, button -> { }, true);
        sheet.setPhoneBillVisibility(View.GONE);
        sheet.show();

        View root = sheet.getWindow().getDecorView();
        assertTrue(shownRows(root, context.getString(R.string.pay_method_phone_bill_add_title)).isEmpty());
        assertEquals(1, shownRows(root, context.getString(R.string.pay_method_card_add_register)).size());
    }
}
