/*
 * Activity that, on first creation only, sends the user to an app store page to install an update
 * and then finishes. It compares two store label texts through OperationInvoker. When they are
 * equal, it builds a URI from a decoded prefix plus a storeNames entry and starts an intent with a
 * decoded action, showing a toast if that fails. Otherwise it passes StoreInfo's URL to
 * StoreLauncher.
 */
package com.fenlera.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorvito.tmoney.R;

import unnamed.LayoutHelper;
import unnamed.AppHelper;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.StoreLauncher;
import unnamed.StoreInfo;

/**
 * 업그레이드 설치 Activity
 */
public class UpdateInstallActivity extends BaseFragmentActivity {

    /**
     * Indexed by StoreInfo.getStoreIndex here and by a fixed index in UpdateInstallLguActivity; it
     * holds four entries, so valid indices run 0 to 3.
     */
    public static final String[] storeNames = {"", "", "", ""};

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // A null bundle means a fresh start, so recreation from saved state does not open the
        // store again.
        if (icicle == null) {
            showUpdateInstallDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 업그레이드 설치 메소드(원스토어, 마켓 분리)
     */
    private void showUpdateInstallDialog() {
        try {
            Context context = getApplicationContext();

            String onestoreTxt;
            String googleMarketTxt;

            // isOneStore together with decoded-number comparisons chooses which string resources
            // fill onestoreTxt and googleMarketTxt; whether those two texts are equal decides the
            // branch below.
            boolean isOneStore = LayoutHelper.getStoreInfo(this).isOneStore();

            int resId = isOneStore
                    ? Integer.parseInt(StringDecoder.decode(-1844173683, 468544547, new byte[]{}, -2056048166, false)) > 2131824404 ? R.string.str_attend_bottom_img_desc : R.string.store_onestore
                    : Integer.parseInt(StringDecoder.decode(-1001187839, new byte[]{}, -176097840, -1305835664, 1343353350, false)) > 2131824401 ? R.string.store_gplay : com.mmc.man.R.string.status_bar_notification_info_overflow;
            onestoreTxt = getString(resId);
            int resId2 = Integer.parseInt(StringDecoder.decode(-1844173683, 468544547, new byte[]{}, -2056048166, false)) > 2131824402 ? R.string.store_onestore : R.string.store_gplay;
            googleMarketTxt = getString(resId2);

            // The array size and both slot indices come from decoded numbers; the array is the
            // argument list for the equality check invoked with a null receiver.
            Object[] storeTexts = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{119}, 427040288, -1395094186, 126528391, -1893397049, false)) > 1 ? 2 : 1];
            storeTexts[Integer.parseInt(StringDecoder.decode(-959417056, -1727361654, 1661383938, new byte[]{}, false)) > 1 ? 1 : 0] = onestoreTxt;
            storeTexts[Integer.parseInt(StringDecoder.decode(1162553118, -1216655534, new byte[]{-73}, 1840049835, -145976323, false)) > 0 ? 1 : 0] = googleMarketTxt;

            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, storeTexts)) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-2002083072, new byte[]{}, -1132629713, 1263483551, 1668103678, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1162553118, -1216655534, new byte[]{-73}, 1840049835, -145976323, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-959417056, -1727361654, 1661383938, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                // The StringBuilder appends and toString go through OperationInvoker, giving the
                // prefix followed by the store name, which ApiCallDispatcher2's parse call turns
                // into the Uri.
                StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                String storeName = storeNames[StoreInfo.getStoreIndex(context)];
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(1162553118, -1216655534, new byte[]{-73}, 1840049835, -145976323, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(-959417056, -1727361654, 1661383938, new byte[]{}, false)) <= 1 ? 0 : 1] = storeName;
                Object[] uriArgs = {(String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(prefixed, OperationInvoker.APPEND_METHOD_ID, nameArgs),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0])};
                String action = StringDecoder.decode(-1953076932, 1820853656, 580833809, new byte[]{}, false);
                Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_METHOD_ID, uriArgs);
                Intent intent = new Intent(action, uri);

                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // When startActivity throws, a toast formatted with onestoreTxt reports it,
                    // and the flow still reaches finish.
                    AppHelper.getInstance().showToast(getApplicationContext(),
                            getString(R.string.toast_msg_err_03_02, onestoreTxt));
                }
            } else {
                StoreLauncher.launchStorePage(context, StoreInfo.getStoreUrl(context));
            }

            // Every non-throwing path finishes here, so no screen is left behind once the store is
            // opened or the toast is shown.
            finish();
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves this method unchanged through rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
