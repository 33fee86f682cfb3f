/*
 * Shows a paged list of usage history between a start and end date, filtered by a status, and lets
 * the user open an entry's detail screen or pick new filters. onCreate builds the default date
 * range and the views, then loads the first page. It loads directly when a stored session is
 * active, or after the auto-login stream reports success. getReportList resets the paging state
 * and fetches page one. The scroll listener drives loadNextPage, which appends further pages into
 * the same shared items list. Returning from the settings screen with request code 151 replaces
 * the filters and reloads from page one.
 */
package com.galvovex.svc.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.sslio.dto.request.BizUsageHistoryListRequest;
import com.galvovex.sslio.dto.response.BizUsageHistoryResponse;
import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.BizAutoLogin;
import unnamed.ListDividerDecoration;
import unnamed.HistoryAdapter;
import unnamed.MemberSettings;
import unnamed.PagingScrollListener;
import unnamed.DebouncedClickListener;
import unnamed.AppLog;
import unnamed.StringDecoder;

public class BizHistoryActivity extends BizBaseActivity {

    /**
     * Built with the same decode call that onActivityResult uses to recognise the status shown
     * with the "all" label, so the first load and that label match.
     */
    public String statusType = StringDecoder.decodeDataFirstOfFive(new byte[]{}, -1253432657, -1366619056, -1630297658, 1414855063, false);
    /**
     * Text form of the range in apiDateFormat, sent as-is by getReportList and replaced by the
     * settings screen's extras.
     */
    public String startDateText;
    public String endDateText;
    /**
     * Pattern used both to write dates into requests and to parse the date extras coming back from
     * the settings screen, so both sides must agree on it.
     */
    public SimpleDateFormat apiDateFormat = new SimpleDateFormat(StringDecoder.decodeDataFirstOfFive(new byte[]{}, -1492190374, -287445582, 141105285, -251376578, false));
    public Date startDate;
    public Date endDate;
    public SimpleDateFormat displayDateFormat;
    public TextView dateText;
    public TextView rangeText;
    public TextView typeText;
    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    public TextView emptyText;
    public int startPage = 1;
    public boolean loaded = false;
    public boolean allLoaded = false;
    public int page = 1;
    /**
     * Replaced by the server's total after the first successful load; until then it only feeds the
     * scroll listener.
     */
    public int totalCount = 30;
    /**
     * Single list shared by the adapter and the click handler, so a click position indexes
     * straight into it.
     */
    public ArrayList<BizUsageHistoryResponse.UsageHistoryItem> items = new ArrayList<>();

    private void initView() {
        // Each argument is picked by comparing a decoded number against a constant: the title
        // string and the two title-view flags.
        setTitleView(getString(Integer.parseInt(StringDecoder.decodeDataFifthOfFive(-2076544132, -1579294491, 1331664939, -889917450, new byte[]{}, false)) > 2131821456 ? R.string.biz_title_text_reportlist : R.string.biz_title_text_phonenumber_certification), Integer.parseInt(StringDecoder.decodeDataFirstOfThree(new byte[]{-37}, -948514538, -1187134240, false)) > 0, Integer.parseInt(StringDecoder.decodeDataFourthOfFive(20717087, -314275867, 1212468433, new byte[]{}, 1420211394, false)) > 1);

        dateText = findViewById(Integer.parseInt(StringDecoder.decodeDataFirstOfFour(new byte[]{}, -1658082117, 1542101962, 416219159, false)) <= 2131299030 ? R.id.tv_date : R.id.tv_dc_price);

        // The separator between the two display dates comes from the same decode call used again
        // in onActivityResult, so both range labels are built alike.
        String dateRange = displayDateFormat.format(startDate) + StringDecoder.decodeDataFifthOfFive(90482732, 425739723, -1420876713, -1559734102, new byte[]{}, false) + displayDateFormat.format(endDate);
        dateText.setText(dateRange);

        rangeText = findViewById(R.id.tv_range);

        typeText = findViewById(R.id.tv_type);

        findViewById(R.id.ll_options).setOnClickListener(optionsClickListener);

        emptyText = findViewById(R.id.emptyText);

        adapter = new HistoryAdapter();
        // Passes the clicked row's amount log id to the detail screen, looked up in items by the
        // adapter position.
        adapter.setItemListener((view, position) -> {
            Intent intent = new Intent(context, BizHistoryDetailActivity.class);
            intent.putExtra(StringDecoder.decodeDataFirstOfFour(new byte[]{}, 1349724108, -273925585, 1323075950, false), items.get(position).getAmountLogId());
            startActivity(intent);
        });
        recyclerView = findViewById(R.id.rv_usagehistory); // 해당경로에 레이아웃이 있음

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this); // layoutManager(LayoutManager) 파라미터는 LayoutManager의 자식클래스여야 함
        recyclerView.setLayoutManager(linearLayoutManager); // 레이아웃을 linearlayoutmanager로 설정

