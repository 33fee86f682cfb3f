package unnamed;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1008Response;
import com.garsato.sslio.instance.PayAPIInstance;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;

public class LoginManager$4 implements PayAPIInstance.OnPayApiListener {
    public final LoginManager this$0;

    public LoginManager$4(LoginManager manager) {
        this$0 = manager;
    }

    @Override
    public void onPayAPIError(String code, String message, String detail) {
        try {
            String tag = StringDecoder.decodeString1(1864900570, new byte[0], -251683583, -907681821, false);
            StringBuilder builder = new StringBuilder();
            String messagePrefix = StringDecoder.decodeString(1137257936, new byte[0], -536742698, false);
            int appendCode = CoreDispatcher.codeAppend;
            int one = 1;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                    new byte[]{111}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = messagePrefix;
            StringBuilder builder1 = (StringBuilder) CoreDispatcher.invoke(builder, appendCode, args);
            int appendCode1 = CoreDispatcher.codeAppend;
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                    new byte[]{111}, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = message;
            StringBuilder builder2 = (StringBuilder) CoreDispatcher.invoke(builder1, appendCode1, args1);
            String detailPrefix = StringDecoder.decodeString(-875076749, -1638521261, 1786442740,
                    new byte[0], -1236620637, false);
            int appendCode2 = CoreDispatcher.codeAppend;
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                    new byte[]{111}, false)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = detailPrefix;
            StringBuilder builder3 = (StringBuilder) CoreDispatcher.invoke(builder2, appendCode2, args2);
            int appendCode3 = CoreDispatcher.codeAppend;
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                    new byte[]{111}, false)) > 0 ? 1 : 0];
            args3[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = detail;
            LogUtil.log(tag,
                    (String) CoreDispatcher.invoke((StringBuilder) CoreDispatcher.invoke(builder3, appendCode3, args3), CoreDispatcher.codeToString,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0]));
            String withdrawCode = PayAPIInstance.RSP_CD_USER_WITHDRAW;
            int equalsCode = CoreDispatcher.codeEquals;
            Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                    new byte[]{111}, false)) <= 0 ? 0 : one];
            args4[0] = message;
            if ((Boolean) CoreDispatcher.invoke(withdrawCode, equalsCode, args4)
                    || (Boolean) CoreDispatcher.invoke(PayAPIInstance.RSP_CD_USER_BLOCK, CoreDispatcher.codeEquals, new Object[]{message})) {
                this$0.handleBlockedUser();
            }
            if (this$0.loginStatus == null) {
                return;
            }
            BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = this$0.loginStatus;
            Object[] args5 = {new Exception(detail)};
            RxDispatcher.invoke(loginStatus, RxDispatcher.codeOnError, args5);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onPayAPISuccess(PayCommonResponse info) {
        try {
            BehaviorSubject<LoginManager.ELOGIN_STATUS> loginStatus = this$0.loginStatus;
            // stays 1 unless the product code is found in the product list
            int productMissing = 1;
            if (loginStatus == null) {
                AppHelper.getInstance()
                        .showToastResId(CApplication.getAppContext(),
                        Integer.parseInt(StringDecoder.decodeString(648293256,
                        new byte[0], -1735141176, -1177366724,
                        -1865215673, false)) > 2131822636 ? R.string.msg_err_unknown_4 : R.string.msg_err_unknown_3);
                PublishSubject<Boolean> eventSubject = BooleanEventHub.subject;
                boolean value = Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616, new byte[]{111}, false))
                        > 0;
                int valueOfCode = CoreDispatcher.codeValueOf;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                        new byte[]{111}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = value;
                Boolean boxed = (Boolean) CoreDispatcher.invoke(null, valueOfCode, args);
                int onNextCode = MethodDispatcher2.codeOnNext;
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                        new byte[]{111}, false)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) <= 1 ? 0 : productMissing] = boxed;
                MethodDispatcher2.invokeByCode(eventSubject, onNextCode, args1);
                return;
            }
            PayMPZC1008Response response = (PayMPZC1008Response) info;
            String rescode = response.rescode;
            String successCode = PayAPIInstance.RSP_CD_SUCCESS;
            int staticEqualsCode = CoreDispatcher.codeStaticEquals;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString1(1487767810, new byte[0], -801841468, -1240391184,
                    false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-1}, -320760711, -30504511, false)) > 1 ? 1 : 0] = rescode;
            args[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616, new byte[]{111}, false)) > 0 ? 1 : 0] = successCode;
            if (!(Boolean) CoreDispatcher.invoke(null, staticEqualsCode, args)) {
                String tag = StringDecoder.decodeString1(1864900570, new byte[0],
                        -251683583, -907681821, false);
                StringBuilder builder = new StringBuilder();
                String codePrefix = StringDecoder.decodeString(-1020169899, 982091075,
                        new byte[0], -1648829007, -1144495511,
                        false);
                int appendCode = CoreDispatcher.codeAppend;
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeString(-1487627689, 1438848494, 1014448616,
                        new byte[]{111}, false)) <= 0 ? 0 : productMissing];
                args1[0] = codePrefix;
                StringBuilder builder1 = (StringBuilder) CoreDispatcher.invoke(builder, appendCode, args1);
                Object[] args2 = {response.rescode};
                LogUtil.log(tag,
                        (String) CoreDispatcher.invoke((StringBuilder) CoreDispatcher.invoke(builder1, CoreDispatcher.codeAppend, args2),
                        CoreDispatcher.codeToString, new Object[0]));
                if (response.resbody != null && response.resbody.useLtnStatus != null
                        && StatusUtil.isEddRequired(response.resbody.useLtnStatus)) {
                    LogUtil.log(StringDecoder.decodeString1(1864900570,
                            new byte[0], -251683583, -907681821,
                            false),
                            StringDecoder.decodeString(new byte[0], 1857696570, -361938713, 807892317, -1381827435, false));
                    LoginManager.eddResponse = response;
                    BehaviorSubject<LoginManager.ELOGIN_STATUS> status = this$0.loginStatus;
                    Object[] args3 = {LoginManager.ELOGIN_STATUS.EDD_REQUIRED};
                    CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args3);
                    return;
                }
                Object[] args3 = {response.rescode, PayAPIInstance.RSP_CD_USER_WITHDRAW};
                if (!(Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args3)) {
                    Object[] args4 = {response.rescode, PayAPIInstance.RSP_CD_CHANGE_DEVICE};
                    if (!(Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args4)) {
                        BehaviorSubject<LoginManager.ELOGIN_STATUS> status = this$0.loginStatus;
                        Object[] args5 = {LoginManager.ELOGIN_STATUS.FAIL};
                        CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args5);
                        return;
                    }
                }
                BehaviorSubject<LoginManager.ELOGIN_STATUS> status = this$0.loginStatus;
                Object[] args4 = {LoginManager.ELOGIN_STATUS.NEED_CI_LOGIN};
                CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args4);
                return;
            }
            Object[] args1 = new Object[2];
            PayMPZC1008Response.resbodyInfo resbody = response.resbody;
            args1[0] = resbody.lgnScsYn;
            args1[1] = StringDecoder.decodeString(-1708583545, new byte[0], 128653133, 759900196, 231488469, false);
            if ((Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args1)) {
                Object[] args2 = {resbody.stplAgrmYn,
                        StringDecoder.decodeString(-1708583545, new byte[0], 128653133, 759900196, 231488469, false)};
                if (!(Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args2)) {
                    Object[] args3 = {resbody.newYn,
                            StringDecoder.decodeString(-1708583545, new byte[0], 128653133, 759900196, 231488469, false)};
                    if (!(Boolean) CoreDispatcher.invoke(null, CoreDispatcher.codeStaticEquals, args3)) {
                        Iterator iterator = (Iterator) CoreDispatcher.invoke(response.resbody.VCMS_PRODUCT_ID, CoreDispatcher.codeIterator,
                                new Object[0]);
                        while ((Boolean) CoreDispatcher.invoke(iterator, CoreDispatcher.codeHasNext, new Object[0])) {
                            String id = (String) CoreDispatcher.invoke(iterator, CoreDispatcher.codeNext, new Object[0]);
                            Object[] args4 = {response.resbody.elwlprdCd};
                            if ((Boolean) CoreDispatcher.invoke(id, CoreDispatcher.codeEquals, args4)) {
                                productMissing = 0;
                            }
                        }
                        String tag = StringDecoder.decodeString1(1864900570,
                                new byte[0], -251683583,
                                -907681821, false);
                        StringBuilder builder = new StringBuilder();
                        Object[] args4 = {};
                        LogUtil.log(tag,
                                (String) CoreDispatcher.invoke((StringBuilder) CoreDispatcher.invoke((StringBuilder) CoreDispatcher.invoke(builder,
                                CoreDispatcher.codeAppend, args4), CoreDispatcher.codeAppendBoolean, new Object[]{productMissing != 0}), CoreDispatcher.codeToString, new Object[0]));
                        if (productMissing != 0) {
                            BehaviorSubject<LoginManager.ELOGIN_STATUS> status = this$0.loginStatus;
                            Object[] args5 = {LoginManager.ELOGIN_STATUS.FAIL};
                            CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args5);
                            return;
                        }
                        this$0.onLoginComplete(response);
                        return;
                    }
                }
            }
            BehaviorSubject<LoginManager.ELOGIN_STATUS> status = this$0.loginStatus;
            Object[] args2 = {LoginManager.ELOGIN_STATUS.FAIL};
            CoreDispatcher.invoke(status, CoreDispatcher.codeOnNext, args2);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
