/*
 * Shows a paged usage-history list for either the admin or the assistant role, filtered by a type
 * value and a date range. onCreateView inflates the layout and runs initView, which sets the
 * default dates, binds the views and attaches an adapter and an endless-scroll listener.
 * onActivityCreated then reads the role flag, gets the repository and calls getUsageList, which
 * fills the first page through setList. Scrolling goes through loadMore, loadNextPage and addList,
 * sharing page, isLoading, isLastPage, totalCount and usageList. The filter screen's result,
 * handled in onActivityResult, replaces the filter and dates and reloads from the first page.
 */
package com.galvovex.svc.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.base.BizBaseFragment;
import com.galvovex.sslio.BizDataRepository;
import com.galvovex.sslio.dto.response.BizUsageHistoryResponse;
import com.galvovex.svc.history.BizHistoryDetailActivity;
import com.galvovex.svc.history.BizHistorySettingActiviy;
import com.lorvito.tmoney.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.EndlessScrollListener;
import unnamed.HistoryAdapter;
import unnamed.ListDividerDecoration;
import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;

public class BizManagerHistoryListFragment extends BizBaseFragment {
    public BizDataRepository dataRepository;
    /**
     * Starting filter value; onActivityResult compares typeFilter against the same decode
     * arguments to pick the "all" label, so this default maps to that label.
     */
    public String typeFilter = StringDecoder.decode(new byte[]{-113}, -92430513, -1127413343, -678464196, false);
    public boolean isLoading = false;
    public boolean isLastPage = false;
    /**
     * One-based page counter sent with each request; getUsageList resets it and loadMore advances
     * it.
     */
    public int page = 1;
    /**
     * Placeholder until the first successful response; setList overwrites it with the server's
     * total, and isLastPage is computed against it.
     */
    public int totalCount = 30;
    /**
     * Accumulates every loaded page; it is the list handed to the adapter and indexed by the item
     * click handler.
     */
    public ArrayList<BizUsageHistoryResponse.UsageHistoryItem> usageList = new ArrayList<>();
    public HistoryAdapter adapter;
    public TextView dateView;
    public TextView rangeView;
    public TextView typeView;
    public TextView emptyView;
    /**
     * Chooses between the admin and assistant repository calls; stays false when the fragment has
     * no arguments.
     */
    public boolean isAdmin;
    public Date startDate;
    public Date endDate;
    public String startDateText;
    public String endDateText;
    /**
     * Pattern for dates sent to the server and for parsing the dates returned by the settings
     * screen; loadNextPage builds an equal format from the same decode arguments.
     */
    public SimpleDateFormat apiFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 597043616, 2051337636, 1118156815, 1976014790, false));
    public SimpleDateFormat displayFormat;
    public RecyclerView recyclerView;

    // Opens the filter settings screen; the result comes back in onActivityResult
    public DebouncedClickListener optionClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Only proceeds when the tapped view's id equals the id chosen by this decoded
            // comparison; initView attaches the listener to ll_options.
            if (v.getId() == (Integer.parseInt(StringDecoder.decode(-995620184, 623149455, 1964183090, 1860817744, new byte[]{}, false)) > 2131298051 ? R.id.ll_options : R.id.ll_online_charge)) {
                Intent intent = new Intent(BizManagerHistoryListFragment.this.getContext(), BizHistorySettingActiviy.class);
                // Passes the role flag and a title chosen by role, each title picked by a decoded
                // comparison between two string resources.
                intent.putExtra(StringDecoder.decode(new byte[]{}, -1592890547, 211491932, 706020818, -1935844097, false), isAdmin);
                intent.putExtra(StringDecoder.decode(-763128525, new byte[]{}, 2072635079, -1401639349, false),
                        isAdmin
                                ? getString(Integer.parseInt(StringDecoder.decode(757894656, new byte[]{}, -830731474, -1577869446, false)) <= 2131821452
                                ? R.string.biz_title_text_admin_manager : R.string.biz_title_text_assistant_manager)
                                : getString(Integer.parseInt(StringDecoder.decode(438411242, new byte[]{}, 1024439616, false)) > 2131821453
                                ? R.string.biz_title_text_changeinfo : R.string.biz_title_text_assistant_manager));
                // Request code 151 is the one onActivityResult checks before reading the chosen
                // filter.
                startActivityForResult(intent, 151);
                // Passing 0 for both animations turns off the activity transition.
                getActivity().overridePendingTransition(0, 0);
            }
        }
    };

    /**
     * Must run before getUsageList, since drawempty, setList and the click handler use the views,
     * adapter and recycler view bound here.
     */
    private void initView(View rootView) {
        displayFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, -1658456919, -537757563, -193811440, 206286603, false));
        Calendar cal = Calendar.getInstance();
        // Moves the calendar by a field and amount each chosen by a decoded comparison; startDate
        // is the shifted time and endDate the current time, giving the default range.
        cal.add(Integer.parseInt(StringDecoder.decode(1117764892, 420004172, new byte[]{96}, 2076689535, 2050375644, false)) > 3 ? 3 : 2,
                Integer.parseInt(StringDecoder.decode(-530790741, 1051737306, -67712991, new byte[]{}, false)) > -2 ? -1 : -2);
        startDate = cal.getTime();
        endDate = new Date();

        // These texts feed the first request in getUsageList; loadNextPage formats the Date fields
        // instead, so both forms must stay in step.
        startDateText = apiFormat.format(startDate);

        endDateText = apiFormat.format(endDate);

        dateView = rootView.findViewById(R.id.tv_date);

        StringBuilder stringBuilder = new StringBuilder();
        // Label reads start date, a decoded separator, then end date, all in displayFormat.
        stringBuilder.append(displayFormat.format(startDate));
        stringBuilder.append(StringDecoder.decode(-942337257, new byte[]{}, -2032281412, 1762794913, false));
        stringBuilder.append(displayFormat.format(endDate));
        dateView.setText(stringBuilder.toString());

        rangeView = rootView.findViewById(R.id.tv_range);

        typeView = rootView.findViewById(R.id.tv_type);

        rootView.findViewById(R.id.ll_options).setOnClickListener(optionClickListener);

        emptyView = rootView.findViewById(R.id.tv_empty);

        adapter = new HistoryAdapter();
        adapter.setItemListener((v, position) -> {
            // Guards against a position outside the current list, such as a tap arriving after
            // getUsageList has cleared it and before the new page is in.
            if (usageList.size() > 0 && usageList.size() > position) {
                Intent intent = new Intent(getActivity(), BizHistoryDetailActivity.class);
                intent.putExtra(StringDecoder.decode(-1254981840, -1979983906, new byte[]{}, false), usageList.get(position).getAmountLogId());
                // Sends the item's amount log id and a boolean from a decoded comparison to the
                // detail screen.
                intent.putExtra(StringDecoder.decode(-880035878, -1448858490, -417370549, new byte[]{}, false),
                        Integer.parseInt(StringDecoder.decode(new byte[]{119}, 874722130, 1753153254, 928402618, false)) > 0);
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView = rootView.findViewById(R.id.rv_usage_history);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), R.drawable.biz_report_list_divider));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public int getTotalCount() {
                return BizManagerHistoryListFragment.this.totalCount;
            }

            @Override
            public int getPageSize() {
                // Returns -1 or -2, chosen by a decoded comparison.
                return Integer.parseInt(StringDecoder.decode(-1413179765, 75121513, new byte[]{}, -382732953, 381295774, false)) > -2 ? -1 : -2;
            }

            @Override
            public boolean isLastPage() {
                return BizManagerHistoryListFragment.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return BizManagerHistoryListFragment.this.isLoading;
            }

            @Override
            public void loadMore() {
                // isLoading is set here and cleared again in setList or addList; the listener
                // reads it through isLoading() while the request is in flight.
                BizManagerHistoryListFragment.this.isLoading = Integer.parseInt(StringDecoder.decode(new byte[]{38}, 1905365681, 26927300, -1006349353, false)) > 0;
                BizManagerHistoryListFragment.this.page += Integer.parseInt(StringDecoder.decode(new byte[]{38}, 1905365681, 26927300, -1006349353, false)) <= 0 ? 0 : 1;
                // Page is advanced before the request, so loadNextPage asks for the next page
                // number.
                BizManagerHistoryListFragment.this.loadNextPage();
            }
        });
    }

    // Reloads the list from the first page
    private void getUsageList() {
        // Resets paging state and empties the list before the request, so setList rebuilds the
        // list from the first page instead of appending to old rows.
        page = Integer.parseInt(StringDecoder.decode(new byte[]{119}, 874722130, 1753153254, 928402618, false)) > 0 ? 1 : 0;
        isLastPage = Integer.parseInt(StringDecoder.decode(1048047407, 738378678, 1544392621, -1783377090, new byte[]{}, false)) > 1;
        usageList.clear();
        // Both branches differ only in the repository method; neither shows the loading indicator,
        // so onActivityResult calls showCommonLoading first, while the call from onActivityCreated
        // hides an indicator it never showed.
        if (isAdmin) {
            dataRepository.getAdminUsageHistory(String.valueOf(page), StringDecoder.decode(new byte[]{}, -495416266, 1938695630, false), typeFilter,
                    startDateText, endDateText).observe(getViewLifecycleOwner(), response -> {
                hideCommonLoading();
                if (response.isSuccess()) {
                    setList(response);
                } else {
                    // On failure the list is already cleared, so drawempty swaps in the empty view
                    // before the error dialog.
                    drawempty();
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        } else {
            dataRepository.getAssistantUsageHistory(String.valueOf(page), StringDecoder.decode(new byte[]{}, -495416266, 1938695630, false), typeFilter,
                    startDateText, endDateText).observe(getViewLifecycleOwner(), response -> {
                hideCommonLoading();
                if (response.isSuccess()) {
                    setList(response);
                } else {
                    drawempty();
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        }
    }

    private void loadNextPage() {
        // Formats the Date fields rather than startDateText and endDateText; onActivityResult
        // parses the texts into these Dates, keeping both requests on the same range.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 597043616, 2051337636, 1118156815, 1976014790, false));
        showCommonLoading();
        if (isAdmin) {
            dataRepository.getAdminUsageHistory(String.valueOf(page), StringDecoder.decode(new byte[]{}, -495416266, 1938695630, false), typeFilter,
                    format.format(startDate),
                    format.format(endDate)).observe(getViewLifecycleOwner(), response -> {
                hideCommonLoading();
                if (response.isSuccess()) {
                    addList(response);
                } else {
                    // A failed later page leaves the rows already loaded on screen and only shows
                    // the error.
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        } else {
            dataRepository.getAssistantUsageHistory(String.valueOf(page), StringDecoder.decode(new byte[]{}, -495416266, 1938695630, false), typeFilter,
                    format.format(startDate),
                    format.format(endDate)).observe(getViewLifecycleOwner(), response -> {
                hideCommonLoading();
                if (response.isSuccess()) {
                    addList(response);
                } else {
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        }
    }

    /**
     * First-page handler: takes totalCount from the response, appends the rows, clears isLoading,
     * sets isLastPage and refreshes the empty state.
     */
    private void setList(BizUsageHistoryResponse response) {
        totalCount = response.getTotalCount();
        usageList.addAll(response.getUsageHistoryList());
        adapter.setItems(usageList);
        isLoading = Integer.parseInt(StringDecoder.decode(1048047407, 738378678, 1544392621, -1783377090, new byte[]{}, false)) > 1;
        // Picks one of two decoded comparisons depending on whether the loaded count has reached
        // totalCount; for example, with totalCount 45 and 30 rows loaded, the second branch is
        // taken.
        isLastPage = usageList.size() >= totalCount
                ? Integer.parseInt(StringDecoder.decode(new byte[]{119}, 874722130, 1753153254, 928402618, false)) > 0
                : Integer.parseInt(StringDecoder.decode(1048047407, 738378678, 1544392621, -1783377090, new byte[]{}, false)) > 1;
        drawempty();
    }

    /**
     * Later-page handler: keeps the totalCount from the first page and does not call drawempty,
     * since the list already has rows.
     */
    private void addList(BizUsageHistoryResponse response) {
        usageList.addAll(response.getUsageHistoryList());
        adapter.setItems(usageList);
        isLoading = Integer.parseInt(StringDecoder.decode(1048047407, 738378678, 1544392621, -1783377090, new byte[]{}, false)) > 1;
        isLastPage = usageList.size() >= totalCount
                ? Integer.parseInt(StringDecoder.decode(new byte[]{119}, 874722130, 1753153254, 928402618, false)) > 0
                : Integer.parseInt(StringDecoder.decode(1048047407, 738378678, 1544392621, -1783377090, new byte[]{}, false)) > 1;
    }

    /**
     * The bundle becomes the arguments that onActivityCreated reads the role flag from.
     */
    public static BizManagerHistoryListFragment newInstance(Bundle bundle) {
        BizManagerHistoryListFragment fragment = new BizManagerHistoryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments isAdmin stays false, so this instance uses the assistant requests.
     */
    public static BizManagerHistoryListFragment newInstance() {
        return new BizManagerHistoryListFragment();
    }

    /**
     * Shows either the list or the empty text; the visible one gets 1 or 0 from a decoded
     * comparison, the hidden one View.GONE.
     */
    private void drawempty() {
        if (usageList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(Integer.parseInt(StringDecoder.decode(1048047407, 738378678, 1544392621, -1783377090, new byte[]{}, false)) > 1 ? 1 : 0);
        } else {
            recyclerView.setVisibility(Integer.parseInt(StringDecoder.decode(1048047407, 738378678, 1544392621, -1783377090, new byte[]{}, false)) > 1 ? 1 : 0);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The flag is read here rather than in initView, so the role is known before
            // getUsageList picks a repository call.
            isAdmin = bundle.getBoolean(StringDecoder.decode(502381848, -1525837307, 211684700, new byte[]{}, -429632308, false));
        }
        dataRepository = BizDataRepository.getInstance(getActivity());
        getUsageList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout and attach flag are each chosen by decoded comparisons; initView then binds views
        // from whichever layout was inflated.
        View view = inflater.inflate(Integer.parseInt(StringDecoder.decode(180206552, -546628823, -197580808, new byte[]{}, -224175833, false)) > 2131492955
                        ? R.layout.biz_manager_history_fragment : R.layout.biz_manager_employee_fragment,
                container,
                Integer.parseInt(StringDecoder.decode(1048047407, 738378678, 1544392621, -1783377090, new byte[]{}, false)) > 1);
        initView(view);
        return view;
    }

    // Applies the filter chosen in the settings screen and reloads the list
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request 151 with a result code chosen by a decoded comparison and a
        // non-null intent.
        if (requestCode == 151 && resultCode == (Integer.parseInt(StringDecoder.decode(-530790741, 1051737306, -67712991, new byte[]{}, false)) > -2 ? -1 : -2) && data != null) {
            typeFilter = data.getStringExtra(StringDecoder.decode(-58627979, 1490700058, 828006785, new byte[]{}, 1620653361, false));
            startDateText = data.getStringExtra(StringDecoder.decode(new byte[]{}, 1684875163, 1930459445, false));
            endDateText = data.getStringExtra(StringDecoder.decode(-1603413656, 62347379, new byte[]{}, -1673586549, false));
            // Range defaults to 4 or 3 by a decoded comparison; below 4 the label shows the number
            // plus the month text, for example 3 shows "3" followed by biz_text_month, otherwise
            // the user-select text.
            int range = data.getIntExtra(StringDecoder.decode(new byte[]{}, 253463287, -1549564274, false),
                    Integer.parseInt(StringDecoder.decode(325628359, new byte[]{}, 349287268, false)) > 3 ? 4 : 3);
            // If an extra is missing or unparsable, parse throws, the exception is only printed,
            // and the list is not reloaded, although typeFilter and the date texts have already
            // been replaced.
            try {
                startDate = apiFormat.parse(startDateText);
                endDate = apiFormat.parse(endDateText);
                dateView.setText(displayFormat.format(startDate)
                        + StringDecoder.decode(-942337257, new byte[]{}, -2032281412, 1762794913, false)
                        + displayFormat.format(endDate));

                // A typeFilter matching none of the three values leaves the previous type label.
                if (StringDecoder.decode(new byte[]{-113}, -92430513, -1127413343, -678464196, false).equals(typeFilter)) {
                    typeView.setText(R.string.biz_text_all);
                } else if (StringDecoder.decode(-156730721, 705726522, 1429095576, new byte[]{}, 409923458, false).equals(typeFilter)) {
                    typeView.setText(R.string.biz_text_used);
                } else if (StringDecoder.decode(-1677767047, -791800993, -1996327181, -616874247, new byte[]{}, false).equals(typeFilter)) {
                    typeView.setText(R.string.biz_text_cancel);
                }
                if (range < 4) {
                    rangeView.setText(range + getString(R.string.biz_text_month));
                } else {
                    rangeView.setText(R.string.biz_text_user_select);
                }
                // Shown here because getUsageList does not show it; the response callbacks hide
                // it.
                showCommonLoading();
                getUsageList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
