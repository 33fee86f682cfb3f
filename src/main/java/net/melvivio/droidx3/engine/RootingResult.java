/*
 * Serializable value object for a rooting check outcome: an int type (0 until set, negative
 * constants for failures), a file path, a message and a detail message. The static decode helper
 * restores a string with an alternating two-key XOR.
 */
package net.melvivio.droidx3.engine;

import java.io.Serializable;

public class RootingResult implements Serializable {

	private static final long serialVersionUID = 3621787404149467705L;

	/**
	 * 작업중 에러 타입 정의
	 */
	public static final int TYPE_ERROR_UNKNOWN = -1;
	public static final int TYPE_ERROR_VERIFY_FILE = -2;
	public static final int TYPE_ERROR_WRITE_FAIL = -12;

	/** 루팅 결과 타입 */
	private int type = 0;
	/** 파일 경로 */
	private String path;
	/** 결과 메시지 */
	private String description;
	/** 상세 설명 */
	private String detailDescription;

	/**
	 * @return 루팅 결과 타입
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDetailDescription() {
		return detailDescription;
	}

	public void setDetailDescription(String description) {
		this.detailDescription = description;
	}

	/**
	 * 교차 XOR 키로 난독화된 문자열 복호화
	 */
	public static String decode(Object encoded) {
		String s = (String) encoded;
		int length = s.length();
		char[] chars = new char[length];
		// Pairs are taken from the last index down, so key choice follows position from the end:
		// for length 3, indexes 2 and 0 use 0x52 and index 1 uses 0x29.
		int i = length - 1;
		while (i >= 0) {
			chars[i] = (char) (s.charAt(i) ^ 0x52);
			int next = i - 1;
			// An odd length ends here, after index 0.
			if (next < 0) {
				break;
			}
			chars[next] = (char) (s.charAt(next) ^ 0x29);
			i = next - 1;
		}
		return new String(chars);
	}
}
