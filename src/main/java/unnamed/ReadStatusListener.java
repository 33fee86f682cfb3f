package unnamed;

/** Told by CardReadTask how its card read went: the trade id, response type and result code, or an error. */
public interface ReadStatusListener {
   void onStatusWithCode(String tradeId, String responseType, int resultCode);

   void onStatus(String statusCode, String message);
}
