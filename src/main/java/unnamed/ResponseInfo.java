package unnamed;

import java.util.List;
import java.util.Map;

/** What came back with a card server answer besides its body: the HTTP status and headers. */
public class ResponseInfo {
    public int statusCode;
    public Map<String, List<String>> headers;
}
