/*
 * Manages a card's auto-charge settings through three server requests: registration reads its
 * values from a Bundle and sends PRCG0005, an amount change sends MBR0005, and cancellation sends
 * MBR0012. When any of these succeeds, an MBR0003 request follows, and its response is written
 * into the shared CardManager2 before the listener hears of success. Failures at either step go to
 * the listener's fail method. Every request is built with its listener first and only sent at the
 * end, so results arrive through those callbacks. Checked exceptions are rethrown unwrapped
 * through rethrow.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0005Instance;
import com.fenlera.kscc.sslio.instance.MBR0012Instance;
import com.fenlera.kscc.sslio.instance.PRCG0005Instance;

import unnamed.ApiConstants;
import unnamed.ApiCallDispatcher2;
import unnamed.CardManager2;
import unnamed.MethodInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

/**
 * 충전 설정
 */
public class PrepaidLoadSettingInstance {

    public final String TAG = "PrepaidLoadSettingInstance";

    /**
     * Decoded once per object, using the same arguments as the key that regiAutoLoad writes into
     * the bundle.
     */
    public final String GUBUN = StringDecoder.decode(new byte[]{}, 1390592771, -243410252, -292298889, 670076563, false);

    /*
     * 전자지갑 스마트 충전 & 해지, 자동 충전 & 해지 구분
     */
    /** @brief 전자지갑 스마트충전 등록*/
    public static final String GUBUN_REGI_SIMPLE_LOAD				= "";
    /** @brief 전자지갑 스마트충전 해지*/
    public static final String GUBUN_UNREGI_SIMPLE_LOAD			    = "";
    /** @brief 전자지갑 스마트충전 패스워드수정*/
    public static final String GUBUN_UPDATE_SIMPLE_LOAD_PASSWORD	= "";
    /** @brief 전자지갑 자동충전 등록*/
    public static final String GUBUN_REGI_AUTO_LOAD				    = "1";
    /** @brief 전자지갑 자동충전 해지*/
    public static final String GUBUN_UNREGI_AUTO_LOAD				= "2";
    /** @brief 전자지갑 자동충전 수정*/
    public static final String GUBUN_UPDATE_AUTO_LOAD				= "3";
    /** @brief 전자지갑 자동충전금액 수정*/
    public static final String GUBUN_UPDATE_AUTO_LOAD_AMOUNT		= "4";

    /**
     * Every callback path in this class ends by calling one of these two methods, through the
     * forwarding methods below, which drop the call when no listener is set.
     */
    public interface OnPrepaidLoadSettingListener {

        /**
         * 현금 충전 금액 설정 전문 호출이 실패한 경우
         *
         * @param sResult           결과
         * @param sErrorInfoCode    에러 코드
         * @param sErrorInfo        에러 메시지
         */
        void onPrepaidLoadSettingFail(String sResult, String sErrorInfoCode, String sErrorInfo);

        /**
         * 현금 충전 금액 설정 전문 호출이 성공한 경우
         *
         * @param sSuccess    	결과
         */
        void onPrepaidLoadSettingSuccess(String sSuccess);

    }

    /**
     * Holds a single listener; setting it again replaces the previous one, and a null value
     * silences all results.
     */
    public OnPrepaidLoadSettingListener mOnPrepaidLoadSettingListener;

    /**
     * Passed to every request instance this class creates.
     */
    public Context mContext = null;
    /**
     * Shared settings store: the refreshed MBR0003 response is saved here, and some failure paths
     * also change its registered flag.
     */
    public CardManager2 mTmoneyData 	= null;

    public void setOnPrepaidLoadSettingListener(OnPrepaidLoadSettingListener _listener) {
        mOnPrepaidLoadSettingListener = _listener;
    }

    /**
     * Takes the CardManager2 from the same context, so all requests on this object save into one
     * store.
     */
    public PrepaidLoadSettingInstance(Context _context) {
        mContext = _context;
        mTmoneyData = CardManager2.getInstance(_context);
    }

    /**
     * Without a listener the result is dropped silently; nothing is queued for a later listener.
     */
    public void onPrepaidLoadSettingFail(String _result, String sErrorInfoCode, String sErrorInfo) {
        if(mOnPrepaidLoadSettingListener != null) {
            mOnPrepaidLoadSettingListener.onPrepaidLoadSettingFail(_result, sErrorInfoCode, sErrorInfo);
        }
    }

