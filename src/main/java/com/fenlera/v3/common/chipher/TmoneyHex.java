package com.fenlera.v3.common.chipher;

class TmoneyHex {

    private final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    public TmoneyHex() {
    }

    public String bytesToHex(byte[] bytes) {

        if (bytes == null || bytes.length == 0) return "";

        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    public byte[] hexToBytes(String hexString) {

        if (hexString == null || hexString.isEmpty()) {
            return new byte[]{};
        }

        // 문자열 길이가 짝수인지 확인 (모든 바이트는 2개의 문자로 표현됨)
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid hex string length. Must be even.");
        }

        // 결과 바이트 배열 생성
        int len = hexString.length();
        byte[] data = new byte[len / 2];

        // 문자열을 2글자씩 잘라서 바이트로 변환
        for (int i = 0; i < len; i += 2) {
            // 현재 인덱스(i)와 다음 인덱스(i + 1)의 16진수 문자를 숫자 값으로 변환
            int digit1 = Character.digit(hexString.charAt(i), 16);
            int digit2 = Character.digit(hexString.charAt(i + 1), 16);

            if (digit1 == -1 || digit2 == -1) {
                throw new IllegalArgumentException("Invalid hex character found: " +
                        hexString.charAt(i) + hexString.charAt(i + 1));
            }

            // 상위 4비트 (digit1)를 왼쪽으로 4번 쉬프트하고 하위 4비트 (digit2)와 합쳐 바이트로 만듦
            data[i / 2] = (byte) ((digit1 << 4) + digit2);

        }

        return data;
    }

}
