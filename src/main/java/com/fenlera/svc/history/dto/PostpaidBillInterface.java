package com.fenlera.svc.history.dto;

import android.content.Context;

import appiron.PostpaidBillCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.soldarix.log.LogHelper;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.SimpleSetupInfoResult;

import java.util.HashMap;

/**
 * <ul>
 * 후불교통카드 이용내역 조회 REST 서비스 호출 및 결과수신
 * </ul>
 */
public class PostpaidBillInterface {
    
    /** Context */
    private Context context;
    
    /** 태그 */
    private final  String tag = PostpaidBillInterface.class.getSimpleName();
    
    /** 청구월 및 청구일자 조회 서비스 요청 */
    private final String queryKeyOne = "";
    
    /** 청구내역 조회 서비스 요청 */
    private final String queryKeyTwo = "";
    
    /** 이용내역(상세)조회 서비스 요청 */
    private final String queryKeyThree = "";
    
    /** 후불교통카드 이용내역조회 요청  */
    public final String queryKeyFour = "";
    
    /** 결과 수신 Listener */
    public PostpaidBillInterfaceListener listener;
    
    /** Singleton Instance */
    private static volatile PostpaidBillInterface instance;
    
    
    /**
     * <ul>
     * 생성자
     * </ul>
     * @param context the context
     */
    public PostpaidBillInterface(Context context, PostpaidBillInterfaceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 태그 반환
     * @param postpaidBillInterface the interface
     * @return the tag
     */
    public static String getTag(PostpaidBillInterface postpaidBillInterface) {
        return postpaidBillInterface.tag;
    }

    
    /**
    * <ul>
    * 서비스 호출
    * </ul>
    * @param query the query
    * @param param the param
    */
    public void request(final String query, HashMap<String,String> param) {

        String baseUrl = ServerConfig.getInstance(context).getTmoneyAfBillUrl();
        ServerConfig mServerConfig = ServerConfig.getInstance(context);

        PostpaidBillCallback callback = new PostpaidBillCallback(this, query);

        AbstractAjaxCallback.setGZip(false);
        AbstractAjaxCallback.setTimeout(mServerConfig.getTimeOut());
        callback.header(SimpleSetupInfoResult.decodeString(""), PostpaidBillDetailListDTO.decodeString(""));
        callback.header(SimpleSetupInfoResult.decodeString(""), PostpaidBillDetailListDTO.decodeString(""));

        AQuery postpaidAQuery = new AQuery(context);

        LogHelper.d(tag, SimpleSetupInfoResult.decodeString("")+query);

        String url = baseUrl+query;

        /** 청구월 및 청구일자 조회 */
        if(query.equals(queryKeyOne)){
            url = url+PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""))
                    +PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""));
        }

        /** 청구내역(요약) 조회 */
        else if(query.equals(queryKeyTwo)){
            url = url+PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""))
                    +PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""))
                    +PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""));
        }

        /** 이용내역(상세)조회 */
        else if(query.equals(queryKeyThree)){
            url = url+PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""))
                    +PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""))
                    +PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""))
                    +PostpaidBillDetailListDTO.decodeString("")+ param.get(SimpleSetupInfoResult.decodeString(""))
                    +PostpaidBillDetailListDTO.decodeString("")+ param.get("key");
        }

        /** 정상 요청 */
        postpaidAQuery.ajax(url, null, String.class, callback);
    }
    
    /**
     * <ul>
     * 청구월 및 청구일자 조회 서비스 요청
     * </ul>
     * @param cardNoStr the cardNo
     * @param key the key
     */
    public void requestBillingDate(String cardNoStr, String key) {
        HashMap<String,String> param = new HashMap<String,String>();
        param.put(SimpleSetupInfoResult.decodeString(""),cardNoStr);
        param.put(PostpaidBillDetailListDTO.decodeString(""),key);
        request(queryKeyOne, param);
    }
    
    /**
     * <ul>
     * 청구내역(요약) 조회 서비스 요청
     * </ul>
     * @param cardNoStr the cardNo
     * @param key the key
     * @param billMonth the billMonth
     */
    public void requestBillingInfo(String cardNoStr, String key, String billMonth) {
        HashMap<String,String> param = new HashMap<String,String>();
        param.put(SimpleSetupInfoResult.decodeString(""),cardNoStr);
        param.put(PostpaidBillDetailListDTO.decodeString(""),key);
        param.put(SimpleSetupInfoResult.decodeString(""),billMonth);
        request(queryKeyTwo, param);
    }
    
    /**
     * <ul>
     * 이용내역(상세)조회 서비스 요청
     * </ul>
     * @param cardNoStr the cardNo
     * @param key the key
     * @param billMonth the billMonth
     * @param startDate the startDate
     * @param endDate the endDate
     */
    public void requestBillingDetail(String cardNoStr, String key, String billMonth, String startDate, String endDate) {
        HashMap<String,String> param = new HashMap<String,String>();
        param.put(SimpleSetupInfoResult.decodeString(""),cardNoStr);
        param.put(PostpaidBillDetailListDTO.decodeString(""),key);
        param.put(SimpleSetupInfoResult.decodeString(""),billMonth);
        param.put(PostpaidBillDetailListDTO.decodeString(""),startDate);
        param.put("key",endDate);
        request(queryKeyThree, param);
    }

    /**
     * 문자열 복호화(끝에서부터 두 값으로 번갈아 XOR)
     * @param encoded the encoded
     * @return String
     */
    public static String decodeString(String encoded) {
        int length = encoded.length();
        char[] decoded = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = encoded.charAt(i);
            int next = i - 1;
            decoded[i] = (char) (current ^ 0x7c);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x26);
        }
        return new String(decoded);
    }
    
    /**
     * <ul>
     * PostpaidBillInterface Listener
     * </ul>
     */
    public interface PostpaidBillInterfaceListener {
        
        // 이용내역 요청결과 수신 응답
        public void  OnReceivedPostpaidBillResult(String query, PostpaidBillResultDTO resultDTO);
    }

    

    public static String decode(String s) { return decodeString(s); }
}
