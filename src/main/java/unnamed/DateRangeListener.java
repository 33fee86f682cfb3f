/*
 * Callback pair that reports a changed start date or end date of a range separately.
 */
package unnamed;

import java.util.Date;

public interface DateRangeListener{
    void onStartDateChanged(Date date);
    void onEndDateChanged(Date date);
}
