package unnamed;

import android.content.Context;

import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoInit;
import com.garsato.sslio.dto.response.PayMPZC1008Response;

import io.reactivex.subjects.BehaviorSubject;

public class LoginManager$6 implements TodoCallback {
    public final LoginManager this$0;
    public final PayMPZC1008Response val$info;

    public LoginManager$6(LoginManager manager, PayMPZC1008Response payMPZC1008Response) {
        this$0 = manager;
        this.val$info = payMPZC1008Response;
    }

    @Override
    public void onTodoResult(Callbacks.CallbackResult rs) {
        try {
            MTmoneyInitDto dto = (MTmoneyInitDto) rs.getData();
            int initStateCode = ModelDispatcher.codeInitState;
            int one = 1;
            String initState = (String) ModelDispatcher.invoke(dto, initStateCode,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830,
                    920274368, false)) > 1 ? 1 : 0]);
            String failState = StringDecoder.decodeString(-496031901, new byte[]{16}, -357535366, false);
            int staticEqualsCode = CoreDispatcher.codeStaticEquals;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(600405920, new byte[]{9}, 509230628, false)) <= 3
                    ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false)) > 1
                    ? 1 : 0] = initState;
            args[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647, new byte[]{-28}, false)) > 0 ? 1 : 0] = failState;
            if ((Boolean) CoreDispatcher.invoke(null, staticEqualsCode, args)) {
                if (this$0.loginStatus != null) {
                    BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = this$0.loginStatus;
                    LoginManager.ELOGIN_STATUS status = LoginManager.ELOGIN_STATUS.FAIL;
                    int onNextCode = CoreDispatcher.codeOnNext;
                    Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647,
                            new byte[]{-28}, false)) > 0 ? 1 : 0];
                    args1[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368,
                            false)) <= 1 ? 0 : one] = status;
                    CoreDispatcher.invoke(loginStatus, onNextCode, args1);
                }
                return;
            }
            this$0.continueLogin(this.val$info);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onTodoInit(TodoInit todoInit) {
        try {
            if (todoInit == TodoInit.MUST_JOIN_AFFILIATE) {
                this$0.joinAffiliate(this.val$info);
            } else if (todoInit == TodoInit.NEED_AGREE_ADDTERMS && this$0.loginStatus != null) {
                BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = this$0.loginStatus;
                LoginManager.ELOGIN_STATUS status = LoginManager.ELOGIN_STATUS.NEED_ADD_TERMS;
                int onNextCode = CoreDispatcher.codeOnNext;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647,
                        new byte[]{-28}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false))
                        <= 1 ? 0 : 1] = status;
                CoreDispatcher.invoke(loginStatus, onNextCode, args);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onTodoError(ErrorList el) {
        try {
            int errorCode = CodeDispatcher.dispatchCode154;
            int one = 1;
            String msg = (String) CodeDispatcher.dispatch(el, errorCode,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830,
                    920274368, false)) > 1 ? 1 : 0]);
            String permissionError = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.codeName,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830,
                    920274368, false)) > 1 ? 1 : 0]);
            int equalsCode = CoreDispatcher.codeEquals;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647, new byte[]{-28},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false)) > 1
                    ? 1 : 0] = permissionError;
            if ((Boolean) CoreDispatcher.invoke(msg, equalsCode, args)) {
                Context context = this$0.context;
                int permissionCode = MethodDispatcher2.decodedInt101;
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647,
                        new byte[]{-28}, false)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false))
                        > 1 ? 1 : 0] = context;
                MethodDispatcher2.invokeByCode(null, permissionCode, args1);
            }
            if (this$0.loginStatus != null) {
                BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = this$0.loginStatus;
                LoginManager.ELOGIN_STATUS status = LoginManager.ELOGIN_STATUS.FAIL;
                int onNextCode = CoreDispatcher.codeOnNext;
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(127821261, -201499441, 2053785647,
                        new byte[]{-28}, false)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decodeString(-377280548, new byte[]{72}, 42287002, 1532553830, 920274368, false))
                        <= 1 ? 0 : one] = status;
                CoreDispatcher.invoke(loginStatus, onNextCode, args1);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
