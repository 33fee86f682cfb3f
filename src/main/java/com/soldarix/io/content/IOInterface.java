package com.soldarix.io.content;

/**
 * One exchange with the card-app server: read sends txMessage to ip:port and returns the answer;
 * close releases the connection.
 */
public interface IOInterface {

	byte[] read(String ip, int port, int timeout, byte[] txMessage) throws Exception;

	void close() throws Exception;
}
