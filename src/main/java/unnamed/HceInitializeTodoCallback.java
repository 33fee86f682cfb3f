/*
 * Callback run when a pending task finishes: on success it logs a message under the stored id and
 * then asks the HceManager to initialize for that id. On error it only logs a different message,
 * so initialization does not run.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;

public class HceInitializeTodoCallback implements TodoCallback {
        public final HceManager hceManager;
        public final String id;

        public HceInitializeTodoCallback(HceManager manager, String str) {
            this.hceManager = manager;
            this.id = str;
        }

        @Override
        public void onTodoResult(TmoneyManager.CallbackResult unusedResult) {
            hceManager.logMessage(id, StringDecoder.decodeDataSecondOfSix(-938240010, new byte[0], -366536214, -1672519515, -1287309056, false));
            // Runs after the log call, so the success message is recorded before initialization
            // starts.
            hceManager.initialize(id);
        }

        @Override
        public void onTodoError(ErrorList error) {
            hceManager.logMessage(id, StringDecoder.decodeDataSecondOfSix(837265069, new byte[0], 1284253120, 631113919, -668937330, false));
        }
    }
