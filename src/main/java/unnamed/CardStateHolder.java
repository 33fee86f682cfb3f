package unnamed;

import android.content.Context;

/** The tagless card store ({@link CardSessionHelper}) under the name the tagless observer calls. */
public class CardStateHolder extends CardSessionHelper {

    private static CardStateHolder instance;

    protected CardStateHolder(Context context) {
        super(context);
    }

    public static synchronized CardStateHolder getInstance(Context context) {
        if (instance == null) {
            instance = new CardStateHolder(context);
        }
        return instance;
    }
}
