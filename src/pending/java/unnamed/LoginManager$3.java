package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LoginManager$3 implements OnCompleteListener<String> {
    public final LoginManager this$0;

    public LoginManager$3(LoginManager manager) {
        this$0 = manager;
    }

    @Override
    public void onComplete(Task<String> task) {
        try {
            LogUtil.log(StringDecoder.decodeString1(1882381785, new byte[0], 17269576, -160390896, false), StringDecoder.decodeString2(306351996, 1694895639, new byte[0], false) + ((String) task.getResult()));
            this$0.userStore.setUserId(task.getResult());
            this$0.userStore.setUserType(StringDecoder.decodeString3(new byte[]{(byte) 108}, -143701358, -210978430, 962425999, false));
            this$0.onTokenSaved();
        } catch (Exception e) {
        }
    }
}
