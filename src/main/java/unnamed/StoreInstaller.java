/*
 * Decides which install prompt to show and sends users to a store page. goInstallLguOrSlide checks
 * the SIM operator and, for LG, the Tmoney type, then posts an empty message to LguInstallHandler
 * or SlideInstallHandler on the main looper; that handler shows the dialog. From the SLIDE dialog,
 * registerSlideInstallStore starts an asynchronous storage query whose listener calls
 * openStoreDetail. openStoreDetail tries a market URL first and falls back to the Play web page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zenvitec.buzzscreen.extension.BuzzScreenHost;

/**
 * LGU+ 및 SLIDE 앱 설치 유도 관련 헬퍼
 */
public class StoreInstaller {

    public static final String ISTORE_PACKAGE = "com.kt.olleh.istore";
    public static final String STOREFRONT_PACKAGE = "com.kt.olleh.storefront";

    public static final String EMPTY_PACKAGE = "";

    /**
     * Log tag shared by the two handlers for their debug logging.
     */
    public static final String logTag;

    static {
        logTag = "STLocm";
    }

    /**
     * LGU+ 단말이면 USIM 타입일 때 SLIDE 설치 안내,<br/>
     * 아니면 LGU+ 설치 안내 다이얼로그 출력.
     */
    public static void goInstallLguOrSlide(Activity activity, boolean bTmoneyDialog) {
        //LGU+ 분기
        if(SimHelper.isOperator(activity, UimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.LG)) {
            // LGU 단말 + USIM 타입일 때만 슬라이드 설치 유도
            TmoneyManager3 te3 = TmoneyManager3.of(activity);
            // On an LG USIM device, the SLIDE dialog is shown only when the Tmoney type is USIM;
            // any other type shows nothing. bTmoneyDialog is not checked on this branch.
            if(te3.hasType(TmoneyManager3.ETMONEY_TYPE.USIM))
            {
                showSlideInstallDialog(activity);
            }
        } else {
            // T머니 다이얼로그에서 호출된 경우 설치 안내를 띄우지 않음
            if(bTmoneyDialog)
            {
                // Only the non-LG branch honours bTmoneyDialog. When it is true, the LGU+ dialog
                // is skipped.
                LLog.d(logTag, "#####goInstallLGUorSlide##### TmoneyDialog return");
                return;
            }
            //LGU+ 단말 아니면
            showLguInstallDialog(activity);
        }
    }

    /**
     * LGU+ 앱 설치 유도 확인 다이얼로그 출력
     */
    private static void showLguInstallDialog(Activity activity) {
        // Sending the empty message queues the dialog onto the main looper's thread, even when
        // this method is called from another thread; the dialog appears after the caller returns.
        try {
            final LguInstallHandler lguInstallHandler = new LguInstallHandler(
                    (Looper) CoreCalls.invoke(null, CoreCalls.MAIN_LOOPER, new Object[0]), activity);
            CoreCalls.invoke(lguInstallHandler, CoreCalls.SEND_EMPTY_MESSAGE, new Object[]{0});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void showSlideInstallDialog(Activity activity) {
        try {
            final SlideInstallHandler slideInstallHandler = new SlideInstallHandler(
                    (Looper) CoreCalls.invoke(null, CoreCalls.MAIN_LOOPER, new Object[0]), activity);
            CoreCalls.invoke(slideInstallHandler, CoreCalls.SEND_EMPTY_MESSAGE, new Object[]{0});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 스토어 설치 유도
     */
    public static void openStoreDetail(Context context, String storeUrl) {
        try {
            // An empty storeUrl ends the call quietly, so no intent is built.
            if ((Boolean) CoreCalls.invoke(null, CoreCalls.IS_EMPTY, new Object[]{storeUrl})) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            int flags = Integer.parseInt("") > 268435455 ? 268435456 : 268435455;
            IntentCalls.invoke(intent, IntentCalls.SET_FLAGS, new Object[]{flags});

            StringBuilder marketBuilder = (StringBuilder) CoreCalls.invoke(new StringBuilder(), CoreCalls.APPEND,
                    new Object[]{"market://details?id="});
            String marketUrl = (String) CoreCalls.invoke(
                    CoreCalls.invoke(marketBuilder, CoreCalls.APPEND, new Object[]{storeUrl}),
                    CoreCalls.TO_STRING, new Object[0]);

            try {
                intent.setData(Uri.parse(marketUrl));
                context.startActivity(intent);
            } catch (Exception e) {
                StringBuilder webBuilder = (StringBuilder) CoreCalls.invoke(new StringBuilder(), CoreCalls.APPEND,
                        new Object[]{"https://play.google.com/store/apps/details?id="});
                String webUrl = (String) CoreCalls.invoke(
                        CoreCalls.invoke(webBuilder, CoreCalls.APPEND, new Object[]{storeUrl}),
                        CoreCalls.TO_STRING, new Object[0]);
                Uri uri = (Uri) IntentCalls.invoke(null, IntentCalls.URI_PARSE, new Object[]{webUrl});
                intent = new Intent(Intent.ACTION_VIEW, uri);
                IntentCalls.invoke(intent, IntentCalls.SET_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK});
                CoreCalls.invoke(context, CoreCalls.START_ACTIVITY, new Object[]{intent});
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * TmoneySlideInstallStore 값을 비동기로 조회한 뒤 스토어 상세 페이지로 이동
     */
    public static void registerSlideInstallStore(Context context) {
        // Returns at once after starting the query. The store page is opened later, when the
        // listener's onQueryComplete runs.
        try {
            BuzzScreenHost.DataStorageWrapper dsw = (BuzzScreenHost.DataStorageWrapper) ScreenCalls.invoke(null,
                    ScreenCalls.DATA_STORAGE_WRAPPER, new Object[0]);
            StoreQueryListener listener = new StoreQueryListener(context);
            StorageCalls.invoke(dsw, StorageCalls.QUERY_ASYNC, new Object[]{"TmoneySlideInstallStore", listener});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * 패키지 설치 여부 확인
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo throws when the package is missing, so reaching the next line means the
        // package is installed. Any Exception, not just a missing package, gives false.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
