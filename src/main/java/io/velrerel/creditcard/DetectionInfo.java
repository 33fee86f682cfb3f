package io.velrerel.creditcard;

/**
 * What the card scanner recognised in one frame: the card edges it sees, the digits it read with
 * their places on the guide (four fractions per digit), and the expiry date.
 */
public class DetectionInfo {

    public enum ErrorCode {
        NONE,
        TIME_OUT
    }

    public ErrorCode errorCode = ErrorCode.NONE;
    public int cardScannerType;

    public boolean topEdge;
    public boolean bottomEdge;
    public boolean leftEdge;
    public boolean rightEdge;

    public int[] prediction = new int[32];
    public int prediction_length;
    public float[] numberPos = new float[32 * 4];

    public int expiry_month = -1;
    public int expiry_year = -1;
    public float[] expiryPos = new float[4];

    public int numVisibleEdges() {
        return (topEdge ? 1 : 0) + (bottomEdge ? 1 : 0) + (leftEdge ? 1 : 0) + (rightEdge ? 1 : 0);
    }

    /** The digits read, in order, up to the first value that is not a digit. */
    public StringBuffer getCardNumber() {
        StringBuffer number = new StringBuffer();
        for (int i = 0; i < prediction_length && 0 <= prediction[i] && prediction[i] < 10; i++) {
            number.append(prediction[i]);
        }
        return number;
    }

    /** Wipes the digits and the expiry read from the card. */
    public void clearAllPrivacyData() {
        java.util.Arrays.fill(prediction, -1);
        prediction_length = 0;
        expiry_month = -1;
        expiry_year = -1;
    }
}
