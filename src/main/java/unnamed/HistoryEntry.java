package unnamed;

/** One product of the OTA server's product list: its code and name. */
public class HistoryEntry {
    public String prodCode;
    public String prodName;

    public String getProdCode() {
        return prodCode;
    }

    public String getProdName() {
        return prodName;
    }
}
