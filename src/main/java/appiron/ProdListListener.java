package appiron;

import android.os.Bundle;

import com.fenlera.ota.dto.Product;
import com.fenlera.ota.executer.TmoneyProdList;
import com.fenlera.service.AidlService;

import java.util.ArrayList;

/**
 * The OTA server's products for the AIDL service's OTA request (8): the product of the asked code (else the first)
 * is issued to the card; no product -> the request fails.
 */
public class ProdListListener implements TmoneyProdList.OnTmoneyProdListListener {

    private final AidlService service;
    private final String productCode;

    public ProdListListener(AidlService service, String productCode) {
        this.service = service;
        this.productCode = productCode;
    }

    @Override
    public void onTmoneyProdListResult(String cardNumber, ArrayList<Product> prodList) {
        if (prodList == null || prodList.isEmpty()) {
            service.callback(8, 1, "", new Bundle());
            return;
        }
        Product product = prodList.get(0);
        for (Product item : prodList) {
            if (item.getCARD_PRD_CD() != null && item.getCARD_PRD_CD().equals(productCode)) {
                product = item;
                break;
            }
        }
        AidlService.callIssueOta(service, product, cardNumber);
    }

    @Override
    public void onTmoneyProdListFail(int errCode, String errMsg) {
        service.callback(8, 1, errMsg, new Bundle());
    }
}
