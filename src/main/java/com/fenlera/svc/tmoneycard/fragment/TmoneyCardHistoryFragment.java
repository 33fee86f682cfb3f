/*
 * Shows a card's number and balance from the host TmoneyCardMainActivity, above a list that
 * switches between two tabs, each with its own header view, adapter and empty-state message.
 * onCreateView inflates the layout, looks up every view, fills the header messages and card info,
 * and then opens the first tab through changeListView. Taps come back through onClick, which
 * either switches tabs or starts TmoneyCardManagementActivity with the card number. Both adapters
 * are built once, from lists the host activity holds, and are reused on every later tab switch.
 * Most view calls go through Invoker operation ids, with argument arrays and resource choices
 * derived from StringDecoder values.
 */
package com.fenlera.svc.tmoneycard.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;

import lombok.SneakyThrows;
import unnamed.AppHelper;
import unnamed.Invoker;
import unnamed.LayoutHelper;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;
import unnamed.TransactionAdapter;
import unnamed.TransactionListAdapter4;

public class TmoneyCardHistoryFragment extends TmoneyFragment implements View.OnClickListener {
    /**
     * Found in onCreateView; while it is null, changeListView returns at once and no tab can be
     * shown.
     */
    public ListView historyListView = null;
    /**
     * Inflated with no parent, so it only enters the view tree when changeListView adds it as a
     * list header.
     */
    public View realtimeHeaderView = null; //. 실시간 잔액 리스트 헤더
    public View transHeaderView = null; //. 거래내역 리스트 헤더
    /**
     * Created lazily by buildRealTimeList on the first switch to that tab and reused after that.
     */
    public TransactionListAdapter4 realtimeAdapter = null; //. 실시간 잔액 리스트 어댑터
    public TransactionAdapter transAdapter = null; //. 거래내역 리스트 어댑터
    /**
     * Starts at 0 and is set only in changeListView; onClick compares the tapped view id with it
     * so a tap on the active tab does nothing.
     */
    public int currentTab = 0; //. 현재 선택된 탭 버튼 id
    public Button recentButton = null; //. 실시간 잔액 버튼
    public Button historyButton = null; //. 거래내역 버튼
    public View emptyLayout = null; // 빈 화면
    public TextView emptyMessageView = null; // 빈 화면의 메시지 텍스트뷰

    /**
     * Returns null when the fragment is not attached or its host is another activity type, so
     * every caller must check for null before use.
     */
    private TmoneyCardMainActivity getTmoneyCardMainActivity() {
        FragmentActivity activity = getActivity();

        if(activity == null) return null;
        if(activity instanceof TmoneyCardMainActivity) return (TmoneyCardMainActivity)activity;

        return null;
    }

    //. 실시간 잔액, 거래내역 헤더 안내 메시지 설정
    @SneakyThrows
    private void setInfoMessage() {
        // Each header message is set in two steps: find the TextView inside the header view, then
        // set a string resource on it. Both the view id and the string id are picked by comparing
        // a StringDecoder value with a constant.
        TextView tv = null;

        //. 실시간 잔액 리스트 안내메시지
        int layoutId = Integer.parseInt(StringDecoder.decodeValue3(-1780072557, 222146016, new byte[]{}, -769866691, false)) > 2131298823 ? R.id.text_history_realtime_info_1 : R.id.text_history_info_1;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = layoutId;
        // The lookup runs on realtimeHeaderView, not on the fragment layout, so this method needs
        // onCreateView to have inflated both headers first.
        tv = (TextView)Invoker.invokeOperation(realtimeHeaderView, Invoker.FIND_VIEW_ID, args);

        int s = Integer.parseInt(StringDecoder.decodeValue9(-6571696, 771766278, new byte[]{}, false)) > 2131824846 ? R.string.tmoneycard_history_realtime_top_message : R.string.tmoneycard_history_from_main;
        args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = s;
        Invoker.invokeOperation(tv, Invoker.SET_TEXT_RES_ID, args);

        //. 거래내역 안내메시지
        layoutId = Integer.parseInt(StringDecoder.decodeValue11(2144414374, new byte[]{}, 1580444344, false)) <= 2131298827 ? R.id.text_history_trans_info_1 : R.id.text_history_trans_info_2;
        args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = layoutId;
        tv = (TextView)Invoker.invokeOperation(transHeaderView, Invoker.FIND_VIEW_ID, args);

        s = Integer.parseInt(StringDecoder.decodeValue9(722286957, -1119241061, new byte[]{}, false)) > 2131824847 ? R.string.tmoneycard_history_trans_top_message : R.string.tmoneycard_history_realtime_top_message;
        Invoker.invokeOperation(tv, Invoker.SET_TEXT_RES_ID, new Object[]{s});
    }

