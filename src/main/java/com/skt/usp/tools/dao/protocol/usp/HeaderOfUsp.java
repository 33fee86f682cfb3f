/*
 * Holds the fields of a USP header. Both constructors take the package and component ids from
 * their arguments and fill client_type and client_id from Telephone; only the four-argument one
 * sets st_id. Each field has a plain getter and setter, so values set by a constructor can be
 * overwritten.
 */
package com.skt.usp.tools.dao.protocol.usp;

import android.content.Context;

import com.skt.usp.tools.dao.AbstractDao;
import com.skt.usp.utils.Telephone;

public class HeaderOfUsp extends AbstractDao {

	protected String package_name;
	protected String component_id;
	protected String client_type;
	protected String client_id;
	protected String st_id;
	/**
	 * Neither constructor sets result_code or result_msg to anything but null; only setResultCode
	 * and setResultMsg change them.
	 */
	protected String result_code;
	protected String result_msg;
	
	public HeaderOfUsp(Context context, String client_package, String client_main_id) {
		result_code = null;
		result_msg = null;
		client_type = null;
		client_id = null;
		st_id = null;
		package_name = client_package;
		component_id = client_main_id;
		// client_type depends on Telephone.isEmulator(): true gives "EMUL", false gives "PHONE".
		if (Telephone.isEmulator()) {
			client_type = "EMUL";
		}
		else {
			client_type = "PHONE";
		}
		// client_id is whatever Telephone.getMdn returns for this context; setClientId can replace
		// it later.
		client_id = Telephone.getMdn(context);		
	}
	
	public HeaderOfUsp(Context context, String client_package, String client_main_id, String client_st_id) {
		result_code = null;
		result_msg = null;
		client_type = null;
		client_id = null;
		st_id = null;
		package_name = client_package;
		component_id = client_main_id;
		// This is the only difference from the three-argument constructor: st_id comes from
		// client_st_id instead of staying null.
		st_id = client_st_id;
		if (Telephone.isEmulator()) {
			client_type = "EMUL";
		}
		else {
			client_type = "PHONE";
		}
		client_id = Telephone.getMdn(context);		
	}
	
	public void setClientType(String value) {
		client_type = value;
	}
	
	public String getClientType() {
		return client_type;
	}
	
	public void setClientId(String value) {
		client_id = value;
	}
	
	public String getClientId() {
		return client_id;
	}
	
	public void setPackageName(String value) {
		package_name = value;
	}
	
	public String getPackageName() {
		return package_name;
	}
	
	public void setComponentId(String value) {
		component_id = value;
	}
	
	public String getComponentId() {
		return component_id;
	}
	
	public void setStId(String value) {
		st_id = value;
	}
	
	public String getStId() {
		return st_id;
	}
	
	public void setResultCode(String value) {
		result_code = value;
	}
	
	public String getResultCode() {
		return result_code;
	}
	
	public void setResultMsg(String value) {
		result_msg = value;
	}
	
	public String getResultMsg() {
		return result_msg;
	}
	
}
