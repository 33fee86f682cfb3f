package com.fenlera.function;

import android.content.Context;

import com.fenlera.manager.AppManager;
import com.fenlera.manager.ReferenceManager;

/**
 * 페이코 적용
 */
public class PaycoFunction extends ReferenceManager {

    private Context context = null;
    /** 환경 설정을 조정하는 Manager */
    private AppManager appManager = null;

    /**
     * 생성자
     */
    public PaycoFunction() {}

    /**
     * 생성자
     * 
     * @param context
     */
    public PaycoFunction(Context context) {
        super(context);
        this.context = context;

        this.appManager = AppManager.GetInstance(context);
    }

    /**
     * 할당된 데이터 해제
     */
    public void Destroy() {

    }

    /**
     * SET_FUNCTION을 설정한다.
     */
    public void SetFunction() {
        // simple setup : off
        appManager.GetMgrSetting().SetSimpleSetup(false);
        // push balance off
        appManager.GetMgrSetting().SetPushBalance(false);
        // tpo off
        appManager.GetMgrSetting().SetTpo(false);

    }
}