    @SneakyThrows
    private void selectTabTitle(int id) {
        // The array holds the two tab buttons. Each one's id is compared with the requested id, so
        // exactly the matching button gets the selected look and the other gets the normal look.
        Button[] btns = new Button[Integer.parseInt(StringDecoder.decodeValue7(2115742788, -1488707130, -615780991, new byte[]{-25}, false)) > 1 ? 2 : 1];
        btns[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = recentButton;
        btns[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0] = historyButton;
        for(int i=Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0; i<btns.length; i++) {
            Button btn = btns[i];
            // Reads the button's id through GET_BUTTON_ID_ID and passes one of two
            // StringDecoder-derived booleans as the selected flag, depending on whether that id
            // equals the requested id.
            setTabTitle(btn, id == ((Integer)Invoker.invokeOperation(btn, Invoker.GET_BUTTON_ID_ID, new Object[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0])).intValue() ? Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 : Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1);
        }
    }

    @SneakyThrows
    private void setTabTitle(Button v, boolean selected) {
        // Selected: sets the selected state and applies AppHelper's selected style. Not selected:
        // sets the state from a StringDecoder value and puts the button's own text back as
        // HTML-spanned text from AppHelper.htmlToSpanned.
        if(selected) {
            boolean flag = Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = flag;
            Invoker.invokeOperation(v, Invoker.SET_SELECTED_ID, args);

            AppHelper.getInstance().setSelectedStyle(v);
        } else {
            boolean flag = Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = flag;
            Invoker.invokeOperation(v, Invoker.SET_SELECTED_ID, args);

            // Reads the button's current text, turns it into a String, converts that HTML to
            // spanned text, and then writes it back with SET_TEXT_SEQUENCE_ID.
            CharSequence spannedText = AppHelper.getInstance().htmlToSpanned((String)Invoker.invokeOperation((CharSequence)Invoker.invokeOperation(v, Invoker.GET_TEXT_ID, new Object[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0]), Invoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0]));
            args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = spannedText;
            Invoker.invokeOperation(v, Invoker.SET_TEXT_SEQUENCE_ID, args);
        }
    }

