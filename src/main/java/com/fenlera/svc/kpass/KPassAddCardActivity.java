/*
 * Screen that registers one of the user's prepaid cards for KPASS. onCreate gathers the card
 * managers, and initView picks the card to offer and stores its code and number in vcardCode and
 * cardNumber. The user confirms the card with a checkbox, and the bottom button sends both values
 * through MemberInfoInterface. A watch card takes a separate path: its number comes back from an
 * activity opened through cardInputLauncher and goes into the same update request.
 * memberInfoListener handles the replies, and on success it re-queries the member and opens
 * follow-up dialogs that lead to a web view.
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
import com.fenlera.webview.CommonWebViewBackActivity;
import com.garsato.base.PayBaseActivity;
import com.taltarel.preferences.VCardInfo;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.CheckBoxDispatcher;
import unnamed.DebouncedClickListener;
import unnamed.Logger;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NoticeCenter;
import unnamed.OperationInvoker;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

/**
 * The KPassAddCardActivity Class
 * KPASS 등록 및 변경 화면
 */
public class KPassAddCardActivity extends PayBaseActivity {

    /**
     * Tells initView whether the USIM card type is supported, which puts the USIM card first in
     * the order of cards offered.
     */
    public TmoneyManager3 etmoneyTypeHelper;
    /**
     * Source of the climate-card, pay-off card and pay card state and keys read by initView and
     * isActivePayCard.
     */
    public TmoneyCardManager vcardManager;
    /**
     * Supplies the USIM card number that is shown and registered when USIM is supported.
     */
    public CardManager2 cardNumberProvider;
    /**
     * Sends the KPASS update and member queries. It is built in onCreate with memberInfoListener,
     * which field initialization has already set by then.
     */
    public MemberInfoInterface memberInfo;
    /**
     * Read only in showEventPopup, for the manage number that goes into the event page extra.
     */
    public MemberPrefs memberPrefs;

    /**
     * cardLayout holds the chosen card and emptyLayout the no-card message. initView makes at most
     * one of them visible, and checkedChangeListener only acts while cardLayout is visible.
     */
    public LinearLayout cardLayout, emptyLayout;
    public ImageView cardImageView;
    public TextView cardNameView, cardNumView;
    /**
     * While a card is shown, its checked state decides whether bottomButton is enabled, through
     * checkedChangeListener.
     */
    public CheckBox cardCheckBox;
    /**
     * Sends the registration with vcardCode and cardNumber. initView disables it when no card can
     * be offered.
     */
    public Button bottomButton;

    /**
     * Set only in initView's card branches and left null when an empty branch runs. cardNumber is
     * kept unmasked because it is copied to the clipboard and sent to the server, while the screen
     * shows only a masked form.
     */
    public String vcardCode, cardNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is one of two resources, chosen by comparing a number parsed from
        // StringDecoder output against a fixed threshold. The same pattern picks resource ids,
        // array sizes, indexes and flags throughout the class.
        setContentView(Integer.parseInt(StringDecoder.decodeString5(new byte[]{},938324194,-1244354034,738455027,2134440778,false))>2131493158?R.layout.kpass_add_card_activity:com.kakao.util.R.layout.kakao_login_layout);

        // The managers must exist before initView runs, because it reads card state from them
        // right away.
        etmoneyTypeHelper = TmoneyManager3.of(appContext);
        cardNumberProvider = CardManager2.getInstance(appContext);
        memberPrefs = MemberPrefs.getInstance(appContext);
        vcardManager = TmoneyCardManager.getInstance(appContext);
        memberInfo = new MemberInfoInterface(appContext, memberInfoListener);
        initView();

