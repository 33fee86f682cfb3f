/*
 * Static shared Boolean event stream; subscribers see only later emissions.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

public class BooleanEventHub {
    public static PublishSubject<Boolean> subject = PublishSubject.create();
}