        recyclerView.addItemDecoration(new ListDividerDecoration(this, R.drawable.biz_report_list_divider));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new PagingScrollListener(linearLayoutManager) {
            @Override
            public void loadMore() {
                // Marks a page request as started so the listener sees it through isLoaded until a
                // response clears it again.
                loaded = Integer.parseInt(StringDecoder.decodeDataFirstOfThree(new byte[]{77}, 494784103, 406103661, false)) > 0;

                // Adds 1 or 0 to the page depending on a decoded value, then requests that page.
                page += Integer.parseInt(StringDecoder.decodeDataFirstOfThree(new byte[]{77}, 494784103, 406103661, false)) <= 0 ? 0 : 1;

                loadNextPage();
            }

            @Override
            public int getPageSize() {
                // Returns -1 or -2, chosen by a decoded comparison.
                return Integer.parseInt(StringDecoder.decodeDataFourthOfFour(45655973, 1657275649, -1244318859, new byte[]{}, false)) > -2 ? -1 : -2;
            }

            @Override
            public int getTotalCount() {
                return totalCount;
            }

            @Override
            public boolean isLoading() {
                // The listener's loading check is answered with allLoaded, so once every row is
                // present no further loadMore is triggered.
                return allLoaded;
            }

            @Override
            public boolean isLoaded() {
                return loaded;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is one of two, chosen by comparing a decoded number with a resource-range
        // constant.
        if (Integer.parseInt(StringDecoder.decodeDataFourthOfFive(1897167705, -1137586092, 1700247110, new byte[]{}, 1457136537, false)) > 2131492942)
            setContentView(R.layout.biz_history_activity);
        else
            setContentView(R.layout.biz_find_pw_detail_activity);

        // Display format for the on-screen date label, separate from apiDateFormat used for
        // requests.
        displayDateFormat = new SimpleDateFormat(StringDecoder.decodeDataSecondOfThree(1263214315, new byte[]{}, -2085875708, false));

        Calendar calendar = Calendar.getInstance();
        // Calendar field 2 is MONTH and 1 is YEAR, so the start date moves back one or two months
        // or years. For example, with MONTH and -1, the range runs from one month ago to now.
        calendar.add(Integer.parseInt(StringDecoder.decodeDataFifthOfFive(1923954273, -1055364280, -1531275663, 361313158, new byte[]{}, false)) > 1 ? 2 : 1, Integer.parseInt(StringDecoder.decodeDataFourthOfFour(1246201024, 911376585, -1528908288, new byte[]{-71, 65}, false)) > -2 ? -1 : -2);
        startDate = calendar.getTime();
        endDate = new Date();

        // Both text fields must be set before initView and getReportList, which read the Date and
        // text forms respectively.
        startDateText = apiDateFormat.format(startDate);
        endDateText = apiDateFormat.format(endDate);

        initView();

        MemberSettings memberSettings = MemberSettings.getInstance(context);
        // All three ids and tokens must be non-empty; otherwise the login-error dialog below is
        // shown instead of any load.
        if (!TextUtils.isEmpty(memberSettings.getUserId()) && !TextUtils.isEmpty(memberSettings.getAccessToken()) && !TextUtils.isEmpty(prefStore.getAccessToken())) {
            if (prefStore.isStoredSessionActive()) {
                getReportList();

                return;
            }

            AppLog.log(tag, StringDecoder.decodeDataThirdOfThree(1049796284, -1241172174, new byte[]{}, false));

            // The spinner stays up until the auto-login stream emits a value that passes the
            // filter; it is hidden in the subscriber.
            showCommonLoading();

            // The filter ignores the emitted value itself and decides from whether prefStore holds
            // an access token at emission time.
            BizAutoLogin.stateSubject.filter(b -> {
                String token = prefStore.getAccessToken();
                return !TextUtils.isEmpty(token)
                        ? Integer.parseInt(StringDecoder.decodeDataFirstOfThree(new byte[]{-37}, -948514538, -1187134240, false)) > 0
                        : Integer.parseInt(StringDecoder.decodeDataFourthOfFive(20717087, -314275867, 1212468433, new byte[]{}, 1420211394, false)) > 1;
            }).doOnSubscribe(this::addDisposable).subscribe(b -> {
                // 자동로그인
                AppLog.log(tag, StringDecoder.decodeDataFirstOfFour(new byte[]{}, 1585507886, 24817182, -1566428456, false) + b);

                hideCommonLoading();

                // The emitted flag picks the outcome: true loads the list, false shows a dialog
                // that finishes the screen.
                if (b) {
                    getReportList();
                } else {
                    showCommonFinishDialog(getString(Integer.parseInt(StringDecoder.decodeDataFirstOfFour(new byte[]{}, -1694199410, -1375247686, 2092000340, false)) <= 2131821260 ? R.string.biz_fail_auto_login : R.string.biz_go_setting));
                }
            });

            // The subscription above is set up before auto-login is started.
            BizAutoLogin.startAutoLogin(this);
            return;
        }
        AppLog.log(tag, StringDecoder.decodeDataFourthOfFive(1531579458, -1679875409, 474769747, new byte[]{}, -511451601, false));
        // The first listener closes this screen and the second opens MainActivity. The buttons are
        // labelled cancel and ok.
        showCommonDialog(R.string.biz_text_msg_err_login, view -> {
            finish();
        }, view -> {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeDataSecondOfFive(-1333892665, new byte[]{}, 1254002954, -249286577, 392006862, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in, Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1466108710, new byte[]{}, -549464848, 626908303, -1234413270, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
        }, R.string.pay_btn_cancel, R.string.pay_btn_ok, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the settings screen's request code 151 is handled. The result must equal -1 or -2
        // as chosen by a decoded value (-1 is Activity.RESULT_OK), and the data intent must be
        // non-null.
        if (requestCode == 151 && resultCode == (Integer.parseInt(StringDecoder.decodeDataFourthOfFour(1246201024, 911376585, -1528908288, new byte[]{-71, 65}, false)) > -2 ? -1 : -2) && data != null) {
            statusType = data.getStringExtra(StringDecoder.decodeDataFirstOfFive(new byte[]{}, -713834020, 178697663, 763044412, -1283571175, false));
            startDateText = data.getStringExtra(StringDecoder.decodeDataThirdOfThree(-1209622450, 924090443, new byte[]{}, false));
            endDateText = data.getStringExtra(StringDecoder.decodeDataThirdOfThree(-1781713175, 682255383, new byte[]{}, false));
            // The default when the extra is missing is 4 or 5, and both fall in the user-selected
            // branch below.
            int range = data.getIntExtra(StringDecoder.decodeDataSecondOfFive(-474809800, new byte[]{}, -372239997, -1733647068, -880234748, false), Integer.parseInt(StringDecoder.decodeDataSecondOfThree(1402075268, new byte[]{}, -412498082, false)) <= 5 ? 4 : 5);

            try {
                // If parsing throws, the catch only prints the trace. statusType and the text
                // fields are already replaced, but the labels are not updated and no reload
                // happens.
                startDate = apiDateFormat.parse(startDateText);
                endDate = apiDateFormat.parse(endDateText);
                String text = displayDateFormat.format(startDate) + StringDecoder.decodeDataFifthOfFive(90482732, 425739723, -1420876713, -1559734102, new byte[]{}, false) + displayDateFormat.format(endDate);
                dateText.setText(text);

                // A status matching none of the three values leaves the previous type label
                // unchanged.
                if (StringDecoder.decodeDataFirstOfFive(new byte[]{}, -1253432657, -1366619056, -1630297658, 1414855063, false).equals(statusType))
                    typeText.setText(R.string.biz_text_all);
                else if (StringDecoder.decodeDataSecondOfThree(-114933414, new byte[]{}, -384214717, false).equals(statusType))
                    typeText.setText(R.string.biz_text_used);
                else if (StringDecoder.decodeDataSecondOfThree(138802997, new byte[]{}, 1612798500, false).equals(statusType))
                    typeText.setText(R.string.biz_text_cancel);

                // Values below 4 are shown as a count of months, for example 3 followed by the
                // month string; anything else shows the user-selected label.
                if (range < 4)
                    rangeText.setText(range + getString(R.string.biz_text_month));
                else
                    rangeText.setText(R.string.biz_text_user_select);

                getReportList();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Debounced so repeated taps do not open several settings screens. The id check accepts one of
     * two ids, chosen by a decoded comparison.
     */
    public DebouncedClickListener optionsClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(-346395274, new byte[]{}, 1058363440, false)) > 2131298051 ? R.id.ll_options : R.id.ll_online_charge)) {
                Intent intent = new Intent(context, BizHistorySettingActiviy.class);
                intent.putExtra(StringDecoder.decodeDataSecondOfThree(-50391112, new byte[]{}, -979818803, false), getString(Integer.parseInt(StringDecoder.decodeDataFourthOfFive(-1719335700, 430626779, -1329758145, new byte[]{}, -653671636, false)) > 2131821456 ? R.string.biz_title_text_reportlist : R.string.biz_title_text_phonenumber_certification));
                // Request code 151 must match the check in onActivityResult, or the chosen filters
                // are ignored.
                startActivityForResult(intent, 151);
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeDataThirdOfFive(-2140545220, -1446608484, new byte[]{-98}, 1332001960, -1562890572, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeDataThirdOfFive(-2140545220, -1446608484, new byte[]{-98}, 1332001960, -1562890572, false)) <= 1 ? 0 : 1);
            }
        }
    };

