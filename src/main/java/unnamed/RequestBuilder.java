package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the membership task's requests to the membership server: the check whether a membership can be issued and
 * the query of the membership file, each the request's kind and its fields joined by Constants' PIPE_SEPARATOR.
 */
public class RequestBuilder implements Constants {

    /** The request kinds, in the order the task sends them. */
    public static final String KIND_CHECK = "1";
    public static final String KIND_FILE = "2";
    public static final String KIND_ISSUE = "3";

    public final Context context;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public Request buildCheckRequest(String deviceKey, String imsi, String simSerial, String phoneNumber) {
        return new Request(KIND_CHECK).add(deviceKey).add(imsi).add(simSerial).add(phoneNumber);
    }

    public Request buildFileRequest(String deviceKey, String imsi, String simSerial) {
        return new Request(KIND_FILE).add(deviceKey).add(imsi).add(simSerial);
    }

    /** A request's fields in order; build gives its text. */
    public static class Request {
        final List<String> fields = new ArrayList<>();

        public Request(String kind) {
            fields.add(kind);
        }

        public Request add(String value) {
            fields.add(value == null ? "" : value);
            return this;
        }

        public String build() {
            return String.join(PIPE_SEPARATOR, fields);
        }
    }
}
