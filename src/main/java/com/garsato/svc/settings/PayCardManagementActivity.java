/*
 * Shows the user's registered payment cards in a list and lets the user add, delete and toggle
 * them through server requests. onCreate registers two result launchers, reads flags from the
 * starting Intent, builds the view and then loads the list. The register, delete and state-change
 * requests each show a loading indicator and, on success, reload the whole list through
 * loadCardList; on error they redraw the adapter and show the server message. The card list,
 * adapter and selection flags are shared by all these callbacks, and both back navigation and
 * failed loads leave the screen through finishAll.
 */
package com.garsato.svc.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardRegisterActivity;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1100Response;
import com.garsato.sslio.dto.response.PayMPZC3903Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1100Instance;
import com.garsato.sslio.instance.PayMPZC1127Instance;
import com.garsato.sslio.instance.PayMPZC3901Instance;
import com.garsato.sslio.instance.PayMPZC3903Instance;
import com.garsato.sslio.instance.PayMPZC3904Instance;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CardListAdapter;
import unnamed.DebouncedClickListener;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * 결제 카드 관리 화면
 */
public class PayCardManagementActivity extends PayBaseActivity {

    /**
     * Cleared at the start of every load and refilled from the response; the same list instance is
     * handed to each new adapter, so adapter positions index directly into it.
     */
    public List<PayMPZC3903Response.CardInfo> cardList = new ArrayList<>();
    /**
     * Stays null until the first load that returns at least one card, because only that path
     * creates it.
     */
    public CardListAdapter adapter;
    public ListView cardListView;
    public MemberSettings userInfo;

    /**
     * Read from the starting Intent; decides whether leaving the screen relaunches the main
     * activity or only finishes this one.
     */
    public boolean relaunchOnFinish = false;
    /**
     * Only consulted when selectedCardNo is empty, to move matching cards to the front of the
     * list.
     */
    public boolean isSelectMode = false;
    /**
     * Replaced by the Intent extra in onCreate whenever an Intent exists, so it may become null;
     * every later check goes through TextUtils, which treats null as empty.
     */
    public String selectedCardNo = StringDecoder.decodeText(734171565, -429211579, new byte[0], 1705224756, false);

    // SSN 체크 결과 처리용
    public ActivityResultLauncher<Intent> ssnCheckLauncher;
    /**
     * Returns from the card registration screen; only a matching result code triggers a reload.
     */
    public ActivityResultLauncher<Intent> cardRegisterLauncher;

    /**
     * Single exit path shared by back navigation and the dialogs shown when loading fails.
     */
    private void finishAll() {
        if (relaunchOnFinish) {
            AppHelper.getInstance().relaunchMainActivity(currentActivity);
        } else {
            finish();
        }
    }

