/*
 * Binds a list of SimpleSetupInfoResultData to rows from a dark grey layout that show only each
 * entry's receiving member phone number. The list is kept by reference, and
 * setSimpleSetupSendResultList replaces it without refreshing the view. Each row is inflated once
 * with replacement fonts and is then reused.
 */
package com.fenlera.svc.mypage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.AdResultResponse;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class MypageSimpleListDarkGreyAdapter extends BaseAdapter {
    // Context 에서 Layout 를 보여주기 위해서 사용
    public LayoutInflater inflater;
    
    // 전체항목 결과를 저장할 list
    public ArrayList<SimpleSetupInfoResultData> resultList;

    public Context context;
    
    public Resources resources;

    /**
     * Created once per adapter and used only on newly inflated rows.
     */
    public FontChangeCrawler fontCrawler;
    
    // LayoutInflater 를 Context 로부터 받는다.
    public MypageSimpleListDarkGreyAdapter(Context c, ArrayList<SimpleSetupInfoResultData> resultList){
        this.context = c;
        // The inflater's system service name comes from FontChangeCrawler's decoding helper.
        this.inflater = (LayoutInflater) c.getSystemService(FontChangeCrawler.decodeString(""));
        this.resultList = resultList;
        this.resources = c.getResources();
        
        fontCrawler =  new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
    }

    @Override
    public int getCount() {
        // A null list makes this throw, because the constructor does not check it.
        return resultList.size();
    }

    @Override
    public String getItem(int position) {
        // Returns toString() of the element rather than the element, so field access must go
        // through getList().
        return resultList.get(position).toString();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and change if the list order changes.
        return position;
    }

    // arraylist 를 리턴한다.
    public ArrayList<SimpleSetupInfoResultData> getList() {
        return resultList;
    }
    // arraylist 를 새로 입력받거나 변경한다.
    public void setSimpleSetupSendResultList(ArrayList<SimpleSetupInfoResultData> resultList) {
        // Reference swap only; a refresh is left to the caller.
        this.resultList = resultList;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        
        final View view;
        
        if (convertView == null) {
            // Inflation and font replacement happen only when no recycled view is supplied.
            view = inflater.inflate(R.layout.mypage_simple_row_darkgrey, parent, false);
            fontCrawler.replaceFonts((ViewGroup)view);
        }else {
            view = convertView;
        }

        TextView mypage_simple_tel_num = (TextView) view.findViewById(R.id.tel_num);
        // Set on every bind so a reused row shows the current entry's number.
        mypage_simple_tel_num.setText(resultList.get(pos).getReceiveMemberTelNo());
        
        // Each bind logs the row's phone number with a decoded tag and prefix.
        LogHelper.d(AdResultResponse.decodeString(""), FontChangeCrawler.decodeString("")+resultList.get(pos).getReceiveMemberTelNo());
        
        return view;
    }
}
