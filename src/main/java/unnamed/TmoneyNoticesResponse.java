package unnamed;

import java.util.List;

/** The notices the manager answered HceManager's request with (none when the answer carries none). */
public class TmoneyNoticesResponse {

    private final List<?> notices;

    public TmoneyNoticesResponse(List<?> notices) {
        this.notices = notices;
    }

    public List<?> getNotices() {
        return notices;
    }
}
