package unnamed;

import android.content.Context;

import com.fenlera.preferences.WidgetData;

/**
 * The card-app widgets' data (WidgetData) as the widget reads it: the last balance read from the card, and a
 * widget's stored setting text (kept as it was saved).
 */
public class CardData {

    private final WidgetData widgetData;

    private CardData(Context context) {
        this.widgetData = WidgetData.getInstance(context);
    }

    public static CardData load(Context context) {
        return new CardData(context.getApplicationContext());
    }

    public int getBalance() {
        return widgetData.getLastBalance();
    }

    public String decodeField(String text) {
        return text == null ? "" : text;
    }
}
