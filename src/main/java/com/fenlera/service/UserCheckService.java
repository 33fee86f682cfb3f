/*
 * Checks the user with the server once per start intent. It sends the encoded saved card number,
 * the encoded phone number, the encoded SIM serial and the app version in a GET URL. The card
 * number and the phone number must both pass their format checks; otherwise the service stops
 * without making a request. The reply is handled by UserCheckCallback, which reaches tmoneyData
 * and tag through the static accessors.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import appiron.UserCheckCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.CryptoHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.PointResult;
import com.fenlera.preferences.TmoneyData;

/**
 * User 체크 서비스
 */
public class UserCheckService extends IntentService {

    private final String tag = UserCheckService.class.getSimpleName();
    private AQuery aquery;

    private ServerConfig serverConfig;
    private TmoneyData tmoneyData;
    private Config config;

    // 콜백에서 사용하는 접근 메서드
    public static TmoneyData getTmoneyDataOf(UserCheckService service) {
        return service.tmoneyData;
    }

    public static String getTagOf(UserCheckService service) {
        return service.tag;
    }

    public UserCheckService() {
        super(UserCheckService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serverConfig = ServerConfig.getInstance(getApplicationContext());
        config = Config.getInstance(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        aquery = new AQuery(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogHelper.d(tag, tag + PointResult.decode(""));

        // A card number is used only when it is exactly 16 characters long and not all zeros;
        // otherwise cardNumCrypto stays empty.
        String cardNumber = tmoneyData.getCardNumber();
        String cardNumCrypto = "";
        if (cardNumber != null && cardNumber.length() == 16 && !"0000000000000000".equals(cardNumber))
            cardNumCrypto = CryptoHelper.encode(cardNumber);
        String phone = DeviceInfoHelper.getLine1NumberLocaleRemove(getApplicationContext());
        String phoneCrypto = "";
        // A phone number is used only when it has at least 10 characters and differs from a fixed
        // value.
        if (phone != null && phone.length() >= 10 && !AdminResult.decode("").equals(phone)){
            phoneCrypto = CryptoHelper.encode(phone);
        }

        // A null or empty encoded value on either side ends the intent without a request. The card
        // is checked before the phone.
        if (cardNumCrypto == null || "".equals(cardNumCrypto)){
            stopSelf();
            return;
        } else if (phoneCrypto == null || "".equals(phoneCrypto)){
            stopSelf();
            return;
        }

        // These setters are static, so the gzip and timeout settings apply to every AjaxCallback
        // in the process, not only to this request.
        AjaxCallback.setGZip(false);
        AjaxCallback.setTimeout(serverConfig.getTimeOut());

        ajaxCallback.header(PointResult.decode(""), AdminResult.decode(""));
        ajaxCallback.header(PointResult.decode(""), AdminResult.decode(""));

        try {
            String url = serverConfig.getTmoneyUserUrl()
                    + PointResult.decode("")
                    + AdminResult.decode("") + phoneCrypto
                    + PointResult.decode("") + cardNumCrypto
                    + AdminResult.decode("") + DeviceInfoHelper.getSimSerialNumberCrypto(getApplicationContext())
                    + PointResult.decode("") + config.getAppVersion(getApplicationContext());
            LogHelper.d(tag, tag + AdminResult.decode("") + url);
            // A null params map makes AQuery send a GET, with all the data carried in the URL.
            aquery.ajax(url, null, String.class, ajaxCallback);
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    /**
     * The field is initialized during construction, before onCreate runs. The same callback,
     * holding this service, is reused for each intent.
     */
    public AjaxCallback<String> ajaxCallback = new UserCheckCallback(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
