package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds the membership issue request: the member's and line's fields, then each item as its text and parts joined
 * by Constants' CARET_SEPARATOR, items apart by SEMICOLON_SEPARATOR; the fields joined as RequestBuilder joins them.
 */
public class RequestFactory implements Constants {

    public final Context context;

    public RequestFactory(Context context) {
        this.context = context;
    }

    public RequestBuilder.Request createRequest(String memberId, String token, String usim, String key, String rnd,
            String osType, String apiVersion, String familyCode, String personalAccountCode,
            String corporateAccountCode, List items) {
        StringBuilder itemText = new StringBuilder();
        if (items != null) {
            for (Object each : items) {
                MessageArgs item = (MessageArgs) each;
                if (itemText.length() > 0) {
                    itemText.append(SEMICOLON_SEPARATOR);
                }
                itemText.append(item.getText());
                if (item.getParts() != null) {
                    for (String part : item.getParts()) {
                        itemText.append(CARET_SEPARATOR).append(part);
                    }
                }
            }
        }
        return new RequestBuilder.Request(RequestBuilder.KIND_ISSUE).add(memberId).add(token).add(usim).add(key)
                .add(rnd).add(osType).add(apiVersion).add(familyCode).add(personalAccountCode)
                .add(corporateAccountCode).add(itemText.toString());
    }
}