    /**
     * super is not called, so back navigation always follows the relaunch rule in finishAll
     * instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        finishAll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked by comparing a decoded number with a constant; the decoded text
        // must parse as an int or onCreate fails with NumberFormatException.
        setContentView(Integer.parseInt(StringDecoder.decodeSize(-184011408, new byte[]{}, -2070430497, 1597475690, false)) > 2131493341
                ? R.layout.pay_card_management_activity : R.layout.pay_bottom_list_dialog_item);
        // SSN 체크 결과 처리용 런처
        ssnCheckLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Accepts the result only when its code equals the one picked by the decoded
                    // comparison and it carries data.
                    if (result.getResultCode() == (Integer.parseInt(StringDecoder.decodeShift(253735592, -1877540062, -569535957, new byte[]{}, -1981404794, false)) > -2 ? -1 : -2)
                            && result.getData() != null) {
                        String pwJti = result.getData().getStringExtra(StringDecoder.decodeSize(1886325051, new byte[]{}, 582635125, 2113289137, false));
                        String juminId = result.getData().getStringExtra(StringDecoder.decodeIndex(new byte[]{}, -733446366, 1497883463, false));
                        // 결과 Intent에서 카드 번호 조회
                        String cardNo;
                        try {
                            // The card number is read through MethodInvoker with the
                            // GET_STRING_EXTRA selector and no arguments; any Throwable is
                            // rethrown unchanged through sneakyThrow, so checked exceptions can
                            // leave the lambda without being wrapped.
                            cardNo = (String) MethodInvoker.invoke(result.getData(), MethodInvoker.GET_STRING_EXTRA, new Object[]{});
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }

                        // All three values must be non-empty before the card is registered with
                        // isDefault true; otherwise the list is only redrawn from the unchanged
                        // cardList.
                        if (!TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(pwJti) && !TextUtils.isEmpty(juminId)) {
                            registerCard(cardNo, pwJti, juminId, true);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
        );
        cardRegisterLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any other result, such as the user backing out, leaves the current list as
                    // it is.
                    if (result.getResultCode() == (Integer.parseInt(StringDecoder.decodeShift(253735592, -1877540062, -569535957, new byte[]{}, -1981404794, false)) > -2 ? -1 : -2)) {
                        loadCardList();
                    }
                }
        );

        // Needed later by registerCard, which reads the device token from it.
        userInfo = MemberSettings.getInstance(appContext);

        // ⭐ Intent 플래그 처리와 카드 번호 수신
        if (null != getIntent()) {
            String relaunchKey = StringDecoder.decodeStep(-2108480390, new byte[]{}, 181369222, -1153423237, -664927069, false);
            // The fallback for a missing extra comes from a decoded comparison and is not a fixed
            // literal.
            relaunchOnFinish = getIntent().getBooleanExtra(relaunchKey,
                    Integer.parseInt(StringDecoder.decodeBlock(-1548287366, 1316947014, -1309112561, -544850861, new byte[]{}, false)) > 1);

            String selectModeKey = StringDecoder.decodeRange(-945860249, -374937184, new byte[]{}, -118085782, 1382184933, false);
            isSelectMode = getIntent().getBooleanExtra(selectModeKey,
                    Integer.parseInt(StringDecoder.decodeBlock(-1548287366, 1316947014, -1309112561, -544850861, new byte[]{}, false)) > 1);

            String selectedCardKey = StringDecoder.decodeFlag(-763347812, 895478946, 1925691266, new byte[]{}, false);
            // getStringExtra returns null when the key is absent, which replaces the field's
            // initial value.
            selectedCardNo = getIntent().getStringExtra(selectedCardKey);
        }

        // initView must run first, because the load callback attaches the adapter to cardListView,
        // which initView looks up.
        initView();
        loadCardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the redraw before the first successful load, when adapter is still null.
        if (adapter != null && cardList.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each resource id here is chosen by a ternary on a decoded number, so every decoded string
     * must parse as an int.
     */
    private void initView() {
        int title = Integer.parseInt(StringDecoder.decodeShift(-4827019, -1298175783, -2083395766, new byte[]{}, 1761601394, false)) <= 2131824872
                ? R.string.tmoneycard_management_title : R.string.tmoneycard_max_amount;
        setTitleView(getString(title),
                Integer.parseInt(StringDecoder.decodeFlag(980958450, -926734296, -984970763, new byte[]{}, false)) > 0,
                Integer.parseInt(StringDecoder.decodeBlock(-1548287366, 1316947014, -1309112561, -544850861, new byte[]{}, false)) > 1);
        cardListView = findViewById(Integer.parseInt(StringDecoder.decodeStep(1282752159, new byte[]{}, -1163321598, -512014295, 2052997309, false)) <= 2131298145
                ? R.id.lv_cards : R.id.lv_charge_history);
        findViewById(Integer.parseInt(StringDecoder.decodeFlag(-904428939, -11558758, 69012799, new byte[]{}, false)) > 2131296424
                ? R.id.add_card_view : com.mmc.man.R.id.add).setOnClickListener(addCardClickListener);
    }

