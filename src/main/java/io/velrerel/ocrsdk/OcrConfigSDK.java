package io.velrerel.ocrsdk;

/**
 * Stand-in for the card-OCR SDK's configuration constants (the SDK can't be had): the scanner kinds,
 * each with the number the scanner reports it by.
 */
public class OcrConfigSDK {

    public enum ScannerType {
        CREDITCARD(1);

        private final int value;

        ScannerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
