/*
 * Hosts a two-tab screen for sending and receiving simple gifts inside a left-side menu drawer,
 * swapping a send or a receive fragment into one container. onCreate checks the card and HCE/USIM
 * conditions. If they pass, setUI builds the tabs and opens the tab named in the launching intent,
 * or the send tab by default. startFragment, setTabPosition and onClick share currentTab and
 * currentFragment. Setup results reach onSetupDone, which casts currentFragment to the fragment
 * type matching the setup type. Back handling closes an open drawer first, then lets an active
 * send fragment handle it, and otherwise returns to MainActivity.
 */
package com.fenlera.svc.gift.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.fragment.GiftSimpleReceiveFragment;
import com.fenlera.svc.gift.fragment.GiftSimpleSendFragment;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AppHelper;
import unnamed.MobileCardInfo;
import unnamed.DrawerSizeHelper;
import unnamed.GiftSetupHandler;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.DrawerCallDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.EtmoneyTypeManager;
import unnamed.ServiceCodes;

/**
 * Serves as the click listener for the title-bar left button and both tab buttons, and as the
 * GiftSetupCallback given to each GiftSetupHandler it creates.
 */
public class GiftSimpleMainActivity extends LeftAllMenuActivity implements View.OnClickListener , GiftSetupHandler.GiftSetupCallback {

    /**
     * Simple class name, used as the tag for every debug log line here.
     */
    public final String logTag = this.getClass().getSimpleName();
    public EtmoneyTypeManager etMoneyManager;
    public TmoneyProgressDialog progressDialog;
    /**
     * Indexed by the GIFT_SIMPLE SEND and RECEIVE codes; null until setUI runs and set back to
     * null in finish.
     */
    public Button[] tabButtons = null;
    /**
     * Fragment last committed by startFragment; the casts in the two requestSimpleSetup update
     * methods depend on its actual type.
     */
    public Fragment currentFragment = null;
    public MemberSettings telecomInfo;
    public TmoneyDialog dialog = null;

    /**
     * Code of the tab most recently opened by startFragment, which returns early when asked for a
     * tab equal to this value; starts as the GIFT.NONE code.
     */
    public int currentTab = ServiceCodes.GIFT.NONE.getCode();

