/*
 * Result listener that only records outcomes: success and failure each write a different decoded
 * message to the HceManager log under the stored id, ignoring the result object.
 */
package unnamed;

public class HceResultLogListener implements TmoneyManager.ResultListener {
        public final HceManager hceManager;
        public final String id;

        public HceResultLogListener(HceManager manager, String str) {
            this.hceManager = manager;
            this.id = str;
        }

        @Override
        public void onSuccess(TmoneyManager.CallbackResult unusedResult) {
            this.hceManager.logMessage(this.id, StringDecoder.decodeDataThirdOfFive(-690228904, -975827561, new byte[0], -482074084, false));
        }

        @Override
        public void onFailure(Exception error) {
            // The exception's details are not logged; only the fixed failure message is written.
            this.hceManager.logMessage(this.id, StringDecoder.decodeDataThirdOfFive(147594061, -1400592553, new byte[0], 164689449, false));
        }
    }
