package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.fenlera.dialog.TmoneyProgressDialog;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

public class FlowController {
    public static FlowController instance;

    public final String tag = getClass().getSimpleName();

    public Context context = null;

    public CardManager2 accountManager = createAccountManager();

    public LoginPreferences commandQueue = createCommandQueue();

    public TmoneyManager3 cardTypeManager = null;

    public MemberInfoManager callback = null;

    public boolean batteryIntroShown = false;

    public CompositeDisposable disposables = new CompositeDisposable();
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> activityResultSubject = null;
    public BehaviorSubject<Boolean> batteryResultSubject = null;
    public BehaviorSubject<Intent> intentSubject = null;
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> resultSubject = null;
    public Activity activity = null;

    public LiveCheckHandler navigator = null;

    public int stepIndex = 0;
    public boolean busy = false;

    public String flowKey = StringDecoder.decode(-1239781468, new byte[0], -441768271, false);

    public TmoneyProgressDialog progressDialog = null;

    public final String[] flowSteps = {};

}
