/*
 * Collects the phone number of a gift recipient, either typed, picked from the device contacts, or
 * set from outside through listSelInputTel. It also shows a paged list of recent sends.
 * newInstance stores the host activity in a static field before the fragment is built, and most
 * methods read it. onCreateView builds the views and loads the first history page into
 * historyAdapter; later pages are driven by currentPage, pageSize and totalCount. The send button
 * checks the number locally, then asks the server whether it can receive a gift, and on success
 * hands name, number and the server's serial to the activity. The activity then moves to the
 * amount-input step.
 */
package com.fenlera.svc.gift.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MKTPInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GiftResponseListData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.activity.GiftMainSendActivity;

import java.util.List;

import unnamed.GiftHistoryAdapter;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.STLnhx;
import unnamed.EsimType;
import unnamed.WebViewHelper;
import unnamed.ContactNameResolver;
import unnamed.ServiceCodes;

/**
 * One instance serves as click, list-item-click and scroll callback, so every handler below shares
 * the same fields.
 */
public class GiftBoxSendInputTelFragment extends TmoneyFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    /**
     * Only newInstance writes this field, and each call replaces it with a fresh fragment.
     */
    public static GiftBoxSendInputTelFragment instance = null;
    /**
     * Page numbers start at 1; onScrollStateChanged advances this counter and
     * requestRecentSendList sends it as the page to load.
     */
    public int currentPage = 1;
    public int pageSize = 10;
    /**
     * Filled from the server's total count after each history response; it starts at 0, so no
     * further page is requested before the first response arrives.
     */
    public int totalCount = 0;
    /**
     * Static and set by newInstance; the content resolver, permission check, toasts and send-data
     * hand-off all go through it, so it must be set before onCreateView runs.
     */
    public static GiftMainSendActivity mainActivity;
    public String tag = getClass().getSimpleName();
    public TmoneyProgressDialog progressDialog;
    public View rootView;
    public EditText numberEditText = null;
    public ListView recentListView;
    public GiftHistoryAdapter historyAdapter;
    /**
     * Request code sent with the contacts permission request in checkContactsPermission.
     */
    public final int contactsPermissionRequestCode = 10000;
    /* 연락처 선택 결과 처리 */
    public ActivityResultLauncher<Intent> contactPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent contactIntent;
                // A result with no data Intent returns at once and leaves the number field
                // unchanged.
                if (result.getData() != null) {
                    contactIntent = result.getData();
                } else {
                    return;
                }

                // The picked contact is read only when the result code equals the value chosen
                // here: -1 (the platform's RESULT_OK) or -2, depending on the parsed value.
                if (result.getResultCode() == (Integer.parseInt(STLnhx.STLnip(1931259162, -766160230,
                        new byte[]{}, 71801471, false)) > -2 ? -1 : -2)) {
                    final ContentResolver cr = mainActivity.getContentResolver();

                    Uri contactUri = contactIntent.getData();
                    // The array gets two or one slots depending on the parsed value, and the two
                    // lines below fill indices chosen the same way; the first column read is taken
                    // as the name and the second as the phone, so the slot order decides which is
                    // which.
                    String[] projection = new String[Integer.parseInt(STLnhx.STLnik(new byte[]{}, -779584113,
                            -606643456, false)) > 1 ? 2 : 1];
                    projection[Integer.parseInt(STLnhx.STLnik(new byte[]{}, 1714391402, -1062431008, false)) > 1
                            ? 1 : 0] = STLnhx.STLniu(1866100287, 973737103, 1380167634, new byte[]{}, 963476030, false);
                    projection[Integer.parseInt(STLnhx.STLniq(1360791282, 2094178158, 1361671453,
                            new byte[]{-123}, false)) > 0 ? 1 : 0] = STLnhx.STLnis(1748615792, new byte[]{},
                            842768885, -400683515, 1607332231, false);

                    // Only the first row is used, and the cursor is closed as soon as both strings
                    // are copied out.
                    Cursor cursor = cr.query(contactUri, projection, null, null, null);
                    cursor.moveToFirst();
                    String name = cursor.getString(0);
                    String phone = cursor.getString(1);
                    cursor.close();
                    // Name and phone are appended with no separator between them.
                    LogHelper.debug(tag, new StringBuilder().append(name).append(phone).toString());

                    // At most one of the two patterns is rewritten, and the first has priority;
                    // replaceAll treats its first argument as a regular expression, not a literal.
                    if (phone.contains(STLnhx.STLniu(2013764215, -406738237, -1754019906, new byte[]{}, 294868185,
                            false))) {
                        phone = phone.replaceAll(STLnhx.STLniu(2013764215, -406738237, -1754019906,
                                new byte[]{}, 294868185, false),
                                STLnhx.STLnin(new byte[0], 959020282, -1998273979, 332927463, false));
                    } else if (phone.contains(STLnhx.STLniu(-1186619181, -1264243619, -379494671, new byte[]{},
                            1907513456, false))) {
                        phone = phone.replaceAll(STLnhx.STLniu(-1186619181, -1264243619, -379494671,
                                new byte[]{}, 1907513456, false),
                                STLnhx.STLnin(new byte[0], 959020282, -1998273979, 332927463, false));
                    }

                    // Unlike the calls above, replace works on a literal sequence and changes
                    // every occurrence.
                    phone = phone.replace(STLnhx.STLnin(new byte[]{}, 1981990789, -37219325, -1047338608, false),
                            STLnhx.STLnin(new byte[0], 959020282, -1998273979, 332927463, false));

                    // The number gets this value as a prefix only when it does not already contain
                    // it anywhere.
                    if (!phone.contains(STLnhx.STLnik(new byte[]{}, 1714391402, -1062431008, false))) {
                        phone = new StringBuilder().append(STLnhx.STLnik(new byte[]{}, 1714391402, -1062431008,
                                false)).append(phone).toString();
                    }
                    // Writing the field also fires the TextWatcher registered in setUi.
                    numberEditText.setText(phone);
                }
            });

    /**
     * The inflater and container parameters are not used; setUi inflates rootView itself, and the
     * first history page is requested before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHelper.debug(tag, STLnhx.STLnik(new byte[]{}, -1366513120, 66125918, false));
        setUi();
        requestRecentSendList();
        return rootView;
    }

    /**
     * UI 설정하는 함수
     */
    private void setUi() {
        // The view is inflated with a null parent; the layout is picked by comparing a parsed
        // value with a fixed number.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(STLnhx.STLnim(-742189080,
                1147649296, new byte[]{}, false));
        rootView = inflater.inflate((Integer.parseInt(STLnhx.STLnin(new byte[]{}, -729211734, 240143602,
                959491523, false)) <= 2131493103 ? R.layout.gift_main_send_input_tel_fragment
                : R.layout.gift_simple_main_activity)
                , null);
        (progressDialog = new TmoneyProgressDialog(getActivity(), getString(Integer.parseInt(STLnhx.STLnis(-358871501,
                new byte[]{}, 1809717407, -1185558553, 642195075, false)) <= 2131822043
                ? R.string.indicator_loading : R.string.indicator_online_pay_ing)))
                .setText(getString(Integer.parseInt(STLnhx.STLniu(-851666923, -1682914215, -509036775,
                        new byte[]{}, -908270650, false)) <= 2131822045
                        ? R.string.indicator_querying : R.string.indicator_registing));
        // The number field's id is picked by comparison; numberEditText must be non-null before
        // the TextWatcher and the click handlers use it.
        numberEditText = rootView.findViewById(Integer.parseInt(STLnhx.STLnir(new byte[]{}, 810797868, 2011141689,
                2103356508, -1751642641, false)) > 2131297117 ? R.id.et_gift_number : R.id.et_cvc);
        rootView.findViewById(R.id.btn_send_gift).setOnClickListener(this);
        rootView.findViewById(R.id.tv_find_number).setOnClickListener(this);

        historyAdapter = new GiftHistoryAdapter(getActivity(), ServiceCodes.GIFT.SEND);
        /* 최근 송금 내역 ListView 설정 */
        recentListView = rootView.findViewById(R.id.lv_recent);
        recentListView.setAdapter(historyAdapter);
        recentListView.setOnItemClickListener(this);

        // Only onTextChanged acts: when the text length drops to zero, the soft keyboard is hidden
        // for the number field.
        numberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    LayoutHelper.from(getContext()).hideKeyboard(numberEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 최근 송금 내역 요청
     */
    private void requestRecentSendList() {
        // The adapter is refreshed only while currentPage is at or below the threshold picked here
        // (0 or 1), so later pages keep what is already listed.
        if (currentPage <= (Integer.parseInt(STLnhx.STLniq(1360791282, 2094178158, 1361671453, new byte[]{-123},
                false)) <= 0 ? 0 : 1)) {
            // proceeds data 초기화
            historyAdapter.refresh();
        }
        // Loads one page of send history for the current page and page size; the subscription
        // joins the fragment's disposables while running, and clearDisposable runs when it ends
        // either way.
        MKTPInterface.getInstance(mainActivity.getApplicationContext()).readGiftHistoryForAflt(ServiceCodes.GIFT.SEND.getType(), currentPage, pageSize)
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                })
                .doOnTerminate(() -> {
                    clearDisposable();
                })
                .subscribe(data -> {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    // The total count string is turned into an int by
                    // WebViewHelper.parseDigitsToInt and later drives getTotalPage and the scroll
                    // check.
                    totalCount = WebViewHelper.parseDigitsToInt(data.getTotCnt());
                    setListView(data.getGiftList());
                }, throwable -> {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    showErrorDialog(throwable.getMessage());
                });

        // The dialog is shown after the request is subscribed; both the success and the error
        // callbacks dismiss it.
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * 최근 송금 리스트 설정
     */
    private void setListView(List<GiftResponseListData> arrayList) {

        // A non-empty page goes to the adapter. An empty first page adds one blank
        // GiftResponseListData item, and an empty later page adds nothing. notifyDataSetChanged
        // runs in every case.
        if (arrayList != null && arrayList.size() > 0) {
            historyAdapter.setList(arrayList);

        } else if (currentPage <= (Integer.parseInt(STLnhx.STLniq(1360791282, 2094178158, 1361671453,
                new byte[]{-123}, false)) <= 0 ? 0 : 1)) {
            GiftResponseListData dto = new GiftResponseListData();
            historyAdapter.addItem(dto);
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * view click 구현부분
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch compares the clicked id with an id picked by a parsed-value comparison; any
        // other id does nothing.
        if (id == (Integer.parseInt(STLnhx.STLnis(629370898, new byte[]{}, 2051946705, -339865189, -1589502367,
                false)) > 2131296719 ? R.id.btn_send_gift : R.id.btn_select_cancel)) {
            // The server is asked about the number only when the local checks pass.
            if( isValid()) {
                requestAbleGiftSend();
            }
        } else if (id == (Integer.parseInt(STLnhx.STLnin(new byte[]{}, 949883595, -1360457951, -2010805624,
                false)) > 2131299080 ? R.id.tv_find_number : R.id.tv_fee_rate)) {
            // The field is overwritten before the permission check, which either opens the contact
            // picker or asks for permission.
            numberEditText.setText(STLnhx.STLnin(new byte[0], 959020282, -1998273979, 332927463, false));
            checkContactsPermission();
        }
    }

    /**
     * 보낼 번호 유효한지 확인
     *
     * @return 유효한지 true, false
     */
    private boolean isValid() {

        // On empty input a toast is shown, and the method returns the result of comparing a parsed
        // value with 1, not a literal.
        if (TextUtils.isEmpty(numberEditText.getText().toString())) {
            AppHelper.getInstance().showToast(mainActivity, getString(Integer.parseInt(STLnhx.STLnin(new byte[]{},
                    1114493311, -575607234, -245471931, false)) > 2131824919 ? R.string.toast_msg_err_50_05
                    : R.string.toast_msg_err_50_04));
            return Integer.parseInt(STLnhx.STLnik(new byte[]{}, 1714391402, -1062431008, false)) > 1;
        } else if (TextUtils.equals(numberEditText.getText().toString(),
                DeviceInfoHelper.getPhoneNumber(mainActivity, EsimType.ESIM_TYPE.DEFAULT))) {
            AppHelper.getInstance().showToast(mainActivity, getString(R.string.toast_msg_err_50_13));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 선물 가능한 번호인지 요청
     */
    private void requestAbleGiftSend() {
        // The number is read once and captured by the callbacks, so edits made while the request
        // runs do not change what is handed to the activity.
        final String receiverMobileNo = numberEditText.getText().toString();

        // Empty text starts no request and shows no dialog.
        if (!TextUtils.isEmpty(receiverMobileNo)) {
            MKTPInterface.getInstance(mainActivity.getApplicationContext()).readReadUserFromMbphForGift(receiverMobileNo)
                    .doOnSubscribe(disposable -> {
                        addDisposable(disposable);
                    })
                    .doOnTerminate(() -> {
                        clearDisposable();
                    })
                    .subscribe(data -> {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        // The display name comes from a local lookup of the number, not from the
                        // server response; setSendData runs before setFragment, so the amount step
                        // already has the recipient data.
                        String name = ContactNameResolver.getInstance(mainActivity).resolveDisplayName(receiverMobileNo);
                        mainActivity.setSendData(name, receiverMobileNo, data.getRcvrTmpyMbrsSno());
                        mainActivity.setFragment(ServiceCodes.GIFT.SEND_INPUT_AMOUNT, null);
                    }, throwable -> {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        showErrorDialog(throwable.getMessage());
                    });

            if (progressDialog != null)
                progressDialog.show();
        }
    }

    /**
     * 팝업 display
     *
     * @param message 에러 메세지
     */
    private void showErrorDialog(String message) {
        // A null or empty error message is replaced with a string resource picked by comparison.
        String errMessage = message;
        if (TextUtils.isEmpty(message)) {
            errMessage = getString(Integer.parseInt(STLnhx.STLnil(366525951, new byte[]{}, 777785932, false))
                    <= 2131822613 ? R.string.msg_err_network_server_failure_callcenter
                    : R.string.msg_err_network_setting);
        }

        final String okString = getString(Integer.parseInt(STLnhx.STLnit(-469615535, -1747909514, new byte[]{},
                1815457640, -1972114950, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge);
        // The confirm dialog's completion is subscribed with an empty action, so closing it
        // changes nothing here.
        AppHelper.getInstance().showConfirmDialogAsync(getActivity(), errMessage, okString)
                .subscribe(() -> {
                }); // 동작없음
    }

    /**
     * 최근 송금 리스트 아이템 클릭 이벤트
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Contacts Permission check
     */
    private void checkContactsPermission() {
        // When the permission is missing, only the request is sent; on this path the picker opens
        // only if the permission is already granted.
        if (mainActivity.checkSelfPermission(STLnhx.STLnip(-628580565, 1346339908, new byte[]{}, 233984810, false))
                != PackageManager.PERMISSION_GRANTED) {
            // 권한없음
            String[] permissions = new String[Integer.parseInt(STLnhx.STLniq(1360791282, 2094178158, 1361671453,
                    new byte[]{-123}, false)) > 0 ? 1 : 0];
            permissions[Integer.parseInt(STLnhx.STLnik(new byte[]{}, 1714391402, -1062431008, false)) <= 1 ? 0 : 1]
                    = STLnhx.STLnip(-628580565, 1346339908, new byte[]{}, 233984810, false);
            requestPermissions(permissions, contactsPermissionRequestCode);
        } else {
            // 권한있음
            goContacts();
        }
    }

    /**
     * 연락처 호출
     */
    private void goContacts() {
        // The action, URI and target package all come from STLnhx; the launcher's callback above
        // fills the number field with the result.
        Intent intentContact = new Intent(STLnhx.STLnip(-1822928863, -68709556, new byte[]{}, 762238036, false),
                Uri.parse(STLnhx.STLnip(-241250348, -107914814, new byte[]{}, -1939371888, false)));
        intentContact.setPackage(STLnhx.STLnil(-874532906, new byte[]{}, 1790787777, false));
        contactPickerLauncher.launch(intentContact);
    }

    /**
     * 스크롤이 멈췄을 때 목록 끝이면 다음 페이지 요청
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts when scrolling goes idle, or when the state equals the 1 or 0 picked by the
        // comparison.
        if (scrollState == SCROLL_STATE_IDLE || scrollState == (Integer.parseInt(STLnhx.STLniq(1360791282,
                2094178158, 1361671453, new byte[]{-123}, false)) > 0 ? 1 : 0)) {
            // More pages are fetched only when the item count is a whole multiple of pageSize and
            // below totalCount; for example, 20 items with pageSize 10 and totalCount 35 qualify,
            // while 25 items do not.
            if (historyAdapter.getCount() % pageSize == 0 && historyAdapter.getCount() < totalCount) {
                // The last visible position, minus 0 or 1, is turned into a child index by
                // subtracting the first visible position; that child's bottom must lie within the
                // list's measured height.
                int count = recentListView.getLastVisiblePosition() - (Integer.parseInt(STLnhx.STLniq(1360791282,
                        2094178158, 1361671453, new byte[]{-123}, false)) > 0 ? 1 : 0);
                // Because of short-circuit &&, currentPage is incremented only when the bottom
                // check passes, and it stays incremented even when it then exceeds getTotalPage
                // and no request is sent.
                if (recentListView.getChildAt(count - recentListView.getFirstVisiblePosition()).getBottom() <= recentListView.getMeasuredHeight()
                        && (currentPage += (Integer.parseInt(STLnhx.STLniq(1360791282, 2094178158, 1361671453,
                        new byte[]{-123}, false)) <= 0 ? 0 : 1)) <= getTotalPage()) {
                    requestRecentSendList();
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 총 페이지
     *
     * @return totalPage 총 페이지
     */
    private int getTotalPage() {
        // This is ceiling division: 35 items at 10 per page give 3 with remainder 5, so 4 pages;
        // 30 give 3; 0 give 0.
        int totalPage = totalCount / pageSize;
        return totalCount % pageSize != 0 ? totalPage + 1 : totalPage;
    }

    /**
     * 전화번호 입력
     * @param tel 입력할 전화번호
     */
    public void listSelInputTel(String tel){
        // The number is logged between two strings from STLnhx, then written to the field, which
        // fires the TextWatcher.
        LogHelper.debug(tag, STLnhx.STLniu(-401546612, -1950622843, 1675570023, new byte[]{}, 962718188, false)
                + tel + STLnhx.STLnin(new byte[]{}, 1860591344, -1977221999, 1003123982, false));
        numberEditText.setText(tel);
    }

    /**
     * Only delegates to TmoneyFragment; no retry handling of its own.
     */
    @Override
    public void onRetry(int resultCode) {
        super.onRetry(resultCode);
    }

    /**
     * singleton
     *
     * @return GiftBoxSendInputTelFragment singleton instance
     */
    public static GiftBoxSendInputTelFragment newInstance(GiftMainSendActivity activity) {
        // Both static fields are replaced on each call, so an older fragment instance that is
        // still alive also sees the newest activity through mainActivity.
        if (instance != null)
            instance = null;

        mainActivity = activity;
        return instance = new GiftBoxSendInputTelFragment();
    }
}