    public void onPrepaidLoadSettingSuccess(String _result) {
        if(mOnPrepaidLoadSettingListener != null) {
            mOnPrepaidLoadSettingListener.onPrepaidLoadSettingSuccess(_result);
        }
    }

    /**
     * @brief 자동충전 등록
     */
    public void regiAutoLoad(Bundle bundle) {
        // Writes one extra key/value pair into the caller's bundle and then hands the whole bundle
        // to execute. The caller's Bundle is modified, not copied.
        try {
            String sKey = StringDecoder.decode(new byte[]{}, 1390592771, -243410252, -292298889, 670076563,
                    false);
            String sValue = StringDecoder.decode(new byte[]{}, -447927171, -453821659, 1865993980, 963201432, false);

            // The array length and the slot for each argument are chosen at run time by parsing
            // decoded strings and comparing them. The key and the value must land in different
            // slots for PUT_STRING to receive both.
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(1809840915, -135837271, 2071102415, new byte[]{-83},
                    false)) <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1767706124, -1625404817, false)) > 1 ? 1 : 0] = sKey;
            putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447927171, -453821659, 1865993980, 963201432, false))
                    <= 0 ? 0 : 1] = sValue;
            MethodInvoker.invoke(bundle, MethodInvoker.PUT_STRING, putArgs);

            // Must follow the put, because execute reads the bundle, which now includes the value
            // written above.
            execute(bundle);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * @brief 자동충전 금액 수정
     */
    public void updateAutoLoadAmount(int _chargeAmount, int _autoLoadLimitAmount, boolean autoUse) {
        // autoUse selects one of two decoded flag strings. execute uses the same two decode calls
        // for its registration flag, so both requests send the same flag values.
        try {
            String sYonbuRegist = null;
            if( autoUse ) { // 자동충전 사용
                sYonbuRegist = StringDecoder.decode(-729439716, -144771181, new byte[]{26}, 1634288923, 1756529673, false);
            } else { // 자동충전 사용안함
                sYonbuRegist = StringDecoder.decode(1814526962, -759442486, new byte[]{-94}, false);
            }

            // Only builds the request with its callback chain. Nothing is sent until execute is
            // called at the end of this method, after the amounts are converted.
            MBR0005Instance MBR0005Instance = new MBR0005Instance(mContext, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST _eConst, String _resultCode, String _resultMessage) {
                    onPrepaidLoadSettingFail(StringDecoder.decode(new byte[]{}, 1563670073, 867883655, false), _resultCode, _resultMessage);
                }

                @Override
                public void onConnectionSuccess(String _result, ResponseDTO _response) {
                    // Runs only after the amount change has succeeded, to pull the updated
                    // settings back from the server.
                    MBR0003Instance MBR0003Instance = new MBR0003Instance(mContext, new APIInstance.OnConnectionListener() {
                        @Override
                        public void onConnectionError(ApiConstants.EAPI_CONST _eConst, String _resultCode, String _resultMessage) {
                            // If this refresh fails, the listener receives a failure even though
                            // the server already accepted the change.
                            onPrepaidLoadSettingFail(StringDecoder.decode(new byte[]{}, -1980445278, 1634493220, false), _resultCode, _resultMessage);
                        }
                        @Override
                        public void onConnectionSuccess(String _result, ResponseDTO _response) {
                            // The cast assumes the refresh response is an MBR0003ResponseDTO; any
                            // other type throws ClassCastException here.
                            MBR0003ResponseDTO mbr0003ResponseDTO = (MBR0003ResponseDTO) _response;
                            // Saved before the success call, so a listener that reads CardManager2
                            // sees the new settings.
                            mTmoneyData.saveSettings(mbr0003ResponseDTO);
                            onPrepaidLoadSettingSuccess(StringDecoder.decode(new byte[]{}, -1980445278, 1634493220, false));
                        }
                    });
                    MBR0003Instance.execute();
                }
            });

            Object[] chargeAmountArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447927171, -453821659, 1865993980,
                    963201432, false)) > 0 ? 1 : 0];
            chargeAmountArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1767706124, -1625404817, false)) > 1 ? 1 : 0] = _chargeAmount;
            // Converts the charge amount through VALUE_OF_INT, and the result is cast to String
            // for the request.
            String sChargeAmount = (String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF_INT, chargeAmountArgs);

            Object[] limitAmountArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447927171, -453821659,
                    1865993980, 963201432, false)) > 0 ? 1 : 0];
            limitAmountArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1767706124, -1625404817, false)) <= 1 ? 0 : 1] = _autoLoadLimitAmount;

            // Arguments go in the order charge amount, limit amount, flag, which must match the
            // parameter order of MBR0005Instance.execute.
            MBR0005Instance.execute(sChargeAmount, (String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF_INT, limitAmountArgs), sYonbuRegist);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * @brief 자동충전 등록 해지
     */
    public void unRegiAutoLoad() {

        // Sends the cancel request first and refreshes the settings only if it succeeds. Nothing
        // here throws a checked exception, so there is no rethrow wrapper.
        MBR0012Instance MBR0012Instance = new MBR0012Instance(mContext, new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST _eConst, String _resultCode, String _resultMessage) {
                onPrepaidLoadSettingFail(StringDecoder.decode(990679886, -530250127,
                        new byte[]{107}, 1672024931, false), _resultCode, _resultMessage);
            }

            @Override
            public void onConnectionSuccess(String _result, ResponseDTO _response) {
                MBR0003Instance MBR0003Instance = new MBR0003Instance(mContext, new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(ApiConstants.EAPI_CONST _eConst, String _resultCode, String _resultMessage) {
                        // Only this refresh-failure path sets the registered flag directly. It is
                        // set before the listener is told, so the store is updated by the time
                        // onPrepaidLoadSettingFail runs.
                        mTmoneyData.setRegistered(Integer.parseInt(StringDecoder.decode(-890748642,
                                1275993501, 2038618878, 1935535751, new byte[]{28}, false)) > 1);
                        onPrepaidLoadSettingFail(StringDecoder.decode(492295214,
                                new byte[]{-100}, -1170244774, -1921755029, false), _resultCode, _resultMessage);
                    }
                    @Override
                    public void onConnectionSuccess(String _result, ResponseDTO _response) {
                        MBR0003ResponseDTO mbr0003ResponseDTO = (MBR0003ResponseDTO) _response;
                        // On success the flag is not set here; the store gets whatever the saved
                        // MBR0003 settings carry.
                        mTmoneyData.saveSettings(mbr0003ResponseDTO);
                        onPrepaidLoadSettingSuccess(StringDecoder.decode(492295214,
                                new byte[]{-100}, -1170244774, -1921755029, false));
                    }
                });
                MBR0003Instance.execute();
            }
        });
        // The single point where the cancel request is actually sent.
        MBR0012Instance.execute();
    }

    /**
     * @brief 번들 값으로 PRCG0005 전문을 호출하고, 성공 시 MBR0003으로 설정 정보를 갱신
     */
    private void execute(Bundle bundle) {
        // Reads a flag, two ints and a mode string from the bundle, builds the PRCG0005 request
        // with its refresh chain, chooses the field values by mode, and sends the request.
        try {
            String yonbuRegistKey = StringDecoder.decode(new byte[]{}, -348853345, 608872630, 2033305207,
                    -1917690525, false);
            // Used only as the alternate slot index when the mode-check arguments are built.
            int secondIndex = 1;
            Object[] yonbuRegistArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447927171, -453821659, 1865993980,
                    963201432, false)) > 0 ? 1 : 0];
            yonbuRegistArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1767706124, -1625404817, false)) > 1 ? 1 : 0] = yonbuRegistKey;
            // The result is unboxed, so the dispatcher must return a non-null Boolean.
            boolean bYonbuRegist = (Boolean) ApiCallDispatcher2.invoke(bundle, ApiCallDispatcher2.GET_BOOLEAN, yonbuRegistArgs);

            String sYonbuRegist = null;

            if( bYonbuRegist ) {
                sYonbuRegist = StringDecoder.decode(-729439716, -144771181, new byte[]{26}, 1634288923, 1756529673, false);
            }
            else {
                sYonbuRegist = StringDecoder.decode(1814526962, -759442486, new byte[]{-94}, false);
            }

            String autoPriceKey = StringDecoder.decode(-1244547903, -1828186156, -987090743,
                    new byte[]{}, -295729274, false);
            Object[] autoPriceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447927171, -453821659,
                    1865993980, 963201432, false)) > 0 ? 1 : 0];
            autoPriceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1767706124, -1625404817, false)) > 1 ? 1 : 0] = autoPriceKey;
            // Unboxed to int; the bundle read must yield a non-null Integer.
            int nAutoLoadingPrice = (Integer) ApiCallDispatcher2.invoke(bundle, ApiCallDispatcher2.GET_INT, autoPriceArgs);

            String limitPriceKey = StringDecoder.decode(new byte[]{}, 1064295262, 511284079, false);
            Object[] limitPriceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447927171, -453821659,
                    1865993980, 963201432, false)) > 0 ? 1 : 0];
            limitPriceArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1767706124, -1625404817, false)) > 1 ? 1 : 0] = limitPriceKey;
            int nAutoLoadingLimit = (Integer) ApiCallDispatcher2.invoke(bundle, ApiCallDispatcher2.GET_INT, limitPriceArgs);

            // The callback texts passed to the listener are read from the same bundle, so the
            // caller supplies the result strings as well as the request values.
            PRCG0005Instance PRCG0005Instance = new PRCG0005Instance(mContext, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST _eConst, String _resultCode, String _resultMessage) {
                    try {
                        // The registered flag is set before the failure text is read and reported.
                        mTmoneyData.setRegistered(Integer.parseInt(StringDecoder.decode(1023173570,
                                new byte[]{-62}, 1314668897, 12266734, -707736318, false)) > 1);
                        String resultKey = StringDecoder.decode(new byte[]{}, 2022646561, 444528126, false);
                        Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1506726236,
                                -2131521422, false)) > 0 ? 1 : 0];
                        resultArgs[Integer.parseInt(StringDecoder.decode(1023173570, new byte[]{-62}, 1314668897, 12266734,
                                -707736318, false)) <= 1 ? 0 : 1] = resultKey;
                        onPrepaidLoadSettingFail((String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, resultArgs), _resultCode, _resultMessage);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                @Override
                public void onConnectionSuccess(String _result, ResponseDTO _response) {
                    // Refreshes the settings only after PRCG0005 succeeds.
                    MBR0003Instance MBR0003Instance = new MBR0003Instance(mContext, new APIInstance.OnConnectionListener() {
                        @Override
                        public void onConnectionError(ApiConstants.EAPI_CONST _eConst, String _resultCode, String _resultMessage) {
                            try {
                                String resultKey = StringDecoder.decode(new byte[]{}, 732692421, 721550735,
                                        1942819449, 993682824, false);
                                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(1440085075, 1506599967,
                                        -1192187818, new byte[]{92}, false)) > 0 ? 1 : 0];
                                resultArgs[Integer.parseInt(StringDecoder.decode(-418934618, new byte[]{-29}, 191644098, -652355402,
                                        1589628327, false)) <= 1 ? 0 : 1] = resultKey;
                                // The refresh-failure text is read from the bundle under the same
                                // decoded key as the success text below.
                                onPrepaidLoadSettingFail((String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, resultArgs), _resultCode, _resultMessage);
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }
                        @Override
                        public void onConnectionSuccess(String _result, ResponseDTO _response) {
                            try {
                                MBR0003ResponseDTO mbr0003ResponseDTO = (MBR0003ResponseDTO) _response;
                                // Saved before reporting, so the listener sees the refreshed
                                // settings.
                                mTmoneyData.saveSettings(mbr0003ResponseDTO);
                                String resultKey = StringDecoder.decode(new byte[]{}, 732692421, 721550735,
                                        1942819449, 993682824, false);
                                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(1440085075, 1506599967,
                                        -1192187818, new byte[]{92}, false)) > 0 ? 1 : 0];
                                resultArgs[Integer.parseInt(StringDecoder.decode(-418934618, new byte[]{-29}, 191644098, -652355402,
                                        1589628327, false)) <= 1 ? 0 : 1] = resultKey;
                                onPrepaidLoadSettingSuccess((String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, resultArgs));
                            } catch (Throwable t) {
                                throw rethrow(t);
                            }
                        }
                    });
                    MBR0003Instance.execute();
                }
            });

            String adminWebReqKey = StringDecoder.decode(1992703528, -1302759253, -246092632,
                    new byte[]{}, -1171994779, false);
            Object[] adminWebReqArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447927171, -453821659,
                    1865993980, 963201432, false)) > 0 ? 1 : 0];
            adminWebReqArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1767706124, -1625404817, false)) > 1 ? 1 : 0] = adminWebReqKey;
            // This bundle value decides which set of fields is sent, and in one branch it is also
            // replaced before sending.
            String gubunAdminWebReq = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, adminWebReqArgs);

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -447927171, -453821659,
                    1865993980, 963201432, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1767706124, -1625404817, false)) <= 1 ? 0 : secondIndex] = gubunAdminWebReq;

            String sAutoPrice;
            String sLimitPrice;
            String sIp;
            String sIpLen;
            String sExtra;
            String sExtraLen;
            String amount;
            String nAutoLoadingPrice1;
            String gubun;

            // When CHECK_STRING returns true, all six string fields come from the bundle and the
            // APPSUIT code is used. Otherwise only the two price strings come from the bundle, and
            // the IP and extra fields are filled with one decoded constant.
            if((Boolean) MethodInvoker.invoke(null, MethodInvoker.CHECK_STRING, checkArgs)) {
                sAutoPrice = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, new Object[]{});
                sLimitPrice = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, new Object[]{});
                sIp = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, new Object[]{});
                sIpLen = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, new Object[]{});
                sExtra = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, new Object[]{});
                sExtraLen = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, new Object[]{});
                // amount holds the auto-charge price and nAutoLoadingPrice1 holds the limit, both
                // converted through VALUE_OF_INT.
                amount = (String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF_INT, new Object[]{nAutoLoadingPrice});
                nAutoLoadingPrice1 = (String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF_INT, new Object[]{nAutoLoadingLimit});
                // Replaces the bundle's mode value with a decoded constant, so this branch sends
                // that constant. The other branch sends the bundle value unchanged.
                gubunAdminWebReq = StringDecoder.decode(750671852, -1447283386, 1562583054, 1930902686, new byte[0], false);

                // The encryption-target code differs by branch: APPSUIT here and OTC below.
                gubun = ServiceCodes.ENC_TGT_DVS_CD.APPSUIT.getCode();

            }else{
                sAutoPrice = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, new Object[]{});
                sLimitPrice = (String) MethodInvoker.invoke(bundle, MethodInvoker.GET_STRING, new Object[]{});
                // The same decoded constant fills the IP, IP length, extra and extra length
                // fields.
                sIp = StringDecoder.decode(750671852, -1447283386, 1562583054, 1930902686, new byte[0], false);
                sIpLen = StringDecoder.decode(750671852, -1447283386, 1562583054, 1930902686, new byte[0], false);
                sExtra = StringDecoder.decode(750671852, -1447283386, 1562583054, 1930902686, new byte[0], false);
                sExtraLen = StringDecoder.decode(750671852, -1447283386, 1562583054, 1930902686, new byte[0], false);
                amount = (String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF_INT, new Object[]{nAutoLoadingPrice});
                nAutoLoadingPrice1 = (String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF_INT, new Object[]{nAutoLoadingLimit});
                gubun = ServiceCodes.ENC_TGT_DVS_CD.OTC.getCode();
            }

            // Eleven arguments in a fixed order that PRCG0005Instance.execute relies on. Swapping
            // any pair, such as the two converted ints, would send the wrong values.
            PRCG0005Instance.execute(sAutoPrice, sLimitPrice, sIp, sIpLen, sExtra, sExtraLen, sYonbuRegist, amount, nAutoLoadingPrice1, gubunAdminWebReq, gubun);
        } catch (Throwable t) {
            // Every Throwable, checked or not, is rethrown as-is through rethrow.
            throw rethrow(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so a checked exception passes out
        // without being declared or wrapped. The method never returns normally. Its
        // RuntimeException return type only lets callers write throw rethrow(t) to end the catch
        // block.
        throw (T) thrown;
    }
}
