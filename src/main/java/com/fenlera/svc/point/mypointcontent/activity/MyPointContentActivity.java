/*
 * Shows a user's point balances and a paged point history in three tabs inside a side-menu screen.
 * onCreate wires the views and the tab listener, creates a PointInterface with this activity as
 * its listener, and asks for point info with expiry. The answer comes back in
 * onReceivedPointResult, which fills the three balance texts and calls getMoreList(true) to fetch
 * the first history page. Later list answers append rows, advance pageNo, and set endReached when
 * a page comes back shorter than requestCount. Tab changes and idle scrolling near the list end
 * call getMoreList again. Failures go to onReceivedPointError, which shows the empty layout and
 * may send the user back to MainActivity.
 */
package com.fenlera.svc.point.mypointcontent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.fragment.LeftAllMenuActivity;

import java.util.ArrayList;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.DeviceInfoHelper;
import unnamed.ItemInfo;
import unnamed.LogHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PointContentAdapter;
import unnamed.PointFormatter;
import unnamed.PointPreferences;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.UserSettings;

/**
 * Acts as its own listener for clicks, list items, list scrolling and PointInterface answers, so
 * all paging state lives in the fields below. These fields are selectedTab, pageNo, requestCount,
 * endReached and historyAdapter, and they are shared between the request side (getMoreList) and
 * the answer side (onReceivedPointResult).
 */
public class MyPointContentActivity extends LeftAllMenuActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, PointInterface.OnPointInterfaceListener {
    public static final int pageSize = 10;
    /**
     * Holds every row received for the current tab across pages. It is emptied only by the reset
     * path of getMoreList, and its count decides whether an empty answer shows the empty layout.
     */
    public PointContentAdapter historyAdapter;
    public ListView historyList;
    /**
     * Preference-backed store whose values fill the balance texts whenever a history-list answer
     * arrives.
     */
    public PointPreferences pointInfo;
    /**
     * Built in onCreate with this activity as the listener. Every request in this class goes
     * through it, and its answers arrive in onReceivedPointResult or onReceivedPointError.
     */
    public PointInterface pointInterface;
    /**
     * Created in onCreate and, if still null, in progressShow. It is dismissed by the callbacks
     * and by onDestroy.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * The first of the three balance texts. Each is written both from the point-with-expiry answer
     * and from pointInfo on every list answer.
     */
    public TextView ptuPointText;
    public TextView schdPointText;
    public TextView tobeExpiText;
    public RadioButton totalTab;
    public RadioButton saveTab;
    public RadioButton useTab;
    /**
     * Log tag taken from the runtime class name, so a subclass would log under its own name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Tab selector written by the radio-group listener. setTabText treats 1, 2 and 3 as the total,
     * save and use tabs, and getMoreList picks the request kind from it.
     */
    public int selectedTab = 1;
    /**
     * The next page to ask for. It is sent with each list request, increased once per non-empty
     * answer, and recomputed on reset. Rows built while it equals 1 get a different value6 than
     * rows on later pages.
     */
    public int pageNo = 1;
    /**
     * Page size sent with every list request and compared with the returned count to detect the
     * last page. onCreate sets it to 10 before the first request.
     */
    public int requestCount = 15;
    /**
     * Once true, onScrollStateChanged stops asking for more pages. It is set when an answer is
     * shorter than requestCount and recomputed by the reset path of getMoreList.
     */
    public boolean endReached = false;
    /**
     * Placeholder shown instead of the list when there is nothing to display or a request fails.
     */
    public RelativeLayout emptyLayout;

