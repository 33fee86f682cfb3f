package com.fenlera.svc.history.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0005RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0005ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0005Instance;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.lorvito.tmoney.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AmountFormatter;
import unnamed.ApiConstants;
import unnamed.StringDecoder;
import unnamed.TransactionListAdapter;
import unnamed.WebViewHelper;

/**
 * One month of the card's history, use (from 0, the month tab's) or charge (from 1, the charge tab's):
 * the month, its total and its trades (TRDR0005 from the month's first day to its last, or to today for
 * this month); the arrows go a month back (up to two) or forward. Back returns to the tab it came from,
 * which HistoryMainActivity reads from the arguments.
 */
public class HistoryMonthTCalendarFragment extends TmoneyFragment implements View.OnClickListener {

    public static final String ARG_MONTH_OFFSET = "monthOffset";
    public static final int MAX_MONTH_OFFSET = 2;
    public static final int PAGE_SIZE = 100;

    public HistoryMainActivity mainActivity;
    public int monthOffset;
    public int from;
    public View rootView;
    public View headerView;
    public TransactionListAdapter adapter;

    /** The arguments' key of {@code from}, as HistoryMainActivity reads it. */
    static String fromKey() {
        return StringDecoder.decodeText(-1214542289, -1032747143, -332484413, new byte[]{}, 296998095, false);
    }

    public static HistoryMonthTCalendarFragment newInstance(HistoryMainActivity activity, int monthOffset, int from) {
        HistoryMonthTCalendarFragment fragment = new HistoryMonthTCalendarFragment();
        fragment.mainActivity = activity;
        Bundle args = new Bundle();
        args.putInt(fromKey(), from);
        args.putInt(ARG_MONTH_OFFSET, Math.max(0, Math.min(MAX_MONTH_OFFSET, monthOffset)));
        fragment.setArguments(args);
        return fragment;
    }

    /** The first and last day (yyyyMMdd) of the month {@code offset} months before {@code today}; this month ends today. */
    static String[] monthRange(Calendar today, int offset) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        Calendar start = (Calendar) today.clone();
        start.add(Calendar.MONTH, -offset);
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        if (offset == 0) {
            end = (Calendar) today.clone();
        } else {
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return new String[]{format.format(start.getTime()), format.format(end.getTime())};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mainActivity == null) {
            mainActivity = (HistoryMainActivity) getActivity();
        }
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        from = args.getInt(fromKey());
        monthOffset = args.getInt(ARG_MONTH_OFFSET);
        rootView = inflater.inflate(R.layout.history_month_fragment, container, false);
        headerView = inflater.inflate(from == 0 ? R.layout.history_month_tcalendar_listview_header
                : R.layout.history_month_tcalendar_load_listview_header, null, false);
        headerView.findViewById(R.id.btn_prev).setOnClickListener(this);
        headerView.findViewById(R.id.btn_next).setOnClickListener(this);
        ListView listView = rootView.findViewById(R.id.lv_month_history);
        listView.addHeaderView(headerView);
        adapter = new TransactionListAdapter(mainActivity, R.layout.history_month_listview_item, new ArrayList<>());
        listView.setAdapter(adapter);
        requestMonth();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_prev && monthOffset < MAX_MONTH_OFFSET) {
            monthOffset++;
        } else if (v.getId() == R.id.btn_next && monthOffset > 0) {
            monthOffset--;
        } else {
            return;
        }
        if (getArguments() != null) {
            getArguments().putInt(ARG_MONTH_OFFSET, monthOffset);
        }
        requestMonth();
    }

    private void requestMonth() {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -monthOffset);
        ((TextView) headerView.findViewById(R.id.tv_month)).setText((month.get(Calendar.MONTH) + 1) + getString(R.string.month));
        headerView.findViewById(R.id.btn_prev).setEnabled(monthOffset < MAX_MONTH_OFFSET);
        headerView.findViewById(R.id.btn_next).setEnabled(monthOffset > 0);
        String[] range = monthRange(Calendar.getInstance(), monthOffset);
        String requestType = from == 0
                ? StringDecoder.decodeBytesThreeKeys(new byte[]{}, 273667905, 1428140589, -1035603201, false)
                : StringDecoder.decodeFourKeysBytes(155336149, 1720574173, 775810700, 76431149, new byte[]{}, false);
        new TRDR0005Instance(mainActivity, new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionSuccess(String apiId, ResponseDTO responseDTO) {
                setMonth(((TRDR0005ResponseDTO) responseDTO).getResponse().getRspDta());
            }

            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST type, String code, String message) {
                showDialog(TextUtils.isEmpty(message) ? getString(R.string.msg_err_network_server_failure_callcenter) : message);
            }
        }).execute(requestType, range[0], range[1], String.valueOf(PAGE_SIZE), "1");
    }

    private void setMonth(ArrayList<ResultTRDR0005RowDTO> rows) {
        adapter.clear();
        int total = 0;
        if (rows != null) {
            for (ResultTRDR0005RowDTO row : rows) {
                adapter.add(row);
                total += WebViewHelper.parseDigitsToInt(row.getAmt());
            }
        }
        adapter.notifyDataSetChanged();
        ((TextView) headerView.findViewById(R.id.tv_total_amount)).setText(AmountFormatter.formatIntAmount(total) + getString(R.string.won));
    }
}
