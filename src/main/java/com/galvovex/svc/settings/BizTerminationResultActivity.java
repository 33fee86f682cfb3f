/*
 * Shows the result screen after service termination. onCreate picks the layout and calls initView,
 * which sets the title and attaches resultClickListener to one button. A click on the matching id
 * closes the screen.
 */
package com.galvovex.svc.settings;

import android.os.Bundle;
import android.view.View;

import com.galvovex.base.BizBaseActivity;
import com.lorvito.tmoney.R;

import unnamed.DebouncedClickListener;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class BizTerminationResultActivity extends BizBaseActivity {
    public DebouncedClickListener resultClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                // The clicked view's id is compared with one of two resource ids, picked by a
                // decoded threshold. Any other id is ignored.
                if (((Integer) OperationDispatcher.call(view, OperationDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1030287049, -216205156, new byte[]{}, false)) <= 1
                        ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decode(405458655, -148820843,
                        new byte[]{}, false)) <= 2131296695
                        ? R.id.btn_ok : R.id.btn_payment_cancel)) {
                    // Closing the screen is the only action, since the termination screen already
                    // finished before this one opened.
                    BizTerminationResultActivity.this.finish();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    private void initView() {
        try {
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    507044079, -1245292324, 214370653, false)) <= 2131821459
                    ? R.string.biz_title_text_service_termination : R.string.biz_title_text_sign_terms),
                    Integer.parseInt(StringDecoder.decode(1314854276, 512867326, -553257466, -740993523, new byte[]{87}, false))
                    > 0,
                    Integer.parseInt(StringDecoder.decode(-1198632001, new byte[]{45}, 25487105, 374298378, 1753597213, false))
                    > 1);
            // The button is looked up by an id picked from two candidates. That lookup is separate
            // from the id the listener compares against.
            View okButton = findViewById(Integer.parseInt(StringDecoder.decode(-1044500031,
                    new byte[]{}, -2055960406, 1162451951, false))
                    > 2131296693 ? R.id.btn_ok : R.id.btn_notice);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(1314854276, 512867326, -553257466, -740993523,
                    new byte[]{87}, false)) > 0 ? 1 : 0];
            // The listener goes into a slot whose index and array length are both computed. The
            // call only works when the index fits the length.
            listenerArgs[Integer.parseInt(StringDecoder.decode(-1198632001, new byte[]{45}, 25487105, 374298378, 1753597213, false)) > 1
                    ? 1 : 0] = resultClickListener;
            OperationDispatcher.call(okButton, OperationDispatcher.SET_ON_CLICK_LISTENER, listenerArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked between two resources by a decoded comparison. The ids looked up in
        // initView must exist in it.
        setContentView(Integer.parseInt(StringDecoder.decode(-1040478915, 230686589,
                new byte[]{}, 1611589875, false)) <= 2131492971
                ? R.layout.biz_termination_result_activity : R.layout.biz_terms_activity);
        initView();
    }

    /**
     * Uses the same generic rethrow helper, which throws any Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