        // registerForActivityResult has to be called before the activity reaches the STARTED
        // state, so the launcher is registered here in onCreate rather than when the watch card
        // button is clicked.
        setActivityResultLauncher();
    }

    /**
     * 초기화 함수
     * - 보유 카드 화면 표시 (USIM, PAY OFF, PAY 순으로 선택)
     * - 표시할 카드가 없으면 등록 불가
     */
    private void initView(){
        // The title text and both flags passed to setTitleView each come from a decoded
        // comparison.
        setTitleView(getString(Integer.parseInt(StringDecoder.decodeString7(new byte[]{},-327279040,-485177100,523450631,false))<=2131822089?R.string.kpass_add_card_title:R.string.kpass_add_watch_card_num), Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false))>0, Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1);

        cardLayout = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decodeString2(-1181227060,-331545474,new byte[]{},1368322776,2023029863,false))<=2131297977?R.id.ll_card:R.id.ll_card_delete);
        View cardItemView = findViewById(Integer.parseInt(StringDecoder.decodeString7(new byte[]{},1956550111,-122971269,-1353230315,false))>2131297978?R.id.ll_card_item:R.id.ll_card_info);
        // The argument array used to attach clickListener is sized and indexed by decoded
        // comparisons, the same way several later calls build their argument arrays.
        Object[] cardItemArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false))>0?1:0];
        cardItemArgs[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1?1:0] = clickListener;
        // A click on the card row goes to clickListener, which then changes the checkbox state.
        OperationInvoker.invokeOperation(cardItemView, OperationInvoker.SET_ON_CLICK_LISTENER, cardItemArgs);

        emptyLayout = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decodeString8(-959497345,-1036440301,-944573720,new byte[]{},false))>2131298014?R.id.ll_empty:R.id.ll_emailinput);

        // AppHelper prepares the text view inside emptyLayout that holds the no-card message.
        AppHelper.getInstance().initEmptyMessageView((TextView)findViewById(Integer.parseInt(StringDecoder.decodeString2(1470787451,1994331633,new byte[]{},502364306,233154921,false))>2131299067?R.id.tv_empty_msg:R.id.tv_emptyText));

        cardImageView = (ImageView)findViewById(Integer.parseInt(StringDecoder.decodeString7(new byte[]{},-1270906440,1622165872,-1468768397,false))>2131297742?R.id.iv_kpass:R.id.iv_info_partner_logo);
        cardNameView = (TextView)findViewById(R.id.tv_card_name);
        // cardNumView is assigned inside the call. Clicking it, like clicking the copy icon,
        // copies the full card number rather than the masked text.
        ApiCallDispatcher2.dispatchCall(cardNumView = (TextView)findViewById(R.id.tv_card_num), ApiCallDispatcher2.SET_TEXT_VIEW_CLICK_LISTENER, new Object[]{clickListener});
        OperationInvoker.invokeOperation(findViewById(R.id.iv_copy_icon), OperationInvoker.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
        // cardCheckBox is assigned inline, and its listener keeps bottomButton's enabled state in
        // step with the checked state.
        OperationInvoker.invokeOperation(cardCheckBox = (CheckBox)findViewById(R.id.cb_check), OperationInvoker.SET_ON_CHECKED_CHANGE_LISTENER, new Object[]{checkedChangeListener});
        OperationInvoker.invokeOperation(findViewById(R.id.btn_input_watch_card), OperationInvoker.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
        OperationInvoker.invokeOperation(bottomButton = (Button)findViewById(R.id.btn_bottom), OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{clickListener});

        // Both layouts start hidden and the button starts enabled, so each branch below only has
        // to show its own layout and, in the no-card cases, disable the button.
        OperationInvoker.invokeOperation(cardLayout, OperationInvoker.SET_VISIBILITY, new Object[]{View.GONE});
        OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.SET_VISIBILITY, new Object[]{View.GONE});
        OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, new Object[]{true});

        // The branches are tried in order and the first match wins. A terminated climate card
        // blocks registration outright; after that, a USIM card, a pay-off card and an active pay
        // card are offered in that priority. For example, a device that supports USIM and also
        // holds a pay-off card shows only the USIM card.
        if (vcardManager.isClimateCardTerminated()) {
            OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.SET_VISIBILITY, new Object[]{View.VISIBLE});
            OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, new Object[]{false});
        } else if (etmoneyTypeHelper.isSupported( TmoneyManager3.ETMONEY_TYPE.USIM)) {
            // cardLayout is made visible before the checkbox is set. If that change reaches
            // checkedChangeListener, its visibility test passes and the button follows the checked
            // state.
            OperationInvoker.invokeOperation(cardLayout, OperationInvoker.SET_VISIBILITY, new Object[]{View.VISIBLE});

            vcardCode = ServiceCodes.VCARD_CD.USIM.getCode();
            // Only a masked form of this number is put on screen. The raw value is what gets
            // registered and copied.
            cardNumber = cardNumberProvider.getCardNumber();

            // The offered card starts checked, so the user can register it without first ticking
            // the box.
            CheckBoxDispatcher.dispatch(cardCheckBox, CheckBoxDispatcher.SET_CHECKED, new Object[]{true});

            OperationInvoker.invokeOperation(cardImageView, OperationInvoker.SET_IMAGE_RESOURCE, new Object[]{R.drawable.display_card_usim});
            AppHelper.getInstance().setTextValue(cardNameView, ServiceCodes.VCARD_CD.USIM.getName());
            OperationInvoker.invokeOperation(cardNumView, OperationInvoker.SET_TEXT, new Object[]{AppHelper.getInstance().maskCardNumber(cardNumber)});
        } else if (vcardManager.isPayOffCard()) {
            OperationInvoker.invokeOperation(cardLayout, OperationInvoker.SET_VISIBILITY, new Object[]{View.VISIBLE});

            vcardCode = ServiceCodes.VCARD_CD.PAYOFFCARD.getCode();
            // For a pay-off card, the card key is the value that is registered and copied.
            cardNumber = vcardManager.getPayOffCardKey();

            CheckBoxDispatcher.dispatch(cardCheckBox, CheckBoxDispatcher.SET_CHECKED, new Object[]{true});

            OperationInvoker.invokeOperation(cardImageView, OperationInvoker.SET_IMAGE_RESOURCE, new Object[]{R.drawable.display_card_pay_g});
            AppHelper.getInstance().setTextValue(cardNameView, ServiceCodes.VCARD_CD.PAYOFFCARD.getName());
            OperationInvoker.invokeOperation(cardNumView, OperationInvoker.SET_TEXT, new Object[]{AppHelper.getInstance().maskCardNumber(cardNumber)});
        } else if (!vcardManager.isPayOffCard() && isActivePayCard()) {
            OperationInvoker.invokeOperation(cardLayout, OperationInvoker.SET_VISIBILITY, new Object[]{View.VISIBLE});

            vcardCode = ServiceCodes.VCARD_CD.PAY.getCode();
            // For the pay card, the pay type key serves as the card number.
            cardNumber = vcardManager.getPayTypeKey();

            CheckBoxDispatcher.dispatch(cardCheckBox, CheckBoxDispatcher.SET_CHECKED, new Object[]{true});

            OperationInvoker.invokeOperation(cardImageView, OperationInvoker.SET_IMAGE_RESOURCE, new Object[]{R.drawable.display_card_pay_b});
            AppHelper.getInstance().setTextValue(cardNameView, ServiceCodes.VCARD_CD.PAY.getName());
            OperationInvoker.invokeOperation(cardNumView, OperationInvoker.SET_TEXT, new Object[]{AppHelper.getInstance().maskCardNumber(cardNumber)});
        } else {
            // No card can be offered, so the empty message is shown and registration stays
            // disabled. vcardCode and cardNumber are not set in this case.
            OperationInvoker.invokeOperation(emptyLayout, OperationInvoker.SET_VISIBILITY, new Object[]{View.VISIBLE});
            OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, new Object[]{false});
        }
    }

    /**
     * pay 카드 활성화 여부
     * @return true : 활성화, false : 비활성화
     */
    private boolean isActivePayCard() {
        // The result depends on the stored pay card info. Missing info and a card code equal to
        // the PAY_ONLINE code each return the same decoded comparison, and any other code returns
        // a different one. initView uses the result as the last condition for offering the pay
        // card.
        VCardInfo payCardInfo = vcardManager.getPayCardInfo();
        if (payCardInfo == null)
            return Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1;

        String vcardCd = payCardInfo.getVcardCd();
        String payOnlineCode = ServiceCodes.VCARD_CD.PAY_ONLINE.getCode();
        // The two equality arguments are the stored card code and the PAY_ONLINE code, placed at
        // positions chosen by decoded comparisons. The text comparison is invoked with no receiver
        // object.
        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(-529598948,777409023,new byte[]{},false))>1?2:1];
        equalsArgs[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1?1:0] = vcardCd;
        equalsArgs[Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false))>0?1:0] = payOnlineCode;
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, equalsArgs))
            return Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1;

        return Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false))>0;
    }

    /**
     * Null until setActivityResultLauncher runs in onCreate. clickListener uses it to open the
     * watch card input screen.
     */
    public ActivityResultLauncher<Intent> cardInputLauncher = null;
    private void setActivityResultLauncher() {
        cardInputLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A result is accepted only when its code equals -1 or -2, as picked by a
                    // decoded comparison, and it carries a data Intent. Any other result is
                    // dropped without a message.
                    if (((Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE, new Object[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1?1:0])).intValue() == (Integer.parseInt(StringDecoder.decodeString12(853315008,-223229077,-27277548,1522577601,new byte[]{},false))>-2 ? -1 : -2)
                            && (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA, new Object[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1?1:0]) != null) {
                        Logger.log(className, StringDecoder.decodeString4(-1430994783, 384689515,new byte[]{},-1983338834,false));

                        // The data Intent is fetched again from the result instead of reusing the
                        // one checked above.
                        Intent data = (Intent) OperationInvoker.invokeOperation(result, OperationInvoker.GET_DATA, new Object[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1?1:0]);
                        String extraKey = StringDecoder.decodeString4(717202943,-1515655007,new byte[]{},688589432,false);
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false))>0?1:0];
                        extraArgs[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1?1:0] = extraKey;
                        // The returned string, read under a decoded extra key, is registered with
                        // the WATCH card code. It replaces vcardCode and cardNumber for this
                        // request only; neither field changes.
                        String returnValue = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_STRING_EXTRA, extraArgs);
                        Logger.log(className, StringDecoder.decodeString6(-1081124129,new byte[]{},-839373202,-1244234367,false));

                        // The loading indicator stays up until memberInfoListener hides it, on
                        // either success or error.
                        showPayLoading();
                        memberInfo.updateKPassCard(SdkConstants.REQUEST_DVS_CD.REGI.getCode(), ServiceCodes.VCARD_CD.WATCH.getCode(), returnValue);
                    }
                }
        );
    }

    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Acts only for the checkbox whose id matches the decoded choice, and only while
            // cardLayout is visible (visibility 0 is View.VISIBLE). The bottom button's enabled
            // state then mirrors the checked state, so unchecking the card blocks registration.
            if (((Integer) MethodDispatcher.dispatch(buttonView, MethodDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeString5(new byte[]{},-1639447072,919549296,-1858543650,-1904615165,false))>1?1:0])).intValue() == (Integer.parseInt(StringDecoder.decodeString1(35597522,new byte[]{},-885118734,false))>2131296834?R.id.cb_check:R.id.cb_auto_load)) {
                if (((Integer) MethodDispatcher2.dispatch(cardLayout, MethodDispatcher2.GET_VISIBILITY, new Object[Integer.parseInt(StringDecoder.decodeString5(new byte[]{},-1639447072,919549296,-1858543650,-1904615165,false))>1?1:0])).intValue() == 0) {
                    boolean checked = (Boolean) MethodDispatcher.dispatch(buttonView, MethodDispatcher.IS_CHECKED, new Object[Integer.parseInt(StringDecoder.decodeString5(new byte[]{},-1639447072,919549296,-1858543650,-1904615165,false))>1?1:0]);
                    Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(-1938745889,new byte[]{},118587885,-1336070877,false))>0?1:0];
                    enabledArgs[Integer.parseInt(StringDecoder.decodeString5(new byte[]{},-1639447072,919549296,-1858543650,-1904615165,false))>1?1:0] = checked;
                    OperationInvoker.invokeOperation(bottomButton, OperationInvoker.SET_ENABLED, enabledArgs);
                }
            }
        }
    };

    /**
     * Handles clicks for every view that initView wires to it, telling them apart by view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = ((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeString1(-1818134048, new byte[]{}, 43668926,false)) > 1 ? 1 : 0])).intValue();
            // Registers the card chosen in initView. The button can only be enabled while a card
            // branch has run, because the empty branches disable it and hide cardLayout, so
            // checkedChangeListener never turns it back on.
            if (id == (Integer.parseInt(StringDecoder.decodeString2(823373209, -1152817561, new byte[]{}, 1305269358, 1637721550, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {
                // 등록하기 클릭
                showPayLoading();
                memberInfo.updateKPassCard(SdkConstants.REQUEST_DVS_CD.REGI.getCode(), vcardCode, cardNumber);

            } else if (id == (Integer.parseInt(StringDecoder.decodeString1(-932708100, new byte[]{}, -646401304, false)) <= 2131297727 ? R.id.iv_copy_icon : R.id.iv_default_banner) || id == (Integer.parseInt(StringDecoder.decodeString1(1770904278, new byte[]{}, 617190601, false)) <= 2131298992 ? R.id.tv_card_num : R.id.tv_card_num_1)) {
                // 카드선불번호 복사
                AppHelper.getInstance().copyToClipboard(appContext, cardNumber);

            } else if (id == (Integer.parseInt(StringDecoder.decodeString4(-1620834866, 593729072, new byte[]{}, -260824448, false)) <= 2131297980 ? R.id.ll_card_item : R.id.ll_card_list)) {
                // The new checked state is computed from the current one through decoded
                // comparisons, and then written back to the same checkbox.
                boolean checked = !((Boolean) OperationInvoker.invokeOperation(cardCheckBox, OperationInvoker.IS_CHECKED, new Object[Integer.parseInt(StringDecoder.decodeString1(-1818134048, new byte[]{}, 43668926,false)) > 1 ? 1 : 0])).booleanValue() ? Integer.parseInt(StringDecoder.decodeString3(2006733335, new byte[]{}, -667551430, 712149628, -537894481, false)) > 0 : Integer.parseInt(StringDecoder.decodeString1(-1818134048, new byte[]{}, 43668926,false)) > 1;
                Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(2006733335, new byte[]{}, -667551430, 712149628, -537894481, false)) > 0 ? 1 : 0];
                checkedArgs[Integer.parseInt(StringDecoder.decodeString1(-1818134048, new byte[]{}, 43668926,false)) > 1 ? 1 : 0] = checked;
                CheckBoxDispatcher.dispatch(cardCheckBox, CheckBoxDispatcher.SET_CHECKED, checkedArgs);

            } else if (id == R.id.btn_input_watch_card) {
                // Only opens the input screen. The watch card number comes back in
                // cardInputLauncher's callback, which sends the registration.
                OperationInvoker.invokeOperation(cardInputLauncher, OperationInvoker.LAUNCH, new Object[]{new Intent(appContext, KPassWatchCardInputActivity.class)});
            }
        }
    };

    /**
     * 회원정보 통신 인터페이스
     */
    public MemberInfoInterface.OnMemberInfoInterfaceListener memberInfoListener = new MemberInfoInterface.OnMemberInfoInterfaceListener() {
        @Override
        public void onReceivedMemberInfoResult(MemberInfoResult info) {
            // Responses are told apart by command. The KPASS card update reply completes
            // registration; the member query reply, triggered by the re-query below, only
            // publishes a flag.
            String command = info.getCommand();
            String updateCmd = SdkConstants.MKTP_CMD.CMD_KPASS_CARD_UPDATE.getCmd();
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1684089867,new byte[]{},-987384538,-127336243,1336411185,false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decodeString9(-1965728358,-283572647,579644897,new byte[]{36},-813068845,false)) > 1 ? 1 : 0] = updateCmd;
            // The match is done through OperationInvoker, with the reply's command as the receiver
            // and the update command as the argument.
            if ((Boolean) OperationInvoker.invokeOperation(command, OperationInvoker.STRING_EQUALS, equalsArgs)) {
                // KPASS 등록/변경 성공
                AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT025);
                // Hides the indicator that was shown before the update request was sent.
                hidePayLoading();

                // 회원 정보 재조회
                memberInfo.requestCheckMemberQueryMember(new MemberInfoRequestData());
                // The toast text and the dialog text are each chosen between two resources by
                // decoded comparisons.
                AppHelper.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decodeString10(new byte[]{},-155236632,370832071,false))<=2131822111 ? R.string.kpass_toast_msg_regi_success : R.string.kpass_toast_msg_update_success);
                // The dialog's first button leads to showEventPopup. The second copies the full
                // card number, opens the web view with the app version name under a decoded extra
                // key, and closes this screen.
                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString5(new byte[]{},1594278240,-402456098,-488374875,839864118,false))>2131822092 ? R.string.kpass_card_update_success_popup : R.string.kpass_card_update_event_popup), new View.OnClickListener() {
                    public void onClick(View v) {
                        // 1. 지금 응모하기
                        showEventPopup();
                    }
                }, new View.OnClickListener() {
                    public void onClick(View v) {
                        // 2. 응모 후 카드등록
                        // 카드번호 클립보드 저장
                        AppHelper.getInstance().copyToClipboard(appContext, cardNumber);

                        // 웹뷰 화면 이동
                        Intent intent = new Intent(appContext, CommonWebViewBackActivity.class);
                        String extraKey = StringDecoder.decodeString8(2100865152,1423258987,-151431949,new byte[]{},false);
                        String versionName = ApiConfig.getInstance(appContext).getVersionName();
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(2120913669,1831840916,new byte[]{},600071913,295428895,false)) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(StringDecoder.decodeString9(-1965728358,-283572647,579644897,new byte[]{36},-813068845,false)) > 1 ? 1 : 0] = extraKey;
                        extraArgs[Integer.parseInt(StringDecoder.decodeString3(-1684089867,new byte[]{},-987384538,-127336243,1336411185,false)) > 0 ? 1 : 0] = versionName;
                        // The extra key and the version name sit at positions chosen by decoded
                        // comparisons in the argument array.
                        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA, extraArgs);
                        startActivity(intent);
                        // finish closes this screen, so leaving the web view does not return to
                        // it.
                        finish();
                    }
                },
                        getString(Integer.parseInt(StringDecoder.decodeString10(new byte[]{},1671674111,110795815,false))<=2131821581 ? R.string.btn_cancel : R.string.btn_change), getString(Integer.parseInt(StringDecoder.decodeString10(new byte[]{},1004537522,-1307153083,false))<=2131821585 ? R.string.btn_check : R.string.btn_close), Integer.parseInt(StringDecoder.decodeString9(-1965728358,-283572647,579644897,new byte[]{36},-813068845,false))>1);

            } else if (info.getCommand().equals(SdkConstants.MKTP_CMD.CMD_QUERY_MEMBER.getCmd())) {
                // Publishes a decoded boolean to observers of NoticeCenter.flagSubject. Nothing in
                // this activity reads it.
                NoticeCenter.flagSubject.onNext(Integer.parseInt(StringDecoder.decodeString3(-1684089867,new byte[]{},-987384538,-127336243,1336411185,false)) <= 0 ? false : true);

            }
        }

        @Override
        public void onReceivedMemberError(String errorCode, String errorMessage) {
            // Errors from both the update and the query come here. The loading indicator is hidden
            // and the server's message is shown as it is.
            hidePayLoading();
            showPayDialog(errorMessage);
        }
    };

    /**
     * KPASS 문구팝업
     */
    private void showEventPopup() {

        // Both buttons end by finishing this screen. The second one also opens the web view with
        // two extras: a title text, and a value built from the device id, a decoded separator and
        // the formatted manage number.
        showPayDialog(getString(Integer.parseInt(StringDecoder.decodeString6(1857353994,new byte[]{},-977111060,952853901,false))<=2131822093 ? R.string.kpass_card_update_event_popup : R.string.kpass_card_update_success_popup), new View.OnClickListener() {
            public void onClick(View v) {
                // 1. 확인
                finish();

            }
        }, new View.OnClickListener() {
            public void onClick(View v) {
                // 2. 응모하기
                ApiConfig apiConfig = ApiConfig.getInstance(appContext);
                Intent intent = new Intent(KPassAddCardActivity.this, CommonWebViewBackActivity.class);
                String extraKey = StringDecoder.decodeString12(-1568755539,-145685125,1955127555,-606268420,new byte[]{},false);
                // The title text for the web view is one of two string resources, picked by a
                // decoded comparison.
                String titleText = getString(Integer.parseInt(StringDecoder.decodeString6(200391492,new byte[]{},444251819,-589450759,false))>2131822099 ? R.string.kpass_event_title : R.string.kpass_delete_popup_msg);
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString11(-529598948,777409023,new byte[]{},false)) > 1 ? 2 : 1];
                titleArgs[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false)) > 1 ? 1 : 0] = extraKey;
                titleArgs[Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false)) > 0 ? 1 : 0] = titleText;
                OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA, titleArgs);

                String secondExtraKey = StringDecoder.decodeString11(-2016246503, -1425796367,new byte[]{},false);
                Object[] deviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false)) > 0 ? 1 : 0];
                deviceIdArgs[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false)) > 1 ? 1 : 0] = apiConfig.getDeviceId();
                // The three parts are appended in order to one StringBuilder. For example, device
                // id D, separator S and manage number N give the text D followed by S and then N.
                StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND, deviceIdArgs);
                Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false)) > 0 ? 1 : 0];
                partArgs[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false)) > 1 ? 1 : 0] = StringDecoder.decodeString2(1004055311, -1390846464,new byte[]{}, 496314527, 1347802128,false);
                builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND, partArgs);
                Object[] manageNumberArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(2084037578,new byte[]{},1578744203,-793576992,1788379877,false)) > 0 ? 1 : 0];
                // The manage number is taken from MemberPrefs and formatted by ApiConfig before it
                // is appended.
                manageNumberArgs[Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false)) > 1 ? 1 : 0] = apiConfig.formatValue(memberPrefs.getManageNumber());

                OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA, new Object[]{
                        secondExtraKey,
                        (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND, manageNumberArgs), OperationInvoker.TO_STRING, new Object[0])
                });

                // The extras must be put before startActivity, because the web view reads them
                // from the Intent it is started with.
                startActivity(intent);
                finish();
            }
        },
                getString(Integer.parseInt(StringDecoder.decodeString3(-390208723,new byte[]{},-1544782767,-230813645,1964309242,false))>2131821584?R.string.btn_close:R.string.btn_check), getString(Integer.parseInt(StringDecoder.decodeString4(606153303,-249555966,new byte[]{},2113714619,false))>2131821928?R.string.finish_ad_detail:R.string.finish_ad_content8_desc), Integer.parseInt(StringDecoder.decodeString6(1567587519,new byte[]{},645069461,-229021275,false))>1);
    }


}
