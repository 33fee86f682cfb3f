/*
 * Turns a numeric error code into a user-facing message read from string resources. A switch picks
 * the resource for each code. Some codes share one resource, either a fixed install text or a
 * service text formatted with the code, and any unlisted code gets a generic text also formatted
 * with the code. Every resource read, and the conversion of the code into an Integer, goes through
 * OperationInvoker with a target, an operation key and an argument array. Any Throwable from those
 * calls passes straight out of the method.
 */
package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;

public class ErrorMessageResolver {

    /**
     * 에러코드에 따른 에러 메시지를 반환하는 메소드
     * @param context 리소스 접근을 위한 Context
     * @param errorCode 에러 코드
     * @return 현재 에러코드에 따른 에러 메시지
     */
    public static String getErrorMessage(Context context, int errorCode) throws Throwable {
        String errorMessage;
        int resId;

        switch (errorCode) {
            // Codes 1010 and 1011 each choose between two resource ids by comparing a parsed
            // number with a fixed constant, then read the chosen text as plain, unformatted text.
            case 1010: {
                if (Integer.parseInt("") > 2131824114) {
                    resId = R.string.pay_vcms_error_1010;
                } else {
                    resId = R.string.pay_vcms_cardinfo_sync_error;
                }

                // parseInt("1") > 0 gives a size of 1 and parseInt("0") > 1 gives index 0, so this
                // builds a one-element array holding resId.
                Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = resId;
                // GET_STRING takes the context as its target and the resource id as its only
                // argument; the result is cast to String.
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, args);
                break;
            }

            case 1011: {
                if (Integer.parseInt("") <= 2131824115) {
                    resId = R.string.pay_vcms_error_1010;
                } else {
                    resId = R.string.pay_vcms_error_1011;
                }

                Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = resId;
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, args);
                break;
            }

            case 1021: {
                if (Integer.parseInt("") <= 2131824133) {
                    resId = R.string.pay_vcms_error_install;
                } else {
                    resId = R.string.pay_vcms_error_network;
                }
                // args0 is the format argument list for the message: one slot, at index 0, that
                // receives the code as an Integer.
                Object[] args0 = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                int argIndex = Integer.parseInt("0") > 1 ? 1 : 0;
                // parseInt("1") <= 0 is false, so this array also has one slot; errorCode is
                // autoboxed into it as the argument for the Integer conversion.
                Object[] valueOfArgs = new Object[Integer.parseInt("1") <= 0 ? 0 : 1];
                valueOfArgs[0] = errorCode;

                args0[argIndex] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_INT, valueOfArgs);

                // GET_STRING_FORMAT takes the resource id plus the array of format arguments, so
                // the chosen text can carry the code, for example 1021.
                errorMessage = (String) OperationInvoker.invokeOperation(
                        context, OperationInvoker.GET_STRING_FORMAT,
                        new Object[]{resId, args0});
                break;
            }

            // From here on, a code with its own resource reads fixed text with no format
            // arguments.
            case 1022:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_1022});
                break;

            // These fifteen service codes share one formatted text with the code itself as the
            // format argument, so 7004 and 7025 give the same wording with different numbers.
            case 2001:
            case 4009:
            case 4011:
            case 4012:
            case 7004:
            case 7005:
            case 7008:
            case 7009:
            case 7011:
            case 7012:
            case 7013:
            case 7016:
            case 7021:
            case 7022:
            case 7025: {
                Object[] formatArgs = {(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_INT, new Object[]{errorCode})};
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_FORMAT, new Object[]{R.string.pay_vcms_error_service, formatArgs});
                break;
            }

            case 2002:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_2002});
                break;

            case 2003:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_2003});
                break;

            case 2004:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_2004});
                break;

            case 2012:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_2012});
                break;

            case 2013:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_2013});
                break;

            case 2014:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_2014});
                break;

            case 3011:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_3011});
                break;

            case 3021:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_3021});
                break;

            // Codes 3032, 4001 and 7006 map to the same install text that one branch of 1021 uses,
            // but without formatting.
            case 3032:
            case 4001:
            case 7006:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_install});
                break;

            case 3034:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_3034});
                break;

            case 3035:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_3035});
                break;

            case 7001:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_7001});
                break;

            case 7002:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_7002});
                break;

            case 7015:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_7015});
                break;

            case 7033:
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[]{R.string.pay_vcms_error_7033});
                break;

            // Any code not listed, including 0 and negative values, lands here and gets the
            // generic text formatted with the code.
            default: {
                Object[] formatArgs = {(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_INT, new Object[]{errorCode})};
                errorMessage = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_FORMAT,
                        new Object[]{R.string.pay_vcms_error_9999, formatArgs});
                break;
            }
        }

        // Every branch assigns errorMessage before its break, so the variable is always set by
        // this point.
        return errorMessage;
    }
}
