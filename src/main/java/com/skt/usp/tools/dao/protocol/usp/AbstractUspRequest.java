/*
 * Request base holding one HeaderOfUsp, which stays null until setHeader or a setUspHeader
 * overload assigns it.
 */
package com.skt.usp.tools.dao.protocol.usp;

import android.content.Context;

import com.skt.usp.tools.dao.AbstractDao;

public abstract class AbstractUspRequest extends AbstractDao {
	
	protected HeaderOfUsp header = null;
	
	public void setHeader(HeaderOfUsp header) {
		this.header = header;
	}
	
	public HeaderOfUsp getHeader() {
		return header;
	}
	
	/**
	 * Each call builds a new header and replaces any earlier one; this overload leaves st_id null.
	 */
	public void setUspHeader(Context context, String package_name, String component_id) {
		this.header = new HeaderOfUsp(context, package_name, component_id);
	}
	
	public void setUspHeader(Context context, String package_name, String component_id, String st_id) {
		this.header = new HeaderOfUsp(context, package_name, component_id, st_id);
	}

}
