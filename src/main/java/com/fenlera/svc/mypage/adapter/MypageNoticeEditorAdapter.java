/*
 * Shows PushMsg notices as selectable rows for an edit mode: each row has the first part of the
 * message text, a date built from the timestamp, a read or not-read label, and a checkbox that
 * mirrors the hosting ListView's checked state. Selection lives in the ListView, not here; the
 * checkbox only displays it. Each bind also rebuilds msgIds and msgIdArray from the whole list, so
 * both hold every message id in list order as of the last drawn row. insert refreshes the view
 * itself, while setResultList and remove leave that to the caller. Static helpers URL-encode text,
 * and URL-decode it after seven token substitutions.
 */
package com.fenlera.svc.mypage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galterio.push.vo.PushMsg;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.RefundFeeData;
import com.fenlera.view.FontChangeCrawler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class MypageNoticeEditorAdapter extends BaseAdapter {
    // Context 에서 Layout 를 보여주기 위해서 사용
    public LayoutInflater inflater;

    // 전체항목 결과를 저장할 list
    public ArrayList<PushMsg> pushMsgList;

    /**
     * Held so the constructor can read the configured font file name through Config.
     */
    public Context context;

    public Resources resources;

    /**
     * Stays null until the first row is bound, then holds the id of every message in the current
     * list order.
     */
    public ArrayList<String> msgIds;
    
    public FontChangeCrawler fontCrawler;
    
    /**
     * Array form of msgIds, so index i is the id of the message at position i when rows were last
     * drawn.
     */
    public String[] msgIdArray;

    // LayoutInflater 를 Context 로부터 받는다.
    public MypageNoticeEditorAdapter(Context c, ArrayList<PushMsg> pushMsgList) {
        this.context = c;
        this.inflater = (LayoutInflater) c
                .getSystemService(SimpleSetupInfoInterface.decodeString(""));
        this.pushMsgList = pushMsgList;
        this.resources = c.getResources();
        // A null list throws here, so the adapter always starts with a non-null list.
        Log.d("", RefundFeeData.xorDecode("") + pushMsgList.size());
        
        fontCrawler =  new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
    }

    @Override
    public int getCount() {
        return pushMsgList.size();
    }

    @Override
    public PushMsg getItem(int position) {
        return pushMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable when insert moves items.
        return position;
    }

    // arraylist 를 리턴한다.
    public ArrayList<PushMsg> getList() {
        return pushMsgList;
    }

    // arraylist 를 새로 입력받거나 변경한다.
    public void setResultList(ArrayList<PushMsg> pushMsgList) {
        // Replaces the reference only; msgIds and msgIdArray still describe the old list until the
        // next bind.
        this.pushMsgList = pushMsgList;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        final View view;

        // Only new rows are inflated and given replacement fonts; recycled rows are reused as they
        // are.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_layout_editor, parent, false);
            fontCrawler.replaceFonts((ViewGroup)view);
        } else {
            view = convertView;
        }

        TextView title = (TextView) view
                .findViewById(R.id.mypage_notice_title);
        TextView day = (TextView) view.findViewById(R.id.mypage_notice_day);
        TextView read = (TextView) view.findViewById(R.id.mypage_notice_read);
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.mypage_notice_layout);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox_list);

        // 전체 메시지 ID 목록을 다시 만든다.
        msgIds = new ArrayList<String>();
        // The loop walks every message regardless of pos, so after any bind both the list and the
        // array cover the full data set, not just visible rows.
        int count = 0;
        while (count < pushMsgList.size()) {
            msgIds.add(pushMsgList.get(count).getMsgId());
            count++;
        }
        msgIdArray = new String[msgIds.size()];
        // toArray fills the presized array and returns it, which keeps the ids in the same order
        // as pushMsgList.
        msgIdArray = msgIds.toArray(msgIdArray);

        String msgCn = pushMsgList.get(pos).getMsgCn();
        // The split separator is a regex from a decoding helper, and the title is the text before
        // its first match; both branches do the same thing.
        String[] String_split = msgCn.split(SimpleSetupInfoInterface.decodeString(""));
        if (String_split.length == 1) {
            title.setText(String_split[0]);
        } else {
            title.setText(String_split[0]);
        }
        
        String dateTime = pushMsgList.get(pos).getFwDtti();
        // Needs at least twelve timestamp characters or substring throws. Parts 0-4, 4-6, 6-8,
        // 8-10 and 10-12 are joined with decoded separators.
        String date = dateTime.substring(0, 4) + RefundFeeData.xorDecode("") + dateTime.substring(4, 6)
                + SimpleSetupInfoInterface.decodeString("") + dateTime.substring(6, 8) + RefundFeeData.xorDecode("")
                + dateTime.substring(8, 10) + SimpleSetupInfoInterface.decodeString("") + dateTime.substring(10, 12);
        String r = "";
        // The label, colour and background are set in both branches so a recycled row never shows
        // another message's read state.
        if (pushMsgList.get(pos).getHsCyn().equals("")) {
            r = resources.getString(R.string.read);
            read.setTextColor(resources.getColor(R.color.common_greycolor));
            layout.setBackgroundResource(R.drawable.common_basic_grey_box);
        } else {
            r = resources.getString(R.string.not_read);
            read.setTextColor(resources.getColor(R.color.common_orangecolor));
            layout.setBackgroundResource(R.drawable.common_basic_white_box);
        }

        day.setText(date);
        read.setText(r);

        // The parent must be a ListView, or the cast throws ClassCastException. The box is made
        // non-focusable and non-clickable so a tap reaches the list row, whose choice mode changes
        // the checked state that the next bind shows here.
        checkBox.setChecked(((ListView) parent).isItemChecked(pos));
        checkBox.setFocusable(false);
        checkBox.setClickable(false);

        return view;
    }

    public void remove(PushMsg object) {
        // Removes the first equal element without refreshing the view.
        pushMsgList.remove(object);
    }

    public void insert(PushMsg object, int index) {
        // Remove-then-add moves an existing item, and the index counts positions after the
        // removal. For [a,b,c], insert(a,2) gives [b,c,a].
        pushMsgList.remove(object);
        pushMsgList.add(index, object);
        // Unlike remove, insert redraws right away, and that also rebuilds the id array for the
        // new order.
        notifyDataSetChanged();
    }

    /*
     * url encode
     */
    public static String getURLEncode(String content) {
        String msg = null;
        try {
            // On an unsupported charset the exception is printed and null is returned.
            msg = URLEncoder.encode(content,
                    SimpleSetupInfoInterface.decodeString(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /*
     * url decode
     */
    public static String getURLDecode(String content) {
        String msg = null;
        try {
            // The substitutions run innermost first, and each pass works on the previous pass's
            // output before the final URL decode; a charset failure yields null.
            msg = URLDecoder.decode(ReplaceString(ReplaceString(ReplaceString(
                    ReplaceString(ReplaceString(ReplaceString(ReplaceString(
                            content,
                            RefundFeeData
                                    .xorDecode(""),
                            SimpleSetupInfoInterface
                                    .decodeString("")),
                            RefundFeeData
                                    .xorDecode(""),
                            SimpleSetupInfoInterface
                                    .decodeString("")),
                            RefundFeeData
                                    .xorDecode(""),
                            SimpleSetupInfoInterface
                                    .decodeString("")),
                            RefundFeeData
                                    .xorDecode(""),
                            SimpleSetupInfoInterface
                                    .decodeString("")),
                            RefundFeeData
                                    .xorDecode(""),
                            SimpleSetupInfoInterface
                                    .decodeString("")),
                            RefundFeeData
                                    .xorDecode(""),
                            SimpleSetupInfoInterface
                                    .decodeString("")),
                            RefundFeeData.xorDecode(""),
                            SimpleSetupInfoInterface.decodeString("")),
                    RefundFeeData
                            .xorDecode(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /*
     * string replace
     */
    public static String ReplaceString(String str, String from, String to) {
        // Null or empty input gives an empty string instead of an exception.
        if (str == null || str.equals("")) {
            return "";
        }
        // Each match copies the text since end_old and then the replacement. For
        // ReplaceString("xx1xx","xx","y") the result is "y1y".
        int st = 0;
        int end_old = 0;
        StringBuffer strbuf = new StringBuffer();
        while (true) {
            end_old = st;
            st = str.indexOf(from, st);
            if (st < 0) {
                strbuf.append(str.substring(end_old));
                break;
            } else {
                strbuf.append(str.substring(end_old, st));
                strbuf.append(to);
                // Searching continues past the whole match, so overlapping occurrences are not
                // counted twice.
                st += from.length();
            }
        }
        return strbuf.toString();
    }

}
