package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A second tap within 500 ms of an accepted one is dropped, for listeners and ClickGuard alike. */
@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void repeatedTapsAreDropped() {
        final int[] handled = {0};
        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                handled[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        KeyboardUtils.lastClickTime = 0;
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, handled[0]);

        KeyboardUtils.lastClickTime = System.currentTimeMillis() - 600;
        assertTrue(ClickGuard.isAllowed());
        assertEquals(false, ClickGuard.canClick());
    }
}
