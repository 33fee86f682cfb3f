/*
 * Holds what was entered on a card registration screen, as one shared instance: split pieces of
 * the card number, expiry, CVC, password, birthday and an extra field, plus a raw card-number char
 * array read from an Intent. initialize binds a CardRegistrationHelper and picks the view ids that
 * the host's validateInput calls are later made with. The set*Parts methods split raw text into
 * arrays, and loadFromIntent fills the char array and rebuilds the expiry pieces from Intent
 * extras. validate then checks the fields in a fixed order and shows a toast for the first one
 * that fails. initialize must run before validate, because validate dereferences host, and reset
 * or clearCardNumberChars discard the stored input.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.lorvito.tmoney.R;

/**
 * All state is in public instance fields on a single shared object, so any caller holding the
 * instance can read or overwrite another screen's input.
 */
public class CardInputValidator {
    /**
     * Stays null until getInstance first runs. After that, every caller receives this same object.
     */
    public static CardInputValidator instance = null;

    public CardRegistrationHelper host = null;
    /**
     * Raw card number taken from an Intent extra. validate falls back to its length when
     * cardNumberParts is missing or out of range, and clearCardNumberChars overwrites it before
     * dropping the reference.
     */
    public char[] cardNumberChars;
    /**
     * Each array is the result of splitting raw text. Null means the field has no usable value,
     * and validate treats null as a failed field.
     */
    public String [] cardNumberParts = null;
    public String [] expiryParts = null;
    public String [] cvcParts = null;
    public String [] passwordParts = null;
    public String [] birthdayParts = null;
    public String [] extraParts = null;
    /**
     * When false, validate skips the CVC check entirely, so cvcParts may stay null without a
     * toast.
     */
    public boolean cvcRequired;

    // view id
    public int cardNoViewId = -1;
    /**
     * Every view id stays -1 until setViewIds runs, which initialize does. Each id is handed to
     * host.validateInput together with its field's value.
     */
    public int expiryViewId = -1;
    public int cvcViewId = -1;
    public int passwordViewId = -1;
    public int birthdayViewId = -1;
    public int amountViewId = -1;

    /**
     * Creates the instance on the first call and returns the same object afterwards. The method is
     * static synchronized, so it locks the class monitor and concurrent first calls cannot create
     * two instances.
     */
    public static synchronized CardInputValidator getInstance() {
        if (instance == null) {
            synchronized (CardInputValidator.class) {
                instance = new CardInputValidator();
            }
        }
        return instance;
    }