    // Requests the next page of the selected tab; when asked to, resets the list first
    private void getMoreList(boolean isVisible) {
        // The reset path empties the adapter first, so rows from the previous tab never mix with
        // the new tab's pages. It then recomputes endReached and pageNo and updates the visibility
        // of both the empty layout and the list through the dispatchers.
        if (isVisible) {
            this.historyAdapter.clear();
            this.endReached = Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1;
            this.pageNo = Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0;
            RelativeLayout relativeLayout = this.emptyLayout;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = 8;
            // The value 8 stored above matches View.GONE. It is handed to the dispatcher for
            // emptyLayout under the setLayoutVisibility code.
            ApiCallDispatcher2.dispatchCall(relativeLayout, ApiCallDispatcher2.setLayoutVisibility, objArr);
            ListView listView = this.historyList;
            int visibility = Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0;
            Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
            objArr2[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = visibility;
            OperationDispatcher.invokeOperation(listView, OperationDispatcher.setListVisibility, objArr2);
        }
        // Each tab sends a different request: accumulation-and-use, accumulation list, or
        // used-point list. All three send pageNo and then requestCount, each turned into a string
        // through getRequestCode. If selectedTab matches none of the branches, no progress dialog
        // is shown and nothing is requested.
        if (this.selectedTab == (Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0)) {
            // The dialog is shown before the request so it covers the wait. onReceivedPointResult
            // closes it after a delay, and onReceivedPointError closes it at once.
            progressShow();
            PointInterface pointInterface = this.pointInterface;
            PointRequestData pointRequestData = new PointRequestData();
            int i3 = this.pageNo;
            Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
            objArr3[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = i3;
            String str = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.getRequestCode, objArr3);
            Object[] objArr4 = {this.requestCount};
            // The argument order is page first, then count, the same order used in the other two
            // branches.
            pointInterface.requestPointAccumAndUse(pointRequestData, str, (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.getRequestCode, objArr4));
        } else if (this.selectedTab == 2) {
            progressShow();
            PointInterface pointInterface2 = this.pointInterface;
            PointRequestData pointRequestData2 = new PointRequestData();
            Object[] objArr5 = {this.pageNo};
            String str2 = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.getRequestCode, objArr5);
            Object[] objArr6 = {this.requestCount};
            pointInterface2.requestAccumListMemberNum(pointRequestData2, str2, (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.getRequestCode, objArr6));
        } else if (this.selectedTab == 3) {
            progressShow();
            PointInterface pointInterface3 = this.pointInterface;
            PointRequestData pointRequestData3 = new PointRequestData();
            Object[] objArr7 = {this.pageNo};
            String str3 = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.getRequestCode, objArr7);
            Object[] objArr8 = {this.requestCount};
            pointInterface3.requestCmdUsedPointList(pointRequestData3, str3, (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.getRequestCode, objArr8));
        }
    }

    /**
     * Null check lets this run even before onCreate has built the dialog. The callbacks, onDestroy
     * and the delayed thread in setProgressDismiss all call it.
     */
    private void progressDismiss() {
        TmoneyProgressDialog tmoneyProgressDialog = this.progressDialog;
        if (tmoneyProgressDialog != null) {
            tmoneyProgressDialog.dismiss();
        }
    }

    /**
     * Builds the dialog only if none exists. onCreate normally creates one already, so the same
     * instance is reused and shown again for each request. The message resource is picked by a
     * decoded comparison.
     */
    private void progressShow() {
        if (this.progressDialog == null) {
            this.progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeText3(2025337785, -131590332, new byte[0], -1163372310, false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
        }
        this.progressDialog.show();
    }

    // Dismisses the progress dialog after a short delay on a background thread
    private void setProgressDismiss() {
        new Thread(() -> {
            try {
                // The 500 ms pause keeps the loading dialog visible briefly after new rows are
                // added, rather than closing it the instant the data arrives.
                Thread.sleep(500L);
                progressDismiss();
            } catch (InterruptedException e) {
                // If the sleep is interrupted, progressDismiss is skipped and the exception is
                // passed to MethodDispatcher2 with no extra arguments.
                MethodDispatcher2.invokeByCode(e, MethodDispatcher2.decodedInt24, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) <= 1 ? 0 : 1]);
            }
        }).start();
    }

    /**
     * Drag mode for the base menu activity, chosen as 1 or 0 by a decoded comparison.
     */
    @Override
    public int getDragMode() {
        return Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0;
    }

    @Override
    public Position getDrawerPosition() {
        // The side menu is attached to the start edge of the screen.
        return Position.START;
    }

    /**
     * Configures the side menu in four steps: it sets the screen layout as the drawer content,
     * then the drawer mode, then the offset-menu flag, and finally the active index read from
     * UserSettings. onCreate calls this before any findViewById, because every view looked up
     * there comes from the content layout set here.
     */
    public void gnbSetting() {
        MenuDrawer menuDrawer = this.menuDrawer;
        int i = Integer.parseInt(StringDecoder.decodeText3(1138656564, -828366981, new byte[0], -1100541050, false)) <= 2131493300 ? R.layout.my_point_content_activity : R.layout.my_point_content_item;
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = i;
        ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.setContentView, objArr);
        MenuDrawer menuDrawer2 = this.menuDrawer;
        int i3 = Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0;
        Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr2[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = i3;
        ApiCallDispatcher2.dispatchCall(menuDrawer2, ApiCallDispatcher2.setDrawerMode, objArr2);
        MenuDrawer menuDrawer3 = this.menuDrawer;
        boolean enabled = Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1;
        Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr3[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = enabled;
        ApiCallDispatcher2.dispatchCall(menuDrawer3, ApiCallDispatcher2.setOffsetMenuEnabled, objArr3);
        MenuDrawer menuDrawer4 = this.menuDrawer;
        // The active index comes from the stored user setting, so the menu reflects a value saved
        // outside this screen.
        int i6 = UserSettings.getInstance(getApplicationContext()).getStoredValue();
        Object[] objArr4 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) <= 0 ? 0 : 1];
        objArr4[0] = i6;
        // Unlike the other calls, this argument is written at index 0, while its array size still
        // comes from a decoded comparison.
        ApiCallDispatcher2.dispatchCall(menuDrawer4, ApiCallDispatcher2.setActiveTabIndex, objArr4);
    }

    /**
     * Reads the drawer state through the dispatcher. State 8 closes the menu, and state 0 leaves
     * this screen for MainActivity. Any other state does nothing, and because super is never
     * called, the back press is consumed in every case.
     */
    @Override
    public void onBackPressed() {
        if (((Integer) ApiCallDispatcher2.dispatchCall(this.menuDrawer, ApiCallDispatcher2.getDrawerState, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0])).intValue() == 8) {
            ApiCallDispatcher2.dispatchCall(this.menuDrawer, ApiCallDispatcher2.closeMenu, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0]);
        } else if (((Integer) ApiCallDispatcher2.dispatchCall(this.menuDrawer, ApiCallDispatcher2.getDrawerState, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0])).intValue() == 0) {
            // finish runs before startActivity, and overridePendingTransition is called after
            // startActivity, so the chosen animations apply to this hand-off.
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeText4(-1141044799, -154378992, 1741906068, new byte[0], false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeText5(new byte[0], 594928532, -1699704675, -1800695234, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view's id is read through the dispatcher. It is then compared with the two
        // question-icon ids registered in onCreate, each picked by a decoded comparison.
        int intValue = ((Integer) OperationDispatcher.invokeOperation(view, OperationDispatcher.getViewId, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0])).intValue();
        if (intValue == (Integer.parseInt(StringDecoder.decodeText6(-409913425, new byte[0], -653568956, -1729075692, false)) > 2131297791 ? R.id.iv_schd_question : R.id.iv_retry)) {
            AppHelper appHelper = AppHelper.getInstance();
            int i = Integer.parseInt(StringDecoder.decodeText3(189728911, -915094224, new byte[0], -833007797, false)) > 2131820575 ? R.string.about_tobe_distinct_point_question_btn : R.string.about_tobe_available_point_question_btn;
            int i2 = Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1290500535, 2146659934, 1105020845, -1185358499, false)) <= 2131821583 ? R.string.btn_charge : R.string.btn_check;
            // Shows an explanation text with a single button label. The dialog object that is
            // returned is passed on to MethodDispatcher2 under decodedInt49.
            MethodDispatcher2.invokeByCode(appHelper.showConfirmDialogAsync(this, getString(i), getString(i2)), MethodDispatcher2.decodedInt49, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) <= 1 ? 0 : 1]);
            // Returning here keeps a click from also being matched against the second icon.
            return;
        }
        // The second icon follows the same pattern. It builds the dialog from its own decoded
        // choice of explanation string, with the same choice of button label.
        if (intValue == (Integer.parseInt(StringDecoder.decodeText2(-1281963031, -2067326560, -338417838, 1538577250, new byte[0], false)) > 2131297734 ? R.id.iv_expi_question : R.id.iv_exit)) {
            AppHelper appHelper2 = AppHelper.getInstance();
            int i3 = Integer.parseInt(StringDecoder.decodeText7(-1211193071, new byte[0], -658841133, -1461068442, -949466608, false)) > 2131820574 ? R.string.about_tobe_distinct_point_question_btn : R.string.about_tobe_available_point_question_btn;
            int i4 = Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1290500535, 2146659934, 1105020845, -1185358499, false)) <= 2131821583 ? R.string.btn_charge : R.string.btn_check;
            MethodDispatcher2.invokeByCode(appHelper2.showConfirmDialogAsync(this, getString(i3), getString(i4)), MethodDispatcher2.decodedInt49, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) <= 1 ? 0 : 1]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The preferences and PointInterface must exist before any answer can
        // arrive, and gnbSetting must set the layout before the findViewById calls below.
        super.onCreate(savedInstanceState);
        this.pointInfo = PointPreferences.getInstance(getApplicationContext());
        this.pointInterface = new PointInterface(getApplicationContext(), this);
        gnbSetting();
        // Creating the dialog up front means progressShow reuses this instance instead of building
        // its own.
        this.progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeText3(2025337785, -131590332, new byte[0], -1163372310, false)) <= 2131822043 ? R.string.indicator_loading : R.string.indicator_online_pay_ing));
        MenuDrawer menuDrawer = this.menuDrawer;
        int titleId = Integer.parseInt(StringDecoder.decodeText6(-1541851002, new byte[0], 898935720, -1933596303, false)) <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount;
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = titleId;
        // The title view is looked up on the menu drawer through the dispatcher, not through
        // findViewById.
        TextView titleView = (TextView) MethodDispatcher2.invokeByCode(menuDrawer, MethodDispatcher2.decodedInt91, objArr);
        int titleRes = Integer.parseInt(StringDecoder.decodeText9(1666121339, new byte[0], -92083724, false)) <= 2131821714 ? R.string.category_content_mypoint : R.string.category_content_shopping;
        Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr2[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) <= 1 ? 0 : 1] = titleRes;
        OperationDispatcher.invokeOperation(titleView, OperationDispatcher.setTextRes, objArr2);
        // The left button toggles the side menu open or closed.
        findViewById(Integer.parseInt(StringDecoder.decodeText7(843140208, new byte[0], 752111272, 494845833, 882315170, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout).setOnClickListener(v ->
                ApiCallDispatcher2.dispatchCall(this.menuDrawer, ApiCallDispatcher2.toggleMenu, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) <= 1 ? 0 : 1]));
        findViewById(Integer.parseInt(StringDecoder.decodeText6(-409913425, new byte[0], -653568956, -1729075692, false)) <= 2131297793 ? R.id.iv_schd_question : R.id.iv_select_method_down).setOnClickListener(this);
        findViewById(Integer.parseInt(StringDecoder.decodeText2(-1281963031, -2067326560, -338417838, 1538577250, new byte[0], false)) <= 2131297736 ? R.id.iv_expi_question : R.id.iv_free_card_check).setOnClickListener(this);
        this.emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
        this.historyList = (ListView) findViewById(R.id.lv_history);
        // The adapter starts with an empty list. Rows are added only in onReceivedPointResult and
        // removed only by the reset in getMoreList.
        PointContentAdapter pointContentAdapter = new PointContentAdapter(this, new ArrayList<>());
        this.historyAdapter = pointContentAdapter;
        this.historyList.setAdapter(pointContentAdapter);
        // The scroll listener drives paging. Item clicks are registered, but onItemClick does
        // nothing.
        this.historyList.setOnScrollListener(this);
        this.historyList.setOnItemClickListener(this);
        this.ptuPointText = (TextView) findViewById(R.id.tv_ptu_point);
        this.schdPointText = (TextView) findViewById(R.id.tv_schd_point);
        this.tobeExpiText = (TextView) findViewById(R.id.tv_tobe_expi);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_tabs);
        this.totalTab = (RadioButton) findViewById(R.id.rbtn_total);
        this.saveTab = (RadioButton) findViewById(R.id.rbtn_save);
        this.useTab = (RadioButton) findViewById(R.id.rbtn_use);
        // Maps the checked radio id to selectedTab, then restyles the tabs and reloads the list.
        // If the id matches none of the three branches, selectedTab keeps its old value, but the
        // list is still reloaded.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == (Integer.parseInt(StringDecoder.decodeText5(new byte[0], 888149604, 552532734, -128320131, false)) > 2131298551 ? R.id.rbtn_total : R.id.rbtn_save)) {
                this.selectedTab = Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0;
            } else if (checkedId == (Integer.parseInt(StringDecoder.decodeText8(new byte[0], -814448016, -1733410057, false)) <= 2131298550 ? R.id.rbtn_right : R.id.rbtn_save)) {
                this.selectedTab = Integer.parseInt(StringDecoder.decodeText10(606883497, -97566884, new byte[]{56}, false)) > 3 ? 3 : 2;
            } else if (checkedId == (Integer.parseInt(StringDecoder.decodeText1(new byte[0], -613613063, 536687724, -544331116, 2041592148, false)) <= 2131298554 ? R.id.rbtn_use : R.id.rectangles)) {
                this.selectedTab = Integer.parseInt(StringDecoder.decodeText3(1938300298, 1829992052, new byte[0], -1761175796, false)) > 4 ? 4 : 3;
            }
            setTabText();
            // The isVisible flag passed to getMoreList is a decoded comparison, so whether a tab
            // switch clears the list is decided by that value.
            getMoreList(Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0);
        });
        AppHelper.getInstance().setTextStyle((TextView) findViewById(R.id.tv_my_point_title));
        // The page size is fixed to 10 before any request is sent. That value is then used both in
        // the requests and in the end-of-list test.
        this.requestCount = 10;
        // Only the balance inquiry is sent here. The first history page is requested later, when
        // this answer reaches onReceivedPointResult.
        this.pointInterface.requestPointInfoWithExpi(new PointRequestData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps its window from outliving the activity.
        progressDismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    }

    @Override
    public void onReceivedPointError(String str, String str2, String str3) {
        // The log line is built by appending a decoded text, str3, another decoded text, str, and
        // then str2, in that order.
        String decodeText11 = StringDecoder.decodeText11(-2002568853, 44459094, -208271327, new byte[0], 2055324647, false);
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = decodeText11;
        StringBuilder append = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, objArr);
        Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr2[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = str3;
        StringBuilder append2 = (StringBuilder) OperationDispatcher.invokeOperation(append, OperationDispatcher.APPEND_METHOD_ID, objArr2);
        String decodeText8 = StringDecoder.decodeText8(new byte[0], -841558756, -723429979, false);
        Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr3[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = decodeText8;
        StringBuilder append3 = (StringBuilder) OperationDispatcher.invokeOperation(append2, OperationDispatcher.APPEND_METHOD_ID, objArr3);
        Object[] objArr4 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr4[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = str;
        StringBuilder append4 = (StringBuilder) OperationDispatcher.invokeOperation(append3, OperationDispatcher.APPEND_METHOD_ID, objArr4);
        Object[] objArr5 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr5[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) <= 1 ? 0 : 1] = str2;
        LogHelper.log(this.tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(append4, OperationDispatcher.APPEND_METHOD_ID, objArr5), OperationDispatcher.builderToString, new Object[0]));
        // Any failure shows the empty layout (0 matches View.VISIBLE) and hides the list (8
        // matches View.GONE). The rows already in the adapter are kept but no longer shown.
        ApiCallDispatcher2.dispatchCall(this.emptyLayout, ApiCallDispatcher2.setLayoutVisibility, new Object[]{0});
        OperationDispatcher.invokeOperation(this.historyList, OperationDispatcher.setListVisibility, new Object[]{8});
        // When the network is up, a dialog appears only if str equals one decoded code; for any
        // other code the user sees just the empty layout. When the network is down, a not-found
        // dialog always appears.
        if (DeviceInfoHelper.isNetworkConnected(getApplicationContext())) {
            if (((Boolean) OperationDispatcher.invokeOperation(StringDecoder.decodeText12(831486992, -556326853, new byte[0], 1115379473, 713048972, false), OperationDispatcher.stringEquals, new Object[]{str})).booleanValue()) {
                // Confirming the dialog starts MainActivity with transition animations. This
                // screen itself is not finished here.
                AppHelper.getInstance().showConfirmDialogAsync(this, getString(R.string.msg_err_network_server_failure_callcenter), getString(R.string.btn_check)).subscribe(() -> {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    overridePendingTransition(Integer.parseInt(StringDecoder.decodeText4(-1141044799, -154378992, 1741906068, new byte[0], false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeText5(new byte[0], 594928532, -1699704675, -1800695234, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                });
            }
        } else {
            AppHelper.getInstance().showConfirmDialogAsync(this, getString(R.string.msg_err_network_not_found), getString(R.string.btn_check)).subscribe(() -> {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeText4(-1141044799, -154378992, 1741906068, new byte[0], false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeText5(new byte[0], 594928532, -1699704675, -1800695234, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
            });
        }
        // This runs right away, not after the dialog is confirmed, so the loading dialog closes as
        // soon as the error arrives.
        progressDismiss();
    }

    @Override
    public void onReceivedPointResult(PointResult pointResult) {
        // A null answer is ignored entirely. No rows, paging state or dialog are touched.
        if (pointResult == null) {
            return;
        }
        StringBuilder append = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeText8(new byte[0], -491869720, -1638299075, false)});
        LogHelper.log(this.tag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(append, OperationDispatcher.APPEND_METHOD_ID, new Object[]{pointResult.getCommand()}), OperationDispatcher.builderToString, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0]));
        // The point-with-expiry inquiry is told apart from list answers by its command string.
        // Only this answer fills the balances from the result data itself.
        if (((Boolean) OperationDispatcher.invokeOperation(pointResult.getCommand(), OperationDispatcher.stringEquals, new Object[]{ServiceCodes.MKTP_CMD.CMD_INQ_POINT_MMN_WITH_EXPI.getCmd()})).booleanValue()) {
            TextView textView = this.ptuPointText;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = PointFormatter.formatPoint(pointResult.getResultData().getPtuPoint());
            OperationDispatcher.invokeOperation(textView, OperationDispatcher.setTextValue, objArr);
            TextView textView2 = this.schdPointText;
            Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
            objArr2[0] = PointFormatter.formatPoint(pointResult.getResultData().getSchdPoint());
            OperationDispatcher.invokeOperation(textView2, OperationDispatcher.setTextValue, objArr2);
            Object[] objArr3 = {PointFormatter.formatPoint(pointResult.getResultData().getExpiSchdSum())};
            OperationDispatcher.invokeOperation(this.tobeExpiText, OperationDispatcher.setTextValue, objArr3);
            // With the balances shown, the first history page is fetched with a reset. Returning
            // here keeps the paging and dismiss logic below from running for this non-list answer.
            getMoreList(true);
            return;
        }
        // List answers refresh the balances from pointInfo rather than from the result. The third
        // text uses formatCount instead of formatPoint.
        OperationDispatcher.invokeOperation(this.ptuPointText, OperationDispatcher.setTextValue, new Object[]{PointFormatter.formatPoint(this.pointInfo.getKeyOne())});
        OperationDispatcher.invokeOperation(this.schdPointText, OperationDispatcher.setTextValue, new Object[]{PointFormatter.formatPoint(this.pointInfo.getKeyThree())});
        OperationDispatcher.invokeOperation(this.tobeExpiText, OperationDispatcher.setTextValue, new Object[]{PointFormatter.formatCount(this.pointInfo.getKeyFour())});
        // The count reported by the result decides whether to add rows and whether this was the
        // last page. The loop itself runs over the actual size of the result list.
        int resultListCount = pointResult.getResultListCount();
        if (resultListCount > 0) {
            for (int i4 = 0; i4 < ((Integer) OperationDispatcher.invokeOperation(pointResult.getResultList(), OperationDispatcher.getSize, new Object[0])).intValue(); i4++) {
                ItemInfo itemInfo = new ItemInfo();
                PointResultData pointResultData = (PointResultData) OperationDispatcher.invokeOperation(pointResult.getResultList(), OperationDispatcher.getItem, new Object[]{i4});
                itemInfo.setValue1(pointResultData.getAcmtUseDate());
                itemInfo.setValue3(pointResultData.getAcmtUseAmount());
                itemInfo.setValue4(pointResultData.getDvsName());
                itemInfo.setValue5(pointResultData.getGnbName());
                // pageNo is read before the increment below, so every row of the first page gets
                // the first decoded value and rows of later pages get the second.
                itemInfo.setValue6(this.pageNo == 1 ? StringDecoder.decodeText7(-793968362, new byte[0], 1406882661, -1435504229, -873704580, false) : StringDecoder.decodeText8(new byte[0], -425952875, -269488538, false));
                this.historyAdapter.add(itemInfo);
            }
            // pageNo grows once per non-empty answer. For example, after pages 1 and 2 arrive, the
            // next request asks for page 3.
            this.pageNo++;
            this.historyAdapter.notifyDataSetChanged();
        } else if (this.historyAdapter.getCount() == 0) {
            ApiCallDispatcher2.dispatchCall(this.emptyLayout, ApiCallDispatcher2.setLayoutVisibility, new Object[]{0});
            OperationDispatcher.invokeOperation(this.historyList, OperationDispatcher.setListVisibility, new Object[]{8});
        }
        // For example, with requestCount 10, an answer of 7 rows marks the end and stops scroll
        // loading. An answer of exactly 10 allows one more request, which may return 0 rows and
        // then set endReached.
        if (resultListCount < this.requestCount) {
            this.endReached = true;
        }
        // Closing is delayed and runs on a background thread. Nothing else in this method waits
        // for it.
        setProgressDismiss();
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    // Loads the next page once scrolling stops near the end of the list
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // 0 matches AbsListView.OnScrollListener.SCROLL_STATE_IDLE, so paging is checked only once
        // scrolling has stopped.
        if (i == 0) {
            int count = this.historyAdapter.getCount();
            if (count > 0 && ((Integer) OperationDispatcher.invokeOperation(this.historyList, OperationDispatcher.getFirstVisiblePosition, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0])).intValue() <= count) {
                ListView listView = this.historyList;
                // The child is picked by subtracting a decoded amount from the last visible
                // position. getChildAt indexes the currently attached children, not adapter
                // positions.
                int childIndex = ((Integer) OperationDispatcher.invokeOperation(listView, OperationDispatcher.getLastVisiblePosition, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0])).intValue() - (Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0);
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = childIndex;
                // A page is requested when that child's top is at most 15 pixels below the list's
                // height and endReached is false. For example, with a height of 800 the threshold
                // is 815.
                if (((Integer) OperationDispatcher.invokeOperation((View) OperationDispatcher.invokeOperation(listView, OperationDispatcher.getChildAt, objArr), OperationDispatcher.getTop, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0])).intValue() <= ((Integer) OperationDispatcher.invokeOperation(this.historyList, OperationDispatcher.getHeight, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0])).intValue() + 15 && !this.endReached) {
                    // The isVisible flag is a decoded comparison, so whether this call resets the
                    // list is decided by that value, not by a literal.
                    getMoreList(Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1);
                }
            }
        }
    }

    /**
     * Runs the same three steps on each of the three tabs. It gets a CharSequence from the button
     * through decodedInt83, turns it into a String, parses it with htmlToSpanned, and passes the
     * result back to the button under decodedInt185.
     */
    public void setTabText() {
        RadioButton radioButton = this.totalTab;
        CharSequence totalText = AppHelper.getInstance().htmlToSpanned((String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(this.totalTab, MethodDispatcher2.decodedInt83, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{99}, -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0]), OperationDispatcher.charSequenceToString, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0]));
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = totalText;
        MethodDispatcher2.invokeByCode(radioButton, MethodDispatcher2.decodedInt185, objArr);
        RadioButton radioButton2 = this.saveTab;
        CharSequence saveText = AppHelper.getInstance().htmlToSpanned((String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(this.saveTab, MethodDispatcher2.decodedInt83, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0]), OperationDispatcher.charSequenceToString, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0]));
        Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260819726, 1158936189, 182904456, 1200745582, new byte[0], false)) > 0 ? 1 : 0];
        objArr2[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0] = saveText;
        MethodDispatcher2.invokeByCode(radioButton2, MethodDispatcher2.decodedInt185, objArr2);
        RadioButton radioButton3 = this.useTab;
        Object[] objArr3 = {AppHelper.getInstance().htmlToSpanned((String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode(this.useTab, MethodDispatcher2.decodedInt83, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0]), OperationDispatcher.charSequenceToString, new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[0], -1930257001, -1311831502, -2112853814, -2058808401, false)) > 1 ? 1 : 0]))};
        MethodDispatcher2.invokeByCode(radioButton3, MethodDispatcher2.decodedInt185, objArr3);
        // Only the tab matching selectedTab gets setTextStyle. A value outside 1 to 3 leaves every
        // tab with just its re-set text.
        int i5 = this.selectedTab;
        if (i5 == 1) {
            AppHelper.getInstance().setTextStyle(this.totalTab);
        } else if (i5 == 2) {
            AppHelper.getInstance().setTextStyle(this.saveTab);
        } else if (i5 == 3) {
            AppHelper.getInstance().setTextStyle(this.useTab);
        }
    }
}
