package unnamed;

import android.content.Context;

/**
 * The T-money re-issue and alias requests: the eSIM download flow (EsimProfileDownloader) run for the card, with the
 * kind of request as the product's code and the card number as its name.
 */
public class ServerRequest extends EsimProfileDownloader {

    public ServerRequest(Context context, String cardNo, String requestType) {
        super(context, product(requestType, cardNo));
    }

    private static HistoryEntry product(String code, String name) {
        HistoryEntry product = new HistoryEntry();
        product.prodCode = code;
        product.prodName = name;
        return product;
    }
}
