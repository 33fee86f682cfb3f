package unnamed;

import android.app.Activity;

import net.simonvt.menudrawer.MenuDrawer;

import io.reactivex.subjects.PublishSubject;

/**
 * What a menu item answers instead of opening its screen: the texts sent on resultSubject (the message first)
 * close the menu and are shown in an alert.
 */
public class ResultSubjectHolder {

    public final PublishSubject<String[]> resultSubject = PublishSubject.create();

    public ResultSubjectHolder(final Activity activity, final MenuDrawer menuDrawer) {
        resultSubject.subscribe(texts -> {
            if (menuDrawer != null) {
                menuDrawer.closeMenu();
            }
            if (texts != null && texts.length > 0 && !activity.isFinishing()) {
                AppHelper.getInstance().showAlert(activity, texts[0]);
            }
        }, error -> { });
    }
}