    /**
     * Rewrites each button's label through AppHelper.fromHtml and clears its selection, then
     * selects and styles only setTab; setTab must be a valid index into tabButtons or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private void setTabPosition(int setTab) {

        Button[] btnViews = tabButtons;
        // The loop starts at index 1 when the parsed decoded value is greater than 1, and at 0
        // otherwise.
        for(int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1322538331, -1773738537, -735331379, 1608953589, false)) > 1 ? 1 : 0, listSize = btnViews.length; i < listSize; i++) {

            // The label is wrapped between two copies of the same decoded string before the HTML
            // conversion.
            CharSequence CS = AppHelper.getInstance().fromHtml(new StringBuilder().append(StringDecoder.decode(-1799435310, 862343250, -1506411207, -1923330337, new byte[0], false)).append(btnViews[i].getText()).append(StringDecoder.decode(-1799435310, 862343250, -1506411207, -1923330337, new byte[0], false)).toString());

            btnViews[i].setText(CS);
            btnViews[i].setSelected(false);
        }

        // Done after the loop, so the loop's clearing cannot undo the new selection.
        tabButtons[setTab].setSelected(true);
        AppHelper.getInstance().applyTabStyle(tabButtons[setTab]);
    }

    /**
     * Called only from onCreate, once the card checks pass; sets the layout, progress dialog and
     * drawer settings before wiring the tabs and opening the first fragment.
     */
    private void setUI() {
        // The layout resource is chosen by comparing a parsed decoded number with a fixed
        // threshold; the string resource on the next line is chosen the same way.
        setContentView(Integer.parseInt(StringDecoder.decode(-700550406, -97093006, -1777264343, new byte[]{}, -1191114125, false)) <= 2131493104 ? R.layout.gift_simple_main_activity : R.layout.gift_simple_receive_fragment);
        progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decode(1187869244, 272992654, new byte[]{}, false)) <= 2131822043 ? R.string.indicator_loading : R.string.indicator_online_pay_ing));
        // Drag mode is 1 when the parsed value is positive and 0 otherwise, the same rule
        // getDragMode applies.
        DrawerCallDispatcher.dispatchCall(menuDrawer, DrawerCallDispatcher.SET_DRAG_MODE_ID, new Object[]{Integer.parseInt(StringDecoder.decode(-732032803, 1105035617, new byte[]{}, false)) > 0 ? 1 : 0});
        DrawerCallDispatcher.dispatchCall(menuDrawer, DrawerCallDispatcher.SET_CLOSE_ENABLED_ID, new Object[]{Integer.parseInt(StringDecoder.decode(new byte[]{}, -1322538331, -1773738537, -735331379, 1608953589, false)) > 1});
        // Menu width comes from DrawerSizeHelper for the application context.
        DrawerCallDispatcher.dispatchCall(menuDrawer, DrawerCallDispatcher.SET_MENU_SIZE_ID, new Object[]{DrawerSizeHelper.getInstance(this.getApplicationContext()).getSize()});
        // Only two slots, so the GIFT_SIMPLE SEND and RECEIVE codes must be 0 and 1 or the
        // following stores throw.
        tabButtons = new Button[2];
        tabButtons[ServiceCodes.GIFT_SIMPLE.SEND.getCode()] = findViewById(R.id.btnSimpleGiftSend);
        tabButtons[ServiceCodes.GIFT_SIMPLE.RECEIVE.getCode()] = findViewById(R.id.btnSimpleGiftReceive);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.str_simple_gift_title));
        findViewById(R.id.btn_left).setOnClickListener(this);
        for (Button item : tabButtons) {
            item.setOnClickListener(this);
        }
        // Opens the tab from an intent extra under a decoded key; without that extra, the send tab
        // opens.
        startFragment(getIntent().getIntExtra(StringDecoder.decode(1650042302, 1975467713, new byte[]{}, -1940873420, false), ServiceCodes.GIFT_SIMPLE.SEND.getCode()));
    }

    @Override
    public void onSetupDone(SimpleSetupInfoResultData simpleSetupInfoResultData, ServiceCodes.GIFT_SETUP_TYPE_CD giftSetupTypeCd) {
        LogUtil.debug(this.logTag, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 797649516, 1835178010, -183781113, 696450278, false)).append(giftSetupTypeCd.getTitle()).append(StringDecoder.decode(-2052634760, 1494320460, new byte[]{40}, -1095655693, -1724754629, false)).toString());

        if (giftSetupTypeCd == ServiceCodes.GIFT_SETUP_TYPE_CD.SEND) {
            this.requestSimpleSetupSendUpdate(simpleSetupInfoResultData, simpleSetupInfoResultData.getGiftSimpleRequestState());
        } else if (giftSetupTypeCd == ServiceCodes.GIFT_SETUP_TYPE_CD.RECEIVE) {
            this.requestSimpleSetupReceiveUpdate(simpleSetupInfoResultData, simpleSetupInfoResultData.getGiftSimpleRequestState());
        }
    }

    @Override
    public void finish() {
        // After the parent finishes, drops the button and fragment references held by this
        // activity.
        super.finish();

        if (tabButtons != null) {
            // Starts at index 0 or 1 under the same parsed-value rule as setTabPosition.
            for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1322538331, -1773738537, -735331379, 1608953589, false)) > 1 ? 1 : 0, size = tabButtons.length; i< size; i++) {
                tabButtons[i] = null;
            }
            tabButtons = null;
        }

        if (currentFragment != null)
            currentFragment = null;

    }

    @Override
    public int getDragMode() {
        // Returns 0 for a non-positive parsed value and 1 otherwise, matching the drag mode set in
        // setUI.
        return Integer.parseInt(StringDecoder.decode(-732032803, 1105035617, new byte[]{}, false)) <= 0 ? 0 : 1;
    }

    @Override
    public Position getDrawerPosition() {
        // The drawer is attached at the start edge.
        return Position.START;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to currentFragment only when currentTab equals the GIFT.SEND code. A
        // SecurityException shows a toast and then runs the back handling.
        try {

            super.onActivityResult(requestCode, resultCode, data);

            LogUtil.debug(logTag, StringDecoder.decode(-48665003, new byte[]{}, 1222322982, false));

            if (currentTab == ServiceCodes.GIFT.SEND.getCode()) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }

        }
        catch (SecurityException e)
        {
            AppHelper.getInstance().showToast(GiftSimpleMainActivity.this, getString(Integer.parseInt(StringDecoder.decode(-1730347836, new byte[]{}, -132295971, 1241020625, false)) > 2131824959 ? R.string.toast_msg_str_app_certification_msg : R.string.toast_msg_input_ssn));
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {

        // Reads the drawer state through the dispatcher and closes the drawer if it is open; the
        // argument array has length 0 or 1 by the parsed-value rule. States other than open and
        // closed do nothing.
        if(((Integer) DrawerCallDispatcher.dispatchCall(menuDrawer, DrawerCallDispatcher.GET_DRAWER_STATE_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1322538331, -1773738537, -735331379, 1608953589, false)) > 1 ? 1 : 0])).intValue() == MenuDrawer.STATE_OPEN) {
            DrawerCallDispatcher.dispatchCall(menuDrawer, DrawerCallDispatcher.CLOSE_MENU_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1322538331, -1773738537, -735331379, 1608953589, false)) <= 1 ? 0 : 1]);
        } else if (((Integer) DrawerCallDispatcher.dispatchCall(menuDrawer, DrawerCallDispatcher.GET_DRAWER_STATE_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1322538331, -1773738537, -735331379, 1608953589, false)) <= 1 ? 0 : 1])).intValue() == MenuDrawer.STATE_CLOSED) {
            // Uses the static sendFragmentActive flag to decide whether the send fragment takes
            // the back press.
            if(currentFragment instanceof GiftSimpleSendFragment && GiftSimpleSendFragment.sendFragmentActive){
                ((GiftSimpleSendFragment) currentFragment).onBackPressed();
            }else {
                // Otherwise goes to MainActivity with a transition chosen from two animation
                // pairs, then finishes this activity.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(Integer.parseInt(StringDecoder.decode(-2042858926, new byte[]{}, -1887367668, false)) <= 2130771988 ? R.anim.anim_next_out_intro : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decode(-981505164, new byte[]{}, -2118610788, 2052562017, false)) <= 2130771989 ? R.anim.anim_prev_in : R.anim.anim_prev_out);
                finish();
            }
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        // The left-button id compared here is chosen between two ids by a parsed decoded value; a
        // match toggles the drawer.
        if (i == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -29667819, -2129819647, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
            DrawerCallDispatcher.dispatchCall(menuDrawer, DrawerCallDispatcher.TOGGLE_MENU_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1322538331, -1773738537, -735331379, 1608953589, false)) <= 1 ? 0 : 1]);
        } else if (v == tabButtons[ServiceCodes.GIFT_SIMPLE.SEND.getCode()]) {
            // Tab taps go through startFragment, which ignores a tap on the tab already open.
            startFragment(ServiceCodes.GIFT_SIMPLE.SEND.getCode());
            return;
        } else if (v == tabButtons[ServiceCodes.GIFT_SIMPLE.RECEIVE.getCode()]) {
            startFragment(ServiceCodes.GIFT_SIMPLE.RECEIVE.getCode());
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both rejection paths below show a toast and fall through to onBackPressed. Because setUI
        // has not run, currentFragment is null, so a closed drawer leads straight to MainActivity.
        this.telecomInfo = MemberSettings.getInstance(this.getApplicationContext());
        this.etMoneyManager = EtmoneyTypeManager.of(this.getApplicationContext());

        if (MobileCardInfo.getInstance(this).isMtMoneyOnly()) {
            AppHelper.getInstance().showToast(this.getApplicationContext(), this.getString(Integer.parseInt(StringDecoder.decode(-490253752, -1693429680, new byte[]{}, false)) <= 2131824584 ? R.string.str_only_mtmoney_user : R.string.str_only_usim_user, new Object[]{MobileCardInfo.getInstance(this).getCardName()}));
        } else {
            // Proceeds when HCE is off or the USIM type is supported, and the card is not
            // terminated. For example, HCE on with USIM unsupported goes to the toast.
            if ((!this.telecomInfo.isHceEnabled() || etMoneyManager.supportsType(EtmoneyTypeManager.ETMONEY_TYPE.USIM)) && !TmoneyCardManager.getInstance(this).isClimateCardTerminated()) {
                setUI();
                return;
            }

            AppHelper.getInstance().showToastResId(this.getApplicationContext(), Integer.parseInt(StringDecoder.decode(-2135133274, new byte[]{}, -955456348, 1665795344, false)) > 2131824581 ? R.string.str_not_support : R.string.str_non_target);
        }

        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each field is read once into a local and dismissed only if non-null, so no dialog
        // outlives the activity window.
        TmoneyDialog dialog=this.dialog;
        if (dialog != null)
            dialog.dismiss();

        TmoneyProgressDialog tmoneyProgressDialog = progressDialog;
        if (tmoneyProgressDialog != null) {
            tmoneyProgressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onRetry(int requestType) {
        // Retry handling is left to the parent activity.
        super.onRetry(requestType);
    }

    public void requestSimpleSetupReceiveUpdate(SimpleSetupInfoResultData result, ServiceCodes.GIFT_SIMPLE_REQUEST_STATE state) {
        // Requires the receive fragment to be current; otherwise the cast throws.
        GiftSimpleReceiveFragment giftSimpleReceiveFragment = (GiftSimpleReceiveFragment) currentFragment;
        giftSimpleReceiveFragment.requestSimpleSetupReceiveUpdate(result, state);
    }

    public void requestSimpleSetupSendUpdate(SimpleSetupInfoResultData result, ServiceCodes.GIFT_SIMPLE_REQUEST_STATE state) {
        // Requires the send fragment to be current; otherwise the cast throws.
        GiftSimpleSendFragment giftSimpleSendFragment = (GiftSimpleSendFragment) currentFragment;
        giftSimpleSendFragment.requestSimpleSetupSendUpdate(result, state);
    }

    public void requestSimpleSetupTerminateSync(SimpleSetupInfoResultData result, ServiceCodes.GIFT_SETUP_TYPE_CD giftSetupTypeCd, ServiceCodes.GIFT_SIMPLE_REQUEST_STATE state) {
        // Logs the setup type and stores the given state on the result. It then hands the result
        // to a new GiftSetupHandler that has this activity as its callback.
        LogUtil.debug(this.logTag, new StringBuilder().append(StringDecoder.decode(-1677381132, 380572419, -1776358602, 2006932654, new byte[]{}, false)).append(giftSetupTypeCd.getTitle()).append(StringDecoder.decode(-2052634760, 1494320460, new byte[]{40}, -1095655693, -1724754629, false)).toString());
        result.setGiftSimpleRequestState(state);

        new GiftSetupHandler(GiftSimpleMainActivity.this, giftSetupTypeCd, this).handleResult(result);
    }

    public void startFragment(int tab) {
        LogUtil.debug(this.logTag, new StringBuilder().append(StringDecoder.decode(-732264105, 1695962408, new byte[]{}, -375433470, false)).append(tab).toString());

        // Reopening the current tab is a no-op, so the existing fragment is not rebuilt.
        if (currentTab == tab) {
            return;
        }

        currentTab = tab;
        // Updates the tab buttons before the fragment is created.
        setTabPosition(tab);

        if(currentFragment!=null){
            currentFragment = null;
        }

        if(tab==ServiceCodes.GIFT_SIMPLE.SEND.getCode()){
            // The send fragment receives the tab code; the receive fragment takes no arguments.
            TmoneyFragment giftSimpleSendFragment = GiftSimpleSendFragment.newInstance(tab);
            currentFragment = giftSimpleSendFragment;

        } else if(tab==ServiceCodes.GIFT_SIMPLE.RECEIVE.getCode()){
            TmoneyFragment giftSimpleReceiveFragment = GiftSimpleReceiveFragment.newInstance();
            currentFragment = giftSimpleReceiveFragment;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The container id is chosen between two layout ids by a parsed decoded value.
        fragmentTransaction.replace(Integer.parseInt(StringDecoder.decode(-1206422154, -602969756, new byte[]{}, -1424836143, false)) <= 2131297203 ? R.id.frameSelected : R.id.framelayout_fragment_area, currentFragment);
        // commit schedules the replacement rather than running it at once, so currentFragment is
        // set before its view exists.
        fragmentTransaction.commit();
    }

    @Override
    public void startNextActivity(Intent intent) {
        // Delegates to the parent activity unchanged.
        super.startNextActivity(intent);
    }
}
