package unnamed;

import java.util.Collection;

/** How many items a home badge counts: the number in a count text, or the items of a list. */
public final class CardCounter {

    private CardCounter() {
    }

    public static int count(String countText) {
        return WebViewHelper.parseDigitsToInt(countText);
    }

    public static int count(Collection<?> items) {
        return items == null ? 0 : items.size();
    }
}
