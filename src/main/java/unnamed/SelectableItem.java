package unnamed;

import java.util.Date;

/**
 * Holds one choosable entry: code, name, a nullable Long value, a date and a selection flag, all
 * final and set once.
 */
public class SelectableItem {
    public final String code;
    public final String name;
    public final Long value;
    public final Date date;
    public final boolean isSelected;

    public SelectableItem(String code, String name, Long value, Date date, boolean isSelected) {
        this.code = code;
        this.name = name;
        this.value = value;
        this.date = date;
        this.isSelected = isSelected;
    }
}