    /**
     * Full reload used on start and after new filters. It resets page, allLoaded and items before
     * requesting, so earlier pages are not kept.
     */
    private void getReportList() {

        page = Integer.parseInt(StringDecoder.decodeDataFirstOfThree(new byte[]{-37}, -948514538, -1187134240, false)) > 0 ? 1 : 0;
        allLoaded = Integer.parseInt(StringDecoder.decodeDataFourthOfFive(20717087, -314275867, 1212468433, new byte[]{}, 1420211394, false)) > 1;

        items.clear();

        BizUsageHistoryListRequest request = new BizUsageHistoryListRequest();
        request.setPage(String.valueOf(page));
        request.setPageSize(StringDecoder.decodeDataSecondOfFive(107197518, new byte[]{}, -1798128049, 1941260972, -1806475158, false));
        request.setStatus(statusType);
        request.setStartDate(startDateText);
        request.setEndDate(endDateText);

        dataRepository.getUsageHistoryList(request).observe(this, res -> {
            if (res != null && res.isSuccess()) {
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(Integer.parseInt(StringDecoder.decodeDataFourthOfFive(20717087, -314275867, 1212468433, new byte[]{}, 1420211394, false)) > 1 ? 1 : 0);

                // The server total becomes the limit that allLoaded is checked against for later
                // pages.
                totalCount = res.getTotalCount();

                items.addAll(res.getUsageHistoryList());

                adapter.setItems(items);

                loaded = Integer.parseInt(StringDecoder.decodeDataFourthOfFive(20717087, -314275867, 1212468433, new byte[]{}, 1420211394, false)) > 1;

                // For example, with a total of 45 and 20 rows loaded, 20 < 45, so paging stays
                // open.
                if (items.size() >= totalCount) {
                    allLoaded = Integer.parseInt(StringDecoder.decodeDataFirstOfThree(new byte[]{-37}, -948514538, -1187134240, false)) > 0;
                }

                // An empty result hides the list and shows the empty text instead.
                if (items.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                }
            } else {
                // A failed first page shows a dialog that finishes the screen.
                showCommonFinishDialog(dataRepository.getErrorMsg(res));
            }
        });
    }

