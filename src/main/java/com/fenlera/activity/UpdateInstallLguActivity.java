/*
 * Update-install activity with the same structure as UpdateInstallActivity. On first creation it
 * picks two store label texts and compares them through OperationInvoker. It then either opens a
 * URI built from a decoded prefix plus a storeNames entry, or passes StoreInfo's URL to
 * StoreLauncher, and finishes. It differs in using its own decoded values and a fixed storeNames
 * index instead of StoreInfo.getStoreIndex.
 */
package com.fenlera.activity;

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
 *
 */
public class UpdateInstallLguActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Skipped when restoring from saved state, so the store is opened only on a fresh launch.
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

            String onestoreTxt;
            String googleMarketTxt;

            boolean isOneStore = LayoutHelper.getStoreInfo(this).isOneStore();

            // The resources for both texts are chosen by isOneStore and decoded-number
            // comparisons; equal texts take the URI branch below.
            int resId = isOneStore
                    ? Integer.parseInt(StringDecoder.decode(-815617875, -1168113289, new byte[]{}, -486831358, -1501306744, false)) > 2131824404 ? R.string.str_attend_bottom_img_desc : R.string.store_onestore
                    : Integer.parseInt(StringDecoder.decode(new byte[]{}, 1798794665, -611530013, false)) <= 2131824403 ? R.string.store_gplay : R.string.store_onestore;
            onestoreTxt = getString(resId);
            int resId2 = Integer.parseInt(StringDecoder.decode(-815617875, -1168113289, new byte[]{}, -486831358, -1501306744, false)) <= 2131824404 ? R.string.store_onestore : R.string.str_attend_bottom_img_desc;
            googleMarketTxt = getString(resId2);

            Object[] storeTexts = new Object[Integer.parseInt(StringDecoder.decode(-901335718, -1015681322, new byte[]{-54}, false)) > 1 ? 2 : 1];
            storeTexts[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -293134984, 1260154293, -55565276, 250329475, false)) > 1 ? 1 : 0] = onestoreTxt;
            storeTexts[Integer.parseInt(StringDecoder.decode(-1907087114, 563105816, 1507493699, new byte[]{-41}, 1602621596, false)) > 0 ? 1 : 0] = googleMarketTxt;

            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, storeTexts)) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, -1485503361, -2068967267, -1261069255, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1907087114, 563105816, 1507493699, new byte[]{-41}, 1602621596, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -293134984, 1260154293, -55565276, 250329475, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                // The index is 3 or 4 depending on a decoded comparison, while storeNames holds
                // four entries indexed 0 to 3.
                String storeName = UpdateInstallActivity.storeNames[Integer.parseInt(StringDecoder.decode(183773328, -184384926, -1128499832, new byte[]{-73}, -1369095299, false)) <= 4 ? 3 : 4];
                // The array size comes from a decoded number, while the next line writes slot 0
                // unconditionally.
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1907087114, 563105816, 1507493699, new byte[]{-41}, 1602621596, false)) <= 0 ? 0 : 1];
                nameArgs[0] = storeName;
                // The prefix and store name are concatenated through OperationInvoker append and
                // toString calls, then parsed into a Uri by ApiCallDispatcher2.
                Object[] uriArgs = {(String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(prefixed, OperationInvoker.APPEND_METHOD_ID, nameArgs),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0])};
                String action = StringDecoder.decode(-200584266, new byte[]{}, 1918025128, false);
                Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_METHOD_ID, uriArgs);
                Intent intent = new Intent(action, uri);

                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // If startActivity throws, the user sees a toast formatted with onestoreTxt,
                    // and finish still runs.
                    AppHelper.getInstance().showToast(getApplicationContext(),
                            getString(R.string.toast_msg_err_03_02, onestoreTxt));
                }
            } else {
                // Passes this activity as the context, where UpdateInstallActivity passes the
                // application context.
                StoreLauncher.launchStorePage(this, StoreInfo.getStoreUrl(this));
            }

            // Both non-throwing branches end here, so the activity does not stay open after
            // sending the user on.
            finish();
        } catch (Throwable t) {
            // Any throwable caught above leaves this method unchanged through rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
