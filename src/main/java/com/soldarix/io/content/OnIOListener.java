package com.soldarix.io.content;

import android.os.Bundle;

/**
 * The caller's side of an IOAsyncExecuter exchange: builds the request packet, parses the answer,
 * takes the result or the error.
 */
public interface OnIOListener {

	byte[] onTcpIpIOCreate(int requestCode, Bundle... data) throws Exception;

	Object onTcpIpIOParser(int requestCode, byte[] receive, Bundle... data) throws Exception;

	void onTcpIpIOFinished(int requestCode, Object result, Bundle... data) throws Exception;

	void onTcpIpIOException(int requestCode, Exception exception, Bundle... data);
}