    /**
     * Overwrites the card-number chars through CallDispatcher's fill operation and then drops the
     * reference. A null or zero-length array is left as it is, so an empty array stays in the
     * field.
     */
    private void clearCardNumberChars() {
        try {
            char[] chars = cardNumberChars;
            if (chars != null && chars.length > 0) {
                // The fill character is either 1 or 0, chosen by comparing a decoded number
                // against 1.
                int fillValue = Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0;
                // The argument array's size, and the slots that receive the chars and the fill
                // value, are picked by decoded comparisons. The dispatcher receives them in
                // whatever order those comparisons produce.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-825808869, -1035978446, new byte[]{}, 1543634530, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0] = chars;
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) <= 0 ? 0 : 1] = (char) fillValue;
                CallDispatcher.dispatchCall(null, CallDispatcher.FILL_CHARS_ID, args);
                // Clearing the reference here means validate can no longer use the wiped array as
                // a card-number fallback.
                cardNumberChars = null;
            }
        } catch (Throwable e) {
            // The helper throws the original throwable itself, so checked exceptions from the
            // dispatch calls escape without being wrapped.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Stores the host and the CVC flag, then assigns all six view ids. Each id is one of two R.id
     * constants, chosen by comparing a decoded number with a fixed threshold.
     */
    public void initialize(CardRegistrationHelper host, boolean isCvcRequired) {
        this.host = host;
        cvcRequired = isCvcRequired;
        setViewIds(
                (Integer.parseInt(StringDecoder.decodeLiteral(1168618327,new byte[]{},-1818322270,false)) > 2131297111) ? R.id.et_card_no : R.id.et_birthday,
                (Integer.parseInt(StringDecoder.decodeNumber(726063090,-585269350,new byte[]{},1946673707,-2061215471,false)) > 2131297126) ? R.id.event_list_activity_list : R.id.et_valid,
                (Integer.parseInt(StringDecoder.decodeToken(-859683990,new byte[]{},808957884,-643841296,false)) > 2131297118) ? R.id.et_gift_number : R.id.et_cvc,
                (Integer.parseInt(StringDecoder.decodeText(605185650,720327060,new byte[]{},960480759,false)) > 2131297123) ? R.id.et_password : R.id.et_name,
                (Integer.parseInt(StringDecoder.decodeValue(new byte[]{},-723061695,-340659513,1900753421,false)) > 2131297110) ? R.id.et_birthday : R.id.et_amount_input,
                (Integer.parseInt(StringDecoder.decodeKey(1353961516,-2096112815,22091244,new byte[]{},false)) > 2131297105) ? R.id.etMaxMoney : R.id.etBankAccount);
    }

    /**
     * Same effect as initialize; it only forwards its arguments.
     */
    public void init(CardRegistrationHelper host, boolean isCvcRequired) {
        initialize(host, isCvcRequired);
    }

    /**
     * Same effect as initialize; it only forwards its arguments.
     */
    public void prepare(CardRegistrationHelper host, boolean isCvcRequired) {
        initialize(host, isCvcRequired);
    }

    /**
     * Same effect as initialize; it only forwards its arguments.
     */
    public void prepareValidation(CardRegistrationHelper host, boolean isCvcRequired) {
        initialize(host, isCvcRequired);
    }

    /**
     * Plain assignment with no checking, so a caller may pass -1 or any id. Validation uses
     * whatever is stored here.
     */
    public void setViewIds(int cardNoViewId, int expiryViewId, int cvcViewId, int passwordViewId, int birthdayViewId, int amountViewId) {
        this.cardNoViewId = cardNoViewId;
        this.expiryViewId = expiryViewId;
        this.cvcViewId = cvcViewId;
        this.passwordViewId = passwordViewId;
        this.birthdayViewId = birthdayViewId;
        this.amountViewId = amountViewId;
    }

    /**
     * Clears every parsed field and wipes the char array. The host, cvcRequired and the view ids
     * are kept, so validate can run again without calling initialize first.
     */
    public void reset() {
        cardNumberParts = null;
        expiryParts = null;
        cvcParts = null;
        passwordParts = null;
        birthdayParts = null;
        extraParts = null;
        clearCardNumberChars();
    }

    // 생년월일 입력 상태 고려한 validate 메서드 각 필드의 유효성 검사
    public boolean validate() {
        // Delegates to the two-argument validate. The birthday requirement comes from comparing a
        // decoded number with 1.
        return validate(Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1);
    }

    // 카드번호, 유효기간, CVC, 비밀번호, 생년월일 순으로 입력 확인
    public boolean validate(boolean isBirthdayRequired) {
        try {
            Context context = host.getContext();
            Resources res = (Resources) OperationInvoker.invokeOperation(context, OperationInvoker.GET_RESOURCES_ID, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0]);

            // The card number fails here when the parts array is null or its selected element is
            // shorter than 12 or longer than 16 characters. Even then the step still passes if the
            // raw char array holds 12 to 16 chars. For example, a 10-character part with a 16-char
            // array passes, while a null array and a 10-character part show the card-number toast.
            if (cardNumberParts == null || (int) OperationInvoker.invokeOperation(cardNumberParts[(Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1) ? 1 : 0], OperationInvoker.LENGTH_METHOD_ID, new Object[(Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1) ? 1 : 0]) < 12 || (int) OperationInvoker.invokeOperation(cardNumberParts[(Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1) ? 1 : 0], OperationInvoker.LENGTH_METHOD_ID, new Object[(Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1) ? 1 : 0]) > 16) {
                if (cardNumberChars == null || cardNumberChars.length < 12 || cardNumberChars.length > 16) {
                    ToastManager.getInstance().showToastResId(context, (Integer.parseInt(StringDecoder.decodeLiteral(1375439122,new byte[]{},337562015,false)) > 2131824941) ? R.string.toast_msg_error_credit_cardno : R.string.toast_msg_error_credit_card_vender);
                    // The value returned for the card-number failure is the result of a decoded
                    // comparison, not a literal.
                    return (Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1);
                }
            }

            // 유효기간 입력 확인
            if (expiryParts == null || host.validateInput(expiryParts[(Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1) ? 1 : 0], expiryViewId) == null) {
                ToastManager.getInstance().showToastResId(context, (Integer.parseInt(StringDecoder.decodeValue(new byte[]{},1817116375,962301583,-954908875,false)) <= 2131824947) ? R.string.toast_msg_error_credit_valid : R.string.toast_msg_error_need_select_base_amt);
                return (Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1);
            }

            // CVC 번호 입력 확인
            if (cvcRequired && (cvcParts == null || host.validateInput(cvcParts[0], cvcViewId) == null)) {
                ToastManager.getInstance().showToastResId(context, R.string.toast_msg_error_credit_cvc);
                return false;
            }

            // 카드 비밀번호 입력 확인
            if (passwordParts == null || host.validateInput(passwordParts[0], passwordViewId) == null) {
                ToastManager.getInstance().showToastResId(context, R.string.toast_msg_error_credit_passworkd);
                return false;
            }

            // 생년월일 입력 확인
            if (isBirthdayRequired) {
                if (birthdayParts == null || host.validateInput(birthdayParts[0], birthdayViewId) == null) {
                    ToastManager.getInstance().showToastResId(context, R.string.toast_msg_error_credit_ssn_yymmdd);
                    return false;
                }
            }

            return true;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Runs the CHECK operation on the raw text. When it reports true, any earlier parts are
     * cleared to null. Otherwise the text is split by a decoded separator and the resulting array
     * replaces the old one.
     */
    public void setCardNumberParts(String cardNumber) {
        try {
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0] = cardNumber;
            if ((boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                cardNumberParts = null;
            } else {
                // This separator is decoded with the same arguments in every setter and in
                // loadFromIntent, so all the fields are split on the same separator.
                String separator = StringDecoder.decodeToken(1797277681, new byte[]{}, -1140989409, -1731358438, false);
                Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
                splitArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) <= 1 ? 0 : 1] = separator;
                cardNumberParts = (String[]) OperationInvoker.invokeOperation(cardNumber, OperationInvoker.SPLIT_METHOD_ID, splitArgs);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Follows the same CHECK-then-split steps as setCardNumberParts. A true check clears
     * expiryParts, so validate then reports the expiry toast.
     */
    public void setExpiryParts(String expiry) {
        try {
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0] = expiry;
            if ((boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                expiryParts = null;
            } else {
                String separator = StringDecoder.decodeToken(1797277681, new byte[]{}, -1140989409, -1731358438, false);
                Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
                splitArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) <= 1 ? 0 : 1] = separator;
                expiryParts = (String[]) OperationInvoker.invokeOperation(expiry, OperationInvoker.SPLIT_METHOD_ID, splitArgs);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Unlike the card and expiry setters, no CHECK step runs first. cvcParts simply becomes
     * whatever the split operation returns for this input.
     */
    public void setCvcParts(String cvc) {
        try {
            String separator = StringDecoder.decodeToken(1797277681, new byte[]{}, -1140989409, -1731358438, false);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) <= 1 ? 0 : 1] = separator;
            cvcParts = (String[]) OperationInvoker.invokeOperation(cvc, OperationInvoker.SPLIT_METHOD_ID, splitArgs);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Splits with the same separator and no CHECK step. validate later reads the password from
     * element 0 of the result.
     */
    public void setPasswordParts(String password) {
        try {
            String separator = StringDecoder.decodeToken(1797277681, new byte[]{}, -1140989409, -1731358438, false);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) <= 1 ? 0 : 1] = separator;
            passwordParts = (String[]) OperationInvoker.invokeOperation(password, OperationInvoker.SPLIT_METHOD_ID, splitArgs);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Splits with the same separator and no CHECK step. validate reads element 0 only when the
     * birthday is required.
     */
    public void setBirthdayParts(String birthday) {
        try {
            String separator = StringDecoder.decodeToken(1797277681, new byte[]{}, -1140989409, -1731358438, false);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) <= 1 ? 0 : 1] = separator;
            birthdayParts = (String[]) OperationInvoker.invokeOperation(birthday, OperationInvoker.SPLIT_METHOD_ID, splitArgs);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Splits with the same separator. validate never reads extraParts; it is only reachable
     * through getExtraPart.
     */
    public void setExtraParts(String extra) {
        try {
            String separator = StringDecoder.decodeToken(1797277681, new byte[]{}, -1140989409, -1731358438, false);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) <= 1 ? 0 : 1] = separator;
            extraParts = (String[]) OperationInvoker.invokeOperation(extra, OperationInvoker.SPLIT_METHOD_ID, splitArgs);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns a decoded default string when nothing was parsed. Otherwise the index must lie
     * inside the array, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public String getCardNumberPart(int index) {
        return (cardNumberParts == null ?
                StringDecoder.decodeText(-1761745950, 1128020957, new byte[0], -186343763, false) :
                cardNumberParts[index]);
    }

    /**
     * Same default-on-null rule as getCardNumberPart, applied to the expiry pieces.
     */
    public String getExpiryPart(int index) {
        return (expiryParts == null ?
                StringDecoder.decodeText(-1761745950, 1128020957, new byte[0], -186343763, false) :
                expiryParts[index]);
    }

    /**
     * There is no null guard, so calling this before setCvcParts throws a NullPointerException.
     */
    public String getCvcPart(int index) {
        return cvcParts[index];
    }

    /**
     * There is no null guard, so calling this before setPasswordParts throws a
     * NullPointerException.
     */
    public String getPasswordPart(int index) {
        return passwordParts[index];
    }

    /**
     * There is no null guard, so calling this before setBirthdayParts throws a
     * NullPointerException.
     */
    public String getBirthdayPart(int index) {
        return birthdayParts[index];
    }

    /**
     * Returns null when no extra parts exist or the index is at or past the array length, for
     * example index 2 on a two-element array. A negative index still throws.
     */
    public String getExtraPart(int index) {
        String result = null;
        if (extraParts != null && extraParts.length > index) {
            result = extraParts[index];
        }
        return result;
    }

    /**
     * Same effect as loadFromIntent; it only forwards the Intent.
     */
    public void setOcrData(Intent data) {
        loadFromIntent(data);
    }

    /**
     * Same effect as loadFromIntent; it only forwards the Intent.
     */
    public void setOcrResult(Intent data) {
        loadFromIntent(data);
    }

    /**
     * Same effect as loadFromIntent; it only forwards the Intent.
     */
    public void setIntentData(Intent data) {
        loadFromIntent(data);
    }

    /**
     * A null Intent wipes the chars and clears both the card and expiry parts. A non-null Intent
     * only ever replaces the chars and the expiry parts, so cardNumberParts set earlier is left
     * untouched.
     */
    public void loadFromIntent(Intent data) {
        try {
            if (data == null) {
                clearCardNumberChars();
                cardNumberParts = null;
                expiryParts = null;
            } else {
                // Reads the Intent's extras bundle. The presence test below runs against this
                // bundle, while the values themselves are read from the Intent.
                Bundle bundle = (Bundle) MethodDispatcher.invokeCall(data, MethodDispatcher.BUNDLE_EXTRA_ID, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0]);
                String cardNumberKey = StringDecoder.decodeKey(1401008682,1418906619,-2467410,new byte[]{},false);
                Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
                containsArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0] = cardNumberKey;
                // The chars and expiry are only loaded when the bundle contains the card-number
                // key. Otherwise the else branch at the end wipes them.
                if ((boolean) CallDispatcher.dispatchCall(bundle, CallDispatcher.CONTAINS_KEY_ID, containsArgs)) {
                    // The key is decoded with the same arguments as the one tested above, so the
                    // char array is read from the very key whose presence was just confirmed.
                    String charsKey = StringDecoder.decodeKey(1401008682,1418906619,-2467410,new byte[]{},false);
                    Object[] charsArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
                    charsArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0] = charsKey;
                    cardNumberChars = (char[]) CodeInvoker.invokeByCode(data, CodeInvoker.CHAR_ARRAY_EXTRA_ID, charsArgs);

                    String expiryKey = StringDecoder.decodeEntry(703662631, -1973939710, 984148177, new byte[]{}, 1913286745, false);
                    Object[] expiryArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
                    expiryArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0] = expiryKey;
                    // The expiry text and a year prefix come from two separate string extras. They
                    // are combined below.
                    String expiryMMYYYY = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_STRING_EXTRA_ID, expiryArgs);
                    String prefixKey = StringDecoder.decodeName(new byte[]{}, 1113275336, -867906488, -1142726334, -1951726036, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{50},-166018191,-1842895507,false)) > 1 ? 1 : 0] = prefixKey;
                    String yearPrefix = (String) OperationInvoker.invokeOperation(data, OperationInvoker.GET_STRING_EXTRA_ID, prefixArgs);

                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-102},-260660342,-2027335474,false)) > 0 ? 1 : 0];
                    checkArgs[0] = expiryMMYYYY;
                    // The expiry pieces are cleared only when both extras pass the CHECK
                    // operation. If just one of them passes, the combined string is still built.
                    if ((boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs) &&
                            (boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{yearPrefix})) {
                        expiryParts = null;
                    } else {
                        // The length is computed once here and used below as the start of the
                        // trailing two-character slice.
                        int mmYYYYLength = (int) OperationInvoker.invokeOperation(expiryMMYYYY, OperationInvoker.LENGTH_METHOD_ID, new Object[]{});
                        StringDecoder.decodeText(-1761745950, 1128020957, new byte[0], -186343763, false);

                        Object result;
                        // When the expiry text is longer than 2 characters, only its last two
                        // characters are kept, taken from index length − 2 onward. For example,
                        // "0327" has length 4, so it gives "27" and the result is yearPrefix +
                        // "27". Text of 2 characters or fewer is appended whole after the prefix.
                        if ((int) OperationInvoker.invokeOperation(expiryMMYYYY, OperationInvoker.LENGTH_METHOD_ID, new Object[]{}) > 2) {
                            result =
                                    OperationInvoker.invokeOperation(
                                            (StringBuilder) OperationInvoker.invokeOperation(
                                                    (StringBuilder) OperationInvoker.invokeOperation(
                                                            new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{yearPrefix}),
                                                    OperationInvoker.APPEND_METHOD_ID,
                                                    new Object[]{
                                                            (String) MethodDispatcher.invokeCall(expiryMMYYYY, MethodDispatcher.SUBSTRING_ID,
                                                                    new Object[]{mmYYYYLength - 2})}),
                                            OperationInvoker.TO_STRING_METHOD_ID, new Object[]{});
                        } else {
                            result =
                                    OperationInvoker.invokeOperation(
                                            (StringBuilder) OperationInvoker.invokeOperation(
                                                    (StringBuilder) OperationInvoker.invokeOperation(
                                                            new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{yearPrefix}),
                                                    OperationInvoker.APPEND_METHOD_ID, new Object[]{expiryMMYYYY}),
                                            OperationInvoker.TO_STRING_METHOD_ID, new Object[]{});
                        }

                        // The combined prefix-plus-digits string is kept under this name and
                        // becomes the middle piece of the string assembled next.
                        String month = (String) result;

                        // Builds one string from a decoded leading piece, month, and a second
                        // concatenation of decoded pieces. It then splits that string with the
                        // shared separator, so expiryParts ends up in the same array form the
                        // setters produce.
                        expiryParts = (String[]) OperationInvoker.invokeOperation((String) OperationInvoker.invokeOperation(null,
                                OperationInvoker.CONCAT_METHOD_ID,
                                new Object[] {
                                        StringDecoder.decodeLiteral(548276613, new byte[] {}, 1999317762, false),
                                        new Object[] {
                                                month,
                                                (String) OperationInvoker.invokeOperation(null,
                                                        OperationInvoker.CONCAT_METHOD_ID,
                                                        new Object[]{StringDecoder.decodeKey(726474857,1814109921,-1665108817,new byte[]{},false),
                                                                new Object[] {
                                                                        StringDecoder.decodeText(-1761745950, 1128020957, new byte[0], -186343763, false) }
                                                        })
                                        }
                                }), OperationInvoker.SPLIT_METHOD_ID, new Object[]{StringDecoder.decodeToken(1797277681,new byte[]{},-1140989409,-1731358438,false)});
                    }
                } else {
                    // With the card-number key absent, the chars are wiped and the expiry cleared,
                    // but any cardNumberParts set by setCardNumberParts remain.
                    clearCardNumberChars();
                    expiryParts = null;
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }


    /**
     * Returns the field's array reference itself, so a later clearCardNumberChars also overwrites
     * the contents that the caller holds.
     */
    public char[] getCardNumberChars() {
        return cardNumberChars;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(e), which tells
        // the compiler that branch ends there.
        throw (T) thrown;
    }
}
