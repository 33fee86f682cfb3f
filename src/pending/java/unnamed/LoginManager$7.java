package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.garsato.sslio.dto.response.PayMPZC1008Response;

import io.reactivex.subjects.BehaviorSubject;

public class LoginManager$7 implements TodoCallback {
    public final LoginManager this$0;
    public final PayMPZC1008Response val$info;

    public LoginManager$7(LoginManager manager, PayMPZC1008Response payMPZC1008Response) {
        this$0 = manager;
        this.val$info = payMPZC1008Response;
    }

    @Override
    public void onTodoResult(Callbacks.CallbackResult rs) {
        this$0.onLoginComplete(this.val$info);
    }

    @Override
    public void onTodoError(ErrorList el) {
        try {
            if (this$0.loginStatus != null) {
                BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = this$0.loginStatus;
                LoginManager.ELOGIN_STATUS status = LoginManager.ELOGIN_STATUS.FAIL;
                int onNextCode = CoreDispatcher.codeOnNext;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString2(-833109539, -1975286779, new byte[]{104}, false))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-29}, -678906437, 1914428478, false)) <= 1 ? 0 : 1] = status;
                CoreDispatcher.invoke(loginStatus, onNextCode, args);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
