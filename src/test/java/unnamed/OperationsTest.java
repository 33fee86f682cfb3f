package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OperationsTest {

    @Test
    public void codesPerformTheirNamedCalls() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        Operations.invokeOperation(edit, Operations.SET_TEXT, new Object[]{"hello"});
        Operations.dispatch(edit, Operations.SET_SELECTION, new Object[]{2});
        Object text = Operations.dispatch(edit, Operations.GET_TEXT, new Object[0]);
        assertEquals(5, Operations.dispatch(text, Operations.EDITABLE_LENGTH, new Object[0]));
        assertEquals(2, edit.getSelectionStart());

        Calendar calendar = (Calendar) Operations.invokeOperation(null, Operations.CALENDAR_GET_INSTANCE, new Object[0]);
        calendar.set(2024, Calendar.MARCH, 15);
        Operations.invokeOperation(calendar, Operations.CALENDAR_ADD, new Object[]{Calendar.MONTH, -1});
        assertEquals(Calendar.FEBRUARY, calendar.get(Calendar.MONTH));

        assertEquals("12", Operations.invoke(null, Operations.OP_TO_STRING, new Object[]{12}));
        assertEquals("0312", Operations.invokeOperation("20240312", Operations.SUBSTRING, new Object[]{4, 8}));
        assertTrue((Boolean) Operations.invoke(null, Operations.ID_STRING_EQUALS, new Object[]{"00", "00"}));
    }
}
