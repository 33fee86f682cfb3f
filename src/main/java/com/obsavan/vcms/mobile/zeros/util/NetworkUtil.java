/*
 * Binds the whole process to a cellular network with internet so its traffic goes over mobile
 * data, and undoes that binding. setPreferNetworkWithCellular first checks that mobile data is in
 * use, then calls setPreferNetwork. On API 26+, setPreferNetwork registers a NetworkCallback
 * through requestNetwork and blocks for up to the timeout on a local lock until onAvailable binds
 * or onUnavailable fires. If nothing got bound, or on older versions, it scans all networks for a
 * connected mobile one. The static networkBound flag and networkCallback are shared: bindToNetwork
 * sets the flag, and clearPreferNetwork unregisters the callback, unbinds and resets it. The
 * callback calls clearPreferNetwork itself when its network is lost or stops qualifying.
 */
package com.obsavan.vcms.mobile.zeros.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkUtil {
    private static SdkLogger logger = SdkLoggerFactory.getLogger(NetworkUtil.class);
    /**
     * Used both as the requestNetwork timeout and as the caller's wait on the lock, so the caller
     * blocks for at most about one second.
     */
    private static int REQUEST_NETWORK_TIMEOUT_MS = 1000;
    // network bind state - to prevent duplicated calls.
    private static final AtomicBoolean networkBound = new AtomicBoolean(false);
    /**
     * The one callback currently registered, or null. Each setPreferNetwork on API 26+ replaces
     * it, and clearNetworkCallback unregisters it.
     */
    private static ConnectivityManager.NetworkCallback networkCallback = null;

    public static NetworkInfo getNetworkInfo(Context context){
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active; logCurrent handles that case.
        return cm.getActiveNetworkInfo();
    }

    /**
     * 모바일 데이터 사용 중일 때 cellular network 를 우선 사용하도록 설정한다.
     */
    public static void setPreferNetworkWithCellular(Context context) {
        // Returns without binding unless the SIM is ready, data is connected and the mobile_data
        // setting is 1.
        if(isOnMobileData(context) == false){
            return ;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networkList = connectivityManager.getAllNetworks();
        if( networkList != null && networkList.length != 0 ){
            // This loop only logs each network's state; setPreferNetwork below makes the actual
            // choice.
            for (Network network : networkList) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                logger.logForNfcEvent("setPreferNetworkWithCellular. query networkInfo: " + network + ", info: " + networkInfo
                        + ", connected: " + networkInfo.isConnected()
                        + ", connectedOrConnecting: " + networkInfo.isConnectedOrConnecting());
            }
        } else {
            logger.logForNfcEvent("setPreferNetworkWithCellular. networkList is empty");
        }
        // Asks for a network that has the internet capability and cellular transport.
        setPreferNetwork(context,
                new int[]{NetworkCapabilities.NET_CAPABILITY_INTERNET},
                new int[]{NetworkCapabilities.TRANSPORT_CELLULAR} );
    }

    /**
     * 주어진 capability / transport 조건에 맞는 network 에 프로세스를 bind 한다.
     * 8.0(level 26) 이상 : requestNetwork 사용, 그 외에는 전체 network 목록에서 찾는다.
     */
    public static void setPreferNetwork(Context context, int[] capabilities, int[] transportTypes){
        // Every capability and transport given is added to the request, so a matching network must
        // have all of them. The fallback scan below does not read these arrays; it always looks
        // for cellular with internet.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability: capabilities) {
            // 클래스 NetworkCapabilities.NET_CAPABILITY_XXX 참조
            builder.addCapability(capability);
        }
        for (int transportType: transportTypes) {
            // 클래스 NetworkCapabilities.TRANSPORT_XXX 참조
            // mobile 설정 대상
            builder.addTransportType(transportType);
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh lock for each call that the callback closes over. onAvailable and onUnavailable
        // notify it to wake the waiting caller before the timeout.
        Object lock = new Object() ;

        // The requestNetwork overload with a timeout exists from API 26. The earlier callback is
        // unregistered first so only one stays registered, and an old callback cannot clear the
        // new binding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // cleanup previous network callback
            clearNetworkCallback(connectivityManager);

            networkCallback = new ConnectivityManager.NetworkCallback(){
                @Override
                public void onAvailable(Network network) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    logger.logForNfcEvent("setPreferNetwork.onAvailable networkInfo: " + network + ", info: " + networkInfo);
                    try {
                        // The finally block below notifies even when binding throws, so the caller
                        // stops waiting either way.
                        bindToNetwork(connectivityManager, network);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        logger.logForNfcEvent("setPreferNetwork.onAvailable: error-" + e.getMessage() );
                    } finally {
                        synchronized (lock){
                            lock.notifyAll() ;
                        }
                    }
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        logger.logForNfcEvent("setPreferNetwork.onLosing. network: " + network + ", info: " + networkInfo);
                    } finally {
                        clearPreferNetwork(context);
                    }
                }

                @Override
                public void onLost(Network network) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        logger.logForNfcEvent("setPreferNetwork.onLosing. network: " + network + ", info: " + networkInfo) ;
                    } finally {
                        clearPreferNetwork(context);
                    }
                }

                @Override
                public void onUnavailable() {
                    try {
                        logger.logForNfcEvent("setPreferNetwork.onUnavailable");
                    } finally {
                        clearPreferNetwork(context);
                        synchronized (lock){
                            lock.notifyAll();
                        }
                    }
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    logger.logForNfcEvent("setPreferNetwork.onCapabilitiesChanged. network: " + network + ", info: " + networkInfo + ", networkCapabilities: " + networkCapabilities);
                    // If the bound network no longer has cellular transport, internet and a
                    // connected-or-connecting mobile state, the process is unbound.
                    if (!isProperMobileNetwork(connectivityManager, network)) {
                        clearPreferNetwork(context);
                    }
                }

                @Override
                public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    logger.logForNfcEvent("setPreferNetwork.onLinkPropertiesChanged. network: " + network + ", info: " + networkInfo + ", linkProperties: " + linkProperties);
                    if (!isProperMobileNetwork(connectivityManager, network)) {
                        clearPreferNetwork(context);
                    }
                }
            };

            connectivityManager.requestNetwork(builder.build(), networkCallback, REQUEST_NETWORK_TIMEOUT_MS);

            synchronized (lock){
                try{
                    // Returns on notify or after the timeout, whichever comes first. Success is
                    // read from networkBound afterwards, not from how the wait ended.
                    lock.wait(REQUEST_NETWORK_TIMEOUT_MS) ;
                    logger.logForNfcEvent("setPreferNetwork. lock released.");
                }catch( java.lang.InterruptedException e ){
                    // timeout 체크를 하지 않고 보낸다..
                    logger.logForNfcEvent("setPreferNetwork. lock wait interrupted: " + e.getMessage());
                }
            }
        }

        // Runs on every version below API 26, and on API 26+ when the callback bound nothing in
        // time. The first qualifying network whose bind does not throw is used, and the loop stops
        // there.
        if (!networkBound.get() ) {
            logger.logForNfcEvent("setPreferNetwork: mobile network not bound in requestNetwork");

            Network[] networkList = connectivityManager.getAllNetworks();
            for (Network networkInfo : networkList) {
                if (isProperMobileNetwork(connectivityManager, networkInfo)) {
                    NetworkInfo info = connectivityManager.getNetworkInfo(networkInfo);
                    logger.logForNfcEvent("setPreferNetwork. setting preferred to networkInfo: " + networkInfo + ", info: " + info);
                    try {
                        bindToNetwork(connectivityManager, networkInfo);
                        break;
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        logger.logForNfcEvent("setPreferNetwork: error-" + e.getMessage() );
                    }
                }
            }
            logger.logForNfcEvent("setPreferNetwork: not found mobile network for capabilities");
        }
        logger.logForNfcEvent("setPreferNetwork. returning");
    }

    public static void clearPreferNetwork(Context context) {
        // Returns early when nothing is bound, so several callbacks calling this in a row do no
        // harm.
        if( networkBound.get() == false ){
            logger.logForNfcEvent("clearPreferNetwork: already unbound");
            return ;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        clearNetworkCallback(connectivityManager);
        // Binding to null returns the process to the system default network. The flag is reset
        // only after that.
        connectivityManager.bindProcessToNetwork(null);
        networkBound.set(false);
        logger.logForNfcEvent("clearPreferNetwork: done");
    }

    /**
     * Unregisters the stored callback and nulls it, so a second call does nothing.
     */
    private static void clearNetworkCallback(ConnectivityManager connectivityManager) {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
            logger.logForNfcEvent("clearNetworkCallback: done");
        }
    }


    /**
     * 현재 활성 network 의 연결 상태를 로그로 남긴다.
     */
    public static void logCurrent(Context context, String message) {
        NetworkInfo activeNetwork = getNetworkInfo(context);
        if( activeNetwork == null ){
            logger.logForNfcEvent(message + ", NetworkInfo is unavailable.");
        } else  if (activeNetwork.isConnected()) {
            logger.logForNfcEvent(message + ", Network is connected. NetworkInfo=" + activeNetwork);
        } else {
            logger.logForNfcEvent(message + ", Network is not connected. NetworkInfo=" + activeNetwork);
        }
    }

    /**
     * The flag is set only after bindProcessToNetwork returns. If the call throws, the flag keeps
     * its previous value.
     */
    private static void bindToNetwork(ConnectivityManager connectivityManager, Network network) {
        connectivityManager.bindProcessToNetwork(network);
        logger.logForNfcEvent("bindToNetwork: bindProcessToNetwork done");
        networkBound.set(true);
    }

    /**
     * A network qualifies only when it has cellular transport and internet capability, and its
     * NetworkInfo reports TYPE_MOBILE and connected or connecting.
     */
    private static boolean isProperMobileNetwork(ConnectivityManager connectivityManager, Network network) {
        // mobile 연결을 구성해야 하는 network 인지도 확인.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                    && networkInfo.isConnectedOrConnecting()
            ) {
                logger.logForNfcEvent("isProperMobileNetwork: true, network: " + network);
                return true;
            }
        }
        logger.logForNfcEvent("isProperMobileNetwork: false, network: " + network);
        return false;
    }

    /**
     * 현재 동작 상태가 on mobile 을 탄 상태인지를 판단하도록 하기 위함이다.
     */
    public static boolean isOnMobileData(Context context) {
        // The mobile_data global setting is read with a default of 0. The method is true only when
        // the setting is 1, the SIM is ready and data is connected.
        int mobileEnableSetting = Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0);
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState() == TelephonyManager.SIM_STATE_READY &&
                ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDataState() == TelephonyManager.DATA_CONNECTED &&
                mobileEnableSetting == 1;
    }

    public interface PreferNetworkCallback { void onCompleted() ; }
}
