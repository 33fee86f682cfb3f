/*
 * Callback run when a pending task finishes: on success it logs under the stored id and then
 * unregisters the application's VCard payment receiver through the application context. On error
 * it only logs, so the receiver stays registered.
 */
package unnamed;

import com.fenlera.CApplication;
import com.fenlera.v3.suf.ErrorList;

public class HceUnregisterReceiverTodoCallback implements TodoCallback {
        public final HceManager hceManager;
        public final String id;

        public HceUnregisterReceiverTodoCallback(HceManager manager, String str) {
            this.hceManager = manager;
            this.id = str;
        }

        @Override
        public void onTodoResult(TmoneyManager.CallbackResult unusedResult) {
            hceManager.logMessage(id, StringDecoder.decodeDataFirstOfSix(new byte[0], 1001814047, -326575541, -1055728932, 38465030, false));
            // Reached only after the success message is logged, and goes through the application
            // context rather than the HceManager.
            CApplication.getAppContext().unRegisterVCardPaymentReceiver();
        }

        @Override
        public void onTodoError(ErrorList error) {
            hceManager.logMessage(id, StringDecoder.decodeDataThirdOfSix(-2032313811, 413403683, new byte[0], 890768390, 36424503, false));
        }
    }
