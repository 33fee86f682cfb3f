/*
 * Serializable record of one scan finding: a result code (safe, virus or PUA), a type marking an
 * app or a file, the target path, package name and two description strings. decode undoes an
 * alternating two-key XOR with keys other than RootingResult's, while decodeString and iiIIiIIiii
 * both just forward to StringDecoder.decodeString.
 */
package net.melvivio.droidx3.engine;

import unnamed.StringDecoder;

import java.io.Serializable;

public class ScanResult implements Serializable {

	private static final long serialVersionUID = 5918444622477974373L;

	public static final int RESULT_CODE_SAFE = 0;
	public static final int RESULT_CODE_VIRUS = 1;
	public static final int RESULT_CODE_PUA = 2;

	public static final int TYPE_APP = 0;
	public static final int TYPE_FILE = 1;

	/**
	 * These hold the same values as RootingResult's error constants; being negative, they stay
	 * apart from TYPE_APP and TYPE_FILE.
	 */
	public static final int TYPE_ERROR_UNKNOWN = -1;
	public static final int TYPE_ERROR_VERIFY_FILE = -2;

	/** 
	 * SAFE, VIRUS or PUA
	 */
	private int resultCode;
	/** 
	 * 0: apk, 1: file
	 */
	private int type;
	private String targetPath;
	private String description;
	private String description2;
	/**
	 * Name of package
	 */
	private String packageName;

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTargetPath() {
		return targetPath;
	}

	public void setTargetPath(String targetPath) {
		this.targetPath = targetPath;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription2() {
		return description2;
	}

	public void setDescription2(String description) {
		this.description2 = description;
	}
	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * 교차 XOR 키로 난독화된 문자열 복호화
	 */
	public static String decode(Object encoded) {
		// The cast throws ClassCastException for a non-String, and s.length() throws
		// NullPointerException for null.
		String s = (String) encoded;
		int length = s.length();
		char[] chars = new char[length];
		// Position is counted from the end: for length 4, indexes 3 and 1 use 0x18 and indexes 2
		// and 0 use 0x26.
		int i = length - 1;
		while (i >= 0) {
			chars[i] = (char) (s.charAt(i) ^ 0x18);
			int next = i - 1;
			if (next < 0) {
				break;
			}
			chars[next] = (char) (s.charAt(next) ^ 0x26);
			i = next - 1;
		}
		return new String(chars);
	}

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }

	public static String iiIIiIIiii(String s) { return StringDecoder.decodeString(s); }
}
