/*
 * Shows the user's push notices in a side-drawer screen, in either a plain list or an editable,
 * drag-sortable checklist. Every load goes through getPushboxList, whose success callback stores
 * the PushResult, builds the adapter that matches editMode, and then reports the pushes as
 * received. Deletion starts from either the checklist selection (deleteList) or the drag library's
 * remove gesture (removeListener), passes through a confirmation dialog, and ends in
 * deleteMessage. Its success path shows a toast and calls alarmComplete, which leaves edit mode
 * and reloads. alertDialog and progressDialog7 are shared across these paths, and each is
 * dismissed before it is replaced.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.SimpleFloatViewManager;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.PushInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PushResult;
import com.fenlera.dto.PushResultData;
import com.fenlera.fragment.LeftAllMenuActivity;

import java.util.ArrayList;

import net.simonvt.menudrawer.Position;

import unnamed.AppEnums;
import unnamed.AppHelper;
import unnamed.AppStateHolder;
import unnamed.DeviceInfoHelper;
import unnamed.EditNoticeAdapter;
import unnamed.LayoutHelper;
import unnamed.LogWriter;
import unnamed.NoticeCenter;
import unnamed.NoticeListAdapter;
import unnamed.PointEnums;
import unnamed.StringDecryptor;

/**
 * Builds on the drawer-hosting base activity and serves as the click listener for the left button,
 * edit button, select-all checkbox and delete button that onCreate registers.
 */
public class MypageNoticeListActivity extends LeftAllMenuActivity implements View.OnClickListener {

    public final String tag = getClass().getSimpleName();

    public ImageButton leftButton;
    public ImageButton alarmEditButton;
    public Button deleteButton;
    public Button deleteGoneButton;
    public TextView titleView;
    public DragSortListView listView;
    /**
     * Latest result of getNoticeList. Both adapter builders read its notice list, so it must be
     * set before adapter() or adapterEdit() runs; getPushboxListSuccess assigns it first for that
     * reason.
     */
    public PushResult pushResult;
    public NoticeListAdapter listAdapter;
    public EditNoticeAdapter editAdapter;
    public LinearLayout editorLayout;
    public CheckBox selectAllCheckBox;
    public RelativeLayout emptyLayout;
    public TextView emptyTextView;
    /**
     * Chooses which adapter getPushboxListSuccess builds, and makes row clicks in the edit adapter
     * do nothing while it is 0.
     */
    public int editMode = 0;
    public Resources resources;
    public String emptyText = StringDecryptor.decrypt(new byte[0], -848320381, 1151366325, false);
    public TmoneyDialog alertDialog = null;
    /**
     * First argument to deleteNotice. deleteList reassigns it on every use to one of two decrypted
     * codes, depending on whether the selection covers the whole loaded list.
     */
    public String noticeDeleteCode = StringDecryptor.decrypt(-1875325491, 1742274970, -2001268041, 1537061106, new byte[]{}, false);
    /**
     * getPushboxList and the retry button set this before each request, and the success handler
     * resets it. The failure handler shows the error dialog only while it is true.
     */
    public boolean isLoadListRetry = false;
    public ArrayList<String> noticeSnoList;
    /**
     * Holds the list view's own checked-position array, taken in adapterEdit, so it tracks every
     * later setItemChecked call. get(i) returns false for a position that was never checked.
     */
    public SparseBooleanArray checkedStates;
    public ArrayList<String> selectedSnos;
    /**
     * The confirm button in deleteList reads this when it is tapped, so it holds the selection
     * from when the dialog was built.
     */
    public String selectedSnoText;
    /**
     * The one progress dialog. progressStart dismisses any earlier one before showing a new one,
     * so at most one is held.
     */
    public TmoneyProgressDialog progressDialog7;

