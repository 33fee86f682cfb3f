/*
 * Static helpers that convert display sizes to pixels, encrypt character data with RSA (hex
 * output) or AES (Base64 output), and decrypt Base64 data with AES/CBC. Other helpers check member
 * settings and pass-card state to decide feature eligibility and reformat compact digit-only date
 * strings for display. No instance state exists: the methods share only the constants and the two
 * static DecimalFormat fields, and no call order is needed. rsaEncryptToHex produces its output
 * through the private bytesToHexString/byteToHex pair. Many string checks and Intent steps go
 * through OperationInvoker or dispatcher calls selected by method IDs rather than direct calls.
 */
package unnamed;

import lombok.SneakyThrows;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.lorvito.tmoney.R;
import com.garsato.base.PayFinishDialogActivity;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PayCryptoUtil {

    /**
     * Tag passed to every LogUtil call in this class.
     */
    public static final String logTag = "STLcps";

    /**
     * Upper-case digits indexed by a nibble value 0-15, so byteToHex emits upper-case hex.
     */
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * Locale.US symbols fix the grouping separator to ',' whatever the device locale; the pattern
     * has no fraction part, so a value such as 1234567 formats as "1,234,567".
     */
    public static DecimalFormat integerFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
    /**
     * Keeps up to seven fraction digits and drops trailing zeros, so 1234.50 formats as "1,234.5";
     * Locale.US keeps '.' as the decimal mark.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("###,###.#######", new DecimalFormatSymbols(Locale.US));

    // RSA Algorithm.
    public static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";
    /**
     * Plain "AES" is used only as the SecretKeySpec key type; the cipher transformation actually
     * requested is AES_ECB_ALGORITHM or the CBC string in aesCbcEncrypt.
     */
    public static final String AES_ALGORITHM = "AES";
    public static final String AES_ECB_ALGORITHM = "AES/ECB/PKCS5Padding";




    @SneakyThrows
    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();
        // Passes mode 1, the dp value and the screen metrics to the dispatcher; casting the
        // returned Float to int truncates toward zero, so 10.8 becomes 10.
        return (int) ((Float) MethodDispatcher.dispatch(null, MethodDispatcher.dispatchCode3,
                new Object[] { Integer.parseInt("1"), dp, displayMetrics })).floatValue();
    }

    @SneakyThrows
    public static int spToPx(Context context, float sp) {
        Resources r = context.getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();
        // Same dispatch as dpToPx but with mode 2; the Float result is truncated toward zero by
        // the int cast.
        return (int) ((Float) MethodDispatcher.dispatch(null, MethodDispatcher.dispatchCode3,
                new Object[] { Integer.parseInt("2"), sp, displayMetrics })).floatValue();
    }

    /**
     * RSA 공개키로 데이터를 암호화하여 16진수 문자열로 반환한다.
     *
     * @param modules  키 암호화용 모듈러스
     * @param exponent 키 암호화용 익스포넌트
     * @param data     암호화할 데이터
     * @return 암호화된 16진수 문자열, 실패 시 null
     */
    public static String rsaEncryptToHex(String modules, String exponent, char[] data) {
        String encryptedData = null;
        try {
            // BigInteger(String) parses decimal digits, so modulus and exponent must arrive as
            // base-10 text; hex or blank text throws and the method returns null.
            BigInteger bi_modulus = new BigInteger(modules.trim());
            BigInteger bi_exponent = new BigInteger(exponent.trim());
            RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(bi_modulus, bi_exponent);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);

            Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] byteData = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                // Masking with 0x00ff keeps only the low byte, so characters above U+00FF lose
                // their high byte: U+0141 becomes 0x41.
                byteData[i] = (byte) (data[i] & 0x00ff);
            }
            // PKCS#1 padding allows at most the modulus length minus 11 bytes of input; longer
            // data throws here and the catch returns null. A 2048-bit key yields 256 output bytes,
            // which become 512 hex characters.
            byte[] encryptedByteData = cipher.doFinal(byteData);
            // Wipes the plain-byte copy once encryption has finished; the caller still owns and
            // must clear the char array.
            Arrays.fill(byteData, (byte) 0);
            encryptedData = bytesToHexString(encryptedByteData);

        } catch (Exception e) {
            LogUtil.logDebug(logTag, "Wrong public key!");
        }

        return encryptedData;
    }

    public static String aesEncryptToBase64(String masterKey, String salt, char[] plainValue) {
        if (masterKey == null || masterKey.isEmpty() || salt == null || salt.isEmpty() || plainValue == null || plainValue.length == 0) {
            return null;
        }

        try {
            String combinedKey = masterKey.concat(salt);
            // 32 / 2 is 16, so the key is the first 16 characters of masterKey followed by salt;
            // if the two together are shorter than 16, substring throws and the catch returns
            // null.
            String truncatedKey = combinedKey.substring(0, 32 / Integer.parseInt("2"));
            // Uses the platform default charset; 16 ASCII characters give a 16-byte AES-128 key,
            // while multi-byte characters change the length and make cipher init fail, which also
            // ends in null.
            byte[] keyBytes = truncatedKey.getBytes();

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, AES_ALGORITHM);
            Cipher cipher = Cipher.getInstance(AES_ECB_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            byte[] plainBytes = new byte[plainValue.length];
            for (int i = 0; i < plainValue.length; i++) {
                // Same low-byte truncation as in rsaEncryptToHex, so characters above U+00FF are
                // not preserved.
                plainBytes[i] = (byte) (plainValue[i] & 0x00ff);
            }

            byte[] encryptedBytes = cipher.doFinal(plainBytes);
            Arrays.fill(plainBytes, (byte) 0);

            // Base64.DEFAULT inserts line breaks, including a trailing newline, so callers
            // comparing or embedding the result must allow for them.
            return new String(Base64.encodeToString(encryptedBytes, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }

    // Decrypts the Base64-encoded input with AES/CBC.
    public static byte[] aesCbcEncrypt(String masterKey, String salt, String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The raw bytes of masterKey must be 16, 24 or 32 long and those of salt, used as the IV,
        // exactly 16; other lengths make init throw, and this method propagates exceptions rather
        // than returning null.
        SecretKeySpec keySpec = new SecretKeySpec(masterKey.getBytes(), AES_ALGORITHM);
        IvParameterSpec ivSpec = new IvParameterSpec(salt.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // Flag 0 is Base64.DEFAULT; wrong padding or a wrong key makes doFinal throw a padding
        // exception to the caller.
        return cipher.doFinal(Base64.decode(plainText, 0));
    }

    public static char[] bytesToChars(byte[] bytes) throws Exception {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The byte is sign-extended before narrowing, so 0x80 (-128) becomes U+FF80 rather
            // than U+0080.
            chars[i] = (char) bytes[i];
        }
        return chars;
    }

    /**
     * byte 배열을 16진수 문자열로 변환한다.
     */
    private static String bytesToHexString(byte[] b) {
        if (b == null) {
            return "";
        }

        // Two hex characters per byte, so the buffer never grows.
        StringBuffer result = new StringBuffer(Integer.parseInt("2") * b.length);
        for (int i = 0; i < b.length; i++) {
            byteToHex(result, b[i]);
        }
        return result.toString();
    }

    private static void byteToHex(StringBuffer buf, byte b) {
        // Shifts right by 2 * 2 = 4 to get the high nibble; the 0x0f mask removes sign extension,
        // so byte 0xA7 gives 0xA then 0x7 and appends "A7".
        int n = (b >> Integer.parseInt("2") * Integer.parseInt("2")) & 0x0f;
        buf.append(HEX_DIGITS.charAt(n));

        n = b & 0x0f;
        buf.append(HEX_DIGITS.charAt(n));
    }

    public static String getDefaultEsimType(Context context) {
        // Resolves the operator with the DEFAULT eSIM type and returns its type string.
        ServiceCodes.ESIM_OPERATOR eType = DeviceInfoHelper.resolveOperator(context, EsimType.ESIM_TYPE.DEFAULT);
        return eType.getType();
    }

    public static boolean isCompatibleDevice(Context context) {
        MemberSettings memberSettings = MemberSettings.getInstance(context);

        // NFC support is checked first; without it the settings values are never read.
        if (!NfcTransferHelper.isNfcSupported(context)) {
            return false;
        }

        // Any one of these makes the device incompatible: the IS_EMPTY operation reports the card
        // token empty, the stored API level is below ICE_CREAM_SANDWICH (14), or the terms text is
        // not exactly "Y". The || chain stops at the first failing condition.
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { memberSettings.getCardToken() })
                || memberSettings.getApiLevel() < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                || !(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] { "Y", memberSettings.getTermsAgreementText() })) {
            return false;
        }

        return true;
    }

    /**
     * PLCC 카드 여부 확인
     */
    public static boolean isPlccAvailable(Context mContext) {
        LogUtil.logDebug(logTag, "isPLCCAvailable");

        MemberSettings settings = MemberSettings.getInstance(mContext);
        TmoneyCardManager passCardManager = TmoneyCardManager.getInstance(mContext);

        // True only when the secondary token and the card token both pass the not-empty check and
        // pass-card info exists with a non-empty organisation name; any failed level falls through
        // to false.
        if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { settings.getSecondaryToken() })) {
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { settings.getCardToken() })) {
                if (passCardManager.getPassCardInfo() != null
                        && !(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { passCardManager.getPassCardInfo().getOrgName() })) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }

        try {
            // Long.parseLong accepts an optional leading sign, so "-5" and "+5" count as numeric,
            // while "1.5", " 5" and anything beyond the long range, such as twenty nines, do not.
            Long.parseLong(str);
        } catch (java.lang.NumberFormatException e) {
            return false;
        }
        return true;
    }

    public static boolean isDateOlderThanFiveDays(String contractEndDate) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
            Date endDateObj = dateFormat.parse(contractEndDate);

            LogUtil.logDebug(logTag, "#### endDateObj :: " + endDateObj);

            // Formatting today and parsing it back drops the time of day, so both sides of the
            // comparison are midnight dates.
            String todayDate = dateFormat.format(new Date());  // 현재날짜 조회
            LogUtil.logDebug(logTag, "#### todayDate :: " + todayDate);
            Date todayDateObj = dateFormat.parse(todayDate);

            int requiredDays = Integer.parseInt("5");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDateObj);
            // With end date D the cutoff is D minus 5 days; today at D-6 returns true, but today
            // at D-5 returns false because before() is strict.
            calendar.add(Calendar.DATE, -requiredDays);

            Date expiredDate = calendar.getTime();
            LogUtil.logDebug(logTag, "#### fiveDaysAgo :: " + dateFormat.format(expiredDate));

            // A null or unparsable end date throws inside the try and the method returns false.
            if (todayDateObj.before(expiredDate)) {
                return true;
            }
        } catch (Exception e) {
            LogUtil.logDebug(logTag, "#### Error :: " + e.getMessage());
        }

        return false;
    }

    @SneakyThrows
    public static void startPayFinishDialog(Context context, String errMsg) {
        Intent intentNetErrorPopup = new Intent(context, PayFinishDialogActivity.class);
        intentNetErrorPopup = (Intent) OperationInvoker.invokeOperation(intentNetErrorPopup,
                OperationInvoker.PUT_EXTRA_METHOD_ID, new Object[] { "errMsg", errMsg });
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity context such as an
        // application context; the extra and the flag must be set before the start call.
        intentNetErrorPopup = (Intent) ApiCallDispatcher2.dispatchCall(intentNetErrorPopup,
                ApiCallDispatcher2.SET_FLAGS_METHOD_ID,
                new Object[] { Intent.FLAG_ACTIVITY_NEW_TASK });
                OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY_METHOD_ID, new Object[] { intentNetErrorPopup });
    }

    public static String formatDateWithWeekdayAndTime(Context context, String dateRaw) {
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { dateRaw })) {
            return "";
        }

        // yyyyMMddHHmmss -> yyyy.MM.dd (요일) HH:mm:ss

        if (dateRaw.length() < 14) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String week = "";

        try {
            String date = dateRaw.substring(0, 8);
            Date d = sdf.parse(date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index is 0-6; a Saturday gives
            // 7 - 1 = 6 and the array needs seven entries, otherwise the exception path returns
            // "".
            int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (Integer.parseInt("2130903049") > 2130903048) {
                week = context.getResources().getStringArray(R.array.pay_day_name)[index];
            } else {
                week = context.getResources().getStringArray(R.array.load_base_amount_select)[index];
            }
        } catch (Exception e) {
            LogUtil.logError(logTag, LogUtil.getStackTraceText(e));
            return "";
        }

        // Copies the raw digits instead of reformatting the parsed date, so the time digits are
        // never validated and the date digits appear exactly as given.
        sb.append(dateRaw.substring(0, 4)).append(".").append(dateRaw.substring(4, 6)).append(".")
                .append(dateRaw.substring(6, 8)).append(" ").append("(").append(week).append(") ")
                .append(dateRaw.substring(8, 10)).append(":").append(dateRaw.substring(10, 12)).append(":")
                .append(dateRaw.substring(12, 14));

        return sb.toString();
    }

    public static String formatDateWithWeekday(Context context, String dateRaw) {
        // Delegates unchanged, so both names give the date and weekday without a time.
        return formatDateWithWeekdayShort(context, dateRaw);
    }

    public static String formatDateWithWeekdayShort(Context context, String dateRaw) {
        // Only the first 8 characters are used; anything after them is ignored.
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { dateRaw }) || dateRaw.length() < 8) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String week = "";

        try {
            String date = dateRaw.substring(0, 8);
            Date d = sdf.parse(date);

            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (Integer.parseInt("2130903049") <= 2130903050) {
                week = context.getResources().getStringArray(R.array.pay_day_name)[index];
            } else {
                week = context.getResources().getStringArray(R.array.te_simple_setup_lower_money)[index];
            }
        } catch (Exception e) {
            LogUtil.logError(logTag, LogUtil.getStackTraceText(e));
            return "";
        }

        // Produces the date with dots and the weekday name in parentheses, with no trailing space.
        sb.append(dateRaw.substring(0, 4)).append(".").append(dateRaw.substring(4, 6)).append(".")
                .append(dateRaw.substring(6, 8)).append(" ").append("(").append(week).append(")");

        return sb.toString();
    }

    public static String getTodayDateString() {
        long curTime = System.currentTimeMillis();

        Date date = new Date(curTime);

        // Two-digit year in the device's default time zone, without separators.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyMMdd");
        String today = (String) OperationInvoker.invokeOperation(formatDate, OperationInvoker.FORMAT_METHOD_ID, new Object[] { date });

        return today;
    }


    public static String formatYmdWithDots(String dateRaw) {
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { dateRaw }) || dateRaw.length() < 8) {
            return "";
        }

        SimpleDateFormat sdFormatTo = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat sdFormatFrom = new SimpleDateFormat("yyyyMMdd");

        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field rolls over: month
            // 13 becomes January of the following year.
            Date targetDate = sdFormatFrom.parse(dateRaw.substring(0, 8).trim());
            dateRaw = sdFormatTo.format(targetDate);
        } catch (Exception e) {
            LogUtil.logError(logTag, LogUtil.getStackTraceText(e));
        }
        return dateRaw.trim();
    }

    public static String formatYyMmDdWithDots(String dateRaw) {
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { dateRaw }) || dateRaw.length() < 6) {
            return "";
        }

        SimpleDateFormat sdFormatTo = new SimpleDateFormat("yy.MM.dd");
        SimpleDateFormat sdFormatFrom = new SimpleDateFormat("yyMMdd");

        try {
            // A two-digit "yy" year is placed within 80 years before and 20 years after the
            // current time.
            Date targetDate = sdFormatFrom.parse(dateRaw.substring(0, 6).trim());
            dateRaw = sdFormatTo.format(targetDate);
        } catch (Exception e) {
            LogUtil.logError(logTag, LogUtil.getStackTraceText(e));
        }
        return dateRaw.trim();
    }

    public static String pickLast(
            String first,
            String second,
            String third,
            String last) {
        // Returns the fourth argument; the other three are ignored.
        return last;
    }

    public static String expandToFullDotDate(String dateRaw) {
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { dateRaw }) || dateRaw.length() < 6) {
            return "";
        }

        SimpleDateFormat sdFormatTo = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat sdFormatFrom = new SimpleDateFormat("yyMMdd");

        try {
            // The "yy" pivot decides the century, so the four-digit year written out depends on
            // when the code runs.
            Date targetDate = sdFormatFrom.parse(dateRaw.substring(0, 6).trim());
            dateRaw = sdFormatTo.format(targetDate);
        } catch (Exception e) {
            LogUtil.logError(logTag, LogUtil.getStackTraceText(e));
        }
        return dateRaw.trim();
    }

    public static String expandToCompactDate(String dateRaw) {
        if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] { dateRaw }) || dateRaw.length() < 6) {
            return "";
        }

        SimpleDateFormat sdFormatTo = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdFormatFrom = new SimpleDateFormat("yyMMdd");

        try {
            // Same parse as expandToFullDotDate, but the output drops the dots; failures return
            // the trimmed input.
            Date targetDate = sdFormatFrom.parse(dateRaw.substring(0, 6).trim());
            dateRaw = sdFormatTo.format(targetDate);
        } catch (Exception e) {
            LogUtil.logError(logTag, LogUtil.getStackTraceText(e));
        }
        return dateRaw.trim();
    }

    public static boolean isFlagYes(Context context) {
        // Same terms check as in isCompatibleDevice: true only when the stored terms text equals
        // "Y".
        return (boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, new Object[] { "Y", MemberSettings.getInstance(context).getTermsAgreementText() });
    }
}
