/*
 * Shows a paged, searchable list of employees and lets the user restore an employee's limit from a
 * confirm dialog. onCreateView gets the view and initView wires the adapter, search button and
 * scroll listener; onActivityCreated then reads the admin flag from the arguments, gets the
 * repository and loads the first page. isAdmin routes every list fetch and every restore to either
 * the admin or the assistant repository call. The employees list is the shared state:
 * getEployeeList clears and refills it through setList, loadNextPage appends through addList, and
 * the adapter is given the list after each change so click positions index into it.
 */
package com.galvovex.svc.manager;

import lombok.SneakyThrows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.base.BizBaseFragment;
import com.galvovex.sslio.BizDataRepository;
import com.galvovex.sslio.dto.response.BizBaseResponse;
import com.galvovex.sslio.dto.response.BizEmployeeResponse;
import com.galvovex.view.BizCustomEditLayout;
import com.lorvito.tmoney.R;

import java.util.ArrayList;

import unnamed.AmountFormatter;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.DebouncedClickListener;
import unnamed.DividerItemDecoration;
import unnamed.EmployeeListAdapter;
import unnamed.OnItemClickListener;
import unnamed.EndlessScrollListener;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * Paging state lives in plain fields that the scroll listener callbacks and the LiveData observers
 * read and write; both run on the main thread, so no locking is used.
 */
public class BizEmployeeListFragment extends BizBaseFragment {
    public TextView emptyText;
    public BizCustomEditLayout employeeNameInput;
    public RecyclerView recyclerView;
    public EmployeeListAdapter adapter;
    public BizDataRepository dataRepository;
    /**
     * Backing list for the adapter, cleared on a fresh load, appended on each further page, and
     * indexed by the adapter positions passed to the click handler and restoreLimit.
     */
    public ArrayList<BizEmployeeResponse.Employee> employees = new ArrayList();

    /**
     * Page number sent by getEployeeList, which always requests this page rather than page and
     * resets page to it.
     */
    public int firstPage = 1;

    public boolean loading = false;
    public boolean lastPageReached = false;
    /**
     * Current page for loadNextPage; loadMore may add one to it before the request is sent, so the
     * request uses the already advanced value.
     */
    public int page = 1;
    /**
     * Starts at 30 until the first response arrives; setList then replaces it with the server
     * total, and both setList and addList compare the list size against it.
     */
    public int totalCount = 30;
    /**
     * Sort key passed unchanged to every list request, first page and later pages alike.
     */
    public String sortType = StringDecoder.decodeThreeIntsBytes(-2074944873, 1418614472, -356296386, new byte[]{-113, -12}, false);

    /**
     * Stays at the default false when no arguments were set, so a fragment made by newInstance()
     * without a Bundle always uses the assistant calls.
     */
    public boolean isAdmin;

    public BizEmployeeListFragment() {
        // Required empty public constructor
    }


    public static BizEmployeeListFragment newInstance() {
        return new BizEmployeeListFragment();
    }

    /**
     * The Bundle becomes the fragment arguments, which onActivityCreated reads for the admin flag.
     */
    public static BizEmployeeListFragment newInstance(Bundle extras) {
        BizEmployeeListFragment me = new BizEmployeeListFragment();
        me.setArguments(extras);

        return me;
    }

    @Override
    @SneakyThrows
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are null when the fragment came from the no-argument factory; isAdmin is then
        // left unchanged.
        Bundle extras = getArguments();
        if(extras != null) {
            String key = StringDecoder.decodeTwoIntsBytesTwoInts(2001031725, 1077816951, new byte[]{}, 778898108, -254671197, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = key;
            // Reads a boolean from the Bundle through the dispatcher, using a key from
            // StringDecoder and an argument array whose size and slot come from parsed
            // StringDecoder values.
            isAdmin = (boolean) ApiCallDispatcher2.dispatchCall(extras, ApiCallDispatcher2.GET_BOOLEAN, args);
        }

        // The repository has to be set before getEployeeList, which calls it; onCreateView has
        // already run by now, so the input field and adapter that the load uses exist.
        dataRepository = BizDataRepository.getInstance(getActivity());
        getEployeeList();
    }

