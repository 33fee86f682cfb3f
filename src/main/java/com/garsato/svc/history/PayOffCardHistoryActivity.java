/*
 * Shows a card's history screen inside a side-menu drawer, but only after the card and the
 * member's tokens pass checks. onCreate takes a card key from the launching intent or the
 * manager's default, parses it into cardInfo, and sets cardType from the card code. Any failed
 * check produces a message, which is shown before the activity finishes without building a layout.
 * When all checks pass, the drawer layout is set up and a real-time history fragment is placed
 * through switchContent. Fragments read the card through the getters below.
 */
package com.garsato.svc.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.v3.suf.TmoneyCardType;
import com.garsato.svc.history.fragment.PayOffCardHistoryRealTimeFragment;
import com.taltarel.preferences.VCardInfo;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.MemberSettings;
import unnamed.MethodInvoker;
import unnamed.SdkConstants;
import unnamed.SettingsManager;
import unnamed.StateListener;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class PayOffCardHistoryActivity extends LeftAllMenuActivity implements View.OnClickListener, StateListener, AdminInterface.OnAdminInterfaceListener {

    public final String TAG = PayOffCardHistoryActivity.class.getSimpleName();

    public Fragment currentFragment;
    public ImageButton leftButton;

    /**
     * Assigned in onCreate; a null parse finishes the activity early, so the getters rely on a
     * successful onCreate.
     */
    public VCardInfo cardInfo;
    /**
     * Left null when the tokens are missing or the card code matches neither the free card nor the
     * pay-off card.
     */
    public TmoneyCardType cardType;

    @Override
    public int getDragMode() {
        // The drag mode depends on whether a decoded value parses to a number above zero.
        if(Integer.parseInt(StringDecoder.decode(-1472658100,-2074905243,new byte[]{},2048254961,1545196444,false)) > 0) {
            return MenuDrawer.MENU_DRAG_WINDOW;
        }else {
            return MenuDrawer.MENU_DRAG_CONTENT;
        }
    }

    @Override
    public Position getDrawerPosition() {
        return Position.START;
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only a fully closed drawer leads to finishing and
        // returning to MainActivity, so a press during any other drawer state does nothing.
        if (menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
            menuDrawer.closeMenu();
        } else if (menuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            // Each animation of the transition pair is picked by comparing a decoded value with a
            // fixed number.
            overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1705103889,new byte[]{},-267691450,false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decode(503702481,1844791550,-1904100125,-366324745,new byte[]{},false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
        }
    }

    @Override
    public void onClick(View v){
        // The menu opens only when the clicked view's id equals whichever id the decoded
        // comparison selects.
        if (v.getId() == (Integer.parseInt(StringDecoder.decode(new byte[]{},1758409723,501537502,false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
            menuDrawer.openMenu();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        final MemberSettings memberSettings = MemberSettings.getInstance(this);
        final TmoneyCardManager cardManager = TmoneyCardManager.getInstance(this);
        String cardNumber = StringDecoder.decode(new byte[0],-432171993,-144711711,-1032016136,false);


        if (getIntent() != null) {

        	// getStringExtra returns null when the extra is absent, which the emptiness check
        	// below treats like an empty key.
        	cardNumber = getIntent().getStringExtra(StringDecoder.decode(-470801178,475561573,new byte[]{},1181296049,-322402054,false));
        }

        if (TextUtils.isEmpty(cardNumber)) {
            // Falls back to the manager's default card when the intent gave no usable key.
            cardNumber = cardManager.getDefaultCardKey();
        }

        cardInfo = cardManager.parseVCardInfo(cardNumber);

        // An unparseable key finishes the activity silently, with no message.
        if (cardInfo == null) {
            finish();
            return;
        }

        String errorMessage = StringDecoder.decode(new byte[0],-432171993,-144711711,-1032016136,false);

        // Both tokens must be non-empty; otherwise the login error branch runs.
        if (!TextUtils.isEmpty(memberSettings.getSecondaryToken()) && !TextUtils.isEmpty(memberSettings.getCardToken())) {
            if (!TextUtils.equals(cardInfo.getVcardCd(), SdkConstants.VCARD_CD.FREECARD.getCode())) {
                if (TextUtils.equals(cardInfo.getVcardCd(), SdkConstants.VCARD_CD.PAYOFFCARD.getCode())) {
                    this.cardType = TmoneyCardType.HCEPAYCARD;
                    // A pay-off card fails if the device lacks the required support type or HCE,
                    // or if the card manager reports the card terminated.
                    if (!TmoneyManager3.of(this).isSupported(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT) || !cardManager.isHceSupported() || cardManager.isClimateCardTerminated()) {
                        errorMessage = getString(R.string.pay_offcard_no_active_menu_msg);
                    }
                }
            } else {
                this.cardType = TmoneyCardType.FREECARD;
                // A free card needs payment set up and a service status of either active or
                // status-change; any other status fails.
                if (!memberSettings.isPaymentSet()
                        || !(TextUtils.equals(cardInfo.getCardSvcStaCd(), SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode())
                        || TextUtils.equals(cardInfo.getCardSvcStaCd(), SdkConstants.CARD_SERVICE_STATUS.STATUS_CHANGE.getCode()))) {
                    errorMessage = getString(R.string.pay_freecard_no_active_menu_msg);
                }
            }
        } else {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{},441760071,1891936084,1824012391,1042619109,false));

            // One of two login error messages is chosen by a decoded value.
            if (Integer.parseInt(StringDecoder.decode(new byte[]{},578811048,-1096842601,644093846,866200714,false)) <= 2131824140) {
                errorMessage = getString(R.string.pay_wedget_login_error_long);
            } else {
                errorMessage = getString(R.string.pay_widget2x1);
            }
        }

        // Returning here keeps a finishing activity from inflating the drawer layout or adding a
        // fragment.
        if (!TextUtils.isEmpty(errorMessage)) {
            AppHelper.getInstance().showMessage(this, errorMessage);
            finish();
            return;
        }

        menuDrawer.setContentView(R.layout.history_main_activity);
        // Bezel mode lets the drawer be dragged open only from the screen edge.
        menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
        menuDrawer.setDropShadowEnabled(false);
        menuDrawer.setMenuSize(SettingsManager.getInstance(getApplicationContext()).getMenuSize());
        TextView topTitle = (TextView) findViewById(R.id.tv_title);
        topTitle.setText(getString(R.string.history_main_title));
        leftButton = (ImageButton) findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);

        this.currentFragment = PayOffCardHistoryRealTimeFragment.newInstance();

        try {
            // the first builder call is dispatched by id at run time
            AppLogger.debug(TAG, ((StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.BUILDER_START, new Object[0])).append(this.currentFragment).toString());
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, so checked exceptions escape
            // onCreate without being declared.
            throw sneakyThrow(thrown);
        }
        switchContent(this.currentFragment);

    }

    /**
     * The selected state comes from the same decoded comparison used for the drag mode, and the
     * tab style is applied afterwards.
     */
    public void setTabTitle(Button view) {

        view.setSelected(Integer.parseInt(StringDecoder.decode(-1472658100,-2074905243,new byte[]{},2048254961,1545196444,false)) > 0);
        AppHelper.getInstance().applyTabStyle(view);
    }

    /**
     * Calling these getters before onCreate has set cardInfo would throw a NullPointerException.
     */
    public String getCardRefId() {
        return cardInfo.getVirtCardRfrnId();
    }

    public String getCardNum() {
        return cardInfo.getCardNum();
    }

    public TmoneyCardType getCardType() {
        return this.cardType;
    }

    /**
     * Records the fragment before replacing the container. commit is asynchronous, so the new
     * fragment is attached later, not on return.
     */
    public boolean switchContent(Fragment fragment) {
        this.currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(Integer.parseInt(StringDecoder.decode(-2138979509,new byte[]{},242956816,-1488797550,false)) <= 2131297185 ? R.id.fl_history : R.id.fl_tmoneycard,fragment, StringDecoder.decode(-1198757558,-801070676,-446260235,new byte[]{},1619954938,false)).commit();
        return Integer.parseInt(StringDecoder.decode(-1472658100,-2074905243,new byte[]{},2048254961,1545196444,false)) > 0;
    }

    /**
     * Because the cast to the erased type T is unchecked, any Throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