    @Override
    public int getDragMode() {
        // The string is parsed on every call. A value that is not an integer would throw
        // NumberFormatException here and wherever else this pattern appears.
        return Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) <= 0 ? 0 : 1;
    }

    @Override
    public Position getDrawerPosition() {
        // START puts the drawer on the layout's leading edge, which is the left side in
        // left-to-right layouts.
        return Position.START;
    }

    /**
     * Alarm 취소
     */
    private void alarmComplete() {
        // Leaves edit mode. It hides the editor bar and both delete buttons, collects the notice
        // numbers from the edit adapter, reloads the list and clears select-all.
        editMode = Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0; // 0: normal , 1: edit
        alarmEditButton.setVisibility(Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0);
        editorLayout.setVisibility(View.GONE); // layout visibility off
        deleteButton.setVisibility(View.GONE);
        deleteGoneButton.setVisibility(View.GONE);

        // When the edit adapter or its item list is missing, noticeSnoList keeps whatever value it
        // had before, which may be null.
        if (editAdapter != null && editAdapter.getItems() != null) {
            noticeSnoList = new ArrayList<>();
            int countDrawerItems = editAdapter.getItems() != null ? editAdapter.getItems().size() : 0;
            for (int i = 0; i < countDrawerItems; i++) {
                // Items with a null notice number are skipped. For example, three items with one
                // null number give a two-entry list.
                if (((PushResultData) editAdapter.getItems().get(i)).getNtfcSno() != null) {
                    noticeSnoList.add(((PushResultData) editAdapter.getItems().get(i)).getNtfcSno());
                }
            }
        }

        String ntfcSnoJoin = StringDecryptor.decrypt(new byte[0], -848320381, 1151366325, false);
        if (noticeSnoList != null && noticeSnoList.size() > 0) {
            // TextUtils.join puts the separator only between entries, so entries a, b and c become
            // a, sep, b, sep, c with nothing at either end.
            ntfcSnoJoin = TextUtils.join(StringDecryptor.decrypt(-121543058, new byte[]{}, 1343772092, false), noticeSnoList);
        }

        // The reload happens after editMode is reassigned, so getPushboxListSuccess builds the
        // adapter that matches the new mode.
        getPushboxList();

        selectAllCheckBox.setChecked(false);
    }

    /**
     * Shows exactly one of the two delete buttons. It hides both first, then gives deleteButton
     * the computed visibility at the first checked row and returns; if no row is checked, it shows
     * deleteGoneButton. For example, with checked rows {2} the loop returns at i=2. If the adapter
     * or checked array is null, both buttons stay hidden.
     */
    private void checkDeleteBtn() {
        deleteGoneButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        if (editAdapter != null && checkedStates != null) {
            // The start index is 0 or 1, depending on the parsed comparison. A start of 1 leaves
            // position 0 out of the check. The same index pattern is used in deleteList, selectAll
            // and SelectAllCheck.
            for (int i = Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0;
                 i < editAdapter.getCount(); i++) {
                boolean isLost = checkedStates.get(i);
                if (isLost) {
                    deleteButton.setVisibility(Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0);
                    return;
                }
            }
            deleteGoneButton.setVisibility(View.VISIBLE); // 체크된 리스트가 없을때 visibilty on
        }
    }

    /**
     * Attaches the drop and remove listeners and a DragSortController. It runs each time either
     * adapter is built, so both list modes get drag and remove handling.
     */
    public void adpterSetting() {
        listView.setDropListener(dropListener);
        listView.setRemoveListener(removeListener);

        DragSortController controller = new DragSortController(listView);
        // The drag handle view id is chosen between two row ids by the parsed comparison.
        controller.setDragHandleId(Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, 829665959, -1529271773, false)) > 2131297046
                ? R.id.drag_remove : R.id.drag_handle);

        controller.setClickRemoveId(Integer.parseInt(StringDecryptor.decrypt(-728554867, -337843451, new byte[]{}, false)) > 2131297047
                ? R.id.dropdown_menu : R.id.drag_remove);

        controller.setRemoveEnabled(true);
        controller.setSortEnabled(true); // 정렬 가능
        // In DragSortController, drag-init mode 1 is ON_DRAG and remove mode 0 is CLICK_REMOVE.
        // Tapping the click-remove view therefore reaches removeListener.remove.
        controller.setDragInitMode(1);
        controller.setRemoveMode(0);

        // The controller stays the touch listener, but the later setFloatViewManager call replaces
        // it as float view manager. The last call wins, so this order decides which manager draws
        // the dragged row.
        listView.setFloatViewManager(controller);
        listView.setOnTouchListener(controller);
        listView.setDragEnabled(true);//드래그 활성화
        SimpleFloatViewManager floatViewManager = new SimpleFloatViewManager(listView);
        // Colour 0 is fully transparent ARGB, so the floating row has no background fill.
        floatViewManager.setBackgroundColor(0);
        listView.setFloatViewManager(floatViewManager);
    }

    /**
     *  Edit 데이터 변경시 불러오는 메소드
     */
    public void adapterEdit() {
        // Builds the edit-mode checklist. getPushboxListSuccess calls it while editMode is not 0.
        editAdapter = new EditNoticeAdapter(this, pushResult.getNtfcList());
        listView.setAdapter(editAdapter);
        adpterSetting();
        listView.setItemsCanFocus(Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1);
        // Choice modes 2 and 3 are ListView's CHOICE_MODE_MULTIPLE and CHOICE_MODE_MULTIPLE_MODAL.
        // In either one the view keeps a checked-position array that the next line can fetch.
        listView.setChoiceMode(Integer.parseInt(StringDecryptor.decrypt(1802628846, -680127506, -863604517, new byte[]{}, 170868523,
                false)) <= 3 ? 2 : 3);
        // This has to come after setChoiceMode, because the checked array belongs to the choice
        // mode that is set.
        checkedStates = listView.getCheckedItemPositions();
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    // The list view has already toggled the row's check before this runs.
                    // SelectAllCheck hides both delete buttons, so checkDeleteBtn has to run after
                    // it to decide which one to show.
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        if(editMode == 0)
                            return;
                        editAdapter.notifyDataSetChanged();
                        SelectAllCheck();
                        checkDeleteBtn();
                    }
                }
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads every time the activity becomes visible, including on return from a screen
        // opened by getDetailSuccess.
        getPushboxList();
    }

    // list를 받아와 adapter를 지정한다.
    public void adapter() {
        // Builds the normal-mode list and keeps it in listAdapter. onClick and removeListener read
        // listAdapter.
        NoticeListAdapter adapter;
        adapter = new NoticeListAdapter(this, pushResult.getNtfcList());
        listAdapter = adapter;
        listView.setAdapter(adapter);
        adpterSetting();
        // 데이터가 없을 시 emptyList visible
        if (pushResult != null && pushResult.getNtfcList() != null && pushResult.getNtfcList().size() == 0) {
            emptyLayout.setVisibility(Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0);
            String emptyMessage = resources.getString(Integer.parseInt(StringDecryptor.decrypt(new byte[]{},
                    -1647218447, -845699311, -241225861, false)) > 2131822813 ? R.string.mypage_not_list
                    : R.string.mypage_id_reg);
            emptyTextView.setText(emptyMessage);
            alarmEditButton.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            alarmEditButton.setVisibility(View.VISIBLE);
        }
    }

    private void changeListOrderSuccess(String param) {
        // Called after receivePush succeeds. The result string is ignored, and only the notice
        // count is reset.
        NoticeCenter.resetNoticeCount();
    }

    /**
     * push message 삭제시
     */
    private void deleteMessage(String ntfcSnos) {
        // Sends the whole joined number string as one array element. Array length and index come
        // from the parsed comparisons; with length 1 and index 0, deleteSnos[0] holds all the
        // selected numbers. The error handler is empty, so a failed delete gives no message and
        // leaves the list as it was.
        String[] deleteSnos = new String[Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) > 0 ? 1 : 0];
        deleteSnos[Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) <= 1 ? 0 : 1] = ntfcSnos;
        PushInterface.getInstance(getApplicationContext())
                .deleteNotice(noticeDeleteCode, deleteSnos)
                .doOnSubscribe(disposable -> progressStart(StringDecryptor.decrypt(new byte[]{}, -1340766872, -1091634823, 733626502, false)))
                .doOnTerminate(() -> progressDismiss(StringDecryptor.decrypt(new byte[]{}, -1340766872, -1091634823, 733626502, false)))
                .subscribe(this::deleteMessageSuccess, e -> {
                });
    }

    /**
     * push message 삭제 성공
     */
    private void deleteMessageSuccess(boolean param) {
        // The toast text is picked between two string resources by the parsed comparison.
        AppHelper.getInstance()
                .showToast(getApplicationContext(), resources.getString(Integer.parseInt(StringDecryptor.decrypt(new byte[]{},
                        -948380901, -1758957513, 105876837, -2056449197, false)) <= 2131824963
                        ? R.string.toast_mypage_delete_list_toast
                        : R.string.toast_nfc_transfer_complete_and_load_tmileage_success));

        // While in edit mode, the visible delete button is hidden right away, before alarmComplete
        // resets the rest of the editor.
        if (editMode != 0) {
            deleteButton.setVisibility(View.GONE);
            deleteGoneButton.setVisibility(Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0);
        }

        // A true result requests the list here. alarmComplete then leaves edit mode and requests
        // the list again in either case.
        if (param)
            getPushboxList();
        alarmComplete();

    }

    /**
     * push message 리스트 조회시 실패시
     */
    private void getPushboxListFailed(Throwable param) {
        // An error dialog is shown only if isLoadListRetry is still set from the request that
        // failed. The flag is reassigned before the dialog opens, and the dialog's retry button
        // sets it again.
        if (isLoadListRetry) {
            isLoadListRetry = Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1;
            showErrorDialog();
        }
    }

    /**
     * push message 리스트 조회시 성공시
     */
    private void getPushboxListSuccess(PushResult param) {
        // Logs the number of notices, then each notice's type code next to its number.
        isLoadListRetry = Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1;
        LogWriter.debug(tag, StringDecryptor.decrypt(-81716186, -1592385610, new byte[]{}, false) + param.getNtfcList().size());
        for (PushResultData item : param.getNtfcList()) {
            LogWriter.debug(tag, item.getAppNtfcDvsCd() + "" + item.getNtfcSno());
        }
        // Stored before the adapter is built, because adapter() and adapterEdit() both read
        // pushResult rather than the parameter.
        pushResult = param;

        // 리스트 어댑터 적용
        if (editMode == 0)
            adapter();
        else
            adapterEdit();
        // After the list is shown, every push is reported as received using the ALL confirmation
        // code. Progress shows while this call runs, errors are ignored, and success resets the
        // notice count.
        PushInterface.getInstance(getApplicationContext())
                .receivePush(PushInterface.PUSH_RCV_CFM_CD.ALL.getCode(), null)
                .doOnSubscribe(disposable -> progressStart(StringDecryptor.decrypt(-832533948, new byte[]{}, -1703032562, false)))
                .doOnTerminate(() -> progressDismiss(StringDecryptor.decrypt(-832533948, new byte[]{}, -1703032562, false)))
                .subscribe(this::changeListOrderSuccess, e -> {
                });
    }

    /**
     * push message 리스트 로드
     */
    private void getPushboxList() {
        // Starts a notice-list request. The progress dialog opens on subscribe and closes on
        // terminate, which covers both success and error. Results go to getPushboxListSuccess or
        // getPushboxListFailed.
        LogWriter.debug(tag, StringDecryptor.decrypt(1916869677, new byte[]{}, 542653736, false));
        isLoadListRetry = Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) > 0;

        // 서버에서 push message 조회
        PushInterface.getInstance(getApplicationContext())
                .getNoticeList()
                .doOnSubscribe(disposable -> progressStart(StringDecryptor.decrypt(new byte[]{}, 46840573, 1314408382, false)))
                .doOnTerminate(() -> progressDismiss(StringDecryptor.decrypt(new byte[]{}, -1200250894, -1864416751, false)))
                .subscribe(this::getPushboxListSuccess, this::getPushboxListFailed);
    }

    /**
     * network check Dialog Show
     */
    private void showErrorDialog() {
        // Any earlier dialog is dismissed first, so alertDialog only refers to the dialog
        // currently showing.
        if (alertDialog != null)
            alertDialog.dismiss();

        // Two-button dialog: goMainClickListener leaves for the main screen, and the second
        // listener retries. Both message and button labels are picked by the parsed comparisons.
        alertDialog = AppHelper.getInstance()
                .showTwoButtonDialogRes(this,
                        Integer.parseInt(StringDecryptor.decrypt(-14336283, new byte[]{}, 239550670, -522800437, -1633364153, false)) > 2131822610
                                ? R.string.msg_err_network_server_failure : R.string.msg_err_network_not_found,
                        goMainClickListener,
                        view -> {
                            if (alertDialog != null) {
                                alertDialog.dismiss();
                            }
                            isLoadListRetry = Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) > 0;
                            // Retrying sets the retry flag again, so another failure opens this
                            // dialog again.
                            getPushboxList();
                        },
                        Integer.parseInt(StringDecryptor.decrypt(-1041505023, new byte[]{}, -73669300, 2065680630, false)) > 2131821599
                                ? R.string.btn_exit : R.string.btn_edit,
                        Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, 1023041201, 925879481, false)) > 2131821635
                                ? R.string.btn_search : R.string.btn_retry,
                        Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1);
    }

    // 메인 화면으로 이동
    public View.OnClickListener goMainClickListener = view -> {
        // Assumes alertDialog is set. It is attached only to dialogs stored in alertDialog, from
        // showErrorDialog and progressStart.
        alertDialog.dismiss();
        AppHelper.getInstance().startActivityWithTransition(this, MainActivity.class,
                Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) > 0,
                Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) > 0);
    };

    @Override
    public void onBackPressed() {
        // 8: 메뉴 열림, 0: 메뉴 닫힘
        if (menuDrawer.getDrawerState() == 8) {
            menuDrawer.closeMenu();
        } else if (menuDrawer.getDrawerState() == 0) {
            // A visible editor bar means edit mode, so back leaves edit mode and reloads instead
            // of closing the screen.
            if (editorLayout.getVisibility() == View.VISIBLE) {
                alarmComplete();
            } else {
                // The screen is finished and the main activity is started explicitly, with a slide
                // animation chosen by the parsed comparisons.
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(Integer.parseInt(StringDecryptor.decrypt(1419365900, 1927060868, 1223446372,
                        new byte[]{}, false)) > 2130771988
                        ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                        Integer.parseInt(StringDecryptor.decrypt(-241111031, 1053563577,
                        new byte[]{}, -1847547455, false))
                        > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
            }
        }
    }

    /**
     * view id checker
     */
    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. The edit-button branch compares against an id picked
        // by the parsed comparison.
        int id = view.getId();
        if (id == R.id.btn_left) { // 좌측 메뉴 버튼 클릭 시
            menuDrawer.toggleMenu();
        } else if (id == (Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, 668887435, 88491357, -2079389345, 934064245, false)) > 2131296612
                ? R.id.btn_alarm_edit : R.id.btn_agree_confirm)) { // alarm 버튼 클릭 시 (삭제 레이아웃..?)
            // Edit mode is entered only when the normal list holds at least one item. The reload
            // then builds the edit adapter, because editMode has already changed.
            if (listAdapter != null) {
                if (listAdapter.getItems() != null && listAdapter.getItems().size() > 0) {
                    editMode = Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) > 0 ? 1 : 0;
                    alarmEditButton.setVisibility(View.GONE);
                    editorLayout.setVisibility(Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0);
                    deleteButton.setVisibility(View.GONE);
                    deleteGoneButton.setVisibility(View.VISIBLE);
                    getPushboxList();
                }
            }
        } else if (id == R.id.checkBox_all) { // 모두 선택 체크
            selectAll();
        } else if (id == R.id.delet_list) { // 삭제 버튼 클릭시
            deleteList();
        }
    }

    // 전체목록 삭제시 확인창
    public void deleteList() {
        // The confirm button deletes using selectedSnoText, which is read when the button is
        // tapped.
        View.OnClickListener confirmClickListener = view -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
                // 메시지 삭제
                deleteMessage(selectedSnoText);
            }
        };

        View.OnClickListener cancelClickListener = view -> {
            if (alertDialog != null)
                alertDialog.dismiss();
        };
        // Nothing happens until adapterEdit has fetched the checked array, so in normal mode this
        // method does nothing.
        if (checkedStates != null) {
            selectedSnos = new ArrayList<>();
            for (int i = Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0;
                 i < listView.getCount(); i++) {
                boolean isLost = checkedStates.get(i);
                if (isLost) {
                    // Rows are read from the edit adapter by position, and rows with no notice
                    // number are left out of the selection.
                    if (((PushResultData) editAdapter.getItems().get(i)).getNtfcSno() != null) {
                        selectedSnos.add(((PushResultData) editAdapter.getItems().get(i)).getNtfcSno());
                    }
                }
            }
            // A selection as large as the whole loaded list switches to the second delete code,
            // with the same decrypted text that emptyText holds. For example, 5 of 5 selected
            // takes this branch, while 2 of 5 sends the two numbers joined.
            if (selectedSnos.size() == pushResult.getNtfcList().size()) {
                selectedSnoText = StringDecryptor.decrypt(new byte[0], -848320381, 1151366325, false);
                noticeDeleteCode = StringDecryptor.decrypt(800325692, -1761736455, new byte[]{-74}, 711264925, 344996534, false);
            } else {
                selectedSnoText = (selectedSnos != null && selectedSnos.size() > 0)
                        ? TextUtils.join(StringDecryptor.decrypt(-1773494399, -104894176, -2047788906, -1175501719, new byte[]{}, false), selectedSnos)
                        : StringDecryptor.decrypt(new byte[0], -848320381, 1151366325, false);
                noticeDeleteCode = StringDecryptor.decrypt(-1875325491, 1742274970, -2001268041, 1537061106, new byte[]{}, false);
            }
            // The dialog opens only if something is selected. Its message starts with the count,
            // for example 2 followed by the chosen string resource.
            if (selectedSnos.size() > 0) {
                if (alertDialog != null)
                    alertDialog.dismiss();
                alertDialog = new TmoneyDialog(this,
                        selectedSnos.size() + getString(Integer.parseInt(StringDecryptor.decrypt(-775179858, -1413790065,
                                new byte[]{}, 1607755588, false))
                                <= 2131822812 ? R.string.mypage_delete_alert_number : R.string.mypage_delete_list),
                        cancelClickListener,
                        confirmClickListener,
                        getString(Integer.parseInt(StringDecryptor.decrypt(-1109942482, 1268073727, -1076017842,
                                new byte[]{}, 1682037937, false)) > 2131821579
                                ? R.string.btn_cancel : R.string.btn_back),
                        getString(Integer.parseInt(StringDecryptor.decrypt(1589134344, 1942517716,
                                new byte[]{}, -1393044280, false))
                                > 2131821583 ? R.string.btn_check : R.string.btn_charge));
                alertDialog.show();
            }
        }
    }

    // edit lsit - 모두선택 체크
    public void selectAll() {
        // Copies the select-all checkbox state to every row, then shows deleteButton if the box is
        // checked and deleteGoneButton if it is not. Nothing happens before the edit adapter
        // exists.
        if (editAdapter == null)
            return;
        boolean isChecked = selectAllCheckBox.isChecked();

        for (int i = Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0;
             i < editAdapter.getCount(); i++) {
            listView.setItemChecked(i, isChecked);
        }
        selectAllCheckBox.setChecked(isChecked);
        editAdapter.notifyDataSetChanged();
        deleteGoneButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        if (isChecked)
            deleteButton.setVisibility(View.VISIBLE);
        else
            deleteGoneButton.setVisibility(View.VISIBLE);
    }

    // 모든 항목이 체크되었는지 확인해 전체선택 체크박스에 반영
    public void SelectAllCheck() {
        // Starts from the parsed default and scans the rows. At the first unchecked row it sets
        // the checkbox value and deleteGoneButton visibility from the parsed comparison, then
        // stops. For example, with rows {0,2} of 3 checked, the scan stops at i=1. Both delete
        // buttons are left hidden otherwise, and the caller settles them.
        boolean isChecked = Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) > 0;
        deleteButton.setVisibility(View.GONE);
        deleteGoneButton.setVisibility(View.GONE);
        if (editAdapter == null || checkedStates == null)
            return;

        // checkBox 체크 된 pos 가져와서 체크 비교
        for (int i = Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0;
             i < editAdapter.getCount(); i++) {
            boolean isLost = checkedStates.get(i);
            if (!isLost) {
                isChecked = Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1;
                deleteGoneButton.setVisibility(Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1 ? 1 : 0);
                break;
            }
        }

        selectAllCheckBox.setChecked(isChecked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // SetLayout has to run before any findViewById call, because it sets the drawer's content
        // view that holds these views.
        super.onCreate(savedInstanceState);
        SetLayout();

        // Cached so that adapter(), deleteMessageSuccess and onCreate can resolve strings without
        // fetching resources again.
        resources = getResources();
        listView = (DragSortListView) findViewById(Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, -1547196410, 289429647, false)) <= 2131297929
                ? R.id.listview : R.id.llGiftList);

        titleView = (TextView) findViewById(Integer.parseInt(StringDecryptor.decrypt(1244075929, 329415600,
                1074397897, new byte[]{}, 1731076825, false))
                <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
        titleView.setText(resources.getString(Integer.parseInt(StringDecryptor.decrypt(-617274942, -263591334, -1744142464, -1767044120,
                new byte[]{}, false)) > 2131822814
                ? R.string.mypage_notice : R.string.mypage_not_list));

        // The left button and the list and title views are looked up by ids picked by the parsed
        // comparisons.
        leftButton = (ImageButton) findViewById(Integer.parseInt(StringDecryptor.decrypt(1695170053,
                new byte[]{}, 1611075963, -1153872226, 2064627013,
                false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);
        leftButton.setOnClickListener(this);
        alarmEditButton = (ImageButton) findViewById(R.id.btn_alarm_edit);
        alarmEditButton.setBackgroundResource(R.drawable.btn_title_delete_selector);
        editorLayout = (LinearLayout) findViewById(R.id.notice_editor_layout);
        deleteButton = (Button) findViewById(R.id.delet_list);
        deleteGoneButton = (Button) findViewById(R.id.delet_list_gone);
        selectAllCheckBox = (CheckBox) findViewById(R.id.checkBox_all);
        emptyLayout = (RelativeLayout) findViewById(R.id.not_list);
        emptyTextView = (TextView) findViewById(R.id.not_list_coupon);
        alarmEditButton.setVisibility(View.VISIBLE);
        alarmEditButton.setOnClickListener(this);
        selectAllCheckBox.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * Goes through removeListener, so it opens the same confirmation dialog as a drag-library
     * remove.
     */
    public void removeFromAdapter(int which) {
        removeListener.remove(which);
    }

    /**
     * The layout is set on menuDrawer rather than on the activity. Touch mode and hardware-layer
     * use come from the parsed comparisons, and the menu width comes from AppStateHolder's stored
     * state value.
     */
    private void SetLayout() {
        menuDrawer.setContentView(Integer.parseInt(StringDecryptor.decrypt(-515232812, 103247820, 1366564224,
                new byte[]{}, 1507549298, false)) <= 2131493302
                ? R.layout.mypage_notice_list_activity : R.layout.nfc_main_activity);

        menuDrawer.setTouchMode(Integer.parseInt(StringDecryptor.decrypt(1048697333, 1447466016, new byte[]{}, false)) > 0 ? 1 : 0); // 드래그버튼 활성 / 비활성 설정
        menuDrawer.setHardwareLayerEnabled(Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1);
        menuDrawer.setMenuSize(AppStateHolder.getInstance(getApplicationContext()).getStateValue());
    }

    /**
     * With no network, it opens a message dialog only if no alertDialog is already held, then
     * returns without a progress dialog. The request that called it is still subscribed.
     */
    public void progressStart(String message) {
        if (!DeviceInfoHelper.isNetworkConnected(this)) {
            // 노트워크 연결 에러시 다이얼로그 팝업
            if (alertDialog == null) {
                alertDialog = AppHelper.getInstance()
                        .showMessageDialogRes(this,
                                Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, -831875596, 339447496, false)) > 2131822611
                                        ? R.string.msg_err_network_server_failure : R.string.msg_err_network_not_found,
                                goMainClickListener,
                                Integer.parseInt(StringDecryptor.decrypt(1589134344, 1942517716, new byte[]{}, -1393044280, false))
                                        <= 2131821585 ? R.string.btn_check : R.string.btn_close,
                                Integer.parseInt(StringDecryptor.decrypt(-318736562, new byte[]{}, 289072285, 1996038198, false)) > 1);
            }
            return;
        }

        LogWriter.debug(tag, StringDecryptor.decrypt(-933854226, 356178548, 2071896004, new byte[]{}, false) + message);
        // Any existing progress dialog is dismissed first, so overlapping requests never leave two
        // on screen.
        if (progressDialog7 != null) {
            progressDialog7.dismiss();
        }
        progressDialog7 = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecryptor.decrypt(-103388303,
                new byte[]{}, 1312701890, false)) <= 2131822043
                ? R.string.indicator_loading : R.string.indicator_online_pay_ing));
        progressDialog7.show();
    }

    /**
     * Dismisses the current progress dialog if there is one. The field is not cleared, so a later
     * call dismisses the same dialog again.
     */
    public void progressDismiss(String message) {
        LogWriter.debug(tag, StringDecryptor.decrypt(1528580486, new byte[]{}, 466520596, 573367114, false) + message);

        if (progressDialog7 != null) {
            progressDialog7.dismiss();
        }
    }

    /**
     * Moves the dragged item within the edit adapter. For example, dropping from 0 to 2 in [A,B,C]
     * removes A to give [B,C], then inserts at 2 to give [B,C,A].
     */
    public DragSortListView.DropListener dropListener = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // A drop back onto the starting row changes nothing, and the existing checks are kept.
            if (from != to) {
                // to(drop)된 position에서 삭제, insert처리
                PushResultData item = editAdapter.getItem(from);
                editAdapter.removeItem(item);
                editAdapter.insertItemAt(item, to);

                // checkBox 위치 이동 시켜놓고 체크값 초기화
                for (int i = Integer.parseInt(StringDecryptor.decrypt(1733515866, 1864710649, 1331885784, -512006420, new byte[]{},
                        false)) > 1 ? 1 : 0; i < editAdapter.getCount(); i++) {
                    // Checks are stored by position, so after a move they would point at different
                    // items. Every row and the select-all box are therefore reset to the parsed
                    // default.
                    listView.setItemChecked(i, Integer.parseInt(StringDecryptor.decrypt(1733515866, 1864710649, 1331885784, -512006420,
                            new byte[]{}, false)) > 1);
                }
                selectAllCheckBox.setChecked(Integer.parseInt(StringDecryptor.decrypt(1733515866, 1864710649, 1331885784, -512006420,
                        new byte[]{}, false)) > 1);
            }
        }
    };

    /**
     * Asks for confirmation before deleting one notice. The notice number is taken from pushResult
     * when the gesture happens, and `which` is only used if it is inside the loaded list.
     */
    public DragSortListView.RemoveListener removeListener = new DragSortListView.RemoveListener() {
        @Override
        public void remove(int which) {
            if (pushResult != null) {
                if (pushResult.getNtfcList().size() > which) {
                    PushResultData pushResultData = pushResult.getNtfcList().get(which);
                    String deleteSnoText = pushResultData.getNtfcSno();
                    // Cancel reloads the list, which rebuilds the adapter from the server.
                    View.OnClickListener cancelClickListener = view -> {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                            getPushboxList();
                        }
                    };

                    // Confirm removes the row from listAdapter, and only when `which` is in range,
                    // then sends the delete for the captured notice number.
                    View.OnClickListener confirmClickListener = view -> {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                            // adapter에서 item 삭제 & 메시지 삭제
                            if (listAdapter.getCount() > which) {
                                listAdapter.removeItem(listAdapter.getItem(which));
                            }
                            deleteMessage(deleteSnoText);
                        }
                    };

                    // Any earlier dialog is dismissed so that alertDialog always refers to the
                    // confirmation dialog that is open.
                    if (alertDialog != null)
                        alertDialog.dismiss();

                    alertDialog = new TmoneyDialog(MypageNoticeListActivity.this,
                            getString(Integer.parseInt(StringDecryptor.decrypt(1517387281, 977392404,
                                    new byte[]{}, -550917158, false))
                                    <= 2131822811 ? R.string.mypage_delete_alert : R.string.mypage_delete_alert_number),
                            cancelClickListener,
                            confirmClickListener,
                            getString(Integer.parseInt(StringDecryptor.decrypt(1469457367,
                                    -1479473752, -2016503948, new byte[]{},
                                    false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                            getString(Integer.parseInt(StringDecryptor.decrypt(1218670514,
                                    1912194092, 326221711, 1521402913,
                                    new byte[]{}, false)) <= 2131821585
                                    ? R.string.btn_check : R.string.btn_close));
                    alertDialog.show();

                }
            }
        }
    };

    /**
     * 메시지 아이템 클릭 시 상세 페이지로 이동하기 위한 detail api call
     */
    public void getDetailSuccess(PushResultData param) {

        // Opens the link of a tapped notice. A null notice or empty link does nothing. When
        // resolveLink returns non-null, nothing more happens here.
        if (param != null) {
            String url = param.getLckMvmnVal();

            if (TextUtils.isEmpty(url))
                return;
            if (LayoutHelper.forContext(this).getDelegate()
                    .resolveLink(this, null, AppEnums.EDISPLAY_FROM.EDISPLAY_FROM_10_MYPAGE_NOTICE, url,
                            PointEnums.EPOINT_CHANNEL.PUSH.Get(), AppEnums.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE) == null) {

                // The exact-match test runs before the prefix test on the same decrypted value. So
                // the exact string opens the main screen and finishes this one, while longer
                // strings with that prefix do nothing.
                if (TextUtils.equals(url, StringDecryptor.decrypt(-452480659, 2124605647, -1581722326, 1092227306,
                        new byte[]{}, false))) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    overridePendingTransition(Integer.parseInt(StringDecryptor.decrypt(1419365900, 1927060868, 1223446372,
                            new byte[]{}, false)) > 2130771988
                            ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                            Integer.parseInt(StringDecryptor.decrypt(-241111031, 1053563577,
                            new byte[]{}, -1847547455, false))
                            > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                    finish();
                    return;
                }

                if (!TextUtils.isEmpty(url) && url.startsWith(StringDecryptor.decrypt(-452480659, 2124605647, -1581722326, 1092227306,
                        new byte[]{}, false))) {
                    return;
                }

                // Any link that none of the checks above handled is passed, with its notice, to
                // openBrowser.
                PushInterface.getInstance(getApplicationContext()).openBrowser(param);
            }
        }
    }

}
