package com.fenlera.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidConversionApplyActivity;
import com.fenlera.svc.apply.loststolen.activity.LostStolenApplyActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.vtms.TaglessObserve;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.svc.passcard.PayPasscardWebViewActivity;
import io.reactivex.subjects.PublishSubject;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;
import unnamed.AccessibilityUtils;
import unnamed.AppLogger;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.DrawerDispatcher;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.MemberSettings;
import unnamed.MessageFactory;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.NoticeCenter;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {

    public final String TAG;
    /**
     * Drawer
     */
    public MenuDrawer menuDrawer;
    /**
     * API
     */
    public NetworkClient postpaidApi;
    public CardManager2 offCardManager;
    public MemberSettings cardStatus;
    public TmoneyCardManager cardData;
    public TmoneyProgressDialog progressDialog;
    public TmoneyDialog dialog;
    public Resources resources;

    /**
     * Drawer Position
     *
     * @return {@link Position}
     */
    public abstract Position getDrawerPosition();

    /**
     * Drawer Dragmode
     */
    public abstract int getDragMode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            ActivityStack.getInstance().push(this);
            super.onCreate(savedInstanceState);

            postpaidApi = new NetworkClient(getApplicationContext());

            // The drawer is created and configured through reflective dispatch
            MenuDrawer.Type type = MenuDrawer.Type.OVERLAY;
            Position position = Position.LEFT;
            boolean enabled = true;
            int attachMode = Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? 1 : 0;
            int attachMethod = DrawerDispatcher.DRAWER_ATTACH;
            Object[] attachArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1674472948,
                    -2018252241, 346182980, false)) <= 5 ? 4 : 5];
            attachArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false))
                    > 1 ? 1 : 0] = this;
            attachArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? 1 : 0] = type;
            attachArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117, -1042603179, -717711364,
                    false)) > 1 ? 2 : 1] = position;
            attachArgs[Integer.parseInt(StringDecoder.decode(339063309, 1680369457, -353046813, -634379464,
                    new byte[]{66}, false)) <= 4 ? 3 : 4] = attachMode;
            MenuDrawer drawer = menuDrawer = (MenuDrawer) DrawerDispatcher.invoke(null, attachMethod, attachArgs);

            int layoutId = Integer.parseInt(StringDecoder.decode(-50024247, new byte[]{}, 1936390196, false))
                    > 2131493165 ? R.layout.left_all_menu_activity : R.layout.layout_postpaid_limit_up_dialog;
            int contentViewMethod = DrawerDispatcher.DRAWER_SET_CONTENT_VIEW;
            Object[] contentViewArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            contentViewArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = layoutId;
            DrawerDispatcher.invoke(drawer, contentViewMethod, contentViewArgs);

            MenuDrawer optionDrawer = menuDrawer;
            boolean optionValue = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                    -159350619, false)) <= 1 ? false : enabled;
            DrawerDispatcher.invoke(optionDrawer, DrawerDispatcher.DRAWER_SET_BOOLEAN_OPTION, new Object[]{optionValue});

            MenuDrawer listenerDrawer = menuDrawer;
            Object[] listenerArgs = {new MenuDrawer.OnDrawerStateChangeListener() {
                @Override
                public void onDrawerSlide(float openRatio, int offsetPixels) {
                }

                @Override
                public void onDrawerStateChange(int oldState, int newState) {
                    LeftAllMenuActivity.this.onDrawerStateChange(oldState, newState);
                }
            }};
            DrawerDispatcher.invoke(listenerDrawer, DrawerDispatcher.DRAWER_SET_STATE_LISTENER, listenerArgs);

            offCardManager = CardManager2.getInstance(getApplicationContext());
            cardStatus = MemberSettings.getInstance(getApplicationContext());
            cardData = TmoneyCardManager.getInstance(getApplicationContext());
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
            new AdminInterface(getApplicationContext()).setOnAdminInterfaceListener(this);
            resources = (Resources) CallDispatcher.invoke(getApplicationContext(), CallDispatcher.CONTEXT_GET_RESOURCES,
                    new Object[0]);
            LayoutHelper.getInstance(getApplicationContext()).attach(menuDrawer);
            TaglessObserve.TaglessStatus.doOnSubscribe(this::addDisposable).subscribe(status -> {
                AppLogger.log(TAG, StringDecoder.decode(337136227, new byte[]{}, -424800694, 1413985619, false));
                hideProgressDialog();
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART.getCode()) {
            DeviceInfoHelper.getInstance().showMessage(this,
                    getString(Integer.parseInt(StringDecoder.decode(837113547, new byte[]{}, 1913745990, -2119611023,
                    false)) > 2131824749 ? R.string.str_tmoney_data_change_restart
                    : R.string.str_tmoney_card_number_fail));
            DeviceInfoHelper.getInstance().notifyWidgetUpdate(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TmoneyDialog shownDialog = dialog;
        if (shownDialog != null) {
            shownDialog.dismiss();
            dialog = null;
        }
    }

    /**
     * DrawerStateChange
     *
     * @param oldState The old State
     * @param newState The new State
     */
    public void onDrawerStateChange(int oldState, int newState) {
        try {
            // 8 is the drawer's open state
            if (newState == 8 && AccessibilityUtils.isAccessibilityEnabled(this)) {
                ViewGroup container = (ViewGroup) DrawerDispatcher.invoke(menuDrawer,
                        DrawerDispatcher.DRAWER_GET_MENU_CONTAINER,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) > 1 ? 1 : 0]);
                int mode = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1674472948, -2018252241, 346182980,
                        false)) > 3 ? 4 : 3;
                int modeMethod = MethodDispatcher2.GROUP_SET_ACCESSIBILITY_MODE;
                Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                        new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                modeArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = mode;
                MethodDispatcher2.invoke(container, modeMethod, modeArgs);
            } else {
                ViewGroup container = (ViewGroup) DrawerDispatcher.invoke(menuDrawer,
                        DrawerDispatcher.DRAWER_GET_MENU_CONTAINER,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) > 1 ? 1 : 0]);
                int mode = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0;
                int modeMethod = MethodDispatcher2.GROUP_SET_ACCESSIBILITY_MODE;
                Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                        new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                modeArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = mode;
                MethodDispatcher2.invoke(container, modeMethod, modeArgs);
            }

            if ((oldState == 0 || oldState == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                    -1042603179, -717711364, false)) > 1 ? 2 : 1)) && newState == (Integer.parseInt(
                    StringDecoder.decode(new byte[]{}, -1674472948, -2018252241, 346182980, false)) > 3 ? 4 : 3)) {
                KeyboardUtils.hideKeyboardFromWindow(this);
            }

            PublishSubject<Integer> subject = NoticeCenter.badgeCountSubject;
            Object[] stateArgs = {(Integer) CallDispatcher.invoke(null, CallDispatcher.INTEGER_VALUE_OF,
                    new Object[]{newState})};
            MethodDispatcher2.invoke(subject, MethodDispatcher2.SUBJECT_ON_NEXT, stateArgs);

            if (newState == 8) {
                setCurrentScreen(StringDecoder.decode(-424858410, 487321542, new byte[]{}, false));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Get the DrawerMenu
     */
    public MenuDrawer getMenuDrawer() {
        return menuDrawer;
    }

    public void closeMenu() {
        try {
            MenuDrawer drawer = menuDrawer;
            int stateMethod = MessageFactory.DRAWER_GET_STATE;
            boolean close = true;
            if (((Integer) MessageFactory.invoke(drawer, stateMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0])).intValue() == 8
                    || ((Integer) MessageFactory.invoke(menuDrawer, MessageFactory.DRAWER_GET_STATE,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -1674472948, -2018252241, 346182980, false)) <= 5 ? 4 : 5)) {
                MessageFactory.invoke(menuDrawer, MessageFactory.DRAWER_CLOSE_MENU,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) <= 1 ? 0 : (close ? 1 : 0)]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * MenuCLick Event
     */
    public void onItemClick(View v) {
        try {
            if (!KeyboardUtils.isFastClick()) {
                return;
            }

            int idMethod = CallDispatcher.VIEW_GET_ID;
            boolean open = true;
            int id = (Integer) CallDispatcher.invoke(v, idMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            Object tagObject = CallDispatcher.invoke(v, CallDispatcher.VIEW_GET_TAG,
                    new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0]);
            String tag = (String) tagObject;
            int checkMethod = CallDispatcher.TAG_CHECK;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{},
                    -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false))
                    > 1 ? 1 : 0] = tag;
            if (!(Boolean) CallDispatcher.invoke(null, checkMethod, checkArgs)) {
                String checkLabel = getString(Integer.parseInt(StringDecoder.decode(-1740054409, -353150368,
                        new byte[]{}, -745887864, 919352042, false))
                        <= 2131824554 ? R.string.str_look_around_tag : R.string.str_look_tmoney_card_issue);
                int matchMethod = MessageFactory.TAG_MATCH_INDEX;
                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                        -1042603179, -717711364, false)) > 1 ? 2 : 1];
                matchArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = tag;
                matchArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0 ? 1 : 0] = checkLabel;
                if (((Integer) MessageFactory.invoke(null, matchMethod, matchArgs)).intValue()
                        != (Integer.parseInt(StringDecoder.decode(1790085145, -1895165400, 1216893200,
                        new byte[]{-12, 48}, false)) > -2 ? -1 : -2)
                        && TmoneyManager3.of(this).tryOpen(this,
                        Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) <= 0 ? false : open)) {
                    return;
                }
            }

            if (id == R.id.load_type_tv) {
                if (offCardManager.isFlagged()) {
                    showDialogAndGotoPartner(false);
                    return;
                }

                if (offCardManager.hasPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                    Intent intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
                    Object[] extraArgs = new Object[2];
                    extraArgs[0] = StringDecoder.decode(-2120868037, new byte[]{}, -640410802, 844257842, false);
                    int extraMethod = CallDispatcher.INTENT_PUT_EXTRA_INT;
                    extraArgs[1] = 3;
                    Intent withExtra = (Intent) CallDispatcher.invoke(intent, extraMethod, extraArgs);
                    startActivity(intent);
                    finish();
                    return;
                }
                isGoPostpaid(v);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void startTagless(TmoneyCardType cardType) {
        TaglessPayHelper.mIsTaglessStart = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403,
                new byte[]{}, -159350619, false)) > 1;
        int errorId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (DeviceInfoHelper.getInstance().hasPassFlag(this)) {
                goTaglessInfoActivity(cardType);
                return;
            }

            int selector = Integer.parseInt(StringDecoder.decode(-1541877838, -1845853709, new byte[]{},
                    -1530659561, false));
            errorId = R.string.tagless_settings_error_msg;
            if (selector > 2131824784) {
                errorId = R.string.tagless_user_age_error_msg;
            }
        } else {
            int selector = Integer.parseInt(StringDecoder.decode(-1621412965, new byte[]{}, -298847543,
                    -1885462426, -369653347, false));
            errorId = R.string.tagless_on_galvovex_error_msg;
            if (selector > 2131824772) {
                errorId = R.string.tagless_os_version_error_msg;
            }
        }
        showDialog(getString(errorId));
    }

    private void startLostStolenApplyActivity() {
        try {
            String localClassName = getLocalClassName();
            int nameMethod = CallDispatcher.CLASS_GET_SIMPLE_NAME;
            boolean close = true;
            int nameArgCount = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                    -159350619, false)) > 1 ? 1 : 0;
            String simpleName = (String) CallDispatcher.invoke(LostStolenApplyActivity.class, nameMethod,
                    new Object[nameArgCount]);
            int containsMethod = CallDispatcher.STRING_CONTAINS;
            Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607,
                    new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                    false)) > 1 ? 1 : 0] = simpleName;
            if (!(Boolean) CallDispatcher.invoke(localClassName, containsMethod, containsArgs)) {
                startNextActivity(new Intent(getApplicationContext(), LostStolenApplyActivity.class));
            } else {
                MessageFactory.invoke(menuDrawer, MessageFactory.DRAWER_CLOSE_MENU,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) <= 1 ? 0 : (close ? 1 : 0)]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void startLoadMehotdChoiceActivity() {
        try {
            int errorCode = CardManager2.getInstance(this).getStatusCode();
            int one = 1;
            if (errorCode != 0) {
                String errorMsg = getString(errorCode);
                int duration = Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) > 1 ? 1 : 0;
                int makeTextMethod = MethodDispatcher2.TOAST_MAKE_TEXT;
                Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decode(339063309, 1680369457,
                        -353046813, -634379464, new byte[]{66}, false)) <= 4 ? 3 : 4];
                toastArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619,
                        false)) > 1 ? 1 : 0] = this;
                toastArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                        -1667564659, false)) > 0 ? 1 : 0] = errorMsg;
                toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117, -1042603179, -717711364,
                        false)) > 3 ? 3 : 2] = duration;
                MethodDispatcher2.invoke((Toast) MethodDispatcher2.invoke(null, makeTextMethod, toastArgs),
                        MethodDispatcher2.TOAST_SHOW,
                        new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{},
                        -159350619, false)) <= 1 ? 0 : one]);
                return;
            }

            Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
            String titleKey = StringDecoder.decode(1292055332, new byte[]{}, -673767515, -691371479, -1792862088, false);
            String titleValue = StringDecoder.decode(1784678723, -447019874, new byte[]{}, false);
            int titleMethod = CallDispatcher.INTENT_PUT_EXTRA;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                    -1042603179, -717711364, false)) <= 3 ? 2 : 3];
            titleArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{}, -159350619, false))
                    > 1 ? 1 : 0] = titleKey;
            titleArgs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356,
                    -1667564659, false)) > 0 ? 1 : 0] = titleValue;
            Intent withTitle = (Intent) CallDispatcher.invoke(intent, titleMethod, titleArgs);
            String subTitleKey = StringDecoder.decode(new byte[]{}, -2067456458, 1012765615, 2012581258, 156101331,
                    false);
            String subTitleValue = StringDecoder.decode(515720510, -469868731, new byte[]{}, false);
            int subTitleMethod = CallDispatcher.INTENT_PUT_EXTRA;
            Object[] subTitleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1140643117,
                    -1042603179, -717711364, false)) > 1 ? 2 : 1];
            subTitleArgs[0] = subTitleKey;
            subTitleArgs[1] = subTitleValue;
            Intent withSubTitle = (Intent) CallDispatcher.invoke(intent, subTitleMethod, subTitleArgs);
            startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void startPassCardCheck() {
        if (cardData.getClimateCardInfo() == null) {
            return;
        }

        hideProgressDialog();
        startActivity(new Intent(this, PayPasscardWebViewActivity.class));
        overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, 469198317, 681796763,
                1529311572, false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro,
                Integer.parseInt(StringDecoder.decode(-1520193494, -708448695, -774266560, new byte[]{},
                -1341464427, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
    }
}
