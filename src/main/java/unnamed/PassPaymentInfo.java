/*
 * Carries nine payment-pass strings and converts them to and from JSON text. fromJson reads each
 * field with optString, so a missing key becomes an empty string instead of an error. toJson
 * builds a JSONObject whose keys come from StringDecoder calls and turns it into text through
 * MethodDispatcher. fromJson wraps a parse failure in a RuntimeException, while toJson passes
 * anything thrown on unchanged.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class PassPaymentInfo {
    public String pass;
    public String token;
    public String fidoAuth;
    public String mChargeDiv;
    public String dcvCardType;
    public String emptyKeyFirst;
    public String discountType;
    public String startDate;
    public String emptyKeySecond;

    public PassPaymentInfo(String pass, String token, String fidoAuth, String mChargeDiv, String dcvCardType,
                           String emptyKeyFirst, String discountType, String startDate, String emptyKeySecond) {
        this.pass = pass;
        this.token = token;
        this.fidoAuth = fidoAuth;
        this.mChargeDiv = mChargeDiv;
        this.dcvCardType = dcvCardType;
        this.emptyKeyFirst = emptyKeyFirst;
        this.discountType = discountType;
        this.startDate = startDate;
        this.emptyKeySecond = emptyKeySecond;
    }

    /**
     * Both emptyKey fields are read from the key "", so they get a value only when the input has
     * an entry with an empty name. Text that does not parse as a JSON object ends in the
     * RuntimeException below, with the JSONException as its cause.
     */
    public static PassPaymentInfo fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);

            return new PassPaymentInfo(
                    json.optString("pass"),
                    json.optString("token"),
                    json.optString("fidoAuth"),
                    json.optString("mChargeDiv"),
                    json.optString("dcvCardType"),
                    json.optString(""),
                    json.optString("discountType"),
                    json.optString("startDate"),
                    json.optString("")
            );
        } catch (JSONException e) {
            throw new RuntimeException("Failed to parse JSON string", e);
        }
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();


            try {
                // Every key is produced by its own StringDecoder call. A null field value makes
                // put remove that key rather than store null. If two decoded keys were equal, the
                // later put would replace the earlier value.
                json.put(StringDecoder.decodeKey(-1210544274, -1075918899, 1096508751, new byte[]{}, -1537377912, false), pass);
                json.put(StringDecoder.decodeTag(1443294386, -1172025662, -1396897604, -236927867, new byte[]{}, false), token);
                json.put(StringDecoder.decodeName(new byte[]{}, -1096638467, 1012965865, false), fidoAuth);
                json.put(StringDecoder.decodeTag(-670922594, -1786519678, 1214665635, -2062231813, new byte[]{}, false), mChargeDiv);
                json.put(StringDecoder.decodeName(new byte[]{}, -1749827937, 2059999771, false), dcvCardType);
                json.put(StringDecoder.decodeTag(-2058620423, -2069703728, 740561842, -1147164890, new byte[]{}, false), emptyKeyFirst);
                json.put(StringDecoder.decodeTag(-548137119, 1067182799, 143055096, 816223499, new byte[]{}, false), discountType);
                json.put(StringDecoder.decodeCount(new byte[]{}, 403998961, 294297310, -2030845382, false), startDate);
                json.put(StringDecoder.decodeName(new byte[]{}, -509188345, -2023940259, false), emptyKeySecond);
            } catch (JSONException e) {
                // The message text also comes from StringDecoder, and the JSONException is kept as
                // the cause.
                throw new RuntimeException(StringDecoder.decodeName(new byte[]{}, -692900055, -710406401, false), e);
            }

            // The argument array has length 1 when a decoded number parses above 1, and 0
            // otherwise. If the decoded text is not an integer, Integer.parseInt throws
            // NumberFormatException, and the outer catch passes that on.
            return (String) MethodDispatcher.invokeByCode(
                    json, MethodDispatcher.OP_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeValue(-245392716, new byte[]{65}, -304030689, 1473618588,
                            false)) > 1 ? 1 : 0]
            );
        } catch (Throwable throwable) {
            // This catch covers the whole method, including the RuntimeException thrown above, and
            // rethrows it as is.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
