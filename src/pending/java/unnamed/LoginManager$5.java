package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.garsato.sslio.dto.response.PayMPZC1008Response;

public class LoginManager$5 implements TodoCallback {
    public final LoginManager this$0;
    public final PayMPZC1008Response val$info;

    public LoginManager$5(LoginManager manager, PayMPZC1008Response payMPZC1008Response) {
        this$0 = manager;
        this.val$info = payMPZC1008Response;
    }

    @Override
    public void onTodoResult(Callbacks.CallbackResult rs) {
        this$0.cardSync.register(this.val$info.resbody.elwlprdCd);
    }

    @Override
    public void onTodoError(ErrorList el) {
        onTodoResult(null);
    }
}