    @SneakyThrows
    public void setTabTitle(Button v) {
        boolean flag = Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) <= 1 ? 0 : 1] = flag;
        Invoker.invokeOperation(v, Invoker.SET_SELECTED_ID, args);

        AppHelper.getInstance().setSelectedStyle(v);
    }

    /**
     * The arguments Bundle is empty, and no method here reads fragment arguments; all data comes
     * from the host activity.
     */
    public static TmoneyCardHistoryFragment newInstance() {
        TmoneyCardHistoryFragment fragment = new TmoneyCardHistoryFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SneakyThrows
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = null;

        int layoutId = Integer.parseInt(StringDecoder.decodeValue5(1586777321, -1858865281, -1417334401, new byte[]{}, 670267320, false)) > 2131493518 ? R.layout.tmoneycard_history_fragment : R.layout.tmoneycard_charge_listview_item;
        boolean attach = Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue10(761958421, new byte[]{67}, 1623007596, -1694177330, false)) <= 4 ? 3 : 4];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = layoutId;
        args[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0] = container;
        args[Integer.parseInt(StringDecoder.decodeValue7(2115742788, -1488707130, -615780991, new byte[]{-25}, false)) <= 3 ? 2 : 3] = attach;
        // Inflates the fragment layout against the container, with the layout id and attach flag
        // taken from StringDecoder comparisons.
        view = (View)Invoker.invokeOperation(inflater, Invoker.INFLATE_ID, args);

        int listId = Integer.parseInt(StringDecoder.decodeValue8(new byte[]{}, 1840010864, -1903692520, -1825891387, -1986699166, false)) <= 2131298153 ? R.id.lv_realtime_history : R.id.lv_recent;
        args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) <= 1 ? 0 : 1] = listId;
        historyListView = (ListView)Invoker.invokeOperation(view, Invoker.FIND_VIEW_ID, args);

        //. 실시간 잔액 리스트 헤드 뷰 생성
        int headerId = Integer.parseInt(StringDecoder.decodeValue9(-7416816, -1943817915, new byte[]{}, false)) <= 2131493127 ? R.layout.history_realtime_listview_header : R.layout.history_realtime_listview_item;
        // Inflated with a null root, so the header has no layout parameters from a parent; onStart
        // fits it later.
        realtimeHeaderView = (View)Invoker.invokeOperation(inflater, Invoker.INFLATE_SIMPLE_ID, new Object[]{headerId, null});

        //. 거래내역 리스트 헤드 뷰 생성
        transHeaderView = (View)Invoker.invokeOperation(inflater, Invoker.INFLATE_SIMPLE_ID, new Object[]{R.layout.history_trans_listview_header, null});

        //. 실시간 잔액, 거래내역 헤더 안내 메시지 설정
        setInfoMessage();

        emptyLayout = (View)Invoker.invokeOperation(view, Invoker.FIND_VIEW_ID, new Object[]{R.id.ly_empty});
        emptyMessageView = (TextView)Invoker.invokeOperation(view, Invoker.FIND_VIEW_ID, new Object[]{R.id.tvEmptyMessage});

        //. 실시간 잔액 버튼 설정
        recentButton = (Button)Invoker.invokeOperation(view, Invoker.FIND_VIEW_ID, new Object[]{R.id.tmoneycard_recent_btn});
        // Each tab button gets this fragment as its click listener only if the layout contains it,
        // so a missing button is skipped without failing.
        if(recentButton != null) {
            Invoker.invokeOperation(recentButton, Invoker.SET_BUTTON_CLICK_LISTENER_ID, new Object[]{this});
        }

        //. 거래 내역 버튼 설정
        historyButton = (Button)Invoker.invokeOperation(view, Invoker.FIND_VIEW_ID, new Object[]{R.id.tmoneycard_history_btn});
        if(historyButton != null) {
            Invoker.invokeOperation(historyButton, Invoker.SET_BUTTON_CLICK_LISTENER_ID, new Object[]{this});
        }

        View monthlyBtn = (View)Invoker.invokeOperation(view, Invoker.FIND_VIEW_ID, new Object[]{R.id.btn_monthly});
        // The monthly button is wired for clicks only when TmoneyManager3 reports USIM support.
        // Otherwise its visibility is set to 8, which is View.GONE, so it is hidden and takes no
        // space.
        if(TmoneyManager3.of(getContext()).supports(TmoneyManager3.ETMONEY_TYPE.USIM)) {
            if(monthlyBtn != null)
                Invoker.invokeOperation(monthlyBtn, Invoker.SET_CLICK_LISTENER_ID, new Object[]{this});
        }
        else
            Invoker.invokeOperation(monthlyBtn, Invoker.SET_VISIBILITY_FLAG_ID, new Object[]{8});

        // Fills the card number and balance before the list is shown.
        setTmoneyCardInfo(view);

        //. 실시간 잔액 버튼 활성화 초기화
        changeListView(R.id.tmoneycard_recent_btn);

        return view;
    }

    @SneakyThrows
    private void setTmoneyCardInfo(View view) {
        String cardNoStr = "";
        String balanceStr = "";

        TmoneyCardMainActivity activity = getTmoneyCardMainActivity();

        if(activity == null) return;

        cardNoStr = activity.getTmoneyCardNo();
        balanceStr = activity.getTmoneyCardBalance();

        TextView tv = null;
        int numberId = Integer.parseInt(StringDecoder.decodeValue12(new byte[]{}, 500468824, -1413749465, 594908545, false)) > 2131298857 ? R.id.tmoneycard_number : R.id.tmoneycard_load;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = numberId;
        tv = (TextView)Invoker.invokeOperation(view, Invoker.FIND_VIEW_ID, args);

        StringBuilder sb =new StringBuilder();
        args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = cardNoStr;
        // CHECK_METHOD_ID runs with a null target and the card number as its argument. When it
        // returns false, the number is formatted and shown; when it returns true, the card-number
        // error popup is shown instead.
        if(!((Boolean)Invoker.invokeOperation(null, Invoker.CHECK_METHOD_ID, args))){
            //. 화면 표시 카드번호 (4자리마다 구분자 추가)
            for(int i=Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0; i<((Integer)Invoker.invokeOperation(cardNoStr, Invoker.LENGTH_ID, new Object[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0])).intValue(); ) {
                args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = i;
                char temp = (Character)Invoker.invokeOperation(cardNoStr, Invoker.CHAR_AT_ID, args);

                args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
                args[0] = temp;
                Invoker.invokeOperation(sb, Invoker.APPEND_CHAR_ID, args);

                i++;
                // After each character, a separator is added when the count so far is a multiple
                // of 4 and characters remain. Starting from index 0, a 16-character number becomes
                // four groups of four with no trailing separator, because at i = 16 the check i <
                // length fails.
                if((i%4 == 0) && (i < ((Integer)Invoker.invokeOperation(cardNoStr, Invoker.LENGTH_ID, new Object[0])).intValue())) {
                    Invoker.invokeOperation(sb, Invoker.APPEND_SEPARATOR_ID, new Object[]{});
                }

            }
            // setTextSafely writes the built string to the TextView that was looked up above.
            AppHelper.getInstance().setTextSafely(tv, (String)Invoker.invokeOperation(sb, Invoker.BUILDER_TO_STRING_ID, new Object[0]));

        }
        else{
            //. 카드번호 미동록시 처리
            String msg = getString(R.string.str_tmoney_card_number_fail);

            // showPopup sends the user back through the host activity once the dialog is
            // confirmed, so a missing card number ends this screen.
            showPopup(msg);
        }

        tv = (TextView)Invoker.invokeOperation(view, Invoker.FIND_VIEW_ID, new Object[]{R.id.tmoneycard_balance});
        // The balance is written even when the card-number popup was shown, since this runs after
        // both branches.
        AppHelper.getInstance().setTextSafely(tv, balanceStr);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        //. 리스트 헤터 뷰 레이아웃 사이즈 조정
        LayoutHelper.with(getActivity()).fit((ViewGroup)realtimeHeaderView);
        LayoutHelper.with(getActivity()).fit((ViewGroup)transHeaderView);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @SneakyThrows
    @Override
    public void onClick(View v) {
        // The clicked view's id is used both to compare with currentTab and to pick the action.
        int tabId = (Integer)Invoker.invokeOperation(v, Invoker.GET_ID_ID, new Object[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0]);

        if(currentTab == tabId) return;
        // Each side of this test chooses one of two ids through a StringDecoder comparison; a
        // match switches the list to the tapped tab.
        if((tabId == (Integer.parseInt(StringDecoder.decodeValue6(-691369511, -515966846, -47962085, -948454612, new byte[]{}, false)) > 2131298859 ? R.id.tmoneycard_recent_btn : R.id.tmoneycard_passcard_select)) || (tabId == (Integer.parseInt(StringDecoder.decodeValue5(1089286525, 2044396347, 1591938533, new byte[]{}, 2117962668, false)) <= 2131298857 ? R.id.tmoneycard_history_btn : R.id.tmoneycard_load))) {
            changeListView(tabId);
        }
        else if (tabId == (Integer.parseInt(StringDecoder.decodeValue8(new byte[]{}, -548264925, 2100940391, 1532527411, -448430536, false)) > 2131296686 ? R.id.btn_monthly : R.id.btn_month)) {
            // This monthly-button path needs the host activity for the card number; without one it
            // does nothing.
            TmoneyCardMainActivity activity = getTmoneyCardMainActivity();

            if (activity == null) return;

            String cardNo = activity.getTmoneyCardNo();
            Intent intent = new Intent(activity, TmoneyCardManagementActivity.class);
            // The extra key is a StringDecoder result, so it must match whatever key
            // TmoneyCardManagementActivity reads the card number under.
            String key = StringDecoder.decodeValue12(new byte[]{}, -2121627905, -688628, -1280226269, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue7(2115742788, -1488707130, -615780991, new byte[]{-25}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0] = cardNo;
            Invoker.invokeOperation(intent, Invoker.PUT_EXTRA_ID, args);

            FragmentActivity fragmentActivity = getActivity();
            args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) <= 1 ? 0 : 1] = intent;
            // Starts the activity through the fragment's current host, which getActivity returns
            // again here.
            Invoker.invokeOperation(fragmentActivity, Invoker.START_ACTIVITY_ID, args);
        }
    }

    @SneakyThrows
    private void changeListView(int tab) {
        // Returns before any state changes, so currentTab stays as it was when the list view was
        // never found.
        if(historyListView == null) return;

        selectTabTitle(tab);

        currentTab = tab;

        //. 화면 전환시 리스트 헤더 뷰 제거 후 다시 설정
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = transHeaderView;
        // Both headers are removed before one is added, so switching tabs never leaves two headers
        // stacked on the list. Removing a header that is not attached is harmless.
        Invoker.invokeOperation(historyListView, Invoker.REMOVE_HEADER_ID, args);

        args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = realtimeHeaderView;
        Invoker.invokeOperation(historyListView, Invoker.REMOVE_HEADER_ID, args);

        // Picks the tab by comparing currentTab with one of two ids chosen through a StringDecoder
        // comparison; every other tab id falls through to the else branch.
        if(currentTab == (Integer.parseInt(StringDecoder.decodeValue6(-691369511, -515966846, -47962085, -948454612, new byte[]{}, false)) <= 2131298861 ? R.id.tmoneycard_recent_btn : R.id.tmoneycard_select)) {
            //. 헤터 뷰 추가
            args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = realtimeHeaderView;
            Invoker.invokeOperation(historyListView, Invoker.ADD_HEADER_ID, args);

            // Built only once, because later switches reuse the same adapter instance.
            if(realtimeAdapter == null) buildRealTimeList();

            // The adapter stays null only when there is no TmoneyCardMainActivity host; the error
            // popup then returns the user through onBackPressed.
            if(realtimeAdapter == null) {
                showPopup(getString(Integer.parseInt(StringDecoder.decodeValue5(1944632125, 2021682199, 457703566, new byte[]{}, 413940775, false)) <= 2131824751 ? R.string.str_tmoney_homepage : R.string.str_tmoneycard_history_error));

                return;
            }

            //. 거래 내역 없음 체크
            if(checkEmptyView(realtimeAdapter.getCount(), getString(Integer.parseInt(StringDecoder.decodeValue3(-2079764155, 1013027509, new byte[]{}, -1738386016, false)) <= 2131824846 ? R.string.tmoneycard_history_empty : R.string.tmoneycard_history_from_main))) return;

            args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) <= 0 ? 0 : 1];
            args[0] = realtimeAdapter;
            // The adapter is attached again on every switch, because the list view is shared by
            // both tabs.
            Invoker.invokeOperation(historyListView, Invoker.SET_ADAPTER_ID, args);

            realtimeAdapter.notifyDataSetChanged();
        }
        else {
            //. 헤터 뷰 추가
            Invoker.invokeOperation(historyListView, Invoker.ADD_HEADER_ID, new Object[]{transHeaderView});

            if(transAdapter == null) buildTransList();

            if(transAdapter == null) {
                showPopup(getString(R.string.str_tmoneycard_history_error));

                return;
            }

            //. 거래 내역 없음 체크
            if(checkEmptyView(transAdapter.getCount(), getString(R.string.tmoneycard_translist_empty))) return;

            Invoker.invokeOperation(historyListView, Invoker.SET_ADAPTER_ID, new Object[]{transAdapter});

            transAdapter.notifyDataSetChanged();
        }
    }

    @SneakyThrows
    private boolean checkEmptyView(int size, String description) {
        // 8 is View.GONE, so the hidden view takes no layout space.
        Integer gone = 8;

        // A positive count shows the list, hides the empty layout and returns false, so the caller
        // goes on to set the adapter.
        if(size>0) {
            //. 리스트 표시, 빈 화면 숨김
            int visible = Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) <= 0 ? 0 : 1];
            args[0] = visible;
            Invoker.invokeOperation(historyListView, Invoker.SET_VISIBILITY_ID, args);

            Invoker.invokeOperation(emptyLayout, Invoker.SET_VISIBILITY_FLAG_ID, new Object[]{gone});

            return false;
        }

        //. 리스트 숨김, 빈 화면 메시지 표시
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = gone;
        Invoker.invokeOperation(historyListView, Invoker.SET_VISIBILITY_ID, args);

        // The empty layout's visibility value comes from a StringDecoder comparison, and the
        // message text is set right after it.
        int visible = Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0;
        args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = visible;
        Invoker.invokeOperation(emptyLayout, Invoker.SET_VISIBILITY_FLAG_ID, args);

        args = new Object[Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeValue4(-458651940, new byte[]{22}, 1748907201, -2016571461, -65912617, false)) > 1 ? 1 : 0] = description;
        Invoker.invokeOperation(emptyMessageView, Invoker.SET_TEXT_ID, args);

        return Integer.parseInt(StringDecoder.decodeValue3(3961970, 1573197511, new byte[]{}, -153339885, false)) > 0;
    }

    /**
     * Wraps the host activity's recent list in a TransactionListAdapter4. Without a host activity,
     * realtimeAdapter stays null.
     */
    private void buildRealTimeList() {
        TmoneyCardMainActivity activity = getTmoneyCardMainActivity();

        if(activity == null) return;

        if(realtimeAdapter == null){
            realtimeAdapter = new TransactionListAdapter4(getActivity(), Integer.parseInt(StringDecoder.decodeValue1(new byte[]{}, 303041262, 663556776, false)) > 2131493126 ? R.layout.history_realtime_listview_item : R.layout.history_realtime_listview_header, activity.getRecentList());
        }
    }

    /**
     * Wraps the host activity's transaction list in a TransactionAdapter, with an item layout
     * chosen by a StringDecoder comparison. Without a host activity, transAdapter stays null.
     */
    private void buildTransList() {
        TmoneyCardMainActivity activity = getTmoneyCardMainActivity();

        if(activity == null) return;

        if(transAdapter == null){
            transAdapter = new TransactionAdapter(getActivity(), Integer.parseInt(StringDecoder.decodeValue2(-632780136, 1766016422, new byte[]{}, -1317584439, 157513112, false)) <= 2131493137 ? R.layout.history_trans_listview_item : com.mmc.man.R.layout.ime_base_split_test_activity, activity.getTransList());
        }
    }

    private void showPopup(String msg) {
        // The host activity is captured before the dialog opens, and its onBackPressed runs when
        // the dialog's confirm completes.
        TmoneyCardMainActivity activity = getTmoneyCardMainActivity();

        AppHelper.getInstance().createConfirmRunDialogAsync(getContext(), msg, getString(Integer.parseInt(StringDecoder.decodeValue3(1276278162, 1723971865, new byte[]{}, 1370676116, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)).subscribe(() -> activity.onBackPressed());
    }

}