    /**
     * Appends the page chosen by loadMore. It sends dates formatted from the Date fields rather
     * than the stored text fields.
     */
    private void loadNextPage() {

        // A new formatter built from the same decode arguments as apiDateFormat.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeDataFirstOfFive(new byte[]{}, -1492190374, -287445582, 141105285, -251376578, false));

        BizUsageHistoryListRequest request = new BizUsageHistoryListRequest();
        request.setPage(String.valueOf(page));
        request.setPageSize(StringDecoder.decodeDataSecondOfFive(107197518, new byte[]{}, -1798128049, 1941260972, -1806475158, false));
        request.setStatus(statusType);
        request.setStartDate(dateFormat.format(startDate));
        request.setEndDate(dateFormat.format(endDate));

        dataRepository.getUsageHistoryList(request).observe(this, res -> {
            if (res != null && res.isSuccess()) {

                // totalCount is not refreshed here, so the end check uses the total from the first
                // page.
                items.addAll(res.getUsageHistoryList());

                adapter.setItems(items);

                loaded = Integer.parseInt(StringDecoder.decodeDataFourthOfFive(20717087, -314275867, 1212468433, new byte[]{}, 1420211394, false)) > 1;

                if (items.size() >= totalCount) {
                    allLoaded = Integer.parseInt(StringDecoder.decodeDataFirstOfThree(new byte[]{-37}, -948514538, -1187134240, false)) > 0;
                }
            } else {
                // A failed later page shows a plain dialog; the screen and the rows already loaded
                // stay as they are.
                showCommonDialog(dataRepository.getErrorMsg(res));
            }
        });
    }
}
