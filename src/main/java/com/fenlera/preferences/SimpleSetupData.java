package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.history.dto.PostpaidBillDetailDTO;
import com.fenlera.view.FileCache;

import java.util.ArrayList;

/**
 * @description 간편대체 집사/왕자 서비스 관련 데이터
 */
@SuppressLint({"NewApi", "SdCardPath"})
public class SimpleSetupData extends TmoneyPreferences
{
	public static final String PREF_NAME = "pref.simplesetup";
	
	private static SimpleSetupData instance;
	
    /** Debugging Log Filter */
    private final String tag = SimpleSetupData.class.getSimpleName();
    
    private final String myStatusKey = "SimpleSetupMyStatus";
    private final String kingCountKey = "SimpleSetupCountForKing";
    private final String princeCountKey = "SimpleSetupCountForPrince";
    private final String kingDataKey = "SimpleSetupDataForKing";
    private final String princeDataKey = "SimpleSetupDataForPrince";
    private final String princeExecutionCountKey = "SimpleSetupExcutionCountForPrince";
    private final String kingExecutionDataKey = "SimpleSetupExcutionDataForKing";
    private final String princeExecutionDataKey = "SimpleSetupExcutionDataForPrince";
    private final String receiveExecutionLastGetDateKey = "SimpleSetupReceiveExcutionLastGetDate";
    
    private final String kingHasExecutionKey = "SimpleSetupHasExcutionForKing";
    private final String kingHasManualExecutionKey = "SimpleSetupHasManualExcutionForKing";
    
