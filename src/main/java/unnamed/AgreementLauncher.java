package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.garsato.svc.evm.PayEvmCardRegActivity;

/** Opens the electric-car charging card sign-up, whose agreement the member has not given yet. */
public class AgreementLauncher {

    private final Context context;

    private AgreementLauncher(Context context) {
        this.context = context;
    }

    public static AgreementLauncher get(Context context) {
        return new AgreementLauncher(context);
    }

    public void launch(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(context, PayEvmCardRegActivity.class));
    }
}
