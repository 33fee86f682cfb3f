/*
 * Lets the member pick which card K-Pass uses and sends that choice to the member server. onCreate
 * gets the card managers and the stored token, builds the screen in initView, then registers the
 * launcher for the watch-card input screen. initView picks a candidate card and fills cardCode and
 * cardKey; the bottom button, or a watch-card result, opens a confirmation dialog whose action
 * calls updateKPassCard. memberInfoListener receives the update response and asks for a member
 * query. The query response publishes to NoticeCenter.flagSubject and closes the screen. The
 * listener fields are set by field initializers, so they exist before onCreate uses them.
 */
package com.fenlera.svc.kpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.garsato.base.PayBaseActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.subjects.BehaviorSubject;

import unnamed.ActivityResultDispatcher;
import unnamed.AirbridgeConstants;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.CheckBoxDispatcher;
import unnamed.CompoundButtonDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.LinearLayoutDispatcher;
import unnamed.MemberPrefs;
import unnamed.NoticeCenter;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class KPassChangeCardActivity extends PayBaseActivity {
    /**
     * Stays null until setActivityResultLauncher runs in onCreate; the watch-card branch of
     * clickListener calls launch on it.
     */
    public ActivityResultLauncher<Intent> watchCardInputLauncher = null;

    public TmoneyManager3 cardTypeChecker;
    public CardManager2 usimInfo;
    public TmoneyCardManager vCardStore;
    public MemberPrefs memberPrefs;
    public MemberInfoInterface memberInfoInterface;

    /**
     * The card to submit. initView sets both fields, and the watch-card result overwrites cardKey;
     * dialog actions read them when they run.
     */
    public String cardCode;
    public String cardKey;
    /**
     * Read once in onCreate; initView compares it with cardKey to decide whether there is anything
     * to change.
     */
    public String storedToken;

    public TextView changeMsgView;
    public ImageView cardImage;
    public TextView cardNameView;
    public TextView cardNumView;
    public LinearLayout cardLayout;
    public LinearLayout emptyLayout;
    public CheckBox agreeCheckBox;
    public Button bottomButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks one of two layouts by parsing the decoded text as an int and comparing it with a
        // constant; Integer.parseInt throws NumberFormatException if the text is not an integer.
        setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{},
                1157105185, 2007296280, -2088243384, -1800573817, false)) <= 2131493162
                ? R.layout.kpass_change_card_activity : R.layout.kpass_my_info_activity);

        // Each manager is taken from appContext, which comes from PayBaseActivity, before initView
        // reads card state from them.
        cardTypeChecker = TmoneyManager3.of(appContext);
        usimInfo = CardManager2.getInstance(appContext);
        vCardStore = TmoneyCardManager.getInstance(appContext);

        memberPrefs = MemberPrefs.getInstance(appContext);
        storedToken = memberPrefs.getStoredToken();
        // memberInfoListener is already set here, because instance field initializers run before
        // onCreate.
        memberInfoInterface = new MemberInfoInterface(appContext, memberInfoListener);

        // initView runs before the launcher exists, which is fine because its click handlers only
        // run after onCreate returns. The launcher must be registered here: androidx throws
        // IllegalStateException when registerForActivityResult is called after the activity
        // reaches STARTED.
        initView();
        setActivityResultLauncher();
    }

    //Set view
    private void initView() {
        // Every step runs in this try, and the catch rethrows through sneakyThrow, so a failure
        // ends onCreate with its original exception type.
        try {
            // The title resource and both flags come from decoded comparisons like the layout
            // choice.
            setTitleView(
                    getString(Integer.parseInt(StringDecoder.decode(-1200876305, 2063830368, new byte[]{}, 787304685, false))
                            <= 2131822097 ? R.string.kpass_change_card_title : R.string.kpass_change_popup_msg),
                    Integer.parseInt(StringDecoder.decode(1504136576, -1018423708, new byte[]{-11}, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440, new byte[]{}, false)) > 1
            );

            changeMsgView = findViewById(Integer.parseInt(StringDecoder.decode(477408385, -91817506, 18927454,
                    new byte[]{}, -1263798570, false)) > 2131299002
                    ? R.id.tv_change_msg : R.id.tv_change);
            cardLayout = findViewById(Integer.parseInt(StringDecoder.decode(1900839832, -1172363468, -1323558588,
                    new byte[]{}, false)) > 2131297975 ? R.id.ll_card : R.id.ll_cancel);
            View cardItemView = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -863412661, 970165764,
                    -1281019969, -257769096, false)) > 2131297978 ? R.id.ll_card_item : R.id.ll_card_info);
            // CallDispatcher.dispatch takes a target, an operation constant and an argument array.
            // Here the argument is clickListener, so taps on the card item reach onDebouncedClick;
            // the array size and slot are chosen by decoded comparisons.
            Object[] cardItemArgs = new Object[Integer.parseInt(StringDecoder.decode(1504136576, -1018423708,
                    new byte[]{-11}, false)) > 0 ? 1 : 0];
            cardItemArgs[Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440, new byte[]{}, false))
                    > 1 ? 1 : 0] = clickListener;
            CallDispatcher.dispatch(cardItemView, CallDispatcher.VIEW_SET_ON_CLICK_LISTENER, cardItemArgs);
            emptyLayout = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 648746911, 572823318,
                    -1953956502, -1962231246, false)) > 2131298014 ? R.id.ll_empty : R.id.ll_emailinput);

            //Set up empty message view.
            TextView emptyView = findViewById(Integer.parseInt(StringDecoder.decode(-131166413, 1360403259,
                    new byte[]{}, -1513700324, false)) > 2131299067 ? R.id.tv_empty_msg : R.id.tv_emptyText);
            // AppHelper gets the message view of the empty layout.
            AppHelper.getInstance().setEmptyMessageView(emptyView);

            cardImage = findViewById(R.id.iv_kpass);
            cardNameView = findViewById(R.id.tv_card_name);
            cardNumView = findViewById(R.id.tv_card_num);
            // Hides the copy icon, which this screen does not use.
            CallDispatcher.dispatch(findViewById(R.id.iv_copy_icon), CallDispatcher.VIEW_SET_VISIBILITY, new Object[]{View.GONE});
            agreeCheckBox = findViewById(R.id.cb_check);
            // From now on, any checked change on the agreement box goes through
            // checkChangeListener, including the setChecked call made below.
            CallDispatcher.dispatch(agreeCheckBox, CallDispatcher.SET_ON_CHECKED_CHANGE_LISTENER, new Object[]{checkChangeListener});

            CallDispatcher.dispatch(findViewById(R.id.btn_input_watch_card), CallDispatcher.VIEW_SET_ON_CLICK_LISTENER, new Object[]{clickListener});
            bottomButton = findViewById(R.id.btn_bottom);
            CallDispatcher.dispatch(bottomButton, CallDispatcher.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{clickListener});

            // Resets the screen to a neutral state: message, card and empty layouts hidden and the
            // button enabled. The branches below then show one of them.
            CallDispatcher.dispatch(changeMsgView, CallDispatcher.TEXT_VIEW_SET_VISIBILITY, new Object[]{View.GONE});
            CallDispatcher.dispatch(cardLayout, CallDispatcher.LAYOUT_SET_VISIBILITY, new Object[]{View.GONE});
            CallDispatcher.dispatch(emptyLayout, CallDispatcher.LAYOUT_SET_VISIBILITY, new Object[]{View.GONE});
            CallDispatcher.dispatch(bottomButton, CallDispatcher.SET_ENABLED, new Object[]{true});

            // When the climate card is terminated, no card is picked and cardCode and cardKey are
            // left unset.
            if(!vCardStore.isClimateCardTerminated()) {
                // Priority is USIM first, then the pay-off card, then an active pay card. The
                // first match sets the code, key, image and masked name, and later branches are
                // skipped.
                if (cardTypeChecker.hasCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                    cardCode = SdkConstants.VCARD_CD.USIM.getCode();
                    cardKey = usimInfo.getUsimCardKey();
                    CallDispatcher.dispatch(cardImage, CallDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.display_card_usim});
                    AppHelper.getInstance().maskCardName(cardNameView, SdkConstants.VCARD_CD.USIM.getName());
                } else if (vCardStore.isPayOffCardAvailable()) {
                    cardCode = SdkConstants.VCARD_CD.PAYOFFCARD.getCode();
                    cardKey = vCardStore.getPayOffCardKey();
                    CallDispatcher.dispatch(cardImage, CallDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.display_card_pay_g});
                    AppHelper.getInstance().maskCardName(cardNameView, SdkConstants.VCARD_CD.PAYOFFCARD.getName());
                } else if (!vCardStore.isPayOffCardAvailable() && isActivePayCard()) {
                    cardCode = SdkConstants.VCARD_CD.PAY.getCode();
                    cardKey = vCardStore.getPayTypeKey();
                    CallDispatcher.dispatch(cardImage, CallDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.display_card_pay_b});
                    AppHelper.getInstance().maskCardName(cardNameView, SdkConstants.VCARD_CD.PAY.getName());
                }
            }

            // If either the code or the key is empty, nothing can be submitted, so only the empty
            // layout shows and the button is disabled.
            if ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{cardCode})
                    || (Boolean) CallDispatcher.dispatch(null, CallDispatcher.TEXT_IS_EMPTY, new Object[]{cardKey})) {
                CallDispatcher.dispatch(emptyLayout, CallDispatcher.LAYOUT_SET_VISIBILITY, new Object[]{View.VISIBLE});
                CallDispatcher.dispatch(bottomButton, CallDispatcher.SET_ENABLED, new Object[]{false});  // 버튼비활성
            } else {
                // A key equal to the stored token leaves the same empty, disabled state, so an
                // unchanged key is never sent.
                if ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.TEXT_EQUALS, new Object[]{storedToken, cardKey})) {
                    CallDispatcher.dispatch(emptyLayout, CallDispatcher.LAYOUT_SET_VISIBILITY, new Object[]{View.VISIBLE});
                    CallDispatcher.dispatch(bottomButton, CallDispatcher.SET_ENABLED, new Object[]{false});  // 비활성
                } else {
                    // 카드 정보 세팅.
                    CallDispatcher.dispatch(changeMsgView, CallDispatcher.TEXT_VIEW_SET_VISIBILITY, new Object[]{View.VISIBLE});
                    CallDispatcher.dispatch(cardLayout, CallDispatcher.LAYOUT_SET_VISIBILITY, new Object[]{View.VISIBLE});
                    CallDispatcher.dispatch(bottomButton, CallDispatcher.SET_ENABLED, new Object[]{true});
                    // Only the masked form of cardKey is displayed; the raw key stays in the field
                    // for the update request.
                    CallDispatcher.dispatch(cardNumView, CallDispatcher.SET_TEXT,
                            new Object[]{AppHelper.getInstance().maskCardNumber(cardKey)});
                    // Checking the box fires checkChangeListener, which sets the button's enabled
                    // state to match.
                    CheckBoxDispatcher.dispatch(agreeCheckBox, CheckBoxDispatcher.SET_CHECKED, new Object[]{true});
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private boolean isActivePayCard() {
        try {
            // getPayCardInfo can return null, which is handled first, before getVcardCd is called.
            VCardInfo payCardInfo = vCardStore.getPayCardInfo();

            if (payCardInfo == null) {
                return Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440, new byte[]{}, false)) > 1;
            }
            String vcardCd = payCardInfo.getVcardCd();
            String payOnlineCode = SdkConstants.VCARD_CD.PAY_ONLINE.getCode();
            // Builds the TEXT_EQUALS arguments, vcardCd and the PAY_ONLINE code, at slots chosen
            // by decoded comparisons.
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1357120984, 1388020033, -1421790509,
                    new byte[]{}, -2039793177, false)) > 3 ? 3 : 2];
            equalsArgs[Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440, new byte[]{}, false))
                    > 1 ? 1 : 0] = vcardCd;
            equalsArgs[Integer.parseInt(StringDecoder.decode(1504136576, -1018423708, new byte[]{-11}, false))
                    > 0 ? 1 : 0] = payOnlineCode;
            if ((Boolean) CallDispatcher.dispatch(null, CallDispatcher.TEXT_EQUALS, equalsArgs)) {
                return Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440, new byte[]{}, false)) > 1;
            }
            return Integer.parseInt(StringDecoder.decode(1504136576, -1018423708, new byte[]{-11}, false)) > 0;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * One shared listener handles the card item, the watch-card button and the bottom button. It
     * tells them apart by view id, and the debounced base class filters repeated taps.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                // The view id is read through the dispatcher with an argument array sized by a
                // decoded comparison.
                int viewId = (Integer) CallDispatcher.dispatch(v, CallDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1370649811, -1197076322, 1270517867, 96592026,
                                new byte[]{97}, false)) > 1 ? 1 : 0]);
                // The bottom button asks for confirmation first. The dialog action shows the
                // loading indicator, then sends UPDATE with cardCode and cardKey as they are when
                // the action runs.
                if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1426649559, 1084414737, false))
                        > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {
                    showPayDialog(
                            // title
                            getString(Integer.parseInt(StringDecoder.decode(1567964050, -7290105, new byte[]{},
                                    638810082, -1039111608, false))
                                    > 2131822096 ? R.string.kpass_change_popup_msg : R.string.kpass_change_card_title),
                            // message
                            null,
                            // action
                            childHanlder -> {
                                showPayLoading();
                                memberInfoInterface.updateKPassCard(
                                        ServiceCodes.REQUEST_DVS_CD.UPDATE.getCode(),
                                        cardCode,
                                        cardKey
                                );
                            },
                            // negative
                            getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -25691236, 884395715, false))
                                    > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                            // positive
                            getString(Integer.parseInt(StringDecoder.decode(131364, -790961336, -1322144652,
                                    new byte[]{}, 785113232, false))
                                    <= 2131821585 ? R.string.btn_check : R.string.btn_close),
                            // cancelable
                            Integer.parseInt(StringDecoder.decode(-1370649811, -1197076322, 1270517867, 96592026,
                                    new byte[]{97}, false)) > 1
                    );
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(-236491328, new byte[]{}, -1750733564, false))
                        <= 2131297980 ? R.id.ll_card_item : R.id.ll_card_list)) {
                    // Tapping the card item sets the box to one of two decoded booleans, chosen by
                    // its current state. The change then goes through checkChangeListener.
                    agreeCheckBox.setChecked(agreeCheckBox.isChecked()
                            ? Integer.parseInt(StringDecoder.decode(-1370649811, -1197076322, 1270517867, 96592026,
                                    new byte[]{97}, false)) > 1
                            : Integer.parseInt(StringDecoder.decode(1924774656, 1934134976, new byte[]{100}, false)) > 0);
                } else if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 2029384163, -1050718580,
                        1596213843, false)) <= 2131296670 ? R.id.btn_input_watch_card : R.id.btn_kakao)) {
                    // Opens the watch-card input screen. Its result comes back to the callback
                    // registered in setActivityResultLauncher, not to this listener.
                    watchCardInputLauncher.launch(new Intent(appContext, KPassWatchCardInputActivity.class));
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }
    };

    /**
     * Links the agreement box to the bottom button, but only for the expected checkbox id and only
     * while cardLayout is visible. In the empty state, the disabled button therefore stays
     * disabled.
     */
    public CheckBox.OnCheckedChangeListener checkChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            try {
                if ((Integer) CompoundButtonDispatcher.dispatch(compoundButton, CompoundButtonDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1983625004, -957073491, new byte[]{-62}, false))
                                > 1 ? 1 : 0])
                        == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1293605584, 48463323, -1176887886,
                        -1386133300, false)) <= 2131296836 ? R.id.cb_check : R.id.cb_postpaid_join_agree)
                        && (Integer) LinearLayoutDispatcher.dispatch(cardLayout, LinearLayoutDispatcher.GET_VISIBILITY,
                        new Object[Integer.parseInt(StringDecoder.decode(-1983625004, -957073491, new byte[]{-62}, false))
                                > 1 ? 1 : 0]) == View.VISIBLE) {
                    // The button's enabled flag is set to the box's checked state: unchecked
                    // disables submitting, checked enables it.
                    boolean checked = (Boolean) CompoundButtonDispatcher.dispatch(compoundButton, CompoundButtonDispatcher.IS_CHECKED,
                            new Object[Integer.parseInt(StringDecoder.decode(-1983625004, -957073491, new byte[]{-62}, false))
                                    > 1 ? 1 : 0]);
                    Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 110488643,
                            -1966098043, 977902820, -1416141163, false)) > 0 ? 1 : 0];
                    enabledArgs[Integer.parseInt(StringDecoder.decode(-1983625004, -957073491, new byte[]{-62}, false))
                            > 1 ? 1 : 0] = checked;
                    CallDispatcher.dispatch(bottomButton, CallDispatcher.SET_ENABLED, enabledArgs);
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }
    };

    /**
     * Handles the result of the watch-card input screen. If the result code matches and data is
     * present, it reads the entered key and asks for confirmation before sending it.
     */
    private void setActivityResultLauncher() {
        watchCardInputLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    // The result code is compared with -1 (Activity.RESULT_OK) or -2, as a decoded
                    // comparison decides. The returned Intent must also be non-null before any
                    // extra is read.
                    if ((Integer) ActivityResultDispatcher.dispatch(result, ActivityResultDispatcher.GET_RESULT_CODE,
                            new Object[Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440,
                                    new byte[]{}, false)) > 1 ? 1 : 0])
                            == (Integer.parseInt(StringDecoder.decode(-1371033302, -1594906565, new byte[]{},
                            -130030803, 1003864527, false)) > -2 ? -1 : -2)
                            && (Intent) CallDispatcher.dispatch(result, CallDispatcher.GET_DATA,
                            new Object[Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440,
                                    new byte[]{}, false)) > 1 ? 1 : 0]) != null) {
                        Intent _watchIntent = (Intent) CallDispatcher.dispatch(result, CallDispatcher.GET_DATA,
                                new Object[Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440,
                                        new byte[]{}, false)) > 1 ? 1 : 0]);
                        // The extra name is produced by StringDecoder.
                        String extraKey = StringDecoder.decode(new byte[]{}, -790873663,
                                -170775915, 1648649620, -2095311066, false);
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1504136576, -1018423708,
                                new byte[]{-11}, false)) > 0 ? 1 : 0];
                        extraArgs[Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440, new byte[]{},
                                false)) > 1 ? 1 : 0] = extraKey;
                        // The key is stored in the field rather than a local, so it persists after
                        // the dialog closes; cardCode is not changed here.
                        cardKey = (String) CallDispatcher.dispatch(_watchIntent, CallDispatcher.GET_STRING_EXTRA, extraArgs);

                        // Same confirmation flow as the bottom button, except the action sends the
                        // WATCH card code with the newly entered key instead of cardCode.
                        showPayDialog(
                            // title
                            getString(Integer.parseInt(StringDecoder.decode(596991655, new byte[]{}, 103756015,
                                    -887491385, false))
                                    > 2131822096 ? R.string.kpass_change_popup_msg : R.string.kpass_change_card_title),
                            // message
                            null,
                            // action
                            childHanlder -> {
                                showPayLoading();
                                memberInfoInterface.updateKPassCard(
                                    ServiceCodes.REQUEST_DVS_CD.UPDATE.getCode(),
                                    SdkConstants.VCARD_CD.WATCH.getCode(),
                                    cardKey
                                );
                            },
                            // negative
                            getString(Integer.parseInt(StringDecoder.decode(627474645, 456655117, 841429234,
                                    new byte[]{}, -1818315114, false))
                                    <= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
                            // positive
                            getString(Integer.parseInt(StringDecoder.decode(1311491429, -1884894689,
                                    new byte[]{}, -1322332807, false)) <= 2131821585
                                    ? R.string.btn_check : R.string.btn_close),
                            // cancelable
                            Integer.parseInt(StringDecoder.decode(-643866774, 45607699, 1575965440, new byte[]{}, false)) > 1
                        );
                    }
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }
        );
    }

    /**
     * Handles server responses in two steps. An update response triggers a member query, and the
     * query response ends the screen; any other command is ignored. The loading shown before the
     * update stays up until the query response or an error hides it.
     */
    public MemberInfoInterface.OnMemberInfoInterfaceListener memberInfoListener = new MemberInfoInterface.OnMemberInfoInterfaceListener() {
        @Override
        public void onReceivedMemberInfoResult(MemberInfoResult result) {
          try {
              String command = result.getCommand();
              String updateCmd = ServiceCodes.MKTP_CMD.CMD_KPASS_CARD_UPDATE.getCmd();
              Object[] updateArgs = new Object[Integer.parseInt(StringDecoder.decode(-312852234, -1235635623,
                      -374078128, 969667768, new byte[]{117}, false)) > 0 ? 1 : 0];
              updateArgs[Integer.parseInt(StringDecoder.decode(375842113, 1962072615, 1324793710, -77617614,
                      new byte[]{57}, false)) > 1 ? 1 : 0] = updateCmd;
              // Compares the response command with the K-Pass card update command through the
              // dispatcher's string-equality operation.
              if ((Boolean) CallDispatcher.dispatch(command, CallDispatcher.STRING_EQUALS, updateArgs)) {
                  // Airbridge Add Event
                  AirbridgeTracker.trackEventTaxonomy(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT025);

                  // server query member check
                  memberInfoInterface.requestCheckMemberQueryMember(new MemberInfoRequestData());

                  // The toast confirms the change while the query is still pending.
                  AppHelper.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decode(777385437,
                          1159778387, new byte[]{}, 14913704, 1871017403, false)) > 2131822110
                          ? R.string.kpass_toast_msg_update_success : R.string.kpass_toast_msg_regi_success);
              }else{
                  String queryCommand = result.getCommand();
                  String queryCmd = ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER.getCmd();
                  Object[] queryArgs = new Object[Integer.parseInt(StringDecoder.decode(-312852234, -1235635623,
                          -374078128, 969667768, new byte[]{117}, false)) > 0 ? 1 : 0];
                  queryArgs[Integer.parseInt(StringDecoder.decode(375842113, 1962072615, 1324793710, -77617614,
                          new byte[]{57}, false)) > 1 ? 1 : 0] = queryCmd;
                  if ((Boolean) CallDispatcher.dispatch(queryCommand, CallDispatcher.STRING_EQUALS, queryArgs)) {
                      // BehaviorSubject keeps its latest value and replays it to later
                      // subscribers, so a screen that subscribes after this still receives the
                      // flag.
                      BehaviorSubject<Boolean> subject = NoticeCenter.flagSubject;
                      boolean flag = Integer.parseInt(StringDecoder.decode(-312852234, -1235635623, -374078128,
                              969667768, new byte[]{117}, false)) > 0;
                      Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(-312852234, -1235635623,
                              -374078128, 969667768, new byte[]{117}, false)) > 0 ? 1 : 0];
                      valueOfArgs[Integer.parseInt(StringDecoder.decode(375842113, 1962072615, 1324793710, -77617614,
                              new byte[]{57}, false)) > 1 ? 1 : 0] = flag;
                      Boolean flagValue = (Boolean) CallDispatcher.dispatch(null, CallDispatcher.BOOLEAN_VALUE_OF, valueOfArgs);
                      Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decode(-312852234, -1235635623,
                              -374078128, 969667768, new byte[]{117}, false)) > 0 ? 1 : 0];
                      onNextArgs[Integer.parseInt(StringDecoder.decode(375842113, 1962072615, 1324793710, -77617614,
                              new byte[]{57}, false)) > 1 ? 1 : 0] = flagValue;
                      // The boolean is boxed with Boolean.valueOf and pushed to flagSubject. Only
                      // then are the loading indicator hidden and the screen closed.
                      CallDispatcher.dispatch(subject, CallDispatcher.SUBJECT_ON_NEXT, onNextArgs);
                      hidePayLoading();
                      finish();
                  }
              }
          } catch (Throwable error) {
              throw sneakyThrow(error);
          }
        }
        @Override
        public void onReceivedMemberError(String code, String msg) {
            // Any error from either request hides the loading indicator and shows the server
            // message in a dialog that finishes the screen.
            hidePayLoading();
            showPayFinishDialog(msg);
        }
    };

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable leaves
        // unchanged. The declared RuntimeException return lets callers write throw sneakyThrow(e),
        // though this method never returns normally.
        throw (T) thrown;
    }
}
