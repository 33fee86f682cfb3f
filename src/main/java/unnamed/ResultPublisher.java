package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;

import io.reactivex.subjects.PublishSubject;

/**
 * Where a screen sends a user who has no postpaid (AF) platform yet: the values put on
 * {@link #resultSubject} open the postpaid card service introduction, which gets them as
 * {@link #EXTRA_VALUES}; {@code onDone}, if given, runs after (a side menu closes with it).
 */
public class ResultPublisher {

    public static final String EXTRA_VALUES = "values";

    public final PublishSubject<String[]> resultSubject = PublishSubject.create();

    public ResultPublisher(Activity activity, Runnable onDone) {
        resultSubject.subscribe(values -> {
            Intent intent = new Intent(activity, PostPaidServiceActivity.class);
            intent.putExtra(EXTRA_VALUES, values);
            activity.startActivity(intent);
            if (onDone != null) {
                onDone.run();
            }
        });
    }
}