    /**
     * Debounced so that repeated taps do not start the registration screen twice.
     */
    public DebouncedClickListener addCardClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            int id = view.getId();
            // Reacts only when the clicked view's id equals the id chosen by the decoded
            // comparison.
            if (id == (Integer.parseInt(StringDecoder.decodeFlag(858234743, -1853215091, -1995471908, new byte[]{}, false)) <= 2131296426
                    ? R.id.add_card_view : R.id.adjust_height)) {
                Intent intent = new Intent(PayCardManagementActivity.this, TmoneyCardRegisterActivity.class);
                // Launched through cardRegisterLauncher so that a successful registration reloads
                // the list.
                cardRegisterLauncher.launch(intent);
            }
        }
    };

    /**
     * 카드 목록 로드
     */
    private void loadCardList() {
        showPayLoading();
        // Clearing before the request keeps repeated loads from duplicating cards; the list is
        // empty while the request is pending.
        cardList.clear();

        PayMPZC3903Instance mpzc3903 = new PayMPZC3903Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();

                PayMPZC3903Response info = (PayMPZC3903Response) response;
                // A null or empty card list is treated like a failure: a dialog is shown and
                // confirming it leaves the screen.
                if (null != info.resbody.loopLst && info.resbody.loopLst.size() > 0) {
                    cardList.addAll(info.resbody.loopLst);
                    if (!TextUtils.isEmpty(selectedCardNo)) {
                        // 선택된 카드를 목록 맨 앞으로 이동
                        for (PayMPZC3903Response.CardInfo card : info.resbody.loopLst) {
                            if (TextUtils.equals(selectedCardNo, card.tmcrNo)) {
                                cardList.remove(card);
                                cardList.add(0, card);
                            }
                        }
                    } else {
                        if (isSelectMode) {
                            // 조건에 맞는 카드들을 순서대로 목록 앞쪽으로 이동
                            int index = 0;
                            // Matching cards keep their relative order at the front. Example: A,
                            // B, C, D with B and D matching: B moves to 0 giving B, A, C, D, then
                            // D moves to 1 giving B, D, A, C.
                            for (PayMPZC3903Response.CardInfo card : info.resbody.loopLst) {
                                if (TextUtils.equals(StringDecoder.decodeIndex(new byte[]{}, -289729991, 1769192902, false), card.elwlAnm)) {
                                    cardList.remove(card);
                                    cardList.add(index, card);
                                    index++;
                                }
                            }
                        }
                    }

                    // A new adapter is built on every load, so listeners and the selected card
                    // number must be set again each time.
                    adapter = new CardListAdapter(appContext, cardList);
                    cardListView.setAdapter(adapter);
                    adapter.setSelectedCardNo(selectedCardNo);

                    adapter.setListener(new CardListAdapter.OnCardActionListener() {

                        @Override
                        public void onInttRegiToggled(int position, boolean isSelected) {
                            // Guards only the upper bound of position before reading cardList.
                            if (position < cardList.size()) {
                                LogHelper.log(className, StringDecoder.decodeText(-104855726, 1185822657, new byte[]{}, 1940904875, false) + cardList.get(position).tmcrNo);
                                // Turning a card on first runs the MPZC1100 check; turning it off
                                // registers it directly with decoded placeholder values and
                                // isDefault false.
                                if (isSelected) {
                                    MPZC1100(position);
                                } else {
                                    registerCard(cardList.get(position).tmcrNo,
                                            StringDecoder.decodeMask(new byte[0], -331173598, 1212000193, -1089192072, false),
                                            StringDecoder.decodeMask(new byte[0], -331173598, 1212000193, -1089192072, false),
                                            isSelected);
                                }
                            }
                        }
                        @Override
                        public void onMlgRegiToggled(int position, boolean isEnabled) {
                            if (position < cardList.size()) {
                                LogHelper.log(className, StringDecoder.decodeText(-104855726, 1185822657, new byte[]{}, 1940904875, false) + cardList.get(position).tmcrNo);
                                // The toggle's new state is sent as isEnabled; the list is
                                // reloaded only if the request succeeds.
                                updateCardState(cardList.get(position).tmcrNo, isEnabled);
                            }
                        }

                        @Override
                        public void onDeleteClicked(int position) {
                            if (position < cardList.size()) {
                                LogHelper.log(className, StringDecoder.decodeBlock(-446736573, -551011299, 80236401, 505324237, new byte[]{}, false) + cardList.get(position).tmcrNo);
                                // Deletion runs only from the dialog's confirm callback; the
                                // message and cancel label are each chosen by a decoded
                                // comparison.
                                showPayDialog(getString(Integer.parseInt(StringDecoder.decodeBlock(1442775976, -1106965521, -890746835, -1494762826, new byte[]{}, false)) <= 2131823234
                                                ? R.string.pay_delete_card_msg : R.string.pay_dialog_account_selection), null,
                                        v -> {
                                            // The card is read from cardList when the user
                                            // confirms, using the position captured at click time.
                                            deleteCard(cardList.get(position).tmcrNo);
                                        }, getString(Integer.parseInt(StringDecoder.decodeShift(41269297, -1320227480, -891377507, new byte[]{}, 613991470, false)) > 2131823102
                                                ? R.string.pay_btn_cancel : R.string.pay_btn_camera_settings), getString(R.string.pay_btn_ok), false
                                );
                            }
                        }
                    });

                } else {
                    // Confirming this dialog leaves the screen through finishAll.
                    showPayDialog(getString(R.string.pay_msg_http_error_02), v -> finishAll(), getString(R.string.btn_check), false);
                }
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMessage, String displayMessage) {
                hidePayLoading();

                // A failed load shows the server's display message, and confirming it also leaves
                // the screen.
                showPayDialog(displayMessage,
                        v -> finishAll(),
                        getString(Integer.parseInt(StringDecoder.decodeFlag(-1350271543, -141800771, -2127124295, new byte[]{}, false)) > 2131821583
                                ? R.string.btn_check : R.string.btn_charge),
                        Integer.parseInt(StringDecoder.decodeFlag(176969359, -1225870663, 1607066296, new byte[]{}, false)) > 1);
            }
        });
        // The request is started only after its listener is attached, so both outcomes are
        // handled.
        mpzc3903.execute();
    }

    /**
     * 카드 등록/설정
     */
    private void registerCard(String cardNo, String pwJti, String juminId, boolean isDefault) {
        // Shared by the SSN result, the off toggle and the MPZC1100 success path; success reloads
        // the list, and failure redraws the rows from the unchanged cardList and shows the
        // message.
        showPayLoading();

        PayMPZC1127Instance pzMzc1127 = new PayMPZC1127Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();
                loadCardList();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMessage, String displayMessage) {
                hidePayLoading();
                adapter.notifyDataSetChanged();
                showPayDialog(displayMessage);
            }
        });

        String pmTokn = userInfo.getDeviceToken();
        // The device token is cut at index 2 or 3, chosen by a decoded comparison; a token shorter
        // than that index throws StringIndexOutOfBoundsException.
        pzMzc1127.execute(cardNo,
                pmTokn.substring(Integer.parseInt(StringDecoder.decodeSize(-422177467, new byte[]{}, -2111867682, -1768181921, false)) <= 3 ? 2 : 3),
                pwJti, juminId, isDefault);
    }

    /**
     * 카드 삭제
     */
    private void deleteCard(String cardNo) {
        showPayLoading();

        // Reached only from the confirmation dialog in onDeleteClicked.
        PayMPZC3901Instance pzMzc3901 = new PayMPZC3901Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();
                loadCardList();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMessage, String displayMessage) {
                hidePayLoading();
                adapter.notifyDataSetChanged();
                showPayDialog(displayMessage);
            }
        });
        // Only the card number is sent; success reloads the list so the deleted card disappears.
        pzMzc3901.execute(cardNo);
    }

    /**
     * 카드 상태 변경
     */
    private void updateCardState(String cardNo, boolean isEnabled) {
        showPayLoading();

        // Same loading, reload and error pattern as registerCard and deleteCard.
        PayMPZC3904Instance pzMzc3904 = new PayMPZC3904Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();
                loadCardList();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMessage, String displayMessage) {
                hidePayLoading();
                adapter.notifyDataSetChanged();
                showPayDialog(displayMessage);
            }
        });
        // Sends the card number together with the toggle's new state.
        pzMzc3904.execute(cardNo, isEnabled);
    }

    /**
     * Runs when a card is switched on and decides, from the server's count, whether the card can
     * be registered directly or needs the SSN check first.
     */
    public void MPZC1100(int position) {
        showPayLoading();

        // API 실행
        PayMPZC1100Instance pzMzc1100 = new PayMPZC1100Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();

                PayMPZC1100Response info = (PayMPZC1100Response) response;
                // A positive count registers the card at once; a count of zero or less opens the
                // SSN check screen, whose result returns to ssnCheckLauncher.
                if (info.resbody.inttAplCnt > 0) {
                    registerCard(cardList.get(position).tmcrNo,
                            StringDecoder.decodePair(-1106042699, -1308930238, new byte[0], false),
                            StringDecoder.decodePair(-1106042699, -1308930238, new byte[0], false),
                            Integer.parseInt(StringDecoder.decodeStep(-1391083927, new byte[]{}, -148273830, 1634142470, -1783221239, false)) > 0);
                } else {
                    Intent intent = new Intent(appContext, PayCardManagementSSNCheckActivity.class);
                    String cardNoKey = StringDecoder.decodeText(-1892380733, -1248283815, new byte[]{}, 1825160836, false);
                    // The card number travels to the SSN check screen as an extra under a decoded
                    // key.
                    intent.putExtra(cardNoKey, cardList.get(position).tmcrNo);
                    ssnCheckLauncher.launch(intent);
                }
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMessage, String displayMessage) {
                hidePayLoading();
                // On failure the rows are redrawn from cardList before the message is shown.
                adapter.notifyDataSetChanged();
                showPayDialog(displayMessage);
            }
        });
        pzMzc1100.execute();
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as is; the
        // method never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
