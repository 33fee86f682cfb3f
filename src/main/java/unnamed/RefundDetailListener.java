/*
 * Callbacks for refund searches: one passes search and paging parameters, the other reports a
 * failed request.
 */
package unnamed;

public interface RefundDetailListener
{
    public void onSearchResult(String request_date, int max_page, String mberNo, String fromDate, String toDate, String rcvStatCd, boolean isFirst, String startRyMgtNo);
    public void onRecordError(String refund_url, String reason_code, String detailErrorMsg);
}
