package unnamed;

import com.fenlera.CApplication;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds one shared BehaviorSubject for MBR0003 results and starts the request that fills it.
 * fetchWatchData runs an MBR0003Instance whose WatchDataCallback pushes each outcome into
 * watchSubject.
 */
public class WatchRepository {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so observers that
     * subscribe after a fetch still get the last result.
     */
    public static BehaviorSubject<MBR0003ResponseDTO> watchSubject = BehaviorSubject.create();
    public static final String WATCH_OBSERVE_TAG = "WatchObserve";

    public static void fetchWatchData() {
        // Each call creates a new request instance and callback, built with the application
        // context.
        MBR0003Instance watchApi = new MBR0003Instance(CApplication.getAppContext(), new WatchDataCallback());
        watchApi.execute();
    }
}