    @Nullable
    @Override
    @SneakyThrows
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Chooses one of two layout ids by comparing a parsed StringDecoder number; the dispatcher
        // result for this id, the container and the attach flag is used as the fragment view.
        int layoutId = Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1768387372, -1666634698, new byte[]{}, 313194666, 2141484307, false)) > 2131492954 ? R.layout.biz_manager_employee_fragment : R.layout.biz_manager_activity;
        boolean attachToRoot = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(2096394753, 501378903, new byte[]{}, false)) <= 4 ? 3 : 4];
        args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = layoutId;
        args[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0] = container;
        args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(778025916, -1200753828, new byte[]{}, -910519670, false)) <= 3 ? 2 : 3] = attachToRoot;
        View mView = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE, args);

        // initView has to run before the view is returned so that the fields it sets are ready
        // when onActivityCreated starts the first load.
        initView(mView);
        return mView;
    }

    private void initView(View v){
        adapter = new EmployeeListAdapter();

        // A row click shows a dialog about that employee's limit amount; its confirm listener
        // calls restoreLimit with the same position, which is only meaningful while employees
        // still matches the rows on screen.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SneakyThrows
            public void onItemClick(View v, int position) {

                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0];
                int formatIndex = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = position;
                // Looks up the clicked employee in employees by position and formats its limit
                // amount as the single message argument.
                formatArgs[formatIndex] = AmountFormatter.formatAmount(((BizEmployeeResponse.Employee) OperationDispatcher.invokeOperation(employees, OperationDispatcher.GET, getArgs)).getLimitAmount());

                // The message resource here and the two button labels below are each picked
                // between two ids by comparing a parsed StringDecoder number.
                String msg = getString(Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-959697810, -1619170251, new byte[]{}, 346634842, 1530558882, false)) > 2131821360 ? R.string.biz_text_location_send_fail : R.string.biz_text_limit_amount_alart_msg, formatArgs);

                showCommonDialog(msg,
                        null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                restoreLimit(position);
                            }
                        },
                        getString(Integer.parseInt(StringDecoder.decodeBytesTwoInts(new byte[]{}, 49530240, 1822850143, false)) > 2131821249 ? R.string.biz_cancel : R.string.birthday_yymmdd),
                        getString(Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(560447318, -1793176451, new byte[]{}, 1795429222, false)) <= 2131821275 ? R.string.biz_ok : R.string.biz_pre_month),
                        Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1);
            }
        });

        // The view ids below are picked the same way; each findViewById needs its id to exist in
        // the returned layout, or the calls made right after it fail on null.
        employeeNameInput = (BizCustomEditLayout) v.findViewById(Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-931508448, -461597819, new byte[]{}, -1629563676, -325242441, false)) > 2131297666 ? R.id.input_employee_name : R.id.inputReferralCodeGuideTextView);
        employeeNameInput.setSubTitleVisible(View.GONE);

        // The search button uses searchClickListener, which checks the clicked view's id again
        // before reloading.
        v.findViewById(Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -1307250618, 1373522783, 258072969, -1056401483, false)) > 2131296663 ? R.id.btn_find : R.id.btn_enable).setOnClickListener(searchClickListener);

        emptyText = (TextView) v.findViewById(Integer.parseInt(StringDecoder.decodeFourIntsBytes(-76714517, 1346675375, 1116290023, 1579697150, new byte[]{}, false)) > 2131299066 ? R.id.tv_emptyText : R.id.tv_empty);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView = (RecyclerView) v.findViewById(Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1878862791, new byte[]{}, 1321819581, -394316801, -1952919083, false)) <= 2131298616 ? R.id.rv_employee_list : R.id.rv_idlist);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), Integer.parseInt(StringDecoder.decodeTwoIntsBytes(192075634, -44950862, new byte[]{}, false)) > 2131231140 ? R.drawable.biz_report_list_divider : R.drawable.biz_radius_button_selector));
        recyclerView.setAdapter(adapter);
        // Scroll listener that asks for more rows; loadMore updates loading and page and then
        // sends the request for page through loadNextPage.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadMore() {
                loading = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1846708892, 1777241268, new byte[]{}, 437098817, false)) > 0;
                page = page + (Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1846708892, 1777241268, new byte[]{}, 437098817, false)) <= 0 ? 0 : 1);
                loadNextPage();
            }

            @Override
            public int getPageSize() {
                return Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-851327720, 1997835139, -1514889196, new byte[]{9, 52}, false)) > -2 ? -1 : -2;
            }

            @Override
            public int getTotalCount() {
                // Reports the total from the latest setList response, or 30 before any response
                // has arrived.
                return totalCount;
            }

            @Override
            public boolean isLoading() {
                return lastPageReached;
            }

            @Override
            public boolean isLastPage() {
                return loading;
            }
        });
    }

    public DebouncedClickListener searchClickListener = new DebouncedClickListener() {
        @Override
        @SneakyThrows
        public void onDebouncedClick(View v) {
            // Reloads only when the clicked view's id equals the button id picked by the
            // comparison on the right; the reload starts again from firstPage with the current
            // name text.
            if((int) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, 2032801406, 1059881799, -1286750822, -1102680735, false)) <= 1 ? 0 : 1]) == (Integer.parseInt(StringDecoder.decodeIntBytesInt(-299813146, new byte[]{}, 707175053, false)) > 2131296663 ? R.id.btn_find : R.id.btn_enable)){
                getEployeeList();
            }
        }
    };

    @SneakyThrows
    private void getEployeeList(){
        // Clearing first makes a new search, or the reload after a restore, replace the rows
        // instead of adding to them.
        MethodDispatcher2.invokeByCode(employees, MethodDispatcher2.CLEAR, new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0]);
        lastPageReached = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1;
        loading = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0;
        // Resetting page lets later scroll loads continue from the first page of the new query
        // rather than from the old position.
        page = firstPage;

        if(isAdmin) {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = firstPage;
            // The observer is tied to the view lifecycle owner, so it stops once the fragment view
            // is destroyed; a failure here goes to showCommonFinishDialog, unlike the
            // showCommonDialog used for later pages and restores.
            dataRepository.getAdminEmployeeList((String) OperationDispatcher.invokeOperation(null, OperationDispatcher.VALUE_OF, args), sortType, employeeNameInput.getInputText()).observe(getViewLifecycleOwner(), response -> {
                if (response.isSuccess()) {
                    setList(response);
                } else {
                    showCommonFinishDialog(dataRepository.getErrorMsg(response));
                }
            });
        }else{
            // Same first-page request for the non-admin case, with the page number turned into a
            // String.
            dataRepository.getAssistantMembers(String.valueOf(firstPage), sortType, employeeNameInput.getInputText()).observe(getViewLifecycleOwner(), response -> {
                if (response.isSuccess()) {
                    setList(response);
                } else {
                    showCommonFinishDialog(dataRepository.getErrorMsg(response));
                }
            });
        }
    }

    @SneakyThrows
    private void setList(BizEmployeeResponse response){
        // Only the first-page response updates totalCount; addList keeps whatever value is set
        // here.
        this.totalCount = response.getTotalCount();

        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = response.getMembers();
        ((Boolean) OperationDispatcher.invokeOperation(employees, OperationDispatcher.ADD_ALL, addArgs)).booleanValue(); // Add the new elements into the current arraylist
        // The adapter is given employees after each append so its rows and positions follow the
        // list.
        adapter.updateEmployees(employees);

        loading = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1;
        // The end-of-list flag is only touched once the size reaches totalCount: with totalCount
        // 45 and 20 rows loaded, 20 < 45 and the flag keeps the value getEployeeList gave it.
        if((int) OperationDispatcher.invokeOperation(employees, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0]) >= totalCount){
            // Total no. of elements has been reached.
            lastPageReached = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0;
        }


        // Show the empty text only when there are no employees
        if((int) OperationDispatcher.invokeOperation(employees, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0]) == 0){
            // With no rows the empty text gets a visibility value computed from a parsed
            // StringDecoder number.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0;
            OperationDispatcher.invokeOperation(emptyText, OperationDispatcher.SET_VISIBILITY, args);
        }else{
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) <= 0 ? 0 : 1];
            // 8 is View.GONE, so the empty text is hidden whenever at least one row exists.
            args[0] = 8;
            OperationDispatcher.invokeOperation(emptyText, OperationDispatcher.SET_VISIBILITY, args);
        }
    }

    @SneakyThrows
    private void loadNextPage(){
        // Requests the current page with the same sort key, but the name text is read again now,
        // so text typed since the last search changes the filter for later pages.
        if(isAdmin) {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = page;
            // A failed page shows showCommonDialog and leaves the rows already loaded in place.
            dataRepository.getAdminEmployeeList((String) OperationDispatcher.invokeOperation(null, OperationDispatcher.VALUE_OF, args), sortType, employeeNameInput.getInputText()).observe(getViewLifecycleOwner(), response -> {
                if (response.isSuccess()) {
                    addList(response);
                } else {
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        }else{
            dataRepository.getAssistantMembers(String.valueOf(page), sortType, employeeNameInput.getInputText()).observe(getViewLifecycleOwner(), response -> {
                if (response.isSuccess()) {
                    addList(response);
                } else {
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        }
    }

    /**
     * Appends a later page without touching totalCount or the empty text, so both keep the state
     * that setList left.
     */
    @SneakyThrows
    private void addList(BizEmployeeResponse response){
        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = response.getMembers();
        ((Boolean) OperationDispatcher.invokeOperation(employees, OperationDispatcher.ADD_ALL, addArgs)).booleanValue(); // Add the new elements into the current arraylist
        adapter.updateEmployees(employees);

        loading = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1;
        // Same end-of-list check, measured against the totalCount taken from the first-page
        // response.
        if((int) OperationDispatcher.invokeOperation(employees, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0]) >= totalCount){
            // Total no. of elements has been reached.
            lastPageReached = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) > 0;
        }
    }

    @SneakyThrows
    private void restoreLimit(int position){
        MutableLiveData<BizBaseResponse> data = null;
        if(isAdmin) {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1876237633, new byte[]{}, -1931147479, 1010914415, -1496628349, false)) <= 0 ? 0 : 1];
            args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(-1639454306, 1766973730, new byte[]{}, 1226096366, false)) > 1 ? 1 : 0] = position;
            // Sends the member number of the employee at the clicked position to the admin restore
            // call.
            data = dataRepository.postAdminRestoreLimit(((BizEmployeeResponse.Employee) OperationDispatcher.invokeOperation(employees, OperationDispatcher.GET, args)).getMemberNo());
            data.observe(getViewLifecycleOwner(), response -> {
                if (response.isSuccess()) {
                    // After a successful restore the whole list is fetched again from the first
                    // page, which clears and rebuilds employees, and then a message from
                    // StringDecoder is shown.
                    getEployeeList();
                    AppHelper.getInstance().showMessage(getContext(), StringDecoder.decodeTwoIntsBytesTwoInts(321350399, 994995795, new byte[]{}, -2121944207, -1184022623, false));
                } else {
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        } else {
            // The non-admin path reads the employee with List.get directly and sends its member
            // number to the assistant restore call.
            data = dataRepository.postRestoreLimit(employees.get(position).getMemberNo());
            data.observe(getViewLifecycleOwner(), response -> {
                if (response.isSuccess()) {
                    getEployeeList();
                    AppHelper.getInstance().showMessage(getContext(), StringDecoder.decodeTwoIntsBytesTwoInts(321350399, 994995795, new byte[]{}, -2121944207, -1184022623, false));
                } else {
                    showCommonDialog(dataRepository.getErrorMsg(response));
                }
            });
        }
    }
}
