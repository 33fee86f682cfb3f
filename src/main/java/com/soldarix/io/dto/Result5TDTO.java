/*
 * Plain result holder extending ResultDTO with byte arrays and strings for a load result. Every
 * field is public and can also be reached through getters and setters, which store and return the
 * given references without copying them.
 */
package com.soldarix.io.dto;

public class Result5TDTO extends ResultDTO {
	public static final long serialVersionUID = 1L;

	public byte[] iDsam;
	public byte[] nTsam;
	public byte[] loadApdu;
	public byte[] sign2;
	public String tSign2;
	public String trNo;

	public byte[] getIDsam() {
		return iDsam;
	}

	public byte[] getLoadApdu() {
		return loadApdu;
	}

	public byte[] getNTsam() {
		return nTsam;
	}

	public byte[] getSign2() {
		return sign2;
	}

	public String getTrNo() {
		return trNo;
	}

	public String gettSign2() {
		return tSign2;
	}

	public void setIDsam(byte[] iDsam) {
		this.iDsam = iDsam;
	}

	public void setLoadApdu(byte[] loadApdu) {
		this.loadApdu = loadApdu;
	}

	public void setNTsam(byte[] nTsam) {
		this.nTsam = nTsam;
	}

	public void setSign2(byte[] sign2) {
		this.sign2 = sign2;
	}

	public void setTrNo(String trNo) {
		this.trNo = trNo;
	}

	public void settSign2(String tSign2) {
		this.tSign2 = tSign2;
	}

}