    private SimpleSetupData(Context context)
    {
        super(context);
        this.context = context;
        preferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void initializeInstance(Context context)
    {
        if(instance == null)
        {
            instance = new SimpleSetupData(context);
        }
    }

    public static synchronized SimpleSetupData getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized (SimpleSetupData.class)
            {
                instance = new SimpleSetupData(context);
            }
        }
        return instance;
    }
    
    /**
     * 간편대체 현재 자신의 상태는 무었인가?
     * 
     * @param info API에서 가져온 간편대체 정보들
     * 
     * @return 사용자 데이터 저장에 성공했는지   
     */
    public boolean setSimpleSetupMyStatus(SimpleSetupInfoResult info)
    {
    	SimpleSetupInfoResultData _info = info.getResultData();
    	
    	SharedPreferences.Editor editor = preferences.edit();   
    	
    	if(_info != null)
    	{
    		if(_info.getSendRecvStatusCode().equals("30"))
    		{
    			editor.clear(); //하나다 없으면 다 지운다.
    		    LogHelper.d(tag, tag + FileCache.decodeString(""));
    		}
    		
    		editor.putString(myStatusKey, _info.getSendRecvStatusCode()); //값 저장
    	}
    	else
    	{
    		editor.clear(); //하나다 없으면 다 지운다.
    		LogHelper.d(tag, tag + PostpaidBillDetailDTO.decodeString(""));
    	}
    	
    	boolean isDataCommited = editor.commit();
    	
    	LogHelper.d(tag, tag + FileCache.decodeString("") + isDataCommited);
    	return isDataCommited;
    }
    
    /**
     * 간편대체 집사 등록된 정보 저장
     * 
     * @param info API에서 가져온 간편대체 정보들 (집사 정보)
     *     
     * @return 사용자 데이터 저장에 성공했는지   
     */
    public boolean setSimpleSetupKingData(SimpleSetupInfoResult info)
    {
        SharedPreferences.Editor editor = preferences.edit();
        
		//resultCount = 0 는 집사 데이터가 없음 = 왕자 데이터이거나 아무 것도 아니 없는 경우
        
        //집사 스케줄링 여부 초기화
        editor.putBoolean(kingHasExecutionKey, false);
        editor.putBoolean(kingHasManualExecutionKey, false);

		if(info.getResultListCount() > 0)
		{
			Gson gson = new Gson();
			String json = gson.toJson(info);
			
			editor.putInt(kingCountKey, info.getResultListCount());
			editor.putString(kingDataKey, json);
			
			//왕자 정보 삭제
			editor.remove(princeCountKey);
			editor.remove(princeDataKey);
		}
		else
		{
		    editor.remove(kingCountKey);
		    editor.remove(kingDataKey);
		}

        boolean isDataCommited = editor.commit();
        
        LogHelper.d(tag, tag + PostpaidBillDetailDTO.decodeString("") + isDataCommited);
        
        return isDataCommited;
    }
    
    /**
     * 간편대체 왕자 등록된 정보 저장
     * 
     * @param info API에서 가져온 간편대체 정보들 (왕자 정보)
     * @return 사용자 데이터 저장에 성공했는지 
     */
    public boolean setSimpleSetupPrinceData(SimpleSetupInfoResult info)
    {
        SharedPreferences.Editor editor = preferences.edit(); 
        
		if(info.getResultListCount() > 0)
		{
			Gson gson = new Gson();
			String json = gson.toJson(info);
			LogHelper.d(tag, tag + PostpaidBillDetailDTO.decodeString("") + json);
			
			editor.putInt(princeCountKey, info.getResultListCount());
			editor.putString(princeDataKey, json);
			
			//집사 정보 삭제
			editor.remove(kingCountKey);
			editor.remove(kingDataKey);
		}
		else
		{
		    editor.remove(princeCountKey);
		    editor.remove(princeDataKey);
		}
		
        // editor의 putXXXX(Key, Value) 함수로 데이터를 모두 정리한 뒤에는 commit() 함수로 preference에 실제 저장을 완료합니다.
        boolean isDataCommited = editor.commit();
        
        LogHelper.d(tag, tag + FileCache.decodeString("") + isDataCommited);
        
        return isDataCommited;
    }
    
    
    /**
     * 간편대체 스케줄링 데이터를 저장 - 집사
     * 
     * @param info API에서 가져온 간편대체 정보들 (집사 정보)
     * @return 사용자 데이터 저장에 성공했는지 
     */
    public boolean setExcutionDataForKing(SimpleSetupInfoResult info)
    {
        SharedPreferences.Editor editor = preferences.edit(); 
        
        if(info.getResultListCount() > 0)
        {
			Gson gson = new Gson();
			String json = gson.toJson(info);
        	LogHelper.d(tag, tag + FileCache.decodeString("") + json);
        	
			//조회 가능한 건이 있는가?
			for(SimpleSetupInfoResultData _info : info.getResultList())
			{
				String status = _info.getProgressStatusCode();
				if(status.equals("1010")
						|| status.equals("1015"))
				{
					//조회 가능하다.
					editor.putBoolean(kingHasExecutionKey, true);
					
					if(_info.getApproveMethodCode().equals("20"))
					{
					    editor.putBoolean(kingHasManualExecutionKey, true);
					}
				}
			}


            editor.putString(kingExecutionDataKey, json);
            
            //왕자 데이터 삭제
            editor.remove(princeExecutionCountKey);
            editor.remove(princeExecutionDataKey);
            
        }
        else
        {
            editor.remove(kingExecutionDataKey);
        }

        boolean isDataCommited = editor.commit();
        
        LogHelper.d(tag, tag + PostpaidBillDetailDTO.decodeString("") + isDataCommited);
        
        return isDataCommited;
    }
    /**
     * 간편대체 스케줄링 데이터를 저장 - 왕자
     * 
     * @param info API에서 가져온 간편대체 정보들 (왕자 정보)
     * @return 사용자 데이터 저장에 성공했는지 
     */
    public boolean setExcutionDataForPrince(SimpleSetupInfoResult info)
    {
        SharedPreferences.Editor editor = preferences.edit(); 
        
        if(info.getResultListCount() > 0)
        {
			Gson gson = new Gson();
			String json = gson.toJson(info);
            
        	LogHelper.d(tag, tag + PostpaidBillDetailDTO.decodeString("") + json);
            editor.putInt(princeExecutionCountKey, info.getResultListCount());
            

			for(SimpleSetupInfoResultData _info : info.getResultList())
			{
				String status = _info.getProgressStatusCode();
				
				if(status.equals("1020")
						|| status.equals("1025"))
				{
					//별도 처리 없음
				}
			}

            editor.putString(princeExecutionDataKey, json);
            
            //집사 데이터 삭제
            editor.remove(kingExecutionDataKey);
            editor.remove(kingHasExecutionKey);
            editor.remove(kingHasManualExecutionKey);
        }
        else
        {
            editor.remove(princeExecutionCountKey);
            editor.remove(princeExecutionDataKey);
        }
        
        
        // editor의 putXXXX(Key, Value) 함수로 데이터를 모두 정리한 뒤에는 commit() 함수로 preference에 실제 저장을 완료합니다.
        boolean isDataCommited = editor.commit();
        
        LogHelper.d(tag, tag + FileCache.decodeString("") + isDataCommited);
        
        return isDataCommited;
    }
    
    /**
     * 간편대체 자신의 상태를 가져 온다.
     * 
     * @return  간편대체 관계 상태
     */
    public String getMyStatus()
    {
        return getString(myStatusKey);
    }
    
    /**
     * 간편대체 자신의 상태가 집사 인가
     * 
     * @return 자신의 상태가 집사 인가 true 집사, false 아니면 
     */
    public boolean isMyStatusKing()
    {
        return getString(myStatusKey).equals("10");
    }
    
    /**
     * 간편대체 자신의 상태가 집사 인가
     * 
     * @param statusCode 상태 코드
     * 
     * @return 자신의 상태가 집사 인가 true 집사, false 아니면 
     */
    public boolean isMyStatusKing(String statusCode)
    {
        return statusCode.equals("10");
    }
    
    /**
     * 간편대체 자신의 상태가 왕자 인가
     * 
     * @return 자신의 상태가 왕자 인가 true 왕자, false 아니면 
     */
    public boolean isMyStatusPrince()
    {
        return getString(myStatusKey).equals("20");
    }
    
    /**
     * 간편대체 자신의 상태가 왕자 인가
     * 
     * @param statusCode 상태 코드
     * 
     * @return 자신의 상태가 왕자 인가 true 왕자, false 아니면 
     */
    public boolean isMyStatusPrince(String statusCode)
    {
        return statusCode.equals("20");
    }
    
    /**
     * 간편대체 자신의 상태가 없는 상태 인가
     * 
     * @return 자신의 상태가 아무 것도 아닌가 true 아무것도 아니다, false 둘 중에 하나다.
     */
    public boolean isMyStatusNothing()
    {
        return getString(myStatusKey).equals("30");
    }
    /**
     * 간편대체 자신의 상태가 없는 상태 인가
     * 
     * @param statusCode 상태 코드
     * 
     * @return 자신의 상태가 아무 것도 아닌가 true 아무것도 아니다, false 둘 중에 하나다.
     */
    public boolean isMyStatusNothing(String statusCode)
    {
        return statusCode.equals("30");
    }
    
    public int getSimpleSetupCountForKing()
    {
        return getInt(kingCountKey);
    }
    
    public int getSimpleSetupCountForPrince()
    {
        return getInt(princeCountKey);
    }
    
    public ArrayList<SimpleSetupInfoResultData> getSimpleSetupListForKing()
    {        
        Gson gson = new Gson();
        
        SimpleSetupInfoResult result = gson.fromJson(getString(kingDataKey), SimpleSetupInfoResult.class);
        
        
        return result == null ? null : result.getResultList(); 
    }
    
    public SimpleSetupInfoResultData getSimplSetupKingData(int index)
    {
        Gson gson = new Gson();
        
        SimpleSetupInfoResult result = gson.fromJson(getString(kingDataKey), SimpleSetupInfoResult.class);
        
        if(result != null && result.getResultListCount() > index  )
        {
            return result.getResultList().get(index);
        }
        else
        {
            return null;
        }
    }
    
    public String getSimpleSetupKingSeq(int index)
    {
        return getSimplSetupKingData(index).getSimpleSetupSeq();
    }
    
    public String getSimpleSetupKingSeq(String receiveMemberTelNo)
    {
        for(SimpleSetupInfoResultData item : getSimpleSetupListForKing())
        {
            if(item.getReceiveMemberTelNo().equals(receiveMemberTelNo))
            {
                return item.getSimpleSetupSeq();
            }
        }
    
        return null;
    }
    
    public ArrayList<SimpleSetupInfoResultData> getSimpleSetupListForPrince()
    {        
        Gson gson = new Gson();
        
        SimpleSetupInfoResult result = gson.fromJson(getString(princeDataKey), SimpleSetupInfoResult.class);
        
        return result == null ? null : result.getResultList();
        
    }
    
    public SimpleSetupInfoResultData getSimplSetupPrinceData(int index)
    {        
        Gson gson = new Gson();
        
        SimpleSetupInfoResult result = gson.fromJson(getString(princeDataKey), SimpleSetupInfoResult.class);
        
        if(result != null && result.getResultListCount() > index  )
        {
            return result.getResultList().get(index);
        }
        else
        {
            return null;
        }
        
    }
    
    public String getSimpleSetupPrinceSeq(int index)
    {
        return getSimplSetupPrinceData(index).getSimpleSetupSeq();
    }    
    
    public ArrayList<SimpleSetupInfoResultData> getExcutionListForPrince()
    {        
        Gson gson = new Gson();
        
        SimpleSetupInfoResult result = gson.fromJson(getString(princeExecutionDataKey), SimpleSetupInfoResult.class);
        
        return result == null ? null : result.getResultList(); 
        
    }
    
    public SimpleSetupInfoResultData getExcutionDataForPrince(int index)
    {        
        ArrayList<SimpleSetupInfoResultData> list = getExcutionListForPrince();
        
        if(list != null && list.size() > index)
        {
            return list.get(index);
        }
        else
        {
            return null;
        }
    }
    
    /**
     * 간편대체 건이 있는가?.. 조회만 가능
     * 
     * @return 조회 가능한 건이 있으면 true
     */
    public boolean hasExcutionForKing()
    {
        return getBoolean(kingHasExecutionKey);
    }
    
    /**
     * 간편대체 건이 있는가?.. 직접 결제가 가능하다.
     * 
     * @return 직접 결제 가능한 건이 있으면 true
     */
    public boolean hasManualExcutionForKing()
    {
        return getBoolean(kingHasManualExecutionKey);
    }
    
    
    public int getExcutionCountForPrince()
    {
        return getInt(princeExecutionCountKey);
    }
    
    /**
     * 간편대체 데이터 마지막 업데이트 일
     * 
     * @return 저장된 날짜
     */
    public String setReceiveExcutionLastGetDate()
    {
        LogHelper.d(tag, tag + PostpaidBillDetailDTO.decodeString("") + DateTimeHelper.date(FileCache.decodeString("")));
        putString(receiveExecutionLastGetDateKey, DateTimeHelper.date(PostpaidBillDetailDTO.decodeString("")));
        
        return getExcutionDataUpdateDate();
    }
    
    public String getExcutionDataUpdateDate()
    {
        String date = getString(receiveExecutionLastGetDateKey);
        
        return date.equals("") ? FileCache.decodeString("") : date;
    }
    
    /**
     * 간편대체 데이터 전체를 삭제 - 집사
     * 
     * @return 삭제 여부 성공 true 성공, false 실패
     */
    public boolean removeSimpleSetupKingAllData()
    {
        SharedPreferences.Editor editor = preferences.edit();  
        
        editor.remove(kingCountKey);
        editor.remove(kingDataKey);
        editor.remove(kingHasExecutionKey);
        editor.remove(kingExecutionDataKey);
               
        boolean isDataCommited = editor.commit();
        
        LogHelper.d(tag, tag + FileCache.decodeString("") + isDataCommited);
        
        return isDataCommited;
        
    }
    
    /**
     * 간편대체 데이터 전체를 삭제 - 왕자
     * 
     * @return 삭제 여부 성공 true 성공, false 실패
     */
    public boolean removeSimpleSetupPrinceAllData()
    {
        SharedPreferences.Editor editor = preferences.edit();  
        
        editor.remove(princeCountKey);
        editor.remove(princeDataKey);
        editor.remove(princeExecutionCountKey);
        editor.remove(princeExecutionDataKey);
               
        boolean isDataCommited = editor.commit();
        
        LogHelper.d(tag, tag + FileCache.decodeString("") + isDataCommited);
        
        return isDataCommited;
    }
    
    /**
     * 간편대체 스케줄링 정보 삭제 - 집사
     * 
     * @return 삭제 여부 성공 true 성공, false 실패
     */
    public boolean removeSimpleSetupKingExcutionData()
    {
        SharedPreferences.Editor editor = preferences.edit();
        
        editor.remove(kingHasExecutionKey);
        editor.remove(kingHasManualExecutionKey);
        editor.remove(kingExecutionDataKey);
        
        boolean isDataCommited = editor.commit();
        
        
        LogHelper.d(tag, tag + PostpaidBillDetailDTO.decodeString("") + isDataCommited);
        
        return isDataCommited;
    }
    
    /**
     * 간편대체 스케줄링 정보 삭제 - 왕자
     * 
     * @return 삭제 여부 성공 true 성공, false 실패
     */
    public boolean removeSimpleSetupPrinceExcutionData()
    {
        SharedPreferences.Editor editor = preferences.edit();
        
        editor.remove(princeExecutionCountKey);
        editor.remove(princeExecutionDataKey);
        
        boolean isDataCommited = editor.commit();
        
        
        LogHelper.d(tag, tag + PostpaidBillDetailDTO.decodeString("") + isDataCommited);
        
        return isDataCommited;
    }
}
